package sb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home of the stateful Op session bean.
 */
public interface OpHome extends EJBHome {

    /**
     * Each create gives a new stateful instance holding the given flag.
     */
    Op create(String flag) throws CreateException, RemoteException;
}
