package com.bratedex.customer;

import java.util.Collection;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Local home for cards; create takes the same four fields in the same order as ejbCreate, and the
 * key is typed Object to match it.
 */
public interface CreditCardHomeLocal extends EJBLocalHome {
    CreditCardLocal create(Date expirationDate, String creditOrganization, String nameOnCard, String number) throws CreateException;
    CreditCardLocal findByPrimaryKey(Object key) throws FinderException;
    Collection findAllCreditCards() throws FinderException;
}
