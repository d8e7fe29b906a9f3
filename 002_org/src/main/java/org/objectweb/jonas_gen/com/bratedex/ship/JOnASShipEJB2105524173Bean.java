package org.objectweb.jonas_gen.com.titan.ship;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.transaction.SystemException;

import jorm.JE2_ShipAccessor;
import jorm.JE2_ShipState;

import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntitySwitch;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.container.jorm.Coder;
import org.objectweb.jonas_ejb.container.jorm.MedorFactory;
import org.objectweb.jonas_ejb.container.jorm.PObjectHome;
import org.objectweb.jonas_ejb.container.jorm.Set;
import org.objectweb.jonas_ejb.lib.JavaType;
import org.objectweb.jonas_gen.com.titan.cabin.JOnASCabinEJBCoherenceHelper;
import org.objectweb.jonas_gen.com.titan.cruise.JOnASCruiseEJBCoherenceHelper;
import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PBinding;
import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.api.PExceptionExistingDSI;
import org.objectweb.jorm.api.PExceptionIO;
import org.objectweb.jorm.naming.api.PBinder;
import org.objectweb.jorm.naming.api.PExceptionExistingName;
import org.objectweb.jorm.naming.api.PExceptionNaming;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.jorm.naming.api.PNameCoder;
import org.objectweb.jorm.naming.api.PNameGetter;
import org.objectweb.jorm.naming.api.PNamingContext;
import org.objectweb.jorm.type.api.PTypeSpace;
import org.objectweb.medor.api.MedorException;
import org.objectweb.medor.expression.api.ParameterOperand;
import org.objectweb.medor.expression.lib.BasicParameterOperand;
import org.objectweb.medor.tuple.api.TupleCollection;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * Entity bean state class for ShipEJB. Each instance holds scalar fields via the inherited
 * JE2_ShipState accessors and two multivalued relationship fields, each backed by a Set plus a
 * loaded flag that makes it load lazily once per ejbLoad.
 */
