// Stand-in for the EJB container (not shipped with the project): deploys the beans a descriptor lists,
// keeps their factories by name, resolves their java:comp/env entries and exports their remote objects
// over the protocol in use.
package org.objectweb.jonas_ejb.container;

import java.io.InputStream;
import java.net.URL;
import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.Function;

import javax.naming.Context;

import org.objectweb.jonas_ejb.deployment.api.EntityDesc;
import org.objectweb.jonas_ejb.deployment.api.SessionDesc;

public class JContainer {
    /** How remote objects are exported over one protocol. */
    public interface Exporter {
        Remote export(Remote impl) throws RemoteException;

        Remote toStub(Remote impl) throws RemoteException;

        void unexport(Remote impl);
    }

    /** JRMP: the generated _Stub/_Skel pairs carry the calls. */
    public static final Exporter JRMP = new Exporter() {
        public Remote export(Remote impl) throws RemoteException {
            return UnicastRemoteObject.exportObject(impl, 0);
        }

        public Remote toStub(Remote impl) throws RemoteException {
            return RemoteObject.toStub(impl);
        }

        public void unexport(Remote impl) {
            try {
                UnicastRemoteObject.unexportObject(impl, true);
            } catch (NoSuchObjectException e) {
                // already gone
            }
        }
    };

    private static final JContainer INSTANCE = new JContainer();
    private static Exporter exporter = JRMP;

    private final Map<String, JFactory> factories = new LinkedHashMap<String, JFactory>();
    private final Map<String, Object> resources = new HashMap<String, Object>();
    private final Map<String, Function<String, Object>> resolvers = new HashMap<String, Function<String, Object>>();
    private final Map<String, Remote> homes = new LinkedHashMap<String, Remote>();

    public static JContainer getInstance() {
        return INSTANCE;
    }

    public static void setExporter(Exporter e) {
        exporter = e;
    }

    public static Remote export(Remote impl) throws RemoteException {
        return exporter.export(impl);
    }

    /** The stub of an exported object, or the object itself when it is not exported. */
    public static Object toStub(Remote impl) {
        try {
            return exporter.toStub(impl);
        } catch (RemoteException e) {
            return impl;
        }
    }

    public static void unexport(Remote impl) {
        exporter.unexport(impl);
    }

    public Object getBeanFactory(String ejbName) {
        return factories.get(ejbName);
    }

    /** A named resource the beans' descriptors refer to (datasource, jms-factory, mail-session, ...). */
    public void setResource(String name, Object value) {
        resources.put(name, value);
    }

    /** Resolves references of the form prefix:argument (e.g. queue:name). */
    public void setResolver(String prefix, Function<String, Object> resolver) {
        resolvers.put(prefix, resolver);
    }

    /** The exported stubs of the remote homes, by JNDI name. */
    public Map<String, Remote> getHomes() {
        return homes;
    }

    /**
     * Resolves a descriptor reference: a resource name, local:Bean (its local home), home:Bean (its remote
     * home) or prefix:argument through a resolver.
     */
    public Object resolve(String ref) {
        int i = ref.indexOf(':');
        if (i < 0) {
            return resources.get(ref);
        }
        String prefix = ref.substring(0, i);
        String arg = ref.substring(i + 1);
        if (prefix.equals("local")) {
            return factories.get(arg).localHome;
        }
        if (prefix.equals("home")) {
            return toStub(factories.get(arg).home);
        }
        return resolvers.get(prefix).apply(arg);
    }

    /** The java:comp/env entry of the bean whose call runs on this thread. */
    public Object lookupEnv(String name) {
        RequestCtx r = RequestCtx.current();
        String ref = r == null ? null : r.factory.env.get(name);
        return ref == null ? null : resolve(ref);
    }

    /**
     * Deploys every bean listed in a beans.properties descriptor; returns one line per bean.
     * Keys: beans (the names), and per bean name.kind (stateless, stateful, cmp1, cmp2, bmp,
     * message-driven), name.bean, name.home, name.localhome, name.mapping (cmp2), name.jndi,
     * name.destination (message-driven), name.env.entry = reference.
     */
    public List<String> deploy(URL descriptor, ClassLoader cl) throws Exception {
        String pkgs = System.getProperty(Context.URL_PKG_PREFIXES);
        if (pkgs == null || !pkgs.contains("org.objectweb.jonas_ejb.container")) {
            System.setProperty(Context.URL_PKG_PREFIXES,
                "org.objectweb.jonas_ejb.container" + (pkgs == null ? "" : ":" + pkgs));
        }
        Properties p = new Properties();
        try (InputStream in = descriptor.openStream()) {
            p.load(in);
        }
        List<String> lines = new ArrayList<String>();
        List<JFactory> deployed = new ArrayList<JFactory>();
        for (String name : p.getProperty("beans").trim().split("[,\\s]+")) {
            String kind = p.getProperty(name + ".kind");
            JFactory f;
            if (kind.equals("stateless")) {
                f = new JStatelessFactory();
            } else if (kind.equals("stateful")) {
                f = new JStatefulFactory();
            } else if (kind.equals("cmp2")) {
                f = (JFactory) cl.loadClass(p.getProperty(name + ".mapping")).newInstance();
            } else if (kind.equals("message-driven")) {
                f = new JMdbFactory(p.getProperty(name + ".destination"));
            } else {
                f = new JEntityFactory();
            }
            f.ejbName = name;
            f.beanClass = cl.loadClass(p.getProperty(name + ".bean"));
            for (String key : p.stringPropertyNames()) {
                if (key.startsWith(name + ".")) {
                    f.props.put(key.substring(name.length() + 1), p.getProperty(key));
                }
                if (key.startsWith(name + ".env.")) {
                    f.env.put(key.substring(name.length() + 5), p.getProperty(key));
                }
            }
            boolean entity = f instanceof JEntityFactory;
            if (entity) {
                ((JEntityFactory) f).dataSource = resources.get("datasource");
            }
            Object desc = entity ? new EntityDesc(name) : new SessionDesc(name);
            Class<?> ftype = entity ? JEntityFactory.class : JSessionFactory.class;
            String line = name + " (" + kind + ")";
            if (p.getProperty(name + ".home") != null) {
                f.home = (JHome) cl.loadClass(p.getProperty(name + ".home"))
                    .getConstructor(desc.getClass(), ftype).newInstance(desc, f);
                String jndi = p.getProperty(name + ".jndi");
                homes.put(jndi, export(f.home));
                line += " home " + jndi;
            }
            if (p.getProperty(name + ".localhome") != null) {
                f.localHome = cl.loadClass(p.getProperty(name + ".localhome"))
                    .getConstructor(desc.getClass(), ftype).newInstance(desc, f);
                line += " local home";
            }
            if (f instanceof JMdbFactory) {
                line += " listening on " + p.getProperty(name + ".destination");
            }
            factories.put(name, f);
            deployed.add(f);
            lines.add(line);
        }
        for (JFactory f : deployed) {
            f.startBean();
        }
        return lines;
    }

    /** Stops every bean and unexports the homes. */
    public void undeployAll() {
        for (JFactory f : factories.values()) {
            try {
                f.stopBean();
            } catch (Exception e) {
                TraceEjb.logger.log(org.objectweb.util.monolog.api.BasicLevel.ERROR, "cannot stop " + f.ejbName, e);
            }
            if (f.home != null) {
                unexport(f.home);
            }
        }
        factories.clear();
        homes.clear();
    }
}
