package pelvifen;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

/**
*  Public intermediate superclass that implements MessageListener
*  on top of the package-private MdbBean_a.
*/

public class MdbBean_b extends MdbBean_a implements MessageListener {
    /**
     * A message that is not a TextMessage makes the cast throw ClassCastException, which escapes
     * to the container; only JMSException is caught.
     */
    public void onMessage(Message message) {
        System.out.println("MdbBean onMessage");
        try {

            // Cast the message into a text message
            TextMessage mess = (TextMessage)message;

            /**
            *  Print the test message
            */

            System.out.println("Message received: "+mess.getText());

            // Catch if the message text cannot be read
            } catch (JMSException ex) {
            // Logging instead of rethrowing means the delivery is treated as handled even though
            // the text was never read.
            System.err.println("Exception caught: "+ex);
            }
    }
}
