/*
 * Maps the persistent class jorm.JE2_CreditCard onto relational tables. It registers columns with
 * the mapping structures manager, builds its read and extent SQL through the RDB adapter, and
 * moves field values between JDBC rows or prefetched tuples and accessors. Set-up needs the binder
 * and the customer coder before init, because init puts PTypes on both before it fetches the
 * adapter, registers structures and builds the queries. Reads fill either the typed
 * JE2_CreditCardAccessor or a generic PAccessorGen. Writes choose delete, insert or update from
 * the binding status, and read and write advance that status through PStateGraph only when no
 * error occurred.
 */
package jorm.rdb;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import jorm.JE2_CreditCardAccessor;
import jorm.JE2_CreditCardBinding;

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
 * <code>JE2_CreditCardMapping</code>
 **/
public class JE2_CreditCardMapping 
    extends RdbFactory
    implements PClassMapping, PClassMappingCtrl, Loggable, PClassMappingDecoder, RdbPrefetchablePCM {

    /**
     * Jorm Mapper name.
     */
    protected final static String   MAPPER_NAME = "rdb";
    
    /**
     * Jorm project name.
     */
    protected final static String   PROJECT_NAME = "jonas";

    /** 
     * General Jorm field name. Reference to JONASAUTOPKFIELD real field.
     */
    protected final static String   JONASAUTOPKFIELD_NAME = "JONASAUTOPKFIELD";

    /**
     * General Jorm field name. Reference to creditOrganization real field.
     */
    protected final static String   creditOrganization_NAME = "creditOrganization";

    /**
     * General Jorm field name. Reference to customer real field.
     */
    protected final static String   customer_NAME = "customer";

    /**
     * General Jorm field name. Reference to expirationDate real field.
     */
    protected final static String   expirationDate_NAME = "expirationDate";

    /**
     * General Jorm field name. Reference to nameOnCard real field.
     */
    protected final static String   nameOnCard_NAME = "nameOnCard";

    /**
     * General Jorm field name. Reference to number real field.
     */
    protected final static String   number_NAME = "number";

    /**
     * General Jorm field name. Reference to customer_id foreign key.
     */
    protected final static String   customer_id_NAME = "customer_id";
    /**
     * Jorm Super classes.
     */
    private final static String     [][] SUPER_TYPES = 
        { 
        };

    /**
     * Jorm class name of this mapping.
     */ 
    protected final static String   JORM_CLASS_NAME = "jorm.JE2_CreditCard";

    /**
     * Jorm Binder 
     * Link Jorm class to Jorm Object Identifiant (PName)
     */
    private PBinder binder;

    /**
     * Jorm Object identifiant coder, Jorm control for Primary key
     */
    private PNameCoder classPNC;

    /**
     * Meta Data manager object
     */
     private org.objectweb.jorm.metainfo.api.Class moc;

    /**
     * Jorm Mapper
     */
    private PMapper         mapper;

    /**
     * Reference Object identifiant Coder for the reference field customer
     */ 
    public PNameCoder       customerPnc;
 
    /**
     * Returns the coder for the customer reference. It stays null until setPNameCoder("customer",
     * ...) or configureRefFields assigns it, and init, read and the prefetch read all dereference
     * it.
     */
    public PNameCoder getCustomerPNameCoder() { return customerPnc; }

    /**
     * Unsupported because this class does not contain gen fields.
     *
     * @param pnc unused.
     */
    public void setPNameCoder(PNameCoder pnc) throws PException, UnsupportedOperationException
    {
        // Fails on every call, so callers must set coders per field through the overload below.
        throw new UnsupportedOperationException("This class is not a gen class");
    }

    /**
     * Set the Object identifiant Coder for the reference fields
     *
     * @param fieldName name of the reference field.
     * @param pnc the coder for that field.
     */
    public void setPNameCoder(String fieldName, PNameCoder pnc) throws PException, UnsupportedOperationException
    {
        // Only the exact name "customer" is accepted, and the cast means a coder that is not a
        // PNamingContext raises ClassCastException instead of being stored. Any other name,
        // including null, reaches the UnsupportedOperationException below.
        if (customer_NAME.equals(fieldName)) { customerPnc = (PNamingContext) pnc; return; }
        throw new UnsupportedOperationException("This class does'nt contain field reference: " + fieldName);
    }

    /**
     * Unsupported. Does not contain gen fields
     *
     * @param pcm unused.
     */
    public void setGenClassMapping(PClassMapping pcm) throws UnsupportedOperationException
    {
        throw new UnsupportedOperationException("This class is not a gen class");
    }

    /**
     * Unsupported. Does not contain gen fields
     *
     * @param pcm unused.
     */
    public void setGenClassMapping(String fieldName, PClassMapping pcm) throws UnsupportedOperationException
    {
        throw new UnsupportedOperationException("This class does not contain references to generic class");
    }

    /**
     * The project name is fixed by PROJECT_NAME, so the value passed here has no effect and
     * getProjectName keeps returning "jonas".
     */
    public void setProjectName(String projectName) { }

    /**
     * Initialize the PClassMapping with the mapper and the corresponding <code>moc</code> object.
     *
     * @param _mapper referencing Jorm mapper. 
     * @param moc MetaObject corresponding to this PClassMapping.
     *
     * @exception PException - if no rdb adapter is found or a column type cannot be computed.
     */
    public void init( PMappingCallback _mapper, MetaObject moc ) 
    throws PException {
	      if (logger != null && logger.isLoggable(BasicLevel.DEBUG)) {
		        logger.log(BasicLevel.DEBUG, "");
	      }
        // The mapper and meta object are stored first because everything below reads the mapper
        // field, including the nested init and the query builders.
        this.mapper = _mapper;
        this.moc = (org.objectweb.jorm.metainfo.api.Class)moc;
        // PType creation 
        PType pt = mapper.getPTypeSpace().createPType(JORM_CLASS_NAME, SUPER_TYPES);
        setPType(pt);

        // End Defining PType for current PCM

// Defining PType for PCM customer
        String[][] st1 = {};
        // The referenced class's PType is created in the same type space and put on customerPnc,
        // which must already be assigned at this point.
        PType pt1 = mapper.getPTypeSpace().createPType("jorm.JE2_Customer", st1);
        customerPnc.setPType(pt1);
// End defining PType for PCM customer

    try {
      // The cast requires the mapper to be a PMapperRdb. Any other mapper raises
      // ClassCastException, which the catch below wraps as an initialization error.
      adapter = ((PMapperRdb)mapper).getRdbAdapter();
      if (adapter == null)
        throw new PException("No rdb adapter found on the mapper: " + mapper);
	
      // Registers tables, columns and the dependency on the customer class. The nested init finds
      // mapper and adapter already set, so it skips its own lookups.
      init(mapper.getPMappingStructuresManager());

    } catch (Exception e) {
      // Only adapter failures get the column-type message. Any other exception, including a
      // PException from the nested init, is wrapped with the general message.
      if (e instanceof RdbAdapterException) 
        throw new PException(e, "Column type computing error: ");
      else throw new PException(e, "Error while initializing the mapping: ");
    }


    // Creating specific Jorm SQL request
    computeReadQuery();
    // The three queries are built only now, because each is produced by adapter.getQuery. The
    // extent builders keep an earlier result, while the read query is rebuilt on every call.
    try { computeExtentQuery(); } catch (ExpressionException ee) { throw new PException(ee); }
    computePrefetchedExtentQuery();
    // End creating specific Jorm SQL request			      
    

  }

  /**
   * Initializes the mapping structures for this class.
   *
   * @param h should be an RdbPMappingStructuresManager. Supplies utility methods 
   * used to create mapping structures.
   */
  public void init( PMappingStructuresManager h) throws PException {
    // The class is declared before any column is added, and classDefined at the end closes the
    // declaration, so columns and dependencies must be registered between the two calls.
    h.declareClass (JORM_CLASS_NAME );
			 
    try 
    {
      RdbPMappingStructuresManager rh = (RdbPMappingStructuresManager)h;
      // When the structures manager calls this method directly rather than through the other init,
      // mapper and adapter may still be null, so they are fetched from the manager here.
      if (mapper == null)
        mapper = rh.getPMapper();
      if (adapter == null) {
        adapter = ((PMapperRdb)mapper).getRdbAdapter();
        if (adapter == null)
          throw new PException("No rdb adapter found on the mapper: " + mapper);
      }

      // Two columns live in JE2_CUSTOMER_. id_ is read back as the customer reference, and
      // JE2_CreditCard_JPK_ links a customer row to a card; getJoinedTable joins on that same
      // column.
      rh.addTableColumn (JORM_CLASS_NAME, "JE2_CUSTOMER_", "id_", 
		       adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), false, -1, -1),
                        false, 
                        false, 
                        false);
      rh.addTableColumn (JORM_CLASS_NAME, "JE2_CUSTOMER_", "JE2_CreditCard_JPK_", 
		       adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), false, -1, -1),
                        true, 
                        false, 
                        false);
      // JPK_ is the card's key column, and the read, exist, update and delete statements all
      // select rows by it. The remaining four columns hold the card's date and string fields.
      rh.addTableColumn (JORM_CLASS_NAME, "JE2_CREDITCARD_", "JPK_", 
		       adapter.getSqlType(PTypeSpace.OBJINT.getTypeCode(), true, -1, -1),
                        true, 
                        true, 
                        true);
      rh.addTableColumn (JORM_CLASS_NAME, "JE2_CREDITCARD_", "expirationDate_", 
		       adapter.getSqlType(PTypeSpace.DATE.getTypeCode(), false, -1, -1),
                        false, 
                        false, 
                        true);
      rh.addTableColumn (JORM_CLASS_NAME, "JE2_CREDITCARD_", "creditOrganization_", 
		       adapter.getSqlType(PTypeSpace.STRING.getTypeCode(), false, -1, -1),
                        false, 
                        false, 
                        true);
      rh.addTableColumn (JORM_CLASS_NAME, "JE2_CREDITCARD_", "nameOnCard_", 
		       adapter.getSqlType(PTypeSpace.STRING.getTypeCode(), false, -1, -1),
                        false, 
                        false, 
                        true);
      rh.addTableColumn (JORM_CLASS_NAME, "JE2_CREDITCARD_", "number_", 
		       adapter.getSqlType(PTypeSpace.STRING.getTypeCode(), false, -1, -1),
                        false, 
                        false, 
                        true);

      // Records that this class depends on jorm.JE2_Customer, the class whose references
      // customerPnc decodes.
      h.addDependency (JORM_CLASS_NAME , "jorm.JE2_Customer"); 
    } catch(Exception e) {
      // Only the message of the caught exception is copied into the new PException; the exception
      // itself is not passed as a cause.
      throw new PException("Error while " +
                                           "registering mapping structures: " +
                                           e.getMessage());
    }

    // Reached only when every registration above succeeded, since any failure has already left
    // through the catch.
    classDefined (h);
  }

  /**
   * Notifies the mapping structures manager that this class is complete,
   * using the manager of the mapper.
   */
  protected void classDefined() throws PException {
    // Same as classDefined(h) with the mapper's own manager. The mapper field must be set, so this
    // is usable only after init.
    classDefined (mapper.getPMappingStructuresManager());
  }

  /**
   * Should be called to notify PClassMappings
   * when a declared class is complete. Call the classDefined 
   * method of the <code>PMappingStructureManager</code>.
   *
   * @param h The <code>PMappingStructureManager</code>.
   */
  public void classDefined(PMappingStructuresManager h) 
    throws PException {
    // A null manager is refused with a PException that names this class, rather than letting the
    // call below throw.
    if (h==null)
      throw new PException("PMappingStructureManager is null: " +
                           JORM_CLASS_NAME +
                           " cannot be registered in a cluster.");
    h.classDefined(JORM_CLASS_NAME);
  }




    // ----------------------------------------------------------------------
    // Define methods from the PClassMapping interface
    // ----------------------------------------------------------------------

    /**
     * Returns the mapper of this class. It matches
     * with the <code>mapper</code> attribute.
     *
     * @return The mapper.
     */
    public PMapper getPMapper() {
        return mapper;
    }

    /**
     * Returns the binder of this class. It matches
     * with the <code>binder</code> attribute.
     *
     * @return The binder.
     */
    public PBinder getPBinder() {
        return binder;
    }

    /**
     * Returns the PName coder of this class. It matches
     * with the <code>classPNC</code> attribute.
     *
     * @return The PName coder.
     */
    public PNameCoder getClassPNameCoder() {
        return classPNC;
    }
	  

    /**
     * Unsupported. Does not contain gen fields
     */
    public PNameCoder getPNameCoder() throws UnsupportedOperationException
    {
        throw new UnsupportedOperationException("This class is not a gen class");
    }
    /**
     * Returns the customer PNameCoder if field reference is customer
     *
     * @param fieldName name of the reference field.
     */
    public PNameCoder getPNameCoder(String fieldName) throws UnsupportedOperationException
    {
        // Mirrors setPNameCoder: "customer" returns the current coder, which may still be null,
        // and every other name throws.
        if (customer_NAME.equals(fieldName)) return customerPnc;
        
        throw new UnsupportedOperationException("This class does'nt contain field reference " + fieldName);
    }
	  

    /** 
     * Unsupported. Does not contain gen fields
     **/
    public PClassMapping getGenClassMapping() throws UnsupportedOperationException
    {
        throw new UnsupportedOperationException("This class is not a gen class");
    }

    /** 
     * Unsupported. Does not contain gen fields
     **/
    public PClassMapping getGenClassMapping(String fieldName) throws UnsupportedOperationException
    {
        throw new UnsupportedOperationException("This class does not contain references to generic class");
    }

    /**
     * Implementation for interface PClassMapping
     * 
     * Creates a new binding initialized with this class mapping.
     *
     * @return A <code>JE2_CreditCardBinding</code> object.
     */
    public PBinding createPBinding() 
	throws PException 
    {
	if (logger != null && logger.isLoggable(BasicLevel.DEBUG)) {
	    logger.log(BasicLevel.DEBUG, "");
	}
        // The binding receives this mapping through init, so its later read, write and exist calls
        // come back to this object.
        PBinding res = (PBinding) new JE2_CreditCardBinding();
        res.init(this);
        return res;
    }

    /**
     * Returns an enumeration of all PName contained in the underlying database. 
     *
     * @return An enumeration of all PName.
     */
    public Iterator getPNameIterator(Object conn)
	throws PException 
    {
	// Shortcut with modifiable and noIdempotent set to false and no transaction, which selects the
	// single-column extent query.
	return getPNameIterator(conn, false, false, null);
    }

    /**
     * Returns an enumeration of all PName contained in the underlying database,
     * using the prefetched extent query if noIdempotent is true.
     * 
     * @return An enumeration of all PName.
     **/
    public PNameIterator getPNameIterator(Object conn, boolean modifiable, boolean noIdempotent, Object transactionId)
	throws PException
    {

        // The wrapped connection object is narrowed to a JDBC Connection, and the statement below
        // is prepared on it.
        Connection jdbcConn = RdbConnectionWrapper.narrow2SQL(conn);
        RdbClassMapping rcm;
        try {
            String mapperName = mapper.getMapperName();
            // Keeps the text before the first dot, so a mapper name such as "rdb.sub" becomes
            // "rdb" for the mapping lookup.
            if (mapperName.indexOf(".") != -1) mapperName = mapperName.substring(0, mapperName.indexOf("."));

            org.objectweb.jorm.metainfo.api.Class objectCl;
            objectCl = mapper.getMetaInfoManager().getClass(getClassName());
            // The chain resolves the RDB class mapping from the meta information, using
            // getClassName, getProjectName and the shortened mapper name.
            rcm = (RdbClassMapping) ((RdbMapping) objectCl.getClassProject(getProjectName()).getMapping(mapperName)).getClassMapping();
            String tableName = "";

            // Assign state = 0 to the Iterator
            int state = 0;
	    String query;

	    // noIdempotent selects the prefetched extent query, which returns the six field columns
	    // plus JPK_ a second time under the alias pk0. Otherwise the extent query returns only
	    // JPK_.
	    query = noIdempotent?prefetchedExtentQuery:extentQuery;

	    int jdbcModeFlag = 7; 

	    // Neither query has parameters, so the statement runs as prepared. init must have built
	    // both queries before this call.
	    PreparedStatement stmt = jdbcConn.prepareStatement(query);
            ResultSet rs = stmt.executeQuery();
            // The statement and result set are handed to the iterator and are not closed in this
            // method.
            return new JE2_CreditCardResultIterator(transactionId, stmt, rs, binder,
                                   noIdempotent, modifiable, logger,jdbcModeFlag, this);
        } catch (SQLException e) {
            // SQL and Medor failures are both reported as PExceptionIO, with the original
            // exception attached.
            throw new PExceptionIO(e, "SQL problem while computing " +
					     "the PName Iterator: class <" + "JE2_CreditCard" + ">.");
        }  catch (MedorException me) {
            throw new PExceptionIO(me, "Medor problem while initializing " +
					     "the PName Iterator: class <" + "JE2_CreditCard" + ">.");
        }
    }


    /**
     * Returns the name of the Jorm class associated to this Jorm PClassMapping.
     *
     * @return The Jorm class name. 
    */
    public String getClassName() {
        return JE2_CreditCardMapping.JORM_CLASS_NAME;
    }

    /**
     * Check if this <code>PClassMapping</code> is conform to the given 
     * <code>mappingType</code>, according to parameter <code>mapType</code>.
     *
     * @param mapType The type of the underlying persistent system.
     *
     * @return <code>true</code> if the <code>mapType</code> matches with 
     * <code>mapper</code> type.
     */
    public boolean isConform(String mapType) {
        // A prefix test: "rdb", "rdb.sub" and any other string starting with those three letters
        // conform. A null mapType throws NullPointerException.
        if (mapType.startsWith(MAPPER_NAME))
            return true;
        return false;
    }

    /**
     * Return the name of the project.
     *
     * @return The name of the project.
     */
    public String getProjectName() {
        return JE2_CreditCardMapping.PROJECT_NAME;
    }

  
  /**
   * Return Meta Info Data.
   *
   * @return The Meta Info Data.
   */
  public MetaObject getMetaInfo() {
    return this.moc;
  }

  /**
   * Return names of class mapping superclasses.
   *
   * @return Names of class mapping superclasses.
   */
  public String[][] getSuperClassNames() {
    // Returns the shared static array itself, which is empty here; every call gets the same
    // instance.
    return this.SUPER_TYPES;
  }

    /**
     * Set the Jorm property binder for this Jorm class.
     *
     * @param binder PBinder.
     */
    public void setPBinder(PBinder binder) {
        this.binder = binder;
    }

  /**
   * Set the Object identifiant coder.
   *
   * @param c Gives the class for the PName.
   */
  public void setClassPNameCoder(PNameCoder c) throws PException {
      classPNC = c;


  }

	/**
	 * Cache for getSubPCMs, filled on first use and rebuilt when the number of subtypes changes.
	 */
	private PClassMapping [] subPCMs = null;
	
	/**
	 * Reads the subtypes from the PType held on the binder and looks each one up on the mapper by
	 * its Jorm name. The cast expects every lookup to give a PClassMapping.
	 */
	public PClassMapping[]  getSubPCMs() throws PException{
		
		PType pType = getPType();
		if (pType == null)
			throw new PException("No PType defined for the PClassMapping of the class" + JORM_CLASS_NAME);
		PType [] subTypes = pType.getSubTypes();
		// No subtypes gives null, not an empty array, and getDecodedPName relies on that null to
		// choose this class's own binder.
		if (subTypes == null || subTypes.length == 0) return null;
		
		// A cached array of the same length is reused as it is, with no new lookup.
		if ( (subPCMs == null) || (subPCMs.length != subTypes.length) ){
			subPCMs = new PClassMapping[subTypes.length];
			for (int i = 0 ; i < subTypes.length ; i++){
				subPCMs[i]= (PClassMapping) mapper.lookup(subTypes[i].getJormName());
			
			}
		}
		return subPCMs;
	}

	

	/**
	 * Returns the given name unchanged, without consulting the data source.
	 */
	public synchronized PName resolve(Object dsi, PName name)
        throws PException {
	
		return name;		
	}

	
	/**
	 * Always answers false, so getDecodedPName never picks this class's binder through a match and
	 * relies on the sub-mapping test instead.
	 */
	public boolean match(Object dsi, boolean modifiable) throws PException{
		return false;
	}

	/**
	 * Picks the binder to decode with: this class's own binder when there are no sub-mappings,
	 * otherwise the binder of the first sub-mapping whose match accepts the tuple collection.
	 */
	public PName getDecodedPName(TupleCollection tc,PName name, boolean modifiable)
		throws PException
	{
		PBinder pb = null;
		// Because match returns false here, the choice rests on getSubPCMs, whose null result
		// means no subtypes and selects this class's binder.
		if (match(tc,modifiable) || getSubPCMs() == null)
			pb = getPBinder();
		else {
			 boolean found = false;
			 // The loop stops after the first match, and pb is assigned in the same pass, so pb
			 // ends as that sub-mapping's binder. For example, with two sub-mappings where only
			 // the second matches, pb is the second binder. When none matches, the exception below
			 // is thrown.
			 for (int i =0; i< subPCMs.length && !found;i++){
			 	found = subPCMs[i].match(tc,modifiable);
			 	pb = subPCMs[i].getPBinder();
			 }
			 if (!found)
				throw new PException("Problem with Medor while resolving pname" +
							   " on the PCM " + JORM_CLASS_NAME + ". No class found for the pname "+name.toString()+".");
		}
		// Re-encodes the name as its Oint and decodes that value with the chosen binder.
		return  pb.decodeOint(name.encodeOint());
	}

    /**
     * Reference field configurator.
     * @param configurator a reference configurator (see ReferenceConfigurator in PClassMapping)
     */
    public void configureRefFields(PClassMapping.ReferenceConfigurator configurator)
        throws PException, UnsupportedOperationException
    {
        // Asks the configurator for the coder of the customer field of jorm.JE2_CreditCard, which
        // points at jorm.JE2_Customer. It replaces any coder set earlier through setPNameCoder.
        customerPnc = (PNamingContext) configurator.getPNameCoder("jorm.JE2_CreditCard", "customer", "jorm.JE2_Customer"); 
    }

    /**
     * Return the PType held by the binder of this class mapping.
     *
     * @return The type linked to the Jorm Class Mapping.
     */
    public PType getPType() {
        // Delegates to the binder, since the mapping keeps no PType of its own; a null binder
        // makes this throw.
        return binder.getPType();
    }

    /**
     * Set the PType on the binder of this class mapping.
     *
     * @param pType The PType
     */
    public void setPType(PType pType) {
        // Same delegation as getPType, so the type set by init lives on the binder.
        binder.setPType(pType);
    }

    /** 
     * Writes in the database the given accessor information: removes,
     * inserts or updates the row depending on the binding status.
     *
     * @param pb The binding of the object.
     * @param conn The connection to the DBMS.
     * @param pa The accessor holding the values to write.
     *
     * @exception PException Iff an error occurs during the writing.
     */
     public void write(PBinding pb, Object conn, PAccessor pa) 
	 throws PException {

	// Exactly one of jpa and pag ends up non-null. The typed accessor is tried first, the generic
	// PAccessorGen second, and anything else is refused before any SQL runs.
	JE2_CreditCardAccessor jpa = null;
        PAccessorGen pag = null; 

	if (pa == null) 
	    throw new PExceptionProtocol("Accessor must not be null");
	else { 
	    if ((pa instanceof JE2_CreditCardAccessor)) {
		jpa = (JE2_CreditCardAccessor) pa;	    
            } else {
                if (pa instanceof PAccessorGen) pag = (PAccessorGen) pa;
                else throw new PExceptionProtocol("Wrong type of accessor: " + pa);
            }
	}

	// The next status is computed from the current one before the database is touched, and a
	// result of 5 is the refusal case below.
	byte state = pb.getStatus();
	byte nextState = PStateGraph.nextStatePBinding
	    (state,  (byte)7);

	if (nextState == 5)
	    throw new PExceptionProtocol
		("Unauthorized WRITE operation, status=" + state); 

	    
	// The conversion happens after the status check, so a refused write never touches the
	// connection.
	Connection jdbcConn = RdbConnectionWrapper.narrow2SQL(conn);

	String request = "";
	try { 

	    // Only the three statuses logged as Remove, Insert and Update lead to SQL. Any other
	    // status allowed by the state graph runs no statement but still receives the new status at
	    // the end.
	    if (state == (byte)2) 
	    {
		if (logger != null && logger.isLoggable(BasicLevel.DEBUG)) {
		    logger.log(BasicLevel.DEBUG, "Remove");
		}
		// A non-null return is the text of a delete that did not affect exactly one row, and it is
		// turned into an error so a missed row is reported instead of passing.
		request = deleteJE2_CREDITCARD_7Table( jdbcConn, conn, pag, jpa, pb.getPName());

		if (request != null)
		    throw new PExceptionIO("Risk to loose modifications " +
					   "to class [JE2_CreditCard]: problematic SQL query -> {" + 
						 request + "}");

	    }
	    else if ( state == (byte)3)
	    {
		if (logger != null && logger.isLoggable(BasicLevel.DEBUG)) {
		    logger.log(BasicLevel.DEBUG, "Insert");
		}
			
		// The insert writes only JE2_CREDITCARD_ columns; the customer link held in JE2_CUSTOMER_
		// is not written by these statements.
		request = insertJE2_CREDITCARD_7Table
		    (jdbcConn, conn, pag, jpa, pb.getPName());

		if (request != null)
		    throw new PExceptionIO("Risk to loose modifications " +
					     "to class [JE2_CreditCard]: problematic SQL query -> {" + 
						 request + "}");

	    }

	    else if (state == (byte)1) 
	    {
		if (logger != null && logger.isLoggable(BasicLevel.DEBUG)) {
		    logger.log(BasicLevel.DEBUG, "Update");
		}

		// The update matches its row by the accessor's JONASAUTOPKFIELD value, not by the
		// binding's PName.
		request = updateJE2_CREDITCARD_7Table
		    (jdbcConn, conn, pag, jpa, pb.getPName());

		if (request != null)
		    throw new PExceptionIO("Risk to loose modifications " +
					   "to class [JE2_CreditCard]: problematic SQL query -> {" + 
						 request + "}"); 

	    }

	} catch (Exception e) {
	    // Every failure inside the try is wrapped here once more, including the PExceptionIO
	    // raised for a wrong row count, so the status stays unchanged on any error.
	    throw new PExceptionIO(e, "Problem while writing the DSI");
	}

	((PBindingCtrl)pb).setStatus(nextState);  
    }
    
    
    
    /** 
     * Reads in the DBMS the information for the given object and
     * sets it on the accessor.
     *
     * @param pb The binding whose PName identifies the object to read.
     * @param conn The current connection to the DBMS.
     * @param pa The accessor that receives the read values.
     *
     * @exception PException If an error occurs during the read operation.
     */
    public void read(PBinding pb, Object conn,  
		     PAccessor pa) throws PException {
	// Plain read without the FOR UPDATE clause.
	read(pb, conn, pa, false);
    }
    
    /**
     * Runs the read query for the binding's PName and copies the first row into the accessor. The
     * status advances only when the whole read, including the closing of JDBC resources, succeeds.
     */
    public void read(PBinding pb, Object conn,  
		     PAccessor pa, boolean forUpdate) 
	throws PException 
    {
	if (logger != null && logger.isLoggable(BasicLevel.DEBUG)) {
	    logger.log(BasicLevel.DEBUG, "Read");
	}
	byte state = pb.getStatus();

	JE2_CreditCardAccessor jpa = null;
	PAccessorGen pag = null;

	if (pa == null) 
	    throw new PExceptionProtocol("Accessor must not be null");
	else {
	    if ((pa instanceof JE2_CreditCardAccessor)) {
		jpa = (JE2_CreditCardAccessor) pa;
            } else {
                if (pa instanceof PAccessorGen) pag = (PAccessorGen) pa;
                else throw new PExceptionProtocol("Wrong type of accessor: " + pa);
            }
	}



	// The state graph is checked before any SQL, so a refused read leaves both the database and
	// the status untouched.
	byte nextState = PStateGraph.nextStatePBinding
	    (state,  (byte)6);

	if (nextState == 5)
	    throw new PExceptionProtocol
		("Unauthorized READ operation, status=" + state); 

	PName name = pb.getPName();

	Connection jdbcConn = RdbConnectionWrapper.narrow2SQL(conn);

	PreparedStatement  stmt = null;
	ResultSet 	   rs = null;
	// retain of an Exception for better error signalling
	PException e = null;
	try {
	    // readQuery selects the columns in getPrefetchSelectCols order, so the result indexes are
	    // 1 JPK_, 2 creditOrganization_, 3 expirationDate_, 4 JE2_CUSTOMER_.id_, 5 nameOnCard_ and
	    // 6 number_.
	    String query = readQuery;

	    // The lock clause is appended to a local copy, so readQuery itself keeps its plain text
	    // for later calls.
	    if (forUpdate) query += " FOR UPDATE";

	    stmt = jdbcConn.prepareStatement(query);
	    // The one parameter, for JPK_ = ?, is the key taken from the PName's Oint encoding.
	    adapter.setOint(stmt, 1, name.encodeOint());

	    rs = stmt.executeQuery();

	    // Only the first row is read, and no check is made for further rows.
	    if( rs.next() ) 
	    {
		if (jpa != null) {
		    jpa.paSetJONASAUTOPKFIELD
			( (java.lang.Integer) adapter.getOint(rs, 1, null));

		    jpa.paSetCreditOrganization((java.lang.String) adapter.getString(rs, 2, null));

		    jpa.paSetExpirationDate((java.util.Date) adapter.getDate(rs, 3, null, null));

		    jpa.paSetNameOnCard((java.lang.String) adapter.getString(rs, 5, null));

		    jpa.paSetNumber((java.lang.String) adapter.getString(rs, 6, null));

                    int i1;
                    Object obj1;
                    PName n1;
                    i1 = 4;
                    // Column 4 is the customer id from the joined table. wasNull must be checked
                    // right after the getter, and a SQL NULL is passed to decodeOint as null
                    // instead of as a key.
                    obj1 = adapter.getOint(rs, i1, null); 
                    if (rs.wasNull())
                        n1 = customerPnc.decodeOint(null);
                    else 
                        n1 = customerPnc.decodeOint((java.lang.Integer) obj1);
                    jpa.paSetCustomer(n1,conn);
		} else if (pag != null) {
		    // The generic branch fills the same fields through the name constants, using the same
		    // column indexes as the typed branch above.
		    pag.paSetOintField(JONASAUTOPKFIELD_NAME,
                                  (java.lang.Integer) adapter.getOint(rs, 1, null));
		    pag.paSetStringField(creditOrganization_NAME,
                                  (java.lang.String) adapter.getString(rs, 2, null));
		    pag.paSetDateField(expirationDate_NAME,
                                  (java.util.Date) adapter.getDate(rs, 3, null, null));
		    pag.paSetStringField(nameOnCard_NAME,
                                  (java.lang.String) adapter.getString(rs, 5, null));
		    pag.paSetStringField(number_NAME,
                                  (java.lang.String) adapter.getString(rs, 6, null));


                    java.lang.Object obj_pname;
                    PName pn;

                    int i0 = 4;
                    obj_pname = adapter.getOint(rs, i0, null);
                    if (rs.wasNull()) { pn = customerPnc.decodeOint(null); } else
                    pn = customerPnc.decodeOint((java.lang.Integer)obj_pname);
                    // The reference is set under the literal "customer", the same string as
                    // customer_NAME.
                    pag.paSetRefField("customer", pn, conn);
        		}

	    }
		else
		    throw new PExceptionNoDSI("No entry matching with the following identifier: "
				+ name 
                                + ", query=" 
                                + query);


	} catch (PException pex) {e = pex; }
	catch (Exception ex) { e = new PExceptionIO(ex, "Problem while reading the DSI."); }
	finally {
	  // Closing runs whether or not the read failed. A close failure is reported only when no
	  // earlier exception was kept, so the first error is the one thrown.
	  try {
	    if (rs != null) { rs.close(); rs = null; }
	    if (stmt != null) { stmt.close(); stmt = null; }
	  } catch(SQLException se) {
	    if (e == null) e = new PExceptionIO(se, "Problem while closing ResultSet or Statment");
	  }
	  // The kept exception, including PExceptionNoDSI for a missing row, is thrown only after the
	  // result set and statement are closed.
	  if (e != null) throw e;
	}

	((PBindingCtrl)pb).setStatus(nextState);  

    }


    /**
     * Transaction-aware read without FOR UPDATE.
     */
    public void read(PBinding pb, Object conn, PAccessor pa, Object transactionId)
       throws PException
    {
      read(pb, conn, pa, transactionId, false);
    }

    /**
     * Serves the read from the mapper's prefetch cache when it holds a tuple for this PName and
     * transaction, and otherwise falls back to the JDBC read.
     */
    public void read(PBinding pb, Object conn, PAccessor pa, Object transactionId, 
                     boolean forUpdate) 
       throws PException 
    {
	

		PrefetchCache prefetchCache = getPMapper().getPrefetchCache();
		
		
		// Without a cache or a transaction id there is nothing to look up, so the JDBC read runs
		// directly.
		if (prefetchCache == null || transactionId == null){
			read(pb, conn, pa, forUpdate);
			return ;
		}
		
		PName pname = pb.getPName();

		try {
			// The cache lookup is keyed by the PName, this mapping and the transaction id.
			Tuple tuple = prefetchCache.getPrefetchTuple(pname,this,transactionId);
			
			// A missing tuple is not an error; the data is read from the database instead.
			if (tuple == null){
				read(pb, conn, pa, forUpdate);
			} else {
	
				JE2_CreditCardAccessor jpa = null;
                PAccessorGen pag = null;		        		

				if (pa == null) 
				    throw new PExceptionProtocol("Accessor must not be null");
				else {
				    if ((pa instanceof JE2_CreditCardAccessor)) {
						jpa = (JE2_CreditCardAccessor) pa;
                    } else {
                        if (pa instanceof PAccessorGen) pag = (PAccessorGen) pa;
                        else throw new PExceptionProtocol("Wrong type of accessor: " + pa);
                    }
				}
			
				
				// The accessor and status checks here cover only the cached path, since the
				// fallback read performs its own.
				byte state = pb.getStatus();
				byte nextState = PStateGraph.nextStatePBinding
				    (state,  (byte)6);

				if (nextState == 5)
				    throw new PExceptionProtocol
					("Unauthorized READ operation, status=" + state); 
			
		
				
 				// null handling of pkeys should be done here if applicable
				if (jpa != null) {
					
               		// Tuple positions follow the prefetch select columns: 1 key, 2
               		// creditOrganization, 3 expirationDate, 4 customer id, 5 nameOnCard, 6 number.
               		jpa.paSetJONASAUTOPKFIELD
					((java.lang.Integer) TupleAdapter.getObject(tuple, 1, PTypeSpace.OBJINT));
					
					jpa.paSetCreditOrganization(tuple.getString(2));
					
					java.lang.Integer v_customer = (java.lang.Integer) TupleAdapter.getObject(tuple, 4, PTypeSpace.OBJINT);

                    // When position 4 is not defined the joined customer id was absent, so the
                    // reference becomes customerPnc.getNull() instead of a decoded key.
                    if (tuple.isDefined(4))
	                    jpa.paSetCustomer(customerPnc.decodeOint(v_customer),conn);
                    else
	                    jpa.paSetCustomer(customerPnc.getNull(),conn);
					
					jpa.paSetExpirationDate((java.util.Date) tuple.getDate(3));
					
					jpa.paSetNameOnCard(tuple.getString(5));
					
					jpa.paSetNumber(tuple.getString(6));
						
                    } else if (pag != null) {
                    pag.paSetOintField(JONASAUTOPKFIELD_NAME, (java.lang.Integer) TupleAdapter.getObject(tuple, 1, PTypeSpace.OBJINT));
					
					pag.paSetStringField(creditOrganization_NAME,tuple.getString(2));
					
					java.lang.Integer v_customer = (java.lang.Integer) TupleAdapter.getObject(tuple, 4, PTypeSpace.OBJINT);

                    if (tuple.isDefined(4))
	                    pag.paSetRefField(customer_NAME,customerPnc.decodeOint(v_customer),conn);
                    else
	                    pag.paSetRefField(customer_NAME,customerPnc.getNull(),conn);
					
					pag.paSetDateField(expirationDate_NAME,tuple.getDate(3));
					
					pag.paSetStringField(nameOnCard_NAME,tuple.getString(5));
					
					pag.paSetStringField(number_NAME,tuple.getString(6));
                    }
					((PBindingCtrl)pb).setStatus(nextState);  
	
			}
		} catch (MedorException me) {
			// Medor failures from the cache or the tuple getters become PExceptionProtocol, while
			// PExceptions from the fallback read pass through unchanged.
			throw new PExceptionProtocol(me, "Problem while trying to prefetch data from Medor" );
		}	
		
	
    }    



    /** 
     * Checks if the current object exists in the DBMS.
     *
     * @param pb The binding whose PName identifies the object.
     * @param conn The current connection of the DBMS.
     *
     * @return <code>true</code> if the object exists in the DBMS, else 
     * <code>false</code>.
     *
     * @exception PException Iff some kind of problem has occurred.
     */
    public boolean exist( PBinding pb, Object conn) 
	throws PException 
    {
	if (logger != null && logger.isLoggable(BasicLevel.DEBUG)) {
	    logger.log(BasicLevel.DEBUG, "Exist");
	}
	// Unlike read and write, this method advances the status before the query runs, so the status
	// has already changed if the query below fails.
	byte state = pb.getStatus();
	byte nextState = PStateGraph.nextStatePBinding
	    (state,  (byte)5);

	if (nextState == 5)
	    throw new PExceptionProtocol
		("Unauthorized EXIST operation, status=" + state); 

	((PBindingCtrl)pb).setStatus(nextState);  

	PName name = pb.getPName();



        Connection jdbcConn = RdbConnectionWrapper.narrow2SQL(conn);

	PreparedStatement  stmt = null;
	ResultSet 	  rs = null;
	PExceptionIO e = null;
        boolean result = false;
	try {
	    // Selects only the key column from JE2_CREDITCARD_, without the customer join, so
	    // existence does not depend on a customer row.
	    String query = 
		"SELECT " +
		 "JE2_CREDITCARD_.JPK_ " +

		"FROM " +
		 "JE2_CREDITCARD_ " +

		"WHERE " +
		"JE2_CREDITCARD_.JPK_ = ?";

	    stmt = jdbcConn.prepareStatement(query);
	    adapter.setOint(stmt, 1, name.encodeOint());

	    rs = stmt.executeQuery();

	    // Existence means the result has at least one row; no column value is read.
	    result = rs.next();
	} catch (SQLException se) {
	    e = new PExceptionIO(se, "SQL problem while testing the existence of a DSI.");

	} finally {
	  try {
	    if (rs != null) { rs.close(); rs = null; }
	    if (stmt != null) { stmt.close(); stmt = null; }
	  } catch(SQLException se) {
	    if (e == null) e = new PExceptionIO(se, "Problem while closing ResultSet or Statment");
	  }
	  // Any pending exception is thrown after closing, so result is returned only when the query
	  // and the closing both succeeded.
	  if (e != null) throw e;
	}

        return result;

    }




    // ----------------------------------------------------------------------
    // Association Table and Columns Indices facility
    // ----------------------------------------------------------------------

    private HashMap associationTable = new HashMap();

    /**
     * Returns the live map rather than a copy, so the caller's changes show up here.
     */
    public HashMap getAssociationTable() {
	return associationTable;
    }

    /**
     * The map is keyed by mapping, so adding again for the same mapping replaces the earlier index
     * array.
     */
    public void addAssociation(PClassMapping pcm, int [] a) {
	associationTable.put(pcm, a);
    }

    /**
     * Returns null when no array was added for that mapping.
     */
    public int[] getIndexesTable(PClassMapping pcm) {
	return (int[]) associationTable.get(pcm);
    }


    // ----------------------------------------------------------------------
    // Type facilities
    // ----------------------------------------------------------------------

    /**
     * Rdb adapter of the underlying database.
     */
    public RdbAdapter adapter;



    // ----------------------------------------------------------------------
    // Runtime methods
    // these methods execute parameterized SQL statements and return null on
    // success, or the query when it did not affect exactly one row
    // ----------------------------------------------------------------------


	
  private String updateJE2_CREDITCARD_7Table( Connection jdbcConn, Object conn, 
		   PAccessorGen pag, JE2_CreditCardAccessor jpa,
				     PName _pname) 
      throws PException, SQLException, java.io.IOException, RdbAdapterException 
  {
      
      // write guarantees that exactly one of jpa and pag is non-null, so one of the branches below
      // prepares the statement.
      String query = null;

	  PreparedStatement  stmt = null;
	  try 
	  {       	
	      if (jpa != null)
	      {
		  // Parameters 1 to 5 set the new column values and parameter 6 is the key in the WHERE
		  // clause. Both 1 and 6 take JONASAUTOPKFIELD, so JPK_ is written back with the same
		  // value it is matched on.
		  query = 
		      "UPDATE JE2_CREDITCARD_ SET JPK_ = ?, expirationDate_ = ?, creditOrganization_ = ?, nameOnCard_ = ?, number_ = ? WHERE JPK_ = ?";
		  
		  stmt = jdbcConn.prepareStatement(query);
		  
                  Object o;

		
		{
		// Each null value is bound with setNull and the SQL type code of its Jorm type; non-null
		// values go through the adapter's typed setter.
		o = jpa.paGetJONASAUTOPKFIELD();
		if (o == null) adapter.setNull(stmt, 1, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
		else adapter.setOint(stmt, 1, (java.lang.Integer) o);
		}
		
		{
		o = jpa.paGetExpirationDate();
		if (o == null) adapter.setNull(stmt, 2, adapter.getSqlTypeCode(PTypeSpace.DATE.getTypeCode(), null));
		else adapter.setDate(stmt, 2, (java.util.Date) o, null);
		}
		
		{
		o = jpa.paGetCreditOrganization();
		if (o == null) adapter.setNull(stmt, 3, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
		else adapter.setString(stmt, 3, (java.lang.String) o);
		}
		
		{
		o = jpa.paGetNameOnCard();
		if (o == null) adapter.setNull(stmt, 4, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
		else adapter.setString(stmt, 4, (java.lang.String) o);
		}
		
		{
		o = jpa.paGetNumber();
		if (o == null) adapter.setNull(stmt, 5, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
		else adapter.setString(stmt, 5, (java.lang.String) o);
		}
		
			{
			// A null key binds NULL in the WHERE clause, and in SQL JPK_ = NULL matches no row.
			// The row count is then 0, so the query text is returned.
			o = jpa.paGetJONASAUTOPKFIELD();
			if (o == null) adapter.setNull(stmt, 6, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
			else
			    adapter.setOint(stmt, 6, ((java.lang.Integer) o));

			}
		
	      } 
	      else if (pag != null)
	      {
		  query = 
		      "UPDATE JE2_CREDITCARD_ SET JPK_ = ?, expirationDate_ = ?, creditOrganization_ = ?, nameOnCard_ = ?, number_ = ? WHERE JPK_ = ?";
		  
		  stmt = jdbcConn.prepareStatement(query);
		  
		  java.lang.Object o;
		

			{
			o = pag.paGetOintField(JONASAUTOPKFIELD_NAME);
			if (o == null) adapter.setNull(stmt, 1, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
			else adapter.setOint(stmt, 1, ((java.lang.Integer) o));
			}
			
			{
			o = pag.paGetDateField(expirationDate_NAME);
			if (o == null) adapter.setNull(stmt, 2, adapter.getSqlTypeCode(PTypeSpace.DATE.getTypeCode(), null));
			else adapter.setDate(stmt, 2, (java.util.Date) o, null);
			}
			
			{
			o = pag.paGetStringField(creditOrganization_NAME);
			if (o == null) adapter.setNull(stmt, 3, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
			else adapter.setString(stmt, 3, (java.lang.String) o);
			}
			
			{
			o = pag.paGetStringField(nameOnCard_NAME);
			if (o == null) adapter.setNull(stmt, 4, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
			else adapter.setString(stmt, 4, (java.lang.String) o);
			}
			
			{
			o = pag.paGetStringField(number_NAME);
			if (o == null) adapter.setNull(stmt, 5, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
			else adapter.setString(stmt, 5, (java.lang.String) o);
			}
			
			{
			o = pag.paGetOintField(JONASAUTOPKFIELD_NAME);
			if (o == null) adapter.setNull(stmt, 6, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
			else adapter.setOint(stmt, 6, ((java.lang.Integer) o));
			}
		
	      } 

	      // The row count must be exactly 1. Both 0 for a missing row and more than 1 return the
	      // query text, which write turns into an error.
	      int row = stmt.executeUpdate();
	
	      if  (row != 1)   
		  return query;
	      else
		  return null;
	      
	  } 

	  finally {
	      // The statement is closed in finally, so it is released on success, on the row-count
	      // return and on any exception.
	      if (stmt != null) {
		  stmt.close();
		  stmt = null;
	      }
	  }
  }
	
  /**
   * Inserts one JE2_CREDITCARD_ row from the accessor, and the key written to JPK_ comes from
   * JONASAUTOPKFIELD.
   */
  private String insertJE2_CREDITCARD_7Table( Connection jdbcConn, Object conn, 
		   PAccessorGen pag, JE2_CreditCardAccessor jpa,
			    PName _pname) 
      throws PException, SQLException, java.io.IOException, RdbAdapterException 
  {
      
      String query = null;

	  PreparedStatement  stmt = null;
	  try 
	  {
	      if (jpa != null)
	      {
		  
		  // Parameter order is JPK_, expirationDate_, creditOrganization_, nameOnCard_, number_,
		  // the same as the first five update parameters.
		  query = 
		      "INSERT INTO JE2_CREDITCARD_ (JPK_, expirationDate_, creditOrganization_, nameOnCard_, number_) VALUES (?, ?, ?, ?, ?)";
		  
		  stmt = jdbcConn.prepareStatement(query);

		  Object o;
		  
		  
		  {
		      o = jpa.paGetJONASAUTOPKFIELD();
		      if (o == null) adapter.setNull(stmt, 1, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
		      else adapter.setOint(stmt, 1, (java.lang.Integer) o);
		  }
		      
		  
		  {
		      o = jpa.paGetExpirationDate();
		      if (o == null) adapter.setNull(stmt, 2, adapter.getSqlTypeCode(PTypeSpace.DATE.getTypeCode(), null));
		      else adapter.setDate(stmt, 2, (java.util.Date) o, null);
		  }
		  
		  
		  {
		      o = jpa.paGetCreditOrganization();
		      if (o == null) adapter.setNull(stmt, 3, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
		      else adapter.setString(stmt, 3, (java.lang.String) o);
		  }
		  
		  
		  {
		      o = jpa.paGetNameOnCard();
		      if (o == null) adapter.setNull(stmt, 4, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
		      else adapter.setString(stmt, 4, (java.lang.String) o);
		  }
		  
		  
		  {
		      o = jpa.paGetNumber();
		      if (o == null) adapter.setNull(stmt, 5, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
		      else adapter.setString(stmt, 5, (java.lang.String) o);
		  }
		  
		  
	      } 
	      else if (pag != null)
	      {
		  
		  query = 
		      "INSERT INTO JE2_CREDITCARD_ (JPK_, expirationDate_, creditOrganization_, nameOnCard_, number_) VALUES (?, ?, ?, ?, ?)";
		  
		  stmt = jdbcConn.prepareStatement(query);
		  
		  java.lang.Object o;
		  
		  
		  {
		      o = pag.paGetOintField(JONASAUTOPKFIELD_NAME);
		      if (o == null) adapter.setNull(stmt, 1, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
		      else adapter.setOint(stmt, 1, ((java.lang.Integer) o));
		  }
		  
		  
		  {
		      o = pag.paGetDateField(expirationDate_NAME);
		      if (o == null) adapter.setNull(stmt, 2, adapter.getSqlTypeCode(PTypeSpace.DATE.getTypeCode(), null));
		      else adapter.setDate(stmt, 2, (java.util.Date) o, null);
		  }
		  
		  
		  {
		      o = pag.paGetStringField(creditOrganization_NAME);
		      if (o == null) adapter.setNull(stmt, 3, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
		      else adapter.setString(stmt, 3, (java.lang.String) o);
		  }
		  
		  
		  {
		      o = pag.paGetStringField(nameOnCard_NAME);
		      if (o == null) adapter.setNull(stmt, 4, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
		      else adapter.setString(stmt, 4, (java.lang.String) o);
		  }
		  
		  
		  {
		      o = pag.paGetStringField(number_NAME);
		      if (o == null) adapter.setNull(stmt, 5, adapter.getSqlTypeCode(PTypeSpace.STRING.getTypeCode(), null));
		      else adapter.setString(stmt, 5, (java.lang.String) o);
		  }
		  
		  
	      }


              // An insert that reports any count other than one row returns its text, so write can
              // raise an error.
              int np = stmt.executeUpdate();

              if  (np != 1)
                 return query;
              else
                 return null;
          } 

	  finally {
	      if (stmt != null) {
		  stmt.close();
		  stmt = null;
	      }
	  }
  }

	
  /**
   * Deletes by the accessor's key value, and the same exactly-one-row rule as insert and update
   * applies.
   */
  private String deleteJE2_CREDITCARD_7Table( Connection jdbcConn, Object conn, 
		   PAccessorGen pag, JE2_CreditCardAccessor jpa,
				     PName _pname) 
      throws PException, SQLException, RdbAdapterException 
  {
      
      String query = null;
      
      PreparedStatement  stmt = null;
      
      try 
      {	      
	  
	  query = 
	      "DELETE FROM JE2_CREDITCARD_ WHERE JPK_ = ?";
      
	  stmt = jdbcConn.prepareStatement(query);
	  
	  Object o;
      {
          // The key is taken from whichever accessor write passed in, typed accessor first.
          if (jpa != null) o = jpa.paGetJONASAUTOPKFIELD();
          else o = pag.paGetOintField(JONASAUTOPKFIELD_NAME);
		if (o == null) adapter.setNull(stmt, 1, adapter.getSqlTypeCode(PTypeSpace.OBJINT.getTypeCode(), null));
          else
		    adapter.setOint(stmt, 1, ((java.lang.Integer) o));
      }
	  
	  int row = stmt.executeUpdate();
	
	if  (row != 1)
	     return query;
	  else
	     return null;
	  
      } 
      finally {
	  if (stmt != null) {
	      stmt.close();
	      stmt = null;
	  }
      }
  }


	
    /**
     * Built by computeReadQuery with one parameter bound to JPK_, and read appends FOR UPDATE when
     * asked.
     */
    public String readQuery = null;

    /**
     * Built once by computePrefetchedExtentQuery and used by getPNameIterator when noIdempotent is
     * true.
     */
    public String prefetchedExtentQuery = null;

    /**
     * Built once by computeExtentQuery, it selects only JPK_ over the join and is used by
     * getPNameIterator in the other case.
     */
    public String extentQuery = null;
   
  /**
   * Builds a new tree on each call: JE2_CREDITCARD_ as parent and JE2_CUSTOMER_ as child, joined
   * where the card's JPK_ equals the customer row's JE2_CreditCard_JPK_.
   */
  private JoinedTable getJoinedTable() {
    JoinedTable table = new JoinedTable("JE2_CREDITCARD_");
    table.createChildren("JE2_CUSTOMER_").addJoinColumn("JPK_","JE2_CreditCard_JPK_");
    return table;
  }


  /**
   * The order of this array fixes the column indexes used by read and the tuple positions used by
   * the prefetch read, so reordering it changes what every index points to.
   */
  public String [] getPrefetchSelectCols(){
    return new String[] {
                     "JE2_CREDITCARD_.JPK_",
                     "JE2_CREDITCARD_.creditOrganization_",
                     "JE2_CREDITCARD_.expirationDate_",
                     "JE2_CUSTOMER_.id_",
                     "JE2_CREDITCARD_.nameOnCard_",
                     "JE2_CREDITCARD_.number_"
           };
  };


/**
 * No extra filter is added to prefetch queries.
 */
public String getPrefetchWhereClause(){
	return null;
}

/**
 * Builds a new Properties object holding one entry whose value is the JPK_ column.
 */
public Properties getCNId2Column(){

	Properties cnId2Column = new Properties();
	
	cnId2Column.setProperty("","JE2_CREDITCARD_.JPK_");
	return cnId2Column;
}

  /**
   * The same single joined tree that every generated query uses.
   */
  public List getPrefetchTables() {
    return Collections.singletonList(getJoinedTable());
  }

  /**
   * Joins the six select columns with ", " and has the adapter produce the SELECT over the joined
   * tables with the key condition. There is no null guard, so each call rebuilds readQuery.
   */
  public void computeReadQuery() {	
    readQuery = adapter.getQuery
      (getPrefetchSelectCols()[0] + ", " +
       getPrefetchSelectCols()[1] + ", " +
       getPrefetchSelectCols()[2] + ", " +
       getPrefetchSelectCols()[3] + ", " +
       getPrefetchSelectCols()[4] + ", " +
       getPrefetchSelectCols()[5] + "", 
       Collections.singletonList(getJoinedTable()),
       "JE2_CREDITCARD_.JPK_ = ?", false, false);
  }


    /**
     * Guarded by a null check, so later calls keep the first result.
     */
    public void computeExtentQuery() throws ExpressionException {
        if (extentQuery == null)  {
            extentQuery = adapter.getQuery(getPrefetchSelectCols()[0],
                                           Collections.singletonList(getJoinedTable()), null, false, false);
        }
    }


  public void computePrefetchedExtentQuery() {


    if (prefetchedExtentQuery == null) 
    {


        // Each column is followed by the adapter's alias expression, and the key column appears a
        // second time aliased pk0, giving seven result columns in all.
        prefetchedExtentQuery = adapter.getQuery
          (getPrefetchSelectCols()[0] + adapter.getColumnAliasExpr("JONASAUTOPKFIELD") + ", " +
           getPrefetchSelectCols()[1] + adapter.getColumnAliasExpr("creditOrganization") + ", " +
           getPrefetchSelectCols()[2] + adapter.getColumnAliasExpr("expirationDate") + ", " +
           getPrefetchSelectCols()[3] + adapter.getColumnAliasExpr("customer_id") + ", " +
           getPrefetchSelectCols()[4] + adapter.getColumnAliasExpr("nameOnCard") + ", " +
           getPrefetchSelectCols()[5] + adapter.getColumnAliasExpr("number") + ", " +
           getPrefetchSelectCols()[0] + adapter.getColumnAliasExpr("pk0") + 
           "", 
           Collections.singletonList(getJoinedTable()),
	   null, false, false);
    }
		
  }


  /**
   * Reads the key Oint at colIndex and decodes it with the class coder, so setClassPNameCoder must
   * have been called first.
   */
  public PName decode(ResultSet rs, int colIndex, Object conn)
      throws IOException, java.sql.SQLException, PException {
                return classPNC.decodeOint(adapter.getOint(rs, colIndex, null));
  }


	// ----------------------------------------------------------------------
    // facilities 
    // ----------------------------------------------------------------------
	
	private int beginIndex = 0;

	private QueryTree queryTree = null;

	private FieldOperand [] fieldOperands = null;

	private String [] compositeFieldNames = null;

	/**
	 * Every debug call checks this field for null first, so the mapping works without a logger.
	 */
	public Logger logger;
    
    public LoggerFactory loggerFactory;
    
    
    //-----------------------------------------------------------------------------------------------------
    
	/**
	 * @see org.objectweb.jorm.util.api.Loggable#setLogger(org.objectweb.util.monolog.api.Logger)
	 */
	public void setLogger(Logger _logger) {
	
		// The setters store the references as given, with no null check.
		this.logger = _logger;
	}
	/**
	 * @see org.objectweb.jorm.util.api.Loggable#setLoggerFactory(org.objectweb.util.monolog.api.LoggerFactory)
	 */
	public void setLoggerFactory(LoggerFactory _loggerFactory) {
		this.loggerFactory = _loggerFactory;
	}

	/**
	 * @see org.objectweb.jorm.util.api.Loggable#getLogger()
	 */
	public Logger getLogger() {
		return logger ;
	}

	/**
	 * @see org.objectweb.jorm.util.api.Loggable#getLoggerFactory()
	 */
	public LoggerFactory getLoggerFactory() {
		return loggerFactory ;
	}

}
