/*
 * Client-side RMI-IIOP stub for the CustomerHomeRemote home interface: each method either calls a
 * servant in the same process or marshals a request to the remote home and unmarshals its reply.
 * Every method follows the same two-branch shape. When Util.isLocal reports a local target, it
 * gets the servant with _servant_preinvoke, copies arguments, result and any thrown exception
 * through Util.copyObject, and always hands the servant back in _servant_postinvoke. Otherwise it
 * writes the arguments into a request and invokes it. It then reads the result, turns a
 * user-exception reply into the declared EJB exception or an UnexpectedException, resends on
 * RemarshalException and maps CORBA system exceptions to RemoteException. Class objects used for
 * marshalling are kept in shared static fields and loaded on first need.
 */
package com.bratedex.customer;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extending the portable Stub gives access to _request, _invoke, _releaseReply, _orb and the
 * servant pre/post-invoke hooks that every method below relies on.
 */
public class _CustomerHomeRemote_Stub extends Stub implements CustomerHomeRemote {
    /**
     * Repository ids of the remote interface and of its EJBHome parent, most derived first; the
     * ORB uses them to check which types this object reference supports.
     */
    private static final String[] _type_ids = new String[]{"RMI:com.bratedex.customer.CustomerHomeRemote:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};

    /**
     * Returns the shared static array itself, so callers must not modify it.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * These Class fields are shared by all methods and stay null until first used. The ternary at
     * each call site then fills them through loadClass, and later calls reuse the stored value.
     */
    static Class ejbMetaDataClass;
    static Class homeRemoteClass;
    static Class removeExceptionClass;
    static Class integerClass;
    static Class remoteClass;
    static Class createExceptionClass;
    static Class finderExceptionClass;

    // Loads a class by name; a missing class becomes a NoClassDefFoundError
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        }
        catch (final ClassNotFoundException c) {
            // Turning the failure into an Error keeps the checked ClassNotFoundException out of
            // the inline ternaries, whose enclosing methods do not declare it.
            throw new NoClassDefFoundError(c.getMessage());
        }
    }

    /**
     * Generated Stub Implementation for the home interface. Remote clients invoke methods on this implementation
     * object, which delegates RMI-IIOP invocations via delegation to the underlying EJBHome. Local clients invoke
     * methods on this object by first copying the arguments using
     * {@link javax.rmi.CORBA.Util#copyObject(Object, org.omg.CORBA.ORB)} and then delegating
     * to the underlying EJBHome.
     */
    public CustomerRemote create(Integer id) throws CreateException, RemoteException {
        // Local branch: the target lives in this JVM, so the call goes straight to the servant
        // object, and values are copied so caller and servant never share mutable state.
        if (Util.isLocal(this)) {
            final ServantObject so = _servant_preinvoke("create", homeRemoteClass != null ? homeRemoteClass : (homeRemoteClass = loadClass("com.bratedex.customer.CustomerHomeRemote")));
            // A null servant means the ORB did not grant a local call; the method calls itself to
            // restart the whole dispatch from the isLocal check.
            if (so == null) {
                return create(id);
            }
            try {
                // The argument is copied with the stub's ORB before the call, so the servant
                // receives its own instance.
                final Integer _id = (Integer) Util.copyObject(id, _orb());
                // The returned remote reference is copied as well before it reaches the caller.
                return (CustomerRemote)Util.copyObject(((CustomerHomeRemote)so.servant).create(_id), _orb());
            }
            catch (final Throwable ex) {
                // The thrown exception is copied too, so the caller gets a separate instance, as
                // it would from a remote reply.
                final Throwable  exCopy = (Throwable) Util.copyObject(ex, _orb());
                // Only the declared CreateException is rethrown as it is. Any other exception,
                // including runtime exceptions and errors, goes through Util.wrapException, which
                // converts it into the form an RMI client expects.
                if (exCopy instanceof CreateException) {
                    throw (CreateException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                // Runs on every exit from the local branch so the servant obtained by
                // _servant_preinvoke is always released.
                _servant_postinvoke(so);
            }
        }

        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                // Remote branch: the second argument, true, requests a reply, which the caller
                // then waits for inside _invoke.
                final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("create", true);
                // The Integer id goes out as a valuetype, tagged with its Class, following the
                // Java-to-IDL mapping for java.lang.Integer.
                out.write_value(id, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                // The reply holds an object reference; PortableRemoteObject.narrow checks and
                // converts it to CustomerRemote, because a plain Java cast is not reliable for an
                // IIOP reference.
                return (CustomerRemote) PortableRemoteObject.narrow(in.read_Object(), remoteClass != null ? remoteClass : (remoteClass = loadClass("com.bratedex.customer.CustomerRemote")));
            }
            catch (final ApplicationException ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                // A user-exception reply begins with the exception's repository id string, which
                // is read first to decide how to unmarshal the rest.
                final String identifier = in.read_string();
                // CreateException is the only declared user exception, so its id is the only one
                // decoded into a real exception. Any other id becomes an UnexpectedException whose
                // message is that id.
                if (identifier.equals("IDL:javax/ejb/CreateEx:1.0")) {
                    throw (CreateException) in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                }
                else {
                    throw new UnexpectedException(identifier);
                }
            }
            catch (final RemarshalException rmex) {
                // The ORB asked for the request to be sent again, so the whole call is repeated
                // from the start.
                return create(id);
            }
            finally {
                // Releases the reply stream on every path; in is still null when _request or
                // _invoke throws before any reply is assigned.
                this._releaseReply(in);
            }
        }
        catch (final SystemException systemex) {
            // CORBA system exceptions, such as communication failures, are converted into
            // RemoteException subclasses, the only unchecked-failure type the interface declares.
            throw Util.mapSystemException(systemex);
        }
    }

    /**
     * Generated Stub Implementation for the home interface. Remote clients invoke methods on this implementation
     * object, which delegates RMI-IIOP invocations via delegation to the underlying EJBHome. Local clients invoke
     * methods on this object by first copying the arguments using
     * {@link javax.rmi.CORBA.Util#copyObject(Object, org.omg.CORBA.ORB)} and then delegating
     * to the underlying EJBHome.
     */
    public CustomerRemote findByPrimaryKey(Integer id) throws FinderException, RemoteException {
        // Follows the same local and remote structure as create, with FinderException as the one
        // declared exception that passes through unwrapped.
        if (Util.isLocal(this)) {
            final ServantObject so = _servant_preinvoke("findByPrimaryKey", homeRemoteClass != null ? homeRemoteClass : (homeRemoteClass = loadClass("com.bratedex.customer.CustomerHomeRemote")));
            if (so == null) {
                return findByPrimaryKey(id);
            }
            try {
                final Integer _id = (Integer) Util.copyObject(id, _orb());
                return (CustomerRemote)Util.copyObject(((CustomerHomeRemote)so.servant).findByPrimaryKey(_id), _orb());
            }
            catch (final Throwable ex) {
                final Throwable  exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof FinderException) {
                    throw (FinderException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }

        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("findByPrimaryKey", true);
                out.write_value(id, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                return (CustomerRemote) PortableRemoteObject.narrow(in.read_Object(), remoteClass != null ? remoteClass : (remoteClass = loadClass("com.bratedex.customer.CustomerRemote")));
            }
            catch (final ApplicationException ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                final String identifier = in.read_string();
                // Only the FinderException repository id is decoded; any other user exception in
                // the reply surfaces as UnexpectedException.
                if (identifier.equals("IDL:javax/ejb/FinderEx:1.0")) {
                    throw (FinderException) in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                }
                else {
                    throw new UnexpectedException(identifier);
                }
            }
            catch (final RemarshalException rmex) {
                return findByPrimaryKey(id);
            }
            finally {
                this._releaseReply(in);
            }
        }
        catch (final SystemException systemex) {
            throw Util.mapSystemException(systemex);
        }
    }

    /**
     * Generated Stub Implementation for the home interface. Remote clients invoke methods on this implementation
     * object, which delegates RMI-IIOP invocations via delegation to the underlying EJBHome. Local clients invoke
     * methods on this object by delegating to the underlying EJBHome and copying the result using
     * {@link javax.rmi.CORBA.Util#copyObject(Object, org.omg.CORBA.ORB)}.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        if (Util.isLocal(this)) {
            // _get_EJBMetaData is the Java-to-IDL operation name for reading the EJBMetaData
            // property, and it must match the name the server side dispatches on.
            final ServantObject so = _servant_preinvoke("_get_EJBMetaData", homeRemoteClass != null ? homeRemoteClass : (homeRemoteClass = loadClass("com.bratedex.customer.CustomerHomeRemote")));
            if (so == null) {
                return getEJBMetaData();
            }
            try {
                return (EJBMetaData)Util.copyObject(((CustomerHomeRemote)so.servant).getEJBMetaData(), _orb());
            }
            catch (final Throwable ex) {
                // RemoteException is the only declared exception here, so every copied exception
                // is wrapped.
                final Throwable  exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }

        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke (_request("_get_EJBMetaData", true));
                // EJBMetaData is unmarshalled as a valuetype rather than an object reference, so
                // no narrow step is needed.
                return (EJBMetaData) in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
            }
            catch (final ApplicationException ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                final String identifier = in.read_string();
                // With no declared user exception, any user-exception reply is reported as
                // unexpected.
                throw new UnexpectedException(identifier);
            }
            catch (final RemarshalException rmex) {
                return getEJBMetaData();
            }
            finally {
                _releaseReply(in);
            }
        }
        catch (final SystemException systemex) {
            throw Util.mapSystemException(systemex);
        }
    }

    /**
     * Generated Stub Implementation for the home interface. Remote clients invoke methods on this implementation
     * object, which delegates RMI-IIOP invocations via delegation to the underlying EJBHome. Local clients invoke
     * methods on this object by delegating to the underlying EJBHome and copying the result using
     * {@link javax.rmi.CORBA.Util#copyObject(Object, org.omg.CORBA.ORB)}.
     */
    public HomeHandle getHomeHandle() throws RemoteException {
        if (Util.isLocal(this)) {
            // Same local dispatch as getEJBMetaData, using the Java-to-IDL getter name for the
            // homeHandle property.
            final ServantObject so = _servant_preinvoke("_get_homeHandle", homeRemoteClass != null ? homeRemoteClass : (homeRemoteClass = loadClass("com.bratedex.customer.CustomerHomeRemote")));
            if (so == null) {
                return getHomeHandle();
            }
            try {
                return (HomeHandle)Util.copyObject(((CustomerHomeRemote)so.servant).getHomeHandle(), _orb());
            }
            catch (final Throwable ex) {
                final Throwable  exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }

        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke (_request("_get_homeHandle", true));
                // HomeHandle maps to an IDL abstract interface, so the reply may carry either a
                // value or an object reference and is read with read_abstract_interface.
                return (HomeHandle) in.read_abstract_interface();
            }
            catch (final ApplicationException ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                final String identifier = in.read_string();
                throw new UnexpectedException(identifier);
            }
            catch (final RemarshalException rmex) {
                return getHomeHandle();
            }
            finally {
                _releaseReply(in);
            }
        }
        catch (final SystemException systemex) {
            throw Util.mapSystemException(systemex);
        }
    }

    /**
     * Generated Stub Implementation for the home interface. Remote clients invoke methods on this implementation
     * object, which delegates RMI-IIOP invocations via delegation to the underlying EJBHome. Local clients invoke
     * methods on this object by first copying the arguments using
     * {@link javax.rmi.CORBA.Util#copyObject(Object, org.omg.CORBA.ORB)} and then delegating
     * to the underlying EJBHome.
     */
    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        if (Util.isLocal(this)) {
            // Overloaded remove methods get distinct operation names with the parameter type
            // mangled in, so the server can tell remove(Object) from remove(Handle).
            final ServantObject _so = _servant_preinvoke("remove__java_lang_Object", homeRemoteClass != null ? homeRemoteClass : (homeRemoteClass = loadClass("com.bratedex.customer.CustomerHomeRemote")));
            if (_so == null) {
                remove(primaryKey);
                return;
            }
            try {
                // The key is copied according to its runtime type, since the parameter type Object
                // gives no narrower class.
                final Object _primaryKey = Util.copyObject(primaryKey, _orb());
                ((CustomerHomeRemote)_so.servant).remove(_primaryKey);
            }
            catch (final Throwable ex) {
                final Throwable  exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof RemoveException) {
                    throw (RemoveException) exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(_so);
            }
            // This return ends a completed local call so it does not fall through into the remote
            // branch.
            return;
        }

        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                final org.omg.CORBA.portable.OutputStream out = _request("remove__java_lang_Object", true);
                // A parameter of type Object maps to an IDL any, so Util.writeAny writes the key
                // together with a type code for its runtime class.
                Util.writeAny (out, primaryKey);
                // A void operation has no result to read, so in stays null unless an exception
                // reply assigns it.
                _invoke(out);
            }
            catch (final ApplicationException ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                final String identifier = in.read_string();
                if (identifier.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                    throw (RemoveException) in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                }
                else {
                    throw new UnexpectedException(identifier);
                }
            }
            catch (final RemarshalException rmex) {
                // The request is sent again, and on success the method then returns normally after
                // the reply is released.
                remove(primaryKey);
            }
            finally {
                _releaseReply(in);
            }
        }
        catch (final SystemException systemex) {
            throw Util.mapSystemException(systemex);
        }
    }

    /**
     * Generated Stub Implementation for the home interface. Remote clients invoke methods on this implementation
     * object, which delegates RMI-IIOP invocations via delegation to the underlying EJBHome. Local clients invoke
     * methods on this object by first copying the arguments using
     * {@link javax.rmi.CORBA.Util#copyObject(Object, org.omg.CORBA.ORB)} and then delegating
     * to the underlying EJBHome.
     */
    public void remove(Handle handle) throws RemoteException, RemoveException {
        if (Util.isLocal(this)) {
            // Mirrors remove(Object) but uses the Handle-mangled operation name so the server
            // selects this overload.
            final ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", homeRemoteClass != null ? homeRemoteClass : (homeRemoteClass = loadClass("com.bratedex.customer.CustomerHomeRemote")));
            if (_so == null) {
                remove(handle);
                return;
            }
            try {
                // The handle is copied before the call so the servant cannot alter the caller's
                // instance.
                final Handle _handle = (Handle) Util.copyObject(handle, _orb());
                ((CustomerHomeRemote)_so.servant).remove(_handle);
            }
            catch (final Throwable ex) {
                final Throwable  exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof RemoveException) {
                    throw (RemoveException) exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(_so);
            }
            return;
        }

        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                final org.omg.CORBA.portable.OutputStream out = _request("remove__javax_ejb_Handle", true);
                // Handle maps to an abstract interface, so writeAbstractObject sends it as either
                // a value or an object reference, depending on what the handle is at runtime.
                Util.writeAbstractObject (out, handle);
                _invoke(out);
            }
            catch (final ApplicationException ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                final String identifier = in.read_string();
                // RemoveException is again the single declared user exception, matched by its
                // repository id exactly as in remove(Object).
                if (identifier.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                    throw (RemoveException) in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                }
                else {
                    throw new UnexpectedException(identifier);
                }
            }
            catch (final RemarshalException rmex) {
                // The request is sent again after the ORB asks for remarshalling, and the method
                // then completes without a result.
                remove(handle);
            }
            finally {
                _releaseReply(in);
            }
        }
        catch (final SystemException systemex) {
            throw Util.mapSystemException(systemex);
        }
    }
}
