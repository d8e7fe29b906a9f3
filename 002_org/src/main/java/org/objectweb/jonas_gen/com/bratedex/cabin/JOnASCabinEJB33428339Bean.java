/*
 * Gives a cabin entity bean container-managed persistence on top of a superclass that holds its
 * state. Scalar setters mark the entity context dirty, and two relationships, a multivalued set of
 * reservations and a single ship reference, are loaded lazily from stored persistent names.
 * Lifecycle callbacks drive the binding held by the entity switch: _ejbCreate exports a name for
 * the primary key, ejbPostCreate writes the new state, ejbLoad reads it back and resets the lazy
 * flag, ejbStore writes only what changed, and ejbRemove empties both relationships before
 * unexporting. Finders and the select method evaluate prepared queries by index through the
 * factory. setEntityContext must run before anything else, because it sets up the factory and the
 * relation set that nearly every method uses.
 */
package org.objectweb.jonas_gen.com.titan.cabin;

import com.bratedex.customer.CustomerLocal;
import com.bratedex.ship.ShipLocal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchObjectLocalException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.transaction.SystemException;

import jorm.JE2_CabinAccessor;
import jorm.JE2_CabinState;

import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntitySwitch;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.container.jorm.Coder;
import org.objectweb.jonas_ejb.container.jorm.MedorFactory;
import org.objectweb.jonas_ejb.container.jorm.PObject;
import org.objectweb.jonas_ejb.container.jorm.PObjectHome;
import org.objectweb.jonas_ejb.container.jorm.Set;
import org.objectweb.jonas_ejb.lib.JavaType;
import org.objectweb.jonas_gen.com.titan.reservation.JOnASReservationEJBCoherenceHelper;
import org.objectweb.jonas_gen.com.titan.ship.JOnASShipEJBCoherenceHelper;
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
import org.objectweb.medor.type.lib.PTypeSpaceMedor;
import org.objectweb.util.monolog.api.BasicLevel;

