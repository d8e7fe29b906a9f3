package org.objectweb.jonas_gen.com.titan.address;

import com.bratedex.address.AddressLocal;
import com.bratedex.customer.CustomerLocal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchObjectLocalException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.transaction.SystemException;

import jorm.JE2_AddressAccessor;
import jorm.JE2_AddressState;

import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntitySwitch;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.container.jorm.Coder;
import org.objectweb.jonas_ejb.container.jorm.MedorFactory;
import org.objectweb.jonas_ejb.container.jorm.PObject;
import org.objectweb.jonas_ejb.container.jorm.PObjectHome;
import org.objectweb.jonas_ejb.lib.JavaType;
import org.objectweb.jonas_gen.com.titan.customer.JOnASCustomerEJBCoherenceHelper;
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
import org.objectweb.jorm.type.api.PTypeSpace;
import org.objectweb.medor.api.MedorException;
import org.objectweb.medor.expression.lib.BasicParameterOperand;
import org.objectweb.medor.tuple.api.TupleCollection;
import org.objectweb.medor.type.lib.PTypeSpaceMedor;
import org.objectweb.util.monolog.api.BasicLevel;

public class JOnASAddressEJB_863499619Bean extends JE2_AddressState implements PAccessor, JE2_AddressAccessor {
    
    // javabean field
    private CustomerLocal jonasCMRCustomer_Address =  null;
    
    protected JEntityContext ejbContext =  null;
    private MedorFactory factory =  null;
    private boolean setPkAllowed =  false;
    private boolean selectForUpdate =  false;
    
    /**
     * 
     * @param coderName A <code>String</code> value
     * @param pn A <code>PName</code> value
     * @return A <code>PNameGetter</code> value
     * @exception PExceptionNaming if an error occurs
     */
    public PNameGetter encode(String coderName, PName pn) throws PExceptionNaming {
        PNameCoder coder = factory.getPNameCoder(coderName);
        // A null name is encoded as the coder's own null value, so callers always get a
        // PNameGetter back.
        if (pn == null) {
            pn = coder.getNull();
        }
        return (PNameGetter) coder.encodeAbstract(pn);
    }

    /**
     * 
     * @param coderName A <code>String</code> value
     * @param abs A <code>PNameGetter</code> value
     * @param dst An <code>Object</code> value
     * @return A <code>PName</code> value
     * @exception PExceptionNaming if an error occurs
     */
    public PName decode(String coderName, PNameGetter abs, Object dst) throws PExceptionNaming {
        PNameCoder coder = factory.getPNameCoder(coderName);
        // A null encoded value decodes to the coder's null name, never to Java null.
        if (abs == null) {
            return coder.getNull();
        } else {
            return coder.decodeAbstract(abs, dst);
        }
    }
    
    
    
    public Integer getJONASAUTOPKFIELD() {
        return paGetJONASAUTOPKFIELD();
    }
    
    public void setJONASAUTOPKFIELD(Integer newValue) {
        // The primary key can change only during creation. At any other time this throws
        // IllegalStateException.
        if (setPkAllowed == false) {
            throw new IllegalStateException("Must not reset a primary key value(paGetJONASAUTOPKFIELD() field)");
        } else {
            ejbContext.setDirty(true);
            paSetJONASAUTOPKFIELD(newValue);
        }
    } 
    public String getStreet() {
        return paGetStreet();
    }
    
    public void setStreet(String street) {
        ejbContext.setDirty(true);
        paSetStreet(street);
    } 
    public String getState() {
        return paGetState();
    }
    
    public void setState(String state) {
        ejbContext.setDirty(true);
        paSetState(state);
    } 
    public String getZip() {
        return paGetZip();
    }
    
    public void setZip(String zip) {
        ejbContext.setDirty(true);
        paSetZip(zip);
    } 
    public String getCity() {
        return paGetCity();
    }
    
