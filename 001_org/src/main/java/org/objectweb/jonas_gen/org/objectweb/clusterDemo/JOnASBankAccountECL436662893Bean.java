/*
 * Holds the persistent state of the bank-account entity (balance, name and an automatic integer
 * key) and moves it to and from a JORM store. The container drives it through its lifecycle.
 * setEntityContext caches the context and the MedorFactory. _ejbCreate resets the fields, assigns
 * the automatic key and exports a new persistent name, and ejbPostCreate then writes that state.
 * ejbLoad reads state through the context's entity switch, used as a PBinding, and ejbStore writes
 * only when the context is dirty. Setters raise that dirty flag, and each store access borrows a
 * connection from the factory and releases it in a finally block.
 */
package org.objectweb.jonas_gen.org.objectweb.clusterDemo;

import javax.transaction.SystemException;

/**
 * Persistence Bean generated to be the internal implementation of the
 * entity Bean "BankAccountECL".
 */
public class JOnASBankAccountECL436662893Bean
extends jorm.AccounttableState
implements org.objectweb.jorm.api.PAccessor,
jorm.AccounttableAccessor {
    /**
     * Assigned in setEntityContext; the setters and every lifecycle method dereference it, so
     * setEntityContext must run before any of them.
     */
    protected org.objectweb.jonas_ejb.container.JEntityContext ejbContext = null;

    /**
     * Taken from the context's entity factory the first time setEntityContext runs; it supplies
     * name coders, connections, automatic keys and the transaction manager.
     */
    private org.objectweb.jonas_ejb.container.jorm.MedorFactory factory = null;
    /**
     * True only between the field reset and the automatic key assignment in _ejbCreate; at all
     * other times setJONASAUTOPKFIELD throws.
     */
    private boolean setPkAllowed = false;

       // Jorm "SELECT FOR UPDATE" support
    private boolean selectForUpdate = false;

 // -------------------------------------------- Encode / Decode utilities -----

 public org.objectweb.jorm.naming.api.PNameGetter encode(String pNameCoder, org.objectweb.jorm.naming.api.PName pName)
        throws org.objectweb.jorm.naming.api.PExceptionNaming {
        // Looks up the coder by name; a null pName is replaced by the coder's null name, so
        // encodeAbstract always receives a value.
        org.objectweb.jorm.naming.api.PNameCoder coder = factory.getPNameCoder(pNameCoder);

        if (pName == null) {
            pName = coder.getNull();
        }

        return (org.objectweb.jorm.naming.api.PNameGetter) coder.encodeAbstract(pName);
    }

    public org.objectweb.jorm.naming.api.PName decode(String pNameCoder, org.objectweb.jorm.naming.api.PNameGetter pNameAbs, Object obj)
        throws org.objectweb.jorm.naming.api.PExceptionNaming {
        org.objectweb.jorm.naming.api.PNameCoder coder = factory.getPNameCoder(pNameCoder);

        // A null abstract name maps to the coder's null PName instead of being decoded.
        if (pNameAbs == null) {
            return coder.getNull();
        } else {
            return (org.objectweb.jorm.naming.api.PName) coder.decodeAbstract(pNameAbs, obj);
        }
    }

    public Integer getJONASAUTOPKFIELD() {
        return (Integer)paGetJONASAUTOPKFIELD();
  }

   public void setJONASAUTOPKFIELD(Integer value) {
      // Outside the _ejbCreate window the key is fixed, so any attempt to reset it fails with
      // IllegalStateException.
      if (setPkAllowed == false) {
           throw new IllegalStateException("Must not reset a primary key value(paGetJONASAUTOPKFIELD() field)");
      }
      // Each setter marks the context dirty before changing the field; ejbStore writes only when
      // this flag is set.
      ejbContext.setDirty(true);
      paSetJONASAUTOPKFIELD(value);
  }

   public double getBalance() {
        return (double)paGetBalance();
  }

   public void setBalance(double value) {
      ejbContext.setDirty(true);
      paSetBalance(value);
  }

   public String getName() {
        return (String)paGetName();
  }

   public void setName(String value) {
      ejbContext.setDirty(true);
      paSetName(value);
  }

  // -------------------------------------------- javax.ejb.EntityBean methods -----
    public void ejbPostCreate(int balance, String name) throws javax.ejb.CreateException {
        // The superclass post-create logic runs first, so any fields it sets are included in the
        // single write below.
        super.ejbPostCreate(balance, name);
        org.objectweb.jorm.api.PBinding binding =
                (org.objectweb.jorm.api.PBinding) ejbContext.getEntitySwitch();
        java.lang.Object queryContext = null;
        try {
            queryContext = factory.getConnection(null);
          // The write persists every field set during creation, so the flag is cleared and a later
          // ejbStore has nothing left to write.
          ejbContext.setDirty(false); // update belows values to the persistent store
            binding.write(queryContext, this);
        } catch (java.lang.Exception e) {
            org.objectweb.jonas_ejb.container.TraceEjb.logger.log(org.objectweb.util.monolog.api.BasicLevel.ERROR,
                "Failed to create bean: ", getInnerException(e));
            // The message comes from the innermost cause found by getInnerException, not from the
            // wrapper.
            throw new javax.ejb.EJBException("Failed to create bean: " + getInnerException(e).getMessage());
        } finally {
            try {
                if (queryContext != null) {
                    factory.releaseConnection(queryContext);
                }
            } catch(Exception e) {
                org.objectweb.jonas_ejb.container.TraceEjb.logger.log(org.objectweb.util.monolog.api.BasicLevel.ERROR,
                    "Impossible to release connection", e);
            }
        }
    }

    /**
    * Creates a new entry in persistence and returns its PName
    *
    */
     public org.objectweb.jorm.naming.api.PName _ejbCreate(int balance, String name)
     throws javax.ejb.CreateException, javax.ejb.DuplicateKeyException {

        // Reset the persistent fields
       paSetJONASAUTOPKFIELD(null);
       // Clears whatever state the instance held before, so the superclass ejbCreate starts from
       // null and zero fields.
       paSetBalance(0);
       paSetName(null);
    // Opens the window that lets super.ejbCreate call setJONASAUTOPKFIELD without an exception.
    setPkAllowed = true;
        super.ejbCreate(balance, name);
        // Set the value of the auto primary key field
        paSetJONASAUTOPKFIELD(new Integer(factory.calculateAutomaticPk()));
    setPkAllowed = false;

        org.objectweb.jorm.naming.api.PName result = null;
        org.objectweb.jorm.api.PBinding binding =
                (org.objectweb.jorm.api.PBinding) ejbContext.getEntitySwitch();

        java.lang.Object queryContext = null;
        try {
            queryContext = factory.getConnection(null);
            // Registers the new entity under its key through the binding; its PName is then read
            // back as the create result.
            binding.export(queryContext, org.objectweb.jonas_ejb.lib.JavaType.toObject(getJONASAUTOPKFIELD()));
            result = binding.getPName();
            return result;
        } catch (org.objectweb.jorm.api.PExceptionExistingDSI e) {
            // An existing storage entry or name for this key becomes DuplicateKeyException.
            throw new javax.ejb.DuplicateKeyException(e.getMessage());
        } catch (org.objectweb.jorm.naming.api.PExceptionExistingName e) {
            throw new javax.ejb.DuplicateKeyException(e.getMessage());
        } catch (org.objectweb.jorm.naming.api.PExceptionNaming e) {
            // Any other naming failure is reported as an uninitialised key.
            throw new javax.ejb.CreateException("The pk fields has not been initialized the ejbCreate method of the bean BankAccountECL");
        } catch (java.lang.Exception e) {

            org.objectweb.jonas_ejb.container.TraceEjb.logger.log(org.objectweb.util.monolog.api.BasicLevel.ERROR,
                "Failed to create bean: ", getInnerException(e));
            throw new javax.ejb.CreateException("Failed to create bean: " + getInnerException(e).getMessage());

        } finally {
            try {
                if (queryContext != null) {
                    factory.releaseConnection(queryContext);
                }
            } catch(Exception e) {
                org.objectweb.jonas_ejb.container.TraceEjb.logger.log(org.objectweb.util.monolog.api.BasicLevel.ERROR,
                    "Impossible to release connection", e);
            }
        }
    }

    /**
    * Finds the bean by its primary key value
    *
    */
    public org.objectweb.jorm.naming.api.PName ejbFindByPrimaryKey(java.lang.Integer pk) throws javax.ejb.FinderException {
        org.objectweb.jorm.naming.api.PName result = null;
        // Uses the local home as the key coder and falls back to the remote home when no local
        // home exists.
        org.objectweb.jonas_ejb.container.jorm.Coder homeCoder = (org.objectweb.jonas_ejb.container.jorm.Coder) ejbContext.getEntityFactory().getLocalHome();
        if (homeCoder == null) {
                  homeCoder = (org.objectweb.jonas_ejb.container.jorm.Coder) ejbContext.getEntityFactory().getHome();
          }
        java.lang.Object queryContext = null;
        try {
            // Turns the Integer key into a PName; if decoding fails, a FinderException carrying
            // the key is thrown before any store access.
            result = (org.objectweb.jorm.naming.api.PName) homeCoder.decode(pk);
        } catch(java.lang.Exception e) {
            org.objectweb.jonas_ejb.container.TraceEjb.logger.log(org.objectweb.util.monolog.api.BasicLevel.ERROR,
                "Failed to decode the primary key:" + pk, e);
            throw new javax.ejb.FinderException("Failed to decode the primary key:" + pk);
        }

        // Existence is checked by the PName overload.
        return ejbFindByPrimaryKey(result);
    }

    public org.objectweb.jorm.naming.api.PName ejbFindByPrimaryKey(org.objectweb.jorm.naming.api.PName pk) throws javax.ejb.FinderException {
        org.objectweb.jorm.api.PBinding binding =
                (org.objectweb.jorm.api.PBinding) ejbContext.getEntitySwitch();
        java.lang.Object queryContext = null;
        try {
            queryContext = factory.getConnection(null);
            // The binding must be bound to the name before exist can query the store for it.
            binding.bind(pk);

            // 1 - verify existence
            boolean its_fine = binding.exist(queryContext);
            // 2 - ejbFind
            if (!its_fine) {
                // Unbinds before throwing, so the binding is not left attached to a name that has
                // no stored row.
                binding.unbind();
                throw new javax.ejb.ObjectNotFoundException("Object not found in database (ejbFindByPrimaryKey(" + pk + "))");
            }
        } catch (javax.ejb.ObjectNotFoundException e) {
            // Rethrown as is, so the generic catch below does not turn it into a plain
            // FinderException.
            throw e;
        } catch (java.lang.Exception e) {
            org.objectweb.jonas_ejb.container.TraceEjb.logger.log(org.objectweb.util.monolog.api.BasicLevel.ERROR,
                "Failed to find bean from database in ejbFindByPrimaryKey" + pk, getInnerException(e));
            throw new javax.ejb.FinderException("Failed to find bean from database in ejbFindByPrimaryKey");
        } finally {
            try {
                if (queryContext != null) {
                    factory.releaseConnection(queryContext);
                }
            } catch(Exception e) {
                org.objectweb.jonas_ejb.container.TraceEjb.logger.log(org.objectweb.util.monolog.api.BasicLevel.ERROR,
                         "Impossible to release connection", e);
            }
        }
        // The result is the same PName that was passed in, now confirmed to exist.
        return pk;
    }

     /**
     * Part of EntityBean interface required methods
     * keeps the context and gets the factory used to manage persistence
     *
     */
     public void setEntityContext(javax.ejb.EntityContext ctx) {
            // A newly attached context never allows key changes.
            setPkAllowed = false;

            this.ejbContext = (org.objectweb.jonas_ejb.container.JEntityContext) ctx;
        // The factory and the selectForUpdate flag are fetched only once; later contexts reuse the
        // cached factory.
        if (factory == null) {
            factory = (org.objectweb.jonas_ejb.container.jorm.MedorFactory) this.ejbContext.getEntityFactory();

                       java.lang.Object queryContext = null;
                       selectForUpdate = factory.getSelectForUpdate();
        }

        // The superclass is called last, after the context and factory fields are in place.
        super.setEntityContext(ctx);
    }

    /**
    * Part of EntityBean interface required methods
    * allow bean to get ready to job
    *
    */
   public void ejbActivate() {

    // An activated instance never allows key changes.
    setPkAllowed = false;
    super.ejbActivate();

    }

    public void ejbLoad() {

       java.lang.Object queryContext = null;
       org.objectweb.jorm.api.PBinding binding = (org.objectweb.jorm.api.PBinding) ejbContext.getEntitySwitch();
       try {

            queryContext = ((org.objectweb.jonas_ejb.container.jorm.MedorFactory) factory).getConnection(null);

        // 1 - master instance read state from concrete state in DBMS
        binding.bind((org.objectweb.jorm.naming.api.PName)
            ((org.objectweb.jonas_ejb.container.JEntitySwitch) binding).getPrimaryKey());
        // Reads into this instance under the current transaction (null if it could not be
        // obtained), using the factory's select-for-update setting.
        binding.read(queryContext, this, jonasGetCurrentTransaction(), selectForUpdate);

        // 2 - set ejbContext to newly updated state
       ejbContext.setDirty(false);

        } catch (java.lang.Exception e) {
            org.objectweb.jonas_ejb.container.TraceEjb.logger.log(org.objectweb.util.monolog.api.BasicLevel.ERROR,
                "Jorm could not load bean instance");
            // The cause passed on is the innermost exception, not the wrapper.
            throw new javax.ejb.EJBException(getInnerException(e));
        } finally {
            try {
                if (queryContext != null) {
                    factory.releaseConnection(queryContext);
                }
            } catch(Exception e) {
                org.objectweb.jonas_ejb.container.TraceEjb.logger.log(org.objectweb.util.monolog.api.BasicLevel.ERROR,
                         "Impossible to release connection", e);
            }
    }
       // The superclass hook runs after the read, so it sees the freshly loaded fields.
       super.ejbLoad();
    }

    /**
    * Part of EntityBean interface required methods
    * allow bean to store instance in persistence
    *
    */
    public void ejbStore() {
       // The superclass hook runs first, so setter calls made inside it raise the dirty flag and
       // are included in this write.
       super.ejbStore();
              /*
        * Only write a new value if the state has been set, i.e. if at least one setUp()
        * has been performed. If it is not the case, datas are already stored.
        */
        if (ejbContext.isDirty()) {

           java.lang.Object queryContext = null;
           try {

            java.lang.Object pField = null;

            // Repeats the outer dirty check; a connection is opened only when there is state to
            // write.
            if (ejbContext.isDirty()) {
                queryContext = ((org.objectweb.jonas_ejb.container.jorm.MedorFactory) factory).getConnection(null);

        // 1 - get the binding of the bean state
        org.objectweb.jorm.api.PBinding binding =
                    (org.objectweb.jorm.api.PBinding) ejbContext.getEntitySwitch();

        // 2 - bind current instance
        binding.bind((org.objectweb.jorm.naming.api.PName)
            ((org.objectweb.jonas_ejb.container.JEntitySwitch) binding).getPrimaryKey());

        // 3 - execute statement
        ejbContext.setDirty(false); // update belows values to the persistent store
        // The flag was already cleared above, so state written here is treated as synchronised
        // with the store.
        binding.write(queryContext, this);
            }
        } catch (java.lang.Exception e) {
            org.objectweb.jonas_ejb.container.TraceEjb.logger.log(org.objectweb.util.monolog.api.BasicLevel.ERROR,
                "Impossible to store", getInnerException(e));
            throw new javax.ejb.EJBException(e);
        } finally {
            try {
                if (queryContext != null) {
                    factory.releaseConnection(queryContext);
                }
            } catch(Exception e) {
                org.objectweb.jonas_ejb.container.TraceEjb.logger.log(org.objectweb.util.monolog.api.BasicLevel.ERROR,
                         "Impossible to release connection", e);
            }
        }
       }
    }

    /**
     * Set only while super.ejbRemove is running.
     */
    private boolean ejbRemoveCalled = false;
    public void ejbRemove() throws javax.ejb.RemoveException {
        /**
          *  Guard against re-entrant calls
          */
        if (ejbRemoveCalled) {
            // A nested call made during super.ejbRemove returns at once, so the store removal
            // below happens only once.
            return;
        }

        ejbRemoveCalled = true;
        try
        {
            super.ejbRemove();
        }
        finally
        {
            // Cleared in finally, so a later removal works even if super.ejbRemove threw.
            ejbRemoveCalled = false;
        }
       // Store removal runs only after the superclass hook has returned normally.
       org.objectweb.jorm.api.PBinding pRdb =
                 (org.objectweb.jorm.api.PBinding) ejbContext.getEntitySwitch();
       java.lang.Object queryContext = null;
       try {
            queryContext = ((org.objectweb.jonas_ejb.container.jorm.MedorFactory) factory).getConnection(null);

            org.objectweb.jorm.naming.api.PName pk = (org.objectweb.jorm.naming.api.PName)
                    ((org.objectweb.jonas_ejb.container.JEntitySwitch) pRdb).getPrimaryKey();
            pRdb.bind((org.objectweb.jorm.naming.api.PName)
                ((org.objectweb.jonas_ejb.container.JEntitySwitch) pRdb).getPrimaryKey());

           // Removes the entity's name from the store; the write that follows lets JORM apply the
           // removal.
           pRdb.unexport(queryContext);

        // Jorm needs to write to the pRdb state, in order to Update it. (and to know the state!)
        pRdb.write(queryContext, this);


        // Nothing remains to store once the entity is removed.
        ejbContext.setDirty(false);
    } catch (java.lang.Exception e) {
        org.objectweb.jonas_ejb.container.TraceEjb.logger.log(org.objectweb.util.monolog.api.BasicLevel.ERROR,
            "Impossible to remove", getInnerException(e));
        // Only the message of the failure is kept, not its cause.
        throw new javax.ejb.RemoveException(e.getMessage());
    } finally {
           try {
        if (queryContext != null) {
              factory.releaseConnection(queryContext);
         }
       } catch(Exception e) {
            org.objectweb.jonas_ejb.container.TraceEjb.logger.log(org.objectweb.util.monolog.api.BasicLevel.ERROR,
                 "Impossible to release connection", e);
       }

    }
    }

  /**
   * Method used to get the referenced PObject of a bean from its home
   *
   */
  private java.lang.Object getPObject(org.objectweb.jorm.naming.api.PName pk, boolean local) throws org.objectweb.jorm.api.PException {
    // A missing or null-valued name yields null instead of an object.
    if (pk == null || pk.isNull()) {
      return null;
    } else {
      org.objectweb.jorm.naming.api.PNameManager pNameManager = pk.getPNameManager();
      // Finds the owning entity factory through the name's manager, used as a binder.
      org.objectweb.jonas_ejb.container.JEntityFactory bcm = (org.objectweb.jonas_ejb.container.JEntityFactory) ((org.objectweb.jorm.naming.api.PBinder) pNameManager).getBinderClassMapping();
      // The local flag chooses between the local home and the remote home to resolve the object.
      if (local) {
          return ((org.objectweb.jonas_ejb.container.jorm.PObjectHome) bcm.getLocalHome()).getPObject(pk);
      } else {
          return ((org.objectweb.jonas_ejb.container.jorm.PObjectHome) bcm.getHome()).getPObject(pk);
      }
    }
  }

    /**
    * Returns the memory instance holding the persistent state
    *
    */
    public Object getMemoryInstance() {
	// The persistent state lives in this instance's own fields, so it is its own memory instance.
	return this;
    }

    /**
     * This method returns the inner Exception contained in e,
     * or e if no inner Exception exists
     *
     * @param e
     * @return Exception inner if exists else e
     */
    private static Exception getInnerException(Exception e) {
	// Unwraps one nesting level per pass and stops when no known wrapper has a cause. For example,
	// an EJBException that wraps a PException that wraps an SQLException returns the SQLException.
	boolean notFound = false;
	Exception inner = e;
	while (!notFound) {
	    if ((inner instanceof org.objectweb.jorm.api.PException) &&
		(((org.objectweb.jorm.api.PException)inner).getNestedException() != null))
		inner = ((org.objectweb.jorm.api.PException)inner).getNestedException();
	    else if ((inner instanceof org.objectweb.medor.api.MedorException) &&
		    (((org.objectweb.medor.api.MedorException)inner).getNestedException() != null))
		inner = ((org.objectweb.medor.api.MedorException)inner).getNestedException();
	    else if ((inner instanceof javax.ejb.EJBException) &&
		    (((javax.ejb.EJBException)inner).getCausedByException() != null))
		inner = ((javax.ejb.EJBException)inner).getCausedByException();
	    else notFound = true;
	}
	return inner;
    }


    /**
     * Get the current transaction
     */
     private java.lang.Object jonasGetCurrentTransaction() {
        try {
            // A SystemException is logged and null is returned, so the read in ejbLoad receives a
            // null transaction instead of failing here.
            return ((org.objectweb.jonas_ejb.container.jorm.MedorFactory) factory).getTransactionManager().getTransaction();
        } catch (SystemException e) {
            org.objectweb.jonas_ejb.container.TraceEjb.logger.log(org.objectweb.util.monolog.api.BasicLevel.ERROR,
            "Cannot get the current transaction to do the read:",e);
            return null;
        }
    }


}
