package jorm;

/**
 * Field accessors for Accounttable. Every getter and setter may throw PException, so callers must
 * handle it even for plain values.
 */
public interface AccounttableAccessor extends org.objectweb.jorm.api.PAccessor
{

    /**
     * Balance is a double, matching the double CMP field in BankAccountECL.
     */
    public void paSetBalance(double attr) throws org.objectweb.jorm.api.PException;

    public double paGetBalance() throws org.objectweb.jorm.api.PException;


    /**
     * The key field is an Integer rather than an int, so it can hold null.
     */
    public void paSetJONASAUTOPKFIELD(java.lang.Integer attr) throws org.objectweb.jorm.api.PException;

    public java.lang.Integer paGetJONASAUTOPKFIELD() throws org.objectweb.jorm.api.PException;


    public void paSetName(java.lang.String attr) throws org.objectweb.jorm.api.PException;

    public java.lang.String paGetName() throws org.objectweb.jorm.api.PException;


}
