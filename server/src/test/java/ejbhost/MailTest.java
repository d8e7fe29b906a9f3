/*
 * Sends mail through the obrenia mailer beans over JRMP and reads it back from the GreenMail
 * server that Server started. Both tests share that server, so received picks each message by its
 * first TO recipient rather than by arrival order.
 */
package ejbhost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.mail.Message;
import javax.mail.internet.MimeMessage;

import org.junit.BeforeClass;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMailUtil;

import obrenia.MimePartDSMailer;
import obrenia.MimePartDSMailerHome;
import obrenia.SessionMailer;
import obrenia.SessionMailerHome;

/** The obrenia mailers, called over JRMP, deliver their message to the SMTP server. */
public class MailTest extends ServerTestBase {
    @BeforeClass
    public static void start() throws Exception {
        startServer("jrmp");
    }

    private static MimeMessage received(String recipient) throws Exception {
        // Waits up to 10 seconds until at least one message has arrived, then searches all of
        // them, because mail from the other test may already be there.
        assertTrue(server.getSmtp().waitForIncomingEmail(10000, 1));
        for (MimeMessage m : server.getSmtp().getReceivedMessages()) {
            if (m.getRecipients(Message.RecipientType.TO)[0].toString().equals(recipient)) {
                return m;
            }
        }
        // Reached when mail arrived but none was addressed to the recipient.
        throw new AssertionError("no mail for " + recipient);
    }

    @Test
    public void sessionMailerSendsItsMessage() throws Exception {
        SessionMailer mailer = ((SessionMailerHome) lookup("SessionMailerHome")).create("mailer");
        mailer.setMessage("alice@127.0.0.1", "Hello Alice", "A plain message");
        mailer.send();
        MimeMessage m = received("alice@127.0.0.1");
        assertEquals("Hello Alice", m.getSubject());
        // The body is trimmed because the delivered text can carry a trailing line break.
        assertEquals("A plain message", GreenMailUtil.getBody(m).trim());
        mailer.remove();
    }

    @Test
    public void mimePartDSMailerSendsItsMessage() throws Exception {
        MimePartDSMailer mailer = ((MimePartDSMailerHome) lookup("MimePartDSMailerHome")).create("mime");
        mailer.setMessage("A MIME message");
        mailer.send();
        MimeMessage m = received("mimepartds@127.0.0.1");
        // The subject is not passed by the test, so it is checked against the fixed text the
        // mailer sets itself.
        assertEquals("Message from MimePartDSMailer", m.getSubject());
        assertEquals("A MIME message", GreenMailUtil.getBody(m).trim());
        mailer.remove();
    }
}
