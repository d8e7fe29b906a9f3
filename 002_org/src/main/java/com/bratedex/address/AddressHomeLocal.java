package com.bratedex.address;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

import com.bratedex.customer.CustomerLocal;

/**
 * Local home for addresses. createAddress maps to ejbCreateAddress, and selectZipCodes and
 * selectCustomer map to the bean's ejbHome methods. findAllAddress has no query in the bean class.
 */
public interface AddressHomeLocal extends EJBLocalHome {
    AddressLocal createAddress(String street, String state, String zip, String city) throws CreateException;
    AddressLocal findByPrimaryKey(Integer pk) throws FinderException;
    Collection findAllAddress() throws FinderException;
    Collection selectZipCodes(String state) throws FinderException;
    CustomerLocal selectCustomer(AddressLocal addr) throws FinderException;
}
