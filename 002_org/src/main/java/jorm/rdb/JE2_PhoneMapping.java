/*
 * Maps persistent objects of class jorm.JE2_Phone onto the single relational table JE2_PHONE_,
 * whose columns JPK_, JE2_Customer_id_, type_ and number_ hold the key, a reference to a
 * jorm.JE2_Customer, a byte and a string. init wires in the mapper, the RDB adapter and the
 * binder's type, registers the table columns with the structures manager, and builds the read,
 * extent and prefetched extent SQL strings once. read, write and exist then move a binding through
 * the state graph, run prepared statements on the connection taken from the session object, and
 * copy values between result rows or prefetch tuples and either the class-specific accessor or the
 * generic accessor. The customer reference is converted between a PName and an Integer column
 * value through jonasCMRCustomer_PhonesPnc, so that coder and the binder must be set before init
 * runs.
 */
package jorm.rdb;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import jorm.JE2_PhoneAccessor;
import jorm.JE2_PhoneBinding;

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
import org.objectweb.jorm.naming.api.PNamingContext;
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
 * Acts at once as the class mapping, the PName decoder and the prefetch source for jorm.JE2_Phone.
 * The adapter, the logger, the logger factory and the three SQL strings are public fields, so
 * other code can read or replace them after init.
 */
public class JE2_PhoneMapping extends RdbFactory implements PClassMapping, PClassMappingCtrl, Loggable, PClassMappingDecoder, RdbPrefetchablePCM {
    /**
     * Prefix that isConform checks mapper names against.
     */
    protected static final String MAPPER_NAME = "rdb";
    protected static final String PROJECT_NAME = "jonas";
    /**
     * Field names used as keys when values go through the generic accessor (PAccessorGen) instead
     * of JE2_PhoneAccessor.
     */
    protected static final String JONASAUTOPKFIELD_NAME = "JONASAUTOPKFIELD";
    protected static final String jonasCMRCustomer_Phones_NAME= "jonasCMRCustomer_Phones";
    protected static final String number_NAME = "number";
    protected static final String type_NAME = "type";
    /**
     * Used only as the column alias of JE2_Customer_id_ in the prefetched extent query.
     */
    protected static final String jonasCMRCustomer_Phones_id_NAME = "jonasCMRCustomer_Phones_id";
    
    /**
     * Empty: init creates the class PType with no super types, and getSuperClassNames returns this
     * same array.
     */
    private static final String[][] SUPER_TYPES = new String[][] {};
    
    protected static final String JORM_CLASS_NAME = "jorm.JE2_Phone";
    
    /**
     * Holds the PType of this mapping; getPType and setPType delegate to it, so setPBinder must
     * run before init, or init fails with a NullPointerException at setPType.
     */
    private PBinder binder;
    /**
     * Coder used by decode to turn a JPK_ column value into a PName; set through
     * setClassPNameCoder.
     */
    private PNameCoder classPNC;
    private org.objectweb.jorm.metainfo.api.Class moc;
    private PMapper mapper;

    /**
     * Coder for the customer reference field; it converts between the referenced PName and the
     * Integer stored in JE2_Customer_id_. It is filled by setPNameCoder(String, PNameCoder) or
     * configureRefFields and must be non-null before init, which sets its PType.
     */
    public PNameCoder jonasCMRCustomer_PhonesPnc;
    
    /**
     * Cache of the mappings of the sub types, filled lazily by getSubPCMs and read by
     * getDecodedPName.
     */
    private PClassMapping[] subPCMs = null;
    private int beginIndex = 0;
    private QueryTree queryTree = null;
    private FieldOperand[] fieldOperands = null;
    private String[] compositeFieldNames = null;

  
    public PNameCoder getJonasCMRCustomer_PhonesPNameCoder() {
        return this.jonasCMRCustomer_PhonesPnc;
    }

    /**
     * There is no single coder for the whole class here; only the per-field variant below is
     * accepted.
     */
    public void setPNameCoder(PNameCoder pnc) throws PException, UnsupportedOperationException {
        throw new UnsupportedOperationException("This class is not a gen class");
    }

    /**
     * Only the field name "jonasCMRCustomer_Phones" is accepted; any other name, including null,
     * ends in UnsupportedOperationException.
     */
    public void setPNameCoder(String fieldName, PNameCoder pnc) throws PException, UnsupportedOperationException {
        if ("jonasCMRCustomer_Phones".equals(fieldName)) {
            // The coder must be a PNamingContext; any other PNameCoder makes this cast throw
            // ClassCastException.
            this.jonasCMRCustomer_PhonesPnc = (PNamingContext) pnc ; return;
        }
        throw new UnsupportedOperationException("This class does'nt contain field reference: " + fieldName);
    }
    
    public void setGenClassMapping(PClassMapping gen) throws UnsupportedOperationException {
        throw new UnsupportedOperationException("This class is not a gen class");
    }
    
    /**
     * No field of this class refers to a generic class, so every field name is rejected.
     */
    public void setGenClassMapping(String fieldName, PClassMapping gen) throws UnsupportedOperationException {
        throw new UnsupportedOperationException("This class does not contain references to generic class");
    }


    

    /**
     * The project name is fixed: getProjectName returns "jonas" whatever is passed here.
     */
    public void setProjectName(String project) {
    }

    /**
     * Order matters: the mapper and meta object are stored first, then the types are created, then
     * the adapter is fetched, columns are registered, and only then are the SQL strings built,
     * because each compute method asks the adapter for its query.
     */
    public void init(PMappingCallback pmappingmapper, MetaObject class_) throws PException {
        if (logger != null && logger.isLoggable(BasicLevel.DEBUG)) logger.log(BasicLevel.DEBUG, "");
        
        this.mapper = pmappingmapper;
        this.moc = (org.objectweb.jorm.metainfo.api.Class) class_;
        // Creates the PType for this class with no super types and stores it in the binder.
        PType ptype0 = this.mapper.getPTypeSpace().createPType("jorm.JE2_Phone", SUPER_TYPES);
        setPType(ptype0);
        String[][] defaultType = new String[0][];
        // The referenced customer type is created with an empty super type list and given to the
        // reference coder, so that coder has to be set before this point.
        PType refType = this.mapper.getPTypeSpace().createPType("jorm.JE2_Customer", defaultType);
        this.jonasCMRCustomer_PhonesPnc.setPType(refType);
        


        try {
    	    // The mapper must be a PMapperRdb; any other mapper makes this cast throw
    	    // ClassCastException, which the catch below wraps as an initialisation error.
    	    this.adapter = ((PMapperRdb) this.mapper).getRdbAdapter();
            if (adapter == null) {
                throw new PException("No rdb adapter found on the mapper: " + mapper);
            }
            // Runs the overload below with mapper and adapter already set, so its null checks fall
            // through and it only registers the columns and the dependency.
            init(mapper.getPMappingStructuresManager());
        } catch (Exception exception) {
            // Adapter errors are rethrown as column type errors; other exceptions also stop
            // initialisation.
            if (exception instanceof RdbAdapterException) {
                throw new PException(exception, "Column type computing error: ");
            } else if (exception instanceof PException) {
                throw (PException) exception;
            } else {
                throw new PException(exception, "Error while initializing the mapping: ");
            }
        }

        // readQuery is rebuilt on each call, while the two extent queries keep a value already
        // set; an ExpressionException from the extent query is wrapped in a PException.
        computeReadQuery();
        try {
            computeExtentQuery();
        } catch (ExpressionException e) {
            throw new PException(e);
        }
        computePrefetchedExtentQuery() ;
        

    }

