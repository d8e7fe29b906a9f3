package obrenia;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of MimePartDSMailer: setMessage gives the text of the mail, send sends it to
 * the recipients configured with the mail factory.
 */
public interface MimePartDSMailer extends EJBObject {

    void setMessage(String message) throws Exception, RemoteException;

    /**
     * send uses the text last given to setMessage.
     */
    void send() throws Exception, RemoteException;
}
