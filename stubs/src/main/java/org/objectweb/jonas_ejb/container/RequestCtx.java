// Stand-in for the EJB container (not shipped with the project): the context of one call, from
// preInvoke to postInvoke. The container keeps the calls of a thread on a stack, so that the bean's
// java:comp/env and the instances the call touched are known when the call ends.
package org.objectweb.jonas_ejb.container;

import java.util.ArrayList;
import java.util.List;

import javax.transaction.Transaction;

public class RequestCtx {
    private static final ThreadLocal<RequestCtx> CURRENT = new ThreadLocal<RequestCtx>();

    public Transaction currTx;
    public boolean bmcalled;
    public Throwable sysExc;
    public JContext ejbContext;

    final JFactory factory;
    private final RequestCtx outer;
    private final List<Object> touched = new ArrayList<Object>();

    private RequestCtx(JFactory factory) {
        this.factory = factory;
        this.outer = CURRENT.get();
    }

    /** Starts a call on a bean of this factory. */
    static RequestCtx begin(JFactory factory) {
        RequestCtx r = new RequestCtx(factory);
        CURRENT.set(r);
        return r;
    }

    static RequestCtx current() {
        return CURRENT.get();
    }

    /** Records an entity switch or a pooled session context that must be finished with the call. */
    static void touch(Object o) {
        RequestCtx r = CURRENT.get();
        if (r != null && !r.touched.contains(o)) {
            r.touched.add(o);
        }
    }

    /** Ends the call: stores or discards the entity instances, gives pooled instances back. */
    void end() {
        CURRENT.set(outer);
        for (Object o : touched) {
            if (o instanceof JEntitySwitch) {
                ((JEntitySwitch) o).endCall(sysExc);
            } else if (o instanceof JSessionSwitch) {
                ((JSessionSwitch) o).endCall(sysExc);
            } else if (o instanceof JSessionContext) {
                ((JSessionContext) o).release();
            }
        }
    }
}
