// Stand-in for the EJB container (not shipped with the project): base of the generated session Locals.
package org.objectweb.jonas_ejb.container;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

import org.objectweb.jonas_ejb.lib.EJBInvocation;

/**
 * preInvoke ignores txAttr and checkSecurity checks nothing, while the JOnAS container applies
 * transaction attributes and method permissions there.
 */
public abstract class JSessionLocal implements EJBLocalObject {
    protected JSessionSwitch bs;
    private final JSessionFactory sf;

    public JSessionLocal(JSessionFactory f) {
        this.sf = f;
    }

    public RequestCtx preInvoke(int txAttr) {
        return RequestCtx.begin(sf);
    }

    public void postInvoke(RequestCtx rctx) {
        rctx.end();
    }

    public void checkSecurity(EJBInvocation inv) {
    }

    public EJBLocalHome getEJBLocalHome() {
        return (EJBLocalHome) sf.localHome;
    }

    public Object getPrimaryKey() {
        throw new EJBException("a session bean has no primary key");
    }

    public boolean isIdentical(EJBLocalObject o) {
        return o == this;
    }
}
