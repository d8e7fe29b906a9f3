/*
 * Serves as the remote home of a session bean in the JOnAS EJB container: create asks the factory
 * for a new session and returns its remote object or stub, remove resolves a handle to its EJB
 * object and removes it, and createRemoteObject builds the remote object from the factory bf. Both
 * create and remove follow the same path: record the arguments, open a request with preInvoke,
 * check security, call the bean, close the request with postInvoke, and turn bean failures into
 * RemoteException.
 */
package org.objectweb.jonas_gen.com.titan.travelagent;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionSwitch;

public class JOnASRTravelAgentEJB1567125705Home extends org.objectweb.jonas_ejb.container.JSessionHome implements com.bratedex.travelagent.RTravelAgentHomeRemote {
        
    /**
     * JOnAS version at compilation time
     */
    public static final String JONAS_VERSION = "4.8.5";
        
    /**
     * Adds no state of its own and passes the descriptor and factory straight to the superclass.
     */
    public JOnASRTravelAgentEJB1567125705Home(org.objectweb.jonas_ejb.deployment.api.SessionDesc sd, org.objectweb.jonas_ejb.container.JSessionFactory sf) throws java.rmi.RemoteException {
        super(sd,sf);
    }
  
    public com.bratedex.travelagent.RTravelAgentRemote create() throws java.rmi.RemoteException, javax.ejb.CreateException  {
      try {
        org.objectweb.jonas_ejb.container.RequestCtx req = null;
        java.lang.Throwable throwable = null;
              
        org.objectweb.jonas_ejb.lib.EJBInvocation ejbInvocation = new org.objectweb.jonas_ejb.lib.EJBInvocation();

        ejbInvocation.methodPermissionSignature = "";
        // No argument
        ejbInvocation.arguments = new Object[0];

        // Once this returns, the finally block below runs postInvoke on every exit path, whether
        // the call succeeds or throws.
        req = preInvoke(0);
              
        JSessionSwitch jSessionSwitch = null;
        try {
          checkSecurity(ejbInvocation);
          // Set only after checkSecurity passes, so a refused call never marks the request this
          // way.
          req.bmcalled = true;
          jSessionSwitch = ((JSessionFactory)bf).createEJB();
        } catch(javax.ejb.AccessLocalException ex) {
          throw new java.rmi.RemoteException("Security Exception thrown by an enterprise Bean", ex);
        } catch(RuntimeException ex) {
          // Recorded before the finally block runs, so postInvoke sees the failure.
          req.sysExc = ex;
          throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", ex);
        } catch(Error ex) {
          req.sysExc = ex;
          throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", ex);
        } catch(java.rmi.RemoteException ex) {
          req.sysExc = ex;
          throw ex;
        } finally {
          postInvoke(req);         
        }

        // Remote object of the new session, or its stub
        return (com.bratedex.travelagent.RTravelAgentRemote) getRemoteOrRemoteStub(jSessionSwitch.getRemote());
      } catch (java.rmi.RemoteException ex) {
        // Every RemoteException passes through here, both those wrapped above and those thrown
        // directly; if rethrowRmiException returns normally, the original is thrown.
        RmiUtility.rethrowRmiException(ex);
        throw ex;
      }

      } // end method create

  
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException  {
      try {
        org.objectweb.jonas_ejb.container.RequestCtx req = null;
        java.lang.Throwable throwable = null;
              
        org.objectweb.jonas_ejb.lib.EJBInvocation ejbInvocation = new org.objectweb.jonas_ejb.lib.EJBInvocation();

        ejbInvocation.methodPermissionSignature = "";
        // One argument
        ejbInvocation.arguments = new Object[1];
        ejbInvocation.arguments[0] = handle;

        req = preInvoke(0);
      
        try {
          checkSecurity(ejbInvocation);
          // The handle is resolved inside the try, so a failing getEJBObject is wrapped like a
          // bean failure, and bmcalled stays unset.
          javax.ejb.EJBObject bo = (javax.ejb.EJBObject) handle.getEJBObject();
          req.bmcalled = true;
          bo.remove();
        } catch(javax.ejb.AccessLocalException ex) {
          throw new java.rmi.RemoteException("Security Exception thrown by an enterprise Bean", ex);
        } catch(RuntimeException ex) {
          req.sysExc = ex;
          throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", ex);
        } catch(Error ex) {
          req.sysExc = ex;
          throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", ex);
        } catch(java.rmi.RemoteException ex) {
          req.sysExc = ex;
          throw ex;
        } finally {
          postInvoke(req);  
        }
      } catch (java.rmi.RemoteException ex) {
        RmiUtility.rethrowRmiException(ex);
        throw ex;
      }

    } // end method remove

    /**
     * Creates the remote object for this home.
     * @return object implementing JSessionRemote
     * @throws RemoteException
     */
    public org.objectweb.jonas_ejb.container.JSessionRemote createRemoteObject() throws java.rmi.RemoteException {
        try {
            // bf is cast to JStatelessFactory here, whereas create casts it to JSessionFactory.
            return new JOnASRTravelAgentEJB1567125705Remote((org.objectweb.jonas_ejb.container.JStatelessFactory)bf);
        } catch (java.rmi.RemoteException ex) {
            RmiUtility.rethrowRmiException(ex);
            throw ex;
        }
    }

}
