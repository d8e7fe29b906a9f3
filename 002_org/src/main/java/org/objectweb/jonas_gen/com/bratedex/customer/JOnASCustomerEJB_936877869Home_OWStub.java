/*
 * Sends each home-interface call to a remote customer bean and returns its reply, or maps its
 * failure to an RMI exception. Every method follows the same path: cast ref to JRMIOptRef, get a
 * Marshaller from request, get the reply interface from prepareInvocation, write an operation
 * number and the arguments, invoke, then read the result from the Unmarshaller that listen
 * returns. The operation numbers 0 to 5 follow the order of the operations table and the dispatch
 * cases in the skeleton below. Application exceptions that the server sends back are rethrown with
 * their own type. Transport failures become NoSuchObjectException or MarshalException.
 */
package org.objectweb.jonas_gen.com.titan.customer;

import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.UnMarshaller;

public class JOnASCustomerEJB_936877869Home_OWStub
    extends org.objectweb.jeremie.stub_factories.std.OptStub
    implements com.bratedex.customer.CustomerHomeRemote,
               java.rmi.Remote,
               javax.ejb.EJBHome
{

//-------------------------------------------------------------------------
// Constructors
//-------------------------------------------------------------------------

    /**
     * default constructor
     */
    public JOnASCustomerEJB_936877869Home_OWStub() {
        super();
    }

    /**
     * standard optimized stub constructor
     */
    public JOnASCustomerEJB_936877869Home_OWStub(
            java.rmi.server.RemoteRef ref)
    {
        // The reference passed here is what every remote method casts to JRMIOptRef. A reference
        // of another type makes each call fail with MarshalException, because the
        // ClassCastException is caught by the final catch clause.
        super(ref);
    }

//---------------------------------------------------------
// Methods specified by com.bratedex.customer.CustomerHomeRemote
//---------------------------------------------------------

    public com.bratedex.customer.CustomerRemote create(
            java.lang.Integer arg_0
        )
        throws
            javax.ejb.CreateException,
            java.rmi.RemoteException
    {
        org.objectweb.jonathan.presentation.api.UnMarshaller um = null;
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef _rr =
                (org.objectweb.jeremie.binding.api.JRMIOptRef)ref;
            org.objectweb.jonathan.presentation.api.Marshaller _m =
                _rr.request();
            // The reply interface is taken from prepareInvocation before the operation number and
            // argument are written and sent. After invoke, listen on that same interface yields
            // the Unmarshaller for the reply.
            org.objectweb.jonathan.protocols.api.ReplyInterface _repif =
                _rr.prepareInvocation(_m);
            // Operation number 0 picks create. It must match the position of create in the
            // skeleton's operations table and its dispatch case. The argument follows it in the
            // same message.
            _m.writeInt(0);
            _m.writeValue(arg_0);
            _rr.invoke(_m);
            um = _repif.listen();
            // A reply that is not a CustomerRemote throws ClassCastException here. The last catch
            // clause wraps that exception in MarshalException.
            com.bratedex.customer.CustomerRemote _res =
                (com.bratedex.customer.CustomerRemote)um.readValue();
            // The Unmarshaller is closed only after the result has been read. Closing it first
            // would leave nothing to read the value from.
            um.close();
            return _res;
        } catch (org.objectweb.jonathan.protocols.api.ServerException se) {
            // A ServerException carries its own Unmarshaller, positioned at the exception that the
            // server raised. That exception is read from it instead of from um.
            UnMarshaller um_se = se.unmarshaller;
            try {
                Exception _e = (Exception)um_se.readValue();
                um_se.close();
                // Exceptions thrown from inside a catch clause skip the sibling catch clauses of
                // the same try. So CreateException, RemoteException and RuntimeException reach the
                // caller unchanged. For example, a DuplicateKeyException from the server is a
                // CreateException and is rethrown as it is. A JonathanException thrown here is
                // still inside the inner try, so the inner catch turns it into MarshalException.
                if (_e instanceof JonathanException)
                    throw (JonathanException)_e;
                else if (_e instanceof javax.ejb.CreateException)
                    throw (javax.ejb.CreateException)_e;
                else if (_e instanceof java.rmi.RemoteException)
                    throw (java.rmi.RemoteException)_e;
                else if (_e instanceof RuntimeException)
                    throw (RuntimeException)_e;
                else { // _e unexpected exception !!
                    // Any other checked exception is wrapped here with the server's exception as
                    // its cause. For example, a plain java.io.IOException is not a
                    // RemoteException, so it lands in this branch.
                    throw new java.rmi.UnexpectedException(
                        "undeclared checked exception",
                        _e);
                }
            } catch (JonathanException je) {
                // This clause also covers a readValue or close on the exception reply that fails
                // with JonathanException.
                throw new java.rmi.MarshalException(
                    "error during exception unmarshalling by stub",
                    je);
            }
        } catch(org.objectweb.jonathan.apis.kernel.JonathanException je) {
            // represents exposes the exception that the Jonathan error stands for. Only a CORBA
            // OBJECT_NOT_EXIST is reported as a missing object. Every other Jonathan failure
            // becomes MarshalException.
            if (je.represents() instanceof
                    org.omg.CORBA.OBJECT_NOT_EXIST)
            {
                throw new java.rmi.NoSuchObjectException("Object not found");
            } else {
                throw new java.rmi.MarshalException(
                    "error during marshalling/unmarshalling by stub",
                    je);
            }
        } catch(Exception e) {
            // This clause catches whatever else the try block throws, including runtime exceptions
            // from the casts or the marshalling calls. The caller therefore sees MarshalException
            // rather than the raw runtime error.
            throw new java.rmi.MarshalException(
                "error during marshalling/unmarshalling by stub",
                e);
        }
    }

    /**
     * The flow matches create, with operation number 1 and FinderException as the application
     * exception. For example, an ObjectNotFoundException from the server is a FinderException and
     * reaches the caller unchanged.
     */
    public com.bratedex.customer.CustomerRemote findByPrimaryKey(
            java.lang.Integer arg_0
        )
        throws
            javax.ejb.FinderException,
            java.rmi.RemoteException
    {
        org.objectweb.jonathan.presentation.api.UnMarshaller um = null;
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef _rr =
                (org.objectweb.jeremie.binding.api.JRMIOptRef)ref;
            org.objectweb.jonathan.presentation.api.Marshaller _m =
                _rr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface _repif =
                _rr.prepareInvocation(_m);
            // Number 1 must stay at the index of findByPrimaryKey in the skeleton's operations
            // table.
            _m.writeInt(1);
            _m.writeValue(arg_0);
            _rr.invoke(_m);
            um = _repif.listen();
            com.bratedex.customer.CustomerRemote _res =
                (com.bratedex.customer.CustomerRemote)um.readValue();
            um.close();
            return _res;
        } catch (org.objectweb.jonathan.protocols.api.ServerException se) {
            UnMarshaller um_se = se.unmarshaller;
            try {
                Exception _e = (Exception)um_se.readValue();
                um_se.close();
                // FinderException is tested before RemoteException. A server exception that is
                // neither of these, and not a RuntimeException, ends in UnexpectedException.
                if (_e instanceof JonathanException)
                    throw (JonathanException)_e;
                else if (_e instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)_e;
                else if (_e instanceof java.rmi.RemoteException)
                    throw (java.rmi.RemoteException)_e;
                else if (_e instanceof RuntimeException)
                    throw (RuntimeException)_e;
                else { // _e unexpected exception !!
                    throw new java.rmi.UnexpectedException(
                        "undeclared checked exception",
                        _e);
                }
            } catch (JonathanException je) {
                throw new java.rmi.MarshalException(
                    "error during exception unmarshalling by stub",
                    je);
            }
        } catch(org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof
                    org.omg.CORBA.OBJECT_NOT_EXIST)
            {
                throw new java.rmi.NoSuchObjectException("Object not found");
            } else {
                throw new java.rmi.MarshalException(
                    "error during marshalling/unmarshalling by stub",
                    je);
            }
        } catch(Exception e) {
            throw new java.rmi.MarshalException(
                "error during marshalling/unmarshalling by stub",
                e);
        }
    }

    /**
     * This method takes no arguments, so the request holds only operation number 2.
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
        throws
            java.rmi.RemoteException
    {
        org.objectweb.jonathan.presentation.api.UnMarshaller um = null;
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef _rr =
                (org.objectweb.jeremie.binding.api.JRMIOptRef)ref;
            org.objectweb.jonathan.presentation.api.Marshaller _m =
                _rr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface _repif =
                _rr.prepareInvocation(_m);
            _m.writeInt(2);
            _rr.invoke(_m);
            um = _repif.listen();
            javax.ejb.EJBMetaData _res =
                (javax.ejb.EJBMetaData)um.readValue();
            um.close();
            return _res;
        } catch (org.objectweb.jonathan.protocols.api.ServerException se) {
            UnMarshaller um_se = se.unmarshaller;
            try {
                Exception _e = (Exception)um_se.readValue();
                um_se.close();
                // This method declares no application exception. Any checked exception that is not
                // a RemoteException therefore ends in UnexpectedException.
                if (_e instanceof JonathanException)
                    throw (JonathanException)_e;
                else if (_e instanceof java.rmi.RemoteException)
                    throw (java.rmi.RemoteException)_e;
                else if (_e instanceof RuntimeException)
                    throw (RuntimeException)_e;
                else { // _e unexpected exception !!
                    throw new java.rmi.UnexpectedException(
                        "undeclared checked exception",
                        _e);
                }
            } catch (JonathanException je) {
                throw new java.rmi.MarshalException(
                    "error during exception unmarshalling by stub",
                    je);
            }
        } catch(org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof
                    org.omg.CORBA.OBJECT_NOT_EXIST)
            {
                throw new java.rmi.NoSuchObjectException("Object not found");
            } else {
                throw new java.rmi.MarshalException(
                    "error during marshalling/unmarshalling by stub",
                    je);
            }
        } catch(Exception e) {
            throw new java.rmi.MarshalException(
                "error during marshalling/unmarshalling by stub",
                e);
        }
    }

    /**
     * This method also takes no arguments and sends only operation number 3. The reply must hold a
     * HomeHandle, or the cast fails and the caller gets MarshalException.
     */
    public javax.ejb.HomeHandle getHomeHandle()
        throws
            java.rmi.RemoteException
    {
        org.objectweb.jonathan.presentation.api.UnMarshaller um = null;
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef _rr =
                (org.objectweb.jeremie.binding.api.JRMIOptRef)ref;
            org.objectweb.jonathan.presentation.api.Marshaller _m =
                _rr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface _repif =
                _rr.prepareInvocation(_m);
            // The value 3 follows the order of the skeleton's operations table, where
            // getHomeHandle is the fourth entry.
            _m.writeInt(3);
            _rr.invoke(_m);
            um = _repif.listen();
            javax.ejb.HomeHandle _res =
                (javax.ejb.HomeHandle)um.readValue();
            um.close();
            return _res;
        } catch (org.objectweb.jonathan.protocols.api.ServerException se) {
            UnMarshaller um_se = se.unmarshaller;
            try {
                Exception _e = (Exception)um_se.readValue();
                um_se.close();
                if (_e instanceof JonathanException)
                    throw (JonathanException)_e;
                else if (_e instanceof java.rmi.RemoteException)
                    throw (java.rmi.RemoteException)_e;
                else if (_e instanceof RuntimeException)
                    throw (RuntimeException)_e;
                else { // _e unexpected exception !!
                    throw new java.rmi.UnexpectedException(
                        "undeclared checked exception",
                        _e);
                }
            } catch (JonathanException je) {
                throw new java.rmi.MarshalException(
                    "error during exception unmarshalling by stub",
                    je);
            }
        } catch(org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof
                    org.omg.CORBA.OBJECT_NOT_EXIST)
            {
                throw new java.rmi.NoSuchObjectException("Object not found");
            } else {
                throw new java.rmi.MarshalException(
                    "error during marshalling/unmarshalling by stub",
                    je);
            }
        } catch(Exception e) {
            throw new java.rmi.MarshalException(
                "error during marshalling/unmarshalling by stub",
                e);
        }
    }

    /**
     * Operation number 4 sends the argument as a plain Object. The reply carries no value, so it
     * is closed without any readValue.
     */
    public void remove(
            java.lang.Object arg_0
        )
        throws
            java.rmi.RemoteException,
            javax.ejb.RemoveException
    {
        org.objectweb.jonathan.presentation.api.UnMarshaller um = null;
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef _rr =
                (org.objectweb.jeremie.binding.api.JRMIOptRef)ref;
            org.objectweb.jonathan.presentation.api.Marshaller _m =
                _rr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface _repif =
                _rr.prepareInvocation(_m);
            _m.writeInt(4);
            _m.writeValue(arg_0);
            _rr.invoke(_m);
            um = _repif.listen();
            // The reply is still taken from listen and closed before the method returns. A
            // ServerException raised by the calls in this try reaches the handler below.
            um.close();
        } catch (org.objectweb.jonathan.protocols.api.ServerException se) {
            UnMarshaller um_se = se.unmarshaller;
            try {
                Exception _e = (Exception)um_se.readValue();
                um_se.close();
                // RemoveException is this method's application exception and passes through to the
                // caller unchanged.
                if (_e instanceof JonathanException)
                    throw (JonathanException)_e;
                else if (_e instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException)_e;
                else if (_e instanceof java.rmi.RemoteException)
                    throw (java.rmi.RemoteException)_e;
                else if (_e instanceof RuntimeException)
                    throw (RuntimeException)_e;
                else { // _e unexpected exception !!
                    throw new java.rmi.UnexpectedException(
                        "undeclared checked exception",
                        _e);
                }
            } catch (JonathanException je) {
                throw new java.rmi.MarshalException(
                    "error during exception unmarshalling by stub",
                    je);
            }
        } catch(org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof
                    org.omg.CORBA.OBJECT_NOT_EXIST)
            {
                throw new java.rmi.NoSuchObjectException("Object not found");
            } else {
                throw new java.rmi.MarshalException(
                    "error during marshalling/unmarshalling by stub",
                    je);
            }
        } catch(Exception e) {
            throw new java.rmi.MarshalException(
                "error during marshalling/unmarshalling by stub",
                e);
        }
    }

    /**
     * Java picks the overload from the argument's static type at compile time. A Handle held in a
     * variable typed as Object therefore goes to remove(Object) with number 4, not to this method
     * with number 5.
     */
    public void remove(
            javax.ejb.Handle arg_0
        )
        throws
            java.rmi.RemoteException,
            javax.ejb.RemoveException
    {
        org.objectweb.jonathan.presentation.api.UnMarshaller um = null;
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef _rr =
                (org.objectweb.jeremie.binding.api.JRMIOptRef)ref;
            org.objectweb.jonathan.presentation.api.Marshaller _m =
                _rr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface _repif =
                _rr.prepareInvocation(_m);
            // Number 5 must match the last entry in the skeleton's operations table.
            _m.writeInt(5);
            _m.writeValue(arg_0);
            _rr.invoke(_m);
            um = _repif.listen();
            um.close();
        } catch (org.objectweb.jonathan.protocols.api.ServerException se) {
            UnMarshaller um_se = se.unmarshaller;
            try {
                Exception _e = (Exception)um_se.readValue();
                um_se.close();
                // The exception order matches remove(Object). Only the operation number and the
                // argument type differ.
                if (_e instanceof JonathanException)
                    throw (JonathanException)_e;
                else if (_e instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException)_e;
                else if (_e instanceof java.rmi.RemoteException)
                    throw (java.rmi.RemoteException)_e;
                else if (_e instanceof RuntimeException)
                    throw (RuntimeException)_e;
                else { // _e unexpected exception !!
                    throw new java.rmi.UnexpectedException(
                        "undeclared checked exception",
                        _e);
                }
            } catch (JonathanException je) {
                throw new java.rmi.MarshalException(
                    "error during exception unmarshalling by stub",
                    je);
            }
        } catch(org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof
                    org.omg.CORBA.OBJECT_NOT_EXIST)
            {
                throw new java.rmi.NoSuchObjectException("Object not found");
            } else {
                throw new java.rmi.MarshalException(
                    "error during marshalling/unmarshalling by stub",
                    je);
            }
        } catch(Exception e) {
            throw new java.rmi.MarshalException(
                "error during marshalling/unmarshalling by stub",
                e);
        }
    }


}
