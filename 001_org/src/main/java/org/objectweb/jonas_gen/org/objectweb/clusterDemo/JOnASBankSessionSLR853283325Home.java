/*
 * Remote home of the stateless BankSession bean. create and remove(Handle) open a container
 * request, run the security check, do their work and close the request with postInvoke. Failures
 * other than security ones are recorded in sysExc, and every failure is surfaced as a
 * RemoteException. Each RemoteException then passes through RmiUtility.rethrowRmiException before
 * being rethrown. createRemoteObject builds the remote object type over the stateless factory.
 */
package org.objectweb.jonas_gen.org.objectweb.clusterDemo;

import java.rmi.RemoteException;

import javax.ejb.AccessLocalException;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.clusterDemo.BankSession;
import org.objectweb.clusterDemo.BankSessionHome;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionHome;
import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.objectweb.jonas_ejb.container.JSessionSwitch;
import org.objectweb.jonas_ejb.container.JStatelessFactory;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.deployment.api.SessionDesc;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

/**
 * The remote home of the BankSession bean in JOnAS.
 */
public class JOnASBankSessionSLR853283325Home
    extends JSessionHome           
    implements BankSessionHome {
    public static final String JONAS_VERSION = "4.8.5";

    public JOnASBankSessionSLR853283325Home(SessionDesc ed, JSessionFactory bf) throws RemoteException {    
        super(ed, bf);    
    }
    
    /**
     * The switch comes from the factory's createEJB. Its remote object, or a stub for it, is
     * fetched only after postInvoke has closed the request.
     */
    public BankSession create() throws CreateException, RemoteException {
        try {                
            EJBInvocation inv = new EJBInvocation();
            inv.methodPermissionSignature = "";
            inv.arguments = new Object[0];
            RequestCtx ctx = preInvoke(0);
            JSessionSwitch bs = null;
            
            try {
                checkSecurity(inv);
                ctx.bmcalled = true;
                // bmcalled is set before createEJB, so it is true even if creation then fails.
                bs = ((JSessionFactory)bf).createEJB(); 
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
            
            return (BankSession) getRemoteOrRemoteStub(bs.getRemote());
            
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }
    }
    
    /**
     * The handle's EJBObject is fetched after the security check and removed. A RemoveException
     * from ob.remove() is not caught by the inner handlers, so it propagates once postInvoke has
     * run.
     */
    public void remove(Handle handle)
        throws RemoteException, RemoveException {
        try {          
            EJBInvocation inv = new EJBInvocation();
            inv.methodPermissionSignature = "";
            inv.arguments = new Object[] { handle };
            RequestCtx ctx = preInvoke(0);

            try {
                checkSecurity(inv);
                EJBObject ob = handle.getEJBObject();
                ctx.bmcalled = true;
                ob.remove(); 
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
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }
    }            
    
    public JSessionRemote createRemoteObject() throws RemoteException {
        try {
            // The factory must be a JStatelessFactory, otherwise the cast throws a
            // ClassCastException.
            return new JOnASBankSessionSLR853283325Remote((JStatelessFactory) bf);
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }
    }
    
}
