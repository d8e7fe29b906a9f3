/*
 * Base of the message-driven bean chain: it stores the container-supplied context and logs each
 * lifecycle callback, leaving message handling to subclasses.
 */
package pelvifen;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;

/**
*  Package-private superclass at the root of the bean's class chain.
*/

class MdbBean_a implements MessageDrivenBean {
    /**
     * Private, so subclasses cannot reach it; transient keeps it out of serialized state.
     */
    private transient MessageDrivenContext mdbContext;

    public MdbBean_a() {}


    public void setMessageDrivenContext(MessageDrivenContext ctx) {
    System.out.println("MdbBean_a setMessageDrivenContext");
    mdbContext =ctx;
    }

    public void ejbRemove() {
    System.out.println("MdbBean_a ejbRemove");
    }

    public void ejbCreate() {
        System.out.println("MdbBean_a ejbCreate");
    }
}
