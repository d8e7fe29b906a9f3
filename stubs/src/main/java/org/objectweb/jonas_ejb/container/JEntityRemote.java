// Stand-in for the EJB container (not shipped with the project): base of the generated entity Remotes.
package org.objectweb.jonas_ejb.container;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;

import org.objectweb.jonas_ejb.lib.EJBInvocation;

public abstract class JEntityRemote implements Remote, EJBObject {
    protected JEntitySwitch bs;
    private final JEntityFactory ef;

    public JEntityRemote(JEntityFactory f) throws RemoteException {
        this.ef = f;
    }

    /**
     * txAttr is ignored: no transaction is started or joined here, unlike the JOnAS container.
     */
    public RequestCtx preInvoke(int txAttr) throws RemoteException {
        return RequestCtx.begin(ef);
    }

    public void postInvoke(RequestCtx rctx) throws RemoteException {
        rctx.end();
    }

    public void checkSecurity(EJBInvocation inv) {
    }

    /** The generated Home object itself (CMP 2.x Remotes use it as the key Coder). */
    public EJBHome getEJBHome() {
        return (EJBHome) ef.home;
    }

    public Object getPrimaryKey() {
        return bs.getPrimaryKey();
    }

    public boolean isIdentical(EJBObject o) throws RemoteException {
        return o != null && getPrimaryKey().equals(o.getPrimaryKey());
    }
}
