/*
 * Declares the accessors a mapping uses for an address: a generated Integer key, the city, state,
 * street and zip strings, and a relation to a customer. The relation is exchanged as a PName
 * together with an extra object, which the implementing state class uses as the connection when it
 * encodes or decodes the name.
 */
package jorm;

public interface JE2_AddressAccessor extends org.objectweb.jorm.api.PAccessor
{

    public void paSetJONASAUTOPKFIELD(java.lang.Integer attr) throws org.objectweb.jorm.api.PException;

    public java.lang.Integer paGetJONASAUTOPKFIELD() throws org.objectweb.jorm.api.PException;


    public void paSetCity(java.lang.String attr) throws org.objectweb.jorm.api.PException;

    public java.lang.String paGetCity() throws org.objectweb.jorm.api.PException;


    /**
     * Unlike the plain fields, this pair carries a name for the related customer rather than a raw
     * stored value.
     */
    public void paSetJonasCMRCustomer_Address(org.objectweb.jorm.naming.api.PName attr, java.lang.Object pro) throws org.objectweb.jorm.api.PException;

    public org.objectweb.jorm.naming.api.PName paGetJonasCMRCustomer_Address(java.lang.Object pro) throws org.objectweb.jorm.api.PException;


    public void paSetState(java.lang.String attr) throws org.objectweb.jorm.api.PException;

    public java.lang.String paGetState() throws org.objectweb.jorm.api.PException;


    public void paSetStreet(java.lang.String attr) throws org.objectweb.jorm.api.PException;

    public java.lang.String paGetStreet() throws org.objectweb.jorm.api.PException;


    public void paSetZip(java.lang.String attr) throws org.objectweb.jorm.api.PException;

    public java.lang.String paGetZip() throws org.objectweb.jorm.api.PException;


}
