/*
 * Serves as the remote home of a stateful session bean. create asks the session factory for a new
 * instance, binds its context to the current transaction, checks security, runs ejbCreate and
 * returns the instance's remote object. remove resolves a handle and removes the object it points
 * to. Both wrap their work in preInvoke/postInvoke, record system failures in ctx.sysExc, turn
 * security, runtime and Error failures into RemoteException, and pass every RemoteException
 * through RmiUtility.rethrowRmiException.
 */
package org.objectweb.jonas_gen.jaasclient.beans.secusb;

import jaasclient.beans.secusb.JAASOp;
import jaasclient.beans.secusb.JAASOpBean;
import jaasclient.beans.secusb.JAASOpHome;

import java.rmi.RemoteException;

import javax.ejb.AccessLocalException;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.jonas_ejb.container.JSessionContext;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionHome;
import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.objectweb.jonas_ejb.container.JStatefulContext;
import org.objectweb.jonas_ejb.container.JStatefulFactory;
import org.objectweb.jonas_ejb.container.JStatefulSwitch;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.deployment.api.SessionDesc;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

public class JOnASJAASOp135728863Home extends JSessionHome
    implements JAASOpHome
{

    public JOnASJAASOp135728863Home(SessionDesc sessionDesc, JSessionFactory bf)
        throws RemoteException
    {
        super(sessionDesc, bf);
    }

    public JAASOp create(String s)
        throws CreateException, RemoteException
    {
    	try {
        EJBInvocation ejbInv = new EJBInvocation();
        // Method name, interface kind and parameter types identify this call to checkSecurity.
        ejbInv.methodPermissionSignature = "create,Home,java.lang.String";
        ejbInv.arguments = new Object[] {
            s
        };
        // postInvoke in the finally block closes this context on every path, including failures.
        RequestCtx ctx = preInvoke(0);
        JStatefulSwitch jss = null;
        JAASOpBean jaasopbean = null;
        try
        {
            JSessionFactory jsessionfactory = (JSessionFactory)bf;
            jss = (JStatefulSwitch)jsessionfactory.createEJB();
            JSessionContext ictx = jsessionfactory.getJContext(jss);
            ctx.ejbContext = ictx;
            // The context is tied to the caller's transaction before the bean instance is fetched
            // or used.
            jss.bindICtx(ctx.currTx, (JStatefulContext)ictx);
            jaasopbean = (JAASOpBean)ictx.getInstance();
            ejbInv.bean = jaasopbean;
            // This runs after ejbInv.bean is set but before ejbCreate, so a denied caller never
            // reaches the bean's own create logic.
            checkSecurity(ejbInv);
            ctx.bmcalled = true;
            jaasopbean.ejbCreate(s);
            // Reached only if ejbCreate returns normally; any exception skips this state change.
            ictx.setState(2);
        }
        catch(AccessLocalException ae)
        {
        	// Unlike the other failure paths, a security refusal is not recorded in ctx.sysExc.
        	throw new RemoteException("Security Exception thrown by an enterprise Bean", ae);
        }
        catch(RuntimeException e)
        {
            ctx.sysExc = e;
            throw new RemoteException("RuntimeException thrown by an enterprise Bean", e);
        }
        catch(Error e)
        {
            ctx.sysExc = e;
            throw new RemoteException("Error thrown by an enterprise Bean", e);
        }
        catch(RemoteException e)
        {
            ctx.sysExc = e;
            throw e;
        }
        finally
        {
            postInvoke(ctx);
        }
        // jss is non-null here, because any failure in the try block has already thrown.
        return (JAASOp)jss.getRemote();
    	} catch (RemoteException ex) {
    		// If rethrowRmiException returns instead of throwing, the original exception is
    		// rethrown unchanged.
    		RmiUtility.rethrowRmiException(ex);
    		throw ex;
    	}
    }

    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
    	try {
        EJBInvocation ejbInv = new EJBInvocation();
        ejbInv.methodPermissionSignature = "remove,Home,javax.ejb.Handle";
        ejbInv.arguments = new Object[] {
            handle
        };
        RequestCtx ctx = preInvoke(0);
        EJBObject ejbObject = null;
        try
        {
            checkSecurity(ejbInv);
            // A null handle fails here with a NullPointerException, which is caught as a
            // RuntimeException and wrapped.
            ejbObject = handle.getEJBObject();
            ctx.bmcalled = true;
            ejbObject.remove();
        }
        catch(AccessLocalException ae)
        {
            throw new RemoteException("Security Exception thrown by an enterprise Bean", ae);
        }
        catch(RuntimeException e)
        {
            ctx.sysExc = e;
            throw new RemoteException("RuntimeException thrown by an enterprise Bean", e);
        }
        catch(Error e)
        {
        	ctx.sysExc = e;
        	throw new RemoteException("Error thrown by an enterprise Bean", e);
        }
        catch(RemoteException e)
        {
            ctx.sysExc = e;
            throw e;
        }
        finally
        {
            postInvoke(ctx);
        }
    	} catch (RemoteException ex) {
    		RmiUtility.rethrowRmiException(ex);
    		throw ex;
    	}
    }

    public JSessionRemote createRemoteObject()
        throws RemoteException
    {
		try {
        	// The cast needs bf to be a JStatefulFactory, matching the stateful switch used by
        	// create.
        	return new JOnASJAASOp135728863Remote((JStatefulFactory)bf);
		} catch (RemoteException ex) {
			RmiUtility.rethrowRmiException(ex);
			throw ex;
		}
    }

    public static final String JONAS_VERSION = "4.8.5";

}