    /**
     * Can also be called on its own with a manager: in that case it takes the mapper from the
     * manager and the adapter from the mapper when they are still null.
     */
    public void init(PMappingStructuresManager pmappingstructuremanager_) throws PException {
        pmappingstructuremanager_.declareClass("jorm.JE2_Phone");
        try {
            // define in the cluster the Entry <jorm.JE2_Phone>
            RdbPMappingStructuresManager rdbPMappingStructuresManager = (RdbPMappingStructuresManager) pmappingstructuremanager_;
            if (mapper == null) {
            	mapper = (PMapper) rdbPMappingStructuresManager.getPMapper();
            }
            if (adapter == null) {
        	    this.adapter = ((PMapperRdb) this.mapper).getRdbAdapter();
                if (adapter == null) {
                    throw new PException("No rdb adapter found on the mapper: " + mapper);
                }
            }
            // add in the cluster the columns of the table <JE2_PHONE_>
            rdbPMappingStructuresManager.addTableColumn("jorm.JE2_Phone", "JE2_PHONE_", "JPK_", adapter.getSqlType(((PTypeSpace.OBJINT).getTypeCode()), true, -1, -1), true, true, true);
            rdbPMappingStructuresManager.addTableColumn("jorm.JE2_Phone", "JE2_PHONE_", "JE2_Customer_id_", adapter.getSqlType(((PTypeSpace.OBJINT).getTypeCode()), false, -1, -1), false, false, true);
            rdbPMappingStructuresManager.addTableColumn("jorm.JE2_Phone", "JE2_PHONE_", "type_", adapter.getSqlType(((PTypeSpace.BYTE).getTypeCode()), false, -1, -1), false, false, true);
            rdbPMappingStructuresManager.addTableColumn("jorm.JE2_Phone", "JE2_PHONE_", "number_", adapter.getSqlType(((PTypeSpace.STRING).getTypeCode()), false, -1, -1), false, false, true);
            // add a dependance between the entry <jorm.JE2_Phone> and the entry <jorm.JE2_Customer>
            pmappingstructuremanager_.addDependency("jorm.JE2_Phone", "jorm.JE2_Customer");
        } catch (Exception e) {
            // Any failure in this block, a PException included, becomes a new PException that
            // carries only the message text of the original.
            throw new PException("Error while registering mapping structures: "+e.getMessage());
        }
        // Called outside the try, so a PException from classDefined reaches the caller unchanged.
        classDefined(pmappingstructuremanager_);
    }

    /**
     * Needs mapper set, since it asks the mapper for its structures manager.
     */
    protected void classDefined() throws PException {
        classDefined(mapper.getPMappingStructuresManager());
    }

    /**
     * A null manager is rejected with a PException before anything is declared.
     */
    public void classDefined(PMappingStructuresManager pmappingstructuremanager_) throws PException {
        // define in the cluster the Entry <jorm.JE2_Phone>
        if (pmappingstructuremanager_ == null) { 
            throw new PException("PMappingStructureManager is null: jorm.JE2_Phone cannot be registered in a cluster."); 
        }
        pmappingstructuremanager_.classDefined("jorm.JE2_Phone");
        
    }

    public PMapper getPMapper() {
        return this.mapper;
    }


    public PBinder getPBinder() {
        return this.binder;
    }

    public PNameCoder getClassPNameCoder() {
        return this.classPNC;
    }
    
    /**
     * Like setPNameCoder(PNameCoder), there is no class-wide coder to return.
     */
    public PNameCoder getPNameCoder() throws UnsupportedOperationException {
        throw new UnsupportedOperationException("This class is not a gen class");
    }

    /**
     * Returns the customer reference coder for "jonasCMRCustomer_Phones"; any other name throws
     * UnsupportedOperationException.
     */
    public PNameCoder getPNameCoder(String fieldName) throws UnsupportedOperationException {
        if ("jonasCMRCustomer_Phones".equals(fieldName)) {
            return this.jonasCMRCustomer_PhonesPnc ;
        }
        throw new UnsupportedOperationException("This class does'nt contain field reference " + fieldName);
    }

    
    public String getClassName() {
        return "jorm.JE2_Phone";
    }

    public PClassMapping getGenClassMapping() throws UnsupportedOperationException {
        throw new UnsupportedOperationException("This class is not a gen class");
    }
    
    public PClassMapping getGenClassMapping(String fieldName) throws UnsupportedOperationException {
        throw new UnsupportedOperationException("This class does not contain references to generic class");
    }

    /**
     * Case-sensitive prefix test: "rdb" and "rdb.postgres" pass, "RDB" does not; a null name
     * throws NullPointerException.
     */
    public boolean isConform(String mapperName) {
        return mapperName.startsWith(MAPPER_NAME);
    }
    
    public String getProjectName() {
        return "jonas";
    }

    public MetaObject getMetaInfo() {
        return this.moc;
    }

    public String[][] getSuperClassNames() {
        return SUPER_TYPES;
    }

    public void setPBinder(PBinder pbinder) {
        this.binder = pbinder;
    }

    public void setClassPNameCoder(PNameCoder pnamecoder) throws PException {
        this.classPNC = pnamecoder;
    }
    
    /**
     * Each call makes a new JE2_PhoneBinding and links it to this mapping through init.
     */
    public PBinding createPBinding() throws PException {
        if (logger != null && logger.isLoggable(BasicLevel.DEBUG)) logger.log(BasicLevel.DEBUG, "");
        PBinding binding = new JE2_PhoneBinding();
        binding.init(this);
        return binding;
    }

    /**
     * Plain extent iteration: no inherited objects, no prefetch and no prefetch context.
     */
    public Iterator getPNameIterator(Object topSession) throws PException {
        return getPNameIterator(topSession, false, false, null);
    }

