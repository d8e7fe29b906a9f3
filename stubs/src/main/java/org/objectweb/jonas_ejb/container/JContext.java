// Stand-in for the EJB container (not shipped with the project): the context that holds one bean instance.
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;
import java.security.Identity;
import java.security.Principal;
import java.util.Properties;

import javax.ejb.EJBContext;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.RemoveException;
import javax.ejb.TimerService;
import javax.transaction.UserTransaction;

public abstract class JContext implements EJBContext {
    protected final JFactory factory;
    protected final Object instance;
    protected int state;

    protected JContext(JFactory factory, Object instance) {
        this.factory = factory;
        this.instance = instance;
    }

    public Object getInstance() throws RemoteException {
        return instance;
    }

    public void setState(int s) {
        state = s;
    }

    public abstract void setRemoved() throws RemoteException, RemoveException;

    public EJBHome getEJBHome() {
        return (EJBHome) factory.home;
    }

    public EJBLocalHome getEJBLocalHome() {
        return (EJBLocalHome) factory.localHome;
    }

    public Properties getEnvironment() {
        return new Properties();
    }

    public Identity getCallerIdentity() {
        return null;
    }

    /**
     * Gives null here, whereas the EJB API says getCallerPrincipal never returns null.
     */
    public Principal getCallerPrincipal() {
        return null;
    }

    public boolean isCallerInRole(Identity role) {
        return false;
    }

    public boolean isCallerInRole(String role) {
        return false;
    }

    public UserTransaction getUserTransaction() {
        throw new IllegalStateException("no bean-managed transactions");
    }

    /**
     * Ignored here, and getRollbackOnly gives false, unlike a container, which marks the current
     * transaction for rollback.
     */
    public void setRollbackOnly() {
    }

    public boolean getRollbackOnly() {
        return false;
    }

    public TimerService getTimerService() {
        throw new IllegalStateException("no timer service");
    }
}
