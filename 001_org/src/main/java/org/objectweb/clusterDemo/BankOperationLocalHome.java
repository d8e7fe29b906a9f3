package org.objectweb.clusterDemo;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Local home that BankSessionSLR looks up to create one record per credit or debit; the amount
 * becomes the stored value.
 */
public interface BankOperationLocalHome extends EJBLocalHome {
    BankOperationLocal create(int amount, String date, String reason) throws CreateException;
    BankOperationLocal findByPrimaryKey(Integer pk) throws FinderException;
}
