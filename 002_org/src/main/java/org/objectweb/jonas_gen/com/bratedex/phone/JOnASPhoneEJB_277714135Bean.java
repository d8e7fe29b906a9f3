package org.objectweb.jonas_gen.com.titan.phone;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import jorm.JE2_PhoneAccessor;
import jorm.JE2_PhoneState;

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
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.api.PExceptionExistingDSI;
import org.objectweb.jorm.api.PExceptionIO;
import org.objectweb.jorm.naming.api.PBinder;
import org.objectweb.jorm.naming.api.PExceptionExistingName;
import org.objectweb.jorm.naming.api.PExceptionNaming;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.jorm.naming.api.PNameCoder;
import org.objectweb.jorm.naming.api.PNameGetter;
import org.objectweb.medor.api.MedorException;
import org.objectweb.medor.expression.lib.BasicParameterOperand;
import org.objectweb.medor.tuple.api.TupleCollection;
import org.objectweb.util.monolog.api.BasicLevel;

public class JOnASPhoneEJB_277714135Bean extends JE2_PhoneState implements PAccessor, JE2_PhoneAccessor {

    private com.bratedex.customer.CustomerLocal jonasCMRCustomer_Phones = null;

    protected JEntityContext ejbContext = null;

    private MedorFactory factory = null;

    private boolean setPkAllowed = false;

    private boolean selectForUpdate = false;

    /**
     * Returns the PNameGetter-implementing object implementing the given
     * PName thanks to the specified PNameCoder.
     * @param coder the PNameCoder to use to do the encoding
     * @param name the name to encode
     * @return a PNameGetter-implementing object (generally a String)
     * @exception PExceptionNaming if the encode process fails
     */
    public PNameGetter encode(String coder, PName name) throws PExceptionNaming {
        PNameCoder pNameCoder = factory.getPNameCoder(coder);
        if (name == null) {
            name = pNameCoder.getNull();
        }
        return (PNameGetter) pNameCoder.encodeAbstract(name);
    }

    /**
     * Returns the PName implementing the proxy to the object contained
     * in <i>name</i> thanks to the specified PNameDecodedCoder.
     * @param coder the PNameCoder to use to do the decoding
     * @param name the name to decode
     * @return a PName
     * @exception PExceptionNaming if the decode process fails
     */
    public PName decode(String coder, PNameGetter name, Object connection) throws PExceptionNaming {
        PNameCoder pNameCoder = (PNameCoder) factory.getPNameCoder(coder);
        if (name == null) {
            return pNameCoder.getNull();
        }
        return ((PName) pNameCoder.decodeAbstract(name, connection));
    }

    /**
     * Get accessor method for persistent field pk.
     * @return the value of the field
     */
    public Integer getJONASAUTOPKFIELD() {
        return (Integer) paGetJONASAUTOPKFIELD();
    }

    /**
     * Set accessor method for persistent field pk.
     * @param value the value to set
     */
    public void setJONASAUTOPKFIELD(Integer value) {
        if (!setPkAllowed) {
            throw new IllegalStateException("Must not reset a primary key value(paGetJONASAUTOPKFIELD() field)");
        }
        // Marking dirty before the write makes the next ejbStore persist the new key; setPkAllowed
        // is only true inside _ejbCreate.
        ejbContext.setDirty(true);
        paSetJONASAUTOPKFIELD(value);
    }

    /**
     * Get accessor method for persistent field type.
     * @return the value of the field
     */
    public byte getType() {
        return (byte) paGetType();
    }

    /**
     * Set accessor method for persistent field type.
     * @param type the value to set
     */
    public void setType(byte type) {
        ejbContext.setDirty(true);
        paSetType(type);
    }

    /**
     * Get accessor method for persistent field number.
     * @return the value of the field
     */
    public String getNumber() {
        return (String) paGetNumber();
    }

    /**
     * Set accessor method for persistent field number.
     * @param number the value to set
     */
    public void setNumber(String number) {
        ejbContext.setDirty(true);
        paSetNumber(number);
    }

