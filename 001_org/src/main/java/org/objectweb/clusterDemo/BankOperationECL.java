/*
 * Container-managed entity holding one recorded movement: an int value, a date string and a
 * reason. All three are set once in ejbCreate, and no method here changes them afterwards.
 */
package org.objectweb.clusterDemo;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * One account movement (CMP 2.x, automatic key): amount, date and reason.
 */
public abstract class BankOperationECL implements EntityBean {

    public abstract int getValue();
    public abstract void setValue(int value);
    public abstract String getDate();
    public abstract void setDate(String date);
    public abstract String getReason();
    public abstract void setReason(String reason);

    /**
     * Returns null so the container supplies the automatic Integer key.
     */
    public Integer ejbCreate(int value, String date, String reason) throws CreateException {
        setValue(value);
        setDate(date);
        setReason(reason);
        return null;
    }

    public void ejbPostCreate(int value, String date, String reason) throws CreateException {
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
