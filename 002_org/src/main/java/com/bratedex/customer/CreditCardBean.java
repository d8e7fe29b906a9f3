/*
 * Container-managed credit card entity with four plain fields set in ejbCreate. It also has a
 * customer relationship that creation leaves unset and that is assigned later through setCustomer.
 */
package com.bratedex.customer;

import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Credit card of a customer (CMP 2.x, automatic key).
 */
public abstract class CreditCardBean implements EntityBean {

    public abstract Date getExpirationDate();
    public abstract void setExpirationDate(Date date);
    public abstract String getCreditOrganization();
    public abstract void setCreditOrganization(String org);
    public abstract String getNameOnCard();
    public abstract void setNameOnCard(String name);
    public abstract String getNumber();
    public abstract void setNumber(String number);
    public abstract CustomerLocal getCustomer();
    public abstract void setCustomer(CustomerLocal customer);

    /**
     * Stores each argument exactly as given. Returns null so the container supplies the key, whose
     * class the Object return type leaves open.
     */
    public Object ejbCreate(Date expirationDate, String creditOrganization, String nameOnCard, String number)
            throws CreateException {
        setExpirationDate(expirationDate);
        setCreditOrganization(creditOrganization);
        setNameOnCard(nameOnCard);
        setNumber(number);
        return null;
    }

    public void ejbPostCreate(Date expirationDate, String creditOrganization, String nameOnCard, String number) {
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
