/*
 * Client side of the JAASOp home: each method takes the inherited ref as a JRMIOptRef, gets a
 * Marshaller and the reply interface, writes an operation number and its arguments, invokes, and
 * then reads either one result value or, for void methods, nothing. All methods map errors the
 * same way. An exception sent back by the server is rethrown if it is a runtime or declared
 * exception, and is otherwise wrapped in UnexpectedException. Transport failures become
 * NoSuchObjectException when they stand for a missing object, and MarshalException otherwise.
 */
package org.objectweb.jonas_gen.jaasclient.beans.secusb;

import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.server.RemoteRef;

import javax.ejb.EJBHome;

import org.objectweb.jeremie.binding.api.JRMIOptRef;
import org.objectweb.jeremie.stub_factories.std.OptStub;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.objectweb.jonathan.protocols.api.ServerException;

/**
 * Stub for the Home of the EJB named JAASOp.
 */
public class JOnASJAASOp135728863Home_OWStub extends OptStub implements
		jaasclient.beans.secusb.JAASOpHome, Remote, EJBHome {

	public JOnASJAASOp135728863Home_OWStub() {
		super();
	}

	public JOnASJAASOp135728863Home_OWStub(RemoteRef ref) {
		super(ref);
	}

	public jaasclient.beans.secusb.JAASOp create(java.lang.String arg0)
			throws javax.ejb.CreateException, java.rmi.RemoteException {
		try {
			// ref must be a JRMIOptRef; if it is not, the cast fails with ClassCastException,
			// which the last catch reports as a MarshalException.
			JRMIOptRef optref = (JRMIOptRef) ref;
			Marshaller m = optref.request();
			// The reply interface is obtained before anything is written or invoked, so that
			// listen below collects the reply belonging to this request.
			ReplyInterface ri = optref.prepareInvocation(m);
			// Operation number 0 selects create, and the single String argument follows it; the
			// numbers 0 to 4 used by this stub must match the skeleton that serves this home.
			m.writeInt(0);
			m.writeValue(arg0);
			optref.invoke(m);
			jaasclient.beans.secusb.JAASOp result = null;
			// A reply that carries an exception does not come back through here; it surfaces as a
			// ServerException whose unmarshaller holds that exception.
			UnMarshaller um = ri.listen();
			result = (jaasclient.beans.secusb.JAASOp) um.readValue();
			um.close();
			return result;
		}
		 catch (ServerException e) {
			UnMarshaller unm = e.unmarshaller;
			try {
				// The server's exception is thrown again so the catch clauses can sort it: runtime
				// exceptions and the declared CreateException and RemoteException pass through
				// unchanged, a JonathanException becomes a MarshalException, and any other checked
				// exception is wrapped in UnexpectedException. A null value makes throw raise
				// NullPointerException, which then passes through as a runtime exception.
				Exception exceptionObj = (java.lang.Exception) unm.readValue();
				unm.close();
				throw exceptionObj;
			} catch (JonathanException e2) {
				throw new MarshalException(
						"error during exception unmarshalling by stub", e2);
			} catch (java.lang.RuntimeException e2) {
				throw e2;
			} catch (javax.ejb.CreateException e2) {
				throw e2;
			} catch (java.rmi.RemoteException e2) {
				throw e2;
			} catch (java.lang.Exception e2) {
				throw new java.rmi.UnexpectedException(
						"undeclared checked exception", e2);
			}
		} catch (JonathanException e) {
			// A transport failure that represents CORBA OBJECT_NOT_EXIST is reported as
			// NoSuchObjectException without a cause; every other one keeps its cause inside a
			// MarshalException.
			if (e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
				throw new java.rmi.NoSuchObjectException("Object not found");
			else
				throw new MarshalException(
						"error during marshalling/unmarshalling by stub", e);
		} catch (Exception e) {
			// This catch also takes runtime exceptions raised in the try block, such as a failed
			// cast of the result, and reports them as MarshalException; exceptions thrown from the
			// catch clauses above are not caught here.
			throw new MarshalException(
					"error during marshalling/unmarshalling by stub", e);
		}
	}

	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		try {
			JRMIOptRef optref = (JRMIOptRef) ref;
			Marshaller m = optref.request();
			ReplyInterface ri = optref.prepareInvocation(m);
			// Operation 1 carries no arguments and answers with one value; getHomeHandle below
			// uses operation 2 the same way.
			m.writeInt(1);
			optref.invoke(m);
			javax.ejb.EJBMetaData result = null;
			UnMarshaller um = ri.listen();
			result = (javax.ejb.EJBMetaData) um.readValue();
			um.close();
			return result;
		}
		 catch (ServerException e) {
			UnMarshaller unm = e.unmarshaller;
			try {
				Exception exceptionObj = (java.lang.Exception) unm.readValue();
				unm.close();
				throw exceptionObj;
			} catch (JonathanException e2) {
				throw new MarshalException(
						"error during exception unmarshalling by stub", e2);
			} catch (java.lang.RuntimeException e2) {
				throw e2;
			} catch (java.rmi.RemoteException e2) {
				throw e2;
			} catch (java.lang.Exception e2) {
				throw new java.rmi.UnexpectedException(
						"undeclared checked exception", e2);
			}
		} catch (JonathanException e) {
			if (e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
				throw new java.rmi.NoSuchObjectException("Object not found");
			else
				throw new MarshalException(
						"error during marshalling/unmarshalling by stub", e);
		} catch (Exception e) {
			throw new MarshalException(
					"error during marshalling/unmarshalling by stub", e);
		}
	}

	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		try {
			JRMIOptRef optref = (JRMIOptRef) ref;
			Marshaller m = optref.request();
			ReplyInterface ri = optref.prepareInvocation(m);
			m.writeInt(2);
			optref.invoke(m);
			javax.ejb.HomeHandle result = null;
			UnMarshaller um = ri.listen();
			result = (javax.ejb.HomeHandle) um.readValue();
			um.close();
			return result;
		}
		 catch (ServerException e) {
			UnMarshaller unm = e.unmarshaller;
			try {
				Exception exceptionObj = (java.lang.Exception) unm.readValue();
				unm.close();
				throw exceptionObj;
			} catch (JonathanException e2) {
				throw new MarshalException(
						"error during exception unmarshalling by stub", e2);
			} catch (java.lang.RuntimeException e2) {
				throw e2;
			} catch (java.rmi.RemoteException e2) {
				throw e2;
			} catch (java.lang.Exception e2) {
				throw new java.rmi.UnexpectedException(
						"undeclared checked exception", e2);
			}
		} catch (JonathanException e) {
			if (e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
				throw new java.rmi.NoSuchObjectException("Object not found");
			else
				throw new MarshalException(
						"error during marshalling/unmarshalling by stub", e);
		} catch (Exception e) {
			throw new MarshalException(
					"error during marshalling/unmarshalling by stub", e);
		}
	}

	public void remove(java.lang.Object arg0) throws java.rmi.RemoteException,
			javax.ejb.RemoveException {
		try {
			JRMIOptRef optref = (JRMIOptRef) ref;
			Marshaller m = optref.request();
			ReplyInterface ri = optref.prepareInvocation(m);
			// remove(Object) is operation 3 and remove(Handle) is operation 4, so the two
			// overloads stay distinct on the wire even though each writes one value.
			m.writeInt(3);
			m.writeValue(arg0);
			optref.invoke(m);
			// No result is expected: the reply is awaited and closed without being read, so
			// reaching close means the server finished without an exception.
			UnMarshaller um = ri.listen();
			um.close();
		}
		 catch (ServerException e) {
			UnMarshaller unm = e.unmarshaller;
			try {
				Exception exceptionObj = (java.lang.Exception) unm.readValue();
				unm.close();
				throw exceptionObj;
			} catch (JonathanException e2) {
				throw new MarshalException(
						"error during exception unmarshalling by stub", e2);
			} catch (java.lang.RuntimeException e2) {
				throw e2;
			} catch (java.rmi.RemoteException e2) {
				throw e2;
			} catch (javax.ejb.RemoveException e2) {
				throw e2;
			} catch (java.lang.Exception e2) {
				throw new java.rmi.UnexpectedException(
						"undeclared checked exception", e2);
			}
		} catch (JonathanException e) {
			if (e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
				throw new java.rmi.NoSuchObjectException("Object not found");
			else
				throw new MarshalException(
						"error during marshalling/unmarshalling by stub", e);
		} catch (Exception e) {
			throw new MarshalException(
					"error during marshalling/unmarshalling by stub", e);
		}
	}

	public void remove(javax.ejb.Handle arg0) throws java.rmi.RemoteException,
			javax.ejb.RemoveException {
		try {
			JRMIOptRef optref = (JRMIOptRef) ref;
			Marshaller m = optref.request();
			ReplyInterface ri = optref.prepareInvocation(m);
			m.writeInt(4);
			m.writeValue(arg0);
			optref.invoke(m);
			UnMarshaller um = ri.listen();
			um.close();
		}
		 catch (ServerException e) {
			UnMarshaller unm = e.unmarshaller;
			try {
				Exception exceptionObj = (java.lang.Exception) unm.readValue();
				unm.close();
				throw exceptionObj;
			} catch (JonathanException e2) {
				throw new MarshalException(
						"error during exception unmarshalling by stub", e2);
			} catch (java.lang.RuntimeException e2) {
				throw e2;
			} catch (java.rmi.RemoteException e2) {
				throw e2;
			} catch (javax.ejb.RemoveException e2) {
				throw e2;
			} catch (java.lang.Exception e2) {
				throw new java.rmi.UnexpectedException(
						"undeclared checked exception", e2);
			}
		} catch (JonathanException e) {
			if (e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
				throw new java.rmi.NoSuchObjectException("Object not found");
			else
				throw new MarshalException(
						"error during marshalling/unmarshalling by stub", e);
		} catch (Exception e) {
			throw new MarshalException(
					"error during marshalling/unmarshalling by stub", e);
		}
	}

}
