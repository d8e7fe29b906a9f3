/*
 * Declares the getters and setters for a phone's persistent state: an auto key, the number, a type
 * byte and a PName reference for the customer phones relation, whose setter takes a name plus a
 * context object.
 */
package jorm;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.PName;

public interface JE2_PhoneAccessor
	extends PAccessor {
	void paSetJONASAUTOPKFIELD(Integer paarg0) throws PException;
	Integer paGetJONASAUTOPKFIELD() throws PException;
	void paSetJonasCMRCustomer_Phones(PName paarg0,Object paarg1) throws PException;
	PName paGetJonasCMRCustomer_Phones(Object paarg0) throws PException;
	void paSetNumber(String paarg0) throws PException;
	String paGetNumber() throws PException;
	/**
	 * The type is passed as a byte.
	 */
	void paSetType(byte paarg0) throws PException;
	byte paGetType() throws PException;
}
