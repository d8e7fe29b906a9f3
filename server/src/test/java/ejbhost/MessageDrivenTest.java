/*
 * Starts the server over JRMP and follows a message-driven bean through its whole life: the
 * deployment lines it prints, a text message sent to MdbQueue through an ActiveMQ connection on
 * the server's jms.port, the onMessage output for that text, and ejbRemove once the server stops.
 */
package ejbhost;

import static org.junit.Assert.assertTrue;

import javax.jms.Connection;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.BeforeClass;
import org.junit.Test;

public class MessageDrivenTest extends ServerTestBase {
    @BeforeClass
    public static void start() throws Exception {
        startServer("jrmp");
    }

    @Test
    public void textMessageIsPrintedByMdbBean() throws Exception {
        assertTrue(printed("MdbBean_a setMessageDrivenContext"));
        assertTrue(printed("MdbBean_a ejbCreate"));
        // The message is sent only after the server prints "ready", so the bean is already
        // deployed when the message reaches the queue.
        assertTrue(printed("ready"));
        Connection c = new ActiveMQConnectionFactory("tcp://127.0.0.1:" + server.getSetting("jms.port")).createConnection();
        try {
            Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
            s.createProducer(s.createQueue("MdbQueue")).send(s.createTextMessage("hello pelvifen"));
        } finally {
            c.close();
        }
        assertTrue(printed("MdbBean onMessage"));
        assertTrue(printed("Message received: hello pelvifen"));
        server.stop();
        // Clearing server makes the inherited @AfterClass stopServer skip a second stop of the
        // server stopped just above.
        server = null;
        assertTrue(printed("MdbBean_a ejbRemove"));
    }
}
