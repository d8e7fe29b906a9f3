package pelvifen;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.TextMessage;

/**
*  The implementation class for the new sample MDB.
*  
*  This one extends the public class MdbBean_b, which in turn extends
*  the package-private class MdbBean_a.
*/

public class MdbBean extends MdbBean_b {

    /**
    *  A separate message handler, alongside the onMessage inherited
    *  from the superclass MessageListener.
    */

    public void onMessage1(Message message) {
        // The container delivers messages only through onMessage, so this handler runs only when
        // called directly; a non-text message makes the cast throw ClassCastException, which is
        // not caught here.
        System.out.println("MdbBean onMessage1");
        try {
            // Cast the message into a text message
            TextMessage mess = (TextMessage)message;

            /**
            *  Print the test message
            */

            System.out.println("Message received: "+mess.getText());

            // Catch if the message text cannot be read
            } catch (JMSException ex) {
            // A failed getText is only logged, so the call returns normally and the message is not
            // rethrown.
            System.err.println("Exception caught: "+ex);
            }
    }
}
