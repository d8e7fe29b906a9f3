// Stand-in for the EJB container (not shipped with the project): context of an entity bean instance.
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.RemoveException;

public class JEntityContext extends JContext implements javax.ejb.EntityContext {
    private JEntitySwitch sw;
    private boolean dirty;

    JEntityContext(JEntityFactory factory, Object instance) {
        super(factory, instance);
    }

    public void setEntitySwitch(JEntitySwitch s) {
        sw = s;
    }

    public JEntitySwitch getEntitySwitch() {
        return sw;
    }

    public JEntityFactory getEntityFactory() {
        return (JEntityFactory) factory;
    }

    /** The instance was just created: its state needs no ejbLoad before the next use. */
    public void setNewInstance() {
        sw.loaded = true;
    }

    public void setDirty(boolean d) {
        dirty = d;
    }

    public boolean isDirty() {
        return dirty;
    }

    /** ejbRemove now; the identity is forgotten when the call ends. */
    public void setRemoved() throws RemoteException, RemoveException {
        ((EntityBean) instance).ejbRemove();
        sw.markRemoved();
    }

    public EJBLocalObject get2EJBLocalObject() {
        return sw == null || factory.localHome == null ? null : sw.getLocal();
    }

    public EJBLocalObject getEJBLocalObject() {
        EJBLocalObject o = get2EJBLocalObject();
        if (o == null) {
            throw new IllegalStateException("no local view");
        }
        return o;
    }

    public EJBObject getEJBObject() {
        if (sw == null || factory.home == null) {
            throw new IllegalStateException("no remote view");
        }
        return sw.getRemote();
    }

    public Object getPrimaryKey() {
        return sw.getPrimaryKey();
    }
}
