/*
 * Client-side proxy for the AccountHome interface. Each method turns a local call into a request
 * on the JRMIOptRef held in the inherited ref field. A call runs in a fixed order: get a
 * Marshaller from request, get a reply stamp from prepareInvocation, write an int operation number
 * from 0 to 7 and then the arguments, invoke, then listen on the stamp and read the return value.
 * An exception raised by the server comes back as a ServerException whose unmarshaller holds it;
 * declared and runtime exceptions are rethrown, and other checked ones are wrapped in
 * UnexpectedException. Protocol failures become NoSuchObjectException when the target object no
 * longer exists, and MarshalException otherwise.
 */
package org.objectweb.jonas_gen.eb;

import eb.Account;
import eb.AccountHome;

import java.rmi.MarshalException;
import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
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

/**
 * Implements AccountHome and EJBHome by forwarding every call over the ref held by OptStub. Each
 * method sends its own operation number from 0 to 7, in the same order as the operations table of
 * the companion skeleton.
 */
public class JOnASAccountImpl21832599253Home_OWStub extends OptStub implements AccountHome, Remote, EJBHome
 {

  /**
   * Creates the stub without a reference. If ref is null or is not a JRMIOptRef, the first call
   * fails with a NullPointerException or a ClassCastException, and the final catch of each method
   * turns that into MarshalException.
   */
  public JOnASAccountImpl21832599253Home_OWStub() {
    super();
  }
  /**
   * rref becomes the stub's ref, and it must be a JRMIOptRef for the methods below to work.
   */
  public JOnASAccountImpl21832599253Home_OWStub(RemoteRef rref) {
    super(rref);
  }
  
  // Method implementations
  
  public Account create(int a0, java.lang.String a1, double a2)
    throws RemoteException, CreateException {
    // Sends operation 0, then a0 as an int, a1 as a value and a2 as a double. The order of the
    // writes is the wire format, so reordering them would make the receiver read the wrong fields.
    try {
      JRMIOptRef ref = (JRMIOptRef) this.ref;
      Marshaller marsh = ref.request();
      // prepareInvocation has to come before the writes and before invoke, because the stamp it
      // returns is what later listens for this call's reply.
      ReplyInterface stamp = ref.prepareInvocation(marsh);
      // write operation identifier
      marsh.writeInt(0);
      // write parameters
      marsh.writeInt(a0);
      marsh.writeValue((java.lang.String)a1);
      marsh.writeDouble(a2);
      // make the call
      ref.invoke(marsh);
      // read returned value
      UnMarshaller unmar = stamp.listen();
      // The reply is one value. If it is of another type, the cast raises ClassCastException, and
      // the last catch wraps that as MarshalException.
      Account ret = (Account) unmar.readValue();
      unmar.close();
      return  ret;
    } catch (ServerException e) {
      // A ServerException carries an unmarshaller that holds the exception the server raised. That
      // exception is read and rethrown so the caller sees the server's own exception.
      UnMarshaller unmar = e.unmarshaller;
      try {
        // rethrow exception
        Exception exc = (Exception) unmar.readValue();
	  unmar.close();
        // Throwing here sends exc through the catch clauses below, which pick a branch by its
        // type.
        throw exc;
      } catch (JonathanException f) {
        // If the server's exception can't be decoded, the decoding error becomes the cause of a
        // MarshalException.
        throw new MarshalException("error during exception unmarshalling by stub", f);
      } catch (RuntimeException f) {
        // Runtime, remote and CreateException instances are rethrown unchanged because create
        // declares them. For example, a CreateException from the server reaches the caller as it
        // is.
        throw f;
      } catch (RemoteException f) {
        throw f;
      } catch (CreateException f) {
        throw f;
      } catch (Exception f) {
        // Any other checked exception isn't allowed by the signature, so it is wrapped in
        // UnexpectedException.
        throw new UnexpectedException("undeclared checked exception", f);
      }
    } catch (JonathanException e) {
      // Only failures in building, sending or reading the request reach here. Exceptions thrown
      // inside the ServerException handler above leave the try statement and aren't caught again.
      // OBJECT_NOT_EXIST becomes NoSuchObjectException, so callers can tell a vanished object
      // apart from a transport error.
      if (e.represents() instanceof OBJECT_NOT_EXIST)
        // the object (pointed to by the proxy) does not exist any more
        throw new NoSuchObjectException("Object not found");
      // something went wrong
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    } catch (Exception e) {
      // something went wrong
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  public Enumeration findAllAccounts()
    throws RemoteException, FinderException {
    // Operation 1 has no parameters, so only the identifier is written before invoke.
    try {
      JRMIOptRef ref = (JRMIOptRef) this.ref;
      Marshaller marsh = ref.request();
      ReplyInterface stamp = ref.prepareInvocation(marsh);
      // write operation identifier
      marsh.writeInt(1);
      // make the call
      ref.invoke(marsh);
      // read returned value
      UnMarshaller unmar = stamp.listen();
      // The Enumeration is whatever the reply decodes to; the second cast on return has no further
      // effect.
      Enumeration ret = (Enumeration) unmar.readValue();
      unmar.close();
      return (Enumeration) ret;
    } catch (ServerException e) {
      UnMarshaller unmar = e.unmarshaller;
      try {
        // rethrow exception
        Exception exc = (Exception) unmar.readValue();
	  unmar.close();
        throw exc;
      } catch (JonathanException f) {
        throw new MarshalException("error during exception unmarshalling by stub", f);
      } catch (RuntimeException f) {
        throw f;
      } catch (RemoteException f) {
        throw f;
      } catch (FinderException f) {
        // FinderException is rethrown as it is because findAllAccounts declares it, in the place
        // where create passes CreateException.
        throw f;
      } catch (Exception f) {
        throw new UnexpectedException("undeclared checked exception", f);
      }
    } catch (JonathanException e) {
      if (e.represents() instanceof OBJECT_NOT_EXIST)
        // the object (pointed to by the proxy) does not exist any more
        throw new NoSuchObjectException("Object not found");
      // something went wrong
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    } catch (Exception e) {
      // something went wrong
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  public Account findByNumber(int a0)
    throws RemoteException, FinderException {
    // Operation 2 carries the account number as a plain int. For example, findByNumber(42) writes
    // 2 and then 42.
    try {
      JRMIOptRef ref = (JRMIOptRef) this.ref;
      Marshaller marsh = ref.request();
      ReplyInterface stamp = ref.prepareInvocation(marsh);
      // write operation identifier
      marsh.writeInt(2);
      // write parameters
      marsh.writeInt(a0);
      // make the call
      ref.invoke(marsh);
      // read returned value
      UnMarshaller unmar = stamp.listen();
      Account ret = (Account) unmar.readValue();
      unmar.close();
      return  ret;
    } catch (ServerException e) {
      UnMarshaller unmar = e.unmarshaller;
      try {
        // rethrow exception
        Exception exc = (Exception) unmar.readValue();
	  unmar.close();
        throw exc;
      } catch (JonathanException f) {
        throw new MarshalException("error during exception unmarshalling by stub", f);
      } catch (RuntimeException f) {
        throw f;
      } catch (RemoteException f) {
        throw f;
      } catch (FinderException f) {
        throw f;
      } catch (Exception f) {
        throw new UnexpectedException("undeclared checked exception", f);
      }
    } catch (JonathanException e) {
      if (e.represents() instanceof OBJECT_NOT_EXIST)
        // the object (pointed to by the proxy) does not exist any more
        throw new NoSuchObjectException("Object not found");
      // something went wrong
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    } catch (Exception e) {
      // something went wrong
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  public Account findByPrimaryKey(java.lang.Integer a0)
    throws RemoteException, FinderException {
    // Operation 3 sends the key through writeValue as an object, unlike findByNumber, which writes
    // a primitive int.
    try {
      JRMIOptRef ref = (JRMIOptRef) this.ref;
      Marshaller marsh = ref.request();
      ReplyInterface stamp = ref.prepareInvocation(marsh);
      // write operation identifier
      marsh.writeInt(3);
      // write parameters
      marsh.writeValue((java.lang.Integer)a0);
      // make the call
      ref.invoke(marsh);
      // read returned value
      UnMarshaller unmar = stamp.listen();
      Account ret = (Account) unmar.readValue();
      unmar.close();
      return  ret;
    } catch (ServerException e) {
      UnMarshaller unmar = e.unmarshaller;
      try {
        // rethrow exception
        Exception exc = (Exception) unmar.readValue();
	  unmar.close();
        throw exc;
      } catch (JonathanException f) {
        throw new MarshalException("error during exception unmarshalling by stub", f);
      } catch (RuntimeException f) {
        throw f;
      } catch (RemoteException f) {
        throw f;
      } catch (FinderException f) {
        throw f;
      } catch (Exception f) {
        throw new UnexpectedException("undeclared checked exception", f);
      }
    } catch (JonathanException e) {
      if (e.represents() instanceof OBJECT_NOT_EXIST)
        // the object (pointed to by the proxy) does not exist any more
        throw new NoSuchObjectException("Object not found");
      // something went wrong
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    } catch (Exception e) {
      // something went wrong
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  public EJBMetaData getEJBMetaData()
    throws RemoteException {
    // Operation 4 has no parameters and declares only RemoteException. The handler below therefore
    // has no application-exception branch, and any other checked exception becomes
    // UnexpectedException.
    try {
      JRMIOptRef ref = (JRMIOptRef) this.ref;
      Marshaller marsh = ref.request();
      ReplyInterface stamp = ref.prepareInvocation(marsh);
      // write operation identifier
      marsh.writeInt(4);
      // make the call
      ref.invoke(marsh);
      // read returned value
      UnMarshaller unmar = stamp.listen();
      EJBMetaData ret = (EJBMetaData) unmar.readValue();
      unmar.close();
      return  ret;
    } catch (ServerException e) {
      UnMarshaller unmar = e.unmarshaller;
      try {
        // rethrow exception
        Exception exc = (Exception) unmar.readValue();
	  unmar.close();
        throw exc;
      } catch (JonathanException f) {
        throw new MarshalException("error during exception unmarshalling by stub", f);
      } catch (RuntimeException f) {
        throw f;
      } catch (RemoteException f) {
        throw f;
      } catch (Exception f) {
        throw new UnexpectedException("undeclared checked exception", f);
      }
    } catch (JonathanException e) {
      if (e.represents() instanceof OBJECT_NOT_EXIST)
        // the object (pointed to by the proxy) does not exist any more
        throw new NoSuchObjectException("Object not found");
      // something went wrong
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    } catch (Exception e) {
      // something went wrong
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  public HomeHandle getHomeHandle()
    throws RemoteException {
    // Operation 5 has the same shape as getEJBMetaData but returns a HomeHandle.
    try {
      JRMIOptRef ref = (JRMIOptRef) this.ref;
      Marshaller marsh = ref.request();
      ReplyInterface stamp = ref.prepareInvocation(marsh);
      // write operation identifier
      marsh.writeInt(5);
      // make the call
      ref.invoke(marsh);
      // read returned value
      UnMarshaller unmar = stamp.listen();
      HomeHandle ret = (HomeHandle) unmar.readValue();
      unmar.close();
      return  ret;
    } catch (ServerException e) {
      UnMarshaller unmar = e.unmarshaller;
      try {
        // rethrow exception
        Exception exc = (Exception) unmar.readValue();
	  unmar.close();
        throw exc;
      } catch (JonathanException f) {
        throw new MarshalException("error during exception unmarshalling by stub", f);
      } catch (RuntimeException f) {
        throw f;
      } catch (RemoteException f) {
        throw f;
      } catch (Exception f) {
        throw new UnexpectedException("undeclared checked exception", f);
      }
    } catch (JonathanException e) {
      if (e.represents() instanceof OBJECT_NOT_EXIST)
        // the object (pointed to by the proxy) does not exist any more
        throw new NoSuchObjectException("Object not found");
      // something went wrong
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    } catch (Exception e) {
      // something went wrong
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  public void remove(java.lang.Object a0)
    throws RemoteException, RemoveException {
    // Operation 6 sends a0 as an untyped value. The receiver tells the two remove overloads apart
    // only by the identifier, 6 or 7.
    try {
      JRMIOptRef ref = (JRMIOptRef) this.ref;
      Marshaller marsh = ref.request();
      // There is no return value, but the stamp is still listened on and closed after invoke, as
      // the other methods handle their replies.
      ReplyInterface stamp = ref.prepareInvocation(marsh);
      // write operation identifier
      marsh.writeInt(6);
      // write parameters
      marsh.writeValue((java.lang.Object)a0);
      // make the call
      ref.invoke(marsh);
      // clear the stamp
      stamp.listen().close();
    } catch (ServerException e) {
      UnMarshaller unmar = e.unmarshaller;
      try {
        // rethrow exception
        Exception exc = (Exception) unmar.readValue();
	  unmar.close();
        throw exc;
      } catch (JonathanException f) {
        throw new MarshalException("error during exception unmarshalling by stub", f);
      } catch (RuntimeException f) {
        throw f;
      } catch (RemoteException f) {
        throw f;
      } catch (RemoveException f) {
        // RemoveException is the application exception passed through for both remove overloads.
        throw f;
      } catch (Exception f) {
        throw new UnexpectedException("undeclared checked exception", f);
      }
    } catch (JonathanException e) {
      if (e.represents() instanceof OBJECT_NOT_EXIST)
        // the object (pointed to by the proxy) does not exist any more
        throw new NoSuchObjectException("Object not found");
      // something went wrong
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    } catch (Exception e) {
      // something went wrong
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  public void remove(Handle a0)
    throws RemoteException, RemoveException {
    // Operation 7 is the Handle overload. The cast on the argument only selects the static type
    // for writeValue.
    try {
      JRMIOptRef ref = (JRMIOptRef) this.ref;
      Marshaller marsh = ref.request();
      ReplyInterface stamp = ref.prepareInvocation(marsh);
      // write operation identifier
      marsh.writeInt(7);
      // write parameters
      marsh.writeValue((Handle)a0);
      // make the call
      ref.invoke(marsh);
      // clear the stamp
      stamp.listen().close();
    } catch (ServerException e) {
      UnMarshaller unmar = e.unmarshaller;
      try {
        // rethrow exception
        Exception exc = (Exception) unmar.readValue();
	  unmar.close();
        throw exc;
      } catch (JonathanException f) {
        throw new MarshalException("error during exception unmarshalling by stub", f);
      } catch (RuntimeException f) {
        throw f;
      } catch (RemoteException f) {
        throw f;
      } catch (RemoveException f) {
        throw f;
      } catch (Exception f) {
        throw new UnexpectedException("undeclared checked exception", f);
      }
    } catch (JonathanException e) {
      if (e.represents() instanceof OBJECT_NOT_EXIST)
        // the object (pointed to by the proxy) does not exist any more
        throw new NoSuchObjectException("Object not found");
      // something went wrong
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    } catch (Exception e) {
      // something went wrong
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

}
