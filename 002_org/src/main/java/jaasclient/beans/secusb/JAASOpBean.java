package jaasclient.beans.secusb;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stateful session bean keeping the string given at create and a running total of what was bought.
 */
public class JAASOpBean implements SessionBean {

    private String s;
    /**
     * Starts at 0 for each instance. int addition wraps past Integer.MAX_VALUE.
     */
    private int total;

    public void ejbCreate(String s) throws CreateException {
        this.s = s;
    }

    public int read() {
        return total;
    }

    public void buy(int value) {
        total += value;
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
