/*
 * Declares the relationship accessors of a Reservation entity: whole-Set getters and setters for
 * its customers and cabins, per-element add and remove for each, and a single-valued cruise
 * reference. The listeners in this package cast the Reservation's local object to this type when
 * they update the customer or cabin side.
 */
package org.objectweb.jonas_gen.com.titan.reservation;

import java.util.Set;

import org.objectweb.jonas_gen.com.titan.cabin.JOnASCabinEJBCoherenceHelper;
import org.objectweb.jonas_gen.com.titan.cruise.JOnASCruiseEJBCoherenceHelper;
import org.objectweb.jonas_gen.com.titan.customer.JOnASCustomerEJBCoherenceHelper;

public interface JOnASReservationEJBCoherenceHelper {
    /**
     * @return Set<JOnASCustomerEJBCoherenceHelper>
     */
    public Set jonasGetCustomers();
    /**
     * @param l Set<JOnASCustomerEJBCoherenceHelper>
     */
    public void jonasSetCustomers(Set l);
    /**
     * Per-element counterparts of the Set setter, each taking one related helper rather than a
     * whole Set.
     */
    public void jonasAddCustomers(JOnASCustomerEJBCoherenceHelper x);
    public void jonasRemoveCustomers(JOnASCustomerEJBCoherenceHelper x);
    
    /**
     * @return Set<JOnASCabinEJBCoherenceHelper>
     */
    public Set jonasGetCabins();
    /**
     * @param l Set<JOnASCabinEJBCoherenceHelper>
     */
    public void jonasSetCabins(Set l);
    public void jonasAddCabins(JOnASCabinEJBCoherenceHelper x);
    public void jonasRemoveCabins(JOnASCabinEJBCoherenceHelper x);
    
    public JOnASCruiseEJBCoherenceHelper jonasGetCruise();
    public void jonasSetCruise(JOnASCruiseEJBCoherenceHelper x);
}
