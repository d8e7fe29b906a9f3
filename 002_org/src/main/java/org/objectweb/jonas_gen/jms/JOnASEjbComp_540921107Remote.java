/*
 * Exposes a session bean to remote callers: sendMsg forwards its argument to the bean instance,
 * and remove marks the session context as removed. Both methods follow the same sequence. They
 * build an EJBInvocation, open a request context with preInvoke, run checkSecurity, make the call,
 * and release the context with postInvoke in a finally block. Bean failures are wrapped as RMI
 * exceptions, and a final catch passes any RemoteException to RmiUtility.rethrowRmiException.
 */
package org.objectweb.jonas_gen.jms;

public class JOnASEjbComp_540921107Remote extends org.objectweb.jonas_ejb.container.JSessionRemote implements jms.EjbComp
{
    public JOnASEjbComp_540921107Remote(org.objectweb.jonas_ejb.container.JSessionFactory factory) throws java.rmi.RemoteException
    {
        super(factory);
    }
    
    public void sendMsg( java.lang.String param1 )
        throws java.rmi.RemoteException
    {
        try
        {
            // create an EJB Invocation and put the security signature
            org.objectweb.jonas_ejb.lib.EJBInvocation inv = new org.objectweb.jonas_ejb.lib.EJBInvocation();
            inv.methodPermissionSignature = "";
            Object [] _m = {param1 };
            inv.arguments = _m;
            // The request context opened here is always handed back to postInvoke by the finally
            // block, even when the bean call throws.
            org.objectweb.jonas_ejb.container.RequestCtx _ctx = preInvoke(2);
            try
            {
                // The instance comes from the context tied to the caller's current transaction and
                // is attached to inv before checkSecurity runs.
                Object _b1 = (jms.EjbCompBean) bs.getICtx(_ctx.currTx).getInstance();
                inv.bean = _b1 ;  
                checkSecurity(inv);
                // This is set only after the lookup and the security check succeed, so it stays
                // false if either throws.
                _ctx.bmcalled = true;
                ((jms.EjbCompBean) _b1 ).sendMsg(param1);
            } catch (javax.ejb.AccessLocalException se) {
                // A security denial becomes java.rmi.AccessException and, unlike the cases below,
                // is not recorded in sysExc.
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", se);
            } catch (java.lang.RuntimeException r) {
                // The failure is stored on the context so postInvoke can see it, then wrapped for
                // the remote caller.
                _ctx.sysExc = r;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", r);
            } catch (java.lang.Error e) {
                _ctx.sysExc = e;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", e);
            } catch (java.rmi.RemoteException re) {
                _ctx.sysExc = re;
                throw re;
            } finally {
                postInvoke(_ctx);
            }                                           
            
            
        }
        catch( java.rmi.RemoteException _ex )
        {
            // If this utility returns instead of throwing, the original exception is rethrown
            // unchanged.
            org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(_ex);
            throw _ex;
        }
    }
    
    public void remove(  )
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        try
        {
            // create an EJB Invocation and put the security signature
            org.objectweb.jonas_ejb.lib.EJBInvocation inv = new org.objectweb.jonas_ejb.lib.EJBInvocation();
            inv.methodPermissionSignature = "";
            Object [] _m = {};
            inv.arguments = _m;
            org.objectweb.jonas_ejb.container.RequestCtx _ctx = preInvoke(2);
            try
            {
                // Unlike sendMsg, security is checked before the context is fetched, and no bean
                // instance is attached to inv.
                checkSecurity(inv);
                Object _b1 = (org.objectweb.jonas_ejb.container.JSessionContext) bs.getICtx(_ctx.currTx);
                // Removal invokes no bean method; it only marks the session context through
                // setRemoved.
                _ctx.bmcalled = true;
                ((org.objectweb.jonas_ejb.container.JSessionContext) _b1 ).setRemoved();
            } catch (javax.ejb.AccessLocalException se) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", se);
            } catch (java.lang.RuntimeException r) {
                _ctx.sysExc = r;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", r);
            } catch (java.lang.Error e) {
                _ctx.sysExc = e;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", e);
            } catch (java.rmi.RemoteException re) {
                _ctx.sysExc = re;
                throw re;
            } finally {
                postInvoke(_ctx);
            }                                           
            
            
        }
        catch( java.rmi.RemoteException _ex )
        {
            org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(_ex);
            throw _ex;
        }
    }
    


}
