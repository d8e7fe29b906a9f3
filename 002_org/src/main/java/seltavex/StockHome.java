package seltavex;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home of the Stock entity bean, keyed by the stock id.
 */
public interface StockHome extends EJBHome {

    Stock create(String name, int quantity) throws CreateException, RemoteException;

    /**
     * Fails with a FinderException when no stock has the given id.
     */
    Stock findByPrimaryKey(String primaryKey) throws FinderException, RemoteException;

    Enumeration findAllStocks() throws RemoteException, FinderException;
}
