/*
 * Declares the accessors for a credit card: a generated Integer key, the credit organization,
 * expiration date, name on card and number, and a customer relation. The customer pair exchanges a
 * PName plus an extra object, which the state class uses as the connection when it converts the
 * name to and from a stored key.
 */
package jorm;

public interface JE2_CreditCardAccessor extends org.objectweb.jorm.api.PAccessor
{

    public void paSetJONASAUTOPKFIELD(java.lang.Integer attr) throws org.objectweb.jorm.api.PException;

    public java.lang.Integer paGetJONASAUTOPKFIELD() throws org.objectweb.jorm.api.PException;


    public void paSetCreditOrganization(java.lang.String attr) throws org.objectweb.jorm.api.PException;

    public java.lang.String paGetCreditOrganization() throws org.objectweb.jorm.api.PException;


    /**
     * This relation goes by the name customer, and it carries a name for the related object rather
     * than its stored key.
     */
    public void paSetCustomer(org.objectweb.jorm.naming.api.PName attr, java.lang.Object pro) throws org.objectweb.jorm.api.PException;

    public org.objectweb.jorm.naming.api.PName paGetCustomer(java.lang.Object pro) throws org.objectweb.jorm.api.PException;


    public void paSetExpirationDate(java.util.Date attr) throws org.objectweb.jorm.api.PException;

    public java.util.Date paGetExpirationDate() throws org.objectweb.jorm.api.PException;


    public void paSetNameOnCard(java.lang.String attr) throws org.objectweb.jorm.api.PException;

    public java.lang.String paGetNameOnCard() throws org.objectweb.jorm.api.PException;


    public void paSetNumber(java.lang.String attr) throws org.objectweb.jorm.api.PException;

    public java.lang.String paGetNumber() throws org.objectweb.jorm.api.PException;


}
