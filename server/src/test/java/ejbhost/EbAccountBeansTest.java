/*
 * Runs one scenario against three homes of the eb account: CMP 1.x, bean-managed and CMP 2.x, all
 * in one JRMP server. Each home writes to its own table, so the same keys 1 and 2 do not collide
 * between the tests.
 */
package ejbhost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import javax.ejb.FinderException;

import org.junit.BeforeClass;
import org.junit.Test;

import eb.Account;
import eb.AccountHome;

/** The eb accounts behind the CMP 1.x, the bean-managed and the CMP 2.x homes, called over JRMP; rows in HSQLDB. */
public class EbAccountBeansTest extends ServerTestBase {
    @BeforeClass
    public static void start() throws Exception {
        startServer("jrmp");
    }

    @Test
    public void cmp1Accounts() throws Exception {
        accountsAreCreatedFoundUpdatedAndRemoved("AccountImplHome", "accountsample_");
    }

    @Test
    public void beanManagedAccounts() throws Exception {
        accountsAreCreatedFoundUpdatedAndRemoved("AccountExplHome", "accountexpl_");
    }

    @Test
    public void cmp2Accounts() throws Exception {
        accountsAreCreatedFoundUpdatedAndRemoved("AccountImpl2Home", "accountsample2_");
    }

    /** The eb account calls through the home bound under jndi; rows in table. */
    private static void accountsAreCreatedFoundUpdatedAndRemoved(String jndi, String table) throws Exception {
        // The home is looked up by the JNDI name bound in Server.bind.
        AccountHome home = (AccountHome) lookup(jndi);
        Account a = home.create(1, "alice", 100.0);
        home.create(2, "bob", 50.0);
        assertEquals("alice", home.findByNumber(1).getCustomer());
        // Accounts 1 and 2 both exist, so findAllAccounts returns two.
        assertEquals(2, count(home.findAllAccounts()));
        a.setBalance(80.0);
        // A freshly looked-up home must see the new balance of 80, not only the reference that set
        // it.
        home = (AccountHome) lookup(jndi);
        assertEquals(80.0, home.findByPrimaryKey(1).getBalance(), 0.0);
        assertEquals(80.0, ((Number) row("select balance_ from " + table + " where accno_ = ?", 1)[0]).doubleValue(), 0.0);
        a.remove();
        try {
            home.findByPrimaryKey(1);
            fail("a removed account was found");
        } catch (FinderException expected) {
        }
        // Only bob's account 2 is left after account 1 is removed.
        assertEquals(1, count(home.findAllAccounts()));
    }
}
