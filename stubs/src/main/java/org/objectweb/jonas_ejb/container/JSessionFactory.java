// Stand-in for the EJB container (not shipped with the project): factory of a session bean.
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

import javax.ejb.SessionBean;

public abstract class JSessionFactory extends JFactory {
    public abstract JSessionSwitch createEJB() throws RemoteException;

    /** A new instance of the bean, its setSessionContext done, attached to the session s. */
    public JSessionContext getJContext(JSessionSwitch s) throws RemoteException {
        Object instance = newInstance();
        JSessionContext c = s instanceof JStatefulSwitch
            ? new JStatefulContext(this, instance, (JStatefulSwitch) s) : new JSessionContext(this, instance, s);
        ((SessionBean) instance).setSessionContext(c);
        return c;
    }
}