    /**
     * Runs the extent query over JE2_PHONE_ and wraps the open statement and result set in a
     * JE2_PhoneResultIterator; they are not closed here but handed to the iterator.
     */
    public PNameIterator getPNameIterator(Object topSession, boolean inherited, boolean prefetch, Object pns) throws PException {
        JE2_PhoneResultIterator it = null;
        Connection session = RdbConnectionWrapper.narrow2SQL(topSession);
        try {
            int nbObject = 0;
            // getting the extent
            String mapper = this.mapper.getMapperName();
            // Keeps only the part of the mapper name before the first dot, so "rdb.postgres"
            // becomes "rdb", the key under which the class mapping meta information is looked up.
            if (mapper.indexOf(".") != -1) {
                mapper = mapper.substring(0, mapper.indexOf("."));
            }
            
            RdbClassMapping jcm = (RdbClassMapping) ((RdbMapping) this.mapper.getMetaInfoManager().getClass(getClassName()).getClassProject(getProjectName()).getMapping(mapper)).getClassMapping();
            String tableAlias = "";
            int kind = 5;
            // With prefetch the query selects every column, aliased, in addition to the key;
            // otherwise only JPK_ is selected.
            String extentQueryVar = (prefetch ? prefetchedExtentQuery : extentQuery);
            PreparedStatement stmt = (PreparedStatement) session.prepareStatement(extentQueryVar);
            ResultSet rs = stmt.executeQuery();
            // building a PNameIterator on the retrieved extent data
            it = new JE2_PhoneResultIterator(pns, stmt, rs, binder, prefetch, inherited, logger, kind, this);
        } catch (SQLException e) {
            throw new PExceptionIO(e, "SQL problem while computing the PName Iterator: class <JE2_Phone>.");
        } catch (MedorException e) {
            throw new PExceptionIO(e, "Medor problem while initializing the PName Iterator: class <JE2_Phone>.");
        }
        return it;
    }

    /**
     * Returns null when the class has no sub types; otherwise returns the cached array of sub
     * mappings, looked up by JORM name through the mapper.
     */
    public PClassMapping[] getSubPCMs() throws PException {
        PType rootType = getPType();
        // Fails when the binder has no PType, which is the case before init.
        if (rootType == null) {
            throw new PException("No PType defined for the PClassMapping of the class" + "jorm.JE2_Phone");
        }
        PType[] subTypes = rootType.getSubTypes();
        if ((subTypes == null) || (subTypes.length == 0)) {
            return null;
        }
        // The cache is rebuilt only when empty or when the number of sub types changed, for
        // example from one sub type to two; a change that keeps the count keeps the old array.
        if ((subPCMs == null) || (subPCMs.length != subTypes.length)) {
            subPCMs = new PClassMapping[subTypes.length];
            for (int i = 0; i < subTypes.length; i++) {
                subPCMs[i] = mapper.lookup(subTypes[i].getJormName());
            }
        }
        return subPCMs;
    }
    
    // PClassMappingDecoder
    
    public synchronized PName resolve(Object o, PName pname) throws PException{
        return pname; 
    }
    
    /**
     * Returns false for every input, so getDecodedPName relies on the sub type lookup whenever sub
     * types exist.
     */
    public boolean match(Object o, boolean inherited) throws PException {
        boolean res = false;
        return res;
    }
    
    /**
     * Picks the binder that owns the tuples, then rebuilds the PName through it from the integer
     * key of the given PName.
     */
    public PName getDecodedPName(TupleCollection tuples, PName pname,
            boolean inherited) throws PException {
        PBinder bd = null;
        // match always returns false here, so decoding goes through subPCMs, as filled by
        // getSubPCMs, when there are sub types.
        if (match(tuples, inherited) || getSubPCMs() == null) {
            bd = getPBinder();
        } else {
            boolean found = false;
            // Stops at the first sub mapping that matches; bd then holds that mapping's binder,
            // while a run with no match ends in the exception below.
            for (int i = 0; i < subPCMs.length && !found; i++) {
                found = subPCMs[i].match(tuples, inherited);
                bd = subPCMs[i].getPBinder();
            }
            if (!found) {
                throw new PException("Problem with Medor while resolving pname on the PCM " +
                        "jorm.JE2_Phone" + ". No class found for the pname " +
                        pname.toString() + ".");
            }
        }
        // Round trip through the integer form: the key of the incoming PName, say 42, is decoded
        // by the chosen binder into a PName of that binder's class.
        Integer pk = pname.encodeOint();
        return bd.decodeOint(pk);
    }    

    /**
     * Asks the configurator for the coder of field jonasCMRCustomer_Phones pointing at
     * jorm.JE2_Customer; the result must be a PNamingContext or the cast fails.
     */
    public void configureRefFields(ReferenceConfigurator refCfgr) throws PException, UnsupportedOperationException {
        
        this.jonasCMRCustomer_PhonesPnc = (PNamingContext) refCfgr.getPNameCoder("jorm.JE2_Phone", "jonasCMRCustomer_Phones", "jorm.JE2_Customer");
    }
    
    /**
     * Delegates to the binder, so a call before setPBinder throws NullPointerException.
     */
    public PType getPType() {
        return this.binder.getPType();
    }

    public void setPType(PType type) {
        this.binder.setPType(type);
    }

    /**
     * Writes the binding's pending change to JE2_PHONE_: the current status picks delete, insert
     * or update, and the binding moves to its next state only after the SQL has succeeded.
     */
    public void write(PBinding binding, Object topSession, PAccessor paccessor) throws PException {
        // cast in a specific paccessor 
        JE2_PhoneAccessor accessor = null;
        // cast in a generic paccessor 
        PAccessorGen genAcc = null;
        // Exactly one of accessor and genAcc ends up non-null; the specific accessor wins when an
        // object implements both interfaces.
        if (paccessor == null) {
            throw new PExceptionProtocol("Accessor must not be null");
        } else if (paccessor instanceof JE2_PhoneAccessor) { 
            accessor = (JE2_PhoneAccessor) paccessor;
        } else if (paccessor instanceof PAccessorGen) { 
            genAcc = (PAccessorGen) paccessor;
        } else {
            throw new PExceptionProtocol("Wrong type of accessor: " + paccessor); 
        }
        byte status = binding.getStatus();
        // The state graph decides whether writing is allowed from the current status; an error
        // result stops the write before any SQL runs.
        byte newStatus = PStateGraph.nextStatePBinding(status, (byte) 7);
        // 5 is the error state of the transition
        if (newStatus == 5) { 
        	throw new PExceptionProtocol("Unauthorized WRITE operation, status=" + status);
        }
        // The session object is reduced to a JDBC Connection on which every statement below is
        // prepared.
        Connection session = RdbConnectionWrapper.narrow2SQL(topSession);
        try {
            String query = null;
        	// Status 2 takes the delete path, 3 the insert path and 1 the update path; any other
        	// status allowed by the state graph runs no SQL but still gets the new status.
        	if (status == 2) {
                if (logger != null && logger.isLoggable(BasicLevel.DEBUG)) logger.log(BasicLevel.DEBUG, "Remove");
                query = deleteJE2_PHONE_5Table(session, topSession, genAcc, accessor, binding.getPName());
                // returns a problemSql different from null in Warning...
                if (query != null) { 
                    // A non-null result means the statement did not affect exactly one row, for
                    // example a delete that matched no row; the statement text is put in the
                    // message.
                    throw new PExceptionIO("Risk to loose modifications to class [JE2_Phone]: problematic SQL query -> {" + query + "}");
                }
            } else if (status == 3) {
                if (logger != null && logger.isLoggable(BasicLevel.DEBUG)) logger.log(BasicLevel.DEBUG, "Insert");
                query = insertJE2_PHONE_5Table(session, topSession, genAcc, accessor, binding.getPName());
                // returns a problemSql different from null in Warning...
                if (query != null) { 
                    throw new PExceptionIO("Risk to loose modifications to class [JE2_Phone]: problematic SQL query -> {" + query + "}");
                }
            } else if (status == 1){
                if (logger != null && logger.isLoggable(BasicLevel.DEBUG)) logger.log(BasicLevel.DEBUG, "Update");
                query = updateJE2_PHONE_5Table(session, topSession, genAcc, accessor, binding.getPName());
                // returns a problemSql different from null in Warning...
                if (query != null) { 
                    throw new PExceptionIO("Risk to loose modifications to class [JE2_Phone]: problematic SQL query -> {" + query + "}");
                }
            }
       } catch (SQLException e) {
            // JDBC, stream and adapter errors are all reported as PExceptionIO, and in each case
            // the binding status is left as it was.
            throw new PExceptionIO(e, "SQL problem while writing the DSI.");
       } catch (java.io.IOException e) {
            throw new PExceptionIO(e, "Stream IO problem while writing the DSI.");
	   } catch (org.objectweb.jorm.mapper.rdb.adapter.api.RdbAdapterException e) {
            throw new PExceptionIO(e, "SQL problem while writing the DSI.");
	   }
        ((PBindingCtrl) binding).setStatus(newStatus);
    }

