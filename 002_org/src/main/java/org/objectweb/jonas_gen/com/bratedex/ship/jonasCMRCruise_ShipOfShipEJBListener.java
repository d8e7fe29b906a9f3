package org.objectweb.jonas_gen.com.titan.ship;

import org.objectweb.jonas_ejb.container.jorm.GenClassElement;
import org.objectweb.jonas_ejb.container.jorm.GenClassListener;
import org.objectweb.jonas_gen.com.titan.cruise.JOnASCruiseEJBCoherenceHelper;

/**
 * This class keeps the coherence for the CMP/CMP+CMR or the CMRs
 * which take place in the ship Bean.
 * It implements the dynamic coherence algorithm.
 */
class jonasCMRCruise_ShipOfShipEJBListener
    implements GenClassListener {
    /**
     * This is the ship on whose cruise relation the listener acts; its context supplies the local
     * object that is assigned to each added cruise.
     */
    private JOnASShipEJB2105524173Bean bean;

    protected jonasCMRCruise_ShipOfShipEJBListener(JOnASShipEJB2105524173Bean bean) {
        super();
        this.bean = bean;
    }

    /**
     * Verifies that we can insert this kind of object in the relation
     *
     * @param obj the object to check
     *
     * @exception IllegalArgumentException if the class is not correct
     */
    public void isLegalElement(GenClassElement obj) throws IllegalArgumentException {
        // The cast is made only to test the type; the result is thrown away. A wrong element type
        // is reported as an IllegalArgumentException.
        try {
            JOnASCruiseEJBCoherenceHelper elt = (JOnASCruiseEJBCoherenceHelper) obj.value;
        } catch (ClassCastException ce) {
            throw new IllegalArgumentException(ce.getMessage());
        }
    }

    /**
     * Add an element all the necessary fields for interferences
     *
     * @param obj added object
     */
    public void gcAdd(GenClassElement obj) {
        // A cruise belongs to one ship at most. Before the back-pointer is switched to this ship,
        // the cruise is removed from its previous ship's collection.
        JOnASShipEJBCoherenceHelper helper = ((JOnASCruiseEJBCoherenceHelper) obj.value).jonasGetShip();
        if (helper != null)
            helper.jonasRemoveJonasCMRCruise_Ship((JOnASCruiseEJBCoherenceHelper) obj.value);
        ((JOnASCruiseEJBCoherenceHelper) obj.value).jonasSetShip((JOnASShipEJBCoherenceHelper) bean.ejbContext.get2EJBLocalObject());
    }

    /**
     * Remove an element all the necessary fields for interferences
     *
     * @param obj removed object
     */
    public void gcRemove(GenClassElement obj, boolean create) {
        ((JOnASCruiseEJBCoherenceHelper) obj.value).jonasSetShip(null);
    }
}
