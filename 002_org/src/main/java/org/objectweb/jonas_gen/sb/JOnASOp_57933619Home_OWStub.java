package org.objectweb.jonas_gen.sb;

import java.rmi.MarshalException;
import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.objectweb.jeremie.binding.api.JRMIOptRef;
import org.objectweb.jeremie.stub_factories.std.OptStub;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.objectweb.jonathan.protocols.api.ServerException;
import org.omg.CORBA.OBJECT_NOT_EXIST;

import sb.Op;
import sb.OpHome;

/**
 * This class defines the OW stub of the
 * <code>sb.OpHome</code> remote interface
 * of the <code>Session Bean</code> named Op.
 * 
 * <p> The general pattern used by this OW stub is the following:
 * <ol>
 * <li> Requests a new marshaller from the optimized reference.
 * <li> Prepares invocation with the optimized reference.
 * <li> Writes the call number and marshalls the arguments.
 * <li> Invokes the request and waits for the reply.
 * <li> Unmarshalls the result and closes the reply.
 * </ol>
 *
 * <p> An exception sent back by the server is rethrown when it is a
 * runtime exception or a declared one, and wrapped in a
 * <code>java.rmi.UnexpectedException</code> otherwise.
 * Other failures are reported as <code>java.rmi.MarshalException</code>,
 * or <code>java.rmi.NoSuchObjectException</code> when the object does not exist.
 *
 */
public class JOnASOp_57933619Home_OWStub extends OptStub implements OpHome, Remote, EJBHome {

    /**
     * Builds a stub with no reference.
     */
    public JOnASOp_57933619Home_OWStub() {
        super();
    }

    /**
     * Builds a stub with the given reference.
     * 
     * @param nref the remote reference
     */
    public JOnASOp_57933619Home_OWStub(RemoteRef nref) {
        super(nref);
    }

    /**
     * Stub for the method
     * <code>public sb.Op create (java.lang.String );</code>
     * of the <code>sb.OpHome</code> remote interface.
     */
    public Op create(String flag) throws CreateException,
            RemoteException {

        try {

            // ref must be a JRMIOptRef; otherwise the ClassCastException ends in the last catch as
            // a MarshalException.
            JRMIOptRef optref = (JRMIOptRef) ref;

            // Request call
            Marshaller marshaller = (Marshaller) optref.request();
            // Prepare a local binding
            ReplyInterface reply = optref.prepareInvocation(marshaller);
            // Write call number
            marshaller.writeInt(0);

            // Marshall arguments
            marshaller.writeValue(flag);

            // Invoke the request
            optref.invoke(marshaller);

            // Listen for the reply
            UnMarshaller unmarshaller = reply.listen();
            // A result that is not an Op throws ClassCastException, which the last catch turns
            // into a MarshalException.
            Op rem_retres = (Op) unmarshaller.readValue();
            // Close the reply
            unmarshaller.close();
            return rem_retres;

        } catch (ServerException sre) {
            // On a server-side exception the unmarshaller holds the exception written by the
            // skeleton's exception reply.
            UnMarshaller unmarshaller = (UnMarshaller) sre.unmarshaller;

            try {

                // A value that is not an Exception throws ClassCastException; it leaves through
                // the RuntimeException catch below and reaches the caller as is.
                Exception e = (Exception) unmarshaller.readValue();

                unmarshaller.close();

                // Thrown here only so the catches below can sort it by type.
                throw e;

            } catch (JonathanException e2) {
                // An exception thrown from these nested catches is not caught again by the outer
                // catches of this method, so it is never rewrapped.
                throw new MarshalException("error during exception unmarshalling by stub", e2);
            } catch (RuntimeException runtime) {
                throw runtime;
            } catch (CreateException createexception) {
                throw createexception;
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            }

            catch (Exception ioexception) {
                // Checked exceptions that create does not declare are wrapped, since they cannot
                // be thrown as is.
                throw new UnexpectedException("undeclared checked exception", ioexception);
            }
        } catch (JonathanException re) {
            // A missing target object is reported as NoSuchObjectException rather than as a
            // generic marshalling error.
            if (((JonathanException) re).represents() instanceof OBJECT_NOT_EXIST) {
                throw new NoSuchObjectException("Object not found");
            } else {
                throw new MarshalException("error during marshalling/unmarshalling by stub", re);
            }
        } catch (Exception e) {
            // Any other failure, such as a ClassCastException on the result, becomes a
            // MarshalException.
            throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }


    }

