package seltavex;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home of the stateless Env session bean.
 */
public interface EnvHome extends EJBHome {

    /**
     * Stateless, so create takes no arguments and keeps no client state.
     */
    Env create() throws CreateException, RemoteException;
}
