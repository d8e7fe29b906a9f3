/*
 * Declares the getter and setter pairs through which the persistence layer reads and writes a
 * customer's state. Scalar fields pass plain values. The credit card, home address, phone numbers
 * and reservations references pass PName values instead. Each of those setters takes the name plus
 * a context object, and each getter takes a context object.
 */
package jorm;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.PName;

/**
 * Extending PAccessor lets an implementation be handed to the read and write calls of a PBinding.
 */
public interface JE2_CustomerAccessor
	extends PAccessor {
	void paSetCreditCard(PName paarg0,Object paarg1) throws PException;
	PName paGetCreditCard(Object paarg0) throws PException;
	void paSetFirstName(String paarg0) throws PException;
	String paGetFirstName() throws PException;
	void paSetHasGoodCredit(boolean paarg0) throws PException;
	boolean paGetHasGoodCredit() throws PException;
	void paSetHomeAddress(PName paarg0,Object paarg1) throws PException;
	PName paGetHomeAddress(Object paarg0) throws PException;
	void paSetId(Integer paarg0) throws PException;
	Integer paGetId() throws PException;
	void paSetLastName(String paarg0) throws PException;
	String paGetLastName() throws PException;
	void paSetPhoneNumbers(PName paarg0,Object paarg1) throws PException;
	PName paGetPhoneNumbers(Object paarg0) throws PException;
	void paSetReservations(PName paarg0,Object paarg1) throws PException;
	PName paGetReservations(Object paarg0) throws PException;
}
