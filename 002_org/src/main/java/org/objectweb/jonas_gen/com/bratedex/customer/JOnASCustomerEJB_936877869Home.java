/*
 * Serves the remote home of a Customer entity keyed by an Integer: it creates, finds and removes
 * entities, and converts keys to persistent names and back. Each home method follows the same
 * sequence. It records the arguments in an EJBInvocation, calls preInvoke, takes a context and
 * bean instance from the factory held in bf, and runs checkSecurity. It then does the work and, in
 * finally, releases the context unless it was handed over, then calls postInvoke. Runtime
 * exceptions and Errors are stored in rctx.sysExc and wrapped as RemoteException, and every
 * RemoteException leaving a method passes through RmiUtility.rethrowRmiException first. decode and
 * encode map Integer keys to PName through the PBinder reached by casting bf to PClassMapping, and
 * create, the finder and both remove methods rely on decode.
 */
package org.objectweb.jonas_gen.com.titan.customer;

import com.bratedex.customer.CustomerHomeRemote;
import com.bratedex.customer.CustomerRemote;

import java.rmi.RemoteException;

import javax.ejb.AccessLocalException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

import org.objectweb.carol.util.configuration.ConfigurationRepository;
import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntityHandle;
import org.objectweb.jonas_ejb.container.JEntityHome;
import org.objectweb.jonas_ejb.container.JEntityRemote;
import org.objectweb.jonas_ejb.container.JEntitySwitch;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.container.jorm.Coder;
import org.objectweb.jonas_ejb.container.jorm.PObject;
import org.objectweb.jonas_ejb.container.jorm.PObjectHome;
import org.objectweb.jonas_ejb.deployment.api.EntityDesc;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.jonas_ejb.svc.JHandleIIOP;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.PName;

/**
 * One object serves as the remote home, as the Coder that maps keys, and as the PObjectHome
 * lookup.
 */
public class JOnASCustomerEJB_936877869Home extends JEntityHome implements Coder, PObjectHome, CustomerHomeRemote {
   
    // JOnAS version of the generated file.
    public final static java.lang.String JONAS_VERSION = "4.8.5";

    /**
     * Constructor called by the container.
     */
    public JOnASCustomerEJB_936877869Home(EntityDesc ent, JEntityFactory bf)
            throws java.rmi.RemoteException {
        super(ent, bf);
    }

    // ------------------------------------------------------------------------
    // Implementation of the methods of the CustomerHomeRemote interface
    // ------------------------------------------------------------------------

