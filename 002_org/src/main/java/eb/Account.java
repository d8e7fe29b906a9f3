package eb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of an account: its number, customer and balance.
 */
public interface Account extends EJBObject {

    /**
     * There is no setter for the number, because it is the key the home finds accounts by.
     */
    int getNumber() throws RemoteException;

    double getBalance() throws RemoteException;

    void setBalance(double balance) throws RemoteException;

    String getCustomer() throws RemoteException;

    void setCustomer(String customer) throws RemoteException;
}
