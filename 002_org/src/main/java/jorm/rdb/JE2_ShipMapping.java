/*
 * Maps the persistent class jorm.JE2_Ship onto the table JE2_SHIP_ (columns id_, name_, tonnage_)
 * and links its two collection fields to gen-class mappings stored in JE2_CABIN_ and JE2_CRUISE_.
 * The reference coders and gen-class mappings must be supplied first, through configureRefFields
 * or the refName setters, and the binder through setPBinder. init then configures the gen classes,
 * registers columns and dependencies with the structures manager and builds the read, extent and
 * prefetch SELECT texts through the RDB adapter. read and write move field values between SQL rows
 * and either the typed JE2_ShipAccessor or a generic PAccessorGen, check each step against the
 * binding state graph and store the resulting status on the binding. getPNameIterator runs the
 * extent queries to list identifiers, and the prefetch methods describe columns and tables so that
 * a prefetch cache can serve reads without a query.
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

import jorm.JE2_ShipAccessor;
import jorm.JE2_ShipBinding;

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
 * Instance state such as the query texts, the subPCMs cache and associationTable is shared by
 * every method of the mapping.
 */
public class JE2_ShipMapping
  extends RdbFactory
  implements PClassMapping, PClassMappingCtrl, Loggable, PClassMappingDecoder,
             RdbPrefetchablePCM
{


  /**
   * isConform compares mapping names against this prefix, so any name starting with rdb is
   * accepted.
   */
  protected static final String MAPPER_NAME = "rdb";
  /**
   * Returned by getProjectName and used in getPNameIterator to choose the class project whose RDB
   * mapping is loaded.
   */
  protected static final String PROJECT_NAME = "jonas";

  protected static final String id_NAME = "id";
  protected static final String jonasCMRCabin_Ship_NAME = "jonasCMRCabin_Ship";

  protected static final String jonasCMRCruise_Ship_NAME = "jonasCMRCruise_Ship";

  protected static final String name_NAME = "name";
  protected static final String tonnage_NAME = "tonnage";

  /**
   * Empty because the class has no super types; the same array goes to createPType and is returned
   * by getSuperClassNames.
   */
  private static final String[][] SUPER_TYPES = new String[][]{};

  /**
   * Jorm name of the mapped class, used to create its PType and in error messages.
   */
  protected static final String JORM_CLASS_NAME = "jorm.JE2_Ship";


  /**
   * Holds the PType, since getPType and setPType delegate to it, so setPBinder must run before
   * init or either PType accessor.
   */
  private PBinder binder;
  /**
   * Coder for this class's own names; decode uses it to turn an id column value into a PName.
   */
  private PNameCoder classPNC;
  private org.objectweb.jorm.metainfo.api.Class moc; 

  private PMapper mapper;

  /**
   * Set by setPNameCoder or configureRefFields; read decodes the ship id through it into the cabin
   * collection reference, and init gives it the collection PType.
   */
  public PNameCoder jonasCMRCabin_ShipPnc;
  /**
   * Gen-class mapping for the cabin collection, configured and initialised in init, so it must be
   * set before init, which casts it and calls it directly.
   */
  PClassMapping jonasCMRCabin_ShipGCM;

  public PNameCoder jonasCMRCruise_ShipPnc;
  /**
   * Same role as the cabin mapping, for the cruise collection stored in JE2_CRUISE_.
   */
  PClassMapping jonasCMRCruise_ShipGCM;

  /**
   * Cache filled by getSubPCMs and read by getDecodedPName; rebuilt whenever its length no longer
   * matches the number of sub types.
   */
  private PClassMapping[] subPCMs = null; 

  private int beginIndex = 0;
  private QueryTree queryTree = null;
  private FieldOperand[] fieldOperands = null; 

  private String[] compositeFieldNames = null; 


  public Logger logger;
  public LoggerFactory loggerFactory;

  public PNameCoder getJonasCMRCabin_ShipPNameCoder() {

    return jonasCMRCabin_ShipPnc;
  }

  public PNameCoder getJonasCMRCruise_ShipPNameCoder() {

    return jonasCMRCruise_ShipPnc;
  }

  /**
   * Only gen-class mappings take a single coder; this mapping needs one per reference field, given
   * through the refName overload.
   */
  public void setPNameCoder(PNameCoder pnc) throws PException, UnsupportedOperationException {

    throw new UnsupportedOperationException("This class is not a gen class");
  }

  /**
   * Stores the coder for the named reference field, and any other name throws; because of the cast
   * the coder must also be a PNamingContext, or a ClassCastException escapes.
   */
  public void setPNameCoder(String refName, PNameCoder pnc)
    throws PException, UnsupportedOperationException {

    if ( "jonasCMRCabin_Ship".equals(refName)) {
      jonasCMRCabin_ShipPnc = (PNamingContext)pnc;
    } else 
    if ( "jonasCMRCruise_Ship".equals(refName)) {
      jonasCMRCruise_ShipPnc = (PNamingContext)pnc;
    } else {
      throw new UnsupportedOperationException("This class does'nt contain field reference: "+refName);
    }
  }

  public void setGenClassMapping(PClassMapping pcm) throws UnsupportedOperationException {

    throw new UnsupportedOperationException("This class is not a gen class");
  }

  /**
   * Stores the gen-class mapping for the named collection field, which init later configures with
   * its table and column descriptors.
   */
  public void setGenClassMapping(String refName, PClassMapping pcm)
    throws UnsupportedOperationException {

    if ( "jonasCMRCabin_Ship".equals(refName)) {
      jonasCMRCabin_ShipGCM = (PClassMapping)pcm;
    } else 
    if ( "jonasCMRCruise_Ship".equals(refName)) {
      jonasCMRCruise_ShipGCM = (PClassMapping)pcm;
    } else {
      throw new UnsupportedOperationException("This class does not contain a "+refName+" field referencing a generic class");
    }
  }

  /**
   * The project name is fixed by PROJECT_NAME, so the given name is ignored.
   */
  public void setProjectName(String name) {
  }

  /**
   * Needs the binder, both coders and both gen-class mappings set beforehand. The order matters:
   * the mapper is stored before the PType and adapter are taken from it, the gen classes are
   * configured before structures registration, and the SELECT texts come last because they need
   * the adapter.
   */
  public void init(PMappingCallback mapper, MetaObject meta) throws PException {
        
    if ((logger != null) && (logger.isLoggable(BasicLevel.DEBUG))) {
      logger.log(BasicLevel.DEBUG, "");
    }
    this.mapper = mapper;
    moc = (org.objectweb.jorm.metainfo.api.Class)meta;

    // Creates the PType with no super types and stores it in the binder.
    setPType(this.mapper.getPTypeSpace().createPType(JORM_CLASS_NAME, SUPER_TYPES));

    try {
      // The cast requires the mapper to be a PMapperRdb; a ClassCastException here is caught below
      // and wrapped like any other failure.
      adapter = ((PMapperRdb)(this.mapper)).getRdbAdapter();
      if (adapter == null) {
	throw new PException("No rdb adapter found on the mapper: "+this.mapper);
      }
      FieldDesc[] fds = null;

    String[] typeJormJonasCMRCabin_Ship = null;
    String[][] nameJormJonasCMRCabin_Ship = null; 
    PType typeJonasCMRCabin_Ship = null;

    // Identifiant
    fds = new FieldDesc[1];
    // Cabin collection identifier: one OBJINT field in column JE2_Ship_id_, with its SQL type
    // taken from the adapter; the following lines give the gen class its table JE2_CABIN_, mark it
    // colocated but not master there and read-only, and make the adapter its type converter.
    fds[0] = new RdbFieldDesc( "jorm.JE2_Ship_id","", PTypeSpace.OBJINT,"JE2_Ship_id_",adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), true, -1, -1));
    ((GenClassProp)jonasCMRCabin_ShipGCM).setIdentifierDesc(fds);


    // Index
    fds = new FieldDesc[0];
    ((GenClassProp)jonasCMRCabin_ShipGCM).setIndexDesc(fds);

    // Element
    fds = new FieldDesc[2]; 
    // Element contenu
    fds[0] = new  RdbFieldDesc(null,null,PTypeSpace.REFTOP,null,null);
    // Element cle etrangere pour pointer sur la classe possedante.  
    fds[1] = new  RdbFieldDesc("jorm.JE2_Cabin_id","",PTypeSpace.OBJINT,"id_",adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), true, -1, -1));
    ((GenClassProp)jonasCMRCabin_ShipGCM).setElemDesc(fds); 

    ((RdbGenClassProp)jonasCMRCabin_ShipGCM).setTableName("JE2_CABIN_"); 
    ((RdbGenClassProp)jonasCMRCabin_ShipGCM).setColocated(true);
    ((RdbGenClassProp)jonasCMRCabin_ShipGCM).setColocatedMaster(false);

    ((RdbGenClassProp)jonasCMRCabin_ShipGCM).setReadOnly(true);

    ((RdbGenClassProp)jonasCMRCabin_ShipGCM).setTypeConverter(adapter);
    // The collection PType is a java.util.Collection of jorm.JE2_Cabin with no extra name fields;
    // both the gen class and its coder receive it, so they refer to the same type.
    typeJormJonasCMRCabin_Ship = new String[1];
    typeJormJonasCMRCabin_Ship[0] = "java.util.Collection";
     nameJormJonasCMRCabin_Ship = new  String[0][];

    typeJonasCMRCabin_Ship = this.mapper.getPTypeSpace().createPType(typeJormJonasCMRCabin_Ship, "jorm.JE2_Cabin", nameJormJonasCMRCabin_Ship);
    ((GenClassProp)jonasCMRCabin_ShipGCM).setPType(typeJonasCMRCabin_Ship);
    jonasCMRCabin_ShipPnc.setPType(typeJonasCMRCabin_Ship);

	// Initialised only after its descriptors, table and PType are set, and with no meta object of
	// its own.
	jonasCMRCabin_ShipGCM.init(mapper, null);




    String[] typeJormJonasCMRCruise_Ship = null;
    String[][] nameJormJonasCMRCruise_Ship = null; 
    PType typeJonasCMRCruise_Ship = null;

    // Identifiant
    fds = new FieldDesc[1];
    // The cruise collection is configured the same way, except that its element foreign key is the
    // OBJINT column JPK_ in JE2_CRUISE_.
    fds[0] = new RdbFieldDesc( "jorm.JE2_Ship_id","", PTypeSpace.OBJINT,"JE2_Ship_id_",adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), true, -1, -1));
    ((GenClassProp)jonasCMRCruise_ShipGCM).setIdentifierDesc(fds);


    // Index
    fds = new FieldDesc[0];
    ((GenClassProp)jonasCMRCruise_ShipGCM).setIndexDesc(fds);

    // Element
    fds = new FieldDesc[2]; 
    // Element contenu
    fds[0] = new  RdbFieldDesc(null,null,PTypeSpace.REFTOP,null,null);
    // Element cle etrangere pour pointer sur la classe possedante.  
    fds[1] = new  RdbFieldDesc("jorm.JE2_Cruise_JONASAUTOPKFIELD","",PTypeSpace.OBJINT,"JPK_",adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), true, -1, -1));
    ((GenClassProp)jonasCMRCruise_ShipGCM).setElemDesc(fds); 

    ((RdbGenClassProp)jonasCMRCruise_ShipGCM).setTableName("JE2_CRUISE_"); 
    ((RdbGenClassProp)jonasCMRCruise_ShipGCM).setColocated(true);
    ((RdbGenClassProp)jonasCMRCruise_ShipGCM).setColocatedMaster(false);

    ((RdbGenClassProp)jonasCMRCruise_ShipGCM).setReadOnly(true);

    ((RdbGenClassProp)jonasCMRCruise_ShipGCM).setTypeConverter(adapter);
    typeJormJonasCMRCruise_Ship = new String[1];
    typeJormJonasCMRCruise_Ship[0] = "java.util.Collection";
     nameJormJonasCMRCruise_Ship = new  String[0][];

    typeJonasCMRCruise_Ship = this.mapper.getPTypeSpace().createPType(typeJormJonasCMRCruise_Ship, "jorm.JE2_Cruise", nameJormJonasCMRCruise_Ship);
    ((GenClassProp)jonasCMRCruise_ShipGCM).setPType(typeJonasCMRCruise_Ship);
    jonasCMRCruise_ShipPnc.setPType(typeJonasCMRCruise_Ship);

	jonasCMRCruise_ShipGCM.init(mapper, null);




      // Registers this class's columns and dependencies; it runs inside the try, so a failure
      // there is wrapped like the adapter errors above.
      init(this.mapper.getPMappingStructuresManager());

    }
    catch (Exception e) {
      // Adapter errors and any other exception abort init before the queries are computed.
      if (e instanceof RdbAdapterException) {
	// Adapter failures get their own message; every other exception, including a
	// ClassCastException from the casts above, gets the general one.
	throw new PException(e,"Column type computing error: ");
      }
      else {
	throw new PException(e, "Error while initializing the mapping: ");
      }
    }

    // Compute the query to read a BO
    computeReadQuery();

    // Compute the query to select all BO
    try {
      // Expression errors from building the extent query are wrapped so that callers only see
      // PException.
      computeExtentQuery();
    } catch(ExpressionException e) {
      throw new PException(e);
    }

    // getPNameIterator chooses between this query and the extent query according to its prefetch
    // flag.
    computePrefetchedExtentQuery();

  }

  /**
   * Can also run alone, before the other init, in which case the mapper and adapter are taken from
   * the structures manager. It declares the class, adds the JE2_SHIP_ columns and the link-table
   * columns used by the cabin and cruise collections, records that the ship depends on the cruise
   * and cabin classes, and then marks the class defined.
   */
  public void init(PMappingStructuresManager pmsm) throws PException {

    pmsm.declareClass("jorm.JE2_Ship");

    try {
      RdbPMappingStructuresManager rpmsm = (RdbPMappingStructuresManager)pmsm;
	
      
      // Fallback for a direct call; init(PMappingCallback, MetaObject) sets mapper before it gets
      // here.
      if(mapper == null)
	mapper = rpmsm.getPMapper(); 
	
      if (adapter == null) 
	adapter = ((PMapperRdb)(mapper)).getRdbAdapter(); 
      if (adapter == null) {
	throw new PException("No rdb adapter found on the mapper: "+mapper);
      }

      // Each call names the owning class, the table, the column, its SQL type from the adapter and
      // three flags; only JE2_SHIP_.id_ passes true for the first two flags.
      rpmsm.addTableColumn("jorm.JE2_Ship", "JE2_SHIP_", "name_", adapter.getSqlType(PTypeSpace.STRING.getTypeCode(), false, -1, -1), false, false, true);
      rpmsm.addTableColumn("jorm.JE2_Ship", "JE2_SHIP_", "tonnage_", adapter.getSqlType(PTypeSpace.DOUBLE.getTypeCode(), false, -1, -1), false, false, true);
      rpmsm.addTableColumn("jorm.JE2_Ship", "JE2_SHIP_", "id_", adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), true, -1, -1), true, true, true);
      rpmsm.addTableColumn("jorm.JE2_Ship", "JE2_CABIN_", "JE2_Ship_id_", adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), false, -1, -1), false, false, false);
      rpmsm.addTableColumn("jorm.JE2_Ship", "JE2_CABIN_", "id_", adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), false, -1, -1), false, false, false);
      rpmsm.addTableColumn("jorm.JE2_Ship", "JE2_CRUISE_", "JPK_", adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), false, -1, -1), false, false, false);
      rpmsm.addTableColumn("jorm.JE2_Ship", "JE2_CRUISE_", "JE2_Ship_id_", adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), false, -1, -1), false, false, false);


      pmsm.addDependency("jorm.JE2_Ship", "jorm.JE2_Cruise");
      pmsm.addDependency("jorm.JE2_Ship", "jorm.JE2_Cabin");
    }
    catch(Exception e) {
      throw new PException("Error while registering mapping structures: "+e.getMessage());
    }

    // Reached only when registration succeeded, since any failure above has already thrown.
    classDefined(pmsm);

  }

  /**
   * Uses the mapper's own structures manager, so mapper must already be set.
   */
  protected void classDefined() throws PException {

    classDefined(mapper.getPMappingStructuresManager());

  }

  /**
   * Tells the manager the class is fully declared; a null manager is rejected with a message
   * instead of failing with a NullPointerException.
   */
  public void classDefined(PMappingStructuresManager pmsm) throws PException {

    if (pmsm == null) 
      throw new PException("PMappingStructureManager is null: jorm.JE2_Ship cannot be registered in a cluster.");
    pmsm.classDefined("jorm.JE2_Ship");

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

  /**
   * A class mapping has one coder per reference field, so the no-argument form is refused; callers
   * use getPNameCoder(refName).
   */
  public PNameCoder getPNameCoder() throws UnsupportedOperationException {

    throw new UnsupportedOperationException("This class is not a gen class");
  }

  /**
   * Returns the cabin or cruise coder; any other field name, null included, throws
   * UnsupportedOperationException.
   */
  public PNameCoder getPNameCoder(String refName) 
    throws UnsupportedOperationException {

    if ( "jonasCMRCabin_Ship".equals(refName)) {
      return jonasCMRCabin_ShipPnc;
    } else 
    if ( "jonasCMRCruise_Ship".equals(refName)) {
      return jonasCMRCruise_ShipPnc;
    } else {
      throw new UnsupportedOperationException("This class does'nt contain field reference "+refName);
    }
  }

  public String getClassName() {

    return JORM_CLASS_NAME;
  }

  public PClassMapping getGenClassMapping() throws UnsupportedOperationException {

    throw new UnsupportedOperationException("This class is not a gen class");
  }

  public PClassMapping getGenClassMapping(String refName) 
    throws UnsupportedOperationException {

    if ( "jonasCMRCabin_Ship".equals(refName)) {
      return jonasCMRCabin_ShipGCM;
    } else 
    if ( "jonasCMRCruise_Ship".equals(refName)) {
      return jonasCMRCruise_ShipGCM;
    } else {
      throw new UnsupportedOperationException("This class does not contain a "+refName+" field which would reference a generic class");
    }
  }

  /**
   * Example: a mapping name such as rdb.x passes because it starts with rdb, while a name starting
   * with any other mapper name fails.
   */
  public boolean isConform(String classMapping) {

    return classMapping.startsWith(MAPPER_NAME);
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

  public void setPBinder(PBinder binder) {

    this.binder = binder;
  }

  public void setClassPNameCoder(PNameCoder pnc) 
    throws PException {

    classPNC = pnc;
  }

  /**
   * Each call creates a fresh JE2_ShipBinding tied to this mapping; nothing is cached.
   */
  public PBinding createPBinding() throws PException {

    if ((logger != null) && (logger.isLoggable(BasicLevel.DEBUG))) {
      logger.log(BasicLevel.DEBUG, "");
    }
    PBinding res = new JE2_ShipBinding();
    res.init(this);
    return res;
  }

  /**
   * Lists identifiers only: no field data read, no prefetch, no business object.
   */
  public Iterator getPNameIterator(Object dsi) throws PException {

    return getPNameIterator(dsi, false, false, null);
  }

  /**
   * Runs one of the precomputed extent queries and hands the statement and its result set to
   * JE2_ShipResultIterator, which produces the PNames; colnum tells the iterator which result
   * column holds the identifier.
   */
  public PNameIterator getPNameIterator(
    Object dsi, boolean readData, boolean prefetch, Object bo) throws PException {

    String mapperName = null;
    String projectName = null;
    Connection c = null;
    PNameIterator res = null;

    c = RdbConnectionWrapper.narrow2SQL(dsi);
    try {  
      mapperName = mapper.getMapperName();
      // Only the part before the first dot names the mapping, so rdb.x becomes rdb; a name with no
      // dot is used whole.
      if (mapperName.indexOf(".") != -1) {
	mapperName = mapperName.substring(0, mapperName.indexOf("."));
      }
      projectName =  getProjectName();
      RdbMapping rm = (RdbMapping)mapper.getMetaInfoManager().getClass(getClassName()).getClassProject(projectName).getMapping(mapperName);
      RdbClassMapping rcm = (RdbClassMapping)(rm.getClassMapping());
      String selectQuery = "";
      int colnum = 0;
      if (prefetch) {
	selectQuery = prefetchedExtentQuery;
	// The prefetched query aliases id, name, tonnage and id again as pk0, the name read from
	// column 4; the extent query has only id_, which the result iterator reads from column 1.
	colnum = 4;
      } else {
	selectQuery = extentQuery;
	colnum = 1;
      }
      // The statement is not closed here; it goes to the iterator together with its result set.
      PreparedStatement stmt = c.prepareStatement(selectQuery);
      res = new JE2_ShipResultIterator(bo, stmt, stmt.executeQuery(), getPBinder(), prefetch, readData, logger, colnum, this);
    }
    catch (SQLException sqle) {
      throw new PExceptionIO(sqle, "SQL problem while computing the PName Iterator: class <JE2_Ship>.");
    }
    catch (MedorException me) {
      throw new PExceptionIO(me, "Medor problem while initializing the PName Iterator: class <JE2_Ship>.");
    }
    return res;
  }

  /**
   * Returns null, not an empty array, when the PType has no sub types, and otherwise looks up each
   * sub type's mapping by Jorm name. Example: with two sub types and an empty cache, a new
   * two-slot array is filled by two mapper lookups and reused on later calls while the count stays
   * two.
   */
  public PClassMapping[] getSubPCMs()
    throws PException {

    PType pt = getPType();

    if (pt == null) {
      throw new PException("No PType defined for the PClassMapping of the class"+JORM_CLASS_NAME);
    }
    PType[] t = pt.getSubTypes();
    if ((t == null) || (t.length == 0)) {
      return null;
    }
    else {
      if ((subPCMs == null) || (subPCMs.length != t.length)) {
	subPCMs = new PClassMapping[t.length];
	for (int i = 0; i < t.length; i++) {
	  subPCMs[i] = mapper.lookup(t[i].getJormName());
	}
      }
      return subPCMs;
    }
  }

  /**
   * Names need no translation for this class, so the given PName is returned unchanged.
   */
  public synchronized PName resolve(Object dsi, PName pn) throws PException {

    return pn;
  }

  public boolean match(Object dsi, boolean isRoot) throws PException {

    // This always returns false, so getDecodedPName takes the root branch only when there are no
    // sub types, and otherwise searches subPCMs as filled by getSubPCMs.
    return false;
  }

  /**
   * Chooses the binder to decode with: this mapping's own when it matches or has no sub types,
   * otherwise the binder of a sub mapping whose match succeeds. The PName is then recreated by
   * decoding its Integer encoding with that binder.
   */
  public PName getDecodedPName(TupleCollection tc, PName pn, boolean isRoot)
    throws PException {

    PBinder d = null;
    boolean found = false;

    if (match(tc, isRoot) || getSubPCMs() == null) {
      d = getPBinder();
    }
    else {
      // Stops at the first sub mapping that matches; if none does, found stays false and the
      // exception below names the PName.
      for (int i = 0; i < subPCMs.length && !found; i++) {
	found = subPCMs[i].match(tc, isRoot);
	d = subPCMs[i].getPBinder();
      }
      if (!found) {
	throw new PException("Problem with Medor while resolving pname on the PCM "+JORM_CLASS_NAME+". No class found for the pname "+pn.toString()+".");
      }
    }
    return d.decodeOint(pn.encodeOint());
  }

  /**
   * Gets each reference field's coder and gen-class mapping from the configurator, keyed by this
   * class, the field name and the collection type, with the element class added for the gen-class
   * request. This must run before init, which uses all four fields.
   */
  public void configureRefFields(ReferenceConfigurator conf) 
    throws PException, UnsupportedOperationException {

      jonasCMRCabin_ShipPnc = (PNamingContext)conf.getPNameCoder("jorm.JE2_Ship", "jonasCMRCabin_Ship", new String[] {"java.util.Collection"});
      jonasCMRCabin_ShipGCM = conf.getGenClassMapping("jorm.JE2_Ship", "jonasCMRCabin_Ship", new String[] {"java.util.Collection"}, "jorm.JE2_Cabin");

      jonasCMRCruise_ShipPnc = (PNamingContext)conf.getPNameCoder("jorm.JE2_Ship", "jonasCMRCruise_Ship", new String[] {"java.util.Collection"});
      jonasCMRCruise_ShipGCM = conf.getGenClassMapping("jorm.JE2_Ship", "jonasCMRCruise_Ship", new String[] {"java.util.Collection"}, "jorm.JE2_Cruise");
  }

  /**
   * Delegates to the binder, so setPBinder must have been called first.
   */
  public PType getPType() {

    return binder.getPType();
  }

  public void setPType(PType pt) {

    binder.setPType(pt);
  }

  /**
   * Persists one binding, with its status choosing the SQL: status 2 deletes, 3 inserts and 1
   * updates the JE2_SHIP_ row, while any other permitted status runs no SQL. Each helper returns
   * null when exactly one row changed and otherwise returns its SQL text, which becomes a
   * PExceptionIO. The new status is stored only after the SQL succeeded.
   */
  public void write(PBinding b, Object dsi, PAccessor acc) throws PException {

    JE2_ShipAccessor jacc4JE2_Ship = null;
    PAccessorGen gacc4JE2_Ship = null;

    if (acc == null) {
      throw new PExceptionProtocol("Accessor must not be null");
    }
    // Past this check exactly one of the two accessor variables is non-null, and the helpers rely
    // on that to choose their field source.
    if (acc instanceof JE2_ShipAccessor) 
      jacc4JE2_Ship = (JE2_ShipAccessor)acc;
    else if (acc instanceof PAccessorGen) 
      gacc4JE2_Ship = (PAccessorGen)acc;
    else 
      throw new PExceptionProtocol("Wrong type of accessor: "+acc);

    

    byte stat = b.getStatus();
    // 7: write operation; a resulting state of 5 means the transition is not allowed
    byte newStat = PStateGraph.nextStatePBinding(stat, (byte) 7);
    if (newStat == 5) {
      throw new PExceptionProtocol("Unauthorized WRITE operation, status="+stat);
    }
    // Manage the update of table JE2_SHIP_
    Connection c = null;
    String failedQuery = null;
    c = RdbConnectionWrapper.narrow2SQL(dsi);
    try {
      if (stat == 2) {
        if (logger != null && logger.isLoggable(BasicLevel.DEBUG)) {
          logger.log(BasicLevel.DEBUG, "Remove");
        }
        // Example: deleting a ship whose id matches no row returns the DELETE text, so the
        // exception below fires and the binding keeps its old status.
        failedQuery = deleteJE2_SHIP_0Table(c, dsi, gacc4JE2_Ship, jacc4JE2_Ship, b.getPName());
        if (failedQuery != null) {
          throw new PExceptionIO("Risk to loose modifications to class [" + "JE2_Ship" + "]: problematic SQL query -> {"+failedQuery+"}");
        }
      }  
     else if(stat == 3) {
        if (logger != null && logger.isLoggable(BasicLevel.DEBUG)) {
          logger.log(BasicLevel.DEBUG, "Insert");
        }
        failedQuery = insertJE2_SHIP_0Table(c, dsi, gacc4JE2_Ship, jacc4JE2_Ship, b.getPName());
        if (failedQuery != null) {
          throw new PExceptionIO("Risk to loose modifications to class [" + "JE2_Ship" + "]: problematic SQL query -> {"+failedQuery+"}");
        }
      } 
       else if (stat == 1) {
        if (logger != null && logger.isLoggable(BasicLevel.DEBUG)) {
          logger.log(BasicLevel.DEBUG, "Update");
        }
        failedQuery = updateJE2_SHIP_0Table(c, dsi, gacc4JE2_Ship, jacc4JE2_Ship, b.getPName());
        if (failedQuery != null) {
          throw new PExceptionIO("Risk to loose modifications to class [" + "JE2_Ship" + "]: problematic SQL query -> {"+failedQuery+"}");
        }
      }
    }
    catch (SQLException e) {
      throw new PExceptionIO(e,"SQL problem while writing the DSI.");
    }
    catch(IOException ioe) {
      throw new PExceptionIO(ioe, "Stream IO problem while writing the DSI.");
    }
    catch(RdbAdapterException ae) {
      throw new PExceptionIO(ae,"SQL problem while writing the DSI.");
    }

    // Reached only when no exception was thrown, so a failed write leaves the old status in place.
    PBindingCtrl bc = (PBindingCtrl)b;
    bc.setStatus(newStat);
  }

  public void read(PBinding b, Object dsi, PAccessor acc) throws PException {

    read(b, dsi, acc, false);
  }

  /**
   * Loads one row by identifier into the accessor, using readQuery with FOR UPDATE appended when
   * requested; its result columns are 1 id, 2 name and 3 tonnage. Errors are kept in lastExc so
   * that the finally block can close the result set and statement before rethrowing, and the
   * status advances only after a successful read.
   */
  public void read(PBinding b, Object dsi, PAccessor acc, boolean forUpdate) 
    throws PException {

    if ((logger != null) && (logger.isLoggable(BasicLevel.DEBUG))) {
      logger.log(BasicLevel.DEBUG, "Read");
    }
        
    
    Connection c = null;
    PName pn = null;
    PreparedStatement read_stmt = null;
    ResultSet rs = null;
    PException lastExc = null;

    byte stat = b.getStatus();


    JE2_ShipAccessor jacc4JE2_Ship = null;
    PAccessorGen gacc4JE2_Ship = null;

    if (acc == null) {
      throw new PExceptionProtocol("Accessor must not be null");
    }
    if (acc instanceof JE2_ShipAccessor) 
      jacc4JE2_Ship = (JE2_ShipAccessor)acc;
    else if (acc instanceof PAccessorGen) 
      gacc4JE2_Ship = (PAccessorGen)acc;
    else 
      throw new PExceptionProtocol("Wrong type of accessor: "+acc);



    // 6: read operation; a resulting state of 5 means the transition is not allowed
    byte newStat = PStateGraph.nextStatePBinding(stat, (byte) 6);
    if (newStat == 5) 
      throw new PExceptionProtocol("Unauthorized READ operation, status="+stat); 
    pn = b.getPName();

    c = RdbConnectionWrapper.narrow2SQL(dsi);
    try {
      // Lock the row when reading for update
      String query = readQuery;
      if (forUpdate) {
        query += " FOR UPDATE";
      }
      read_stmt = c.prepareStatement(query);
      // The only parameter is the PName's Integer encoding, compared with JE2_SHIP_.id_.
      adapter.setOint(read_stmt, 1, pn.encodeOint());
      rs = read_stmt.executeQuery();
      // An empty result means no row has this identifier and is reported as PExceptionNoDSI; being
      // a PException, it is kept unwrapped by the first catch below.
      if (rs.next()) {
        if (jacc4JE2_Ship != null) {
          jacc4JE2_Ship.paSetId(adapter.getOint(rs, 1, null));
          jacc4JE2_Ship.paSetName(adapter.getString(rs, 2, null));
          jacc4JE2_Ship.paSetTonnage(adapter.getDouble(rs, 3, -1));
          
          // The cabin collection reference is keyed by the ship's own id, read again from column
          // 1; a SQL NULL there makes the coder decode null instead.
          Integer newRefKey_jonasCMRCabin_Ship1 = adapter.getOint(rs, 1, null);
          PName newRef_jonasCMRCabin_Ship1 = null;
          if(rs.wasNull()) 
            newRef_jonasCMRCabin_Ship1 = jonasCMRCabin_ShipPnc.decodeOint(null);
          else 
            newRef_jonasCMRCabin_Ship1 = jonasCMRCabin_ShipPnc.decodeOint(newRefKey_jonasCMRCabin_Ship1);
          jacc4JE2_Ship.paSetJonasCMRCabin_Ship(newRef_jonasCMRCabin_Ship1, dsi);
          
          // The cruise collection is keyed by the same id column.
          Integer newRefKey_jonasCMRCruise_Ship2 = adapter.getOint(rs, 1, null);
          PName newRef_jonasCMRCruise_Ship2 = null;
          if(rs.wasNull()) 
            newRef_jonasCMRCruise_Ship2 = jonasCMRCruise_ShipPnc.decodeOint(null);
          else 
            newRef_jonasCMRCruise_Ship2 = jonasCMRCruise_ShipPnc.decodeOint(newRefKey_jonasCMRCruise_Ship2);
          jacc4JE2_Ship.paSetJonasCMRCruise_Ship(newRef_jonasCMRCruise_Ship2, dsi);
          
        }
        else if(gacc4JE2_Ship != null) {
          // The generic accessor gets the same values by field name; the names match those read
          // back by the update and insert helpers.
          gacc4JE2_Ship.paSetOintField("id", adapter.getOint(rs, 1, null)); 
          gacc4JE2_Ship.paSetStringField("name", adapter.getString(rs, 2, null));
          gacc4JE2_Ship.paSetDoubleField("tonnage", adapter.getDouble(rs, 3, -1));
          
          Integer newRefKey_jonasCMRCabin_Ship0 = adapter.getOint(rs, 1, null);
          PName newRef_jonasCMRCabin_Ship0 = null; 
          if(rs.wasNull()) 
            newRef_jonasCMRCabin_Ship0 = jonasCMRCabin_ShipPnc.decodeOint(null);
          else 
            newRef_jonasCMRCabin_Ship0 = jonasCMRCabin_ShipPnc.decodeOint(newRefKey_jonasCMRCabin_Ship0);
          gacc4JE2_Ship.paSetRefField("jonasCMRCabin_Ship", newRef_jonasCMRCabin_Ship0, dsi);
          
          Integer newRefKey_jonasCMRCruise_Ship1 = adapter.getOint(rs, 1, null);
          PName newRef_jonasCMRCruise_Ship1 = null;
          if(rs.wasNull()) 
            newRef_jonasCMRCruise_Ship1 = jonasCMRCruise_ShipPnc.decodeOint(null);
          else 
            newRef_jonasCMRCruise_Ship1 = jonasCMRCruise_ShipPnc.decodeOint(newRefKey_jonasCMRCruise_Ship1);
          gacc4JE2_Ship.paSetRefField("jonasCMRCruise_Ship", newRef_jonasCMRCruise_Ship1, dsi);
        }
      } else {
        throw new PExceptionNoDSI("No entry matching with the following identifier: " + pn + ", query=" + query);
      }
    }
    catch(PException e2) {
      lastExc = e2;
    }
    catch (Exception e) {
      lastExc = new PExceptionIO(e, "Problem while reading the DSI.");
    }
    finally {
      try {
        if (rs != null) {
          rs.close();
          rs = null;
        }
        if (read_stmt != null) {
          read_stmt.close();
          read_stmt = null;
        }
      }
      catch (SQLException e) {
        // A close failure is reported only when the read itself succeeded, so the first error is
        // the one thrown.
        if (lastExc == null) {
          lastExc = new PExceptionIO(e, "Problem while closing ResultSet or Statment");
        }
      }
      // Throwing from finally skips the status update below.
      if (lastExc != null) throw lastExc;
    }


      PBindingCtrl bc = (PBindingCtrl)b;
      bc.setStatus(newStat);
    }

  public void read(PBinding b, Object dsi, PAccessor acc, Object bo) 
    throws PException {

    read(b, dsi, acc, bo, false);
  } 

  /**
   * Serves a read from the mapper's prefetch cache when it can, and falls back to the SQL read
   * when there is no cache, no business object or no cached tuple for this PName. A cached tuple
   * follows getPrefetchSelectCols: 1 id, 2 name, 3 tonnage. When a tuple is found no SQL runs, so
   * forUpdate only reaches the fallback reads.
   */
  public void read(PBinding b, Object dsi, PAccessor acc, Object bo, boolean forUpdate)
    throws PException {

    PrefetchCache cache = getPMapper().getPrefetchCache();
    if ((cache == null) || (bo == null)) {
      read(b, dsi, acc, forUpdate);
      return;
    }
    else {
      PName pn = b.getPName();
      try {
	Tuple tup = cache.getPrefetchTuple(pn, this, bo);
	if (tup == null) {
	  read(b, dsi, acc, forUpdate);
	  return;
	}
	else {
    
    
    JE2_ShipAccessor jacc4JE2_Ship = null;
    PAccessorGen gacc4JE2_Ship = null;

    if (acc == null) {
      throw new PExceptionProtocol("Accessor must not be null");
    }
    if (acc instanceof JE2_ShipAccessor) 
      jacc4JE2_Ship = (JE2_ShipAccessor)acc;
    else if (acc instanceof PAccessorGen) 
      gacc4JE2_Ship = (PAccessorGen)acc;
    else 
      throw new PExceptionProtocol("Wrong type of accessor: "+acc);



    byte stat = b.getStatus();
    // This status check belongs to the cached path; the fallback reads make their own check.
    byte newStat = PStateGraph.nextStatePBinding(stat, (byte) 6);
    if (newStat == 5) 
      throw new PExceptionProtocol("Unauthorized READ operation, status="+stat); 
    if (jacc4JE2_Ship != null) {
        jacc4JE2_Ship.paSetId((Integer)TupleAdapter.getObject(tup, 1, PTypeSpace.OBJINT));
        // As in the SQL read, both collection references are keyed by the id in tuple column 1,
        // and an undefined column gives the coder's null name.
        Integer newRefKey_jonasCMRCabin_Ship1 = (Integer)TupleAdapter.getObject(tup, 1, PTypeSpace.OBJINT);
        if (tup.isDefined(1))
	  jacc4JE2_Ship.paSetJonasCMRCabin_Ship(jonasCMRCabin_ShipPnc.decodeOint(newRefKey_jonasCMRCabin_Ship1), dsi);
        else 
	  jacc4JE2_Ship.paSetJonasCMRCabin_Ship(jonasCMRCabin_ShipPnc.getNull(), dsi);
        Integer newRefKey_jonasCMRCruise_Ship2 = (Integer)TupleAdapter.getObject(tup, 1, PTypeSpace.OBJINT);
        if (tup.isDefined(1))
	  jacc4JE2_Ship.paSetJonasCMRCruise_Ship(jonasCMRCruise_ShipPnc.decodeOint(newRefKey_jonasCMRCruise_Ship2), dsi);
        else 
	  jacc4JE2_Ship.paSetJonasCMRCruise_Ship(jonasCMRCruise_ShipPnc.getNull(), dsi);
        jacc4JE2_Ship.paSetName(tup.getString(2));
        jacc4JE2_Ship.paSetTonnage(tup.getDouble(3));
      }
      else if(gacc4JE2_Ship != null) {
        gacc4JE2_Ship.paSetOintField("id", (Integer)TupleAdapter.getObject(tup, 1, PTypeSpace.OBJINT)); 
        Integer newRefKey_jonasCMRCabin_Ship0 = (Integer)TupleAdapter.getObject(tup, 1, PTypeSpace.OBJINT);
        if (tup.isDefined(1))
	  gacc4JE2_Ship.paSetRefField("jonasCMRCabin_Ship", jonasCMRCabin_ShipPnc.decodeOint(newRefKey_jonasCMRCabin_Ship0), dsi);
        else 
	  gacc4JE2_Ship.paSetRefField("jonasCMRCabin_Ship", jonasCMRCabin_ShipPnc.getNull(), dsi);
        Integer newRefKey_jonasCMRCruise_Ship1 = (Integer)TupleAdapter.getObject(tup, 1, PTypeSpace.OBJINT);
        if (tup.isDefined(1))
	  gacc4JE2_Ship.paSetRefField("jonasCMRCruise_Ship", jonasCMRCruise_ShipPnc.decodeOint(newRefKey_jonasCMRCruise_Ship1), dsi);
        else 
	  gacc4JE2_Ship.paSetRefField("jonasCMRCruise_Ship", jonasCMRCruise_ShipPnc.getNull(), dsi);
        gacc4JE2_Ship.paSetStringField("name", tup.getString(2));
        gacc4JE2_Ship.paSetDoubleField("tonnage", tup.getDouble(3));
      }
      PBindingCtrl bc = (PBindingCtrl)b;
      bc.setStatus(newStat);
    
	}
      }
      catch (MedorException me) {
	// Failures in the cache lookup or tuple access become protocol exceptions; PExceptions from
	// the fallback reads are not caught here and pass through unchanged.
	throw new PExceptionProtocol(me, "Problem while trying to prefetch data from Medor");
      }
    }
  }

  /**
   * Checks whether a JE2_SHIP_ row has this binding's identifier. The status is advanced before
   * the query runs; only SQL failures are collected, and a close failure is reported only if the
   * query itself succeeded.
   */
  public boolean exist(PBinding b, Object dsi) throws PException {

    if ((logger != null) && (logger.isLoggable(BasicLevel.DEBUG))) {
      logger.log(BasicLevel.DEBUG, "Exist");
    }
    
    
    Connection c = null;
    PName pn = null;
    PreparedStatement read_stmt = null;
    ResultSet rs = null;
    PExceptionIO lastExc = null;
    boolean result = false;
    byte stat = b.getStatus();
    // 5: exist operation; a resulting state of 5 means the transition is not allowed
    byte newStat = PStateGraph.nextStatePBinding(stat, (byte) 5);
    if (newStat == 5) 
      throw new PExceptionProtocol("Unauthorized EXIST operation, status="+stat);
    PBindingCtrl bc = (PBindingCtrl)b;
    bc.setStatus(newStat);

    pn = b.getPName();
    try {
      c = RdbConnectionWrapper.narrow2SQL(dsi);
      read_stmt = c.prepareStatement("SELECT JE2_SHIP_.id_ FROM " +"JE2_SHIP_"+" WHERE " +"JE2_SHIP_.id_"+" = ?");
      adapter.setOint(read_stmt, 1, pn.encodeOint());
      rs = read_stmt.executeQuery();
      
      result = rs.next(); // There's at most one matching entry in the table
    }
    catch (SQLException sqle) {
      lastExc = new PExceptionIO(sqle, "SQL problem while testing the existence of a DSI.");
    }
    finally {
      try {
	if (rs != null) {
	  rs.close();
	  rs = null;
	}
	if (read_stmt != null) {
	  read_stmt.close();
	  read_stmt = null;
	}
      }
      catch (SQLException e) {
	if (lastExc == null) {
	  lastExc =  new PExceptionIO(e, "Problem while closing ResultSet or Statment");
	}
      }
    if (lastExc != null) throw lastExc;
  }


    return result;
  }

  /**
   * Maps an association's class mapping to its index array; addAssociation replaces the entry for
   * a mapping already present, and getIndexesTable returns null for one never added.
   */
  private HashMap associationTable = new HashMap();

  public HashMap getAssociationTable() {
    return associationTable; 
  }


  public void addAssociation (PClassMapping association, int[] indexes) {
    associationTable.put(association,indexes); 
  }

  public int[] getIndexesTable (PClassMapping association) {
    return (int[])associationTable.get(association); 
  }

  /**
   * Set from the mapper during init and used to build every query and to bind and read every
   * column value, so all SQL methods need init to have run.
   */
  public RdbAdapter adapter;

    /**
     * Rewrites name_, tonnage_ and id_ of the row whose id_ equals the accessor's current id. The
     * id is bound twice, as the new value and in the WHERE clause, so the key itself stays the
     * same. Returns null if exactly one row was modified, otherwise the query text, and the
     * statement is closed in finally whatever happens.
     */
    private String updateJE2_SHIP_0Table(Connection c, Object dsi, PAccessorGen gacc4JE2_Ship, JE2_ShipAccessor jacc4JE2_Ship, PName pn) throws PException, SQLException, IOException, RdbAdapterException {
        PreparedStatement statement = null;
        String query = null;
        try {
          if (jacc4JE2_Ship != null) {
            query = "UPDATE JE2_SHIP_ SET name_ = ?, tonnage_ = ?, id_ = ? WHERE id_ = ?";
            statement = c.prepareStatement(query);
            
            
            String param1 = jacc4JE2_Ship.paGetName();
            // A null name is bound as SQL NULL with the string type code; tonnage is a primitive
            // double and is always bound as a value.
            if (param1 == null) {
              adapter.setNull(statement, 1, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
            }
            else {
              adapter.setString(statement, 1, (String)param1);
            }
            
            double param2 = jacc4JE2_Ship.paGetTonnage();
            adapter.setDouble(statement, 2, param2);
            
            Integer param3 = jacc4JE2_Ship.paGetId();
            if (param3 == null) {
              adapter.setNull(statement, 3, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
            }
            else {
              adapter.setOint(statement, 3, (Integer)param3);
            }
            
            Integer param4 = jacc4JE2_Ship.paGetId();
            if (param4 == null) {
              adapter.setNull(statement, 4, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
            }
            else {
              adapter.setOint(statement, 4, (Integer)param4);
            }
          }
          else if (gacc4JE2_Ship != null) {
            query = "UPDATE JE2_SHIP_ SET name_ = ?, tonnage_ = ?, id_ = ? WHERE id_ = ?";
            statement = c.prepareStatement(query);
            String param1 = gacc4JE2_Ship.paGetStringField("name");
            if (param1 == null) {
              adapter.setNull(statement, 1, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
            }
            else {
              adapter.setString(statement, 1, (String)param1);
            }
            
            double param2 = gacc4JE2_Ship.paGetDoubleField("tonnage");
            adapter.setDouble(statement, 2, param2);
            
            Integer param3 = gacc4JE2_Ship.paGetOintField("id");
            if (param3 == null) {
              adapter.setNull(statement, 3, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
            }
            else {
              adapter.setOint(statement, 3, (Integer)param3);
            }
            
            Integer param4 = gacc4JE2_Ship.paGetOintField("id");
            if (param4 == null) {
              adapter.setNull(statement, 4, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
            }
            else {
              adapter.setOint(statement, 4, (Integer)param4);
            }
          }
          int modifiedRows = statement.executeUpdate();
          
          if (modifiedRows == 1) {
            // Everything has gone right: no query failed
            query = null;
          }
        } finally {
          if (statement != null) {
            statement.close();
            statement = null;
          }
        }
        return query;
      }

    /**
     * Adds one JE2_SHIP_ row from the accessor values, binding nulls as SQL NULL of the column's
     * type. Example: a ship with name null, tonnage 1.5 and id 7 binds NULL, 1.5 and 7, and one
     * inserted row makes the method return null.
     */
    private String insertJE2_SHIP_0Table(Connection c, Object dsi, PAccessorGen gacc4JE2_Ship, JE2_ShipAccessor jacc4JE2_Ship, PName pn) throws PException, SQLException, IOException, RdbAdapterException {
        PreparedStatement statement = null;
        String query = null;
        try {
          if (jacc4JE2_Ship != null) {
            query = "INSERT INTO JE2_SHIP_ (name_, tonnage_, id_) VALUES (?, ?, ?)";
            statement = c.prepareStatement(query);
            
            
            String param1 = jacc4JE2_Ship.paGetName();
            if (param1 == null) {
              adapter.setNull(statement, 1, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
            }
            else {
              adapter.setString(statement, 1, (String)param1);
            }
            double param2 = jacc4JE2_Ship.paGetTonnage();
            adapter.setDouble(statement, 2, param2);
            
            Integer param3 = jacc4JE2_Ship.paGetId();
            if (param3 == null) {
              adapter.setNull(statement, 3, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
            }
            else {
              adapter.setOint(statement, 3, (Integer)param3);
            }
          }
          else if (gacc4JE2_Ship != null) {
            query = "INSERT INTO JE2_SHIP_ (name_, tonnage_, id_) VALUES (?, ?, ?)";
            statement = c.prepareStatement(query);
            
            
            String param1 = gacc4JE2_Ship.paGetStringField("name");
            if (param1 == null) {
              adapter.setNull(statement, 1, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
            }
            else {
              adapter.setString(statement, 1, (String)param1);
            }
            double param2 = gacc4JE2_Ship.paGetDoubleField("tonnage");
            adapter.setDouble(statement, 2, param2);
            
            Integer param3 = gacc4JE2_Ship.paGetOintField("id");
            if (param3 == null) {
              adapter.setNull(statement, 3, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
            }
            else {
              adapter.setOint(statement, 3, (Integer)param3);
            }
          }
          int modifiedRows = statement.executeUpdate();
          
          if (modifiedRows == 1) {
            // Everything has gone right: no query failed
            query = null;
          }
        } finally {
          if (statement != null) {
            statement.close();
            statement = null;
          }
        }
        return query;
      }

    /**
     * Removes the row whose id_ equals the accessor's id and returns the DELETE text unless
     * exactly one row was deleted.
     */
    private String deleteJE2_SHIP_0Table(Connection c, Object dsi, PAccessorGen gacc4JE2_Ship, JE2_ShipAccessor jacc4JE2_Ship, PName pn) throws PException, SQLException, RdbAdapterException {
        PreparedStatement statement = null;
        String query = null;
        try {
          query = "DELETE FROM JE2_SHIP_ WHERE id_ = ?";
          statement = c.prepareStatement(query);
          
          // Relies on write passing exactly one non-null accessor; the typed accessor is used when
          // present.
          Integer param1 = (jacc4JE2_Ship != null) ? jacc4JE2_Ship.paGetId() : gacc4JE2_Ship.paGetOintField("id");
          if (param1 == null) {
            adapter.setNull(statement, 1, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
          }
          else {
            adapter.setOint(statement, 1, (Integer)param1);
          }
      
          int modifiedRows = statement.executeUpdate();
          if (modifiedRows == 1) {
            // Everything has gone right: no query failed
            query = null;
          }
        } finally {
          if (statement != null) {
            statement.close();
            statement = null;
          }
        }
        return query;
      }

  /**
   * Filled by computeReadQuery; read appends FOR UPDATE to a local copy on each call, so the
   * stored text stays unchanged.
   */
  public String readQuery = null;
  /**
   * Both extent texts are built once, while still null, and then reused by getPNameIterator.
   */
  public String prefetchedExtentQuery = null;
  public String extentQuery = null;

  /**
   * A fresh single-table JoinedTable with no joins, used by every query builder and by
   * getPrefetchTables.
   */
  private JoinedTable getJoinedTable() {
    JoinedTable jt = new JoinedTable("JE2_SHIP_");
    return jt;
  }

  /**
   * This column order sets the tuple layout read by the cached read: id, then name, then tonnage.
   */
  public String[] getPrefetchSelectCols() {
      return new String[] {"JE2_SHIP_.id_", "JE2_SHIP_.name_", "JE2_SHIP_.tonnage_"} ;
  }  

  /**
   * No extra filter is given for prefetching.
   */
  public String getPrefetchWhereClause() {
    return null;
  }

  /**
   * Returns one entry that maps the identifier's name key to the column JE2_SHIP_.id_.
   */
  public Properties getCNId2Column() {

    Properties majProp = new Properties();



    majProp.setProperty("", "JE2_SHIP_.id_");


    return majProp;
  }

  public List getPrefetchTables() {

    List tables = Collections.singletonList(getJoinedTable());

    return tables;
  }

  /**
   * Selects id, name and tonnage with the id as the only parameter; unlike the extent builders, it
   * recomputes the text on every call.
   */
  public void computeReadQuery() {


    readQuery = adapter.getQuery("JE2_SHIP_.id_, JE2_SHIP_.name_, JE2_SHIP_.tonnage_", Collections.singletonList(getJoinedTable()), "JE2_SHIP_.id_ = ?", false, false);
    

  }
  
  /**
   * Selects only id_ with no WHERE clause, so the result lists every ship identifier in the table.
   */
  public void computeExtentQuery() throws ExpressionException {

    if (extentQuery == null) {

      extentQuery = adapter.getQuery("JE2_SHIP_.id_", Collections.singletonList(getJoinedTable()), null,  false, false);
    }
  }

  /**
   * Column aliases come from the adapter, so their syntax follows the database; id_ is selected
   * twice, the second time under the alias pk0.
   */
  public void computePrefetchedExtentQuery() {

    if (prefetchedExtentQuery == null) {

      prefetchedExtentQuery = adapter.getQuery("JE2_SHIP_.id_"+adapter.getColumnAliasExpr("id")+", JE2_SHIP_.name_"+adapter.getColumnAliasExpr("name")+", JE2_SHIP_.tonnage_"+adapter.getColumnAliasExpr("tonnage")+", JE2_SHIP_.id_"+adapter.getColumnAliasExpr("pk0")+"", Collections.singletonList(getJoinedTable()), null,  false, false);
    }
  }

  /**
   * Reads the Integer at columnIndex through the adapter and decodes it with classPNC, so
   * setClassPNameCoder must have run first.
   */
  public PName decode(ResultSet resultSet, int columnIndex, Object dsi) 
      throws IOException, SQLException, PException
  {
      return classPNC.decodeOint(adapter.getOint(resultSet, columnIndex, null));
  }    






  /**
   * Also passes the logger to both gen-class mappings, which must already be set and be Loggable,
   * or this call fails.
   */
  public void setLogger(Logger newLogger) {

    logger = newLogger;
    ((Loggable)jonasCMRCabin_ShipGCM).setLogger(newLogger);
    ((Loggable)jonasCMRCruise_ShipGCM).setLogger(newLogger);
  }

  public void setLoggerFactory(LoggerFactory newLoggerFactory) {

    loggerFactory = newLoggerFactory;
  }

  public Logger getLogger() {
    
    return logger;
  }

  public LoggerFactory getLoggerFactory() {
    
    return loggerFactory;
  }
}
