/*
 * Drives the clusterDemo bank over JRMP in one server started for the class and checks its effects
 * directly in the account and operation tables. Both tests create their own bank session; the
 * failure test relies on row returning null when no operation row matches.
 */
package ejbhost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.rmi.RemoteException;
import java.util.Calendar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.objectweb.clusterDemo.BankSession;
import org.objectweb.clusterDemo.BankSessionHome;

/** The clusterDemo bank (a stateless session over CMP 2.x accounts and operations), called over JRMP; rows in HSQLDB. */
public class ClusterDemoTest extends ServerTestBase {
    @BeforeClass
    public static void start() throws Exception {
        startServer("jrmp");
    }

    /**
     * Reads the name and balance of the account row whose JPK_ is the key createAccount returned.
     */
    private static Object[] account(Integer key) throws Exception {
        return row("select name_, balance_ from ACCOUNTTABLE_ where JPK_ = ?", key);
    }

    /**
     * Operations are found by their reason, so each test uses a reason no other test writes.
     */
    private static Object[] operation(String reason) throws Exception {
        return row("select value_, date_, reason_ from OPERATIONTABLE_ where reason_ = ?", reason);
    }

    @Test
    public void accountsAreCreditedAndDebitedAndTheOperationsRecorded() throws Exception {
        BankSession bank = ((BankSessionHome) lookup("BankSessionHome")).create();
        Integer alice = bank.createAccount("alice", 100);
        Integer bob = bank.createAccount("bob", 50);
        assertFalse(alice.equals(bob));
        bank.credit(alice, "alice", 30, "salary");
        bank.debit(bob, "bob", 20, "rent");

        assertEquals("alice", account(alice)[0]);
        // alice starts at 100 and is credited 30, giving 130; bob starts at 50 and is debited 20,
        // giving 30.
        assertEquals(130.0, ((Number) account(alice)[1]).doubleValue(), 0.0);
        assertEquals("bob", account(bob)[0]);
        assertEquals(30.0, ((Number) account(bob)[1]).doubleValue(), 0.0);

        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        Object[] salary = operation("salary");
        assertEquals(30, salary[0]);
        // The date column is read as a string, so it is only checked to contain the current year.
        assertTrue(salary[1] + " is not a date", ((String) salary[1]).contains(year));
        Object[] rent = operation("rent");
        assertEquals(20, rent[0]);
        assertTrue(rent[1] + " is not a date", ((String) rent[1]).contains(year));
    }

    @Test
    public void creditToAnAccountThatDoesNotExistFails() throws Exception {
        BankSession bank = ((BankSessionHome) lookup("BankSessionHome")).create();
        try {
            // -1 is no account key, so the credit must fail with a RemoteException.
            bank.credit(-1, "nobody", 10, "lost");
            fail("an unknown account was credited");
        } catch (RemoteException expected) {
        }
        // The failed credit leaves no operation row with the reason "lost".
        assertEquals(null, operation("lost"));
    }
}
