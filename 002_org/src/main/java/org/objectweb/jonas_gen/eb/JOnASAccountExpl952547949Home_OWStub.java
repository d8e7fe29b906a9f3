/*
 * Client-side proxy for the account home. Each AccountHome method takes a marshaller from the
 * inherited ref, writes an int operation code from 0 to 7, then writes its arguments, invokes, and
 * decodes the reply. The codes match the home skeleton's switch. All methods share one error
 * mapping. A server exception is rethrown as-is when it is unchecked, a RemoteException, or the
 * method's declared EJB exception; otherwise it is wrapped in UnexpectedException. Local transport
 * failures become NoSuchObjectException when they represent CORBA OBJECT_NOT_EXIST, and
 * MarshalException otherwise.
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
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.objectweb.jeremie.stub_factories.std.OptStub;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.omg.CORBA.OBJECT_NOT_EXIST;

public class JOnASAccountExpl952547949Home_OWStub extends OptStub implements AccountHome, Remote, EJBHome {
    /**
     * Relies on OptStub to supply ref. Every method below casts ref to JRMIOptRef, so a reference
     * of any other type ends in a MarshalException through the final catch clause.
     */
    public JOnASAccountExpl952547949Home_OWStub() {
        super();
    }
    
    /**
     * Binds the stub to the given remote reference, which must be a JRMIOptRef for the casts in
     * each method to succeed.
     */
    public JOnASAccountExpl952547949Home_OWStub(RemoteRef ref) {
        super(ref);
    }
    
    /**
     * Serves as the pattern for every call in this class: take a request marshaller, get its reply
     * handle, write the code and arguments, invoke, then read the reply, with the shared error
     * mapping below.
     */
    public Account create(int arg1, String arg2, double arg3)
        throws RemoteException, CreateException {
    
        Account ret_val;
        try {
            // A fresh request marshaller is taken for every call; nothing is kept between
            // invocations.
            Marshaller m = ((org.objectweb.jeremie.binding.api.JRMIOptRef) ref).request();
            // The reply handle is obtained for this marshaller before any payload is written and
            // before invoke; the reply is later read through it.
            ReplyInterface rc = ((org.objectweb.jeremie.binding.api.JRMIOptRef) ref).prepareInvocation(m);
            // Code 0 selects create in the home skeleton. The arguments follow in exactly the
            // order the skeleton reads them: an int, the String as a value, then a double.
            m.writeInt(0);
            m.writeInt(arg1);
            m.writeValue(arg2);
            m.writeDouble(arg3);
            ((org.objectweb.jeremie.binding.api.JRMIOptRef) ref).invoke(m);
            // The single returned value is read and cast. A reply of another type raises a
            // ClassCastException, which the last catch clause wraps in a MarshalException.
            UnMarshaller unm = rc.listen();
            ret_val = (Account) unm.readValue();
            unm.close();
            return ret_val;
        } catch (org.objectweb.jonathan.protocols.api.ServerException cse) {
            // The server-side exception is decoded as a single value from the unmarshaller carried
            // by the ServerException.
            org.objectweb.jonathan.presentation.api.UnMarshaller exc_unm = cse.unmarshaller;
            try {
                Exception ex = (Exception) exc_unm.readValue();
                exc_unm.close();
                // Throwing inside this inner try lets the catch clauses below sort the decoded
                // exception by its type.
                throw ex;
            } catch (JonathanException jex) {
                // A failure while decoding the exception itself is reported as a MarshalException.
                throw new MarshalException(
                    "error during exception unmarshalling by stub",
                    jex);
            } catch (RuntimeException rex) {
                // Unchecked and remote exceptions pass through unchanged, and so does
                // CreateException, the only application exception that create declares.
                throw rex;
            } catch (RemoteException rex) {
                throw rex;
            } catch (CreateException tex) {
                throw tex;
            } catch (Exception uex) {
                // Any other checked exception cannot be thrown from create, so it is wrapped; for
                // example, a FinderException arriving here would become an UnexpectedException.
                throw new UnexpectedException(
                    "undeclared checked exception",
                    uex);
            }
        } catch (JonathanException jex) {
            // A JonathanException that represents CORBA OBJECT_NOT_EXIST means the target object
            // no longer exists, so it surfaces as NoSuchObjectException. All other
            // JonathanExceptions become a MarshalException.
            if (jex.represents() instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            throw new MarshalException(
                "error during marshalling/unmarshalling by stub",
                jex);
        } catch (Exception ex) {
            // Remaining exceptions from the request path, including runtime ones such as a failed
            // cast, are wrapped the same way. Exceptions rethrown by the ServerException handler
            // above never reach this clause, because they leave through that catch block.
            throw new MarshalException(
                "error during marshalling/unmarshalling by stub",
                ex);
        }
    }
    
    /**
     * Code 1, with no arguments; the reply is a single Enumeration value. FinderException is the
     * application exception allowed through unchanged.
     */
    public Enumeration findAllAccounts()
        throws RemoteException, FinderException {
    
        Enumeration ret_val;
        try {
            Marshaller m = ((org.objectweb.jeremie.binding.api.JRMIOptRef) ref).request();
            ReplyInterface rc = ((org.objectweb.jeremie.binding.api.JRMIOptRef) ref).prepareInvocation(m);
            m.writeInt(1);
            ((org.objectweb.jeremie.binding.api.JRMIOptRef) ref).invoke(m);
            UnMarshaller unm = rc.listen();
            ret_val = (Enumeration) unm.readValue();
            unm.close();
            return ret_val;
        } catch (org.objectweb.jonathan.protocols.api.ServerException cse) {
            org.objectweb.jonathan.presentation.api.UnMarshaller exc_unm = cse.unmarshaller;
            try {
                Exception ex = (Exception) exc_unm.readValue();
                exc_unm.close();
                throw ex;
            } catch (JonathanException jex) {
                throw new MarshalException(
                    "error during exception unmarshalling by stub",
                    jex);
            } catch (RuntimeException rex) {
                throw rex;
            } catch (RemoteException rex) {
                throw rex;
            } catch (FinderException tex) {
                throw tex;
            } catch (Exception uex) {
                throw new UnexpectedException(
                    "undeclared checked exception",
                    uex);
            }
        } catch (JonathanException jex) {
            if (jex.represents() instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            throw new MarshalException(
                "error during marshalling/unmarshalling by stub",
                jex);
        } catch (Exception ex) {
            throw new MarshalException(
                "error during marshalling/unmarshalling by stub",
                ex);
        }
    }
    
    /**
     * Code 2. The account number is written as a primitive int to match the skeleton's readInt,
     * not as a value.
     */
    public Account findByNumber(int arg1) throws RemoteException, FinderException {
    
        Account ret_val;
        try {
            Marshaller m = ((org.objectweb.jeremie.binding.api.JRMIOptRef) ref).request();
            ReplyInterface rc = ((org.objectweb.jeremie.binding.api.JRMIOptRef) ref).prepareInvocation(m);
            // A mismatch between this code and the skeleton's case would run a different home
            // operation with misread arguments.
            m.writeInt(2);
            m.writeInt(arg1);
            ((org.objectweb.jeremie.binding.api.JRMIOptRef) ref).invoke(m);
            UnMarshaller unm = rc.listen();
            ret_val = (Account) unm.readValue();
            unm.close();
            return ret_val;
        } catch (org.objectweb.jonathan.protocols.api.ServerException cse) {
            org.objectweb.jonathan.presentation.api.UnMarshaller exc_unm = cse.unmarshaller;
            try {
                Exception ex = (Exception) exc_unm.readValue();
                exc_unm.close();
                throw ex;
            } catch (JonathanException jex) {
                throw new MarshalException(
                    "error during exception unmarshalling by stub",
                    jex);
            } catch (RuntimeException rex) {
                throw rex;
            } catch (RemoteException rex) {
                throw rex;
            } catch (FinderException tex) {
                throw tex;
            } catch (Exception uex) {
                throw new UnexpectedException(
                    "undeclared checked exception",
                    uex);
            }
        } catch (JonathanException jex) {
            if (jex.represents() instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            throw new MarshalException(
                "error during marshalling/unmarshalling by stub",
                jex);
        } catch (Exception ex) {
            throw new MarshalException(
                "error during marshalling/unmarshalling by stub",
                ex);
        }
    }
    
    /**
     * Code 3. The key is an Integer object, so it is written with writeValue, and the skeleton
     * reads it back with readValue and casts it to Integer.
     */
    public Account findByPrimaryKey(java.lang.Integer arg1)
        throws RemoteException, FinderException {
    
        Account ret_val;
        try {
            Marshaller m = ((org.objectweb.jeremie.binding.api.JRMIOptRef) ref).request();
            ReplyInterface rc = ((org.objectweb.jeremie.binding.api.JRMIOptRef) ref).prepareInvocation(m);
            m.writeInt(3);
            m.writeValue(arg1);
            ((org.objectweb.jeremie.binding.api.JRMIOptRef) ref).invoke(m);
            UnMarshaller unm = rc.listen();
            // The reply is cast to Account just as in findByNumber, so both finders return the
            // same remote type.
            ret_val = (Account) unm.readValue();
            unm.close();
            return ret_val;
        } catch (org.objectweb.jonathan.protocols.api.ServerException cse) {
            org.objectweb.jonathan.presentation.api.UnMarshaller exc_unm = cse.unmarshaller;
            try {
                Exception ex = (Exception) exc_unm.readValue();
                exc_unm.close();
                throw ex;
            } catch (JonathanException jex) {
                throw new MarshalException(
                    "error during exception unmarshalling by stub",
                    jex);
            } catch (RuntimeException rex) {
                throw rex;
            } catch (RemoteException rex) {
                throw rex;
            } catch (FinderException tex) {
                throw tex;
            } catch (Exception uex) {
                throw new UnexpectedException(
                    "undeclared checked exception",
                    uex);
            }
        } catch (JonathanException jex) {
            if (jex.represents() instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            throw new MarshalException(
                "error during marshalling/unmarshalling by stub",
                jex);
        } catch (Exception ex) {
            throw new MarshalException(
                "error during marshalling/unmarshalling by stub",
                ex);
        }
    }
    
    /**
     * Code 4, with no arguments. Only RuntimeException and RemoteException pass through. Because
     * no application exception is declared, every other checked exception from the server becomes
     * an UnexpectedException.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws RemoteException {
    
        EJBMetaData ret_val;
        try {
            Marshaller m = ((org.objectweb.jeremie.binding.api.JRMIOptRef) ref).request();
            ReplyInterface rc = ((org.objectweb.jeremie.binding.api.JRMIOptRef) ref).prepareInvocation(m);
            m.writeInt(4);
            ((org.objectweb.jeremie.binding.api.JRMIOptRef) ref).invoke(m);
            UnMarshaller unm = rc.listen();
            ret_val = (EJBMetaData) unm.readValue();
            unm.close();
            return ret_val;
        } catch (org.objectweb.jonathan.protocols.api.ServerException cse) {
            org.objectweb.jonathan.presentation.api.UnMarshaller exc_unm = cse.unmarshaller;
            try {
                Exception ex = (Exception) exc_unm.readValue();
                exc_unm.close();
                throw ex;
            } catch (JonathanException jex) {
                throw new MarshalException(
                    "error during exception unmarshalling by stub",
                    jex);
            } catch (RuntimeException rex) {
                throw rex;
            } catch (RemoteException rex) {
                throw rex;
            } catch (Exception uex) {
                throw new UnexpectedException(
                    "undeclared checked exception",
                    uex);
            }
        } catch (JonathanException jex) {
            if (jex.represents() instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            throw new MarshalException(
                "error during marshalling/unmarshalling by stub",
                jex);
        } catch (Exception ex) {
            throw new MarshalException(
                "error during marshalling/unmarshalling by stub",
                ex);
        }
    }
    
    /**
     * Code 5. The shape and error mapping are the same as getEJBMetaData, but the reply value is
     * cast to HomeHandle.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws RemoteException {
    
        HomeHandle ret_val;
        try {
            Marshaller m = ((org.objectweb.jeremie.binding.api.JRMIOptRef) ref).request();
            ReplyInterface rc = ((org.objectweb.jeremie.binding.api.JRMIOptRef) ref).prepareInvocation(m);
            m.writeInt(5);
            ((org.objectweb.jeremie.binding.api.JRMIOptRef) ref).invoke(m);
            UnMarshaller unm = rc.listen();
            ret_val = (HomeHandle) unm.readValue();
            unm.close();
            return ret_val;
        } catch (org.objectweb.jonathan.protocols.api.ServerException cse) {
            org.objectweb.jonathan.presentation.api.UnMarshaller exc_unm = cse.unmarshaller;
            try {
                Exception ex = (Exception) exc_unm.readValue();
                exc_unm.close();
                throw ex;
            } catch (JonathanException jex) {
                throw new MarshalException(
                    "error during exception unmarshalling by stub",
                    jex);
            } catch (RuntimeException rex) {
                throw rex;
            } catch (RemoteException rex) {
                throw rex;
            } catch (Exception uex) {
                throw new UnexpectedException(
                    "undeclared checked exception",
                    uex);
            }
        } catch (JonathanException jex) {
            if (jex.represents() instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            throw new MarshalException(
                "error during marshalling/unmarshalling by stub",
                jex);
        } catch (Exception ex) {
            throw new MarshalException(
                "error during marshalling/unmarshalling by stub",
                ex);
        }
    }
    
    /**
     * Code 6 removes by primary key, passed as an arbitrary object value. The reply carries no
     * value, and RemoveException passes through unchanged.
     */
    public void remove(java.lang.Object arg1)
        throws javax.ejb.RemoveException, java.rmi.RemoteException {
        try {
            Marshaller m = ((org.objectweb.jeremie.binding.api.JRMIOptRef) ref).request();
            ReplyInterface rc = ((org.objectweb.jeremie.binding.api.JRMIOptRef) ref).prepareInvocation(m);
            m.writeInt(6);
            m.writeValue(arg1);
            ((org.objectweb.jeremie.binding.api.JRMIOptRef) ref).invoke(m);
            // The reply is still obtained and closed, so the method returns only after listen
            // yields the server's reply.
            UnMarshaller unm = rc.listen();
            unm.close();
        } catch (org.objectweb.jonathan.protocols.api.ServerException cse) {
            org.objectweb.jonathan.presentation.api.UnMarshaller exc_unm = cse.unmarshaller;
            try {
                Exception ex = (Exception) exc_unm.readValue();
                exc_unm.close();
                throw ex;
            } catch (JonathanException jex) {
                throw new MarshalException(
                    "error during exception unmarshalling by stub",
                    jex);
            } catch (RuntimeException rex) {
                throw rex;
            } catch (java.rmi.RemoteException rex) {
                throw rex;
            } catch (RemoveException tex) {
                throw tex;
            } catch (Exception uex) {
                throw new UnexpectedException(
                    "undeclared checked exception",
                    uex);
            }
        } catch (JonathanException jex) {
            if (jex.represents() instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            throw new MarshalException(
                "error during marshalling/unmarshalling by stub",
                jex);
        } catch (Exception ex) {
            throw new MarshalException(
                "error during marshalling/unmarshalling by stub",
                ex);
        }
    }
    
    /**
     * Code 7 is the Handle overload. Both remove methods send one value, so only the distinct
     * codes let the skeleton choose the right call.
     */
    public void remove(javax.ejb.Handle arg1)
        throws RemoveException, java.rmi.RemoteException {
        try {
            Marshaller m = ((org.objectweb.jeremie.binding.api.JRMIOptRef) ref).request();
            ReplyInterface rc = ((org.objectweb.jeremie.binding.api.JRMIOptRef) ref).prepareInvocation(m);
            m.writeInt(7);
            m.writeValue(arg1);
            ((org.objectweb.jeremie.binding.api.JRMIOptRef) ref).invoke(m);
            UnMarshaller unm = rc.listen();
            unm.close();
        } catch (org.objectweb.jonathan.protocols.api.ServerException cse) {
            org.objectweb.jonathan.presentation.api.UnMarshaller exc_unm = cse.unmarshaller;
            try {
                Exception ex = (Exception) exc_unm.readValue();
                exc_unm.close();
                throw ex;
            } catch (JonathanException jex) {
                throw new MarshalException(
                    "error during exception unmarshalling by stub",
                    jex);
            } catch (RuntimeException rex) {
                throw rex;
            } catch (java.rmi.RemoteException rex) {
                throw rex;
            } catch (RemoveException tex) {
                throw tex;
            } catch (Exception uex) {
                throw new UnexpectedException(
                    "undeclared checked exception",
                    uex);
            }
        } catch (JonathanException jex) {
            if (jex.represents() instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            throw new MarshalException(
                "error during marshalling/unmarshalling by stub",
                jex);
        } catch (Exception ex) {
            throw new MarshalException(
                "error during marshalling/unmarshalling by stub",
                ex);
        }
    }
}
