/*
 * Container-managed cabin entity keyed by the Integer id given to create, with a relationship to
 * one ship. The remote view cannot carry ShipLocal, so getShipId and setShipId translate between
 * that relationship and a plain int ship key. Each call to setShipId looks up the ship home again.
 * One home method forwards to a select query that is keyed by customer.
 */
package com.bratedex.cabin;

import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import com.bratedex.customer.CustomerLocal;
import com.bratedex.ship.ShipHomeLocal;
import com.bratedex.ship.ShipLocal;

/**
 * Ship cabin (CMP 2.x, key id).
 */
public abstract class CabinBean implements EntityBean {

    public abstract Integer getId();
    public abstract void setId(Integer id);
    public abstract String getName();
    public abstract void setName(String name);
    public abstract int getDeckLevel();
    public abstract void setDeckLevel(int level);
    public abstract int getBedCount();
    public abstract void setBedCount(int bc);
    public abstract ShipLocal getShip();
    public abstract void setShip(ShipLocal ship);

    public abstract Set ejbSelectAllForCustomer(CustomerLocal cust) throws FinderException;

    public Integer ejbCreate(Integer id) throws CreateException {
        setId(id);
        return null;
    }

    public void ejbPostCreate(Integer id) {
    }

    public int getShipId() {
        // Needs a related ship: with none set, getShip() yields null and this call fails.
        // Otherwise the Integer key is unboxed, so key 3 becomes 3.
        return getShip().getId().intValue();
    }

    public void setShipId(int sid) {
        try {
            // A missing ship raises FinderException and a failed lookup raises NamingException.
            // Both are rethrown as EJBException before setShip runs, so the current ship stays
            // unchanged.
            ShipHomeLocal home = (ShipHomeLocal) new InitialContext().lookup("java:comp/env/ejb/ShipHomeLocal");
            setShip(home.findByPrimaryKey(new Integer(sid)));
        } catch (NamingException e) {
            throw new EJBException(e);
        } catch (FinderException e) {
            throw new EJBException(e);
        }
    }

    public Set ejbHomeSelectAllForCustomer(CustomerLocal cust) throws FinderException {
        return ejbSelectAllForCustomer(cust);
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
