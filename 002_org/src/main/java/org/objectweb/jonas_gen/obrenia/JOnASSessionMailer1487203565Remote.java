/*
 * Server-side entry object for the SessionMailer interface that wraps each call in the container's
 * invocation frame before the bean is reached. For setMessage and send, preInvoke opens a
 * RequestCtx. The bean instance is then taken from the JSessionContext obtained for the request's
 * current transaction, and checkSecurity runs against an EJBInvocation holding the arguments and
 * the bean. Only after that is the bean method called. remove uses the same frame, but it marks
 * the context removed instead of calling the bean. postInvoke closes the frame in a finally block,
 * and every RemoteException leaving a method first passes through the RMI utility before it is
 * rethrown.
 */
package org.objectweb.jonas_gen.obrenia;

import obrenia.SessionMailer;
import obrenia.SessionMailerBean;

import org.objectweb.jonas_ejb.container.JSessionContext;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

/**
 * Extends JSessionRemote to get preInvoke, postInvoke and checkSecurity, and implements
 * SessionMailer so the skeletons in this package can call it directly.
 */
public class JOnASSessionMailer1487203565Remote extends JSessionRemote implements SessionMailer {

    /**
     * The factory is handed unchanged to JSessionRemote; a RemoteException raised there aborts
     * construction.
     */
    public JOnASSessionMailer1487203565Remote(JSessionFactory jsf)
        throws java.rmi.RemoteException {
        super(jsf);
    }

    /**
     * The three strings reach the bean in the same order, and they are also copied into the
     * invocation's argument array so the security check receives them.
     */
    public void setMessage(String impl_arg_0, String impl_arg_1, String
        impl_arg_2) throws java.lang.Exception, java.rmi.RemoteException {
        try {
            SessionMailerBean impl_bean = null;
            EJBInvocation impl_invContext = new EJBInvocation();
            impl_invContext.methodPermissionSignature = "";
            impl_invContext.arguments = new Object[]{
                        impl_arg_0,
                        impl_arg_1,
                        impl_arg_2
                    };

            // preInvoke is called outside the inner try, so postInvoke in the finally only runs
            // once a RequestCtx exists; if preInvoke throws, nothing is cleaned up here and the
            // exception goes to the outer handlers.
            RequestCtx impl_requestCtx = preInvoke(2);
            try {
                JSessionContext impl_ejbContext = bs.getICtx(impl_requestCtx.
                    currTx);
                // The bean is fetched before checkSecurity so that the invocation handed to the
                // check already carries the instance.
                impl_bean = (obrenia.SessionMailerBean)
                    impl_ejbContext.getInstance();
                impl_invContext.bean = impl_bean;
                checkSecurity(impl_invContext);
                // bmcalled is set only after the security check has passed, so a rejected call
                // reaches postInvoke with it still false.
                impl_requestCtx.bmcalled = true;
                impl_bean.setMessage
                    (impl_arg_0, impl_arg_1, impl_arg_2);
            } catch (javax.ejb.AccessLocalException
                     impl_avLocalExc) {
                // AccessLocalException is an EJBException and therefore a RuntimeException, so
                // this clause has to precede the RuntimeException one; it becomes
                // java.rmi.AccessException and is not recorded in sysExc.
                throw new java.rmi.AccessException
                    ("Security Exception thrown by an enterprise Bean",
                     impl_avLocalExc);
            } catch (java.lang.RuntimeException impl_rte) {
                // Runtime exceptions and Errors are stored in sysExc before being wrapped, so
                // postInvoke sees the failure while the caller only sees a RemoteException.
                impl_requestCtx.sysExc = impl_rte;
                throw new java.rmi.RemoteException
                    ("RuntimeException thrown by an enterprise Bean"
                         , impl_rte);
            } catch (java.lang.Error impl_error) {
                impl_requestCtx.sysExc = impl_error;
                throw new java.rmi.RemoteException
                    ("Error thrown by an enterprise Bean"
                         , impl_error);
            } catch (java.rmi.RemoteException impl_re) {
                // A RemoteException from the bean is recorded and rethrown unchanged; any other
                // checked exception the bean throws passes straight through with sysExc left
                // unset.
                impl_requestCtx.sysExc = impl_re;
                throw impl_re;
            } finally {
                postInvoke(impl_requestCtx);
            }
        } catch (java.rmi.RemoteException impl_rmiExc) {
            // Every RemoteException, including the AccessException built above, goes through
            // rethrowRmiException; if that call returns normally, the same exception is rethrown.
            org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException
                (impl_rmiExc);
            throw impl_rmiExc;
        }
    }

