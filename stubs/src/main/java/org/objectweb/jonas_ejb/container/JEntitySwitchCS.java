// Stand-in for the EJB container (not shipped with the project): the concrete entity switch; the
// CMP 2.x persistence bindings extend it.
package org.objectweb.jonas_ejb.container;

public class JEntitySwitchCS extends JEntitySwitch {
    public JEntitySwitchCS() {
    }
}
