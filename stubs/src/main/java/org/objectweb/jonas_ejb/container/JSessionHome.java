// Stand-in for the EJB container (not shipped with the project): base of the generated session Homes.
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

import org.objectweb.jonas_ejb.deployment.api.SessionDesc;

public abstract class JSessionHome extends JHome {
    public JSessionHome(SessionDesc desc, JSessionFactory f) throws RemoteException {
        super(desc, f);
    }

    /** Session objects have no primary key. */
    public void remove(Object pk) throws RemoteException, RemoveException {
        throw new RemoveException("a session bean has no primary key");
    }

    /** The remote object of the shared stateless session, as it is handed to clients. */
    public Object getRemoteOrRemoteStub(JSessionRemote r) {
        return r;
    }

    public abstract JSessionRemote createRemoteObject() throws RemoteException;
}
