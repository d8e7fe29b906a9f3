/*
 * Keeps the customer-phone relation consistent when phones enter or leave a customer's phone
 * collection. On add, the phone is detached from any customer it already has and then pointed at
 * this bean's customer. On remove, the phone's customer link is cleared.
 */
package org.objectweb.jonas_gen.com.titan.customer;

import org.objectweb.jonas_ejb.container.jorm.GenClassElement;
import org.objectweb.jonas_ejb.container.jorm.GenClassListener;
import org.objectweb.jonas_gen.com.titan.phone.JOnASPhoneEJBCoherenceHelper;

/**
 * This class is the listener on phoneNumbers field in CustomerEJB bean
 */

class phoneNumbersOfCustomerEJBListener implements GenClassListener {

  /**
   * Its context supplies the local object that becomes each added phone's customer.
   */
  private JOnASCustomerEJB_936877869Bean bean;
  
  protected phoneNumbersOfCustomerEJBListener(JOnASCustomerEJB_936877869Bean b) {
    bean = b;
  }

  public void isLegalElement(GenClassElement obj)
    throws IllegalArgumentException {
    JOnASPhoneEJBCoherenceHelper helper;
    try {
      // Only elements whose value is a phone coherence helper pass; a failed cast becomes
      // IllegalArgumentException.
      helper = (JOnASPhoneEJBCoherenceHelper) obj.value;
    } catch (ClassCastException e) {
      throw new IllegalArgumentException (e.getMessage());
    }
  }

  public void gcAdd(GenClassElement obj) {
      JOnASCustomerEJBCoherenceHelper helper = ((JOnASPhoneEJBCoherenceHelper) obj.value).jonasGetJonasCMRCustomer_Phones();
      // Detaching the phone from its previous customer first keeps it in at most one customer's
      // collection.
      if (helper != null) {
              helper.jonasRemovePhoneNumbers((JOnASPhoneEJBCoherenceHelper) obj.value);
      }
      ((JOnASPhoneEJBCoherenceHelper) obj.value).jonasSetJonasCMRCustomer_Phones((JOnASCustomerEJBCoherenceHelper) bean.ejbContext.get2EJBLocalObject()); 
  }

  public void gcRemove(GenClassElement obj, boolean cascadeRemove) {
      ((JOnASPhoneEJBCoherenceHelper) obj.value).jonasSetJonasCMRCustomer_Phones(null);
  }
}
