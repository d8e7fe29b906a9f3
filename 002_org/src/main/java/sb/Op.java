package sb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of Op: buy adds to the session's running total, read returns it.
 */
public interface Op extends EJBObject {

    int read() throws RemoteException;

    /**
     * Adds quantity to the total; a negative quantity lowers it.
     */
    void buy(int quantity) throws RemoteException;
}
