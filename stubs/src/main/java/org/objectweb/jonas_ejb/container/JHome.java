// Stand-in for the EJB container (not shipped with the project): base of the generated remote Homes.
package org.objectweb.jonas_ejb.container;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;

import org.objectweb.jonas_ejb.lib.EJBInvocation;

public abstract class JHome implements Remote {
    protected JFactory bf;

    protected JHome(Object desc, JFactory bf) throws RemoteException {
        this.bf = bf;
    }

    /**
     * txAttr is ignored: no transaction is started or joined, unlike the JOnAS container.
     */
    public RequestCtx preInvoke(int txAttr) throws RemoteException {
        return RequestCtx.begin(bf);
    }

    public void postInvoke(RequestCtx rctx) throws RemoteException {
        rctx.end();
    }

    /** The project holds no roles: every call is allowed. */
    public void checkSecurity(EJBInvocation inv) {
    }

    public EJBMetaData getEJBMetaData() throws RemoteException {
        Class<?> homeIface = null;
        for (Class<?> c = getClass(); homeIface == null && c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                if (EJBHome.class.isAssignableFrom(i)) {
                    homeIface = i;
                }
            }
        }
        Class<?> remoteIface = null;
        Class<?> pkClass = null;
        for (Method m : homeIface.getMethods()) {
            if (m.getName().startsWith("create") || m.getName().equals("findByPrimaryKey")) {
                remoteIface = m.getReturnType();
            }
            if (m.getName().equals("findByPrimaryKey")) {
                pkClass = m.getParameterTypes()[0];
            }
        }
        return new JMetaData((EJBHome) JContainer.toStub(this), homeIface, remoteIface, pkClass,
            this instanceof JSessionHome, bf instanceof JStatelessFactory);
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        return new JHomeHandle((EJBHome) JContainer.toStub(this));
    }
}
