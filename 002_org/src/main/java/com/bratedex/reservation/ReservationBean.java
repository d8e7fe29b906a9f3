/*
 * Container-managed reservation entity with a date, an amount paid, and cruise, cabin and customer
 * relationships. Creation sets only the cruise and cabins, and both after the entity exists. The
 * date, amount and customers stay unset until later calls.
 */
package com.bratedex.reservation;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

import com.bratedex.cruise.CruiseLocal;

/**
 * Reservation of cabins on a cruise (CMP 2.x, automatic key).
 */
public abstract class ReservationBean implements EntityBean {

    public abstract Date getDate();
    public abstract void setDate(Date date);
    public abstract double getAmountPaid();
    public abstract void setAmountPaid(double amount);
    public abstract CruiseLocal getCruise();
    public abstract void setCruise(CruiseLocal cruise);
    public abstract Set getCabins();
    public abstract void setCabins(Set cabins);
    public abstract Set getCustomers();
    public abstract void setCustomers(Set customers);

    /**
     * Relationships cannot be set in ejbCreate, so nothing is stored here; returning null lets the
     * container assign the key.
     */
    public Object ejbCreate(CruiseLocal cruise, Collection cabins) throws CreateException {
        return null;
    }

    public void ejbPostCreate(CruiseLocal cruise, Collection cabins) {
        setCruise(cruise);
        // Copies the cabins into a HashSet for the Set-typed relationship, which drops duplicates:
        // cabins [a, a, b] become {a, b}. A null collection throws NullPointerException.
        setCabins(new HashSet(cabins));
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
