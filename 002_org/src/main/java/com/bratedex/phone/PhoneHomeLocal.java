package com.bratedex.phone;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Local home that CustomerBean uses to create phones before adding them to a customer's phone
 * collection; the key is typed Object.
 */
public interface PhoneHomeLocal extends EJBLocalHome {
    PhoneLocal create(String number, byte type) throws CreateException;
    PhoneLocal findByPrimaryKey(Object key) throws FinderException;
    Collection findAllPhones() throws FinderException;
}
