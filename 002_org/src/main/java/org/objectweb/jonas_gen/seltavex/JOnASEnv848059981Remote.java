/*
 * Serves as the server-side Env object and runs each remote call inside the container's invocation
 * sequence. init and clean follow the same steps: build an invocation record with no arguments,
 * call preInvoke, fetch the request context and the bean instance, check security, set the call
 * flag and run the bean method, then always call postInvoke. remove also follows this sequence,
 * but it checks security before fetching the context and marks the context removed instead of
 * calling the bean. Failures come out as RemoteExceptions, and system failures are recorded on the
 * request context before postInvoke runs.
 */
package org.objectweb.jonas_gen.seltavex;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

public class
    JOnASEnv848059981Remote
    extends JSessionRemote
    implements seltavex.Env
{

    public JOnASEnv848059981Remote(JSessionFactory factory) throws java.rmi.RemoteException {
        super(factory);
    }

    public void init() 
        throws java.rmi.RemoteException
    {
        RequestCtx ictx      = null;
        EJBInvocation ejbInv = null;;
        try {
            // The invocation record carries the bean and its empty argument array to
            // checkSecurity.
            ejbInv = new EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            ejbInv.arguments = new Object[0];

            // preInvoke
            
            ictx = preInvoke(1);

            // preInvoke runs outside this try, so if it throws, postInvoke is not called and the
            // exception goes straight to the outer catch.
            try {
                // getInstance
                ictx.ejbContext = bs.getICtx(ictx.currTx);
                // The instance is taken from the context stored on the line above, so that context
                // must be set first.
                seltavex.EnvBean jf_internal_obj = (seltavex.EnvBean) ictx.ejbContext.getInstance();
                
                ejbInv.bean = jf_internal_obj;

                // Security is checked only after the bean has been attached to the invocation
                // record.
                checkSecurity(ejbInv);
                
                // The flag is set only after the security check has passed, just before the bean
                // method runs.
                ictx.bmcalled = true;
                jf_internal_obj.init();
                
            } catch(javax.ejb.AccessLocalException e) {
                // AccessLocalException is a RuntimeException, so it has to be caught before the
                // general case. Unlike the cases below, it is not stored in sysExc.
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean",e);
            } catch(java.lang.RuntimeException e) {
                // Runtime exceptions and errors from the bean are recorded in sysExc for
                // postInvoke and reach the client wrapped in a RemoteException.
                ictx.sysExc = e;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean",e);
            } catch(java.lang.Error e) {
                ictx.sysExc = e;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean",e);
            } catch(java.rmi.RemoteException e) {
                // A RemoteException is recorded too, but rethrown as it is.
                ictx.sysExc = e;
                throw e;
            } finally {
                // Postinvoke
                postInvoke(ictx);
            }
        } catch (java.rmi.RemoteException e) {
            // Remote exceptions are rethrown to the client
            RmiUtility.rethrowRmiException(e);
            // If rethrowRmiException returns normally, the original exception is thrown. This
            // catch also receives exceptions from preInvoke and the ones built above.
            throw e;
        }
    }

    public void clean() 
        throws java.rmi.RemoteException
    {
        RequestCtx ictx      = null;
        EJBInvocation ejbInv = null;;
        try {
            ejbInv = new EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            ejbInv.arguments = new Object[0];

            // preInvoke
            
            ictx = preInvoke(1);

            try {
                // getInstance
                ictx.ejbContext = bs.getICtx(ictx.currTx);
                seltavex.EnvBean jf_internal_obj = (seltavex.EnvBean) ictx.ejbContext.getInstance();
                
                ejbInv.bean = jf_internal_obj;

                checkSecurity(ejbInv);
                
                ictx.bmcalled = true;
                // Same sequence as init, running the bean's clean.
                jf_internal_obj.clean();
                
            } catch(javax.ejb.AccessLocalException e) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean",e);
            } catch(java.lang.RuntimeException e) {
                ictx.sysExc = e;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean",e);
            } catch(java.lang.Error e) {
                ictx.sysExc = e;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean",e);
            } catch(java.rmi.RemoteException e) {
                ictx.sysExc = e;
                throw e;
            } finally {
                // Postinvoke
                postInvoke(ictx);
            }
        } catch (java.rmi.RemoteException e) {
            // Remote exceptions are rethrown to the client
            RmiUtility.rethrowRmiException(e);
            throw e;
        }
    }

    public void remove() 
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        RequestCtx ictx      = null;
        EJBInvocation ejbInv = null;;
        try {
            ejbInv = new EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            ejbInv.arguments = new Object[0];

            // preInvoke
            
            ictx = preInvoke(1);

                
            try {
                // Unlike init and clean, security is checked before the context is fetched, and no
                // bean instance is loaded or set on the invocation record.
                checkSecurity(ejbInv);
                ictx.ejbContext = bs.getICtx(ictx.currTx);
                
                ictx.bmcalled = true;
                // No bean method is called here; the context is only marked removed, and
                // postInvoke below still runs.
                ictx.ejbContext.setRemoved();
                
            } catch(javax.ejb.AccessLocalException e) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean",e);
            } catch(java.lang.RuntimeException e) {
                ictx.sysExc = e;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean",e);
            } catch(java.lang.Error e) {
                ictx.sysExc = e;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean",e);
            } catch(java.rmi.RemoteException e) {
                ictx.sysExc = e;
                throw e;
            } finally {
                // Postinvoke
                postInvoke(ictx);
            }
        } catch (java.rmi.RemoteException e) {
            // Remote exceptions are rethrown to the client
            RmiUtility.rethrowRmiException(e);
            throw e;
        }
    }

}
