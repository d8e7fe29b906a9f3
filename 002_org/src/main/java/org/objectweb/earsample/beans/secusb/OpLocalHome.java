package org.objectweb.earsample.beans.secusb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the stateful Op session bean.
 */
public interface OpLocalHome extends EJBLocalHome {

    /**
     * Each local create starts a new session whose total is zero.
     */
    OpLocal create(String value) throws CreateException;
}
