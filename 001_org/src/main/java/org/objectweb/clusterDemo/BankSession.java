package org.objectweb.clusterDemo;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote view of the bank session; credit and debit take the Integer account key that
 * createAccount returns.
 */
public interface BankSession extends EJBObject {
    void credit(Integer account, String name, int amount, String description) throws RemoteException;
    void debit(Integer account, String name, int amount, String description) throws RemoteException;
    Integer createAccount(String name, int amount) throws RemoteException;
}
