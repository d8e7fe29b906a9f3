/*
 * Maps the persistent class jorm.JE2_Address onto the JE2_ADDRESS_ table, joined to JE2_CUSTOMER_
 * on JPK_ = JE2_Address_JPK_ so that a customer's id_ can be read back as the address's customer
 * reference. init registers the PType, the RDB adapter, the column layout and the class. It then
 * builds the read, extent and prefetched-extent SQL strings that the read and iterator methods
 * reuse. Reads copy a database row, or a tuple from the prefetch cache, into either the typed
 * JE2_AddressAccessor or a generic PAccessorGen, while write picks a delete, insert or update
 * helper from the binding's current status. Every read, write and exist first asks PStateGraph for
 * the binding's next status and refuses the operation when the answer is 5. setPBinder and the
 * customer reference coder (setPNameCoder or configureRefFields) must be set before init, because
 * init pushes PTypes into both.
 */
package jorm.rdb;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

import jorm.JE2_AddressAccessor;
import jorm.JE2_AddressBinding;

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

public class JE2_AddressMapping extends RdbFactory
implements PClassMapping, PClassMappingCtrl, Loggable,
PClassMappingDecoder, RdbPrefetchablePCM {

  /**
   * Prefix that isConform tests project names against; for example isConform("rdb1") is true and
   * isConform("jonas") is false.
   */
  protected static final String MAPPER_NAME = "rdb";
  /**
   * Fixed project name returned by getProjectName; getPNameIterator uses it to select this class's
   * project in the meta-information before reading its mapping.
   */
  protected static final String PROJECT_NAME = "jonas";

  /**
   * Names of the persistent fields. The same strings are written literally as keys for the generic
   * accessor calls and as column aliases in the prefetched extent query, so renaming a field means
   * changing all of those places together.
   */
  protected static final String JONASAUTOPKFIELD_NAME = "JONASAUTOPKFIELD";
  protected static final String city_NAME = "city";
  protected static final String jonasCMRCustomer_Address_NAME = "jonasCMRCustomer_Address";
  protected static final String state_NAME = "state";
  protected static final String street_NAME = "street";
  protected static final String zip_NAME = "zip";
  protected static final String jonasCMRCustomer_Address_id_NAME = "jonasCMRCustomer_Address_id";

  /**
   * Zero-length array: the class declares no super types, and this same array is given to
   * createPType and returned by getSuperClassNames.
   */
  private static final String[][] SUPER_TYPES = new String[0][];

  /**
   * Key under which the class and its columns are declared to the structures manager, the PType is
   * created and the meta-information is looked up.
   */
  protected static final String JORM_CLASS_NAME = "jorm.JE2_Address";

  /**
   * Holds the class PType: getPType and setPType both delegate to it, so setPBinder must run
   * before init or any PType access, otherwise those calls throw NullPointerException.
   */
  private PBinder binder;

  /**
   * Coder used by decode to turn a JPK_ column value into a PName; it is only set through
   * setClassPNameCoder.
   */
  private PNameCoder classPNC;

  /**
   * Meta-information object cast to a Class in init and handed back by getMetaInfo.
   */
  private org.objectweb.jorm.metainfo.api.Class moc;

  /**
   * init with a callback always sets this; the structures-manager init fills it from the manager
   * only when it is still null.
   */
  private PMapper mapper;

  /**
   * Coder for the customer reference. init sets its PType to jorm.JE2_Customer and both read paths
   * decode the JE2_CUSTOMER_.id_ value through it, so it must be assigned before init.
   */
  public PNameCoder jonasCMRCustomer_AddressPnc;

  /**
   * Cache filled by getSubPCMs; it is rebuilt only when its length differs from the current number
   * of subtypes.
   */
  private PClassMapping[] subPCMs = null;
  private int beginIndex = 0;
  
  private QueryTree queryTree = null;
  private FieldOperand[] fieldOperands = null;

  private String[] compositeFieldNames = null;

  /**
   * Nothing is set here; all state arrives through the setters and init.
   */
  public JE2_AddressMapping() {
  }

  public PNameCoder getJonasCMRCustomer_AddressPNameCoder() {
    return jonasCMRCustomer_AddressPnc;
  }

  /**
   * Only the field-specific overload accepts a coder; this one always throws.
   */
  public void setPNameCoder(PNameCoder _pnc) throws PException, UnsupportedOperationException {
    throw new UnsupportedOperationException("This class is not a gen class");
  }

  /**
   * Accepts only the field name jonasCMRCustomer_Address and casts the coder to PNamingContext, so
   * a coder that is not a naming context fails with ClassCastException. Any other name, including
   * null, reaches the UnsupportedOperationException below.
   */
  public void setPNameCoder(String _fieldName, PNameCoder _pnc) throws PException, UnsupportedOperationException {
    if ("jonasCMRCustomer_Address".equals(_fieldName)) {
      jonasCMRCustomer_AddressPnc = (PNamingContext) _pnc;
      return;
    }
    throw new UnsupportedOperationException("This class does'nt contain field reference: "+ _fieldName);
  }

  /**
   * Neither overload supports generic-class mappings; both throw unconditionally, as do the
   * matching getters.
   */
  public void setGenClassMapping(PClassMapping _pcm) throws UnsupportedOperationException {
    throw new UnsupportedOperationException("This class is not a gen class");
  }

  public void setGenClassMapping(String _fieldName, PClassMapping _pcm) throws UnsupportedOperationException {
    throw new UnsupportedOperationException("This class does not contain references to generic class");
  }

  /**
   * The argument is ignored, so getProjectName keeps returning jonas whatever is passed.
   */
  public void setProjectName(String _projectName) {
  }

  /**
   * The order matters. PTypes are pushed first, which needs the binder and the reference coder.
   * Next the adapter is fetched and the columns are registered. Only after that can the three SQL
   * strings be built, because the adapter produces them.
   */
  public void init(PMappingCallback _mapper, MetaObject _mo) throws PException {
    if ((logger != null )&&(logger.isLoggable(BasicLevel.DEBUG))) {
      logger.log(BasicLevel.DEBUG, "");
    }
    mapper = _mapper;
    moc = (org.objectweb.jorm.metainfo.api.Class) _mo;
    // setPType goes through binder, so a missing binder fails here before anything is registered.
    setPType(mapper.getPTypeSpace().createPType(JORM_CLASS_NAME, SUPER_TYPES));
	String[][] jonasCMRCustomer_AddressSuperTypenames = new String[0][];
   	// The referenced customer type is created with no super types and given to the reference
   	// coder.
   	PType jonasCMRCustomer_AddressPType = mapper.getPTypeSpace().createPType("jorm.JE2_Customer", jonasCMRCustomer_AddressSuperTypenames);
	jonasCMRCustomer_AddressPnc.setPType(jonasCMRCustomer_AddressPType);

    // PMappingStructure addition
    try {
      // A mapper that is not a PMapperRdb throws ClassCastException here, which the catch below
      // turns into a PException.
      adapter = ((PMapperRdb)mapper).getRdbAdapter();
      if (adapter == null) {
        // This PException is thrown inside the try, so the catch below wraps it once more as a
        // mapping initialization error.
        throw new PException("No rdb adapter found on the mapper: " + mapper);
      }
      // Registers the columns and marks the class defined; mapper and adapter are already set, so
      // the nested init skips its own lookups.
      init(mapper.getPMappingStructuresManager());
    } catch (Exception e) {
        // Adapter type errors get their own message; every other failure, ClassCastException
        // included, is wrapped with the generic one.
        if (e instanceof RdbAdapterException) {
            throw new PException(e,"Column type computing error: ");
        }
        throw new PException(e, "Error while initializing the mapping: ");
    }
    // readQuery is rebuilt on every init, while the extent and prefetched extent queries are built
    // only while still null, so a second init keeps the earlier extent strings.
    computeReadQuery();
    try {
      computeExtentQuery();
    } catch (ExpressionException e) {
      throw new PException(e);
    }
    computePrefetchedExtentQuery();
  }

  /**
   * Declares the class, then registers seven columns, five in JE2_ADDRESS_ and two in
   * JE2_CUSTOMER_, each with an SQL type that the adapter derives from the JORM type code. It also
   * works when called on its own, taking mapper and adapter from the manager when they are absent.
   */
  public void init(PMappingStructuresManager _ps) throws PException {
    _ps.declareClass(JORM_CLASS_NAME);
    try {
      // A manager that is not an RdbPMappingStructuresManager fails this cast; the catch rethrows
      // a PException carrying only the message text.
      RdbPMappingStructuresManager ps = (RdbPMappingStructuresManager) _ps;
      if(mapper == null){
          mapper = ps.getPMapper();
      }
      if(adapter == null){
          adapter = ((PMapperRdb)mapper).getRdbAdapter();
          if (adapter == null) {
              throw new PException("No rdb adapter found on the mapper: " + mapper);
          }
      }
      // JPK_ is the key column matched by every WHERE clause in this class; the other four
      // JE2_ADDRESS_ columns hold the string fields.
      ps.addTableColumn(JORM_CLASS_NAME, "JE2_ADDRESS_", "JPK_", adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(),true,-1,-1),true,true,true);
      ps.addTableColumn(JORM_CLASS_NAME, "JE2_ADDRESS_", "state_", adapter.getSqlType(PTypeSpace.STRING.getTypeCode(),false,-1,-1),false,false,true);
      ps.addTableColumn(JORM_CLASS_NAME, "JE2_ADDRESS_", "zip_", adapter.getSqlType(PTypeSpace.STRING.getTypeCode(),false,-1,-1),false,false,true);
      ps.addTableColumn(JORM_CLASS_NAME, "JE2_ADDRESS_", "street_", adapter.getSqlType(PTypeSpace.STRING.getTypeCode(),false,-1,-1),false,false,true);
      ps.addTableColumn(JORM_CLASS_NAME, "JE2_ADDRESS_", "city_", adapter.getSqlType(PTypeSpace.STRING.getTypeCode(),false,-1,-1),false,false,true);
      // id_ is the column that both read paths decode into the customer reference;
      // JE2_Address_JPK_ on the next line is the join column that getJoinedTable matches against
      // JPK_.
      ps.addTableColumn(JORM_CLASS_NAME, "JE2_CUSTOMER_", "id_", adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(),false,-1,-1),false,false,false);
      ps.addTableColumn(JORM_CLASS_NAME, "JE2_CUSTOMER_", "JE2_Address_JPK_", adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(),false,-1,-1),true,false,false);
      // Records that this class depends on jorm.JE2_Customer, the type the reference points to.
      _ps.addDependency(JORM_CLASS_NAME,"jorm.JE2_Customer");
    } catch (Exception e) {
        throw new PException("Error while registering mapping structures: " + e.getMessage());
    }
    // This call is outside the try, so its PException reaches the caller unwrapped.
    classDefined(_ps);
  }

  /**
   * Uses the mapper's own structures manager, so mapper must already have been set by init.
   */
  protected void classDefined() throws PException {
    classDefined(mapper.getPMappingStructuresManager());
  }

  /**
   * A null manager is rejected before anything is recorded.
   */
  public void classDefined(PMappingStructuresManager _ps) throws PException {
    if (_ps == null) {
      throw new PException("PMappingStructureManager is null: " +
                            JORM_CLASS_NAME + " cannot be registered in a cluster.");
    }
    _ps.classDefined(JORM_CLASS_NAME);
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

  public PNameCoder getPNameCoder(String _fieldName) throws UnsupportedOperationException {
    if ("jonasCMRCustomer_Address".equals(_fieldName)) {
      return jonasCMRCustomer_AddressPnc;
    }
    throw new UnsupportedOperationException("This class does'nt contain field reference "+ _fieldName);
  }

  public String getClassName() {
    return JORM_CLASS_NAME;
  }

  public PClassMapping getGenClassMapping() throws UnsupportedOperationException {
    throw new UnsupportedOperationException("This class is not a gen class");
  }

  public PClassMapping getGenClassMapping(String _fieldName) throws UnsupportedOperationException {
    throw new UnsupportedOperationException("This class does not contain references to generic class");
  }

  /**
   * Prefix test, not equality: "rdb" and "rdb1" conform, "jonas" does not; a null argument throws
   * NullPointerException.
   */
  public boolean isConform(String _projectName) {
    return _projectName.startsWith(MAPPER_NAME);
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

  public void setPBinder(PBinder _pb) {
    binder = _pb;
  }

  public void setClassPNameCoder(PNameCoder _pnc) throws PException {
    classPNC = _pnc;
  }

  /**
   * Each call builds a new binding and initializes it against this mapping.
   */
  public PBinding createPBinding() throws PException {
    if ((logger != null )&&(logger.isLoggable(BasicLevel.DEBUG))) {
      logger.log(BasicLevel.DEBUG, "");
    }
    PBinding pb = new JE2_AddressBinding();
    pb.init(this);
    return pb;
   }

  // PNameIterator management.
  public Iterator getPNameIterator(Object _dbc) throws PException {
    // Plain extent iteration: not for update, keys-only query and no per-transaction object.
    return getPNameIterator(_dbc, false, false, null);
  }

  /**
   * Prepares and runs the extent query and hands both the statement and its result set to the
   * iterator; neither is closed here.
   */
  public PNameIterator getPNameIterator(Object _dbc, boolean _forUpdate, boolean _prefetch, Object _perTxObject) throws PException {
    ResultSet rs = null;
    Connection conn = RdbConnectionWrapper.narrow2SQL(_dbc);
    try {

      // get pcm jonas
      String ppName = mapper.getMapperName();
      // Keeps the part before the first dot, so a mapper name rdb.x becomes rdb; a name without a
      // dot is used whole.
      if (ppName.indexOf(".") != -1) {
        ppName = ppName.substring(0,ppName.indexOf("."));
      }
      RdbClassMapping rdbCm = (RdbClassMapping) ((RdbMapping) mapper.getMetaInfoManager().getClass(getClassName()).getClassProject(getProjectName()).getMapping(ppName)).getClassMapping();

      String tableAlias = "";
      boolean forUpdate = false;
      // With prefetch the query returns every mapped column under aliases; otherwise it returns
      // only the key column JPK_.
      String q = _prefetch ? prefetchedExtentQuery : extentQuery;
      int jonasType = 7;
      PreparedStatement ps = conn.prepareStatement(q);
      
      // The _forUpdate flag is only passed on to the iterator; the SQL text itself carries no FOR
      // UPDATE here.
      return new JE2_AddressResultIterator(_perTxObject, ps, ps.executeQuery(), binder, _prefetch, _forUpdate, logger, jonasType, this);
    } catch (SQLException sqle) {
      throw new PExceptionIO(sqle,"SQL problem while computing the PName Iterator: class <JE2_Address>.");
    } catch (MedorException me) {
      throw new PExceptionIO(me,"Medor problem while initializing the PName Iterator: class <JE2_Address>.");
    }
  }

  // Subclass management.
  public PClassMapping[] getSubPCMs() throws PException {
    // Without a PType this throws; with no subtypes it returns null rather than an empty array.
    PType type = getPType();
    if (type==null) throw new PException("No PType defined for the PClassMapping of the class"
					 +JORM_CLASS_NAME);
    PType[] subTypes = type.getSubTypes();
    if (subTypes == null || subTypes.length == 0) return null;
    // The cache is checked only on length. With two subtypes the first call looks both up, and a
    // later call that again sees two subtypes returns the same array without another lookup.
    if (subPCMs == null || subPCMs.length != subTypes.length) {
      subPCMs = new PClassMapping[subTypes.length];    
      for (int i=0;i<subTypes.length;i++) {
        subPCMs[i] = mapper.lookup(subTypes[i].getJormName());
      }
    }
    return subPCMs;
  }

  /**
   * No database access: the name is returned unchanged.
   */
  public synchronized PName resolve(Object _dbc, PName _pName) throws PException {
    return _pName;
  }
  
  /**
   * Always false, so getDecodedPName never selects this class's binder through a match.
   */
  public boolean match(Object _result, boolean _resultSetResult) throws PException {
    return false;
  }
  
  public PName getDecodedPName(TupleCollection _result, PName _pname, boolean _resultSetResult) throws PException {
    //TODO pourquoi faire encore des appels aux sous-types alors qu'ils y sont aussi dans la suite de l'algo ; Niveau d'encapsulation à revoir
    PBinder bdr = null;
    // Because match is false, the own binder is used only when there are no sub-mappings.
    if (match(_result, _resultSetResult) || getSubPCMs() == null) bdr = getPBinder();
    else {
      boolean match = false;
      // Tries the sub-mappings in order and stops at the first match. bdr is overwritten on each
      // try, so after a match it holds that sub-mapping's binder. For example, with sub-mappings A
      // and B where only B matches, bdr ends as B's binder.
      for (int i=0;i<subPCMs.length && !match;i++) {
	match = subPCMs[i].match(_result, _resultSetResult);
	bdr = subPCMs[i].getPBinder();
      }
      // Finding no matching sub-mapping is an error naming the class and the PName.
      if (!match) throw new PException("Problem with Medor while resolving pname on the PCM "
				       +JORM_CLASS_NAME
				       +". No class found for the pname "
				       +_pname.toString()+".");
    }
    // The chosen binder re-decodes the name from its encoded integer.
    return bdr.decodeOint(_pname.encodeOint());
  }

  /**
   * Alternative to setPNameCoder: the configurator supplies the coder for the reference from this
   * class to jorm.JE2_Customer, which is cast to PNamingContext.
   */
  public void configureRefFields(ReferenceConfigurator _rc) throws PException,
                                                                    UnsupportedOperationException {
	jonasCMRCustomer_AddressPnc = (PNamingContext) _rc.getPNameCoder(JORM_CLASS_NAME,
																					 "jonasCMRCustomer_Address",
																					 "jorm.JE2_Customer");
  }

  /**
   * Delegates to binder; a null binder throws NullPointerException.
   */
  public PType getPType() {
    return binder.getPType();
  }

  public void setPType(PType _pt) {
    binder.setPType(_pt);
  }

  /**
   * This method implements the data management of the persistent attributes of
   * a DSI.
   *
   * @param _pBinding Represents the DSI.
   * @param _dbc A database Connection object.
   * @param _fa The accessor for getting data.
   */
  public void write(PBinding _pBinding, Object _dbc, PAccessor _fa) throws PException {

    // Exactly one of these ends up non-null. The typed accessor is preferred, and any other
    // PAccessorGen uses the string-keyed path; the helpers rely on this.
    JE2_AddressAccessor myFa = null;
    PAccessorGen hmFa = null;
    if (_fa == null) {
	    throw new PExceptionProtocol("Accessor must not be null");
    } else if (_fa instanceof JE2_AddressAccessor) {
	    myFa = (JE2_AddressAccessor) _fa;
    } else if (_fa instanceof PAccessorGen) {
	    hmFa = (PAccessorGen) _fa;
    } else {
	    throw new PExceptionProtocol("Wrong type of accessor: "+ _fa);
    }
    // The next status is computed before any SQL runs but stored only after all SQL succeeds, so a
    // failure leaves the binding's status unchanged.
    byte oldStatus = _pBinding.getStatus();
    // 7: write action in the binding state graph
    byte newStatus = PStateGraph.nextStatePBinding(oldStatus, (byte) 7);

    // 5: the transition is not allowed
    if (newStatus == 5) {
	    throw new PExceptionProtocol("Unauthorized WRITE operation, status="+oldStatus);
    }
    Connection dbc = RdbConnectionWrapper.narrow2SQL(_dbc);

    // Only statuses 2, 3 and 1 issue SQL; any other status that the graph allows runs nothing and
    // still receives its new status.
    try {
    String q = null;
    // 2: to remove, 3: to insert, 1: to update
    if (oldStatus == 2) {
      if ((logger != null )&&(logger.isLoggable(BasicLevel.DEBUG))) {
              logger.log(BasicLevel.DEBUG, "Remove");
      }
      // A non-null return means the delete did not remove exactly one row; the PExceptionIO thrown
      // here is caught below and wrapped once more.
      q = deleteJE2_ADDRESS_4Table(dbc,_dbc,hmFa,myFa,_pBinding.getPName());
      if(q!=null) {
             throw new PExceptionIO("Risk to loose modifications to class [JE2_Address]: "+
                                     "problematic SQL query -> {"+q+"}");
      }
      
      } else if (oldStatus == 3) {
        if ((logger != null )&&(logger.isLoggable(BasicLevel.DEBUG))) {
          logger.log(BasicLevel.DEBUG, "Insert");
        }
        // Same convention for insert: anything but one inserted row returns the SQL text and
        // aborts the write.
        q = insertJE2_ADDRESS_4Table(dbc,_dbc,hmFa,myFa,_pBinding.getPName());
        if(q!=null) {
          throw new PExceptionIO("Risk to loose modifications to class [JE2_Address]: "+
                                 "problematic SQL query -> {"+q+"}");
        }
      } else if (oldStatus == 1) {
        if ((logger != null )&&(logger.isLoggable(BasicLevel.DEBUG))) {
          logger.log(BasicLevel.DEBUG, "Update");
        }
        // An update touching zero rows, for instance when no row has this key, returns the SQL
        // text and aborts the write.
        q = updateJE2_ADDRESS_4Table(dbc,_dbc,hmFa,myFa,_pBinding.getPName());
        if(q!=null) {
          throw new PExceptionIO("Risk to loose modifications to class [JE2_Address]: "+
                                 "problematic SQL query -> {"+q+"}");
        }
      }
    } catch (Exception e) {
        // SQL, adapter and I/O failures, and the PExceptionIO thrown above, all leave here as a
        // new PExceptionIO.
        throw new PExceptionIO(e, "Problem while writing the DSI");
    }

    ((PBindingCtrl) _pBinding).setStatus(newStatus);
  }

  /**
   * method used to read attribute info
   * @param _pb PBinding
   * @param _dbc database connection
   * @param _fa PAccessor
   * @throws PException
   */
  public void read(PBinding _pb, Object _dbc, PAccessor _fa) throws PException {
    // Defaults to a plain read without FOR UPDATE.
    read(_pb, _dbc, _fa, false);
  }

  /**
   * method used to read attribute info
   * @param _pb PBinding
   * @param _dbc database connection
   * @param _fa PAccessor
   * @param _forUpdate boolean
   * @throws PException
   */
  public void read(PBinding _pb, Object _dbc, PAccessor _fa, boolean _forUpdate) throws PException {
    if ((logger != null )&&(logger.isLoggable(BasicLevel.DEBUG))) {
      logger.log(BasicLevel.DEBUG, "Read");
    }
    byte oldStatus = _pb.getStatus();

    JE2_AddressAccessor myFa = null;
    PAccessorGen hmFa = null;
    // The accessor type is checked before the status transition, so a wrong accessor fails even
    // when the read itself would be allowed.
    if (_fa == null) {
      throw new PExceptionProtocol("Accessor must not be null");
    } else if (_fa instanceof JE2_AddressAccessor) {
      myFa = (JE2_AddressAccessor) _fa;
    } else if (_fa instanceof PAccessorGen) {
      hmFa = (PAccessorGen) _fa;
    } else {
      throw new PExceptionProtocol("Wrong type of accessor: "+ _fa);
    }
    // 6: read action in the binding state graph, 5: transition not allowed
    byte newStatus = PStateGraph.nextStatePBinding(oldStatus, (byte) 6);
    // Refused before any SQL runs; the binding status is not touched.
    if (newStatus == 5) {
      throw new PExceptionProtocol("Unauthorized READ operation, status="+oldStatus);
    }
    PName pName = _pb.getPName();

    Connection conn = RdbConnectionWrapper.narrow2SQL(_dbc);
    PreparedStatement ps = null;
    ResultSet rs = null;
    PException exception = null;
    try {
      // readQuery must already have been built by init.
      String query = readQuery;
      // FOR UPDATE is appended as plain text to the adapter-built query.
      if (_forUpdate) {
        query += " FOR UPDATE";
      }
      ps = conn.prepareStatement(query);
 
        // key values
        adapter.setOint(ps, 1, pName.encodeOint());
      // The single parameter, the key taken from pName's encoded integer, was bound just above as
      // parameter 1.
      rs = ps.executeQuery();
      // No row means no stored object; the PExceptionNoDSI is kept and thrown only after the
      // statement is closed.
      if (!rs.next()) {
        throw new PExceptionNoDSI("No entry matching with the following identifier: "+pName+
                                  ", query="+query);
      }
      // Column indexes follow the readQuery select list: 1 JPK_, 2 city_, 3 JE2_CUSTOMER_.id_, 4
      // state_, 5 street_, 6 zip_.
      if (myFa!=null) {

          // copying table fields into accessor
          myFa.paSetJONASAUTOPKFIELD(adapter.getOint(rs, 1 , null));
          myFa.paSetCity(adapter.getString(rs, 2 , null));
          myFa.paSetState(adapter.getString(rs, 4 , null));
          myFa.paSetStreet(adapter.getString(rs, 5 , null));
          myFa.paSetZip(adapter.getString(rs, 6 , null));
          Integer id;
          PName refPName;
          // wasNull must be checked right after column 3 is read; a SQL NULL id is decoded from a
          // null Integer instead of the value returned.
          id = adapter.getOint(rs, 3 , null);
          if (rs.wasNull())
            refPName = jonasCMRCustomer_AddressPnc.decodeOint((Integer)null);
          else
            refPName = jonasCMRCustomer_AddressPnc.decodeOint(id);
          myFa.paSetJonasCMRCustomer_Address(refPName,_dbc);
        } else if (hmFa!=null) {

          // copying table fields into accessor
          hmFa.paSetOintField("JONASAUTOPKFIELD",adapter.getOint(rs, 1 , null));
          // Generic path: the same columns, stored under the field-name strings.
          hmFa.paSetStringField("city",adapter.getString(rs, 2 , null));
          hmFa.paSetStringField("state",adapter.getString(rs, 4 , null));
          hmFa.paSetStringField("street",adapter.getString(rs, 5 , null));
          hmFa.paSetStringField("zip",adapter.getString(rs, 6 , null));
          Integer id;
          PName refPName;
          id = adapter.getOint(rs, 3 , null);
          if (rs.wasNull())
            refPName = jonasCMRCustomer_AddressPnc.decodeOint((Integer)null);
          else
            refPName = jonasCMRCustomer_AddressPnc.decodeOint(id);
          hmFa.paSetRefField("jonasCMRCustomer_Address",refPName,_dbc);
        }
      } catch (PException e) {
         // PExceptions, PExceptionNoDSI included, pass through unchanged; anything else is wrapped
         // as PExceptionIO.
         exception = e;
      } catch (Exception e) {
        exception = new PExceptionIO(e,"Problem while reading the DSI.");
      } finally {
        // Closing always runs. A close failure is reported only when nothing failed earlier, so
        // the first error wins.
        try {
          if(rs!=null){
            rs.close();
            rs = null;
          }
          if(ps!=null){
            ps.close();
            ps = null;
          }
        } catch(SQLException sqle) {
          if(exception == null) {
            exception = new PExceptionIO(sqle,"Problem while closing ResultSet or Statment");
          }
        }
        // Thrown after cleanup, so the status update below runs only when no exception was
        // recorded.
        if(exception != null) {
          throw exception;
        }
    }
    ((PBindingCtrl) _pb).setStatus(newStatus);
  }

    /**
   * <code>read</code> first searches in the prefetched data contained in the
   * per transaction PMapper's Medor's PrefetchCache ; if not available, then
   * asks to read on the DB.
   *
   * @param pb        a <code>PBinding</code>
   * @param dsi       a <code>Object</code>
   * @param fa        a <code>PAccessor</code>
   * @param perTxObj  a <code>Object</code>
   * @exception PException if an error occurs
   */
  public void read(PBinding pb, Object dsi, PAccessor fa, Object perTxObj)
    throws PException {
    // Same as the next overload, without FOR UPDATE.
    read(pb, dsi, fa, perTxObj, false);
  }

  /**
   * <code>read</code> first searches in the prefetched data contained in the
   * per transaction PMapper's Medor's PrefetchCache ; if not available, then
   * asks to read on the DB.
   *
   * @param pb        a <code>PBinding</code>
   * @param dsi       a <code>Object</code>
   * @param fa        a <code>PAccessor</code>
   * @param perTxObj  a <code>Object</code>
   * @param forUpdate a <code>boolean</code>
   * @exception PException if an error occurs
   */
  public void read(PBinding pb, Object dsi, PAccessor fa, Object perTxObj,
                   boolean forUpdate)
    throws PException {
    // getPMapper returns the mapper field, so init must have run.
    PrefetchCache prefetchCache = getPMapper().getPrefetchCache();
    // The cache is used only when both the cache and a per-transaction object exist; otherwise
    // this is a plain database read.
    if (prefetchCache != null && perTxObj != null) {
      PName pName = pb.getPName();
      try {
        // Looks up the tuple prefetched for this PName within the given transaction.
        Tuple values = prefetchCache.getPrefetchTuple(pName, this, perTxObj);
        // values == null == not yet prefetched, let's read'em in DB
        if (values == null) {
          // On a cache miss, the call falls back to the database read, which runs its own accessor
          // and status checks.
          read(pb, dsi, fa, forUpdate);
          return;
        }
        // we got prefetched values, let's use'em
        JE2_AddressAccessor myFa = null;
        // On a cache hit, the same accessor and status checks as on the database path run here.
        PAccessorGen hmFa = null;
        if (fa == null) {
          throw new PExceptionProtocol("Accessor must not be null");
        } else if (fa instanceof JE2_AddressAccessor) {
          myFa = (JE2_AddressAccessor) fa;
        } else if (fa instanceof PAccessorGen) {
          hmFa = (PAccessorGen) fa;
        } else {
          throw new PExceptionProtocol("Wrong type of accessor: "+ fa);
        }
        byte oldStatus = pb.getStatus();
        // 6: read action in the binding state graph, 5: transition not allowed
        byte newStatus = PStateGraph.nextStatePBinding(oldStatus, (byte) 6);
        // Refused before any accessor field is filled.
        if (newStatus == 5) {
          throw new PExceptionProtocol("Unauthorized READ operation, status="+oldStatus);
        }
        // Tuple positions follow getPrefetchSelectCols: 1 JPK_, 2 city_, 3 id_, 4 state_, 5
        // street_, 6 zip_.
        if (myFa!=null) {
          myFa.paSetJONASAUTOPKFIELD((Integer)TupleAdapter.getObject(values,1,PTypeSpace.OBJINT));
          myFa.paSetCity(values.getString(2));
          Integer ref = (Integer)TupleAdapter.getObject(values,3,PTypeSpace.OBJINT);
          // An undefined position 3 becomes the coder's null PName, whereas the database path
          // decodes a null Integer.
          if (values.isDefined(3)) {
            myFa.paSetJonasCMRCustomer_Address(jonasCMRCustomer_AddressPnc.decodeOint((Integer)ref),
                                               dsi);
          } else {
            myFa.paSetJonasCMRCustomer_Address(jonasCMRCustomer_AddressPnc.getNull(), dsi);
          }
          myFa.paSetState(values.getString(4));
          myFa.paSetStreet(values.getString(5));
          myFa.paSetZip(values.getString(6));
        } else if (hmFa!=null) {
          // Generic accessor path with the same positions, stored under the field-name strings.
          hmFa.paSetOintField("JONASAUTOPKFIELD",(Integer)TupleAdapter.getObject(values,1,PTypeSpace.OBJINT));
          hmFa.paSetStringField("city",values.getString(2));
          Integer ref = (Integer)TupleAdapter.getObject(values,3,PTypeSpace.OBJINT);
          if (values.isDefined(3)) {
            hmFa.paSetRefField("jonasCMRCustomer_Address",jonasCMRCustomer_AddressPnc.decodeOint((Integer)ref),dsi);
          } else {
            hmFa.paSetRefField("jonasCMRCustomer_Address",jonasCMRCustomer_AddressPnc.getNull(), dsi);
          }
          hmFa.paSetStringField("state",values.getString(4));
          hmFa.paSetStringField("street",values.getString(5));
          hmFa.paSetStringField("zip",values.getString(6));
        }
        ((PBindingCtrl) pb).setStatus(newStatus);
      } catch (MedorException me) {
        // Medor errors while reading the cache become protocol exceptions; PExceptions raised
        // inside pass through unchanged.
        throw 
          new PExceptionProtocol(me, 
                                 "Problem while trying to prefetch data from Medor");
      }
    } else {
      // we have no prefetched values
      read(pb, dsi, fa, forUpdate);
    }
  }

  public boolean exist(PBinding _pb, Object _dbc) throws PException {
    if ((logger != null )&&(logger.isLoggable(BasicLevel.DEBUG))) {
      logger.log(BasicLevel.DEBUG, "Exist");
    }
    byte oldStatus = _pb.getStatus();
    // 5: exist action in the binding state graph, also the "not allowed" result
    byte newStatus = PStateGraph.nextStatePBinding(oldStatus, (byte) 5);
    boolean ret = false;
    // Refused before the status is changed.
    if (newStatus == 5) {
      throw new PExceptionProtocol("Unauthorized EXIST operation, status="+oldStatus);
    }
    ((PBindingCtrl) _pb).setStatus(newStatus);

    // The status was already advanced above, before the query runs, so a failing query leaves the
    // new status in place.
    PName pName = _pb.getPName();
    Connection conn = RdbConnectionWrapper.narrow2SQL(_dbc);
    PreparedStatement ps = null;
    ResultSet rs = null;
    PExceptionIO exception = null;
    try {
      // Checks only JE2_ADDRESS_ by key, without the customer join that readQuery uses.
      String query = "SELECT JE2_ADDRESS_.JPK_ FROM JE2_ADDRESS_ WHERE "
                     +"JE2_ADDRESS_.JPK_ = ?";
      ps = conn.prepareStatement(query);
      adapter.setOint(ps, 1, pName.encodeOint());
      rs = ps.executeQuery();
      // True when at least one row has this key; a close failure in finally still throws and
      // replaces this result.
      return rs.next();
    } catch (SQLException e) {
      exception = new PExceptionIO(e,"SQL problem while testing the existence of a DSI.");
    } finally {
      // A SQL failure in the query is recorded first, so a later close failure does not hide it.
      try {
        if(rs!=null){
          rs.close();
          rs = null;
        }
        if(ps!=null){
          ps.close();
          ps = null;
        }
      } catch(SQLException sqle) {
        if(exception == null) {
          exception = new PExceptionIO(sqle,"Problem while closing ResultSet or Statment");
        }
      }
      if(exception != null) {
        throw exception;
      }
    }
    return ret;
  }

  /****************************************************************************
   *                  PClassMappingDecoder management                         *
   ****************************************************************************/

  /**
   * the HashMap of the associated (many-to-one) class.
   */
  private HashMap associationTable = new HashMap();

  /**
   * the adapter to the SQL backend.
   */
  public RdbAdapter adapter;

  /**
   * Returns the HashMap that contains all the classes in relationship
   * with this one and, for each association, the right table index
   * corresponding to this class.
   * @return a HashMap, whose keys are the associated PClassMappings and the
   * values are integer arrays. The arrays could be considered as the
   * primary key of the associated PClassMapping (for many-to-one
   * associations) or an array of indexes to dereference the whole
   * primary key of the associated PClassMapping (for one-to-many
   * associations).
   */
  public HashMap getAssociationTable() {
    // Returns the field itself, so changes a caller makes to the map are seen by getIndexesTable.
    return associationTable;
  }

  /**
   * Adds an association (relationship) between this class and the given class.
   * @param pcm The associated PClassMapping
   * @param indexes An array of indexes to dereference the fk (foreign key -
   * as a primary key).
   */
  public void addAssociation(PClassMapping pcm, int[] indexes) {
    // A second call for the same mapping replaces the earlier index array.
    associationTable.put(pcm, indexes);
  }

  /**
   * Returns the indexes table making a link between this class and
   * its target "related" at given index.
   * @param pcm The associated class.
   * @return indexes An array of indexes to dereference the fk (foreign key -
   * as a primary key). null if the fk is not an association.
   */
  public int[] getIndexesTable(PClassMapping pcm) {
    // Returns null when no association was added for pcm.
    return (int[]) associationTable.get(pcm);
  }


  /******************************************************************************
    *                            Private Methods                                 *
    *****************************************************************************/

private String updateJE2_ADDRESS_4Table(Connection _dbc, Object _dsi, PAccessorGen _hmFa, JE2_AddressAccessor _myFa, PName _pName) throws PException, SQLException, IOException, RdbAdapterException {
  //Table JE2_ADDRESS_
  String updateQuery = null;
  // Binds six parameters: JPK_, state_, zip_, street_, city_ and then the WHERE key, which is the
  // same JONASAUTOPKFIELD value as the first, so the key is set to itself. Returns null when
  // exactly one row changed, otherwise the SQL text for write to report. Relies on write having
  // left exactly one accessor non-null.
  PreparedStatement ps = null;
  try {
    if (_myFa != null) {
      updateQuery = "UPDATE JE2_ADDRESS_ SET JPK_ = ?, state_ = ?, zip_ = ?, street_ = ?, city_ = ? WHERE JPK_ = ?";
      ps = _dbc.prepareStatement(updateQuery);
      //myFa pattern
      int nextIndex;
      // nextIndex is incremented before each bind, which gives JDBC's 1-based parameter positions.
      nextIndex = 0;
    nextIndex++;
    // A null field is bound as SQL NULL with the type code of its JORM type; for example, a null
    // state binds parameter 2 as NULL with the STRING code.
    if (_myFa.paGetJONASAUTOPKFIELD() == null) {
      adapter.setNull(ps, nextIndex, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(),null));
    } else {
      adapter.setOint(ps,nextIndex,(Integer)_myFa.paGetJONASAUTOPKFIELD());
    }
    nextIndex++;
    if (_myFa.paGetState() == null) {
      adapter.setNull(ps, nextIndex, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(),null));
    } else {
      adapter.setString(ps,nextIndex,(String)_myFa.paGetState());
    }
    nextIndex++;
    if (_myFa.paGetZip() == null) {
      adapter.setNull(ps, nextIndex, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(),null));
    } else {
      adapter.setString(ps,nextIndex,(String)_myFa.paGetZip());
    }
    nextIndex++;
    if (_myFa.paGetStreet() == null) {
      adapter.setNull(ps, nextIndex, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(),null));
    } else {
      adapter.setString(ps,nextIndex,(String)_myFa.paGetStreet());
    }
    nextIndex++;
    if (_myFa.paGetCity() == null) {
      adapter.setNull(ps, nextIndex, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(),null));
    } else {
      adapter.setString(ps,nextIndex,(String)_myFa.paGetCity());
    }
      nextIndex++;
      // Parameter 6 is the WHERE key.
      if (_myFa.paGetJONASAUTOPKFIELD() == null) {
        adapter.setNull(ps, nextIndex, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(),null));
      } else {
        adapter.setOint(ps,nextIndex,(Integer)_myFa.paGetJONASAUTOPKFIELD());
      }
    } else if (_hmFa!=null) {
      // Generic accessor path: the same SQL and order, with values fetched by field-name string.
      updateQuery = "UPDATE JE2_ADDRESS_ SET JPK_ = ?, state_ = ?, zip_ = ?, street_ = ?, city_ = ? WHERE JPK_ = ?";
      ps = _dbc.prepareStatement(updateQuery);
      int nextIndex = 0;
      nextIndex++;
      if (_hmFa.paGetOintField("JONASAUTOPKFIELD") == null) {
        adapter.setNull(ps, nextIndex, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(),null));
      } else {
        adapter.setOint(ps,nextIndex,(Integer)_hmFa.paGetOintField("JONASAUTOPKFIELD"));
      }
      nextIndex++;
      if (_hmFa.paGetStringField("state") == null) {
        adapter.setNull(ps, nextIndex, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(),null));
      } else {
        adapter.setString(ps,nextIndex,(String)_hmFa.paGetStringField("state"));
      }
      nextIndex++;
      if (_hmFa.paGetStringField("zip") == null) {
        adapter.setNull(ps, nextIndex, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(),null));
      } else {
        adapter.setString(ps,nextIndex,(String)_hmFa.paGetStringField("zip"));
      }
      nextIndex++;
      if (_hmFa.paGetStringField("street") == null) {
        adapter.setNull(ps, nextIndex, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(),null));
      } else {
        adapter.setString(ps,nextIndex,(String)_hmFa.paGetStringField("street"));
      }
      nextIndex++;
      if (_hmFa.paGetStringField("city") == null) {
        adapter.setNull(ps, nextIndex, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(),null));
      } else {
        adapter.setString(ps,nextIndex,(String)_hmFa.paGetStringField("city"));
      }
      nextIndex++;
      if (_hmFa.paGetOintField("JONASAUTOPKFIELD") == null) {
        adapter.setNull(ps, nextIndex, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(),null));
      } else {
        adapter.setOint(ps,nextIndex,(Integer)_hmFa.paGetOintField("JONASAUTOPKFIELD"));
      }
    }
    // Exactly one updated row clears the returned text; zero or several rows keep it.
    if (ps.executeUpdate() == 1) {
      updateQuery = null;
    }
  } finally {
    // The statement is closed even when a bind or the update throws.
    if (ps!=null){
      ps.close();
      ps = null;
    }
  }
  return updateQuery;
}

  /**
   * Inserts the five JE2_ADDRESS_ columns only; nothing is written to JE2_CUSTOMER_ here. Returns
   * null on exactly one inserted row, otherwise the SQL text.
   */
  private String insertJE2_ADDRESS_4Table(Connection _dbc, Object _dsi, PAccessorGen _hmFa, JE2_AddressAccessor _myFa, PName _pName) throws PException, SQLException, IOException, RdbAdapterException {
    String insertQuery = null;
    PreparedStatement ps = null;
    try {
      if (_myFa != null) {
        insertQuery = "INSERT INTO JE2_ADDRESS_ (JPK_, state_, zip_, street_, city_) VALUES (?, ?, ?, ?, ?)";
        ps = _dbc.prepareStatement(insertQuery);

        //myFa pattern
        int nextIndex;
        nextIndex = 0;
      nextIndex++;
      // Same null handling as in the update: null fields become typed SQL NULLs at positions 1 to
      // 5.
      if (_myFa.paGetJONASAUTOPKFIELD() == null) {
        adapter.setNull(ps, nextIndex, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(),null));
      } else {
        adapter.setOint(ps,nextIndex,(Integer)_myFa.paGetJONASAUTOPKFIELD());
      }
      nextIndex++;
      if (_myFa.paGetState() == null) {
        adapter.setNull(ps, nextIndex, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(),null));
      } else {
        adapter.setString(ps,nextIndex,(String)_myFa.paGetState());
      }
      nextIndex++;
      if (_myFa.paGetZip() == null) {
        adapter.setNull(ps, nextIndex, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(),null));
      } else {
        adapter.setString(ps,nextIndex,(String)_myFa.paGetZip());
      }
      nextIndex++;
      if (_myFa.paGetStreet() == null) {
        adapter.setNull(ps, nextIndex, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(),null));
      } else {
        adapter.setString(ps,nextIndex,(String)_myFa.paGetStreet());
      }
      nextIndex++;
      if (_myFa.paGetCity() == null) {
        adapter.setNull(ps, nextIndex, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(),null));
      } else {
        adapter.setString(ps,nextIndex,(String)_myFa.paGetCity());
      }
      } else if (_hmFa!=null) {
        // Generic path, with the same column order and values fetched by field name.
        insertQuery = "INSERT INTO JE2_ADDRESS_ (JPK_, state_, zip_, street_, city_) VALUES (?, ?, ?, ?, ?)";
        ps = _dbc.prepareStatement(insertQuery);

        int nextIndex = 0;
        nextIndex++;
        if (_hmFa.paGetOintField("JONASAUTOPKFIELD") == null) {
          adapter.setNull(ps, nextIndex, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(),null));
        } else {
          adapter.setOint(ps,nextIndex,(Integer)_hmFa.paGetOintField("JONASAUTOPKFIELD"));
        }
        nextIndex++;
        if (_hmFa.paGetStringField("state") == null) {
          adapter.setNull(ps, nextIndex, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(),null));
        } else {
          adapter.setString(ps,nextIndex,(String)_hmFa.paGetStringField("state"));
        }
        nextIndex++;
        if (_hmFa.paGetStringField("zip") == null) {
          adapter.setNull(ps, nextIndex, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(),null));
        } else {
          adapter.setString(ps,nextIndex,(String)_hmFa.paGetStringField("zip"));
        }
        nextIndex++;
        if (_hmFa.paGetStringField("street") == null) {
          adapter.setNull(ps, nextIndex, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(),null));
        } else {
          adapter.setString(ps,nextIndex,(String)_hmFa.paGetStringField("street"));
        }
        nextIndex++;
        if (_hmFa.paGetStringField("city") == null) {
          adapter.setNull(ps, nextIndex, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(),null));
        } else {
          adapter.setString(ps,nextIndex,(String)_hmFa.paGetStringField("city"));
        }
      }
      if (ps.executeUpdate() == 1) {
        insertQuery = null;
      }
    } finally {
      if (ps != null) {
        ps.close();
        ps = null;
      }
    }
    return insertQuery;
  }

  /**
   * Deletes by key alone, ignoring the other fields; returns null when exactly one row was
   * removed, otherwise the SQL text.
   */
  private String deleteJE2_ADDRESS_4Table(Connection _dbc, Object _dsi, PAccessorGen _hmFa, JE2_AddressAccessor _myFa, PName _pName) throws PException, SQLException, RdbAdapterException {
     //Table JE2_ADDRESS_
     String deleteQuery = null;
     PreparedStatement ps = null;
  try {
      deleteQuery = "DELETE FROM JE2_ADDRESS_ WHERE JPK_ = ?";
      ps = _dbc.prepareStatement(deleteQuery);
      int nextIndex = 0;
      nextIndex++;
      // key taken from whichever accessor was given
      Integer pk = (_myFa != null) ? _myFa.paGetJONASAUTOPKFIELD() : _hmFa.paGetOintField("JONASAUTOPKFIELD");
      // A null key binds SQL NULL, and JPK_ = NULL matches no row in SQL, so the text is returned
      // and write fails.
      if (pk == null) {
        adapter.setNull(ps, nextIndex, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(),null));
      } else {
        adapter.setOint(ps,nextIndex,(Integer)pk);
      }
    if (ps.executeUpdate() == 1) {
      deleteQuery = null;
    }
  } finally {
    if (ps != null) {
      ps.close();
      ps = null;
    }
  }
  return deleteQuery;
}

