package com.bratedex.customer;

import java.util.Date;

import javax.ejb.EJBLocalObject;

/**
 * Local card view with getters and setters for every field and for the customer relationship,
 * which creation leaves unset.
 */
public interface CreditCardLocal extends EJBLocalObject {
    String getNumber();
    void setNumber(String number);
    Date getExpirationDate();
    void setExpirationDate(Date date);
    String getNameOnCard();
    void setNameOnCard(String name);
    String getCreditOrganization();
    void setCreditOrganization(String org);
    CustomerLocal getCustomer();
    void setCustomer(CustomerLocal customer);
}