    /**
     * Stub for the method
     * <code>public javax.ejb.EJBMetaData getEJBMetaData ();</code>
     * of the <code>sb.OpHome</code> remote interface.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {

        // Call number 1 with no arguments; the skeleton closes the unmarshaller without reading
        // anything.
        try {

            JRMIOptRef optref = (JRMIOptRef) ref;

            // Request call
            Marshaller marshaller = (Marshaller) optref.request();
            // Prepare a local binding
            ReplyInterface reply = optref.prepareInvocation(marshaller);
            // Write call number
            marshaller.writeInt(1);

            // Invoke the request
            optref.invoke(marshaller);

            // Listen for the reply
            UnMarshaller unmarshaller = reply.listen();
            EJBMetaData rem_retres = (EJBMetaData) unmarshaller.readValue();
            // Close the reply
            unmarshaller.close();
            return rem_retres;

        } catch (ServerException sre) {
            UnMarshaller unmarshaller = (UnMarshaller) sre.unmarshaller;

            try {

                Exception e = (Exception) unmarshaller.readValue();

                unmarshaller.close();

                throw e;

            } catch (JonathanException e2) {
                throw new MarshalException("error during exception unmarshalling by stub", e2);
            } catch (RuntimeException runtime) {
                // Only runtime and remote exceptions pass through, since getEJBMetaData declares
                // no other; a CreateException here would be wrapped.
                throw runtime;
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            }

            catch (Exception ioexception) {
                throw new UnexpectedException("undeclared checked exception", ioexception);
            }
        } catch (JonathanException re) {
            if (((JonathanException) re).represents() instanceof OBJECT_NOT_EXIST) {
                throw new NoSuchObjectException("Object not found");
            } else {
                throw new MarshalException("error during marshalling/unmarshalling by stub", re);
            }
        } catch (Exception e) {
            throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }


    }

    /**
     * Stub for the method
     * <code>public javax.ejb.HomeHandle getHomeHandle ();</code>
     * of the <code>sb.OpHome</code> remote interface.
     */
    public HomeHandle getHomeHandle() throws RemoteException {

        try {

            JRMIOptRef optref = (JRMIOptRef) ref;

            // Request call
            Marshaller marshaller = (Marshaller) optref.request();
            // Prepare a local binding
            ReplyInterface reply = optref.prepareInvocation(marshaller);
            // Write call number
            marshaller.writeInt(2);

            // Invoke the request
            optref.invoke(marshaller);

            // Listen for the reply
            UnMarshaller unmarshaller = reply.listen();
            HomeHandle rem_retres = (HomeHandle) unmarshaller.readValue();
            // Close the reply
            unmarshaller.close();
            return rem_retres;

        } catch (ServerException sre) {
            UnMarshaller unmarshaller = (UnMarshaller) sre.unmarshaller;

            try {

                Exception e = (Exception) unmarshaller.readValue();

                unmarshaller.close();

                throw e;

            } catch (JonathanException e2) {
                throw new MarshalException("error during exception unmarshalling by stub", e2);
            } catch (RuntimeException runtime) {
                throw runtime;
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            }

            catch (Exception ioexception) {
                throw new UnexpectedException("undeclared checked exception", ioexception);
            }
        } catch (JonathanException re) {
            if (((JonathanException) re).represents() instanceof OBJECT_NOT_EXIST) {
                throw new NoSuchObjectException("Object not found");
            } else {
                throw new MarshalException("error during marshalling/unmarshalling by stub", re);
            }
        } catch (Exception e) {
            throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }


    }

