/*
 * Client-side proxy for a remote bean offering the business calls buy and read plus the five
 * EJBObject calls. Every method follows the same sequence on the inherited ref, cast to
 * JRMIOptRef. It opens a request marshaller and gets its reply handle, then writes an operation
 * index and any arguments. It then invokes, takes the reply unmarshaller, reads the return value
 * if there is one, and closes it. Failures come back through three handlers: an exception reported
 * by the server is rebuilt and rethrown by type, a Jonathan transport error is mapped to
 * NoSuchObjectException or MarshalException, and anything else is wrapped in MarshalException.
 */
package org.objectweb.jonas_gen.sb;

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

import sb.Op;

/**
 * All state lives in the inherited ref; the methods keep no fields of their own, so each call
 * builds and finishes its own request.
 */
public class JOnASOp_57933619Remote_OWStub extends OptStub implements Op, EJBObject, Remote
{
    
    
    public JOnASOp_57933619Remote_OWStub() {
        super();
    }
    
    
    
    /**
     * The reference goes to the superclass constructor; every method below reads it back through
     * the inherited ref field when it sends a request.
     */
    public JOnASOp_57933619Remote_OWStub(RemoteRef ref) {
        super(ref);
    }
    
    /**
     * Sends operation 0 with its single int argument; no value comes back, but the method still
     * takes the reply unmarshaller and closes it before returning.
     */
    public void buy(int arg0) throws RemoteException {
        try {
            
            // If ref is not a JRMIOptRef, the ClassCastException is caught by the last handler and
            // surfaces as MarshalException.
            JRMIOptRef or = (JRMIOptRef)ref;
            Marshaller _arg0_m = or.request();
            // The reply handle is taken from the same marshaller before anything is written or
            // sent; its listen() later yields the unmarshaller for this request's answer.
            ReplyInterface _arg0_r = or.prepareInvocation(_arg0_m);
            // The leading int names the called method; across this class the indices 0 to 6 run
            // buy, getEJBHome, getHandle, getPrimaryKey, isIdentical, read, remove, the same order
            // as the skeleton's operations table.
            int _arg0_ti = 0;
            _arg0_m.writeInt(_arg0_ti);
            
            // Arguments follow the index in declaration order, so the receiving side must read the
            // index first and then this int.
            _arg0_m.writeInt(arg0);
            
            or.invoke(_arg0_m);
            UnMarshaller _arg0_u = _arg0_r.listen();
            // Closed even though nothing is read from it, so the reply is consumed in full before
            // the call returns.
            _arg0_u.close();
            
            
            
            
            
            
        } catch (ServerException se) {
            // The server reported an exception; its serialized form is carried in this
            // unmarshaller and must be read back before it can be rethrown.
            UnMarshaller _ex_u = (UnMarshaller) se.unmarshaller;
            try {
                Exception _ex = (Exception) _ex_u.readValue();
                _ex_u.close();
                // Thrown inside the inner try so the typed catches below sort it. For example, a
                // server-side IOException is checked but not a RemoteException, so it becomes
                // UnexpectedException, while a RemoteException or a RuntimeException passes
                // through unchanged.
                throw _ex;
            } catch (JonathanException jpe) {
                // Reading the exception object itself failed, so the original server error is lost
                // and only the decoding failure is reported.
                throw new MarshalException("error during exception unmarshalling by stub", jpe);
            } catch (RuntimeException rte) {
                throw rte;
            } catch (RemoteException re) {
                throw re;
            } catch (Exception ex) {
                throw new UnexpectedException("undeclared checked exception", ex);
            }
        } catch (JonathanException je) {
            // The Jonathan error wraps the protocol-level exception, and represents() gives access
            // to it.
            Exception jrex = je.represents();

            // A CORBA OBJECT_NOT_EXIST becomes NoSuchObjectException so callers can tell a
            // vanished target apart from a marshalling failure; the message carries no cause.
            if (jrex instanceof OBJECT_NOT_EXIST) {
                throw new NoSuchObjectException("Object not found");
            }

            throw new MarshalException("error during marshalling/unmarshalling by stub", je);
        } catch (Exception oe) {
            // Catches exceptions from the main try body only, including runtime ones such as a
            // failed cast. Exceptions thrown from the catch blocks above are not routed here and
            // reach the caller as they are.
            throw new MarshalException("error during marshalling/unmarshalling by stub",oe);
        }
    }
    /**
     * Sends operation 1 with no arguments and reads exactly one value from the reply as the home
     * object.
     */
    public EJBHome getEJBHome() throws RemoteException {
        try {
            
            JRMIOptRef or = (JRMIOptRef)ref;
            Marshaller _arg0_m = or.request();
            ReplyInterface _arg0_r = or.prepareInvocation(_arg0_m);
            int _arg0_ti = 1;
            _arg0_m.writeInt(_arg0_ti);
            
            
            
            or.invoke(_arg0_m);
            UnMarshaller _arg0_u = _arg0_r.listen();
            // If the reply holds some other type, the ClassCastException is caught by the last
            // handler and reported as MarshalException.
            EJBHome _result = (EJBHome) _arg0_u.readValue();
            // The unmarshaller is closed after the value is read and before the result is
            // returned, so its stream is not touched again.
            _arg0_u.close();
            
            
            
            
            return _result;
        } catch (ServerException se) {
            UnMarshaller _ex_u = (UnMarshaller) se.unmarshaller;
            try {
                Exception _ex = (Exception) _ex_u.readValue();
                _ex_u.close();
                throw _ex;
            } catch (JonathanException jpe) {
                throw new MarshalException("error during exception unmarshalling by stub", jpe);
            } catch (RuntimeException rte) {
                throw rte;
            } catch (RemoteException re) {
                throw re;
            } catch (Exception ex) {
                throw new UnexpectedException("undeclared checked exception", ex);
            }
        } catch (JonathanException je) {
            Exception jrex = je.represents();

            if (jrex instanceof OBJECT_NOT_EXIST) {
                throw new NoSuchObjectException("Object not found");
            }

            throw new MarshalException("error during marshalling/unmarshalling by stub", je);
        } catch (Exception oe) {
            throw new MarshalException("error during marshalling/unmarshalling by stub",oe);
        }
    }
    /**
     * Operation 2 follows the same sequence as getEJBHome; only the index and the cast target,
     * Handle, differ.
     */
    public Handle getHandle() throws RemoteException
    {
        try {
            
            JRMIOptRef or = (JRMIOptRef)ref;
            Marshaller _arg0_m = or.request();
            ReplyInterface _arg0_r = or.prepareInvocation(_arg0_m);
            int _arg0_ti = 2;
            _arg0_m.writeInt(_arg0_ti);
            
            
            
            or.invoke(_arg0_m);
            UnMarshaller _arg0_u = _arg0_r.listen();
            Handle _result = (Handle) _arg0_u.readValue();
            _arg0_u.close();
            
            
            
            
            return _result;
        } catch (ServerException se) {
            UnMarshaller _ex_u = (UnMarshaller) se.unmarshaller;
            try {
                Exception _ex = (Exception) _ex_u.readValue();
                _ex_u.close();
                throw _ex;
            } catch (JonathanException jpe) {
                throw new MarshalException("error during exception unmarshalling by stub", jpe);
            } catch (RuntimeException rte) {
                throw rte;
            } catch (RemoteException re) {
                throw re;
            } catch (Exception ex) {
                throw new UnexpectedException("undeclared checked exception", ex);
            }
        } catch (JonathanException je) {
            Exception jrex = je.represents();

            if (jrex instanceof OBJECT_NOT_EXIST) {
                throw new NoSuchObjectException("Object not found");
            }

            throw new MarshalException("error during marshalling/unmarshalling by stub", je);
        } catch (Exception oe) {
            throw new MarshalException("error during marshalling/unmarshalling by stub",oe);
        }
    }
    /**
     * Operation 3; the reply value is returned as read, with no cast, so any type the server sends
     * is accepted.
     */
    public Object getPrimaryKey() throws RemoteException
    {
        try {
            
            JRMIOptRef or = (JRMIOptRef)ref;
            Marshaller _arg0_m = or.request();
            ReplyInterface _arg0_r = or.prepareInvocation(_arg0_m);
            int _arg0_ti = 3;
            _arg0_m.writeInt(_arg0_ti);
            
            
            
            or.invoke(_arg0_m);
            UnMarshaller _arg0_u = _arg0_r.listen();
            Object _result = _arg0_u.readValue();
            _arg0_u.close();
            
            
            
            
            return _result;
        } catch (ServerException se) {
            UnMarshaller _ex_u = (UnMarshaller) se.unmarshaller;
            try {
                Exception _ex = (Exception) _ex_u.readValue();
                _ex_u.close();
                throw _ex;
            } catch (JonathanException jpe) {
                throw new MarshalException("error during exception unmarshalling by stub", jpe);
            } catch (RuntimeException rte) {
                throw rte;
            } catch (RemoteException re) {
                throw re;
            } catch (Exception ex) {
                throw new UnexpectedException("undeclared checked exception", ex);
            }
        } catch (JonathanException je) {
            Exception jrex = je.represents();

            if (jrex instanceof OBJECT_NOT_EXIST) {
                throw new NoSuchObjectException("Object not found");
            }

            throw new MarshalException("error during marshalling/unmarshalling by stub", je);
        } catch (Exception oe) {
            throw new MarshalException("error during marshalling/unmarshalling by stub",oe);
        }
    }
    /**
     * Operation 4 is the only EJBObject call here that sends an argument; the reply is a primitive
     * boolean rather than an object.
     */
    public boolean isIdentical(EJBObject arg0) throws RemoteException {
        try {
            
            JRMIOptRef or = (JRMIOptRef)ref;
            Marshaller _arg0_m = or.request();
            ReplyInterface _arg0_r = or.prepareInvocation(_arg0_m);
            int _arg0_ti = 4;
            _arg0_m.writeInt(_arg0_ti);
            
            
            
            // Written as a full object value after the index, unlike buy, which writes its
            // primitive int argument directly.
            _arg0_m.writeValue(arg0);
            or.invoke(_arg0_m);
            UnMarshaller _arg0_u = _arg0_r.listen();
            boolean _result = _arg0_u.readBoolean();
            _arg0_u.close();
            
            
            
            
            return _result;
        } catch (ServerException se) {
            UnMarshaller _ex_u = (UnMarshaller) se.unmarshaller;
            try {
                Exception _ex = (Exception) _ex_u.readValue();
                _ex_u.close();
                throw _ex;
            } catch (JonathanException jpe) {
                throw new MarshalException("error during exception unmarshalling by stub", jpe);
            } catch (RuntimeException rte) {
                throw rte;
            } catch (RemoteException re) {
                throw re;
            } catch (Exception ex) {
                throw new UnexpectedException("undeclared checked exception", ex);
            }
        } catch (JonathanException je) {
            Exception jrex = je.represents();

            if (jrex instanceof OBJECT_NOT_EXIST) {
                throw new NoSuchObjectException("Object not found");
            }

            throw new MarshalException("error during marshalling/unmarshalling by stub", je);
        } catch (Exception oe) {
            throw new MarshalException("error during marshalling/unmarshalling by stub",oe);
        }
    }
    /**
     * Operation 5 with no arguments; the reply holds a primitive int read with readInt.
     */
    public int read() throws RemoteException {
        try {
            
            JRMIOptRef or = (JRMIOptRef)ref;
            Marshaller _arg0_m = or.request();
            ReplyInterface _arg0_r = or.prepareInvocation(_arg0_m);
            int _arg0_ti = 5;
            _arg0_m.writeInt(_arg0_ti);
            
            
            
            or.invoke(_arg0_m);
            UnMarshaller _arg0_u = _arg0_r.listen();
            int _result = _arg0_u.readInt();
            _arg0_u.close();
            
            
            
            
            return _result;
        } catch (ServerException se) {
            UnMarshaller _ex_u = (UnMarshaller) se.unmarshaller;
            try {
                Exception _ex = (Exception) _ex_u.readValue();
                _ex_u.close();
                throw _ex;
            } catch (JonathanException jpe) {
                throw new MarshalException("error during exception unmarshalling by stub", jpe);
            } catch (RuntimeException rte) {
                throw rte;
            } catch (RemoteException re) {
                throw re;
            } catch (Exception ex) {
                throw new UnexpectedException("undeclared checked exception", ex);
            }
        } catch (JonathanException je) {
            Exception jrex = je.represents();

            if (jrex instanceof OBJECT_NOT_EXIST) {
                throw new NoSuchObjectException("Object not found");
            }

            throw new MarshalException("error during marshalling/unmarshalling by stub", je);
        } catch (Exception oe) {
            throw new MarshalException("error during marshalling/unmarshalling by stub",oe);
        }
    }
    /**
     * Operation 6; besides RemoteException it declares RemoveException, which needs its own
     * handler below.
     */
    public void remove() throws RemoteException, RemoveException {
        try {
            
            JRMIOptRef or = (JRMIOptRef)ref;
            Marshaller _arg0_m = or.request();
            ReplyInterface _arg0_r = or.prepareInvocation(_arg0_m);
            int _arg0_ti = 6;
            _arg0_m.writeInt(_arg0_ti);
            
            
            
            or.invoke(_arg0_m);
            UnMarshaller _arg0_u = _arg0_r.listen();
            _arg0_u.close();
            
            
            
            
            return;
        } catch (ServerException se) {
            UnMarshaller _ex_u = (UnMarshaller) se.unmarshaller;
            try {
                Exception _ex = (Exception) _ex_u.readValue();
                _ex_u.close();
                throw _ex;
            } catch (JonathanException jpe) {
                throw new MarshalException("error during exception unmarshalling by stub", jpe);
            } catch (RuntimeException rte) {
                throw rte;
            } catch (RemoteException re) {
                throw re;
            } catch (RemoveException emx) {
                throw emx;
            } catch (Exception ex) {
                throw new UnexpectedException("undeclared checked exception", ex);
            }
        } catch (JonathanException je) {
            Exception jrex = je.represents();

            if (jrex instanceof OBJECT_NOT_EXIST) {
                throw new NoSuchObjectException("Object not found");
            }

            throw new MarshalException("error during marshalling/unmarshalling by stub", je);
        } catch (Exception oe) {
            throw new MarshalException("error during marshalling/unmarshalling by stub",oe);
        }
    }
}
