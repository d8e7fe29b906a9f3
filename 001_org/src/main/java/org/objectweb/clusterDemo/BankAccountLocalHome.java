package org.objectweb.clusterDemo;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Local home that creates an account from an opening balance and a name, and finds it again by the
 * Integer key.
 */
public interface BankAccountLocalHome extends EJBLocalHome {
    BankAccountLocal create(int balance, String name) throws CreateException;
    BankAccountLocal findByPrimaryKey(Integer pk) throws FinderException;
}
