package obrenia;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home of the stateful MimePartDSMailer session bean.
 */
public interface MimePartDSMailerHome extends EJBHome {

    /**
     * Each create gives the client its own stateful instance.
     */
    MimePartDSMailer create(String name) throws CreateException, RemoteException;
}