/**
 * Built by computeReadQuery during init and used by both database reads; replaced on each init.
 */
public String readQuery = null;
/**
 * Used by getPNameIterator when prefetching; built only once.
 */
public String prefetchedExtentQuery = null;
/**
 * Used by getPNameIterator without prefetch; built only once.
 */
public String extentQuery = null;

/**
 * Builds a fresh join tree on each call: JE2_ADDRESS_ with child JE2_CUSTOMER_, joined where JPK_
 * equals JE2_Address_JPK_. All three queries and getPrefetchTables use it.
 */
private JoinedTable getJoinedTable() {
  JoinedTable table = new JoinedTable("JE2_ADDRESS_");
JoinedTable children = null;
children = table.createChildren("JE2_CUSTOMER_");
children.addJoinColumn("JPK_","JE2_Address_JPK_");
  return table;
}

/**
 * The order of these columns fixes the tuple positions that the prefetch read uses, and it matches
 * readQuery's select list.
 */
public String[] getPrefetchSelectCols() {
  return new String[]{"JE2_ADDRESS_.JPK_","JE2_ADDRESS_.city_","JE2_CUSTOMER_.id_","JE2_ADDRESS_.state_","JE2_ADDRESS_.street_","JE2_ADDRESS_.zip_"};
}

/**
 * This mapping adds no where clause to prefetch queries.
 */
