/*
 * Client-side proxy for the mailer bean: each method sends a request over the JRMIOptRef held in
 * the inherited ref field, writes an operation number (0 to 6) and then any argument, and reads
 * the result from the reply. The numbers follow the same order as the operations table and
 * dispatch cases in the skeleton class, so the two must change together. Every method repeats one
 * error scheme: an exception sent back by the server is rebuilt from the reply and rethrown, while
 * protocol failures become NoSuchObjectException or MarshalException.
 */
package org.objectweb.jonas_gen.obrenia;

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

import obrenia.MimePartDSMailer;

import org.objectweb.jeremie.binding.api.JRMIOptRef;
import org.objectweb.jeremie.stub_factories.std.OptStub;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.objectweb.jonathan.protocols.api.ServerException;
import org.omg.CORBA.OBJECT_NOT_EXIST;

/**
 * Extends OptStub for reference handling and implements both the bean interface and EJBObject, so
 * one proxy serves the business calls and the standard EJB calls.
 */
public class JOnASMimePartDSMailer2129998783Remote_OWStub extends OptStub implements MimePartDSMailer, Remote, EJBObject {
    public JOnASMimePartDSMailer2129998783Remote_OWStub() {
        super();
    }
    
    /**
     * Binds the stub to an existing reference; every method casts it to JRMIOptRef inside its try
     * block, so a reference of another kind fails at the first call with a MarshalException.
     */
    public JOnASMimePartDSMailer2129998783Remote_OWStub(RemoteRef r) {
        super(r);
    }
    
