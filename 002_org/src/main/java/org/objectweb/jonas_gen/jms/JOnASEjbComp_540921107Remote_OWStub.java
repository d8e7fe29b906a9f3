/*
 * Client-side proxy for the remote EJB component that sends each call over a Jonathan/Jeremie
 * optimized reference instead of standard RMI streams. Every method follows the same path: cast
 * the inherited ref to JRMIOptRef, get a marshaller and a reply handle, write an int operation
 * number and any argument, send, wait for the reply and read the result. A ServerException carries
 * the exception thrown on the other side, which is read from the reply and rethrown after sorting
 * by type. Transport failures become NoSuchObjectException when the target object does not exist,
 * and MarshalException otherwise.
 */
package org.objectweb.jonas_gen.jms;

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

import jms.EjbComp;

import org.objectweb.jeremie.binding.api.JRMIOptRef;
import org.objectweb.jeremie.stub_factories.std.OptStub;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.objectweb.jonathan.protocols.api.ServerException;
import org.omg.CORBA.OBJECT_NOT_EXIST;

public class JOnASEjbComp_540921107Remote_OWStub
    extends OptStub
    implements EjbComp, Remote, EJBObject {

    public JOnASEjbComp_540921107Remote_OWStub () {
	super();
    }

    /**
     * The given reference goes to OptStub unchanged; every remote method below casts it to
     * JRMIOptRef, so it must be one for calls to succeed.
     */
    public JOnASEjbComp_540921107Remote_OWStub (RemoteRef ref) {
	super(ref);
    }

    // javax.ejb.EJBObject implementation

    /**
     * get EJB home
     *
     */
    public EJBHome getEJBHome()
	throws RemoteException {
	try {
	    // If ref is not a JRMIOptRef, this cast throws ClassCastException, which the last catch
	    // clause of this method reports as a MarshalException.
	    JRMIOptRef or = (JRMIOptRef) ref;
	    // The reply handle is taken from prepareInvocation on this same marshaller before anything
	    // is written or sent, so that listen() below reads the answer to this request.
	    Marshaller marshaller = or.request();
	    ReplyInterface ri = or.prepareInvocation(marshaller);
	    // The leading int selects the operation: 0 getEJBHome, 1 getHandle, 2 getPrimaryKey, 3
	    // isIdentical, 4 remove, 5 sendMsg, the same order as the Operation tables of the RMI
	    // skeleton and stub.
	    marshaller.writeInt(0);
	    or.invoke(marshaller);
	    // A normal reply yields the result here; a reply that carries an exception arrives as the
	    // ServerException handled below, whose unmarshaller holds the thrown value.
	    UnMarshaller unmarshaller = ri.listen();
	    EJBHome res = 
	      (EJBHome) unmarshaller.readValue();
	    unmarshaller.close();
	    return res;
	} catch (ServerException e) {
	    // The server's exception travels as a value in the reply body; it is read, the
	    // unmarshaller closed, and the value thrown so that the catch clauses just below sort it
	    // by type.
	    UnMarshaller um = e.unmarshaller;
	    try {
		// there may be a checked exception
		java.lang.Exception exception 
		    = (java.lang.Exception) um.readValue();
		um.close();
		// Thrown inside this inner try, so the following clauses classify it: RuntimeException and
		// RemoteException pass through unchanged, and any other checked exception becomes
		// UnexpectedException, since getEJBHome declares only RemoteException.
		throw exception;
	    } catch (JonathanException e2) {
		// error during unmarshalling of the exception
		throw new MarshalException(
			"error during exception unmarshalling by stub", e2);
	    } catch (java.lang.RuntimeException e3) {
		// unchecked exception
		throw e3;
	    } catch (java.rmi.RemoteException e4) {
		// checked exception
		throw e4;
	    } catch (java.lang.Exception e5) {
		// undeclared checked exceptions:
		throw new UnexpectedException("undeclared checked exception", e5);
	    }
	} catch (JonathanException jex) {
	    // OBJECT_NOT_EXIST from the transport is reported as NoSuchObjectException, so callers can
	    // tell a missing target from other Jonathan failures, which become MarshalException.
	    if (jex.represents() instanceof OBJECT_NOT_EXIST) {
	      throw new NoSuchObjectException("Object not found");
	    } else {
	      throw new MarshalException("error during marshalling/unmarshalling by stub",
					 jex);
	    }
	} catch (java.lang.Exception je2) {
	  // Anything else thrown in the outer try, such as a failed cast or a runtime error during
	  // marshalling, is wrapped as MarshalException; exceptions thrown from inside the catch
	  // clauses above never reach here, because Java does not hand them to sibling catch clauses.
	  throw new MarshalException("error during marshalling/unmarshalling by stub",
				     je2);
	}
    }
    
    // end: javax.ejb.EJBObject implementation

    // javax.ejb.EJBObject implementation

    /**
     * get EJB handle
     *
     */
    public Handle getHandle()
	throws RemoteException {
	try {
	    JRMIOptRef or = (JRMIOptRef) ref;
	    Marshaller marshaller = or.request();
	    ReplyInterface ri = or.prepareInvocation(marshaller);
	    // Operation 1; apart from this number and the Handle cast, the exchange matches
	    // getEJBHome.
	    marshaller.writeInt(1);
	    or.invoke(marshaller);
	    UnMarshaller unmarshaller = ri.listen();
	    Handle res = 
	      (Handle) unmarshaller.readValue();
	    unmarshaller.close();
	    return res;
	} catch (ServerException e) {
	    UnMarshaller um = e.unmarshaller;
	    try {
		// there may be a checked exception
		java.lang.Exception exception 
		    = (java.lang.Exception) um.readValue();
		um.close();
		throw exception;
	    } catch (JonathanException e2) {
		// error during unmarshalling of the exception
		throw new MarshalException(
			"error during exception unmarshalling by stub", e2);
	    } catch (java.lang.RuntimeException e3) {
		// unchecked exception
		throw e3;
	    } catch (java.rmi.RemoteException e4) {
		// checked exception
		throw e4;
	    } catch (java.lang.Exception e5) {
		// undeclared checked exceptions:
		throw new UnexpectedException("undeclared checked exception", e5);
	    }
	} catch (JonathanException jex) {
	    if (jex.represents() instanceof OBJECT_NOT_EXIST) {
	      throw new NoSuchObjectException("Object not found");
	    } else {
	      throw new MarshalException("error during marshalling/unmarshalling by stub",
					 jex);
	    }
	} catch (java.lang.Exception je2) {
	  throw new MarshalException("error during marshalling/unmarshalling by stub",
				     je2);
	}
    }
    
    // end: javax.ejb.EJBObject implementation

    // javax.ejb.EJBObject implementation

    /**
     * get EJB pri. key
     *
     */
    public Object getPrimaryKey()
	throws RemoteException {
	try {
	    JRMIOptRef or = (JRMIOptRef) ref;
	    Marshaller marshaller = or.request();
	    ReplyInterface ri = or.prepareInvocation(marshaller);
	    // Operation 2; the key is returned exactly as read, with no cast narrower than Object.
	    marshaller.writeInt(2);
	    or.invoke(marshaller);
	    UnMarshaller unmarshaller = ri.listen();
	    Object res = 
	      (Object) unmarshaller.readValue();
	    unmarshaller.close();
	    return res;
	} catch (ServerException e) {
	    UnMarshaller um = e.unmarshaller;
	    try {
		// there may be a checked exception
		java.lang.Exception exception 
		    = (java.lang.Exception) um.readValue();
		um.close();
		throw exception;
	    } catch (JonathanException e2) {
		// error during unmarshalling of the exception
		throw new MarshalException(
			"error during exception unmarshalling by stub", e2);
	    } catch (java.lang.RuntimeException e3) {
		// unchecked exception
		throw e3;
	    } catch (java.rmi.RemoteException e4) {
		// checked exception
		throw e4;
	    } catch (java.lang.Exception e5) {
		// undeclared checked exceptions:
		throw new UnexpectedException("undeclared checked exception", e5);
	    }
	} catch (JonathanException jex) {
	    if (jex.represents() instanceof OBJECT_NOT_EXIST) {
	      throw new NoSuchObjectException("Object not found");
	    } else {
	      throw new MarshalException("error during marshalling/unmarshalling by stub",
					 jex);
	    }
	} catch (java.lang.Exception je2) {
	  throw new MarshalException("error during marshalling/unmarshalling by stub",
				     je2);
	}
    }
    
    // end: javax.ejb.EJBObject implementation

    // javax.ejb.EJBObject implementation

    /**
     * is EJB identical
     *
     */
    public boolean isIdentical(EJBObject arg0)
	throws RemoteException {
	try {
	    JRMIOptRef or = (JRMIOptRef) ref;
	    Marshaller marshaller = or.request();
	    ReplyInterface ri = or.prepareInvocation(marshaller);
	    marshaller.writeInt(3);
	    // The single argument follows the operation number in the same marshaller, so the
	    // receiving side reads the number first and then the value.
	    marshaller.writeValue(arg0);
	    or.invoke(marshaller);
	    UnMarshaller unmarshaller = ri.listen();
	    boolean res = 
	      unmarshaller.readBoolean();
	    unmarshaller.close();
	    return res;
	} catch (ServerException e) {
	    UnMarshaller um = e.unmarshaller;
	    try {
		// there may be a checked exception
		java.lang.Exception exception 
		    = (java.lang.Exception) um.readValue();
		um.close();
		throw exception;
	    } catch (JonathanException e2) {
		// error during unmarshalling of the exception
		throw new MarshalException(
			"error during exception unmarshalling by stub", e2);
	    } catch (java.lang.RuntimeException e3) {
		// unchecked exception
		throw e3;
	    } catch (java.rmi.RemoteException e4) {
		// checked exception
		throw e4;
	    } catch (java.lang.Exception e5) {
		// undeclared checked exceptions:
		throw new UnexpectedException("undeclared checked exception", e5);
	    }
	} catch (JonathanException jex) {
	    if (jex.represents() instanceof OBJECT_NOT_EXIST) {
	      throw new NoSuchObjectException("Object not found");
	    } else {
	      throw new MarshalException("error during marshalling/unmarshalling by stub",
					 jex);
	    }
	} catch (java.lang.Exception je2) {
	  throw new MarshalException("error during marshalling/unmarshalling by stub",
				     je2);
	}
    }
    
    // end: javax.ejb.EJBObject implementation

    // javax.ejb.EJBObject implementation

    /**
     * remove Ejb component
     *
     */
    public void remove()
	throws RemoteException, RemoveException {
	try {
	    JRMIOptRef or = (JRMIOptRef) ref;
	    Marshaller marshaller = or.request();
	    ReplyInterface ri = or.prepareInvocation(marshaller);
	    // Operation 4 has no result; the reply is only waited for and closed, so a normal return
	    // means the reply arrived without an exception.
	    marshaller.writeInt(4);
	    or.invoke(marshaller);
	    UnMarshaller unmarshaller = ri.listen();
	    unmarshaller.close();
	} catch (ServerException e) {
	    UnMarshaller um = e.unmarshaller;
	    try {
		// there may be a checked exception
		java.lang.Exception exception 
		    = (java.lang.Exception) um.readValue();
		um.close();
		// Unlike the other methods, remove also lets RemoveException through unchanged because it
		// declares it; reusing the name e4 in that clause is legal since each catch parameter has
		// its own scope.
		throw exception;
	    } catch (JonathanException e2) {
		// error during unmarshalling of the exception
		throw new MarshalException(
			"error during exception unmarshalling by stub", e2);
	    } catch (java.lang.RuntimeException e3) {
		// unchecked exception
		throw e3;
	    } catch (java.rmi.RemoteException e4) {
		// checked exception
		throw e4;
	    } catch (RemoveException e4) {
		// checked exception
		throw e4;
		
	    } catch (java.lang.Exception e5) {
		// undeclared checked exceptions:
		throw new UnexpectedException("undeclared checked exception", e5);
	    }
	} catch (JonathanException jex) {
	    if (jex.represents() instanceof OBJECT_NOT_EXIST) {
	      throw new NoSuchObjectException("Object not found");
	    } else {
	      throw new MarshalException("error during marshalling/unmarshalling by stub",
					 jex);
	    }
	} catch (java.lang.Exception je2) {
	  throw new MarshalException("error during marshalling/unmarshalling by stub",
				     je2);
	}
    }
    
    // end: javax.ejb.EJBObject implementation

    /**
     * Send a message
     *
     */
    public void sendMsg(String arg0)
	throws RemoteException {
	try {
	    JRMIOptRef or = (JRMIOptRef) ref;
	    Marshaller marshaller = or.request();
	    ReplyInterface ri = or.prepareInvocation(marshaller);
	    marshaller.writeInt(5);
	    // arg0 is handed to writeValue with no null check, so how a null message travels depends
	    // on the marshaller.
	    marshaller.writeValue(arg0);
	    or.invoke(marshaller);
	    UnMarshaller unmarshaller = ri.listen();
	    // Even with no result, the reply is listened for so that an exception raised by sendMsg on
	    // the other side reaches the caller through the ServerException clause.
	    unmarshaller.close();
	} catch (ServerException e) {
	    UnMarshaller um = e.unmarshaller;
	    try {
		// there may be a checked exception
		java.lang.Exception exception 
		    = (java.lang.Exception) um.readValue();
		um.close();
		throw exception;
	    } catch (JonathanException e2) {
		// error during unmarshalling of the exception
		throw new MarshalException(
			"error during exception unmarshalling by stub", e2);
	    } catch (java.lang.RuntimeException e3) {
		// unchecked exception
		throw e3;
	    } catch (java.rmi.RemoteException e4) {
		// checked exception
		throw e4;
	    } catch (java.lang.Exception e5) {
		// undeclared checked exceptions:
		throw new UnexpectedException("undeclared checked exception", e5);
	    }
	} catch (JonathanException jex) {
	    // Same mapping as in the other methods: a missing target object becomes
	    // NoSuchObjectException, any other transport failure MarshalException.
	    if (jex.represents() instanceof OBJECT_NOT_EXIST) {
	      throw new NoSuchObjectException("Object not found");
	    } else {
	      throw new MarshalException("error during marshalling/unmarshalling by stub",
					 jex);
	    }
	} catch (java.lang.Exception je2) {
	  throw new MarshalException("error during marshalling/unmarshalling by stub",
				     je2);
	}
    }
}
