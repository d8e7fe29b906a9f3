/*
 * Client-side proxy for the TravelAgentHomeRemote home interface that sends each call either over
 * IIOP or straight to a servant in the same ORB. Every method first asks Util.isLocal which path
 * to take. The remote path builds a request, marshals the arguments, invokes, unmarshals the reply
 * and releases it in finally. The local path gets a ServantObject, copies arguments, results and
 * exceptions with Util.copyObject, and always pairs preinvoke with postinvoke. The static Class
 * fields are lazily filled caches shared by all instances.
 */
package com.bratedex.travelagent;

import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies the _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb calls used below.
 */
public class _TravelAgentHomeRemote_Stub extends Stub implements com.bratedex.travelagent.TravelAgentHomeRemote {


    /**
     * Repository ids returned by _ids, most derived interface first and EJBHome second, so a type
     * check against either interface succeeds on this stub.
     */
    private static final String _type_ids[] = {

        "RMI:com.bratedex.travelagent.TravelAgentHomeRemote:0000000000000000",

        "RMI:javax.ejb.EJBHome:0000000000000000"

    };
    /**
     * Class caches are null until first use; each call site loads and stores the class through a
     * conditional expression.
     */
    static java.lang.Class ejbMetaDataClass;
    static java.lang.Class homeRemoteClass;
    static java.lang.Class removeExceptionClass;
    static java.lang.Class travelAgentRemoteClass;
    static java.lang.Class createExceptionClass;

    public String[] _ids() {
        return _type_ids;
    }