    /**
     * Update the persistent field by setting it with the reference's
     * PName.
     */
    private void updatejonasCMRCustomer_Phones() {
        // A missing reference is stored as the coder's null PName, not as Java null, so the
        // persistent field always holds a PName.
        if (jonasCMRCustomer_Phones != null) paSetJonasCMRCustomer_Phones((PName) ((PObject) jonasCMRCustomer_Phones).getPName()); else paSetJonasCMRCustomer_Phones((PName) factory.getPNameCoder("jonasCMRCustomer_Phones").getNull());
    }

    /**
     * Make reference an instance of Customer with the PName stored in
     * the persistent field.
     */
    private void loadCMRJonasCMRCustomer_Phones() {
        // Loads lazily: the cached reference is reused, and only a null cache triggers a lookup
        // from the stored PName.
        if (jonasCMRCustomer_Phones == null) {
            try {
                jonasCMRCustomer_Phones = (com.bratedex.customer.CustomerLocal) getPObject((PName) paGetJonasCMRCustomer_Phones(), true);
            } catch (PException e) {
                TraceEjb.logger.log(BasicLevel.ERROR, "impossible to load the reference", e);
                // Lookup failures become unchecked so callers of the plain getters need not
                // declare PException.
                throw new EJBException("Impossible to load the reference", e);
            }
        }
    }

    /**
     * Set to null the bean instance.
     */
    private void clearJonasCMRCustomer_Phones() throws RemoveException {
        loadCMRJonasCMRCustomer_Phones();
        // The dirty flag is set whether or not a customer was referenced, because only the first
        // statement is guarded by the if.
        if (jonasCMRCustomer_Phones != null) ((JOnASCustomerEJBCoherenceHelper) jonasCMRCustomer_Phones).jonasSetPhoneNumbers(null); ejbContext.setDirty(true);
        jonasCMRCustomer_Phones = null;
        updatejonasCMRCustomer_Phones();
    }

    /**
     * Get accessor method for the reference bean. Fetch the bean if necessary.
     * @return the reference bean
     */
    public com.bratedex.customer.CustomerLocal getJonasCMRCustomer_Phones() {
        loadCMRJonasCMRCustomer_Phones();
        return jonasCMRCustomer_Phones;
    }

    /**
     * Set accessor method for the reference bean. Keep the coherence with the
     * other end bean.
     * @param ejbLocal the bean to set
     */
    public void setJonasCMRCustomer_Phones(com.bratedex.customer.CustomerLocal ejbLocal) {
        loadCMRJonasCMRCustomer_Phones();
        // A null argument always goes through, so clearing works even when nothing is referenced;
        // an equal, non-null customer is a no-op.
        if (ejbLocal == null || !((Object) ejbLocal).equals(jonasCMRCustomer_Phones)) {
            try {
                // Both ends are told about this bean's local object: the old customer drops it
                // before the new one adds it, keeping the one-to-many relation consistent in
                // memory.
                JOnASPhoneEJBCoherenceHelper cohPhoHel = (JOnASPhoneEJBCoherenceHelper) ((JOnASPhoneEJBCoherenceHelper) ejbContext.get2EJBLocalObject());
                if (jonasCMRCustomer_Phones != null) ((JOnASCustomerEJBCoherenceHelper) jonasCMRCustomer_Phones).jonasRemovePhoneNumbers(cohPhoHel);
                if (ejbLocal != null) ((JOnASCustomerEJBCoherenceHelper) ejbLocal).jonasAddPhoneNumbers(cohPhoHel);
            } catch (javax.ejb.NoSuchObjectLocalException e) {
                // A customer that no longer exists is reported as a bad argument to the setter.
                throw new IllegalArgumentException(e.getMessage());
            }
            ejbContext.setDirty(true);
            jonasCMRCustomer_Phones = ejbLocal;
            updatejonasCMRCustomer_Phones();
        }
    }

