// Stand-in for the EJB container (not shipped with the project): context of a stateful session instance.
package org.objectweb.jonas_ejb.container;

public class JStatefulContext extends JSessionContext {
    JStatefulContext(JSessionFactory factory, Object instance, JStatefulSwitch sw) {
        super(factory, instance, sw);
    }
}
