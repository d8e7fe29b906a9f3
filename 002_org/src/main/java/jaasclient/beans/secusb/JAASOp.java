package jaasclient.beans.secusb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of JAASOp: buy adds to the session's running total, read returns it.
 */
public interface JAASOp extends EJBObject {

    int read() throws RemoteException;

    /**
     * Adds value to the running total; a negative value lowers it.
     */
    void buy(int value) throws RemoteException;
}
