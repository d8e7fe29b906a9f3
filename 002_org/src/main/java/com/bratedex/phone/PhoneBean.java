/*
 * Container-managed phone entity holding a number and a one-byte type, both set at creation;
 * CustomerBean finds phones by that type.
 */
package com.bratedex.phone;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Phone number of a customer (CMP 2.x, automatic key).
 */
public abstract class PhoneBean implements EntityBean {

    public abstract String getNumber();
    public abstract void setNumber(String number);
    public abstract byte getType();
    public abstract void setType(byte type);

    /**
     * Returns null so the container assigns the key; as in PhoneHomeLocal, the Object return type
     * leaves its class open.
     */
    public Object ejbCreate(String number, byte type) throws CreateException {
        setNumber(number);
        setType(type);
        return null;
    }

    public void ejbPostCreate(String number, byte type) {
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
