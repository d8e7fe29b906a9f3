package org.objectweb.clusterDemo;

import javax.ejb.EJBLocalObject;

/**
 * Local view that clients use to move money and read the balance.
 */
public interface BankAccountLocal extends EJBLocalObject {
    void putMoney(int amount);
    void getMoney(int amount);
    double getBalance();
}
