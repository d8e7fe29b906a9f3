/*
 * Declares the get and set pairs that a mapping uses to move an account's int number, double
 * balance and customer string in and out; every method may throw PException.
 */
package jorm;

public interface AccountsampleAccessor extends org.objectweb.jorm.api.PAccessor
{

    public void paSetAccno(int attr) throws org.objectweb.jorm.api.PException;

    public int paGetAccno() throws org.objectweb.jorm.api.PException;


    public void paSetBalance(double attr) throws org.objectweb.jorm.api.PException;

    public double paGetBalance() throws org.objectweb.jorm.api.PException;


    public void paSetCustomer(java.lang.String attr) throws org.objectweb.jorm.api.PException;

    public java.lang.String paGetCustomer() throws org.objectweb.jorm.api.PException;


}