    /**
     * Reads without a row lock.
     */
    public void read(PBinding binding, Object topSession, PAccessor paccessor) throws PException {
        read(binding, topSession, paccessor, false); // false : with no WRITE lock
    }

    /**
     * Loads the row whose JPK_ equals the binding's key into the accessor, then moves the binding
     * to its next state; with writeLock the select is sent with FOR UPDATE.
     */
    public void read(PBinding binding, Object topSession, PAccessor paccessor, boolean writeLock) throws PException {
        if (logger != null && logger.isLoggable(BasicLevel.DEBUG)) logger.log(BasicLevel.DEBUG, "Read");
        // current PBINDING status
        byte status = binding.getStatus();
        // cast in a specific paccessor 
        JE2_PhoneAccessor accessor = null;
        // cast in a generic paccessor 
        PAccessorGen genAcc = null;
        if (paccessor == null) {
            throw new PExceptionProtocol("Accessor must not be null");
        } else if (paccessor instanceof JE2_PhoneAccessor) { 
            accessor = (JE2_PhoneAccessor) paccessor;
        } else if (paccessor instanceof PAccessorGen) { 
            genAcc = (PAccessorGen) paccessor;
        } else {
            throw new PExceptionProtocol("Wrong type of accessor: " + paccessor);
        }
        // check if the transition is valid
        byte newStatus = PStateGraph.nextStatePBinding(status, (byte) 6);
        // The state graph is checked before any SQL; an error result leaves the binding unchanged.
        if (newStatus == 5)  {
            throw new PExceptionProtocol("Unauthorized READ operation, status=" + status);
        }
        PName pname = binding.getPName();
        // setting the select query parameters
        Connection session = RdbConnectionWrapper.narrow2SQL(topSession);
        PreparedStatement stmt = null;
        ResultSet result = null;
        // the exception that could be thrown
        PException t = null;
        try {
            // readQuery comes from computeReadQuery and is null before init; " FOR UPDATE" is
            // appended to a copy, so the shared string is not changed.
            String query = readQuery;
            if (writeLock) {
            	query = query + " FOR UPDATE";
            }
            // The one parameter is the key, encoded from the PName as an Integer and bound at
            // index 1.
            stmt = (PreparedStatement) session.prepareStatement(query);
            // The SQL Adapter should define the parameters indexes and thus their number according to their types
            int pkIndex = 1;
            // The PName is passed as a set of domain parameters. Comparison is based on equality of corresponding domain identifiers. 
            adapter.setOint(stmt, pkIndex++, pname.encodeOint());
            // results ordering: it depends of the query
            result = stmt.executeQuery();
            // The select is on JPK_ equality, so only the first row is read.
            boolean gotIt = result.next();
            if (gotIt) {
                // individual attribute read
                int i = 2;
                // The select returns JE2_Customer_id_, JPK_, number_, type_ in that order, so i
                // starts at 2 and walks JPK_ (2), number_ (3) and type_ (4); a null type_ is given
                // as -1.
                if (accessor != null) {
                    // get JONASAUTOPKFIELD
                    accessor.paSetJONASAUTOPKFIELD((Integer) adapter.getOint(result, i++, null));
                    // get number
                    accessor.paSetNumber((String) adapter.getString(result, i++, null));
                    // get type
                    accessor.paSetType(adapter.getByte(result, i++, (byte) -1));
                    // The reference column is read last because wasNull reports on the most
                    // recently read column; reading it earlier would make the check below test
                    // type_ instead.
                    Integer jonasCMRCustomer_PhonesRef  = (Integer) adapter.getOint(result, 1, null);
                    PName jonasCMRCustomer_Phones;
                    if (result.wasNull()) {
                        // A SQL NULL reference is decoded from null, and the coder supplies the
                        // PName used for an absent customer.
                        jonasCMRCustomer_Phones = (PName) jonasCMRCustomer_PhonesPnc.decodeOint(null);
                    } else {
                        jonasCMRCustomer_Phones = (PName) jonasCMRCustomer_PhonesPnc.decodeOint((Integer) jonasCMRCustomer_PhonesRef);
                    }
                    // The session object is passed along with the reference, as the accessor's
                    // setter takes both.
                    accessor.paSetJonasCMRCustomer_Phones(jonasCMRCustomer_Phones, topSession);
                } else if (genAcc != null) {
                    // get JONASAUTOPKFIELD
                    genAcc.paSetOintField(JONASAUTOPKFIELD_NAME, (Integer) adapter.getOint(result, i++, null));
                    // get number
                    genAcc.paSetStringField(number_NAME, (String) adapter.getString(result, i++, null));
                    // get type
                    genAcc.paSetByteField(type_NAME, adapter.getByte(result, i++, (byte) -1));
                     // Same order as in the specific branch: the reference comes last so that
                     // wasNull tests JE2_Customer_id_.
                     Integer jonasCMRCustomer_PhonesRef  = (Integer) adapter.getOint(result, 1, null);
                    PName jonasCMRCustomer_Phones;
                    if (result.wasNull()) {
                        jonasCMRCustomer_Phones = (PName) jonasCMRCustomer_PhonesPnc.decodeOint(null);
                    } else {
                        jonasCMRCustomer_Phones = (PName) jonasCMRCustomer_PhonesPnc.decodeOint((Integer) jonasCMRCustomer_PhonesRef);
                    }
                    genAcc.paSetRefField(jonasCMRCustomer_Phones_NAME, jonasCMRCustomer_Phones, topSession);
                }
            } else {
                // No row for the key: the query text is added to the message and the binding
                // status stays as it was.
                String msg = "No entry matching with the following identifier: " + pname + ", query=" + query;
                throw new PExceptionNoDSI(msg);
            }
        }
        catch (PException e) {
            // Exceptions are held in t instead of thrown, so the result set and statement are
            // closed first.
            t = e;
        }
        catch (Exception e) {
            // Any other exception, such as an SQLException, becomes a PExceptionIO around the
            // original.
            t = new PExceptionIO(e, "Problem while reading the DSI.");
        }
        finally {
            // Closing runs whether the read succeeded or not; the result set is closed before its
            // statement.
            try {
                if (result != null) {
                    result.close();
                    result = null;
                }
                if (stmt != null) {
                    stmt.close();
                    stmt = null;
                }
            } catch (SQLException e) {
                // A close failure is reported only when nothing failed before; otherwise the first
                // error is kept.
                if (t == null) {
                    t = new PExceptionIO(e, "Problem while closing ResultSet or Statment");
                } 
            }
            if (t != null) {
                // Thrown here, before setStatus, so a failed read never changes the binding
                // status.
                throw t;
            }
        } // finally
        ((PBindingCtrl) binding).setStatus(newStatus);
    }

