/*
 * Runs the server over JRMP and drives four session beans as a client. The sb Op keeps one total
 * per session and refuses calls once removed. The earsample Op is used through both its remote
 * home and its local home, and the local home comes straight from the container singleton in this
 * JVM. The JAAS client Op sums its purchases. EjbComp's sendMsg must end with the message-driven
 * bean printing the text it sent.
 */
package ejbhost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.rmi.NoSuchObjectException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.objectweb.earsample.beans.secusb.OpLocal;
import org.objectweb.earsample.beans.secusb.OpLocalHome;
import org.objectweb.jonas_ejb.container.JContainer;

import jaasclient.beans.secusb.JAASOp;
import jaasclient.beans.secusb.JAASOpHome;
import jms.EjbComp;
import jms.EjbCompHome;
import sb.Op;
import sb.OpHome;

/** The session beans, called as a client through the generated JRMP stubs from a registry lookup. */
public class SessionBeanTest extends ServerTestBase {
    @BeforeClass
    public static void start() throws Exception {
        startServer("jrmp");
    }

    @Test
    public void sbOpAddsWhatIsBoughtAndIsGoneAfterRemove() throws Exception {
        OpHome home = (OpHome) lookup("OpHome");
        Op op = home.create("sb");
        op.buy(3);
        op.buy(4);
        assertEquals(7, op.read());
        // A second session starts at 0, which shows that the total of 7 belongs to op's session
        // alone.
        assertEquals(0, home.create("other").read());
        op.remove();
        try {
            op.read();
            fail("a removed session answered");
        } catch (NoSuchObjectException expected) {
        }
    }

    @Test
    public void earsampleOpRemoteAndLocalViews() throws Exception {
        org.objectweb.earsample.beans.secusb.OpHome home =
            (org.objectweb.earsample.beans.secusb.OpHome) lookup("EarOpHome");
        org.objectweb.earsample.beans.secusb.Op op = home.create("ear");
        op.buy(10);
        op.buy(5);
        assertEquals(15, op.read());
        op.remove();

        // JContainer resolves local:EarOp to the factory's local home object itself, with no stub
        // or network call, so this works because the test runs in the server's JVM.
        OpLocalHome localHome = (OpLocalHome) JContainer.getInstance().resolve("local:EarOp");
        OpLocal local = localHome.create("local");
        local.buy(2);
        local.buy(9);
        assertEquals(11, local.read());
        local.remove();
    }

    @Test
    public void jaasclientOp() throws Exception {
        JAASOp op = ((JAASOpHome) lookup("JAASOpHome")).create("jaas");
        op.buy(6);
        op.buy(1);
        assertEquals(7, op.read());
        op.remove();
    }

    @Test
    public void jmsSendMsgReachesTheMessageDrivenBean() throws Exception {
        EjbComp comp = ((EjbCompHome) lookup("EjbCompHome")).create();
        comp.sendMsg("sent by EjbComp");
        // The message-driven bean prints the text, not EjbComp, so printed polls the captured
        // output for up to ten seconds until that line appears.
        assertTrue(printed("Message received: sent by EjbComp"));
        comp.remove();
    }
}
