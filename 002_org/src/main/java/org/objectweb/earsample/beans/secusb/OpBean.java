package org.objectweb.earsample.beans.secusb;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stateful session bean keeping the value given at create and a running total of what was bought.
 */
public class OpBean implements SessionBean {

    private String value;
    /**
     * Starts at 0 for each session and is never reset.
     */
    private int total;

    public void ejbCreate(String value) throws CreateException {
        this.value = value;
    }

    public int read() {
        return total;
    }

    public void buy(int amount) {
        // int arithmetic wraps on overflow.
        total += amount;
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