    public void setCity(String city) {
        ejbContext.setDirty(true);
        paSetCity(city);
    }
    /**
     * The stored key always follows the cached reference. A missing customer is written as the
     * coder's null name, never as Java null.
     */
    private void updatejonasCMRCustomer_Address() {
       if (jonasCMRCustomer_Address != null) {
           paSetJonasCMRCustomer_Address (((PObject) jonasCMRCustomer_Address) .getPName());
       } else {
           paSetJonasCMRCustomer_Address(factory.getPNameCoder("jonasCMRCustomer_Address").getNull());
       }
    }
    private void loadCMRJonasCMRCustomer_Address () {
        // Loading happens only while the cache is empty. After that the cached object wins until a
        // setter or a reload clears it.
        if (jonasCMRCustomer_Address == null) {
            try {
                jonasCMRCustomer_Address = (CustomerLocal) getPObject(paGetJonasCMRCustomer_Address (), true);
            } catch (PException pex) {
                (TraceEjb.logger).log(BasicLevel.ERROR, "impossible to load the reference", pex);
                throw new EJBException ("Impossible to load the reference", pex);
            }
        }
    }
    /**
     * The customer is loaded before it is unlinked. Otherwise a link that was never read into
     * memory would be left pointing at a removed address.
     */
    private void clearJonasCMRCustomer_Address() throws RemoveException {
        loadCMRJonasCMRCustomer_Address ();
        if (jonasCMRCustomer_Address != null) {
            ((JOnASCustomerEJBCoherenceHelper) jonasCMRCustomer_Address).jonasSetHomeAddress(null);
        }
        ejbContext.setDirty(true);
        jonasCMRCustomer_Address = null;
        updatejonasCMRCustomer_Address () ;
    }
    
    /** Get the related entity. If there is not a related entity, null will be returned.
     * 
     * @return a LocalObject
     */
    public CustomerLocal getJonasCMRCustomer_Address () {
        loadCMRJonasCMRCustomer_Address ();
        return jonasCMRCustomer_Address;
    }
    
    /** Set a single reference to the related entity of the CMR field.
     * 
     * @param obj the referenced entity (can be null to remove the link).
     * @throws IllegalArgumentException if the referenced entity no longer exists.
     */
    public void setJonasCMRCustomer_Address (CustomerLocal obj) {
        //load the object to make sure it is loaded. 
        loadCMRJonasCMRCustomer_Address ();
        
        // At this point we unset 'this' in obj, so that obj will not later unset us ! 
        if (obj != null) {
            JOnASAddressEJBCoherenceHelper tmpRef;
            try {
                // Asking the customer for its current address first lets the old pairing be broken
                // before the new one is made, so one customer never ends up linked to two
                // addresses. A customer that no longer exists is reported as an
                // IllegalArgumentException, as the javadoc above promises.
                tmpRef = (JOnASAddressEJBCoherenceHelper) ((JOnASCustomerEJBCoherenceHelper) obj).jonasGetHomeAddress();
            } catch (NoSuchObjectLocalException e) {
                throw new IllegalArgumentException(e.getMessage());
            }
            // if the argument we received is already linked, remove the link.
            if (tmpRef != null) {
                try {
                    // The other address loses its customer through the coherence helper, which
                    // changes only that side and does not call back into the customer, so the two
                    // sides cannot keep undoing each other.
                    tmpRef.jonasSetJonasCMRCustomer_Address(null);
                } catch (Exception e) {
                    throw new EJBException("impossible to remove the relation of the bean which references the parameter", e);
                }
            }
            
            // set this in obj
            JOnASAddressEJBCoherenceHelper objHelper = (JOnASAddressEJBCoherenceHelper) ejbContext.get2EJBLocalObject();
            // The local object is preferred; the remote EJB object is used only when the bean has
            // no local view, so the customer always receives some handle to this address.
            if (objHelper == null) {
                objHelper = (JOnASAddressEJBCoherenceHelper) ejbContext.getEJBObject();
            }
            ((JOnASCustomerEJBCoherenceHelper) obj).jonasSetHomeAddress(objHelper) ;
        }
        
        // At this point we unset the current reference held by 'this'
        if (jonasCMRCustomer_Address != null) {
            ((JOnASCustomerEJBCoherenceHelper) jonasCMRCustomer_Address).jonasSetHomeAddress(null);
        }
        
        // Only a real change marks the bean dirty and rewrites the stored key, so setting the same
        // customer again adds no write. A null argument always clears the link.
        if ((obj == null) || !(obj.equals(jonasCMRCustomer_Address))) {
            ejbContext.setDirty(true);
            jonasCMRCustomer_Address = obj;
            updatejonasCMRCustomer_Address() ;
        }
    }
      /**
     * Get the primary key of the CMR field from the persistent state.
     * @return the primary key of the  CMR field of this.
     */
    private PName paGetJonasCMRCustomer_Address(){
	    try {
	        return super.paGetJonasCMRCustomer_Address( null);
	    } catch (PException e) {
	        throw new RuntimeException(e);
	    }
	}
    /**
     * save the primary key of the CMR field in the persistent state
     * @param pk 
     */
    private void paSetJonasCMRCustomer_Address(PName pk){
        try {
            super.paSetJonasCMRCustomer_Address( pk, null) ;
        } catch (PException e) {
	        throw new RuntimeException(e);
	    }
    }
	