public class JOnASCabinEJB33428339Bean extends jorm.JE2_CabinState implements PAccessor , JE2_CabinAccessor {
  /**
   * Relation set of reservations. It is built once in setEntityContext and reused across loads,
   * and its contents are read lazily from the persistent name stored in the superclass state.
   */
  private Set jonasCMRCabin_Reservation=null;
  /**
   * True once the set's contents have been read for the current state. ejbLoad resets it so the
   * next access reads again.
   */
  private boolean jonasCMRCabin_Reservationloaded=false;
  private ShipLocal ship=null;
  protected JEntityContext ejbContext=null;
  private MedorFactory factory=null;
  /**
   * Gates setId. Only _ejbCreate opens it, around the superclass ejbCreate call, and
   * setEntityContext and ejbActivate close it again.
   */
  private boolean setPkAllowed=false;
  /**
   * Read from the factory once and passed to every binding read in ejbLoad.
   */
  private boolean selectForUpdate=false;
  /**
   * Uses the coder registered under the given field name. A null name is replaced by that coder's
   * null name, so the encoder is never handed null.
   */
  public PNameGetter encode(String name,PName pname)throws PExceptionNaming{
    PNameCoder coder=factory.getPNameCoder(name);
    if(pname==null)pname=coder.getNull();
    return (PNameGetter)coder.encodeAbstract(pname);
  }
  /**
   * Does the reverse of encode. A null getter yields the coder's null name rather than null.
   */
  public PName decode(String name,PNameGetter pngetter,Object trans)throws PExceptionNaming{
    PNameCoder coder=factory.getPNameCoder(name);
    if(pngetter==null)return coder.getNull();
    else return coder.decodeAbstract(pngetter,trans);
  }
  public int getBedCount(){
    return paGetBedCount();
  }
  public void setBedCount(int x){
    // Each scalar setter marks the context dirty before changing the value, which is what makes
    // ejbStore write the row later.
    ejbContext.setDirty(true);
    paSetBedCount(x);
  }
  public int getDeckLevel(){
    return paGetDeckLevel();
  }
  public void setDeckLevel(int x){
    ejbContext.setDirty(true);
    paSetDeckLevel(x);
  }
  public String getName(){
    return paGetName();
  }
  public void setName(String x){
    ejbContext.setDirty(true);
    paSetName(x);
  }
  public Integer getId(){
    return paGetId();
  }
  public void setId(Integer x){
    // The primary key can be assigned only while the superclass ejbCreate runs inside _ejbCreate.
    // Any other call throws, even when the value would not change.
    if(!setPkAllowed)throw new IllegalStateException("Must not reset a primary key value(paGetId() field)");
    ejbContext.setDirty(true);
    paSetId(x);
  }
  private void updatejonasCMRCabin_Reservation(){
    try{
      Object transconn=factory.getConnection(null);
      paSetJonasCMRCabin_Reservation(((PNamingContext)factory.getPNameCoder("jonasCMRCabin_Reservation")).export(transconn,jonasCMRCabin_Reservation.gcGetPBinding(),((PBinding)ejbContext.getEntitySwitch()).getPName()));
    }catch(PException pe){
      throw new RuntimeException("Impossible to fetch a PName of the 'jonasCMRCabin_Reservation' field",pe);
    }
  }
  /**
   * Reads the set's contents at most once per loaded state, inside the current transaction. On
   * failure it logs the innermost cause and throws, and the flag stays false so the next access
   * tries again.
   */
  private void loadGCJonasCMRCabin_Reservation(){
    if(!jonasCMRCabin_Reservationloaded){
      try{
        jonasCMRCabin_Reservation.read(paGetJonasCMRCabin_Reservation(),null,jonasGetCurrentTransaction());
        jonasCMRCabin_Reservationloaded=true;
      }catch(PException pe){
        Exception e1=getInnerException(pe);
        TraceEjb.logger.log(BasicLevel.ERROR,"impossible to load the CMR field",e1);
        throw new EJBException("Impossible to load the CMR field",e1);
      }
    }
  }
  public java.util.Set getJonasCMRCabin_Reservation(){
    loadGCJonasCMRCabin_Reservation();
    return jonasCMRCabin_Reservation;
  }
  /**
   * Copies the incoming elements into the managed set instead of replacing the reference, so the
   * set keeps its binding and listener. Passing the managed set itself changes nothing, and null
   * is rejected.
   */
  public void setJonasCMRCabin_Reservation(java.util.Set incoming){
    if(incoming==null)throw new IllegalArgumentException("Assign a null value to a multivalued relationship");
    loadGCJonasCMRCabin_Reservation();
    if(incoming!=jonasCMRCabin_Reservation){
      ejbContext.setDirty(true);
      jonasCMRCabin_Reservation.clear();
      Iterator e1=incoming.iterator();
      while(e1.hasNext())jonasCMRCabin_Reservation.add(e1.next());
    }
  }
  /**
   * The private accessors pass a null connection to the superclass and rethrow its checked
   * exception unchecked.
   */
  private PName paGetJonasCMRCabin_Reservation(){
    try{
      return super.paGetJonasCMRCabin_Reservation((Object)null);
    }catch(PException pe){
      throw new RuntimeException(pe);
    }
  }
  private void paSetJonasCMRCabin_Reservation(PName pname){
    try{
      super.paSetJonasCMRCabin_Reservation(pname,(Object)null);
    }catch(PException pe){
      throw new RuntimeException(pe);
    }
  }
  /**
   * If no name is stored yet, this exports one for the set, keyed by this entity's own name, and
   * stores it before returning. PExceptionIO passes through unchanged, and other persistence
   * errors are wrapped into one.
   */
  public PName paGetJonasCMRCabin_Reservation(Object conn)throws PExceptionIO{
    if(paGetJonasCMRCabin_Reservation()==null){
      try{
        paSetJonasCMRCabin_Reservation(((PNamingContext)factory.getPNameCoder("jonasCMRCabin_Reservation")).export(conn,jonasCMRCabin_Reservation.gcGetPBinding(),((PBinding)ejbContext.getEntitySwitch()).getPName()));
      }catch(PExceptionIO pee){
        throw pee;
      }catch(PException pe){
        throw new PExceptionIO(pe,"Impossible to fetch a PName of the 'jonasCMRCabin_Reservation' field");
      }
    }
    return paGetJonasCMRCabin_Reservation();
  }
  public void paSetJonasCMRCabin_Reservation(PName pname,Object conn)throws PExceptionIO{
    // The connection argument is ignored; the name is stored directly.
    paSetJonasCMRCabin_Reservation(pname);
  }
  public java.util.Set jonasGetJonasCMRCabin_Reservation(){
    loadGCJonasCMRCabin_Reservation();
    return jonasCMRCabin_Reservation;
  }
  /**
   * Differs from setJonasCMRCabin_Reservation only in its null message and in calling the
   * two-argument add with false.
   */
  public void jonasSetJonasCMRCabin_Reservation(java.util.Set incoming){
    if(incoming==null)throw new IllegalArgumentException("Assign a null value to a relationship");
    loadGCJonasCMRCabin_Reservation();
    if(incoming!=jonasCMRCabin_Reservation){
      ejbContext.setDirty(true);
      jonasCMRCabin_Reservation.clear();
      Iterator e1=incoming.iterator();
      while(e1.hasNext())jonasCMRCabin_Reservation.add(e1.next(),false);
    }
  }
  /**
   * The add and remove below both load the set first, so they act on its current persisted
   * contents, and both pass false as the second argument.
   */
  public void jonasAddJonasCMRCabin_Reservation(JOnASReservationEJBCoherenceHelper c){
    loadGCJonasCMRCabin_Reservation();
    jonasCMRCabin_Reservation.add(c,false);
  }
  public void jonasRemoveJonasCMRCabin_Reservation(JOnASReservationEJBCoherenceHelper c){
    loadGCJonasCMRCabin_Reservation();
    jonasCMRCabin_Reservation.remove(c,false);
  }
  public void jonasElemWrittenJonasCMRCabin_Reservation(JOnASReservationEJBCoherenceHelper el){
  }
  /**
   * Keeps the stored name in step with the ship field: the ship's own name when one is set,
   * otherwise the null name of the "ship" coder.
   */
  private void updateship(){
    if(ship!=null){
      paSetShip(((PObject)ship).getPName());
    }else{
      paSetShip(factory.getPNameCoder("ship").getNull());
    }
  }
  /**
   * Resolves the stored name only while ship is null. Because getPObject returns null for a null
   * name, a cabin with no ship resolves again on every call.
   */
  private void loadCMRShip(){
    if(ship==null){
      try{
        ship=(ShipLocal)((Object)getPObject(paGetShip(),true));
      }catch(PException pe){
        TraceEjb.logger.log(BasicLevel.ERROR,"impossible to load the reference",pe);
        throw new EJBException("Impossible to load the reference",pe);
      }
    }
  }
  private void clearShip()throws RemoveException{
    loadCMRShip();
    if(ship!=null){
      ((JOnASShipEJBCoherenceHelper)ship).jonasSetJonasCMRCabin_Ship(null);
    }
    ejbContext.setDirty(true);
    ship=null;
    updateship();
  }
  public ShipLocal getShip(){
    loadCMRShip();
    return ship;
  }
  /**
   * Proceeds when incoming is null or differs from the current ship, so setShip(null) always runs.
   * The ship side is updated first through the coherence helpers, and only then this side. For
   * example, moving from ship A to ship B removes this cabin from A, adds it to B, then stores B's
   * name.
   */
  public void setShip(ShipLocal incoming){
    loadCMRShip();
    if((incoming==null)||(!incoming.equals(ship))){
      try{
        JOnASCabinEJBCoherenceHelper local=(JOnASCabinEJBCoherenceHelper)ejbContext.get2EJBLocalObject();
        if(ship!=null)((JOnASShipEJBCoherenceHelper)ship).jonasRemoveJonasCMRCabin_Ship(local);
        if(incoming!=null)((JOnASShipEJBCoherenceHelper)incoming).jonasAddJonasCMRCabin_Ship(local);
      }catch(NoSuchObjectLocalException nsole){
        throw new IllegalArgumentException(nsole.getMessage());
      }
      ejbContext.setDirty(true);
      ship=(ShipLocal)incoming;
      updateship();
    }
  }
  private PName paGetShip(){
    try{
      return super.paGetShip((Object)null);
    }catch(PException pe){
      throw new RuntimeException(pe);
    }
  }
  private void paSetShip(PName pname){
    try{
      super.paSetShip(pname,(Object)null);
    }catch(PException pe){
      throw new RuntimeException(pe);
    }
  }
  /**
   * When no name is stored, one is derived from the cached ship, or from the coder's null name if
   * there is none, before it is returned.
   */
  public PName paGetShip(Object conn)throws PExceptionIO{
    if(paGetShip()==null){
      if(ship!=null){
        paSetShip(((PObject)ship).getPName());
      }else{
        paSetShip(factory.getPNameCoder("ship").getNull());
      }
    }
    return paGetShip();
  }
  public void paSetShip(PName pname,Object conn)throws PExceptionIO{
    // Drops the cached ship so the next loadCMRShip resolves it from the newly stored name.
    ship=null;
    paSetShip(pname);
  }
  public JOnASShipEJBCoherenceHelper jonasGetShip(){
    loadCMRShip();
    return (JOnASShipEJBCoherenceHelper)ship;
  }
  /**
   * Updates only this side of the relationship and never calls the ship. It also skips
   * loadCMRShip, so it compares against whatever ship is currently cached.
   */
  public void jonasSetShip(JOnASShipEJBCoherenceHelper incoming){
    if((incoming==null)||(!incoming.equals(ship))){
      ejbContext.setDirty(true);
      ship=(ShipLocal)incoming;
      updateship();
    }
  }
  /**
   * After the superclass post-create step, writes the whole state through the binding at once. The
   * dirty flag is cleared first, so ejbStore will not write it again unless something changes
   * afterwards.
   */
  public void ejbPostCreate(Integer arg0){
    super.ejbPostCreate(arg0);
    PBinding pb=(PBinding)ejbContext.getEntitySwitch();
    Object trans=null;
    try{
      trans=factory.getConnection(null);
      ejbContext.setDirty(false);
      pb.write(trans,this);
    }catch(Exception e){
      TraceEjb.logger.log(BasicLevel.ERROR,"Failed to create bean: ",getInnerException(e));
      // The message carries the innermost cause, so wrapped persistence errors show their real
      // reason.
      throw new EJBException("Failed to create bean: "+getInnerException(e).getMessage());
    }finally{
      // The connection is released whether or not the write succeeds. A failed release is only
      // logged, so it cannot hide the original error.
      try{
        if(trans!=null)
          factory.releaseConnection(trans);
      }catch(Exception e){
        TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to release connection",e);
      }
    }
  }
  /**
   * Resets every persistent field and both relationships to defaults so a pooled instance carries
   * nothing over from earlier use. It then exports the binding under the id set by the superclass
   * ejbCreate and returns the resulting name.
   */
  public PName _ejbCreate(Integer arg0)throws CreateException{
    paSetBedCount(0);
    paSetDeckLevel(0);
    paSetName(null);
    paSetId(null);
    jonasCMRCabin_Reservation.reset();
    paSetJonasCMRCabin_Reservation(null);
    jonasSetShip((JOnASShipEJBCoherenceHelper)null);
    setPkAllowed=true;
    super.ejbCreate(arg0);
    setPkAllowed=false;
    PBinding pb=(PBinding)ejbContext.getEntitySwitch();
    Object trans=null;
    try{
      trans=factory.getConnection(null);
      pb.export(trans,JavaType.toObject(getId()));
      return pb.getPName();
    }catch(PExceptionExistingDSI pee){
      throw new DuplicateKeyException(pee.getMessage());
    }catch(PExceptionExistingName pee){
      throw new DuplicateKeyException(pee.getMessage());
    }catch(PExceptionNaming pee){
      throw new CreateException("The pk fields has not been initialized the ejbCreate method of the bean CabinEJB");
    }catch(Exception e){
      TraceEjb.logger.log(BasicLevel.ERROR,"Failed to create bean: ",getInnerException(e));
      throw new CreateException("Failed to create bean: "+getInnerException(e).getMessage());
    }finally{
      try{
        if(trans!=null)
          factory.releaseConnection(trans);
      }catch(Exception e){
        TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to release connection",e);
      }
    }
  }
  /**
   * Takes the coder from the local home, falling back to the remote home when no local home
   * exists. It decodes the Integer key into a name and delegates to the name-based finder.
   */
  public PName ejbFindByPrimaryKey(Integer arg0)throws FinderException{
    Coder coder=(Coder)ejbContext.getEntityFactory().getLocalHome();
    if(coder==null)coder=(Coder)ejbContext.getEntityFactory().getHome();
    PName pk=null;
    Object trans=null;
    try{
      pk=coder.decode(arg0);
    }catch(Exception e){
      TraceEjb.logger.log(BasicLevel.ERROR,"Failed to decode the primary key:"+arg0,e);
      throw new FinderException("Failed to decode the primary key:"+arg0);
    }
    return ejbFindByPrimaryKey(pk);
  }
  /**
   * Binds the switch's binding to the name and checks that the object exists. If it does not, the
   * binding is unbound before the exception is thrown, so it is not left pointing at a missing
   * object.
   */
  public PName ejbFindByPrimaryKey(PName pname)throws FinderException{
    PBinding pb=(PBinding)ejbContext.getEntitySwitch();
    Object trans=null;
    try{
      trans=factory.getConnection(null);
      pb.bind(pname);
      if(!pb.exist(trans)){
        pb.unbind();
        throw new ObjectNotFoundException("Object not found in database (ejbFindByPrimaryKey("+pname+"))");
      }
    }catch(ObjectNotFoundException onfe){
      throw onfe;
    }catch(Exception e){
      TraceEjb.logger.log(BasicLevel.ERROR,"Failed to find bean from database in ejbFindByPrimaryKey"+pname,getInnerException(e));
      throw new FinderException("Failed to find bean from database in ejbFindByPrimaryKey");
    }finally{
      try{
        if(trans!=null)
          factory.releaseConnection(trans);
      }catch(Exception e){
        TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to release connection",e);
      }
    }
    return pname;
  }
  /**
   * Passes the deck level as parameter "?1". Each row's value is read at the index equal to the
   * metadata size, so with two columns it reads index 2. The list keeps rows in the order returned
   * and does not remove duplicates.
   */
  public Collection ejbFindAllOnDeckLevel(Integer arg1)throws FinderException{
    ArrayList result=new ArrayList();
    TupleCollection coll=null;
    Object trans=null;
    try{
      BasicParameterOperand[] p=new BasicParameterOperand[1];
      p[0]=new BasicParameterOperand(PTypeSpace.OBJINT,"?1",arg1);
      trans=factory.getConnection(null);
      // 3 is the index of the FindAllOnDeckLevel query in the factory
      coll=factory.evaluate(trans,3,(ParameterOperand[])p);
      // The isEmpty test guards the do-while, which reads the current tuple before calling next.
      if(!coll.isEmpty())
        do{
          result.add(coll.getTuple().getObject(coll.getMetaData().getSize()));
        }while(coll.next());
    }catch(PException pe){
      TraceEjb.logger.log(BasicLevel.ERROR,"Problem during the evaluation of FindAllOnDeckLevel",pe);
      throw new FinderException("An error occured during the evaluation of the FindAllOnDeckLevel request:"+pe.getMessage());
    }catch(MedorException me){
      TraceEjb.logger.log(BasicLevel.ERROR,"Problem during the evaluation of FindAllOnDeckLevel",me);
      throw new FinderException("An error occured during the evaluation of the FindAllOnDeckLevel request:"+me.getMessage());
    }finally{
      // The collection is closed before the connection is released. Each failure here is only
      // logged, so the result or the original exception still gets through.
      if(coll!=null)try{
        coll.close();
      }catch(Exception e){
        TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the TupleCollection in the finder method FindAllOnDeckLevel",e);
      }
      if(trans!=null)try{
        factory.releaseConnection(trans);
      }catch(Exception e){
        TraceEjb.logger.log(BasicLevel.ERROR,"impossible to close a connection",e);
      }
    }
    return result;
  }
  /**
   * Same flow as FindAllOnDeckLevel but with an empty parameter array and no filter.
   */
  public Collection ejbFindAllCabins()throws FinderException{
    ArrayList result=new ArrayList();
    TupleCollection coll=null;
    Object trans=null;
    try{
      BasicParameterOperand[] p=new BasicParameterOperand[0];
      trans=factory.getConnection(null);
      // 2 is the index of the FindAllCabins query in the factory
      coll=factory.evaluate(trans,2,(ParameterOperand[])p);
      if(!coll.isEmpty())
        do{
          result.add(coll.getTuple().getObject(coll.getMetaData().getSize()));
        }while(coll.next());
    }catch(PException pe){
      TraceEjb.logger.log(BasicLevel.ERROR,"Problem during the evaluation of FindAllCabins",pe);
      throw new FinderException("An error occured during the evaluation of the FindAllCabins request:"+pe.getMessage());
    }catch(MedorException me){
      TraceEjb.logger.log(BasicLevel.ERROR,"Problem during the evaluation of FindAllCabins",me);
      throw new FinderException("An error occured during the evaluation of the FindAllCabins request:"+me.getMessage());
    }finally{
      if(coll!=null)try{
        coll.close();
      }catch(Exception e){
        TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the TupleCollection in the finder method FindAllCabins",e);
      }
      if(trans!=null)try{
        factory.releaseConnection(trans);
      }catch(Exception e){
        TraceEjb.logger.log(BasicLevel.ERROR,"impossible to close a connection",e);
      }
    }
    return result;
  }
  /**
   * The factory and relation set are built only on the first call, when factory is still null;
   * later calls only replace ejbContext. The set gets its class mapping, context, listener and a
   * fresh binding, and failing to create that binding aborts with EJBException.
   */
  public void setEntityContext(EntityContext arg0){
    setPkAllowed=false;
    ejbContext=(JEntityContext)arg0;
    if(factory==null){
      factory=(MedorFactory)ejbContext.getEntityFactory();
      Object trans=null;
      selectForUpdate=factory.getSelectForUpdate();
      jonasCMRCabin_Reservation=new Set();
      PClassMapping pcm=factory.getGenClassMapping("jonasCMRCabin_Reservation");
      jonasCMRCabin_Reservation.setPClassMapping(pcm);
      jonasCMRCabin_Reservation.setEntityContext(ejbContext);
      jonasCMRCabin_Reservation.setListener(new jonasCMRCabin_ReservationOfCabinEJBListener(this));
      try{
        jonasCMRCabin_Reservation.setPBinding(pcm.createPBinding());
      }catch(PException pe){
        TraceEjb.interp.log(BasicLevel.ERROR,"Impossible to create a PBinding for the relation jonasCMRCabin_Reservation",pe);
        throw new EJBException("Impossible to create a PBinding for the relation jonasCMRCabin_Reservation",pe);
      }
    }
    super.setEntityContext(arg0);
  }
  public void ejbActivate(){
    setPkAllowed=false;
    super.ejbActivate();
  }
  /**
   * Binds to the primary key held by the entity switch and reads the state into this instance,
   * with selectForUpdate passed to the read. The superclass ejbLoad runs last, so it sees the
   * loaded values.
   */
  public void ejbLoad(){
    Object trans=null;
    PBinding pb=(PBinding)ejbContext.getEntitySwitch();
    try{
      trans=factory.getConnection(null);
      pb.bind((PName)((JEntitySwitch)pb).getPrimaryKey());
      pb.read(trans,this,jonasGetCurrentTransaction(),selectForUpdate);
      // Marks the reservation set unread so the next access fetches it for the new state. The
      // context is clean because memory now matches the store.
      jonasCMRCabin_Reservationloaded=false;
      ejbContext.setDirty(false);
    }catch(Exception e){
      TraceEjb.logger.log(BasicLevel.ERROR,"Jorm could not load bean instance");
      throw new EJBException(getInnerException(e));
    }finally{
      try{
        if(trans!=null)
          factory.releaseConnection(trans);
      }catch(Exception e){
        TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to release connection",e);
      }
    }
    super.ejbLoad();
  }
  /**
   * The superclass ejbStore runs first so any changes it makes are counted. Nothing is written
   * unless the context is dirty or the reservation set reports changes.
   */
  public void ejbStore(){
    super.ejbStore();
    if(ejbContext.isDirty()||jonasCMRCabin_Reservation.gcIsModified()){
      Object trans=null;
      PName lcl=null;
      try{
        if(ejbContext.isDirty()){
          trans=factory.getConnection(null);
          PBinding pb=(PBinding)ejbContext.getEntitySwitch();
          lcl=(PName)((JEntitySwitch)pb).getPrimaryKey();
          pb.bind(lcl);
          // Cleared before the write, the same order used in ejbPostCreate.
          ejbContext.setDirty(false);
          pb.write(trans,this);
        }
        if(jonasCMRCabin_Reservation.gcIsModified()){
          // The set may never have had a name exported. One is created here, keyed by the entity's
          // primary key and reusing lcl when the scalar write already fetched it.
          if(paGetJonasCMRCabin_Reservation()==null){
            if(lcl==null)lcl=(PName)ejbContext.getEntitySwitch().getPrimaryKey();
            try{
              paSetJonasCMRCabin_Reservation(((PNamingContext)factory.getPNameCoder("jonasCMRCabin_Reservation")).export(trans,jonasCMRCabin_Reservation.gcGetPBinding(),lcl));
            }catch(PExceptionIO pee){
              throw pee;
            }catch(PException pe){
              throw new PExceptionIO(pe,"Impossible to fetch a PName of the 'jonasCMRCabin_Reservation' field");
            }
          }
          // Opens a connection only if the scalar branch did not, so a single connection serves
          // both writes.
          if(trans==null){
            trans=factory.getConnection(null);
          }
          jonasCMRCabin_Reservation.write(paGetJonasCMRCabin_Reservation(),trans);
        }
      }catch(Exception e){
        TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to store",getInnerException(e));
        throw new EJBException(e);
      }finally{
        try{
          if(trans!=null)
            factory.releaseConnection(trans);
        }catch(Exception e){
          TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to release connection",e);
        }
      }
    }
  }
  /**
   * A nested ejbRemove call made while the cleanup below runs returns at once. The flag is reset
   * in finally, so a later removal on a pooled instance still runs.
   */
  private boolean ejbRemoveCalled=false;
  public void ejbRemove()throws RemoveException{
    if(ejbRemoveCalled)return;
    ejbRemoveCalled=true;
    try{
      super.ejbRemove();
      // Empties the reservation set and detaches the ship through setShip(null), which also
      // removes this cabin from the ship's side, before anything is unexported.
      loadGCJonasCMRCabin_Reservation();
      jonasCMRCabin_Reservation.clear();
      setShip((ShipLocal)null);
    }finally{
      ejbRemoveCalled=false;
    }
    PBinding pb=(PBinding)ejbContext.getEntitySwitch();
    Object trans=null;
    try{
      trans=factory.getConnection(null);
      // The old key is kept because the set's name may still have to be exported against it after
      // the entity itself is unexported.
      PName oldPk=(PName)((JEntitySwitch)pb).getPrimaryKey();
      pb.bind((PName)((JEntitySwitch)pb).getPrimaryKey());
      pb.unexport(trans);
      pb.write(trans,this);
      if(paGetJonasCMRCabin_Reservation()==null){
        paSetJonasCMRCabin_Reservation(((PNamingContext)factory.getPNameCoder("jonasCMRCabin_Reservation")).export(trans,jonasCMRCabin_Reservation.gcGetPBinding(),oldPk));
      }
      // Unexports the set's own binding, then writes the now-empty set under its name. Every
      // failure is reported as RemoveException carrying the outer exception's message.
      PBinding cr_pb=jonasCMRCabin_Reservation.gcGetPBinding();
      cr_pb.bind(paGetJonasCMRCabin_Reservation());
      cr_pb.unexport(trans);
      jonasCMRCabin_Reservation.write(paGetJonasCMRCabin_Reservation(),trans);
      ejbContext.setDirty(false);
    }catch(Exception e){
      TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to remove",getInnerException(e));
      RemoveException re=new RemoveException(e.getMessage());
      throw re;
    }finally{
      try{
        if(trans!=null)
          factory.releaseConnection(trans);
      }catch(Exception e){
        TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to release connection",e);
      }
    }
  }
  public java.util.Set ejbSelectAllForCustomer(CustomerLocal arg0)throws FinderException{
    // Calls syncForSelect on the factory before building the query.
    factory.syncForSelect();
    HashSet result=new HashSet();
    TupleCollection coll=null;
    Object trans=null;
    try{
      BasicParameterOperand[] p=new BasicParameterOperand[1];
      // A null customer is passed as the customer bean's null name, so the query compares against
      // a null reference instead of receiving null.
      if(arg0==null){
        PClassMapping pcm=(PClassMapping)factory.getContainer().getBeanFactory("CustomerEJB");
        p[0]=new BasicParameterOperand(PTypeSpaceMedor.PNAME,"?1",pcm.getPBinder().getNull());
      }else{
        p[0]=new BasicParameterOperand(PTypeSpaceMedor.PNAME,"?1",((PObject)arg0).getPName());
      }
      trans=factory.getConnection(null);
      // 0 is the index of the ejbSelectAllForCustomer query in the factory
      coll=factory.evaluate(trans,0,(ParameterOperand[])p);
      if(!coll.isEmpty())
        do{
          // Each returned name is resolved to a local object, and the HashSet keeps one entry per
          // object.
          Object o=getPObject((PName)coll.getTuple().getObject(coll.getMetaData().getSize()),true);
          if(!result.contains(o))result.add(o);
        }while(coll.next());
    }catch(PException pe){
      TraceEjb.logger.log(BasicLevel.ERROR,"Problem during the evaluation of the ejbSelect method ejbSelectAllForCustomer",pe);
      throw new FinderException("An error occured during the evaluation of the ejbSelectAllForCustomer request:"+pe.getMessage());
    }catch(MedorException me){
      TraceEjb.logger.log(BasicLevel.ERROR,"Problem during the evaluation of the ejbSelect method ejbSelectAllForCustomer",getInnerException(me));
      throw new FinderException("An error occured during the evaluation of the ejbSelectAllForCustomer request:"+me.getMessage());
    }finally{
      if(coll!=null)try{
        coll.close();
      }catch(Exception e){
        TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the TupleCollection in the finder method ejbSelectAllForCustomer",e);
      }
      if(trans!=null)try{
        factory.releaseConnection(trans);
      }catch(Exception e){
        TraceEjb.logger.log(BasicLevel.ERROR,"impossible to close a connection",e);
      }
    }
    return result;
  }
  /**
   * Returns null for a null name or a null-valued name. Otherwise it finds the factory that owns
   * the name's binder and asks its local or remote home for the object.
   */
  private Object getPObject(PName pname,boolean bLocal)throws PException{
    if((pname==null)||pname.isNull())return null;
    JEntityFactory jef=(JEntityFactory)((PBinder)pname.getPNameManager()).getBinderClassMapping();
    if(bLocal){
      return((PObjectHome)jef.getLocalHome()).getPObject(pname);
    }else{
      return((PObjectHome)jef.getHome()).getPObject(pname);
    }
  }
  public java.lang.Object getMemoryInstance(){
    return this;
  }
  /**
   * Follows nested causes through PException, MedorException and EJBException until a level has
   * none. For example, an EJBException caused by a PException that nests an IOException yields the
   * IOException.
   */
  private static Exception getInnerException(Exception e){
    boolean finish=false;
    Exception nd=e;
    while(!finish){
      if((nd instanceof PException)&&(((PException)nd).getNestedException()!=null)){
        nd=((PException)nd).getNestedException();
      }else if((nd instanceof MedorException)&&(((MedorException)nd).getNestedException()!=null)){
        nd=((MedorException)nd).getNestedException();
      }else if((nd instanceof EJBException)&&(((EJBException)nd).getCausedByException()!=null)){
        nd=((EJBException)nd).getCausedByException();
      }else{
        finish=true;
      }
    }
    return nd;
  }
  /**
   * Yields null when the transaction manager throws SystemException, after logging it. A JTA
   * manager also returns null when no transaction is active.
   */
  private Object jonasGetCurrentTransaction(){
    Object result;
    try{
      result=factory.getTransactionManager().getTransaction();
    }catch(SystemException se){
      TraceEjb.logger.log(BasicLevel.ERROR,"Cannot get the current transaction to do the read:",se);
      result=null;
    }
    return result;
  }
}
