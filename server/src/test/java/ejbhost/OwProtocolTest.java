/*
 * Runs the server with carol.protocols set to jeremie, so lookup resolves names through OptServer
 * rather than an RMI registry. It then checks that homes and remote objects reach the client as
 * generated OW stubs, that each Op session keeps its own total and refuses calls once removed, and
 * that an entity home's finder behaves as expected for both a present and a missing key.
 */
package ejbhost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.rmi.NoSuchObjectException;

import javax.ejb.ObjectNotFoundException;

import org.junit.BeforeClass;
import org.junit.Test;

import eb.AccountHome;
import sb.Op;
import sb.OpHome;

/** The beans over the OW protocol: clients hold the generated _OWStubs. */
public class OwProtocolTest extends ServerTestBase {
    @BeforeClass
    public static void start() throws Exception {
        startServer("jeremie");
    }

    @Test
    public void sbOpThroughItsOwStubs() throws Exception {
        OpHome home = (OpHome) lookup("OpHome");
        Op op = home.create("ow");
        // These name checks show the calls below really go through the OW stubs and not through
        // JRMP stubs.
        assertTrue(home.getClass().getName().endsWith("Home_OWStub"));
        assertTrue(op.getClass().getName().endsWith("Remote_OWStub"));
        op.buy(20);
        op.buy(22);
        assertEquals(42, op.read());
        op.remove();
        try {
            op.read();
            fail("a removed session answered");
        } catch (NoSuchObjectException expected) {
        }
    }

    @Test
    public void finderExceptionArrivesAsItself() throws Exception {
        AccountHome home = (AccountHome) lookup("AccountImplHome");
        assertEquals(7, home.create(7, "carol", 1.0).getNumber());
        // Account 7 is read back through its handle's EJBObject, so a handle passed over this
        // protocol must turn back into a working remote object.
        assertEquals(7, ((eb.Account) home.findByPrimaryKey(7).getHandle().getEJBObject()).getNumber());
        try {
            // Only account 7 was created, so key 8 is missing and the finder must fail.
            home.findByPrimaryKey(8);
            fail("a missing account was found");
        } catch (ObjectNotFoundException expected) {
        }
    }
}
