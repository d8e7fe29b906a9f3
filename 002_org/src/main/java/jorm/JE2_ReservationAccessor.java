/*
 * Declares the accessors for a reservation's persistent state. The auto key, amount paid and date
 * are plain values. The cabins, cruise and customers references are exchanged as PName values,
 * each setter taking the name plus a context object.
 */
package jorm;

import java.util.Date;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.PName;

public interface JE2_ReservationAccessor
	extends PAccessor {
	void paSetJONASAUTOPKFIELD(Integer paarg0) throws PException;
	Integer paGetJONASAUTOPKFIELD() throws PException;
	void paSetAmountPaid(double paarg0) throws PException;
	double paGetAmountPaid() throws PException;
	void paSetCabins(PName paarg0,Object paarg1) throws PException;
	PName paGetCabins(Object paarg0) throws PException;
	void paSetCruise(PName paarg0,Object paarg1) throws PException;
	PName paGetCruise(Object paarg0) throws PException;
	void paSetCustomers(PName paarg0,Object paarg1) throws PException;
	PName paGetCustomers(Object paarg0) throws PException;
	/**
	 * The date uses java.util.Date, which is mutable.
	 */
	void paSetDate(Date paarg0) throws PException;
	Date paGetDate() throws PException;
}
