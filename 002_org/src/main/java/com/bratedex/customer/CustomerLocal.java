package com.bratedex.customer;

import java.util.Collection;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalObject;
import javax.naming.NamingException;

import com.bratedex.address.AddressLocal;

/**
 * Local customer view that exposes relationships directly along with the bean's phone helpers.
 * addPhoneNumber declares the lookup and create failures. removePhoneNumber and updatePhoneNumber
 * declare nothing and do nothing when no phone has the given type.
 */
public interface CustomerLocal extends EJBLocalObject {
    Name getName();
    void setName(Name name);
    boolean getHasGoodCredit();
    void setHasGoodCredit(boolean flag);
    void addPhoneNumber(String number, byte type) throws NamingException, CreateException;
    void removePhoneNumber(byte type);
    void updatePhoneNumber(String number, byte type);
    Vector getPhoneList();
    AddressLocal getHomeAddress();
    void setHomeAddress(AddressLocal addr);
    CreditCardLocal getCreditCard();
    void setCreditCard(CreditCardLocal card);
    Collection getPhoneNumbers();
    void setPhoneNumbers(Collection phones);
}
