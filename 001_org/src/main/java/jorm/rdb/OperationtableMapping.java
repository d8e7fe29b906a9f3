/*
 * Maps persistent Operationtable objects onto the single relational table OPERATIONTABLE_. Its key
 * column JPK_ holds an object integer, and its other columns date_, value_ and reason_ hold a
 * string, an int and a string. init wires in the mapper, its RDB adapter and the PType, registers
 * the four columns, then builds the SQL texts that read, the name iterator and prefetching reuse.
 * write picks DELETE, INSERT or UPDATE from the binding's status, and each read or write checks
 * the binding state graph first and stores the next state only once the SQL step has not thrown.
 * Field values move through either the typed OperationtableAccessor or a generic PAccessorGen
 * addressed by field name, and the binder must be set before init because the PType is stored in
 * it.
 */
package jorm.rdb;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;

import jorm.OperationtableAccessor;
import jorm.OperationtableBinding;

import org.objectweb.jonas_ejb.container.jorm.RdbFactory;
import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PAccessorGen;
import org.objectweb.jorm.api.PBinding;
import org.objectweb.jorm.api.PBindingCtrl;
import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.api.PClassMappingCtrl;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.api.PExceptionIO;
import org.objectweb.jorm.api.PExceptionNoDSI;
import org.objectweb.jorm.api.PExceptionProtocol;
import org.objectweb.jorm.api.PMapper;
import org.objectweb.jorm.api.PMappingCallback;
import org.objectweb.jorm.api.PMappingStructuresManager;
import org.objectweb.jorm.api.PNameIterator;
import org.objectweb.jorm.api.PStateGraph;
import org.objectweb.jorm.mapper.rdb.adapter.api.JoinedTable;
import org.objectweb.jorm.mapper.rdb.adapter.api.RdbAdapter;
import org.objectweb.jorm.mapper.rdb.adapter.api.RdbAdapterException;
import org.objectweb.jorm.mapper.rdb.lib.PClassMappingDecoder;
import org.objectweb.jorm.mapper.rdb.lib.PMapperRdb;
import org.objectweb.jorm.mapper.rdb.lib.RdbConnectionWrapper;
import org.objectweb.jorm.mapper.rdb.lib.RdbPMappingStructuresManager;
import org.objectweb.jorm.mapper.rdb.lib.RdbPrefetchablePCM;
import org.objectweb.jorm.mapper.rdb.metainfo.RdbClassMapping;
import org.objectweb.jorm.mapper.rdb.metainfo.RdbMapping;
import org.objectweb.jorm.metainfo.api.MetaObject;
import org.objectweb.jorm.naming.api.PBinder;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.jorm.naming.api.PNameCoder;
import org.objectweb.jorm.type.api.PType;
import org.objectweb.jorm.type.api.PTypeSpace;
import org.objectweb.jorm.util.api.Loggable;
import org.objectweb.medor.api.MedorException;
import org.objectweb.medor.eval.lib.TupleAdapter;
import org.objectweb.medor.eval.prefetch.api.PrefetchCache;
import org.objectweb.medor.filter.api.FieldOperand;
import org.objectweb.medor.query.api.QueryTree;
import org.objectweb.medor.tuple.api.Tuple;
import org.objectweb.medor.tuple.api.TupleCollection;
import org.objectweb.util.monolog.api.BasicLevel;
import org.objectweb.util.monolog.api.Logger;
import org.objectweb.util.monolog.api.LoggerFactory;

/**
 * Serves as class mapping, PName decoder and prefetch description for jorm.Operationtable, holding
 * its mapper, binder, name coder, adapter and SQL texts as per-instance state filled in by setters
 * and init.
 */
