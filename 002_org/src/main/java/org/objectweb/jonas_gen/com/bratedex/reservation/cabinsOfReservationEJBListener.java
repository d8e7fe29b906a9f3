/*
 * Keeps the cabin side of the Reservation–cabin relation in step with the Reservation's cabin
 * collection. When an element is added to or removed from that collection, the cabin is told to
 * add or remove this Reservation's local object. isLegalElement only checks that a value is a
 * cabin helper and turns a failed cast into IllegalArgumentException.
 */
package org.objectweb.jonas_gen.com.titan.reservation;

import org.objectweb.jonas_ejb.container.jorm.GenClassElement;
import org.objectweb.jonas_ejb.container.jorm.GenClassListener;
import org.objectweb.jonas_gen.com.titan.cabin.JOnASCabinEJBCoherenceHelper;

class cabinsOfReservationEJBListener
    implements GenClassListener
{
  /**
   * The owning bean; its context supplies the Reservation local object that is passed to each
   * cabin.
   */
  private JOnASReservationEJB_632073491Bean bean;
  protected cabinsOfReservationEJBListener(JOnASReservationEJB_632073491Bean bean)
  {
    this.bean = bean;
  }

  public void isLegalElement(GenClassElement gce)
    throws java.lang.IllegalArgumentException
  {
    try {
      JOnASCabinEJBCoherenceHelper element = (JOnASCabinEJBCoherenceHelper) gce.value;
    } catch (ClassCastException  ce) {
      throw new IllegalArgumentException(ce.getMessage());
    }
  }
  public void gcAdd(GenClassElement gce)
  {
    // Collection (CMR on multiple side)
    // Bidirectional relation
    JOnASCabinEJBCoherenceHelper element = (JOnASCabinEJBCoherenceHelper) gce.value;
    element.jonasAddJonasCMRCabin_Reservation((JOnASReservationEJBCoherenceHelper) bean.ejbContext.get2EJBLocalObject());
  }
  /**
   * The deleting flag is not read, so every removal updates the cabin.
   */
  public void gcRemove(GenClassElement gce, boolean deleting)
  {
    // Collection (CMR on multiple side)
    // Bidirectional relation
    JOnASCabinEJBCoherenceHelper element = (JOnASCabinEJBCoherenceHelper) gce.value;
    element.jonasRemoveJonasCMRCabin_Reservation((JOnASReservationEJBCoherenceHelper) bean.ejbContext.get2EJBLocalObject());
  }
}
