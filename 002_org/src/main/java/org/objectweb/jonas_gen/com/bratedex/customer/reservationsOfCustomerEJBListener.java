/*
 * Mirrors changes in a customer's reservations collection onto each reservation's customers
 * collection, so both sides hold the same links. An added reservation gains this bean's customer,
 * and a removed one loses it.
 */
package org.objectweb.jonas_gen.com.titan.customer;

import org.objectweb.jonas_ejb.container.jorm.GenClassElement;
import org.objectweb.jonas_ejb.container.jorm.GenClassListener;
import org.objectweb.jonas_gen.com.titan.reservation.JOnASReservationEJBCoherenceHelper;

/**
 * This class is the listener on reservations field in CustomerEJB bean
 */

class reservationsOfCustomerEJBListener implements GenClassListener {

  /**
   * Its context supplies the local object that is added to or removed from each reservation.
   */
  private JOnASCustomerEJB_936877869Bean bean;
  
  protected reservationsOfCustomerEJBListener(JOnASCustomerEJB_936877869Bean b) {
    bean = b;
  }

  public void isLegalElement(GenClassElement obj)
    throws IllegalArgumentException {
    JOnASReservationEJBCoherenceHelper helper;
    try {
      // Only reservation coherence helpers pass; a failed cast becomes IllegalArgumentException.
      helper = (JOnASReservationEJBCoherenceHelper) obj.value;
    } catch (ClassCastException e) {
      throw new IllegalArgumentException (e.getMessage());
    }
  }

  public void gcAdd(GenClassElement obj) {
      ((JOnASReservationEJBCoherenceHelper) obj.value).jonasAddCustomers((JOnASCustomerEJBCoherenceHelper) bean.ejbContext.get2EJBLocalObject()); 
  }

  /**
   * cascadeRemove is not consulted; removal only unlinks this customer from the reservation.
   */
  public void gcRemove(GenClassElement obj, boolean cascadeRemove) {
      ((JOnASReservationEJBCoherenceHelper) obj.value).jonasRemoveCustomers((JOnASCustomerEJBCoherenceHelper) bean.ejbContext.get2EJBLocalObject()); 
  }
}