public String getPrefetchWhereClause() {
  return null;
}

  /**
   * A single entry, pointing at the key column JE2_ADDRESS_.JPK_.
   */
  public java.util.Properties getCNId2Column() {
    Properties cnId2Column = new Properties();
cnId2Column.setProperty("","JE2_ADDRESS_.JPK_");
      return cnId2Column;
}

/**
 * The one join tree, wrapped in a single-element list.
 */
public java.util.List getPrefetchTables() {
  return java.util.Collections.singletonList(getJoinedTable());
}

/**
 * The same six columns as getPrefetchSelectCols, filtered by key with one parameter.
 */
public void computeReadQuery() {
  readQuery = adapter.getQuery("JE2_ADDRESS_.JPK_, JE2_ADDRESS_.city_, JE2_CUSTOMER_.id_, JE2_ADDRESS_.state_, JE2_ADDRESS_.street_, JE2_ADDRESS_.zip_", java.util.Collections.singletonList(getJoinedTable()),"JE2_ADDRESS_.JPK_ = ?", false, false);
}

/**
 * Selects the key column only, over the same join and with no filter; skipped when already built.
 */
public void computeExtentQuery() throws  ExpressionException{
 if (extentQuery == null) {
     extentQuery = adapter.getQuery("JE2_ADDRESS_.JPK_",java.util.Collections.singletonList(getJoinedTable()),null,false, false);
 }
}

