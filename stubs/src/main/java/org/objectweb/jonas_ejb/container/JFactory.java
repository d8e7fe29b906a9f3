// Stand-in for the EJB container (not shipped with the project): what every bean factory holds,
// the bean class, its homes and its java:comp/env entries.
package org.objectweb.jonas_ejb.container;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;
import javax.transaction.TransactionManager;

public abstract class JFactory {
    /** The container runs no transactions: this manager reports none. */
    private static final TransactionManager NO_TX = (TransactionManager) Proxy.newProxyInstance(
        TransactionManager.class.getClassLoader(), new Class[] {TransactionManager.class},
        (proxy, m, args) -> m.getName().equals("toString") ? "no transactions" : null);

    protected String ejbName;
    protected Class<?> beanClass;
    protected JHome home;
    protected Object localHome;
    /** java:comp/env name -> reference, as the descriptor gives it (see JContainer.resolve). */
    protected Map<String, String> env = new HashMap<String, String>();
    /** Every descriptor entry of the bean, without the bean's name (kind, bean, env.x, ...). */
    protected Map<String, String> props = new HashMap<String, String>();

    protected JFactory() {
    }

    public JContainer getContainer() {
        return JContainer.getInstance();
    }

    /**
     * Every method of this manager returns null and does nothing, so begin, commit and rollback
     * have no effect.
     */
    public TransactionManager getTransactionManager() {
        return NO_TX;
    }

    public String getEjbName() {
        return ejbName;
    }

    /** Called once every bean of the descriptor is deployed. */
    protected void startBean() throws Exception {
    }

    /** Called when the server stops. */
    protected void stopBean() throws Exception {
    }

    protected Object newInstance() {
        try {
            return beanClass.newInstance();
        } catch (Exception e) {
            throw new EJBException("cannot instantiate " + beanClass.getName(), e);
        }
    }
}
