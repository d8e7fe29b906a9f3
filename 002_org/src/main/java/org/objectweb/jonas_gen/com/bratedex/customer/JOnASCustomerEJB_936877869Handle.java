/*
 * Handle for a customer remote object. The constructor keeps the Integer primary key, and
 * getEJBObject narrows the stored home handle to CustomerHomeRemote and calls findByPrimaryKey to
 * get the remote object back. Any failure is wrapped as a RemoteException and passed through
 * RmiUtility.rethrowRmiException.
 */
package org.objectweb.jonas_gen.com.titan.customer;

import com.bratedex.customer.CustomerHomeRemote;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.rmi.PortableRemoteObject;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.jonas_ejb.container.JEntityHandle;

/**
 *  Implementation of the handle of the bean 
 * 
 */
public class JOnASCustomerEJB_936877869Handle 
    extends JEntityHandle 
{
     
    public JOnASCustomerEJB_936877869Handle(JOnASCustomerEJB_936877869Remote r) {
        super((javax.ejb.EJBObject)r);
        try {
            // If reading the key fails, pk stays null and getEJBObject later passes null to
            // findByPrimaryKey.
            pk = (java.lang.Integer) r.getPrimaryKey();
        }
        catch(Exception e) {
          pk = null;
        }
    }

    public EJBObject getEJBObject()
        throws RemoteException {
        try {
            EJBHome home = null;
            try {
                // The home interface class is loaded on first use and cached in a static field.
                home = (CustomerHomeRemote)PortableRemoteObject.narrow(
                    homehandle.getEJBHome(), customerHomeRemoteClass==null ?customerHomeRemoteClass = classForName("com.bratedex.customer.CustomerHomeRemote") : customerHomeRemoteClass);
                return
                   ((CustomerHomeRemote)home).findByPrimaryKey((java.lang.Integer)pk);
            } catch (Exception e) {
                throw new java.rmi.RemoteException("JOnASCustomerEJB_936877869Handle.getEJBObject(): "+e,e);
            }
        } catch (java.rmi.RemoteException eee) {
             // rethrowRmiException may throw on its own; if it returns, the original exception is
             // rethrown.
             RmiUtility.rethrowRmiException(eee);
             throw eee;
        }
    }
    
     static Class customerHomeRemoteClass;

     static Class classForName(String name) {
         try {
             return Class.forName(name);
         } catch (ClassNotFoundException ex) {
             // This is an Error, so the catch (Exception) in getEJBObject does not wrap it.
             throw new NoClassDefFoundError(ex.getMessage());
         }
     }

}
