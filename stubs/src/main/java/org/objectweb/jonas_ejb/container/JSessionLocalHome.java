// Stand-in for the EJB container (not shipped with the project): base of the generated session LocalHomes.
package org.objectweb.jonas_ejb.container;

import javax.ejb.EJBLocalHome;
import javax.ejb.RemoveException;

import org.objectweb.jonas_ejb.deployment.api.SessionDesc;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

public abstract class JSessionLocalHome implements EJBLocalHome {
    protected JFactory bf;

    public JSessionLocalHome(SessionDesc desc, JSessionFactory f) {
        this.bf = f;
    }

    /**
     * txAttr is ignored; no transaction is started or joined.
     */
    public RequestCtx preInvoke(int txAttr) {
        return RequestCtx.begin(bf);
    }

    public void postInvoke(RequestCtx rctx) {
        rctx.end();
    }

    public void checkSecurity(EJBInvocation inv) {
    }

    /** Session objects have no primary key. */
    public void remove(Object pk) throws RemoveException {
        throw new RemoveException("a session bean has no primary key");
    }

    public abstract JSessionLocal createLocalObject();
}