    /**
     * field Getter of the CMR field.
     * @param mapname unused
     * @return The current value of the cmr fied (the primary key)
     * @exception PExceptionIO never occurs when this method is called.
     */
    @Override
    public PName paGetJonasCMRCustomer_Address(Object mapname) throws PExceptionIO{
        // A null stored key is never handed back to the persistence layer. It is first replaced by
        // the cached customer's name, or by the coder's null name when no customer is cached.
        if (paGetJonasCMRCustomer_Address() == null) {
           if (jonasCMRCustomer_Address != null) {
              paSetJonasCMRCustomer_Address(((PObject) jonasCMRCustomer_Address).getPName());
           } else {
              paSetJonasCMRCustomer_Address(factory.getPNameCoder("jonasCMRCustomer_Address").getNull());
           }
        }
        return paGetJonasCMRCustomer_Address();
    }
    /**
     * field setter of the CMR field.
     * @param name the primary key of the referenced entity
     * @param mapname unused
     * @exception PExceptionIO never occurs when this method is called
     */
    public void paSetJonasCMRCustomer_Address(PName name, Object mapname) throws PExceptionIO{
       // Drop the cached reference so that it is reloaded from the new primary key
       jonasCMRCustomer_Address =  null;
       // The cached customer is dropped before the new name is stored, so the next read loads the
       // entity from the new key and not the old object.
       paSetJonasCMRCustomer_Address(name);
    }
    
    /** Get the associated helper class.
     * Used to keep related beans coherent.
     * 
     * @return helper of the related bean
     */
    public JOnASCustomerEJBCoherenceHelper jonasGetJonasCMRCustomer_Address() {
        // Ensure that the object is loaded
        loadCMRJonasCMRCustomer_Address();
        return (JOnASCustomerEJBCoherenceHelper) jonasCMRCustomer_Address;
    }
    
    /**
     * Set the associated helper class.
     * @param obj the associated "coherence helper" between two related beans
     *(can be null to remove the link).
     */
    public void jonasSetJonasCMRCustomer_Address(JOnASCustomerEJBCoherenceHelper obj) {
       // This is the one-sided setter used by the customer bean. It changes only this field and
       // never touches the customer, so calling it from the other side cannot recurse.
       if ((obj == null) || !(obj.equals(jonasCMRCustomer_Address))) {
          ejbContext.setDirty(true);
          jonasCMRCustomer_Address =  (CustomerLocal) obj;
          updatejonasCMRCustomer_Address() ;
       }
    }
  
             
    public PName ejbFindByPrimaryKey(Integer key) throws FinderException {
        // The local home is used when there is one, and otherwise the remote home, to turn the
        // Integer into a PName.
        Coder home = (Coder) ((JEntityFactory) ejbContext.getEntityFactory()).getLocalHome();
        if (home == null) {
	        home = (Coder) ((JEntityFactory) ejbContext.getEntityFactory()).getHome();
        }
        Object pk =  null;
        try {
            pk = home.decode(key);
        } catch (Exception e) { 
            (TraceEjb.logger).log(BasicLevel.ERROR, "Failed to decode the primary key:" + key , e);
            throw new FinderException("Failed to decode the primary key:" + key);
        }
        return ejbFindByPrimaryKey((PName) pk);
    }
    
