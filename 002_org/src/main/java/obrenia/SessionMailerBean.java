/*
 * Session bean that stores a recipient list, a subject and a body through setMessage. On each send
 * it builds a new MIME message from them with the mail session found in JNDI. setMessage must come
 * first, since send reads only the stored fields.
 */
package obrenia;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.naming.InitialContext;

/**
 * Stateful session bean sending a mail built from the javax.mail.Session at mail/Session.
 */
public class SessionMailerBean implements SessionBean {

    private String name;
    private String to;
    private String subject;
    private String body;

    public void ejbCreate(String name) throws CreateException {
        this.name = name;
    }

    public void setMessage(String to, String subject, String body) throws Exception {
        this.to = to;
        this.subject = subject;
        this.body = body;
    }

    public void send() throws Exception {
        Session session = (Session) new InitialContext().lookup("java:comp/env/mail/Session");
        MimeMessage message = new MimeMessage(session);
        // InternetAddress.parse accepts a comma-separated list, so to may name several recipients.
        message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
        message.setSubject(subject);
        message.setText(body);
        // Each call sends a freshly built message, so calling send twice sends the same mail
        // twice.
        Transport.send(message);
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