public void computePrefetchedExtentQuery() {
 if (prefetchedExtentQuery == null) {
     // Each column is aliased with its field name through the adapter, and JPK_ is selected a
     // second time under pk0, so the result has seven columns.
     prefetchedExtentQuery = adapter.getQuery(
"JE2_ADDRESS_.JPK_"+adapter.getColumnAliasExpr("JONASAUTOPKFIELD")+", JE2_ADDRESS_.city_"+adapter.getColumnAliasExpr("city")+", JE2_CUSTOMER_.id_"+adapter.getColumnAliasExpr("jonasCMRCustomer_Address_id")+", JE2_ADDRESS_.state_"+adapter.getColumnAliasExpr("state")+", JE2_ADDRESS_.street_"+adapter.getColumnAliasExpr("street")+", JE2_ADDRESS_.zip_"+adapter.getColumnAliasExpr("zip")+", JE2_ADDRESS_.JPK_"+adapter.getColumnAliasExpr("pk0")+"",java.util.Collections.singletonList(getJoinedTable()),null,false, false);
 }
}

  /** 
   * Decodes a ResultSet line into a PName.
   * @param rs a <code>ResultSet</code> value
   * @param column an index to the related attribute
   * @param tupleObj an <code>Object</code> to make faster the navigation
   * @exception IOException if an error occurs
   * @exception SQLException if an error occurs
   * @exception PException if an error occurs
   * @return a <code>PName</code> value
   */
  public PName decode(ResultSet rs, int column, Object tupleObj) throws IOException, SQLException, PException {
// Reads the integer key at column and decodes it with classPNC; tupleObj is not used, and classPNC
// must already be set.
return classPNC.decodeOint(adapter.getOint(rs,column,null));
  }

  // Logger.
  public Logger logger;
  public LoggerFactory loggerFactory;

  // Setters of the logger
  public void setLogger(Logger _logger){
                // A null logger is allowed: every debug call in this class checks for null first.
                logger = _logger;
  }

  public void setLoggerFactory(LoggerFactory _loggerFactory){
                loggerFactory = _loggerFactory;
  }

  // Getters of the logger
  public Logger getLogger(){
                return logger;
  }

  public LoggerFactory getLoggerFactory(){
                return loggerFactory;
  }

}
