/*
 * Declares the accessors for a cruise: a generated Integer key, a name, and two relations,
 * reservations and ship. Each relation is exchanged as a single PName together with an extra
 * object argument that the caller supplies, while the key and name are plain values.
 */
package jorm;

public interface JE2_CruiseAccessor extends org.objectweb.jorm.api.PAccessor
{

    public void paSetJONASAUTOPKFIELD(java.lang.Integer attr) throws org.objectweb.jorm.api.PException;

    public java.lang.Integer paGetJONASAUTOPKFIELD() throws org.objectweb.jorm.api.PException;


    public void paSetName(java.lang.String attr) throws org.objectweb.jorm.api.PException;

    public java.lang.String paGetName() throws org.objectweb.jorm.api.PException;


    public void paSetReservations(org.objectweb.jorm.naming.api.PName attr, java.lang.Object pro) throws org.objectweb.jorm.api.PException;

    public org.objectweb.jorm.naming.api.PName paGetReservations(java.lang.Object pro) throws org.objectweb.jorm.api.PException;


    public void paSetShip(org.objectweb.jorm.naming.api.PName attr, java.lang.Object pro) throws org.objectweb.jorm.api.PException;

    public org.objectweb.jorm.naming.api.PName paGetShip(java.lang.Object pro) throws org.objectweb.jorm.api.PException;


}
