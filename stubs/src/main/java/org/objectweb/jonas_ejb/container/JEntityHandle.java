// Stand-in for the EJB container (not shipped with the project): base of the generated entity Handles.
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

public abstract class JEntityHandle implements Handle {
    protected Object pk;
    protected HomeHandle homehandle;

    public JEntityHandle(EJBObject o) {
        try {
            homehandle = o.getEJBHome().getHomeHandle();
        } catch (RemoteException e) {
            throw new EJBException(e);
        }
    }

    public Object getPK() {
        return pk;
    }
}
