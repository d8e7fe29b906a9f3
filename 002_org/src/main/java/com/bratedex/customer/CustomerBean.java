/*
 * Container-managed customer entity keyed by the Integer id passed to create. Remote clients see
 * the name and address as Name and AddressDO copies. Address and phone changes act on related
 * entities, which are created through homes looked up in the component environment. Phone
 * operations match on the type byte and act on the first phone of that type found.
 */
package com.bratedex.customer;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import com.bratedex.address.AddressHomeLocal;
import com.bratedex.address.AddressLocal;
import com.bratedex.phone.PhoneHomeLocal;
import com.bratedex.phone.PhoneLocal;

/**
 * Customer (CMP 2.x, key id) with home address, credit card, phones and reservations.
 */
public abstract class CustomerBean implements EntityBean {

    public abstract Integer getId();
    public abstract void setId(Integer id);
    public abstract String getFirstName();
    public abstract void setFirstName(String firstName);
    public abstract String getLastName();
    public abstract void setLastName(String lastName);
    public abstract boolean getHasGoodCredit();
    public abstract void setHasGoodCredit(boolean flag);
    public abstract Collection getReservations();
    public abstract void setReservations(Collection reservations);
    public abstract Collection getPhoneNumbers();
    public abstract void setPhoneNumbers(Collection phones);
    public abstract CreditCardLocal getCreditCard();
    public abstract void setCreditCard(CreditCardLocal card);
    public abstract AddressLocal getHomeAddress();
    public abstract void setHomeAddress(AddressLocal addr);

    public Integer ejbCreate(Integer id) throws CreateException {
        setId(id);
        return null;
    }

    public void ejbPostCreate(Integer id) {
    }

    public Name getName() {
        // The Name constructor takes the last name first.
        return new Name(getLastName(), getFirstName());
    }

    public void setName(Name name) {
        // A null name fails here, before either field changes.
        setLastName(name.getLastName());
        setFirstName(name.getFirstName());
    }

    public AddressDO getAddress() {
        AddressLocal addr = getHomeAddress();
        // A customer with no home address yields null rather than an empty AddressDO.
        if (addr == null) {
            return null;
        }
        return new AddressDO(addr.getStreet(), addr.getCity(), addr.getState(), addr.getZip());
    }

    public void setAddress(String street, String city, String state, String zip)
            throws CreateException, NamingException {
        AddressLocal addr = getHomeAddress();
        if (addr == null) {
            // The first call creates the address entity. createAddress takes street, state, zip,
            // city, so the arguments are reordered here.
            AddressHomeLocal home = (AddressHomeLocal) lookup("ejb/AddressHomeLocal");
            setHomeAddress(home.createAddress(street, state, zip, city));
        } else {
            // Later calls update the existing address in place, keeping its key.
            addr.setStreet(street);
            addr.setCity(city);
            addr.setState(state);
            addr.setZip(zip);
        }
    }

    public void setAddress(AddressDO addr) throws CreateException, NamingException {
        setAddress(addr.getStreet(), addr.getCity(), addr.getState(), addr.getZip());
    }

    public void addPhoneNumber(String number, byte type) throws NamingException, CreateException {
        PhoneHomeLocal home = (PhoneHomeLocal) lookup("ejb/PhoneHomeLocal");
        // Adding the new phone to the relationship collection links it to this customer. An
        // existing phone of the same type is kept, so findPhone afterwards returns whichever of
        // the two comes first.
        getPhoneNumbers().add(home.create(number, type));
    }

    public void removePhoneNumber(byte type) {
        PhoneLocal phone = findPhone(type);
        if (phone != null) {
            try {
                // Removes the phone entity itself; a type with no matching phone is silently
                // ignored.
                phone.remove();
            } catch (RemoveException e) {
                throw new EJBException(e);
            }
        }
    }

    public void updatePhoneNumber(String number, byte type) {
        PhoneLocal phone = findPhone(type);
        if (phone != null) {
            // When no phone has this type, nothing changes and no phone is added.
            phone.setNumber(number);
        }
    }

    /**
     * One String "number,type" per phone.
     */
    public Vector getPhoneList() {
        Vector list = new Vector();
        for (Iterator it = getPhoneNumbers().iterator(); it.hasNext();) {
            PhoneLocal phone = (PhoneLocal) it.next();
            // The byte type prints as a decimal, so number 555-0100 with type 2 gives
            // "555-0100,2".
            list.add(phone.getNumber() + "," + phone.getType());
        }
        return list;
    }

    /**
     * Scans in the collection's iteration order, returning the first match or null.
     */
    private PhoneLocal findPhone(byte type) {
        for (Iterator it = getPhoneNumbers().iterator(); it.hasNext();) {
            PhoneLocal phone = (PhoneLocal) it.next();
            if (phone.getType() == type) {
                return phone;
            }
        }
        return null;
    }

    private static Object lookup(String name) throws NamingException {
        // NamingException propagates to callers, which is why setAddress and addPhoneNumber
        // declare it.
        return new InitialContext().lookup("java:comp/env/" + name);
    }

    public void setEntityContext(EntityContext ctx) {
    }

    public void unsetEntityContext() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void ejbLoad() {
    }

    public void ejbStore() {
    }

    public void ejbRemove() throws RemoveException {
    }
}
