package org.objectweb.jonas_gen.com.titan.customer;

import java.util.Collection;

import org.objectweb.jonas_gen.com.titan.address.JOnASAddressEJBCoherenceHelper;
import org.objectweb.jonas_gen.com.titan.phone.JOnASPhoneEJBCoherenceHelper;
import org.objectweb.jonas_gen.com.titan.reservation.JOnASReservationEJBCoherenceHelper;

/**
 *  This interface provides method's signatures that are wanted for
 *  synchronizing the collections ejb side and the jorm side. 
 * 
 */

public interface JOnASCustomerEJBCoherenceHelper {


    /* Reservations field */

    // jonasGetReservations returns jorm objects
    Collection jonasGetReservations();

    // jonasSetReservations receives jorm objects
    void jonasSetReservations(Collection coll);

    // jonasAddReservations receives a jorm object
    void jonasAddReservations(JOnASReservationEJBCoherenceHelper jorm_obj);

    // jonasRemoveReservations receives a jorm object
    void jonasRemoveReservations(JOnASReservationEJBCoherenceHelper jorm_obj);
    

    /* PhoneNumbers field */

    // jonasGetPhoneNumbers returns jorm objects
    Collection jonasGetPhoneNumbers();

    // jonasSetPhoneNumbers receives jorm objects
    void jonasSetPhoneNumbers(Collection coll);

    // jonasAddPhoneNumbers receives a jorm object
    void jonasAddPhoneNumbers(JOnASPhoneEJBCoherenceHelper jorm_obj);

    // jonasRemovePhoneNumbers receives a jorm object
    void jonasRemovePhoneNumbers(JOnASPhoneEJBCoherenceHelper jorm_obj);
    

    /* CreditCard field */

    // jonasGetCreditCard returns the jorm object
    JOnASCreditCardEJBCoherenceHelper jonasGetCreditCard();

    // jonasSetCreditCard receives the jorm object
    void jonasSetCreditCard(JOnASCreditCardEJBCoherenceHelper jorm_obj);
    

    /* HomeAddress field */

    // jonasGetHomeAddress returns the jorm object
    JOnASAddressEJBCoherenceHelper jonasGetHomeAddress();

    // jonasSetHomeAddress receives the jorm object
    void jonasSetHomeAddress(JOnASAddressEJBCoherenceHelper jorm_obj);
    

}
