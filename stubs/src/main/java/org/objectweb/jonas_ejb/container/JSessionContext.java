// Stand-in for the EJB container (not shipped with the project): context of a session bean instance.
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.xml.rpc.handler.MessageContext;

public class JSessionContext extends JContext implements javax.ejb.SessionContext {
    JSessionSwitch sw;

    JSessionContext(JSessionFactory factory, Object instance, JSessionSwitch sw) {
        super(factory, instance);
        this.sw = sw;
    }

    /** Stateful: ejbRemove now, the session ends with the call. Stateless: nothing to remove. */
    public void setRemoved() throws RemoteException {
        if (sw instanceof JStatefulSwitch) {
            ((SessionBean) instance).ejbRemove();
            ((JStatefulSwitch) sw).markRemoved();
        }
    }

    /** Gives a stateless instance back to its pool at the end of the call. */
    void release() {
        ((JStatelessFactory) factory).release(this);
    }

    public EJBObject getEJBObject() {
        try {
            return (EJBObject) JContainer.toStub(sw.getRemote());
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public EJBLocalObject getEJBLocalObject() {
        if (factory.localHome == null) {
            throw new IllegalStateException("no local view");
        }
        return sw.getLocal();
    }

    public MessageContext getMessageContext() {
        throw new IllegalStateException("not a web service call");
    }
}
