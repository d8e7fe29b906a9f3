// Stand-in for the EJB container (not shipped with the project): one session object, with its
// remote and local objects.
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

import javax.transaction.Transaction;

public abstract class JSessionSwitch {
    protected final JSessionFactory factory;
    protected JSessionRemote remote;
    protected JSessionLocal local;

    protected JSessionSwitch(JSessionFactory factory) {
        this.factory = factory;
    }

    public abstract JSessionContext getICtx(Transaction tx) throws RemoteException;

    public synchronized JSessionRemote getRemote() throws RemoteException {
        if (remote == null) {
            remote = ((JSessionHome) factory.home).createRemoteObject();
            remote.bs = this;
            JContainer.export(remote);
        }
        return remote;
    }

    public synchronized JSessionLocal getLocal() {
        if (local == null) {
            local = ((JSessionLocalHome) factory.localHome).createLocalObject();
            local.bs = this;
        }
        return local;
    }

    void endCall(Throwable sysExc) {
    }
}