    /**
     * Operation 0, no arguments; the reply value is cast to EJBHome.
     */
    public EJBHome getEJBHome() throws RemoteException {
        try {
            JRMIOptRef ref = (JRMIOptRef) super.ref;
            Marshaller _request = ref.request();
            // The reply handle is obtained from the request before the payload is written and
            // before invoke, so listen() below can read the answer to this request.
            ReplyInterface _rep = ref.prepareInvocation(_request);
            // Operation number 0 matches operations[0] and case 0 in the skeleton.
            _request.writeInt(0);
            ref.invoke(_request);
            UnMarshaller _reply = _rep.listen();
            EJBHome _result = (javax.ejb.EJBHome)_reply.readValue();
            _reply.close();
            return _result;
        } catch (ServerException e) {
            // The server side sent an exception back; its value is read from the exception's
            // unmarshaller and rethrown.
            UnMarshaller _unmarshaller = e.unmarshaller;
            try {
                Exception _exception = (Exception) _unmarshaller.readValue();
                _unmarshaller.close();
                // Thrown inside the inner try so the catch clauses below sort it: runtime and
                // remote exceptions pass through unchanged, and any other checked exception is
                // wrapped in UnexpectedException because getEJBHome declares only RemoteException.
                throw _exception;
            } catch (JonathanException ee1) {
                // A failure while decoding the exception itself is reported as a MarshalException.
                throw new MarshalException(
                    "error during exception unmarshalling by stub", ee1);
            } catch (RuntimeException ee2) {
                throw ee2;
            } catch (RemoteException ee3) {
                throw ee3;
            } catch (Exception ee4) {
                throw new UnexpectedException("undeclared checked exception", ee4);
            }
        } catch (JonathanException e) {
            // Protocol failure: if it represents CORBA OBJECT_NOT_EXIST the target is gone and the
            // caller gets NoSuchObjectException, otherwise MarshalException.
            Throwable cause = e.represents();
            if(cause instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            else
                throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        } catch (Exception e) {
            // Anything else from the try body, such as a ClassCastException from the reference
            // cast or the result cast, is wrapped in MarshalException.
            throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    }

    /**
     * Same exchange as getEJBHome under operation 1; the reply value is cast to Handle.
     */
    public Handle getHandle() throws RemoteException {
        try {
            JRMIOptRef ref = (JRMIOptRef) super.ref;
            Marshaller _request = ref.request();
            ReplyInterface _rep = ref.prepareInvocation(_request);
            _request.writeInt(1);
            ref.invoke(_request);
            UnMarshaller _reply = _rep.listen();
            Handle _result = (javax.ejb.Handle)_reply.readValue();
            _reply.close();
            return _result;
        } catch (ServerException e) {
            UnMarshaller _unmarshaller = e.unmarshaller;
            try {
                Exception _exception = (Exception) _unmarshaller.readValue();
                _unmarshaller.close();
                throw _exception;
            } catch (JonathanException ee1) {
                throw new MarshalException(
                    "error during exception unmarshalling by stub", ee1);
            } catch (RuntimeException ee2) {
                throw ee2;
            } catch (RemoteException ee3) {
                throw ee3;
            } catch (Exception ee4) {
                throw new UnexpectedException("undeclared checked exception", ee4);
            }
        } catch (JonathanException e) {
            Throwable cause = e.represents();
            if(cause instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            else
                throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        } catch (Exception e) {
            throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    }

    /**
     * Operation 2; the reply value is returned without a cast.
     */
    public Object getPrimaryKey() throws RemoteException {
        try {
            JRMIOptRef ref = (JRMIOptRef) super.ref;
            Marshaller _request = ref.request();
            ReplyInterface _rep = ref.prepareInvocation(_request);
            _request.writeInt(2);
            ref.invoke(_request);
            UnMarshaller _reply = _rep.listen();
            Object _result = _reply.readValue();
            _reply.close();
            return _result;
        } catch (ServerException e) {
            UnMarshaller _unmarshaller = e.unmarshaller;
            try {
                Exception _exception = (Exception) _unmarshaller.readValue();
                _unmarshaller.close();
                throw _exception;
            } catch (JonathanException ee1) {
                throw new MarshalException(
                    "error during exception unmarshalling by stub", ee1);
            } catch (RuntimeException ee2) {
                throw ee2;
            } catch (RemoteException ee3) {
                throw ee3;
            } catch (Exception ee4) {
                throw new UnexpectedException("undeclared checked exception", ee4);
            }
        } catch (JonathanException e) {
            Throwable cause = e.represents();
            if(cause instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            else
                throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        } catch (Exception e) {
            throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    }

    /**
     * Operation 3, the only EJB call here that sends an argument.
     */
    public boolean isIdentical(EJBObject object) throws RemoteException {
        try {
            JRMIOptRef ref = (JRMIOptRef) super.ref;
            Marshaller _request = ref.request();
            ReplyInterface _rep = ref.prepareInvocation(_request);
            _request.writeInt(3);
            // The argument is written after the operation number, in the position where case 3 of
            // the skeleton reads one object and casts it to EJBObject.
            _request.writeValue(object);
            ref.invoke(_request);
            UnMarshaller _reply = _rep.listen();
            // The result comes back as a primitive boolean, so readBoolean is used instead of
            // readValue.
            boolean _result = _reply.readBoolean();
            _reply.close();
            return _result;
        } catch (ServerException e) {
            UnMarshaller _unmarshaller = e.unmarshaller;
            try {
                Exception _exception = (Exception) _unmarshaller.readValue();
                _unmarshaller.close();
                throw _exception;
            } catch (JonathanException ee1) {
                throw new MarshalException(
                    "error during exception unmarshalling by stub", ee1);
            } catch (RuntimeException ee2) {
                throw ee2;
            } catch (RemoteException ee3) {
                throw ee3;
            } catch (Exception ee4) {
                throw new UnexpectedException("undeclared checked exception", ee4);
            }
        } catch (JonathanException e) {
            Throwable cause = e.represents();
            if(cause instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            else
                throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        } catch (Exception e) {
            throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    }

    /**
     * Operation 4; nothing is read from the reply, which is only closed to finish the exchange.
     */
    public void remove() throws RemoteException, RemoveException {
        try {
            JRMIOptRef ref = (JRMIOptRef) super.ref;
            Marshaller _request = ref.request();
            ReplyInterface _rep = ref.prepareInvocation(_request);
            _request.writeInt(4);
            ref.invoke(_request);
            UnMarshaller _reply = _rep.listen();
            _reply.close();
        } catch (ServerException e) {
            UnMarshaller _unmarshaller = e.unmarshaller;
            try {
                Exception _exception = (Exception) _unmarshaller.readValue();
                _unmarshaller.close();
                throw _exception;
            } catch (JonathanException ee1) {
                throw new MarshalException(
                    "error during exception unmarshalling by stub", ee1);
            } catch (RuntimeException ee2) {
                throw ee2;
            } catch (RemoteException ee3) {
                throw ee3;
            } catch (RemoveException ee4) {
                // remove declares RemoveException, so unlike the other EJB calls a server-side
                // RemoveException reaches the caller unchanged instead of being wrapped in
                // UnexpectedException.
                throw ee4;
            } catch (Exception ee5) {
                throw new UnexpectedException("undeclared checked exception", ee5);
            }
        } catch (JonathanException e) {
            Throwable cause = e.represents();
            if(cause instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            else
                throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        } catch (Exception e) {
            throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    }

    /**
     * Operation 5. Because send declares Exception, the server's exception is rethrown as it is,
     * without the RuntimeException, RemoteException or UnexpectedException sorting of the EJB
     * calls.
     */
    public void send() throws RemoteException, Exception {
        try {
            JRMIOptRef ref = (JRMIOptRef) super.ref;
            Marshaller _request = ref.request();
            ReplyInterface _rep = ref.prepareInvocation(_request);
            _request.writeInt(5);
            ref.invoke(_request);
            UnMarshaller _reply = _rep.listen();
            _reply.close();
        } catch (ServerException e) {
            UnMarshaller _unmarshaller = e.unmarshaller;
            try {
                Exception _exception = (Exception) _unmarshaller.readValue();
                _unmarshaller.close();
                // Any exception other than a JonathanException escapes here unchanged, since the
                // outer catch clauses do not apply to a throw from inside a catch block.
                throw _exception;
            } catch (JonathanException ee1) {
                throw new MarshalException(
                    "error during exception unmarshalling by stub", ee1);
            }
        } catch (JonathanException e) {
            Throwable cause = e.represents();
            if(cause instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            else
                throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        } catch (Exception e) {
            throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    }

    /**
     * Operation 6 with the message string as its only argument; errors follow the same
     * pass-through scheme as send.
     */
    public void setMessage(String message) throws RemoteException, Exception {
        try {
            JRMIOptRef ref = (JRMIOptRef) super.ref;
            Marshaller _request = ref.request();
            ReplyInterface _rep = ref.prepareInvocation(_request);
            _request.writeInt(6);
            _request.writeValue(message);
            ref.invoke(_request);
            UnMarshaller _reply = _rep.listen();
            _reply.close();
        } catch (ServerException e) {
            UnMarshaller _unmarshaller = e.unmarshaller;
            try {
                Exception _exception = (Exception) _unmarshaller.readValue();
                _unmarshaller.close();
                throw _exception;
            } catch (JonathanException ee1) {
                throw new MarshalException(
                    "error during exception unmarshalling by stub", ee1);
            }
        } catch (JonathanException e) {
            Throwable cause = e.represents();
            if(cause instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            else
                throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        } catch (Exception e) {
            throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    }
}
