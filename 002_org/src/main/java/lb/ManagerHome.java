package lb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home of the stateful Manager session bean; the value is the amount each movement moves.
 */
public interface ManagerHome extends EJBHome {

    /**
     * value is the amount movement moves until setValue changes it.
     */
    Manager create(int value) throws CreateException, RemoteException;
}
