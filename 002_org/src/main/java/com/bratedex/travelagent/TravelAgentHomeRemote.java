/*
 * Remote home that creates the bed-limit travel agent bean for clients.
 */
package com.bratedex.travelagent;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TravelAgentHomeRemote extends EJBHome {
    TravelAgentRemote create() throws RemoteException, CreateException;
}
