package org.objectweb.jonas_gen.com.titan.ship;

import java.util.Collection;

import org.objectweb.jonas_gen.com.titan.cabin.JOnASCabinEJBCoherenceHelper;
import org.objectweb.jonas_gen.com.titan.cruise.JOnASCruiseEJBCoherenceHelper;

/**
 * This interface defines the Coherence methods to access fields
 * and link/unlink objects. It allows coherence between beans.
 */
public interface JOnASShipEJBCoherenceHelper {

    // -----------------------------------------------------------------
    // JonasCMRCabins of ship
    // -----------------------------------------------------------------
    /**
     * Gets the JCollection
     *
     * @return the JCollection
     */
    public java.util.Collection jonasGetJonasCMRCabin_Ship();

    /**
     * Sets the JCollection
     *
     * @param values the JCollection
     */
    public void jonasSetJonasCMRCabin_Ship(java.util.Collection values);

    /**
     * Adds the bean in the JCollection
     *
     * @param obj the bean
     */
    public void jonasAddJonasCMRCabin_Ship(JOnASCabinEJBCoherenceHelper obj);

    /**
     * Removes the bean in the JCollection
     *
     * @param obj the bean
     */
    public void jonasRemoveJonasCMRCabin_Ship(JOnASCabinEJBCoherenceHelper obj);

    // -----------------------------------------------------------------
    // JonasCMRCruises of ship
    // -----------------------------------------------------------------
    /**
     * Gets the JCollection
     *
     * @return the JCollection
     */
    public java.util.Collection jonasGetJonasCMRCruise_Ship();

    /**
     * Sets the JCollection
     *
     * @param values the JCollection
     */
    public void jonasSetJonasCMRCruise_Ship(java.util.Collection values);

    /**
     * Adds the bean in the JCollection
     *
     * @param obj the bean
     */
    public void jonasAddJonasCMRCruise_Ship(JOnASCruiseEJBCoherenceHelper obj);

    /**
     * Removes the bean in the JCollection
     *
     * @param obj the bean
     */
    public void jonasRemoveJonasCMRCruise_Ship(JOnASCruiseEJBCoherenceHelper obj);
}
