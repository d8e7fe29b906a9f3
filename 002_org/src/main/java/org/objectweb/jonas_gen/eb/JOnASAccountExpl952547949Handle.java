/*
 * Handle for an AccountExpl entity object. The constructor records the remote object's Integer
 * primary key, and getEJBObject finds the object again through the home reached from homehandle.
 */
package org.objectweb.jonas_gen.eb;

import eb.AccountHome;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.rmi.PortableRemoteObject;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.jonas_ejb.container.JEntityHandle;

public class JOnASAccountExpl952547949Handle extends JEntityHandle {

    public JOnASAccountExpl952547949Handle(JOnASAccountExpl952547949Remote _o) {
        super(_o);
        try {
            // A failure to read or cast the key leaves pk null instead of failing construction.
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
                // Every failure, including a narrowing or finder error, becomes a RemoteException
                // whose message names this method.
                throw new RemoteException("JOnASAccountExpl952547949Handle.getEJBObject(): "+_ex,_ex);
            }
        } catch (RemoteException _ex) {
            // The outer catch also receives the RemoteException built just above.
            RmiUtility.rethrowRmiException(_ex);
            throw _ex;
        }
    }

}
