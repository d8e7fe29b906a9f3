/*
 * Keeps a reservation entity's persistent state in memory and moves it to and from the store
 * through the JORM persistence layer, for an EJB container that calls the lifecycle methods. The
 * container first calls setEntityContext, which fixes the factory and builds the two relation
 * sets; every other method depends on that having run. Scalar fields are read and written through
 * inherited pa* accessors; changing them marks the shared entity context dirty. Two multivalued
 * relations (customers, cabins) are loaded lazily and tracked by their own modified flags, and one
 * single-valued relation (cruise) is cached as a local reference. ejbLoad, ejbStore, ejbRemove and
 * the create and finder methods each take a connection from the factory and release it in a
 * finally block.
 */
package org.objectweb.jonas_gen.com.titan.reservation;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.transaction.SystemException;

import jorm.JE2_ReservationAccessor;
import jorm.JE2_ReservationState;

import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntitySwitch;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.container.jorm.MedorFactory;
import org.objectweb.jonas_ejb.container.jorm.PObject;
import org.objectweb.jonas_ejb.container.jorm.PObjectHome;
import org.objectweb.jonas_ejb.container.jorm.Set;
import org.objectweb.jonas_gen.com.titan.cabin.JOnASCabinEJBCoherenceHelper;
import org.objectweb.jonas_gen.com.titan.cruise.JOnASCruiseEJBCoherenceHelper;
import org.objectweb.jonas_gen.com.titan.customer.JOnASCustomerEJBCoherenceHelper;
import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PBinding;
import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.api.PExceptionIO;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.jorm.naming.api.PNamingContext;
import org.objectweb.medor.api.MedorException;
import org.objectweb.medor.expression.api.ParameterOperand;
import org.objectweb.medor.tuple.api.TupleCollection;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * Extends the generated state holder and implements the accessor interfaces, so the persistence
 * binding can read and write this object directly; getMemoryInstance returns the bean itself for
 * that purpose.
 */
