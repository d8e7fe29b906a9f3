package org.objectweb.earsample.beans.secusb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the stateful Op session bean.
 */
public interface OpHome extends EJBHome {

    /**
     * Each create starts a new session whose total is zero.
     */
    Op create(String value) throws CreateException, RemoteException;
}
