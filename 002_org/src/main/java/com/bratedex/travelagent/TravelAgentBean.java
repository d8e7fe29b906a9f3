/*
 * Stateless session bean that looks up the cabin home on every call, loads all cabins and keeps
 * those linked to ship shipID with at most maxBeds beds. Each match becomes one
 * "id,name,deckLevel" string, and naming or finder failures surface as EJBException.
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

/**
 * Stateless travel agent: lists the cabins of a ship that have at most a given number of beds.
 */
public class TravelAgentBean implements SessionBean {

    public void ejbCreate() {
    }

    /**
     * One String "id,name,deckLevel" per cabin of ship shipID with at most maxBeds beds.
     */
    public String[] listCabins(int shipID, int maxBeds) {
        try {
            CabinHomeLocal home = (CabinHomeLocal) new InitialContext().lookup("java:comp/env/ejb/CabinHomeLocal");
            List list = new ArrayList();
            for (Iterator it = home.findAllCabins().iterator(); it.hasNext();) {
                CabinLocal cabin = (CabinLocal) it.next();
                // The ship id is compared as an int, and cabins with no ship are skipped first.
                // For example, with maxBeds 2, cabins with 1 or 2 beds are kept and a 3-bed cabin
                // is not.
                if (cabin.getShip() != null && cabin.getShip().getId().intValue() == shipID
                        && cabin.getBedCount() <= maxBeds) {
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
