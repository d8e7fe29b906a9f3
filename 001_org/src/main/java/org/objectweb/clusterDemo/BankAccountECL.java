/*
 * Container-managed account entity whose balance and name are abstract persistent fields.
 * ejbCreate fills both fields and leaves the key to the container. putMoney and getMoney each read
 * the balance and write back the adjusted value. The lifecycle callbacks are empty because all
 * state lives in the container-managed fields.
 */
package org.objectweb.clusterDemo;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Bank account (CMP 2.x, automatic key): balance and owner name.
 */
public abstract class BankAccountECL implements EntityBean {

    public abstract double getBalance();
    public abstract void setBalance(double balance);
    public abstract String getName();
    public abstract void setName(String name);

    /**
     * Returns null as CMP 2.x requires, so the container supplies the key; the int balance widens
     * to double.
     */
    public Integer ejbCreate(int balance, String name) throws CreateException {
        setBalance(balance);
        setName(name);
        return null;
    }

    public void ejbPostCreate(int balance, String name) throws CreateException {
    }

    public void putMoney(int amount) {
        setBalance(getBalance() + amount);
    }

    public void getMoney(int amount) {
        setBalance(getBalance() - amount);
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
