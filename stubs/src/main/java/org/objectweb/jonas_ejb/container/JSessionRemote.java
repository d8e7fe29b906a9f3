// Stand-in for the EJB container (not shipped with the project): base of the generated session Remotes.
package org.objectweb.jonas_ejb.container;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import org.objectweb.jonas_ejb.lib.EJBInvocation;

/**
 * preInvoke ignores txAttr and checkSecurity checks nothing, whereas the JOnAS container applies
 * the method's transaction attribute and its permissions in these calls.
 */
public abstract class JSessionRemote implements Remote, EJBObject {
    protected JSessionSwitch bs;
    private final JSessionFactory sf;

    public JSessionRemote(JSessionFactory f) throws RemoteException {
        this.sf = f;
    }

    public RequestCtx preInvoke(int txAttr) throws RemoteException {
        return RequestCtx.begin(sf);
    }

    public void postInvoke(RequestCtx rctx) throws RemoteException {
        rctx.end();
    }

    public void checkSecurity(EJBInvocation inv) {
    }

    public EJBHome getEJBHome() throws RemoteException {
        return (EJBHome) JContainer.toStub(sf.home);
    }

    public Handle getHandle() throws RemoteException {
        return new JSessionHandle((EJBObject) JContainer.toStub(this));
    }

    public Object getPrimaryKey() throws RemoteException {
        throw new RemoteException("a session bean has no primary key");
    }

    public boolean isIdentical(EJBObject o) throws RemoteException {
        return JContainer.toStub(this).equals(o);
    }
}
