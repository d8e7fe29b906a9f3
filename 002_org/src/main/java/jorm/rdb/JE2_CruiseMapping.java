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

import jorm.JE2_CruiseAccessor;
import jorm.JE2_CruiseBinding;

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
import org.objectweb.jorm.genclass.api.FieldDesc;
import org.objectweb.jorm.genclass.api.GenClassProp;
import org.objectweb.jorm.mapper.rdb.adapter.api.JoinedTable;
import org.objectweb.jorm.mapper.rdb.adapter.api.RdbAdapter;
import org.objectweb.jorm.mapper.rdb.adapter.api.RdbAdapterException;
import org.objectweb.jorm.mapper.rdb.genclass.RdbFieldDesc;
import org.objectweb.jorm.mapper.rdb.genclass.RdbGenClassProp;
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

public class JE2_CruiseMapping extends RdbFactory implements PClassMapping, PClassMappingCtrl, Loggable, PClassMappingDecoder, RdbPrefetchablePCM {
    
    /** Protocol name */
    protected static final String MAPPER_NAME = "rdb";
    
    /** Project Name */
    protected static final String PROJECT_NAME = "jonas";
    
    /** Persistent field JONASAUTOPKFIELD name. */
    protected static final String JONASAUTOPKFIELD_NAME = "JONASAUTOPKFIELD";
    
    /** Persistent field name name. */
    protected static final String name_NAME = "name";
    
    /** Persistent field reservations name. */
    protected static final String reservations_NAME = "reservations";
    
    /** Persistent field ship name. */
    protected static final String ship_NAME = "ship";
    
    /** Persistent class member ship_id name. */
    protected static final String ship_id_NAME = "ship_id";
    
    /** Super class list. */
    private static final String[][] SUPER_TYPES = {
    
    };
    
    /** Class name. */
    protected static final String JORM_CLASS_NAME = "jorm.JE2_Cruise";
    
    /** PBinder. */
    private PBinder binder;
    
    /** Class PName Coder. */
    private PNameCoder classPNC;
    
    /** Meta Object Class of this related Medor PClassMapping. */
    private org.objectweb.jorm.metainfo.api.Class moc;
    
    /** Mapper associated to the class mapping. */
    private PMapper mapper;
    
    /** PName coder of the persistent field reservations */
    public PNameCoder reservationsPnc;
    
    /** GenClass Mapping of the persistent field reservations */
    PClassMapping reservationsGCM;
    
    /** PName coder of the persistent field ship */
    public PNameCoder shipPnc;
    
    /** Sub PClassMappings Table. */
    private PClassMapping[] subPCMs = null;
    
    /** Begin index of PName. */
    private int beginIndex = 0;
    
    /** QueryTree to resolve PName. */
    private QueryTree queryTree = null;
    
    /** Query field wrappers. */
    private FieldOperand[] fieldOperands = null;
    
    /** Name of columns. */
    private String[] compositeFieldNames = null;
    
    /** Logger */
    public Logger logger = null;
    
    /** Logger factory */
    public LoggerFactory loggerFactory;
    

    // Begin attributes and methods of client ClassMapping interest
    public PNameCoder getReservationsPNameCoder() {
    	return reservationsPnc;
    }
    
    public PNameCoder getShipPNameCoder() {
    	return shipPnc;
    }
    
    
    // End attributes and methods of client ClassMapping interest
    

    
    /**
     * Nothing.
     * @param pnc not used.
     */
    public void setPNameCoder(PNameCoder pnc) throws PException, UnsupportedOperationException {
        throw new UnsupportedOperationException("This class is not a gen class");
    }
    
    /**
     * @param fieldName field given name.
     * @param pnc ClassMapping assigned to <code>fieldName</code> field.
     */
    public void setPNameCoder(String fieldName, PNameCoder pnc) throws PException, UnsupportedOperationException {
        if (reservations_NAME.equals(fieldName)) {
            reservationsPnc = (PNamingContext) pnc;
            return;
        }
        if (ship_NAME.equals(fieldName)) {
            shipPnc = (PNamingContext) pnc;
            return;
        }
        
        throw new UnsupportedOperationException("This class does'nt contain field reference: " + fieldName);
    }
    
    /**
     * @param pcm not used.
     */
    public void setGenClassMapping(PClassMapping pcm) throws UnsupportedOperationException {
        throw new UnsupportedOperationException("This class is not a gen class");
    }
    
    /**
     * @param fieldName field given name.
     * @param pcm ClassMapping assigned to <code>fieldName</code> field.
     */
    public void setGenClassMapping(String fieldName, PClassMapping pcm) throws UnsupportedOperationException{
        if (reservations_NAME.equals(fieldName)) {
            reservationsGCM = pcm;
            return;
        }
        
        throw new UnsupportedOperationException("This class does not contain a " + fieldName + " field referencing a generic class");
    }
    
    /**
     * @param projectName not used.
     */
    public void setProjectName(final String projectName) {
        // not used here
    }
    
    /**
     * Initializes class mapping.
     * @param mapper Uses to initialize class mapping.
     * @param moc Defines class mapping.
     */
    public void init(PMappingCallback mapper, MetaObject moc) throws PException  {
        // logs message
        if (logger!=null && logger.isLoggable(BasicLevel.DEBUG)) {
            logger.log(BasicLevel.DEBUG, "");
        }
        
        this.mapper = mapper;
        this.moc = (org.objectweb.jorm.metainfo.api.Class) moc;
        
        // Class name.
        PType currentPType = this.mapper.getPTypeSpace().createPType(JORM_CLASS_NAME, SUPER_TYPES);
        this.setPType(currentPType);
        
        String[][] superTypeNames = {};
        PType pt = this.mapper.getPTypeSpace().createPType("jorm.JE2_Ship", superTypeNames);
        shipPnc.setPType(pt);
        
        try {
            // Type  RdbAdapter
            adapter = ((PMapperRdb) this.mapper).getRdbAdapter();
            if (adapter == null) {
                throw new PException("No rdb adapter found on the mapper: " + this.mapper);
            }
            
            // begin configure type converter of GenClass JE2_Cruise field reservations
            
            // Set the identifier description
            FieldDesc[] gcIDesc = new FieldDesc[1];
            // The collection identifier is the owning cruise key, stored in JE2_RESERVATION_ under
            // JE2_Cruise_JPK_.
            gcIDesc[0] = new RdbFieldDesc("jorm.JE2_Cruise_JONASAUTOPKFIELD",
                "" /* columnNamePrefix */,
                PTypeSpace.OBJINT /* type */,
                "JE2_Cruise_JPK_" /* colName */,
                adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), true, -1, -1) /* sqlType */);
            ((GenClassProp) reservationsGCM).setIdentifierDesc(gcIDesc);
            
