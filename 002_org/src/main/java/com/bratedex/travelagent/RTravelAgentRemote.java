/*
 * Remote view of the relationship-based travel agent, exposing its cabin listing.
 */
package com.bratedex.travelagent;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface RTravelAgentRemote extends EJBObject {
    String[] listCabins(int bedCount, int pBedCount) throws RemoteException;
}
