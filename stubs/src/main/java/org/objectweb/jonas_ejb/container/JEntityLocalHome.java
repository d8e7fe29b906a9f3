// Stand-in for the EJB container (not shipped with the project): base of the generated entity LocalHomes.
package org.objectweb.jonas_ejb.container;

import javax.ejb.EJBLocalHome;

import org.objectweb.jonas_ejb.deployment.api.EntityDesc;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

public abstract class JEntityLocalHome implements EJBLocalHome {
    protected JFactory bf;

    public JEntityLocalHome(EntityDesc desc, JEntityFactory f) {
        this.bf = f;
    }

    /**
     * Ignores txAttr, the container's transaction attribute.
     */
    public RequestCtx preInvoke(int txAttr) {
        return RequestCtx.begin(bf);
    }

    public void postInvoke(RequestCtx rctx) {
        rctx.end();
    }

    public void checkSecurity(EJBInvocation inv) {
    }

    public abstract JEntityLocal createLocalObject();
}
