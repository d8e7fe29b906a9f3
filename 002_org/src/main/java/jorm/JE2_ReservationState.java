/*
 * Keeps a reservation's persistent state behind the accessor methods. The amount, date and auto
 * key are plain fields. The cruise reference is stored as an Integer key and rebuilt as a PName
 * through the FieldCoder decode and encode methods. Cabins and customers are held directly as
 * PName values.
 */
package jorm;

import com.bratedex.reservation.ReservationBean;

import java.util.Date;

import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.FieldCoder;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.jorm.naming.lib.MapPNameGetter;

public abstract class JE2_ReservationState
	extends ReservationBean
	implements JE2_ReservationAccessor, FieldCoder {
	private Integer JE2_Cruise_JPK_;
	private Integer JPK_;
	/**
	 * A primitive double, so it reads 0.0 until set.
	 */
	private double amountPaid_;
	/**
	 * The Date reference is stored and returned as given.
	 */
	private Date date_;
	private PName cabinsPName;
	private PName customersPName;
	/**
	 * Raw access to the cruise key, bypassing the PName conversion in paGetCruise and paSetCruise.
	 */
	public void paSetCruise_JONASAUTOPKFIELD(Integer paarg0) {
		JE2_Cruise_JPK_ = paarg0;
	}
	public Integer paGetCruise_JONASAUTOPKFIELD() {
		return JE2_Cruise_JPK_;
	}
	public void paSetJONASAUTOPKFIELD(Integer paarg0) {
		JPK_ = paarg0;
	}
	public Integer paGetJONASAUTOPKFIELD() {
		return JPK_;
	}
	public void paSetAmountPaid(double paarg0) {
		amountPaid_ = paarg0;
	}
	public double paGetAmountPaid() {
		return amountPaid_;
	}
	public void paSetDate(Date paarg0) {
		date_ = paarg0;
	}
	public Date paGetDate() {
		return date_;
	}
	public void paSetCabins(PName paarg0,Object paarg1) throws PException {
		// The context argument is ignored, and the name is stored as passed.
		cabinsPName = paarg0;
	}
	public PName paGetCabins(Object paarg0) throws PException {
		return cabinsPName;
	}
	public PName paGetCruise(Object paarg0) throws PException {
		MapPNameGetter paMapPNameGetter = new MapPNameGetter();
		// The cruise key goes into a new getter under a null field name and is decoded as "cruise"
		// with the caller's context.
		paMapPNameGetter.set(null,JE2_Cruise_JPK_);
		return decode("cruise", paMapPNameGetter, paarg0);
	}
	public void paSetCruise(PName paarg0,Object paarg1) throws PException {
		// Encodes the name as "cruise" and keeps only the resulting Integer key.
		JE2_Cruise_JPK_ = encode("cruise", paarg0).pngetOintField(null,paarg1);
	}
	public void paSetCustomers(PName paarg0,Object paarg1) throws PException {
		// The context argument is unused, as for cabins.
		customersPName = paarg0;
	}
	public PName paGetCustomers(Object paarg0) throws PException {
		return customersPName;
	}
}
