/*
 * Server-side remote object for the Op session bean, running each business call inside the
 * container's request handling. Every method builds an EJBInvocation, opens a request context with
 * preInvoke, finds the bean instance for the context's current transaction, checks security and
 * only then calls the bean. postInvoke always runs in a finally block with the context, after
 * sysExc has been set for runtime failures. Failures leave as RemoteException subtypes, passed
 * through RmiUtility.rethrowRmiException before being rethrown.
 */
package org.objectweb.jonas_gen.sb;

import java.rmi.AccessException;
import java.rmi.RemoteException;

import javax.ejb.AccessLocalException;
import javax.ejb.RemoveException;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.jonas_ejb.container.JSessionContext;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

import sb.Op;
import sb.OpBean;

public class JOnASOp_57933619Remote extends JSessionRemote implements Op {

    public JOnASOp_57933619Remote(JSessionFactory container) throws RemoteException {
        super(container);
    }

    public int read() throws RemoteException {
        try {
            // Returned only when the bean call completes; any failure leaves the method by an
            // exception before the return.
            int $result = 0;
            final EJBInvocation inv = new EJBInvocation();
            inv.methodPermissionSignature = "";
            inv.arguments = new Object[0];
            // The context returned here is handed to postInvoke in the finally block, so each
            // successful preInvoke is paired with exactly one postInvoke.
            final RequestCtx rctx = preInvoke(2);
            try {
                // inv.bean must be set before checkSecurity, so the instance is fetched first.
                OpBean beanInstance = (OpBean) bs.getICtx(rctx.currTx).getInstance();
                inv.bean = beanInstance;
                this.checkSecurity(inv);
                // Set only after the security check passes, immediately before the bean method
                // runs.
                rctx.bmcalled = true;
                $result = beanInstance.read();
            } catch (AccessLocalException exc) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", exc);
            } catch (RuntimeException exc) {
                // Bean runtime failures and Errors are recorded in the request context for
                // postInvoke, then wrapped in a RemoteException for the client.
                rctx.sysExc = exc;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", exc);
            } catch (Error err) {
                rctx.sysExc = err;
                throw new RemoteException("Error thrown by an enterprise Bean", err);
            } catch (RemoteException exc) {
                rctx.sysExc = exc;
                throw exc;
            } finally {
                this.postInvoke(rctx);
            }
            return $result;
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }
    }

    public void buy(int quantity) throws RemoteException {
        try {
            final EJBInvocation inv = new EJBInvocation();
            inv.methodPermissionSignature = "";
            // The int argument is boxed so it can be stored in the Object array.
            inv.arguments = new Object[] {new Integer(quantity)};
            final RequestCtx rctx = preInvoke(2);
            try {
                OpBean beanInstance = (OpBean) bs.getICtx(rctx.currTx).getInstance();
                inv.bean = beanInstance;
                this.checkSecurity(inv);
                rctx.bmcalled = true;
                beanInstance.buy(quantity);
            } catch (AccessLocalException exc) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", exc);
            } catch (RuntimeException exc) {
                rctx.sysExc = exc;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", exc);
            } catch (Error err) {
                rctx.sysExc = err;
                throw new RemoteException("Error thrown by an enterprise Bean", err);
            } catch (RemoteException exc) {
                rctx.sysExc = exc;
                throw exc;
            } finally {
                this.postInvoke(rctx);
            }
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }
    }

    public void remove() throws RemoteException, RemoveException {
        try {
            final EJBInvocation inv = new EJBInvocation();
            inv.methodPermissionSignature = "";
            inv.arguments = new Object[0];
            final RequestCtx rctx = preInvoke(2);
            try {
                // Unlike the business methods, the security check runs before any instance lookup
                // and inv.bean is left unset; removal marks the instance context as removed
                // instead of calling a bean method.
                this.checkSecurity(inv);
                JSessionContext instanceCtx = bs.getICtx(rctx.currTx);
                rctx.bmcalled = true;
                instanceCtx.setRemoved();
            } catch (AccessLocalException exc) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", exc);
            } catch (RuntimeException exc) {
                rctx.sysExc = exc;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", exc);
            } catch (Error err) {
                rctx.sysExc = err;
                throw new RemoteException("Error thrown by an enterprise Bean", err);
            } catch (RemoteException exc) {
                rctx.sysExc = exc;
                throw exc;
            } finally {
                this.postInvoke(rctx);
            }
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }
    }

}
