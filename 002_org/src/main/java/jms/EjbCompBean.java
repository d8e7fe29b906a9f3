/*
 * Session bean whose sendMsg looks up the connection factory and the queue through JNDI on every
 * call. It opens a queue connection, sends the text as one TextMessage in a non-transacted,
 * auto-acknowledged session, and closes the connection. Naming and JMS failures surface as
 * EJBException.
 */
package jms;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Session bean sending each text it is given as a JMS TextMessage to the queue jms/Queue.
 */
public class EjbCompBean implements SessionBean {

    public void ejbCreate() throws CreateException {
    }

    public void sendMsg(String text) {
        try {
            InitialContext ictx = new InitialContext();
            QueueConnectionFactory factory =
                    (QueueConnectionFactory) ictx.lookup("java:comp/env/jms/ConnectionFactory");
            Queue queue = (Queue) ictx.lookup("java:comp/env/jms/Queue");
            // A new connection is made for each message and is not kept between calls.
            QueueConnection connection = factory.createQueueConnection();
            // The finally block closes the connection even when creating the session or sending
            // fails. Closing the connection also closes the session and sender made from it.
            try {
                QueueSession session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
                session.createSender(queue).send(session.createTextMessage(text));
            } finally {
                connection.close();
            }
        } catch (NamingException e) {
            throw new EJBException(e);
        } catch (JMSException e) {
            throw new EJBException(e);
        }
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
