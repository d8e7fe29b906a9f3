/*
 * Maps the persistent class jorm.Accounttable onto one SQL table, ACCOUNTTABLE_, with the columns
 * name_, JPK_ and balance_, where JPK_ is the row key. init registers those columns with the
 * mapping structures manager, then uses the RDB adapter to build the read, extent and
 * prefetched-extent SQL once. A binder must be set before init, because the PType lives on it.
 * read, write and exist check the binding's status against PStateGraph, bind the encoded PName or
 * the accessor's field values into JDBC prepared statements, and store the next status only when
 * the work succeeds. The extent queries feed a PName iterator, and subclass mappings are found
 * through the PType's subtypes.
 */
package jorm.rdb;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import jorm.AccounttableAccessor;
import jorm.AccounttableBinding;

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
import org.objectweb.medor.expression.api.ExpressionException;
import org.objectweb.medor.filter.api.FieldOperand;
import org.objectweb.medor.query.api.QueryTree;
import org.objectweb.medor.tuple.api.Tuple;
import org.objectweb.medor.tuple.api.TupleCollection;
import org.objectweb.util.monolog.api.BasicLevel;
import org.objectweb.util.monolog.api.Logger;
import org.objectweb.util.monolog.api.LoggerFactory;

/**
 * One object acts as the class mapping, its control interface, its name decoder and its prefetch
 * description, so all of these share the same binder, adapter and cached SQL strings.
 */
