package lb;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Stateful session bean handling two Manac accounts, A and B: movement moves the value from A to
 * B, and the checks compare the balances with those given to setAccounts.
 */
public class ManagerSF implements SessionBean {

    private int value;
    private int total;
    private ManacLocal accountA;
    private ManacLocal accountB;

    public void ejbCreate(int value) throws CreateException {
        this.value = value;
    }

    public void setValue(int id) {
        value = id;
    }

    /**
     * For id 3 this creates account 6 named "A3" and account 7 named "B3", both with balance 0.
     */
    public void createAll(int id) {
        try {
            ManacLocalHome home =
                    (ManacLocalHome) new InitialContext().lookup("java:comp/env/ejb/ManacLocalHome");
            // Each account gets its own number, so findByNum finds a single one.
            accountA = home.create(2 * id, "A" + id, 0);
            accountB = home.create(2 * id + 1, "B" + id, 0);
        } catch (NamingException e) {
            throw new EJBException(e);
        } catch (CreateException e) {
            throw new EJBException(e);
        }
    }

    /**
     * Needs createAll first, otherwise both accounts are null. total is the sum checkAll expects
     * later.
     */
    public void setAccounts(int soldeA, int soldeB) {
        setBalance(accountA, soldeA);
        setBalance(accountB, soldeB);
        total = soldeA + soldeB;
    }

    /**
     * A loses what B gains, so the sum, and with it checkAll, is unchanged.
     */
    public void movement() {
        accountA.debit(value);
        accountB.credit(value);
    }

    public boolean checkAll() {
        return accountA.getBalance() + accountB.getBalance() == total;
    }

    public boolean checkAccount(int soldeA) {
        return accountA.getBalance() == soldeA;
    }

    /**
     * Empties the account, then credits solde: balance 30 and solde 50 give debit 30 to reach 0,
     * then credit 50.
     */
    private static void setBalance(ManacLocal account, int solde) {
        account.debit(account.getBalance());
        account.credit(solde);
    }

    public void setSessionContext(SessionContext ctx) {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }
}
