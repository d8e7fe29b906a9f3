/*
 * Exposes the Env session bean's remote home: clients create a bean or remove one by handle. Each
 * of the two calls builds an EJBInvocation, opens a RequestCtx with preInvoke(0), runs
 * checkSecurity, does its work and closes the context with postInvoke even when it fails. Failures
 * in the work are wrapped in RemoteException, and an outer handler passes each one to RmiUtility
 * before rethrowing it. createRemoteObject supplies the remote object that wraps the inherited
 * bean factory bf.
 */
package org.objectweb.jonas_gen.seltavex;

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

import seltavex.Env;
import seltavex.EnvHome;

/**
 * Gives EnvHome its behaviour by extending the container's JSessionHome, which provides bf,
 * preInvoke, postInvoke, checkSecurity and getRemoteOrRemoteStub.
 */
public class JOnASEnv848059981Home extends JSessionHome implements EnvHome
{
    // JONAS_VERSION contains the version of the JOnAS server
    // used to generate these deployment stubs.
    public static final String JONAS_VERSION = "4.8.5";

    /**
     * Hands the descriptor and factory unchanged to JSessionHome, and adds no state of its own.
     */
    public JOnASEnv848059981Home(SessionDesc sdesc, JSessionFactory fact)
            throws RemoteException
    {
        super(sdesc, fact);
    }

    // generated method
    // Implementation of the create method
    public Env create() throws CreateException, RemoteException
    {
        try
        {
            // create takes no arguments, so checkSecurity sees an empty argument array and an
            // empty permission signature.
            EJBInvocation inv = new EJBInvocation();
            inv.arguments = new Object[]{};
            inv.methodPermissionSignature = "";

            // Opens the request context with index 0. The catch blocks record failures in it, and
            // the finally block closes it with postInvoke on success and on failure alike.
            RequestCtx context = preInvoke(0);

            Exception userException = null;
            JSessionSwitch bean = null;

            try
            {
                // Runs before bmcalled is set, so a call refused by the security check leaves the
                // context unmarked.
                checkSecurity(inv);
                // call the bean
                context.bmcalled = true;

                // Asks the factory for a JSessionSwitch. Its remote object is turned into the
                // returned Env only after postInvoke has run.
                bean = ((JSessionFactory) bf).createEJB();

            }
            catch (AccessLocalException e)
            {
                // propagate runtime exception
                userException = new RemoteException(
                        "Security Exception thrown by an enterprise Bean", e);
                // Placed before the RuntimeException catch because AccessLocalException is itself
                // a RuntimeException. Unlike the branches below, this one does not set
                // context.sysExc.
                throw (RemoteException)userException;
            }
            catch (RuntimeException e)
            {
                // propagate runtime exception
                context.sysExc = e;
                userException = new RemoteException(
                        "RuntimeException thrown by an enterprise Bean", e);
                throw (RemoteException)userException;
            }
            catch (java.lang.Error e)
            {
                // propagate error
                context.sysExc = e;
                userException = new RemoteException(
                        "Error thrown by an enterprise Bean", e);
                throw (RemoteException)userException;
            }
            catch (RemoteException e)
            {
                // propagate remote exception
                context.sysExc = e;
                // A RemoteException is recorded and rethrown as it is, without wrapping.
                userException = e;
                throw (RemoteException)userException;
            }
            finally
            {
                // free the bean
                postInvoke(context);
            }
            // obtain the remote object or its stub
            return (Env) getRemoteOrRemoteStub(bean.getRemote());
        }
        catch (RemoteException re)
        {
            // Also catches the wrappers thrown by the inner handlers. RmiUtility may throw its own
            // exception; if it returns, the original exception is rethrown.
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    // generated method
    // Implementation of the remove(javax.ejb.Handle) method
    public void remove(Handle handle) throws RemoteException, RemoveException
    {
        try
        {
            EJBInvocation inv = new EJBInvocation();
            // The handle is the single argument that checkSecurity sees.
            inv.arguments = new Object[]{handle};
            inv.methodPermissionSignature = "";

            RequestCtx context = preInvoke(0);

            Exception userException = null;
            
            try
            {
                // The check runs before the handle is resolved, so a refused caller never reaches
                // getEJBObject or remove.
                checkSecurity(inv);
                // get the bean
                EJBObject bean = handle.getEJBObject();
                // call the bean
                context.bmcalled = true;

                // Removes the bean through the EJBObject the handle resolves to. A RemoveException
                // from this call is caught by none of these handlers and leaves the method
                // directly.
                bean.remove();

            }
            catch (AccessLocalException e)
            {
                // propagate runtime exception
                userException = new RemoteException(
                        "Security Exception thrown by an enterprise Bean", e);
                throw (RemoteException)userException;
            }
            catch (RuntimeException e)
            {
                // propagate runtime exception
                context.sysExc = e;
                userException = new RemoteException(
                        "RuntimeException thrown by an enterprise Bean", e);
                throw (RemoteException)userException;
            }
            catch (java.lang.Error e)
            {
                // propagate error
                context.sysExc = e;
                userException = new RemoteException(
                        "Error thrown by an enterprise Bean", e);
                throw (RemoteException)userException;
            }
            catch (RemoteException e)
            {
                // propagate remote exception
                context.sysExc = e;
                userException = e;
                throw (RemoteException)userException;
            }
            finally
            {
                // free the bean
                postInvoke(context);
            }
            // Reached only when no exception escaped the inner try.
            return;
        }
        catch (RemoteException re)
        {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    public JSessionRemote createRemoteObject() throws RemoteException
    {
        try
        {
            JSessionRemote result = null;
            // Builds a new remote object on each call, passing the inherited factory cast to
            // JStatelessFactory.
            result = new JOnASEnv848059981Remote((JStatelessFactory) bf);
            return result;
        }
        catch (RemoteException re)
        {
            // Same handling as the other methods: RmiUtility sees the failure first, then the
            // original is rethrown.
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

}
