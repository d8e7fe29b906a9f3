package org.objectweb.jonas_gen.com.titan.cruise;

import com.bratedex.ship.ShipLocal;

import java.util.ArrayList;
import java.util.Collection;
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

import jorm.JE2_CruiseAccessor;
import jorm.JE2_CruiseState;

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
import org.objectweb.util.monolog.api.BasicLevel;

public class JOnASCruiseEJB_940348627Bean
    extends JE2_CruiseState
    implements PAccessor, JE2_CruiseAccessor
{
    // Collection -----------------------
    
    // multi-valued type: Set
    private org.objectweb.jonas_ejb.container.jorm.Set reservations =
        null;
    
    // boolean indicating if the reservations relation has been loaded
    // being used as cache by jonasGetReservations, jonasRemoveReservations, jonasAddReservations
    private boolean reservationsloaded = false;
    
    // References between beans -----------------------------------------
    
    // associated with the field ship
    private com.bratedex.ship.ShipLocal ship = null;
    
    // Management fields -----------------------------------------------------
    
    /** The entity context. */
    protected JEntityContext ejbContext = null;
    
    /** The factory required to connect to the support. */
    private MedorFactory factory = null;
   
    /** Flag indicating that the primary key fields can be reset */
    private boolean setPkAllowed = false;

    private boolean selectForUpdate = false;

    // Utility ------------------------------------------------------------

    /**
     * Allows to get the PName of a PObject (the current one) by
     * using a specific coder (the coderName one).
     * Used to fill the field (having the WISHED_STORAGE
     * mapping) reflecting a multi-valued relation.
     */
    public PNameGetter encode(String coderName, PName pName)
            throws PExceptionNaming {
        PNameCoder coder = factory.getPNameCoder(coderName);
        if (pName == null) {
            pName = coder.getNull();
        }
        return (PNameGetter)coder.encodeAbstract(pName);
    }

    /**
     * Allows to get the PName of a PObject (the current one but
     * valued by pNameGetter) by using a specific coder (the
     * coderName one). Used to get the PName of a PObject from
     * fields (instantiated from values taken from database) mapped
     * with the WISHED_STORAGE mapping.
     */
    public PName decode(
        String coderName,
        PNameGetter pNameGetter, Object objSupport) throws PExceptionNaming {
        PNameCoder coder = factory.getPNameCoder(coderName);
        if (pNameGetter == null) { return coder.getNull(); }
        return coder.decodeAbstract(pNameGetter, objSupport);
    }

     /**
     * Returns the generated primary key field.
     */
    public Integer getJONASAUTOPKFIELD() {
        return paGetJONASAUTOPKFIELD();
    }

    /**
     * Sets the generated primary key field.
     */
    public void setJONASAUTOPKFIELD(Integer _JONASAUTOPKFIELD_) {
        if (! setPkAllowed) {
            throw new IllegalStateException(
                "Must not reset a primary key value"+
                "(paGetJONASAUTOPKFIELD() field)"
            );
        }
        ejbContext.setDirty(true);
        paSetJONASAUTOPKFIELD(_JONASAUTOPKFIELD_);
    }

     /**
     * Returns the name field.
     */
    public String getName() {
        return paGetName();
    }

    /**
     * Sets the name field.
     */
    public void setName(String _name_) {
        ejbContext.setDirty(true);
        paSetName(_name_);
    }

    // CMR - From a Collection point of view -----------------------------------
    

    /** 
     * updates the PName of the field 'reservations'. 
     * the reservations field must be loaded. 
     */
    private void updatereservations() {
        Object objSupport = null;
        PNamingContext coder = null;
        
        try {
            objSupport = factory.getConnection(null);
            coder =
                (PNamingContext) factory
                    .getPNameCoder("reservations");

            // The relation name is built by exporting the relation's binding under this bean's own
            // name; the set must already be loaded so that its binding exists.
            paSetReservations(
                 coder.export(
                     objSupport,
                     reservations.gcGetPBinding(),
                     ((PBinding) ejbContext.getEntitySwitch()).getPName()));
        }
        catch (PException pe) {
            throw new RuntimeException(
                "Impossible to fetch a PName of the 'reservations' field",
                pe);
        }
    }

    /** 
     * loads the field 'reservations' from the support into the 
     * reservations collection, unless it has already been loaded. 
     * The reservationsloaded boolean is set to true. 
     */
    private void loadGCReservations() {
        // The set is read at most once between loads; ejbLoad resets reservationsloaded, so the
        // next access reads it again.
        if (!reservationsloaded) {
            try {
                // load the reservations collection from the database
                reservations.read(
                    paGetReservations(),
                    null,
                    jonasGetCurrentTransaction());

                this.reservationsloaded = true;
            }
            catch (PException pe) {
                Exception e = getInnerException(pe);

                TraceEjb.logger.log(
                    BasicLevel.ERROR,
                    "impossible to load the CMR field",
                    e);
                throw new javax.ejb.EJBException(
                    "Impossible to load the CMR field",
                    e);
            }
        }
    }

    // CMR - From a Collection accessors's point of view --------------------
    

    /**
     * Returns a collection field (CMR) containing entity objects.
     */
    public Collection getReservations() {
        this.loadGCReservations();
        return reservations;
    }

    /**
     * Sets the corresponding collection field (CMR) from entity objects.
     */
    public void setReservations(Collection cl) {
        // the collection for a multivalued relationship cannot be set to
        // null
        if (cl == null) {
            throw new IllegalArgumentException(
                "Assign a null value to a multivalued relationship");
        }
        this.loadGCReservations();
        // Assigning the set its own contents is skipped; clearing first would otherwise empty the
        // source while it was being copied.
        if (cl != reservations) {
            ejbContext.setDirty(true);

            reservations.clear();
            for (Iterator it = cl.iterator(); it.hasNext();) {
                // add(Object) is the form that also updates the other side of the relation, unlike
                // the add(Object, false) calls in the jonas accessors, which are used when the
                // other side is already being changed.
                reservations.add(it.next());
            }
        }
    }

    // CMR - From a PObject accessor's point of view ---------------------------

    // accessors of the PName of the 'reservations' field
    private PName paGetReservations() {
        try {
            return super.paGetReservations((Object) null);
        }
        catch (PException pe) {
            throw new RuntimeException(pe);
        }
    }

    private void paSetReservations(PName reservations) {
        try {
            super.paSetReservations(reservations, (Object) null);
        }
        catch (PException pe) {
            throw new RuntimeException(pe);
        }
    }

    /**
     * Generated method required to access the pName of this instance.
     */
    public PName paGetReservations(Object objSupport)
            throws PExceptionIO {
        // The relation name is made lazily the first time it is asked for, using the caller's
        // connection, so a newly created bean gets one on its first write.
        if (this.paGetReservations() == null) {
            try {
                PNamingContext coder =
                    (PNamingContext) factory.getPNameCoder("reservations");

                paSetReservations(coder.export(
                     objSupport,
                     reservations.gcGetPBinding(),
                     ((PBinding) ejbContext.getEntitySwitch()).getPName()));
            }
            catch (PExceptionIO pe) {
                // An IO exception is passed on unchanged; any other persistence failure is wrapped
                // so the method only declares PExceptionIO.
                throw pe;
            }
            catch (PException pe) {
                throw new PExceptionIO(
                pe,
                "Impossible to fetch a PName of the 'reservations' field");
            }
        }
        return this.paGetReservations();
    }

    /**
     * Generated method required to access the pName of this instance.
     */
    public void paSetReservations(PName pn, Object objSupport)
            throws PExceptionIO {
        this.paSetReservations(pn);
    }

    // CMR - From a JOnASAccessor  point of view --------------------------------
    // jonas Get
    
    public Collection jonasGetReservations() {
        this.loadGCReservations();
        return reservations;
    }
    // jonas Set
    
    public void jonasSetReservations(Collection reservations) {
        if (reservations == null) {
            throw new IllegalArgumentException(
                "Assign a null value to a relationship");
        }
        this.loadGCReservations();
        if (reservations != this.reservations) {
            ejbContext.setDirty(true);

            this.reservations.clear();
            for (Iterator it = reservations.iterator(); it.hasNext();) {
                // The false flag copies the elements without calling back into the reservations,
                // because this setter is itself called from the other side of the relation.
                this.reservations.add(
                    it.next(),
                    false);
            }
        }
    }
    // jonas Add
    
    public void jonasAddReservations(
        JOnASReservationEJBCoherenceHelper reservations) {
        loadGCReservations();
        this.reservations.add(reservations, false);
    }
    // jonas Remove
    
    public void jonasRemoveReservations(
        JOnASReservationEJBCoherenceHelper reservations) {
        loadGCReservations();
        this.reservations.remove(reservations, false);
    }
    // jonas ElemWritten
    
    public void jonasElemWrittenReservations(
        JOnASReservationEJBCoherenceHelper val) {
    }

    // synchronize the PName field of e according to the value of the local reference
    private void updateship() {
        // A null reference is stored as the coder's null name rather than as Java null, so the
        // stored field always holds a name.
        if (ship != null) {
            paSetShip(((PObject) ship).getPName());

        }
        else {
            paSetShip(factory.getPNameCoder("ship").getNull());
        }
    }

    /** 
     * reads the CMR field 'ship'. 
     * This method is called by the set and the get 
     * accessors on the first call or by the copySchemaToInstance or by the 
     * copyInstanceToSchema.
     * Note that this method will be called on access to an entity 
     * accessor if this CMR field has to be updated remote side.
     */
    private void loadCMRShip() {
        // A null ship is read again from the stored name on every access; when the stored name is
        // the null name it stays null, so a cruise with no ship does a lookup each time.
        if (ship == null) {
            try {
                ship =
                    (ShipLocal) getPObject(
                        this.paGetShip(),
                        true);

            }
            catch (PException pe) {
                TraceEjb.logger.log(
                    BasicLevel.ERROR,
                    "impossible to load the reference",
                    pe);
                throw new javax.ejb.EJBException(
                    "Impossible to load the reference",
                    pe);

            }
        }
    }

    /**
     * set the 1-card relation 'ship' to null 
     */
    private void clearShip() throws RemoveException {
        this.loadCMRShip();
        if (ship != null) {
            ((JOnASShipEJBCoherenceHelper) ship).jonasSetJonasCMRCruise_Ship(null);
        }
        ejbContext.setDirty(true);
        ship = null;

        this.updateship();
    }

    // CMR - From a get accessor's point of view --------------------
    public ShipLocal getShip() {

        loadCMRShip();

        return ship;
    }

    /**
     * Sets the CMR field 'ship', updating the previous and the new
     * referenced objects, and the stored pName of the reference.
     */
    public void setShip(ShipLocal val) {

        this.loadCMRShip();

        // A null value always goes through this branch, so setShip(null) still marks the bean
        // dirty and rewrites the stored name even when there was no ship.
        if ((val == null) || !((Object) val).equals(ship)) {

            try {

                // get the local object that wraps the instance
                // of this entity bean
                JOnASCruiseEJBCoherenceHelper thisRemote =
                    (JOnASCruiseEJBCoherenceHelper) ejbContext.get2EJBLocalObject();
                // update the previous referenced object
                if (ship != null) {
                    ((JOnASShipEJBCoherenceHelper) ship)
                        .jonasRemoveJonasCMRCruise_Ship(thisRemote);

                }
                // update the new referenced object
                if (val != null) {
                    ((JOnASShipEJBCoherenceHelper) val)
                        .jonasAddJonasCMRCruise_Ship(thisRemote);
                }
            }
            catch (NoSuchObjectLocalException nsoe) {
                // should always be able to access the local object 
                // of this entity bean
                throw new IllegalArgumentException(nsoe.getMessage());
            }
            ejbContext.setDirty(true);
            // The local reference is only changed after both ships have been updated; if either
            // update throws, the cruise keeps its previous ship.
            ship = val;
            updateship();
        }
    }

    // CMR - From a PObject accessor's point of view ---------------------------

    // accessors of the PName of the 'ship' field
    private PName paGetShip() {
        try {
            return super.paGetShip((Object) null);
        }
        catch (PException pe) {
            throw new RuntimeException(pe);
        }
    }

    private void paSetShip(PName ship) {
        try {
            super.paSetShip(ship, (Object) null);
        }
        catch (PException pe) {
            throw new RuntimeException(pe);
        }
    }

    /**
     * Generated method required to access the pName of this instance.
     */
    public PName paGetShip(Object objSupport)
            throws PExceptionIO {
        // The stored name is made from the local reference only when it is still null, which is
        // the same rule updateship applies.
        if (paGetShip() == null) {
                if (ship != null) {
                    paSetShip(((PObject) ship).getPName());
                }
                else {
                    paSetShip(factory.getPNameCoder("ship").getNull());
                }
        }
        return this.paGetShip();
    }

    /**
     * Generated method required to access the pName of this instance.
     */
    public void paSetShip(PName pn, Object objSupport)
            throws PExceptionIO {
        // The cached reference is dropped whenever the name is set from outside, so the next
        // access loads the ship that matches the new name.
        ship = null;
        this.paSetShip(pn);
    }

    // CMR - From a JOnASAccessor  point of view --------------------------------
    // jonas Get
    
    public JOnASShipEJBCoherenceHelper jonasGetShip() {
            this.loadCMRShip();
        return (JOnASShipEJBCoherenceHelper) ship;
    }
    // jonas Set
    
    public void jonasSetShip(JOnASShipEJBCoherenceHelper ship) {
        // This setter does not touch the ship side of the relation; it is meant for calls made
        // while the ship is the one updating it.
        if (ship == null || ! ship.equals(this.ship)) {
            ejbContext.setDirty(true);
            this.ship = (ShipLocal)ship;
            this.updateship();
        }
    }

    // Life cycle methods -------------------------------------------------

  

    // ejbPostCreate
    public void ejbPostCreate(java.lang.String _name_, com.bratedex.ship.ShipLocal ship){
        // After the base class post-create, the dirty flag is cleared and the whole instance is
        // written once, so the values set during create and post-create go to the store in one
        // write.
        super.ejbPostCreate(_name_, ship);
        PBinding pBinding = (PBinding)ejbContext.getEntitySwitch();
        Object objSupport = null;
        try {
            objSupport = factory.getConnection(null);
            // No more modifications (will only fetch values the
            // container has to set)
            ejbContext.setDirty(false);
            pBinding.write(objSupport, this);
       }
       catch (Exception e) {
            TraceEjb.logger.log(
                BasicLevel.ERROR, "Failed to create bean: ", getInnerException(e));
            throw new EJBException (
                "Failed to create bean: "+getInnerException(e).getMessage());
        }
        finally {
            // release connection
            try {
                if (objSupport != null) {
                    factory.releaseConnection(objSupport);
                }
            }
            catch (Exception e) {
                TraceEjb.logger.log(
                    BasicLevel.ERROR, "Impossible to release connection", e);
            }
        }
    }


    // ejbCreate
    public PName _ejbCreate( java.lang.String _name_, com.bratedex.ship.ShipLocal ship )
        throws javax.ejb.CreateException{
        
        // Every persistent field and relation is reset before the base class ejbCreate runs,
        // because a pooled instance may still hold the values of the last bean it served.
        this.paSetJONASAUTOPKFIELD(null);
        this.paSetName(null);

        reservations.reset();
        paSetReservations(null);

        // jonasSetShip is used rather than setShip, so resetting the reference does not notify the
        // previously linked ship.
        jonasSetShip(null);

        // The primary key setter is only allowed while create is running; outside this window
        // setJONASAUTOPKFIELD throws IllegalStateException.
        setPkAllowed = true;
        
        super.ejbCreate(_name_,ship);

         // Calculate and set the generated primary key field
        paSetJONASAUTOPKFIELD(new Integer(factory.calculateAutomaticPk()));
        
        setPkAllowed = false;

        // Create the PObject 
        PName pName = null;
        PBinding pBinding = (PBinding)ejbContext.getEntitySwitch();
        Object objSupport = null;
        try {
            objSupport = factory.getConnection(null);
                        // Export fails with an existing-name or existing-DSI exception when the
                        // key is already taken; both are reported as DuplicateKeyException, and
                        // other naming failures are reported as CreateException.
                        pBinding.export(objSupport,
        JavaType.toObject(getJONASAUTOPKFIELD())
        );
            pName = pBinding.getPName();

        }
        catch(PExceptionExistingDSI pee) {
            // Failed to create because already existing
            throw new javax.ejb.DuplicateKeyException(pee.getMessage());
        }
        catch(PExceptionExistingName pene) {
            // Failed to create because already existing
            throw new javax.ejb.DuplicateKeyException(pene.getMessage());
        }
        catch(PExceptionNaming pen) {
            throw new javax.ejb.CreateException("The pk fields has not been initialized the ejbCreate method of the bean CruiseEJB");
        }
        catch (Exception e) {
            TraceEjb.logger.log(
                BasicLevel.ERROR, "Failed to create bean: ", getInnerException(e));
            throw new javax.ejb.CreateException (
                "Failed to create bean: "+getInnerException(e).getMessage());
        }
        finally {
            // release connection
            try {
                if (objSupport != null) {
                    factory.releaseConnection(objSupport);
                }
            }
            catch (Exception e) {
                TraceEjb.logger.log(
                    BasicLevel.ERROR, "Impossible to release connection", e);
            }
        }

        return pName;
    }
    
    // Finder methods -----------------------------------------------------

    /**
     * Finds the bean by the value of its primary key, decoded
     * into a PName by the home of the bean.
     * @param primaryKey the primary key value
     */

    public PName ejbFindByPrimaryKey(Integer primaryKey)
        throws FinderException {

        PName primaryKey2 = null;
        // The local home is preferred for decoding the key; the remote home is only used when the
        // bean has no local home.
        Coder localHome = (Coder) ejbContext

            .getEntityFactory().getLocalHome();
        if (localHome == null) {
            localHome = (Coder) ejbContext.getEntityFactory().getHome();
        }
        try {
            primaryKey2 = localHome.decode(primaryKey);
        }
        catch (Exception e) {
            TraceEjb.logger.log(BasicLevel.ERROR,
                "Failed to decode the primary key:" + primaryKey, e);
            throw new FinderException(
                "Failed to decode the primary key:" + primaryKey);
        }

        return this.ejbFindByPrimaryKey(primaryKey2);

    }

    public PName ejbFindByPrimaryKey(PName primaryKey)
        throws FinderException {
        PName pn = null;
        PBinding entitySwitch = (PBinding) ejbContext.getEntitySwitch();
        Object objSupport = null;
        try {
            objSupport = factory.getConnection(null);
            entitySwitch.bind(primaryKey);
            // The binding is undone when no row exists, so a failed find leaves the entity switch
            // unbound.
            if (!entitySwitch.exist(objSupport)) {
                entitySwitch.unbind();
                throw new ObjectNotFoundException(
                    "Object not found in database (ejbFindByPrimaryKey(" +
                    primaryKey + "))");
            }
            pn = primaryKey;
        }
        catch(ObjectNotFoundException onfe) {
            throw onfe;
        }
        catch (Exception e) {
            TraceEjb.logger.log(BasicLevel.ERROR,
                "Failed to find bean from database in ejbFindByPrimaryKey" + primaryKey, 
                 getInnerException(e));
                    throw new FinderException(
                        "Failed to find bean from database in ejbFindByPrimaryKey");
        }
        finally {
            try {
                if (objSupport!=null) factory.releaseConnection(objSupport);
            }
            catch (Exception e) {
                TraceEjb.logger.log(BasicLevel.ERROR,
                          "Impossible to release connection",
                          e);
            }
        }

        return pn;

    }

    // ejbFindByName
    public PName ejbFindByName( java.lang.String name )
        throws javax.ejb.FinderException{
        TupleCollection result = null;
        Object connection = null;
        try {
            ParameterOperand[] parameters = new BasicParameterOperand[]{

                new BasicParameterOperand(PTypeSpace.STRING, "?1", name)
                
            };
            connection = factory.getConnection(null);
            result = factory.evaluate(connection, 2, parameters); /* 2 is the Medor query id */
            if (result.isEmpty()) {
                throw new javax.ejb.ObjectNotFoundException("The bean was not found in the support");
            }
            // The bean's name is the last column of the result tuple; with a size of 3, for
            // example, it is read from column 3.
            PName pName = (PName)result.getTuple().getObject(result.getMetaData().getSize());
            
            // A single-object finder fails as soon as a second row exists, after the first name
            // has already been read.
            if (! result.isLast()) {
                throw new FinderException("There is more than one object in response to the FindByName single-object finder");
            }
            
            return pName;
        }
        catch ( PException pe ) {
            TraceEjb.logger.log(BasicLevel.ERROR,
                "Problem during the evaluation of the finder method FindByName", getInnerException(pe));
            throw new FinderException ("An error occured during the evaluation of the FindByName request:"+pe.getMessage());
        }
        catch ( MedorException me ) {
            TraceEjb.logger.log(BasicLevel.ERROR,
                "Problem during the evaluation of the finder method FindByName", getInnerException(me));
            throw new FinderException ("An error occured during the evaluation of the FindByName request:"+me.getMessage());
        }
        finally {
            if (result!=null) try {
                result.close();
            }
            catch (Exception e) {
                TraceEjb.interp.log(
                    BasicLevel.ERROR,
                    "failed to close the TupleCollection in the finder method FindByName" ,
                    e);
            }
            if (connection!=null) try {
                factory.releaseConnection(connection);
            }
            catch (Exception e) {
                TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", e);
            }
        }
    }

    // ejbFindAllCruises
    public java.util.Collection ejbFindAllCruises( )
        throws javax.ejb.FinderException{
        TupleCollection result = null;
        Object connection = null;
        try {
            ParameterOperand[] parameters = new BasicParameterOperand[]{
                
            };
            connection = factory.getConnection(null);
            result = factory.evaluate(connection, 1, parameters); /* 1 is the Medor query id */
            java.util.ArrayList answer = new java.util.ArrayList();
            // An empty result gives an empty list rather than an exception, which is how this
            // multi-object finder differs from FindByName.
            if (! result.isEmpty()) {
                do {
                    answer.add(result.getTuple().getObject(result.getMetaData().getSize()));
                } 
                while (result.next());
            }
            return answer;
        }
        catch ( PException pe ) {
            TraceEjb.logger.log(BasicLevel.ERROR,
                "Problem during the evaluation of FindAllCruises", pe);
            throw new FinderException ("An error occured during the evaluation of the FindAllCruises request:"+pe.getMessage());
        }
        catch ( MedorException me ) {
            TraceEjb.logger.log(BasicLevel.ERROR,
                "Problem during the evaluation of FindAllCruises", me);
            throw new FinderException ("An error occured during the evaluation of the FindAllCruises request:"+me.getMessage());
        }
        finally {
            if (result!=null) try {
                result.close();
            }
            catch (Exception e) {
                TraceEjb.interp.log(
                    BasicLevel.ERROR,
                    "failed to close the TupleCollection in the finder method FindAllCruises" ,
                    e);
            }
            if (connection!=null) try {
                factory.releaseConnection(connection);
            }
            catch (Exception e) {
                TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", e);
            }
        }
    }


    // Life cycle's methods ------------------------------------------------
    
    /**
     * Called by the container after the constructor. Initialises the
     * factory and the reservations relation once per instance.
     */
    public void setEntityContext(EntityContext ctx) {
        // setEntityContext may be called more than once on an instance, but the factory and the
        // reservations set are only built on the first call, while factory is still null.
        setPkAllowed = false;
        ejbContext = (JEntityContext) ctx;

        if (factory == null) {
            // The setEntityContext is not reentrant
            // Init just once per instance
            // Nothing to reinit between two method calls
            factory = (MedorFactory)ejbContext.getEntityFactory();
            Object connection = null;
            
            selectForUpdate = factory.getSelectForUpdate();
            // Init the *two*-ways relation
            reservations = new org.objectweb.jonas_ejb.container.jorm.Set();

            PClassMapping pClassMapping = factory.getGenClassMapping("reservations");
            reservations.setPClassMapping (pClassMapping);
            reservations.setEntityContext(ejbContext);
            reservations.setListener(new reservationsOfCruiseEJBListener(this));
            try {
                reservations.setPBinding(pClassMapping.createPBinding());
            } catch (PException e) {
                TraceEjb.interp.log(
                    BasicLevel.ERROR,"Impossible to create a PBinding for the relation reservations", e);
                throw new javax.ejb.EJBException("Impossible to create a PBinding for the relation reservations", e);
            }

        }
        super.setEntityContext(ctx);
    }

 

    // ejbActivate() ----------------------------------------------------------


    /**
     * Called whenever the bean instance is activated by the
     * container in order to serve a client request.
     */
 
    public void ejbActivate() {
        setPkAllowed = false;
        super.ejbActivate();
    }

    // ejbLoad ---------------------------------------------------------------


    /*
     * Brings the instances values with the support's values.
     */
 
    public void ejbLoad() {
        Object connection = null;
        PBinding entitySwitch = (PBinding) ejbContext.getEntitySwitch();
        try {
            connection = factory.getConnection(null);
            entitySwitch.bind(
                (PName) ((JEntitySwitch) entitySwitch).getPrimaryKey());
            // selectForUpdate comes from the factory in setEntityContext and is passed to every
            // read of this bean.
            entitySwitch.read(connection, this, this.jonasGetCurrentTransaction(),selectForUpdate);
   
 
            // The relation cache is dropped on each load, so reservations are read again from the
            // store the next time they are used, within the current transaction.
            reservationsloaded = false;

            // A fresh load matches the store, so the instance starts out clean.
            ejbContext.setDirty(false);
        }
        catch( Exception e ) {
            TraceEjb.logger.log(
                BasicLevel.ERROR, "Jorm could not load bean instance");
            throw new EJBException (getInnerException(e));
        }
        finally {
            try {
                if (connection != null) {
                    factory.releaseConnection(connection);
                }
            }
            catch( Exception e ) {
                TraceEjb.logger.log(BasicLevel.ERROR, 
                    "Impossible to release connection", e);
 
            }
        }
        super.ejbLoad();
    }

 

    // ejbStore ---------------------------------------------------------------


    /*
     * Updates the database with the instances values.
     */

    public void ejbStore() {
        super.ejbStore();

        // Nothing is written when neither the scalar fields nor the reservations set changed; the
        // two checks are independent, so a change to the set alone reaches the store without
        // rewriting the bean's own row.
        if (ejbContext.isDirty() || reservations.gcIsModified()){
        
            Object connection = null;           
            try {
                PName pn = null;
                if (ejbContext.isDirty()) {
                    connection = factory.getConnection(null);
                    PBinding entitySwitch =
                        (PBinding) ejbContext.getEntitySwitch();
                    pn =
                        (PName) ((JEntitySwitch) entitySwitch).getPrimaryKey();
                    entitySwitch.bind(pn);
                    // The dirty flag is cleared before the write, so a write that throws leaves
                    // the flag false and the change will not be retried by a later ejbStore unless
                    // a setter marks it dirty again.
                    ejbContext.setDirty(false);
                    entitySwitch.write(connection, this);
                }

                if (reservations.gcIsModified()){
                    // A bean whose relation name was never exported gets one here, derived from
                    // the bean's primary key, so reservations.write always has a non-null name to
                    // write under.
                    if (paGetReservations() == null) {
                        if (pn == null) {
                            pn = (PName) ejbContext.getEntitySwitch().getPrimaryKey();
                        }
                        try {
                            paSetReservations(
                                ((PNamingContext) factory.getPNameCoder("reservations"))
                                    .export(connection, reservations.gcGetPBinding(), pn));
                        }
                        catch (PExceptionIO pe) {
                            throw pe;
                        }
                        catch (PException pe) {
                            throw new PExceptionIO(
                                pe,
                                "Impossible to fetch a PName of the 'reservations' field");
                        }
                    }
                    // The connection is only opened above when the bean was dirty, so a store of
                    // the relation alone opens its own connection here.
                    if (connection == null) {
                        connection = factory.getConnection(null);
                    }
                    reservations.write(paGetReservations(), connection);
                }

            }
            catch( Exception e ) {
                TraceEjb.logger.log(
                    BasicLevel.ERROR, "Impossible to store", getInnerException(e));
                throw new EJBException (e);
            }
            finally {
                try {
                    if (connection != null ) {
                        factory.releaseConnection(connection);
                    }
                }
                catch( Exception e ) {
                    TraceEjb.logger.log(BasicLevel.ERROR, 
                        "Impossible to release connection", e);
                }
            }
        }   
    }
        // ejbRemove ---------------------------------------------------------------
    

    /*
     * Removes the support's values according to the primary key
     */
    private boolean ejbRemoveCalled = false;

    /**
     * ejbRemove guards against re-entry because clearing the relations below calls back into
     * related beans, which may in turn try to remove this one.
     */
    public void ejbRemove()
        throws javax.ejb.RemoveException {



            // danger de rentrée
        if( ejbRemoveCalled ) return;
            
        ejbRemoveCalled = true;
        
        try {
            
        // The base class runs first because it may still change fields of this instance; those
        // changes are then written by the steps below.
        super.ejbRemove();
        
            // les valeurs des champs de la classe de base
            // peuvent ête modifiee, ainsi ces modifications
            // sont realisees juste apras.

        this.loadGCReservations();
        // The reservations set is loaded before it is cleared, so every member is known and can be
        // detached from this cruise.
        reservations.gcClear(true);
        

        // suppression des références locales.

        this.setShip(null);

        }

        finally {
            // The guard is reset in finally so that a failure while clearing relations does not
            // leave the instance refusing every later removal.
            ejbRemoveCalled = false;
        }



        PBinding entitySwitch = (PBinding) ejbContext.getEntitySwitch();
        Object connection = null;
        try {
            connection = factory.getConnection(null);
            PName pn =
                (PName) ((JEntitySwitch) entitySwitch).getPrimaryKey();
            entitySwitch.bind(
                (PName) ((JEntitySwitch) entitySwitch).getPrimaryKey());
            // The row is unexported before the final write, so the write removes the fields kept
            // with the WISHED_STORAGE mapping, as the comment below explains.
            entitySwitch.unexport(connection);

             
            // before delete the PObject we must remove 
            // every fields that are not already removed
            // mapped with the WISHED_STORAGE mapping
            entitySwitch.write(connection, this);

            // As in ejbStore, the relation name is created from the primary key if it is still
            // null, so the relation storage can be bound and unexported.
            if (paGetReservations() == null) {
                paSetReservations(
                    ((PNamingContext) factory.getPNameCoder("reservations"))
                        .export(connection, reservations.gcGetPBinding(), pn));
            }
            
            PBinding binding = reservations.gcGetPBinding();
            binding.bind(paGetReservations());
            binding.unexport(connection);
            reservations.write(paGetReservations(), connection);

         
            // Everything has been written or removed at this point, so a later ejbStore on this
            // instance writes nothing.
            ejbContext.setDirty(false);
        }
        catch( Exception e ) {
            TraceEjb.logger.log(
                BasicLevel.ERROR, "Impossible to remove", getInnerException(e));
            throw new javax.ejb.RemoveException(e.getMessage());
        }
        finally {
            try {
                if( connection != null)
                    factory.releaseConnection(connection);
            }
            catch( Exception e ) {
                TraceEjb.logger.log(BasicLevel.ERROR, 
                    "Impossible to release connection", e);
            }
        }
        
    }



    // Util methods
    
    /**
     * Allows to get the bean instance associated with the PName
     * pName (paramater).
     * The PName parameter is used to getById the associated pobject home (if
     * there is no home associated the instance returned is 'null').
     * If a pobject home is found, it returns the associated instance returned by
     * the pobject home getById method called with this same pName.
     */
 
    private Object getPObject(final PName pName, boolean useLocalHome)
        throws PException {
        // Both Java null and the coder's null name mean that there is no referenced bean.
        if ((pName == null) || pName.isNull()) {
            return null;
        } else {
                // The home is found through the binder that owns the name, so the name itself
                // decides which bean class is returned.
                JEntityFactory ef = (JEntityFactory) ((PBinder) pName.getPNameManager()).getBinderClassMapping();
                if (useLocalHome) {
                    PObjectHome jah = (PObjectHome) ef.getLocalHome();
                    return jah.getPObject(pName);
                } else {
                    PObjectHome jah = (PObjectHome) ef.getHome();
                   return jah.getPObject(pName);
                }
            }
        }

    /**
     * For convenience. Used by setXXX and getXXX methods if the instance has
     * not been loaded.
     */
    
    public Object getMemoryInstance() {
        return this;
    }

    /**
     * get the inner exception of a PException
     */
    private static Exception getInnerException(Exception e) {
        Exception nested = e;
        boolean found = false;
        // The cause chain is followed through persistence, query and EJB exceptions until the
        // innermost one; any other exception type ends the search at once.
        while (!found) {
            if (nested instanceof PException) {
                if (((PException) nested).getNestedException() != null) {
                    nested = ((PException) nested).getNestedException();
                    continue;
                }
            }
            else if (nested instanceof MedorException) {
                if (((MedorException) nested).getNestedException() != null) {
                    nested = ((MedorException) nested).getNestedException();
                    continue;
                }
            }
            else if (nested instanceof EJBException) {
                if (((EJBException) nested).getCausedByException() != null) {
                    nested = ((EJBException) nested).getCausedByException();
                    continue;
                }
            }
            found = true;
        }
        return nested;
    }
    
  
    
        
    
    
    private Object jonasGetCurrentTransaction(){
        javax.transaction.Transaction tx = null;
        try {
            // A failure to get the transaction is only logged, and the read then goes ahead with a
            // null transaction.
            tx = factory.getTransactionManager().getTransaction();
        } catch(javax.transaction.SystemException e) {
            TraceEjb.logger.log(BasicLevel.ERROR,
                "Cannot get the current transaction to do the read:",
                e);
        }
        return tx;
    }
    

}
