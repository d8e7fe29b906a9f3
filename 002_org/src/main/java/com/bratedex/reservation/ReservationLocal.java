/*
 * Local view of a reservation: its date, amount paid and cruise, plus the sets of its cabins and
 * customers, each of which can be read and replaced.
 */
package com.bratedex.reservation;

import java.util.Date;
import java.util.Set;

import javax.ejb.EJBLocalObject;

import com.bratedex.cruise.CruiseLocal;

public interface ReservationLocal extends EJBLocalObject {
    Date getDate();
    void setDate(Date date);
    double getAmountPaid();
    void setAmountPaid(double amount);
    CruiseLocal getCruise();
    void setCruise(CruiseLocal cruise);
    Set getCabins();
    void setCabins(Set cabins);
    Set getCustomers();
    void setCustomers(Set customers);
}
