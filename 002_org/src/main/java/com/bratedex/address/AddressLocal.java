package com.bratedex.address;

import javax.ejb.EJBLocalObject;

/**
 * Local view with read and write access to each address field; CustomerBean updates an existing
 * address in place through it.
 */
public interface AddressLocal extends EJBLocalObject {
    String getStreet();
    void setStreet(String street);
    String getCity();
    void setCity(String city);
    String getState();
    void setState(String state);
    String getZip();
    void setZip(String zip);
}
