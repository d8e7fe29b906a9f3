/*
 * Account entity bean whose public num, balance and name fields hold its persistent state. The
 * create methods fill these fields, credit and debit change the balance in place, and the
 * lifecycle callbacks are empty.
 */
package lb;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Account entity bean with container-managed persistence (CMP 1.x) of num, balance and name (the
 * key).
 */
public class ManacEC implements EntityBean {

    public int num;
    public int balance;
    public String name;

    public String ejbCreate(int num, String name, int balance) throws CreateException {
        this.num = num;
        this.name = name;
        this.balance = balance;
        // Returns null rather than a key; the key is the name field that was just set.
        return null;
    }

    public String ejbCreateWithDefaultName(int num, int balance) throws CreateException {
        this.num = num;
        // The name is built from the number, so num 7 gives manac7, and two accounts with the same
        // number get the same name.
        this.name = "manac" + num;
        this.balance = balance;
        return null;
    }

    public void ejbPostCreate(int num, String name, int balance) {
    }

    public void ejbPostCreateWithDefaultName(int num, int balance) {
    }

    public String getName() {
        return name;
    }

    public void credit(int amount) {
        // There is no sign or limit check: credit(-5) lowers the balance by 5, and int arithmetic
        // wraps past Integer.MAX_VALUE.
        balance += amount;
    }

    public void debit(int amount) {
        // The balance may go negative: debit(30) on a balance of 20 leaves -10.
        balance -= amount;
    }

    public int getBalance() {
        return balance;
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
