package org.objectweb.jonas_gen.obrenia;

import java.rmi.RemoteException;

import javax.ejb.AccessLocalException;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;

import obrenia.MimePartDSMailer;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JStatefulSwitch;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.deployment.api.SessionDesc;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

/**
 * This class implements the home interface of the <code>MimePartDSMailer</code> EJB. 
 * <p>JOnAS version: 4.8.5</p>
 * 
 */
public class JOnASMimePartDSMailer2129998783Home
    extends org.objectweb.jonas_ejb.container.JSessionHome
    implements obrenia.MimePartDSMailerHome {

    /**  version of JOnAS product that has generated this class */
    public static final String JONAS_VERSION = "4.8.5";

	/**
	 * Constructor.
	 * @param sdi Session Description of a Stateful Session Bean
	 * @param bf  Factory of the Stateful Session Bean
	 * @throws RemoteException
	 */
    public JOnASMimePartDSMailer2129998783Home(SessionDesc sdi, JSessionFactory bf) 
        throws RemoteException {
        super(sdi, bf);
    }



     /**
      * create the MimePartDSMailer Stateful Session Bean
      * @param p1 parameter 1 of the Create method
      * @return the corresponding Wrapper object
      * @throws RemoteException in case of technical exception 
      * @throws CreateException if an application exception is thrown 
      */
    public MimePartDSMailer create(String p1)
            throws CreateException, RemoteException {
        try {
            RequestCtx oldrctx = null;
            obrenia.MimePartDSMailerBean ejb;
            org.objectweb.jonas_ejb.container.JSessionContext jsc;
            oldrctx = preInvoke(0);
    
            // Prepare a EJBInvocation object that will be used by the security manager
            EJBInvocation pi = new EJBInvocation();
            pi.methodPermissionSignature = "";
            pi.arguments = new Object[]{p1};
    
            JStatefulSwitch jss;
            try {
                // Get bean instance, its EJB-context and initialize it
                JSessionFactory Bf = (JSessionFactory) bf;
                jss = (JStatefulSwitch) Bf.createEJB(); // try to get an available instance
                jsc = Bf.getJContext(jss);
    
                // attach the context to the request and bind it to the current transaction
                oldrctx.ejbContext = jsc;
                jss.bindICtx(oldrctx.currTx, (org.objectweb.jonas_ejb.container.JStatefulContext) jsc);
    
                ejb = (obrenia.MimePartDSMailerBean) jsc.getInstance();
                pi.bean = ejb;
                checkSecurity(pi);
    
                // Everything looks like ok. So we're going to call the ejb method
                oldrctx.bmcalled = true;
                
                ejb.ejbCreate(p1);
    
                jsc.setState(2);
    
            } catch (AccessLocalException ae) {
                throw new RemoteException("Security Exception thrown by an enterprise Bean", ae);
            } catch (RuntimeException re) {
                oldrctx.sysExc = re;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", re);
            } catch (Error e) {
                oldrctx.sysExc = e;
                throw new RemoteException("Error thrown by an enterprise Bean", e);
            } catch (RemoteException re) {
                oldrctx.sysExc = re;
                throw re;
            } finally {
                postInvoke(oldrctx);
            }
            //return the remote stub
            return (MimePartDSMailer) jss.getRemote();
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
     }

    /**
      * Remove an EJB using its Handle
      * Call Handle.getEJBObject().remove()
      * @param handle that references the EJB to remove
      * @throws RemoteException in case of technical exception 
      * @throws RemoveException if an application exception is thrown 
      */
    public void remove(javax.ejb.Handle handle) throws RemoteException, RemoveException {
        try {
        
            // Use for calling the bean and managing security
            EJBInvocation pi;
            RequestCtx oldrctx;
            org.objectweb.jonas_ejb.container.JSessionContext jsc;
        
            // Starting calling protocol 
            oldrctx = preInvoke(0);
        
            // ---------------  BEGIN  -----------------
            // Prepare a EJBInvocation object that will be used by the security manager
            pi = new EJBInvocation();
            pi.methodPermissionSignature = "";
            pi.arguments = new Object[]{handle};
            
        
            jsc = null;
            try {
                checkSecurity(pi);
                //Call the remove method of the bean found

                EJBObject eo = handle.getEJBObject();

                // Everything looks like ok. So we're going to call the ejb method
                oldrctx.bmcalled = true;

                //call eo.remove on the bean

                eo.remove();
        
            } catch (AccessLocalException ae) {
                throw new RemoteException("Security Exception thrown by an enterprise Bean", ae);
            } catch (RuntimeException re) {
                oldrctx.sysExc = re;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", re);
            } catch (Error e) {
                oldrctx.sysExc = e;
                throw new RemoteException("Error thrown by an enterprise Bean", e);
            } catch (RemoteException re) {
                oldrctx.sysExc = re;
                throw re;
            } finally {
                postInvoke(oldrctx);
            }
            // ---------------  END  -----------------
        
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }



    /**
     * Method that creates a new remote object (corresponding to this GenIC class).
     * It is called by the factory.
     * @return a new remote object (corresponding to this GenIC class)
     * @throws RemoteException in case of technical exception
     */
    public org.objectweb.jonas_ejb.container.JSessionRemote createRemoteObject()
        throws RemoteException {
        try {
            return new JOnASMimePartDSMailer2129998783Remote((org.objectweb.jonas_ejb.container.JStatefulFactory) bf);
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

}
