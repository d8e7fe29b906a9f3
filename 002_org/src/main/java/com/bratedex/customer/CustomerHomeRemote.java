package com.bratedex.customer;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Remote home for customers, limited to create with a caller-chosen key and lookup by that key.
 */
public interface CustomerHomeRemote extends EJBHome {
    CustomerRemote create(Integer id) throws CreateException, RemoteException;
    CustomerRemote findByPrimaryKey(Integer id) throws FinderException, RemoteException;
}
