/*
 * Server-side remote object for one account entity bean, routing each client call to the bean
 * instance bound to the caller's transaction. The getters and setters follow one pattern: build an
 * EJBInvocation, get a RequestCtx from preInvoke, fetch the instance through bs.getICtx, run
 * checkSecurity, mark rctx.bmcalled, delegate, and hand the context to postInvoke in a finally
 * block. Bean failures become RemoteException and are recorded in rctx.sysExc, and an outer catch
 * passes each RemoteException through RmiUtility.rethrowRmiException before rethrowing it. Primary
 * keys are held as PName values and encoded through the home.
 */
package org.objectweb.jonas_gen.eb;

import eb.Account;

import java.rmi.AccessException;
import java.rmi.RemoteException;

import javax.ejb.AccessLocalException;
import javax.ejb.EJBException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.carol.util.configuration.ConfigurationRepository;
import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntityRemote;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.container.jorm.Coder;
import org.objectweb.jonas_ejb.container.jorm.PObject;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.jonas_ejb.svc.JHandleIIOP;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.util.monolog.api.BasicLevel;

public class JOnASAccountImpl21832599253Remote extends JEntityRemote
    implements PObject, Account
{
    public JOnASAccountImpl21832599253Remote(JEntityFactory bf)
        throws RemoteException
    {
	super(bf);
    }

    public Handle getHandle() {
        // The current configuration's protocol picks the handle type: only the exact,
        // case-sensitive name iiop yields JHandleIIOP, and any other name gives the generated
        // handle class.
        if (ConfigurationRepository.getCurrentConfiguration().getProtocol().getName().equals("iiop")) {
            return new JHandleIIOP(this);
        } else {
            return new JOnASAccountImpl21832599253Handle(this);
        }
    }

    public int getNumber() throws RemoteException {
        try {
        EJBInvocation ejbi = new EJBInvocation();
        ejbi.methodPermissionSignature = "";
        ejbi.arguments = new Object[]{};
	// The context's current transaction selects the instance below, and postInvoke in the finally
	// block receives this same context even when the call fails.
	RequestCtx rctx = preInvoke(2);
	try {
	    // Fetched before checkSecurity so that ejbi.bean is already set when the security check
	    // runs.
	    JOnASAccountImpl21832599253Bean instance = (JOnASAccountImpl21832599253Bean)
		bs.getICtx(rctx.currTx, true).getInstance();
            ejbi.bean = instance;
	    checkSecurity(ejbi);
	    // Set only after checkSecurity returns, so a rejected call reaches postInvoke without this
	    // method having set it.
	    rctx.bmcalled = true;
	    return instance.getNumber (
		    );
	} catch (AccessLocalException ae) {
	    // A security denial becomes AccessException without being recorded in sysExc, unlike the
	    // failures below.
	    throw new AccessException("Security Exception thrown by an enterprise Bean", ae);
	} catch (RuntimeException re) {
	    // Runtime exceptions and Errors from the bean are stored in sysExc, on the context
	    // postInvoke receives, and rethrown wrapped in RemoteException.
	    rctx.sysExc = re;
	    throw new RemoteException("RuntimeException thrown by an enterprise Bean", re);
	} catch (java.lang.Error th) {
	    rctx.sysExc = th;
	    throw new RemoteException("Error thrown by an enterprise Bean", th);
	} catch (RemoteException re) {
	    // A RemoteException from the bean is recorded the same way but rethrown unchanged.
	    rctx.sysExc = re;
	    throw re;
	} finally {
	    postInvoke(rctx);
	}
        } catch (RemoteException re) {
            // Passed to RmiUtility first; if that returns normally, the same exception is
            // rethrown.
            RmiUtility.rethrowRmiException(re); 
            throw re;
        }

    }
    public double getBalance() throws RemoteException {
        try {
        EJBInvocation ejbi = new EJBInvocation();
        ejbi.methodPermissionSignature = "";
        ejbi.arguments = new Object[]{};
	RequestCtx rctx = preInvoke(2);
	try {
	    JOnASAccountImpl21832599253Bean instance = (JOnASAccountImpl21832599253Bean)
		bs.getICtx(rctx.currTx, true).getInstance();
            ejbi.bean = instance;
	    checkSecurity(ejbi);
	    rctx.bmcalled = true;
	    return instance.getBalance (
		    );
	} catch (AccessLocalException ae) {
	    throw new AccessException("Security Exception thrown by an enterprise Bean", ae);
	} catch (RuntimeException re) {
	    rctx.sysExc = re;
	    throw new RemoteException("RuntimeException thrown by an enterprise Bean", re);
	} catch (java.lang.Error th) {
	    rctx.sysExc = th;
	    throw new RemoteException("Error thrown by an enterprise Bean", th);
	} catch (RemoteException re) {
	    rctx.sysExc = re;
	    throw re;
	} finally {
	    postInvoke(rctx);
	}
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re); 
            throw re;
        }

    }
    public void setBalance(double balance) throws RemoteException {
        try {
        EJBInvocation ejbi = new EJBInvocation();
        ejbi.methodPermissionSignature = "";
        // arguments is an Object array, so the double is boxed; a balance of 250.0 is stored as
        // Double 250.0.
        ejbi.arguments = new Object[]{ new Double(balance) };
	RequestCtx rctx = preInvoke(2);
	try {
	    JOnASAccountImpl21832599253Bean instance = (JOnASAccountImpl21832599253Bean)
		bs.getICtx(rctx.currTx, true).getInstance();
            ejbi.bean = instance;
	    checkSecurity(ejbi);
	    rctx.bmcalled = true;
	    instance.setBalance (
		    balance
		    );
	} catch (AccessLocalException ae) {
	    throw new AccessException("Security Exception thrown by an enterprise Bean", ae);
	} catch (RuntimeException re) {
	    rctx.sysExc = re;
	    throw new RemoteException("RuntimeException thrown by an enterprise Bean", re);
	} catch (java.lang.Error th) {
	    rctx.sysExc = th;
	    throw new RemoteException("Error thrown by an enterprise Bean", th);
	} catch (RemoteException re) {
	    rctx.sysExc = re;
	    throw re;
	} finally {
	    postInvoke(rctx);
	}
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re); 
            throw re;
        }

    }
    public String getCustomer() throws RemoteException {
        try {
        EJBInvocation ejbi = new EJBInvocation();
        ejbi.methodPermissionSignature = "";
        ejbi.arguments = new Object[]{};
	RequestCtx rctx = preInvoke(2);
	try {
	    JOnASAccountImpl21832599253Bean instance = (JOnASAccountImpl21832599253Bean)
		bs.getICtx(rctx.currTx, true).getInstance();
            ejbi.bean = instance;
	    checkSecurity(ejbi);
	    rctx.bmcalled = true;
	    return instance.getCustomer (
		    );
	} catch (AccessLocalException ae) {
	    throw new AccessException("Security Exception thrown by an enterprise Bean", ae);
	} catch (RuntimeException re) {
	    rctx.sysExc = re;
	    throw new RemoteException("RuntimeException thrown by an enterprise Bean", re);
	} catch (java.lang.Error th) {
	    rctx.sysExc = th;
	    throw new RemoteException("Error thrown by an enterprise Bean", th);
	} catch (RemoteException re) {
	    rctx.sysExc = re;
	    throw re;
	} finally {
	    postInvoke(rctx);
	}
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re); 
            throw re;
        }

    }
    public void setCustomer(String customer) throws RemoteException {
        try {
        EJBInvocation ejbi = new EJBInvocation();
        ejbi.methodPermissionSignature = "";
        ejbi.arguments = new Object[]{ customer };
	RequestCtx rctx = preInvoke(2);
	try {
	    JOnASAccountImpl21832599253Bean instance = (JOnASAccountImpl21832599253Bean)
		bs.getICtx(rctx.currTx, true).getInstance();
            ejbi.bean = instance;
	    checkSecurity(ejbi);
	    rctx.bmcalled = true;
	    instance.setCustomer (
		    customer
		    );
	} catch (AccessLocalException ae) {
	    throw new AccessException("Security Exception thrown by an enterprise Bean", ae);
	} catch (RuntimeException re) {
	    rctx.sysExc = re;
	    throw new RemoteException("RuntimeException thrown by an enterprise Bean", re);
	} catch (java.lang.Error th) {
	    rctx.sysExc = th;
	    throw new RemoteException("Error thrown by an enterprise Bean", th);
	} catch (RemoteException re) {
	    rctx.sysExc = re;
	    throw re;
	} finally {
	    postInvoke(rctx);
	}
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re); 
            throw re;
        }

    }
    public void remove() throws RemoteException, RemoveException {
        try {
        EJBInvocation ejbi = new EJBInvocation();
        ejbi.methodPermissionSignature = "";
        ejbi.arguments = new Object[]{};
	RequestCtx rctx = preInvoke(2);
	try {
	    // Unlike the accessors, security is checked before the context is fetched and ejbi.bean is
	    // left unset; removal itself only flags the context with setRemoved.
	    checkSecurity(ejbi);
	    JEntityContext ic = bs.getICtx(rctx.currTx, true);
	    rctx.bmcalled = true;
	    ic.setRemoved();
	} catch (AccessLocalException ae) {
	    throw new AccessException("Security Exception thrown by an enterprise Bean", ae);
	} catch (RuntimeException re) {
	    rctx.sysExc = re;
	    throw new RemoteException("RuntimeException thrown by an enterprise Bean", re);
	} catch (java.lang.Error th) {
	    rctx.sysExc = th;
	    throw new RemoteException("Error thrown by an enterprise Bean", th);
	} catch (RemoteException re) {
	    rctx.sysExc = re;
	    throw re;
	} finally {
	    postInvoke(rctx);
	}
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re); 
            throw re;
        }

    }

    public Object getPrimaryKey() {
	try {
	    // The stored key is a PName, which the home, cast to Coder, encodes into the bean's
	    // primary-key form; any failure, including a failed cast, is logged and rethrown as
	    // EJBException.
	    return ((Coder)getEJBHome()).encode((PName)super.getPrimaryKey());
	} catch (Exception e) {
	    TraceEjb.interp.log(BasicLevel.ERROR, "Impossible to translate the PName in Primary key", e);
	    throw new EJBException("Impossible to translate the PName in Primary key", e);
	}
    }

    public PName getPName() {
	// Returns the stored PName without encoding it.
	return (PName)super.getPrimaryKey();
    }
}
