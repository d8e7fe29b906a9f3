/*
 * Maps persistent reservation objects onto the JE2_RESERVATION_ table, and the customers and
 * cabins set fields onto two join tables, through an RDB adapter. The name coders and generic
 * class mappings for the reference fields are supplied first, through configureRefFields or the
 * setters, and the binder through setPBinder. init(PMappingCallback, MetaObject) then sets the
 * PTypes, configures and initialises both generic mappings, registers columns and dependencies,
 * and builds the read, extent and prefetched extent SQL. read, write and exist check the binding's
 * state through PStateGraph and run SQL on the connection narrowed from conx. They move column or
 * prefetched tuple values to or from either the typed reservation accessor or a generic
 * PAccessorGen addressed by field name.
 */
package jorm.rdb;

import java.util.Properties;

import jorm.JE2_ReservationAccessor;
import jorm.JE2_ReservationBinding;

import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.naming.api.PNameCoder;
import org.objectweb.medor.filter.api.FieldOperand;
import org.objectweb.medor.query.api.QueryTree;

/**
 * Holds the per-class mapping state: binder, name coders, generic mappings for the two set fields,
 * the adapter and the SQL strings. The object is configured once and then used for reads, writes,
 * existence checks and extent iteration.
 */
public class JE2_ReservationMapping
  extends org.objectweb.jonas_ejb.container.jorm.RdbFactory
    implements org.objectweb.jorm.api.PClassMapping, 
							org.objectweb.jorm.api.PClassMappingCtrl,
							org.objectweb.jorm.util.api.Loggable,
	org.objectweb.jorm.mapper.rdb.lib.PClassMappingDecoder,
	org.objectweb.jorm.mapper.rdb.lib.RdbPrefetchablePCM {

    /*
     * Names
     */
    protected final static String MAPPER_NAME = "rdb";
    /**
     * Returned by getProjectName; getPNameIterator uses that value to look up the class project in
     * the meta information.
     */
    protected final static String PROJECT_NAME = "jonas";

    /**
     * Key of the identifier field when a PAccessorGen is read or written by name, and one of the
     * column aliases in the prefetched extent query.
     */
    protected final static String JONASAUTOPKFIELD_NAME = "JONASAUTOPKFIELD";
    /**
     * These names serve as PAccessorGen field keys and as the keys that route the name coder and
     * generic mapping setters and getters; amountPaid_NAME and date_NAME are also column aliases
     * in the prefetched extent query.
     */
    protected final static String amountPaid_NAME = "amountPaid";
    protected final static String cabins_NAME = "cabins";
    protected final static String cruise_NAME = "cruise";
    protected final static String customers_NAME = "customers";
    protected final static String date_NAME = "date";
    /**
     * Evaluates to "cruise_JONASAUTOPKFIELD", the alias given to the JE2_Cruise_JPK_ foreign key
     * column in the prefetched extent query.
     */
    protected final static String cruise_JONASAUTOPKFIELD_NAME = "cruise_" + JONASAUTOPKFIELD_NAME;

    /*
     * super types info
     */
    private final static String[][] SUPER_TYPES = new String[][] {  };

    /*
     * information extracted from the MetaDef
     */
    protected final static String JORM_CLASS_NAME = "jorm.JE2_Reservation";

    /**
     * getPType and setPType delegate to this binder, so it must be set through setPBinder before
     * init runs, or init fails with a NullPointerException at its first setPType call.
     */
    private org.objectweb.jorm.naming.api.PBinder binder;
    /**
     * Used by decode to turn a JPK_ column value into a PName; it is only ever assigned through
     * setClassPNameCoder.
     */
    private org.objectweb.jorm.naming.api.PNameCoder classPNC;

    /**
     * The meta object given to init, cast to a class description; getMetaInfo returns it and it
     * stays null until init runs.
     */
    private org.objectweb.jorm.metainfo.api.Class moc;

    /**
     * Assigned by init(PMappingCallback, MetaObject), or by init(PMappingStructuresManager) when
     * that method runs first and this is still null.
     */
    private org.objectweb.jorm.api.PMapper mapper;

    /**
     * Coder for the cabins set field; read and the prefetch read decode the owner key with it, and
     * init gives it the Set-of-JE2_Cabin PType.
     */
    public PNameCoder cabinsPnc;
    /**
     * Generic class mapping that stores the cabins set in JE2_CABIN_JE2_RESERVATION; init
     * configures it and setLogger casts it to Loggable, so it must be assigned before either call.
     */
    PClassMapping cabinsGCM;
    /**
     * Coder for the single cruise reference; write encodes the referenced cruise into
     * JE2_Cruise_JPK_ with it, and read decodes column 1 back.
     */
    public PNameCoder cruisePnc;
    /**
     * Coder for the customers set field; it receives the same PType object as customersGCM in
     * init.
     */
    public PNameCoder customersPnc;
    /**
     * Generic class mapping that stores the customers set in JE2_CUSTOMER_JE2_RESERVATION.
     */
    PClassMapping customersGCM;
  public PNameCoder getCabinsPNameCoder() { return cabinsPnc; }
  public PNameCoder getCruisePNameCoder() { return cruisePnc; }
  public PNameCoder getCustomersPNameCoder() { return customersPnc; }


    /**
     * Lazy cache filled by getSubPCMs; getDecodedPName reads it directly after calling getSubPCMs.
     */
    private PClassMapping[] subPCMs = null;
    private int beginIndex = 0;
    private QueryTree queryTree = null;
    private FieldOperand[] fieldOperands = null;
    private String[] compositeFieldNames = null;

    // <---------------------------- PClassMapping methods ------------------------------>
    public void setPNameCoder(PNameCoder pnc) throws org.objectweb.jorm.api.PException, java.lang.UnsupportedOperationException {
	// A plain class mapping has coders only per reference field, so the field-less form is always
	// refused.
	throw new java.lang.UnsupportedOperationException("This class is not a gen class");
    }
    /**
     * Routes the coder to cabins, cruise or customers by exact field name. The coder must also be
     * a PNamingContext, or the cast throws ClassCastException. Any other name, such as "date",
     * reaches the final throw.
     */
    public void setPNameCoder(String fn, PNameCoder pnc) throws org.objectweb.jorm.api.PException, java.lang.UnsupportedOperationException {
	if( cabins_NAME.equals( fn ) ) {
	    cabinsPnc = (org.objectweb.jorm.naming.api.PNamingContext)pnc;
	    return;
	} 
	if( cruise_NAME.equals( fn ) ) {
	    cruisePnc = (org.objectweb.jorm.naming.api.PNamingContext)pnc;
	    return;
	} 
	if( customers_NAME.equals( fn ) ) {
	    customersPnc = (org.objectweb.jorm.naming.api.PNamingContext)pnc;
	    return;
	} 
	throw new java.lang.UnsupportedOperationException("This class does'nt contain field reference: " + fn);
    }

    public void setGenClassMapping(PClassMapping gcm) throws java.lang.UnsupportedOperationException {
	throw new java.lang.UnsupportedOperationException("This class is not a gen class");
    }
    /**
     * Only the two set-valued fields have generic class mappings. "cruise" is a plain reference,
     * so passing it here throws just like an unknown name.
     */
    public void setGenClassMapping(String fn, PClassMapping gcm) throws java.lang.UnsupportedOperationException {
	if( cabins_NAME.equals( fn ) ) {
	    cabinsGCM = gcm;
	    return;
	} 
	if( customers_NAME.equals( fn ) ) {
	    customersGCM = gcm;
	    return;
	} 
	throw new java.lang.UnsupportedOperationException("This class does not contain a " + fn +
							  " field referencing a generic class");
    }
    /**
     * The argument is ignored; getProjectName keeps returning the fixed constant.
     */
    public void setProjectName(String pn) {
    }

  /**
   * Runs in a fixed order: own PType, cruise PType, full setup and init of the customers then the
   * cabins generic mapping, registration of tables, then query building. The binder, all three
   * coders and both generic mappings must already be set. Any exception in the middle block
   * surfaces as a PException.
   */
  public void init(org.objectweb.jorm.api.PMappingCallback m, org.objectweb.jorm.metainfo.api.MetaObject moc) throws org.objectweb.jorm.api.PException {

if( logger != null && logger.isLoggable(org.objectweb.util.monolog.api.BasicLevel.DEBUG) )
	logger.log(org.objectweb.util.monolog.api.BasicLevel.DEBUG, "");

    // The callback must be a PMapper and the meta object a class description; otherwise these
    // casts throw before anything is configured.
    this.mapper = (org.objectweb.jorm.api.PMapper)m;
    this.moc = (org.objectweb.jorm.metainfo.api.Class)moc;

    // Goes through the binder; the PType is created with no super types, matching
    // getSuperClassNames.
    setPType( ((org.objectweb.jorm.api.PMapper)mapper).
	      getPTypeSpace().createPType(JORM_CLASS_NAME, SUPER_TYPES) );

    // The cruise reference points to JE2_Cruise objects, which also have no super types here.
    cruisePnc.setPType( ((org.objectweb.jorm.api.PMapper)mapper).getPTypeSpace().createPType("jorm.JE2_Cruise", new String[][] {}) );

    try {
	// The mapper must also be a PMapperRdb. The PException for a null adapter is itself caught
	// below and rewrapped as an initialisation problem.
	adapter = (org.objectweb.jorm.mapper.rdb.adapter.api.RdbAdapter) 
	    ((org.objectweb.jorm.mapper.rdb.lib.PMapperRdb) mapper).
	    getRdbAdapter();
	if (adapter == null)
	    throw new org.objectweb.jorm.api.PException("No rdb adapter found on the mapper: " + mapper);

	// A customers set is identified by one OBJINT field held in the join table column
	// JE2_Reservation_JPK_, the owning reservation's key. Its SQL type comes from the same adapter
	// call as JPK_ in init(PMappingStructuresManager).
	org.objectweb.jorm.genclass.api.FieldDesc[] identifierDesc = null;
	identifierDesc = new org.objectweb.jorm.genclass.api.FieldDesc[1];
	identifierDesc[0] = new org.objectweb.jorm.mapper.rdb.genclass.RdbFieldDesc("jorm.JE2_Reservation_JONASAUTOPKFIELD", "", org.objectweb.jorm.type.api.PTypeSpace.OBJINT, "JE2_Reservation_JPK_", adapter.getSqlType(org.objectweb.jorm.type.api.PTypeSpace.OBJINT.getTypeCode(), true, -1, -1));
	((org.objectweb.jorm.genclass.api.GenClassProp) customersGCM).
	    setIdentifierDesc(identifierDesc);

	// Zero index fields, in line with the java.util.Set type given to this mapping below.
	org.objectweb.jorm.genclass.api.FieldDesc[] indexDesc = null;
	indexDesc = new org.objectweb.jorm.genclass.api.FieldDesc[0];
	((org.objectweb.jorm.genclass.api.GenClassProp) customersGCM).
	    setIndexDesc(indexDesc);

	// Two element descriptors: a REFTOP entry with all other arguments null, then an OBJINT field
	// stored in JE2_Customer_id_. The calls that follow set table JE2_CUSTOMER_JE2_RESERVATION,
	// non-colocated, writable, with the adapter as type converter.
	org.objectweb.jorm.genclass.api.FieldDesc[] elemDesc = null;
	elemDesc = new org.objectweb.jorm.genclass.api.FieldDesc[2];
	elemDesc[0] = new org.objectweb.jorm.mapper.rdb.genclass.RdbFieldDesc(null, null, org.objectweb.jorm.type.api.PTypeSpace.REFTOP, null, null);
	elemDesc[1] = new org.objectweb.jorm.mapper.rdb.genclass.RdbFieldDesc("jorm.JE2_Customer_id", "", org.objectweb.jorm.type.api.PTypeSpace.OBJINT, "JE2_Customer_id_", adapter.getSqlType(org.objectweb.jorm.type.api.PTypeSpace.OBJINT.getTypeCode(), true, -1, -1));
	((org.objectweb.jorm.genclass.api.GenClassProp) customersGCM).
	    setElemDesc(elemDesc);

	((org.objectweb.jorm.mapper.rdb.genclass.RdbGenClassProp) customersGCM).
	    setTableName("JE2_CUSTOMER_JE2_RESERVATION");

	((org.objectweb.jorm.mapper.rdb.genclass.RdbGenClassProp) customersGCM).
	    setColocated(false);

	((org.objectweb.jorm.mapper.rdb.genclass.RdbGenClassProp) customersGCM).
	    setColocatedMaster(false);

	((org.objectweb.jorm.mapper.rdb.genclass.RdbGenClassProp) customersGCM).
	    setReadOnly(false);

	((org.objectweb.jorm.mapper.rdb.genclass.RdbGenClassProp) customersGCM).
	    setTypeConverter(adapter);

        // PType of the customers field: a java.util.Set of JE2_Customer. The same object goes to
        // the generic mapping and to customersPnc, so both describe the field alike.
        org.objectweb.jorm.type.api.PType pt = mapper.getPTypeSpace().
	    createPType(new String[] { "java.util.Set" },
			"jorm.JE2_Customer",
			new String[][] {  });
	((org.objectweb.jorm.genclass.api.GenClassProp) customersGCM).
	    setPType(pt);
        customersPnc.setPType(pt);

	// Initialised only after every descriptor and property above has been set; no meta object is
	// passed.
	customersGCM.init(m, null);

	// The cabins mapping is built exactly like the customers one, with JE2_Cabin_id_ as the
	// element column and JE2_CABIN_JE2_RESERVATION as the table.
	org.objectweb.jorm.genclass.api.FieldDesc[] identifierDesc2 = null;
	identifierDesc2 = new org.objectweb.jorm.genclass.api.FieldDesc[1];
	identifierDesc2[0] = new org.objectweb.jorm.mapper.rdb.genclass.RdbFieldDesc("jorm.JE2_Reservation_JONASAUTOPKFIELD", "", org.objectweb.jorm.type.api.PTypeSpace.OBJINT, "JE2_Reservation_JPK_", adapter.getSqlType(org.objectweb.jorm.type.api.PTypeSpace.OBJINT.getTypeCode(), true, -1, -1));
	((org.objectweb.jorm.genclass.api.GenClassProp) cabinsGCM).
	    setIdentifierDesc(identifierDesc2);

	org.objectweb.jorm.genclass.api.FieldDesc[] indexDesc2 = null;
	indexDesc2 = new org.objectweb.jorm.genclass.api.FieldDesc[0];
	((org.objectweb.jorm.genclass.api.GenClassProp) cabinsGCM).
	    setIndexDesc(indexDesc2);

	org.objectweb.jorm.genclass.api.FieldDesc[] elemDesc2 = null;
	elemDesc2 = new org.objectweb.jorm.genclass.api.FieldDesc[2];
	elemDesc2[0] = new org.objectweb.jorm.mapper.rdb.genclass.RdbFieldDesc(null, null, org.objectweb.jorm.type.api.PTypeSpace.REFTOP, null, null);
	elemDesc2[1] = new org.objectweb.jorm.mapper.rdb.genclass.RdbFieldDesc("jorm.JE2_Cabin_id", "", org.objectweb.jorm.type.api.PTypeSpace.OBJINT, "JE2_Cabin_id_", adapter.getSqlType(org.objectweb.jorm.type.api.PTypeSpace.OBJINT.getTypeCode(), true, -1, -1));
	((org.objectweb.jorm.genclass.api.GenClassProp) cabinsGCM).
	    setElemDesc(elemDesc2);

	((org.objectweb.jorm.mapper.rdb.genclass.RdbGenClassProp) cabinsGCM).
	    setTableName("JE2_CABIN_JE2_RESERVATION");

	((org.objectweb.jorm.mapper.rdb.genclass.RdbGenClassProp) cabinsGCM).
	    setColocated(false);

	((org.objectweb.jorm.mapper.rdb.genclass.RdbGenClassProp) cabinsGCM).
	    setColocatedMaster(false);

	((org.objectweb.jorm.mapper.rdb.genclass.RdbGenClassProp) cabinsGCM).
	    setReadOnly(false);

	((org.objectweb.jorm.mapper.rdb.genclass.RdbGenClassProp) cabinsGCM).
	    setTypeConverter(adapter);

        // PType of the cabins field: a java.util.Set of JE2_Cabin, shared between cabinsGCM and
        // cabinsPnc.
        org.objectweb.jorm.type.api.PType pt2 = mapper.getPTypeSpace().
	    createPType(new String[] { "java.util.Set" },
			"jorm.JE2_Cabin",
			new String[][] {  });
	((org.objectweb.jorm.genclass.api.GenClassProp) cabinsGCM).
	    setPType(pt2);
        cabinsPnc.setPType(pt2);

	// The cabins mapping is initialised with the same callback as this class mapping.
	cabinsGCM.init(m, null);

	// mapper and adapter are already set at this point, so the structures manager overload skips
	// its own lookups.
	init(mapper.getPMappingStructuresManager());

    } catch (java.lang.Exception e) {
	// Adapter type errors get a distinct message. Any other exception, including the
	// missing-adapter PException above, is wrapped as an initialisation problem.
	if (e instanceof org.objectweb.jorm.mapper.rdb.adapter.api.RdbAdapterException)
	    throw new org.objectweb.jorm.api.PException(e, "Column type computing error: ");
	throw new org.objectweb.jorm.api.PException(e, "Problem while initializing the mapping: ");
    }
    // Runs only when configuration succeeded. The read query is rebuilt on every call, while the
    // extent and prefetched extent queries are built once and then kept.
    computeReadQuery();
    try {
	// Expression errors from building the extent query are rewrapped so init throws only
	// PException.
	computeExtentQuery();
    } catch (org.objectweb.medor.expression.api.ExpressionException ee) { throw new org.objectweb.jorm.api.PException(ee); }
    // Needs the adapter for its column alias expressions, so it has to run after the adapter has
    // been fetched.
    computePrefetchedExtentQuery();
  }

  /**
   * Declares the class, then its columns, then its dependencies, then marks it defined. It can run
   * without the other init, because mapper and adapter are fetched from the manager when still
   * null.
   */
  public void init(org.objectweb.jorm.api.PMappingStructuresManager mpm) throws org.objectweb.jorm.api.PException {
    mpm.declareClass(JORM_CLASS_NAME);

    try {
	// The manager must be the RDB variant; a ClassCastException here is caught below like any
	// other failure.
	org.objectweb.jorm.mapper.rdb.lib.RdbPMappingStructuresManager rmpm = 
	    (org.objectweb.jorm.mapper.rdb.lib.RdbPMappingStructuresManager) mpm;

	// Null only when this overload is called before init(PMappingCallback, MetaObject).
	if (mapper == null)
	    mapper = rmpm.getPMapper();
	if (adapter == null) {
	adapter = (org.objectweb.jorm.mapper.rdb.adapter.api.RdbAdapter) 
	    ((org.objectweb.jorm.mapper.rdb.lib.PMapperRdb) mapper).
	    getRdbAdapter();
	if (adapter == null)
	    throw new org.objectweb.jorm.api.PException("No rdb adapter found on the mapper: " + mapper);
	}

	// JPK_ is the only column registered with true for the first two flags and with true in its
	// getSqlType call. Main table columns pass true as the last flag, join table columns pass
	// false.
	rmpm.addTableColumn(JORM_CLASS_NAME, "JE2_RESERVATION_", "JPK_", adapter.getSqlType(org.objectweb.jorm.type.api.PTypeSpace.OBJINT.getTypeCode(), true, -1, -1), true, true, true);
	// The cruise foreign key, amount and date columns follow; their column order matches the
	// SELECT built by computeReadQuery.
	rmpm.addTableColumn(JORM_CLASS_NAME, "JE2_RESERVATION_", "JE2_Cruise_JPK_", adapter.getSqlType(org.objectweb.jorm.type.api.PTypeSpace.OBJINT.getTypeCode(), false, -1, -1), false, false, true);
	rmpm.addTableColumn(JORM_CLASS_NAME, "JE2_RESERVATION_", "amountPaid_", adapter.getSqlType(org.objectweb.jorm.type.api.PTypeSpace.DOUBLE.getTypeCode(), false, -1, -1), false, false, true);
	rmpm.addTableColumn(JORM_CLASS_NAME, "JE2_RESERVATION_", "date_", adapter.getSqlType(org.objectweb.jorm.type.api.PTypeSpace.DATE.getTypeCode(), false, -1, -1), false, false, true);
	// Each join table gets the referenced element's key column plus JE2_Reservation_JPK_, which
	// links a row back to its owning reservation.
	rmpm.addTableColumn(JORM_CLASS_NAME, "JE2_CUSTOMER_JE2_RESERVATION", "JE2_Customer_id_", adapter.getSqlType(org.objectweb.jorm.type.api.PTypeSpace.OBJINT.getTypeCode(), false, -1, -1), false, false, false);
	rmpm.addTableColumn(JORM_CLASS_NAME, "JE2_CUSTOMER_JE2_RESERVATION", "JE2_Reservation_JPK_", adapter.getSqlType(org.objectweb.jorm.type.api.PTypeSpace.OBJINT.getTypeCode(), false, -1, -1), false, false, false);
	rmpm.addTableColumn(JORM_CLASS_NAME, "JE2_CABIN_JE2_RESERVATION", "JE2_Cabin_id_", adapter.getSqlType(org.objectweb.jorm.type.api.PTypeSpace.OBJINT.getTypeCode(), false, -1, -1), false, false, false);
	rmpm.addTableColumn(JORM_CLASS_NAME, "JE2_CABIN_JE2_RESERVATION", "JE2_Reservation_JPK_", adapter.getSqlType(org.objectweb.jorm.type.api.PTypeSpace.OBJINT.getTypeCode(), false, -1, -1), false, false, false);
      // Declared after all columns, and only inside the try, so a failed column registration never
      // records these dependencies.
      mpm.addDependency(JORM_CLASS_NAME, "jorm.JE2_Cruise");
      mpm.addDependency(JORM_CLASS_NAME, "jorm.JE2_Cabin");
      mpm.addDependency(JORM_CLASS_NAME, "jorm.JE2_Customer");
    } catch (java.lang.Exception e) {
      // Any failure becomes a PException that carries only the original message text.
      throw new org.objectweb.jorm.api.PException("Error while registering mapping structures: " + e.getMessage());
    }
    // Called only after every column and dependency has been registered.
    classDefined(mpm);
  }

  protected void classDefined() throws org.objectweb.jorm.api.PException {
    // Needs mapper to be set; before either init runs this throws a NullPointerException.
    classDefined(mapper.getPMappingStructuresManager());
  }

  public void classDefined(org.objectweb.jorm.api.PMappingStructuresManager mpm) throws org.objectweb.jorm.api.PException {
      // A null manager is rejected with a PException that names the class.
      if (mpm == null) {
	  throw new org.objectweb.jorm.api.PException("PMappingStructureManager is null: " + JORM_CLASS_NAME + " cannot be registered in a cluster.");
      }
    mpm.classDefined(JORM_CLASS_NAME);
  }


    // <---------------- extra methods needed for db persistency management ------->
  public org.objectweb.jorm.api.PMapper getPMapper() {
    return mapper;
  }

  public org.objectweb.jorm.naming.api.PBinder getPBinder() {
      return binder;
  }
  public org.objectweb.jorm.naming.api.PNameCoder getClassPNameCoder() {
      return classPNC;
  }

  public org.objectweb.jorm.naming.api.PNameCoder getPNameCoder() throws java.lang.UnsupportedOperationException {
     // Only per-field coders exist; see getPNameCoder(String).
     throw new java.lang.UnsupportedOperationException("This class is not a gen class");
  }
  /**
   * Returns the coder of the named reference field, which may still be null if it was never
   * configured. Non-reference fields such as amountPaid throw.
   */
  public org.objectweb.jorm.naming.api.PNameCoder getPNameCoder(String fieldName) throws java.lang.UnsupportedOperationException {
	if( cabins_NAME.equals( fieldName ) )
	    return cabinsPnc;
	if( cruise_NAME.equals( fieldName ) )
	    return cruisePnc;
	if( customers_NAME.equals( fieldName ) )
	    return customersPnc;
  throw new java.lang.UnsupportedOperationException("This class does'nt contain field reference " + fieldName);
  }

    // <------------------------------------------------------------------------------>

  public java.lang.String getClassName() {
    return JORM_CLASS_NAME;
  }
    public org.objectweb.jorm.api.PClassMapping getGenClassMapping() throws java.lang.UnsupportedOperationException {
	throw new java.lang.UnsupportedOperationException("This class is not a gen class");
    }

    /**
     * Only cabins and customers resolve here; cruise has a name coder but no generic mapping, so
     * it throws.
     */
    public org.objectweb.jorm.api.PClassMapping getGenClassMapping(String fieldName) throws java.lang.UnsupportedOperationException {
	if( cabins_NAME.equals( fieldName ) )
	    return cabinsGCM;
	if( customers_NAME.equals( fieldName ) )
	    return customersGCM;
	throw new java.lang.UnsupportedOperationException("This class does not contain a " + fieldName +
							  " field which would reference a generic class"); 
    }


  public boolean isConform(java.lang.String mapperName) {
      // Prefix match: "rdb" and "rdb.anything" both conform. A null name throws a
      // NullPointerException.
      return mapperName.startsWith(MAPPER_NAME);
  }
  public java.lang.String getProjectName() {
      return PROJECT_NAME;
  } 

  public org.objectweb.jorm.metainfo.api.MetaObject getMetaInfo() {
      return moc;
  }
    public java.lang.String[][] getSuperClassNames() {
	return SUPER_TYPES;
    }

  /**
   * Must run before init, since setPType and getPType go through this binder.
   */
  public void setPBinder(org.objectweb.jorm.naming.api.PBinder pbinder) {
      binder = pbinder;
  }

  public void setClassPNameCoder(org.objectweb.jorm.naming.api.PNameCoder classPNC) throws org.objectweb.jorm.api.PException {
      this.classPNC = classPNC;
  }

  /**
   * Each call returns a fresh binding bound to this mapping.
   */
  public org.objectweb.jorm.api.PBinding createPBinding() throws org.objectweb.jorm.api.PException {
if( logger != null && logger.isLoggable(org.objectweb.util.monolog.api.BasicLevel.DEBUG) )
	logger.log(org.objectweb.util.monolog.api.BasicLevel.DEBUG, "");

      org.objectweb.jorm.api.PBinding binding = new JE2_ReservationBinding();
      // The binding is initialised with this mapping before it is returned.
      binding.init(this);
      return binding;
  }

  public java.util.Iterator getPNameIterator(java.lang.Object conx) throws org.objectweb.jorm.api.PException {
      // Plain extent: not the main cluster object call, no preloading, no preloading data.
      return getPNameIterator(conx, false, false, null);
  }

    /**
     * Runs the extent query on the narrowed connection. The prepared statement and result set are
     * not closed here, because the returned iterator takes them over.
     */
    public org.objectweb.jorm.api.PNameIterator getPNameIterator(java.lang.Object conx, boolean mainClusterObjectMethodCall, boolean preloadFlagOnClusterNodes, Object preloadingData) throws org.objectweb.jorm.api.PException {
	java.sql.Connection conn = org.objectweb.jorm.mapper.rdb.lib.RdbConnectionWrapper.narrow2SQL(conx);
	try {
	    String mapperName;
	    mapperName = mapper.getMapperName();
	    if( mapperName.indexOf( "." ) != -1 )
		mapperName = mapperName.substring( 0, mapperName.indexOf( "." ) );
	    org.objectweb.jorm.mapper.rdb.metainfo.RdbClassMapping fcm = 
		(org.objectweb.jorm.mapper.rdb.metainfo.RdbClassMapping)
		((org.objectweb.jorm.mapper.rdb.metainfo.RdbMapping) 
		 ((org.objectweb.jorm.metainfo.api.Class) 
		  mapper.getMetaInfoManager().
		  getClass(getClassName())).
		 getClassProject(getProjectName()).
		 getMapping(mapperName)).
		getClassMapping();
	    
	    // preloadFlagOnClusterNodes selects the five-column prefetched query; otherwise only JPK_
	    // is selected.
	    String sql = preloadFlagOnClusterNodes ? this.prefetchedExtentQuery 
		    : this.extentQuery;
	    
	    int fetchSize = 5;
	    // Both queries select the whole table without a WHERE clause, so the iterator walks every
	    // reservation row.
	    java.sql.PreparedStatement ps = conn.prepareStatement(sql);
	    java.sql.ResultSet rs = ps.executeQuery();
	    return new JE2_ReservationResultIterator(preloadingData, ps, rs, 
						     binder, 
						     preloadFlagOnClusterNodes, // preloading flag
						     mainClusterObjectMethodCall, 
						     logger, fetchSize, this);
	} catch (java.sql.SQLException e1) {
	    // SQL failures while preparing or executing the extent query become PExceptionIO.
	    throw new org.objectweb.jorm.api.PExceptionIO(e1, "SQL problem while computing the PName Iterator: " + "class <" + "JE2_Reservation" + ">.");
	} catch (org.objectweb.medor.api.MedorException me) {
	    // Medor failures are wrapped the same way, with their own message.
	    throw new org.objectweb.jorm.api.PExceptionIO(me, "Medor problem while initializing the PName Iterator: " + "class <" + "JE2_Reservation" + ">.");
	} 
    }


  /**
   * Returns null when the PType has no subtypes. Otherwise each subtype's mapping is looked up by
   * its JORM name through the mapper. The array is rebuilt only when the count of subtypes differs
   * from the cached one; with two subtypes, the first call fills a two-slot array and later calls
   * return that same array.
   */
  public org.objectweb.jorm.api.PClassMapping[] getSubPCMs() throws org.objectweb.jorm.api.PException {
      org.objectweb.jorm.type.api.PType pt = getPType();
      // Happens when no PType was set through the binder yet.
      if (pt == null) {
      	  throw new org.objectweb.jorm.api.PException("No PType defined for the PClassMapping of the class" +
	  	  			                      JORM_CLASS_NAME);
      }
      org.objectweb.jorm.type.api.PType[] pts = pt.getSubTypes();

      if ((pts == null) || (pts.length == 0))
          return null;
      if ((subPCMs == null) || (subPCMs.length != pts.length)) {
	  subPCMs = new org.objectweb.jorm.api.PClassMapping[pts.length];
          for (int i = 0; i < pts.length; i++) {
              subPCMs[i] = (org.objectweb.jorm.api.PClassMapping) 
			   mapper.lookup(pts[i].getJormName());
          }
      }
      return subPCMs;
  }

    /**
     * Returns the given name unchanged, so no lookup or connection use happens.
     */
    public synchronized org.objectweb.jorm.naming.api.PName resolve(java.lang.Object conx, 
								    org.objectweb.jorm.naming.api.PName name) throws org.objectweb.jorm.api.PException {
	return name;
    }

    /**
     * Always false, so getDecodedPName searches the sub mappings when any exist.
     */
    public boolean match(java.lang.Object conx, boolean mainClusterObjectIdMethodCall) throws org.objectweb.jorm.api.PException {
	return false;
    }

    /**
     * Since match always returns false, this mapping's own binder is used only when there are no
     * subtypes. Otherwise the first sub mapping whose match returns true supplies the binder. The
     * PName is re-encoded as an Integer and decoded by that binder.
     */
    public org.objectweb.jorm.naming.api.PName getDecodedPName(org.objectweb.medor.tuple.api.TupleCollection tupleCollection, org.objectweb.jorm.naming.api.PName runtimePName, boolean clusterNode) throws org.objectweb.jorm.api.PException {
	org.objectweb.jorm.naming.api.PBinder pb = null;
	// match is called first, so when it returns true getSubPCMs is not evaluated at all.
	if (match(tupleCollection, clusterNode) || getSubPCMs() == null) {
	    pb = getPBinder();
	} else {
	    boolean found = false;
	    int i;
	    // subPCMs was filled by getSubPCMs above.
	    for (i = 0; i < subPCMs.length && !found; i++) {
		// pb is overwritten on each pass, but the loop stops right after the first match, so pb
		// ends as the binder of the matching sub mapping.
		found = subPCMs[i].match(tupleCollection, clusterNode);
		pb = subPCMs[i].getPBinder();
	    }
	    // No sub mapping matched, so nothing can decode the name; the error message includes the
	    // runtime name.
	    if (!found) {
		throw new org.objectweb.jorm.api.PException("Problem with Medor while resolving pname" +
							    " on the PCM " + JORM_CLASS_NAME + 
							    ". No class found for the pname " + runtimePName.toString() + ".");
	    }
	}
	return pb.decodeOint(runtimePName.encodeOint());
    }

  /**
   * Fetches each coder and generic mapping from the configurator, keyed by this class name, the
   * field name and the field's type path. The set fields use the path {"java.util.Set"} plus the
   * element class name, and cruise uses its class name. Coders are cast to PNamingContext.
   */
  public void configureRefFields(org.objectweb.jorm.api.PClassMapping.ReferenceConfigurator confManager) throws org.objectweb.jorm.api.PException, java.lang.UnsupportedOperationException {
cabinsPnc = (org.objectweb.jorm.naming.api.PNamingContext)confManager.getPNameCoder(JORM_CLASS_NAME, cabins_NAME, new String[] { "java.util.Set" });
cabinsGCM = confManager.getGenClassMapping(JORM_CLASS_NAME, cabins_NAME, new String[] { "java.util.Set" }, "jorm.JE2_Cabin");
PClassMapping cabinsGCM = this.cabinsGCM;
cruisePnc = (org.objectweb.jorm.naming.api.PNamingContext)confManager.getPNameCoder(JORM_CLASS_NAME, cruise_NAME, "jorm.JE2_Cruise");
customersPnc = (org.objectweb.jorm.naming.api.PNamingContext)confManager.getPNameCoder(JORM_CLASS_NAME, customers_NAME, new String[] { "java.util.Set" });
customersGCM = confManager.getGenClassMapping(JORM_CLASS_NAME, customers_NAME, new String[] { "java.util.Set" }, "jorm.JE2_Customer");
PClassMapping customersGCM = this.customersGCM;
  }

  public org.objectweb.jorm.type.api.PType getPType() {
    // Needs the binder set through setPBinder.
    return binder.getPType();
  }

  public void setPType(org.objectweb.jorm.type.api.PType pt) {
    binder.setPType(pt);
  }

  /**
   * Checks the transition for action code 7 first, then picks the SQL by the current status: 2
   * deletes, 3 inserts and 1 updates, as the debug labels say. Any other status runs no SQL. In
   * every case the new status is stored only after the SQL part completes without an exception.
   */
  public void write(org.objectweb.jorm.api.PBinding binding, java.lang.Object conx, org.objectweb.jorm.api.PAccessor accessor) throws org.objectweb.jorm.api.PException {
    JE2_ReservationAccessor jdAccessor = null;
    org.objectweb.jorm.api.PAccessorGen acc = null;
    if (accessor == null) {
        throw new org.objectweb.jorm.api.PExceptionProtocol("Accessor must not be null");
    }
    // A typed accessor is preferred; a PAccessorGen is read field by field using the name
    // constants.
    if (accessor instanceof JE2_ReservationAccessor) {
      jdAccessor = (JE2_ReservationAccessor) accessor;
    } else if (accessor instanceof org.objectweb.jorm.api.PAccessorGen) {
      acc = (org.objectweb.jorm.api.PAccessorGen) accessor;
    } else {
      throw new org.objectweb.jorm.api.PExceptionProtocol("Wrong type of accessor: " + accessor);
    }
        byte status = binding.getStatus();
        // A result of 5 from the state graph is treated as a forbidden transition, and nothing is
        // written.
        byte newStatus = org.objectweb.jorm.api.PStateGraph.nextStatePBinding(status, (byte) 7);
        if (newStatus == 5)
          throw new org.objectweb.jorm.api.PExceptionProtocol("Unauthorized WRITE operation, status=" + status);
    java.sql.Connection connection = org.objectweb.jorm.mapper.rdb.lib.RdbConnectionWrapper.narrow2SQL(conx);
    try {
        if (status == 2) {
if( logger != null && logger.isLoggable(org.objectweb.util.monolog.api.BasicLevel.DEBUG) )
	logger.log(org.objectweb.util.monolog.api.BasicLevel.DEBUG, "Remove");
String s = deleteJE2_RESERVATION_1Table(connection, conx, acc, jdAccessor, binding.getPName());
// Each helper returns null when exactly one row changed and its SQL text otherwise. If a DELETE
// matches 0 rows, that text ends up in this exception's message.
if (s != null) throw new org.objectweb.jorm.api.PExceptionIO("Risk to loose modifications to class [JE2_Reservation]: problematic SQL query -> {" + s + "}");
        } else if (status == 3) {
if( logger != null && logger.isLoggable(org.objectweb.util.monolog.api.BasicLevel.DEBUG) )
	logger.log(org.objectweb.util.monolog.api.BasicLevel.DEBUG, "Insert");
String s = insertJE2_RESERVATION_1Table(connection, conx, acc, jdAccessor, binding.getPName());
if (s != null) throw new org.objectweb.jorm.api.PExceptionIO("Risk to loose modifications to class [JE2_Reservation]: problematic SQL query -> {" + s + "}");
        } else if (status == 1) {
if( logger != null && logger.isLoggable(org.objectweb.util.monolog.api.BasicLevel.DEBUG) )
	logger.log(org.objectweb.util.monolog.api.BasicLevel.DEBUG, "Update");
String s = updateJE2_RESERVATION_1Table(connection, conx, acc, jdAccessor, binding.getPName());
if (s != null) throw new org.objectweb.jorm.api.PExceptionIO("Risk to loose modifications to class [JE2_Reservation]: problematic SQL query -> {" + s + "}");
        }
    } catch (java.sql.SQLException e) {
        // SQL, stream and adapter failures from the helpers are all reported as PExceptionIO; the
        // binding's status is left unchanged.
        throw new org.objectweb.jorm.api.PExceptionIO(e, "SQL problem while writing the DSI.");
    } catch (java.io.IOException e) {
        throw new org.objectweb.jorm.api.PExceptionIO(e, "Stream IO problem while writing the DSI.");
    } catch (org.objectweb.jorm.mapper.rdb.adapter.api.RdbAdapterException e) {
        throw new org.objectweb.jorm.api.PExceptionIO(e, "SQL problem while writing the DSI.");
    }
        ((org.objectweb.jorm.api.PBindingCtrl)binding).setStatus(newStatus);
  }

  public void read(org.objectweb.jorm.api.PBinding binding, java.lang.Object conx, org.objectweb.jorm.api.PAccessor accessor) throws org.objectweb.jorm.api.PException {
      // Same as a read without a row lock.
      read(binding, conx, accessor, false);
  }

  /**
   * Selects the row whose JPK_ equals the binding's name, optionally with FOR UPDATE appended. It
   * copies the columns into the accessor and then stores the new status. Result columns follow
   * computeReadQuery: 1 JE2_Cruise_JPK_, 2 JPK_, 3 amountPaid_, 4 date_.
   */
  public void read(org.objectweb.jorm.api.PBinding binding, java.lang.Object conx, org.objectweb.jorm.api.PAccessor accessor, boolean forUpdate) throws org.objectweb.jorm.api.PException {
if( logger != null && logger.isLoggable(org.objectweb.util.monolog.api.BasicLevel.DEBUG) )
	logger.log(org.objectweb.util.monolog.api.BasicLevel.DEBUG, "Read");
    byte status = binding.getStatus();
    JE2_ReservationAccessor jdAccessor = null;
    org.objectweb.jorm.api.PAccessorGen acc = null;

    if (accessor == null) {
        throw new org.objectweb.jorm.api.PExceptionProtocol("Accessor must not be null");
    }
    if (accessor instanceof JE2_ReservationAccessor) {
        jdAccessor = (JE2_ReservationAccessor) accessor;
    } else if (accessor instanceof org.objectweb.jorm.api.PAccessorGen) {
        acc = (org.objectweb.jorm.api.PAccessorGen) accessor;
    } else {
        throw new org.objectweb.jorm.api.PExceptionProtocol("Wrong type of accessor: " + accessor);
    }
    // The state check uses action code 6 and runs before any SQL, so a refused read never touches
    // the database.
    byte newStatus = org.objectweb.jorm.api.PStateGraph.nextStatePBinding(status, (byte) 6);
    if (newStatus == 5) {
        throw new org.objectweb.jorm.api.PExceptionProtocol("Unauthorized READ operation, status=" + status);
    }
    org.objectweb.jorm.naming.api.PName name = binding.getPName();
    java.sql.Connection connection = org.objectweb.jorm.mapper.rdb.lib.RdbConnectionWrapper.narrow2SQL(conx);
    java.sql.PreparedStatement ps = null;
    java.sql.ResultSet rs = null;
    org.objectweb.jorm.api.PException generatedException = null;
    try {
      String selectQuery = readQuery;
      if (forUpdate)
          selectQuery = selectQuery + " FOR UPDATE";
      ps = connection.prepareStatement(selectQuery);
      // The single parameter is the owner key; see the WHERE clause built in computeReadQuery.
      adapter.setOint(ps,1,name.encodeOint());
      rs = ps.executeQuery();
      // With no matching row, a PExceptionNoDSI is raised; the finally block below still closes
      // the statement.
      if (! rs.next()) {
          throw new org.objectweb.jorm.api.PExceptionNoDSI("No entry matching with the following identifier: " + 
                                                           name + ", query=" + selectQuery);
      }
      if (jdAccessor != null) {
	// The -1 and null arguments are passed through to the adapter's getters unchanged.
	jdAccessor.paSetJONASAUTOPKFIELD(adapter.getOint(rs, 2, null));
	jdAccessor.paSetAmountPaid(adapter.getDouble(rs, 3, -1));
	jdAccessor.paSetDate(adapter.getDate(rs, 4, null, null));
	// Both sets are decoded from column 2, the reservation's own key. This matches the identifier
	// descriptor from init, whose only field is the owner key column JE2_Reservation_JPK_.
	Integer customersValue = adapter.getOint(rs, 2, null);
	org.objectweb.jorm.naming.api.PName customersN = null;
	// wasNull refers to the column read just before it, so each getOint has to come right before
	// its check.
	if (rs.wasNull())
	    customersN = customersPnc.decodeOint(null);
	else
	    customersN = customersPnc.decodeOint((java.lang.Integer) customersValue);
        jdAccessor.paSetCustomers(customersN, conx);
	Integer cabinsValue = adapter.getOint(rs, 2, null);
	org.objectweb.jorm.naming.api.PName cabinsN = null;
	if (rs.wasNull())
	    cabinsN = cabinsPnc.decodeOint(null);
	else
	    cabinsN = cabinsPnc.decodeOint((java.lang.Integer) cabinsValue);
        jdAccessor.paSetCabins(cabinsN, conx);
	// Column 1 is the cruise foreign key; SQL NULL is passed to the coder as null.
	Integer cruiseValue = adapter.getOint(rs, 1, null);
	org.objectweb.jorm.naming.api.PName cruiseN = null;
	if (rs.wasNull())
	    cruiseN = cruisePnc.decodeOint(null);
	else
	    cruiseN = cruisePnc.decodeOint((java.lang.Integer) cruiseValue);
        jdAccessor.paSetCruise(cruiseN, conx);
      } else if (acc != null) {
// The generic accessor gets the same values as the typed branch, set by field name; cruise is set
// first here.
acc.paSetOintField(JONASAUTOPKFIELD_NAME, adapter.getOint(rs, 2, null));
acc.paSetDoubleField(amountPaid_NAME, adapter.getDouble(rs, 3, -1));
acc.paSetDateField(date_NAME, adapter.getDate(rs, 4, null, null));
	Integer cruiseValue = adapter.getOint(rs, 1, null);
	org.objectweb.jorm.naming.api.PName cruiseN = null;
	if (rs.wasNull())
	    cruiseN = cruisePnc.decodeOint(null);
	else
	    cruiseN = cruisePnc.decodeOint((java.lang.Integer) cruiseValue);
        acc.paSetRefField(cruise_NAME, cruiseN, conx);
	Integer customersValue = adapter.getOint(rs, 2, null);
	org.objectweb.jorm.naming.api.PName customersN = null;
	if (rs.wasNull())
	    customersN = customersPnc.decodeOint(null);
	else
	    customersN = customersPnc.decodeOint((java.lang.Integer) customersValue);
        acc.paSetRefField(customers_NAME, customersN, conx);
	Integer cabinsValue = adapter.getOint(rs, 2, null);
	org.objectweb.jorm.naming.api.PName cabinsN = null;
	if (rs.wasNull())
	    cabinsN = cabinsPnc.decodeOint(null);
	else
	    cabinsN = cabinsPnc.decodeOint((java.lang.Integer) cabinsValue);
        acc.paSetRefField(cabins_NAME, cabinsN, conx);
      }
    } catch (org.objectweb.jorm.api.PException e) {
        // Exceptions are kept rather than thrown, so that the finally block can close the result
        // set and statement first.
        generatedException = e;
    } catch (java.lang.Exception e) {
        generatedException = new org.objectweb.jorm.api.PExceptionIO(e, "Problem while reading the DSI.");
    } finally {
        try {
            if (rs != null) {
                rs.close();
                rs = null;
            }
            if (ps != null) {
                ps.close();
                ps = null;
            }
        } catch (java.sql.SQLException e) {
            // A close failure is reported only when nothing failed earlier; the first problem
            // wins.
            if (generatedException == null)
                generatedException = new org.objectweb.jorm.api.PExceptionIO(e, "Problem while closing ResultSet or Statment");
        }
        if (generatedException != null)
            throw generatedException;
    }
    ((org.objectweb.jorm.api.PBindingCtrl)binding).setStatus(newStatus);
  }


  /**
   * Same as a preloaded read without a row lock.
   */
  public void read(org.objectweb.jorm.api.PBinding binding, java.lang.Object conx, org.objectweb.jorm.api.PAccessor accessor, java.lang.Object preloadingData) throws org.objectweb.jorm.api.PException {
      read(binding, conx, accessor, preloadingData, false);
  }

  /**
   * Uses the prefetch cache when possible. With no cache, no preloading data, or no cached tuple
   * for this name, it falls back to the SQL read. Tuple indexes follow getPrefetchSelectCols: 1
   * cruise key, 2 JPK_, 3 amount, 4 date.
   */
  public void read(org.objectweb.jorm.api.PBinding binding, java.lang.Object conx, org.objectweb.jorm.api.PAccessor accessor, java.lang.Object preloadingData, boolean forUpdate) throws org.objectweb.jorm.api.PException {
      org.objectweb.medor.tuple.api.Tuple tuple;
      org.objectweb.medor.eval.prefetch.api.PrefetchCache cache = getPMapper().getPrefetchCache();
      if (cache == null || preloadingData == null) {
	  this.read(binding, conx, accessor, forUpdate);
	  return;
      }
      org.objectweb.jorm.naming.api.PName pn = binding.getPName();
      try {
	  // The tuple is looked up by this binding's name, this mapping and the preloading data.
	  tuple = cache.getPrefetchTuple(pn, this, preloadingData);
	  if (tuple == null) {
	      this.read(binding, conx, accessor, forUpdate);
	      return;
	  }
	  JE2_ReservationAccessor jdAccessor = null;
	  org.objectweb.jorm.api.PAccessorGen acc = null;
	  if (accessor == null) {
	      throw new org.objectweb.jorm.api.PExceptionProtocol("Accessor must not be null");
	  }
	  if (accessor instanceof JE2_ReservationAccessor) {
	      jdAccessor = (JE2_ReservationAccessor) accessor;
	  } else if (accessor instanceof org.objectweb.jorm.api.PAccessorGen) {
	      acc = (org.objectweb.jorm.api.PAccessorGen) accessor;
	  } else {
	      throw new org.objectweb.jorm.api.PExceptionProtocol("Wrong type of accessor: " + accessor);
	  }
	  byte status = binding.getStatus();
	  // Same state check as the SQL read, applied only once a cached tuple has been found.
	  byte newStatus = org.objectweb.jorm.api.PStateGraph.nextStatePBinding(status, (byte) 6);
	  if (newStatus == 5) {
	      throw new org.objectweb.jorm.api.PExceptionProtocol("Unauthorized READ operation, status=" + status);
	  }

	  if (jdAccessor != null) {
	      jdAccessor.paSetJONASAUTOPKFIELD((java.lang.Integer) org.objectweb.medor.eval.lib.TupleAdapter.getObject(tuple, 2, org.objectweb.jorm.type.api.PTypeSpace.OBJINT));
	      jdAccessor.paSetAmountPaid(tuple.getDouble(3));
	      java.lang.Integer crs = (java.lang.Integer) org.objectweb.medor.eval.lib.TupleAdapter.getObject(tuple, 2, org.objectweb.jorm.type.api.PTypeSpace.OBJINT);
	      // An undefined tuple slot gives the coder's null name instead of a decoded one.
	      if (tuple.isDefined(2)) {
	    jdAccessor.paSetCabins(cabinsPnc.decodeOint((java.lang.Integer) crs), conx);
	      } else {
	    jdAccessor.paSetCabins(cabinsPnc.getNull(), conx);
	      }
	      // The cruise reference comes from tuple slot 1, the foreign key column, like column 1 in
	      // the SQL read.
	      java.lang.Integer crs1 = (java.lang.Integer) org.objectweb.medor.eval.lib.TupleAdapter.getObject(tuple, 1, org.objectweb.jorm.type.api.PTypeSpace.OBJINT);
	      if (tuple.isDefined(1)) {
	    jdAccessor.paSetCruise(cruisePnc.decodeOint((java.lang.Integer) crs1), conx);
	      } else {
	    jdAccessor.paSetCruise(cruisePnc.getNull(), conx);
	      }
	      // As in the SQL read, the customers set is decoded from slot 2, the owner key.
	      java.lang.Integer crs2 = (java.lang.Integer) org.objectweb.medor.eval.lib.TupleAdapter.getObject(tuple, 2, org.objectweb.jorm.type.api.PTypeSpace.OBJINT);
	      if (tuple.isDefined(2)) {
	    jdAccessor.paSetCustomers(customersPnc.decodeOint((java.lang.Integer) crs2), conx);
	      } else {
	    jdAccessor.paSetCustomers(customersPnc.getNull(), conx);
	      }
	      jdAccessor.paSetDate(tuple.getDate(4));
	  } else if (acc != null) {
	      // The generic branch sets the same values by field name, in the same order.
	      acc.paSetOintField(JONASAUTOPKFIELD_NAME, (java.lang.Integer) org.objectweb.medor.eval.lib.TupleAdapter.getObject(tuple, 2, org.objectweb.jorm.type.api.PTypeSpace.OBJINT));
	      acc.paSetDoubleField(amountPaid_NAME, tuple.getDouble(3));
	      java.lang.Integer crs = (java.lang.Integer) org.objectweb.medor.eval.lib.TupleAdapter.getObject(tuple, 2, org.objectweb.jorm.type.api.PTypeSpace.OBJINT);
	      if (tuple.isDefined(2)) {
	    acc.paSetRefField(cabins_NAME, cabinsPnc.decodeOint((java.lang.Integer) crs), conx);
	      } else {
	    acc.paSetRefField(cabins_NAME, cabinsPnc.getNull(), conx);
	      }
	      java.lang.Integer crs1 = (java.lang.Integer) org.objectweb.medor.eval.lib.TupleAdapter.getObject(tuple, 1, org.objectweb.jorm.type.api.PTypeSpace.OBJINT);
	      if (tuple.isDefined(1)) {
	    acc.paSetRefField(cruise_NAME, cruisePnc.decodeOint((java.lang.Integer) crs1), conx);
	      } else {
	    acc.paSetRefField(cruise_NAME, cruisePnc.getNull(), conx);
	      }
	      java.lang.Integer crs2 = (java.lang.Integer) org.objectweb.medor.eval.lib.TupleAdapter.getObject(tuple, 2, org.objectweb.jorm.type.api.PTypeSpace.OBJINT);
	      if (tuple.isDefined(2)) {
	    acc.paSetRefField(customers_NAME, customersPnc.decodeOint((java.lang.Integer) crs2), conx);
	      } else {
	    acc.paSetRefField(customers_NAME, customersPnc.getNull(), conx);
	      }
	      acc.paSetDateField(date_NAME, tuple.getDate(4));
	  }
	  ((org.objectweb.jorm.api.PBindingCtrl)binding).setStatus(newStatus);
	  return;
      } catch (org.objectweb.medor.api.MedorException me) {
	  // Medor errors while fetching from the cache or reading the tuple become PExceptionProtocol.
	  throw new org.objectweb.jorm.api.PExceptionProtocol(me, "Problem while trying to prefetch data from Medor");
      }
  }

  /**
   * Checks the transition for action code 5, then looks for a row whose JPK_ equals the binding's
   * name. Returns true when at least one row comes back. The new status is stored before the query
   * runs, so it is kept even when the SELECT fails.
   */
  public boolean exist(org.objectweb.jorm.api.PBinding binding, java.lang.Object conx) throws org.objectweb.jorm.api.PException {
if( logger != null && logger.isLoggable(org.objectweb.util.monolog.api.BasicLevel.DEBUG) )
	logger.log(org.objectweb.util.monolog.api.BasicLevel.DEBUG, "Exist");
    byte status = binding.getStatus();
    byte newStatus = org.objectweb.jorm.api.PStateGraph.nextStatePBinding(status, (byte) 5);
    if (newStatus == 5) {
        throw new org.objectweb.jorm.api.PExceptionProtocol("Unauthorized EXIST operation, status=" + status);
    }
    ((org.objectweb.jorm.api.PBindingCtrl)binding).setStatus(newStatus);
    org.objectweb.jorm.naming.api.PName name = binding.getPName();
    java.sql.Connection connection = org.objectweb.jorm.mapper.rdb.lib.RdbConnectionWrapper.narrow2SQL(conx);
    java.sql.PreparedStatement ps = null;
    java.sql.ResultSet rs = null;
    org.objectweb.jorm.api.PException generatedException = null;
    boolean result = false;
    try {
      String selectQuery = "SELECT JE2_RESERVATION_.JPK_ FROM JE2_RESERVATION_ WHERE JE2_RESERVATION_.JPK_ = ?";
      ps = connection.prepareStatement(selectQuery);
      adapter.setOint(ps,1,name.encodeOint());
      rs = ps.executeQuery();
      // Only the presence of a first row matters; no column is read.
      result = rs.next();
    } catch (java.sql.SQLException e) {
	// Only SQL exceptions are caught here; the closing and rethrow below follow the same pattern
	// as read.
	generatedException = new org.objectweb.jorm.api.PExceptionIO(e, "SQL problem while testing the existence of a DSI.");
    } finally {
        try {
            if (rs != null) {
                rs.close();
                rs = null;
            }
            if (ps != null) {
                ps.close();
                ps = null;
            }
        } catch (java.sql.SQLException e) {
            if (generatedException == null)
                generatedException = new org.objectweb.jorm.api.PExceptionIO(e, "Problem while closing ResultSet or Statment");
        }
        if (generatedException != null)
            throw generatedException;
    }
    return result;
  }

  /**
   * Maps a class mapping to an int array of indexes. put replaces any earlier entry for the same
   * mapping, and getIndexesTable returns null for a mapping that was never added.
   */
  private java.util.HashMap associationTable = new java.util.HashMap();
  public java.util.HashMap getAssociationTable() { return associationTable; }
  public void addAssociation(org.objectweb.jorm.api.PClassMapping pcm, int[] indexes) {
    associationTable.put(pcm, indexes);
  }
  public int[] getIndexesTable(org.objectweb.jorm.api.PClassMapping className) {
    return (int[]) associationTable.get(className);
  }

/**
 * Writes only the main table; the customers and cabins join tables are not touched here. Five
 * parameters are bound: JPK_, the cruise key encoded by cruisePnc, amountPaid_, date_, and the key
 * again for the WHERE clause. Null values are bound with the SQL type code from the adapter.
 */
private String updateJE2_RESERVATION_1Table(java.sql.Connection connection, java.lang.Object conx, org.objectweb.jorm.api.PAccessorGen acc, JE2_ReservationAccessor jdAccessor, org.objectweb.jorm.naming.api.PName name) throws org.objectweb.jorm.api.PException, java.sql.SQLException, java.io.IOException, org.objectweb.jorm.mapper.rdb.adapter.api.RdbAdapterException {
java.sql.PreparedStatement ps = null;
String s = null;
try {
if (jdAccessor != null) {
// s holds the SQL text and is cleared only when executeUpdate reports exactly one row; write turns
// a non-null result into an error.
s = "UPDATE JE2_RESERVATION_ SET JPK_ = ?, JE2_Cruise_JPK_ = ?, amountPaid_ = ?, date_ = ? WHERE JPK_ = ?";
            ps = connection.prepareStatement("UPDATE JE2_RESERVATION_ SET JPK_ = ?, JE2_Cruise_JPK_ = ?, amountPaid_ = ?, date_ = ? WHERE JPK_ = ?");
Integer oint = jdAccessor.paGetJONASAUTOPKFIELD();
if (oint == null) {
adapter.setNull(ps,1,adapter.getSqlTypeCode(org.objectweb.jorm.type.api.PTypeSpace.OBJINT.getTypeCode(), null));
} else {
adapter.setOint(ps, 1, (java.lang.Integer)oint);
}
// The referenced cruise object is turned back into its integer key, or null when the coder gives
// null.
Integer epn = cruisePnc.encodeOint(jdAccessor.paGetCruise(conx));
if (epn == null) {
adapter.setNull(ps,2,adapter.getSqlTypeCode(org.objectweb.jorm.type.api.PTypeSpace.OBJINT.getTypeCode(), null));
} else {
adapter.setOint(ps, 2, (java.lang.Integer)epn);
}
adapter.setDouble(ps,3,jdAccessor.paGetAmountPaid());
java.util.Date date = jdAccessor.paGetDate();
if (date == null) {
adapter.setNull(ps,4,adapter.getSqlTypeCode(org.objectweb.jorm.type.api.PTypeSpace.DATE.getTypeCode(), null));
} else {
adapter.setDate(ps, 4, (java.util.Date)date, null);
}
// The WHERE parameter is read from the accessor again, so the row is matched by the accessor's key
// value.
Integer oint1 = jdAccessor.paGetJONASAUTOPKFIELD();
if (oint1 == null) {
adapter.setNull(ps,5,adapter.getSqlTypeCode(org.objectweb.jorm.type.api.PTypeSpace.OBJINT.getTypeCode(), null));
} else {
adapter.setOint(ps, 5, (java.lang.Integer)oint1);
}
} else if (acc != null) {
// Same statement as the typed branch, with values fetched from the generic accessor by field name.
s = "UPDATE JE2_RESERVATION_ SET JPK_ = ?, JE2_Cruise_JPK_ = ?, amountPaid_ = ?, date_ = ? WHERE JPK_ = ?";
            ps = connection.prepareStatement("UPDATE JE2_RESERVATION_ SET JPK_ = ?, JE2_Cruise_JPK_ = ?, amountPaid_ = ?, date_ = ? WHERE JPK_ = ?");
Integer oint = acc.paGetOintField(JONASAUTOPKFIELD_NAME);
if (oint == null) {
adapter.setNull(ps,1,adapter.getSqlTypeCode(org.objectweb.jorm.type.api.PTypeSpace.OBJINT.getTypeCode(), null));
} else {
adapter.setOint(ps, 1, (java.lang.Integer)oint);
}
Integer epn = cruisePnc.encodeOint(acc.paGetRefField(cruise_NAME, conx));
if (epn == null) {
adapter.setNull(ps,2,adapter.getSqlTypeCode(org.objectweb.jorm.type.api.PTypeSpace.OBJINT.getTypeCode(), null));
} else {
adapter.setOint(ps, 2, (java.lang.Integer)epn);
}
adapter.setDouble(ps,3,acc.paGetDoubleField(amountPaid_NAME));
java.util.Date date = acc.paGetDateField(date_NAME);
if (date == null) {
adapter.setNull(ps,4,adapter.getSqlTypeCode(org.objectweb.jorm.type.api.PTypeSpace.DATE.getTypeCode(), null));
} else {
adapter.setDate(ps, 4, (java.util.Date)date, null);
}
Integer oint2 = acc.paGetOintField(JONASAUTOPKFIELD_NAME);
if (oint2 == null) {
adapter.setNull(ps,5,adapter.getSqlTypeCode(org.objectweb.jorm.type.api.PTypeSpace.OBJINT.getTypeCode(), null));
} else {
adapter.setOint(ps, 5, (java.lang.Integer)oint2);
}
}
// A count other than 1, such as 0 when no row has this key, leaves s set.
if (ps.executeUpdate() == 1) s = null;
} finally {
// The statement is closed whether or not the update or a bind step threw.
if (ps != null) { ps.close(); ps = null; }
}
return s;
}

/**
 * Inserts only the main table row with four parameters: key, cruise key, amount and date. The join
 * tables are not written here.
 */
private String insertJE2_RESERVATION_1Table(java.sql.Connection connection, java.lang.Object conx, org.objectweb.jorm.api.PAccessorGen acc, JE2_ReservationAccessor jdAccessor, org.objectweb.jorm.naming.api.PName name) throws org.objectweb.jorm.api.PException, java.sql.SQLException, java.io.IOException, org.objectweb.jorm.mapper.rdb.adapter.api.RdbAdapterException {
java.sql.PreparedStatement ps = null;
String s = null;
try {
if (jdAccessor != null) {
s = "INSERT INTO JE2_RESERVATION_ (JPK_, JE2_Cruise_JPK_, amountPaid_, date_) VALUES (?, ?, ?, ?)";
            ps = connection.prepareStatement("INSERT INTO JE2_RESERVATION_ (JPK_, JE2_Cruise_JPK_, amountPaid_, date_) VALUES (?, ?, ?, ?)");
Integer oint = jdAccessor.paGetJONASAUTOPKFIELD();
if (oint == null) { 
adapter.setNull(ps,1,adapter.getSqlTypeCode(org.objectweb.jorm.type.api.PTypeSpace.OBJINT.getTypeCode(), null));
} else {
adapter.setOint(ps, 1, (java.lang.Integer)oint);
}
// A null encoded cruise key is stored as SQL NULL in JE2_Cruise_JPK_.
Integer epn = cruisePnc.encodeOint(jdAccessor.paGetCruise(conx));
if (epn == null) {
adapter.setNull(ps,2,adapter.getSqlTypeCode(org.objectweb.jorm.type.api.PTypeSpace.OBJINT.getTypeCode(), null));
} else {
adapter.setOint(ps, 2, (java.lang.Integer)epn);
}
adapter.setDouble(ps,3,jdAccessor.paGetAmountPaid());
java.util.Date date = jdAccessor.paGetDate();
if (date == null) {
adapter.setNull(ps,4,adapter.getSqlTypeCode(org.objectweb.jorm.type.api.PTypeSpace.DATE.getTypeCode(), null));
} else {
adapter.setDate(ps, 4, (java.util.Date)date, null);
}
} else if (acc != null) {
s = "INSERT INTO JE2_RESERVATION_ (JPK_, JE2_Cruise_JPK_, amountPaid_, date_) VALUES (?, ?, ?, ?)";
            ps = connection.prepareStatement("INSERT INTO JE2_RESERVATION_ (JPK_, JE2_Cruise_JPK_, amountPaid_, date_) VALUES (?, ?, ?, ?)");
Integer oint = acc.paGetOintField(JONASAUTOPKFIELD_NAME);
if (oint == null) { 
adapter.setNull(ps,1,adapter.getSqlTypeCode(org.objectweb.jorm.type.api.PTypeSpace.OBJINT.getTypeCode(), null));
} else {
adapter.setOint(ps, 1, (java.lang.Integer)oint);
}
Integer epn = cruisePnc.encodeOint(acc.paGetRefField(cruise_NAME, conx));
if (epn == null) {
adapter.setNull(ps,2,adapter.getSqlTypeCode(org.objectweb.jorm.type.api.PTypeSpace.OBJINT.getTypeCode(), null));
} else {
adapter.setOint(ps, 2, (java.lang.Integer)epn);
}
adapter.setDouble(ps,3,acc.paGetDoubleField(amountPaid_NAME));
java.util.Date date = acc.paGetDateField(date_NAME);
if (date == null) {
adapter.setNull(ps,4,adapter.getSqlTypeCode(org.objectweb.jorm.type.api.PTypeSpace.DATE.getTypeCode(), null));
} else {
adapter.setDate(ps, 4, (java.util.Date)date, null);
}
}
// Exactly one inserted row clears s; any other count makes write throw with this SQL.
if (ps.executeUpdate() == 1) s = null;
} finally {
if (ps != null) { ps.close(); ps = null; }
}
return s;
}

/**
 * Deletes by key only. The key comes from the typed accessor when present, otherwise from the
 * generic accessor.
 */
private String deleteJE2_RESERVATION_1Table(java.sql.Connection connection, java.lang.Object conx, org.objectweb.jorm.api.PAccessorGen acc, JE2_ReservationAccessor jdAccessor, org.objectweb.jorm.naming.api.PName name) throws org.objectweb.jorm.api.PException, java.sql.SQLException, org.objectweb.jorm.mapper.rdb.adapter.api.RdbAdapterException {
java.sql.PreparedStatement ps = null;
String s = null;
try {
s = "DELETE FROM JE2_RESERVATION_ WHERE JPK_ = ?";
            ps = connection.prepareStatement("DELETE FROM JE2_RESERVATION_ WHERE JPK_ = ?");
Integer oint = (jdAccessor != null) ? jdAccessor.paGetJONASAUTOPKFIELD() : acc.paGetOintField(JONASAUTOPKFIELD_NAME);
if (oint == null) {
adapter.setNull(ps,1,adapter.getSqlTypeCode(org.objectweb.jorm.type.api.PTypeSpace.OBJINT.getTypeCode(), null));
} else {
adapter.setOint(ps, 1, (java.lang.Integer)oint);
}
// As with update, a count other than 1 makes write report the SQL.
if (ps.executeUpdate() == 1) s = null;
} finally {
if (ps != null) { ps.close(); ps = null; }
}
return s;
}

    /**
     * Fetched from the mapper in init and used for every type mapping, parameter bind and query
     * built in this class.
     */
    public org.objectweb.jorm.mapper.rdb.adapter.api.RdbAdapter adapter;

/**
 * Rebuilt by each computeReadQuery call; read binds its one parameter and may append FOR UPDATE.
 */
public java.lang.String readQuery = null;

/**
 * Built once by computePrefetchedExtentQuery and kept afterwards.
 */
public java.lang.String prefetchedExtentQuery = null;

/**
 * Built once by computeExtentQuery; later calls keep the existing string.
 */
public java.lang.String extentQuery = null;

  /**
   * The class lives in one table, so the joined table has no joins and a fresh object is built on
   * each call.
   */
  private  org.objectweb.jorm.mapper.rdb.adapter.api.JoinedTable getJoinedTable() {
  org.objectweb.jorm.mapper.rdb.adapter.api.JoinedTable jf0 = 
       new org.objectweb.jorm.mapper.rdb.adapter.api.JoinedTable("JE2_RESERVATION_");
 return jf0;
 }

/**
 * The column order defines the tuple indexes used by the prefetch read: 1 cruise key, 2 JPK_, 3
 * amountPaid_, 4 date_.
 */
public java.lang.String[] getPrefetchSelectCols() {
return new String[] { "JE2_RESERVATION_" + "." + "JE2_Cruise_JPK_",
						"JE2_RESERVATION_" + "." + "JPK_",
						"JE2_RESERVATION_" + "." + "amountPaid_",
						"JE2_RESERVATION_" + "." + "date_" };
}

public java.lang.String getPrefetchWhereClause() {
// No extra WHERE clause restricts the prefetch.
return null; }

/**
 * Returns a one-entry Properties whose value is the qualified JPK_ column.
 */
public java.util.Properties getCNId2Column() {
Properties p = new Properties();
	    p.setProperty("", "JE2_RESERVATION_" + "." + "JPK_");
	    return p;
	}

public java.util.List getPrefetchTables() {
	    // Built from the same single-table description as the queries.
	    return java.util.Collections.singletonList(getJoinedTable());
	}


    /*
     * SQL query for reading a class
     */
public void computeReadQuery() {
  // One parameter on the key column; read fills it at index 1 from the binding's name.
  String whereClause = "JE2_RESERVATION_.JPK_ = ?";

  // The column order set here is the one read relies on: 1 cruise key, 2 JPK_, 3 amount, 4 date.
  readQuery = adapter.getQuery("JE2_RESERVATION_.JE2_Cruise_JPK_, JE2_RESERVATION_.JPK_, JE2_RESERVATION_.amountPaid_"+", "+"JE2_RESERVATION_.date_",
				   java.util.Collections.singletonList(getJoinedTable()),
				   whereClause, false, false);
    }
public void computeExtentQuery() throws org.objectweb.medor.expression.api.ExpressionException {
  // Built once; the null check keeps any string that already exists.
  if (extentQuery != null)
    return;
  extentQuery = adapter.getQuery("JE2_RESERVATION_.JPK_",
				     java.util.Collections.singletonList(getJoinedTable()),
				     null, false, false);
    }

/**
 * Selects five aliased columns. JPK_ appears twice, once with the JONASAUTOPKFIELD alias and once
 * with the alias "pk0". The alias syntax comes from adapter.getColumnAliasExpr.
 */
public void computePrefetchedExtentQuery() {
if (prefetchedExtentQuery != null)
    return;

prefetchedExtentQuery = adapter.getQuery("JE2_RESERVATION_.JE2_Cruise_JPK_" + adapter.getColumnAliasExpr(cruise_JONASAUTOPKFIELD_NAME) + ", " + "JE2_RESERVATION_.JPK_" + adapter.getColumnAliasExpr(JONASAUTOPKFIELD_NAME) + ", " + "JE2_RESERVATION_.amountPaid_" + adapter.getColumnAliasExpr(amountPaid_NAME) + ", " + "JE2_RESERVATION_.date_" + adapter.getColumnAliasExpr(date_NAME) + ", " + "JE2_RESERVATION_.JPK_" + adapter.getColumnAliasExpr("pk0") + "",
                                     java.util.Collections.singletonList(getJoinedTable()),
                                     null, false, false);
    }

/**
 * Reads column i as an integer through the adapter and decodes it with the class name coder, which
 * must have been set through setClassPNameCoder.
 */
public org.objectweb.jorm.naming.api.PName decode(java.sql.ResultSet rs, int i, java.lang.Object conx) throws java.io.IOException, java.sql.SQLException, org.objectweb.jorm.api.PException {
return (org.objectweb.jorm.naming.api.PName) this.classPNC.decodeOint(adapter.getOint(rs, i, null));
}

 
    /**
     * May be null; every debug call in this class checks for null before logging.
     */
    public org.objectweb.util.monolog.api.Logger logger;
    /**
     * Also passes the logger to both generic set mappings, which must already be assigned and must
     * implement Loggable, or the casts fail.
     */
    public void setLogger (org.objectweb.util.monolog.api.Logger logger) {
	this.logger = logger;
	((org.objectweb.jorm.util.api.Loggable)cabinsGCM).setLogger(logger);
	((org.objectweb.jorm.util.api.Loggable)customersGCM).setLogger(logger);
    }
    public org.objectweb.util.monolog.api.LoggerFactory loggerFactory;
    public void setLoggerFactory (org.objectweb.util.monolog.api.LoggerFactory loggerFactory) {
	this.loggerFactory = loggerFactory;
    }

    public org.objectweb.util.monolog.api.Logger getLogger() { return logger; }
    public org.objectweb.util.monolog.api.LoggerFactory getLoggerFactory() { return loggerFactory; }
}
