/*
 * Client-side proxy for the travel agent home interface over the Jeremie optimized protocol. Each
 * method builds a request on the JRMIOptRef held in ref and writes an integer method id, followed
 * by any argument. It then sends the request, waits for the reply and reads the result before
 * closing the reply. The ids 0 to 4 follow the same order as the operations table in the Skel:
 * create, getEJBMetaData, getHomeHandle, remove(Object), remove(Handle). Every method maps
 * protocol failures to java.rmi exceptions in the same way, so callers only ever see
 * RemoteException subtypes, RuntimeExceptions or the EJB exceptions the interface declares.
 */
package org.objectweb.jonas_gen.com.titan.travelagent;

import com.bratedex.travelagent.TravelAgentHomeRemote;
import com.bratedex.travelagent.TravelAgentRemote;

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

/**
 * Inherits the remote reference from OptStub, and each call casts that reference to JRMIOptRef, so
 * the stub only works when it is bound to that kind of reference.
 */
public class JOnASTravelAgentEJB588454383Home_OWStub extends OptStub implements TravelAgentHomeRemote, Remote, EJBHome {

    public JOnASTravelAgentEJB588454383Home_OWStub() {
    }

    /**
     * Passes the remote reference to OptStub, which stores it in the inherited ref field read by
     * every method below.
     */
    public JOnASTravelAgentEJB588454383Home_OWStub(RemoteRef obj) {
        super(obj);
    }

