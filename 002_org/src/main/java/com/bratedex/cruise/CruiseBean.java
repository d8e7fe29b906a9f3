/*
 * Container-managed cruise entity with a name, a ship and a reservations collection. The name is
 * set during creation and the ship right after it.
 */
package com.bratedex.cruise;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

import com.bratedex.ship.ShipLocal;

/**
 * Cruise of one ship (CMP 2.x, automatic key).
 */
public abstract class CruiseBean implements EntityBean {

    public abstract String getName();
    public abstract void setName(String name);
    public abstract Collection getReservations();
    public abstract void setReservations(Collection res);
    public abstract ShipLocal getShip();
    public abstract void setShip(ShipLocal ship);

    /**
     * Relationship fields may not be assigned in ejbCreate, so only the name is set here and the
     * ship waits for ejbPostCreate. Returns null, and the Object return type leaves the key class
     * to the container.
     */
    public Object ejbCreate(String name, ShipLocal ship) throws CreateException {
        setName(name);
        return null;
    }

    public void ejbPostCreate(String name, ShipLocal ship) {
        setShip(ship);
    }

    public void setEntityContext(EntityContext ctx) {
    }

    public void unsetEntityContext() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void ejbLoad() {
    }

    public void ejbStore() {
    }

    public void ejbRemove() throws RemoveException {
    }
}
