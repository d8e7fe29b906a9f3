package jms;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home of the stateful EjbComp session bean.
 */
public interface EjbCompHome extends EJBHome {

    /**
     * create takes no arguments; the bean keeps no state between sendMsg calls.
     */
    EjbComp create() throws CreateException, RemoteException;
}
