package com.bratedex.cabin;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Remote home for cabins; as in the local home, the caller supplies the Integer key on create.
 */
public interface CabinHomeRemote extends EJBHome {
    CabinRemote create(Integer id) throws CreateException, RemoteException;
    CabinRemote findByPrimaryKey(Integer pk) throws FinderException, RemoteException;
}
