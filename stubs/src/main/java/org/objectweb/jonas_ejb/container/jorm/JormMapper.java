// Stand-in for the EJB container's persistence side (not shipped with the project): the mapper that
// the CMP 2.x mappings of the container share. It gives them the HSQLDB adapter, the type space,
// the structures manager that creates their tables, one binder per class (and per relation
// collection), and the served generic class mappings of their relations.
package org.objectweb.jonas_ejb.container.jorm;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.objectweb.jonas_ejb.lib.SimpleLogger;
import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.api.PClassMappingCtrl;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.api.PMapCluster;
import org.objectweb.jorm.api.PMappingCallback;
import org.objectweb.jorm.mapper.rdb.adapter.api.RdbAdapter;
import org.objectweb.jorm.mapper.rdb.adapter.hsqldb.HsqldbAdapter;
import org.objectweb.jorm.mapper.rdb.genclass.RdbGenClassMapping;
import org.objectweb.jorm.mapper.rdb.lib.PMapperRdb;
import org.objectweb.jorm.mapper.rdb.lib.RdbPMappingStructuresManager;
import org.objectweb.jorm.type.api.PType;
import org.objectweb.jorm.type.api.PTypeSpace;
import org.objectweb.jorm.util.api.Loggable;
import org.objectweb.util.monolog.api.Logger;

class JormMapper implements PClassMapping.ReferenceConfigurator, PTypeSpace {
    private static JormMapper current;

    private final DataSource ds;
    private final RdbAdapter adapter = new HsqldbAdapter();
    private final RdbPMappingStructuresManager msm = new RdbPMappingStructuresManager();
    private final Logger logger = new SimpleLogger("jorm");
    private final Map<String, PClassMapping> mappings = new HashMap<String, PClassMapping>();
    private final Map<String, JormBinder> binders = new HashMap<String, JormBinder>();
    private final Map<String, PType> types = new HashMap<String, PType>();
    /** The mapper the mappings see: PMapperRdb and PMappingCallback, with no prefetch cache. */
    private final PMappingCallback mapper;

    private JormMapper(DataSource ds) {
        this.ds = ds;
        mapper = (PMappingCallback) Proxy.newProxyInstance(PMapperRdb.class.getClassLoader(),
            new Class[] {PMapperRdb.class, PMappingCallback.class}, (proxy, m, args) -> {
                String n = m.getName();
                if (n.equals("getRdbAdapter")) {
                    return adapter;
                } else if (n.equals("getPTypeSpace")) {
                    return this;
                } else if (n.equals("getPMappingStructuresManager")) {
                    return msm;
                } else if (n.equals("getMapperName")) {
                    return "rdb";
                } else if (n.equals("getConnection")) {
                    return getConnection();
                } else if (n.equals("closeConnection")) {
                    closeConnection(args[0]);
                    return null;
                } else if (n.equals("lookup")) {
                    return mappings.get(args[0]);
                } else if (n.equals("getPrefetchCache")) {
                    return null;
                } else if (n.equals("toString")) {
                    return "rdb mapper";
                }
                // Any other method of PMapperRdb or PMappingCallback throws here, including equals
                // and hashCode, which a Proxy also routes through this handler; the JORM mapper
                // class implements all of them.
                throw new UnsupportedOperationException(n);
            });
        msm.setPMapper(mapper);
        msm.setLogger(logger);
    }

    /** The mapper of the deployed beans, made when the first one starts. */
    static synchronized JormMapper get(DataSource ds) {
        if (current == null) {
            current = new JormMapper(ds);
        }
        return current;
    }

    /** Forgets the mapper when the beans stop; the next deployment makes a new one. */
    static synchronized void release() {
        current = null;
    }

    Object getConnection() throws PException {
        try {
            return ds.getConnection();
        } catch (SQLException e) {
            throw new PException(e, "cannot get a connection");
        }
    }

    void closeConnection(Object conn) throws PException {
        try {
            ((Connection) conn).close();
        } catch (SQLException e) {
            throw new PException(e, "cannot close a connection");
        }
    }

    /**
     * Initialises a mapping (after its binder and its references), and creates the tables of its
     * cluster once every class of the cluster is defined.
     */
    synchronized void map(PClassMapping pcm) throws PException {
        String cn = pcm.getClassName();
        mappings.put(cn, pcm);
        JormBinder b = binder(cn);
        b.setPClassMapping(pcm);
        pcm.setPBinder(b);
        ((PClassMappingCtrl) pcm).setClassPNameCoder(b);
        pcm.configureRefFields(this);
        ((Loggable) pcm).setLogger(logger);
        pcm.init(mapper, null);
        PMapCluster cluster = msm.getPMapCluster(cn);
        if (cluster.isDefined()) {
            cluster.createMappingStructures(false);
        }
    }

    private JormBinder binder(String name) {
        JormBinder b = binders.get(name);
        if (b == null) {
            b = new JormBinder();
            binders.put(name, b);
        }
        return b;
    }

    // ReferenceConfigurator: a reference is named by its target class's binder, a collection by
    // its own binder, which is also the binder of its generic class mapping.

    public synchronized org.objectweb.jorm.naming.api.PNameCoder getPNameCoder(String cn, String field, String target) {
        return binder(target);
    }

    public synchronized org.objectweb.jorm.naming.api.PNameCoder getPNameCoder(String cn, String field, String[] genTypes) {
        return binder(cn + "/" + field);
    }

    public PClassMapping getGenClassMapping(String cn, String field, String[] genTypes) {
        throw new UnsupportedOperationException("collections of values: " + cn + "." + field);
    }

    public synchronized PClassMapping getGenClassMapping(String cn, String field, String[] genTypes, String elemClass) {
        RdbGenClassMapping gcm = new RdbGenClassMapping();
        JormBinder b = binder(cn + "/" + field);
        b.setPClassMapping(gcm);
        try {
            gcm.setPBinder(b);
            gcm.setPNameCoder(binder(elemClass));
        } catch (PException e) {
            throw new IllegalStateException(e);
        }
        gcm.setLogger(logger);
        return gcm;
    }

    // PTypeSpace: one type per persistent class, one per generic class and element class.

    public synchronized PType createPType(String cn, String[][] superClassNames) {
        PType t = types.get(cn);
        if (t == null) {
            t = new PType(23, cn, null);
            types.put(cn, t);
        }
        return t;
    }

    public synchronized PType createPType(String[] genTypes, String elemClass, String[][] elemSuperClassNames) {
        String key = genTypes[0] + "<" + elemClass + ">";
        PType t = types.get(key);
        if (t == null) {
            t = new PType(23, genTypes[0], createPType(elemClass, elemSuperClassNames));
            types.put(key, t);
        }
        return t;
    }

    public void clean() {
    }
}
