/*
 * Runs the beans over RMI-IIOP, with homes looked up in CosNaming. The instanceof checks show that
 * the generated _..._Stub classes were picked, the path IiopStubs prefers when such a class loads.
 * The account keys 4201 and 4202 are used once each, and those accounts are removed at the end of
 * their tests.
 */
package ejbhost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.ejb.Handle;

import org.junit.BeforeClass;
import org.junit.Test;
import org.objectweb.clusterDemo.BankSession;
import org.objectweb.clusterDemo.BankSessionHome;
import org.objectweb.clusterDemo._BankSessionHome_Stub;
import org.objectweb.clusterDemo._BankSession_Stub;
import org.objectweb.earsample.beans.secusb.Op;
import org.objectweb.earsample.beans.secusb.OpHome;
import org.objectweb.earsample.beans.secusb._OpHome_Stub;
import org.objectweb.earsample.beans.secusb._Op_Stub;
import org.objectweb.jonas_ejb.svc.JHandleIIOP;

import eb.Account;
import eb.AccountHome;
import eb._AccountHome_Stub;

/** The beans called over RMI-IIOP, looked up in CosNaming, through the generated client stubs. */
public class IiopTest extends ServerTestBase {
    @BeforeClass
    public static void start() throws Exception {
        startServer("iiop");
    }

    @Test
    public void earsampleOpThroughGeneratedStubs() throws Exception {
        OpHome home = lookup("EarOpHome", OpHome.class);
        // A home of class _OpHome_Stub means the generated stub was loaded rather than a dynamic
        // one.
        assertTrue(home instanceof _OpHome_Stub);
        Op op = home.create("iiop");
        assertTrue(op instanceof _Op_Stub);
        op.buy(10);
        op.buy(5);
        // Two purchases of 10 and 5 read back as 15.
        assertEquals(15, op.read());
        op.remove();
    }

    @Test
    public void ebAccountThroughGeneratedHomeStub() throws Exception {
        AccountHome home = lookup("AccountImplHome", AccountHome.class);
        assertTrue(home instanceof _AccountHome_Stub);
        Account created = home.create(4201, "iiop", 250.0);
        // The primary key comes back as an Integer, the type findByPrimaryKey takes.
        Account found = home.findByPrimaryKey((Integer) created.getPrimaryKey());
        assertEquals(250.0, found.getBalance(), 0.0);
        found.remove();
    }

    @Test
    public void handleTakenOverIiopGivesItsObjectBack() throws Exception {
        Account account = lookup("AccountImplHome", AccountHome.class).create(4202, "handle", 1.0);
        Handle handle = account.getHandle();
        // Under iiop the handle is a JHandleIIOP, which the exporter in Server can give an IOR
        // because it connects the tie to the ORB.
        assertTrue(handle instanceof JHandleIIOP);
        // Resolving the handle gives back an object with the same primary key, 4202.
        assertEquals(account.getPrimaryKey(), handle.getEJBObject().getPrimaryKey());
        account.remove();
    }

    @Test
    public void clusterDemoBankThroughGeneratedStubs() throws Exception {
        BankSessionHome home = lookup("BankSessionHome", BankSessionHome.class);
        assertTrue(home instanceof _BankSessionHome_Stub);
        BankSession bank = home.create();
        assertTrue(bank instanceof _BankSession_Stub);
        Integer account = bank.createAccount("iiop", 40);
        bank.credit(account, "iiop", 2, "over iiop");
        // The account opens at 40 and is credited 2, so the row holds 42.
        assertEquals(42.0, ((Number) row("select balance_ from ACCOUNTTABLE_ where JPK_ = ?", account)[0]).doubleValue(), 0.0);
    }
}