    /**
     * try to find in the database the bean with the specified primary key
     * @param pk 
     * @return the primary key if the bean has been found in the DB
     * @exception ObjectNotFoundException if the instance is not found in the database
     * @exception FinderException if an error occurs during the search.
     */
    public PName ejbFindByPrimaryKey(PName pk) throws FinderException {
        PBinding bind = (PBinding) ejbContext.getEntitySwitch();
        Object conn =  null;
        try {
            conn = factory.getConnection(null);
            // The binding is bound to the key before the existence check. On a miss it is unbound
            // again, so the switch is not left pointing at a missing row.
            bind.bind(pk);
            if (bind.exist(conn)) {
	           return pk;
            } else {
	        bind.unbind();
	        throw new ObjectNotFoundException("Object not found in database (ejbFindByPrimaryKey(" + pk + "))");
            }
        } catch (ObjectNotFoundException onfe){
            throw onfe ;
        } catch (Exception e) { 
            (TraceEjb.logger).log(BasicLevel.ERROR, "Failed to find bean from database in ejbFindByPrimaryKey" + pk , getInnerException(e));
            throw new FinderException("Failed to find bean from database in ejbFindByPrimaryKey");
        } finally {
            try {
                if (conn != null) {
                    factory.releaseConnection(conn);
                }
            } catch (Exception e2) {
                (TraceEjb.logger).log(BasicLevel.ERROR, "Impossible to release connection", e2);
            } 
        }
    }

    /**
     * Write the newly created bean to the database
     * @param street param 
     * @param state param 
     * @param zip param 
     * @param city param 
     */
    public void ejbPostCreateAddress(String street, String state, String zip, String city) {
        super.ejbPostCreateAddress(street, state, zip, city);
        PBinding bind = (PBinding) ejbContext.getEntitySwitch();
        Object conn =  null;
        try {
            conn = factory.getConnection(null);
            // The dirty flag is cleared before the write, so the write that follows is the one
            // that saves the created state and ejbStore does not repeat it.
            ejbContext.setDirty(false);
            bind.write(conn, this);
        } catch (Exception e) { 
            (TraceEjb.logger).log(BasicLevel.ERROR, "Failed to create bean: ", getInnerException(e));
            throw new EJBException("Failed to create bean: " + getInnerException(e).getMessage());
        } finally {
            try {
                if (conn != null) {
                    factory.releaseConnection(conn);
                }
            } catch (Exception e2) {
                (TraceEjb.logger).log(BasicLevel.ERROR, "Impossible to release connection", e2);
            } 
        }
    }
    
