/*
 * Container-managed address entity with four string fields and three container-implemented select
 * queries. Its create method is named createAddress, and two home methods forward to the select
 * methods so that local clients can run those queries through AddressHomeLocal.
 */
package com.bratedex.address;

import java.util.Collection;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import com.bratedex.customer.CustomerLocal;

/**
 * Postal address (CMP 2.x, automatic key).
 */
public abstract class AddressBean implements EntityBean {

    public abstract String getStreet();
    public abstract void setStreet(String street);
    public abstract String getCity();
    public abstract void setCity(String city);
    public abstract String getState();
    public abstract void setState(String state);
    public abstract String getZip();
    public abstract void setZip(String zip);

    /**
     * ejbSelectZipCodes returns a Set, so duplicate zips collapse into one element before the home
     * method widens the result to Collection.
     */
    public abstract Set ejbSelectZipCodes(String state) throws FinderException;
    public abstract Collection ejbSelectAll() throws FinderException;
    public abstract CustomerLocal ejbSelectCustomer(AddressLocal addr) throws FinderException;

    /**
     * Arguments arrive as street, state, zip, city, an order that differs from
     * CustomerBean.setAddress. Returns null so the container supplies the key.
     */
    public Integer ejbCreateAddress(String street, String state, String zip, String city) throws CreateException {
        setStreet(street);
        setState(state);
        setZip(zip);
        setCity(city);
        return null;
    }

    public void ejbPostCreateAddress(String street, String state, String zip, String city) {
    }

    public Collection ejbHomeSelectZipCodes(String state) throws FinderException {
        return ejbSelectZipCodes(state);
    }

    /**
     * This is a single-object select, so it throws FinderException when no customer matches.
     */
    public CustomerLocal ejbHomeSelectCustomer(AddressLocal addr) throws FinderException {
        return ejbSelectCustomer(addr);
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
