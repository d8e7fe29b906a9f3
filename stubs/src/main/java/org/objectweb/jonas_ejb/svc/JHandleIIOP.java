// Stand-in for the EJB container's IIOP handle (the container is not shipped with the project): a
// portable handle that keeps the object's IOR and gives the object back in any JVM with an ORB.
package org.objectweb.jonas_ejb.svc;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;

public class JHandleIIOP implements Handle {
    private final String ior;

    public JHandleIIOP(EJBObject obj) {
        try {
            ObjectImpl ref = (ObjectImpl) PortableRemoteObject.toStub(obj);
            ior = ref._orb().object_to_string(ref);
        } catch (java.rmi.NoSuchObjectException e) {
            throw new javax.ejb.EJBException(e);
        }
    }

    public EJBObject getEJBObject() throws RemoteException {
        ORB orb = ORB.init(new String[0], null);
        return (EJBObject) PortableRemoteObject.narrow(orb.string_to_object(ior), EJBObject.class);
    }
}
