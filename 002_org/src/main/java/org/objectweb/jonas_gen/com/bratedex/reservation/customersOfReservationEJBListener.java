/*
 * Mirrors changes to the Reservation's customer collection onto each customer. Adding an element
 * makes that customer add this Reservation's local object to its reservations, and removing one
 * makes it remove that object. The same bean's context supplies the local object for both calls,
 * cast to the Reservation helper type.
 */
package org.objectweb.jonas_gen.com.titan.reservation;

import org.objectweb.jonas_ejb.container.jorm.GenClassElement;
import org.objectweb.jonas_ejb.container.jorm.GenClassListener;
import org.objectweb.jonas_gen.com.titan.customer.JOnASCustomerEJBCoherenceHelper;

class customersOfReservationEJBListener
    implements GenClassListener
{
  private JOnASReservationEJB_632073491Bean bean;  // encapsulated bean, used to extract the EJB Local object
  protected customersOfReservationEJBListener(JOnASReservationEJB_632073491Bean bean)
  {
    this.bean = bean;
  }

  /**
   * The cast result is unused; what matters is whether the cast throws. A non-customer value gives
   * IllegalArgumentException with the cast's message, while a null value passes, since casting
   * null succeeds.
   */
  public void isLegalElement(GenClassElement gce)
    throws java.lang.IllegalArgumentException
  {
    try {
      JOnASCustomerEJBCoherenceHelper element = (JOnASCustomerEJBCoherenceHelper) gce.value;
    } catch (ClassCastException  ce) {
      throw new IllegalArgumentException(ce.getMessage());
    }
  }
  public void gcAdd(GenClassElement gce)
  {
    // Collection (CMR on multiple side)
    // Bidirectional relation
    JOnASCustomerEJBCoherenceHelper element = (JOnASCustomerEJBCoherenceHelper) gce.value;
    element.jonasAddReservations((JOnASReservationEJBCoherenceHelper) bean.ejbContext.get2EJBLocalObject());
  }
  /**
   * The deleting flag is not read, so the customer is updated on every removal.
   */
  public void gcRemove(GenClassElement gce, boolean deleting)
  {
    // Collection (CMR on multiple side)
    // Bidirectional relation
    JOnASCustomerEJBCoherenceHelper element = (JOnASCustomerEJBCoherenceHelper) gce.value;
    element.jonasRemoveReservations((JOnASReservationEJBCoherenceHelper) bean.ejbContext.get2EJBLocalObject());
  }
}
