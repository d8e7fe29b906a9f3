package com.bratedex.phone;

import javax.ejb.EJBLocalObject;

/**
 * Local phone view; CustomerBean reads getType to find phones.
 */
public interface PhoneLocal extends EJBLocalObject {
    String getNumber();
    void setNumber(String number);
    byte getType();
    void setType(byte type);
}
