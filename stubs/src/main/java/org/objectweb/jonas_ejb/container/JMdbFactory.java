// Stand-in for the EJB container (not shipped with the project): a message-driven bean, one instance
// registered as the JMS listener of the destination its descriptor names.
package org.objectweb.jonas_ejb.container;

import java.lang.reflect.Method;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.MessageListener;
import javax.jms.Session;

public class JMdbFactory extends JFactory {
    private final String destination;
    private Object instance;
    private Connection connection;

    JMdbFactory(String destination) {
        this.destination = destination;
    }

    /** Creates the instance (setMessageDrivenContext, ejbCreate) and starts delivering messages to it. */
    protected void startBean() throws Exception {
        RequestCtx r = RequestCtx.begin(this);
        try {
            instance = newInstance();
            ((MessageDrivenBean) instance).setMessageDrivenContext(new Context(this, instance));
            Method create = beanClass.getMethod("ejbCreate");
            create.setAccessible(true);
            create.invoke(instance);
        } finally {
            r.end();
        }
        connection = ((ConnectionFactory) getContainer().resolve("jms-factory")).createConnection();
        Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        session.createConsumer((Destination) getContainer().resolve(destination)).setMessageListener(message -> {
            RequestCtx call = RequestCtx.begin(this);
            try {
                ((MessageListener) instance).onMessage(message);
            } finally {
                call.end();
            }
        });
        connection.start();
    }

    /** Stops the delivery, then ejbRemove. */
    protected void stopBean() throws Exception {
        connection.close();
        RequestCtx r = RequestCtx.begin(this);
        try {
            ((MessageDrivenBean) instance).ejbRemove();
        } finally {
            r.end();
        }
    }

    /**
     * getEJBHome and getEJBLocalHome come from JContext, which returns the factory's home fields.
     * The EJB API instead requires IllegalStateException when a message-driven bean calls either
     * one.
     */
    private static class Context extends JContext implements MessageDrivenContext {
        Context(JFactory factory, Object instance) {
            super(factory, instance);
        }

        public void setRemoved() {
            throw new IllegalStateException("a message-driven bean is not removed by a client");
        }
    }
}
