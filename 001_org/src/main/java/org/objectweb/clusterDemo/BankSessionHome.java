package org.objectweb.clusterDemo;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home that gives clients a BankSession; create takes no arguments.
 */
public interface BankSessionHome extends EJBHome {
    BankSession create() throws CreateException, RemoteException;
}
