/*
 * Container-managed ship entity. The container implements the abstract id, name and tonnage
 * accessors, ejbCreate only fills those fields, and every lifecycle callback does nothing.
 */
package com.bratedex.ship;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Ship (CMP 2.x, key id).
 */
public abstract class ShipBean implements EntityBean {

    public abstract Integer getId();
    public abstract void setId(Integer id);
    public abstract String getName();
    public abstract void setName(String name);
    public abstract double getTonnage();
    public abstract void setTonnage(double tonnage);

    public Integer ejbCreate(Integer id, String name, double tonnage) throws CreateException {
        setId(id);
        setName(name);
        setTonnage(tonnage);
        // Under container-managed persistence, ejbCreate returns null and the container builds the
        // primary key from the id field set above.
        return null;
    }

    public void ejbPostCreate(Integer id, String name, double tonnage) {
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
