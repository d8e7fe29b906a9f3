// Stand-in for the EJB container (not shipped with the project): base of the generated entity Locals.
package org.objectweb.jonas_ejb.container;

import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

import org.objectweb.jonas_ejb.lib.EJBInvocation;

public abstract class JEntityLocal implements EJBLocalObject {
    protected JEntitySwitch bs;
    private final JEntityFactory ef;

    public JEntityLocal(JEntityFactory f) {
        this.ef = f;
    }

    /**
     * Ignores txAttr; the container applies that transaction attribute here.
     */
    public RequestCtx preInvoke(int txAttr) {
        return RequestCtx.begin(ef);
    }

    public void postInvoke(RequestCtx rctx) {
        rctx.end();
    }

    public void checkSecurity(EJBInvocation inv) {
    }

    /** The generated LocalHome object (CMP 2.x Locals use it as the key Coder). */
    public EJBLocalHome getEJBLocalHome() {
        return (EJBLocalHome) ef.localHome;
    }

    public Object getPrimaryKey() {
        return bs.getPrimaryKey();
    }

    public boolean isIdentical(EJBLocalObject o) {
        return o != null && getPrimaryKey().equals(o.getPrimaryKey());
    }
}
