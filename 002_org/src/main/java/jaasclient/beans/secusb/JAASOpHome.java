package jaasclient.beans.secusb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home of the stateful JAASOp session bean.
 */
public interface JAASOpHome extends EJBHome {

    /**
     * The string is kept by the bean instance created for this client.
     */
    JAASOp create(String s) throws CreateException, RemoteException;
}
