package org.objectweb.jonas_gen.com.titan.cruise;

import java.util.Collection;

import org.objectweb.jonas_gen.com.titan.reservation.JOnASReservationEJBCoherenceHelper;
import org.objectweb.jonas_gen.com.titan.ship.JOnASShipEJBCoherenceHelper;

/** 
 * JOnASCruiseEJBCoherenceHelper interface
 * (accessors for the relationship fields
 * of the cruise bean).
 * 
 */
public interface JOnASCruiseEJBCoherenceHelper {
	
	/**
	 * Return the value of the reservations field.
	 */	
	public Collection jonasGetReservations();

	/**
	 * Set the value of the reservations field.
	 * @param arg the new value
	 */
	public void jonasSetReservations(Collection arg);

	/**
	 * Add reference in reservations field.
	 */	
	public void jonasAddReservations(JOnASReservationEJBCoherenceHelper arg);

	/**
	 * Remove reference in reservations field.
	 */	
	public void jonasRemoveReservations(JOnASReservationEJBCoherenceHelper arg);

		/**
	 * Return the value of the ship field.
	 */	
	public JOnASShipEJBCoherenceHelper jonasGetShip();

	/**
	 * Set the value of the ship field.
	 * @param arg the new value
	 */
	public void jonasSetShip(JOnASShipEJBCoherenceHelper arg);

}
