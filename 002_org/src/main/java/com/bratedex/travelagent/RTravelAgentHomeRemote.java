/*
 * Remote home that creates the relationship-based travel agent bean for clients.
 */
package com.bratedex.travelagent;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface RTravelAgentHomeRemote extends EJBHome {
    RTravelAgentRemote create() throws RemoteException, CreateException;
}