    /**
     * Stub for the method
     * <code>public void remove (java.lang.Object );</code>
     * of the <code>sb.OpHome</code> remote interface.
     */
    public void remove(Object primaryKey) throws RemoteException,
            RemoveException {

        // Call number 3 with the key as the only argument; the reply carries no value and is only
        // listened for and closed.
        try {

            JRMIOptRef optref = (JRMIOptRef) ref;

            // Request call
            Marshaller marshaller = (Marshaller) optref.request();
            // Prepare a local binding
            ReplyInterface reply = optref.prepareInvocation(marshaller);
            // Write call number
            marshaller.writeInt(3);

            // Marshall arguments
            marshaller.writeValue(primaryKey);

            // Invoke the request
            optref.invoke(marshaller);

            // Listen for the reply
            UnMarshaller unmarshaller = reply.listen();
            // Close the reply
            unmarshaller.close();

        } catch (ServerException sre) {
            UnMarshaller unmarshaller = (UnMarshaller) sre.unmarshaller;

            try {

                Exception e = (Exception) unmarshaller.readValue();

                unmarshaller.close();

                throw e;

            } catch (JonathanException e2) {
                throw new MarshalException("error during exception unmarshalling by stub", e2);
            } catch (RuntimeException runtime) {
                throw runtime;
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (RemoveException removeexception) {
                // RemoveException is declared by remove, so it reaches the caller unwrapped.
                throw removeexception;
            }

            catch (Exception ioexception) {
                throw new UnexpectedException("undeclared checked exception", ioexception);
            }
        } catch (JonathanException re) {
            if (((JonathanException) re).represents() instanceof OBJECT_NOT_EXIST) {
                throw new NoSuchObjectException("Object not found");
            } else {
                throw new MarshalException("error during marshalling/unmarshalling by stub", re);
            }
        } catch (Exception e) {
            throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }


    }

    /**
     * Stub for the method
     * <code>public void remove (javax.ejb.Handle );</code>
     * of the <code>sb.OpHome</code> remote interface.
     */
    public void remove(Handle handle) throws RemoteException,
            RemoveException {

        // Call number 4 with the handle; as in remove(Object), only RemoveException,
        // RemoteException and runtime exceptions pass through unwrapped.
        try {

            JRMIOptRef optref = (JRMIOptRef) ref;

            // Request call
            Marshaller marshaller = (Marshaller) optref.request();
            // Prepare a local binding
            ReplyInterface reply = optref.prepareInvocation(marshaller);
            // Write call number
            marshaller.writeInt(4);

            // Marshall arguments
            marshaller.writeValue(handle);

            // Invoke the request
            optref.invoke(marshaller);

            // Listen for the reply
            UnMarshaller unmarshaller = reply.listen();
            // Close the reply
            unmarshaller.close();

        } catch (ServerException sre) {
            UnMarshaller unmarshaller = (UnMarshaller) sre.unmarshaller;

            try {

                Exception e = (Exception) unmarshaller.readValue();

                unmarshaller.close();

                throw e;

            } catch (JonathanException e2) {
                throw new MarshalException("error during exception unmarshalling by stub", e2);
            } catch (RuntimeException runtime) {
                throw runtime;
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (RemoveException removeexception) {
                throw removeexception;
            }

            catch (Exception ioexception) {
                throw new UnexpectedException("undeclared checked exception", ioexception);
            }
        } catch (JonathanException re) {
            if (((JonathanException) re).represents() instanceof OBJECT_NOT_EXIST) {
                throw new NoSuchObjectException("Object not found");
            } else {
                throw new MarshalException("error during marshalling/unmarshalling by stub", re);
            }
        } catch (Exception e) {
            throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }


    }

}
