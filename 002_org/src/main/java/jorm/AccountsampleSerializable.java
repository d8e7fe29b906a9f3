/*
 * Holds a detached copy of an account's number, balance and customer and exchanges them with
 * another accessor. read pushes the held values into the accessor it is given, and write pulls
 * that accessor's values in, so the two move data in opposite directions. The two-argument setters
 * ignore their second argument and behave like the one-argument ones.
 */
package jorm;

public class AccountsampleSerializable extends org.objectweb.jorm.lib.PSerializableImpl implements jorm.AccountsampleAccessor
{

	protected int accno;

	protected double balance;

	protected java.lang.String customer;


	public AccountsampleSerializable()
	{
		super();
	}

	public java.lang.String getClassName()
	{
		// Returns this fixed class name whatever mapping the copy is used with.
		return "jorm.Accountsample";
	}


    public void paSetAccno(int attr, java.lang.Object pro)
    {
        accno = attr;

    }

    public void paSetAccno(int attr)
    {
        accno = attr;
    }

    public int paGetAccno()
    {

        return accno;

    }

    public void paSetBalance(double attr, java.lang.Object pro)
    {
        balance = attr;

    }

    public void paSetBalance(double attr)
    {
        balance = attr;
    }

    public double paGetBalance()
    {

        return balance;

    }

    public void paSetCustomer(java.lang.String attr, java.lang.Object pro)
    {
        customer = attr;

    }

    public void paSetCustomer(java.lang.String attr)
    {
        customer = attr;
    }

    public java.lang.String paGetCustomer()
    {

        return customer;

    }

	public java.lang.String toString()
	{
           return "data("+accno+balance+customer+", "+pName+")";
	}

	public void read(org.objectweb.jorm.api.PClassMapping mapping, org.objectweb.jorm.api.PAccessor accessor)
		throws org.objectweb.jorm.api.PException
	{
		boolean ok  = accessor instanceof jorm.AccountsampleAccessor;
		// The cast throws ClassCastException if the accessor is not an account accessor; the
		// mapping argument is not used.
		jorm.AccountsampleAccessor acc = (jorm.AccountsampleAccessor)accessor;

		acc.paSetAccno(paGetAccno());
		acc.paSetBalance(paGetBalance());
		acc.paSetCustomer(paGetCustomer());
	}

	public void write(org.objectweb.jorm.api.PClassMapping mapping, org.objectweb.jorm.api.PAccessor accessor)
		throws org.objectweb.jorm.api.PException
	{
		boolean ok  = accessor instanceof jorm.AccountsampleAccessor;
		jorm.AccountsampleAccessor acc = (jorm.AccountsampleAccessor)accessor;

		// Each value is copied with a null second argument, which these setters ignore.
		paSetAccno(acc.paGetAccno(), null);
		paSetBalance(acc.paGetBalance(), null);
		paSetCustomer(acc.paGetCustomer(), null);
	}

}
