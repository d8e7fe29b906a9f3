// Stand-in for the EJB container (not shipped with the project): factory of a stateful session bean.
package org.objectweb.jonas_ejb.container;

public class JStatefulFactory extends JSessionFactory {
    public JSessionSwitch createEJB() {
        return new JStatefulSwitch(this);
    }
}
