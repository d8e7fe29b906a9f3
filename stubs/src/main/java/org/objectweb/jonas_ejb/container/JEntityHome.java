// Stand-in for the EJB container (not shipped with the project): base of the generated entity Homes.
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

import org.objectweb.jonas_ejb.deployment.api.EntityDesc;

public abstract class JEntityHome extends JHome {
    public JEntityHome(EntityDesc desc, JEntityFactory f) throws RemoteException {
        super(desc, f);
    }

    public abstract JEntityRemote createRemoteObject() throws RemoteException;
}
