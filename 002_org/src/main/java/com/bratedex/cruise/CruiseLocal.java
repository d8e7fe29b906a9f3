package com.bratedex.cruise;

import java.util.Collection;

import javax.ejb.EJBLocalObject;

import com.bratedex.ship.ShipLocal;

/**
 * Local cruise view that reads and replaces the name and the reservation and ship relationships.
 */
public interface CruiseLocal extends EJBLocalObject {
    String getName();
    void setName(String name);
    Collection getReservations();
    void setReservations(Collection res);
    ShipLocal getShip();
    void setShip(ShipLocal ship);
}
