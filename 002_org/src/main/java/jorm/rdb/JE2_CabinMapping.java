/*
 * Maps the persistent class jorm.JE2_Cabin onto the relational table JE2_CABIN_, and maps its
 * Set-valued reference to jorm.JE2_Reservation onto the association table
 * JE2_CABIN_JE2_RESERVATION. Callers first supply the binder, the two reference name coders and
 * the reservation generic class mapping, through setPBinder, setPNameCoder or configureRefFields,
 * and setGenClassMapping. Then init registers the table structures and builds the read, extent and
 * prefetched extent SQL through the shared RdbAdapter. After that, read, write and exist move one
 * object's fields between a JDBC statement and either a JE2_CabinAccessor or a generic
 * PAccessorGen, checking and advancing the binding's status through PStateGraph. Database reads,
 * prefetched reads and the prefetch metadata share one column order: ship key, bedCount,
 * deckLevel, id, name.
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

import jorm.JE2_CabinAccessor;
import jorm.JE2_CabinBinding;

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

/**
 *  Class representing a mapping on an RDB.
 */
public class JE2_CabinMapping
  extends org.objectweb.jonas_ejb.container.jorm.RdbFactory
  implements PClassMapping, PClassMappingCtrl, Loggable, PClassMappingDecoder, RdbPrefetchablePCM {

  /**
   * Prefix that isConform requires at the start of a mapper name.
   */
  protected static final String MAPPER_NAME = "rdb";
  protected static final String PROJECT_NAME = "jonas";
  /**
   * Field names used as keys with the generic PAccessorGen; ship and jonasCMRCabin_Reservation are
   * also the only reference names accepted by the name coder and generic mapping setters and
   * getters.
   */
  protected static final String bedCount_NAME = "bedCount";
  protected static final String deckLevel_NAME = "deckLevel";
  protected static final String id_NAME = "id";
  protected static final String jonasCMRCabin_Reservation_NAME = "jonasCMRCabin_Reservation";
  protected static final String name_NAME = "name";
  protected static final String ship_NAME = "ship";
  protected static final String ship_id_NAME = "ship_id";

  /** Super types. */
  private static final String[][] SUPER_TYPES = new String[0][];
  
  /** Name of the class <code>JE2_Cabin</code>. */
  protected static final String JORM_CLASS_NAME = "jorm.JE2_Cabin";

  /**
   * Binder that holds this class's PType. getPType and setPType delegate to it, so it must be set
   * through setPBinder before init runs.
   */
  private PBinder binder;
  /**
   * Name coder for the class itself; decode uses it to turn an id column into a PName.
   */
  private PNameCoder classPNC;
  /**
   * Meta-information object cast from the one passed to init and returned by getMetaInfo.
   */
  private org.objectweb.jorm.metainfo.api.Class moc;
  private PMapper mapper;

  /**
   * Naming context for the Set reference to reservations. Reads decode the cabin's own id through
   * it, so each cabin's set is keyed by the cabin id.
   */
  public PNameCoder jonasCMRCabin_ReservationPnc;
  /**
   * Generic class mapping that stores the reservation set in the association table. init
   * configures and initialises it and setLogger forwards to it, so it must be set before either is
   * called.
   */
  PClassMapping jonasCMRCabin_ReservationGCM;
  /**
   * Naming context that encodes the ship reference into the JE2_Ship_id_ column and decodes that
   * column back into a PName.
   */
  public PNameCoder shipPnc;

  /**
   * Cache of the sub-class mappings, filled lazily by getSubPCMs and rebuilt when the sub type
   * count changes.
   */
  private PClassMapping[] subPCMs = null;

  private int beginIndex = 0;
  /** Query tree for prefetching. */
  private QueryTree queryTree = null;
  /** Fields for prefetching. */
  private FieldOperand[] fieldOperands = null;
  /** Compositions names for prefetching. */
  private String[] compositeFieldNames = null;

  /**
   * Default constructor.
   */
  public JE2_CabinMapping() {}

  /**
   * Returns whatever setPNameCoder or configureRefFields last stored; null before either has run.
   */
  public PNameCoder getJonasCMRCabin_ReservationPNameCoder() {
    return jonasCMRCabin_ReservationPnc;
  }

  /**
   * Returns the ship naming context, null until setPNameCoder or configureRefFields has set it.
   */
  public PNameCoder getShipPNameCoder() {
    return shipPnc;
  }

  /**
   * Only per-reference name coders are accepted; see the two-argument overload.
   */
  public void setPNameCoder(PNameCoder pnc)
    throws PException, UnsupportedOperationException {
    throw new UnsupportedOperationException("This class is not a gen class");
  }

  /**
   * Accepts only the reference names jonasCMRCabin_Reservation and ship. The cast requires the
   * coder to be a PNamingContext, otherwise a ClassCastException escapes. Any other name throws
   * UnsupportedOperationException.
   */
  public void setPNameCoder(String refName, PNameCoder pnc)
    throws PException, UnsupportedOperationException {
    if (jonasCMRCabin_Reservation_NAME.equals(refName)) {
      jonasCMRCabin_ReservationPnc = (PNamingContext) pnc;
      return;
    }
    if (ship_NAME.equals(refName)) {
      shipPnc = (PNamingContext) pnc;
      return;
    }
    throw new UnsupportedOperationException("This class does'nt contain field reference: " + refName);
  }

  public void setGenClassMapping(PClassMapping pcm)
    throws UnsupportedOperationException {
    throw new UnsupportedOperationException("This class is not a gen class");
  }

  /**
   * Only the reservation set has a generic class mapping; the ship reference is a single reference
   * and is rejected like any unknown name.
   */
  public void setGenClassMapping(String refName, PClassMapping pcm)
    throws UnsupportedOperationException {
    if (jonasCMRCabin_Reservation_NAME.equals(refName)) {
      jonasCMRCabin_ReservationGCM = pcm;
      return;
    }
    throw new UnsupportedOperationException("This class does not contain a " + refName + " field referencing a generic class");
  }

  /**
   * The project name is fixed in PROJECT_NAME, so the given value is ignored.
   */
  public void setProjectName(String projectName) {}

  /**
   * Must run after the binder, shipPnc, jonasCMRCabin_ReservationPnc and
   * jonasCMRCabin_ReservationGCM are set, because each is dereferenced here. The mapper must be a
   * PMapperRdb. The generic class mapping must be both a GenClassProp and an RdbGenClassProp.
   */
  public void init(PMappingCallback mapper, MetaObject moc) throws PException {
    if ((logger != null) && (logger.isLoggable(BasicLevel.DEBUG))) {
      logger.log(BasicLevel.DEBUG, "");
    }
    // Stored first so that the nested init(PMappingStructuresManager) finds a mapper and does not
    // fetch one from the structures manager.
    this.mapper = mapper;
    this.moc = (org.objectweb.jorm.metainfo.api.Class) moc;
    // Creates the class PType with no super types and hands it to the binder through setPType.
    PType pType = this.mapper.getPTypeSpace().createPType(JORM_CLASS_NAME, SUPER_TYPES);
    setPType(pType);

    {
      // The ship reference coder gets the PType of jorm.JE2_Ship, also with no super types.
      String[][] superTypes = new String[0][];
      PType pt = this.mapper.getPTypeSpace().createPType("jorm.JE2_Ship", superTypes);
      shipPnc.setPType(pt);
    }
    
    try {
      // Kept in the shared field because the query builders and every read, write and exist call
      // go through it.
      adapter = ((PMapperRdb) this.mapper).getRdbAdapter();
      if (adapter == null)
        throw new PException("No rdb adapter found on the mapper: "
          + this.mapper);

      // Describes the association table to the generic class mapping. Its identifier is the
      // JE2_Cabin_id_ column holding the owning cabin's id, and it has no index columns. Each
      // element has two descriptors: slot 0 is the peer reference and slot 1 is the reservation
      // key column JE2_Reservation_JPK_. The table is JE2_CABIN_JE2_RESERVATION, flagged read-only
      // and not colocated, and the adapter serves as type converter.
      FieldDesc[] fieldDesc;
      fieldDesc = null;
      // jonasCMRCabin_Reservation identifiers
      fieldDesc = new FieldDesc[1];
      // Identifier for field JE2_Cabin_id
      fieldDesc[0] = new RdbFieldDesc("jorm.JE2_Cabin_id", "", PTypeSpace.OBJINT, "JE2_Cabin_id_", adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), true, -1, -1));
      ((GenClassProp) jonasCMRCabin_ReservationGCM).setIdentifierDesc(fieldDesc);
      // jonasCMRCabin_Reservation index
      fieldDesc = new FieldDesc[0];
      ((GenClassProp) jonasCMRCabin_ReservationGCM).setIndexDesc(fieldDesc);
      // jonasCMRCabin_Reservation columns
      fieldDesc = new FieldDesc[2];
      // Identifier for field JE2_Reservation_JONASAUTOPKFIELD
      fieldDesc[1] = new RdbFieldDesc("jorm.JE2_Reservation_JONASAUTOPKFIELD", "", PTypeSpace.OBJINT, "JE2_Reservation_JPK_", adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), true, -1, -1));
      // Peer field
      fieldDesc[0] = new RdbFieldDesc(null, null, PTypeSpace.REFTOP, null, null);
      ((GenClassProp) jonasCMRCabin_ReservationGCM).setElemDesc(fieldDesc);
      // jonasCMRCabin_Reservation table name
      ((RdbGenClassProp) jonasCMRCabin_ReservationGCM).setTableName("JE2_CABIN_JE2_RESERVATION");
      // jonasCMRCabin_Reservation isColocated
      ((RdbGenClassProp) jonasCMRCabin_ReservationGCM).setColocated(false);
      // jonasCMRCabin_Reservation isColocatedMaster
      ((RdbGenClassProp) jonasCMRCabin_ReservationGCM).setColocatedMaster(false);
      // jonasCMRCabin_Reservation isReadOnly
      ((RdbGenClassProp) jonasCMRCabin_ReservationGCM).setReadOnly(true);
      // jonasCMRCabin_Reservation typeConverter
      ((RdbGenClassProp) jonasCMRCabin_ReservationGCM).setTypeConverter(adapter);
      {
        // The reservation reference is typed as a java.util.Set of jorm.JE2_Reservation. The same
        // PType goes to the generic class mapping and to the naming context, so both agree on the
        // element type.
        String[] aTypeNames = {"java.util.Set"};
        String[][] superTypes = new String[0][];
        PType pt = this.mapper.getPTypeSpace().createPType(aTypeNames, "jorm.JE2_Reservation", superTypes);
        ((GenClassProp) jonasCMRCabin_ReservationGCM).setPType(pt);
        jonasCMRCabin_ReservationPnc.setPType(pt);
      }
      ((PClassMapping) jonasCMRCabin_ReservationGCM).init(mapper, null);
      // Registers columns and dependencies only after the generic mapping is initialised. Any
      // exception from this block, including the PException for a missing adapter, is wrapped into
      // a new PException, and adapter errors are reported as column type errors.
      init(this.mapper.getPMappingStructuresManager());
    }
    catch(Exception e) {
      // Adapter errors and any other exception stop init before the queries below are built.
      if (e instanceof RdbAdapterException)
        throw new PException(e, "Column type computing error: ");
      else 
        throw new PException(e, "Error while initializing the mapping: ");
    }
    // The SQL strings are built only after the try block succeeds, since each builder calls the
    // adapter fetched above.
    computeReadQuery();
    try {
      // Only the extent query builder declares ExpressionException, so it alone needs this
      // wrapper.
      computeExtentQuery();
    } catch(ExpressionException expException) {
      throw new PException(expException);
    }
    computePrefetchedExtentQuery();
  }
  
  /**
   * Declares the class, records every column of JE2_CABIN_ and of the association table, and
   * records dependencies on JE2_Ship and JE2_Reservation, then marks the class defined. The
   * manager must be an RdbPMappingStructuresManager. A failed cast or any other exception becomes
   * a PException carrying only the message.
   */
  public void init(PMappingStructuresManager msm) throws PException {
    msm.declareClass(JORM_CLASS_NAME);
    try {
      RdbPMappingStructuresManager rdbMSM =
        (RdbPMappingStructuresManager) msm;
      // Lets this method run on its own, before init(PMappingCallback, MetaObject) has stored a
      // mapper.
      if (mapper == null) {
        // No mapper set yet, so get the PMapper from the MSM.
        mapper = rdbMSM.getPMapper();
      }
      if (adapter == null) {
        adapter = ((PMapperRdb) mapper).getRdbAdapter();
        if (adapter == null)
          throw new PException("No rdb adapter found on the mapper: "+ mapper);
      }

      // One call per column of JE2_CABIN_: name_, deckLevel_, the ship key JE2_Ship_id_, the key
      // id_ and bedCount_. Each gets the SQL type the adapter derives from its JORM type code.
      rdbMSM.addTableColumn(JORM_CLASS_NAME, "JE2_CABIN_", "name_", adapter.getSqlType(PTypeSpace.STRING.getTypeCode(), false, -1, -1) , false, false, true);
      rdbMSM.addTableColumn(JORM_CLASS_NAME, "JE2_CABIN_", "deckLevel_", adapter.getSqlType(PTypeSpace.INT.getTypeCode(), false, -1, -1) , false, false, true);
      rdbMSM.addTableColumn(JORM_CLASS_NAME, "JE2_CABIN_", "JE2_Ship_id_", adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), false, -1, -1) , false, false, true);
      rdbMSM.addTableColumn(JORM_CLASS_NAME, "JE2_CABIN_", "id_", adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), true, -1, -1) , true, true, true);
      rdbMSM.addTableColumn(JORM_CLASS_NAME, "JE2_CABIN_", "bedCount_", adapter.getSqlType(PTypeSpace.INT.getTypeCode(), false, -1, -1) , false, false, true);
      // The association table holds the owning cabin id and the reservation key, both object
      // integers.
      rdbMSM.addTableColumn(JORM_CLASS_NAME, "JE2_CABIN_JE2_RESERVATION", "JE2_Cabin_id_", adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), false, -1, -1) , false, false, false);
      rdbMSM.addTableColumn(JORM_CLASS_NAME, "JE2_CABIN_JE2_RESERVATION", "JE2_Reservation_JPK_", adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), false, -1, -1) , false, false, false);

      // Records that this class depends on the ship and reservation classes.
      msm.addDependency(JORM_CLASS_NAME, "jorm.JE2_Ship");
      msm.addDependency(JORM_CLASS_NAME, "jorm.JE2_Reservation");
    } catch (Exception e) {
      throw new PException("Error while registering mapping structures: " + e.getMessage());
    }
    // Runs only once every structure above has been registered without error.
    classDefined(msm);
  }
  
  /**
   * Uses the structures manager of the stored mapper, so a mapper must have been set by one of the
   * init methods.
   */
  protected void classDefined()
    throws PException {
    classDefined(mapper.getPMappingStructuresManager());
  }
  
  /**
   * Rejects a null manager with a PException naming the class. Otherwise it tells the manager that
   * jorm.JE2_Cabin is fully declared.
   */
  public void classDefined(PMappingStructuresManager msm)
  throws PException {
    // If no MSM we can't register any info in a cluster
    if (msm == null) {
      throw new PException("PMappingStructureManager is null: " + JORM_CLASS_NAME +" cannot be registered in a cluster.");
    }
    msm.classDefined(JORM_CLASS_NAME);
  }

  public PMapper getPMapper() {
    return mapper;
  }

  public PBinder getPBinder() {
    return binder;
  }

  /**
   * Returns the coder given to setClassPNameCoder, or null before that call.
   */
  public PNameCoder getClassPNameCoder() {
    return classPNC;
  }

  /**
   * There is no single class-wide generic coder; references are reached through
   * getPNameCoder(String).
   */
  public PNameCoder getPNameCoder() throws UnsupportedOperationException {
    throw new UnsupportedOperationException("This class is not a gen class");
  }

  /**
   * Mirrors setPNameCoder(String, PNameCoder): it returns null for a known reference that has not
   * been set yet, and throws for any other name.
   */
  public PNameCoder getPNameCoder(String refName) throws UnsupportedOperationException {
    if (jonasCMRCabin_Reservation_NAME.equals(refName)) {
      return jonasCMRCabin_ReservationPnc;
    }
    if (ship_NAME.equals(refName)) {
      return shipPnc;
    }
    throw new UnsupportedOperationException("This class does'nt contain field reference " +
      refName);
  }

  public String getClassName() {
    return JORM_CLASS_NAME;
  }

  public PClassMapping getGenClassMapping() throws UnsupportedOperationException {
    throw new UnsupportedOperationException("This class is not a gen class");
  }

  /**
   * Only jonasCMRCabin_Reservation has a generic mapping. It returns null until one is set and
   * throws for every other name, ship included.
   */
  public PClassMapping getGenClassMapping(String refName) throws UnsupportedOperationException {
    if (jonasCMRCabin_Reservation_NAME.equals(refName)) {
      return jonasCMRCabin_ReservationGCM;
    }
    throw new UnsupportedOperationException("This class does not contain a " + refName + " field which would reference a generic class");
  }

  /**
   * Prefix test: "rdb" and "rdb.x" conform, and any name not starting with "rdb" does not. A null
   * name throws NullPointerException.
   */
  public boolean isConform(String mapperName) {
    if (!mapperName.startsWith(MAPPER_NAME)) return false;
    return true;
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

  /**
   * Must be called before init, since getPType and setPType delegate to this binder.
   */
  public void setPBinder(PBinder pb) {
    binder = pb;
  }

  public void setClassPNameCoder(PNameCoder pnc)
    throws PException {
    classPNC = pnc;
  }

  /**
   * Each call creates a new JE2_CabinBinding and initialises it against this mapping.
   */
  public PBinding createPBinding()
    throws PException {
    if ((logger != null) && (logger.isLoggable(BasicLevel.DEBUG))) {
      logger.log(BasicLevel.DEBUG, "");
    }
    PBinding pb = new JE2_CabinBinding();
    pb.init(this);
    return pb;
  }

  /**
   * Plain extent iteration: not cache-only, not prefetched, no peer.
   */
  public Iterator getPNameIterator(Object txContext)
    throws PException
  {
    return getPNameIterator(txContext, false, false, null);
  }

  /**
   * Runs the extent query, or the prefetched extent query when prefetched is set, and wraps the
   * open statement and result set in a JE2_CabinResultIterator. The iterator receives both, so it
   * is responsible for closing them. SQL and Medor errors become PExceptionIO.
   */
  public PNameIterator getPNameIterator(Object txContext, boolean onlyCache, boolean prefetched, Object peer)
    throws PException
  {
    // The transaction context must be narrowable to a JDBC Connection by RdbConnectionWrapper.
    Connection con = RdbConnectionWrapper.narrow2SQL(txContext);
    try {
      String mapperName = mapper.getMapperName();
      // Keeps only the part before the first dot, so a mapper named "rdb.x" looks up the mapping
      // registered under "rdb".
      if (mapperName.indexOf(".") != -1)
        mapperName = mapperName.substring(0, mapperName.indexOf("."));
      RdbMapping rdbMapping = (RdbMapping) mapper.getMetaInfoManager().getClass(getClassName()).getClassProject(getProjectName()).getMapping(mapperName);
      RdbClassMapping cm = (RdbClassMapping) rdbMapping.getClassMapping();

      String hint = "";
      int fetchSize = 0;
      PreparedStatement pStatement = null;
      // The prefetched query returns all five columns plus an aliased copy of id_, while the plain
      // extent query returns only id_.
      if (prefetched)
        pStatement = con.prepareStatement(prefetchedExtentQuery);
      else
        pStatement = con.prepareStatement(extentQuery);
      int ijFetchSize = 6;
      return new JE2_CabinResultIterator(peer, pStatement, pStatement.executeQuery(), binder, prefetched, onlyCache, logger, ijFetchSize, this);

    }
    catch(SQLException sqlE) {
      //Rethrow an IO exception.
      throw new PExceptionIO(sqlE,
        "SQL problem while computing the PName Iterator: class <JE2_Cabin>.");
    }
    catch(MedorException medorE) {
      //Rethrow an IO exception.
      throw new PExceptionIO(medorE,
        "Medor problem while initializing the PName Iterator: class <JE2_Cabin>.");
    }
  }

  //////////////////////////////////////////////////////////////////////
  // Decoding related operations.
  //////////////////////////////////////////////////////////////////////

  public PClassMapping[] getSubPCMs()
    throws PException {
    // Sub-mappings are found through the PType's sub types, so a missing PType is reported as an
    // error rather than as an empty result.
    PType pt = getPType();
    if (pt == null) 
      throw new PException("No PType defined for the PClassMapping of the class"+ JORM_CLASS_NAME);
    PType[] subTypes = pt.getSubTypes();
    // Returns null, not an empty array, when the class has no sub types; getDecodedPName relies on
    // that null.
    if ((subTypes == null) || (subTypes.length == 0)) {
      return null;
    } else {
      // The cached array is rebuilt only when it is missing or the sub type count has changed. For
      // example, two sub types give a two-slot array filled by mapper.lookup with each sub type's
      // JORM name. A change of sub types that keeps the same count reuses the old array.
      if ((subPCMs == null) || (subPCMs.length != subTypes.length)) {
        subPCMs = new PClassMapping[subTypes.length];
        for (int i = 0; i < subTypes.length; i++) 
          subPCMs[i] = mapper.lookup(subTypes[i].getJormName());
      }
      // Repeated calls hand back the same cached array object.
      return subPCMs;
    }
  }

   /**
    * No resolution is needed here; the given PName is returned unchanged.
    */
   public synchronized PName resolve(Object txContext, PName pn)
    throws PException {
    return pn;
  }

  /**
   * This mapping always reports no match, so getDecodedPName searches the sub mappings when any
   * exist.
   */
  public boolean match(Object txContext, boolean onlyCache)
    throws PException {
    return false;
  }

  /**
   * @see org.objectweb.jorm.api.PClassMapping#getDecodedPName(TupleCollection, PName,
   *      boolean)
   */
  public PName getDecodedPName(TupleCollection tc, PName preliminaryPName,
    boolean onlyCache) throws PException {
    // Chooses whose binder decodes the name: this mapping's own when it matches or has no sub
    // mappings, otherwise the first sub mapping whose match accepts the tuple collection passed as
    // context. The loop assigns each tried mapping's binder but stops right after the first match,
    // so the binder kept belongs to the matching mapping.
    PBinder pbinder = null;
    if (match(tc, onlyCache) || getSubPCMs() == null) {
      pbinder = getPBinder();
    } else {
      boolean matched = false;
      for (int i = 0; (i < subPCMs.length) && (!matched); i++) {
        matched = subPCMs[i].match(tc, onlyCache);
        pbinder = subPCMs[i].getPBinder();
      }
      // With sub mappings but no match, the name cannot be placed in any class.
      if (!matched)
        throw new PException("Problem with Medor while resolving pname on the PCM jorm.JE2_Cabin. No class found for the pname "+ preliminaryPName.toString() +".");
    }
    // Re-decodes the preliminary name through its integer encoding, giving a name tied to the
    // chosen binder.
    return pbinder.decodeOint(preliminaryPName.encodeOint());
  }


  /**
   * @see org.objectweb.jorm.api.PClassMapping#configureRefFields(PClassMapping.ReferenceConfigurator)
   */
  public void configureRefFields(PClassMapping.ReferenceConfigurator cfg)
    throws PException, UnsupportedOperationException {
    // Asks the configurator for both reference coders and for the reservation generic mapping. The
    // Set reference is identified by its collection type and element class, and the ship reference
    // by its target class. Both coders must be PNamingContext instances because of the casts.
    String thisClass = JORM_CLASS_NAME;
    PNameCoder pnc = null;
    PClassMapping pcm = null;

    pnc = cfg.getPNameCoder(thisClass, jonasCMRCabin_Reservation_NAME, new String[] {"java.util.Set"});
    jonasCMRCabin_ReservationPnc = (PNamingContext) pnc;
    pcm = cfg.getGenClassMapping(thisClass, jonasCMRCabin_Reservation_NAME, new String[] {"java.util.Set"}, "jorm.JE2_Reservation");
    jonasCMRCabin_ReservationGCM = pcm;

    pnc = cfg.getPNameCoder(thisClass, ship_NAME, "jorm.JE2_Ship");
    shipPnc = (PNamingContext) pnc;
  }

  /**
   * Delegates to the binder, so calling this before setPBinder throws NullPointerException.
   */
  public PType getPType() {
    return binder.getPType();
  }

  public void setPType(PType pt) {
    binder.setPType(pt);
  }

  public void write(PBinding pb, Object txContext, PAccessor accessor)
    throws PException {
    // At most one of a and aGen is set: a JE2_CabinAccessor takes priority over the generic
    // interface, and any other accessor is rejected.
    JE2_CabinAccessor a = null;
    PAccessorGen aGen = null;
    if (accessor == null) {
      throw new PExceptionProtocol("Accessor must not be null");
    } else if (accessor instanceof JE2_CabinAccessor) {
      a = (JE2_CabinAccessor) accessor;
    } else if (accessor instanceof PAccessorGen) {
      aGen = (PAccessorGen)accessor;
    } else {
      throw new PExceptionProtocol("Wrong type of accessor: "+accessor);
    }
    // The status is checked for the write action before any SQL runs, so a refused write leaves
    // both the database and the status untouched.
    byte bStatus = pb.getStatus();
    // next state for the write action; 5 means the action is not allowed
    byte newStatus = PStateGraph.nextStatePBinding(bStatus,
      (byte) 7);
    if (newStatus == 5) {
      throw new PExceptionProtocol("Unauthorized WRITE operation, status=" + bStatus);
    }
    Connection con = RdbConnectionWrapper.narrow2SQL(txContext);
    try{
    // Status 2 leads to DELETE, 3 to INSERT and 1 to UPDATE, as the debug messages show. Any other
    // allowed status issues no SQL but still moves the binding to the new status.
    if (bStatus == 2) {
      if (logger != null && logger.isLoggable(BasicLevel.DEBUG)) {
        logger.log(BasicLevel.DEBUG, "Remove");
      }
      // A non-null result is the SQL whose row count was not exactly one, reported as a possible
      // loss of changes.
      String tt = deleteJE2_CABIN_2Table(con, txContext, aGen, a, pb.getPName());
      if (tt != null)
        throw new PExceptionIO("Risk to loose modifications to class [JE2_Cabin]: "
           + "problematic SQL query -> {" + tt + "}");
    } else if (bStatus == 3) {
      if (logger != null && logger.isLoggable(BasicLevel.DEBUG)) {
        logger.log(BasicLevel.DEBUG, "Insert");
      }
      // Same check for the insert: a returned query text means the row count was not one.
      String tt = insertJE2_CABIN_2Table(con, txContext, aGen, a, pb.getPName());
      if (tt != null)
        throw new PExceptionIO("Risk to loose modifications to class [JE2_Cabin]: "
           + "problematic SQL query -> {" + tt + "}");
    } else if (bStatus == 1) {
      if (logger != null && logger.isLoggable(BasicLevel.DEBUG)) {
        logger.log(BasicLevel.DEBUG, "Update");
      }
      String tt = updateJE2_CABIN_2Table(con, txContext, aGen, a, pb.getPName());
      if (tt != null)
        throw new PExceptionIO("Risk to loose modifications to class [JE2_Cabin]: "
           + "problematic SQL query -> {" + tt + "}");
    }
    } catch(SQLException sqlE) {
      //Rethrow an IO exception.
      throw new PExceptionIO(sqlE, "SQL problem while writing the DSI.");
    }
    catch(IOException ioE) {
      //Rethrow an IO exception.
      throw new PExceptionIO(ioE, "Stream IO problem while writing the DSI.");
    }
    catch(RdbAdapterException adaptE) {
      //Rethrow an IO exception.
      throw new PExceptionIO(adaptE, "SQL problem while writing the DSI.");
    }

    ((PBindingCtrl)pb).setStatus(newStatus);
  }

  /**
   * Database read without row locking.
   */
  public void read(PBinding pb, Object txContext, PAccessor accessor)
    throws PException {
    read(pb, txContext, accessor, false);
  }


  public void read(PBinding pb, Object txContext, PAccessor accessor, boolean forUpdate)
    throws PException {
    if ((logger != null) && (logger.isLoggable(BasicLevel.DEBUG))) {
      logger.log(BasicLevel.DEBUG, "Read");
    }
    // The status is fetched first, but the accessor check runs before the state graph check for
    // the read action, so a wrong accessor fails first.
    byte bStatus = pb.getStatus();
    JE2_CabinAccessor a = null;
    PAccessorGen aGen = null;
    if (accessor == null) {
      throw new PExceptionProtocol("Accessor must not be null");
    } else if (accessor instanceof JE2_CabinAccessor) {
      a = (JE2_CabinAccessor) accessor;
    } else if (accessor instanceof PAccessorGen) {
      aGen = (PAccessorGen)accessor;
    } else {
      throw new PExceptionProtocol("Wrong type of accessor: "+accessor);
    }
    // next state for the read action; 5 means the action is not allowed
    byte newStatus = PStateGraph.nextStatePBinding(bStatus,
                                                   (byte) 6);
    if (newStatus == 5) {
      throw new PExceptionProtocol("Unauthorized READ operation, status=" +
                                   bStatus);
    }
    // The id to read comes from the binding's PName, not from the accessor.
    PName pn = pb.getPName();
    Connection con = RdbConnectionWrapper.narrow2SQL(txContext);

    PreparedStatement pStatement = null;
    ResultSet resultSet = null;
    PException pe = null;

    try{
    // With forUpdate, " FOR UPDATE" is appended to the read query so the database locks the row
    // for the transaction.
    String query = readQuery;
    if (forUpdate)
      query += " FOR UPDATE";
    pStatement = con.prepareStatement(query);
    adapter.setOint(pStatement, 1, pn.encodeOint());
    resultSet = pStatement.executeQuery();
    // Only the first row is used. Column positions follow computeReadQuery: 1 JE2_Ship_id_, 2
    // bedCount_, 3 deckLevel_, 4 id_, 5 name_.
    if (resultSet.next()){
      // return the first result
      if (a != null) {
        a.paSetBedCount(adapter.getInt(resultSet, 2, -1));
        a.paSetDeckLevel(adapter.getInt(resultSet, 3, -1));
        a.paSetId(adapter.getOint(resultSet, 4, null));
        a.paSetName(adapter.getString(resultSet, 5, null));
        // wasNull refers to the column read last, so it must be checked right after reading column
        // 1. A NULL ship key is decoded as the coder's null name rather than skipped.
        Integer id = adapter.getOint(resultSet, 1, null);
        PName pName;
        if (resultSet.wasNull())
          pName = shipPnc.decodeOint(null);
        else {
          pName = (org.objectweb.jorm.naming.api.PName)shipPnc.decodeOint(id);
        }
        a.paSetShip(pName, txContext);
        // The reservation set is named by the cabin's own id from column 4, the value the
        // association table stores in JE2_Cabin_id_.
        id = adapter.getOint(resultSet, 4, null);
        PName pName1;
        if (resultSet.wasNull())
          pName1 = jonasCMRCabin_ReservationPnc.decodeOint(null);
        else {
          pName1 = (org.objectweb.jorm.naming.api.PName)jonasCMRCabin_ReservationPnc.decodeOint(id);
        }
        a.paSetJonasCMRCabin_Reservation(pName1, txContext);
      } else if (aGen != null) {
        aGen.paSetIntField(bedCount_NAME, adapter.getInt(resultSet, 2, -1));
        aGen.paSetIntField(deckLevel_NAME, adapter.getInt(resultSet, 3, -1));
        aGen.paSetOintField(id_NAME, adapter.getOint(resultSet, 4, null));
        aGen.paSetStringField(name_NAME, adapter.getString(resultSet, 5, null));
        Integer id = adapter.getOint(resultSet, 4, null);
        PName pName1;
        if (resultSet.wasNull())
          pName1 = jonasCMRCabin_ReservationPnc.decodeOint(null);
        else {
          pName1 = (org.objectweb.jorm.naming.api.PName)jonasCMRCabin_ReservationPnc.decodeOint(id);
        }
        aGen.paSetRefField(jonasCMRCabin_Reservation_NAME, pName1, txContext);
        id = adapter.getOint(resultSet, 1, null);
        PName pName2;
        if (resultSet.wasNull())
          pName2 = shipPnc.decodeOint(null);
        else {
          pName2 = (org.objectweb.jorm.naming.api.PName)shipPnc.decodeOint(id);
        }
        aGen.paSetRefField(ship_NAME, pName2, txContext);
      }
    }
    else {
      // A missing row becomes PExceptionNoDSI, which the catch below holds and rethrows after
      // closing.
      String pename;
        pename=pn.toString();
      throw new PExceptionNoDSI("No entry matching with the following "
        + "identifier: " + pename + ", query=" + query);
    }
  }
  catch(PException e){
    // PExceptions are held rather than thrown, so the finally block closes the statement first.
    // Other exceptions, SQL errors included, are wrapped as PExceptionIO.
    pe = e;
  }
  catch(Exception sql) {
    pe = new PExceptionIO(sql, "Problem while reading the DSI.");
  } finally {    // Guarantee the closing of the resultSet and the statement
    try {
      if (resultSet != null) {
        resultSet.close();
        resultSet = null;
      }
      if (pStatement != null) {
        pStatement.close();
        pStatement = null;
      }
    } catch (SQLException sqlE) {
      // A close failure is reported only when no earlier error is pending, so the first cause is
      // not hidden.
      if (pe == null)
        pe = new PExceptionIO(sqlE, "Problem while closing ResultSet or Statment");
    }
    // The status advances only when no error was held, and only after resources are closed.
    if (pe != null)
      throw pe;
  }
    ((PBindingCtrl)pb).setStatus(newStatus);
  }

  /** Prefetched read
   * @param pb PBinding
   * @param txContext Object
   * @param accessor PAccessor
   * @param peer Object
   * @throws PException
   */
  public void read(PBinding pb, Object txContext, PAccessor accessor, Object peer)
  throws PException {
    // Prefetched read without row locking.
    read(pb, txContext, accessor, peer, false);
  }

  /** Prefetched read with forUpdate
   * @param pb PBinding
   * @param txContext Object
   * @param accessor PAccessor
   * @param peer Object
   * @throws PException
   */
  public void read(PBinding pb, Object txContext, PAccessor accessor, Object peer, boolean forUpdate)
  throws PException {
    // Falls back to a database read when the mapper has no prefetch cache or no peer is given.
    PrefetchCache pCache = (PrefetchCache) getPMapper().getPrefetchCache();
    if (pCache == null || peer == null) {
      // pCache not set
      read(pb,txContext,accessor,forUpdate);
      return;
    }
    PName pn = pb.getPName();
    Tuple cachedTuple;
    try {
      cachedTuple = pCache.getPrefetchTuple(pn, this, peer);
      // A cache miss also falls back to a database read, which runs the read query for this name.
      if (cachedTuple == null) {
        // not in pCache
        read(pb,txContext,accessor,forUpdate);
        return;
      }

    JE2_CabinAccessor a = null;
    PAccessorGen aGen = null;
    if (accessor == null) {
      throw new PExceptionProtocol("Accessor must not be null");
    } else if (accessor instanceof JE2_CabinAccessor) {
      a = (JE2_CabinAccessor)accessor;
    } else if (accessor instanceof PAccessorGen) {
      aGen = (PAccessorGen)accessor;
    } else {
      throw new PExceptionProtocol("Wrong type of accessor: "+accessor);
    }
    // The same accessor and state graph checks as the database read run only once a cached tuple
    // exists.
    byte bStatus = pb.getStatus();
    byte newStatus = PStateGraph.nextStatePBinding(bStatus, (byte) 6);
    if (newStatus == 5) {
      throw new PExceptionProtocol("Unauthorized READ operation, status="+bStatus);
    }

    // Tuple indices follow the prefetched extent query: 1 ship key, 2 bedCount, 3 deckLevel, 4 id,
    // 5 name. isDefined chooses between decoding a reference and the coder's null name.
    if (a != null) {
      a.paSetBedCount(cachedTuple.getInt(2));
      a.paSetDeckLevel(cachedTuple.getInt(3));
      a.paSetId((java.lang.Integer)TupleAdapter.getObject(cachedTuple, 4, PTypeSpace.OBJINT));
      // As in the database read, the reservation set is named by the cabin id.
      Integer id = (java.lang.Integer)TupleAdapter.getObject(cachedTuple, 4, PTypeSpace.OBJINT);
      if (cachedTuple.isDefined(4))
        a.paSetJonasCMRCabin_Reservation((org.objectweb.jorm.naming.api.PName)jonasCMRCabin_ReservationPnc.decodeOint(id), txContext);
      else
        a.paSetJonasCMRCabin_Reservation(jonasCMRCabin_ReservationPnc.getNull(), txContext);
      a.paSetName(cachedTuple.getString(5));
      id = (java.lang.Integer)TupleAdapter.getObject(cachedTuple, 1, PTypeSpace.OBJINT);
      if (cachedTuple.isDefined(1))
        a.paSetShip((org.objectweb.jorm.naming.api.PName)shipPnc.decodeOint(id), txContext);
      else
        a.paSetShip(shipPnc.getNull(), txContext);
    } else if (aGen != null) {
        // The generic branch stores the same tuple values by field name.
        aGen.paSetIntField(bedCount_NAME, cachedTuple.getInt(2));
        aGen.paSetIntField(deckLevel_NAME, cachedTuple.getInt(3));
        aGen.paSetOintField(id_NAME, (java.lang.Integer)TupleAdapter.getObject(cachedTuple, 4, PTypeSpace.OBJINT));
        Integer id = (java.lang.Integer)TupleAdapter.getObject(cachedTuple, 4, PTypeSpace.OBJINT);
      if (cachedTuple.isDefined(4))
        aGen.paSetRefField(jonasCMRCabin_Reservation_NAME, (org.objectweb.jorm.naming.api.PName)jonasCMRCabin_ReservationPnc.decodeOint(id), txContext);
      else
        aGen.paSetRefField(jonasCMRCabin_Reservation_NAME, jonasCMRCabin_ReservationPnc.getNull(), txContext);
        aGen.paSetStringField(name_NAME, cachedTuple.getString(5));
        // The status is set inside the try, so a MedorException from the tuple leaves it unchanged
        // and is rethrown as PExceptionProtocol.
        id = (java.lang.Integer)TupleAdapter.getObject(cachedTuple, 1, PTypeSpace.OBJINT);
      if (cachedTuple.isDefined(1))
        aGen.paSetRefField(ship_NAME, (org.objectweb.jorm.naming.api.PName)shipPnc.decodeOint(id), txContext);
      else
        aGen.paSetRefField(ship_NAME, shipPnc.getNull(), txContext);
    }
        ((PBindingCtrl)pb).setStatus(newStatus);
    } catch (MedorException me) {
      //Rethrow a protocol exception.
      throw new PExceptionProtocol(me,
        "Problem while trying to prefetch data from Medor");
    }
  }

  public boolean exist(PBinding pb, Object txContext)
    throws PException {
    if ((logger != null) && (logger.isLoggable(BasicLevel.DEBUG))) {
      logger.log(BasicLevel.DEBUG, "Exist");
    }
    // The new status for the exist action is stored before the query runs, so it has changed even
    // when the query then fails.
    byte bStatus = pb.getStatus();
    // next state for the exist action; 5 means the action is not allowed
    byte newStatus = PStateGraph.nextStatePBinding(bStatus,
      (byte) 5);
    if (newStatus == 5) {
      throw new PExceptionProtocol("Unauthorized EXIST operation, status=" + bStatus);
    }
    ((PBindingCtrl)pb).setStatus(newStatus);

    PName pn = pb.getPName();
    Connection con = RdbConnectionWrapper.narrow2SQL(txContext);

    PreparedStatement pStatement = null;
    ResultSet resultSet = null;
    PException pe = null;
    try {
        //Execute the query
        pStatement = con.prepareStatement("SELECT JE2_CABIN_.id_ FROM JE2_CABIN_ WHERE JE2_CABIN_.id_ = ?");
        // Binds the id from the binding's PName; any returned row means the cabin exists.
        adapter.setOint(pStatement, 1, pn.encodeOint());
        resultSet = pStatement.executeQuery();
        // Returning here still runs the finally block, which closes the result set and the
        // statement.
        return resultSet.next();
    }
    catch(SQLException sqlE) {
      // The SQL error is held so the finally block throws it after closing.
      pe = new PExceptionIO(sqlE,
        "SQL problem while testing the existence of a DSI.");
    } finally {
      // Guarantee the closing of the resultSet and the statement
      try {
        if (resultSet != null) {
          resultSet.close();
          resultSet = null;
        }
        if (pStatement != null) {
          pStatement.close();
          pStatement = null;
        }
      } catch (SQLException sqlE) {
        if (pe == null)
          pe = new PExceptionIO(sqlE, "Problem while closing ResultSet or Statment");
      }
      if (pe != null)
        throw pe;
    }
    return false;
  }

  /**
   * Maps a related class mapping to the int[] of indexes registered for it. Adding the same
   * mapping again replaces its array, and an unregistered mapping yields null from
   * getIndexesTable.
   */
  private HashMap associationTable = new HashMap();

  public HashMap getAssociationTable(){
    return associationTable;
  }

  public void addAssociation(PClassMapping pcm, int[] indexes){
    associationTable.put(pcm, indexes);
  }

  public int[] getIndexesTable(PClassMapping pcm){
    return (int[])associationTable.get(pcm);
  };

  /**
   * Shared RdbAdapter, set by either init method; every statement parameter and result column
   * passes through it.
   */
  public RdbAdapter adapter;
  // Returns null if exactly one row was updated, otherwise the SQL query.
  private String updateJE2_CABIN_2Table(Connection con, Object txContext, PAccessorGen aGen, JE2_CabinAccessor a, PName pn)
    throws PException, SQLException, IOException, RdbAdapterException {
    // Both branches run the same statement with six parameters: name_, deckLevel_, JE2_Ship_id_,
    // id_ and bedCount_, then the id again for the WHERE clause, so id_ is rewritten with its own
    // value. Null objects are bound with setNull and the SQL type of their JORM type.
    String strQuerry = null;
    PreparedStatement pStatement = null;
    try {
    if (a != null) {
      strQuerry = "UPDATE JE2_CABIN_ SET name_ = ?, deckLevel_ = ?, JE2_Ship_id_ = ?, id_ = ?, bedCount_ = ? WHERE id_ = ?";
      pStatement = con.prepareStatement(strQuerry);
      // write the 1st Field: name
      {
      String t1 = a.paGetName();
      if (t1 == null)
          adapter.setNull(pStatement, 1, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
      else {
          adapter.setString(pStatement, 1, (String)t1);
      }
      }
      // write the 2nd Field: deckLevel
      adapter.setInt(pStatement, 2, a.paGetDeckLevel());
      // write the 3rd Field: ship
      {
        Integer t2;
        // The ship reference is stored as the integer its coder encodes; a null encoding writes
        // SQL NULL.
        t2 = (java.lang.Integer)shipPnc.encodeOint(a.paGetShip(txContext));
      if (t2 == null)
          adapter.setNull(pStatement, 3, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
      else {
          adapter.setOint(pStatement, 3, (Integer)t2);
      }
      }
      // write the 4th Field: id
      {
      Integer t3 = a.paGetId();
      if (t3 == null)
          adapter.setNull(pStatement, 4, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
      else {
          adapter.setOint(pStatement, 4, (Integer)t3);
      }
      }
      // write the 5th Field: bedCount
      adapter.setInt(pStatement, 5, a.paGetBedCount());
      // where clause: id
      {
      // The WHERE clause uses the accessor's id, read a second time, not the PName argument.
      Integer t3 = a.paGetId();
      if (t3 == null)
          adapter.setNull(pStatement, 6, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
      else {
          adapter.setOint(pStatement, 6, (Integer)t3);
      }
      }
    }
    else if (aGen != null) {
      // The generic branch binds the same six parameters, read by field name.
      strQuerry = "UPDATE JE2_CABIN_ SET name_ = ?, deckLevel_ = ?, JE2_Ship_id_ = ?, id_ = ?, bedCount_ = ? WHERE id_ = ?";
      pStatement = con.prepareStatement(strQuerry);
      // write the 1st Field: name
      {
        String t2 = (String)aGen.paGetStringField(name_NAME);
        if (t2 == null)
          adapter.setNull(pStatement, 1, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
        else {
          adapter.setString(pStatement, 1, (String)t2);
        }
      }
      // write the 2nd Field: deckLevel
      adapter.setInt(pStatement, 2, aGen.paGetIntField(deckLevel_NAME));
      // write the 3rd Field: ship
      {
        Integer t3;
        t3 = (java.lang.Integer)shipPnc.encodeOint(aGen.paGetRefField(ship_NAME, txContext));
        if (t3 == null)
          adapter.setNull(pStatement, 3, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
        else {
          adapter.setOint(pStatement, 3, (Integer)t3);
        }
     }
      // write the 4th Field: id
      {
        Integer t2 = (java.lang.Integer)aGen.paGetOintField(id_NAME);
        if (t2 == null)
          adapter.setNull(pStatement, 4, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
        else {
          adapter.setOint(pStatement, 4, (Integer)t2);
        }
      }
      // write the 5th Field: bedCount
      adapter.setInt(pStatement, 5, aGen.paGetIntField(bedCount_NAME));
      // where clause: id
      {
        Integer t3 = (java.lang.Integer)aGen.paGetOintField(id_NAME);
        if (t3 == null)
          adapter.setNull(pStatement, 6, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
        else {
          adapter.setOint(pStatement, 6, (Integer)t3);
        }
      }
    }

      // Exactly one affected row clears the returned query. Zero or several rows return it, and
      // write turns that into an error.
      if (pStatement.executeUpdate() == 1)
        strQuerry = null;
      return strQuerry;
    } finally {
        // The statement is closed on every path, exceptions included.
        if (pStatement != null) {
          pStatement.close();
          pStatement = null;
        }
    }
  }

  /**
   * Inserts one row, binding the five columns in the statement's order with the id taken from the
   * accessor. It returns null when exactly one row is inserted, otherwise the statement text.
   */
  private String insertJE2_CABIN_2Table(Connection con, Object txContext, PAccessorGen aGen, JE2_CabinAccessor a, PName pn)
    throws PException, SQLException, IOException, RdbAdapterException {
    String strQuerry = null;
    PreparedStatement pStatement = null;
    try {
    if (a != null) {
      strQuerry = "INSERT INTO JE2_CABIN_ (name_, deckLevel_, JE2_Ship_id_, id_, bedCount_) VALUES (?, ?, ?, ?, ?)";
      pStatement = con.prepareStatement(strQuerry);
      // write the 1st Field: name
      {
        String t1 = a.paGetName();
        if (t1 == null)
          adapter.setNull(pStatement, 1, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
        else {
          adapter.setString(pStatement, 1, (String)t1);
        }
      }
      // write the 2nd Field: deckLevel
      adapter.setInt(pStatement, 2, a.paGetDeckLevel());
      // write the 3rd Field: ship
      {
        Integer t2;
        // Same ship encoding as the update: a null encoding writes SQL NULL.
        t2 = (java.lang.Integer)shipPnc.encodeOint(a.paGetShip(txContext));
      if (t2 == null)
          adapter.setNull(pStatement, 3, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
      else {
          adapter.setOint(pStatement, 3, (Integer)t2);
      }
      }
      // write the 4th Field: id
      {
        Integer t3 = a.paGetId();
        if (t3 == null)
          adapter.setNull(pStatement, 4, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
        else {
          adapter.setOint(pStatement, 4, (Integer)t3);
        }
      }
      // write the 5th Field: bedCount
      adapter.setInt(pStatement, 5, a.paGetBedCount());
    }
    else if (aGen != null) {
      // The generic branch binds the same five parameters by field name.
      strQuerry = "INSERT INTO JE2_CABIN_ (name_, deckLevel_, JE2_Ship_id_, id_, bedCount_) VALUES (?, ?, ?, ?, ?)";
      pStatement = con.prepareStatement(strQuerry);
      // write the 1st Field: name
      {
        String t2 = (String)aGen.paGetStringField(name_NAME);
        if (t2 == null)
          adapter.setNull(pStatement, 1, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
        else {
          adapter.setString(pStatement, 1, (String)t2);
        }
      }
      // write the 2nd Field: deckLevel
      adapter.setInt(pStatement, 2, aGen.paGetIntField(deckLevel_NAME));
      // write the 3rd Field: ship
      {
        Integer t3;
        t3 = (java.lang.Integer)shipPnc.encodeOint(aGen.paGetRefField(ship_NAME, txContext));
        if (t3 == null)
          adapter.setNull(pStatement, 3, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
        else {
          adapter.setOint(pStatement, 3, (Integer)t3);
        }
      }
      // write the 4th Field: id
      {
        Integer t4 = (java.lang.Integer)aGen.paGetOintField(id_NAME);
        if (t4 == null)
          adapter.setNull(pStatement, 4, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
        else {
          adapter.setOint(pStatement, 4, (Integer)t4);
        }
      }
      // write the 5th Field: bedCount
      adapter.setInt(pStatement, 5, aGen.paGetIntField(bedCount_NAME));
    }
      if (pStatement.executeUpdate() == 1)
        strQuerry = null;
      return strQuerry;
    } finally {
        if (pStatement != null) {
          pStatement.close();
          pStatement = null;
        }
    }
  }

  /**
   * Deletes by the id held in the accessor. write passes exactly one of a and aGen, and the typed
   * accessor is used when present.
   */
  private String deleteJE2_CABIN_2Table(Connection con, Object txContext, PAccessorGen aGen, JE2_CabinAccessor a, PName pn)
    throws PException, SQLException, RdbAdapterException {
    String strQuerry = null;
    PreparedStatement pStatement = null;
    try {
    strQuerry = "DELETE FROM JE2_CABIN_ WHERE id_ = ?";
    pStatement = con.prepareStatement(strQuerry);
    // write the 1st Field: id
    {
      Integer t0 = (a != null) ? a.paGetId() : (java.lang.Integer)aGen.paGetOintField(id_NAME);
      if (t0 == null)
        adapter.setNull(pStatement, 1, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
      else {
        adapter.setOint(pStatement, 1, (Integer)t0);
      }
    }
    // Same one-row rule as the update and insert helpers.
    if (pStatement.executeUpdate() == 1)
      strQuerry = null;
    return strQuerry;
    } finally {
        if (pStatement != null) {
          pStatement.close();
          pStatement = null;
        }

    }
  }

  /**
   * Built during init: readQuery on every init, the two extent queries only while they are still
   * null.
   */
  public String readQuery = null;
  public String prefetchedExtentQuery = null;
  public String extentQuery = null;

  /**
   * Describes the single table JE2_CABIN_ with no joins; each call builds a new JoinedTable.
   */
  private JoinedTable getJoinedTable() {
    JoinedTable hj = new JoinedTable("JE2_CABIN_");
    JoinedTable ret;
    ret = hj;
    return ret;
  }


  // BEGIN prefetching methods
  
  /**
   * Gives the columns to prefetch.
   * @return String[]
   */
  public String[] getPrefetchSelectCols() {
    // Same column order as the read and prefetched extent queries; the tuple indices in the
    // prefetched read depend on it.
    String[] ret = new String[5];
    ret[0] = "JE2_CABIN_.JE2_Ship_id_";
    ret[1] = "JE2_CABIN_.bedCount_";
    ret[2] = "JE2_CABIN_.deckLevel_";
    ret[3] = "JE2_CABIN_.id_";
    ret[4] = "JE2_CABIN_.name_";
    return ret;
  }
  
  /**
   * Gives the where clause to prefetch.
   * @return String
   */
  public String getPrefetchWhereClause() {
    // No restriction, so prefetching covers the whole extent.
    return null;
  }
  
  /**
   * One property whose value is the id column of JE2_CABIN_.
   */
  public Properties getCNId2Column() {
    Properties ret = new Properties();
    ret.setProperty("","JE2_CABIN_.id_");
    return ret;
  }

  /**
   * Gives the tables to prefetch (a List of <code>JoinedTable</code>s).
   * @return List
   */
  public List getPrefetchTables() {
    // A single-element list holding the cabin table.
    List ret = Collections.singletonList(getJoinedTable());
    return ret;
  }

  /**
   * compute read query for JE2_Cabin
   */
public void computeReadQuery() {
   // Selects the five columns in the order read expects, from the cabin table, filtered by id_
   // with one parameter. The adapter renders the final SQL, and read may append FOR UPDATE to it.
   readQuery = adapter.getQuery("JE2_CABIN_.JE2_Ship_id_, JE2_CABIN_.bedCount_, JE2_CABIN_.deckLevel_, JE2_CABIN_.id_, JE2_CABIN_.name_", Collections.singletonList(getJoinedTable()), "JE2_CABIN_.id_ = ?", false, false);
}

  /* Method to compute query for extent access */
  /**
   * @exception ExpressionException
   */
  public void computeExtentQuery() throws ExpressionException {
    
    // Built once, and later calls keep the first query. It selects only id_ for every row, which
    // getPNameIterator uses to list names.
    if (extentQuery == null) {
      // Build query
      extentQuery = adapter.getQuery("JE2_CABIN_.id_", Collections.singletonList(getJoinedTable()), null, false, false);
    }
  }

  /**
   * compute prefetched extent query for JE2_Cabin
   */
  public void computePrefetchedExtentQuery() {
    
    // Built once. Each of the five columns gets an adapter alias expression, and id_ is selected a
    // second time under alias pk0, giving six result columns.
    if (prefetchedExtentQuery == null) {
      // Build query
      prefetchedExtentQuery = adapter.getQuery(new StringBuffer()
        .append("JE2_CABIN_.JE2_Ship_id_")
        .append(adapter.getColumnAliasExpr("ship_id"))
        .append(", JE2_CABIN_.bedCount_")
        .append(adapter.getColumnAliasExpr("bedCount"))
        .append(", JE2_CABIN_.deckLevel_")
        .append(adapter.getColumnAliasExpr("deckLevel"))
        .append(", JE2_CABIN_.id_")
        .append(adapter.getColumnAliasExpr("id"))
        .append(", JE2_CABIN_.name_")
        .append(adapter.getColumnAliasExpr("name"))
        .append(", JE2_CABIN_.id_")
        .append(adapter.getColumnAliasExpr("pk0"))
        .append("").toString(), Collections.singletonList(getJoinedTable()), null, false, false);
    }
  }

  //END prefetching methods

  public PName decode(ResultSet rs, int fIndex, Object txContext)
  throws IOException, SQLException, PException {
    // Reads the integer key at fIndex and decodes it with the class name coder, so
    // setClassPNameCoder must have run first.
    return classPNC.decodeOint(adapter.getOint(rs, fIndex, null));
  }

  //////////////////////////////////////////////////////////////////////
  // Logging.
  //////////////////////////////////////////////////////////////////////

  /** Logger for this class. */
  public Logger logger;

  /** Logger's factory. */
  public LoggerFactory loggerFactory;

  /**
   * @see org.objectweb.jorm.util.api.Loggable#setLogger(org.objectweb.util.monolog.api.Logger)
   */
  public void setLogger(Logger logger) {
    // The logger is also given to the reservation generic mapping, which must already be set and
    // implement Loggable.
    this.logger = logger;
    ((Loggable)jonasCMRCabin_ReservationGCM).setLogger(logger);
  }

  /**
   * @see org.objectweb.jorm.util.api.Loggable#setLoggerFactory(org.objectweb.util.monolog.api.LoggerFactory)
   */
  public void setLoggerFactory(LoggerFactory loggerFactory) {
    this.loggerFactory = loggerFactory;
  }

  /**
   * @see org.objectweb.jorm.util.api.Loggable#getLogger()
   */
  public Logger getLogger() {
    return logger;
  }

  /**
   * @see org.objectweb.jorm.util.api.Loggable#getLoggerFactory()
   */
  public LoggerFactory getLoggerFactory() {
    return loggerFactory;
  }

}