    /**
     * 
     * @param street param
     * @param state param
     * @param zip param
     * @param city param
     * @return a successful <code>PName</code>
     * @exception CreateException The Bean could not be stored in the Database.
     */
    public PName _ejbCreateAddress(String street, String state, String zip, String city) throws CreateException {
        //initialization of the fields
        paSetJONASAUTOPKFIELD(null);
        paSetStreet(null);
        paSetState(null);
        paSetZip(null);
        paSetCity(null);
        jonasSetJonasCMRCustomer_Address(null);
        // The key setter refuses changes unless this flag is set. The flag is open only while the
        // bean's own create runs and the generated key is set. Afterwards any call to
        // setJONASAUTOPKFIELD throws IllegalStateException.
        setPkAllowed = true;
        super.ejbCreateAddress(street, state, zip, city);
        // The generated key is set after the bean's create code, so nothing in that code can
        // overwrite it.
        paSetJONASAUTOPKFIELD(new Integer(((MedorFactory) factory).calculateAutomaticPk()));
        setPkAllowed = false;
        
        PBinding bind = (PBinding) ejbContext.getEntitySwitch();
	    Object conn =  null;
        try {
            conn = factory.getConnection(null);
            // Exporting the generated key gives the binding its name. An existing row or name
            // becomes DuplicateKeyException, and other naming failures mean no key was set.
            bind.export(conn,JavaType.toObject(getJONASAUTOPKFIELD()));
            return bind.getPName();
        } catch (PExceptionExistingDSI e) {
            throw new DuplicateKeyException(e.getMessage());
        } catch (PExceptionExistingName e) {
            throw new DuplicateKeyException(e.getMessage());
        } catch (PExceptionNaming e) {
            throw new CreateException("The pk fields has not been initialized the ejbCreate method of the bean AddressEJB");
        } catch (Exception e) { 
            (TraceEjb.logger).log(BasicLevel.ERROR, "Failed to create bean: ", getInnerException(e));
            // report the message of the unwrapped exception
            throw new CreateException("Failed to create bean: " + getInnerException(e).getMessage());
        } finally {
            try {
                if (conn != null) {
                    factory.releaseConnection(conn);
                }
            } catch (Exception e2) {
                (TraceEjb.logger).log(BasicLevel.ERROR, "Impossible to release connection", e2);
            } 
        }
    }
    
    
    public Collection ejbFindAllAddress() throws FinderException {
        TupleCollection tc = null;
        Object conn =  null;
        try {
            BasicParameterOperand[] params = new BasicParameterOperand[0];
            conn = factory.getConnection(null);
            tc = factory.evaluate(conn, 4, params);
            ArrayList res = new ArrayList();
            // Tuples are read with do/while only after the empty check, because the collection
            // starts on its first row. The object is taken from the last column, whose index
            // equals the column count.
            if (!tc.isEmpty()) {
	            do {
                    res.add(tc.getTuple().getObject(tc.getMetaData().getSize()));
	            } while (tc.next());
            }
            return res;
        } catch (PException pex) {
            TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindAllAddress", pex);
            throw new FinderException("An error occured during the evaluation of the FindAllAddress request:" + pex.getMessage());
        } catch (MedorException pex) {
            TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindAllAddress", pex);
            throw new FinderException("An error occured during the evaluation of the FindAllAddress request:" + pex.getMessage());
        }finally {
            if (tc != null) {
                try {
                    tc.close();
                } catch (Exception e) {
                    (TraceEjb.interp).log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method FindAllAddress", e);
                } 
            }
            if (conn != null) {
                try {
                    factory.releaseConnection(conn);
                } catch (Exception e) {
                    (TraceEjb.logger).log(BasicLevel.ERROR, "impossible to close a connection", e);
                }
            }
        }
    }
    
    /** 
     * 
     * @param ecs param
     */
    public void setEntityContext(EntityContext ecs) {
        setPkAllowed = false;
        ejbContext =  (JEntityContext) ecs;
        // Recupere la fabrique stockee dans le JEntityContext et la
        // 'caste' dans le type de la fabrique ' synchroniser'
        if (factory == null) {
            // La premiere execution sur cette instance ...
            factory = (MedorFactory) (JEntityFactory) ejbContext.getEntityFactory();
            Object conn = null;
            selectForUpdate = factory.getSelectForUpdate();
        }
        super.setEntityContext(ecs);
    }
    
