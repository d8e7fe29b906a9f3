/*
 * Stores a phone's persistent state for the accessor methods. The number, type and auto key are
 * plain fields. The customer phones relation is kept only as an Integer key and converted to and
 * from a PName through the FieldCoder decode and encode methods, which this abstract class leaves
 * to subclasses.
 */
package jorm;

import com.bratedex.phone.PhoneBean;

import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.FieldCoder;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.jorm.naming.lib.MapPNameGetter;

public abstract class JE2_PhoneState
	extends PhoneBean
	implements JE2_PhoneAccessor, FieldCoder {
	private Integer JE2_Customer_id_;
	private Integer JPK_;
	private String number_;
	private byte type_;
	/**
	 * Reads and writes the raw customer key, skipping the PName conversion that
	 * paGetJonasCMRCustomer_Phones performs.
	 */
	public void paSetJonasCMRCustomer_Phones_id(Integer paarg0) {
		JE2_Customer_id_ = paarg0;
	}
	public Integer paGetJonasCMRCustomer_Phones_id() {
		return JE2_Customer_id_;
	}
	public void paSetJONASAUTOPKFIELD(Integer paarg0) {
		JPK_ = paarg0;
	}
	public Integer paGetJONASAUTOPKFIELD() {
		return JPK_;
	}
	public void paSetNumber(String paarg0) {
		number_ = paarg0;
	}
	public String paGetNumber() {
		return number_;
	}
	public void paSetType(byte paarg0) {
		type_ = paarg0;
	}
	public byte paGetType() {
		return type_;
	}
	public PName paGetJonasCMRCustomer_Phones(Object paarg0) throws PException {
		// Wraps the customer key under a null field name and decodes it as
		// "jonasCMRCustomer_Phones" with the given context.
		MapPNameGetter paMapPNameGetter = new MapPNameGetter();
		paMapPNameGetter.set(null,JE2_Customer_id_);
		return decode("jonasCMRCustomer_Phones", paMapPNameGetter, paarg0);
	}
	public void paSetJonasCMRCustomer_Phones(PName paarg0,Object paarg1) throws PException {
		// Encodes the name for the same field and stores only its Integer key.
		JE2_Customer_id_ = encode("jonasCMRCustomer_Phones", paarg0).pngetOintField(null,paarg1);
	}
}