    public void read(PBinding binding, Object topSession, PAccessor paccessor, Object pns) throws PException {
        read(binding, topSession, paccessor, pns, false);
    }
    
    /**
     * Tries the prefetch cache first and falls back to the plain read when there is no cache, no
     * prefetch context or no tuple for this PName.
     */
    public void read(PBinding binding, Object topSession, PAccessor paccessor, Object pns, boolean writeLock) throws PException {
    	PrefetchCache cache = getPMapper().getPrefetchCache();
        if (cache == null || pns == null) {
            read(binding, topSession, paccessor, writeLock);
            return;
        }
        PName pname = binding.getPName();
        try {
            // The tuple is looked up by the PName, this mapping and the prefetch context together.
            Tuple tuple = cache.getPrefetchTuple(pname, this, pns);
            if (tuple == null) {
                read(binding, topSession, paccessor, writeLock);
                return;
            }
            // cast in a specific paccessor 
            JE2_PhoneAccessor accessor = null;
            // cast in a generic paccessor 
            PAccessorGen genAcc = null;
            if (paccessor == null) {
                throw new PExceptionProtocol("Accessor must not be null");
            } else if (paccessor instanceof JE2_PhoneAccessor) { 
                accessor = (JE2_PhoneAccessor) paccessor;
            } else if (paccessor instanceof PAccessorGen) { 
                genAcc = (PAccessorGen) paccessor;
            } else {
                throw new PExceptionProtocol("Wrong type of accessor: " + paccessor); 
            }
            byte status = binding.getStatus();
            // Same state check as the plain read, but made only after a tuple was found.
            byte newStatus = PStateGraph.nextStatePBinding(status, (byte) 6);
            if (newStatus == 5) { 
                throw new PExceptionProtocol("Unauthorized READ operation, status=" + status);
            }
            if (accessor != null) {
                // Tuple positions follow getPrefetchSelectCols: 1 is JE2_Customer_id_, 2 is JPK_,
                // 3 is number_ and 4 is type_.
                accessor.paSetJONASAUTOPKFIELD((Integer) TupleAdapter.getObject(tuple, 2, PTypeSpace.OBJINT));
                Integer jonasCMRCustomer_PhonesRefValue = (Integer) TupleAdapter.getObject(tuple, 1, PTypeSpace.OBJINT);
                // Absence of the reference is tested with isDefined on position 1, and the coder's
                // getNull value is stored in that case.
                if (tuple.isDefined(1)) {
                    accessor.paSetJonasCMRCustomer_Phones(jonasCMRCustomer_PhonesPnc.decodeOint((Integer) jonasCMRCustomer_PhonesRefValue), topSession);
                } else {
                    accessor.paSetJonasCMRCustomer_Phones(jonasCMRCustomer_PhonesPnc.getNull(), topSession);
                }
                accessor.paSetNumber(tuple.getString(3));
                accessor.paSetType(tuple.getByte(4));
            } else if (genAcc != null) {
                genAcc.paSetOintField(JONASAUTOPKFIELD_NAME, (Integer) TupleAdapter.getObject(tuple, 2, PTypeSpace.OBJINT));
                Integer jonasCMRCustomer_PhonesRefValue = (Integer) TupleAdapter.getObject(tuple, 1, PTypeSpace.OBJINT);
                if (tuple.isDefined(1)) {
                    genAcc.paSetRefField(jonasCMRCustomer_Phones_NAME, jonasCMRCustomer_PhonesPnc.decodeOint((Integer) jonasCMRCustomer_PhonesRefValue), topSession);
                } else {
                    genAcc.paSetRefField(jonasCMRCustomer_Phones_NAME, jonasCMRCustomer_PhonesPnc.getNull(), topSession);
                }
                genAcc.paSetStringField(number_NAME, tuple.getString(3));
                genAcc.paSetByteField(type_NAME, tuple.getByte(4));
            }
            ((PBindingCtrl) binding).setStatus(newStatus);
        } catch (MedorException e) {
            // A Medor error from the cache or tuple is reported as a protocol exception; the
            // binding status changes only when all fields were copied.
            throw new PExceptionProtocol(e, "Problem while trying to prefetch data from Medor");
        }
    }

