// Stand-in for the EJB container (not shipped with the project): one entity identity, its instance
// and its remote and local objects.
package org.objectweb.jonas_ejb.container;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.transaction.Transaction;

public abstract class JEntitySwitch {
    JEntityFactory jfactory;
    Object pk;
    boolean loaded;
    private JEntityContext ctx;
    private boolean removed;
    private JEntityRemote remote;
    private JEntityLocal local;

    /** Attaches the switch to its factory (CMP 2.x switches are made by the persistence mapping). */
    public void initSwitch(JEntityFactory f) {
        jfactory = f;
    }

    /** The context to run a call on, loaded from the database when needed. */
    public JEntityContext getICtx(Transaction tx, boolean flag) throws RemoteException {
        // tx and flag are ignored; no transaction is joined.
        return getICtx(tx, (JEntityContext) null);
    }

    /** As getICtx(tx, flag), taking spare as the instance when none is bound yet. */
    public synchronized JEntityContext getICtx(Transaction tx, JEntityContext spare) throws RemoteException {
        if (removed) {
            throw new NoSuchObjectException(jfactory.ejbName + " " + pk + " has been removed");
        }
        if (ctx == null) {
            ctx = spare != null ? spare : jfactory.getJContext(this);
            ctx.setEntitySwitch(this);
            loaded = false;
        }
        RequestCtx.touch(this);
        if (!loaded) {
            EntityBean bean = (EntityBean) ctx.instance;
            bean.ejbActivate();
            bean.ejbLoad();
            loaded = true;
        }
        return ctx;
    }

    /** Binds the context that create has just filled. */
    public synchronized void bindICtx(Transaction tx, JEntityContext c) {
        ctx = c;
        c.setEntitySwitch(this);
        RequestCtx.touch(this);
    }

    /** Binds a finder's spare context when none is bound; true if it was taken. */
    public synchronized boolean tryBindICtx(Transaction tx, JEntityContext c, boolean flag) {
        if (ctx != null) {
            return false;
        }
        ctx = c;
        c.setEntitySwitch(this);
        loaded = false;
        return true;
    }

    /** Drops the instance and the registration (failed create, finder miss). */
    public synchronized void forceDiscardICtx(Transaction tx) {
        ctx = null;
        loaded = false;
        jfactory.forget(this);
    }

    public synchronized JEntityRemote getRemote() {
        if (remote == null && jfactory.home != null) {
            try {
                remote = ((JEntityHome) jfactory.home).createRemoteObject();
                remote.bs = this;
                JContainer.export(remote);
            } catch (RemoteException e) {
                throw new EJBException(e);
            }
        }
        return remote;
    }

    public synchronized JEntityLocal getLocal() {
        if (local == null && jfactory.localHome != null) {
            local = ((JEntityLocalHome) jfactory.localHome).createLocalObject();
            local.bs = this;
        }
        return local;
    }

    public Object getPrimaryKey() {
        return pk;
    }

    void markRemoved() {
        removed = true;
        RequestCtx.touch(this);
    }

    /** End of a call: store the instance (or forget the removed identity); the next call loads again. */
    synchronized void endCall(Throwable sysExc) {
        if (removed) {
            jfactory.forget(this);
            if (remote != null) {
                JContainer.unexport(remote);
            }
            ctx = null;
            return;
        }
        if (ctx != null && loaded) {
            loaded = false;
            if (sysExc != null) {
                ctx = null;
                return;
            }
            try {
                ((EntityBean) ctx.instance).ejbStore();
            } catch (Exception e) {
                // A failing ejbStore is only logged and the call still ends normally, where the
                // JOnAS container raises it as a system exception.
                TraceEjb.logger.log(org.objectweb.util.monolog.api.BasicLevel.ERROR, "ejbStore failed for " + jfactory.ejbName + " " + pk, e);
            }
        }
    }
}