public class JOnASReservationEJB_632073491Bean
    extends JE2_ReservationState
    implements PAccessor, JE2_ReservationAccessor {

    // CMR classes
    private Set customers = null;
    /**
     * True once the customers set has been read for the current load; ejbLoad resets it so the
     * next access reads again under the current transaction.
     */
    private boolean customersloaded = false;
    /**
     * Built once in setEntityContext together with its class mapping, listener and binding; null
     * until then.
     */
    private Set cabins = null;
    private boolean cabinsloaded = false;

    // CMR beans
    private com.bratedex.cruise.CruiseLocal cruise = null;


    /**
     * Container context; its dirty flag decides whether ejbStore writes the scalar state, and its
     * entity switch doubles as the PBinding of this bean.
     */
    protected org.objectweb.jonas_ejb.container.JEntityContext ejbContext =
        null;
    /**
     * Taken from the context on the first setEntityContext call and kept afterwards; it supplies
     * connections, PName coders, queries, automatic keys and the transaction manager.
     */
    private org.objectweb.jonas_ejb.container.jorm.MedorFactory factory =
        null;
    /**
     * Guards setJONASAUTOPKFIELD; it is true only while _ejbCreate runs super.ejbCreate and
     * assigns the generated key, and false at every other time.
     */
    private boolean setPkAllowed = false;
    /**
     * Read from the factory once; ejbLoad passes it to the binding's read to choose locking reads.
     */
    private boolean selectForUpdate;

    // Constructor

    public JOnASReservationEJB_632073491Bean() {
        super();
    }


    /**
     * Turns a PName into its abstract encoded form with the coder registered under coderId. A null
     * name is replaced by the coder's null name first, so callers always get an encoded value
     * back.
     */
    public org.objectweb.jorm.naming.api.PNameGetter encode(String coderId,
                                                            PName pn)
        throws org.objectweb.jorm.naming.api.PExceptionNaming {
        org.objectweb.jorm.naming.api.PNameCoder coder =
            factory.getPNameCoder(coderId);
        if (pn == null) {
            pn = coder.getNull();
        }
        return
            (org.objectweb.jorm.naming.api.PNameGetter) coder.encodeAbstract(
                pn);
    }

    /**
     * Inverse of encode: a null encoded value gives the coder's null name instead of reaching
     * decodeAbstract; otherwise the coder decodes it, using o as its extra argument.
     */
    public org.objectweb.jorm.naming.api.PName decode(String coderId,
                                                      org.objectweb.jorm.naming.api.PNameGetter pnb,
                                                      Object o)
        throws org.objectweb.jorm.naming.api.PExceptionNaming {
        org.objectweb.jorm.naming.api.PNameCoder coder =
            factory.getPNameCoder(coderId);
        if (pnb == null) {
            return coder.getNull();
        }
        return coder.decodeAbstract(pnb, o);
    }

    public double getAmountPaid() {
        return this.paGetAmountPaid();
    }

    /**
     * Every public setter marks the context dirty before storing, so ejbStore knows the scalar
     * state must be written.
     */
    public void setAmountPaid(double value) {
        this.ejbContext.setDirty(true);
        this.paSetAmountPaid(value);
    }

    public Integer getJONASAUTOPKFIELD() {
        return this.paGetJONASAUTOPKFIELD();
    }

    /**
     * Only the create path may set the key. Once created, any call throws IllegalStateException,
     * because the key is the identity the binding was exported under.
     */
    public void setJONASAUTOPKFIELD(Integer value) {
        if (!this.setPkAllowed)
            throw new IllegalStateException("Must not reset a primary key value(paGetJONASAUTOPKFIELD() field)");
        this.ejbContext.setDirty(true);
        this.paSetJONASAUTOPKFIELD(value);
    }

    public java.util.Date getDate() {
        return this.paGetDate();
    }

    public void setDate(java.util.Date value) {
        this.ejbContext.setDirty(true);
        this.paSetDate(value);
    }

    /**
     * Exports a PName for the customers set, built from the set's binding and this bean's own
     * PName, and stores it as the relation's name. The connection comes from the factory and is
     * not released in this method. Failures are rethrown unchecked.
     */
    private void updatecustomers() {
        try {
            Object tx =
                ((MedorFactory) this.factory).
                getConnection(null);
            this.paSetCustomers(((PNamingContext) this.factory.getPNameCoder(
                    "customers")).export(tx,
                                         this.customers.gcGetPBinding(),
                                         ((PBinding) this.ejbContext.
                                          getEntitySwitch()).getPName()));
        } catch (PException e) {
            throw new RuntimeException(
                    "Impossible to fetch a PName of the 'customers' field", e);
        }
    }

    /**
     * Reads the set contents from the store the first time after a load, using the stored relation
     * name and the current transaction. Failure is logged with the innermost cause and rethrown as
     * EJBException, and the loaded flag stays false so a later call tries again.
     */
    private void loadGCCustomers() {
        if (!customersloaded) {
            try {
                customers.
                    read(this.paGetCustomers(), null,
                         this.jonasGetCurrentTransaction());
                customersloaded = true;
            } catch (PException e) {
                Exception tmp = getInnerException(e);
                TraceEjb.logger.
                    log(BasicLevel.ERROR,
                        "impossible to load the CMR field", tmp);
                throw new EJBException(
                        "Impossible to load the CMR field", tmp);
            }
        }
    }

    /**
     * Returns the live relation set, not a copy; changes made through it go through the set's own
     * tracking.
     */
    public java.util.Set getCustomers() {
        this.loadGCCustomers();
        return this.customers;
    }


    /**
     * Replaces the contents element by element, so the relation set object keeps its identity.
     * Passing the bean's own set is a no-op, which also keeps clear() from emptying the source
     * before it is copied. A null argument is rejected, because a multivalued relation can be
     * empty but never null.
     */
    public void setCustomers(java.util.Set s) {
        if (s == null)
            throw new IllegalArgumentException(
                    "Assign a null value to a multivalued relationship");
        this.loadGCCustomers();
        if (s != this.customers) {
            this.ejbContext.setDirty(true);
            this.customers.clear();
            for (java.util.Iterator it = s.iterator(); it.hasNext(); ) {
                this.customers.add(it.next());
            }
        }
    }

    /**
     * Private overload that calls the inherited accessor with no transaction and turns the checked
     * PException into a RuntimeException, so callers need no handler.
     */
    private PName paGetCustomers() {
        try {
            return super.paGetCustomers((Object) null);
        } catch (PException e) {
            throw new RuntimeException(e);
        }
    }

    private void paSetCustomers(PName x) {
        try {
            super.paSetCustomers(x, (Object) null);
        } catch (PException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Interface form used by the persistence layer. If no relation name is stored yet, one is
     * exported from the set's binding and this bean's PName, so the layer always gets a usable
     * name. A PExceptionIO passes through unchanged; any other PException is wrapped in one.
     */
    public PName paGetCustomers(Object tx)
        throws PExceptionIO {
        if (this.paGetCustomers() == null) {
            try {
                this.paSetCustomers(((PNamingContext) this.factory.getPNameCoder(
                        "customers")).export(tx,
                                             this.customers.gcGetPBinding(),
                                             ((PBinding) this.ejbContext.
                                              getEntitySwitch()).getPName()));
            } catch (PExceptionIO e) {
                throw e;
            } catch (PException e) {
                throw new PExceptionIO(e,
                        "Impossible to fetch a PName of the 'customers' field");
            }
        }
        return this.paGetCustomers();
    }

    /**
     * The transaction argument is ignored; the name is stored as given.
     */
    public void paSetCustomers(org.objectweb.jorm.naming.api.PName id, Object tx)
        throws PExceptionIO {
        this.paSetCustomers(id);
    }

    public java.util.Set jonasGetCustomers() {
        loadGCCustomers();
        return customers;
    }

    /**
     * Same copy logic as setCustomers, but each element is added with the two-argument add and
     * false, where setCustomers uses the one-argument form.
     */
    public void jonasSetCustomers(java.util.Set s) {
        if (s == null)
            throw new IllegalArgumentException(
                    "Assign a null value to a relationship");
        loadGCCustomers();
        if (s != customers) {
            this.ejbContext.setDirty(true);
            customers.clear();
            for (java.util.Iterator it = s.iterator(); it.hasNext(); ) {
                customers.add(it.next(), false);
            }
        }
    }

    /**
     * Adds or removes one element with the false flag after making sure the set is loaded; calling
     * either before the load would change a set whose contents are then replaced by the first
     * read.
     */
    public void jonasAddCustomers(JOnASCustomerEJBCoherenceHelper local) {
        loadGCCustomers();
        customers.add(local, false);
    }

    public void jonasRemoveCustomers(JOnASCustomerEJBCoherenceHelper local) {
        loadGCCustomers();
        customers.remove(local, false);
    }

    /**
     * Empty callback; nothing in this bean reacts when a customer element is written.
     */
    public void jonasElemWrittenCustomers(JOnASCustomerEJBCoherenceHelper local) {
    }

    /**
     * Cabins counterpart of updatecustomers, exporting under the "cabins" coder and likewise
     * leaving the fetched connection unreleased.
     */
    private void updatecabins() {
        try {
            Object tx =
                ((MedorFactory) this.factory).
                getConnection(null);
            this.paSetCabins(((PNamingContext) this.factory.getPNameCoder(
                    "cabins")).export(tx,
                                      this.cabins.gcGetPBinding(),
                                      ((PBinding) this.ejbContext.
                                       getEntitySwitch()).getPName()));
        } catch (PException e) {
            throw new RuntimeException(
                    "Impossible to fetch a PName of the 'cabins' field", e);
        }
    }

    /**
     * Same lazy read as loadGCCustomers, applied to the cabins set and its own loaded flag.
     */
    private void loadGCCabins() {
        if (!cabinsloaded) {
            try {
                cabins.
                    read(this.paGetCabins(), null,
                         this.jonasGetCurrentTransaction());
                cabinsloaded = true;
            } catch (PException e) {
                Exception tmp = getInnerException(e);
                TraceEjb.logger.
                    log(BasicLevel.ERROR,
                        "impossible to load the CMR field", tmp);
                throw new EJBException(
                        "Impossible to load the CMR field", tmp);
            }
        }
    }

    public java.util.Set getCabins() {
        this.loadGCCabins();
        return this.cabins;
    }


    /**
     * Same replace-by-copy rules as setCustomers: null is rejected, passing the bean's own set
     * does nothing, otherwise it is cleared and refilled.
     */
    public void setCabins(java.util.Set s) {
        if (s == null)
            throw new IllegalArgumentException(
                    "Assign a null value to a multivalued relationship");
        this.loadGCCabins();
        if (s != this.cabins) {
            this.ejbContext.setDirty(true);
            this.cabins.clear();
            for (java.util.Iterator it = s.iterator(); it.hasNext(); ) {
                this.cabins.add(it.next());
            }
        }
    }

    private PName paGetCabins() {
        try {
            return super.paGetCabins((Object) null);
        } catch (PException e) {
            throw new RuntimeException(e);
        }
    }

    private void paSetCabins(PName x) {
        try {
            super.paSetCabins(x, (Object) null);
        } catch (PException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates the cabins relation name on first request, as paGetCustomers does for customers.
     */
    public PName paGetCabins(Object tx)
        throws PExceptionIO {
        if (this.paGetCabins() == null) {
            try {
                this.paSetCabins(((PNamingContext) this.factory.getPNameCoder(
                        "cabins")).export(tx,
                                          this.cabins.gcGetPBinding(),
                                          ((PBinding) this.ejbContext.
                                           getEntitySwitch()).getPName()));
            } catch (PExceptionIO e) {
                throw e;
            } catch (PException e) {
                throw new PExceptionIO(e,
                        "Impossible to fetch a PName of the 'cabins' field");
            }
        }
        return this.paGetCabins();
    }

    public void paSetCabins(org.objectweb.jorm.naming.api.PName id, Object tx)
        throws PExceptionIO {
        this.paSetCabins(id);
    }

    public java.util.Set jonasGetCabins() {
        loadGCCabins();
        return cabins;
    }

    /**
     * Fills the set with the two-argument add and false; the identity check again keeps clear()
     * from emptying the source.
     */
    public void jonasSetCabins(java.util.Set s) {
        if (s == null)
            throw new IllegalArgumentException(
                    "Assign a null value to a relationship");
        loadGCCabins();
        if (s != cabins) {
            this.ejbContext.setDirty(true);
            cabins.clear();
            for (java.util.Iterator it = s.iterator(); it.hasNext(); ) {
                cabins.add(it.next(), false);
            }
        }
    }

    public void jonasAddCabins(JOnASCabinEJBCoherenceHelper local) {
        loadGCCabins();
        cabins.add(local, false);
    }

    public void jonasRemoveCabins(JOnASCabinEJBCoherenceHelper local) {
        loadGCCabins();
        cabins.remove(local, false);
    }

    /**
     * Empty callback for written cabin elements.
     */
    public void jonasElemWrittenCabins(JOnASCabinEJBCoherenceHelper local) {
    }

    /**
     * Copies the cached reference into the persistent field: the referenced object's PName, or the
     * coder's null name when there is no cruise, so the field never holds Java null after this
     * call.
     */
    private void updatecruise() {
        if (cruise != null) {
            this.paSetCruise(((PObject) cruise).getPName());
        } else {
            this.paSetCruise(this.factory.getPNameCoder("cruise").getNull());
        }
    }

    /**
     * Resolves the stored PName to a local object only while the cache is null. A stored null name
     * resolves to null again, so with no cruise each call repeats the lookup. Failure is logged
     * and rethrown as EJBException.
     */
    private void loadCMRCruise() {
        if (cruise == null) {
            try {
                cruise =
                    (com.bratedex.cruise.CruiseLocal) getPObject(this.
                        paGetCruise(), true);
            } catch (PException e) {
                TraceEjb.logger.
                    log(BasicLevel.ERROR,
                        "impossible to load the reference", e);
                throw new EJBException("Impossible to load the reference", e);
            }
        }
    }

    /**
     * Detaches the cruise: the referenced cruise is told to drop its reservations through
     * jonasSetReservations(null), then the cache and the stored name are cleared and the bean is
     * marked dirty.
     */
    private void clearCruise()
        throws javax.ejb.RemoveException {
        loadCMRCruise();
        if (cruise != null) {
            ((JOnASCruiseEJBCoherenceHelper) cruise).
                jonasSetReservations(null);
        }
        this.ejbContext.setDirty(true);
        cruise = null;
        this.updatecruise();
    }

    public com.bratedex.cruise.CruiseLocal getCruise() {
        this.loadCMRCruise();
        return cruise;
    }

    /**
     * Keeps both ends of the relation in step: the old cruise drops this reservation and the new
     * one adds it before the local field changes. Example: from cruise A to B,
     * A.jonasRemoveReservations(this) runs, then B.jonasAddReservations(this), then cruise becomes
     * B and its PName is stored. A null argument always takes this branch, even when the cache is
     * already null; then only the dirty flag and the null name are written.
     * NoSuchObjectLocalException becomes IllegalArgumentException.
     */
    public void setCruise(com.bratedex.cruise.CruiseLocal arg) {
        this.loadCMRCruise();
        if (arg == null || !arg.equals(cruise)) {
            try {
                JOnASReservationEJBCoherenceHelper lthis =
                    (JOnASReservationEJBCoherenceHelper) this.
                    ejbContext.get2EJBLocalObject();
                if (cruise != null) {
                    ((JOnASCruiseEJBCoherenceHelper) cruise).
                        jonasRemoveReservations(lthis);
                }
                if (arg != null) {
                    ((JOnASCruiseEJBCoherenceHelper) arg).
                        jonasAddReservations(lthis);
                }
            } catch (javax.ejb.NoSuchObjectLocalException e) {
                throw new IllegalArgumentException(e.getMessage());
            }
            this.ejbContext.setDirty(true);
            cruise = arg;
            this.updatecruise();
        }
    }

    /**
     * Private no-transaction wrappers over the inherited cruise accessors, converting PException
     * to RuntimeException.
     */
    private PName paGetCruise() {
        try {
            return super.paGetCruise((Object) null);
        } catch (PException e) {
            throw new RuntimeException(e);
        }
    }

    private void paSetCruise(PName x) {
        try {
            super.paSetCruise(x, (Object) null);
        } catch (PException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * If no name is stored, one is derived from the cache, or the coder's null name when the cache
     * is empty, so the persistence layer never reads Java null here.
     */
    public PName paGetCruise(Object tx)
        throws PExceptionIO {
        if (this.paGetCruise() == null) {
            if (cruise != null) {
                this.paSetCruise(((PObject) cruise).getPName());
            } else {
                this.paSetCruise(this.factory.getPNameCoder("cruise").
                                 getNull());
            }
        }
        return this.paGetCruise();
    }

    /**
     * Clearing the cache before storing the new name makes the next getCruise resolve the new
     * PName instead of returning the old object.
     */
    public void paSetCruise(org.objectweb.jorm.naming.api.PName id, Object tx)
        throws PExceptionIO {
        cruise = null;
        this.paSetCruise(id);
    }

    public JOnASCruiseEJBCoherenceHelper jonasGetCruise() {
        loadCMRCruise();
        return (JOnASCruiseEJBCoherenceHelper) cruise;
    }

    /**
     * Changes only this side: unlike setCruise it neither loads the old value nor notifies any
     * cruise, so it suits a caller that already keeps the other end in step. _ejbCreate also uses
     * it with null to reset the field.
     */
    public void jonasSetCruise(JOnASCruiseEJBCoherenceHelper arg) {
        if (arg == null || !arg.equals(cruise)) {
            this.ejbContext.setDirty(true);
            cruise = (com.bratedex.cruise.CruiseLocal) arg;
            this.updatecruise();
        }
    }

    /**
     * After the parent's post-create logic, the whole state is written at once; the dirty flag is
     * cleared first, so a later ejbStore writes the scalar state again only if something changes
     * after this point. Any failure becomes an EJBException carrying the innermost cause's
     * message.
     */
    public void ejbPostCreate(com.bratedex.cruise.CruiseLocal cruise, java.util.Collection cabins) {
        super.ejbPostCreate(cruise, cabins);
        org.objectweb.jorm.api.PBinding pb = (PBinding) this.ejbContext.getEntitySwitch();
        Object conn = null;
        try {
            conn = factory.getConnection(null);
            this.ejbContext.setDirty(false);
            pb.write(conn, this);
        } catch (Exception e) {
            TraceEjb.logger.
                log(BasicLevel.ERROR,
                    "Failed to create bean: ", getInnerException(e));
            throw new javax.ejb.EJBException("Failed to create bean: " +
                    getInnerException(e).getMessage());
        } finally {
            try {
                if (conn != null)
                    factory.
                        releaseConnection(conn);
            } catch (Exception e) {
                TraceEjb.logger.
                    log(BasicLevel.ERROR,
                        "Impossible to release connection", e);
            }
        }
    }

    /**
     * Resets every persistent field and both relation sets, then lets the parent ejbCreate run
     * with key setting allowed. The generated key from the factory overwrites any value it set,
     * and the bean's binding is exported under that key. An existing data-store id or existing
     * name becomes DuplicateKeyException; other naming errors mean the key was not initialised.
     */
    public PName _ejbCreate(com.bratedex.cruise.CruiseLocal cruise, java.util.Collection cabins)
        throws javax.ejb.CreateException {
        this.paSetAmountPaid(0.0);
        this.paSetJONASAUTOPKFIELD(null);
        this.paSetDate(null);
        customers.reset();
        this.paSetCustomers(null);
        this.cabins.reset();
        this.paSetCabins(null);
        this.jonasSetCruise(null);
        // Opened before and closed right after super.ejbCreate, so the parent may call
        // setJONASAUTOPKFIELD but no later caller can.
        this.setPkAllowed = true;
        super.ejbCreate(cruise, cabins);
        this.paSetJONASAUTOPKFIELD(new Integer(factory.
                calculateAutomaticPk()));
        this.setPkAllowed = false;

        PBinding pb = (PBinding) this.ejbContext.getEntitySwitch();
        Object tx = null;
        try {
            tx = factory.getConnection(null);
            // The Integer key is wrapped as an object and becomes the identity; pb.getPName then
            // returns the name the container uses for this instance.
            pb.export(tx, org.objectweb.jonas_ejb.lib.JavaType.toObject(
                    this.getJONASAUTOPKFIELD()));
            return pb.getPName();
        } catch (org.objectweb.jorm.api.PExceptionExistingDSI e) {
            throw new javax.ejb.DuplicateKeyException(e.getMessage());
        } catch (org.objectweb.jorm.naming.api.PExceptionExistingName e) {
            throw new javax.ejb.DuplicateKeyException(e.getMessage());
        } catch (org.objectweb.jorm.naming.api.PExceptionNaming e) {
            throw new javax.ejb.CreateException(
                    "The pk fields has not been initialized " +
                    "the ejbCreate method of the bean ReservationEJB");
        } catch (Exception e) {
            TraceEjb.logger.
                log(BasicLevel.ERROR,
                    "Failed to create bean: ", getInnerException(e));
            throw new javax.ejb.CreateException("Failed to create bean: " +
                    getInnerException(e).getMessage());
        } finally {
            try {
                if (tx != null)
                    factory.releaseConnection(tx);
            } catch (Exception e) {
                TraceEjb.logger.
                    log(BasicLevel.ERROR,
                        "Impossible to release connection", e);
            }
        }
    }


    /**
     * Turns the Integer key into a PName with the home's coder, preferring the local home and
     * falling back to the remote one when there is no local home, then delegates to the PName
     * overload. Decode failures become FinderException.
     */
    public PName ejbFindByPrimaryKey(java.lang.Integer primaryKeyInt)
        throws javax.ejb.FinderException {
        org.objectweb.jonas_ejb.container.jorm.Coder home =
            (org.objectweb.jonas_ejb.container.jorm.Coder) this.ejbContext.
            getEntityFactory().getLocalHome();
        if (home == null) {
            home =
                (org.objectweb.jonas_ejb.container.jorm.Coder) this.ejbContext.
                    getEntityFactory().getHome();
        }
        Object tx = null;
        PName primaryKey;
        try {
            primaryKey =
                (org.objectweb.jorm.naming.api.PName) home.
                decode(primaryKeyInt);
        } catch (Exception e) {
            TraceEjb.logger.
                log(BasicLevel.ERROR,
                    new StringBuffer().append(
                        "Failed to decode the primary key:").append(
                        primaryKeyInt).toString(), e);
            throw new javax.ejb.FinderException(
                    new StringBuffer().append(
                        "Failed to decode the primary key:").append(
                        primaryKeyInt).toString());
        }
        return this.ejbFindByPrimaryKey(primaryKey);
    }


    /**
     * Binds the binding to the name and asks the store whether it exists. On a miss it unbinds
     * before throwing, so the binding is not left pointing at a missing object.
     */
    public PName ejbFindByPrimaryKey(PName primaryKey)
        throws javax.ejb.FinderException {
        org.objectweb.jorm.api.PBinding pb = (PBinding) this.ejbContext.getEntitySwitch();
        Object conn = null;
        try {
            conn = factory.getConnection(null);
            pb.bind(primaryKey);
            if (pb.exist(conn)) {
                return primaryKey;
            } else {
                pb.unbind();
                throw new javax.ejb.ObjectNotFoundException(
                        new StringBuffer().append(
                            "Object not found in database (ejbFindByPrimaryKey(").append(
                            primaryKey).append("))").toString());
            }
        } catch (javax.ejb.ObjectNotFoundException e) {
            throw e;
        } catch (Exception e) {
            TraceEjb.logger.
                log(BasicLevel.ERROR,
                    new StringBuffer().append(
                        "Failed to find bean from database in ejbFindByPrimaryKey").append(
                        primaryKey).toString(), getInnerException(e));
            throw new javax.ejb.FinderException(
                    "Failed to find bean from database in ejbFindByPrimaryKey");
        } finally {
            try {
                if (conn != null) {
                    factory.
                        releaseConnection(conn);
                }
            } catch (Exception e) {
                TraceEjb.logger.
                    log(BasicLevel.ERROR,
                        "Impossible to release connection", e);
            }
        }
    }


    /**
     * Runs the factory's query number 1 with no parameters and collects one key per result tuple.
     * The do-while reads the current tuple before advancing, so it is entered only when the
     * collection is non-empty; an empty result gives an empty list.
     */
    public java.util.Collection ejbFindAllReservations()
        throws javax.ejb.FinderException {
        TupleCollection tc = null;
        Object conn = null;
        try {
            ParameterOperand[] args = {};
            conn = factory.getConnection(null);
            tc =
                factory.evaluate(conn, 1, args);
            java.util.ArrayList result = new java.util.ArrayList();
            if (!tc.isEmpty()) {
                do {
                    // The key is read from the column whose index equals the metadata size.
                    Object pk =
                        tc.getTuple().
                        getObject(tc.getMetaData().getSize());
                    result.add(pk);
                } while (tc.next());
            }
            return result;
        } catch (org.objectweb.jorm.api.PException e) {
            TraceEjb.logger.
                log(BasicLevel.ERROR,
                    "Problem during the evaluation of FindAllReservations",
                    e);
            throw new javax.ejb.FinderException(
                    new StringBuffer().append(
                        "An error occured during the evaluation of " +
                        "the FindAllReservations request:").append(
                        e.getMessage()).toString());
        } catch (org.objectweb.medor.api.MedorException e) {
            TraceEjb.logger.
                log(BasicLevel.ERROR,
                    "Problem during the evaluation of FindAllReservations",
                    e);
            throw new javax.ejb.FinderException(
                    new StringBuffer().append(
                        "An error occured during the evaluation of " +
                        "the FindAllReservations request:").append(
                        e.getMessage()).toString());
        } finally {
            if (tc != null) {
                try {
                    tc.close();
                } catch (Exception closeException) {
                    TraceEjb.interp.
                        log(BasicLevel.ERROR,
                            "failed to close the TupleCollection in the finder method FindAllReservations",
                            closeException);
                }
            }
            if (conn != null) {
                try {
                    factory.releaseConnection(conn);
                } catch (Exception e) {
                    TraceEjb.logger.
                        log(BasicLevel.ERROR,
                            "impossible to close a connection", e);
                }
            }
        }
    }



    /**
     * Called by the container before any other method. The factory and both relation sets are
     * built only on the first call, because factory starts out null. Each set gets its class
     * mapping, this context, a listener pointing back to this bean, and a fresh binding; a binding
     * failure is logged and rethrown as EJBException. The context field is replaced on every call.
     */
    public void setEntityContext(javax.ejb.EntityContext ctx) {
        setPkAllowed = false;
        ejbContext = (JEntityContext) ctx;
        if (factory == null) {
            factory =
                (org.objectweb.jonas_ejb.container.jorm.MedorFactory) ejbContext.
                    getEntityFactory();
            Object conn = null;
            selectForUpdate = factory.getSelectForUpdate();
            customers = new org.objectweb.jonas_ejb.container.jorm.Set();
            PClassMapping customersClassMapping = factory.
                        getGenClassMapping("customers");
            customers.setPClassMapping(customersClassMapping);
            customers.setEntityContext(ejbContext);
            customers.
                setListener(new customersOfReservationEJBListener(this));
            try {
                customers.
                    setPBinding(customersClassMapping.createPBinding());
            } catch (PException e) {
                TraceEjb.interp.
                    log(BasicLevel.ERROR,
                        "Impossible to create a PBinding for the relation customers",
                        e);
                throw new javax.ejb.EJBException(
                        "Impossible to create a PBinding for the relation customers",
                        e);
            }
            cabins = new org.objectweb.jonas_ejb.container.jorm.Set();
            PClassMapping cabinsClassMapping = factory.getGenClassMapping("cabins");
            cabins.setPClassMapping(cabinsClassMapping);
            cabins.setEntityContext(ejbContext);
            cabins.
                setListener(new cabinsOfReservationEJBListener(this));
            try {
                cabins.setPBinding(cabinsClassMapping.createPBinding());
            } catch (PException e) {
                TraceEjb.interp.
                    log(BasicLevel.ERROR,
                        "Impossible to create a PBinding for the relation cabins",
                        e);
                throw new javax.ejb.EJBException(
                        "Impossible to create a PBinding for the relation cabins",
                        e);
            }
        }
        super.setEntityContext(ctx);
    }


    /**
     * Resets the key guard so an activated instance cannot set its key.
     */
    public void ejbActivate() {
        setPkAllowed = false;
        super.ejbActivate();
    }


    /**
     * Binds the bean's binding to the container's primary key and reads the state in the current
     * transaction, locking when selectForUpdate is set. The relation sets are only marked
     * unloaded, so they are read lazily on first access. The dirty flag is cleared so a load alone
     * causes no write. The parent ejbLoad runs last, after the state is in place.
     */
    public void ejbLoad() {
        Object conn = null;
        PBinding pb = (PBinding) this.ejbContext.getEntitySwitch();
        try {
            conn = factory.getConnection(null);
            pb.bind(
                    (PName) ((JEntitySwitch) pb).getPrimaryKey());
            pb.
                read(conn, this, this.jonasGetCurrentTransaction(),
                     selectForUpdate);
            this.customersloaded = false;
            this.cabinsloaded = false;
            this.ejbContext.setDirty(false);
        } catch (Exception e) {
            TraceEjb.logger.
                log(BasicLevel.ERROR, "Jorm could not load bean instance");
            throw new javax.ejb.EJBException(getInnerException(e));
        } finally {
            try {
                if (conn != null)
                    factory.
                        releaseConnection(conn);
            } catch (Exception e) {
                TraceEjb.logger.
                    log(BasicLevel.ERROR,
                        "Impossible to release connection", e);
            }
        }
        super.ejbLoad();
    }


    /**
     * The parent ejbStore runs first, so changes it makes count toward the check below. For
     * example, if only a cabin was added, the context is clean, no scalar write happens, pk is
     * fetched from the entity switch, a connection is taken lazily and only the cabins set is
     * written.
     */
    public void ejbStore() {
        super.ejbStore();
        // Write the bean state and the relation sets only when something changed
        if (!this.ejbContext.isDirty() && !this.customers.gcIsModified() &&
            !this.cabins.gcIsModified()) {
            return;
        }
        Object conn = null;
        try {
            PName pk = null;
            if (this.ejbContext.isDirty()) {
                conn =
                    ((MedorFactory) this.factory).
                    getConnection(null);
                PBinding pb = (PBinding) this.ejbContext.getEntitySwitch();
                pk =
                    (PName) ((JEntitySwitch) pb).
                    getPrimaryKey();
                pb.bind(pk);
                // The dirty flag is cleared before writing; if the write fails, the exception is
                // rethrown as EJBException.
                this.ejbContext.setDirty(false);
                pb.write(conn, this);
            }
            if (this.customers.gcIsModified()) {
                org.objectweb.jorm.naming.api.PName name =
                    this.paGetCustomers();
                // A set that was never named gets its relation name exported now, from this bean's
                // primary key, before the set can be written under it.
                if (name == null) {
                    if (pk == null) {
                        pk = (org.objectweb.jorm.naming.api.PName) this.ejbContext.
                                getEntitySwitch().
                                getPrimaryKey();
                    }
                    try {
                        this.paSetCustomers(((org.objectweb.jorm.naming.api.PNamingContext) this.factory.
                                getPNameCoder("customers")).export(conn,
                                this.
                                customers.
                                gcGetPBinding(),
                                pk));
                    } catch (org.objectweb.jorm.api.PExceptionIO e) {
                        throw e;
                    } catch (org.objectweb.jorm.api.PException e) {
                        throw new org.objectweb.jorm.api.PExceptionIO(e,
                                "Impossible to fetch a PName of the 'customers' field");
                    }
                }
                // A connection is fetched here only if the scalar write did not already take one,
                // so at most one connection is used per store.
                if (conn == null) {
                    conn =
                        ((MedorFactory) this.factory).
                        getConnection(null);
                }
                this.customers.write(this.paGetCustomers(), conn);
            }
            if (this.cabins.gcIsModified()) {
                org.objectweb.jorm.naming.api.PName name2 =
                    this.paGetCabins();
                if (name2 == null) {
                    if (pk == null) {
                        pk = (org.objectweb.jorm.naming.api.PName) this.ejbContext.
                                getEntitySwitch().
                                getPrimaryKey();
                    }
                    try {
                        this.paSetCabins(((org.objectweb.jorm.naming.api.PNamingContext) this.factory.
                                getPNameCoder("cabins")).export(conn,
                                this.cabins.
                                gcGetPBinding(),
                                pk));
                    } catch (org.objectweb.jorm.api.PExceptionIO e) {
                        throw e;
                    } catch (org.objectweb.jorm.api.PException e) {
                        throw new org.objectweb.jorm.api.PExceptionIO(e,
                                "Impossible to fetch a PName of the 'cabins' field");
                    }
                }
                if (conn == null) {
                    conn =
                        ((MedorFactory) this.factory).
                        getConnection(null);
                }
                this.cabins.write(this.paGetCabins(), conn);
            }
        } catch (Exception e) {
            TraceEjb.logger.
                log(BasicLevel.ERROR,
                    "Impossible to store", getInnerException(e));
            throw new EJBException(e);
        } finally {
            try {
                if (conn != null)
                    ((MedorFactory) this.factory).
                        releaseConnection(conn);
            } catch (Exception e) {
                TraceEjb.logger.
                    log(BasicLevel.ERROR,
                        "Impossible to release connection", e);
            }
        }
    }

    /**
     * Reentrancy guard for ejbRemove; it is reset in the finally block, so it is true only while
     * the relations are being cleared.
     */
    private boolean ejbRemoveCalled = false;

    /**
     * Runs in two phases. First, under the guard, the parent logic runs and the customers, cabins
     * and cruise relations are emptied through their normal paths; a nested ejbRemove during this
     * phase returns at once. Then the bean's binding is unexported and written, and each set gets
     * a relation name if it lacks one before its own binding is unexported and written. Failures
     * become RemoveException with the original message.
     */
    public void ejbRemove()
        throws javax.ejb.RemoveException {
        if (ejbRemoveCalled)
            return;
        ejbRemoveCalled = true;
        try {
            super.ejbRemove();

            this.loadGCCustomers();
            customers.clear();
            this.loadGCCabins();
            cabins.clear();
            // setCruise(null) also tells the current cruise to drop this reservation.
            this.setCruise(null);

        } finally {
            ejbRemoveCalled = false;
        }
        PBinding pb = (PBinding) this.ejbContext.getEntitySwitch();
        // [0] holds the connection, [1] the primary key
        Object[] connAndPk = null;
        try {
            // Index 0 holds the connection and index 1 the primary key; the array is created first
            // so the finally block can index it.
            connAndPk = new Object[2];
            connAndPk[0] =
                    ((MedorFactory) this.factory).
                    getConnection(null);
            connAndPk[1] =
                    ((JEntitySwitch) pb).
                    getPrimaryKey();
            pb.bind((PName) ((JEntitySwitch) pb).
                    getPrimaryKey());
            pb.unexport(connAndPk[0]);
            // The write after unexport lets the binding record the removal in the store.
            pb.write(connAndPk[0], this);
            if (this.paGetCustomers() == null) {
                this.paSetCustomers(((org.objectweb.jorm.naming.api.PNamingContext) this.factory.
                        getPNameCoder("customers")).export(connAndPk[0],
                        customers.
                        gcGetPBinding(),
                        (org.objectweb.
                         jorm.naming.
                         api.
                         PName)
                        connAndPk[1]));
            }
            // The variable pb is reused for each relation set's binding, which is bound to that
            // set's name, unexported and written in the same order as the bean's own binding.
            pb = customers.gcGetPBinding();
            pb.bind(this.paGetCustomers());
            pb.unexport(connAndPk[0]);
            customers.write(this.paGetCustomers(), connAndPk[0]);
            if (this.paGetCabins() == null) {
                this.paSetCabins(((org.objectweb.jorm.naming.api.PNamingContext) this.factory.
                        getPNameCoder("cabins")).export(connAndPk[0],
                        cabins.
                        gcGetPBinding(),
                        (org.objectweb.
                         jorm.naming.
                         api.
                         PName)
                        connAndPk[1]));
            }
            pb = cabins.gcGetPBinding();
            pb.bind(this.paGetCabins());
            pb.unexport(connAndPk[0]);
            cabins.write(this.paGetCabins(), connAndPk[0]);

            // Cleared so a later store sees no pending scalar changes for the removed bean.
            this.ejbContext.setDirty(false);
        } catch (Exception e) {
            TraceEjb.logger.
                log(BasicLevel.ERROR,
                    "Impossible to remove", getInnerException(e));
            throw new RemoveException(e.getMessage());
        } finally {
            try {
                if (connAndPk[0] != null)
                    ((MedorFactory) this.factory).
                        releaseConnection(connAndPk[0]);
            } catch (Exception e) {
                TraceEjb.logger.
                    log(BasicLevel.ERROR,
                        "Impossible to release connection", e);
            }
        }
    }


    /**
     * Maps a PName to the container's object for it: null or a null name give null; otherwise the
     * name's manager, used as a binder, supplies the entity factory, whose local or remote home,
     * chosen by islocal, produces the object.
     */
    private Object getPObject(PName pn, boolean islocal)
        throws PException {
        if (pn == null || pn.isNull()) {
            return null;
        }
        JEntityFactory ef =
            (JEntityFactory) ((org.objectweb.jorm.naming.api.PBinder) pn.
                              getPNameManager()).getBinderClassMapping();
        if (islocal) {
            return
                ((PObjectHome) ef.getLocalHome()).
                getPObject(pn);
        } else {
            return ((PObjectHome) ef.getHome()).
                getPObject(pn);
        }
    }


    public Object getMemoryInstance() {
        return this;
    }


    /**
     * Unwraps nested causes in a loop until none is left. A PException or MedorException is
     * followed by its nested exception, an EJBException by its caused-by exception. Example: a
     * PException wrapping a MedorException that wraps an SQLException returns the SQLException; an
     * exception with no nested cause is returned unchanged.
     */
    private static Exception getInnerException(Exception ice) {
        boolean hasInnerException = false;
        Exception innerException = ice;
        while (!hasInnerException) {
            if (innerException instanceof PException &&
                ((PException) innerException).getNestedException() != null) {
                innerException =
                    ((PException) innerException).getNestedException();
            } else if (innerException instanceof MedorException &&
                       ((MedorException) innerException).
                       getNestedException() != null) {
                innerException =
                    ((MedorException) innerException).getNestedException();
            } else if (innerException instanceof EJBException &&
                       ((EJBException) innerException).
                       getCausedByException() != null) {
                innerException =
                    ((EJBException) innerException).getCausedByException();
            } else {
                hasInnerException = true;
            }
        }
        return innerException;
    }

    /**
     * Returns the transaction bound to the current thread, used to scope relation and bean reads.
     * A SystemException is logged and null returned, so the read then goes ahead with a null
     * transaction.
     */
    private Object jonasGetCurrentTransaction() {
        try {
            return factory.getTransactionManager().
                    getTransaction();
        } catch (SystemException se) {
            TraceEjb.logger.
                log(BasicLevel.ERROR,
                    "Cannot get the current transaction to do the read:", se);
        }
        return null;
    }

}
//end of JOnASReservationEJB_632073491Bean.java
