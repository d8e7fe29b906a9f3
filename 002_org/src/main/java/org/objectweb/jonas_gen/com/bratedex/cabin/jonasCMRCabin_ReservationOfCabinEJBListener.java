package org.objectweb.jonas_gen.com.titan.cabin;

import org.objectweb.jonas_ejb.container.jorm.GenClassElement;
import org.objectweb.jonas_ejb.container.jorm.GenClassListener;
import org.objectweb.jonas_gen.com.titan.reservation.JOnASReservationEJBCoherenceHelper;

/**
 * Listener for the cabin-to-reservation relationship.
 * This class is used to maintain the coherence when removing/adding a
 * JOnASReservationEJBCoherenceHelper to the Collection.
 *
 **/
class jonasCMRCabin_ReservationOfCabinEJBListener implements GenClassListener {

    /**
     * The related EJB
     */
    private JOnASCabinEJB33428339Bean bean;

    /**
     * Constructs the listener for the given EJB
     * @param bean the related EJB
     */
    protected jonasCMRCabin_ReservationOfCabinEJBListener(JOnASCabinEJB33428339Bean bean) {
        this.bean = bean;
    }

    /**
     * Tests the given GenClassElement value
     * @param ge the element to test
     */
    public void isLegalElement(GenClassElement ge)
        throws IllegalArgumentException
    {
        // The cast is made only to test the type; an element of another type is rejected before it
        // joins the collection.
        try {
            JOnASReservationEJBCoherenceHelper e =
                (JOnASReservationEJBCoherenceHelper) ge.value;
        } catch (java.lang.ClassCastException ex) {
            throw new java.lang.IllegalArgumentException(ex.getMessage());
        }
    }

    /**
     * Called when an element is added
     * @param ge the added element
     */
    public void gcAdd(GenClassElement ge) {
        JOnASReservationEJBCoherenceHelper helper =
            (JOnASReservationEJBCoherenceHelper) ge.value;
        // Adds this cabin to the reservation's side of the relation, so both ends stay in step.
        helper.jonasAddCabins(
            (JOnASCabinEJBCoherenceHelper) bean.ejbContext.get2EJBLocalObject());
    }

    /**
     * Called when an element is removed
     * @param ge the removed element
     */
    public void gcRemove(GenClassElement ge, boolean willDelete) {
        JOnASReservationEJBCoherenceHelper helper =
            (JOnASReservationEJBCoherenceHelper) ge.value;
        // willDelete is ignored; the cabin is dropped from the reservation's side in every case.
        helper.jonasRemoveCabins(
            (JOnASCabinEJBCoherenceHelper) bean.ejbContext.get2EJBLocalObject());
    }
}
