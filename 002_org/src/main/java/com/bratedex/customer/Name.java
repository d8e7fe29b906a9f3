package com.bratedex.customer;

import java.io.Serializable;

/**
 * A customer's name, as passed to and from remote clients.
 */
public class Name implements Serializable {

    private String lastName;
    private String firstName;

    /**
     * The last name comes first, both here and in CustomerBean.getName.
     */
    public Name(String lastName, String firstName) {
        this.lastName = lastName;
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }
}
