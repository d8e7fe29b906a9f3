/*
 * Declares the accessors for a ship's persistent state. The id, name and tonnage are plain values.
 * The cabin and cruise ship relations are PName values, each setter taking the name plus a context
 * object.
 */
package jorm;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.PName;

public interface JE2_ShipAccessor
	extends PAccessor {
	void paSetId(Integer paarg0) throws PException;
	Integer paGetId() throws PException;
	/**
	 * The relation setters take a context object alongside the name, and the getters take one as
	 * well.
	 */
	void paSetJonasCMRCabin_Ship(PName paarg0,Object paarg1) throws PException;
	PName paGetJonasCMRCabin_Ship(Object paarg0) throws PException;
	void paSetJonasCMRCruise_Ship(PName paarg0,Object paarg1) throws PException;
	PName paGetJonasCMRCruise_Ship(Object paarg0) throws PException;
	void paSetName(String paarg0) throws PException;
	String paGetName() throws PException;
	void paSetTonnage(double paarg0) throws PException;
	double paGetTonnage() throws PException;
}