    public void ejbActivate() {
        setPkAllowed = false;
        super.ejbActivate();
    }
    
    
    /**
     * Load the bean from the Database
     */
    public void ejbLoad() {
        Object conn =  null;
        PBinding bind = (PBinding) ejbContext.getEntitySwitch();
        try {
            conn = factory.getConnection(null);
            bind.bind((PName) ((JEntitySwitch) bind).getPrimaryKey());
            // Reads go through the current transaction. The select-for-update setting, read once
            // in setEntityContext, decides whether the row is locked.
            bind.read(conn, this,  jonasGetCurrentTransaction(), selectForUpdate);
            ejbContext.setDirty(false);
        } catch (Exception e) {
            (TraceEjb.logger).log(BasicLevel.ERROR, "Jorm could not load bean instance");
            throw new EJBException(getInnerException(e));
        } finally {
            try {
                if (conn != null) {
                    factory.releaseConnection(conn);
                }
            } catch (Exception e2) {
                (TraceEjb.logger).log(BasicLevel.ERROR, "Impossible to release connection", e2);
            } 
        }
        // The bean's own load code runs only after the persistent fields are filled from the
        // database.
        super.ejbLoad();
    }
    
    /**
     * Store the data in the data base, if the data is marked dirty
     */
    public void ejbStore() {
        // The bean's own store code runs first, so setters it calls can still mark the bean dirty
        // before the check.
        super.ejbStore();
        if (ejbContext.isDirty()) {
            Object conn =  null;
            try {
                if (ejbContext.isDirty()) {
                    conn = factory.getConnection(null);
                    PBinding bind = (PBinding) ejbContext.getEntitySwitch();
                    bind.bind((PName) ((JEntitySwitch) bind).getPrimaryKey());
                    // The flag is cleared before the write. When the write fails the exception
                    // becomes an EJBException, and the flag stays false.
                    ejbContext.setDirty(false);
                    bind.write(conn, this);
                }
            } catch (Exception jpe) {
                (TraceEjb.logger).log(BasicLevel.ERROR, "Impossible to store", getInnerException(jpe));
                throw new EJBException(jpe);
            } finally {
                try {
                    if (conn != null) {
                        factory.releaseConnection(conn);
                    }
                } catch (Exception e2) {
                    (TraceEjb.logger).log(BasicLevel.ERROR, "Impossible to release connection", e2);
                } 
            }
        }
    }
    
    /** Remove boolean dedicated to resolve cyclic invocation problem in ejbRemove.
     */
    private boolean ejbRemoveCalled = false;
    
    /**
     * Remove the data of the bean from the data base.
     */
    public void ejbRemove() throws RemoveException {
        //Verify that ejbRemove has not been called yet directly or indirectly.
        if (ejbRemoveCalled) {
            return;
        }
        ejbRemoveCalled = true;
        try {
            super.ejbRemove();
            clearJonasCMRCustomer_Address() ;
        } finally {
            // The flag is reset even when the unlink fails, so a later removal of this pooled
            // instance is not skipped without notice.
            ejbRemoveCalled = false;
        }
        
        PBinding bind = (PBinding) ejbContext.getEntitySwitch();
        Object conn =  null;
        try {
            conn = factory.getConnection(null);
            PName pk = (PName) ((JEntitySwitch) bind).getPrimaryKey();
            bind.bind((PName) ((JEntitySwitch) bind).getPrimaryKey());
            // The name is unexported first and the state is then written with that binding, so the
            // row is deleted together with its name. Clearing the dirty flag stops a later store
            // from writing it back.
            bind.unexport(conn);
            bind.write(conn, this);
            ejbContext.setDirty(false);
        } catch (Exception e) {
            (TraceEjb.logger).log(BasicLevel.ERROR, "Impossible to remove", getInnerException(e));
            throw new RemoveException(e.getMessage());
        } finally {
            try {
                if (conn != null) {
                    factory.releaseConnection(conn);
                }
            } catch (Exception e2) {
                (TraceEjb.logger).log(BasicLevel.ERROR, "Impossible to release connection", e2);
            } 
        }
    }

    
    
