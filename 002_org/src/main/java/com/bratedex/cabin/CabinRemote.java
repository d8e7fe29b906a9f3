package com.bratedex.cabin;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote cabin view. Ship access goes through getShipId and setShipId with an int key, because
 * local references such as ShipLocal cannot cross a remote interface.
 */
public interface CabinRemote extends EJBObject {
    String getName() throws RemoteException;
    void setName(String name) throws RemoteException;
    int getDeckLevel() throws RemoteException;
    void setDeckLevel(int level) throws RemoteException;
    int getShipId() throws RemoteException;
    void setShipId(int sid) throws RemoteException;
    int getBedCount() throws RemoteException;
    void setBedCount(int bc) throws RemoteException;
}