    /**
     * Tests whether a row with the binding's key exists in JE2_PHONE_.
     */
    public boolean exist(PBinding binding, Object topSession) throws PException {
        if (logger != null && logger.isLoggable(BasicLevel.DEBUG)) logger.log(BasicLevel.DEBUG, "Exist");
        // current PBINDING status
        byte status = binding.getStatus();
        // check if the transition is valid
        byte newStatus = PStateGraph.nextStatePBinding(status, (byte) 5);
        // The status is changed before the query runs, so it stays changed even when the query
        // then fails.
        if (newStatus == 5) { 
            throw new PExceptionProtocol("Unauthorized EXIST operation, status=" + status);
        }
        ((PBindingCtrl) binding).setStatus(newStatus);
        PName pname = binding.getPName();
        // setting the select query parameters
        Connection session = RdbConnectionWrapper.narrow2SQL(topSession);
        PreparedStatement stmt = null;
        ResultSet result = null;
        // the exception that could be thrown
        PExceptionIO toThrow = null;
        try {
            // Built here on each call rather than stored like readQuery; it selects only JPK_.
            stmt = (PreparedStatement) session.prepareStatement("SELECT " + "JE2_PHONE_.JPK_ FROM JE2_PHONE_ " + "WHERE " + "JE2_PHONE_.JPK_ = ?");
            // The SQL Adapter should define the parameters indexes and thus their number according to their types
            int pkIndex = 1;
            // The PName is passed as a set of domain parameters. Comparison is based on equality of corresponding domain identifiers. 
            
            adapter.setOint(stmt, pkIndex++, pname.encodeOint());
            // results ordering: it depends of the query
            result = stmt.executeQuery();
            // True when at least one row matches; the finally block still closes the result set
            // and statement before returning.
            return result.next();
        }
        catch (SQLException e) {
            // The false return is replaced: finally sees toThrow set and throws the PExceptionIO
            // instead.
            toThrow = new PExceptionIO(e, "SQL problem while testing the existence of a DSI.");
            return false;
        }
        finally {
            try {
                if (result != null) {
                    result.close();
                    result = null;
                }
                if (stmt != null) {
                    stmt.close();
                    stmt = null;
                }
            } catch (SQLException e) {
                // A close failure is reported only when the query itself succeeded; throwing from
                // finally then overrides the normal return value.
                if (toThrow == null) {
                    toThrow = new PExceptionIO(e, "Problem while closing ResultSet or Statment");
                }
            }
            if (toThrow != null) {
                throw toThrow; 
            }
        }
    }

    /**
     * Maps another class mapping to an int array of indexes; filled by addAssociation and read by
     * getIndexesTable.
     */
    private HashMap associationTable = new HashMap();

    public RdbAdapter adapter;

    /**
      * @return Returns the associationTable.
      */
    public HashMap getAssociationTable() {
        return associationTable;
    }

    /**
     * Adding the same mapping again replaces its previous array.
     */
    public void addAssociation(PClassMapping pcm, int[] assoc) {
        associationTable.put(pcm, assoc);
    }
    
    /**
     * Returns null for a mapping that was never added.
     */
    public int[] getIndexesTable(PClassMapping pcm) {
        return (int[]) associationTable.get(pcm);
    }
    
    /**
     * Updates the row identified by the accessor's JPK_ value and returns null on success, or the
     * SQL text when the update count is not exactly 1.
     */
    private String updateJE2_PHONE_5Table(Connection session, Object topSession, PAccessorGen genAcc, JE2_PhoneAccessor accessor, PName pname) throws PException, SQLException, java.io.IOException, org.objectweb.jorm.mapper.rdb.adapter.api.RdbAdapterException {
        String problemSQL = null;
        PreparedStatement stmt = null;
        try {
            if (accessor != null) {
            	// The readable statement text is stored before execution so it can be returned as
            	// the problem query.
            	problemSQL = "UPDATE JE2_PHONE_ SET JPK_ = ?, JE2_Customer_id_ = ?, type_ = ?, number_ = ? WHERE JPK_ = ?";
                stmt = (PreparedStatement) session.prepareStatement("UPDATE JE2_PHONE_ SET " + "JPK_ = ?, " + "JE2_Customer_id_ = ?, " + "type_ = ?, " + "number_ = ? WHERE " + "JPK_ = ?");
                int index = 1;
                // JE2_PHONE_ column: JPK_
                Integer JONASAUTOPKFIELD = (Integer) accessor.paGetJONASAUTOPKFIELD();
            	// Parameters in order: 1 JPK_, 2 JE2_Customer_id_, 3 type_, 4 number_, 5 JPK_ in
            	// the WHERE clause; a null Integer or String is bound as SQL NULL of the adapter's
            	// type for it.
            	if (JONASAUTOPKFIELD == null) { 
            		adapter.setNull(stmt, index++, adapter.getSqlTypeCode(((PTypeSpace.OBJINT).getTypeCode()), null));
            	} else {
            		adapter.setOint(stmt, index++, JONASAUTOPKFIELD);
            	}
                // The customer PName is turned into its Integer key through the reference coder; a
                // null result is stored as SQL NULL.
                Integer jonasCMRCustomer_PhonesRef = (Integer) jonasCMRCustomer_PhonesPnc.encodeOint(accessor.paGetJonasCMRCustomer_Phones(topSession));
            	if (jonasCMRCustomer_PhonesRef == null) { 
            		adapter.setNull(stmt, index++, adapter.getSqlTypeCode(((PTypeSpace.OBJINT).getTypeCode()), null));
            	} else {
            		adapter.setOint(stmt, index++, jonasCMRCustomer_PhonesRef);
            	}
                // JE2_PHONE_ column: type_
                adapter.setByte(stmt, index++, accessor.paGetType());
                // JE2_PHONE_ column: number_
                String number = accessor.paGetNumber();
            	if (number == null) { 
            		adapter.setNull(stmt, index++, adapter.getSqlTypeCode(((PTypeSpace.STRING).getTypeCode()), null));
            	} else {
            		adapter.setString(stmt, index++, number);
            	}
                // Conditions
                JONASAUTOPKFIELD = (Integer) accessor.paGetJONASAUTOPKFIELD();
            	// The key is fetched again for the WHERE clause; it is the same value bound to SET
            	// JPK_, so the key column keeps its value.
            	if (JONASAUTOPKFIELD == null) { 
            		adapter.setNull(stmt, index++, adapter.getSqlTypeCode(((PTypeSpace.OBJINT).getTypeCode()), null));
            	} else {
            		adapter.setOint(stmt, index++, JONASAUTOPKFIELD);
            	}
            } else if (genAcc != null) {
            	problemSQL = "UPDATE JE2_PHONE_ SET JPK_ = ?, JE2_Customer_id_ = ?, type_ = ?, number_ = ? WHERE JPK_ = ?";
                stmt = (PreparedStatement) session.prepareStatement("UPDATE JE2_PHONE_ SET " + "JPK_ = ?, " + "JE2_Customer_id_ = ?, " + "type_ = ?, " + "number_ = ? WHERE " + "JPK_ = ?");
                int index = 1;
                // JE2_PHONE_ column: JPK_
                Integer JONASAUTOPKFIELD = (Integer) genAcc.paGetOintField(JONASAUTOPKFIELD_NAME);
            	if (JONASAUTOPKFIELD == null) { 
            		adapter.setNull(stmt, index++, adapter.getSqlTypeCode(((PTypeSpace.OBJINT).getTypeCode()), null));
            	} else {
            		adapter.setOint(stmt, index++, JONASAUTOPKFIELD);
            	}
                Integer jonasCMRCustomer_PhonesRef = (Integer) jonasCMRCustomer_PhonesPnc.encodeOint(genAcc.paGetRefField(jonasCMRCustomer_Phones_NAME, topSession));
            	if (jonasCMRCustomer_PhonesRef == null) { 
            		adapter.setNull(stmt, index++, adapter.getSqlTypeCode(((PTypeSpace.OBJINT).getTypeCode()), null));
            	} else {
            		adapter.setOint(stmt, index++, jonasCMRCustomer_PhonesRef);
            	}
                // JE2_PHONE_ column: type_
                adapter.setByte(stmt, index++, genAcc.paGetByteField(type_NAME));
                // JE2_PHONE_ column: number_
                String number = genAcc.paGetStringField(number_NAME);
            	if (number == null) { 
            		adapter.setNull(stmt, index++, adapter.getSqlTypeCode(((PTypeSpace.STRING).getTypeCode()), null));
            	} else {
            		adapter.setString(stmt, index++, number);
            	}
                // Conditions
                JONASAUTOPKFIELD = (Integer) genAcc.paGetOintField(JONASAUTOPKFIELD_NAME);
            	// Same five-parameter order as the specific branch, with values fetched from the
            	// generic accessor by field name.
            	if (JONASAUTOPKFIELD == null) { 
            		adapter.setNull(stmt, index++, adapter.getSqlTypeCode(((PTypeSpace.OBJINT).getTypeCode()), null));
            	} else {
            		adapter.setOint(stmt, index++, JONASAUTOPKFIELD);
            	}
            }
            // Zero or several affected rows both return the problem text, which write turns into a
            // PExceptionIO.
            int n = stmt.executeUpdate();
            if (n != 1) {
            	return problemSQL; 
            } else {
                problemSQL = null;
            }
        } finally {
            // The statement is closed on every path, including when binding or execution throws.
            if (stmt != null) {
                stmt.close();
                stmt = null;
            }
        }
        return problemSQL;
    } // updateJE2_PHONE_5Table
    