public class JOnASShipEJB2105524173Bean
  extends JE2_ShipState
  implements PAccessor, JE2_ShipAccessor
{
  // Relationships fields
  private Set jonasCMRCabin_Ship = null;
  /**
   * Reset to false by ejbLoad so the next access reloads the collection from the stored PName
   * inside the current transaction.
   */
  private boolean jonasCMRCabin_Shiploaded = false;
  private Set jonasCMRCruise_Ship = null;
  private boolean jonasCMRCruise_Shiploaded = false;

  // Other fields
  protected JEntityContext ejbContext = null;
  /**
   * Set once in setEntityContext and kept across context reuse; it is the null check there that
   * stops the relationship Sets from being rebuilt.
   */
  private MedorFactory factory = null;
  /**
   * Only _ejbCreate turns this on, and only around super.ejbCreate, so setId throws everywhere
   * else.
   */
  private boolean setPkAllowed = false;
  /**
   * Read from the factory once and passed to every pb.read in ejbLoad.
   */
  private boolean selectForUpdate = false;

  /**
   * Encode a PName of a given field
   */
  public PNameGetter encode(String field, PName pn)
    throws PExceptionNaming
  {
    // A null PName is swapped for the coder's own null name, so callers always get an encoded
    // value rather than null.
    PNameCoder pnc = factory.getPNameCoder(field);
    if (pn == null) pn = pnc.getNull();
    return (PNameGetter) pnc.encodeAbstract(pn);
 }

  /**
   * Decode a PName of a given field
   */
  public PName decode(String field, PNameGetter ei, Object connection)
    throws PExceptionNaming
  {
    PNameCoder pnc = factory.getPNameCoder(field);
    // A missing encoded value decodes to the coder's null name, never to Java null.
    if (ei == null) return pnc.getNull();
    return pnc.decodeAbstract(ei, connection);
  }
  

  ////////////////////////////
  // Field tonnage
  ////////////////////////////
  /**
   * @return the value of field tonnage
   */
  public double getTonnage() {
    return paGetTonnage();
  }
  
  /**
   * set a new value to the field tonnage
   * @param newValue the new value to set
   */
  public void setTonnage(double newValue) {
    // Marks the context dirty before the value changes, so ejbStore writes the bean even when only
    // a scalar field changed.
    ejbContext.setDirty(true);
    paSetTonnage(newValue);
  }
  
  
  ////////////////////////////
  // Field name
  ////////////////////////////
  /**
   * @return the value of field name
   */
  public String getName() {
    return paGetName();
  }
  
  /**
   * set a new value to the field name
   * @param newValue the new value to set
   */
  public void setName(String newValue) {
    ejbContext.setDirty(true);
    paSetName(newValue);
  }
  
  
  ////////////////////////////
  // Field id
  ////////////////////////////
  /**
   * @return the value of field id
   */
  public Integer getId() {
    return paGetId();
  }
  
  /**
   * set a new value to the field id
   * @param newValue the new value to set
   */
  public void setId(Integer newValue) {
    // Guards the primary key; outside _ejbCreate any call fails with IllegalStateException, even
    // one that sets the same value.
    if (!setPkAllowed) {
      throw new IllegalStateException("Must not reset a primary key value(paGetId() field)");
    }
    ejbContext.setDirty(true);
    paSetId(newValue);
  }
  
  
  //////////////////////////
  // Relationship field jonasCMRCabin_Ship
  //////////////////////////
  private void updatejonasCMRCabin_Ship() {
    try {
      Object connection = factory.getConnection(null);
      PNamingContext pnc = (PNamingContext) factory.getPNameCoder("jonasCMRCabin_Ship");
      paSetJonasCMRCabin_Ship(pnc.export(connection, jonasCMRCabin_Ship.gcGetPBinding(), 
                                         ((PBinding) ejbContext.getEntitySwitch()).getPName()));
    }
    catch (PException pe) {
      throw new RuntimeException("Impossible to fetch a PName of the 'jonasCMRCabin_Ship' field", pe);
    }
  }

  /**
   * Reads the relationship collection at most once until ejbLoad clears the flag. The flag is set
   * only after a successful read, so after a failure the next access tries again.
   */
  private void loadGCJonasCMRCabin_Ship() {
    if (!jonasCMRCabin_Shiploaded) {
      try {
        // The read runs in the current transaction, which is null if the transaction manager
        // cannot supply one.
        jonasCMRCabin_Ship.read(paGetJonasCMRCabin_Ship(), 
                                null, //no connection 
                                jonasGetCurrentTransaction());
        jonasCMRCabin_Shiploaded = true;
      } catch (PException e) {
        // Logs and rethrows the innermost cause, so the EJBException shows the real storage error
        // rather than the JORM wrapper.
        Exception implicit = getInnerException(e);
        TraceEjb.logger.log(BasicLevel.ERROR, "impossible to load the CMR field",
                            implicit);
        throw new EJBException("Impossible to load the CMR field",
                               implicit);
      }
    }
  }

  /**
   * @return a Collection of JOnASCabinEJB
   */
  public Collection getJonasCMRCabin_Ship() {
    // The returned collection is the live backing Set, not a copy. Changes to it are tracked by
    // the Set and written out in ejbStore.
    loadGCJonasCMRCabin_Ship();
    return jonasCMRCabin_Ship;
  }
  
  /**
   * set the relationship field jonasCMRCabin_Ship with a new value keeping the integrity of the relationship link
   * @param newValue the new collection of relationships to set
   */
  public void setJonasCMRCabin_Ship(Collection newValue) {
    // Multivalued relationships cannot be null; an empty collection is how to clear one.
    if (newValue == null) {
      throw new IllegalArgumentException("Assign a null value to a multivalued relationship");
    }
    loadGCJonasCMRCabin_Ship();
    // Passing the live Set back in is a no-op. Without this check, clear() would empty the source
    // before it was iterated and the relation would be lost.
    if (newValue != jonasCMRCabin_Ship) {
      ejbContext.setDirty(true);
      jonasCMRCabin_Ship.clear();
      Iterator it = newValue.iterator();
      while (it.hasNext()) {
        // The one-argument add keeps the other side of the relationship consistent, unlike
        // add(obj, false) in jonasSet.
        jonasCMRCabin_Ship.add(it.next());
      }
    }
  }

  
  /**
   * internal method to obtain the PName field value
   */
  private PName paGetJonasCMRCabin_Ship()
  {
    try {
      return super.paGetJonasCMRCabin_Ship(null/*no connection*/);
    } catch (PException pe) {
      throw new RuntimeException(pe);
    }
  }

  /**
   * internal method to modify the PName field value
   */
  private void paSetJonasCMRCabin_Ship(PName newValue)
  {
    try {
      super.paSetJonasCMRCabin_Ship(newValue, null/*no connection*/);
    } catch (PException pe) {
      throw new RuntimeException(pe);
    }
  }

  /**
   * @return the PName corresponding to the CMR field jonasCMRCabin_Ship, exported first if not yet set
   */
  public PName paGetJonasCMRCabin_Ship(Object connection) throws PExceptionIO {
    // Lazily exports a PName for the relationship the first time one is needed, derived from this
    // bean's own PName, then stores it in the state field.
    if (paGetJonasCMRCabin_Ship() == null) {
      try {
        PNamingContext pnc = (PNamingContext) factory.getPNameCoder("jonasCMRCabin_Ship");
        paSetJonasCMRCabin_Ship(pnc.export(connection, jonasCMRCabin_Ship.gcGetPBinding(), 
                                           ((PBinding) ejbContext.getEntitySwitch()).getPName()));
      } catch (PExceptionIO pee) {
        // IO failures pass through unchanged; other PExceptions are wrapped so the declared
        // PExceptionIO contract holds.
        throw pee;
      } catch (PException e) {
        throw new PExceptionIO(e, "Impossible to fetch a PName of the 'jonasCMRCabin_Ship' field"); 
      }
    }
    return paGetJonasCMRCabin_Ship();
  }

  /**
   * set the relationship field jonasCMRCabin_Ship with the given PName value
   * @param vDescr The PName of the multi-valued relation's value
   */
  public void paSetJonasCMRCabin_Ship(PName vDescr, Object connection) throws PExceptionIO {
    // The connection argument is ignored; the name is only stored in memory.
    paSetJonasCMRCabin_Ship(vDescr);
  }
  
  /**
   * used internally by jonas
   */
  public Collection jonasGetJonasCMRCabin_Ship() {
    loadGCJonasCMRCabin_Ship();
    return jonasCMRCabin_Ship;
  }

  /**
   * used internally by jonas
   * set the collection relationship field jonasCMRCabin_Ship with a new value without keeping the integrity of the relationship link
   * @param newValue the new collection of relationships to set
   */
  public void jonasSetJonasCMRCabin_Ship(Collection newValue) {
    if (newValue == null) {
      throw new IllegalArgumentException("Assign a null value to a relationship");
    }
    loadGCJonasCMRCabin_Ship();
    // Same identity guard as the public setter, but elements are added with false, so the inverse
    // side is not updated. Used by the container when it already maintains the other end.
    if (newValue != jonasCMRCabin_Ship) {
      ejbContext.setDirty(true);
      jonasCMRCabin_Ship.clear();
      Iterator it = newValue.iterator();
      while (it.hasNext()) {
        jonasCMRCabin_Ship.add(it.next(),false);
      }
    }
  }
  
  /**
   * used internally by jonas
   * Add a new value to the relationship field
   * @param object to add to relationship CMR value
   */
  public void jonasAddJonasCMRCabin_Ship(JOnASCabinEJBCoherenceHelper object) {
    loadGCJonasCMRCabin_Ship();
    // The false flag skips inverse-side maintenance; the caller keeps the opposite relation
    // consistent.
    jonasCMRCabin_Ship.add(object,false);
  }
  
  /**
   * used internally by jonas
   * Remove an object from the relationship field
   * @param object to remove from relationship CMR value
   */
  public void jonasRemoveJonasCMRCabin_Ship(JOnASCabinEJBCoherenceHelper object) {
    loadGCJonasCMRCabin_Ship();
    jonasCMRCabin_Ship.remove(object,false);
  }

  /**
   * this method is call by the collection helper to notify that the multivalued field
   * jonasCMRCabin_Ship was written in backend. It permits to update the manager 
   * cache value.
   * @param elem new elem value       
   */
  public void jonasElemWrittenJonasCMRCabin_Ship(JOnASCabinEJBCoherenceHelper elem) {}       
      

  
  ////////////////////////////
  // Relationship field jonasCMRCruise_Ship
  ////////////////////////////
  private void updatejonasCMRCruise_Ship() {
    try {
      Object connection = factory.getConnection(null);
      PNamingContext pnc = (PNamingContext) factory.getPNameCoder("jonasCMRCruise_Ship");
      paSetJonasCMRCruise_Ship(pnc.export(connection, jonasCMRCruise_Ship.gcGetPBinding(), 
                                          ((PBinding) ejbContext.getEntitySwitch()).getPName()));
    }
    catch (PException pe) {
      throw new RuntimeException("Impossible to fetch a PName of the 'jonasCMRCruise_Ship' field", pe);
    }
  }

  private void loadGCJonasCMRCruise_Ship() {
    if (!jonasCMRCruise_Shiploaded) {
      try {
        jonasCMRCruise_Ship.read(paGetJonasCMRCruise_Ship(), 
                                 null, //no connection 
                                 jonasGetCurrentTransaction());
        jonasCMRCruise_Shiploaded = true;
      } catch (PException e) {
        Exception implicit = getInnerException(e);
        TraceEjb.logger.log(BasicLevel.ERROR, "impossible to load the CMR field",
                            implicit);
        throw new EJBException("Impossible to load the CMR field",
                               implicit);
      }
    }
  }

  /**
   * @return a Collection of JOnASCruiseEJB
   */
  public Collection getJonasCMRCruise_Ship() {
    loadGCJonasCMRCruise_Ship();
    return jonasCMRCruise_Ship;
  }
  
  /**
   * set the relationship field jonasCMRCruise_Ship with a new value keeping the integrity of the relationship link
   * @param newValue the new collection of relationships to set
   */
  public void setJonasCMRCruise_Ship(Collection newValue) {
    if (newValue == null) {
      throw new IllegalArgumentException("Assign a null value to a multivalued relationship");
    }
    loadGCJonasCMRCruise_Ship();
    if (newValue != jonasCMRCruise_Ship) {
      ejbContext.setDirty(true);
      jonasCMRCruise_Ship.clear();
      Iterator it = newValue.iterator();
      while (it.hasNext()) {
        jonasCMRCruise_Ship.add(it.next());
      }
    }
  }

  
  /**
   * internal method to obtain the PName field value
   */
  private PName paGetJonasCMRCruise_Ship()
  {
    try {
      return super.paGetJonasCMRCruise_Ship(null/*no connection*/);
    } catch (PException pe) {
      throw new RuntimeException(pe);
    }
  }

  /**
   * internal method to modify the PName field value
   */
  private void paSetJonasCMRCruise_Ship(PName newValue)
  {
    try {
      super.paSetJonasCMRCruise_Ship(newValue, null/*no connection*/);
    } catch (PException pe) {
      throw new RuntimeException(pe);
    }
  }

  /**
   * @return the PName corresponding to the CMR field jonasCMRCruise_Ship, exported first if not yet set
   */
  public PName paGetJonasCMRCruise_Ship(Object connection) throws PExceptionIO {
    // Same lazy export as for jonasCMRCabin_Ship: a PName is created on first use from this bean's
    // PName.
    if (paGetJonasCMRCruise_Ship() == null) {
      try {
        PNamingContext pnc = (PNamingContext) factory.getPNameCoder("jonasCMRCruise_Ship");
        paSetJonasCMRCruise_Ship(pnc.export(connection, jonasCMRCruise_Ship.gcGetPBinding(), 
                                            ((PBinding) ejbContext.getEntitySwitch()).getPName()));
      } catch (PExceptionIO pee) {
        throw pee;
      } catch (PException e) {
        throw new PExceptionIO(e, "Impossible to fetch a PName of the 'jonasCMRCruise_Ship' field"); 
      }
    }
    return paGetJonasCMRCruise_Ship();
  }

  /**
   * set the relationship field jonasCMRCruise_Ship with the given PName value
   * @param vDescr The PName of the multi-valued relation's value
   */
  public void paSetJonasCMRCruise_Ship(PName vDescr, Object connection) throws PExceptionIO {
    paSetJonasCMRCruise_Ship(vDescr);
  }
  
  /**
   * used internally by jonas
   */
  public Collection jonasGetJonasCMRCruise_Ship() {
    loadGCJonasCMRCruise_Ship();
    return jonasCMRCruise_Ship;
  }

  /**
   * used internally by jonas
   * set the collection relationship field jonasCMRCruise_Ship with a new value without keeping the integrity of the relationship link
   * @param newValue the new collection of relationships to set
   */
  public void jonasSetJonasCMRCruise_Ship(Collection newValue) {
    if (newValue == null) {
      throw new IllegalArgumentException("Assign a null value to a relationship");
    }
    loadGCJonasCMRCruise_Ship();
    if (newValue != jonasCMRCruise_Ship) {
      ejbContext.setDirty(true);
      jonasCMRCruise_Ship.clear();
      Iterator it = newValue.iterator();
      while (it.hasNext()) {
        jonasCMRCruise_Ship.add(it.next(),false);
      }
    }
  }
  
  /**
   * used internally by jonas
   * Add a new value to the relationship field
   * @param object to add to relationship CMR value
   */
  public void jonasAddJonasCMRCruise_Ship(JOnASCruiseEJBCoherenceHelper object) {
    loadGCJonasCMRCruise_Ship();
    jonasCMRCruise_Ship.add(object,false);
  }
  
  /**
   * used internally by jonas
   * Remove an object from the relationship field
   * @param object to remove from relationship CMR value
   */
  public void jonasRemoveJonasCMRCruise_Ship(JOnASCruiseEJBCoherenceHelper object) {
    loadGCJonasCMRCruise_Ship();
    jonasCMRCruise_Ship.remove(object,false);
  }

  /**
   * this method is call by the collection helper to notify that the multivalued field
   * jonasCMRCruise_Ship was written in backend. It permits to update the manager 
   * cache value.
   * @param elem new elem value       
   */
  public void jonasElemWrittenJonasCMRCruise_Ship(JOnASCruiseEJBCoherenceHelper elem) {}       
      

  
  /////////////////////////////////
  // to create bean instances
  /////////////////////////////////
  /**
   * generated ejbPostCreate method (calls the super's one)
   */
  public void ejbPostCreate(Integer paId, String paName, double paTonnage) {
    // The user bean's ejbPostCreate runs first, so any relationship it sets is included in the
    // write below.
    super.ejbPostCreate(paId, paName, paTonnage);
    PBinding pb = (PBinding) ejbContext.getEntitySwitch();
    Object connection = null;
    try {
      
      connection = factory.getConnection(null);
      // The dirty flag is cleared before the write, so if the write throws the bean is not seen as
      // dirty afterwards.
      ejbContext.setDirty(false);
      pb.write(connection, this);
    } catch (Exception e) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ", getInnerException(e));
      throw new EJBException("Failed to create bean: " + getInnerException(e).getMessage());
    } finally {
      try {
        if (connection != null) {
          factory.releaseConnection(connection);
        }
      } catch (Exception ce) {
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", ce);
      }
    }
  }
  
  /**
   * Export a new created object in database
   */
  public PName _ejbCreate(Integer pId, String pName, double pTonnage)
    throws CreateException
  {
    // Resets every persistent field and both relationships, because pooled instances can carry
    // state left over from earlier use.
    paSetTonnage(0.0);
    paSetName(null);
    paSetId(null);
    jonasCMRCabin_Ship.reset();
    paSetJonasCMRCabin_Ship(null);
    jonasCMRCruise_Ship.reset();
    paSetJonasCMRCruise_Ship(null);

    // Opens the window in which setId is permitted, only for the user's ejbCreate. If
    // super.ejbCreate throws, the flag stays true until setEntityContext or ejbActivate clears it.
    setPkAllowed = true;
    super.ejbCreate(pId, pName, pTonnage);
    setPkAllowed = false;

    PBinding pb = (PBinding) ejbContext.getEntitySwitch();
    Object connection = null;
    try {

      connection = factory.getConnection(null);
      // Exports the new identity from the id just set. A null id surfaces as PExceptionNaming,
      // which is reported as uninitialized pk fields.
      pb.export(connection, JavaType.toObject(getId()));



      return pb.getPName();
    } catch (PExceptionExistingDSI pe) {
      // The object already exists in the database. throw a DuplicateKeyException.
      throw new DuplicateKeyException(pe.getMessage());
    } catch (PExceptionExistingName pe) {
      // A name already bound is reported the same way as an existing datastore row: as a
      // DuplicateKeyException.
      throw new DuplicateKeyException(pe.getMessage());
    } catch (PExceptionNaming pe) {
      // pk fields has not been initialized
      throw new CreateException("The pk fields has not been initialized the ejbCreate method of the bean ShipEJB");
    } catch (Exception e) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ", getInnerException(e));
      throw new CreateException("Failed to create bean: " + getInnerException(e).getMessage());
    } finally {
      try {
        if (connection != null) {
          factory.releaseConnection(connection);
        }
      } catch (Exception ce) {
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", ce);
      }
    }
  }

  /**
   * converts a primary key in PName and call the relation-override method ejbFindByPrimaryKey(PName)
   */
  public PName ejbFindByPrimaryKey(Integer pk)
    throws FinderException
  {
    // Whichever home is available performs the pk-to-PName coding, the local home first and the
    // remote home as fallback.
    Coder hb = (Coder) ejbContext.getEntityFactory().getLocalHome();
    if (hb == null) {
      hb = (Coder) ejbContext.getEntityFactory().getHome();
    }
    Object connection = null;
    PName pn = null;
    try {
      pn = hb.decode(pk);
    } catch (Exception e) {
      // Pk decoding failed
      TraceEjb.logger.log(BasicLevel.ERROR, "Failed to decode the primary key:"+pk, e);
      throw new FinderException("Failed to decode the primary key:"+pk);
    }
    return ejbFindByPrimaryKey(pn);
  }

  /**
   * called by the container to create a bean instance corresponding to the given primary key
   */
  public PName ejbFindByPrimaryKey(PName pn) throws FinderException {
    PBinding pb = (PBinding) ejbContext.getEntitySwitch();

    Object connection = null;
    try {
      connection = factory.getConnection(null);

      // Binds the entity switch before the existence check. On a miss it is unbound again so it
      // does not stay bound to an absent object.
      pb.bind(pn);

      if (pb.exist(connection)) {
        return pn;
      } else {
        // the object represented by the entity switch has not been found in the database.
        pb.unbind();
        throw new ObjectNotFoundException("Object not found in database (ejbFindByPrimaryKey("+pn+"))");  
      }
    } 
    catch (ObjectNotFoundException e) {
      //Object not found
      throw e; 
    }
    catch (Exception e) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Failed to find bean from database in ejbFindByPrimaryKey"+pn, getInnerException(e));
      throw new FinderException("Failed to find bean from database in ejbFindByPrimaryKey");
    } finally {
      try {
        if (connection != null) {
          factory.releaseConnection(connection);
        }
      } catch (Exception ce) {
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", ce);
      }
    }
  }


  /**
   * Runs query 1 with no parameters and collects the last column of each tuple. The isEmpty check
   * is needed because the do/while reads the current tuple before calling next().
   */
  public Collection ejbFindAllShips() throws FinderException
  {
    TupleCollection tuples = null;
    Object connection = null;
    try {
      ParameterOperand parameters[] = new ParameterOperand[0];
      connection = factory.getConnection(null);
      // The number is the query's index in the factory; each finder uses its own index.
      tuples = factory.evaluate(connection, 1, parameters);
      ArrayList result = new ArrayList();
      if (!tuples.isEmpty()) {
        do {
          // getSize() is used as the column index, so this picks the last column, assuming the
          // index is 1-based.
          result.add(tuples.getTuple().getObject(tuples.getMetaData().getSize()));
        } while (tuples.next());
      }

      return result;

    } catch (PException pse) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindAllShips", pse);
      throw new FinderException("An error occured during the evaluation of the FindAllShips request:"+pse.getMessage());
    } catch (MedorException me) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindAllShips", me);
      throw new FinderException("An error occured during the evaluation of the FindAllShips request:"+me.getMessage());
    } finally {
      if (tuples != null) {
        try {
          tuples.close();
        } catch (Exception ec) {
          TraceEjb.interp.log(BasicLevel.ERROR, 
                              "failed to close the TupleCollection in the finder method FindAllShips",
                              ec);
        }
      }
      if (connection != null) {
        try {
          factory.releaseConnection(connection);
        } catch (Exception ec) {
          TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", ec);
        }
      }
    }
  }



  /**
   * Query 3 with a single Double parameter bound to "?1". A null tonnage is passed through
   * unchanged.
   */
  public Collection ejbFindByTonnage(Double pTonnage) throws FinderException
  {
    TupleCollection tuples = null;
    Object connection = null;
    try {
      ParameterOperand parameters[] = new ParameterOperand[1];
      parameters[0] = new BasicParameterOperand(PTypeSpace.OBJDOUBLE, "?1", pTonnage);
      connection = factory.getConnection(null);
      tuples = factory.evaluate(connection, 3, parameters);
      ArrayList result = new ArrayList();
      if (!tuples.isEmpty()) {
        do {
          result.add(tuples.getTuple().getObject(tuples.getMetaData().getSize()));
        } while (tuples.next());
      }

      return result;

    } catch (PException pse) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByTonnage", pse);
      throw new FinderException("An error occured during the evaluation of the FindByTonnage request:"+pse.getMessage());
    } catch (MedorException me) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByTonnage", me);
      throw new FinderException("An error occured during the evaluation of the FindByTonnage request:"+me.getMessage());
    } finally {
      if (tuples != null) {
        try {
          tuples.close();
        } catch (Exception ec) {
          TraceEjb.interp.log(BasicLevel.ERROR, 
                              "failed to close the TupleCollection in the finder method FindByTonnage",
                              ec);
        }
      }
      if (connection != null) {
        try {
          factory.releaseConnection(connection);
        } catch (Exception ec) {
          TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", ec);
        }
      }
    }
  }



  /**
   * Query 4 with min and max bound in order to "?1" and "?2"; swapping them changes the meaning.
   */
  public Collection ejbFindByTonnage(Double pMinTonnage, Double pMaxTonnage) throws FinderException
  {
    TupleCollection tuples = null;
    Object connection = null;
    try {
      ParameterOperand parameters[] = new ParameterOperand[2];
      parameters[0] = new BasicParameterOperand(PTypeSpace.OBJDOUBLE, "?1", pMinTonnage);
      parameters[1] = new BasicParameterOperand(PTypeSpace.OBJDOUBLE, "?2", pMaxTonnage);
      connection = factory.getConnection(null);
      tuples = factory.evaluate(connection, 4, parameters);
      ArrayList result = new ArrayList();
      if (!tuples.isEmpty()) {
        do {
          result.add(tuples.getTuple().getObject(tuples.getMetaData().getSize()));
        } while (tuples.next());
      }

      return result;

    } catch (PException pse) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByTonnage", pse);
      throw new FinderException("An error occured during the evaluation of the FindByTonnage request:"+pse.getMessage());
    } catch (MedorException me) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindByTonnage", me);
      throw new FinderException("An error occured during the evaluation of the FindByTonnage request:"+me.getMessage());
    } finally {
      if (tuples != null) {
        try {
          tuples.close();
        } catch (Exception ec) {
          TraceEjb.interp.log(BasicLevel.ERROR, 
                              "failed to close the TupleCollection in the finder method FindByTonnage",
                              ec);
        }
      }
      if (connection != null) {
        try {
          factory.releaseConnection(connection);
        } catch (Exception ec) {
          TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", ec);
        }
      }
    }
  }



  /**
   * Called by JOnAS, initializes the entity context.
   */
  public void setEntityContext(EntityContext _ctx) {
    // Turned off on every context assignment so a reused instance cannot set its key.
    setPkAllowed = false;
    ejbContext = (JEntityContext) _ctx;
    // The factory and relationship Sets are built only on the first call; later calls only swap
    // ejbContext. The Sets keep the context they were given first.
    if (factory == null) {
      factory = (MedorFactory) ejbContext.getEntityFactory();
      Object connection = null;
      selectForUpdate = factory.getSelectForUpdate();
      jonasCMRCabin_Ship = new org.objectweb.jonas_ejb.container.jorm.Set();
      
      PClassMapping cmjonasCMRCabin_Ship = factory.getGenClassMapping("jonasCMRCabin_Ship");

      jonasCMRCabin_Ship.setPClassMapping(cmjonasCMRCabin_Ship);
      jonasCMRCabin_Ship.setEntityContext(ejbContext);
      // The listener links changes in the Set back to this bean.
      jonasCMRCabin_Ship.setListener(new jonasCMRCabin_ShipOfShipEJBListener(this));
      
      try {
        jonasCMRCabin_Ship.setPBinding((PBinding)cmjonasCMRCabin_Ship.createPBinding());
      } catch (PException e) {
        TraceEjb.interp.log(BasicLevel.ERROR, "Impossible to create a PBinding for the relation jonasCMRCabin_Ship", e);
        throw new EJBException("Impossible to create a PBinding for the relation jonasCMRCabin_Ship",e);
      }
      
      jonasCMRCruise_Ship = new org.objectweb.jonas_ejb.container.jorm.Set();
      
      PClassMapping cmjonasCMRCruise_Ship = factory.getGenClassMapping("jonasCMRCruise_Ship");

      jonasCMRCruise_Ship.setPClassMapping(cmjonasCMRCruise_Ship);
      jonasCMRCruise_Ship.setEntityContext(ejbContext);
      jonasCMRCruise_Ship.setListener(new jonasCMRCruise_ShipOfShipEJBListener(this));
      
      try {
        jonasCMRCruise_Ship.setPBinding((PBinding)cmjonasCMRCruise_Ship.createPBinding());
      } catch (PException e) {
        TraceEjb.interp.log(BasicLevel.ERROR, "Impossible to create a PBinding for the relation jonasCMRCruise_Ship", e);
        throw new EJBException("Impossible to create a PBinding for the relation jonasCMRCruise_Ship",e);
      }
      
    }
    // The superclass sees the context only after the relationship Sets exist.
    super.setEntityContext(_ctx);
  }
  /**
   * Called by JOnAS when the bean instance is activated.
   */
  public void ejbActivate() {
    setPkAllowed = false;
    super.ejbActivate();
  }

  /*
   * Called by JOnAS to load the bean state from the database.
   */
  public void ejbLoad()  {
    Object connection = null;
    PBinding pb = (PBinding) ejbContext.getEntitySwitch();
    JEntitySwitch es = (JEntitySwitch) pb;
    PName pk;
    try {
      connection = factory.getConnection(null);
      pk = (PName) es.getPrimaryKey();
      pb.bind(pk);
      // Loads the scalar state; relationship Sets are only invalidated here, not read, and load on
      // first access.
      pb.read(connection, this, jonasGetCurrentTransaction(), selectForUpdate);
      jonasCMRCabin_Shiploaded = false;
      jonasCMRCruise_Shiploaded = false;
      // Freshly loaded state is clean. Leaving it dirty would cause an unneeded write in ejbStore.
      ejbContext.setDirty(false);
    } catch (Exception e) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Jorm could not load bean instance");
      throw new EJBException(getInnerException(e));
    } finally {
      try {
        if (connection != null) {
          factory.releaseConnection(connection);
        }
      } catch (Exception ce) {
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", ce);
      } 
    }
    
    
    // The user's ejbLoad runs after the persistent state is in place.
    super.ejbLoad();
  }  
  /*
   * Called by JOnAS to store the bean state in the database.
   */
  public void ejbStore() { 
    
    // The user's ejbStore runs first, so the fields it changes are still written in the same call.
    super.ejbStore();
    
    // Nothing is written unless the scalars are dirty or one of the Sets reports changes; a clean
    // bean opens no connection.
    if ((ejbContext.isDirty())||(jonasCMRCabin_Ship.gcIsModified())||(jonasCMRCruise_Ship.gcIsModified())) {
      Object connection = null;
      try {
        PBinding pb = null;
        PName pn = null;
        // The connection and pn are set only in this branch; the relationship branches below fill
        // them in lazily when it was skipped.
        if (ejbContext.isDirty()) {
          connection = factory.getConnection(null);
          pb = (PBinding) ejbContext.getEntitySwitch();
          pn = (PName) ((JEntitySwitch) pb).getPrimaryKey();
          pb.bind(pn);
          ejbContext.setDirty(false);
          pb.write(connection, this);
        }
        if (jonasCMRCabin_Ship.gcIsModified()) {
          
          // manage jorm's resource
          
          if (paGetJonasCMRCabin_Ship() == null) {
            if (pn == null) {
              pn = (PName) ejbContext.getEntitySwitch().getPrimaryKey();
            }
            try {
              PNamingContext pnc = (PNamingContext) factory.getPNameCoder("jonasCMRCabin_Ship");
              // If no scalar write happened, connection may still be null here when the name is
              // exported.
              paSetJonasCMRCabin_Ship(pnc.export(connection, jonasCMRCabin_Ship.gcGetPBinding(), pn));
            } catch (PExceptionIO pee) {
              throw pee;
            } catch (PException e) {
              throw new PExceptionIO(e, "Impossible to fetch a PName of the 'jonasCMRCabin_Ship' field");
            }
          }
          
          if (connection == null) {
            connection = factory.getConnection(null);
          }
          jonasCMRCabin_Ship.write(paGetJonasCMRCabin_Ship(), connection);
        }
        if (jonasCMRCruise_Ship.gcIsModified()) {
          
          // manage jorm's resource
          
          if (paGetJonasCMRCruise_Ship() == null) {
            if (pn == null) {
              pn = (PName) ejbContext.getEntitySwitch().getPrimaryKey();
            }
            try {
              PNamingContext pnc = (PNamingContext) factory.getPNameCoder("jonasCMRCruise_Ship");
              paSetJonasCMRCruise_Ship(pnc.export(connection, jonasCMRCruise_Ship.gcGetPBinding(), pn));
            } catch (PExceptionIO pee) {
              throw pee;
            } catch (PException e) {
              throw new PExceptionIO(e, "Impossible to fetch a PName of the 'jonasCMRCruise_Ship' field");
            }
          }
          
          if (connection == null) {
            connection = factory.getConnection(null);
          }
          jonasCMRCruise_Ship.write(paGetJonasCMRCruise_Ship(), connection);
        }
      } catch (Exception  e) {
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to store", getInnerException(e));
        throw new EJBException(e);
      } finally {
        try {
          if (connection != null) {
            factory.releaseConnection(connection);
          }
        } catch (Exception ce) {
          TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", ce);
        }
      }
    }
    
  }  
  

  /**
   * If this method have not been called, ejbRemoveCalled is false
   * else it is true. During the execution of the method, the value is
   * true. When the execution of this method is finished, the value is
   * false again.
   * This variable is used to prevent an InfinitLoop between ejbRemove
   * and super.ejbRemove which potentially calls ejbRemove.
   */
  private boolean ejbRemoveCalled = false;
  /*
   * Removes the bean and the content of its relationship fields from the database.
   */
  public void ejbRemove()
    throws RemoveException {
    
    // Ignore a nested call of ejbRemove()
    if (ejbRemoveCalled) {
      return;
    }
    ejbRemoveCalled = true;
    try {
      super.ejbRemove();
      
      // jonasCMRCabin_Ship fields is going to be removed: clear its content.
      loadGCJonasCMRCabin_Ship();
      // gcClear(true) empties each relationship and updates the inverse side before the rows are
      // deleted.
      jonasCMRCabin_Ship.gcClear(true);
      
      // jonasCMRCruise_Ship fields is going to be removed: clear its content.
      loadGCJonasCMRCruise_Ship();
      jonasCMRCruise_Ship.gcClear(true);
      
    } finally {
      // Cleared in finally so a failed removal does not leave the instance permanently ignoring
      // ejbRemove.
      ejbRemoveCalled = false;
    }
    
    PName pk;
    PBinding pb = (PBinding) ejbContext.getEntitySwitch();
    Object connection = null;
    try {
      connection = factory.getConnection(null);
      pk = (PName) ((JEntitySwitch) pb).getPrimaryKey();
      pb.bind((PName) ((JEntitySwitch) pb).getPrimaryKey());
      // Unexports the bean's identity and then writes, which is how the removal reaches the
      // datastore.
      pb.unexport(connection);
      
      
      pb.write(connection, this);
      
      
      
      
      // manage jorm's resource
      
      if (paGetJonasCMRCabin_Ship() == null) {
        PNamingContext pnc = (PNamingContext) factory.getPNameCoder("jonasCMRCabin_Ship");
        paSetJonasCMRCabin_Ship(pnc.export(connection, jonasCMRCabin_Ship.gcGetPBinding(), pk));
      }
      jonasCMRCabin_Ship.gcGetPBinding().bind(paGetJonasCMRCabin_Ship());
      jonasCMRCabin_Ship.gcGetPBinding().unexport(connection);
      jonasCMRCabin_Ship.write(paGetJonasCMRCabin_Ship(), connection);

      
      // manage jorm's resource
      
      if (paGetJonasCMRCruise_Ship() == null) {
        PNamingContext pnc = (PNamingContext) factory.getPNameCoder("jonasCMRCruise_Ship");
        paSetJonasCMRCruise_Ship(pnc.export(connection, jonasCMRCruise_Ship.gcGetPBinding(), pk));
      }
      jonasCMRCruise_Ship.gcGetPBinding().bind(paGetJonasCMRCruise_Ship());
      jonasCMRCruise_Ship.gcGetPBinding().unexport(connection);
      jonasCMRCruise_Ship.write(paGetJonasCMRCruise_Ship(), connection);
      
      // Cleared so a later ejbStore does not write the removed state again.
      ejbContext.setDirty(false);
    } catch (Exception e) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to remove", getInnerException(e));
      throw new RemoveException(e.getMessage());
    } finally {
      try {
        if (connection != null) {
          factory.releaseConnection(connection);
        }
      } catch (Exception ce) { 
        TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", ce);
      }
    }
  }
  
  /**
   * Returns the PObject (EJBEntityState) associated with a PName.
   */
  private Object getPObject(PName pn, boolean local)
    throws PException {
    // A null name has no PObject
    if ((pn == null) || pn.isNull()) {
      return null;
    }
    
    // The home is found through the name's binder class mapping, not through this bean's factory,
    // so the PName can belong to another bean type.
    JEntityFactory jobf = (JEntityFactory) ((PBinder) pn.getPNameManager()).getBinderClassMapping();
    Object o;
    if (local) {
      o = ((PObjectHome) jobf.getLocalHome()).getPObject(pn);
    } else {
      o = ((PObjectHome) jobf.getHome()).getPObject(pn);
    }
    return o;
  }
  /**
   * @return this instance
   */
  public Object getMemoryInstance() {
    return this;
  }

  /**
   * Walks nested PException, MedorException and EJBException causes down to the innermost. Ends on
   * the first exception with no such cause; e itself if there is none.
   */
  private static Exception getInnerException(Exception e) {
    Exception inner;
    boolean last = false;
    for (inner = e; !last; ) {
      if ((inner instanceof PException) &&
          (((PException) inner).getNestedException() != null)) {
        inner = ((PException) inner).getNestedException();
      } else if ((inner instanceof MedorException) &&
                 (((MedorException) inner).getNestedException() != null)) {
        inner = ((MedorException) inner).getNestedException();
      } else if ((inner instanceof EJBException) &&
                 (((EJBException) inner).getCausedByException() != null)) {
        inner = ((EJBException) inner).getCausedByException();
      } else {
        last = true;
      }
    }
    return inner;
  }

  
  /**
   * Returns the current transaction, or null if it cannot be obtained.
   */
  private Object jonasGetCurrentTransaction() {
    try {
      // Returns null instead of throwing when the transaction manager fails, so reads go ahead
      // with no transaction.
      return (Object) factory.getTransactionManager().getTransaction();
    } catch (SystemException se) {
      TraceEjb.logger.log(BasicLevel.ERROR, "Cannot get the current transaction to do the read:", se);
      return null;
    }
  }



}
