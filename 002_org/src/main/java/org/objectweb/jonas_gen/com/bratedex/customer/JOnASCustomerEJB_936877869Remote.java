/*
 * Routes remote client calls on a customer entity to the bean instance bound to the caller's
 * transaction, and serves relationship accessors for reservations, phone numbers, a credit card
 * and a home address. The remote business methods and remove() build an EJBInvocation, open a
 * request with preInvoke(2), fetch the instance for rctx.currTx, run checkSecurity and then
 * delegate, mapping failures to RemoteException. The relationship methods use preInvoke(3), skip
 * the security check and report failures as unchecked EJBException. Both groups store system
 * failures in the request's sysExc field and always close a successfully opened request with
 * postInvoke, so preInvoke and postInvoke must stay paired.
 */
package org.objectweb.jonas_gen.com.titan.customer;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.carol.util.configuration.ConfigurationRepository;
import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.jonas_ejb.svc.JHandleIIOP;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * Remote-side object for one customer entity; it keeps no fields of its own and relies on the
 * inherited request hooks (preInvoke, checkSecurity, postInvoke) and the inherited primary key for
 * every call.
 */
public class JOnASCustomerEJB_936877869Remote
    extends org.objectweb.jonas_ejb.container.JEntityRemote
    implements com.bratedex.customer.CustomerRemote, 
        org.objectweb.jonas_ejb.container.jorm.PObject, 
        org.objectweb.jonas_gen.com.titan.customer.JOnASCustomerEJBCoherenceHelper {
    /**
     * Passes the factory straight to JEntityRemote; the RemoteException in the signature can come
     * only from the superclass constructor, since nothing else runs here.
     */
    public JOnASCustomerEJB_936877869Remote(JEntityFactory ef)
           throws java.rmi.RemoteException {
        super(ef);
    }
    
    /** Get the ejb handle
     * @return The handle 
     */
    public javax.ejb.Handle getHandle() {
            // The handle type depends on the protocol of the current configuration, read on every
            // call rather than cached, so a protocol change is seen by later calls.
            String protoName =
                ConfigurationRepository.getCurrentConfiguration ().getProtocol ().getName ();
            // The comparison is exact and case-sensitive: only the name "iiop" gives a
            // JHandleIIOP, and any other name, including "IIOP", falls through to the default
            // handle.
            if (protoName.equals ("iiop")) {
                return new JHandleIIOP(this);
            }
            // Non-IIOP protocols get the handle class paired with this remote type, built around
            // this object.
            return new JOnASCustomerEJB_936877869Handle(this);
        }

    
    
    
    
    /* Business methods delegated to the Bean instance. */
    public com.bratedex.customer.AddressDO getAddress()
         throws java.rmi.RemoteException {
        // Every remote business method follows this template: record the arguments, open the
        // request, bind the transaction's bean instance, check security, call the bean, and
        // translate whatever it throws before postInvoke closes the request.
        try {
            JEntityContext jec = null;
            EJBInvocation inv = new EJBInvocation();
            inv.methodPermissionSignature = "";
    
            // A zero-length array, not null, is stored for a no-argument method so the invocation
            // always carries an argument array.
            inv.arguments = new Object[0];
            // preInvoke sits outside the inner try, so if it throws there is no request to close,
            // postInvoke is skipped, and the outer catch handles the RemoteException.
            org.objectweb.jonas_ejb.container.RequestCtx rctx=preInvoke(2);
            JOnASCustomerEJB_936877869Bean bean = null;
            try {
                // get the instance from context
                jec = this.bs.getICtx(rctx.currTx, true);
    
                // get the associated bean
                bean = (JOnASCustomerEJB_936877869Bean) jec.getInstance();
                // The instance is stored in the invocation before checkSecurity runs, so the check
                // sees both the arguments and the target bean.
                inv.bean = bean;
    
                checkSecurity(inv);
                // The flag is set only after the security check passes, so a rejected caller
                // leaves bmcalled false when postInvoke runs.
                rctx.bmcalled=true;
                return bean.getAddress(
                    );
            } catch (javax.ejb.AccessLocalException e) {
                // A security refusal becomes java.rmi.AccessException with the original as cause;
                // unlike the branches below it does not set sysExc.
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", e);
            } catch (RuntimeException e) {
                // Runtime failures from the bean or the context lookup are stored in the request
                // before wrapping, so postInvoke can see that the call ended in a system
                // exception.
                rctx.sysExc = e;
                throw new java.rmi.RemoteException(
                    "RuntimeException thrown by an enterprise Bean", e);
            } catch (Error e) {
                // Errors are treated like runtime exceptions: recorded in sysExc and wrapped in
                // RemoteException with the Error kept as cause.
                rctx.sysExc = e;
                throw new java.rmi.RemoteException(
                    "Error thrown by an enterprise Bean", e);
            } catch (java.rmi.RemoteException e) {
                // A RemoteException from inside the call is recorded but rethrown as it is,
                // without a new wrapper.
                rctx.sysExc = e;
                throw e;
            } finally {
                // Runs on success and on every exception path; if postInvoke itself throws a
                // RemoteException, that exception replaces any one already in flight.
                postInvoke(rctx);
            }
        } catch(java.rmi.RemoteException e) {
            // Catches RemoteExceptions from preInvoke, the inner block and postInvoke, and lets
            // RmiUtility rethrow them in its own form.
            RmiUtility.rethrowRmiException(e);
            // Reached only if rethrowRmiException returns normally, in which case the caller gets
            // the original exception unchanged.
            throw e;
        }
    }
    
    /**
     * Same template as getAddress: no arguments, the Name comes straight from the bean, and any
     * failure is reported as a RemoteException.
     */
    public com.bratedex.customer.Name getName()
         throws java.rmi.RemoteException {
        try {
            JEntityContext jec = null;
            EJBInvocation inv = new EJBInvocation();
            inv.methodPermissionSignature = "";
    
            // Empty argument array, as in getAddress, because the method takes no parameters.
            inv.arguments = new Object[0];
            org.objectweb.jonas_ejb.container.RequestCtx rctx=preInvoke(2);
            JOnASCustomerEJB_936877869Bean bean = null;
            try {
                // get the instance from context
                jec = this.bs.getICtx(rctx.currTx, true);
    
                // get the associated bean
                bean = (JOnASCustomerEJB_936877869Bean) jec.getInstance();
                inv.bean = bean;
    
                checkSecurity(inv);
                rctx.bmcalled=true;
                return bean.getName(
                    );
            } catch (javax.ejb.AccessLocalException e) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", e);
            } catch (RuntimeException e) {
                rctx.sysExc = e;
                throw new java.rmi.RemoteException(
                    "RuntimeException thrown by an enterprise Bean", e);
            } catch (Error e) {
                rctx.sysExc = e;
                throw new java.rmi.RemoteException(
                    "Error thrown by an enterprise Bean", e);
            } catch (java.rmi.RemoteException e) {
                rctx.sysExc = e;
                throw e;
            } finally {
                postInvoke(rctx);
            }
        } catch(java.rmi.RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }
    }
    
    /**
     * Delegates the new Name to the bean inside the standard request template; nothing is
     * returned, so success means only that no exception reached the caller.
     */
    public void setName(com.bratedex.customer.Name param0)
         throws java.rmi.RemoteException {
        try {
            JEntityContext jec = null;
            EJBInvocation inv = new EJBInvocation();
            inv.methodPermissionSignature = "";
            inv.arguments = new Object[1];
            // The argument is stored before preInvoke so that checkSecurity later sees it in the
            // invocation.
            inv.arguments[0] = param0;
    
            org.objectweb.jonas_ejb.container.RequestCtx rctx=preInvoke(2);
            JOnASCustomerEJB_936877869Bean bean = null;
            try {
                // get the instance from context
                jec = this.bs.getICtx(rctx.currTx, true);
    
                // get the associated bean
                bean = (JOnASCustomerEJB_936877869Bean) jec.getInstance();
                inv.bean = bean;
    
                checkSecurity(inv);
                rctx.bmcalled=true;
                // Any value, including null, is handed to the bean unchanged; this method does no
                // checking of its own.
                bean.setName(
                param0);
            } catch (javax.ejb.AccessLocalException e) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", e);
            } catch (RuntimeException e) {
                rctx.sysExc = e;
                throw new java.rmi.RemoteException(
                    "RuntimeException thrown by an enterprise Bean", e);
            } catch (Error e) {
                rctx.sysExc = e;
                throw new java.rmi.RemoteException(
                    "Error thrown by an enterprise Bean", e);
            } catch (java.rmi.RemoteException e) {
                rctx.sysExc = e;
                throw e;
            } finally {
                postInvoke(rctx);
            }
        } catch(java.rmi.RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }
    }
    
    /**
     * The four strings go to the bean in the order given. CreateException and NamingException are
     * declared but not caught here, so they pass to the caller untouched after postInvoke runs,
     * and sysExc is not set for them.
     */
    public void setAddress(java.lang.String param0,java.lang.String param1,java.lang.String param2,java.lang.String param3)
         throws java.rmi.RemoteException,javax.ejb.CreateException,javax.naming.NamingException {
        try {
            JEntityContext jec = null;
            EJBInvocation inv = new EJBInvocation();
            inv.methodPermissionSignature = "";
            // Slots 0 to 3 follow the parameter order; for example a call with ("a","b","c","d")
            // stores "a" at index 0 and "d" at index 3.
            inv.arguments = new Object[4];
            inv.arguments[0] = param0;
            inv.arguments[1] = param1;
            inv.arguments[2] = param2;
            inv.arguments[3] = param3;
    
            org.objectweb.jonas_ejb.container.RequestCtx rctx=preInvoke(2);
            JOnASCustomerEJB_936877869Bean bean = null;
            try {
                // get the instance from context
                jec = this.bs.getICtx(rctx.currTx, true);
    
                // get the associated bean
                bean = (JOnASCustomerEJB_936877869Bean) jec.getInstance();
                inv.bean = bean;
    
                checkSecurity(inv);
                rctx.bmcalled=true;
                // If the bean throws one of the declared checked exceptions, none of the catch
                // clauses below match; only finally runs before the exception leaves the method.
                bean.setAddress(
                param0,
                param1,
                param2,
                param3);
            } catch (javax.ejb.AccessLocalException e) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", e);
            } catch (RuntimeException e) {
                rctx.sysExc = e;
                throw new java.rmi.RemoteException(
                    "RuntimeException thrown by an enterprise Bean", e);
            } catch (Error e) {
                rctx.sysExc = e;
                throw new java.rmi.RemoteException(
                    "Error thrown by an enterprise Bean", e);
            } catch (java.rmi.RemoteException e) {
                rctx.sysExc = e;
                throw e;
            } finally {
                postInvoke(rctx);
            }
        } catch(java.rmi.RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }
    }
    
    /**
     * Overload that takes a whole AddressDO, with the same declared checked exceptions and the
     * same pass-through handling as the four-string version.
     */
    public void setAddress(com.bratedex.customer.AddressDO param0)
         throws java.rmi.RemoteException,javax.ejb.CreateException,javax.naming.NamingException {
        try {
            JEntityContext jec = null;
            EJBInvocation inv = new EJBInvocation();
            inv.methodPermissionSignature = "";
            inv.arguments = new Object[1];
            // The argument array has length 1 here against 4 in the other overload, so the
            // invocation shows which overload was called.
            inv.arguments[0] = param0;
    
            org.objectweb.jonas_ejb.container.RequestCtx rctx=preInvoke(2);
            JOnASCustomerEJB_936877869Bean bean = null;
            try {
                // get the instance from context
                jec = this.bs.getICtx(rctx.currTx, true);
    
                // get the associated bean
                bean = (JOnASCustomerEJB_936877869Bean) jec.getInstance();
                inv.bean = bean;
    
                checkSecurity(inv);
                rctx.bmcalled=true;
                bean.setAddress(
                param0);
            } catch (javax.ejb.AccessLocalException e) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", e);
            } catch (RuntimeException e) {
                rctx.sysExc = e;
                throw new java.rmi.RemoteException(
                    "RuntimeException thrown by an enterprise Bean", e);
            } catch (Error e) {
                rctx.sysExc = e;
                throw new java.rmi.RemoteException(
                    "Error thrown by an enterprise Bean", e);
            } catch (java.rmi.RemoteException e) {
                rctx.sysExc = e;
                throw e;
            } finally {
                postInvoke(rctx);
            }
        } catch(java.rmi.RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }
    }
    
    /**
     * Returns the bean's credit flag as a primitive boolean; a failure cannot yield a default
     * value and always ends as an exception.
     */
    public boolean getHasGoodCredit()
         throws java.rmi.RemoteException {
        try {
            JEntityContext jec = null;
            EJBInvocation inv = new EJBInvocation();
            inv.methodPermissionSignature = "";
    
            inv.arguments = new Object[0];
            org.objectweb.jonas_ejb.container.RequestCtx rctx=preInvoke(2);
            JOnASCustomerEJB_936877869Bean bean = null;
            try {
                // get the instance from context
                jec = this.bs.getICtx(rctx.currTx, true);
    
                // get the associated bean
                bean = (JOnASCustomerEJB_936877869Bean) jec.getInstance();
                inv.bean = bean;
    
                checkSecurity(inv);
                rctx.bmcalled=true;
                // The flag is read only after checkSecurity succeeds; a refused caller gets
                // AccessException and never sees the value.
                return bean.getHasGoodCredit(
                    );
            } catch (javax.ejb.AccessLocalException e) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", e);
            } catch (RuntimeException e) {
                rctx.sysExc = e;
                throw new java.rmi.RemoteException(
                    "RuntimeException thrown by an enterprise Bean", e);
            } catch (Error e) {
                rctx.sysExc = e;
                throw new java.rmi.RemoteException(
                    "Error thrown by an enterprise Bean", e);
            } catch (java.rmi.RemoteException e) {
                rctx.sysExc = e;
                throw e;
            } finally {
                postInvoke(rctx);
            }
        } catch(java.rmi.RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }
    }
    
    /**
     * Stores the credit flag on the bean through the standard request template.
     */
    public void setHasGoodCredit(boolean param0)
         throws java.rmi.RemoteException {
        try {
            JEntityContext jec = null;
            EJBInvocation inv = new EJBInvocation();
            inv.methodPermissionSignature = "";
            inv.arguments = new Object[1];
            // The argument array holds Objects, so the primitive is boxed; Boolean.valueOf returns
            // the shared TRUE or FALSE instances.
            inv.arguments[0] = Boolean.valueOf(param0);
    
            org.objectweb.jonas_ejb.container.RequestCtx rctx=preInvoke(2);
            JOnASCustomerEJB_936877869Bean bean = null;
            try {
                // get the instance from context
                jec = this.bs.getICtx(rctx.currTx, true);
    
                // get the associated bean
                bean = (JOnASCustomerEJB_936877869Bean) jec.getInstance();
                inv.bean = bean;
    
                checkSecurity(inv);
                rctx.bmcalled=true;
                // The primitive value, not the boxed copy, is what the bean receives.
                bean.setHasGoodCredit(
                param0);
            } catch (javax.ejb.AccessLocalException e) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", e);
            } catch (RuntimeException e) {
                rctx.sysExc = e;
                throw new java.rmi.RemoteException(
                    "RuntimeException thrown by an enterprise Bean", e);
            } catch (Error e) {
                rctx.sysExc = e;
                throw new java.rmi.RemoteException(
                    "Error thrown by an enterprise Bean", e);
            } catch (java.rmi.RemoteException e) {
                rctx.sysExc = e;
                throw e;
            } finally {
                postInvoke(rctx);
            }
        } catch(java.rmi.RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }
    }
    

    /**
     * Marks the entity removed in the transaction's context instead of calling a bean method;
     * exception translation and postInvoke follow the business-method template.
     */
    public void remove()
            throws java.rmi.RemoteException, javax.ejb.RemoveException {
        try {
            RequestCtx rec = null;
            JEntityContext jec = null;

            EJBInvocation inv = new EJBInvocation();
            inv.methodPermissionSignature = "";
            inv.arguments = new Object[0];
            rec = preInvoke(2);
            try {
                // Unlike the business methods, security is checked before the context lookup and
                // without a bean in the invocation, so a refused caller never triggers the lookup.
                checkSecurity(inv);
                // The lookup happens only once the check has passed, and uses the same true flag
                // as the business methods.
                jec = this.bs.getICtx(rec.currTx, true);
                rec.bmcalled = true;
                // Removal is only flagged on the context here; the call returns once the flag is
                // set, and the sequence after postInvoke is not driven from this method.
                jec.setRemoved();
            } catch (javax.ejb.AccessLocalException jae) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", jae);
            } catch (RuntimeException t) {
                rec.sysExc = t;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", t);
            } catch (Error t) {
                rec.sysExc = t;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", t);
            } catch (java.rmi.RemoteException re) {
                // A RemoteException raised during removal is recorded and rethrown as it is,
                // matching the business methods.
                rec.sysExc = re;
                throw re;
            } finally {
            // Runs whether removal succeeded or failed, so the request opened by preInvoke is
            // always closed.
            postInvoke(rec);
            }

        } catch (java.rmi.RemoteException re) {
           // return exceptions thrown by RMI layer.
            RmiUtility.rethrowRmiException(re);
            // Reached only when RmiUtility returns normally; the caller then gets the original
            // RemoteException.
            throw re;
        }
    }


    /**  
     * @return Returns the primary key 
     */    
    public Object getPrimaryKey() {
        // The stored key is a persistent name, which is converted to a client-visible key by
        // casting the home to a Coder and encoding it.
        try {
            // Both casts can fail, and so can encode; every failure, including ClassCastException,
            // ends up in the catch below.
            return ((org.objectweb.jonas_ejb.container.jorm.Coder)getEJBHome()).encode((PName)super.getPrimaryKey());   
        } catch (Exception e) {
            // The failure is logged at ERROR level before being rethrown, so it shows in the trace
            // even if the caller discards the EJBException.
            TraceEjb.interp.log(BasicLevel.ERROR, "Impossible to translate the PName in Primary key",e);
            // The EJBException keeps the original as its cause, so the first failure is not lost.
            throw new EJBException("Impossible to translate the PName in Primary key", e);
        }
    }
    
    /* Retrieve the persistent name */
    public PName getPName() {
        // Returns the raw persistent name without encoding, unlike getPrimaryKey; a
        // ClassCastException here is not caught.
        return (PName)super.getPrimaryKey();
    }
    
    
    /* 
     **************************** One to Many set management **************************
     */
    /* Get methods */
    public java.util.Collection jonasGetReservations() {

        // invocation variable defines
        JEntityContext jec = null;
        // Relationship accessors follow a second template: no EJBInvocation and no checkSecurity,
        // preInvoke(3) instead of 2, a context lookup flag of false, and every failure reported as
        // an unchecked EJBException rather than a RemoteException.
        JOnASCustomerEJB_936877869Bean bean = null;
        // rctx stays null only if preInvoke throws, and in that case the method leaves before the
        // finally that would pass rctx to postInvoke.
        RequestCtx rctx = null;
        
        try {
            // A RemoteException from opening the request is wrapped at once; because this is
            // outside the try-finally, postInvoke is not called for a request that never opened.
            rctx=preInvoke(3);
        } catch (RemoteException re) {
            throw new EJBException("Remote Exception raised:", re);
        }
        try {
 
            try {
                // get the instance from context
                jec = this.bs.getICtx(rctx.currTx, false);
                // The context is fetched with false where the business methods pass true; the
                // instance is again the one bound to rctx.currTx.
                bean = (JOnASCustomerEJB_936877869Bean) jec.getInstance();

                // method call and result catching
                rctx.bmcalled=true;
                // The bean's collection is returned as it is, with no copy made.
                return bean.jonasGetReservations();

            } catch (javax.ejb.EJBException e) {
                // Must stay ahead of the RuntimeException clause: EJBException is a
                // RuntimeException, and moving that clause first would wrap an EJBException inside
                // another one.
                rctx.sysExc = e;
                throw e;
            } catch (RuntimeException e) {
                // Other runtime failures are recorded in sysExc and wrapped in an EJBException
                // that keeps the cause.
                rctx.sysExc = e;
                throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
            } catch (Error e) {
                rctx.sysExc = e;
                throw new EJBException("Error thrown by an enterprise Bean" + e);
            } catch(java.rmi.RemoteException e) {
                // A checked RemoteException raised inside the block is recorded and turned into an
                // unchecked EJBException, since this method declares no checked exceptions.
                rctx.sysExc = e;
                throw new EJBException("Remote Exception raised:", e);
            }
        } finally {
            try {
                // postInvoke always runs for an opened request, and a RemoteException from it
                // becomes an EJBException that replaces any exception already thrown.
                postInvoke(rctx);
            } catch (RemoteException re) {
                throw new EJBException("Remote Exception raised:", re);
            }
        
        }
    }
    
    /* Set methods */
    public void jonasSetReservations(java.util.Collection newValue)  {
        // invocation variable defines
        org.objectweb.jonas_ejb.container.JEntityContext jec = null;
        // Replaces the reservations collection on the bean through the relationship template; the
        // collection is handed over as received.
        JOnASCustomerEJB_936877869Bean bean = null;
        RequestCtx rctx = null;
        
        try {
            rctx=preInvoke(3);
        } catch (RemoteException re) {
            throw new EJBException("Remote Exception raised:", re);
        }
        try {
 
            try {
                // get the instance from context
                jec = this.bs.getICtx(rctx.currTx, false);
                bean = (JOnASCustomerEJB_936877869Bean) jec.getInstance();

                // method call and result catching
                rctx.bmcalled=true;
                // No security check runs before this call, unlike the remote business methods.
                bean.jonasSetReservations(
                newValue);


            } catch (javax.ejb.EJBException e) {
                // Bean EJBExceptions are recorded and passed on unchanged, which is the reason
                // this clause precedes the general RuntimeException clause.
                rctx.sysExc = e;
                throw e;
            } catch (RuntimeException e) {
                rctx.sysExc = e;
                throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
            } catch (Error e) {
                rctx.sysExc = e;
                throw new EJBException("Error thrown by an enterprise Bean" + e);
            } catch(java.rmi.RemoteException e) {
                rctx.sysExc = e;
                throw new EJBException("Remote Exception raised:", e);
            }
        } finally {
            try {
                postInvoke(rctx);
            } catch (RemoteException re) {
                throw new EJBException("Remote Exception raised:", re);
            }
        
        }
    }
     
    /* Add methods */
    public void jonasAddReservations(org.objectweb.jonas_gen.com.titan.reservation.JOnASReservationEJBCoherenceHelper param)  {
        // invocation variable defines
        org.objectweb.jonas_ejb.container.JEntityContext jec = null;
        // Adds one reservation to the bean's reservation relationship through the relationship
        // template.
        JOnASCustomerEJB_936877869Bean bean = null;
        RequestCtx rctx = null;
        
        try {
            rctx=preInvoke(3);
        } catch (RemoteException re) {
            throw new EJBException("Remote Exception raised:", re);
        }
        try {
 
            try {
                // get the instance from context
                jec = this.bs.getICtx(rctx.currTx, false);
                bean = (JOnASCustomerEJB_936877869Bean) jec.getInstance();

                // method call and result catching
                rctx.bmcalled=true;
                // The helper argument reaches the bean unchanged; this method adds no checks of
                // its own.
                bean.jonasAddReservations(
                param);


            } catch (javax.ejb.EJBException e) {
                rctx.sysExc = e;
                throw e;
            } catch (RuntimeException e) {
                rctx.sysExc = e;
                throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
            } catch (Error e) {
                rctx.sysExc = e;
                throw new EJBException("Error thrown by an enterprise Bean" + e);
            } catch(java.rmi.RemoteException e) {
                rctx.sysExc = e;
                throw new EJBException("Remote Exception raised:", e);
            }
        } finally {
            try {
                postInvoke(rctx);
            } catch (RemoteException re) {
                throw new EJBException("Remote Exception raised:", re);
            }
        
        }
    }
    
    /* Delete methods */
    public void jonasRemoveReservations(org.objectweb.jonas_gen.com.titan.reservation.JOnASReservationEJBCoherenceHelper param) {
        // invocation variable defines
        org.objectweb.jonas_ejb.container.JEntityContext jec = null;
        // Removes one reservation from the bean's reservation relationship, with the same error
        // mapping as the add method.
        JOnASCustomerEJB_936877869Bean bean = null;
        RequestCtx rctx = null;
        
        try {
            rctx=preInvoke(3);
        } catch (RemoteException re) {
            throw new EJBException("Remote Exception raised:", re);
        }
        try {
 
            try {
                // get the instance from context
                jec = this.bs.getICtx(rctx.currTx, false);
                bean = (JOnASCustomerEJB_936877869Bean) jec.getInstance();

                // method call and result catching
                rctx.bmcalled=true;
                // Whether removing a reservation that is not present is an error is up to the
                // bean; nothing here checks membership.
                bean.jonasRemoveReservations(
                param);


            } catch (javax.ejb.EJBException e) {
                rctx.sysExc = e;
                throw e;
            } catch (RuntimeException e) {
                rctx.sysExc = e;
                throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
            } catch (Error e) {
                rctx.sysExc = e;
                throw new EJBException("Error thrown by an enterprise Bean" + e);
            } catch(java.rmi.RemoteException e) {
                rctx.sysExc = e;
                throw new EJBException("Remote Exception raised:", e);
            }
        } finally {
            try {
                postInvoke(rctx);
            } catch (RemoteException re) {
                throw new EJBException("Remote Exception raised:", re);
            }
        
        }
    }
    
    /* 
     **************************** One to Many set management **************************
     */
    /* Get methods */
    public java.util.Collection jonasGetPhoneNumbers() {

        // invocation variable defines
        JEntityContext jec = null;
        // Returns the bean's phone-number collection, following the same steps as
        // jonasGetReservations.
        JOnASCustomerEJB_936877869Bean bean = null;
        RequestCtx rctx = null;
        
        try {
            rctx=preInvoke(3);
        } catch (RemoteException re) {
            throw new EJBException("Remote Exception raised:", re);
        }
        try {
 
            try {
                // get the instance from context
                jec = this.bs.getICtx(rctx.currTx, false);
                bean = (JOnASCustomerEJB_936877869Bean) jec.getInstance();

                // method call and result catching
                rctx.bmcalled=true;
                // The collection object comes back from the bean without being copied.
                return bean.jonasGetPhoneNumbers();

            } catch (javax.ejb.EJBException e) {
                rctx.sysExc = e;
                throw e;
            } catch (RuntimeException e) {
                rctx.sysExc = e;
                throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
            } catch (Error e) {
                rctx.sysExc = e;
                throw new EJBException("Error thrown by an enterprise Bean" + e);
            } catch(java.rmi.RemoteException e) {
                rctx.sysExc = e;
                throw new EJBException("Remote Exception raised:", e);
            }
        } finally {
            try {
                postInvoke(rctx);
            } catch (RemoteException re) {
                throw new EJBException("Remote Exception raised:", re);
            }
        
        }
    }
    
    /* Set methods */
    public void jonasSetPhoneNumbers(java.util.Collection newValue)  {
        // invocation variable defines
        org.objectweb.jonas_ejb.container.JEntityContext jec = null;
        // Replaces the phone-number collection on the bean through the relationship template.
        JOnASCustomerEJB_936877869Bean bean = null;
        RequestCtx rctx = null;
        
        try {
            rctx=preInvoke(3);
        } catch (RemoteException re) {
            throw new EJBException("Remote Exception raised:", re);
        }
        try {
 
            try {
                // get the instance from context
                jec = this.bs.getICtx(rctx.currTx, false);
                bean = (JOnASCustomerEJB_936877869Bean) jec.getInstance();

                // method call and result catching
                rctx.bmcalled=true;
                // The new collection is passed to the bean as received.
                bean.jonasSetPhoneNumbers(
                newValue);


            } catch (javax.ejb.EJBException e) {
                rctx.sysExc = e;
                throw e;
            } catch (RuntimeException e) {
                rctx.sysExc = e;
                throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
            } catch (Error e) {
                rctx.sysExc = e;
                throw new EJBException("Error thrown by an enterprise Bean" + e);
            } catch(java.rmi.RemoteException e) {
                rctx.sysExc = e;
                throw new EJBException("Remote Exception raised:", e);
            }
        } finally {
            try {
                postInvoke(rctx);
            } catch (RemoteException re) {
                throw new EJBException("Remote Exception raised:", re);
            }
        
        }
    }
     
    /* Add methods */
    public void jonasAddPhoneNumbers(org.objectweb.jonas_gen.com.titan.phone.JOnASPhoneEJBCoherenceHelper param)  {
        // invocation variable defines
        org.objectweb.jonas_ejb.container.JEntityContext jec = null;
        // Adds one phone to the phone-number relationship through the relationship template.
        JOnASCustomerEJB_936877869Bean bean = null;
        RequestCtx rctx = null;
        
        try {
            rctx=preInvoke(3);
        } catch (RemoteException re) {
            throw new EJBException("Remote Exception raised:", re);
        }
        try {
 
            try {
                // get the instance from context
                jec = this.bs.getICtx(rctx.currTx, false);
                bean = (JOnASCustomerEJB_936877869Bean) jec.getInstance();

                // method call and result catching
                rctx.bmcalled=true;
                // The phone helper reaches the bean unchanged.
                bean.jonasAddPhoneNumbers(
                param);


            } catch (javax.ejb.EJBException e) {
                rctx.sysExc = e;
                throw e;
            } catch (RuntimeException e) {
                rctx.sysExc = e;
                throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
            } catch (Error e) {
                rctx.sysExc = e;
                throw new EJBException("Error thrown by an enterprise Bean" + e);
            } catch(java.rmi.RemoteException e) {
                rctx.sysExc = e;
                throw new EJBException("Remote Exception raised:", e);
            }
        } finally {
            try {
                postInvoke(rctx);
            } catch (RemoteException re) {
                throw new EJBException("Remote Exception raised:", re);
            }
        
        }
    }
    
    /* Delete methods */
    public void jonasRemovePhoneNumbers(org.objectweb.jonas_gen.com.titan.phone.JOnASPhoneEJBCoherenceHelper param) {
        // invocation variable defines
        org.objectweb.jonas_ejb.container.JEntityContext jec = null;
        // Removes one phone from the phone-number relationship, with the same error mapping as the
        // add method.
        JOnASCustomerEJB_936877869Bean bean = null;
        RequestCtx rctx = null;
        
        try {
            rctx=preInvoke(3);
        } catch (RemoteException re) {
            throw new EJBException("Remote Exception raised:", re);
        }
        try {
 
            try {
                // get the instance from context
                jec = this.bs.getICtx(rctx.currTx, false);
                bean = (JOnASCustomerEJB_936877869Bean) jec.getInstance();

                // method call and result catching
                rctx.bmcalled=true;
                // Any membership check for the phone being removed is left to the bean.
                bean.jonasRemovePhoneNumbers(
                param);


            } catch (javax.ejb.EJBException e) {
                rctx.sysExc = e;
                throw e;
            } catch (RuntimeException e) {
                rctx.sysExc = e;
                throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
            } catch (Error e) {
                rctx.sysExc = e;
                throw new EJBException("Error thrown by an enterprise Bean" + e);
            } catch(java.rmi.RemoteException e) {
                rctx.sysExc = e;
                throw new EJBException("Remote Exception raised:", e);
            }
        } finally {
            try {
                postInvoke(rctx);
            } catch (RemoteException re) {
                throw new EJBException("Remote Exception raised:", re);
            }
        
        }
    }
    
    /* 
     * Get method
     */
    public JOnASCreditCardEJBCoherenceHelper jonasGetCreditCard() {

        // invocation variable defines
        JEntityContext jec = null;
        // The credit card is a single-valued relationship, so there is only a get/set pair and no
        // add or remove methods.
        JOnASCustomerEJB_936877869Bean bean = null;
        RequestCtx rctx = null;
        
        try {
            rctx=preInvoke(3);
        } catch (RemoteException re) {
            throw new EJBException("Remote Exception raised:", re);
        }
        try {
 
            try {
                // get the instance from context
                jec = this.bs.getICtx(rctx.currTx, false);
                bean = (JOnASCustomerEJB_936877869Bean) jec.getInstance();

                // method call and result catching
                rctx.bmcalled=true;
                // Returns whatever reference the bean holds, null included, without wrapping it.
                return bean.jonasGetCreditCard();

            } catch (javax.ejb.EJBException e) {
                rctx.sysExc = e;
                throw e;
            } catch (RuntimeException e) {
                rctx.sysExc = e;
                throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
            } catch (Error e) {
                rctx.sysExc = e;
                throw new EJBException("Error thrown by an enterprise Bean" + e);
            } catch(java.rmi.RemoteException e) {
                rctx.sysExc = e;
                throw new EJBException("Remote Exception raised:", e);
            }
        } finally {
            try {
                postInvoke(rctx);
            } catch (RemoteException re) {
                throw new EJBException("Remote Exception raised:", re);
            }
        
        }
    }
    
    /* Set method */
    public void jonasSetCreditCard(JOnASCreditCardEJBCoherenceHelper param)  {
        // invocation variable defines
        org.objectweb.jonas_ejb.container.JEntityContext jec = null;
        // Sets the single credit card reference on the bean through the relationship template.
        JOnASCustomerEJB_936877869Bean bean = null;
        RequestCtx rctx = null;
        
        try {
            rctx=preInvoke(3);
        } catch (RemoteException re) {
            throw new EJBException("Remote Exception raised:", re);
        }
        try {
 
            try {
                // get the instance from context
                jec = this.bs.getICtx(rctx.currTx, false);
                bean = (JOnASCustomerEJB_936877869Bean) jec.getInstance();

                // method call and result catching
                rctx.bmcalled=true;
                // The helper, or null, goes to the bean unchanged.
                bean.jonasSetCreditCard(
                param);


            } catch (javax.ejb.EJBException e) {
                rctx.sysExc = e;
                throw e;
            } catch (RuntimeException e) {
                rctx.sysExc = e;
                throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
            } catch (Error e) {
                rctx.sysExc = e;
                throw new EJBException("Error thrown by an enterprise Bean" + e);
            } catch(java.rmi.RemoteException e) {
                rctx.sysExc = e;
                throw new EJBException("Remote Exception raised:", e);
            }
        } finally {
            try {
                postInvoke(rctx);
            } catch (RemoteException re) {
                throw new EJBException("Remote Exception raised:", re);
            }
        
        }
    }
    
    /* 
     * Get method
     */
    public org.objectweb.jonas_gen.com.titan.address.JOnASAddressEJBCoherenceHelper jonasGetHomeAddress() {

        // invocation variable defines
        JEntityContext jec = null;
        // Reads the single-valued home address relationship through the same template as the
        // credit card getter.
        JOnASCustomerEJB_936877869Bean bean = null;
        RequestCtx rctx = null;
        
        try {
            rctx=preInvoke(3);
        } catch (RemoteException re) {
            throw new EJBException("Remote Exception raised:", re);
        }
        try {
 
            try {
                // get the instance from context
                jec = this.bs.getICtx(rctx.currTx, false);
                bean = (JOnASCustomerEJB_936877869Bean) jec.getInstance();

                // method call and result catching
                rctx.bmcalled=true;
                // The bean's reference is returned directly, so a null address reaches the caller
                // as null.
                return bean.jonasGetHomeAddress();

            } catch (javax.ejb.EJBException e) {
                rctx.sysExc = e;
                throw e;
            } catch (RuntimeException e) {
                rctx.sysExc = e;
                throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
            } catch (Error e) {
                rctx.sysExc = e;
                throw new EJBException("Error thrown by an enterprise Bean" + e);
            } catch(java.rmi.RemoteException e) {
                rctx.sysExc = e;
                throw new EJBException("Remote Exception raised:", e);
            }
        } finally {
            try {
                postInvoke(rctx);
            } catch (RemoteException re) {
                throw new EJBException("Remote Exception raised:", re);
            }
        
        }
    }
    
    /* Set method */
    public void jonasSetHomeAddress(org.objectweb.jonas_gen.com.titan.address.JOnASAddressEJBCoherenceHelper param)  {
        // invocation variable defines
        org.objectweb.jonas_ejb.container.JEntityContext jec = null;
        // Sets the single home address reference on the bean through the relationship template.
        JOnASCustomerEJB_936877869Bean bean = null;
        RequestCtx rctx = null;
        
        try {
            rctx=preInvoke(3);
        } catch (RemoteException re) {
            throw new EJBException("Remote Exception raised:", re);
        }
        try {
 
            try {
                // get the instance from context
                jec = this.bs.getICtx(rctx.currTx, false);
                bean = (JOnASCustomerEJB_936877869Bean) jec.getInstance();

                // method call and result catching
                rctx.bmcalled=true;
                // The argument is passed on unchanged; any validation is left to the bean.
                bean.jonasSetHomeAddress(
                param);


            } catch (javax.ejb.EJBException e) {
                rctx.sysExc = e;
                throw e;
            } catch (RuntimeException e) {
                rctx.sysExc = e;
                throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
            } catch (Error e) {
                rctx.sysExc = e;
                throw new EJBException("Error thrown by an enterprise Bean" + e);
            } catch(java.rmi.RemoteException e) {
                rctx.sysExc = e;
                throw new EJBException("Remote Exception raised:", e);
            }
        } finally {
            try {
                // Closes the request even when the setter failed, converting a RemoteException
                // from postInvoke into an EJBException.
                postInvoke(rctx);
            } catch (RemoteException re) {
                throw new EJBException("Remote Exception raised:", re);
            }
        
        }
    }
    
}
