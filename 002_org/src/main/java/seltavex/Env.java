package seltavex;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of Env: init creates the Stock table when it is missing, clean empties it.
 */
public interface Env extends EJBObject {

    /**
     * Can be called repeatedly; the table is only created when missing.
     */
    void init() throws RemoteException;

    void clean() throws RemoteException;
}
