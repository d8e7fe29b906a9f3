// Stand-in for the EJB container's loggers (the container is not shipped with the project):
// the generated beans log their errors through these two monolog loggers; both print to stderr.
package org.objectweb.jonas_ejb.container;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.objectweb.util.monolog.api.Logger;

public class TraceEjb {
    public static Logger logger = newLogger("ejb");
    public static Logger interp = newLogger("ejb.interp");

    /** A monolog Logger whose log(level, message[, throwable]) prints the message and the throwable. */
    public static Logger newLogger(final String name) {
        return (Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(), new Class[] {Logger.class},
            new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    if (m.getName().equals("log") && args != null && args.length >= 2) {
                        System.err.println("[" + name + "] " + args[args.length == 2 ? 1 : args.length - 2]);
                        if (args[args.length - 1] instanceof Throwable) {
                            ((Throwable) args[args.length - 1]).printStackTrace();
                        }
                    } else if (m.getName().equals("getName")) {
                        return name;
                    } else if (m.getName().equals("toString")) {
                        return "Logger " + name;
                    } else if (m.getName().equals("hashCode")) {
                        return System.identityHashCode(proxy);
                    } else if (m.getName().equals("equals")) {
                        return proxy == args[0];
                    }
                    Class<?> r = m.getReturnType();
                    return r == boolean.class ? Boolean.TRUE : r == int.class ? Integer.valueOf(0) : null;
                }
            });
    }
}
