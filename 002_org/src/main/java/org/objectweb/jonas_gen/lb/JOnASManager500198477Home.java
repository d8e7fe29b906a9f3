package org.objectweb.jonas_gen.lb;

import java.rmi.RemoteException;

import javax.ejb.AccessLocalException;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import lb.Manager;
import lb.ManagerHome;
import lb.ManagerSF;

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

/**
 * Remote home of the Manager stateful session bean.
 */
public class JOnASManager500198477Home extends JSessionHome implements ManagerHome {


    /**
     * JOnAS version used by this class.
     * It is the JOnAS version when this class was generated.
     */
    public final static String JONAS_VERSION = "4.8.5";


    /**
     * Constructor.
     * @param deployDesc the deployment descriptor of the bean
     * @param sFact the factory
     * @exception RemoteException
     */
    public JOnASManager500198477Home(SessionDesc deployDesc, JSessionFactory sFact)
            throws RemoteException {
        super(deployDesc, sFact);
    }


    /**
     * Method declared in the Home interface.
     * Create an object of the Bean implementation.
     * Method ejbCreate called.
     * @param param1 int
     * @return EJBRemote object
     * @throws RemoteException
     * @throws CreateException
     */
  
    public Manager create(int param1) 
        throws CreateException,    RemoteException
    {
        // The outer try lets Carol's RmiUtility process every RemoteException before it reaches
        // the caller.
        try {
        JStatefulSwitch jswitch;
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[] {
        new java.lang.Integer(param1)};
        // Session homes pass 0 to preInvoke.
        RequestCtx rctx = preInvoke(0);
        JSessionFactory bf = (JSessionFactory) this.bf;
        try {
            // Get a new container context in the pool
            jswitch = (JStatefulSwitch) bf.createEJB();
            JSessionContext jictx = bf.getJContext(jswitch);
            // Storing the context in rctx makes it available to postInvoke.
            rctx.ejbContext = jictx;
            // the jictx is put in the transaction
            jswitch.bindICtx(rctx.currTx, (JStatefulContext) jictx);
            ManagerSF  jbean = (ManagerSF) jictx.getInstance();
            inv.bean = jbean;

            // Check security permission
            checkSecurity(inv);

            // Keep the jsstate in context
            rctx.bmcalled = true;

              jbean.ejbCreate(param1);

            // Set the state in the context
            jictx.setState(2);

        } catch (AccessLocalException sex) {
            // Security failures are thrown as RemoteException without being recorded in sysExc.
            throw new RemoteException("Security Exception thrown by an enterprise Bean",sex);
        } catch (RuntimeException jrex) {
            rctx.sysExc = jrex;
            throw new RemoteException("RuntimeException thrown by an enterprise Bean", jrex);
        } catch (Error err) {
            rctx.sysExc = err;
            throw new RemoteException("Error thrown by an enterprise Bean" , err);
        } catch (RemoteException rex) {
            rctx.sysExc = rex;
            // A RemoteException is recorded and rethrown as is, unlike runtime failures, which are
            // wrapped.
            throw rex;
        } finally {
            postInvoke(rctx);
        }

        // Get the corresponding remote object
        return (Manager) jswitch.getRemote();
        } catch (RemoteException extendedExceptionForCarol) {
                // rethrowRmiException may throw a converted exception. If it returns, the original
                // exception is thrown.
                RmiUtility.rethrowRmiException(extendedExceptionForCarol);
                throw extendedExceptionForCarol;
            }
    } // create


    
    /**
     * Method declared in the Home interface.
     * Removes the session object identified by the given handle.
     */
    public void remove(Handle handle) 
        throws RemoteException, RemoveException
    {
        try {

        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[] {
        handle};
        RequestCtx rctx = preInvoke(0);


        try {
            // Check security permission
            checkSecurity(inv);
            // Do remove operation
            EJBObject eob = handle.getEJBObject();

            // Update the state flag for bean
            rctx.bmcalled = true;

            eob.remove();

        } catch (AccessLocalException sex) {
            throw new RemoteException("Security Exception thrown by an enterprise Bean",sex);

        } catch (RuntimeException jrex) {
            rctx.sysExc = jrex;
            throw new RemoteException("RuntimeException thrown by an enterprise Bean", jrex);
        } catch (Error err) {
            rctx.sysExc = err;
            throw new RemoteException("Error thrown by an enterprise Bean", err);
        } catch (RemoteException rex) {
            rctx.sysExc = rex;
            throw rex;
        } finally {
            postInvoke(rctx);
        }
        } catch (RemoteException extendedExceptionForCarol) {
                RmiUtility.rethrowRmiException(extendedExceptionForCarol);
                throw extendedExceptionForCarol;
            }
    } // removeHandle


    public JSessionRemote createRemoteObject()
        throws RemoteException {
        // The constructor of the remote object may throw RemoteException, so it goes through the
        // same Carol rethrow as the other methods.
        try {return new JOnASManager500198477Remote((JStatefulFactory)bf);
        } catch (RemoteException extendedExceptionForCarol) {
                RmiUtility.rethrowRmiException(extendedExceptionForCarol);
                throw extendedExceptionForCarol;
        }
    }
}