        public Set ejbSelectZipCodes(String param1) throws FinderException {
            // Pending changes are synced first, so the query sees updates not yet written in this
            // transaction.
            factory.syncForSelect();
            TupleCollection tc = null;
            Object conn =  null;
            try {
                BasicParameterOperand[] params = new BasicParameterOperand[1];
                params[0] = new BasicParameterOperand(PTypeSpace.STRING, "?1", param1);
                conn = factory.getConnection(null);
                tc = factory.evaluate(conn, 2, params);
                HashSet res = new HashSet();
                if (!tc.isEmpty()) {
                    do {
	                String zip = tc.getTuple().getString(tc.getMetaData().getSize());
	                if ((zip == null && res.contains(zip)) || (zip != null && res.contains(zip))) {
                        // the value is already in the set, so no stored
                    } else {
                        // Duplicate zip codes are skipped. A null zip code can be stored once.
                        res.add(zip);
                    }
                    } while (tc.next());
                }
                return res;
            } catch (PException pex) {
                TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of the ejbSelect method ejbSelectZipCodes", getInnerException(pex));
                throw new FinderException("An error occured during the evaluation of the ejbSelectZipCodes request:" + pex.getMessage());
            } catch (MedorException pex) {
                TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of the ejbSelect method ejbSelectZipCodes", getInnerException(pex));
                    throw new FinderException("An error occured during the evaluation of the ejbSelectZipCodes request:" + pex.getMessage());
            } finally {
                if (tc != null) {
                    try {
                        tc.close();
                    } catch (Exception e) {(TraceEjb.interp).log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method ejbSelectZipCodes", e);
                    }
                }
                if (conn != null) {
                    try {
                        factory.releaseConnection(conn);
                    } catch (Exception e) {
                        (TraceEjb.logger).log(BasicLevel.ERROR, "impossible to close a connection", e);
                    }
                }
            }
        }
    

    
        public Collection ejbSelectAll() throws FinderException {
            factory.syncForSelect();
            TupleCollection tc = null;
            Object conn =  null;
            try {
                BasicParameterOperand[] params = new BasicParameterOperand[0];
                conn = factory.getConnection(null);
                tc = factory.evaluate(conn, 0, params);
                ArrayList res = new ArrayList();
                if (!tc.isEmpty()) {
                    do {
	                PName joinObj = (PName)tc.getTuple().getObject(tc.getMetaData().getSize());
	                // Each name is turned into a local object. A null name becomes a null entry in
	                // the list.
	                res.add(getPObject(joinObj, true));
                    } while (tc.next());
                }
                return res;
            } catch (PException pex) {
                TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of the ejbSelect method ejbSelectAll", pex);
                throw new FinderException("An error occured during the evaluation of the ejbSelectAll request:" + pex.getMessage());
            } catch (MedorException pex) {
                TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of the ejbSelect method ejbSelectAll", getInnerException(pex));
                throw new FinderException("An error occured during the evaluation of the ejbSelectAll request:" + pex.getMessage());
            } finally {
                if (tc != null) {
                    try {
                        tc.close();
                    } catch (Exception e) {(TraceEjb.interp).log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method ejbSelectAll", e);
                    }
                }
                if (conn != null) {
                    try {
                        factory.releaseConnection(conn);
                    } catch (Exception e) {
                        (TraceEjb.logger).log(BasicLevel.ERROR, "impossible to close a connection", e);
                    }
                }
            }
        }
    

    
        public CustomerLocal ejbSelectCustomer(AddressLocal addr) throws FinderException {
            factory.syncForSelect();
            TupleCollection tc = null;
            Object conn =  null;
            try {
                BasicParameterOperand[] params = new BasicParameterOperand[1];
                //If the primary key has been build in the ejbSelect
                if (addr == null) {
                    PClassMapping bf = (PClassMapping) factory.getContainer().getBeanFactory("AddressEJB");
                    params[0] = new BasicParameterOperand(PTypeSpaceMedor.PNAME, "?1", bf.getPBinder().getNull());
                } else {
                    //just take the value of the primary key 
                    params[0] = new BasicParameterOperand(PTypeSpaceMedor.PNAME, "?1",  ((PObject) addr).getPName());
                }
                conn = factory.getConnection(null);
                tc = factory.evaluate(conn, 1, params);
                if (tc.isEmpty()) {
                    throw new ObjectNotFoundException("No value was not found in the support");
                } else {
                    PName joinObj = (PName)tc.getTuple().getObject(tc.getMetaData().getSize());						
                    CustomerLocal res = (CustomerLocal) getPObject(joinObj, true);
                    // A single-value select must match exactly one row. No row raises
                    // ObjectNotFoundException and more than one raises FinderException.
                    if (tc.isLast()) {
	                    return res;
                    } else {
                        throw new FinderException("There is more than one value in response to the ejbSelectCustomer single-value ejbSelect");
                    }   
                }
            } catch (PException pex) {
                TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of the ejbSelect method ejbSelectCustomer", pex);
                throw new FinderException("An error occured during the evaluation of the ejbSelectCustomer request:" + pex.getMessage());
            } catch (MedorException pex) {
                TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of the ejbSelect method ejbSelectCustomer", getInnerException(pex));
                throw new FinderException("An error occured during the evaluation of the ejbSelectCustomer request:" + pex.getMessage());
            } finally {
                   if (tc != null) {
                       try {
                           tc.close();
                       } catch (Exception e) {(TraceEjb.interp).log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method ejbSelectCustomer", e);
                       }
                   }
                   if (conn != null) {
                       try {
                           factory.releaseConnection(conn);
                       } catch (Exception e) {
                           (TraceEjb.logger).log(BasicLevel.ERROR, "impossible to close a connection", e);
                       }
                   }
            }
        }
    
    
    /**
     * return the javabean instance corresponding to the primary key pk passed in parameter.
     * @param pk the primary key
     * @param isLocal a boolean to know if we are in local or remote semantic
     * @return the corresponding instance.
     * @exception PException when an error occurs.
     */
    private Object getPObject(PName pk, boolean isLocal) throws org.objectweb.jorm.api.PException { 
        // Both Java null and a null PName mean "no entity" and give null.
        if (pk== null || pk.isNull()) {
            return null;
        } else {
            // The home is found through the binder that owns the name, so a name of any bean type
            // resolves to that bean's own home.
            JEntityFactory ef = (JEntityFactory)((PBinder) pk.getPNameManager()).getBinderClassMapping();
            if (isLocal) {
                return ((PObjectHome)ef.getLocalHome()).getPObject(pk); 
            } else {
                return ((PObjectHome)ef.getHome()).getPObject(pk); 
            }
        }
    }
    