    /**
     * Uses the same frame as setMessage with an empty argument array; only the bean call differs.
     */
    public void send() throws java.lang.Exception, java.rmi.RemoteException {
        try {
            SessionMailerBean impl_bean = null;
            EJBInvocation impl_invContext = new EJBInvocation();
            impl_invContext.methodPermissionSignature = "";
            impl_invContext.arguments = new Object[]{
                    };

            RequestCtx impl_requestCtx = preInvoke(2);
            try {
                JSessionContext impl_ejbContext = bs.getICtx(impl_requestCtx.
                    currTx);
                impl_bean = (obrenia.SessionMailerBean)
                    impl_ejbContext.getInstance();
                impl_invContext.bean = impl_bean;
                checkSecurity(impl_invContext);
                impl_requestCtx.bmcalled = true;
                impl_bean
                    .send();
            } catch (javax.ejb.AccessLocalException
                     impl_avLocalExc) {
                throw new java.rmi.AccessException
                    ("Security Exception thrown by an enterprise Bean",
                     impl_avLocalExc);
            } catch (java.lang.RuntimeException impl_rte) {
                impl_requestCtx.sysExc = impl_rte;
                throw new java.rmi.RemoteException
                    ("RuntimeException thrown by an enterprise Bean"
                         , impl_rte);
            } catch (java.lang.Error impl_error) {
                impl_requestCtx.sysExc = impl_error;
                throw new java.rmi.RemoteException
                    ("Error thrown by an enterprise Bean"
                         , impl_error);
            } catch (java.rmi.RemoteException impl_re) {
                impl_requestCtx.sysExc = impl_re;
                throw impl_re;
            } finally {
                postInvoke(impl_requestCtx);
            }
        } catch (java.rmi.RemoteException impl_rmiExc) {
            org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException
                (impl_rmiExc);
            throw impl_rmiExc;
        }
    }

    /**
     * Unlike the business methods, the security check runs before the context is fetched, and no
     * bean instance is attached to the invocation.
     */
    public void remove() throws java.rmi.RemoteException
                                ,javax.ejb.RemoveException {
        try {
            EJBInvocation impl_invContext = new EJBInvocation();
            impl_invContext.methodPermissionSignature = "";
            impl_invContext.arguments = new Object[]{
                    };

            RequestCtx impl_requestCtx = preInvoke(2);
            try {
                checkSecurity(impl_invContext);
                JSessionContext impl_ejbContext = bs.getICtx(impl_requestCtx.
                    currTx);
                // Marks the call as reaching the bean layer, then flags the session context as
                // removed without invoking any bean method.
                impl_requestCtx.bmcalled = true;
                (impl_ejbContext).setRemoved();
            } catch (javax.ejb.AccessLocalException
                     impl_avLocalExc) {
                throw new java.rmi.AccessException
                    ("Security Exception thrown by an enterprise Bean",
                     impl_avLocalExc);
            } catch (java.lang.RuntimeException impl_rte) {
                impl_requestCtx.sysExc = impl_rte;
                throw new java.rmi.RemoteException
                    ("RuntimeException thrown by an enterprise Bean"
                         , impl_rte);
            } catch (java.lang.Error impl_error) {
                impl_requestCtx.sysExc = impl_error;
                throw new java.rmi.RemoteException
                    ("Error thrown by an enterprise Bean"
                         , impl_error);
            } catch (java.rmi.RemoteException impl_re) {
                impl_requestCtx.sysExc = impl_re;
                throw impl_re;
            } finally {
                postInvoke(impl_requestCtx);
            }
        } catch (java.rmi.RemoteException impl_rmiExc) {
            org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException
                (impl_rmiExc);
            throw impl_rmiExc;
        }
    }


}
