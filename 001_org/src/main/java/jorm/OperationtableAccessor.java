package jorm;

/**
 * Field accessors for Operationtable. Every getter and setter may throw PException, so callers
 * must handle it even for plain values.
 */
public interface OperationtableAccessor extends org.objectweb.jorm.api.PAccessor
{

    /**
     * The date is a String because BankSessionSLR records it as Date.toString() text.
     */
    public void paSetDate(java.lang.String attr) throws org.objectweb.jorm.api.PException;

    public java.lang.String paGetDate() throws org.objectweb.jorm.api.PException;


    public void paSetJONASAUTOPKFIELD(java.lang.Integer attr) throws org.objectweb.jorm.api.PException;

    public java.lang.Integer paGetJONASAUTOPKFIELD() throws org.objectweb.jorm.api.PException;


    public void paSetReason(java.lang.String attr) throws org.objectweb.jorm.api.PException;

    public java.lang.String paGetReason() throws org.objectweb.jorm.api.PException;


    /**
     * Value is an int, the same amount that was passed to credit or debit.
     */
    public void paSetValue(int attr) throws org.objectweb.jorm.api.PException;

    public int paGetValue() throws org.objectweb.jorm.api.PException;


}
