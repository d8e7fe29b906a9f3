/*
 * Remote home for account entities. It creates an account from number, customer and balance, finds
 * one by Integer key or by int number, and enumerates all accounts.
 */
package eb;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home of the Account entity beans, keyed by the account number.
 */
public interface AccountHome extends EJBHome {

    Account create(int number, String customer, double balance) throws RemoteException, CreateException;

    Account findByPrimaryKey(Integer pk) throws RemoteException, FinderException;

    Account findByNumber(int number) throws RemoteException, FinderException;

    Enumeration findAllAccounts() throws RemoteException, FinderException;
}
