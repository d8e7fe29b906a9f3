/*
 * Client-side proxy for EnvHome that turns each method call into a request on the optimized
 * Jeremie reference held in ref. Every method follows the same steps: get a marshaller, prepare
 * the invocation to obtain the reply handle, write the operation number and arguments, invoke,
 * then read the result from the reply. A ServerException carries an exception raised on the
 * server. It is rethrown if it is a runtime exception, a RemoteException or one the method
 * declares, and wrapped in UnexpectedException otherwise. Protocol failures become
 * NoSuchObjectException when the remote object no longer exists, and MarshalException in every
 * other case.
 */
package org.objectweb.jonas_gen.seltavex;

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

import seltavex.Env;
import seltavex.EnvHome;

/**
 * Stub class for EnvHome
 */
public class JOnASEnv848059981Home_OWStub extends OptStub implements EnvHome, Remote, EJBHome {

    public JOnASEnv848059981Home_OWStub() {
    }

    /**
     * The ref must be a JRMIOptRef when a method is called, because every method casts it to that
     * type.
     */
    public JOnASEnv848059981Home_OWStub(RemoteRef ref) {
        super(ref);
    }

    /**
    * EnvHome method
    * create
    * @return Env
    * @throws RemoteException
    * @throws CreateException
    */
    public Env create() throws CreateException, RemoteException {
        try {
            // If ref is some other RemoteRef, the ClassCastException is caught by the last clause
            // below and reported as MarshalException.
            JRMIOptRef optRef = (JRMIOptRef) ref;

            Marshaller marshaller = optRef.request();
            // The reply handle is obtained before the request is sent, so the answer can be
            // received on it after invoke.
            ReplyInterface reply = optRef.prepareInvocation(marshaller);
            // Operation 0 selects create in the skeleton's switch, and the numbers on both sides
            // must agree.
            marshaller.writeInt(0); // op_number
            optRef.invoke(marshaller);
            // listen returns an unmarshaller over the normal reply body, or throws ServerException
            // if the server sent an exception reply.
            UnMarshaller unmarshaller = reply.listen();

            // If the reply holds something other than an Env, the cast fails and the caller gets a
            // MarshalException.
            Env _return_57879933 = (Env) unmarshaller.readValue();
            unmarshaller.close();

            return _return_57879933;
        } catch (ServerException serverException) {
            // The ServerException's unmarshaller holds the exception that the skeleton wrote with
            // prepareExceptionReply.
            UnMarshaller unmarshaller = serverException.unmarshaller;

            Exception exception ;
            // Anything thrown from this inner block leaves create directly, because the later
            // catch clauses of the outer try do not apply to exceptions thrown inside a catch
            // block.
            try {
                exception = (Exception) unmarshaller.readValue();
                unmarshaller.close();
                // The decoded exception is rethrown only so that the catch clauses below can sort
                // it by type.
                throw exception;
            } catch (JonathanException marshalException) {
                // The server's exception could not be decoded, so a local marshalling error is
                // reported instead.
                throw new MarshalException("error during exception unmarshalling by stub", marshalException);
            } catch (RuntimeException runtimeException) {
                //allow runtime exceptions
                throw runtimeException;
            } catch (CreateException _userex_) {
                //allowed user exception
                throw _userex_;
            } catch (RemoteException _systemex_) {
                //system exception
                throw _systemex_;
            } catch (Exception _uncaught_) {
                //bad exception
                throw new UnexpectedException("undeclared checked exception", _uncaught_);
            }
        } catch (JonathanException jonathanException) {
            // The protocol reports a missing remote object as a CORBA OBJECT_NOT_EXIST, and this
            // is mapped to the RMI exception for the same case.
            if (jonathanException.represents() instanceof OBJECT_NOT_EXIST) {
                throw new NoSuchObjectException("Object not found");
            } else {
                throw new MarshalException("error during marshalling/unmarshalling by stub", jonathanException);
            }
        } catch (Exception marshalException) {
            // Catches any other local failure in the try block, including the runtime cast errors
            // above.
            throw new MarshalException("error during marshalling/unmarshalling by stub", marshalException);
        }
    }

