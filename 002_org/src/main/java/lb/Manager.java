package lb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of Manager, which handles two Manac accounts, A and B.
 */
public interface Manager extends EJBObject {

    /**
     * id becomes the amount each movement moves.
     */
    void setValue(int id) throws RemoteException;

    /**
     * Must run before the other methods, which use the accounts it creates.
     */
    void createAll(int id) throws RemoteException;

    void setAccounts(int soldeA, int soldeB) throws RemoteException;

    void movement() throws RemoteException;

    boolean checkAll() throws RemoteException;

    boolean checkAccount(int soldeA) throws RemoteException;
}
