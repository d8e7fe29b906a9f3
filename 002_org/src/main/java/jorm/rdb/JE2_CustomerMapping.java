/*
 * Maps the persistent class jorm.JE2_Customer onto the JE2_CUSTOMER_ table. It reads, inserts,
 * updates, deletes and tests rows through JDBC prepared statements, with an RdbAdapter binding and
 * fetching typed values. Before init runs, the binder and the naming coders and generic mappings
 * for creditCard, homeAddress, phoneNumbers and reservations must be supplied, by setPBinder and
 * by configureRefFields or the field setters, because init calls setPType on each of them. init
 * then creates the PTypes, describes the two collection mappings, registers columns and
 * dependencies, and precomputes the read and extent queries. read, write and exist move a PBinding
 * through PStateGraph and copy column values to or from a typed JE2_CustomerAccessor or a generic
 * PAccessorGen.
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

import jorm.JE2_CustomerAccessor;
import jorm.JE2_CustomerBinding;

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
 * One object serves as class mapping, mapping control, prefetch source and name decoder; it also
 * passes itself to each binding it creates and to the result iterator it builds.
 */
public class JE2_CustomerMapping extends RdbFactory implements PClassMapping, PClassMappingCtrl, Loggable, PClassMappingDecoder, RdbPrefetchablePCM
{
  /**
   * Prefix tested by isConform, so "rdb" and "rdb.x" conform while "xrdb" does not.
   */
  protected static final String MAPPER_NAME = "rdb";

  /**
   * Project name under which getPNameIterator looks up the class project in the mapper's
   * meta-information manager.
   */
  protected static final String PROJECT_NAME = "jonas";

  /**
   * The field names below are the keys accepted by the coder and generic-mapping setters and
   * getters, and several also serve as column aliases in the prefetched extent query.
   */
  protected static final String creditCard_NAME = "creditCard";

  protected static final String firstName_NAME = "firstName";

  protected static final String hasGoodCredit_NAME = "hasGoodCredit";

  protected static final String homeAddress_NAME = "homeAddress";

  protected static final String id_NAME = "id";

  protected static final String lastName_NAME = "lastName";

  protected static final String phoneNumbers_NAME = "phoneNumbers";

  protected static final String reservations_NAME = "reservations";

  /**
   * Aliases for the two reference key columns in the prefetched extent query; the coder setters do
   * not accept them as field names.
   */
  protected static final String creditCard_JONASAUTOPKFIELD_NAME = "creditCard_JONASAUTOPKFIELD";

  protected static final String homeAddress_JONASAUTOPKFIELD_NAME = "homeAddress_JONASAUTOPKFIELD";

  /**
   * Empty, so the class PType is created with no supertypes and getSuperClassNames returns a
   * zero-length array.
   */
  private static final String[][] SUPER_TYPES = new String[][] {};

  /**
   * Jorm name of the mapped class, used to create its PType, register its structures and label its
   * error messages.
   */
  protected static final String JORM_CLASS_NAME = "jorm.JE2_Customer";

  /**
   * Supplied by setPBinder. It also holds the class PType, because getPType and setPType delegate
   * to it, so it must be set before init.
   */
  private PBinder binder;

  /**
   * Coder that decode uses to turn a column value into a PName of this class; it is set through
   * setClassPNameCoder.
   */
  private PNameCoder classPNC;

  /**
   * Meta object handed to init and returned unchanged by getMetaInfo.
   */
  private org.objectweb.jorm.metainfo.api.Class moc;

  /**
   * Set by init from the callback, or by init(PMappingStructuresManager) from the structures
   * manager when it is still null.
   */
  private PMapper mapper;

  /**
   * Coders for the two reference fields; init sets their PTypes, so they must be assigned before
   * init runs.
   */
  public PNameCoder creditCardPnc;

  public PNameCoder homeAddressPnc;

  /**
   * Coder and generic mapping for the phone number collection; read decodes the owner's id through
   * this coder to name the collection.
   */
  public PNameCoder phoneNumbersPnc;

  PClassMapping phoneNumbersGCM;

  /**
   * Coder and generic mapping for the reservation collection, filled the same way as the phone
   * number pair.
   */
  public PNameCoder reservationsPnc;

  PClassMapping reservationsGCM;

  /**
   * Lazily built cache of the mappings for this class's subtypes, kept by getSubPCMs.
   */
  private PClassMapping[] subPCMs = null;

  private int beginIndex = 0;

  private QueryTree queryTree = null;

  private FieldOperand[] fieldOperands = null;

  private String[] compositeFieldNames = null;

  /**
   * Debug messages are written only when this is non-null, so every operation also works without a
   * logger.
   */
  public Logger logger;

  public LoggerFactory loggerFactory;

  public PNameCoder getCreditCardPNameCoder()
  {
    return creditCardPnc;
  }

  public PNameCoder getHomeAddressPNameCoder()
  {
    return homeAddressPnc;
  }

  public PNameCoder getPhoneNumbersPNameCoder()
  {
    return phoneNumbersPnc;
  }

  public PNameCoder getReservationsPNameCoder()
  {
    return reservationsPnc;
  }

  /**
   * Rejected: only the field-specific form applies, because this mapping is not a generic class.
   */
  public void setPNameCoder(PNameCoder nc) throws PException, UnsupportedOperationException
  {
    throw new UnsupportedOperationException("This class is not a gen class");
  }

  /**
   * Stores the coder for one reference or collection field. Each coder is cast to PNamingContext,
   * so a coder of another kind raises ClassCastException. A null or unknown name matches no
   * constant and raises UnsupportedOperationException.
   */
  public void setPNameCoder(String fieldName, PNameCoder nc) throws PException, UnsupportedOperationException
  {
    if (creditCard_NAME.equals(fieldName))
    {
      creditCardPnc = (PNamingContext) nc;
      return;
    }
    if (homeAddress_NAME.equals(fieldName))
    {
      homeAddressPnc = (PNamingContext) nc;
      return;
    }
    if (phoneNumbers_NAME.equals(fieldName))
    {
      phoneNumbersPnc = (PNamingContext) nc;
      return;
    }
    if (reservations_NAME.equals(fieldName))
    {
      reservationsPnc = (PNamingContext) nc;
      return;
    }
    throw new UnsupportedOperationException("This class does'nt contain field reference: " +
                                            fieldName);
  }

  /**
   * Rejected for the same reason as the single-argument setPNameCoder.
   */
  public void setGenClassMapping(PClassMapping pcm) throws UnsupportedOperationException
  {
    throw new UnsupportedOperationException("This class is not a gen class");
  }

  /**
   * Only the two collection fields accept a generic mapping; creditCard and homeAddress are plain
   * references and are rejected like unknown names.
   */
  public void setGenClassMapping(String fieldName, PClassMapping pcm) throws UnsupportedOperationException
  {
    if (phoneNumbers_NAME.equals(fieldName))
    {
      phoneNumbersGCM = pcm;
      return;
    }
    if (reservations_NAME.equals(fieldName))
    {
      reservationsGCM = pcm;
      return;
    }
    throw new UnsupportedOperationException("This class does not contain a " + fieldName +
                                            " field referencing a generic class");
  }

  /**
   * Ignored; the project name stays fixed at PROJECT_NAME.
   */
  public void setProjectName(String pn)
  {
  }

