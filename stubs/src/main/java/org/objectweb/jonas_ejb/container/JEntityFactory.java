// Stand-in for the EJB container (not shipped with the project): factory of an entity bean. It keeps
// one switch per primary key; with no transactions, each call loads the instance first and stores it
// when the call ends.
package org.objectweb.jonas_ejb.container;

import java.util.HashMap;
import java.util.Map;

import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.transaction.Transaction;

public class JEntityFactory extends JFactory {
    private final Map<Object, JEntitySwitch> switches = new HashMap<Object, JEntitySwitch>();
    protected Object dataSource;

    public JEntityFactory() {
    }

    /** A new switch, not yet registered under a key. */
    public JEntitySwitch getJEntitySwitch() {
        JEntitySwitch s = new JEntitySwitchCS();
        s.initSwitch(this);
        return s;
    }

    /** A new instance of the bean, its setEntityContext done, attached to s when s is given. */
    public JEntityContext getJContext(JEntitySwitch s) throws java.rmi.RemoteException {
        Object instance = newInstance();
        JEntityContext c = new JEntityContext(this, instance);
        c.setEntitySwitch(s);
        ((EntityBean) instance).setEntityContext(c);
        return c;
    }

    public void releaseJContext(JEntityContext c) {
    }

    /** Registers the switch of c under the key that ejbCreate returned; true if the key was new. */
    public synchronized boolean rebindEJB(Transaction tx, JEntityContext c, Object pk) {
        JEntitySwitch s = c.getEntitySwitch();
        s.pk = pk;
        return switches.put(pk, s) == null;
    }

    /** The switch already known for pk, or null after registering fresh under pk. */
    public synchronized JEntitySwitch existEJB(Object pk, JEntitySwitch fresh) {
        JEntitySwitch s = switches.get(pk);
        if (s != null) {
            return s;
        }
        fresh.pk = pk;
        switches.put(pk, fresh);
        return null;
    }

    /** The switch of pk, made and registered if none is known. */
    public synchronized JEntitySwitch getEJB(Object pk) {
        JEntitySwitch s = switches.get(pk);
        if (s == null) {
            s = getJEntitySwitch();
            s.pk = pk;
            switches.put(pk, s);
        }
        return s;
    }

    synchronized void forget(JEntitySwitch s) {
        if (s.pk != null && switches.get(s.pk) == s) {
            switches.remove(s.pk);
        }
    }

    /** Instances are stored at the end of every call, so nothing is pending before a finder runs. */
    public void syncForFind(Transaction tx) {
    }

    public void dummyFinderException(boolean b) throws FinderException {
    }

    public JEntityHome getHome() {
        return (JEntityHome) home;
    }

    public JEntityLocalHome getLocalHome() {
        return (JEntityLocalHome) localHome;
    }

    public Object getDataSource() {
        return dataSource;
    }
}
