/*
 * Server-side EJBObject for the mailer session bean, in which each call is bracketed by the
 * container's preInvoke and postInvoke. preInvoke returns a RequestCtx, and its currTx is passed
 * to getICtx to obtain the session context to work on. The bean method runs only after
 * checkSecurity returns and bmcalled is set. Failures are recorded in rctx.sysExc and turned into
 * RemoteException or AccessException. Once preInvoke has returned, postInvoke runs in a finally
 * block whatever the outcome.
 */
package org.objectweb.jonas_gen.obrenia;

import java.rmi.AccessException;
import java.rmi.RemoteException;

import javax.ejb.AccessLocalException;
import javax.ejb.RemoveException;

import obrenia.MimePartDSMailer;
import obrenia.MimePartDSMailerBean;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.jonas_ejb.container.JSessionContext;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

public class JOnASMimePartDSMailer2129998783Remote extends JSessionRemote implements MimePartDSMailer {

    public JOnASMimePartDSMailer2129998783Remote(final JSessionFactory sf) throws RemoteException {
        super(sf);
    }

    /**
     * The invocation record gets its argument array before preInvoke, so checkSecurity can inspect
     * it together with the bean instance set below.
     */
    public void setMessage(final String message) throws Exception, RemoteException {
        final EJBInvocation invocation = new EJBInvocation();
        invocation.methodPermissionSignature = "";
        final Object[] arguments = new Object[] { message };
        invocation.arguments = arguments;
        RequestCtx rctx = null;
        try {
            rctx = preInvoke(2);
            try {
                // The instance comes from the context bound to the request's transaction; the cast
                // assumes that context holds a MimePartDSMailerBean.
                final MimePartDSMailerBean bc = (MimePartDSMailerBean) bs.getICtx(rctx.currTx).getInstance();
                invocation.bean = bc;
                checkSecurity(invocation);
                // Set only after checkSecurity returns, so a denied call leaves bmcalled unset
                // when postInvoke runs.
                rctx.bmcalled = true;
                bc.setMessage(message);
            } catch (AccessLocalException secEx) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", secEx);
            } catch (RuntimeException ex) {
                // The original throwable is stored in sysExc before wrapping, which makes it
                // visible to postInvoke in the finally block.
                rctx.sysExc = ex;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", ex);
            } catch (Error er) {
                rctx.sysExc = er;
                throw new RemoteException("Error thrown by an enterprise Bean", er);
            } catch (RemoteException ex2) {
                rctx.sysExc = ex2;
                throw ex2;
            } finally {
                postInvoke(rctx);
            }
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }
    }

    /**
     * Same sequence as setMessage, with an empty argument array, and calls send on the instance.
     */
    public void send() throws Exception, RemoteException {
        final EJBInvocation invocation = new EJBInvocation();
        invocation.methodPermissionSignature = "";
        final Object[] arguments = new Object[0];
        invocation.arguments = arguments;
        RequestCtx rctx = null;
        try {
            rctx = preInvoke(2);
            try {
                final MimePartDSMailerBean bc = (MimePartDSMailerBean) bs.getICtx(rctx.currTx).getInstance();
                invocation.bean = bc;
                checkSecurity(invocation);
                rctx.bmcalled = true;
                bc.send();
            } catch (AccessLocalException secEx) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", secEx);
            } catch (RuntimeException ex) {
                rctx.sysExc = ex;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", ex);
            } catch (Error er) {
                rctx.sysExc = er;
                throw new RemoteException("Error thrown by an enterprise Bean", er);
            } catch (RemoteException ex2) {
                rctx.sysExc = ex2;
                throw ex2;
            } finally {
                postInvoke(rctx);
            }
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }
    }

    /**
     * The security check runs before the context lookup, and invocation.bean is never set.
     * setRemoved marks the context rather than calling a bean method.
     */
    public void remove() throws RemoteException, RemoveException {
        final EJBInvocation invocation = new EJBInvocation();
        invocation.methodPermissionSignature = "";
        final Object[] arguments = new Object[0];
        invocation.arguments = arguments;
        RequestCtx rctx = null;
        try {
            rctx = preInvoke(2);
            try {
                checkSecurity(invocation);
                final JSessionContext ctx = bs.getICtx(rctx.currTx);
                rctx.bmcalled = true;
                ctx.setRemoved();
            } catch (AccessLocalException secEx) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", secEx);
            } catch (RuntimeException ex) {
                rctx.sysExc = ex;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", ex);
            } catch (Error er) {
                rctx.sysExc = er;
                throw new RemoteException("Error thrown by an enterprise Bean", er);
            } catch (RemoteException ex2) {
                rctx.sysExc = ex2;
                throw ex2;
            } finally {
                postInvoke(rctx);
            }
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }
    }
}
