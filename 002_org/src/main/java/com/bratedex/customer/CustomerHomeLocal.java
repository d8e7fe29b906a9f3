package com.bratedex.customer;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

import com.bratedex.cruise.CruiseLocal;

/**
 * Local home for customers, where create takes a caller-chosen key. findByExactName and
 * findSmith90 return a single customer and throw FinderException when nothing matches. The other
 * finders return collections, which are empty when nothing matches. Apart from findByPrimaryKey,
 * no finder has its query in this interface or the bean class.
 */
public interface CustomerHomeLocal extends EJBLocalHome {
    CustomerLocal create(Integer id) throws CreateException;
    CustomerLocal findByPrimaryKey(Integer id) throws FinderException;
    Collection findAllCustomers() throws FinderException;
    Collection findByName(String firstName, String lastName) throws FinderException;
    CustomerLocal findByExactName(String firstName, String lastName) throws FinderException;
    Collection findByNameAndState(String firstName, String lastName, String state) throws FinderException;
    CustomerLocal findSmith90() throws FinderException;
    Collection findByGoodCredit() throws FinderException;
    Collection findByCity(String city, String state) throws FinderException;
    Collection findInHotStates() throws FinderException;
    Collection findWithNoReservations() throws FinderException;
    Collection findOnCruise(CruiseLocal cruise) throws FinderException;
    Collection findByState(String state) throws FinderException;
}
