// Stand-in for the EJB container's naming (not shipped with the project): resolves java:comp/env/<name>
// to the entry of the bean whose call runs on the current thread (JContainer.lookupEnv).
package org.objectweb.jonas_ejb.container.java;

import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.ObjectFactory;

import org.objectweb.jonas_ejb.container.JContainer;

public class javaURLContextFactory implements ObjectFactory {
    private static final String ENV = "java:comp/env";

    public Object getObjectInstance(Object url, Name name, Context nameCtx, Hashtable<?, ?> environment)
            throws Exception {
        Context ctx = context("");
        return url instanceof String ? ctx.lookup((String) url) : ctx;
    }

    /** A context whose lookups resolve names below base (a java:comp/env/... name or ""). */
    private static Context context(final String base) {
        return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class[] {Context.class},
            (proxy, m, args) -> {
                if (m.getName().equals("close")) {
                    return null;
                }
                // Only lookup and close work, and names outside java:comp/env such as
                // java:comp/UserTransaction are not found, though an EJB container provides them.
                if (!m.getName().equals("lookup")) {
                    throw new OperationNotSupportedException(m.getName() + " on " + ENV);
                }
                String n = args[0].toString();
                String full = base.isEmpty() ? n : base + "/" + n;
                if (full.equals(ENV) || full.equals(ENV + "/")) {
                    return context(ENV);
                }
                Object o = full.startsWith(ENV + "/") ? JContainer.getInstance().lookupEnv(full.substring(ENV.length() + 1)) : null;
                if (o == null) {
                    throw new NameNotFoundException(full);
                }
                return o;
            });
    }
}
