/*
 * Keeps a credit card's persistent fields together with its customer relation, which is held as a
 * raw Integer foreign key in id_. paGetCustomer wraps that key in a MapPNameGetter and decodes it
 * into a PName for the customer. paSetCustomer encodes a given name and keeps only its integer
 * field. paSetCustomer_id and paGetCustomer_id work on the same id_ directly, so the raw and
 * name-based setters overwrite each other.
 */
package jorm;

/**
 * Persistent state for entity type 'JE2_CreditCard'.
 */

public abstract class JE2_CreditCardState
    extends com.bratedex.customer.CreditCardBean
    implements jorm.JE2_CreditCardAccessor, org.objectweb.jorm.naming.api.FieldCoder
{

	private java.lang.Integer JPK_;

	private java.lang.String creditOrganization_;

	private java.util.Date expirationDate_;

	/**
	 * Foreign key of the related customer; it is separate from JPK_, which holds this card's own
	 * generated key.
	 */
	private java.lang.Integer id_;

	private java.lang.String nameOnCard_;

	private java.lang.String number_;


  public JE2_CreditCardState()
  {
    super();
  }

    public void paSetJONASAUTOPKFIELD(java.lang.Integer pk)
    {
        JPK_ = pk;

    }

    public java.lang.Integer paGetJONASAUTOPKFIELD()
    {

return JPK_;
    }

    public void paSetCreditOrganization(java.lang.String creditOrganization)
    {
        creditOrganization_ = creditOrganization;

    }

    public java.lang.String paGetCreditOrganization()
    {

        return creditOrganization_;

    }

    public void paSetExpirationDate(java.util.Date expirationDate)
    {
        expirationDate_ = expirationDate;

    }

    public java.util.Date paGetExpirationDate()
    {

        return expirationDate_;

    }

    // Foreign key

    public void paSetCustomer_id(java.lang.Integer id)
    {
        id_ = id;
    }

    public java.lang.Integer paGetCustomer_id()
    {
        return id_;
    }

    public void paSetNameOnCard(java.lang.String nameOnCard)
    {
        nameOnCard_ = nameOnCard;

    }

    public java.lang.String paGetNameOnCard()
    {

        return nameOnCard_;

    }

    public void paSetNumber(java.lang.String number)
    {
        number_ = number;

    }

    public java.lang.String paGetNumber()
    {

        return number_;

    }


    // Relation accessors

    public org.objectweb.jorm.naming.api.PName paGetCustomer(java.lang.Object conn)
        throws org.objectweb.jorm.api.PException
    {
        // id_ goes in under a null field name, matching the null name that paSetCustomer reads
        // back with pngetOintField.
        org.objectweb.jorm.naming.lib.MapPNameGetter getter = new org.objectweb.jorm.naming.lib.MapPNameGetter();
        getter.set(null, id_);
        return decode("customer", getter, conn);
    }

    public void paSetCustomer(org.objectweb.jorm.naming.api.PName attr, java.lang.Object conn)
        throws org.objectweb.jorm.api.PException
    {
        // Encoding under the relation name customer exposes the target name's fields, and only the
        // integer one is stored.
        org.objectweb.jorm.naming.api.PNameGetter encoded = encode("customer", attr);
        id_ = encoded.pngetOintField(null, conn);
    }



}