    public TravelAgentRemote create() throws RemoteException, CreateException {
    	try {
        // Casts the inherited reference here, so a reference of the wrong type fails with a
        // ClassCastException that the final catch turns into a MarshalException.
        JRMIOptRef ref = (JRMIOptRef) this.ref;
        Marshaller req = ref.request();
        // The reply listener is prepared from the request before anything is written or sent, so
        // that the reply to this request can be picked up by listen after invoke.
        ReplyInterface ri = ref.prepareInvocation(req);
        //Write out the Method id
        req.writeInt(0);
        //Call
        ref.invoke(req);
        //Get the reply
        UnMarshaller rep = ri.listen();
        //Read the result
        TravelAgentRemote result = (TravelAgentRemote)rep.readValue();
        //Close request
        rep.close();
        //Return
        return result;
    } catch (ServerException e) {
        //Get the unmarshaller
        UnMarshaller rep = e.unmarshaller;
        // Rethrows the unmarshalled server exception so that the catch clauses below can sort it
        // by type. An exception thrown from these nested catches is not caught by the outer catch
        // clauses of the same try, so it reaches the caller unchanged.
        try {
            //Unmarshall exception
            Exception ex = (Exception) rep.readValue();
            //Close request
            rep.close();
            //Throw exception
            throw ex;
        } catch (JonathanException je) {
            //Cannot read exception
            throw new MarshalException(
                    "error during exception unmarshalling by stub", je);
        } catch (RuntimeException re) {
            //Throw runtime
            throw re;
        } catch (RemoteException re) {
            //Throw remote
            throw re;
        } catch (CreateException ce) {
            //Throw exception
            throw ce;
        } catch (Exception ex) {
            //Undeclared exception
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    } catch (JonathanException e) {
        // A JonathanException wraps a lower-level cause, and represents returns that cause so it
        // can be tested for a CORBA OBJECT_NOT_EXIST.
        Throwable err = e.represents();
        if (err instanceof OBJECT_NOT_EXIST) {
            // Reports a target that no longer exists on the server as NoSuchObjectException, which
            // lets callers tell it apart from a transport failure.
            throw new NoSuchObjectException("Object not found");
        } else {
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", e);
        }
    } catch (Exception e) {
        // Catches anything else raised in the main try, such as a ClassCastException when the
        // reply value is not a TravelAgentRemote, and reports it as a marshalling error.
        throw new MarshalException(
                "error during marshalling/unmarshalling by stub", e);
    }
}

    /**
     * Uses the same request and reply sequence as create, with method id 1 and no arguments. There
     * is no declared checked EJB exception here, so any checked exception from the server other
     * than a RemoteException becomes an UnexpectedException.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
    	try {
        JRMIOptRef ref = (JRMIOptRef) this.ref;
        Marshaller req = ref.request();
        ReplyInterface ri = ref.prepareInvocation(req);
        //Write out the Method id
        req.writeInt(1);
        //Call
        ref.invoke(req);
        //Get the reply
        UnMarshaller rep = ri.listen();
        //Read the result
        EJBMetaData result = (EJBMetaData)rep.readValue();
        //Close request
        rep.close();
        //Return
        return result;
    } catch (ServerException e) {
        //Get the unmarshaller
        UnMarshaller rep = e.unmarshaller;
        try {
            //Unmarshall exception
            Exception ex = (Exception) rep.readValue();
            //Close request
            rep.close();
            //Throw exception
            throw ex;
        } catch (JonathanException je) {
            //Cannot read exception
            throw new MarshalException(
                    "error during exception unmarshalling by stub", je);
        } catch (RuntimeException re) {
            //Throw runtime
            throw re;
        } catch (RemoteException re) {
            //Throw remote
            throw re;
        } catch (Exception ex) {
            //Undeclared exception
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    } catch (JonathanException e) {
        Throwable err = e.represents();
        if (err instanceof OBJECT_NOT_EXIST) {
            throw new NoSuchObjectException("Object not found");
        } else {
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", e);
        }
    } catch (Exception e) {
        throw new MarshalException(
                "error during marshalling/unmarshalling by stub", e);
    }
}

    /**
     * Uses method id 2 and follows the same path as getEJBMetaData, returning the HomeHandle read
     * from the reply.
     */
    public HomeHandle getHomeHandle() throws RemoteException {
    	try {
        JRMIOptRef ref = (JRMIOptRef) this.ref;
        Marshaller req = ref.request();
        ReplyInterface ri = ref.prepareInvocation(req);
        //Write out the Method id
        req.writeInt(2);
        //Call
        ref.invoke(req);
        //Get the reply
        UnMarshaller rep = ri.listen();
        //Read the result
        HomeHandle result = (HomeHandle)rep.readValue();
        //Close request
        rep.close();
        //Return
        return result;
    } catch (ServerException e) {
        //Get the unmarshaller
        UnMarshaller rep = e.unmarshaller;
        try {
            //Unmarshall exception
            Exception ex = (Exception) rep.readValue();
            //Close request
            rep.close();
            //Throw exception
            throw ex;
        } catch (JonathanException je) {
            //Cannot read exception
            throw new MarshalException(
                    "error during exception unmarshalling by stub", je);
        } catch (RuntimeException re) {
            //Throw runtime
            throw re;
        } catch (RemoteException re) {
            //Throw remote
            throw re;
        } catch (Exception ex) {
            //Undeclared exception
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    } catch (JonathanException e) {
        Throwable err = e.represents();
        if (err instanceof OBJECT_NOT_EXIST) {
            throw new NoSuchObjectException("Object not found");
        } else {
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", e);
        }
    } catch (Exception e) {
        throw new MarshalException(
                "error during marshalling/unmarshalling by stub", e);
    }
}

    /**
     * Uses method id 3 and writes the single argument after the id, so the server reads the id
     * first and then the value. The reply carries no value, but it is still listened for and
     * closed, so the call does not return until the server has answered.
     */
    public void remove(Object arg0) throws RemoteException, RemoveException {
    	try {
        JRMIOptRef ref = (JRMIOptRef) this.ref;
        Marshaller req = ref.request();
        ReplyInterface ri = ref.prepareInvocation(req);
        //Write out the Method id
        req.writeInt(3);
        //Marshall arguments
        req.writeValue(arg0);
        //Call
        ref.invoke(req);
        //Get the reply
        UnMarshaller rep = ri.listen();
        //Close request
        rep.close();
    } catch (ServerException e) {
        //Get the unmarshaller
        UnMarshaller rep = e.unmarshaller;
        // Besides runtime and remote exceptions, only RemoveException is passed through unchanged.
        // For example, a server-side CreateException would reach the caller wrapped in an
        // UnexpectedException.
        try {
            //Unmarshall exception
            Exception ex = (Exception) rep.readValue();
            //Close request
            rep.close();
            //Throw exception
            throw ex;
        } catch (JonathanException je) {
            //Cannot read exception
            throw new MarshalException(
                    "error during exception unmarshalling by stub", je);
        } catch (RuntimeException re) {
            //Throw runtime
            throw re;
        } catch (RemoteException re) {
            //Throw remote
            throw re;
        } catch (RemoveException re) {
            //Throw exception
            throw re;
        } catch (Exception ex) {
            //Undeclared exception
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    } catch (JonathanException e) {
        Throwable err = e.represents();
        if (err instanceof OBJECT_NOT_EXIST) {
            throw new NoSuchObjectException("Object not found");
        } else {
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", e);
        }
    } catch (Exception e) {
        throw new MarshalException(
                "error during marshalling/unmarshalling by stub", e);
    }

}

    /**
     * Has the same body as remove(Object), but with method id 4. The id is what tells the two
     * overloads apart on the wire, because both write a single value.
     */
    public void remove(Handle arg0) throws RemoteException, RemoveException {
    	try {
        JRMIOptRef ref = (JRMIOptRef) this.ref;
        Marshaller req = ref.request();
        ReplyInterface ri = ref.prepareInvocation(req);
        //Write out the Method id
        req.writeInt(4);
        //Marshall arguments
        req.writeValue(arg0);
        //Call
        ref.invoke(req);
        //Get the reply
        UnMarshaller rep = ri.listen();
        //Close request
        rep.close();
    } catch (ServerException e) {
        //Get the unmarshaller
        UnMarshaller rep = e.unmarshaller;
        try {
            //Unmarshall exception
            Exception ex = (Exception) rep.readValue();
            //Close request
            rep.close();
            //Throw exception
            throw ex;
        } catch (JonathanException je) {
            //Cannot read exception
            throw new MarshalException(
                    "error during exception unmarshalling by stub", je);
        } catch (RuntimeException re) {
            //Throw runtime
            throw re;
        } catch (RemoteException re) {
            //Throw remote
            throw re;
        } catch (RemoveException re) {
            //Throw exception
            throw re;
        } catch (Exception ex) {
            //Undeclared exception
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    } catch (JonathanException e) {
        Throwable err = e.represents();
        if (err instanceof OBJECT_NOT_EXIST) {
            throw new NoSuchObjectException("Object not found");
        } else {
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", e);
        }
    } catch (Exception e) {
        throw new MarshalException(
                "error during marshalling/unmarshalling by stub", e);
    }
}

}
