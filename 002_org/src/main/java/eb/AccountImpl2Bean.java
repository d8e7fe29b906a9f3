/*
 * Account entity with container-managed persistence. The container implements the abstract accno,
 * balance and customer accessors, and ejbCreate only sets them. getNumber exposes accno as the
 * account number, and the lifecycle callbacks do nothing.
 */
package eb;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Account entity bean with container-managed persistence (CMP 2.x): accno, customer and balance are
 * abstract persistent fields, kept by the container.
 */
public abstract class AccountImpl2Bean implements EntityBean {

    public abstract int getAccno();

    public abstract void setAccno(int accno);

    public abstract double getBalance();

    public abstract void setBalance(double balance);

    public abstract String getCustomer();

    public abstract void setCustomer(String customer);

    public Integer ejbCreate(int accno, String customer, double balance) throws CreateException {
        setAccno(accno);
        setCustomer(customer);
        setBalance(balance);
        // Returning null lets the container derive the primary key from the accno field set above.
        return null;
    }

    public void ejbPostCreate(int accno, String customer, double balance) {
    }

    /**
     * Gives the account number as the stored accno, so getNumber and getAccno always agree.
     */
    public int getNumber() {
        return getAccno();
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
