/*
 * Declares accessors for a cabin's two relationships: a reservation set that can be replaced whole
 * or changed one helper at a time, and a single ship helper.
 */
package org.objectweb.jonas_gen.com.titan.cabin;

import java.util.Set;

import org.objectweb.jonas_gen.com.titan.reservation.JOnASReservationEJBCoherenceHelper;
import org.objectweb.jonas_gen.com.titan.ship.JOnASShipEJBCoherenceHelper;

public interface JOnASCabinEJBCoherenceHelper {

    /* Generated methods for relationships */

    Set jonasGetJonasCMRCabin_Reservation();

    void jonasSetJonasCMRCabin_Reservation(Set value);

    void jonasAddJonasCMRCabin_Reservation(JOnASReservationEJBCoherenceHelper value);

    void jonasRemoveJonasCMRCabin_Reservation(JOnASReservationEJBCoherenceHelper value);

    JOnASShipEJBCoherenceHelper jonasGetShip();

    void jonasSetShip(JOnASShipEJBCoherenceHelper ship);

}
