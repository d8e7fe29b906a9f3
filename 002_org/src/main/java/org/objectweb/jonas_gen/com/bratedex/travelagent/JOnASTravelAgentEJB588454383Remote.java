/*
 * Server-side remote object for a single travel agent session bean, built on JSessionRemote. Each
 * business method fills in an EJBInvocation, opens a request context with preInvoke and sets up
 * ctx.ejbContext. It runs the security check and then either calls the bean or marks the context
 * as removed. postInvoke always runs in a finally block. Runtime exceptions and errors are
 * recorded in ctx.sysExc and rethrown as RemoteException, while AccessLocalException becomes
 * java.rmi.AccessException.
 */
package org.objectweb.jonas_gen.com.titan.travelagent;

import com.bratedex.travelagent.TravelAgentRemote;

import java.rmi.RemoteException;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

/**
 * Implements TravelAgentRemote by delegating to the bean instance taken from the current request
 * context.
 */
public class JOnASTravelAgentEJB588454383Remote extends JSessionRemote implements TravelAgentRemote {

    /**
     * -------------------------------------------------------------------------
     * * Constructor * -------------------------------------------------------------------------
     */

    public JOnASTravelAgentEJB588454383Remote(JSessionFactory factory)
            throws RemoteException {
        // Passes the session factory to JSessionRemote.
        super(factory);
    }

    public String[] listCabins(int shipID, int maxBeds)
            throws RemoteException {
        try {
            // oc is set only once the context has supplied an instance, and is cast to the
            // concrete bean class so the business method can be called on it directly.
            com.bratedex.travelagent.TravelAgentBean oc = null;
            EJBInvocation invoc = new EJBInvocation();
            // set method signature
            invoc.methodPermissionSignature = "";

            // set arguments
            Object[] args = new Object[2];
            // The int parameters are boxed so they can be stored in the invocation's Object
            // argument array.
            args[0] = new Integer(shipID);
            args[1] = new Integer(maxBeds);
            invoc.arguments = args;

            // preInvoke
            RequestCtx ctx = preInvoke(2);

            try {
                // Get the bean
                ctx.ejbContext = bs.getICtx(ctx.currTx);
                // The instance is taken from the context that was just set, and it must be in
                // invoc.bean before checkSecurity runs.
                oc = (com.bratedex.travelagent.TravelAgentBean) ctx.ejbContext.getInstance();

                // Check the security
                invoc.bean = oc;
                checkSecurity(invoc);

                // now call the matching method in the bean
                ctx.bmcalled = true;
                // bmcalled is set just before this call, so postInvoke can tell whether control
                // reached the bean method.
                return (oc.listCabins(shipID, maxBeds));
            } catch (javax.ejb.AccessLocalException la) {
                // The AccessLocalException catch comes before RuntimeException, so a security
                // refusal is reported as AccessException and is not recorded in ctx.sysExc.
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", la);
            } catch (RuntimeException se) {
                // Runtime exceptions and errors are stored in ctx.sysExc before being wrapped, so
                // postInvoke in the finally block can see that a system failure happened.
                ctx.sysExc = se;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", se);
            } catch (Error e) {
                ctx.sysExc = e;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", e);
            } catch (RemoteException re) {
                ctx.sysExc = re;
                throw re;
            } finally {
               // postInvoke runs after every exit, including a normal return, so each successful
               // preInvoke has exactly one matching postInvoke.
               postInvoke(ctx);
            }
        } catch (RemoteException e) {
            // Any RemoteException from the block above, or from preInvoke itself, goes to
            // RmiUtility first and is thrown as is if that call returns.
            RmiUtility.rethrowRmiException(e);
            throw e;
        }
    }

    public void remove()
            throws RemoteException, javax.ejb.RemoveException {
        try {
            EJBInvocation invoc = new EJBInvocation();
            // set method signature
            invoc.methodPermissionSignature = "";

            // set arguments
            Object[] args = new Object[0];
            // remove takes no arguments, so the invocation gets an empty array and no bean
            // reference before the security check.
            invoc.arguments = args;

            // preInvoke
            RequestCtx ctx = preInvoke(2);



            try {
                // checkSecurity of the bean
                checkSecurity(invoc);
                // Get the context
                ctx.ejbContext = bs.getICtx(ctx.currTx);

                // now call the matching method in the bean
                ctx.bmcalled = true;

                // Remove the bean
                ctx.ejbContext.setRemoved();
            } catch (javax.ejb.AccessLocalException la) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", la);
            } catch (RuntimeException se) {
                ctx.sysExc = se;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", se);
            } catch (Error e) {
                ctx.sysExc = e;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", e);
            } catch (RemoteException re) {
                ctx.sysExc = re;
                throw re;
            } finally {
                postInvoke(ctx);
            }
        } catch (RemoteException e) {
            // Uses the same outer handling as listCabins, so remove reports failures the same way.
            RmiUtility.rethrowRmiException(e);
            throw e;
        }
    }

}
