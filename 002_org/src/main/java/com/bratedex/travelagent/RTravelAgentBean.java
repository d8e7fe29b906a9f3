/*
 * Stateless session bean that looks up the ship and cabin local homes through JNDI on every call.
 * It then loads all cabins and keeps those of the ship given by the first argument whose bed count
 * equals the second. Each match becomes one comma-joined string, and naming or finder failures
 * surface as EJBException.
 */
package com.bratedex.travelagent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import com.bratedex.cabin.CabinHomeLocal;
import com.bratedex.cabin.CabinLocal;
import com.bratedex.ship.ShipHomeLocal;
import com.bratedex.ship.ShipLocal;

/**
 * Stateless travel agent that goes through the cabin-to-ship relationship: lists the cabins of a
 * ship that have exactly a given number of beds.
 */
public class RTravelAgentBean implements SessionBean {

    public void ejbCreate() {
    }

    /**
     * One String "id,name,deckLevel" per cabin of ship bedCount (the ship id) with exactly
     * pBedCount beds.
     */
    public String[] listCabins(int bedCount, int pBedCount) {
        try {
            InitialContext ic = new InitialContext();
            ShipHomeLocal shipHome = (ShipHomeLocal) ic.lookup("java:comp/env/ejb/ShipHomeLocal");
            CabinHomeLocal cabinHome = (CabinHomeLocal) ic.lookup("java:comp/env/ejb/CabinHomeLocal");
            // bedCount is used here as the ship's primary key, and the lookup only returns that
            // id. If no such ship exists, the call ends with a FinderException, which is wrapped
            // below.
            Integer shipId = shipHome.findByPrimaryKey(new Integer(bedCount)).getId();
            List list = new ArrayList();
            for (Iterator it = cabinHome.findAllCabins().iterator(); it.hasNext();) {
                CabinLocal cabin = (CabinLocal) it.next();
                ShipLocal ship = cabin.getShip();
                // equals compares Integer values, so with bedCount 7 a cabin of ship 7 matches
                // only if its bed count is exactly pBedCount. Cabins without a ship are skipped
                // before getId is called.
                if (ship != null && ship.getId().equals(shipId) && cabin.getBedCount() == pBedCount) {
                    list.add(cabin.getPrimaryKey() + "," + cabin.getName() + "," + cabin.getDeckLevel());
                }
            }
            return (String[]) list.toArray(new String[list.size()]);
        } catch (NamingException e) {
            throw new EJBException(e);
        } catch (FinderException e) {
            throw new EJBException(e);
        }
    }

    public void setSessionContext(SessionContext ctx) {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }
}
