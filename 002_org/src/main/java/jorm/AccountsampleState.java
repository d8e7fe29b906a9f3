/*
 * Adds the account's persisted number, balance and customer to the bean it extends, keeping them
 * in private fields that outside code reaches only through the paGet and paSet accessors below.
 */
package jorm;

/**
 * Persistent state for entity type 'Accountsample'.
 */

public abstract class AccountsampleState
    extends eb.AccountImpl2Bean
    implements jorm.AccountsampleAccessor, org.objectweb.jorm.naming.api.FieldCoder
{

	private int accno_;

	private double balance_;

	private java.lang.String customer_;


  public AccountsampleState()
  {
    super();
  }

    public void paSetAccno(int accno)
    {
        accno_ = accno;

    }

    public int paGetAccno()
    {

        return accno_;

    }

    public void paSetBalance(double balance)
    {
        balance_ = balance;

    }

    public double paGetBalance()
    {

        return balance_;

    }

    public void paSetCustomer(java.lang.String customer)
    {
        customer_ = customer;

    }

    public java.lang.String paGetCustomer()
    {

        return customer_;

    }


}
