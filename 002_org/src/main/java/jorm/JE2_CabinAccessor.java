/*
 * Declares the accessors for a cabin: bed count and deck level as ints, an Integer id, a name, and
 * two relations, one to a reservation and one to a ship. The relation pairs pass PName values plus
 * an extra object, which implementing classes receive as the connection.
 */
package jorm;

public interface JE2_CabinAccessor extends org.objectweb.jorm.api.PAccessor
{

    public void paSetBedCount(int attr) throws org.objectweb.jorm.api.PException;

    public int paGetBedCount() throws org.objectweb.jorm.api.PException;


    public void paSetDeckLevel(int attr) throws org.objectweb.jorm.api.PException;

    public int paGetDeckLevel() throws org.objectweb.jorm.api.PException;


    public void paSetId(java.lang.Integer attr) throws org.objectweb.jorm.api.PException;

    public java.lang.Integer paGetId() throws org.objectweb.jorm.api.PException;


    /**
     * Each relation is exchanged as a whole PName instead of the underlying key value.
     */
    public void paSetJonasCMRCabin_Reservation(org.objectweb.jorm.naming.api.PName attr, java.lang.Object pro) throws org.objectweb.jorm.api.PException;

    public org.objectweb.jorm.naming.api.PName paGetJonasCMRCabin_Reservation(java.lang.Object pro) throws org.objectweb.jorm.api.PException;


    public void paSetName(java.lang.String attr) throws org.objectweb.jorm.api.PException;

    public java.lang.String paGetName() throws org.objectweb.jorm.api.PException;


    public void paSetShip(org.objectweb.jorm.naming.api.PName attr, java.lang.Object pro) throws org.objectweb.jorm.api.PException;

    public org.objectweb.jorm.naming.api.PName paGetShip(java.lang.Object pro) throws org.objectweb.jorm.api.PException;


}