public class AccounttableMapping extends RdbFactory 
    implements PClassMapping, PClassMappingCtrl, Loggable, PClassMappingDecoder, RdbPrefetchablePCM
{
    /**
     * isConform only checks a mapper model name against this prefix.
     */
    protected final static String MAPPER_NAME = "rdb";
    protected final static String PROJECT_NAME = "jonas";

    // -- GEN FIELDS --
    protected final static String JONASAUTOPKFIELD_NAME = "JONASAUTOPKFIELD";
    /**
     * These field names are the keys used with a PAccessorGen, so they must match the names the
     * generic accessor stores its fields under.
     */
    protected final static String balance_NAME = "balance";
    protected final static String name_NAME = "name";
    // -- GEN FIELDS --

    private final static String[][] SUPER_TYPES = { };

    /**
     * The JORM class name is used for the PType, for column registration and as the key in every
     * structures-manager call.
     */
    protected final static String JORM_CLASS_NAME = "jorm.Accounttable";

    // PClassMapping specific
    private PBinder binder;        // the binder for PNames
    /**
     * Set through setClassPNameCoder and used by decode; decode cannot work before it is set.
     */
    private PNameCoder classPNC;   // the PNameCoder of the PClassMapping
    private org.objectweb.jorm.metainfo.api.Class moc;
    private PMapper mapper;
    /**
     * Cache of subclass mappings, filled lazily by getSubPCMs and read directly by
     * getDecodedPName.
     */
    private PClassMapping[] subPCMs = null;

    private int beginIndex = 0; 

    /**
     * These three fields are never assigned in this class and stay null.
     */
    private QueryTree queryTree = null;
    private FieldOperand[]  fieldOperands = null;
    private String[] compositeFieldNames = null;

    /**
     * The class has no field references and no generic-class references, so both setPNameCoder
     * overloads, the setGenClassMapping overloads and the matching getters reject every call with
     * UnsupportedOperationException.
     */
    public void setPNameCoder(PNameCoder pNC)
        throws PException, UnsupportedOperationException 
    {
        throw new UnsupportedOperationException("This class is not a gen class");
    }

    public void setPNameCoder(String fieldName, PNameCoder pNC)
        throws PException, UnsupportedOperationException
    {
        throw new UnsupportedOperationException("This class does'nt contain field reference: " + fieldName);
    }

    public void setGenClassMapping(PClassMapping pcm) throws UnsupportedOperationException { 
        throw new UnsupportedOperationException("This class is not a gen class");
    }

    public void setGenClassMapping(String fieldName, PClassMapping pcm)
        throws UnsupportedOperationException
    { 
        throw new UnsupportedOperationException("This class does not contain references to generic class") ;
    }

    /**
     * The project name is fixed to the PROJECT_NAME constant, so any value passed here is ignored.
     */
    public void setProjectName(String project) { }

    // PClassMapping interface

    public void init(PMappingCallback mapper, MetaObject moc)
        throws PException {

        if (logger != null && logger.isLoggable(BasicLevel.DEBUG))
            logger.log(BasicLevel.DEBUG, "");

        // The mapper is stored before setPType so that the type space can be reached through it,
        // and setPType writes into the binder, which must already be set.
        this.mapper = mapper;
        this.moc = (org.objectweb.jorm.metainfo.api.Class) moc;
        setPType(this.mapper.getPTypeSpace().createPType(JORM_CLASS_NAME, SUPER_TYPES));

        try {
            // The cast requires the mapper to be a PMapperRdb; any other mapper fails here and is
            // reported as an initialization error.
            adapter = ((PMapperRdb) this.mapper).getRdbAdapter();
            if (adapter == null)
                throw new PException("No rdb adapter found on the mapper: " + this.mapper);

            // Column registration runs here; an RdbAdapterException becomes a column type error,
            // and any other failure stops initialization before the query computation.
            init(this.mapper.getPMappingStructuresManager());
        } catch (Exception e) {
            if (e instanceof RdbAdapterException)
                throw new PException(e, "Column type computing error: ");
            else
                throw new PException(e, "Error while initializing the mapping: ");
        }
        // The query builders call the adapter, so they run only after the try block has confirmed
        // the adapter is present.
        computeReadQuery();
        
        try {
            // The extent query and the prefetched-extent query are built only once, because their
            // builders keep a value that is already set; readQuery is rebuilt on every init.
            computeExtentQuery();
        } catch (ExpressionException ee) {
            throw new PException(ee);
        }
        computePrefetchedExtentQuery();
    }

    /**
     * This overload can also be reached without the callback init, so it fills in the mapper and
     * adapter itself when they are still null.
     */
    public void init(PMappingStructuresManager ms)
        throws PException {        

        ms.declareClass(JORM_CLASS_NAME);

        try {
            // The cast requires the RDB flavour of the structures manager, because addTableColumn
            // exists only there.
            RdbPMappingStructuresManager mapperStructureManager = (RdbPMappingStructuresManager) ms;
            if (mapper == null)
                mapper = mapperStructureManager.getPMapper();

            if (adapter == null) {
                adapter = ((PMapperRdb) mapper).getRdbAdapter();
                if (adapter == null)
                    throw new PException("No rdb adapter found on the mapper: " + mapper);
            }
            
	    // The three addTableColumn calls differ only in the column, the JORM type code and the
	    // flags; the JPK_ call is the one that passes true for the getSqlType flag and for the
	    // first two column flags.
	    mapperStructureManager.addTableColumn(
		JORM_CLASS_NAME, "ACCOUNTTABLE_", "name_", 
		adapter.getSqlType(PTypeSpace.STRING.getTypeCode(), false, -1, -1),
		false, false, true);
	    mapperStructureManager.addTableColumn(
		JORM_CLASS_NAME, "ACCOUNTTABLE_", "JPK_", 
		adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), true, -1, -1), 
		true, true, true);
	    mapperStructureManager.addTableColumn(
		JORM_CLASS_NAME, "ACCOUNTTABLE_", "balance_", 
		adapter.getSqlType(PTypeSpace.DOUBLE.getTypeCode(), false, -1, -1),
		false, false, true);
                        
        } catch (Exception e) {
            // Every failure, including a missing adapter, leaves this method as a PException
            // carrying only the original message text.
            throw new PException("Error while registering mapping structures: " + e.getMessage());
        }
        // The class is reported as defined only after all three columns have been registered.
        classDefined(ms);
    }

    protected void classDefined()
        throws PException
    {
        classDefined(mapper.getPMappingStructuresManager());
    }
    public void classDefined(PMappingStructuresManager ms)
        throws PException
    {
        // A null manager is refused outright, so a class can never be marked defined without one.
        if (ms == null)
            throw new PException("PMappingStructureManager is null: " + 
				 JORM_CLASS_NAME + " cannot be registered in a cluster.");
        ms.classDefined(JORM_CLASS_NAME);
    }

    public PMapper getPMapper() { return mapper; }

    public PBinder getPBinder() { return binder; }

    public PNameCoder getClassPNameCoder() { return classPNC; }

    public PNameCoder getPNameCoder() 
	throws UnsupportedOperationException 
    {
	throw new UnsupportedOperationException("This class is not a gen class");
    }

    public PNameCoder getPNameCoder(String fieldName)
	throws UnsupportedOperationException 
    {
	throw new UnsupportedOperationException("This class does'nt contain field reference " + fieldName);
    }

    public String getClassName() { return JORM_CLASS_NAME; }

    public PClassMapping getGenClassMapping() 
	throws UnsupportedOperationException 
    {
	throw new UnsupportedOperationException("This class is not a gen class");
    }

    public PClassMapping getGenClassMapping(String fieldName)
	throws UnsupportedOperationException 
    {
	throw new UnsupportedOperationException("This class does not contain references to generic class");
    }

    /**
     * For example "rdb" and "rdb.sub" both conform, while "other" does not.
     */
    public boolean isConform(String mapperModelName) { return mapperModelName.startsWith(MAPPER_NAME); }

    public String getProjectName() { return PROJECT_NAME; }

    public MetaObject getMetaInfo() { return moc; }

    public String[][] getSuperClassNames() { return SUPER_TYPES; }

    public void setPBinder(PBinder binder) { this.binder = binder; }

    public void setClassPNameCoder(PNameCoder classPNC) throws PException { this.classPNC = classPNC; }

    /**
     * Each call returns a new binding that is already initialised against this mapping, so callers
     * never share binding state.
     */
    public PBinding createPBinding()
        throws PException
    {

        if (logger != null && logger.isLoggable(BasicLevel.DEBUG))
            logger.log(BasicLevel.DEBUG, "");

        PBinding pb = new AccounttableBinding();
        pb.init(this);
        return pb;
    }

    public Iterator getPNameIterator(Object dsi)
        throws PException 
    {
        // The short form always iterates over identifiers only: not deferred, no instance data and
        // no parent.
        return getPNameIterator(dsi, false, false, null);
    }

    public PNameIterator getPNameIterator(Object dsi, boolean deferred,
					  boolean queryOnInstances, Object parent) 
        throws PException 
    {

        PNameIterator res = null;
        // The data-store handle is turned into a JDBC connection; the iterator built below keeps
        // using the statement opened on it.
        Connection conn = RdbConnectionWrapper.narrow2SQL(dsi);
        try {
            String mapperName = mapper.getMapperName();
            // Only the part of the mapper name before the first dot is used to find the mapping,
            // so "rdb.sub" is looked up as "rdb".
            if (mapperName.indexOf(".") != -1)
                mapperName = mapperName.substring(0, mapperName.indexOf("."));
            // The cast chain requires the meta-information for this class and project to hold an
            // RDB mapping for that mapper name.
            RdbClassMapping rcm = (RdbClassMapping) ((RdbMapping) 
                   mapper.getMetaInfoManager().getClass(getClassName()).
                   getClassProject(getProjectName()).getMapping(mapperName)).
                   getClassMapping();
            
            String query = "";
            int columnIndex = 0;
            // With queryOnInstances the iterator runs the prefetched query, which returns the
            // field values along with the key; otherwise it runs the key-only extent query.
            String sql = (queryOnInstances ? prefetchedExtentQuery : extentQuery);

            // Four is the column count of the prefetched-extent query: the key under two aliases
            // plus balance and name.
            int nbCols = 4;

            // The statement and its result set are not closed here, because the returned iterator
            // reads from them after this method returns.
            PreparedStatement extentStm = conn.prepareStatement(sql);
            return new AccounttableResultIterator(parent, extentStm, 
                    extentStm.executeQuery(), binder, queryOnInstances,
                    deferred, logger, nbCols, this);
        } catch (SQLException e) {
            throw new PExceptionIO(e, "SQL problem while computing the PName Iterator: class <Accounttable>.");
        } catch (MedorException me) {
            throw new PExceptionIO(me, "Medor problem while initializing the PName Iterator: class <Accounttable>.");
        }
    }
    
    /**
     * Looks up the PClassMappings of the subtypes of this class.
     * @return Subclasses PClassMapping, or null when there are none.
     */
    public PClassMapping[] getSubPCMs() throws PException {
        // getPType reads the type from the binder, so the binder must already be set.
        PType pType = getPType();
        if (pType==null) {
            throw new PException(
                            "No PType defined for the PClassMapping of the class"+
                            JORM_CLASS_NAME);
        }
        PType[] subTypes =  pType.getSubTypes();
        // Both a null array and an empty array mean there are no subclasses, and callers test for
        // that null.
        if (subTypes==null || subTypes.length==0 ) {
            return null;
        }
        // The cache is rebuilt only when it is missing or its length differs from the current
        // subtype count; for example, two new subtypes with an empty cache lead to two mapper
        // lookups by JORM name.
        if (subPCMs == null || subPCMs.length != subTypes.length) {
            subPCMs = new PClassMapping[subTypes.length];
            for(int i=0;i<subTypes.length;i++) {
                subPCMs[i] = mapper.lookup(subTypes[i].getJormName());
            }
        }
        return subPCMs;
    }
    
    synchronized public PName resolve(Object collection, PName pn) 
        throws PException {
      // Names are returned as they are; no lookup against the collection takes place.
      return pn;
    }
    
    public boolean match(Object collection, boolean deferred)
        throws PException {
        // This mapping never claims a tuple collection itself, so getDecodedPName always relies on
        // the subclass check below.
        return false;
    }

    public PName getDecodedPName(TupleCollection collection, 
                                 PName pName, 
                                 boolean deferred)
        throws PException {
        PBinder binder = null;
        boolean match = false;
        // Because match returns false here, the class's own binder is used only when there are no
        // subclass mappings.
        if (match(collection, deferred) || getSubPCMs() == null) {
            binder = getPBinder();
        } else {
            // subPCMs was filled by getSubPCMs above. The loop stops at the first subclass mapping
            // that matches, keeping that mapping's binder.
            for(int i=0;i<subPCMs.length && !match ;i++) {
                // The loop stops after the first subclass whose match is true; binder is then that
                // subclass's binder.
                match = subPCMs[i].match(collection, deferred);
                binder = subPCMs[i].getPBinder();
            }
            if (!match)
                throw new PException(
                    "Problem with Medor while resolving pname on the PCM "+
                    JORM_CLASS_NAME+". No class found for the pname " + pName.toString() +"."); 
        }
        // The key is taken from the given name as an Integer and decoded again by the chosen
        // binder, so the resulting PName belongs to the class that matched.
        return binder.decodeOint(pName.encodeOint());
    }

    /** PClassMappingCtrl specific methods */
    public void configureRefFields(PClassMapping.ReferenceConfigurator configurator) 
        throws PException, UnsupportedOperationException
    { }


    /**
     * The PType is kept on the binder, not on this object, so both accessors throw if no binder
     * has been set.
     */
    public PType getPType() { return binder.getPType(); }

    public void setPType(PType type) {  binder.setPType(type); }

    /*
     * WRITE operation : Used for flushing objects
     */
    public void write(PBinding binding, Object dsi, PAccessor accessor) 
        throws PException 
    {

        // Exactly one of these two references ends up non-null; the class-specific accessor is
        // checked first, so it wins when an object implements both interfaces.
        AccounttableAccessor objDes = null;
        PAccessorGen genObjDes = null;
        if (accessor == null)
            throw new PExceptionProtocol("Accessor must not be null");
        else if (accessor instanceof AccounttableAccessor)
            objDes = (AccounttableAccessor) accessor;
        else if (accessor instanceof PAccessorGen)
            genObjDes = (PAccessorGen) accessor;
        else
            throw new PExceptionProtocol("Wrong type of accessor: " + accessor);


        byte status = binding.getStatus();
        // The next status is worked out before any SQL runs, and a result of 5 is refused, so a
        // write that is not allowed never reaches the database.
        byte nstate = PStateGraph.nextStatePBinding(status, (byte) 7);
        if (nstate == 5)
            throw new PExceptionProtocol("Unauthorized WRITE operation, status=" + status);

        Connection conn = RdbConnectionWrapper.narrow2SQL(dsi);

        try{
            // The current status selects the statement: 2 leads to delete, 3 to insert and 1 to
            // update. Any other status runs no SQL and only moves the binding to the next status.
            if (status == 2) {
                if (logger != null && logger.isLoggable(BasicLevel.DEBUG))
                    logger.log(BasicLevel.DEBUG, "Remove");
                // Each helper returns null when exactly one row changed and otherwise returns its
                // SQL text, which is turned into an exception here, so a missing or duplicate row
                // is never silently accepted.
                String sqlQueryIfError = deleteACCOUNTTABLE_0Table(conn, dsi, genObjDes, objDes, binding.getPName());
                if (sqlQueryIfError != null) {
                    throw new PExceptionIO("Risk to loose modifications to class [Accounttable]: problematic " +
                                           "SQL query -> {" + sqlQueryIfError + "}");
                }
            }
            else if (status == 3) {
                if (logger != null && logger.isLoggable(BasicLevel.DEBUG))
                    logger.log(BasicLevel.DEBUG, "Insert");
                String sqlQueryIfError = insertACCOUNTTABLE_0Table(conn, dsi, genObjDes, objDes, binding.getPName());
                if (sqlQueryIfError != null) {
                    throw new PExceptionIO("Risk to loose modifications to class [Accounttable]: problematic " +
                                           "SQL query -> {" + sqlQueryIfError + "}");
                }
            }
            else if (status == 1) {
                if (logger != null && logger.isLoggable(BasicLevel.DEBUG))
                    logger.log(BasicLevel.DEBUG, "Update");
                String sqlQueryIfError = updateACCOUNTTABLE_0Table(conn, dsi, genObjDes, objDes, binding.getPName());
                if (sqlQueryIfError != null) {
                    throw new PExceptionIO("Risk to loose modifications to class [Accounttable]: problematic " +
                                           "SQL query -> {" + sqlQueryIfError + "}");
                }
            }
        }
        catch (SQLException e){
            // JDBC, stream and adapter failures are all wrapped as PExceptionIO, and in each case
            // the binding keeps its old status because setStatus is not reached.
            throw new PExceptionIO(e, "SQL problem while writing the DSI.");
        }
        catch (IOException e){
            throw new PExceptionIO(e, "Stream IO problem while writing the DSI.");  
        }
        catch (RdbAdapterException e){ 
            throw new PExceptionIO(e, "SQL problem while writing the DSI."); 
        }

        ((PBindingCtrl)binding).setStatus(nstate);
    }


    /**
     * READ operation. Used for reading objects
     */
    public void read(PBinding binding, Object dsi, PAccessor accessor)
        throws PException {
        // The plain read never adds FOR UPDATE.
        read(binding, dsi, accessor, false);
    }

    public void read(PBinding binding, Object dsi, PAccessor accessor, boolean update)
        throws PException 
    {

        if (logger != null && logger.isLoggable(BasicLevel.DEBUG))
            logger.log(BasicLevel.DEBUG, "Read");

	byte status = binding.getStatus();
        AccounttableAccessor objDes = null;
        PAccessorGen genObjDes = null;
        if (accessor == null)
            throw new PExceptionProtocol("Accessor must not be null");
        else if (accessor instanceof AccounttableAccessor)
            objDes = (AccounttableAccessor) accessor;
        else if (accessor instanceof PAccessorGen)
            genObjDes = (PAccessorGen) accessor;
        else
            throw new PExceptionProtocol("Wrong type of accessor: " + accessor);

    	// A READ transition that yields 5 is refused before any connection or statement is used.
    	byte nstate = PStateGraph.nextStatePBinding(status, (byte) 6);

	if (nstate == 5) {
	    throw new PExceptionProtocol("Unauthorized READ operation, status=" + status);
	}
        PName pn = binding.getPName();
        Connection c = RdbConnectionWrapper.narrow2SQL(dsi);

        PreparedStatement s = null;
        ResultSet rs = null;
        PException re = null;
            try {
                String stmnt = readQuery;
                if (update) {
                    // With update set, the row is requested with a trailing FOR UPDATE, giving for
                    // example "... WHERE ACCOUNTTABLE_.JPK_ = ? FOR UPDATE".
                    stmnt += " FOR UPDATE";
                }
                s = c.prepareStatement(stmnt);
                int columnIndex = 1;
                
    
                  // readQuery has exactly one parameter, the key, which is filled with the
                  // binding's PName encoded as an Integer.
                  adapter.setOint(s, columnIndex++, pn.encodeOint());

                rs = s.executeQuery();

                // Only the first row is used, and having no row at all is reported as
                // PExceptionNoDSI.
                if (!rs.next())
                    throw new PExceptionNoDSI("No entry matching with the following identifier: "+ pn + ", query=" + stmnt);
    
                // The index is reset because result-set columns are counted separately from
                // statement parameters.
                columnIndex = 1;

                // read data
                if (objDes != null) {
                    // Values are read in the select order of readQuery, which is JPK_, then
                    // balance_, then name_; changing that query requires changing these reads too.
                    objDes.paSetJONASAUTOPKFIELD(adapter.getOint(rs, columnIndex++, null));
		    objDes.paSetBalance(adapter.getDouble(rs, columnIndex++, -1));
		    objDes.paSetName(adapter.getString(rs, columnIndex++, null));
                } else if (genObjDes != null) {
                    genObjDes.paSetOintField(JONASAUTOPKFIELD_NAME, adapter.getOint(rs, columnIndex++, null));
		    genObjDes.paSetDoubleField(balance_NAME, adapter.getDouble(rs, columnIndex++, -1));
		    genObjDes.paSetStringField(name_NAME, adapter.getString(rs, columnIndex++, null));
                }
            } catch (PException e) {
                // The exception is kept rather than thrown, so the statement and result set are
                // still closed in the finally block before it is rethrown.
                re = e;
            } catch (Exception e) {
            re = new PExceptionIO(e, "Problem while reading the DSI.");
        } finally {
                try {
                    if (rs != null) {
                        rs.close(); 
                        rs = null;
                    }
            if (s != null) {
                        s.close(); 
                        s = null;
                    }
                } catch (SQLException e) {
                    // An error while closing is reported only when no earlier error was recorded,
                    // so the first failure is the one the caller sees.
                    if (re == null) {
                        re = new PExceptionIO(e, "Problem while closing ResultSet or Statment");
                    }
                }
                // The binding's status changes only when reading and closing both succeeded.
                if (re != null) {
                    throw re;
        }
    }

        ((PBindingCtrl)binding).setStatus(nstate);
    }

    /**
     * READ operation prefetching data
     */
    public void read(PBinding binding, Object dsi, PAccessor accessor, Object trc) 
        throws PException {
        read(binding, dsi, accessor, trc, false);
    }

    public void read(PBinding binding, Object dsi, PAccessor accessor, Object trc, boolean update)
        throws PException {
        
        PrefetchCache prefetchCache = getPMapper().getPrefetchCache();
        // Without a prefetch cache or a transaction context, the data is fetched straight from the
        // database.
        if (prefetchCache == null || trc == null) { 
            read(binding, dsi, accessor, update);
            return;
        }
        
        PName pn = binding.getPName();
        try {
            // A missing tuple for this name falls back to the database read, keeping the same
            // update flag.
            Tuple res = prefetchCache.getPrefetchTuple(pn, this, trc);
            if (res == null){
                read(binding, dsi, accessor, update);
                return;
            }
            AccounttableAccessor objDes = null;
            PAccessorGen genObjDes = null;
            if (accessor == null)
                throw new PExceptionProtocol("Accessor must not be null");
            else if (accessor instanceof AccounttableAccessor)
            objDes = (AccounttableAccessor) accessor;
            else if (accessor instanceof PAccessorGen)
            genObjDes = (PAccessorGen) accessor;
            else
                throw new PExceptionProtocol("Wrong type of accessor: " + accessor);
            
            // Unlike the database read, the status check here comes after the cache lookup, so a
            // refused READ only shows up once a prefetched tuple has been found.
            byte status = binding.getStatus();
            byte nstate = PStateGraph.nextStatePBinding(status, (byte) 6);
            if (nstate == 5)
                throw new PExceptionProtocol("Unauthorized READ operation, status=" + status);

            if (objDes != null) {
                // Tuple positions 1 to 3 hold the key, the balance and the name, the same order as
                // getPrefetchSelectCols.
                objDes.paSetJONASAUTOPKFIELD((Integer) TupleAdapter.getObject(res, 1, PTypeSpace.OBJINT));
		objDes.paSetBalance(res.getDouble(2));
		objDes.paSetName(res.getString(3));
            } else if (genObjDes != null) {
                genObjDes.paSetOintField(JONASAUTOPKFIELD_NAME, (Integer) TupleAdapter.getObject(res, 1, PTypeSpace.OBJINT));
		genObjDes.paSetDoubleField(balance_NAME, res.getDouble(2));
		genObjDes.paSetStringField(name_NAME, res.getString(3));
            }
            ((PBindingCtrl)binding).setStatus(nstate);
        } catch (MedorException me) {
            // Medor errors from the cache lookup or from tuple access are reported as protocol
            // errors.
            throw new PExceptionProtocol(me, "Problem while trying to prefetch data from Medor");
        }
    }

    /**
     * method exist.
     */
    public boolean exist(PBinding binding, Object dsi)
        throws PException 
    {
        if (logger != null && logger.isLoggable(BasicLevel.DEBUG))
            logger.log(BasicLevel.DEBUG, "Exist");

    	byte status = binding.getStatus();
        // The binding is moved to its next status before the query runs, so it changes even when
        // the SQL then fails.
        byte nstate = PStateGraph.nextStatePBinding(status, (byte) 5);
        if (nstate == 5)
            throw new PExceptionProtocol("Unauthorized EXIST operation, status=" + status);

        ((PBindingCtrl)binding).setStatus(nstate);

        PName pn = binding.getPName();
        Connection c = RdbConnectionWrapper.narrow2SQL(dsi);

        PreparedStatement s = null;
        ResultSet rs = null;
        PException re = null;
        boolean exist = false;
    	try {
            // The lookup selects only the key column, because finding a row is enough to answer
            // the question.
            s = c.prepareStatement(
		"SELECT ACCOUNTTABLE_.JPK_"
		+" FROM ACCOUNTTABLE_"
		+" WHERE ACCOUNTTABLE_.JPK_ = ?"
		);
            
            int columnIndex = 1;
            
            adapter.setOint(s, columnIndex++, pn.encodeOint());
            rs = s.executeQuery();
            // The answer is whether at least one row exists; the finally block still closes the
            // result set and statement before the value is returned.
            return rs.next();
        } catch (SQLException e) {
            re = new PExceptionIO(e, "SQL problem while testing the existence of a DSI.");
	} finally {
            try {
                if (rs != null) {
                    rs.close(); 
                    rs = null;
                }
                if (s != null) {
                    s.close(); 
                    s = null;
                }
            } catch (SQLException e) {
                if (re == null)
                    re = new PExceptionIO(e, "Problem while closing ResultSet or Statment");
            }
            if (re != null) {
                throw re;
            }
        }

        // This line is reached only when an SQLException was recorded, and in that case the
        // finally block throws before it.
        return exist;
    }

    /**
     * Maps each related class mapping to the column indexes to prefetch for it; adding a mapping a
     * second time replaces its indexes, and a mapping never added gives null.
     */
    private HashMap associationTable = new HashMap();
    public HashMap getAssociationTable() { return associationTable; }
    public void addAssociation(PClassMapping pcm, int[] colToPrefetch) { associationTable.put(pcm, colToPrefetch); }
    public int[] getIndexesTable(PClassMapping pcm) { return (int[]) associationTable.get(pcm); }

    /**
     * Set during init and used by every query builder, parameter binder and column reader in this
     * class.
     */
    public RdbAdapter adapter;


    /** 
     * Updates the row of the object; returns the SQL query if no single row was updated, null otherwise.
     */
    private String updateACCOUNTTABLE_0Table(Connection conn, Object dsi, 
					     PAccessorGen genObjDes, AccounttableAccessor objDes, PName pn)
	throws PException, SQLException, IOException, RdbAdapterException
    {
        byte currentStatus = Byte.MIN_VALUE;
	PreparedStatement s = null;
        String sql = null;

        try {
	    // update object in class 'Accounttable'
            if (objDes != null) {
                // Parameter order is name_, JPK_, balance_, then the key for the WHERE clause.
                // JPK_ is set to the same value it is matched on, so the key itself does not
                // change.
                sql = "UPDATE ACCOUNTTABLE_ SET name_ = ?, JPK_ = ?, balance_ = ? WHERE JPK_ = ?";
		s = conn.prepareStatement(sql);

		int columnIndex = 1;

		String tmp1 = objDes.paGetName();
                 // A null name is sent as an SQL NULL of the adapter's string type rather than
                 // passed to setString.
                 if (tmp1 == null) {
                    adapter.setNull(s, columnIndex++, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
                } else {
                     adapter.setString(s, columnIndex++, (String) tmp1);
		}

		Integer tmp2 = (Integer) objDes.paGetJONASAUTOPKFIELD();
                 if (tmp2 == null) {
                    adapter.setNull(s, columnIndex++, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
                } else {
                     adapter.setOint(s, columnIndex++, (Integer) tmp2);
		}

		// The balance is a primitive value here, so it has no null branch.
		adapter.setDouble(s, columnIndex++, objDes.paGetBalance());

		Integer tmp3 = (Integer) objDes.paGetJONASAUTOPKFIELD();
                 if (tmp3 == null) {
                    adapter.setNull(s, columnIndex++, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
                } else {
                     adapter.setOint(s, columnIndex++, (Integer) tmp3);
		}
            } else if (genObjDes != null) {
                sql = "UPDATE ACCOUNTTABLE_ SET name_ = ?, JPK_ = ?, balance_ = ? WHERE JPK_ = ?";
		s = conn.prepareStatement(sql);

		int columnIndex = 1;

		String tmp1 = (String) genObjDes.paGetStringField(name_NAME);
                 if (tmp1 == null) {
                    adapter.setNull(s, columnIndex++, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
                } else {
                     adapter.setString(s, columnIndex++, (String) tmp1);
		}

		Integer tmp2 = (Integer) genObjDes.paGetOintField(JONASAUTOPKFIELD_NAME);
                 if (tmp2 == null) {
                    adapter.setNull(s, columnIndex++, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
                } else {
                     adapter.setOint(s, columnIndex++, (Integer) tmp2);
		}

		adapter.setDouble(s, columnIndex++, genObjDes.paGetDoubleField(balance_NAME));

		Integer tmp3 = (Integer) genObjDes.paGetOintField(JONASAUTOPKFIELD_NAME);
                 if (tmp3 == null) {
                    adapter.setNull(s, columnIndex++, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
                } else {
                     adapter.setOint(s, columnIndex++, (Integer) tmp3);
		}
            }

            // Any count other than 1, whether no row or several, keeps the SQL text so that write
            // can report it.
            if (s.executeUpdate() == 1) {
                sql = null;
            }
	} finally {
            if (s != null) {
                s.close(); 
                s = null;
            }
        }

        return sql;
    }


    /** 
     * Inserts the row of the object; returns the SQL query if no single row was inserted, null otherwise.
     */
    private String insertACCOUNTTABLE_0Table(Connection conn, Object dsi, 
				      PAccessorGen genObjDes, AccounttableAccessor objDes, PName pn)
	throws PException, SQLException, IOException, RdbAdapterException
    {

        byte currentStatus = Byte.MIN_VALUE;
	PreparedStatement s = null;
        String sql = null;

        try {
	    // insert object in class 'Accounttable'
            if (objDes != null) {
                // Parameter order is name_, JPK_ and balance_, so the key comes from the
                // accessor's own key field, not from the pn argument.
                sql = "INSERT INTO ACCOUNTTABLE_ (name_, JPK_, balance_) VALUES (?, ?, ?)";
		s = conn.prepareStatement(sql);

		int columnIndex = 1;

		String tmp1 = objDes.paGetName();
                 if (tmp1 == null) {
                    adapter.setNull(s, columnIndex++, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
                } else {
                     adapter.setString(s, columnIndex++, (String) tmp1);
		}

		Integer tmp2 = (Integer) objDes.paGetJONASAUTOPKFIELD();
                 if (tmp2 == null) {
                    adapter.setNull(s, columnIndex++, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
                } else {
                     adapter.setOint(s, columnIndex++, (Integer) tmp2);
		}

		adapter.setDouble(s, columnIndex++, objDes.paGetBalance());
            } else if (genObjDes != null) {
                sql = "INSERT INTO ACCOUNTTABLE_ (name_, JPK_, balance_) VALUES (?, ?, ?)";
		s = conn.prepareStatement(sql);

		int columnIndex = 1;

		String tmp1 = (String) genObjDes.paGetStringField(name_NAME);
                 if (tmp1 == null) {
                    adapter.setNull(s, columnIndex++, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
                } else {
                     adapter.setString(s, columnIndex++, (String) tmp1);
		}

		Integer tmp2 = (Integer) genObjDes.paGetOintField(JONASAUTOPKFIELD_NAME);
                 if (tmp2 == null) {
                    adapter.setNull(s, columnIndex++, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
                } else {
                     adapter.setOint(s, columnIndex++, (Integer) tmp2);
		}

		adapter.setDouble(s, columnIndex++, genObjDes.paGetDoubleField(balance_NAME));
            }

            // A normal insert changes one row and returns null; any other count returns the
            // statement text.
            if (s.executeUpdate() == 1) {
                sql = null;
            }
	} finally {
            if (s != null) {
                s.close(); 
                s = null;
            }
        }

        return sql;
    }


    /** 
     * Deletes the row of the object; returns the SQL query if no single row was deleted, null otherwise.
     */
    private String deleteACCOUNTTABLE_0Table(Connection conn, Object dsi, 
	PAccessorGen genObjDes, AccounttableAccessor objDes, PName pn)
	throws PException, SQLException, RdbAdapterException
    {
        byte currentStatus = Byte.MIN_VALUE;
	PreparedStatement s = null;
        String sql = null;

        try {
	    // remove object from class 'Accounttable'
            sql = "DELETE FROM ACCOUNTTABLE_ WHERE JPK_ = ?";
            s = conn.prepareStatement(sql);

            int columnIndex = 1;

	    // write guarantees that one of the two accessors is present; the key is taken from
	    // whichever one it is.
	    Integer tmp1 = (objDes != null)
                ? (Integer) objDes.paGetJONASAUTOPKFIELD()
                : (Integer) genObjDes.paGetOintField(JONASAUTOPKFIELD_NAME);
            if (tmp1 == null) {
                adapter.setNull(s, columnIndex++, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
            } else {
                adapter.setOint(s, columnIndex++, (Integer) tmp1);
	    }

            // Deleting a row that is not there changes zero rows and returns the SQL text instead
            // of null.
            if (s.executeUpdate() == 1) {
                sql = null;
            }
	} finally {
            if (s != null) {
                s.close(); 
                s = null;
            }
        }

        return sql;
    }

    /**
     * These SQL strings are built in init and then shared by read and the PName iterator.
     */
    public String readQuery = null;
    public String prefetchedExtentQuery = null;
    public String extentQuery = null;

    private JoinedTable getJoinedTable() {
        // The mapping uses one table with no joins, so every query is built from this single
        // JoinedTable.
        JoinedTable jt = new JoinedTable("ACCOUNTTABLE_");
        JoinedTable rightChild = null;
        return jt;
    }

    /**
     * The columns are listed in the same order as readQuery: key, balance, name.
     */
    public String[] getPrefetchSelectCols() {
        return new String[] {
                "ACCOUNTTABLE_.JPK_",        
                "ACCOUNTTABLE_.balance_",        
                "ACCOUNTTABLE_.name_",        
            };
    }

    /**
     * Returning null means no filter is added to prefetch queries.
     */
    public String getPrefetchWhereClause() {
        return null;
    }

    /**
     * A single entry points at JPK_ as the column that holds the identifier.
     */
    public Properties getCNId2Column() {
        Properties ids = new Properties();
        ids.setProperty("", "ACCOUNTTABLE_.JPK_");
        return ids;
    }

    public List getPrefetchTables() {
        return Collections.singletonList(getJoinedTable());
    }

    public void computeReadQuery() {
        // The result selects key, balance and name, filtered by a single key parameter, and read
        // depends on exactly that column and parameter order.
        readQuery = adapter.getQuery("ACCOUNTTABLE_.JPK_, ACCOUNTTABLE_.balance_, ACCOUNTTABLE_.name_", 
                                     Collections.singletonList(getJoinedTable()), 
                                     "ACCOUNTTABLE_.JPK_ = ?", false, false);
    }

    public void computeExtentQuery() throws ExpressionException {
        if (extentQuery == null) {
            // Only the key column is selected, with no filter, so every row of the table becomes
            // one PName.
            extentQuery = adapter.getQuery("ACCOUNTTABLE_.JPK_", 
                                           Collections.singletonList(getJoinedTable()), null, 
                                           false, false);
        }
    }

    public void computePrefetchedExtentQuery() {
        if (prefetchedExtentQuery == null) {
            // JPK_ appears twice, under the aliases JONASAUTOPKFIELD and pk0, together with
            // balance and name, which makes the four columns the iterator is told about.
            prefetchedExtentQuery = adapter.getQuery("ACCOUNTTABLE_" +
                    ".JPK_" + adapter.getColumnAliasExpr("JONASAUTOPKFIELD") +
                    ", ACCOUNTTABLE_" +
                    ".balance_" + adapter.getColumnAliasExpr("balance") +
                    ", ACCOUNTTABLE_" +
                    ".name_" + adapter.getColumnAliasExpr("name") +
                    ", ACCOUNTTABLE_" +
                        ".JPK_" + adapter.getColumnAliasExpr("pk0") +
                        "", 
                    Collections.singletonList(getJoinedTable()), 
                    null,
                    false, false);
        }
    }

    /**
     * Reads the Integer key at firstColumnIndex and turns it into a PName with the class name
     * coder, which must already have been set through setClassPNameCoder.
     */
    public PName decode(ResultSet rs, int firstColumnIndex, Object dsi) 
        throws IOException, SQLException, PException {
        return classPNC.decodeOint(adapter.getOint(rs, firstColumnIndex, null));
    }

    /** Loggable interface */
    public Logger logger;
    /**
     * Every logging call in this class first checks that logger is not null, so a mapping with no
     * logger set still works.
     */
    public LoggerFactory loggerFactory;

    public void setLogger(Logger logger) { this.logger = logger; }
    public void setLoggerFactory(LoggerFactory loggerFactory) { this.loggerFactory = loggerFactory; }

    public Logger getLogger() { return logger; }
    public LoggerFactory getLoggerFactory() { return loggerFactory; }


}
