/*
 * Holds the stored state of a cruise entity and exposes it through the accessor methods the
 * persistence layer calls when reading and writing. The name is kept as a plain field. The ship
 * reference is kept only as an Integer key and is turned into a PName on request through the
 * FieldCoder encode and decode methods, which this abstract class leaves to subclasses.
 * Reservations are held directly as a PName.
 */
package jorm;

import com.bratedex.cruise.CruiseBean;

import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.FieldCoder;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.jorm.naming.lib.MapPNameGetter;

public abstract class JE2_CruiseState
	extends CruiseBean
	implements JE2_CruiseAccessor, FieldCoder {
	private Integer JE2_Ship_id_;
	private Integer JPK_;
	private String name_;
	private PName reservationsPName;
	public void paSetShip_id(Integer paarg0) {
		JE2_Ship_id_ = paarg0;
	}
	public Integer paGetShip_id() {
		return JE2_Ship_id_;
	}
	public void paSetJONASAUTOPKFIELD(Integer paarg0) {
		JPK_ = paarg0;
	}
	public Integer paGetJONASAUTOPKFIELD() {
		return JPK_;
	}
	public void paSetName(String paarg0) {
		name_ = paarg0;
	}
	public String paGetName() {
		return name_;
	}
	public void paSetReservations(PName paarg0,Object paarg1) throws PException {
		reservationsPName = paarg0;
	}
	public PName paGetReservations(Object paarg0) throws PException {
		return reservationsPName;
	}
	/**
	 * Wraps the stored key under a null field name and decodes it as the "ship" field with the
	 * caller's context, so a null key still reaches decode.
	 */
	public PName paGetShip(Object paarg0) throws PException {
		MapPNameGetter paMapPNameGetter = new MapPNameGetter();
		paMapPNameGetter.set(null,JE2_Ship_id_);
		return decode("ship", paMapPNameGetter, paarg0);
	}
	public void paSetShip(PName paarg0,Object paarg1) throws PException {
		// The reverse of paGetShip: the name is encoded as "ship" and only its Integer key field
		// is kept.
		JE2_Ship_id_ = encode("ship", paarg0).pngetOintField(null,paarg1);
	}
}
