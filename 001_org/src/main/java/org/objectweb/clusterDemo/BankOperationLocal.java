package org.objectweb.clusterDemo;

import javax.ejb.EJBLocalObject;

/**
 * Read-only local view of a recorded movement; it has no setters.
 */
public interface BankOperationLocal extends EJBLocalObject {
    int getValue();
    String getDate();
    String getReason();
}
