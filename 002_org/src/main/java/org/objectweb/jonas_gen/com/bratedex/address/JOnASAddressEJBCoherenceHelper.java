/*
 * Declares a getter and setter pair that read and replace the customer helper linked to an
 * address.
 */
package org.objectweb.jonas_gen.com.titan.address;

import org.objectweb.jonas_gen.com.titan.customer.JOnASCustomerEJBCoherenceHelper;

public abstract interface JOnASAddressEJBCoherenceHelper {
    public abstract JOnASCustomerEJBCoherenceHelper jonasGetJonasCMRCustomer_Address();
    public abstract void jonasSetJonasCMRCustomer_Address(JOnASCustomerEJBCoherenceHelper arg);
}
