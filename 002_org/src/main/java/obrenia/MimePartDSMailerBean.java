/*
 * Session bean that stores a text and sends it as the body of the mail held by a
 * MimePartDataSource found in JNDI. setMessage must come first, since send uses only the stored
 * text.
 */
package obrenia;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.mail.Message;
import javax.mail.Transport;
import javax.mail.internet.MimePartDataSource;
import javax.naming.InitialContext;

/**
 * Stateful session bean sending its text in the message of the MimePartDataSource at
 * mail/MimePartDS, whose recipients and subject are already set.
 */
public class MimePartDSMailerBean implements SessionBean {

    private String name;
    private String message;

    public void ejbCreate(String name) throws CreateException {
        this.name = name;
    }

    public void setMessage(String message) throws Exception {
        this.message = message;
    }

    public void send() throws Exception {
        // Looked up on every send, so each call takes the message that the data source currently
        // holds.
        MimePartDataSource source =
                (MimePartDataSource) new InitialContext().lookup("java:comp/env/mail/MimePartDS");
        Message mail = source.getMessageContext().getMessage();
        mail.setText(message);
        // The mail keeps the recipients and subject already set on it; only its text is replaced.
        Transport.send(mail);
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
