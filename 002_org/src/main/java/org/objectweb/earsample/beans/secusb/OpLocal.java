package org.objectweb.earsample.beans.secusb;

import javax.ejb.EJBLocalObject;

/**
 * Local interface of Op, with the same methods as the remote one.
 */
public interface OpLocal extends EJBLocalObject {

    /**
     * Local calls run in the caller's JVM and declare no RemoteException.
     */
    int read();

    void buy(int amount);
}
