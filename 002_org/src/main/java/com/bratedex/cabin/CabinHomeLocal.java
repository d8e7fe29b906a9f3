package com.bratedex.cabin;

import java.util.Collection;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

import com.bratedex.customer.CustomerLocal;

/**
 * Local home for cabins. create takes the caller-chosen key, findAllOnDeckLevel and findAllCabins
 * are container finders, and selectAllForCustomer maps to ejbHomeSelectAllForCustomer.
 */
public interface CabinHomeLocal extends EJBLocalHome {
    CabinLocal create(Integer id) throws CreateException;
    CabinLocal findByPrimaryKey(Integer pk) throws FinderException;
    Collection findAllOnDeckLevel(Integer level) throws FinderException;
    Collection findAllCabins() throws FinderException;
    Set selectAllForCustomer(CustomerLocal cust) throws FinderException;
}