public class OperationtableMapping extends RdbFactory implements PClassMapping, PClassMappingCtrl, Loggable,
        PClassMappingDecoder, RdbPrefetchablePCM {

    /**
     * isConform accepts any mapper name starting with this prefix, so a name such as rdb.postgres
     * matches while a name that only contains rdb further in does not.
     */
    protected static final String MAPPER_NAME = "rdb";

    protected static final String PROJECT_NAME = "jonas";

    /**
     * These field names key the generic accessor's get and set calls and also become the column
     * aliases of the prefetched extent query.
     */
    protected static final String JONASAUTOPKFIELD_NAME = "JONASAUTOPKFIELD";

    protected static final String date_NAME = "date";

    protected static final String reason_NAME = "reason";

    protected static final String value_NAME = "value";

    /**
     * Empty, so the PType is created with no super types, and getSuperClassNames hands back this
     * same array.
     */
    private static final String[][] SUPER_TYPES = new String[][] {};

    protected static final String JORM_CLASS_NAME = "jorm.Operationtable";

    /**
     * Stores the PType behind getPType and setPType and decodes names in getDecodedPName;
     * setPBinder must run before init, since init calls setPType, which dereferences this field.
     */
    private PBinder binder;

    /**
     * Used by decode to turn a key value read from a result set into a PName; set only through
     * setClassPNameCoder.
     */
    private PNameCoder classPNC;

    private org.objectweb.jorm.metainfo.api.Class moc;

    private PMapper mapper;

    /**
     * Cache for getSubPCMs, rebuilt only when the number of subtypes reported by the PType
     * changes.
     */
    private PClassMapping[] subPCMs = null;

    private int beginIndex = 0;

    private QueryTree queryTree = null;

    private FieldOperand[] fieldOperands = null;

    private String[] compositeFieldNames = null;

    /**
     * Debug messages are written only while this is non-null and accepts DEBUG; null silences all
     * logging here.
     */
    public Logger logger = null;

    public LoggerFactory loggerFactory = null;

    public OperationtableMapping() {
    }

    /**
     * There are no generic-class or reference fields, so these name-coder and gen-class setters,
     * like the matching getters further down, always throw UnsupportedOperationException.
     */
    public void setPNameCoder(final PNameCoder pnc) throws PException, UnsupportedOperationException {
        throw new UnsupportedOperationException("This class is not a gen class");
    }

    public void setPNameCoder(String refName, PNameCoder pnc) throws PException, UnsupportedOperationException {
        throw new UnsupportedOperationException("This class does'nt contain field reference: " + refName);
    }

    public void setGenClassMapping(PClassMapping c) throws UnsupportedOperationException {
        throw new UnsupportedOperationException("This class is not a gen class");
    }

    public void setGenClassMapping(String fieldName, PClassMapping c) throws UnsupportedOperationException {
        throw new UnsupportedOperationException("This class does not contain references to generic class");
    }

    /**
     * The project name is fixed to PROJECT_NAME, so the argument is ignored.
     */
    public void setProjectName(String project) {
    }

    /**
     * Order matters: the mapper and adapter must be in place before columns are registered, and
     * the SQL texts are built last because the adapter produces each of them.
     */
    public void init(final PMappingCallback pmMap, final MetaObject mo) throws PException {
        if (logger != null) {
            if (logger.isLoggable(BasicLevel.DEBUG))
                logger.log(BasicLevel.DEBUG, "");
        }
        // Init mapper and meta-object
        mapper = pmMap;
        moc = (org.objectweb.jorm.metainfo.api.Class) mo;
        // Stores the new PType in the binder, so setPBinder must already have been called.
        setPType(mapper.getPTypeSpace().createPType(JORM_CLASS_NAME, SUPER_TYPES));
        // Init adapter
        try {
            // Requires the mapper to be a PMapperRdb; any other mapper fails this cast and ends up
            // in the catch below.
            adapter = ((PMapperRdb) mapper).getRdbAdapter();
            if (adapter == null) {
                throw new PException("No rdb adapter found on the mapper: " + mapper);
            }
            // Init PMappingStructureManager
            init(mapper.getPMappingStructuresManager());
        } catch (Exception e) {
            // Adapter errors and other failures abort init before the queries are built.
            if (e instanceof RdbAdapterException) {
                // Only adapter exceptions get this message; the missing-adapter PException thrown
                // above is also caught here and takes the general message instead.
                throw new PException(e, "Column type computing error: ");
            } else {
                throw new PException(e, "Error while initializing the mapping: ");
            }
        }
        // Init SQL queries
        computeReadQuery();
        // The extent query builder declares an ExpressionException, which is wrapped so that init
        // only ever throws PException.
        try {
            computeExtentQuery();
        } catch (org.objectweb.medor.expression.api.ExpressionException e) {
            throw new PException(e);
        }
        // The extent and prefetched extent texts are built only while still null, whereas
        // computeReadQuery rebuilds readQuery on every init.
        computePrefetchedExtentQuery();
    }

    /**
     * Declares the class, registers its four columns in table OPERATIONTABLE_, then marks the
     * class defined; it fetches mapper and adapter itself when called without the other init
     * having set them.
     */
    public void init(PMappingStructuresManager psm) throws PException {
        psm.declareClass(JORM_CLASS_NAME);
        try {
            RdbPMappingStructuresManager rpmsm = (RdbPMappingStructuresManager) psm;
            if (mapper == null)
                mapper = rpmsm.getPMapper();
            if (adapter == null) {
                adapter = ((PMapperRdb) mapper).getRdbAdapter();
                if (adapter == null) {
                    throw new PException("No rdb adapter found on the mapper: " + mapper);
                }
            }
            // JPK_ is the only column registered with all three flags true; each SQL type comes
            // from the adapter for the object-int, string or int type code.
            rpmsm.addTableColumn(JORM_CLASS_NAME, "OPERATIONTABLE_", "JPK_", adapter.getSqlType(PTypeSpace.OBJINT
                    .getTypeCode(), true, -1, -1), true, true, true);
            rpmsm.addTableColumn(JORM_CLASS_NAME, "OPERATIONTABLE_", "date_", adapter.getSqlType(
                    PTypeSpace.STRING.getTypeCode(), false, -1, -1), false, false, true);
            rpmsm.addTableColumn(JORM_CLASS_NAME, "OPERATIONTABLE_", "value_", adapter.getSqlType(
                    PTypeSpace.INT.getTypeCode(), false, -1, -1), false, false, true);
            rpmsm.addTableColumn(JORM_CLASS_NAME, "OPERATIONTABLE_", "reason_", adapter.getSqlType(
                    PTypeSpace.STRING.getTypeCode(), false, -1, -1), false, false, true);
        } catch (Exception e) {
            // Any failure here, including a structures manager that is not an
            // RdbPMappingStructuresManager, is rethrown as a PException carrying only the message
            // text.
            throw new PException("Error while registering mapping structures: " + e.getMessage());
        }
        classDefined(psm);
    }

    protected void classDefined() throws PException {
        classDefined(mapper.getPMappingStructuresManager());
    }

    /**
     * Fails with a PException when no structures manager is available, which classDefined()
     * reaches if the mapper returns none.
     */
    public void classDefined(PMappingStructuresManager psm) throws PException {

        if (psm == null)
            throw new PException("PMappingStructureManager is null: " + JORM_CLASS_NAME
                    + " cannot be registered in a cluster.");
        psm.classDefined(JORM_CLASS_NAME);
    }

    public PMapper getPMapper() {
        return mapper;
    }

    public PBinder getPBinder() {
        return binder;
    }

    public PNameCoder getClassPNameCoder() {
        return classPNC;
    }

    public PNameCoder getPNameCoder() throws UnsupportedOperationException {
        throw new UnsupportedOperationException("This class is not a gen class");
    }

    public PNameCoder getPNameCoder(String refName) throws UnsupportedOperationException {
        throw new UnsupportedOperationException("This class does'nt contain field reference " + refName);
    }

    public String getClassName() {
        return JORM_CLASS_NAME;
    }

    public PClassMapping getGenClassMapping() throws UnsupportedOperationException {
        throw new UnsupportedOperationException("This class is not a gen class");
    };

    public PClassMapping getGenClassMapping(String fielName) throws UnsupportedOperationException {
        throw new UnsupportedOperationException("This class does not contain references to generic class");
    };

    public boolean isConform(String mapper) {
        return mapper.startsWith(MAPPER_NAME);
    }

    public String getProjectName() {
        return PROJECT_NAME;
    }

    public MetaObject getMetaInfo() {
        return moc;
    }

    public String[][] getSuperClassNames() {
        return SUPER_TYPES;
    }

    public void setPBinder(PBinder pb) {
        this.binder = pb;
    }

    public void setClassPNameCoder(PNameCoder pnc) throws PException {
        this.classPNC = pnc;
    }

    /**
     * Each call returns a new OperationtableBinding already initialised with this mapping.
     */
    public PBinding createPBinding() throws PException {
        if (logger != null) {
            if (logger.isLoggable(BasicLevel.DEBUG))
                logger.log(BasicLevel.DEBUG, "");
        }
        PBinding b = new OperationtableBinding();
        b.init(this);
        return b;
    }

    /**
     * Delegates with isForUpdate and isExtensor false and no transaction id, so the key-only
     * extent query runs.
     */
    public Iterator getPNameIterator(Object dsi) throws PException {
        return getPNameIterator(dsi, false, false, null);
    }

    /**
     * Runs an extent query over the connection in dsi and returns an iterator over its rows; the
     * iterator receives the statement and the open result set, so neither is closed here.
     */
    public PNameIterator getPNameIterator(Object dsi, boolean isForUpdate, boolean isExtensor, Object transactionId)
            throws PException {
        PreparedStatement stmt = null;
        Connection conn = RdbConnectionWrapper.narrow2SQL(dsi);
        try {
            String mapperShortcutName = mapper.getMapperName();
            // Keeps the part before the first dot, so rdb.postgres gives rdb, which is the mapping
            // name looked up in the meta-information below.
            if (mapperShortcutName.indexOf(".") != -1) {
                mapperShortcutName = mapperShortcutName.substring(0, mapperShortcutName.indexOf("."));
            }
            RdbClassMapping rcMap = (RdbClassMapping) ((RdbMapping) mapper.getMetaInfoManager().getClass(getClassName())
                    .getClassProject(getProjectName()).getMapping(mapperShortcutName)).getClassMapping();
            String selectWhere = "";
            int iso = Connection.TRANSACTION_NONE;
            // Extensor iteration uses the prefetched query, whose rows carry every field plus the
            // key again as pk0; otherwise only keys are selected.
            String sql = (isExtensor) ? prefetchedExtentQuery : extentQuery;
            // Index of the key (pk0) in the prefetched query, handed to the iterator.
            int fetchSize = 5;
            stmt = conn.prepareStatement(sql);
            return new OperationtableResultIterator(transactionId, stmt, stmt.executeQuery(), binder, isExtensor,
                    isForUpdate, logger, fetchSize, this);
        } catch (SQLException sqle) {
            throw new PExceptionIO(sqle, "SQL problem while computing the PName Iterator: class <Operationtable>.");
        } catch (MedorException me) {
            throw new PExceptionIO(me,
                    "Medor problem while initializing the PName Iterator: class <Operationtable>.");
        }
    }

    /**
     * Returns null when the type has no subtypes; otherwise one mapping per subtype, looked up by
     * JORM name in getSubTypes order, so two subtypes give a two-entry array.
     */
    public PClassMapping[] getSubPCMs() throws PException {

        PType pt = getPType();
        if (pt == null) {
            throw new PException("No PType defined for the PClassMapping of the class" + JORM_CLASS_NAME);
        }
        PType[] sub = pt.getSubTypes();

        if (sub != null && sub.length != 0) {
            // The cache is refreshed only when the subtype count differs, so repeated calls with
            // the same count return the mappings looked up the first time.
            if (subPCMs == null || subPCMs.length != sub.length) {
                subPCMs = new PClassMapping[sub.length];
                for (int i = 0; i < sub.length; i++) {
                    subPCMs[i] = mapper.lookup(sub[i].getJormName());
                }
            }
            return subPCMs;
        } else {
            return null;
        }
    }

    /**
     * The name comes back unchanged; dsi is not consulted.
     */
    public synchronized PName resolve(final Object dsi, final PName pn) throws PException {
        return pn;
    }

    /**
     * Always false, which makes getDecodedPName defer to subclass mappings whenever subtypes
     * exist.
     */
    public boolean match(final Object dsi, boolean immediate) throws PException {
        return false;
    }

    /**
     * match always returns false here, so the subclass mappings are searched when there are
     * subtypes; without subtypes the name is decoded by this class's binder.
     */
    public PName getDecodedPName(final TupleCollection rs, final PName pn, boolean immediate) throws PException {
        PBinder b = null;
        if (match(rs, immediate) || getSubPCMs() == null) {
            b = getPBinder();
        } else {
            boolean found = false;
            int i = 0;
            // Stops at the first subclass mapping whose match returns true, so b then holds that
            // mapping's binder.
            while ((i < subPCMs.length) && (!found)) {
                found = subPCMs[i].match(rs, immediate);
                b = subPCMs[i].getPBinder();
                i++;
            }
            if (!found) {
                throw new PException("Problem with Medor while resolving pname on the PCM " + JORM_CLASS_NAME
                        + ". No class found for the pname " + pn.toString() + ".");
            }
        }
        // Re-decodes the name's integer encoding with the chosen binder and returns the PName that
        // binder produces.
        return b.decodeOint(pn.encodeOint());
    }

    public void configureRefFields(ReferenceConfigurator configurator) throws PException,
            UnsupportedOperationException {
        // No reference fields to configure
        return;
    }

    /**
     * Delegates to the binder, so this getter, like setPType, needs setPBinder first.
     */
    public PType getPType() {
        return binder.getPType();
    }

    public void setPType(final PType pt) {
        binder.setPType(pt);
    }

    /**
     * Chooses the SQL step from the binding's status before the transition: 2 deletes, 3 inserts,
     * 1 updates; any other status runs no SQL but still moves the binding to its next state.
     */
    public void write(PBinding pb, Object dsi, PAccessor pa) throws PException {

        OperationtableAccessor realAcc = null;
        PAccessorGen genAcc = null;

        if (pa == null) {
            throw new PExceptionProtocol("Accessor must not be null");
        }
        // A typed accessor is checked first, so exactly one of realAcc and genAcc ends up
        // non-null, and the helpers below read values from that one.
        if (pa instanceof OperationtableAccessor) {
            realAcc = (OperationtableAccessor) pa;
        } else if (pa instanceof PAccessorGen) {
            genAcc = (PAccessorGen) pa;
        } else {
            throw new PExceptionProtocol("Wrong type of accessor: " + pa);
        }

        byte s = pb.getStatus();

        // 7: write action; 5: the resulting state is an error
        byte ns = PStateGraph.nextStatePBinding(s, (byte) 7);

        if (ns == 5) {
            throw new PExceptionProtocol("Unauthorized WRITE operation, status=" + s);
        }

        // Realize the operation
        Connection conn = RdbConnectionWrapper.narrow2SQL(dsi);

        try {
            String risk = null;
            if (s == 2) {

                if (logger != null) {
                    if (logger.isLoggable(BasicLevel.DEBUG))
                        logger.log(BasicLevel.DEBUG, "Remove");
                }
                // Each helper returns null when exactly one row was affected and otherwise its SQL
                // text, which is thrown here so a write that touched no row or several rows is
                // reported instead of ignored.
                if ((risk = deleteOPERATIONTABLE_1Table(conn, dsi, genAcc, realAcc, pb.getPName())) != null) {
                    throw new PExceptionIO("Risk to loose modifications to class " + "[Operationtable]" + ": problematic SQL query -> {" + risk + "}");
                }
            } else if (s == 3) {

                if (logger != null) {
                    if (logger.isLoggable(BasicLevel.DEBUG))
                        logger.log(BasicLevel.DEBUG, "Insert");
                }
                if ((risk = insertOPERATIONTABLE_1Table(conn, dsi, genAcc, realAcc, pb.getPName())) != null) {
                    throw new PExceptionIO("Risk to loose modifications to class " + "[Operationtable]" + ": problematic SQL query -> {" + risk + "}");
                }
            } else if (s == 1) {
                if (logger != null) {
                    if (logger.isLoggable(BasicLevel.DEBUG))
                        logger.log(BasicLevel.DEBUG, "Update");
                }
                if ((risk = updateOPERATIONTABLE_1Table(conn, dsi, genAcc, realAcc, pb.getPName())) != null)
                    throw new PExceptionIO("Risk to loose modifications to class " + "[Operationtable]" + ": problematic SQL query -> {" + risk + "}");
            }

        } catch (SQLException e) {
            throw new PExceptionIO(e, "SQL problem while writing the DSI.");
        } catch (IOException e) {
            throw new PExceptionIO(e, "Stream IO problem while writing the DSI.");
        } catch (RdbAdapterException e) {
            throw new PExceptionIO(e, "SQL problem while writing the DSI.");
        }
        ((PBindingCtrl) pb).setStatus(ns);

    }

    public void read(PBinding pb, Object dsi, PAccessor pa) throws PException {
        read(pb, dsi, pa, false);
    }

    /**
     * Reads the row for the binding's name with readQuery, optionally locking it, and copies its
     * four columns into whichever accessor was given; the new state is stored only after no error
     * occurred.
     */
    public void read(PBinding pb, Object dsi, PAccessor pa, boolean forUpdate) throws PException {

        if (logger != null) {
            if (logger.isLoggable(BasicLevel.DEBUG))
                logger.log(BasicLevel.DEBUG, "Read");
        }
        byte s = pb.getStatus();

        // Set the real and generic accessors
        OperationtableAccessor realAcc = null;
        PAccessorGen genAcc = null;

        if (pa == null) {
            throw new PExceptionProtocol("Accessor must not be null");
        }
        if (pa instanceof OperationtableAccessor) {
            realAcc = (OperationtableAccessor) pa;
        } else if (pa instanceof PAccessorGen) {
            genAcc = (PAccessorGen) pa;
        } else {
            throw new PExceptionProtocol("Wrong type of accessor: " + pa);
        }

        // 6: read action; 5: the resulting state is an error
        byte ns = PStateGraph.nextStatePBinding(s, (byte) 6);
        // The state check happens before any connection work, so an unauthorized read touches no
        // statement.
        if (ns == 5) {
            throw new PExceptionProtocol("Unauthorized READ operation, status=" + s);
        }

        PName pm = pb.getPName();

        Connection conn = RdbConnectionWrapper.narrow2SQL(dsi);

        PreparedStatement stmt = null;
        ResultSet rs = null;

        PException exception = null;
        try {
            String sqlQuery = readQuery;

            if (forUpdate) {
                // Appends a row lock, turning the query into ... JPK_ = ? FOR UPDATE, so the row
                // stays locked until the surrounding transaction ends.
                sqlQuery += " " + "FOR UPDATE";
            }

            stmt = conn.prepareStatement(sqlQuery);

            // Set the query parameters
            int colIndex = 1;

            // Binds the name's integer encoding to the single JPK_ = ? placeholder built by
            // computeReadQuery.
            adapter.setOint(stmt, (colIndex++), pm.encodeOint());

            // Execution
            rs = stmt.executeQuery();

            // A missing row raises PExceptionNoDSI, which the first catch keeps as is and the
            // finally block rethrows only after closing the statement.
            if (!rs.next()) {
                throw new PExceptionNoDSI("No entry matching with the following identifier: " + pm + ", query="
                        + sqlQuery);
            }
            // Columns arrive in readQuery order JPK_, date_, reason_, value_, so positions 1 to 4
            // feed the key, date, reason and value setters in that order.
            int index = 1;
            if (realAcc != null) {
                realAcc.paSetJONASAUTOPKFIELD(adapter.getOint(rs, index++, null));
                realAcc.paSetDate(adapter.getString(rs, index++, null));
                realAcc.paSetReason(adapter.getString(rs, index++, null));
                realAcc.paSetValue(adapter.getInt(rs, index++, -1));
            } else if (genAcc != null) {
                genAcc.paSetOintField(JONASAUTOPKFIELD_NAME, adapter.getOint(rs, (index++), null));
                genAcc.paSetStringField(date_NAME, adapter.getString(rs, (index++), null));
                genAcc.paSetStringField(reason_NAME, adapter.getString(rs, (index++), null));
                genAcc.paSetIntField(value_NAME, adapter.getInt(rs, (index++), -1));

            }
        } catch (PException e) {
            exception = e;
        } catch (Exception e) {
            // Any other failure, SQL errors included, is wrapped so the method only throws
            // PException.
            exception = new PExceptionIO(e, "Problem while reading the DSI.");
        } finally {
            // Close the ResultSet and the statement
            try {
                if (rs != null) {
                    rs.close();
                    rs = null;
                }
                if (stmt != null) {
                    stmt.close();
                    stmt = null;
                }
            } catch (SQLException e) {
                // A close failure is reported only when nothing failed earlier, so the first error
                // is the one the caller sees.
                if (exception == null)
                    exception = new PExceptionIO(e, "Problem while closing ResultSet or Statment");
            }
            if (exception != null) {
                throw exception;
            }
        }

        // Set the new state of the PBinding
        ((PBindingCtrl) pb).setStatus(ns);
    }

    public void read(PBinding pb, Object dsi, PAccessor pa, Object transactionId) throws PException {
        read(pb, dsi, pa, transactionId, false);
    }

    /**
     * Uses a prefetched tuple only when a prefetch cache exists and a transaction id is given, and
     * falls back to the SQL read when either is missing or no tuple is cached for the name.
     */
    public void read(PBinding pb, Object dsi, PAccessor pa, Object transactionId, boolean forUpdate)
            throws PException {
        // Pre-fetching: case we have a prefetchCache
        PrefetchCache prefetchCache = getPMapper().getPrefetchCache();

        if (prefetchCache != null && transactionId != null) {
            PName pName = pb.getPName();
            try {
                Tuple tm = prefetchCache.getPrefetchTuple(pName, this, transactionId);
                if (tm == null) {
                    // The SQL read performs its own accessor and state checks, so returning right
                    // after it avoids doing them twice.
                    read(pb, dsi, pa, forUpdate);
                    return;
                }

                // Set the real and generic accessors
                OperationtableAccessor realAcc = null;
                PAccessorGen genAcc = null;

                if (pa == null) {
                    throw new PExceptionProtocol("Accessor must not be null");
                }
                if (pa instanceof OperationtableAccessor) {
                    realAcc = (OperationtableAccessor) pa;
                } else if (pa instanceof PAccessorGen) {
                    genAcc = (PAccessorGen) pa;
                } else {
                    throw new PExceptionProtocol("Wrong type of accessor: " + pa);
                }

                byte s = pb.getStatus();

                // 6: read action; 5: the resulting state is an error
                byte ns = PStateGraph.nextStatePBinding(s, (byte) 6);

                if (ns == 5) {
                    throw new PExceptionProtocol("Unauthorized READ operation, status=" + s);
                }

                // Tuple positions follow getPrefetchSelectCols: 1 key, 2 date, 3 reason, 4 value.
                int index = 1;

                if (realAcc != null) {
                    // The key is fetched as an object integer through TupleAdapter and cast to
                    // Integer, the key type the accessor setters take.
                    realAcc.paSetJONASAUTOPKFIELD((Integer) TupleAdapter.getObject(tm, index++, PTypeSpace.OBJINT));
                    realAcc.paSetDate(tm.getString(index++));
                    realAcc.paSetReason(tm.getString(index++));
                    realAcc.paSetValue(tm.getInt(index++));
                } else if (genAcc != null) {
                    genAcc.paSetOintField(JONASAUTOPKFIELD_NAME, (Integer) TupleAdapter.getObject(tm, index++,
                            PTypeSpace.OBJINT));
                    genAcc.paSetStringField(date_NAME, tm.getString(index++));
                    genAcc.paSetStringField(reason_NAME, tm.getString(index++));
                    genAcc.paSetIntField(value_NAME, tm.getInt(index++));
                }
                // Set the new state of the PBinding
                ((PBindingCtrl) pb).setStatus(ns);
            } catch (org.objectweb.medor.api.MedorException e) {
                throw new PExceptionProtocol(e, "Problem while trying to prefetch data from Medor");
            }
        } else {
            read(pb, dsi, pa, forUpdate);
        }
    }

    /**
     * Checks the binding state, then queries only the key column for the binding's name and
     * answers true when at least one row comes back.
     */
    public boolean exist(PBinding pb, Object dsi) throws PException {

        if (logger != null) {
            if (logger.isLoggable(BasicLevel.DEBUG))
                logger.log(BasicLevel.DEBUG, "Exist");
        }
        byte s = pb.getStatus();

        // 5: exist action; a resulting state of 5 is an error
        byte ns = PStateGraph.nextStatePBinding(s, (byte) 5);

        if (ns == 5) {
            throw new PExceptionProtocol("Unauthorized EXIST operation, status=" + s);
        }

        // Set the new state of the PBinding
        ((PBindingCtrl) pb).setStatus(ns);

        // The new state was stored before the query runs, so it stays set even if the query then
        // fails.
        PName pm = pb.getPName();

        Connection conn = RdbConnectionWrapper.narrow2SQL(dsi);

        PreparedStatement stmt = null;
        ResultSet rs = null;

        PException exception = null;

        try {
            String query = "SELECT OPERATIONTABLE_.JPK_ FROM OPERATIONTABLE_ WHERE OPERATIONTABLE_.JPK_ = ?";
            stmt = conn.prepareStatement(query);

            int index = 1;
            // Set the query parameter
            adapter.setOint(stmt, index++, pm.encodeOint());

            rs = stmt.executeQuery();

            // The finally block still closes the result set and statement before this value
            // reaches the caller.
            return rs.next();

        } catch (SQLException sqle) {
            exception = new PExceptionIO(sqle, "SQL problem while testing the existence of a DSI.");
        } finally {
            // Close the ResultSet and the statement
            try {
                if (rs != null) {
                    rs.close();
                    rs = null;
                }
                if (stmt != null) {
                    stmt.close();
                    stmt = null;
                }
            } catch (SQLException sqle) {
                if (exception == null)
                    exception = new PExceptionIO(sqle, "Problem while closing ResultSet or Statment");
            }
            if (exception != null)
                throw exception;
        }
        return false;
    }

    /**
     * Maps a related class mapping to the positions of its key columns; adding the same mapping
     * twice keeps only the last array, and getIndexesTable returns null for a mapping never added.
     */
    private java.util.HashMap associationTable = new java.util.HashMap();

    public java.util.HashMap getAssociationTable() {
        return associationTable;
    }

    public void addAssociation(PClassMapping pcm, int[] pkIndex) {
        associationTable.put(pcm, pkIndex);
    }

    public int[] getIndexesTable(PClassMapping pcm) {
        return (int[]) associationTable.get(pcm);
    }

    /**
     * Supplies SQL types, parameter binding, column reads and query text; set by either init
     * method and needed by every SQL method here.
     */
    public RdbAdapter adapter;

    /**
     * Rewrites all four columns of the row whose JPK_ equals the accessor's key; parameters 1 to 4
     * follow the SET list and parameter 5 is the WHERE key, so JPK_ is written back with its own
     * value.
     */
    private String updateOPERATIONTABLE_1Table(Connection conn, Object dsi, PAccessorGen pg, OperationtableAccessor pa,
            PName pn) throws PException,
            java.sql.SQLException, java.io.IOException, RdbAdapterException {
        PreparedStatement stmt = null;
        String risk = null;
        try {
            if (pa != null) {
                String sql = "UPDATE OPERATIONTABLE_ SET JPK_ = ?, date_ = ?, value_ = ?, reason_ = ? WHERE JPK_ = ?";
                risk = sql;
                stmt = conn.prepareStatement(sql);
                //Set each field
                Integer jONASAUTOPKFIELDValue = pa.paGetJONASAUTOPKFIELD();
                // A null key or string is bound as SQL NULL typed by the adapter for that field's
                // type code; the int value at position 3 is a primitive and needs no such case.
                if (jONASAUTOPKFIELDValue == null) {
                    adapter.setNull(stmt, 1, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
                } else {
                    adapter.setOint(stmt, 1, jONASAUTOPKFIELDValue);
                }
                String dateValue = pa.paGetDate();
                if (dateValue == null) {
                    adapter.setNull(stmt, 2, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
                } else {
                    adapter.setString(stmt, 2, dateValue);
                }
                adapter.setInt(stmt, 3, pa.paGetValue());
                String reasonValue = pa.paGetReason();
                if (reasonValue == null) {
                    adapter.setNull(stmt, 4, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
                } else {
                    adapter.setString(stmt, 4, reasonValue);
                }
                //Set each field of the key
                Integer JONASAUTOPKFIELDValue = pa.paGetJONASAUTOPKFIELD();
                if (JONASAUTOPKFIELDValue == null) {
                    adapter.setNull(stmt, 5, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
                } else {
                    adapter.setOint(stmt, 5, JONASAUTOPKFIELDValue);
                }
            } else if (pg != null) {
                String sql = "UPDATE OPERATIONTABLE_ SET JPK_ = ?, date_ = ?, value_ = ?, reason_ = ? WHERE JPK_ = ?";
                risk = sql;
                stmt = conn.prepareStatement(sql);
                //Set each field
                Integer JONASAUTOPKFIELDValue = pg.paGetOintField(JONASAUTOPKFIELD_NAME);
                if (JONASAUTOPKFIELDValue == null) {
                    adapter.setNull(stmt, 1, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
                } else {
                    adapter.setOint(stmt, 1, JONASAUTOPKFIELDValue);
                }
                String dateValue = pg.paGetStringField(date_NAME);
                if (dateValue == null) {
                    adapter.setNull(stmt, 2, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
                } else {
                    adapter.setString(stmt, 2, dateValue);
                }
                adapter.setInt(stmt, 3, pg.paGetIntField(value_NAME));
                String reasonValue = pg.paGetStringField(reason_NAME);
                if (reasonValue == null) {
                    adapter.setNull(stmt, 4, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
                } else {
                    adapter.setString(stmt, 4, reasonValue);
                }
                //Set each field of the key
                Integer jONASAUTOPKFIELDValue = pg.paGetOintField(JONASAUTOPKFIELD_NAME);
                if (jONASAUTOPKFIELDValue == null) {
                    adapter.setNull(stmt, 5, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
                } else {
                    adapter.setOint(stmt, 5, jONASAUTOPKFIELDValue);
                }
            }
            // The SQL text stays as the result unless exactly one row changed; a key with no row
            // gives 0 and makes write throw.
            int r = stmt.executeUpdate();

            if (r == 1) { // One row updated !
                risk = null;
            }
        } finally {
            if (stmt != null) {
                stmt.close();
                stmt = null;
            }
        }
        return risk;
    }

    /**
     * Inserts one row with columns in the order JPK_, date_, value_, reason_, which differs from
     * the read order, so position 3 is the int value and 4 the reason.
     */
    private String insertOPERATIONTABLE_1Table(Connection conn, Object dsi, PAccessorGen pg, OperationtableAccessor pa,
            PName pn) throws PException,
            java.sql.SQLException, java.io.IOException, RdbAdapterException {
        PreparedStatement stmt = null;
        String risk = null;
        try {
            if (pa != null) {
                String sql = "INSERT INTO OPERATIONTABLE_ (JPK_, date_, value_, reason_) VALUES (?, ?, ?, ?)";
                risk = sql;
                stmt = conn.prepareStatement(sql);
                //Set each field
                Integer jONASAUTOPKFIELDValue = pa.paGetJONASAUTOPKFIELD();
                if (jONASAUTOPKFIELDValue == null) {
                    adapter.setNull(stmt, 1, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
                } else {
                    adapter.setOint(stmt, 1, jONASAUTOPKFIELDValue);
                }
                String dateValue = pa.paGetDate();
                if (dateValue == null) {
                    adapter.setNull(stmt, 2, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
                } else {
                    adapter.setString(stmt, 2, dateValue);
                }
                adapter.setInt(stmt, 3, pa.paGetValue());
                String reasonValue = pa.paGetReason();
                if (reasonValue == null) {
                    adapter.setNull(stmt, 4, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
                } else {
                    adapter.setString(stmt, 4, reasonValue);
                }
            } else if (pg != null) {
                String sql = "INSERT INTO OPERATIONTABLE_ (JPK_, date_, value_, reason_) VALUES (?, ?, ?, ?)";
                risk = sql;
                stmt = conn.prepareStatement(sql);
                //Set each field
                Integer jONASAUTOPKFIELDValue = pg.paGetOintField(JONASAUTOPKFIELD_NAME);
                if (jONASAUTOPKFIELDValue == null) {
                    adapter.setNull(stmt, 1, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
                } else {
                    adapter.setOint(stmt, 1, jONASAUTOPKFIELDValue);
                }
                String dateValue = pg.paGetStringField(date_NAME);
                if (dateValue == null) {
                    adapter.setNull(stmt, 2, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
                } else {
                    adapter.setString(stmt, 2, dateValue);
                }
                adapter.setInt(stmt, 3, pg.paGetIntField(value_NAME));
                String reasonValue = pg.paGetStringField(reason_NAME);
                if (reasonValue == null) {
                    adapter.setNull(stmt, 4, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
                } else {
                    adapter.setString(stmt, 4, reasonValue);
                }
            }
            int r = stmt.executeUpdate();

            if (r == 1) { // One row inserted !
                risk = null;
            }
        } finally {
            if (stmt != null) {
                stmt.close();
                stmt = null;
            }
        }
        return risk;
    }

    /**
     * Deletes by key only, taking it from the typed accessor when present and otherwise from the
     * generic one.
     */
    private String deleteOPERATIONTABLE_1Table(Connection conn, Object dsi, PAccessorGen pg,
            OperationtableAccessor pa, PName pn) throws PException, java.sql.SQLException, RdbAdapterException {

        String risk = null;
        PreparedStatement stmt = null;
        try {
            String sql = "DELETE FROM OPERATIONTABLE_ WHERE JPK_ = ?";
            risk = sql;
            stmt = conn.prepareStatement(sql);
            //Set each field of the key
            Integer JONASAUTOPKFIELDValue = (pa != null) ? pa.paGetJONASAUTOPKFIELD()
                    : pg.paGetOintField(JONASAUTOPKFIELD_NAME);
            if (JONASAUTOPKFIELDValue == null) {
                adapter.setNull(stmt, 1, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
            } else {
                adapter.setOint(stmt, 1, JONASAUTOPKFIELDValue);
            }
            int r = stmt.executeUpdate();

            if (r == 1) { // One row deleted !
                risk = null;
            }
        } finally {
            if (stmt != null) {
                stmt.close();
                stmt = null;
            }
        }
        return risk;
    }

    // SQL request
    public String readQuery = null;

    /**
     * Filled once by computePrefetchedExtentQuery and used by getPNameIterator when isExtensor is
     * true; extentQuery below serves the key-only case.
     */
    public String prefetchedExtentQuery = null;

    public String extentQuery = null;

    /**
     * A single table with no joins, used by every query builder and by the prefetch table list.
     */
    private JoinedTable getJoinedTable() {
        JoinedTable jt = new JoinedTable("OPERATIONTABLE_");
        return jt;
    }

    /**
     * Column order here fixes the tuple positions read by the prefetched read: key, date, reason,
     * value.
     */
    public String[] getPrefetchSelectCols() {
        String[] selectCols = { "OPERATIONTABLE_.JPK_", "OPERATIONTABLE_.date_", "OPERATIONTABLE_.reason_",
                "OPERATIONTABLE_.value_"
        };
        return selectCols;
    }

    public String getPrefetchWhereClause() {
        // Null means prefetching adds no filter of its own.
        return null;
    }

    /**
     * Returns a fresh Properties holding one entry that points to the key column
     * OPERATIONTABLE_.JPK_.
     */
    public java.util.Properties getCNId2Column() {
        java.util.Properties pr = new java.util.Properties();
        pr.setProperty("", "OPERATIONTABLE_.JPK_");
        return pr;
    }

    public java.util.List getPrefetchTables() {
        java.util.List l = java.util.Collections.singletonList(getJoinedTable());
        return l;
    }

    /**
     * Builds a select of all four columns filtered on one key placeholder; read relies on both
     * this column order and the single parameter.
     */
    public void computeReadQuery() {
        String selectExpr = "OPERATIONTABLE_.JPK_, OPERATIONTABLE_.date_, OPERATIONTABLE_.reason_, OPERATIONTABLE_.value_";
        String whereClause = "OPERATIONTABLE_.JPK_ = ?";
        readQuery = adapter.getQuery(selectExpr, java.util.Collections.singletonList(getJoinedTable()), whereClause,
                false, false);
    }

    /**
     * Selects only keys with no WHERE clause, so iterating it walks every row of the table.
     */
    public void computeExtentQuery() throws org.objectweb.medor.expression.api.ExpressionException {
        if (extentQuery == null) {
            String selectExpr = "OPERATIONTABLE_.JPK_";
            extentQuery = adapter.getQuery(selectExpr, java.util.Collections.singletonList(getJoinedTable()), null,
                    false, false);
        }
    }

    public void computePrefetchedExtentQuery() {
        if (prefetchedExtentQuery == null) {
            // Each column is aliased with its field name, and JPK_ appears a second time aliased
            // pk0, which makes it the fifth column of each row.
            String selectExpr = "OPERATIONTABLE_.JPK_" + adapter.getColumnAliasExpr(JONASAUTOPKFIELD_NAME)
                    + ", " + "OPERATIONTABLE_.date_" + adapter.getColumnAliasExpr(date_NAME) + ", "
                    + "OPERATIONTABLE_.reason_" + adapter.getColumnAliasExpr(reason_NAME) + ", "
                    + "OPERATIONTABLE_.value_" + adapter.getColumnAliasExpr(value_NAME) + ", " + "OPERATIONTABLE_.JPK_"
                    + adapter.getColumnAliasExpr("pk0") + "";
            prefetchedExtentQuery = adapter.getQuery(selectExpr, java.util.Collections.singletonList(getJoinedTable()),
                    null, false, false);
        }
    }

    /**
     * Reads the object integer at column i and turns it into a PName with the class name coder,
     * which setClassPNameCoder must have supplied.
     */
    public PName decode(final ResultSet rs, int i, Object dsi) throws java.io.IOException, java.sql.SQLException,
            PException {

        return classPNC.decodeOint(adapter.getOint(rs, i, null));

    }

    public void setLogger(Logger l) {
        this.logger = l;
    }

    public void setLoggerFactory(LoggerFactory lf) {
        this.loggerFactory = lf;
    }

    public Logger getLogger() {
        return this.logger;
    }

    public LoggerFactory getLoggerFactory() {
        return this.loggerFactory;
    }
}
