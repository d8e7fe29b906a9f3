package jms;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of EjbComp.
 */
public interface EjbComp extends EJBObject {

    /**
     * Send a message
     */
    void sendMsg(String text) throws RemoteException;
}