    /**
    * EnvHome method
    * getEJBMetaData
    * @return EJBMetaData
    * @throws RemoteException
    */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        try {
            JRMIOptRef optRef = (JRMIOptRef) ref;

            Marshaller marshaller = optRef.request();
            ReplyInterface reply = optRef.prepareInvocation(marshaller);
            // Operation 1 selects getEJBMetaData in the skeleton.
            marshaller.writeInt(1); // op_number
            optRef.invoke(marshaller);
            UnMarshaller unmarshaller = reply.listen();

            EJBMetaData _return_757C54FA = (EJBMetaData) unmarshaller.readValue();
            unmarshaller.close();

            return _return_757C54FA;
        } catch (ServerException serverException) {
            UnMarshaller unmarshaller = serverException.unmarshaller;

            Exception exception ;
            try {
                exception = (Exception) unmarshaller.readValue();
                unmarshaller.close();
                throw exception;
            } catch (JonathanException marshalException) {
                throw new MarshalException("error during exception unmarshalling by stub", marshalException);
            } catch (RuntimeException runtimeException) {
                //allow runtime exceptions
                throw runtimeException;
            } catch (RemoteException _systemex_) {
                //system exception
                throw _systemex_;
            } catch (Exception _uncaught_) {
                //bad exception
                throw new UnexpectedException("undeclared checked exception", _uncaught_);
            }
        } catch (JonathanException jonathanException) {
            if (jonathanException.represents() instanceof OBJECT_NOT_EXIST) {
                throw new NoSuchObjectException("Object not found");
            } else {
                throw new MarshalException("error during marshalling/unmarshalling by stub", jonathanException);
            }
        } catch (Exception marshalException) {
            throw new MarshalException("error during marshalling/unmarshalling by stub", marshalException);
        }
    }

    /**
    * EnvHome method
    * getHomeHandle
    * @return HomeHandle
    * @throws RemoteException
    */
    public HomeHandle getHomeHandle() throws RemoteException {
        try {
            JRMIOptRef optRef = (JRMIOptRef) ref;

            Marshaller marshaller = optRef.request();
            ReplyInterface reply = optRef.prepareInvocation(marshaller);
            // Operation 2 selects getHomeHandle in the skeleton.
            marshaller.writeInt(2); // op_number
            optRef.invoke(marshaller);
            UnMarshaller unmarshaller = reply.listen();

            // The handle is read back as a value written by the server, and a reply of another
            // type fails the cast.
            HomeHandle _return_3D7B5F14 = (HomeHandle) unmarshaller.readValue();
            unmarshaller.close();

            return _return_3D7B5F14;
        } catch (ServerException serverException) {
            UnMarshaller unmarshaller = serverException.unmarshaller;

            Exception exception ;
            try {
                exception = (Exception) unmarshaller.readValue();
                unmarshaller.close();
                throw exception;
            } catch (JonathanException marshalException) {
                throw new MarshalException("error during exception unmarshalling by stub", marshalException);
            } catch (RuntimeException runtimeException) {
                //allow runtime exceptions
                throw runtimeException;
            } catch (RemoteException _systemex_) {
                //system exception
                throw _systemex_;
            } catch (Exception _uncaught_) {
                //bad exception
                throw new UnexpectedException("undeclared checked exception", _uncaught_);
            }
        } catch (JonathanException jonathanException) {
            if (jonathanException.represents() instanceof OBJECT_NOT_EXIST) {
                throw new NoSuchObjectException("Object not found");
            } else {
                throw new MarshalException("error during marshalling/unmarshalling by stub", jonathanException);
            }
        } catch (Exception marshalException) {
            throw new MarshalException("error during marshalling/unmarshalling by stub", marshalException);
        }
    }

    /**
    * EnvHome method
    * remove (java.lang.Object)
    * @throws RemoteException
    * @throws RemoveException
    */
    public void remove(Object primaryKey_21E88A68) throws RemoteException, RemoveException {
        try {
            JRMIOptRef optRef = (JRMIOptRef) ref;

            Marshaller marshaller = optRef.request();
            ReplyInterface reply = optRef.prepareInvocation(marshaller);
            // Operations 3 and 4 both reach the server's remove but tell the two overloads apart.
            marshaller.writeInt(3); // op_number
            // Arguments follow the operation number, which is the order the skeleton reads them.
            marshaller.writeValue(primaryKey_21E88A68);
            optRef.invoke(marshaller);
            // Reaching this line means the server sent a normal reply rather than an exception
            // reply.
            UnMarshaller unmarshaller = reply.listen();

            // No value comes back, so the empty reply is only closed.
            unmarshaller.close();

            return;
        } catch (ServerException serverException) {
            UnMarshaller unmarshaller = serverException.unmarshaller;

            Exception exception ;
            try {
                exception = (Exception) unmarshaller.readValue();
                unmarshaller.close();
                throw exception;
            } catch (JonathanException marshalException) {
                throw new MarshalException("error during exception unmarshalling by stub", marshalException);
            } catch (RuntimeException runtimeException) {
                //allow runtime exceptions
                throw runtimeException;
            } catch (RemoteException _systemex_) {
                //system exception
                throw _systemex_;
            } catch (RemoveException _userex_) {
                //allowed user exception
                throw _userex_;
            } catch (Exception _uncaught_) {
                //bad exception
                throw new UnexpectedException("undeclared checked exception", _uncaught_);
            }
        } catch (JonathanException jonathanException) {
            if (jonathanException.represents() instanceof OBJECT_NOT_EXIST) {
                throw new NoSuchObjectException("Object not found");
            } else {
                throw new MarshalException("error during marshalling/unmarshalling by stub", jonathanException);
            }
        } catch (Exception marshalException) {
            throw new MarshalException("error during marshalling/unmarshalling by stub", marshalException);
        }
    }

    /**
    * EnvHome method
    * remove (javax.ejb.Handle)
    * @throws RemoteException
    * @throws RemoveException
    */
    public void remove(Handle handle_FF46FAB6) throws RemoteException, RemoveException {
        try {
            JRMIOptRef optRef = (JRMIOptRef) ref;

            Marshaller marshaller = optRef.request();
            ReplyInterface reply = optRef.prepareInvocation(marshaller);
            // Operation 4 makes the skeleton read a Handle instead of a primary key.
            marshaller.writeInt(4); // op_number
            marshaller.writeValue(handle_FF46FAB6);
            optRef.invoke(marshaller);
            // Returns only after a normal reply, so by this point the removal has been completed
            // on the server.
            UnMarshaller unmarshaller = reply.listen();

            unmarshaller.close();

            return;
        } catch (ServerException serverException) {
            UnMarshaller unmarshaller = serverException.unmarshaller;

            Exception exception ;
            try {
                exception = (Exception) unmarshaller.readValue();
                unmarshaller.close();
                throw exception;
            } catch (JonathanException marshalException) {
                throw new MarshalException("error during exception unmarshalling by stub", marshalException);
            } catch (RuntimeException runtimeException) {
                //allow runtime exceptions
                throw runtimeException;
            } catch (RemoteException _systemex_) {
                //system exception
                throw _systemex_;
            } catch (RemoveException _userex_) {
                //allowed user exception
                throw _userex_;
            } catch (Exception _uncaught_) {
                //bad exception
                throw new UnexpectedException("undeclared checked exception", _uncaught_);
            }
        } catch (JonathanException jonathanException) {
            if (jonathanException.represents() instanceof OBJECT_NOT_EXIST) {
                throw new NoSuchObjectException("Object not found");
            } else {
                throw new MarshalException("error during marshalling/unmarshalling by stub", jonathanException);
            }
        } catch (Exception marshalException) {
            throw new MarshalException("error during marshalling/unmarshalling by stub", marshalException);
        }
    }

}
