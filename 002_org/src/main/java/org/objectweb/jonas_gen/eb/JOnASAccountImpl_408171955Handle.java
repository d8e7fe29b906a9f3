/*
 * Refers to one account by its primary key and, through the inherited home handle, finds the
 * account again by calling findByPrimaryKey on the narrowed home.
 */
package org.objectweb.jonas_gen.eb;

import eb.AccountHome;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.rmi.PortableRemoteObject;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.jonas_ejb.container.JEntityHandle;

public class JOnASAccountImpl_408171955Handle extends JEntityHandle {

    public JOnASAccountImpl_408171955Handle(JOnASAccountImpl_408171955Remote _o) {
        super(_o);
        try {
            // If reading the key fails, pk stays null, and a later getEJBObject passes null to the
            // finder.
            this.pk = (Integer) _o.getPrimaryKey();
        } catch (Exception _ex) {
            this.pk = null;
        }
    }

    public EJBObject getEJBObject() throws RemoteException {
        try {
            EJBObject eo = null;
            try {
                AccountHome home = (AccountHome) PortableRemoteObject.narrow(homehandle.getEJBHome() , eb.AccountHome.class);
                return home.findByPrimaryKey((Integer) pk);
            } catch (Exception _ex) {
                throw new RemoteException("JOnASAccountImpl_408171955Handle.getEJBObject(): "+_ex,_ex);
            }
        } catch (RemoteException _ex) {
            // RmiUtility receives the exception first; if it returns normally, the same
            // RemoteException is thrown.
            RmiUtility.rethrowRmiException(_ex);
            throw _ex;
        }
    }

}
