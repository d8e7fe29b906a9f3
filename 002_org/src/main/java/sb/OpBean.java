package sb;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stateful session bean keeping the flag given at create and a running total of what was bought.
 */
public class OpBean implements SessionBean {

    private String flag;
    /**
     * total starts at 0 for every new session.
     */
    private int total;

    public void ejbCreate(String flag) throws CreateException {
        this.flag = flag;
    }

    public int read() {
        return total;
    }

    public void buy(int quantity) {
        // Addition wraps on overflow: 2147483647 plus 1 reads back as -2147483648.
        total += quantity;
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
