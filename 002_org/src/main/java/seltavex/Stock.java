package seltavex;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of Stock: an id and the quantity in stock.
 */
public interface Stock extends EJBObject {

    void increaseQuantity(int n) throws RemoteException;

    void decreaseQuantity(int n) throws RemoteException;

    int getQuantity() throws RemoteException;

    void setQuantity(int n) throws RemoteException;

    /**
     * Returns the id given at create, which is the primary key.
     */
    String getId() throws RemoteException;
}
