/*
 * Keeps an address's persistent fields together with its customer relation, which is held as a raw
 * Integer foreign key in id_. The relation accessors convert between that key and a PName. The
 * getter wraps id_ in a MapPNameGetter and decodes it, and the setter encodes the name and reads
 * back its integer field. paSetJonasCMRCustomer_Address_id and the PName setter both write id_, so
 * whichever runs last wins.
 */
package jorm;

/**
 * Persistent state for entity type 'JE2_Address'.
 */

public abstract class JE2_AddressState
    extends com.bratedex.address.AddressBean
    implements jorm.JE2_AddressAccessor, org.objectweb.jorm.naming.api.FieldCoder
{

	private java.lang.Integer JPK_;

	private java.lang.String city_;

	private java.lang.Integer id_;

	private java.lang.String state_;

	private java.lang.String street_;

	private java.lang.String zip_;


  public JE2_AddressState()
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

    public void paSetCity(java.lang.String city)
    {
        city_ = city;

    }

    public java.lang.String paGetCity()
    {

        return city_;

    }

    // Foreign key

    public void paSetJonasCMRCustomer_Address_id(java.lang.Integer id)
    {
        id_ = id;
    }

    public java.lang.Integer paGetJonasCMRCustomer_Address_id()
    {
        return id_;
    }

    public void paSetState(java.lang.String state)
    {
        state_ = state;

    }

    public java.lang.String paGetState()
    {

        return state_;

    }

    public void paSetStreet(java.lang.String street)
    {
        street_ = street;

    }

    public java.lang.String paGetStreet()
    {

        return street_;

    }

    public void paSetZip(java.lang.String zip)
    {
        zip_ = zip;

    }

    public java.lang.String paGetZip()
    {

        return zip_;

    }


    // Relation accessors

    public org.objectweb.jorm.naming.api.PName paGetJonasCMRCustomer_Address(java.lang.Object conn)
        throws org.objectweb.jorm.api.PException
    {
        // id_ is stored under a null field name, matching the null name that the setter asks for
        // in pngetOintField, so the one key field round-trips between the two.
        org.objectweb.jorm.naming.lib.MapPNameGetter getter = new org.objectweb.jorm.naming.lib.MapPNameGetter();
        getter.set(null, id_);
        return decode("jonasCMRCustomer_Address", getter, conn);
    }

    public void paSetJonasCMRCustomer_Address(org.objectweb.jorm.naming.api.PName attr, java.lang.Object conn)
        throws org.objectweb.jorm.api.PException
    {
        // Encoding under the relation name gives access to the target name's fields; only its
        // integer field is kept as the stored key.
        org.objectweb.jorm.naming.api.PNameGetter encoded = encode("jonasCMRCustomer_Address", attr);
        id_ = encoded.pngetOintField(null, conn);
    }



}
