/*
 * Immutable serializable snapshot of an address, built by CustomerBean.getAddress for remote
 * clients. Changing the stored address means passing a new AddressDO back through setAddress; the
 * constructor takes street, city, state, zip.
 */
package com.bratedex.customer;

import java.io.Serializable;

/**
 * A copy of a customer's address, as passed to and from remote clients.
 */
public class AddressDO implements Serializable {

    private String street;
    private String city;
    private String state;
    private String zip;

    public AddressDO(String street, String city, String state, String zip) {
        this.street = street;
        this.city = city;
        this.state = state;
        this.zip = zip;
    }

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }
}