    /**
     * Get accessor method for the PName reference's persistent field.
     * @return the <code>REF</code> field
     */
    private PName paGetJonasCMRCustomer_Phones() {
        try {
            // Passes a null connection; the parent's accessor is used here only as a field read.
            return (PName) super.paGetJonasCMRCustomer_Phones(null);
        } catch (PException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Set accessor method for the PName reference's persistent field.
     * @param ref the PName to set
     */
    private void paSetJonasCMRCustomer_Phones(PName ref) {
        try {
            super.paSetJonasCMRCustomer_Phones(ref, null);
        } catch (PException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Get accessor method for the PName reference's persistent field.
     * @return the <code>REF</code> field
     */
    public PName paGetJonasCMRCustomer_Phones(Object connection) throws PExceptionIO {
        // Fills a still-empty field from the cached reference, or from the null PName, so callers
        // never get Java null.
        if (paGetJonasCMRCustomer_Phones() == null) {
            if (jonasCMRCustomer_Phones != null) {
                paSetJonasCMRCustomer_Phones((PName) ((PObject) jonasCMRCustomer_Phones).getPName());
            } else {
                paSetJonasCMRCustomer_Phones((PName) factory.getPNameCoder("jonasCMRCustomer_Phones").getNull());
            }
        }
        return paGetJonasCMRCustomer_Phones();
    }

    /**
     * Set accessor method for the PName reference's persistent field.
     * @param ref the PName to set
     */
    public void paSetJonasCMRCustomer_Phones(PName ref, Object connection) throws PExceptionIO {
        // Dropping the cached bean forces the next getter to reload it from the new PName rather
        // than return a stale reference.
        jonasCMRCustomer_Phones = null;
        paSetJonasCMRCustomer_Phones(ref);
    }

    /**
     * Get accessor method for the reference bean. Fetch the bean if necessary.
     * @return the reference bean
     */
    public JOnASCustomerEJBCoherenceHelper jonasGetJonasCMRCustomer_Phones() {
        loadCMRJonasCMRCustomer_Phones();
        return (JOnASCustomerEJBCoherenceHelper) jonasCMRCustomer_Phones;
    }

    /**
     * Set accessor method for the reference bean. Keep the coherence with the
     * other end bean in Memory.
     * @param ejbLocal the bean to set
     */
    public void jonasSetJonasCMRCustomer_Phones(JOnASCustomerEJBCoherenceHelper ejbLocal) {
        // Unlike the public setter, this does not notify the other end; it is meant to be called
        // by the customer side while it keeps its own end coherent.
        if (ejbLocal == null || !ejbLocal.equals(jonasCMRCustomer_Phones)) {
            ejbContext.setDirty(true);
            jonasCMRCustomer_Phones = (com.bratedex.customer.CustomerLocal) (Object) ejbLocal;
            updatejonasCMRCustomer_Phones();
        }
    }

    /**
     * callback method from ejb container after ejbCreate method.
     * Called in create method via ejbContainer
     * @throws javax.ejb.EJBException if any problems occur during the creation
     */
    public void ejbPostCreate(String number, byte t) {
        // The pre-write dirty reset means only changes made after this write mark the bean for the
        // next ejbStore.
        super.ejbPostCreate(number, t);
        PBinding entitySwitch = (PBinding) ejbContext.getEntitySwitch();
        Object connection = null;
        try {
            connection = factory.getConnection(null);
            ejbContext.setDirty(false);
            entitySwitch.write(connection, this);
        } catch (Exception e) {
            TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ", getInnerException(e));
            throw new EJBException("Failed to create bean: " + getInnerException(e).getMessage());
        } finally {
            try {
                if (connection != null) {
                    factory.releaseConnection(connection);
                }
            } catch (Exception e) {
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
            }
        }
    }

    /**
     * Method called by the container and instanciated by the jonasCmp code generator
     * Store the primary key's fields values and the reference of the current
     * bean. Stores the instance into the database.
     * @return the PName of the bean
     * @throws javax.ejb.CreateException if any problems occur during the creation
     */
    public PName _ejbCreate(String number, byte t) throws CreateException {
        // Resets every persistent field first because pooled instances may still hold values from
        // an earlier identity.
        paSetJONASAUTOPKFIELD(null);
        paSetType((byte) 0);
        paSetNumber(null);
        jonasSetJonasCMRCustomer_Phones(null);
        // Lets the bean's own ejbCreate set the key; the generated key then overwrites it and the
        // window closes.
        setPkAllowed = true;
        super.ejbCreate(number, t);
        paSetJONASAUTOPKFIELD((Integer) factory.calculateAutomaticPk());
        setPkAllowed = false;
        PBinding entitySwitch = (PBinding) ejbContext.getEntitySwitch();
        Object connection = null;
        try {
            connection = factory.getConnection(null);
            // Export registers the new identity under the generated key; an existing name or data
            // is reported as a duplicate key.
            entitySwitch.export(connection, JavaType.toObject(getJONASAUTOPKFIELD()));
            return (PName) entitySwitch.getPName();
        } catch (PExceptionExistingDSI e) {
            throw new javax.ejb.DuplicateKeyException(e.getMessage());
        } catch (PExceptionExistingName ename) {
            throw new javax.ejb.DuplicateKeyException(ename.getMessage());
        } catch (PExceptionNaming e) {
            throw new CreateException("The pk fields has not been initialized the ejbCreate method of the bean " + "PhoneEJB");
        } catch (Exception e) {
            TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ", getInnerException(e));
            throw new CreateException("Failed to create bean: " + getInnerException(e).getMessage());
        } finally {
            try {
                if (connection != null) {
                    factory.releaseConnection(connection);
                }
            } catch (Exception e) {
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
            }
        }
    }

    /**
     * callback method from ejb container
     * Called in findByPrimaryKey method via ejbContainer
     * @return the PName of the corresponding bean.
     * @throws javax.ejb.FinderException Exception if the bean is not found.
     */
    public PName ejbFindByPrimaryKey(Integer key) throws FinderException {
        // Prefers the local home to decode the key and falls back to the remote home when no local
        // home is set.
        Coder home = (Coder) ejbContext.getEntityFactory().getLocalHome();
        if (home == null) {
            home = (Coder) ejbContext.getEntityFactory().getHome();
        }
        Object connection = null;
        PName pn;
        try {
            pn = (PName) home.decode((Object) key);
        } catch (Exception e) {
            TraceEjb.logger.log(BasicLevel.ERROR, "Failed to decode the primary key:" + key, e);
            throw new FinderException("Failed to decode the primary key:" + key);
        }
        // Decoding is separated so a bad key yields a FinderException without touching the
        // database.
        return ejbFindByPrimaryKey(pn);
    }

    /**
     * callback method from ejb container
     * Called in findByPrimaryKey method via ejbContainer
     * @return the PName of the corresponding bean.
     * @throws javax.ejb.FinderException Exception if the bean is not found.
     */
    public PName ejbFindByPrimaryKey(PName name) throws FinderException {
        PBinding entitySwitch = (PBinding) ejbContext.getEntitySwitch();
        Object connection = null;
        try {
            connection = factory.getConnection(null);
            entitySwitch.bind(name);
            // A binding to a row that is not there is undone before reporting not found.
            if (entitySwitch.exist(connection)) {
                return name;
            } else {
                entitySwitch.unbind();
                throw new ObjectNotFoundException("Object not found in database" + " (ejbFindByPrimaryKey(" + name + "))");
            }
        } catch (ObjectNotFoundException e) {
            // Rethrown as is so the generic handler below does not turn it into a plain
            // FinderException.
            throw e;
        } catch (Exception e) {
            TraceEjb.logger.log(BasicLevel.ERROR, "Failed to find bean from database in " + "ejbFindByPrimaryKey" + name, getInnerException(e));
            throw new FinderException("Failed to find bean from database in " + "ejbFindByPrimaryKey");
        } finally {
            try {
                if (connection != null) {
                    factory.releaseConnection(connection);
                }
            } catch (Exception e) {
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
            }
        }
    }

    /**
     * callback method from ejb container
     * Called in findAllPhones method via ejbContainer
     * @return the Collection of the corresponding beans.
     * @throws javax.ejb.FinderException Exception if any problems occur in the request.
     */
    public Collection ejbFindAllPhones() throws FinderException {
        TupleCollection tc = null;
        Object c = null;
        try {
            BasicParameterOperand[] params = new BasicParameterOperand[0];
            c = factory.getConnection(null);
            // Query index 1 with no parameters; each tuple carries the PName in its last column,
            // the metadata size giving that index.
            tc = factory.evaluate(c, 1, params);
            ArrayList names = new ArrayList();
            // An empty result returns an empty list; otherwise the cursor starts on the first
            // tuple, hence do-while.
            if (!tc.isEmpty()) {
                do {
                    names.add((Object) tc.getTuple().getObject(tc.getMetaData().getSize()));
                } while (tc.next());
            }
            return names;
        } catch (PException pe) {
            TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindAllPhones", pe);
            throw new FinderException("An error occured during the evaluation of the FindAllPhones " + "request:" + pe.getMessage());
        } catch (org.objectweb.medor.api.MedorException me) {
            TraceEjb.logger.log(BasicLevel.ERROR, "Problem during the evaluation of FindAllPhones", me);
            throw new FinderException("An error occured during the evaluation of the FindAllPhones " + "request:" + me.getMessage());
        } finally {
            if (tc != null) {
                try {
                    tc.close();
                } catch (Exception e) {
                    TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the TupleCollection in the finder method " + "FindAllPhones", e);
                }
            }
            if (c != null) {
                try {
                    factory.releaseConnection(c);
                } catch (Exception e) {
                    TraceEjb.logger.log(BasicLevel.ERROR, "impossible to close a connection", e);
                }
            }
        }
    }

    /**
     * callback method from ejb container
     */
    public void setEntityContext(javax.ejb.EntityContext ctx) {
        setPkAllowed = false;
        ejbContext = (JEntityContext) ctx;
        // The factory and its select-for-update setting are resolved once per instance and kept
        // across context changes.
        if (factory == null) {
            factory = (MedorFactory) (Object) ejbContext.getEntityFactory();
            Object connection = null;
            selectForUpdate = factory.getSelectForUpdate();
        }
        super.setEntityContext(ctx);
    }

    public void ejbActivate() {
        setPkAllowed = false;
        super.ejbActivate();
    }

    /**
     * callback method from ejb container.
     * Loads the bean state from the database.
     * @throws javax.ejb.EJBException if any problems occur during bean's loading
     */
    public void ejbLoad() {
        Object connection = null;
        PBinding entitySwitch = (PBinding) ejbContext.getEntitySwitch();
        try {
            connection = factory.getConnection(null);
            entitySwitch.bind((PName) ((JEntitySwitch) entitySwitch).getPrimaryKey());
            // Reads within the current transaction; when that cannot be obtained, null is passed
            // and the error is only logged.
            entitySwitch.read(connection, this, jonasGetCurrentTransaction(), selectForUpdate);
            // A freshly loaded state matches the database, so it is not written back unless later
            // changed.
            ejbContext.setDirty(false);
        } catch (Exception e) {
            TraceEjb.logger.log(BasicLevel.ERROR, "Jorm could not load bean instance");
            throw new EJBException(getInnerException(e));
        } finally {
            try {
                if (connection != null) {
                    factory.releaseConnection(connection);
                }
            } catch (Exception e) {
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
            }
        }
        // The bean's own ejbLoad runs last so it sees the loaded fields.
        super.ejbLoad();
    }

    /**
     * Method called by the container and instanciated by the jonasCmp code generator
     * Save the bean instance
     * @throws javax.ejb.EJBException if any problems occur during the storage
     */
    public void ejbStore() {
        // The bean's ejbStore runs first, so any field changes it makes are included in this
        // write.
        super.ejbStore();
        if (ejbContext.isDirty()) {
            Object connection = null;
            try {
                connection = null;
                if (ejbContext.isDirty()) {
                    connection = factory.getConnection(null);
                    PBinding entitySwitch = (PBinding) ejbContext.getEntitySwitch();
                    entitySwitch.bind((PName) ((JEntitySwitch) entitySwitch).getPrimaryKey());
                    // Cleared before writing; if the write throws, the flag stays cleared and a
                    // later store will not retry.
                    ejbContext.setDirty(false);
                    entitySwitch.write(connection, this);
                }
            } catch (Exception e) {
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to store", getInnerException(e));
                throw new EJBException(e);
            } finally {
                try {
                    if (connection != null) {
                        factory.releaseConnection(connection);
                    }
                } catch (Exception e) {
                    TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
                }
            }
        }
    }

    private boolean ejbRemoveCalled = false;

    /**
     * Method called by the container and instanciated by the jonasCmp code generator
     *  Destroy the bean instance
     *  Calls super.ejbRemove, clears the Customer relation and removes
     *  the bean from the database.
     *
     * @throws javax.ejb.RemoveException if any problems occur during the deletion
     */
    public void ejbRemove() throws RemoveException {
        // Guards against re-entry when clearing the relation calls back into removal of this same
        // bean; the flag is reset even if clearing fails.
        if (ejbRemoveCalled) {
            return;
        }
        ejbRemoveCalled = true;
        try {
            super.ejbRemove();
            setJonasCMRCustomer_Phones(null);
        } finally {
            ejbRemoveCalled = false;
        }
        PBinding entitySwitch = (PBinding) ejbContext.getEntitySwitch();
        Object connection = null;
        try {
            connection = factory.getConnection(null);
            PName pname = (PName) ((JEntitySwitch) entitySwitch).getPrimaryKey();
            entitySwitch.bind((PName) ((JEntitySwitch) entitySwitch).getPrimaryKey());
            // Unexport marks the identity as deleted, and the following write applies that
            // deletion to the database.
            entitySwitch.unexport(connection);
            entitySwitch.write(connection, this);
            ejbContext.setDirty(false);
        } catch (Exception e) {
            TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to remove", getInnerException(e));
            throw new RemoveException(e.getMessage());
        } finally {
            try {
                if (connection != null) {
                    factory.releaseConnection(connection);
                }
            } catch (Exception e) {
                TraceEjb.logger.log(BasicLevel.ERROR, "Impossible to release connection", e);
            }
        }
    }

    /**
     * Returns the persistent object bound to the given PName, looked up in its home.
     * @param name the PName of the instance to get
     * @param local true if the home is the local one and false if the home is the remote one
     */
    private Object getPObject(PName name, boolean local) throws PException {
        // Both a Java null and a null PName mean no referenced bean.
        if (name == null || name.isNull()) {
            return null;
        }
        PObjectHome pHome;
        // The home is found from the PName's own binder mapping, so the referenced bean's home is
        // used rather than this bean's.
        JEntityFactory jef = (JEntityFactory) ((PBinder) name.getPNameManager()).getBinderClassMapping();
        if (local) {
            pHome = (PObjectHome) jef.getLocalHome();
        } else {
            pHome = (PObjectHome) jef.getHome();
        }
        Object pObject = pHome.getPObject(name);
        return pObject;
    }

    /**
     * Get the bean flushed in memory
     * @return the bean instance in memory
     */
    public java.lang.Object getMemoryInstance() {
        return this;
    }

    /**
     * Unwraps nested PException, MedorException and EJBException causes until one has no cause, so
     * logs and messages show the root error.
     */
    private static java.lang.Exception getInnerException(java.lang.Exception initial) {
        int ok = 0;
        Exception cur = initial;
        while (ok == 0) {
            if (cur instanceof PException && ((PException) cur).getNestedException() != null) {
                cur = ((PException) cur).getNestedException();
            } else if (cur instanceof MedorException && ((MedorException) cur).getNestedException() != null) {
                cur = ((MedorException) cur).getNestedException();
            } else if (cur instanceof EJBException && ((EJBException) cur).getCausedByException() != null) {
                cur = ((EJBException) cur).getCausedByException();
            } else {
                ok = 1;
            }
        }
        return cur;
    }

    private Object jonasGetCurrentTransaction() {
        try {
            return factory.getTransactionManager().getTransaction();
        } catch (javax.transaction.SystemException e) {
            TraceEjb.logger.log(BasicLevel.ERROR, "Cannot get the current transaction to do the read:", e);
            return null;
        }
    }
}
