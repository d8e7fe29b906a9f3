package org.objectweb.earsample.beans.secusb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of Op: buy adds to the session's running total, read returns it.
 */
public interface Op extends EJBObject {

    int read() throws RemoteException;

    /**
     * amount is added as given; a negative amount lowers the total.
     */
    void buy(int amount) throws RemoteException;
}
