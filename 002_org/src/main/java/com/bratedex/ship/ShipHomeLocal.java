/*
 * Local home for ship entities. It creates a ship from id, name and tonnage, and finds ships by
 * key, all at once, by one exact tonnage or by a tonnage range.
 */
package com.bratedex.ship;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface ShipHomeLocal extends EJBLocalHome {
    ShipLocal create(Integer id, String name, double tonnage) throws CreateException;
    ShipLocal findByPrimaryKey(Object key) throws FinderException;
    Collection findAllShips() throws FinderException;
    Collection findByTonnage(Double tonnage) throws FinderException;
    Collection findByTonnage(Double minTonnage, Double maxTonnage) throws FinderException;
}
