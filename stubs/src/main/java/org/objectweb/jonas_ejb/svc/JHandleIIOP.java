// Stand-in for the EJB container's IIOP handle (the container is not shipped with the project): a
// portable handle that keeps the object's IOR and gives the object back in any JVM with an ORB.
package org.objectweb.jonas_ejb.svc;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.PortableRemoteObject;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.ORB;

public class JHandleIIOP implements Handle {
    private static ORB orb;
    private final String ior;

    /** obj is the exported server object (the ORB it is connected to writes its IOR). */
    public JHandleIIOP(EJBObject obj) {
        Tie tie = Util.getTie(obj);
        ior = tie.orb().object_to_string(tie.thisObject());
    }

    public EJBObject getEJBObject() throws RemoteException {
        synchronized (JHandleIIOP.class) {
            if (orb == null) {
                orb = ORB.init(new String[0], null);
            }
        }
        return (EJBObject) PortableRemoteObject.narrow(orb.string_to_object(ior), EJBObject.class);
    }
}
