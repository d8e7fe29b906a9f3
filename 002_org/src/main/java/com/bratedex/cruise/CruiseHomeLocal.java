package com.bratedex.cruise;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

import com.bratedex.ship.ShipLocal;

/**
 * Local home for cruises. The key is typed Object to match the bean's ejbCreate, and findByName
 * returns a single cruise, so it throws FinderException when none matches.
 */
public interface CruiseHomeLocal extends EJBLocalHome {
    CruiseLocal create(String name, ShipLocal ship) throws CreateException;
    CruiseLocal findByPrimaryKey(Object key) throws FinderException;
    CruiseLocal findByName(String name) throws FinderException;
    Collection findAllCruises() throws FinderException;
}