    // Resolves a class by name, reporting a missing class as NoClassDefFoundError
    static java.lang.Class loadClass(java.lang.String s) {
        try {
            return java.lang.Class.forName(s);
        } catch (java.lang.ClassNotFoundException ex) {
            // NoClassDefFoundError is an Error, so callers need not declare it, and the missing
            // class name is carried over in the message.
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    public com.bratedex.travelagent.TravelAgentRemote create() throws java.rmi.RemoteException, javax.ejb.CreateException {
        // Util.isLocal is true only when the target object lives in this ORB, which allows the
        // direct servant call in the else branch.
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    // The true flag marks the request as expecting a response, so _invoke waits
                    // for a reply stream.
                    OutputStream _out = _request("create", true);
                    _in = (InputStream) _invoke(_out);
                    // read_Object yields an untyped CORBA reference, and narrow turns it into a
                    // TravelAgentRemote stub the caller can use.
                    com.bratedex.travelagent.TravelAgentRemote $result = (com.bratedex.travelagent.TravelAgentRemote) PortableRemoteObject.narrow(_in.read_Object(), (travelAgentRemoteClass != null ? travelAgentRemoteClass : (travelAgentRemoteClass = loadClass("com.bratedex.travelagent.TravelAgentRemote"))));
                    return $result;
                } catch (ApplicationException _ax) {
                    _in = (InputStream) _ax.getInputStream();
                    // A user-exception reply begins with the exception's repository id, which
                    // decides how the rest of the stream is read.
                    String _id = _in.read_string();
                    // CreateException is the only application exception declared for create, so
                    // only this id is read back as a value; any other id becomes
                    // UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (CreateException) _in.read_value((createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException _rm) {
                    // RemarshalException asks for the request to be sent again, so the whole
                    // method repeats, including the isLocal check.
                    return create();
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions are turned into RemoteException subclasses so callers
                // see only the types in the throws clause.
                throw Util.mapSystemException(ex);
            }
        } else {
            // A null ServantObject means the servant cannot be used directly right now, and the
            // call then restarts through the normal dispatch.
            ServantObject _so = _servant_preinvoke("create", (homeRemoteClass != null ? homeRemoteClass : (homeRemoteClass = loadClass("com.bratedex.travelagent.TravelAgentHomeRemote"))));
            if (_so == null) {
                return create();
            }
            try {
                com.bratedex.travelagent.TravelAgentRemote $result = ((com.bratedex.travelagent.TravelAgentHomeRemote) _so.servant).create();
                // Copying the result keeps pass-by-value behaviour, so the caller and the servant
                // do not share the returned object.
                return (com.bratedex.travelagent.TravelAgentRemote) Util.copyObject($result, _orb());
            } catch (java.lang.Throwable ex) {
                // The exception is copied before its type is tested, so a declared CreateException
                // reaches the caller as a copy and anything else is wrapped by Util.wrapException.
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.CreateException) {
                    throw (javax.ejb.CreateException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                // Runs on success and on failure, balancing the earlier _servant_preinvoke.
                _servant_postinvoke(_so);
            }
        }
    }

    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    // The operation name follows the attribute-getter form used for the
                    // EJBMetaData property.
                    OutputStream _out = _request("_get_EJBMetaData", true);
                    _in = (InputStream) _invoke(_out);
                    // EJBMetaData is read as a value type, so the caller receives a local object
                    // rather than a reference.
                    javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData) _in.read_value((ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"))));
                    return $result;
                } catch (ApplicationException _ax) {
                    _in = (InputStream) _ax.getInputStream();
                    String _id = _in.read_string();
                    // getEJBMetaData declares no application exceptions, so any id in a
                    // user-exception reply is unexpected.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return getEJBMetaData();
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("_get_EJBMetaData", (homeRemoteClass != null ? homeRemoteClass : (homeRemoteClass = loadClass("com.bratedex.travelagent.TravelAgentHomeRemote"))));
            if (_so == null) {
                return getEJBMetaData();
            }
            try {
                javax.ejb.EJBMetaData $result = ((com.bratedex.travelagent.TravelAgentHomeRemote) _so.servant).getEJBMetaData();
                return (javax.ejb.EJBMetaData) Util.copyObject($result, _orb());
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    // Same attribute-getter naming as getEJBMetaData, here for the home handle.
                    OutputStream _out = _request("_get_homeHandle", true);
                    _in = (InputStream) _invoke(_out);
                    // HomeHandle is read as an abstract interface because it may arrive either as
                    // an object reference or as a value.
                    javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle) _in.read_abstract_interface();
                    return $result;
                } catch (ApplicationException _ax) {
                    _in = (InputStream) _ax.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return getHomeHandle();
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("_get_homeHandle", (homeRemoteClass != null ? homeRemoteClass : (homeRemoteClass = loadClass("com.bratedex.travelagent.TravelAgentHomeRemote"))));
            if (_so == null) {
                return getHomeHandle();
            }
            try {
                javax.ejb.HomeHandle $result = ((com.bratedex.travelagent.TravelAgentHomeRemote) _so.servant).getHomeHandle();
                return (javax.ejb.HomeHandle) Util.copyObject($result, _orb());
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    // The operation name carries the parameter type so the server can tell this
                    // overload from remove(Handle).
                    OutputStream _out = _request("remove__java_lang_Object", true);
                    // The primary key has static type Object, so it is written as a CORBA any that
                    // carries its own type code.
                    Util.writeAny(_out, primaryKey);
                    // A void operation has no reply body, so the returned stream is not kept.
                    _invoke(_out);
                    return;
                } catch (ApplicationException _ax) {
                    _in = (InputStream) _ax.getInputStream();
                    String _id = _in.read_string();
                    // RemoveException is the only declared application exception here; its id
                    // selects reading it back as a value.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException) _in.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException _rm) {
                    // After the retry there is no explicit return, so control passes through
                    // finally and the method ends.
                    remove(primaryKey);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("remove__java_lang_Object", (homeRemoteClass != null ? homeRemoteClass : (homeRemoteClass = loadClass("com.bratedex.travelagent.TravelAgentHomeRemote"))));
            if (_so == null) {
                remove(primaryKey);
                return;
            }
            try {
                // The key is copied before the servant sees it, so changes the servant makes are
                // not visible to the caller.
                primaryKey = (java.lang.Object) Util.copyObject(primaryKey, _orb());
                ((com.bratedex.travelagent.TravelAgentHomeRemote) _so.servant).remove(primaryKey);
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                // Only a declared RemoveException is rethrown unchanged; other throwables are
                // wrapped for the caller.
                if (exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    // The name differs from the Object overload's, so each remove reaches its own
                    // server method.
                    OutputStream _out = _request("remove__javax_ejb_Handle", true);
                    // Handle is written as an abstract object, matching how the other side reads
                    // an abstract interface.
                    Util.writeAbstractObject(_out, handle);
                    _invoke(_out);
                    return;
                } catch (ApplicationException _ax) {
                    _in = (InputStream) _ax.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException) _in.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException _rm) {
                    // As in the other overload, the retry falls through finally with no return
                    // value to pass on.
                    remove(handle);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", (homeRemoteClass != null ? homeRemoteClass : (homeRemoteClass = loadClass("com.bratedex.travelagent.TravelAgentHomeRemote"))));
            if (_so == null) {
                remove(handle);
                return;
            }
            try {
                // Copying the handle keeps the caller's instance apart from the one the servant
                // receives.
                handle = (javax.ejb.Handle) Util.copyObject(handle, _orb());
                ((com.bratedex.travelagent.TravelAgentHomeRemote) _so.servant).remove(handle);
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                // Pairs with the preinvoke above on every exit, including the thrown-exception
                // paths.
                _servant_postinvoke(_so);
            }
        }
    }

}
