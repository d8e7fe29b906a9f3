/*
 * Client-side proxy that carries out each call on the Env and EJBObject interfaces as a remote
 * request through the JRMIOptRef held in the inherited ref field. Every method follows the same
 * path: it gets a request marshaller and its reply handle, writes an int operation index (0 for
 * clean up to 6 for remove, the same order as the skeleton's operation table), then any argument,
 * invokes, and reads the result from the reply. An exception raised on the server comes back as a
 * ServerException whose unmarshaller holds that exception. Runtime, remote and declared exceptions
 * pass through as they are, and other checked exceptions are wrapped in UnexpectedException.
 * Transport failures become NoSuchObjectException when they represent OBJECT_NOT_EXIST, and
 * MarshalException otherwise.
 */
package org.objectweb.jonas_gen.seltavex;

import java.rmi.MarshalException;
import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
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

/**
 * Adds no state of its own; every call depends on the ref set up through the superclass
 * constructors.
 */
public class JOnASEnv848059981Remote_OWStub extends OptStub implements Env, Remote, EJBObject {

  /**
   * Leaves ref to the superclass; a JRMIOptRef must be in place before any remote method runs,
   * because each method casts ref.
   */
  public JOnASEnv848059981Remote_OWStub() {
    super();
  }

  /**
   * Passes the remote reference on to the superclass, where the methods below read it as ref.
   */
  public JOnASEnv848059981Remote_OWStub(RemoteRef ref) {
    super(ref);
  }