    /** This method allows direct access to the real Java object
     * instead of the EJB wrapper, thus, all method invocations are local
     * 
     * @return the real Java object
     */
    public Object getMemoryInstance () {
        // This returns the bean instance itself and not its EJB wrapper, so calls on it bypass the
        // container.
        return this;
    }
    
    /**
     * Method to unwrap the inner exception events
     *  PException, MedorException, EJBException
     * @param e The exception to unwrap
     * @return The inner exception
     */
    private static Exception getInnerException(Exception e) {
        boolean out= false;
        Exception innerException= e;
    
        // Nested causes are unwrapped until the exception is not one of the three wrapper types or
        // has no cause, so logs show the deepest cause. For example an EJBException caused by a
        // PException that wraps an SQLException gives the SQLException.
        while (!out) {
            if ((innerException instanceof PException) &&
	                (( (PException) innerException).getNestedException() != null)) {
               innerException= ( (PException) innerException).getNestedException();
            } else if ((innerException instanceof MedorException) &&
	                (( (MedorException) innerException).getNestedException() != null)) {
               innerException= ( (MedorException) innerException).getNestedException();
            } else if ((innerException instanceof EJBException) &&
	                (( (EJBException) innerException).getCausedByException() != null)) {
               innerException=  ( (EJBException) innerException).getCausedByException();
            } else {
                out = true;
            }
        }
        return innerException;
    }
    
    
    private Object jonasGetCurrentTransaction() {
        try {
            return factory.getTransactionManager().getTransaction();
        } catch (SystemException e) {
            (TraceEjb.logger).log(BasicLevel.ERROR, "Cannot get the current transaction to do the read:", e);
            // If the transaction cannot be obtained, the read goes on with null instead of
            // failing.
            return null;
        }
    }
    
    
       }
