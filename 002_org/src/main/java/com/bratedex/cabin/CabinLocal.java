package com.bratedex.cabin;

import javax.ejb.EJBLocalObject;

import com.bratedex.ship.ShipLocal;

/**
 * Local cabin view that exposes the ship relationship directly, unlike CabinRemote, which uses an
 * int ship id.
 */
public interface CabinLocal extends EJBLocalObject {
    String getName();
    void setName(String name);
    int getDeckLevel();
    void setDeckLevel(int level);
    int getBedCount();
    void setBedCount(int bc);
    ShipLocal getShip();
    void setShip(ShipLocal ship);
}
