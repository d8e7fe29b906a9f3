/*
 * Local view of a ship that reads and replaces its id, name and tonnage.
 */
package com.bratedex.ship;

import javax.ejb.EJBLocalObject;

public interface ShipLocal extends EJBLocalObject {
    Integer getId();
    void setId(Integer id);
    String getName();
    void setName(String name);
    double getTonnage();
    void setTonnage(double tonnage);
}
