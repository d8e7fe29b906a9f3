/*
 * Client-side proxy for a stock object: each Stock and EJBObject method turns its call into a
 * request on the JRMIOptRef held in the inherited ref field, and turns the reply back into a
 * return value or an exception. Every method follows the same order: get a marshaller with
 * request(), register for the reply with prepareInvocation, write an int that selects the method
 * and then its arguments, send with invoke, then take the reply unmarshaller from listen, read the
 * result and close it. Failures are mapped to java.rmi exceptions the same way in all ten methods,
 * except that remove also passes RemoveException through.
 */
package org.objectweb.jonas_gen.seltavex;

import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;

import org.objectweb.jeremie.binding.api.JRMIOptRef;
import org.objectweb.jeremie.stub_factories.std.OptStub;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.objectweb.jonathan.protocols.api.ServerException;

import seltavex.Stock;

/**
 * Declares no fields; every call works only through the reference kept by OptStub, so a stub
 * carries no per-call state from one method to the next.
 */
public class JOnASStock_705992851Remote_OWStub extends OptStub
		implements Stock, Remote, javax.ejb.EJBObject {
	public JOnASStock_705992851Remote_OWStub() {
		super();
	}

	/**
	 * Passes the reference to the superclass; each method later reads it as the inherited ref
	 * field and casts it to JRMIOptRef.
	 */
	public JOnASStock_705992851Remote_OWStub(RemoteRef ref) {
		super(ref);
	}

	/**
	 * Sends method number 0 with the quantity and takes back an empty reply; the answer carries no
	 * value, so success is simply the absence of an exception.
	 */
	public void decreaseQuantity(int quantity) throws java.rmi.RemoteException {
		try {
			// A reference that is not a JRMIOptRef fails this cast with ClassCastException, which
			// the last catch clause turns into a MarshalException.
			JRMIOptRef jrmiOptRef = (JRMIOptRef) ref;
			Marshaller marshaller = jrmiOptRef.request();
			// prepareInvocation receives the marshaller before anything is written and returns the
			// handle whose listen() later yields the reply, so it must come before invoke.
			ReplyInterface replyI = jrmiOptRef.prepareInvocation(marshaller);
			// The first int selects the remote method; the numbers 0 to 9 follow the same order as
			// the operations table of the skeleton in this package, with decreaseQuantity as 0.
			marshaller.writeInt(0);
			// Arguments follow the method number in declaration order; the quantity is sent as
			// given, with no range check on this side.
			marshaller.writeInt(quantity);
			jrmiOptRef.invoke(marshaller);
			UnMarshaller unmarshaller = replyI.listen();
			// Closed even though nothing is read, so the reply is finished before the method
			// returns.
			unmarshaller.close();
		} catch (ServerException se) {
			// A ServerException means the remote side ended with an exception, which is encoded in
			// the unmarshaller it carries rather than in the exception itself.
			UnMarshaller unmarshaller = se.unmarshaller;
			try {
				// If the decoded value is not an Exception, the cast throws ClassCastException,
				// which the RuntimeException clause below rethrows unchanged.
				Exception e = (Exception) unmarshaller.readValue();
				unmarshaller.close();
				// Thrown inside this inner try so that the catch clauses just below sort the
				// decoded exception by type; the outer clauses of the method do not see it.
				throw e;
			} catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
				// Reached when the server's exception cannot be decoded, and also when the decoded
				// exception is itself a JonathanException, since this clause is tried first.
				throw new java.rmi.MarshalException(
						"error during exception unmarshalling by stub", e);
			} catch (RuntimeException e) {
				// Unchecked exceptions from the server reach the caller as they were thrown there.
				throw e;
			} catch (java.rmi.RemoteException e) {
				// RemoteException is declared by this method, so it also passes through unwrapped.
				throw e;
			} catch (Exception e) {
				// Any other checked exception is not declared by decreaseQuantity, so it is
				// wrapped in UnexpectedException to satisfy the throws clause.
				throw new UnexpectedException("undeclared checked exception", e);
			}
		} catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
			// represents() yields the object behind a transport error; a CORBA OBJECT_NOT_EXIST
			// there is reported to the caller as NoSuchObjectException.
			Object o = je.represents();
			if (o instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
				throw new java.rmi.NoSuchObjectException("Object not found");
			// Every other transport error is wrapped in MarshalException with the
			// JonathanException as cause.
			throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", je);
		} catch (Exception e) {
			// Catches anything else the try body throws, such as the ClassCastException of the
			// cast or a runtime error while writing; exceptions thrown from the handlers above are
			// not caught here, because Java catch clauses never cover their siblings.
			throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", e);
		}
	}

	/**
	 * Method number 1 with no arguments; the reply carries the home object, read with readValue.
	 */
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		try {
			JRMIOptRef jrmiOptRef = (JRMIOptRef) ref;
			Marshaller marshaller = jrmiOptRef.request();
			ReplyInterface replyI = jrmiOptRef.prepareInvocation(marshaller);
			marshaller.writeInt(1);
			jrmiOptRef.invoke(marshaller);
			UnMarshaller unmarshaller = replyI.listen();
			// A reply value of another type fails this cast, and the ClassCastException ends in
			// the last clause as a MarshalException.
			javax.ejb.EJBHome _ret = (javax.ejb.EJBHome) unmarshaller.readValue();
			// Closed only after the value is read, since the value is taken from this
			// unmarshaller.
			unmarshaller.close();
			return _ret;
		} catch (ServerException se) {
			UnMarshaller unmarshaller = se.unmarshaller;
			try {
				Exception e = (Exception) unmarshaller.readValue();
				unmarshaller.close();
				throw e;
			} catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
				throw new java.rmi.MarshalException(
						"error during exception unmarshalling by stub", e);
			} catch (RuntimeException e) {
				throw e;
			} catch (java.rmi.RemoteException e) {
				throw e;
			} catch (Exception e) {
				throw new UnexpectedException("undeclared checked exception", e);
			}
		} catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
			Object o = je.represents();
			if (o instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
				throw new java.rmi.NoSuchObjectException("Object not found");
			throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", je);
		} catch (Exception e) {
			throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", e);
		}
	}

	/**
	 * Method number 2, no arguments; same request and error path as getEJBHome, with the result
	 * cast to Handle.
	 */
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		try {
			JRMIOptRef jrmiOptRef = (JRMIOptRef) ref;
			Marshaller marshaller = jrmiOptRef.request();
			ReplyInterface replyI = jrmiOptRef.prepareInvocation(marshaller);
			marshaller.writeInt(2);
			jrmiOptRef.invoke(marshaller);
			UnMarshaller unmarshaller = replyI.listen();
			javax.ejb.Handle _ret = (javax.ejb.Handle) unmarshaller.readValue();
			unmarshaller.close();
			return _ret;
		} catch (ServerException se) {
			UnMarshaller unmarshaller = se.unmarshaller;
			try {
				Exception e = (Exception) unmarshaller.readValue();
				unmarshaller.close();
				throw e;
			} catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
				throw new java.rmi.MarshalException(
						"error during exception unmarshalling by stub", e);
			} catch (RuntimeException e) {
				throw e;
			} catch (java.rmi.RemoteException e) {
				throw e;
			} catch (Exception e) {
				throw new UnexpectedException("undeclared checked exception", e);
			}
		} catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
			Object o = je.represents();
			if (o instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
				throw new java.rmi.NoSuchObjectException("Object not found");
			throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", je);
		} catch (Exception e) {
			throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", e);
		}
	}

	/**
	 * Method number 3, no arguments; the reply value is cast to String.
	 */
	public String getId() throws java.rmi.RemoteException {
		try {
			JRMIOptRef jrmiOptRef = (JRMIOptRef) ref;
			Marshaller marshaller = jrmiOptRef.request();
			ReplyInterface replyI = jrmiOptRef.prepareInvocation(marshaller);
			marshaller.writeInt(3);
			jrmiOptRef.invoke(marshaller);
			UnMarshaller unmarshaller = replyI.listen();
			String _ret = (String) unmarshaller.readValue();
			unmarshaller.close();
			return _ret;
		} catch (ServerException se) {
			UnMarshaller unmarshaller = se.unmarshaller;
			try {
				Exception e = (Exception) unmarshaller.readValue();
				unmarshaller.close();
				throw e;
			} catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
				throw new java.rmi.MarshalException(
						"error during exception unmarshalling by stub", e);
			} catch (RuntimeException e) {
				throw e;
			} catch (java.rmi.RemoteException e) {
				throw e;
			} catch (Exception e) {
				throw new UnexpectedException("undeclared checked exception", e);
			}
		} catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
			Object o = je.represents();
			if (o instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
				throw new java.rmi.NoSuchObjectException("Object not found");
			throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", je);
		} catch (Exception e) {
			throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", e);
		}
	}

	/**
	 * Method number 4; the cast to Object accepts any reply value, so the result itself cannot
	 * raise ClassCastException here.
	 */
	public Object getPrimaryKey() throws java.rmi.RemoteException {
		try {
			JRMIOptRef jrmiOptRef = (JRMIOptRef) ref;
			Marshaller marshaller = jrmiOptRef.request();
			ReplyInterface replyI = jrmiOptRef.prepareInvocation(marshaller);
			marshaller.writeInt(4);
			jrmiOptRef.invoke(marshaller);
			UnMarshaller unmarshaller = replyI.listen();
			Object _ret = (Object) unmarshaller.readValue();
			unmarshaller.close();
			return _ret;
		} catch (ServerException se) {
			UnMarshaller unmarshaller = se.unmarshaller;
			try {
				Exception e = (Exception) unmarshaller.readValue();
				unmarshaller.close();
				throw e;
			} catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
				throw new java.rmi.MarshalException(
						"error during exception unmarshalling by stub", e);
			} catch (RuntimeException e) {
				throw e;
			} catch (java.rmi.RemoteException e) {
				throw e;
			} catch (Exception e) {
				throw new UnexpectedException("undeclared checked exception", e);
			}
		} catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
			Object o = je.represents();
			if (o instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
				throw new java.rmi.NoSuchObjectException("Object not found");
			throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", je);
		} catch (Exception e) {
			throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", e);
		}
	}

	/**
	 * Method number 5; the result is a primitive int.
	 */
	public int getQuantity() throws java.rmi.RemoteException {
		try {
			JRMIOptRef jrmiOptRef = (JRMIOptRef) ref;
			Marshaller marshaller = jrmiOptRef.request();
			ReplyInterface replyI = jrmiOptRef.prepareInvocation(marshaller);
			marshaller.writeInt(5);
			jrmiOptRef.invoke(marshaller);
			UnMarshaller unmarshaller = replyI.listen();
			// readInt rather than readValue, so the result is read as a primitive with no cast.
			int _ret = unmarshaller.readInt();
			unmarshaller.close();
			return _ret;
		} catch (ServerException se) {
			UnMarshaller unmarshaller = se.unmarshaller;
			try {
				Exception e = (Exception) unmarshaller.readValue();
				unmarshaller.close();
				throw e;
			} catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
				throw new java.rmi.MarshalException(
						"error during exception unmarshalling by stub", e);
			} catch (RuntimeException e) {
				throw e;
			} catch (java.rmi.RemoteException e) {
				throw e;
			} catch (Exception e) {
				throw new UnexpectedException("undeclared checked exception", e);
			}
		} catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
			Object o = je.represents();
			if (o instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
				throw new java.rmi.NoSuchObjectException("Object not found");
			throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", je);
		} catch (Exception e) {
			throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", e);
		}
	}

	/**
	 * Method number 6, followed by the quantity; like decreaseQuantity, the reply holds no value.
	 */
	public void increaseQuantity(int quantity) throws java.rmi.RemoteException {
		try {
			JRMIOptRef jrmiOptRef = (JRMIOptRef) ref;
			Marshaller marshaller = jrmiOptRef.request();
			ReplyInterface replyI = jrmiOptRef.prepareInvocation(marshaller);
			marshaller.writeInt(6);
			marshaller.writeInt(quantity);
			jrmiOptRef.invoke(marshaller);
			UnMarshaller unmarshaller = replyI.listen();
			unmarshaller.close();
		} catch (ServerException se) {
			UnMarshaller unmarshaller = se.unmarshaller;
			try {
				Exception e = (Exception) unmarshaller.readValue();
				unmarshaller.close();
				throw e;
			} catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
				throw new java.rmi.MarshalException(
						"error during exception unmarshalling by stub", e);
			} catch (RuntimeException e) {
				throw e;
			} catch (java.rmi.RemoteException e) {
				throw e;
			} catch (Exception e) {
				throw new UnexpectedException("undeclared checked exception", e);
			}
		} catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
			Object o = je.represents();
			if (o instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
				throw new java.rmi.NoSuchObjectException("Object not found");
			throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", je);
		} catch (Exception e) {
			throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", e);
		}
	}

	/**
	 * Method number 7; the argument is an object, so it is written with writeValue, and the reply
	 * is a primitive boolean read with readBoolean.
	 */
	public boolean isIdentical(javax.ejb.EJBObject ejbo)
			throws java.rmi.RemoteException {
		try {
			JRMIOptRef jrmiOptRef = (JRMIOptRef) ref;
			Marshaller marshaller = jrmiOptRef.request();
			ReplyInterface replyI = jrmiOptRef.prepareInvocation(marshaller);
			marshaller.writeInt(7);
			marshaller.writeValue(ejbo);
			jrmiOptRef.invoke(marshaller);
			UnMarshaller unmarshaller = replyI.listen();
			boolean _ret = unmarshaller.readBoolean();
			unmarshaller.close();
			return _ret;
		} catch (ServerException se) {
			UnMarshaller unmarshaller = se.unmarshaller;
			try {
				Exception e = (Exception) unmarshaller.readValue();
				unmarshaller.close();
				throw e;
			} catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
				throw new java.rmi.MarshalException(
						"error during exception unmarshalling by stub", e);
			} catch (RuntimeException e) {
				throw e;
			} catch (java.rmi.RemoteException e) {
				throw e;
			} catch (Exception e) {
				throw new UnexpectedException("undeclared checked exception", e);
			}
		} catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
			Object o = je.represents();
			if (o instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
				throw new java.rmi.NoSuchObjectException("Object not found");
			throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", je);
		} catch (Exception e) {
			throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", e);
		}
	}

	/**
	 * Method number 8, no arguments and no result; unlike the other methods it also declares
	 * RemoveException.
	 */
	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		try {
			JRMIOptRef jrmiOptRef = (JRMIOptRef) ref;
			Marshaller marshaller = jrmiOptRef.request();
			ReplyInterface replyI = jrmiOptRef.prepareInvocation(marshaller);
			marshaller.writeInt(8);
			jrmiOptRef.invoke(marshaller);
			UnMarshaller unmarshaller = replyI.listen();
			unmarshaller.close();
		} catch (ServerException se) {
			UnMarshaller unmarshaller = se.unmarshaller;
			try {
				Exception e = (Exception) unmarshaller.readValue();
				unmarshaller.close();
				throw e;
			} catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
				throw new java.rmi.MarshalException(
						"error during exception unmarshalling by stub", e);
			} catch (RuntimeException e) {
				throw e;
			} catch (java.rmi.RemoteException e) {
				throw e;
			} catch (javax.ejb.RemoveException e) {
				// RemoveException is declared here, so it is rethrown as is; without this clause
				// it would reach the next one and be wrapped in UnexpectedException.
				throw e;
			} catch (Exception e) {
				throw new UnexpectedException("undeclared checked exception", e);
			}
		} catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
			Object o = je.represents();
			if (o instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
				throw new java.rmi.NoSuchObjectException("Object not found");
			throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", je);
		} catch (Exception e) {
			throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", e);
		}
	}

	/**
	 * Method number 9, followed by the new quantity; no reply value.
	 */
	public void setQuantity(int quantity) throws java.rmi.RemoteException {
		try {
			JRMIOptRef jrmiOptRef = (JRMIOptRef) ref;
			Marshaller marshaller = jrmiOptRef.request();
			ReplyInterface replyI = jrmiOptRef.prepareInvocation(marshaller);
			marshaller.writeInt(9);
			marshaller.writeInt(quantity);
			jrmiOptRef.invoke(marshaller);
			UnMarshaller unmarshaller = replyI.listen();
			unmarshaller.close();
		} catch (ServerException se) {
			UnMarshaller unmarshaller = se.unmarshaller;
			try {
				Exception e = (Exception) unmarshaller.readValue();
				unmarshaller.close();
				throw e;
			} catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
				throw new java.rmi.MarshalException(
						"error during exception unmarshalling by stub", e);
			} catch (RuntimeException e) {
				throw e;
			} catch (java.rmi.RemoteException e) {
				throw e;
			} catch (Exception e) {
				throw new UnexpectedException("undeclared checked exception", e);
			}
		} catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
			Object o = je.represents();
			if (o instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
				throw new java.rmi.NoSuchObjectException("Object not found");
			throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", je);
		} catch (Exception e) {
			// As in every method, a client-side failure such as a cast or write error ends here as
			// a MarshalException.
			throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", e);
		}
	}
}