    /**
     * Inserts one row with the four column values taken from the accessor and returns null on
     * success or the SQL text when the insert count is not 1.
     */
    private String insertJE2_PHONE_5Table(Connection session, Object topSession, PAccessorGen genAcc, JE2_PhoneAccessor accessor, PName pname) throws PException, SQLException, java.io.IOException, org.objectweb.jorm.mapper.rdb.adapter.api.RdbAdapterException {
        String problemSQL = null;
        PreparedStatement stmt = null;
        try {
            if (accessor != null) {
            	problemSQL = "INSERT INTO JE2_PHONE_ (JPK_, JE2_Customer_id_, type_, number_) VALUES (?, ?, ?, ?)";
                stmt = (PreparedStatement) session.prepareStatement("INSERT INTO JE2_PHONE_ " + "(JPK_, " + "JE2_Customer_id_, " + "type_, " + "number_) " + "VALUES " + "(?, " + "?, " +  "?, " + "?)");
                int index = 1;
                // JE2_PHONE_ column: JPK_
                Integer JONASAUTOPKFIELD = (Integer) accessor.paGetJONASAUTOPKFIELD();
            	if (JONASAUTOPKFIELD == null) { 
            		adapter.setNull(stmt, index++, adapter.getSqlTypeCode(((PTypeSpace.OBJINT).getTypeCode()), null));
            	} else {
            		adapter.setOint(stmt, index++, JONASAUTOPKFIELD);
            	}
                // Parameters in order: 1 JPK_, 2 JE2_Customer_id_, 3 type_, 4 number_, matching
                // the column list of the INSERT.
                Integer jonasCMRCustomer_PhonesRef = (Integer) jonasCMRCustomer_PhonesPnc.encodeOint(accessor.paGetJonasCMRCustomer_Phones(topSession));
            	if (jonasCMRCustomer_PhonesRef == null) { 
            		adapter.setNull(stmt, index++, adapter.getSqlTypeCode(((PTypeSpace.OBJINT).getTypeCode()), null));
            	} else {
            		adapter.setOint(stmt, index++, jonasCMRCustomer_PhonesRef);
            	}
                // JE2_PHONE_ column: type_
                adapter.setByte(stmt, index++, accessor.paGetType());
                // JE2_PHONE_ column: number_
                String number = accessor.paGetNumber();
            	if (number == null) { 
            		adapter.setNull(stmt, index++, adapter.getSqlTypeCode(((PTypeSpace.STRING).getTypeCode()), null));
            	} else {
            		adapter.setString(stmt, index++, number);
            	}
            } else if (genAcc != null) {
            	problemSQL = "INSERT INTO JE2_PHONE_ (JPK_, JE2_Customer_id_, type_, number_) VALUES (?, ?, ?, ?)";
                stmt = (PreparedStatement) session.prepareStatement("INSERT INTO JE2_PHONE_ " + "(JPK_, " + "JE2_Customer_id_, " + "type_, " + "number_) " + "VALUES " + "(?, " + "?, " +  "?, " + "?)");
                int index = 1;
                // JE2_PHONE_ column: JPK_
                Integer JONASAUTOPKFIELD = (Integer) genAcc.paGetOintField(JONASAUTOPKFIELD_NAME);
            	if (JONASAUTOPKFIELD == null) { 
            		adapter.setNull(stmt, index++, adapter.getSqlTypeCode(((PTypeSpace.OBJINT).getTypeCode()), null));
            	} else {
            		adapter.setOint(stmt, index++, JONASAUTOPKFIELD);
            	}
                // The generic branch binds the same four parameters in the same order, with values
                // fetched by field name.
                Integer jonasCMRCustomer_PhonesRef = (Integer) jonasCMRCustomer_PhonesPnc.encodeOint(genAcc.paGetRefField(jonasCMRCustomer_Phones_NAME, topSession));
            	if (jonasCMRCustomer_PhonesRef == null) { 
            		adapter.setNull(stmt, index++, adapter.getSqlTypeCode(((PTypeSpace.OBJINT).getTypeCode()), null));
            	} else {
            		adapter.setOint(stmt, index++, jonasCMRCustomer_PhonesRef);
            	}
                // JE2_PHONE_ column: type_
                adapter.setByte(stmt, index++, genAcc.paGetByteField(type_NAME));
                // JE2_PHONE_ column: number_
                String number = genAcc.paGetStringField(number_NAME);
            	if (number == null) { 
            		adapter.setNull(stmt, index++, adapter.getSqlTypeCode(((PTypeSpace.STRING).getTypeCode()), null));
            	} else {
            		adapter.setString(stmt, index++, number);
            	}
            }
            // An insert that reports a count other than 1 returns the SQL text; JDBC exceptions
            // pass through to write.
            int n = stmt.executeUpdate();
            if (n != 1) {
            	return problemSQL;
            } else {
                problemSQL = null;
            }
        } finally {
            if (stmt != null) {
                stmt.close();
                stmt = null;
            }
        }
        return problemSQL;
    } // insertJE2_PHONE_5Table
                        