  public void clean() throws RemoteException {
    try {
      // If ref is not a JRMIOptRef, the ClassCastException reaches the last catch and becomes a
      // MarshalException.
      JRMIOptRef _ref = (JRMIOptRef) ref;
      Marshaller _rq = _ref.request();
      // The reply handle comes from this request before any data is written, and it is listened on
      // only after invoke has sent the request.
      ReplyInterface _reply = _ref.prepareInvocation(_rq);
      // Index 0 selects clean; there are no arguments to write after it.
      _rq.writeInt(0);
        _ref.invoke(_rq);
      // A void call still waits for the reply so that completion or a server exception is
      // observed, and it closes the reply without reading a value.
      _reply.listen().close();
    } catch(ServerException sre) {
      // The unmarshaller is positioned on the exception object the server threw.
      UnMarshaller _u = sre.unmarshaller;
      try {
        Exception e = (Exception) _u.readValue();
        _u.close();
        // The exception is thrown inside this try so the catches below can sort it by type.
        throw e;
      } catch(JonathanException je) {
        // The server's exception itself could not be read back.
        throw new  MarshalException("error during exception unmarshalling by stub", je);
      } catch(RuntimeException e) {
        throw e;
      } catch(RemoteException e) {
        throw e;
      } catch(Exception e) {
        // A checked exception that clean does not declare cannot pass through, so it is wrapped.
        throw new  UnexpectedException("undeclared checked exception", e);
      }
    } catch(JonathanException je) {
      // A failure that stands for a missing target object is reported as NoSuchObjectException
      // rather than as a marshalling error.
      if (je.represents() instanceof OBJECT_NOT_EXIST)
        throw new NoSuchObjectException( "Object not found" );
      throw new MarshalException("error during marshalling/unmarshalling by stub", je);
    } catch(Exception e) {
      // Catches anything else from the main try, including ClassCastException from casting ref or
      // the result.
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  public EJBHome getEJBHome() throws RemoteException {
    try {
      JRMIOptRef _ref = (JRMIOptRef) ref;
      Marshaller _rq = _ref.request();
      ReplyInterface _reply = _ref.prepareInvocation(_rq);
      _rq.writeInt(1);
      _ref.invoke(_rq);
      UnMarshaller _u = _reply.listen();
      // A returned value that is not an EJBHome fails this cast and ends up as a MarshalException.
      EJBHome _result = (EJBHome) _u.readValue();
      _u.close();
      return _result;
    } catch(ServerException sre) {
      UnMarshaller _u = sre.unmarshaller;
      try {
        Exception e = (Exception) _u.readValue();
        _u.close();
        throw e;
      } catch(JonathanException je) {
        throw new  MarshalException("error during exception unmarshalling by stub", je);
      } catch(RuntimeException e) {
        throw e;
      } catch(RemoteException e) {
        throw e;
      } catch(Exception e) {
        throw new  UnexpectedException("undeclared checked exception", e);
      }
    } catch(JonathanException je) {
      if (je.represents() instanceof OBJECT_NOT_EXIST)
        throw new NoSuchObjectException( "Object not found" );
      throw new MarshalException("error during marshalling/unmarshalling by stub", je);
    } catch(Exception e) {
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  public Handle getHandle() throws RemoteException {
    try {
      JRMIOptRef _ref = (JRMIOptRef) ref;
      Marshaller _rq = _ref.request();
      ReplyInterface _reply = _ref.prepareInvocation(_rq);
      _rq.writeInt(2);
      _ref.invoke(_rq);
      UnMarshaller _u = _reply.listen();
      // The reply must hold a Handle, or the cast failure is reported as a MarshalException.
      Handle _result = (Handle) _u.readValue();
      _u.close();
      return _result;
    } catch(ServerException sre) {
      UnMarshaller _u = sre.unmarshaller;
      try {
        Exception e = (Exception) _u.readValue();
        _u.close();
        throw e;
      } catch(JonathanException je) {
        throw new  MarshalException("error during exception unmarshalling by stub", je);
      } catch(RuntimeException e) {
        throw e;
      } catch(RemoteException e) {
        throw e;
      } catch(Exception e) {
        throw new  UnexpectedException("undeclared checked exception", e);
      }
    } catch(JonathanException je) {
      if (je.represents() instanceof OBJECT_NOT_EXIST)
        throw new NoSuchObjectException( "Object not found" );
      throw new MarshalException("error during marshalling/unmarshalling by stub", je);
    } catch(Exception e) {
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  public Object getPrimaryKey() throws RemoteException {
    try {
      JRMIOptRef _ref = (JRMIOptRef) ref;
      Marshaller _rq = _ref.request();
      ReplyInterface _reply = _ref.prepareInvocation(_rq);
      _rq.writeInt(3);
      _ref.invoke(_rq);
      UnMarshaller _u = _reply.listen();
      // There is no cast, so the key arrives as whatever type the server wrote, and may be null.
      Object _result = _u.readValue();
      _u.close();
      return _result;
    } catch(ServerException sre) {
      UnMarshaller _u = sre.unmarshaller;
      try {
        Exception e = (Exception) _u.readValue();
        _u.close();
        throw e;
      } catch(JonathanException je) {
        throw new  MarshalException("error during exception unmarshalling by stub", je);
      } catch(RuntimeException e) {
        throw e;
      } catch(RemoteException e) {
        throw e;
      } catch(Exception e) {
        throw new  UnexpectedException("undeclared checked exception", e);
      }
    } catch(JonathanException je) {
      if (je.represents() instanceof OBJECT_NOT_EXIST)
        throw new NoSuchObjectException( "Object not found" );
      throw new MarshalException("error during marshalling/unmarshalling by stub", je);
    } catch(Exception e) {
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  public void init() throws RemoteException {
    try {
      JRMIOptRef _ref = (JRMIOptRef) ref;
      Marshaller _rq = _ref.request();
      ReplyInterface _reply = _ref.prepareInvocation(_rq);
      // Index 4 selects init; like clean, it sends no arguments and expects no value.
      _rq.writeInt(4);
      _ref.invoke(_rq);
      _reply.listen().close();
    } catch(ServerException sre) {
      UnMarshaller _u = sre.unmarshaller;
      try {
        Exception e = (Exception) _u.readValue();
        _u.close();
        throw e;
      } catch(JonathanException je) {
        throw new  MarshalException("error during exception unmarshalling by stub", je);
      } catch(RuntimeException e) {
        throw e;
      } catch(RemoteException e) {
        throw e;
      } catch(Exception e) {
        throw new  UnexpectedException("undeclared checked exception", e);
      }
    } catch(JonathanException je) {
      if (je.represents() instanceof OBJECT_NOT_EXIST)
        throw new NoSuchObjectException( "Object not found" );
      throw new MarshalException("error during marshalling/unmarshalling by stub", je);
    } catch(Exception e) {
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  public boolean isIdentical(EJBObject object) throws RemoteException {
    try {
      JRMIOptRef _ref = (JRMIOptRef) ref;
      Marshaller _rq = _ref.request();
      ReplyInterface _reply = _ref.prepareInvocation(_rq);
      _rq.writeInt(5);
      // The argument must follow the operation index, because the receiver reads the index first
      // and then the value.
      _rq.writeValue(object);
      _ref.invoke(_rq);
      UnMarshaller _u = _reply.listen();
      // The result is read as a primitive boolean, not as an object.
      boolean _result = _u.readBoolean();
      _u.close();
      return _result;
    } catch(ServerException sre) {
      UnMarshaller _u = sre.unmarshaller;
      try {
        Exception e = (Exception) _u.readValue();
        _u.close();
        throw e;
      } catch(JonathanException je) {
        throw new  MarshalException("error during exception unmarshalling by stub", je);
      } catch(RuntimeException e) {
        throw e;
      } catch(RemoteException e) {
        throw e;
      } catch(Exception e) {
        throw new  UnexpectedException("undeclared checked exception", e);
      }
    } catch(JonathanException je) {
      if (je.represents() instanceof OBJECT_NOT_EXIST)
        throw new NoSuchObjectException( "Object not found" );
      throw new MarshalException("error during marshalling/unmarshalling by stub", je);
    } catch(Exception e) {
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  public void remove() throws RemoteException, RemoveException {
    try {
      JRMIOptRef _ref = (JRMIOptRef) ref;
      Marshaller _rq = _ref.request();
      ReplyInterface _reply = _ref.prepareInvocation(_rq);
      _rq.writeInt(6);
      _ref.invoke(_rq);
      _reply.listen().close();
    } catch(ServerException sre) {
      UnMarshaller _u = sre.unmarshaller;
      try {
        Exception e = (Exception) _u.readValue();
        _u.close();
        throw e;
      } catch(JonathanException je) {
        throw new  MarshalException("error during exception unmarshalling by stub", je);
      } catch(RuntimeException e) {
        throw e;
      } catch(RemoteException e) {
        throw e;
      } catch(RemoveException e) {
        throw e;
      } catch(Exception e) {
        throw new  UnexpectedException("undeclared checked exception", e);
      }
    } catch(JonathanException je) {
      if (je.represents() instanceof OBJECT_NOT_EXIST)
        throw new NoSuchObjectException( "Object not found" );
      throw new MarshalException("error during marshalling/unmarshalling by stub", je);
    } catch(Exception e) {
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }
}