    public CustomerRemote create(java.lang.Integer custId)
            throws javax.ejb.CreateException, java.rmi.RemoteException {
        try {
            EJBInvocation mwInvocation = new EJBInvocation();
        
            mwInvocation.methodPermissionSignature = "";
            // The arguments go into the invocation so that checkSecurity, which receives the whole
            // invocation, can see them.
            mwInvocation.arguments = new java.lang.Object[] {custId};
            
            // preInvoke sits outside the inner try: if it throws, nothing below runs and
            // postInvoke is not called, since there is no rctx to close.
            RequestCtx rctx = preInvoke(2);
            PName oid = null;
            JEntityFactory localBf = (JEntityFactory) bf;
            JEntityContext jec = null;
            boolean success = false;
            JEntitySwitch ejb;
            try {
                // A new switch and context pair is taken for the new entity, and setEntitySwitch
                // links the context to the switch before any bean code runs.
                ejb = localBf.getJEntitySwitch();
                jec = localBf.getJContext(ejb);
                jec.setEntitySwitch(ejb); // for error detection

                JOnASCustomerEJB_936877869Bean ebean = (JOnASCustomerEJB_936877869Bean) jec
                        .getInstance();

                mwInvocation.bean = ebean;
                checkSecurity(mwInvocation);
                
                // call the bean's method
                rctx.bmcalled = true;
                // _ejbCreate returns the PName for custId; bmcalled is set just before so the
                // request context knows bean code was entered.
                oid = ebean._ejbCreate(custId);

                // Bind the pk to the context
                jec.setState(2);
                // rebindEJB registers the switch under oid for the current transaction; its result
                // decides below whether a failing ejbPostCreate must discard the context.
                boolean oidOK = localBf.rebindEJB(rctx.currTx, jec, oid);

                // Bind the context to the transaction
                ejb.bindICtx(rctx.currTx, jec);
                // success becomes true once the context is bound to the switch, so finally no
                // longer releases it. This holds even if ejbPostCreate then fails: in that case
                // the context is dropped through forceDiscardICtx only when oidOK, and jec is
                // nulled.
                success = true;
                jec.setNewInstance();

                // call the ebean's ejbPostCreate()
                try {
                    ebean.ejbPostCreate(custId);
                } catch (EJBException e) {
                    // Undo the PK binding done before calling the PostCreate method
                    if (oidOK) {
                        ejb.forceDiscardICtx(rctx.currTx);
                        jec = null;
                    }
                    throw e;
                }
            } catch (AccessLocalException ex) {
                throw new java.rmi.AccessException(
                        "Security Exception thrown by an enterprise Bean", ex);

            } catch (RuntimeException iex) {
                // Recording the failure in sysExc lets postInvoke see that the request ended with
                // a system exception.
                rctx.sysExc = iex;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean",
                        iex);
            } catch (java.lang.Error le) {
                rctx.sysExc = le;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", le);
            } catch (java.rmi.RemoteException re) {
                rctx.sysExc = re;
                throw re;
            } finally {
                if (!success) {
                    if (jec != null) {
                        localBf.releaseJContext(jec);
                    }
                }
                postInvoke(rctx);
            }

            // return the remote
            return (CustomerRemote) ejb.getRemote();
        } catch (java.rmi.RemoteException t) {
            // The RMI utility gets each RemoteException first; the plain rethrow below runs only
            // if that call returns normally.
            org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(t);
            throw t;
        }
    }

    /**
     * Get a CustomerRemote using its PK
     */
    public CustomerRemote findByPrimaryKey(Integer pk)
            throws javax.ejb.FinderException, java.rmi.RemoteException {
        try {
            EJBInvocation mwInvocation = new EJBInvocation();

            mwInvocation.methodPermissionSignature = "";
            mwInvocation.arguments = new java.lang.Object[] {pk};
            
            RequestCtx rctx = preInvoke(2);
            PName oid = null;
            JEntityFactory localBf = (JEntityFactory) bf;
            JEntityContext jec = null;
            JEntitySwitch ejb = null;
            boolean success = false;
            try {
                // Get a free context: no need to bind it to a tx
                jec = localBf.getJContext(null);
                JOnASCustomerEJB_936877869Bean ebean = (JOnASCustomerEJB_936877869Bean) jec
                        .getInstance();

                mwInvocation.bean = ebean;
                checkSecurity(mwInvocation);
                
                // check if the object exists.
                ejb = localBf.getJEntitySwitch();
                
                jec.setEntitySwitch(ejb); // for error detection
                jec.setState(4); // find...
                // decode may throw PException, which is reported below as "decoding PK failed".
                // For example, pk 42 becomes the PName that decodeOint gives for 42.
                oid = decode(pk);
                jec.setState(2);
                // existEJB returns the switch already known for oid, or null. Only in the null
                // case is the bean's ejbFindByPrimaryKey asked to confirm the entity exists.
                JEntitySwitch bi = localBf.existEJB(oid, ejb);

                if (bi != null) {
                    // set the entity switch of the context
                    ejb = bi;
                    jec.setEntitySwitch(ejb);
                } else {
                    // call the ebean's find
                    try {
                        ebean.ejbFindByPrimaryKey(pk);
                    } catch (FinderException fe) {
                        // if the find did not complete normally, forceDiscard the
                        // instance
                        ejb.forceDiscardICtx(rctx.currTx);
                        // FinderException is not among the catch clauses, so it reaches the caller
                        // unchanged after finally releases jec.
                        throw fe;
                    }
                }
                jec.setState(2);

                // release / load ejb.
                success = ejb.tryBindICtx(rctx.currTx, jec, true);
            } catch (AccessLocalException ex) {
                throw new java.rmi.AccessException(
                        "Security Exception thrown by an enterprise Bean", ex);

            } catch (RuntimeException iex) {
                rctx.sysExc = iex;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean",
                        iex);
            } catch (java.lang.Error le) {
                rctx.sysExc = le;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", le);
            } catch (java.rmi.RemoteException re) {
                rctx.sysExc = re;
                throw re;
            } catch (PException pe) {
                rctx.sysExc = pe;
                throw new java.rmi.RemoteException("decoding PK failed", pe);
            } finally {
                if (!success) {
                    // No instance has been attributed: put back the jcontext.
                    if (jec != null) {
                        localBf.releaseJContext(jec);
                    }
                }
                postInvoke(rctx);
            }

            // return the result
            return (CustomerRemote) ejb.getRemote();
        } catch (java.rmi.RemoteException t) {
            org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(t);
            throw t;
        }
    }

    // ------------------------------------------------------------------------
    // Implementation of the methods of the javax.ejb.EJBHome interface
    // ------------------------------------------------------------------------

    public void remove(javax.ejb.Handle h)
            throws java.rmi.RemoteException, javax.ejb.RemoveException {
        try {
            EJBInvocation mwInvocation = new EJBInvocation();

            mwInvocation.methodPermissionSignature = "";
            mwInvocation.arguments = new java.lang.Object[] {h};
            
            PName oid = null;
            RequestCtx rctx = preInvoke(2);
            JEntityFactory localBf = (JEntityFactory) bf;
            JEntityContext padContext = null;
            boolean instanceAllocated = false;
            try {
                padContext = localBf.getJContext(null);

                JOnASCustomerEJB_936877869Bean ebean = (JOnASCustomerEJB_936877869Bean) padContext
                        .getInstance();

                mwInvocation.bean = ebean;
                checkSecurity(mwInvocation);
                // The protocol name picks the handle type. Under "iiop" the key comes from the EJB
                // object of a JHandleIIOP, otherwise from JEntityHandle.getPK. A handle of the
                // other type fails its cast and surfaces as a RemoteException.
                if (ConfigurationRepository.getCurrentConfiguration().getProtocol()
                        .getName().equals("iiop")) {
                    oid = decode((Integer) ((JHandleIIOP) h).getEJBObject().getPrimaryKey());
                } else {
                    oid = decode((Integer) ((JEntityHandle) h).getPK());
                }
                
                JEntitySwitch bi = localBf.getEJB(oid);
                // getICtx yields the instance context for the current transaction, offering
                // padContext to it. After that call instanceAllocated stops finally from releasing
                // padContext.
                JEntityContext jec = bi.getICtx(rctx.currTx, padContext);
                instanceAllocated = true;

                rctx.bmcalled = true;
                jec.setRemoved();
            } catch (AccessLocalException ex) {
                throw new java.rmi.AccessException(
                        "Security Exception thrown by an enterprise Bean", ex);
            } catch (RuntimeException iex) {
                rctx.sysExc = iex;
                // Here only the message of the runtime exception is kept in the RemoteException,
                // not the exception itself.
                throw new java.rmi.RemoteException(iex.getMessage());
            } catch (java.lang.Error le) {
                rctx.sysExc = le;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", le);
            } catch (java.rmi.RemoteException re) {
                rctx.sysExc = re;
                throw re;
            } catch (PException pe) {
                rctx.sysExc = pe;
                throw new java.rmi.RemoteException("JORM PException thrown", pe);
            } finally {
                if (!instanceAllocated) {
                    if (padContext != null) {
                        localBf.releaseJContext(padContext);
                    }
                }
                postInvoke(rctx);
            }

        } catch (java.rmi.RemoteException t) {
            org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(t);
            throw t;
        }
    }

    public void remove(java.lang.Object primaryKey)
            throws java.rmi.RemoteException, javax.ejb.RemoveException {
        try {
            EJBInvocation mwInvocation = new EJBInvocation();

            mwInvocation.methodPermissionSignature = "";
            mwInvocation.arguments = new java.lang.Object[] {primaryKey};
            
            PName oid = null;
            RequestCtx rctx = preInvoke(2);
            JEntityFactory localBf = (JEntityFactory) bf;
            JEntityContext padContext = null;
            boolean instanceAllocated = false;
            try {
                localBf.dummyFinderException(true);

                padContext = localBf.getJContext(null);
                JOnASCustomerEJB_936877869Bean ebean = (JOnASCustomerEJB_936877869Bean) padContext
                        .getInstance();

                mwInvocation.bean = ebean;
                checkSecurity(mwInvocation);
                // The key must be an Integer; any other type fails the cast and is reported as a
                // RemoteException.
                oid = decode((Integer) primaryKey);
                JEntitySwitch itrEjb = localBf.getEJB(oid);
                padContext.setEntitySwitch(itrEjb); // not discard instance

                // The finder receives the decoded PName here, while findByPrimaryKey passes it the
                // Integer key.
                ebean.ejbFindByPrimaryKey(oid);
                JEntityContext jec = itrEjb.getICtx(rctx.currTx, padContext);
                instanceAllocated = true;
                rctx.bmcalled = true;
                jec.setRemoved();
            } catch (AccessLocalException ex) {
                throw new java.rmi.AccessException(
                        "Security Exception thrown by an enterprise Bean", ex);

            } catch (RuntimeException iex) {
                rctx.sysExc = iex;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean",
                        iex);
            } catch (java.lang.Error le) {
                rctx.sysExc = le;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", le);
            } catch (java.rmi.RemoteException re) {
                rctx.sysExc = re;
                throw re;
            } catch (PException pe) {
                rctx.sysExc = pe;
                throw new java.rmi.RemoteException("JORM PException thrown", pe);
            } catch (javax.ejb.FinderException fe) {
                rctx.sysExc = fe;
                // A FinderException in this path becomes a RemoteException carrying only its text.
                // It is also recorded in sysExc, unlike in findByPrimaryKey.
                throw new java.rmi.RemoteException(fe.toString());
            } finally {
                if (!instanceAllocated) {
                    if (padContext != null) {
                        localBf.releaseJContext(padContext);
                    }
                }
                postInvoke(rctx);
            }

        } catch (java.rmi.RemoteException t) {
            org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(t);
            throw t;
        }

    }

    public JEntityRemote createRemoteObject() throws RemoteException {
        try {
            // Each call builds a new remote object bound to the same factory.
            return new JOnASCustomerEJB_936877869Remote((JEntityFactory) bf);
        } catch (RemoteException t) {
            org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(t);
            throw t;
        }
    }


    // -------------------------
    // Coder interface
    // -------------------------
    public PName decode(Object ooid) throws PException, UnsupportedOperationException {
    	// A null key maps to the binder's null name; any other key must be an Integer, or the cast
    	// throws ClassCastException.
    	if (ooid == null) {
	    return ((org.objectweb.jorm.api.PClassMapping) bf).getPBinder().getNull();
	}
    	else {
            return ((org.objectweb.jorm.api.PClassMapping) bf).getPBinder().decodeOint((java.lang.Integer)ooid);
	}
    }

    public Object encode(PName oid) throws PException, UnsupportedOperationException {
         // A null PName and a PName whose isNull is true both encode to null, matching decode, so
         // a null key survives a round trip.
         if(oid== null  || oid.isNull() == true ){
				     return null;
				}else{
				     return ((org.objectweb.jorm.api.PClassMapping) bf).getPBinder().encodeOint(oid);			
         }
    }

    // -------------------------
    // local PObjectHome interface
    // -------------------------
    public PObject getPObject(PName oid){
        JEntityFactory localBf = (JEntityFactory) bf;
        // The switch found for oid is used without a null check, and its remote is returned as the
        // PObject.
        JEntitySwitch bi = localBf.getEJB(oid);
        return (PObject) bi.getRemote();
    }

}
