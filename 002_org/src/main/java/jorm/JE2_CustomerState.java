/*
 * Holds a customer entity's persistent state behind the accessor methods the persistence layer
 * calls. Names, credit flag and id are plain fields. The home address and credit card references
 * are stored only as Integer keys. The paGet and paSet methods for them convert between a key and
 * a PName through the FieldCoder decode and encode methods. Phone numbers and reservations are
 * held directly as PName values.
 */
package jorm;

import com.bratedex.customer.CustomerBean;

import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.FieldCoder;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.jorm.naming.lib.MapPNameGetter;

public abstract class JE2_CustomerState
	extends CustomerBean
	implements JE2_CustomerAccessor, FieldCoder {
	/**
	 * The two keys standing for the home address and credit card; the _JONASAUTOPKFIELD accessors
	 * read and write them raw, without going through a PName.
	 */
	private Integer JE2_Address_JPK_;
	private Integer JE2_CreditCard_JPK_;
	private String firstName_;
	/**
	 * A primitive, so it reads false until set.
	 */
	private boolean hasGoodCredit_;
	private Integer id_;
	private String lastName_;
	/**
	 * Held as names directly, not as keys, so their getters need no decoding.
	 */
	private PName phoneNumbersPName;
	private PName reservationsPName;
	public void paSetHomeAddress_JONASAUTOPKFIELD(Integer paarg0) {
		JE2_Address_JPK_ = paarg0;
	}
	public Integer paGetHomeAddress_JONASAUTOPKFIELD() {
		return JE2_Address_JPK_;
	}
	public void paSetCreditCard_JONASAUTOPKFIELD(Integer paarg0) {
		JE2_CreditCard_JPK_ = paarg0;
	}
	public Integer paGetCreditCard_JONASAUTOPKFIELD() {
		return JE2_CreditCard_JPK_;
	}
	public void paSetFirstName(String paarg0) {
		firstName_ = paarg0;
	}
	public String paGetFirstName() {
		return firstName_;
	}
	public void paSetHasGoodCredit(boolean paarg0) {
		hasGoodCredit_ = paarg0;
	}
	public boolean paGetHasGoodCredit() {
		return hasGoodCredit_;
	}
	public void paSetId(Integer paarg0) {
		id_ = paarg0;
	}
	public Integer paGetId() {
		return id_;
	}
	public void paSetLastName(String paarg0) {
		lastName_ = paarg0;
	}
	public String paGetLastName() {
		return lastName_;
	}
	public PName paGetCreditCard(Object paarg0) throws PException {
		// Puts the credit card key under a null field name in a fresh getter and decodes it as
		// "creditCard" with the caller's context.
		MapPNameGetter paMapPNameGetter = new MapPNameGetter();
		paMapPNameGetter.set(null,JE2_CreditCard_JPK_);
		return decode("creditCard", paMapPNameGetter, paarg0);
	}
	public void paSetCreditCard(PName paarg0,Object paarg1) throws PException {
		// Encodes the name as "creditCard" and keeps only its Integer key field, so
		// paGetCreditCard can rebuild the name later.
		JE2_CreditCard_JPK_ = encode("creditCard", paarg0).pngetOintField(null,paarg1);
	}
	public PName paGetHomeAddress(Object paarg0) throws PException {
		// Same steps as paGetCreditCard, but for the home address key and the "homeAddress" field.
		MapPNameGetter paMapPNameGetter = new MapPNameGetter();
		paMapPNameGetter.set(null,JE2_Address_JPK_);
		return decode("homeAddress", paMapPNameGetter, paarg0);
	}
	public void paSetHomeAddress(PName paarg0,Object paarg1) throws PException {
		// Only the Integer key is stored; the PName passed in is not kept.
		JE2_Address_JPK_ = encode("homeAddress", paarg0).pngetOintField(null,paarg1);
	}
	public void paSetPhoneNumbers(PName paarg0,Object paarg1) throws PException {
		// The context argument is not used; the name is stored as given.
		phoneNumbersPName = paarg0;
	}
	public PName paGetPhoneNumbers(Object paarg0) throws PException {
		return phoneNumbersPName;
	}
	public void paSetReservations(PName paarg0,Object paarg1) throws PException {
		reservationsPName = paarg0;
	}
	public PName paGetReservations(Object paarg0) throws PException {
		return reservationsPName;
	}
}
