/*
 * Keeps a cabin's persistent fields and its two relations. The ship relation is stored as a raw
 * Integer key, JE2_Ship_id_, which paGetShip decodes into a PName and paSetShip encodes back;
 * paSetShip_id and paGetShip_id read and write the same key directly. The reservation relation is
 * held as a PName just as given, and its connection argument is unused. The ship key and the
 * cabin's own id_ are separate fields, so setting one leaves the other unchanged.
 */
package jorm;

/**
 * Persistent state for entity type 'JE2_Cabin'.
 */

public abstract class JE2_CabinState
    extends com.bratedex.cabin.CabinBean
    implements jorm.JE2_CabinAccessor, org.objectweb.jorm.naming.api.FieldCoder
{

	private java.lang.Integer JE2_Ship_id_;

	private int bedCount_;

	private int deckLevel_;

	private java.lang.Integer id_;

	private java.lang.String name_;


	/**
	 * Stored without any encoding, unlike the ship relation, so the getter returns exactly the
	 * name last set.
	 */
	private org.objectweb.jorm.naming.api.PName jonasCMRCabin_ReservationPName;


  public JE2_CabinState()
  {
    super();
  }

    // Foreign key

    public void paSetShip_id(java.lang.Integer attr)
    {
        JE2_Ship_id_ = attr;
    }
    public java.lang.Integer paGetShip_id()
    {
        return JE2_Ship_id_;
    }



    public void paSetBedCount(int attr)
    {
        bedCount_ = attr;

    }

    public int paGetBedCount()
    {

        return bedCount_;

    }

    public void paSetDeckLevel(int attr)
    {
        deckLevel_ = attr;

    }

    public int paGetDeckLevel()
    {

        return deckLevel_;

    }

    public void paSetId(java.lang.Integer attr)
    {
        id_ = attr;

    }

    public java.lang.Integer paGetId()
    {

return id_;
    }

    public void paSetName(java.lang.String attr)
    {
        name_ = attr;

    }

    public java.lang.String paGetName()
    {

        return name_;

    }




    // Relation accessors


    public void paSetJonasCMRCabin_Reservation(org.objectweb.jorm.naming.api.PName attr, java.lang.Object conn)
        throws org.objectweb.jorm.api.PException
    {
        jonasCMRCabin_ReservationPName = attr;
    }

    public org.objectweb.jorm.naming.api.PName paGetJonasCMRCabin_Reservation(java.lang.Object conn)
        throws org.objectweb.jorm.api.PException
    {
        return jonasCMRCabin_ReservationPName;
    }




    public org.objectweb.jorm.naming.api.PName paGetShip(java.lang.Object conn)
        throws org.objectweb.jorm.api.PException
    {
        // The key is stored under a null field name, which pairs with the null name the setter
        // passes to pngetOintField.
        org.objectweb.jorm.naming.lib.MapPNameGetter getter = new org.objectweb.jorm.naming.lib.MapPNameGetter();
        getter.set(null, JE2_Ship_id_);
        return decode("ship", getter, conn);
    }

    public void paSetShip(org.objectweb.jorm.naming.api.PName attr, java.lang.Object conn)
        throws org.objectweb.jorm.api.PException
    {
        // Encodes the name under the relation name ship and keeps only its integer field as the
        // stored key.
        org.objectweb.jorm.naming.api.PNameGetter encoded = encode("ship", attr);
        JE2_Ship_id_ = encoded.pngetOintField(null, conn);
    }



}
