/*
 * Gives the other end of the phone-customer relation a way to read and set a phone's customer link
 * without updating that customer in turn.
 */
package org.objectweb.jonas_gen.com.titan.phone;

import org.objectweb.jonas_gen.com.titan.customer.JOnASCustomerEJBCoherenceHelper;

public interface JOnASPhoneEJBCoherenceHelper {

    public JOnASCustomerEJBCoherenceHelper jonasGetJonasCMRCustomer_Phones();

    /**
     * Null clears the link; the bean marks itself dirty only when the new value differs.
     */
    public void jonasSetJonasCMRCustomer_Phones(JOnASCustomerEJBCoherenceHelper pObject);
}
