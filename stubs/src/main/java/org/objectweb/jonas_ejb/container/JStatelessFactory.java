// Stand-in for the EJB container (not shipped with the project): factory of a stateless session bean:
// one shared session object, calls served by a pool of instances.
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.ejb.EJBException;
import javax.transaction.Transaction;

public class JStatelessFactory extends JSessionFactory {
    private final Deque<JSessionContext> pool = new ArrayDeque<JSessionContext>();
    private final JSessionSwitch shared = new JSessionSwitch(this) {
        public JSessionContext getICtx(Transaction tx) throws RemoteException {
            JSessionContext c = take();
            RequestCtx.touch(c);
            return c;
        }
    };

    public JSessionSwitch createEJB() {
        return shared;
    }

    private JSessionContext take() throws RemoteException {
        synchronized (pool) {
            if (!pool.isEmpty()) {
                return pool.pop();
            }
        }
        JSessionContext c = getJContext(shared);
        try {
            beanClass.getMethod("ejbCreate").invoke(c.instance);
        } catch (Exception e) {
            throw new EJBException("ejbCreate failed for " + ejbName, e);
        }
        return c;
    }

    void release(JSessionContext c) {
        synchronized (pool) {
            pool.push(c);
        }
    }
}
