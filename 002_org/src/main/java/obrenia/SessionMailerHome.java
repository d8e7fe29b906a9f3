package obrenia;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home of the stateful SessionMailer session bean.
 */
public interface SessionMailerHome extends EJBHome {

    /**
     * Each create gives the client its own stateful instance.
     */
    SessionMailer create(String name) throws CreateException, RemoteException;
}
