/*
 * Local home for reservation entities. It creates a reservation from a cruise and a collection of
 * cabins, and it finds one reservation by key or returns all of them.
 */
package com.bratedex.reservation;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

import com.bratedex.cruise.CruiseLocal;

public interface ReservationHomeLocal extends EJBLocalHome {
    ReservationLocal create(CruiseLocal cruise, Collection cabins) throws CreateException;
    ReservationLocal findByPrimaryKey(Object key) throws FinderException;
    Collection findAllReservations() throws FinderException;
}
