/*
 * Account entity whose public fields accno, customer and balance are kept by the container.
 * ejbCreate fills them, the accessors read and write them directly, getNumber unboxes accno, and
 * every lifecycle callback is empty because the container does the loading and storing.
 */
package eb;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Account entity bean with container-managed persistence (CMP 1.x) of accno, customer and balance.
 */
public class AccountImplBean implements EntityBean {

    /**
     * These fields are public because the container reads and writes them directly.
     */
    public Integer accno;
    public String customer;
    public double balance;

    public Integer ejbCreate(int accno, String customer, double balance) throws CreateException {
        this.accno = Integer.valueOf(accno);
        this.customer = customer;
        this.balance = balance;
        // Returns null; the container takes the primary key from the accno field just set.
        return null;
    }

    public void ejbPostCreate(int accno, String customer, double balance) {
    }

    public int getNumber() {
        // Unboxes accno, so it relies on ejbCreate or the container having set it.
        return accno.intValue();
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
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
