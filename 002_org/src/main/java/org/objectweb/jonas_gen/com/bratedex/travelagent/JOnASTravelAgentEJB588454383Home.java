/*
 * Home object for a remote session bean: create hands a client a remote reference and
 * remove(Handle) discards the bean behind a handle. Both calls follow one sequence: build an
 * EJBInvocation, open a request context with preInvoke, run checkSecurity, set bmcalled, do the
 * work, then close the context with postInvoke in a finally block. Failures leave as
 * RemoteException, and runtime errors, errors and remote exceptions are also recorded in
 * ctx.sysExc. createRemoteObject builds the remote object from the bean factory bf, which it casts
 * to JStatelessFactory.
 */
package org.objectweb.jonas_gen.com.titan.travelagent;

import com.bratedex.travelagent.TravelAgentHomeRemote;
import com.bratedex.travelagent.TravelAgentRemote;

import java.rmi.RemoteException;

import javax.ejb.AccessLocalException;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionHome;
import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.objectweb.jonas_ejb.container.JSessionSwitch;
import org.objectweb.jonas_ejb.container.JStatelessFactory;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.deployment.api.SessionDesc;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

public class JOnASTravelAgentEJB588454383Home extends JSessionHome implements TravelAgentHomeRemote {
    public final static String JONAS_VERSION = "4.8.5";
    /** Model constructor. 
     * @param dd the session descriptor 
     * @param factory is the bean proxy factory 
     * @throws RemoteException on Exception
     */

    public JOnASTravelAgentEJB588454383Home (SessionDesc dd, JSessionFactory factory)
	throws RemoteException {
	super(dd, factory);
    }

    /** 
     * @return the business remote interface 
     * @throws RemoteException on Exception
     * @throws CreateException on Exception
     */

    public TravelAgentRemote create() 
	throws RemoteException, CreateException {
	try {

	    JSessionSwitch jss = null;
	    EJBInvocation ejbInv = new EJBInvocation();
	    // create takes no parameters, so the permission signature is empty and the argument array
	    // has no elements.
	    ejbInv.methodPermissionSignature = "";
	    Object callArgs[] = {};
	    ejbInv.arguments = callArgs;
	    // The context opened here is always closed by postInvoke in the finally block, whether
	    // createEJB returns or throws.
	    RequestCtx ctx = preInvoke(0);
	    try {
		checkSecurity(ejbInv);
		// bmcalled is set only after checkSecurity passes, so a denied caller leaves it false.
		ctx.bmcalled = true;
		jss = ((JSessionFactory)bf).createEJB();
	    } catch (AccessLocalException e) {
		throw new RemoteException("Security Exception thrown by an enterprise Bean", e);
	    } catch (RuntimeException e) {
		ctx.sysExc = e;
		throw new RemoteException("RuntimeException thrown by an enterprise Bean", e);
	    } catch (Error e) {
		ctx.sysExc = e;
		throw new RemoteException("Error thrown by an enterprise Bean", e);
	    } catch (RemoteException e) {
		ctx.sysExc = e;
		throw e;
	    } finally {
		postInvoke(ctx);
	    }

	    // This is reached only when createEJB returned normally, so jss has been assigned here.
	    return (TravelAgentRemote) getRemoteOrRemoteStub(jss.getRemote());
	} catch (RemoteException _ex) {
	    // If rethrowRmiException returns without throwing, the original exception is rethrown
	    // unchanged.
	    RmiUtility.rethrowRmiException ((RemoteException) _ex);
	    throw (RemoteException) _ex;
	}
    }

    /** 
     * @param arg0 the handle to remove 
     * @throws RemoteException on Exception
     * @throws RemoveException on Exception
     */

    public void remove(
		       final Handle arg0 ) 
	throws RemoteException, RemoveException {
	try {

	    EJBInvocation ejbInv = new EJBInvocation();
	    ejbInv.methodPermissionSignature = "";
	    // The handle is the single call argument, placed where checkSecurity can see it.
	    Object callArgs[] = {arg0};
	    ejbInv.arguments = callArgs;
	    RequestCtx ctx = preInvoke(0);
	    try {
		checkSecurity(ejbInv);
		// The handle is resolved before bmcalled is set, so a failure here leaves bmcalled false
		// and goes to the matching catch.
		EJBObject ejbObject = arg0.getEJBObject();
		ctx.bmcalled = true;
		ejbObject.remove();
	    } catch (AccessLocalException e) {
		throw new RemoteException("Security Exception thrown by an enterprise Bean", e);
	    } catch (RuntimeException e) {
		ctx.sysExc = e;
		throw new RemoteException("RuntimeException thrown by an enterprise Bean", e);
	    } catch (Error e) {
		ctx.sysExc = e;
		throw new RemoteException("Error thrown by an enterprise Bean", e);
	    } catch (RemoteException e) {
		ctx.sysExc = e;
		throw e;
	    } finally {
		postInvoke(ctx);
	    }

	} catch (RemoteException _ex) {
	    RmiUtility.rethrowRmiException ((RemoteException) _ex);
	    throw (RemoteException) _ex;
	}
    }

    /** 
     * @return the created object 
     * @throws RemoteException on Rmi Exception
     */

    public JSessionRemote createRemoteObject ()
	throws RemoteException {
	try {
	    // The cast fails with ClassCastException if bf is not a JStatelessFactory.
	    return new JOnASTravelAgentEJB588454383Remote ((JStatelessFactory) bf);
	} catch (RemoteException _ex) {
	    RmiUtility.rethrowRmiException ((RemoteException) _ex);
	    throw (RemoteException) _ex;
	}
    }

}


// End of file JOnASTravelAgentEJB588454383Home.java
