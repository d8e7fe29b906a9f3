package com.bratedex.customer;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.naming.NamingException;

/**
 * Remote customer view that passes the name and address as serializable Name and AddressDO copies
 * rather than local references. Both setAddress forms can raise CreateException and
 * NamingException, because the first call creates the address entity.
 */
public interface CustomerRemote extends EJBObject {
    Name getName() throws RemoteException;
    void setName(Name name) throws RemoteException;
    AddressDO getAddress() throws RemoteException;
    void setAddress(String street, String city, String state, String zip) throws RemoteException, CreateException, NamingException;
    void setAddress(AddressDO addr) throws RemoteException, CreateException, NamingException;
    boolean getHasGoodCredit() throws RemoteException;
    void setHasGoodCredit(boolean flag) throws RemoteException;
}
