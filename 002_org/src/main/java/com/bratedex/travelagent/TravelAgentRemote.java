/*
 * Remote view of the bed-limit travel agent, exposing its cabin listing.
 */
package com.bratedex.travelagent;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface TravelAgentRemote extends EJBObject {
    String[] listCabins(int shipID, int maxBeds) throws RemoteException;
}
