// Stand-in for the EJB container (not shipped with the project): a stateful session and its one instance.
package org.objectweb.jonas_ejb.container;

import java.rmi.NoSuchObjectException;

import javax.transaction.Transaction;

public class JStatefulSwitch extends JSessionSwitch {
    private JStatefulContext ctx;
    private boolean removed;

    JStatefulSwitch(JSessionFactory factory) {
        super(factory);
    }

    public void bindICtx(Transaction tx, JStatefulContext c) {
        ctx = c;
        c.sw = this;
    }

    public JSessionContext getICtx(Transaction tx) throws NoSuchObjectException {
        if (removed || ctx == null) {
            throw new NoSuchObjectException("session " + factory.ejbName + " has been removed");
        }
        return ctx;
    }

    void markRemoved() {
        removed = true;
        RequestCtx.touch(this);
    }

    void endCall(Throwable sysExc) {
        if (removed && ctx != null) {
            ctx = null;
            if (remote != null) {
                JContainer.unexport(remote);
            }
        }
    }
}
