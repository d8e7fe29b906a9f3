package obrenia;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of SessionMailer: setMessage prepares a mail, send sends it.
 */
public interface SessionMailer extends EJBObject {

    /**
     * to may list several addresses, comma-separated, as InternetAddress.parse accepts.
     */
    void setMessage(String to, String subject, String body) throws Exception, RemoteException;

    void send() throws Exception, RemoteException;
}