            // Set the index description
            FieldDesc[] gcXDesc = new FieldDesc[0];
            ((GenClassProp) reservationsGCM).setIndexDesc(gcXDesc);
            
            // Set the element description
            FieldDesc[] gcEDesc = new FieldDesc[2];
            // Slot 1 names the reservation key column; slot 0 marks the element as a reference and
            // carries no column.
            gcEDesc[1] = new RdbFieldDesc("jorm.JE2_Reservation_JONASAUTOPKFIELD",
                "" /* columnNamePrefix */,
                PTypeSpace.OBJINT /* type */,
                "JPK_" /* colName */,
                adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), true, -1, -1)/* sqlType  */);
            gcEDesc[0] = new RdbFieldDesc(null /* className */,
                null /* columnNamePrefix */,
                PTypeSpace.REFTOP /* type */,
                null /* colName */,
                null /* sqlType */);
            ((GenClassProp) reservationsGCM).setElemDesc(gcEDesc);
            
            // Set the table name
            ((RdbGenClassProp) reservationsGCM).setTableName("JE2_RESERVATION_");
            
            // Set co-located mode
            ((RdbGenClassProp) reservationsGCM).setColocated(true);
            
            // Set not co-located master mode
            ((RdbGenClassProp) reservationsGCM).setColocatedMaster(false);
            
            // Set read only
            ((RdbGenClassProp) reservationsGCM).setReadOnly(true);
            
            // Set the type converter
            ((RdbGenClassProp) reservationsGCM).setTypeConverter(adapter);
            
            // end configure type converter of GenClass JE2_Cruise field reservations
            
            // begin configure the field reservations
            
            // Configure mapping of the GenClass
            String[] interfaces = {"java.util.Collection"};
            String[][] superTypes = {};
            PType etype = this.mapper.getPTypeSpace().createPType(interfaces, "jorm.JE2_Reservation", superTypes);
            
            // configure PType
            ((GenClassProp) reservationsGCM).setPType(etype);
            reservationsPnc.setPType(etype);
            
            // end configure the field reservations
            
            // init the classMapping
            reservationsGCM.init(mapper, null);
            
            // init the structure
            PMappingStructuresManager msm = this.mapper.getPMappingStructuresManager();
            init(msm);
            
            
        } catch (Exception exc) {
            // Adapter type errors and other failures are rethrown, so init stops before building
            // the queries.
            if (exc instanceof RdbAdapterException) {
                throw new PException(exc, "Column type computing error: ");
            }
            throw new PException(exc, "Error while configuring the class mapping: ");
        }
        // The queries need the adapter obtained above; with no adapter these calls fail.
        computeReadQuery();
        try {
            computeExtentQuery();
        } catch (ExpressionException ee) {
            throw new PException(ee);
        }
        computePrefetchedExtentQuery();
        
    }
    
    /**
     * Initializes the mapping structures.
     * @param msm Representation of the actual structures.
     * @exception PException Unspecified error.
     */
    public void init(PMappingStructuresManager msm) throws PException {
        // Register the class
        // Class name.
        String className = "jorm.JE2_Cruise";
        
        // The class is declared before its columns are added and is marked defined only after all
        // columns and dependencies are registered.
        msm.declareClass(className);
        
        try {
            RdbPMappingStructuresManager rdbmsm = (RdbPMappingStructuresManager) msm;
        // init(msm) can also be called on its own, so the mapper and adapter are taken from the
        // manager when still unset.
        if (mapper == null) {
            mapper = rdbmsm.getPMapper();
        }
        
        
            // Type  RdbAdapter
            if (adapter == null) {
                adapter = ((PMapperRdb) mapper).getRdbAdapter();
                if (adapter == null) {
                    throw new PException("No rdb adapter found on the mapper: " + mapper);
                }
            }
            
            // Register the datastore mapping of the persistent class name
            rdbmsm.addTableColumn(className, /* classname*/
                        "JE2_CRUISE_", /* table*/
                        "name_", /* column */
                        adapter.getSqlType(PTypeSpace.STRING.getTypeCode(), false, -1, -1), /* sqlType*/
                        false, /* isNotNullable */
                        false, /* isPrimaryKey */
                        true); /* isOwner */
            
            // Register the datastore mapping of the class using JE2_CRUISE_ datastore
            rdbmsm.addTableColumn(className, /* classname*/
                        "JE2_CRUISE_", /* table*/
                        "JPK_", /* column */
                        adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), true, -1, -1), /* sqlType*/
                        true, /* isNotNullable */
                        true, /* isPrimaryKey */
                        true); /* isOwner */
            // Register the datastore mapping required by the field ship
            rdbmsm.addTableColumn(className, /* classname*/
                        "JE2_CRUISE_", /* table*/
                        "JE2_Ship_id_", /* column */
                        adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), false, -1, -1), /* sqlType*/
                        false, /* isNotNullable */
                        false, /* isPrimaryKey */
                        true); /* isOwner */
            
            // Register the datastore mapping required by the generic field reservations
            rdbmsm.addTableColumn(className, /* classname*/
                        "JE2_RESERVATION_", /* table*/
                        "JPK_", /* column */
                        adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), false, -1, -1), /* sqlType*/
                        false, /* isNotNullable */
                        false, /* isPrimaryKey */
                        false); /* isOwner */
            
            // Register the datastore mapping required by the generic field reservations
            rdbmsm.addTableColumn(className, /* classname*/
                        "JE2_RESERVATION_", /* table*/
                        "JE2_Cruise_JPK_", /* column */
                        adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), false, -1, -1), /* sqlType*/
                        false, /* isNotNullable */
                        false, /* isPrimaryKey */
                        false); /* isOwner */
            
            // Register the dependencies for each field having PhysicalMapping
            msm.addDependency(className, "jorm.JE2_Ship");
            msm.addDependency(className, "jorm.JE2_Reservation");
            
            
        } catch (Exception exc) {
            // Only the message is kept; the original exception is not chained.
            throw new PException("Error while registering mapping structures: " + exc.getMessage());
        }
        
        classDefined(msm);
        
    }
    
    /**
     * Sets class status as defined.
     * The related PClassMapping initialization can use linked PClassMapping.
     * @exception PException if the class can't change its status to defined.
     */
    protected void classDefined () throws PException {
        classDefined(mapper.getPMappingStructuresManager());
    }
    
    /**
     * Sets class status as defined.
     * The related PClassMapping initialization can use linked PClassMapping.
     * @param msm Representation of the actual structures.
     * @exception PException if the class can't change its status to defined.
     */
    public void classDefined (final PMappingStructuresManager msm) throws PException {
        // A null manager is refused so the class cannot silently stay undefined.
        if (msm!=null){
            msm.classDefined(JORM_CLASS_NAME);
        } else {
            throw new PException("PMappingStructureManager is null: " + JORM_CLASS_NAME + " cannot be registered in a cluster.");
        }
    }
    
    
    /**
     * @return Mapper which is used by this class mapping.
     */
    public PMapper getPMapper() {
        return mapper;
    }
    
    /**
     * @return Binder which binds PName to DSI.
     */
    public PBinder getPBinder() {
        return binder;
    }
    
    /**
     * @return PNameCoder which creates PName.
     */
    public PNameCoder getClassPNameCoder() {
        return classPNC;
    }
    
    /**
     * @return PNameCoder, not defined in JE2_Cruise.
     * @exception UnsupportedOperationException JE2_Cruise is neither generic, reference nor defined by a field.
     */
    public PNameCoder getPNameCoder() throws UnsupportedOperationException{
        throw new UnsupportedOperationException("This class is not a gen class");
    }
    
    /**
     * @param fieldName Field name.
     * @return Field PNameCoder.
     * @exception UnsupportedOperationException In case where the field is not a reference.
     */
    public PNameCoder getPNameCoder(String fieldName) throws UnsupportedOperationException{
        if (reservations_NAME.equals(fieldName))  {
            return reservationsPnc;
        }
        if (ship_NAME.equals(fieldName))  {
            return shipPnc;
        }
        
        throw new UnsupportedOperationException("This class does'nt contain field reference " + fieldName);
    }
    
    /**
     * @return Class name.
     */
    public String getClassName() {
        return JORM_CLASS_NAME;
    }
    
    /**
     * @return PClassMapping, not defined in JE2_Cruise.
     * @exception UnsupportedOperationException JE2_Cruise is not a generic.
     */
    public PClassMapping getGenClassMapping() throws UnsupportedOperationException {
        throw new UnsupportedOperationException("This class is not a gen class");
    }
    
    /**
     * @param fieldName Field name.
     * @return Field ClassMapping.
     * @exception UnsupportedOperationException In case of there is no field PClassMapping.
     */
    public PClassMapping getGenClassMapping(String fieldName) throws UnsupportedOperationException {
        if (reservations_NAME.equals(fieldName))  {
            return reservationsGCM;
        }
        
        throw new UnsupportedOperationException("This class does not contain a " + fieldName + " field which would reference a generic class");
    }
    
    /**
     * @return True if the protocol name is equivalent to case of success.
     */
    public boolean isConform(final String protocol) {
        // Matches by prefix, so a protocol name such as "rdb.xyz" also conforms; protocol must not
        // be null.
        return protocol.startsWith(MAPPER_NAME);
    }
    
    /**
     * @return Project name.
     */
    public String getProjectName() {
        return PROJECT_NAME;
    }
    
    /**
     * @return Meta info about this class.
     */
    public MetaObject getMetaInfo() {
        return moc;
    }
    
    /**
     * @return List of the super classe names.
     */
    public String[][] getSuperClassNames() {
        return SUPER_TYPES;
    }
    
    /**
     * Sets PBinder.
     * @param binder PBinder used by this class mapping.
     */
    public void setPBinder(PBinder binder) {
        this.binder = binder;
    }
    
    /**
     * Sets Class PName Coder.
     * @exception PException if PMapper configuration is not compatible with PClassMapping type.
     */
    public void setClassPNameCoder(PNameCoder pnc) throws PException{
        classPNC = pnc;
    }
    
    /**
     * @return Created binding.
     */
    public PBinding createPBinding() throws PException {
        // logs message
        if (logger!=null && logger.isLoggable(BasicLevel.DEBUG)) {
            logger.log(BasicLevel.DEBUG, "");
        }
        PBinding pb = new JE2_CruiseBinding();
        pb.init(this);
        return pb;
    }
    
    /**
     * Provides an iterator on extent (PName).
     * @param connection The used connection to iterate over the names.
     * @exception PException Unspecified exception.
     */
    public Iterator getPNameIterator(Object connection) throws PException {
        return getPNameIterator(connection, false, false, null);
    }
    
    /**
     * Provides an iterator on extent (PName).
     * @param connection The used connection to iterate over the names.
     * @param isFirstLast true if first and last PName are needed.
     * @param prefetch True to use the prefetched extent query.
     * @param parent The main object BusinessInfo.
     * @exception PException Unspecified exception.
     */
    public PNameIterator getPNameIterator(Object connection, boolean isFirstLast, boolean prefetch, Object parent) throws PException {
        PNameIterator iterator = null;
        
        String whereClause = "";
        
        // Prepare statement
        PreparedStatement stmt = null;
        RdbClassMapping classMapping = null;
        ResultSet resultSet = null;
        int colNumber = 0;
        
        Connection conn = RdbConnectionWrapper.narrow2SQL(connection);
        try {         
            String mapperName = mapper.getMapperName();
            // The mapper name is cut at the first dot to find the mapping in the meta info, e.g.
            // "rdb.postgres" becomes "rdb".
            if (mapperName.indexOf(".") != -1) {
                mapperName = mapperName.substring(0, mapperName.indexOf("."));
            }
            classMapping = (RdbClassMapping) ((RdbMapping) mapper.getMetaInfoManager()
                .getClass(getClassName()).getClassProject(getProjectName()).getMapping(mapperName))
                .getClassMapping();
            int i = 0;
            // The prefetched query returns four columns, matching colNumber below; the plain
            // extent query returns only JPK_.
            String theQuery = ((prefetch) ? prefetchedExtentQuery : extentQuery);
            colNumber = ((prefetch) ? 4 : 1);
            stmt = conn.prepareStatement(theQuery);
            resultSet = stmt.executeQuery();
            
         
            iterator = new JE2_CruiseResultIterator(parent, stmt, resultSet, 
                binder, prefetch, isFirstLast, logger, colNumber, this);
        } catch (SQLException exc) {
            throw new PExceptionIO(exc, "SQL problem while computing the PName Iterator: class <JE2_Cruise>.");
        } catch (MedorException me) {
            throw new PExceptionIO(me, "Medor problem while initializing the PName Iterator: class <JE2_Cruise>.");
        }
        
        return iterator;
    }
    
    /**
     * @return PClassMappings of subclasses if they exists.
     * @exception PException if no JE2_Cruise PType is defined.
     */
      public PClassMapping[] getSubPCMs() throws PException {
      PType type = getPType();
      if (type == null) {
          throw new PException("No PType defined for the PClassMapping of the class" + JORM_CLASS_NAME);
      }
      PType[] subtypes = type.getSubTypes();
      // Returns null, not an empty array, when there are no subtypes.
      if (subtypes == null || subtypes.length == 0) {
          return null;
      }
      // Caching PClassMapping.
      // Configuration may have changed.
      if (subPCMs == null || subPCMs.length != subtypes.length) {
          subPCMs = new PClassMapping[subtypes.length];
      
          // sets the sub pcm
          for (int j=0; j<subPCMs.length; j++) {
              PType subK = subtypes[j];
              subPCMs[j] = (PClassMapping)mapper.lookup(subK.getJormName());
          }
      }
      return subPCMs;
    }
    
    /**
     * Implementation of method to specialize PName.
     * @param dsi DSI used to specialize PName.
     * @param root Null if this class is not a sub pcm (current pcm) else the PName to specialize.
     * @return Given or specialized PName which contains the getPClassMapping() which should be called.
     */
    public synchronized PName resolve(final Object dsi, final PName root) throws PException {
        return root;
    }
    
    /**
     * Implementation of method to match a PCM.
     * @param dsi DSI which is matched PCM.
     * @return True if this is the right class.
     */
    public boolean match(final Object dsi, boolean isFirstLast) throws PException {
        // Always false, so getDecodedPName goes through the sub mappings when any exist.
        boolean isCorrectClass = false; // implementation of matching
        return isCorrectClass;
    }
    
    // implementation of PClassMappingDecoder
    
    /**
     * Retrieves the correct target PName associated with this dsi.
     * It resolve between current PClassMapping and sub PClassMappings.
     * @param dsi DSI used to decode PName.
     * @param source Contains the encoded PName.
     * @param isFirstLast boolean used to decode the PName.
     * @return The decoded PName.
         */
         public PName getDecodedPName(TupleCollection dsi, PName source, boolean isFirstLast) throws PException {
         PBinder binder = null;
         
         // specialized by the right PClassMapping binder
         if (match(dsi, isFirstLast) || getSubPCMs() == null) {
             binder = getPBinder();
         } else { // not this pcm, try with subpcms then
             boolean foundSubClass = false;
             // Uses subPCMs as filled by getSubPCMs above; after the loop binder belongs to the
             // last mapping tried, which is the matching one when found.
             for (int i=0; i < subPCMs.length && !foundSubClass; i++) {
                 foundSubClass = subPCMs[i].match(dsi, isFirstLast);
                 binder = subPCMs[i].getPBinder();
             }
             if (!foundSubClass) {
                 // this PClassMapping is not able to resolve this PName
                 throw new PException("Problem with Medor while resolving pname on the PCM " +
                 "jorm.JE2_Cruise. No class found for the pname " +
                 source.toString() + ".");
             }
         }
         // The PName is re-decoded by the chosen binder from its integer encoding.
         return binder.decodeOint(source.encodeOint());
         }
    
    /**
     * Implementation of configuration of sub gen class mapping.
     * @param configurator Configurator which contains information to configurate this class mapping.
     * @exception UnsupportedOperationException if a reference field cannot be configured.
     */
    public void configureRefFields(ReferenceConfigurator configurator) throws PException, UnsupportedOperationException {
        PClassMapping gcm = null;
        
        // Both reference fields get naming contexts from the configurator; this must run before
        // init, which sets their PTypes.
        reservationsPnc = (PNamingContext) configurator.
            getPNameCoder("jorm.JE2_Cruise", "reservations", new String[] {"java.util.Collection"});
        reservationsGCM = configurator.
            getGenClassMapping("jorm.JE2_Cruise", "reservations", new String[] {"java.util.Collection"}, "jorm.JE2_Reservation");
        gcm = reservationsGCM;
        shipPnc = (PNamingContext) configurator.
            getPNameCoder("jorm.JE2_Cruise", "ship", "jorm.JE2_Ship");
    }
    
    
    
    /**
     * @return Current PType.
     */
    public PType getPType() {
        // The PType is held by the binder, so setPBinder must be called before getPType or
        // setPType.
        return binder.getPType();
    }
    
    /**
     * Sets current PType.
     * @param pt Jorm PType.
     */
    public void setPType(PType pt) {
        binder.setPType(pt);
    }
    
    /**
     * Writes binded instance.
     * @param pb Binding which used to write.
     * @param dsi DSI which is updated with binded instance.
     */
    public void write(final PBinding pb, final Object dsi, final PAccessor arg) throws PException {
        JE2_CruiseAccessor target = null;
        PAccessorGen target2 = null;
        if (arg == null) {
            throw new PExceptionProtocol("Accessor must not be null");
        } else if (arg instanceof JE2_CruiseAccessor) {
            target = (JE2_CruiseAccessor) arg;
        } else if (arg instanceof PAccessorGen) {
            target2 = (PAccessorGen) arg;
        } else {
            throw new PExceptionProtocol("Wrong type of accessor: " + arg);
        }
        
        byte currentStatus = pb.getStatus();
        // The binding's state graph decides whether a write is allowed; a result of 5 is treated
        // as refusal, and the binding status only changes after the SQL has succeeded.
        byte newStatus = PStateGraph.nextStatePBinding(currentStatus, (byte) 7);
        if (newStatus == 5) {
            throw new PExceptionProtocol("Unauthorized WRITE operation, status=" + currentStatus);
        }
        Connection conn = RdbConnectionWrapper.narrow2SQL(dsi);
        try {
            // The current status picks delete, insert or update; any other status writes nothing
            // but still moves to newStatus.
            if (currentStatus == 2) {
                if (logger!=null && logger.isLoggable(BasicLevel.DEBUG)) {
                    logger.log(BasicLevel.DEBUG, "Remove");
                }
                String problematicQuery = deleteJE2_CRUISE_3Table(conn, dsi, target2, target, pb.getPName());
                // Each helper returns null when exactly one row was affected, otherwise the SQL
                // text, which is reported so the lost change can be traced.
                if (problematicQuery != null){
                    throw new PExceptionIO("Risk to loose modifications to class" +
                    " [JE2_Cruise]: problematic SQL query -> {" + problematicQuery + "}");
                }
            } else if (currentStatus == 3) {
                if (logger!=null && logger.isLoggable(BasicLevel.DEBUG)) {
                    logger.log(BasicLevel.DEBUG, "Insert");
                }
                String problematicQuery = insertJE2_CRUISE_3Table(conn, dsi, target2, target, pb.getPName());
                if (problematicQuery != null){
                    throw new PExceptionIO("Risk to loose modifications to class" +
                    " [JE2_Cruise]: problematic SQL query -> {" + problematicQuery + "}");
                }
            } else if (currentStatus == 1) {
                if (logger!=null && logger.isLoggable(BasicLevel.DEBUG)) {
                    logger.log(BasicLevel.DEBUG, "Update");
                }
                String problematicQuery = updateJE2_CRUISE_3Table(conn, dsi, target2, target, pb.getPName());
                if (problematicQuery != null){
                    throw new PExceptionIO("Risk to loose modifications to class" +
                    " [JE2_Cruise]: problematic SQL query -> {" + problematicQuery + "}");
                }
            }
        } catch (SQLException exc){
            throw new PExceptionIO(exc, "SQL problem while writing the DSI.");
        } catch (IOException ioexc){
            throw new PExceptionIO(ioexc, "Stream IO problem while writing the DSI.");
        } catch (RdbAdapterException rdbex) {
            throw new PExceptionIO(rdbex, "SQL problem while writing the DSI.");
        }
        ((PBindingCtrl) pb).setStatus(newStatus);
    }
    
    /**
     * Reads and binds instance.
     * @param pb Binding linked to data source instance.
     * @param dsi DSI which is read.
     */
    public void read(final PBinding pb, final Object dsi, final PAccessor arg) throws PException {
        read(pb, dsi, arg, false);
    }
    
    public void read(final PBinding pb, final Object dsi, final PAccessor arg, boolean forUpdate) throws PException {
        // logs message
        if (logger!=null && logger.isLoggable(BasicLevel.DEBUG)) {
            logger.log(BasicLevel.DEBUG, "Read");
        }
        byte currentStatus = pb.getStatus();
        JE2_CruiseAccessor target = null;
        PAccessorGen target2 = null;
        if (arg == null) {
            throw new PExceptionProtocol("Accessor must not be null");
        } else if (arg instanceof JE2_CruiseAccessor) {
            target = (JE2_CruiseAccessor) arg;
        } else if (arg instanceof PAccessorGen) {
            target2 = (PAccessorGen) arg;
        } else {
            throw new PExceptionProtocol("Wrong type of accessor: " + arg);
        }
        
        // Read is checked against the state graph before any SQL runs, and the status is only set
        // after a row was found and copied.
        byte newStatus = PStateGraph.nextStatePBinding(currentStatus, (byte) 6);
        if (newStatus == 5) {
            throw new PExceptionProtocol("Unauthorized READ operation, status=" + currentStatus);
        }
        
        PName name = pb.getPName(); // for the addition of a query parametre
        Connection conn = RdbConnectionWrapper.narrow2SQL(dsi);
        PreparedStatement stmt = null;
        ResultSet rset = null;
        PException cleanError = null;
        try {
            String query = readQuery;
            // FOR UPDATE is appended textually, so readQuery must end with its WHERE clause for
            // this to remain valid SQL.
            if (forUpdate) {
                query = (query + " FOR UPDATE");
            }
            stmt = conn.prepareStatement(query);
            adapter.setOint(stmt, 1, name.encodeOint());
            rset = stmt.executeQuery();
            // A missing row is reported as PExceptionNoDSI, distinct from I/O failures, so callers
            // can tell absence from error.
            if (!rset.next()) {
                throw new PExceptionNoDSI("No entry matching with the following identifier: " + name + ", query=" + query);
            } else {
                Integer localRefInteger;
                PName localRef;
                if (target != null) {
                    // Column positions follow the select list of readQuery: 1 is JE2_Ship_id_, 2
                    // is JPK_, 3 is name_; reordering that list means renumbering every getter
                    // here.
                    target.paSetJONASAUTOPKFIELD((Integer) adapter.getOint(rset, 2, null));
                    target.paSetName((String) adapter.getString(rset, 3, null));
                    // The reservations collection is keyed by this cruise's own JPK_ (column 2),
                    // matching the JE2_Cruise_JPK_ column that the gen class uses as its
                    // identifier.
                    localRefInteger = adapter.getOint(rset, 2, null);
                    // wasNull refers to the last getter called, so this check must directly follow
                    // the getOint call it tests.
                    if (rset.wasNull()) {
                        localRef = reservationsPnc.decodeOint(null);
                    } else {
                        localRef = reservationsPnc.decodeOint(localRefInteger);
                    }
                    target.paSetReservations(localRef, dsi); // set the foreign pname.
                    // Column 1 is JE2_Ship_id_, the foreign key naming the referenced ship.
                    localRefInteger = adapter.getOint(rset, 1, null);
                    if (rset.wasNull()) {
                        localRef = shipPnc.decodeOint(null);
                    } else {
                        localRef = shipPnc.decodeOint(localRefInteger);
                    }
                    target.paSetShip(localRef, dsi); // set the foreign pname.
                } else if (target2 != null) {
                    // Same column layout as above, written through the generic accessor by field
                    // name instead of typed setters.
                    target2.paSetOintField(JONASAUTOPKFIELD_NAME, (Integer) adapter.getOint(rset, 2, null));
                    target2.paSetStringField(name_NAME, (String) adapter.getString(rset, 3, null));
                    localRefInteger = adapter.getOint(rset, 2, null);
                    if (rset.wasNull()) {
                        localRef = reservationsPnc.decodeOint(null);
                    } else {
                        localRef = reservationsPnc.decodeOint(localRefInteger);
                    }
                    target2.paSetRefField(reservations_NAME, localRef, dsi); // set the foreign pname.
                    localRefInteger = adapter.getOint(rset, 1, null);
                    if (rset.wasNull()) {
                        localRef = shipPnc.decodeOint(null);
                    } else {
                        localRef = shipPnc.decodeOint(localRefInteger);
                    }
                    target2.paSetRefField(ship_NAME, localRef, dsi); // set the foreign pname.
                }
            }
        } catch (org.objectweb.jorm.api.PException pe) {
            cleanError = pe;
        } catch (Exception exc) {
            cleanError = new PExceptionIO(exc, "Problem while reading the DSI.");
        } finally {
            try {
                if (rset != null) {
                    rset.close();
                    rset = null;
                }
                if (stmt != null) {
                    stmt.close();
                    stmt = null;
                }
            } catch (SQLException e) { 
                // A close failure is only reported when no earlier error exists, so the first
                // cause is never masked.
                if (cleanError == null) {
                    cleanError = new PExceptionIO(e, "Problem while closing ResultSet or Statment");
                }
            }
            if (cleanError != null) {
                throw cleanError;
            }
        }
        ((PBindingCtrl) pb).setStatus(newStatus);
    }
    
    /**
     * Checks if prefetched data are available; reads and binds instance.
     * @param pb Binding linked to data source instance.
     * @param dsi DSI which is read.
     * @param container Container of the bean, used for prefetching.
     */
    public void read(final PBinding pb, final Object dsi, final PAccessor arg, Object container) throws PException {
        read(pb, dsi, arg, container, false);
    }
    
    public void read(final PBinding pb, final Object dsi, final PAccessor arg, Object container, boolean forUpdate) throws PException {
        // retrieves prefetched data
        PrefetchCache cache = getPMapper().getPrefetchCache();
        // Without a prefetch cache or container, this falls back to a direct SQL read.
        if (cache == null || container == null) {
            read(pb, dsi, arg, forUpdate);
            return;
        }
        // retrieves prefetch tuple
        PName name = pb.getPName();
        Tuple tuple = null;
        
        try {
            tuple = cache.getPrefetchTuple(name, this, container);
            // A cache miss also falls back to SQL, so prefetching never changes what is read, only
            // where it comes from.
            if (tuple == null) {
                read(pb, dsi, arg, forUpdate);
                return;
            }
            // reads data from prefetch tuple
            JE2_CruiseAccessor target = null;
            PAccessorGen target2 = null;
            if (arg == null) {
                throw new PExceptionProtocol("Accessor must not be null");
            } else if (arg instanceof JE2_CruiseAccessor) {
                target = (JE2_CruiseAccessor) arg;
            } else if (arg instanceof PAccessorGen) {
                target2 = (PAccessorGen) arg;
            } else {
                throw new PExceptionProtocol("Wrong type of accessor: " + arg);
            }
            
            byte currentStatus = pb.getStatus();
            byte newStatus = PStateGraph.nextStatePBinding(currentStatus, (byte) 6);
            if (newStatus == 5) {
                throw new PExceptionProtocol("Unauthorized READ operation, status=" + currentStatus);
            }
            
            Integer localRefInteger;
            PName localRef;
            if (target != null) {
                // Prefetch tuples use the same positions as readQuery (1 ship id, 2 JPK_, 3
                // name_), so both read paths must stay aligned with getPrefetchSelectCols.
                target.paSetJONASAUTOPKFIELD((Integer) TupleAdapter.getObject(tuple, 2, PTypeSpace.OBJINT));
                target.paSetName((String) tuple.getString(3));
                localRefInteger = (Integer) TupleAdapter.getObject(tuple, 2, PTypeSpace.OBJINT);
                // Here an undefined tuple slot maps to getNull(), where the JDBC path decodes a
                // null integer instead.
                if (tuple.isDefined(2)) {
                    localRef = reservationsPnc.decodeOint(localRefInteger);
                } else {
                    localRef = reservationsPnc.getNull();
                }
                // set the foreign pname.
                target.paSetReservations(localRef, dsi);
                localRefInteger = (Integer) TupleAdapter.getObject(tuple, 1, PTypeSpace.OBJINT);
                if (tuple.isDefined(1)) {
                    localRef = shipPnc.decodeOint(localRefInteger);
                } else {
                    localRef = shipPnc.getNull();
                }
                // set the foreign pname.
                target.paSetShip(localRef, dsi);
            } else if (target2 != null) {
                target2.paSetOintField(JONASAUTOPKFIELD_NAME, 
                    (Integer) TupleAdapter.getObject(tuple, 2, PTypeSpace.OBJINT));
                target2.paSetStringField(name_NAME, (String) tuple.getString(3));
                localRefInteger = (Integer) TupleAdapter.getObject(tuple, 2, PTypeSpace.OBJINT);
                if (tuple.isDefined(2)) {
                    localRef = reservationsPnc.decodeOint(localRefInteger);
                } else {
                    localRef = reservationsPnc.getNull();
                }
                // set the foreign pname.
                target2.paSetRefField(reservations_NAME, localRef, dsi);
                localRefInteger = (Integer) TupleAdapter.getObject(tuple, 1, PTypeSpace.OBJINT);
                if (tuple.isDefined(1)) {
                    localRef = shipPnc.decodeOint(localRefInteger);
                } else {
                    localRef = shipPnc.getNull();
                }
                // set the foreign pname.
                target2.paSetRefField(ship_NAME, localRef, dsi);
            }
            ((PBindingCtrl) pb).setStatus(newStatus);
        }
        catch (MedorException me) {
            throw new PExceptionProtocol(me, "Problem while trying to prefetch data from Medor");
        }
    }
    
    /**
     * Checks if instance which related to binding is locatable.
     * @param pb Binding linked to data source instance.
     * @param dsi DSI which is checked.
     */
    public boolean exist(final PBinding pb, final Object dsi) throws PException {
        // logs message
        if (logger!=null && logger.isLoggable(BasicLevel.DEBUG)) {
            logger.log(BasicLevel.DEBUG, "Exist");
        }
        byte currentStatus = pb.getStatus();
        // Unlike read and write, exist updates the binding status before running the query, so the
        // status changes even if the query fails.
        byte newStatus = PStateGraph.nextStatePBinding(currentStatus, (byte) 5);
        if (newStatus == 5) {
            throw new PExceptionProtocol("Unauthorized EXIST operation, status=" + currentStatus);
        }
        ((PBindingCtrl) pb).setStatus(newStatus);
        
        PName name = pb.getPName(); // for the addition of a query parametre
        Connection conn = RdbConnectionWrapper.narrow2SQL(dsi);
        PreparedStatement stmt = null;
        ResultSet rset = null;
        PExceptionIO excio = null;
        try {
                        
            stmt = conn.prepareStatement(("SELECT JE2_CRUISE_.JPK_ FROM JE2_CRUISE_ WHERE JE2_CRUISE_.JPK_ = ?"));
            adapter.setOint(stmt, 1, name.encodeOint());
            rset = stmt.executeQuery();
            // Any returned row means the identifier exists; the result set is closed in finally
            // either way.
            return rset.next();
        } catch (SQLException exc) {
            excio = new PExceptionIO(exc, "SQL problem while testing the existence of a DSI.");
            // This return value is superseded because the finally block throws excio.
            return false;
        } finally {
            try {
                if (rset != null) {
                    rset.close();
                    rset = null;
                }
                if (stmt != null) {
                    stmt.close();
                    stmt = null;
                }
            } catch (SQLException e) { 
                if (excio == null) {
                    excio = new PExceptionIO(e, "Problem while closing ResultSet or Statment");
                }
            }
            if (excio != null) {
                throw excio;
            }
        }
    }
    
    /**
     * Association Table.
    */
    private HashMap associationTable = new HashMap();
    
    /** Adapter for the datastore */
    public RdbAdapter adapter;
    
    /**
     * @return Association Table.
     */
    public HashMap getAssociationTable() {
        return associationTable;
    }
    
    /**
     * Registers reference fields for generic class mapping of a class mapping.
     * @param pcm generic class mapping.
     * @param indexesTable table.
     */
    public void addAssociation(PClassMapping pcm, int[] indexesTable) {
        associationTable.put(pcm, indexesTable);
    }
    
    /**
     * @param pcm generic class mapping.
     * @return table.
     */
    public int[] getIndexesTable(PClassMapping pcm) {
        return (int[]) associationTable.get(pcm);
    }
    
    /**
     * Update statement for the table JE2_CRUISE_.
     * @param conn Connection to the data source.
     * @param dsi DSI which is updated.
     * @param gAccessor Accessor used to set fields.
     * @param accessor Accessor used to set fields.
     * @param pname PName of the modified DSI.
     * @return Null if transaction worked else problematic query.
     */
    private String updateJE2_CRUISE_3Table(Connection conn, Object dsi, PAccessorGen gAccessor, JE2_CruiseAccessor accessor, PName pname) 
        throws PException, SQLException, IOException, RdbAdapterException {
        
        Integer localRefInteger;
                
        String updateStatement = null;
        PreparedStatement updateStatm = null;
        
        try {           
            if (accessor != null) {
                // The update also rewrites JPK_ from the accessor; parameter 2 and the WHERE
                // parameter 4 both come from JONASAUTOPKFIELD, so the key itself stays the same.
                updateStatement = ("UPDATE JE2_CRUISE_ SET name_ = ?, JPK_ = ?, JE2_Ship_id_ = ? WHERE JPK_ = ?");
                updateStatm = conn.prepareStatement(("UPDATE JE2_CRUISE_ SET name_ = ?, JPK_ = ?, JE2_Ship_id_ = ? WHERE JPK_ = ?"));
                                                
                /* Setting new parametres for update statement */
                String name = accessor.paGetName();
                if (name == null) {
                    
                    // Null values are bound with an explicit SQL type from the adapter, since JDBC
                    // setNull needs one.
                    adapter.setNull(updateStatm, 1, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
                } else {
                    adapter.setString(updateStatm, 1, name);
                }

                Integer jonasautopkfield = (Integer) accessor.paGetJONASAUTOPKFIELD();
                if (jonasautopkfield == null) {
                    
                    adapter.setNull(updateStatm, 2, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
                } else {
                    adapter.setOint(updateStatm, 2, jonasautopkfield);
                }
                // The ship reference is stored as its encoded integer id; a null encoding writes
                // NULL into JE2_Ship_id_.
                localRefInteger = shipPnc.encodeOint(accessor.paGetShip(dsi));
                if (localRefInteger == null) {
                    
                    adapter.setNull(updateStatm, 3, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
                } else {
                    adapter.setOint(updateStatm, 3, localRefInteger);
                }
                
                Integer JONASAUTOPKFIELDid = (Integer) accessor.paGetJONASAUTOPKFIELD();
                if (JONASAUTOPKFIELDid == null) {
                    
                    adapter.setNull(updateStatm, 4, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
                } else {
                    adapter.setOint(updateStatm, 4, JONASAUTOPKFIELDid);
                }             
            } else if (gAccessor != null) {
                updateStatement = ("UPDATE JE2_CRUISE_ SET name_ = ?, JPK_ = ?, JE2_Ship_id_ = ? WHERE JPK_ = ?");
                updateStatm = conn.prepareStatement(("UPDATE JE2_CRUISE_ SET name_ = ?, JPK_ = ?, JE2_Ship_id_ = ? WHERE JPK_ = ?"));
                
                /* Setting new parametres for update statement */
                String name = (String) gAccessor.paGetStringField(name_NAME);
                if (name == null) {
                    
                    adapter.setNull(updateStatm, 1, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
                } else {
                    adapter.setString(updateStatm, 1, name);
                }

                Integer jonasautopkfield = (Integer) gAccessor.paGetOintField(JONASAUTOPKFIELD_NAME);
                if (jonasautopkfield == null) {
                    
                    adapter.setNull(updateStatm, 2, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
                } else {
                    adapter.setOint(updateStatm, 2, jonasautopkfield);
                }
                localRefInteger = shipPnc.encodeOint(gAccessor.paGetRefField(ship_NAME, dsi));
                if (localRefInteger == null) {
                    
                    adapter.setNull(updateStatm, 3, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
                } else {
                    adapter.setOint(updateStatm, 3, localRefInteger);
                }
                
                Integer JONASAUTOPKFIELDid = (Integer) gAccessor.paGetOintField(JONASAUTOPKFIELD_NAME);
                if (JONASAUTOPKFIELDid == null) {
                    
                    adapter.setNull(updateStatm, 4, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
                } else {
                    adapter.setOint(updateStatm, 4, JONASAUTOPKFIELDid);
                }             
            }
            // Success means exactly one row changed; zero or several rows make the method return
            // the statement text.
            if (updateStatm.executeUpdate() == 1) {
                return null;
            }
        } finally {
            if (updateStatm != null) {
                updateStatm.close();
                updateStatm = null;
            }
        }
        return updateStatement;
    }
    
    /**
     * Insert statement for the table JE2_CRUISE_.
     * @param conn Connection to the data source.
     * @param dsi DSI which is updated.
     * @param gAccessor Accessor used to set fields.
     * @param accessor Accessor used to set fields.
     * @param pname PName of the modified DSI.
     * @return Null if transaction worked else problematic query.
     */
    private String insertJE2_CRUISE_3Table(Connection conn, Object dsi, PAccessorGen gAccessor, JE2_CruiseAccessor accessor, PName pname)
        throws PException, SQLException, IOException, RdbAdapterException {
        
        Integer localRefInteger;
        
        String insertStatement = null;
        PreparedStatement insertStatm = null;
        
        try {

            if (accessor != null) {
                // Only the JE2_CRUISE_ columns are inserted; the reservation rows are not written
                // here.
                insertStatement = ("INSERT INTO JE2_CRUISE_ (name_, JPK_, JE2_Ship_id_) VALUES (?, ?, ?)");
                insertStatm = conn.prepareStatement(("INSERT INTO JE2_CRUISE_ (name_, JPK_, JE2_Ship_id_) VALUES (?, ?, ?)"));
                            
                /* Setting new parametres for insert statement */
                String name = accessor.paGetName();
                if (name == null) {
                    
                    adapter.setNull(insertStatm, 1, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
                } else {
                    adapter.setString(insertStatm, 1, name);
                }

                Integer jonasautopkfield = (Integer) accessor.paGetJONASAUTOPKFIELD();
                if (jonasautopkfield == null) {
                    
                    adapter.setNull(insertStatm, 2, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
                } else {
                    adapter.setOint(insertStatm, 2, jonasautopkfield);
                }
                localRefInteger = shipPnc.encodeOint(accessor.paGetShip(dsi));
                if (localRefInteger == null) {
                    
                    adapter.setNull(insertStatm, 3, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
                } else {
                    adapter.setOint(insertStatm, 3, localRefInteger);
                }
                
            } else if (gAccessor != null) {
                insertStatement = ("INSERT INTO JE2_CRUISE_ (name_, JPK_, JE2_Ship_id_) VALUES (?, ?, ?)");
                insertStatm = conn.prepareStatement(("INSERT INTO JE2_CRUISE_ (name_, JPK_, JE2_Ship_id_) VALUES (?, ?, ?)"));
                
                /* Setting new parametres for insert statement */
                String name = (String) gAccessor.paGetStringField(name_NAME);
                if (name == null) {
                    
                    adapter.setNull(insertStatm, 1, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
                } else {
                    adapter.setString(insertStatm, 1, name);
                }

                Integer jonasautopkfield = (Integer) gAccessor.paGetOintField(JONASAUTOPKFIELD_NAME);
                if (jonasautopkfield == null) {
                    
                    adapter.setNull(insertStatm, 2, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
                } else {
                    adapter.setOint(insertStatm, 2, jonasautopkfield);
                }
                localRefInteger = shipPnc.encodeOint(gAccessor.paGetRefField(ship_NAME, dsi));
                if (localRefInteger == null) {
                    
                    adapter.setNull(insertStatm, 3, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
                } else {
                    adapter.setOint(insertStatm, 3, localRefInteger);
                }
                
            }
            // As with update, any row count other than 1 is reported back as the problematic
            // query.
            if (insertStatm.executeUpdate() == 1) {
                return null;
            }
        } finally {
            if (insertStatm != null) {
                insertStatm.close();
                insertStatm = null;
            }
        }
        return insertStatement;
    }
    
    /**
     * Delete statement for the table JE2_CRUISE_.
     * @param conn Connection to the data source.
     * @param dsi DSI which is updated.
     * @param gAccessor Accessor used to set fields.
     * @param accessor Accessor used to set fields.
     * @param pname PName of the modified DSI.
     * @return Null if transaction worked else problematic query.
     */
    private String deleteJE2_CRUISE_3Table(Connection conn, Object dsi, PAccessorGen gAccessor, JE2_CruiseAccessor accessor, PName pname)
        throws PException, SQLException, RdbAdapterException {
        
        String deleteStatement = null;
        PreparedStatement deleteStatm = null;
        
        try {
            // 1. the JONASAUTOPKFIELD PK becomes the where clause
            {
            deleteStatement = ("DELETE FROM JE2_CRUISE_ WHERE JPK_ = ?");
            deleteStatm = conn.prepareStatement(("DELETE FROM JE2_CRUISE_ WHERE JPK_ = ?"));
            
            // The typed accessor is preferred; the generic one is used only when no typed accessor
            // was supplied.
            Integer JONASAUTOPKFIELD = (accessor != null)
                ? (Integer) accessor.paGetJONASAUTOPKFIELD()
                : (Integer) gAccessor.paGetOintField(JONASAUTOPKFIELD_NAME);
                if (JONASAUTOPKFIELD == null) { 
                    adapter.setNull(deleteStatm, 1, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
                } else {
                    adapter.setOint(deleteStatm, 1, JONASAUTOPKFIELD);
                }             }
            
            // Deleting zero rows, e.g. for an already removed cruise, is reported as a problem
            // rather than ignored.
            if (deleteStatm.executeUpdate() == 1) {
                return null;
            }
        } finally {
            if (deleteStatm != null) {
                deleteStatm.close();
                deleteStatm = null;
            }
        }
        return deleteStatement;
        
    }
    
    public String readQuery = null;
    public String prefetchedExtentQuery = null;
    public String extentQuery = null;
    
    // Begin JoinedTable Methods
    private JoinedTable getJoinedTable() {
        
        JoinedTable jt = new JoinedTable("JE2_CRUISE_");
        
        return jt;
    }
    
    public String[] getPrefetchSelectCols() {
        String[] searched = new String[3];
        searched[0] = "JE2_CRUISE_.JE2_Ship_id_";
        searched[1] = "JE2_CRUISE_.JPK_";
        searched[2] = "JE2_CRUISE_.name_";
        
        return searched;
    }
    
    public String getPrefetchWhereClause() {
        
        return null;
    }
    
    public Properties getCNId2Column() {
        Properties ep = new Properties();
        // The empty key maps the single identifier component to the JPK_ column.
        ep.setProperty("", "JE2_CRUISE_.JPK_");
        return ep;
    }
    
    public List getPrefetchTables() {
        return Collections.singletonList(getJoinedTable());
    }
    // end JoinedTable methods
    
    // Begin query maker
    // Read
    public void computeReadQuery() {
        
        // The select order here fixes the column indexes used by read: 1 ship id, 2 JPK_, 3 name_.
        readQuery = adapter.getQuery("JE2_CRUISE_.JE2_Ship_id_, JE2_CRUISE_.JPK_, JE2_CRUISE_.name_",
            Collections.singletonList(getJoinedTable()),
            "JE2_CRUISE_.JPK_ = ?" ,
            false, false);
        
    }
    
    // Extent
    public void computeExtentQuery() throws ExpressionException {
        // Extent queries are built once and kept; readQuery is rebuilt on every call.
        if (extentQuery == null) {
            extentQuery = adapter.getQuery("JE2_CRUISE_.JPK_",
                Collections.singletonList(getJoinedTable()), null, false, false);
        }
        
    }
    
    // Prefetched extent
    public void computePrefetchedExtentQuery() {
        
        if (prefetchedExtentQuery == null) {
            // JPK_ is selected twice, once under the field alias and once as pk0, giving four
            // columns for the result iterator.
            prefetchedExtentQuery = adapter.getQuery("JE2_CRUISE_.JE2_Ship_id_" + adapter.getColumnAliasExpr("ship_id") +  ", JE2_CRUISE_.JPK_" + adapter.getColumnAliasExpr("JONASAUTOPKFIELD") +  ", JE2_CRUISE_.name_" + adapter.getColumnAliasExpr("name") +  ", JE2_CRUISE_.JPK_" + adapter.getColumnAliasExpr("pk0") + "",
                Collections.singletonList(getJoinedTable()), null, false, false);
        }
        
    }
    
    
    // End query maker
    
    
    
    /**
     * @param rs The result set from which we decode.
     * @param colOffset The offset in the below tuple from which we decode.
     * @param container Main object BusinessInfo
     * @return The decoded PName instance.
     * @throws SQLException Thrown by the JDBC driver during the access to the rset.
     * @throws IOException If the decoding fails.
     * @throws PException Unspecified exception.
     */
    public PName decode(ResultSet rs, int colOffset, Object container) throws IOException, SQLException, PException {
        
        // Decodes the cruise PName from the integer at colOffset.
        return classPNC.decodeOint(adapter.getOint(rs, colOffset,  null));
        
    }
    
    
    /**
     * Setter method for logger.
     *
     * @param  logger the new logger
     */
    public void setLogger(Logger logger) {
        this.logger = logger;
        
        ((Loggable) reservationsGCM).setLogger(logger);
        
    }
    
    /**
     * Setter for a logger factory to this module.
     *
     * @param loggerFactory The LoggerFactory
     */
    public void setLoggerFactory(LoggerFactory loggerFactory) {
        this.loggerFactory = loggerFactory;
    }
    
    /**
     * Getter method for logger
     *
     * @return  logger
     */
    public Logger getLogger() {
        return logger;
    }
    
    
    /**
     * Getter for the logger factory associated to this module.
     *
     * @return The LoggerFactory.
     */
    public LoggerFactory getLoggerFactory() {
        return loggerFactory;
    }
    
}
