/*
 * Client-side proxy for the lb.Manager remote bean: each business and EJBObject method is
 * forwarded through a JRMIOptRef instead of running locally. Every method follows one fixed
 * sequence on the inherited ref: get a marshaller, prepare the invocation to obtain a reply
 * handle, write a numeric method code and then the arguments, invoke, listen for the reply, read
 * any result and close the unmarshaller. Method codes run from 0 to 10 in alphabetical order of
 * the method names and must match the numbering the receiving side dispatches on. Failures are
 * mapped to RMI exception types by the same handler chain in every method.
 */
package org.objectweb.jonas_gen.lb;

import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteRef;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import lb.Manager;

import org.objectweb.jeremie.binding.api.JRMIOptRef;
import org.objectweb.jeremie.stub_factories.std.OptStub;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;

/**
 * Stub implementations for interface lb.Manager.
 */
public class JOnASManager500198477Remote_OWStub
  extends OptStub
  implements Manager, Remote, EJBObject {

  /**
   * Sets nothing itself; since every remote method casts the inherited ref to JRMIOptRef, a stub
   * made this way must have such a reference before its first call, or the cast fails and is
   * reported as a MarshalException.
   */
  public JOnASManager500198477Remote_OWStub() {
  }

  /**
   * Creates a stub from the given remote reference.
   * @param stub The reference representation held by the stub.
   */
  public JOnASManager500198477Remote_OWStub(RemoteRef stub) {
    // Passes the reference to OptStub; the methods below work through the inherited ref, and if
    // that is not a JRMIOptRef each call fails at its cast, which the last catch clause wraps in
    // MarshalException.
    super(stub);
  }

  /**
   * Sends method code 0 followed by arg0 and returns the boolean read from the reply.
   */
  public boolean checkAccount(int arg0)
    throws RemoteException {
	try {
	  // The cast sits inside the try, so a wrong reference type ends in the final catch of
	  // Exception rather than escaping as a ClassCastException.
	  JRMIOptRef moRef = (JRMIOptRef) ref;
	  Marshaller marshaller = moRef.request();
	  // prepareInvocation runs before anything is written, and the reply handle it returns is the
	  // one listened on after invoke.
	  ReplyInterface reply = moRef.prepareInvocation(marshaller);
	  // The code must precede the arguments because the receiver reads it first to pick the
	  // method; checkAccount(42) sends the ints 0 and then 42.
	  marshaller.writeInt(0); /* to access method code on the server */
	    marshaller.writeInt(arg0);
	  moRef.invoke(marshaller);
	  // The unmarshaller from listen is read in the same order the receiver wrote its answer, here
	  // a single boolean.
	  UnMarshaller unMarshaller = reply.listen();
	  boolean result = unMarshaller.readBoolean();
	  unMarshaller.close();
	  return result;
	} catch (org.objectweb.jonathan.protocols.api.ServerException e) {
	  UnMarshaller unMarshaller = e.unmarshaller;
	  try {
		// The decoded value is thrown inside the inner try so the clauses below sort it; a null
		// value makes the throw raise NullPointerException, which the RuntimeException clause
		// passes on.
		Exception ourException = (Exception)
		  unMarshaller.readValue();
		unMarshaller.close();
		throw ourException;
	  } catch (JonathanException ee) {
		// Reached when decoding fails, and also when the decoded exception is itself a
		// JonathanException.
		throw new MarshalException(
		  "error during exception unmarshalling by stub",
		  ee);
	  } catch (RuntimeException ee_1) {
		// Unchecked and remote exceptions reach the caller unchanged, keeping their original type.
		throw ee_1;
	  } catch (RemoteException ee_2) {
		throw ee_2;
	  } catch (Exception ee_3) {
		// Any other checked exception is not declared by this method, so it is wrapped; a decoded
		// IOException that is not a RemoteException arrives as UnexpectedException with that
		// cause.
		throw new java.rmi.UnexpectedException(
		  "undeclared checked exception",
		  ee_3);
	  }
	} catch (JonathanException ee_4) {
	  // For transport or encoding failures, a JonathanException that represents OBJECT_NOT_EXIST
	  // is reported as NoSuchObjectException; every other one becomes MarshalException.
	  if (ee_4.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
		throw new java.rmi.NoSuchObjectException("Object not found");
	  }   	  	
	  throw new java.rmi.MarshalException(
		"error during marshalling/unmarshalling by stub",
		ee_4);
	} catch (Exception ee_5) {
	  // Catches anything else from the main try, including runtime failures such as a failed cast,
	  // and reports it as MarshalException; exceptions thrown from the handlers above are not
	  // caught here.
	  throw new java.rmi.MarshalException(
		"error during marshalling/unmarshalling by stub",
		ee_5);
	}
  }

  /**
   * Sends code 1 with no arguments and returns the boolean from the reply; its handler chain
   * matches checkAccount.
   */
  public boolean checkAll()
    throws RemoteException {
	try {
	  JRMIOptRef moRef = (JRMIOptRef) ref;
	  Marshaller marshaller = moRef.request();
	  ReplyInterface reply = moRef.prepareInvocation(marshaller);
	  // With no arguments, the request body holds only this code.
	  marshaller.writeInt(1); /* to access method code on the server */
	  moRef.invoke(marshaller);
	  UnMarshaller unMarshaller = reply.listen();
	  boolean result = unMarshaller.readBoolean();
	  unMarshaller.close();
	  return result;
	} catch (org.objectweb.jonathan.protocols.api.ServerException e) {
	  UnMarshaller unMarshaller = e.unmarshaller;
	  try {
		Exception ourException = (Exception)
		  unMarshaller.readValue();
		unMarshaller.close();
		throw ourException;
	  } catch (JonathanException ee) {
		throw new MarshalException(
		  "error during exception unmarshalling by stub",
		  ee);
	  } catch (RuntimeException ee_1) {
		throw ee_1;
	  } catch (RemoteException ee_2) {
		throw ee_2;
	  } catch (Exception ee_3) {
		throw new java.rmi.UnexpectedException(
		  "undeclared checked exception",
		  ee_3);
	  }
	} catch (JonathanException ee_4) {
	  if (ee_4.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
		throw new java.rmi.NoSuchObjectException("Object not found");
	  }   	  	
	  throw new java.rmi.MarshalException(
		"error during marshalling/unmarshalling by stub",
		ee_4);
	} catch (Exception ee_5) {
	  throw new java.rmi.MarshalException(
		"error during marshalling/unmarshalling by stub",
		ee_5);
	}
  }

  /**
   * Sends code 2 and one int; the reply carries no value, but listen and close still run, so the
   * reply is received before the method returns.
   */
  public void createAll(int arg0)
    throws RemoteException {
	try {
	  JRMIOptRef moRef = (JRMIOptRef) ref;
	  Marshaller marshaller = moRef.request();
	  ReplyInterface reply = moRef.prepareInvocation(marshaller);
	  marshaller.writeInt(2); /* to access method code on the server */
	    marshaller.writeInt(arg0);
	  moRef.invoke(marshaller);
	  UnMarshaller unMarshaller = reply.listen();
	  // Closing without reading is the pattern for every void method here.
	  unMarshaller.close();
	} catch (org.objectweb.jonathan.protocols.api.ServerException e) {
	  UnMarshaller unMarshaller = e.unmarshaller;
	  try {
		Exception ourException = (Exception)
		  unMarshaller.readValue();
		unMarshaller.close();
		throw ourException;
	  } catch (JonathanException ee) {
		throw new MarshalException(
		  "error during exception unmarshalling by stub",
		  ee);
	  } catch (RuntimeException ee_1) {
		throw ee_1;
	  } catch (RemoteException ee_2) {
		throw ee_2;
	  } catch (Exception ee_3) {
		throw new java.rmi.UnexpectedException(
		  "undeclared checked exception",
		  ee_3);
	  }
	} catch (JonathanException ee_4) {
	  if (ee_4.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
		throw new java.rmi.NoSuchObjectException("Object not found");
	  }   	  	
	  throw new java.rmi.MarshalException(
		"error during marshalling/unmarshalling by stub",
		ee_4);
	} catch (Exception ee_5) {
	  throw new java.rmi.MarshalException(
		"error during marshalling/unmarshalling by stub",
		ee_5);
	}
  }

  /**
   * Sends code 3 with no arguments; the result is read as a general value and cast to EJBHome.
   */
  public EJBHome getEJBHome()
    throws RemoteException {
	try {
	  JRMIOptRef moRef = (JRMIOptRef) ref;
	  Marshaller marshaller = moRef.request();
	  ReplyInterface reply = moRef.prepareInvocation(marshaller);
	  marshaller.writeInt(3); /* to access method code on the server */
	  moRef.invoke(marshaller);
	  UnMarshaller unMarshaller = reply.listen();
	  // A reply holding anything other than an EJBHome throws ClassCastException inside the main
	  // try, which the final clause turns into MarshalException.
	  EJBHome result = (EJBHome) unMarshaller.readValue();
	  unMarshaller.close();
	  return result;
	} catch (org.objectweb.jonathan.protocols.api.ServerException e) {
	  UnMarshaller unMarshaller = e.unmarshaller;
	  try {
		Exception ourException = (Exception)
		  unMarshaller.readValue();
		unMarshaller.close();
		throw ourException;
	  } catch (JonathanException ee) {
		throw new MarshalException(
		  "error during exception unmarshalling by stub",
		  ee);
	  } catch (RuntimeException ee_1) {
		throw ee_1;
	  } catch (RemoteException ee_2) {
		throw ee_2;
	  } catch (Exception ee_3) {
		throw new java.rmi.UnexpectedException(
		  "undeclared checked exception",
		  ee_3);
	  }
	} catch (JonathanException ee_4) {
	  if (ee_4.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
		throw new java.rmi.NoSuchObjectException("Object not found");
	  }   	  	
	  throw new java.rmi.MarshalException(
		"error during marshalling/unmarshalling by stub",
		ee_4);
	} catch (Exception ee_5) {
	  throw new java.rmi.MarshalException(
		"error during marshalling/unmarshalling by stub",
		ee_5);
	}
  }

  /**
   * Sends code 4 and returns the decoded Handle; a reply of another type fails at the cast the
   * same way as in getEJBHome.
   */
  public Handle getHandle()
    throws RemoteException {
	try {
	  JRMIOptRef moRef = (JRMIOptRef) ref;
	  Marshaller marshaller = moRef.request();
	  ReplyInterface reply = moRef.prepareInvocation(marshaller);
	  marshaller.writeInt(4); /* to access method code on the server */
	  moRef.invoke(marshaller);
	  UnMarshaller unMarshaller = reply.listen();
	  Handle result = (Handle) unMarshaller.readValue();
	  unMarshaller.close();
	  return result;
	} catch (org.objectweb.jonathan.protocols.api.ServerException e) {
	  UnMarshaller unMarshaller = e.unmarshaller;
	  try {
		Exception ourException = (Exception)
		  unMarshaller.readValue();
		unMarshaller.close();
		throw ourException;
	  } catch (JonathanException ee) {
		throw new MarshalException(
		  "error during exception unmarshalling by stub",
		  ee);
	  } catch (RuntimeException ee_1) {
		throw ee_1;
	  } catch (RemoteException ee_2) {
		throw ee_2;
	  } catch (Exception ee_3) {
		throw new java.rmi.UnexpectedException(
		  "undeclared checked exception",
		  ee_3);
	  }
	} catch (JonathanException ee_4) {
	  if (ee_4.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
		throw new java.rmi.NoSuchObjectException("Object not found");
	  }   	  	
	  throw new java.rmi.MarshalException(
		"error during marshalling/unmarshalling by stub",
		ee_4);
	} catch (Exception ee_5) {
	  throw new java.rmi.MarshalException(
		"error during marshalling/unmarshalling by stub",
		ee_5);
	}
  }

  /**
   * Sends code 5 and returns whatever value the reply decodes to.
   */
  public Object getPrimaryKey()
    throws RemoteException {
	try {
	  JRMIOptRef moRef = (JRMIOptRef) ref;
	  Marshaller marshaller = moRef.request();
	  ReplyInterface reply = moRef.prepareInvocation(marshaller);
	  marshaller.writeInt(5); /* to access method code on the server */
	  moRef.invoke(marshaller);
	  UnMarshaller unMarshaller = reply.listen();
	  // The cast to Object cannot fail, so any decoded value, including null, is returned as is.
	  Object result = (Object) unMarshaller.readValue();
	  unMarshaller.close();
	  return result;
	} catch (org.objectweb.jonathan.protocols.api.ServerException e) {
	  UnMarshaller unMarshaller = e.unmarshaller;
	  try {
		Exception ourException = (Exception)
		  unMarshaller.readValue();
		unMarshaller.close();
		throw ourException;
	  } catch (JonathanException ee) {
		throw new MarshalException(
		  "error during exception unmarshalling by stub",
		  ee);
	  } catch (RuntimeException ee_1) {
		throw ee_1;
	  } catch (RemoteException ee_2) {
		throw ee_2;
	  } catch (Exception ee_3) {
		throw new java.rmi.UnexpectedException(
		  "undeclared checked exception",
		  ee_3);
	  }
	} catch (JonathanException ee_4) {
	  if (ee_4.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
		throw new java.rmi.NoSuchObjectException("Object not found");
	  }   	  	
	  throw new java.rmi.MarshalException(
		"error during marshalling/unmarshalling by stub",
		ee_4);
	} catch (Exception ee_5) {
	  throw new java.rmi.MarshalException(
		"error during marshalling/unmarshalling by stub",
		ee_5);
	}
  }

  /**
   * Sends code 6 followed by the other EJBObject and returns the boolean the remote side computes;
   * no comparison is done locally.
   */
  public boolean isIdentical(javax.ejb.EJBObject arg0)
    throws RemoteException {
	try {
	  JRMIOptRef moRef = (JRMIOptRef) ref;
	  Marshaller marshaller = moRef.request();
	  ReplyInterface reply = moRef.prepareInvocation(marshaller);
	  marshaller.writeInt(6); /* to access method code on the server */
	    // The argument is an object, so it is written with writeValue rather than writeInt, and
	    // the receiver must read it back as a value.
	    marshaller.writeValue(arg0);
	  moRef.invoke(marshaller);
	  UnMarshaller unMarshaller = reply.listen();
	  boolean result = unMarshaller.readBoolean();
	  unMarshaller.close();
	  return result;
	} catch (org.objectweb.jonathan.protocols.api.ServerException e) {
	  UnMarshaller unMarshaller = e.unmarshaller;
	  try {
		Exception ourException = (Exception)
		  unMarshaller.readValue();
		unMarshaller.close();
		throw ourException;
	  } catch (JonathanException ee) {
		throw new MarshalException(
		  "error during exception unmarshalling by stub",
		  ee);
	  } catch (RuntimeException ee_1) {
		throw ee_1;
	  } catch (RemoteException ee_2) {
		throw ee_2;
	  } catch (Exception ee_3) {
		throw new java.rmi.UnexpectedException(
		  "undeclared checked exception",
		  ee_3);
	  }
	} catch (JonathanException ee_4) {
	  if (ee_4.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
		throw new java.rmi.NoSuchObjectException("Object not found");
	  }   	  	
	  throw new java.rmi.MarshalException(
		"error during marshalling/unmarshalling by stub",
		ee_4);
	} catch (Exception ee_5) {
	  throw new java.rmi.MarshalException(
		"error during marshalling/unmarshalling by stub",
		ee_5);
	}
  }

  /**
   * Sends code 7 with no arguments and no result; only the reply and its possible exception
   * matter.
   */
  public void movement()
    throws RemoteException {
	try {
	  JRMIOptRef moRef = (JRMIOptRef) ref;
	  Marshaller marshaller = moRef.request();
	  ReplyInterface reply = moRef.prepareInvocation(marshaller);
	  marshaller.writeInt(7); /* to access method code on the server */
	  moRef.invoke(marshaller);
	  UnMarshaller unMarshaller = reply.listen();
	  unMarshaller.close();
	} catch (org.objectweb.jonathan.protocols.api.ServerException e) {
	  UnMarshaller unMarshaller = e.unmarshaller;
	  try {
		Exception ourException = (Exception)
		  unMarshaller.readValue();
		unMarshaller.close();
		throw ourException;
	  } catch (JonathanException ee) {
		throw new MarshalException(
		  "error during exception unmarshalling by stub",
		  ee);
	  } catch (RuntimeException ee_1) {
		throw ee_1;
	  } catch (RemoteException ee_2) {
		throw ee_2;
	  } catch (Exception ee_3) {
		throw new java.rmi.UnexpectedException(
		  "undeclared checked exception",
		  ee_3);
	  }
	} catch (JonathanException ee_4) {
	  if (ee_4.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
		throw new java.rmi.NoSuchObjectException("Object not found");
	  }   	  	
	  throw new java.rmi.MarshalException(
		"error during marshalling/unmarshalling by stub",
		ee_4);
	} catch (Exception ee_5) {
	  throw new java.rmi.MarshalException(
		"error during marshalling/unmarshalling by stub",
		ee_5);
	}
  }

  /**
   * Sends code 8 with no arguments; unlike the other methods it also declares RemoveException.
   */
  public void remove()
    throws RemoteException, javax.ejb.RemoveException {
	try {
	  JRMIOptRef moRef = (JRMIOptRef) ref;
	  Marshaller marshaller = moRef.request();
	  ReplyInterface reply = moRef.prepareInvocation(marshaller);
	  marshaller.writeInt(8); /* to access method code on the server */
	  moRef.invoke(marshaller);
	  UnMarshaller unMarshaller = reply.listen();
	  unMarshaller.close();
	} catch (org.objectweb.jonathan.protocols.api.ServerException e) {
	  UnMarshaller unMarshaller = e.unmarshaller;
	  try {
		Exception ourException = (Exception)
		  unMarshaller.readValue();
		unMarshaller.close();
		throw ourException;
	  } catch (JonathanException ee) {
		throw new MarshalException(
		  "error during exception unmarshalling by stub",
		  ee);
	  } catch (RuntimeException ee_1) {
		throw ee_1;
	  } catch (RemoteException ee_2) {
		throw ee_2;
	  } catch (RemoveException ee_3_0) {
		throw ee_3_0;
	  } catch (Exception ee_3) {
		throw new java.rmi.UnexpectedException(
		  "undeclared checked exception",
		  ee_3);
	  }
	} catch (JonathanException ee_4) {
	  if (ee_4.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
		throw new java.rmi.NoSuchObjectException("Object not found");
	  }   	  	
	  throw new java.rmi.MarshalException(
		"error during marshalling/unmarshalling by stub",
		ee_4);
	} catch (Exception ee_5) {
	  throw new java.rmi.MarshalException(
		"error during marshalling/unmarshalling by stub",
		ee_5);
	}
  }

  /**
   * Sends code 9 and two ints, with no result.
   */
  public void setAccounts(int arg0, int arg1)
    throws RemoteException {
	try {
	  JRMIOptRef moRef = (JRMIOptRef) ref;
	  Marshaller marshaller = moRef.request();
	  ReplyInterface reply = moRef.prepareInvocation(marshaller);
	  marshaller.writeInt(9); /* to access method code on the server */
	    // The arguments go out in parameter order and the receiver must read them in that order;
	    // setAccounts(3, 7) sends the ints 9, 3 and 7.
	    marshaller.writeInt(arg0);
	    marshaller.writeInt(arg1);
	  moRef.invoke(marshaller);
	  UnMarshaller unMarshaller = reply.listen();
	  unMarshaller.close();
	} catch (org.objectweb.jonathan.protocols.api.ServerException e) {
	  UnMarshaller unMarshaller = e.unmarshaller;
	  try {
		Exception ourException = (Exception)
		  unMarshaller.readValue();
		unMarshaller.close();
		throw ourException;
	  } catch (JonathanException ee) {
		throw new MarshalException(
		  "error during exception unmarshalling by stub",
		  ee);
	  } catch (RuntimeException ee_1) {
		throw ee_1;
	  } catch (RemoteException ee_2) {
		throw ee_2;
	  } catch (Exception ee_3) {
		throw new java.rmi.UnexpectedException(
		  "undeclared checked exception",
		  ee_3);
	  }
	} catch (JonathanException ee_4) {
	  if (ee_4.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
		throw new java.rmi.NoSuchObjectException("Object not found");
	  }   	  	
	  throw new java.rmi.MarshalException(
		"error during marshalling/unmarshalling by stub",
		ee_4);
	} catch (Exception ee_5) {
	  throw new java.rmi.MarshalException(
		"error during marshalling/unmarshalling by stub",
		ee_5);
	}
  }

  /**
   * Sends code 10, the highest in use, and one int; setValue(5) sends the ints 10 and then 5.
   */
  public void setValue(int arg0)
    throws RemoteException {
	try {
	  JRMIOptRef moRef = (JRMIOptRef) ref;
	  Marshaller marshaller = moRef.request();
	  ReplyInterface reply = moRef.prepareInvocation(marshaller);
	  marshaller.writeInt(10); /* to access method code on the server */
	    marshaller.writeInt(arg0);
	  moRef.invoke(marshaller);
	  UnMarshaller unMarshaller = reply.listen();
	  // No result is read; the unmarshaller is closed as soon as the reply arrives.
	  unMarshaller.close();
	} catch (org.objectweb.jonathan.protocols.api.ServerException e) {
	  UnMarshaller unMarshaller = e.unmarshaller;
	  try {
		Exception ourException = (Exception)
		  unMarshaller.readValue();
		unMarshaller.close();
		throw ourException;
	  } catch (JonathanException ee) {
		throw new MarshalException(
		  "error during exception unmarshalling by stub",
		  ee);
	  } catch (RuntimeException ee_1) {
		throw ee_1;
	  } catch (RemoteException ee_2) {
		throw ee_2;
	  } catch (Exception ee_3) {
		throw new java.rmi.UnexpectedException(
		  "undeclared checked exception",
		  ee_3);
	  }
	} catch (JonathanException ee_4) {
	  // As in every method, an OBJECT_NOT_EXIST representation is the only case that becomes
	  // NoSuchObjectException.
	  if (ee_4.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
		throw new java.rmi.NoSuchObjectException("Object not found");
	  }   	  	
	  throw new java.rmi.MarshalException(
		"error during marshalling/unmarshalling by stub",
		ee_4);
	} catch (Exception ee_5) {
	  throw new java.rmi.MarshalException(
		"error during marshalling/unmarshalling by stub",
		ee_5);
	}
  }

}