  /**
   * Must run after the binder, the four coders and both generic mappings are set, because it calls
   * setPType on each of them. It throws PException when the mapper has no RDB adapter.
   */
  public void init(PMappingCallback callback, MetaObject mo) throws PException
  {
    if (logger != null && logger.isLoggable(BasicLevel.DEBUG))
      logger.log(BasicLevel.DEBUG, "");
    // The callback must be the mapper itself; any other type fails here with ClassCastException
    // before anything is configured.
    mapper = (PMapper) callback;
    moc = (org.objectweb.jorm.metainfo.api.Class) mo;
    String jormClassName = JORM_CLASS_NAME;
    String[][] superClasses = SUPER_TYPES;
    // Creates the class PType and stores it in the binder through setPType.
    PType ptype = mapper.getPTypeSpace().createPType(jormClassName, superClasses);
    this.setPType(ptype);
    String subTypeName;

    // Each reference target gets its own PType with no supertypes, so the address and credit card
    // coders build names of the right type.
    subTypeName = "jorm.JE2_Address";
    superClasses = new String[][] {};
    ptype = mapper.getPTypeSpace().createPType(subTypeName, superClasses);
    homeAddressPnc.setPType(ptype);

    subTypeName = "jorm.JE2_CreditCard";
    superClasses = new String[][] {};
    ptype = mapper.getPTypeSpace().createPType(subTypeName, superClasses);
    creditCardPnc.setPType(ptype);

    String colName;
    try
    {
      // The adapter obtained here is reused by every SQL type lookup, query builder and parameter
      // binding in this class.
      adapter = ((PMapperRdb) mapper).getRdbAdapter();
      if (adapter == null)
      {
        throw new PException("No rdb adapter found on the mapper: " + mapper);
      }
      PTypeSpace ts;
      PType pt;
      String[] superTypeNames;
      FieldDesc[] fds;

      // Reservation collections are identified by the owning customer's id, held in column
      // JE2_Customer_id_ of the join table.
      fds = new FieldDesc[1];
      colName = "JE2_Customer_id_";
      fds[0] = new RdbFieldDesc("jorm.JE2_Customer_id", "", PTypeSpace.OBJINT,
                                colName,
                                adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), true, -1, -1));
      ((GenClassProp) reservationsGCM).setIdentifierDesc(fds);
      // An empty index description gives the elements no index column.
      fds = new FieldDesc[0];
      ((GenClassProp) reservationsGCM).setIndexDesc(fds);
      // In the element description, slot 1 holds the reservation key column JE2_Reservation_JPK_,
      // and slot 0 holds a reference entry with no column of its own.
      fds = new FieldDesc[2];
      colName = "JE2_Reservation_JPK_";
      fds[1] = new RdbFieldDesc("jorm.JE2_Reservation_JONASAUTOPKFIELD", "",
                                PTypeSpace.OBJINT, colName,
                                adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), true, -1, -1));
      fds[0] = new RdbFieldDesc(null, null, PTypeSpace.REFTOP, null, null);
      ((GenClassProp) reservationsGCM).setElemDesc(fds);
      ((RdbGenClassProp) reservationsGCM).setTableName("JE2_CUSTOMER_JE2_RESERVATION");
      ((RdbGenClassProp) reservationsGCM).setColocated(false);
      ((RdbGenClassProp) reservationsGCM).setColocatedMaster(false);
      ((RdbGenClassProp) reservationsGCM).setReadOnly(true);
      ((RdbGenClassProp) reservationsGCM).setTypeConverter(adapter);
      // The same Collection-of-JE2_Reservation PType is given to both the generic mapping and the
      // coder before the generic mapping is initialised.
      subTypeName = "jorm.JE2_Reservation";
      superTypeNames = new String[] {"java.util.Collection"};
      superClasses = new String[][] {};
      ts = mapper.getPTypeSpace();
      pt = ts.createPType(superTypeNames, subTypeName, superClasses);
      ((GenClassProp) reservationsGCM).setPType(pt);
      reservationsPnc.setPType(pt);
      // Initialised only after its descriptors, table, flags and PType are set; it receives the
      // same callback but no meta object.
      reservationsGCM.init(callback, null);

      // Phone numbers follow the same pattern, but they live in JE2_PHONE_, which is flagged
      // co-located, and their key column is JPK_.
      fds = new FieldDesc[1];
      colName = "JE2_Customer_id_";
      fds[0] = new RdbFieldDesc("jorm.JE2_Customer_id", "", PTypeSpace.OBJINT,
                                colName,
                                adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), true, -1, -1));
      ((GenClassProp) phoneNumbersGCM).setIdentifierDesc(fds);
      fds = new FieldDesc[0];
      ((GenClassProp) phoneNumbersGCM).setIndexDesc(fds);
      fds = new FieldDesc[2];
      colName = "JPK_";
      fds[1] = new RdbFieldDesc("jorm.JE2_Phone_JONASAUTOPKFIELD", "", PTypeSpace.OBJINT,
                                colName,
                                adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), true, -1, -1));
      fds[0] = new RdbFieldDesc(null, null, PTypeSpace.REFTOP, null, null);
      ((GenClassProp) phoneNumbersGCM).setElemDesc(fds);
      ((RdbGenClassProp) phoneNumbersGCM).setTableName("JE2_PHONE_");
      ((RdbGenClassProp) phoneNumbersGCM).setColocated(true);
      ((RdbGenClassProp) phoneNumbersGCM).setColocatedMaster(false);
      ((RdbGenClassProp) phoneNumbersGCM).setReadOnly(true);
      ((RdbGenClassProp) phoneNumbersGCM).setTypeConverter(adapter);
      subTypeName = "jorm.JE2_Phone";
      superTypeNames = new String[] {"java.util.Collection"};
      superClasses = new String[][] {};
      ts = mapper.getPTypeSpace();
      pt = ts.createPType(superTypeNames, subTypeName, superClasses);
      ((GenClassProp) phoneNumbersGCM).setPType(pt);
      phoneNumbersPnc.setPType(pt);
      phoneNumbersGCM.init(callback, null);

      // Registers columns and dependencies with the mapper's own structures manager, which also
      // marks the class as defined.
      PMappingStructuresManager jamsm = mapper.getPMappingStructuresManager();
      init(jamsm);
    }
    catch (Exception e)
    {
      // Adapter type errors and other exceptions abort init before the queries are computed.
      if (e instanceof RdbAdapterException)
        throw new PException(e, "Column type computing error: ");
      throw new PException(e, "Error while initializing the mapping: ");
    }

    // These run outside the try, so a failure here is not rewrapped by the handler above. The read
    // query is rebuilt on every init, while each extent query is kept once computed.
    computeReadQuery();
    try
    {
      computeExtentQuery();
    }
    catch (ExpressionException ee)
    {
      throw new PException(ee);
    }
    computePrefetchedExtentQuery();
  }

  /**
   * Declares the class and its columns to the structures manager, then marks it defined.
   * init(callback, mo) calls it, but it can also run on its own.
   */
  public void init(PMappingStructuresManager jamsm) throws PException
  {
    jamsm.declareClass(JORM_CLASS_NAME);
    try {
      // The cast requires the RDB structures manager; any other kind ends in the catch below as a
      // PException.
      RdbPMappingStructuresManager k_jamsm = 
        (RdbPMappingStructuresManager) jamsm;
      // When this runs without init(callback, mo), the mapper and adapter are recovered from the
      // structures manager.
      if (mapper == null)
      {
          mapper = k_jamsm.getPMapper();
      }
      if (adapter == null)
      {
        adapter = ((PMapperRdb) mapper).getRdbAdapter();
        if (adapter == null) {
          throw new PException("No rdb adapter found on the mapper: " + mapper);
        }
      }
      
      // The six JE2_CUSTOMER_ columns take SQL types from the adapter. Only id_ passes true for
      // the second flag of getSqlType and for the two middle flags here, and these six pass true
      // for the last flag.
      k_jamsm.addTableColumn(JORM_CLASS_NAME, "JE2_CUSTOMER_", "lastName_",
         adapter.getSqlType(PTypeSpace.STRING.getTypeCode(), false, -1, -1), false, false, true);
      k_jamsm.addTableColumn(JORM_CLASS_NAME, "JE2_CUSTOMER_", "hasGoodCredit_",
         adapter.getSqlType(PTypeSpace.BOOLEAN.getTypeCode(), false, -1, -1), false, false, true);
      k_jamsm.addTableColumn(JORM_CLASS_NAME, "JE2_CUSTOMER_", "id_",
         adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), true, -1, -1), true, true, true);
      k_jamsm.addTableColumn(JORM_CLASS_NAME, "JE2_CUSTOMER_", "firstName_",
         adapter.getSqlType(PTypeSpace.STRING.getTypeCode(), false, -1, -1), false, false, true);
      k_jamsm.addTableColumn(JORM_CLASS_NAME, "JE2_CUSTOMER_", "JE2_CreditCard_JPK_",
         adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), false, -1, -1), false, false, true);
      k_jamsm.addTableColumn(JORM_CLASS_NAME, "JE2_CUSTOMER_", "JE2_Address_JPK_",
         adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), false, -1, -1), false, false, true);
      // The key columns of the reservation join table and the phone table are declared under this
      // class too, with all three trailing flags false.
      k_jamsm.addTableColumn(JORM_CLASS_NAME, "JE2_CUSTOMER_JE2_RESERVATION", "JE2_Customer_id_",
         adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), false, -1, -1), false, false, false);
      k_jamsm.addTableColumn(JORM_CLASS_NAME, "JE2_CUSTOMER_JE2_RESERVATION", "JE2_Reservation_JPK_",
         adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), false, -1, -1), false, false, false);
      k_jamsm.addTableColumn(JORM_CLASS_NAME, "JE2_PHONE_", "JPK_",
         adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), false, -1, -1), false, false, false);
      k_jamsm.addTableColumn(JORM_CLASS_NAME, "JE2_PHONE_", "JE2_Customer_id_",
         adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), false, -1, -1), false, false, false);

      // Records that this class depends on the four classes it references or holds in collections.
      jamsm.addDependency(JORM_CLASS_NAME, "jorm.JE2_Address");
      jamsm.addDependency(JORM_CLASS_NAME, "jorm.JE2_Reservation");
      jamsm.addDependency(JORM_CLASS_NAME, "jorm.JE2_CreditCard");
      jamsm.addDependency(JORM_CLASS_NAME, "jorm.JE2_Phone");
    }
    catch (Exception e)
    {
        // Only the message of the cause is kept in the new PException, not the cause object.
        throw new PException("Error while registering mapping structures: " + 
                e.getMessage());
    }

    // Runs only after every column and dependency was registered without error.
    classDefined(jamsm);
  }

  /**
   * Uses the mapper's own structures manager, so mapper must already be set.
   */
  protected void classDefined() throws PException
  {
    classDefined(mapper.getPMappingStructuresManager());
  }

  /**
   * A null manager is rejected with a message naming the class, before any call on it.
   */
  public void classDefined(PMappingStructuresManager jamsm) throws PException
  {
    if (jamsm == null)
    {
      throw new PException("PMappingStructureManager is null: " + JORM_CLASS_NAME +
                              " cannot be registered in a cluster.");
    }
    jamsm.classDefined(JORM_CLASS_NAME);
  }

  public PMapper getPMapper()
  {
    return mapper;
  }

  public PBinder getPBinder()
  {
    return binder;
  }

  public PNameCoder getClassPNameCoder()
  {
    return classPNC;
  }

  /**
   * Rejected, because only the field-specific coder lookup applies here.
   */
  public PNameCoder getPNameCoder() throws UnsupportedOperationException
  {
    throw new UnsupportedOperationException("This class is not a gen class");
  }

  /**
   * Returns the coder for a reference or collection field; null or unknown names raise
   * UnsupportedOperationException.
   */
  public PNameCoder getPNameCoder(String fieldName) throws UnsupportedOperationException
  {
    if (creditCard_NAME.equals(fieldName))
      return creditCardPnc;
    if (homeAddress_NAME.equals(fieldName))
      return homeAddressPnc;
    if (phoneNumbers_NAME.equals(fieldName))
      return phoneNumbersPnc;
    if (reservations_NAME.equals(fieldName))
      return reservationsPnc;
    throw new UnsupportedOperationException("This class does'nt contain field reference " +
                                            fieldName);
  }

  public String getClassName()
  {
    return JORM_CLASS_NAME;
  }

  public PClassMapping getGenClassMapping() throws UnsupportedOperationException
  {
    throw new UnsupportedOperationException("This class is not a gen class");
  }

  /**
   * Only phoneNumbers and reservations have generic mappings; any other name raises
   * UnsupportedOperationException.
   */
  public PClassMapping getGenClassMapping(String fieldName) throws UnsupportedOperationException
  {
    if (phoneNumbers_NAME.equals(fieldName))
      return phoneNumbersGCM;
    if (reservations_NAME.equals(fieldName))
      return reservationsGCM;
    throw new UnsupportedOperationException("This class does not contain a " + fieldName +
                                            " field which would reference a generic class");
  }

  /**
   * A null format throws NullPointerException rather than returning false.
   */
  public boolean isConform(String format)
  {
    return format.startsWith(MAPPER_NAME);
  }

  public String getProjectName()
  {
    return PROJECT_NAME;
  }

  public MetaObject getMetaInfo()
  {
    return moc;
  }

  /**
   * Always the empty SUPER_TYPES array, the same one used to create the class PType.
   */
  public String[][] getSuperClassNames()
  {
    return SUPER_TYPES;
  }

  public void setPBinder(PBinder binder)
  {
    this.binder = binder;
  }

  public void setClassPNameCoder(PNameCoder _classPNC) throws PException
  {
    classPNC = _classPNC;
  }

  /**
   * Each call returns a new JE2_CustomerBinding tied to this mapping, so all bindings share its
   * coders, adapter and queries.
   */
  public PBinding createPBinding() throws PException
  {
    if (logger != null && logger.isLoggable(BasicLevel.DEBUG))
      logger.log(BasicLevel.DEBUG, "");
    PBinding pb = new JE2_CustomerBinding();
    pb.init(this);
    return pb;
  }

  /**
   * Plain extent scan with no index evaluation, no prefetch and no context.
   */
  public Iterator getPNameIterator(Object dbc) throws PException
  {
    return getPNameIterator(dbc, false, false, null);
  }

  /**
   * Runs the extent query, or the prefetched one when prefetch is true, and hands the open
   * statement and result set to a JE2_CustomerResultIterator; this method does not close them. SQL
   * and Medor errors become PExceptionIO.
   */
  public PNameIterator getPNameIterator(Object dbc, boolean evalIndexes,
                                        boolean prefetch, Object context)
          throws PException
  {
    PNameIterator it = null;
    Connection c = RdbConnectionWrapper.narrow2SQL(dbc);
    try
    {
      // Cuts the name at its first dot, so "rdb.x" looks up the mapping "rdb".
      String mapperName = mapper.getMapperName();
      if (mapperName.indexOf(".") != -1)
        mapperName = mapperName.substring(0, mapperName.indexOf("."));
      RdbMapping projMapping = (RdbMapping) mapper.getMetaInfoManager().
              getClass(getClassName()).
              getClassProject(getProjectName()).
              getMapping(mapperName);
      RdbClassMapping classMapping = (RdbClassMapping) projMapping.getClassMapping();

      String tableName = "";

      // Both queries are built during init, so init must have run before iteration.
      String s = (prefetch) ? prefetchedExtentQuery : extentQuery;
      PreparedStatement pstmt = null;
      int fs = 7;
      ResultSet rs = null;
      pstmt = c.prepareStatement(s);
      rs = pstmt.executeQuery();

      it = new JE2_CustomerResultIterator(context, pstmt, rs, binder, prefetch, 
                                          evalIndexes, logger, fs, this);
    }
    catch (SQLException sqle)
    {
      // The class name is added to the message so the failing mapping can be told apart from
      // others.
      throw new PExceptionIO(sqle,"SQL problem while computing the PName Iterator: class <JE2_Customer>.");
    }
    catch (MedorException me)
    {
      throw new PExceptionIO(me,"Medor problem while initializing the PName Iterator: class <JE2_Customer>.");
    }
    return it;
  }

  /**
   * Looks up one mapping per subtype of this class's PType and caches the array. It returns null
   * when there are no subtypes, and it rebuilds the cache only when the subtype count differs from
   * the cached length.
   */
  public PClassMapping[] getSubPCMs() throws PException
  {
    PType ntype = getPType();
    if (ntype == null)
    {
      throw new PException("No PType defined for the PClassMapping of the class" +
                              JORM_CLASS_NAME);
    }
    PType[] subTypes = ntype.getSubTypes();
    if (subTypes == null || subTypes.length == 0)
    {
      return null;
    }
    if (subPCMs == null || subPCMs.length != subTypes.length)
    {
      subPCMs = new PClassMapping[subTypes.length];
      for (int i = 0; i < subTypes.length; ++i)
      {
        // Each subtype's mapping is found by its jorm name through the mapper.
        subPCMs[i] = mapper.lookup(subTypes[i].getJormName());
      }
    }
    return subPCMs;
  }

  /**
   * Returns the given name unchanged; the tuple is not consulted.
   */
  public synchronized PName resolve(Object tuple, PName pname) throws PException
  {
    return pname;
  }

  public boolean match(Object tuple, boolean rootOnly) throws PException
  {
    // Always false, so getDecodedPName searches the sub-mappings when any exist.
    return false;
  }

  /**
   * Chooses the binder that decodes pname: this class's own binder when there are no sub-mappings,
   * otherwise the binder of the first sub-mapping that matches the tuples. The name is then
   * re-decoded from its integer encoding. For example, with two sub-mappings where only the second
   * matches, the loop takes the first binder at i = 0, replaces it at i = 1 and stops there.
   */
  public PName getDecodedPName(TupleCollection tupleCol, PName pname, boolean isRoot)
          throws PException
  {
    PBinder binder = null;
    if (match(tupleCol, isRoot) || getSubPCMs() == null)
    {
      binder = getPBinder();
    }
    else
    {
      boolean found = false;
      for (int i = 0; i < subPCMs.length && !found; ++i)
      {
        found = subPCMs[i].match(tupleCol, isRoot);
        binder = subPCMs[i].getPBinder();
      }
      // If no sub-mapping matches, the name belongs to no known class and the call fails.
      if (!found)
      {
        throw new PException("Problem with Medor while resolving pname on the PCM " + JORM_CLASS_NAME + ". No class found for the pname " + pname.toString() + ".");
      }
    }
    return binder.decodeOint(pname.encodeOint());
  }

  /**
   * Fetches the four coders and both generic mappings from the configurator. Collection coders are
   * requested by their java.util.Collection supertype, and generic mappings also name their
   * element class. This must run before init.
   */
  public void configureRefFields(ReferenceConfigurator configurator) throws PException, UnsupportedOperationException
  {
    PClassMapping pcm = null;
    creditCardPnc = (PNamingContext) configurator.getPNameCoder("jorm.JE2_Customer", "creditCard", "jorm.JE2_CreditCard");
    homeAddressPnc = (PNamingContext) configurator.getPNameCoder("jorm.JE2_Customer", "homeAddress", "jorm.JE2_Address");
    phoneNumbersPnc = (PNamingContext) configurator.getPNameCoder("jorm.JE2_Customer", "phoneNumbers", new String[] {"java.util.Collection"});
    phoneNumbersGCM = configurator.getGenClassMapping("jorm.JE2_Customer", "phoneNumbers", new String[] 
                                                                                                       {"java.util.Collection"}, "jorm.JE2_Phone");
    pcm = phoneNumbersGCM;
    reservationsPnc = (PNamingContext) configurator.getPNameCoder("jorm.JE2_Customer", "reservations", new String[] {"java.util.Collection"});
    reservationsGCM = configurator.getGenClassMapping("jorm.JE2_Customer", "reservations", new String[] 
                                                                                                       {"java.util.Collection"}, "jorm.JE2_Reservation");
    pcm = reservationsGCM;
  }

  /**
   * Delegates to the binder, so calling either accessor before setPBinder throws
   * NullPointerException.
   */
  public PType getPType()
  {
    return binder.getPType();
  }

  public void setPType(PType pt)
  {
    binder.setPType(pt);
  }

  /**
   * Checks the accessor and the state transition, then runs one statement chosen by the current
   * status: 2 deletes, 3 inserts and 1 updates. Any other status runs no SQL but still advances
   * the status. The new status is stored only when the chosen statement succeeds.
   */
  public void write(PBinding pb, Object dbc, PAccessor paccessor) throws PException
  {
    JE2_CustomerAccessor customerAccessor = null;
    PAccessorGen pag = null;
    // The typed accessor is preferred; the generic one is used only when the accessor is not a
    // JE2_CustomerAccessor.
    if (paccessor == null)
    {
      throw new PExceptionProtocol("Accessor must not be null");
    }
    if (paccessor instanceof JE2_CustomerAccessor)
    {
      customerAccessor = (JE2_CustomerAccessor) paccessor;
    }
    else if (paccessor instanceof PAccessorGen)
    {
      pag = (PAccessorGen) paccessor;
    }
    else
    {
      throw new PExceptionProtocol("Wrong type of accessor: " + paccessor);
    }
    byte curStatus = pb.getStatus();
    // Asks the state graph for the status after this operation; a result of 5 is refused before
    // any SQL runs.
    byte newStatus = PStateGraph.nextStatePBinding(curStatus, (byte) 7);
    if (newStatus == 5)
    {
      throw new PExceptionProtocol("Unauthorized WRITE operation, status=" + curStatus);
    }
    // Unwraps dbc to the JDBC connection that the helper methods use.
    Connection c = RdbConnectionWrapper.narrow2SQL(dbc);
    String unperformedQuery = null;
    try
    {
      if (curStatus == 2)
      {
        if (logger != null && logger.isLoggable(BasicLevel.DEBUG))
          logger.log(BasicLevel.DEBUG, "Remove");
        // When a helper returns SQL text, the affected row count was not 1, and write raises that
        // as PExceptionIO instead of losing the change silently.
        unperformedQuery = deleteJE2_CUSTOMER_6Table(c, dbc, pag, customerAccessor,
                                                     pb.getPName());
        if (unperformedQuery != null)
        {
          throw new PExceptionIO("Risk to loose modifications to class [JE2_Customer]: problematic SQL query -> {" +
                                    unperformedQuery + "}");
        }
      }
      else if (curStatus == 3)
      {
        if (logger != null && logger.isLoggable(BasicLevel.DEBUG))
          logger.log(BasicLevel.DEBUG, "Insert");
        unperformedQuery = insertJE2_CUSTOMER_6Table(c, dbc, pag, customerAccessor,
                                                     pb.getPName());
        if (unperformedQuery != null)
        {
          throw new PExceptionIO("Risk to loose modifications to class [JE2_Customer]: problematic SQL query -> {" +
                                    unperformedQuery + "}");
        }
      }
      else if (curStatus == 1)
      {
        if (logger != null && logger.isLoggable(BasicLevel.DEBUG))
          logger.log(BasicLevel.DEBUG, "Update");
        unperformedQuery = updateJE2_CUSTOMER_6Table(c, dbc, pag, customerAccessor,
                                                     pb.getPName());
        if (unperformedQuery != null)
        {
          throw new PExceptionIO("Risk to loose modifications to class [JE2_Customer]: problematic SQL query -> {" +
                                    unperformedQuery + "}");
        }
      }
    }
    catch (SQLException sqle)
    {
      throw new PExceptionIO(sqle, "SQL problem while writing the DSI.");
    }
    catch (IOException ioe)
    {
      throw new PExceptionIO(ioe, "Stream IO problem while writing the DSI.");
    }
    catch (RdbAdapterException ee)
    {
      throw new PExceptionIO(ee, "SQL problem while writing the DSI.");
    }
    ((PBindingCtrl) pb).setStatus(newStatus);
  }

  /**
   * Reads without row locking.
   */
  public void read(PBinding pb, Object dbc, PAccessor paccessor) throws PException
  {
    read(pb, dbc, paccessor, false);
  }

  /**
   * Loads the row whose id_ equals the binding's encoded name and copies it into the accessor.
   * Result columns follow the read query order: 1 address key, 2 credit card key, 3 firstName, 4
   * hasGoodCredit, 5 id, 6 lastName.
   */
  public void read(PBinding pb, Object dbc,PAccessor paccessor, boolean forUpdate) throws PException
  {
    if (logger != null && logger.isLoggable(BasicLevel.DEBUG))
      logger.log(BasicLevel.DEBUG, "Read");
    byte curStatus = pb.getStatus();
    JE2_CustomerAccessor customerAccessor = null;
    PAccessorGen pag = null;
    if (paccessor == null)
    {
      throw new PExceptionProtocol("Accessor must not be null");
    }
    if (paccessor instanceof JE2_CustomerAccessor)
    {
      customerAccessor = (JE2_CustomerAccessor) paccessor;
    }
    else if (paccessor instanceof PAccessorGen)
    {
      pag = (PAccessorGen) paccessor;
    }
    else
    {
      throw new PExceptionProtocol("Wrong type of accessor: " + paccessor);
    }
    // The transition is checked before any SQL, and the new status is stored only after a
    // successful read.
    byte newStatus = PStateGraph.nextStatePBinding(curStatus, (byte) 6);
    if (newStatus == 5)
    {
      throw new PExceptionProtocol("Unauthorized READ operation, status=" + curStatus);
    }
    PName pname = pb.getPName();
    Connection c = RdbConnectionWrapper.narrow2SQL(dbc);
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    PException ee = null;
    try
    {
      String query = readQuery;
      // FOR UPDATE asks the database to lock the selected row until the transaction ends.
      if (forUpdate)
      {
        query += " FOR UPDATE";
      }
      pstmt = c.prepareStatement(query);
      // The only parameter is the id taken from the binding's PName, not from the accessor.
      adapter.setOint(pstmt, 1, pname.encodeOint());
      rs = pstmt.executeQuery();
      // No row means no stored instance for this name; the PExceptionNoDSI raised here passes
      // through the PException catch below unchanged.
      if (!rs.next())
      {
        throw new PExceptionNoDSI("No entry matching with the following identifier: " +
                                  pname +
                                  ", query=" +
                                  query);
      }
      if (customerAccessor != null)
      {
        customerAccessor.paSetFirstName(adapter.getString(rs, 3, null));
        customerAccessor.paSetHasGoodCredit(adapter.getBoolean(rs, 4, false));
        customerAccessor.paSetId(adapter.getOint(rs, 5, null));
        customerAccessor.paSetLastName(adapter.getString(rs, 6, null));
        // Both collections are named from the customer's own id in column 5, because their tables
        // link elements by JE2_Customer_id_. rs.wasNull reports on the column read last, so each
        // getOint must come directly before its wasNull check.
        Integer reservationsOint = adapter.getOint(rs, 5, null);
        PName refPName = null;
        if (rs.wasNull())
        {
          refPName = reservationsPnc.decodeOint(null);
        }
        else
        {
          refPName = reservationsPnc.decodeOint(reservationsOint);
        }
        customerAccessor.paSetReservations(refPName, dbc);
        // Column 1 holds the home address key and column 2 the credit card key.
        Integer homeAddressOint = adapter.getOint(rs, 1, null);
        PName refPName0 = null;
        if (rs.wasNull())
        {
          refPName0 = homeAddressPnc.decodeOint(null);
        }
        else
        {
          refPName0 = homeAddressPnc.decodeOint(homeAddressOint);
        }
        customerAccessor.paSetHomeAddress(refPName0, dbc);
        Integer phoneNumbersOint = adapter.getOint(rs, 5, null);
        PName refPName1 = null;
        if (rs.wasNull())
        {
          refPName1 = phoneNumbersPnc.decodeOint(null);
        }
        else
        {
          refPName1 = phoneNumbersPnc.decodeOint(phoneNumbersOint);
        }
        customerAccessor.paSetPhoneNumbers(refPName1, dbc);
        Integer creditCardOint = adapter.getOint(rs, 2, null);
        PName refPName2 = null;
        if (rs.wasNull())
        {
          refPName2 = creditCardPnc.decodeOint(null);
        }
        else
        {
          refPName2 = creditCardPnc.decodeOint(creditCardOint);
        }
        customerAccessor.paSetCreditCard(refPName2, dbc);
      }
      else if (pag != null)
      {
        // The generic path sets the same values by field name, from the same columns, in a
        // different order.
        pag.paSetStringField("firstName", adapter.getString(rs, 3, null));
        pag.paSetBooleanField("hasGoodCredit", adapter.getBoolean(rs, 4, false));
        pag.paSetOintField("id", adapter.getOint(rs, 5, null));
        pag.paSetStringField("lastName", adapter.getString(rs, 6, null));
        Integer creditCardOint = adapter.getOint(rs, 2, null);
        PName refPName = null;
        if (rs.wasNull())
        {
          refPName = creditCardPnc.decodeOint(null);
        }
        else
        {
          refPName = creditCardPnc.decodeOint(creditCardOint);
        }
        
        pag.paSetRefField("creditCard", refPName, dbc);
        Integer homeAddressOint = adapter.getOint(rs, 1, null);
        PName refPName0 = null;
        if (rs.wasNull())
        {
          refPName0 = homeAddressPnc.decodeOint(null);
        }
        else
        {
          refPName0 = homeAddressPnc.decodeOint(homeAddressOint);
        }
        
        pag.paSetRefField("homeAddress", refPName0, dbc);
        Integer phoneNumbersOint = adapter.getOint(rs, 5, null);
        PName refPName1 = null;
        if (rs.wasNull())
        {
          refPName1 = phoneNumbersPnc.decodeOint(null);
        }
        else
        {
          refPName1 = phoneNumbersPnc.decodeOint(phoneNumbersOint);
        }
        
        pag.paSetRefField("phoneNumbers", refPName1, dbc);
        Integer reservationsOint = adapter.getOint(rs, 5, null);
        PName refPName2 = null;
        if (rs.wasNull())
        {
          refPName2 = reservationsPnc.decodeOint(null);
        }
        else
        {
          refPName2 = reservationsPnc.decodeOint(reservationsOint);
        }
        
        pag.paSetRefField("reservations", refPName2, dbc);
      }
    }
    catch (PException e)
    {
      // PExceptions are kept as they are and other failures are wrapped, but either is held until
      // the result set and statement are closed.
      ee = e;
    }
    catch (Exception e)
    {
      ee = new PExceptionIO(e, "Problem while reading the DSI.");
    }
    finally
    {
      // Closing always runs; a close failure is reported only if nothing failed earlier, so the
      // first error is the one thrown.
      try
      {
        if (rs != null)
        {
          rs.close();
          rs = null;
        }
        if (pstmt != null)
        {
          pstmt.close();
          pstmt = null;
        }
      }
      catch (SQLException sqle)
      {
        if (ee == null)
        {
          ee = new PExceptionIO(sqle, "Problem while closing ResultSet or Statment");
        }
      }
      if (ee != null)
      {
        throw ee;
      }
    }
    ((PBindingCtrl) pb).setStatus(newStatus);
  }

  public void read(PBinding pb, Object dbc, PAccessor paccessor, Object tuple)
          throws PException
  {
    read(pb, dbc, paccessor, tuple, false);
  }

  /**
   * Uses a cached prefetch tuple when the mapper has a cache and one exists for this name and
   * tuple, copying positions 1 to 6 in the read query layout. Otherwise it falls back to the SQL
   * read with the same forUpdate flag, so the flag only takes effect on that fallback.
   */
  public void read(PBinding pb, Object dbc, PAccessor paccessor, Object tuple,
                   boolean forUpdate) throws PException
  {
    // The prefetch cache belongs to the mapper, so getPMapper must return the mapper set during
    // init.
    PrefetchCache pfc = getPMapper().getPrefetchCache();
    if (pfc != null && tuple != null)
    {
      PName rootName = pb.getPName();
      try
      {
        Tuple ftuple = pfc.getPrefetchTuple(rootName, this, tuple);
        // A cache miss hands the whole job to the SQL read, which makes its own accessor and
        // status checks.
        if (ftuple == null)
        {
          read(pb, dbc, paccessor, forUpdate);
          return;
        }
        JE2_CustomerAccessor customerAccessor = null;
        PAccessorGen pag = null;
        if (paccessor == null)
        {
          throw new PExceptionProtocol("Accessor must not be null");
        }
        if (paccessor instanceof JE2_CustomerAccessor)
        {
          customerAccessor = (JE2_CustomerAccessor) paccessor;
        }
        else if (paccessor instanceof PAccessorGen)
        {
          pag = (PAccessorGen) paccessor;
        }
        else
        {
          throw new PExceptionProtocol("Wrong type of accessor: " + paccessor);
        }
        byte curStatus = pb.getStatus();
        byte newStatus = PStateGraph.nextStatePBinding(curStatus, (byte) 6);
        if (newStatus == 5)
        {
          throw new PExceptionProtocol("Unauthorized READ operation, status=" + curStatus);
        }
        if (customerAccessor != null)
        {
          // isDefined on the tuple position, not the fetched value, decides between decoding the
          // key and the coder's null name.
          Integer out2 = (Integer) TupleAdapter.getObject(ftuple, 2, PTypeSpace.OBJINT);
          if (ftuple.isDefined(2))
            customerAccessor.paSetCreditCard(creditCardPnc.decodeOint(out2), dbc);
          else
            customerAccessor.paSetCreditCard(creditCardPnc.getNull(), dbc);
          customerAccessor.paSetFirstName(ftuple.getString(3));
          customerAccessor.paSetHasGoodCredit(ftuple.getBoolean(4));

          Integer out1 = (Integer) TupleAdapter.getObject(ftuple, 1, PTypeSpace.OBJINT);
          if (ftuple.isDefined(1))
            customerAccessor.paSetHomeAddress(homeAddressPnc.decodeOint(out1), dbc);
          else
            customerAccessor.paSetHomeAddress(homeAddressPnc.getNull(), dbc);
          customerAccessor.paSetId((Integer) TupleAdapter.getObject(ftuple, 5, PTypeSpace.OBJINT));
          customerAccessor.paSetLastName(ftuple.getString(6));
          {
            // Both collections again take their name from the id at position 5.
            Integer out0 = (Integer) TupleAdapter.getObject(ftuple, 5, PTypeSpace.OBJINT);
            if (ftuple.isDefined(5))
              customerAccessor.paSetPhoneNumbers(phoneNumbersPnc.decodeOint(out0), dbc);
            else
              customerAccessor.paSetPhoneNumbers(phoneNumbersPnc.getNull(), dbc);
          }
          {
            Integer out = (Integer) TupleAdapter.getObject(ftuple, 5, PTypeSpace.OBJINT);
            if (ftuple.isDefined(5))
              customerAccessor.paSetReservations(reservationsPnc.decodeOint(out), dbc);
            else
              customerAccessor.paSetReservations(reservationsPnc.getNull(), dbc);
          }
        }
        else if (pag != null)
        {
          Integer out2 = (Integer) TupleAdapter.getObject(ftuple, 2, PTypeSpace.OBJINT);
          if (ftuple.isDefined(2))
            pag.paSetRefField("creditCard", creditCardPnc.decodeOint(out2), dbc);
          else
            pag.paSetRefField("creditCard", creditCardPnc.getNull(), dbc);
          pag.paSetStringField("firstName", ftuple.getString(3));
          pag.paSetBooleanField("hasGoodCredit", ftuple.getBoolean(4));

          Integer out1 = (Integer) TupleAdapter.getObject(ftuple, 1, PTypeSpace.OBJINT);
          if (ftuple.isDefined(1))
            pag.paSetRefField("homeAddress", homeAddressPnc.decodeOint(out1), dbc);
          else
            pag.paSetRefField("homeAddress", homeAddressPnc.getNull(), dbc);
          pag.paSetOintField("id", (Integer) TupleAdapter.getObject(ftuple, 5, PTypeSpace.OBJINT));
          pag.paSetStringField("lastName", ftuple.getString(6));
          {
            Integer out0 = (Integer) TupleAdapter.getObject(ftuple, 5, PTypeSpace.OBJINT);
            if (ftuple.isDefined(5))
              pag.paSetRefField("phoneNumbers", phoneNumbersPnc.decodeOint(out0), dbc);
            else
              pag.paSetRefField("phoneNumbers", phoneNumbersPnc.getNull(), dbc);
          }
          {
            Integer out = (Integer) TupleAdapter.getObject(ftuple, 5, PTypeSpace.OBJINT);
            if (ftuple.isDefined(5))
              pag.paSetRefField("reservations", reservationsPnc.decodeOint(out), dbc);
            else
              pag.paSetRefField("reservations", reservationsPnc.getNull(), dbc);
          }

        }

        ((PBindingCtrl) pb).setStatus(newStatus);
      }
      catch (MedorException e)
      {
        // Medor errors while fetching the cached tuple are reported as protocol errors.
        throw new PExceptionProtocol(e, "Problem while trying to prefetch data from Medor");
      }
    }
    else
      read(pb, dbc, paccessor, forUpdate);
  }

  /**
   * Tests whether a row with the binding's id exists. The status is updated before the query, so
   * it changes even if the query fails. On an SQL error the false return is overridden, because
   * the finally block throws the stored PExceptionIO.
   */
  public boolean exist(PBinding pb, Object dbc) throws PException
  {
    if (logger != null && logger.isLoggable(BasicLevel.DEBUG))
      logger.log(BasicLevel.DEBUG, "Exist");
    byte curStatus = pb.getStatus();
    byte newStatus = PStateGraph.nextStatePBinding(curStatus, (byte) 5);
    if (newStatus == 5)
    {
      throw new PExceptionProtocol("Unauthorized EXIST operation, status=" + curStatus);
    }
    ((PBindingCtrl) pb).setStatus(newStatus);
    PName pname = pb.getPName();
    Connection c = RdbConnectionWrapper.narrow2SQL(dbc);
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    PExceptionIO ee = null;
    try
    {
      // Selects only the key column; existence is decided by whether at least one row comes back.
      pstmt = 
        c.prepareStatement("SELECT JE2_CUSTOMER_.id_ FROM JE2_CUSTOMER_ WHERE JE2_CUSTOMER_.id_ = ?");
      adapter.setOint(pstmt, 1, pname.encodeOint());
      rs = pstmt.executeQuery();
      return rs.next();
    }
    catch (SQLException e)
    {
      ee = new PExceptionIO(e,
                            "SQL problem while testing the existence of a DSI.");
      return false;
    }
    finally
    {
      try
      {
        if (rs != null)
        {
          rs.close();
          rs = null;
        }
        if (pstmt != null)
        {
          pstmt.close();
          pstmt = null;
        }
      }
      catch (SQLException e)
      {
        if (ee == null)
        {
          ee = new PExceptionIO(e, "Problem while closing ResultSet or Statment");
        }
      }
      if (ee != null)
      {
        throw ee;
      }
    }
  }

  /**
   * Maps a related PClassMapping to the int field indexes used with it; adding the same mapping
   * again replaces its earlier indexes.
   */
  private HashMap associationTable = new HashMap();

  /**
   * Returns the live map rather than a copy, so changes made by callers affect later lookups.
   */
  public HashMap getAssociationTable()
  {
    return associationTable;
  }

  public void addAssociation(PClassMapping pcm, int[] fieldIndexes)
  {
    associationTable.put(pcm, fieldIndexes);
  }

  /**
   * Returns null for a mapping that was never added.
   */
  public int[] getIndexesTable(PClassMapping pcm)
  {
    return (int[]) associationTable.get(pcm);
  }


  /**
   * Binds six column values plus the id again for the WHERE clause, taking every value from the
   * accessor; pname is not used. Returns null when exactly one row changed, and otherwise returns
   * the SQL text for the caller's error.
   */
  private String updateJE2_CUSTOMER_6Table(Connection c, Object dbc,
                                              PAccessorGen pag,
                                              JE2_CustomerAccessor customerAccessor,
                                              PName pname)
          throws PException,
          SQLException,
          IOException,
          RdbAdapterException
  {
    String unperformedQuery = null;
    PreparedStatement pstmt = null;
    try
    {
      if (customerAccessor != null)
      {
        // The SQL text stays as the return value unless executeUpdate reports exactly one row.
        unperformedQuery = "UPDATE JE2_CUSTOMER_ SET lastName_ = ?, hasGoodCredit_ = ?, id_ = ?, firstName_ = ?, JE2_CreditCard_JPK_ = ?, JE2_Address_JPK_ = ? WHERE id_ = ?";
        pstmt = c.prepareStatement("UPDATE JE2_CUSTOMER_ SET lastName_ = ?, hasGoodCredit_ = ?, id_ = ?, firstName_ = ?, JE2_CreditCard_JPK_ = ?, JE2_Address_JPK_ = ? WHERE id_ = ?");
        Integer oint = null;

        String lastNameT = customerAccessor.paGetLastName();
        // Null object values are bound with setNull using the SQL type code of their JORM type,
        // while the boolean is always bound directly.
        if (lastNameT == null)
          adapter.setNull(pstmt, 1, adapter.getSqlTypeCode(
                  PTypeSpace.STRING.getTypeCode(), null));
        else adapter.setString(pstmt, 1, (String)lastNameT);
        adapter.setBoolean(pstmt, 2,customerAccessor.paGetHasGoodCredit());
        oint = customerAccessor.paGetId();
        if (oint == null)
          adapter.setNull(pstmt, 3, adapter.getSqlTypeCode(
                  PTypeSpace.OBJINT.getTypeCode(), null));
        else adapter.setOint(pstmt, 3, (Integer)oint);

        String firstNameT = customerAccessor.paGetFirstName();
        if (firstNameT == null)
          adapter.setNull(pstmt, 4, adapter.getSqlTypeCode(
                  PTypeSpace.STRING.getTypeCode(), null));
        else adapter.setString(pstmt, 4, (String)firstNameT);
        // References are stored as the integer encoding of their names, and a null encoding
        // becomes SQL NULL.
        oint = creditCardPnc.encodeOint(customerAccessor.paGetCreditCard(dbc));
        if (oint == null)
          adapter.setNull(pstmt, 5, adapter.getSqlTypeCode(
                  PTypeSpace.OBJINT.getTypeCode(), null));
        else adapter.setOint(pstmt, 5, (Integer)oint);

        oint = homeAddressPnc.encodeOint(customerAccessor.paGetHomeAddress(dbc));
        if (oint == null)
          adapter.setNull(pstmt, 6, adapter.getSqlTypeCode(
                  PTypeSpace.OBJINT.getTypeCode(), null));
        else adapter.setOint(pstmt, 6, (Integer)oint);

        // Parameter 7 is the WHERE id_, bound from the same accessor id as parameter 3.
        oint = customerAccessor.paGetId();
        if (oint == null)
          adapter.setNull(pstmt, 7, adapter.getSqlTypeCode(
                  PTypeSpace.OBJINT.getTypeCode(), null));
        else adapter.setOint(pstmt, 7, (Integer)oint);

      }
      else if (pag != null)
      {
        // The generic branch builds the same statement, reading each value by field name instead.
        unperformedQuery = "UPDATE JE2_CUSTOMER_ SET lastName_ = ?, hasGoodCredit_ = ?, id_ = ?, firstName_ = ?, JE2_CreditCard_JPK_ = ?, JE2_Address_JPK_ = ? WHERE id_ = ?";
        pstmt = c.prepareStatement("UPDATE JE2_CUSTOMER_ SET lastName_ = ?, hasGoodCredit_ = ?, id_ = ?, firstName_ = ?, JE2_CreditCard_JPK_ = ?, JE2_Address_JPK_ = ? WHERE id_ = ?");
        Integer oint = null;

        String lastNameT = (String)pag.paGetStringField("lastName");
        if (lastNameT == null)
          adapter.setNull(pstmt, 1, adapter.getSqlTypeCode(
                  PTypeSpace.STRING.getTypeCode(), null));
        else adapter.setString(pstmt, 1, (String)lastNameT);
        adapter.setBoolean(pstmt, 2, pag.paGetBooleanField("hasGoodCredit"));
        oint = pag.paGetOintField("id");
        if (oint == null)
          adapter.setNull(pstmt, 3, adapter.getSqlTypeCode(
                  PTypeSpace.OBJINT.getTypeCode(), null));
        else adapter.setOint(pstmt, 3, (Integer)oint);

        String firstNameT = (String)pag.paGetStringField("firstName");
        if (firstNameT == null)
          adapter.setNull(pstmt, 4, adapter.getSqlTypeCode(
                  PTypeSpace.STRING.getTypeCode(), null));
        else adapter.setString(pstmt, 4, (String)firstNameT);
        oint = creditCardPnc.encodeOint(pag.paGetRefField("creditCard", dbc));
        if (oint == null)
          adapter.setNull(pstmt, 5, adapter.getSqlTypeCode(
                  PTypeSpace.OBJINT.getTypeCode(), null));
        else adapter.setOint(pstmt, 5, (Integer)oint);

        oint = homeAddressPnc.encodeOint(pag.paGetRefField("homeAddress", dbc));
        if (oint == null)
          adapter.setNull(pstmt, 6, adapter.getSqlTypeCode(
                  PTypeSpace.OBJINT.getTypeCode(), null));
        else adapter.setOint(pstmt, 6, (Integer)oint);

        oint = pag.paGetOintField("id");
        if (oint == null)
          adapter.setNull(pstmt, 7, adapter.getSqlTypeCode(
                  PTypeSpace.OBJINT.getTypeCode(), null));
        else adapter.setOint(pstmt, 7, (Integer)oint);

      }

      // Any count other than 1, such as 0 when no row has this id, leaves the SQL text to be
      // returned.
      int count = pstmt.executeUpdate();
      if (count == 1)
        unperformedQuery = null;
    }
    finally
    {
      // The statement is closed whether binding or execution succeeded or failed.
      if (pstmt != null)
      {
        pstmt.close();
        pstmt = null;
      }
    }
    return unperformedQuery;
  }

  /**
   * Inserts one JE2_CUSTOMER_ row with the same six values and the same null handling as the
   * update; the collection tables are not written here.
   */
  private String insertJE2_CUSTOMER_6Table(Connection c, Object dbc,
                                              PAccessorGen pag,
                                              JE2_CustomerAccessor customerAccessor,
                                              PName pname)
          throws PException,
          SQLException,
          IOException,
          RdbAdapterException
  {
    String unperformedQuery = null;
    PreparedStatement pstmt = null;
    try
    {
      if (customerAccessor != null)
      {
        unperformedQuery = "INSERT INTO JE2_CUSTOMER_ (lastName_, hasGoodCredit_, id_, firstName_, JE2_CreditCard_JPK_, JE2_Address_JPK_) VALUES (?, ?, ?, ?, ?, ?)";
        pstmt = c.prepareStatement("INSERT INTO JE2_CUSTOMER_ (lastName_, hasGoodCredit_, id_, firstName_, JE2_CreditCard_JPK_, JE2_Address_JPK_) VALUES (?, ?, ?, ?, ?, ?)");
        Integer oint = null;

        String lastNameT = customerAccessor.paGetLastName();
        if (lastNameT == null)
          adapter.setNull(pstmt, 1, adapter.getSqlTypeCode(
                  PTypeSpace.STRING.getTypeCode(), null));
        else adapter.setString(pstmt, 1, (String)lastNameT);
        adapter.setBoolean(pstmt, 2,customerAccessor.paGetHasGoodCredit());
        oint = customerAccessor.paGetId();
        if (oint == null)
          adapter.setNull(pstmt, 3, adapter.getSqlTypeCode(
                  PTypeSpace.OBJINT.getTypeCode(), null));
        else adapter.setOint(pstmt, 3, (Integer)oint);

        String firstNameT = customerAccessor.paGetFirstName();
        if (firstNameT == null)
          adapter.setNull(pstmt, 4, adapter.getSqlTypeCode(
                  PTypeSpace.STRING.getTypeCode(), null));
        else adapter.setString(pstmt, 4, (String)firstNameT);
        oint = creditCardPnc.encodeOint(customerAccessor.paGetCreditCard(dbc));
        if (oint == null)
          adapter.setNull(pstmt, 5, adapter.getSqlTypeCode(
                  PTypeSpace.OBJINT.getTypeCode(), null));
        else adapter.setOint(pstmt, 5, (Integer)oint);

        oint = homeAddressPnc.encodeOint(customerAccessor.paGetHomeAddress(dbc));
        if (oint == null)
          adapter.setNull(pstmt, 6, adapter.getSqlTypeCode(
                  PTypeSpace.OBJINT.getTypeCode(), null));
        else adapter.setOint(pstmt, 6, (Integer)oint);

      }
      else if (pag != null)
      {
        unperformedQuery = "INSERT INTO JE2_CUSTOMER_ (lastName_, hasGoodCredit_, id_, firstName_, JE2_CreditCard_JPK_, JE2_Address_JPK_) VALUES (?, ?, ?, ?, ?, ?)";
        pstmt = c.prepareStatement("INSERT INTO JE2_CUSTOMER_ (lastName_, hasGoodCredit_, id_, firstName_, JE2_CreditCard_JPK_, JE2_Address_JPK_) VALUES (?, ?, ?, ?, ?, ?)");
        Integer oint = null;

        String lastNameT = (String)pag.paGetStringField("lastName");
        if (lastNameT == null)
          adapter.setNull(pstmt, 1, adapter.getSqlTypeCode(
                  PTypeSpace.STRING.getTypeCode(), null));
        else adapter.setString(pstmt, 1, (String)lastNameT);
        adapter.setBoolean(pstmt, 2, pag.paGetBooleanField("hasGoodCredit"));
        oint = pag.paGetOintField("id");
        if (oint == null)
          adapter.setNull(pstmt, 3, adapter.getSqlTypeCode(
                  PTypeSpace.OBJINT.getTypeCode(), null));
        else adapter.setOint(pstmt, 3, (Integer)oint);

        String firstNameT = (String)pag.paGetStringField("firstName");
        if (firstNameT == null)
          adapter.setNull(pstmt, 4, adapter.getSqlTypeCode(
                  PTypeSpace.STRING.getTypeCode(), null));
        else adapter.setString(pstmt, 4, (String)firstNameT);
        oint = creditCardPnc.encodeOint(pag.paGetRefField("creditCard", dbc));
        if (oint == null)
          adapter.setNull(pstmt, 5, adapter.getSqlTypeCode(
                  PTypeSpace.OBJINT.getTypeCode(), null));
        else adapter.setOint(pstmt, 5, (Integer)oint);

        oint = homeAddressPnc.encodeOint(pag.paGetRefField("homeAddress", dbc));
        if (oint == null)
          adapter.setNull(pstmt, 6, adapter.getSqlTypeCode(
                  PTypeSpace.OBJINT.getTypeCode(), null));
        else adapter.setOint(pstmt, 6, (Integer)oint);

      }

      // A count other than 1 returns the SQL text, which write turns into PExceptionIO.
      int count = pstmt.executeUpdate();
      if (count == 1)
        unperformedQuery = null;
    }
    finally
    {
      if (pstmt != null)
      {
        pstmt.close();
        pstmt = null;
      }
    }
    return unperformedQuery;
  }

  /**
   * Deletes by the id held in the accessor, falling back to the generic accessor when
   * customerAccessor is null. A null id is bound as SQL NULL, and under standard SQL id_ = NULL
   * matches no row, so the count is 0 and the query text is returned.
   */
  private String deleteJE2_CUSTOMER_6Table(Connection c, Object dbc,
                                           PAccessorGen pag,
                                           JE2_CustomerAccessor customerAccessor,
                                           PName pname)
          throws PException, SQLException, RdbAdapterException
  {
    String unperformedQuery = null;
    PreparedStatement pstmt = null;
    try
    {
      unperformedQuery = "DELETE FROM JE2_CUSTOMER_ WHERE id_ = ?";
      pstmt = c.prepareStatement("DELETE FROM JE2_CUSTOMER_ WHERE id_ = ?");
      Integer oint = null;

      if (customerAccessor != null)
        oint = customerAccessor.paGetId();
      else
        oint = pag.paGetOintField("id");
      if (oint == null)
        adapter.setNull(pstmt, 1, adapter.getSqlTypeCode(
                PTypeSpace.OBJINT.getTypeCode(), null));
      else adapter.setOint(pstmt, 1, (Integer)oint);

      int count = pstmt.executeUpdate();
      if (count == 1)
        unperformedQuery = null;
    }
    finally
    {
      if (pstmt != null)
      {
        pstmt.close();
        pstmt = null;
      }
    }
    return unperformedQuery;
  }

  /**
   * RDB adapter taken from the mapper during init; every query builder and every parameter binding
   * or column fetch depends on it.
   */
  public RdbAdapter adapter;

  /**
   * Single-row query by id, built by computeReadQuery; read appends FOR UPDATE when locking is
   * requested.
   */
  public String readQuery = null;

  /**
   * Extent queries used by getPNameIterator, each computed once.
   */
  public String prefetchedExtentQuery = null;

  public String extentQuery = null;

  /**
   * A new single-table join description for JE2_CUSTOMER_ on each call; no other table is joined.
   */
  private JoinedTable getJoinedTable() {
    JoinedTable jt = 
      new JoinedTable("JE2_CUSTOMER_");
    return jt;
  }

  /**
   * The same six qualified columns, in the same order, as the read query; splitting on ", " yields
   * six names.
   */
  public String[] getPrefetchSelectCols()
  {
    String idstr = 
      "JE2_CUSTOMER_.JE2_Address_JPK_" + ", " + 
      "JE2_CUSTOMER_.JE2_CreditCard_JPK_" + ", " + 
      "JE2_CUSTOMER_.firstName_" + ", " + 
      "JE2_CUSTOMER_.hasGoodCredit_" + ", " + 
      "JE2_CUSTOMER_.id_" + ", " + 
      "JE2_CUSTOMER_.lastName_";
    return idstr.split(", ");
  }

  /**
   * Prefetch queries carry no extra condition.
   */
  public String getPrefetchWhereClause()
  {
    return null;
  }

  /**
   * Holds a single entry whose value is the id_ column, the only identifier column of the table.
   */
  public Properties getCNId2Column()
  {
    Properties pfCpts = new Properties();
    pfCpts.setProperty("", "JE2_CUSTOMER_.id_");
    return pfCpts;
  }

  public List getPrefetchTables()
  {
    return Collections.singletonList(getJoinedTable());
  }

  /**
   * Selects the six columns from JE2_CUSTOMER_ filtered by id_ = ? in the adapter's syntax. This
   * column order fixes positions 1 to 6 used by read and by the prefetched tuple reads.
   */
  public void computeReadQuery()
  {
    String str = 
      "JE2_CUSTOMER_.JE2_Address_JPK_" + ", " + 
      "JE2_CUSTOMER_.JE2_CreditCard_JPK_" + ", " + 
      "JE2_CUSTOMER_.firstName_" + ", " + 
      "JE2_CUSTOMER_.hasGoodCredit_" + ", " + 
      "JE2_CUSTOMER_.id_" + ", " + 
      "JE2_CUSTOMER_.lastName_";
    readQuery = adapter.getQuery(str,Collections.singletonList(getJoinedTable()),
                                 "JE2_CUSTOMER_.id_ = ?", false, false);
  }
  /**
   * Selects only id_ for every row; a query already computed is kept.
   */
  public void computeExtentQuery() throws ExpressionException
  {
    if (extentQuery != null)
    {
      return;
    }
    String str = 
      "JE2_CUSTOMER_.id_";
    extentQuery = adapter.getQuery(str, Collections.singletonList(getJoinedTable()),
                                   null, false, false);
  }

  /**
   * Selects the six columns under field-name aliases, then id_ a second time under the alias pk0,
   * giving seven result columns; a query already computed is kept.
   */
  public void computePrefetchedExtentQuery()
  {
    if (prefetchedExtentQuery != null)
    {
      return;
    }
    StringBuffer sb =
      new StringBuffer(
      "JE2_CUSTOMER_.JE2_Address_JPK_" + adapter.
              getColumnAliasExpr(homeAddress_JONASAUTOPKFIELD_NAME) + 
      ", JE2_CUSTOMER_.JE2_CreditCard_JPK_" + adapter.
              getColumnAliasExpr(creditCard_JONASAUTOPKFIELD_NAME) + 
      ", JE2_CUSTOMER_.firstName_" + adapter.
              getColumnAliasExpr(firstName_NAME) + 
      ", JE2_CUSTOMER_.hasGoodCredit_" + adapter.
              getColumnAliasExpr(hasGoodCredit_NAME) + 
      ", JE2_CUSTOMER_.id_" + adapter.
              getColumnAliasExpr(id_NAME) + 
      ", JE2_CUSTOMER_.lastName_" + adapter.
              getColumnAliasExpr(lastName_NAME));

    String idstr = 
      "JE2_CUSTOMER_.id_";

    // The id column is appended after the six field columns, so it is both the id field and the
    // pk0 column.
    sb.append(", ");
    sb.append(idstr);
    sb.append(adapter.getColumnAliasExpr("pk0"));
    sb.append("");

    prefetchedExtentQuery =
      adapter.getQuery(sb.toString(), Collections.singletonList(getJoinedTable()),
                       null, false, false);
  }

  /**
   * Reads the integer at the given column and decodes it with the class coder, so
   * setClassPNameCoder must have been called.
   */
  public PName decode(ResultSet rs, int column, Object dbServices) throws IOException,
          SQLException,
          PException
  {
    return classPNC.decodeOint(adapter.getOint(rs, column, null));
  }


  /**
   * Also passes the logger to both generic mappings. They must already be set and be Loggable, or
   * the call fails with NullPointerException or ClassCastException.
   */
  public void setLogger(Logger logger)
  {
    this.logger = logger;
    ((Loggable)phoneNumbersGCM).setLogger(logger);
    ((Loggable)reservationsGCM).setLogger(logger);
  }

  public void setLoggerFactory(LoggerFactory loggerFactory)
  {
    this.loggerFactory = loggerFactory;
  }

  public Logger getLogger()
  {
    return logger;
  }

  public LoggerFactory getLoggerFactory()
  {
    return loggerFactory;
  }

}