    /**
     * Deletes the row whose JPK_ equals the accessor's key and returns null on success or the SQL
     * text when the count is not 1.
     */
    private String deleteJE2_PHONE_5Table(Connection session, Object topSession, PAccessorGen genAcc, JE2_PhoneAccessor accessor, PName pname) throws PException, SQLException, org.objectweb.jorm.mapper.rdb.adapter.api.RdbAdapterException {
        String problemSQL = null;
        PreparedStatement stmt = null;
        try {
            problemSQL = "DELETE FROM JE2_PHONE_ WHERE JPK_ = ?";
            stmt = (PreparedStatement) session.prepareStatement("DELETE FROM JE2_PHONE_ WHERE " + "JPK_ = ?");
            int index = 1;
            // put condition on object from table JE2_PHONE_ column: JPK_
            Integer JONASAUTOPKFIELD = (accessor != null) ? (Integer) accessor.paGetJONASAUTOPKFIELD() : (Integer) genAcc.paGetOintField(JONASAUTOPKFIELD_NAME);
        	if (JONASAUTOPKFIELD == null) { 
        		adapter.setNull(stmt, index++, adapter.getSqlTypeCode(((PTypeSpace.OBJINT).getTypeCode()), null));
        	} else {
        		adapter.setOint(stmt, index++, JONASAUTOPKFIELD);
        	}
            // Deleting a row that is already gone affects 0 rows and so returns the problem text.
            int n = stmt.executeUpdate();
            if (n != 1) {
            	return problemSQL;
            } else {
                problemSQL = null;
            }
        } finally {
            if (stmt != null) {
                stmt.close();
                stmt = null;
            }
        }
        return problemSQL;
    } // deleteJE2_PHONE_5Table

    /**
     * Select by key over all four columns, rebuilt by computeReadQuery during init.
     */
    public String readQuery = null;
    
    /**
     * Extent query with aliased columns, used by getPNameIterator when prefetch is requested;
     * built once.
     */
    public String prefetchedExtentQuery = null;
    
    /**
     * Extent query over the key column only, used by getPNameIterator without prefetch; built
     * once.
     */
    public String extentQuery = null;

    /**
     * Each call returns a new JoinedTable for JE2_PHONE_ alone; no other table is joined.
     */
    private JoinedTable getJoinedTable() {
        JoinedTable table = null;
        table = new JoinedTable("JE2_PHONE_");
        return table;
    }
    
    /**
     * The order here sets the tuple positions read by the prefetch read: JE2_Customer_id_ at 1,
     * JPK_ at 2, number_ at 3, type_ at 4.
     */
    public String[] getPrefetchSelectCols() {
        String query[] = null;
        ArrayList list = new ArrayList();
        int cpt = 1;
        list.add("JE2_PHONE_" + "." + "JE2_Customer_id_");
        list.add("JE2_PHONE_" + "." + "JPK_");
        list.add("JE2_PHONE_" + "." + "number_");
        list.add("JE2_PHONE_" + "." + "type_");
        query = new String[list.size()];
        // The counter is reset to 0 to fill the array, so it holds the four column names in list
        // order.
        cpt = 0;
        for (Iterator iter = list.iterator(); iter.hasNext(); ) {
            query[cpt++] = (String) iter.next();
        }
        return query;
    }
    
    /**
     * No extra filter: prefetching covers the whole table.
     */
    public String getPrefetchWhereClause() {
        return null;
    }
    
    /**
     * Holds one entry, keyed by the empty string, giving the JPK_ column as the identifier column.
     */
    public Properties getCNId2Column() {
        Properties properties = new Properties();
        
        properties.setProperty("", "JE2_PHONE_" + "." + "JPK_");
        
        return properties;
    }
    
    /**
     * The only prefetch table is JE2_PHONE_, without joins.
     */
    public List getPrefetchTables() {
        List tables = Collections.singletonList(getJoinedTable());
        return tables;
    }

    /**
     * Rebuilt on every call, unlike the extent queries; the column order must match the indexes
     * used in read.
     */
    public void computeReadQuery() {
        List tables = Collections.singletonList(getJoinedTable());
        readQuery = adapter.getQuery("JE2_PHONE_.JE2_Customer_id_, JE2_PHONE_.JPK_, JE2_PHONE_.number_, JE2_PHONE_.type_", tables, "JE2_PHONE_.JPK_ = ?", false, false);
    }

    /**
     * Keeps an existing value, so a query set beforehand in extentQuery is not overwritten.
     */
    public void computeExtentQuery() throws ExpressionException {
        if (extentQuery == null) {
            List tables = Collections.singletonList(getJoinedTable());
            extentQuery = adapter.getQuery("JE2_PHONE_.JPK_", tables, null, false, false);
        }
    }

    /**
     * Selects the four columns with aliases from the adapter, then JPK_ a second time under the
     * alias "pk0"; built only while the field is null.
     */
    public void computePrefetchedExtentQuery() {
        if (prefetchedExtentQuery == null) {
            List tables = Collections.singletonList(getJoinedTable());
            prefetchedExtentQuery = adapter.getQuery("JE2_PHONE_" + "." + "JE2_Customer_id_" + adapter.getColumnAliasExpr(jonasCMRCustomer_Phones_id_NAME) + ", " +
    "JE2_PHONE_" + "." + "JPK_" + adapter.getColumnAliasExpr(JONASAUTOPKFIELD_NAME) + ", " +
    "JE2_PHONE_" + "." + "number_" + adapter.getColumnAliasExpr(number_NAME) + ", " +
    "JE2_PHONE_" + "." + "type_" + adapter.getColumnAliasExpr(type_NAME) + ", " +
    "JE2_PHONE_" + "." + "JPK_" + adapter.getColumnAliasExpr("pk0") + ""
            , tables, null, false, false);
        }
    }

    /**
     * Reads the key at the given column as an Integer through the adapter and decodes it with the
     * class coder; a null column value is passed to the coder as null.
     */
    public PName decode(ResultSet rs, int column, Object topSession) throws IOException, SQLException, PException {
        return (PName) classPNC.decodeOint(adapter.getOint(rs, column, null));
    }

    /**
     * Logger of this mapping.
     */
    public Logger logger;
    
    /**
     * Logger factory of this mapping.
     */
    public LoggerFactory loggerFactory;
    
    /**
     * When logger is null, the debug calls in this class are skipped.
     */
    public void setLogger(Logger logger) {
        this.logger = logger;
    }
    
    /**
     * Stored for callers of getLoggerFactory; the shown code does not use it otherwise.
     */
    public void setLoggerFactory(LoggerFactory factory) {
        loggerFactory = factory;
    }

    public Logger getLogger() {
        return logger;
    } 
    
    public LoggerFactory getLoggerFactory() {
        return loggerFactory;
    }
    
} // end of JE2_PhoneMapping
