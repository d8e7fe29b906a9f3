/*
 * Client-side RMI-IIOP proxy for the Op remote interface: each method either marshals the call
 * into a CORBA request and reads the reply, or, when Util.isLocal reports the target servant is in
 * the same ORB, calls that servant directly with copied arguments and results. All methods share
 * the lazily loaded Class fields used to narrow results and to ask the ORB for a local servant. A
 * RemarshalException on the remote path, or a null ServantObject on the local path, makes a method
 * call itself again from the start. CORBA system exceptions leave as RemoteException through
 * Util.mapSystemException, and undeclared application exceptions become UnexpectedException
 * carrying the received repository id.
 */
package org.objectweb.earsample.beans.secusb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _Op_Stub extends Stub implements Op {

    /**
     * The ORB uses these repository ids to check which remote types this stub supports; the shared
     * static array is returned as is, so callers must not change it.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Most derived interface first: Op, then the EJBObject it extends.
     */
    private final static String[] _type_ids = {
            "RMI:org.objectweb.earsample.beans.secusb.Op:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Remote path sends the int as an IDL long (32 bits) and reads nothing back, since buy returns
     * void.
     */
    public void buy(int amount) throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                // Stays null when the call succeeds because the reply carries no value, so the
                // finally block releases a null reply in that case.
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // The true flag asks for a reply, so _invoke waits until the server answers or
                    // fails.
                    org.omg.CORBA.portable.OutputStream _out = _request("buy",true);
                    _out.write_long(amount);
                    _invoke(_out);


                } catch(ApplicationException _exception) {
                    _in = _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // buy declares no application exception, so every exception id read here is
                    // reported as UnexpectedException.
                    throw new UnexpectedException(_exception_id);
                }
                catch(RemarshalException _exception) {
                    // The ORB asks for the request to be sent again; calling the method anew
                    // rebuilds the whole request from the same argument.
                    buy(amount);
                } finally {
                    // Runs on success, on failure and after a remarshal retry, so the reply stream
                    // is always handed back to the ORB.
                    _releaseReply(_in);
                }
            } catch(SystemException ex) {
                // Turns the CORBA system exception into the matching RemoteException subclass and
                // throws it.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Asks the ORB for the in-process servant for operation buy; the first call here loads
            // the Op class and caches it in opClass for later calls.
            ServantObject _so = _servant_preinvoke("buy", opClass != null ? opClass : (opClass = loadClass("org.objectweb.earsample.beans.secusb.Op")));
            if(_so != null) {
                try {

                    ((Op)_so.servant).buy(amount);

                } catch(Throwable ex) {
                    // The exception is copied through the ORB so the caller gets the same copy
                    // semantics as a remote call, then converted to the client-side exception
                    // form.
                    Throwable ex2 = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(ex2);
                } finally {
                    // Must follow every successful _servant_preinvoke, so it sits in finally and
                    // also runs when the servant throws.
                    _servant_postinvoke(_so);
                }
            } else {
                // A null ServantObject means the ORB will not serve this call locally now; the
                // method restarts and checks Util.isLocal again.
                buy(amount);
            }
        }
    }




    // Class references resolved on first use
    static Class ejbHomeClass;
    /**
     * Shared by every local path as the expected servant type.
     */
    static Class opClass;
    /**
     * Used only by remove, to unmarshal a RemoveException value.
     */
    static Class removeExceptionClass;

    /**
     * Requests the EJBHome attribute through the operation name _get_EJBHome.
     */
    public javax.ejb.EJBHome getEJBHome() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome",true);
                    _in = _invoke(_out);
                    // read_Object yields a plain CORBA reference, which narrow turns into an
                    // EJBHome proxy; the EJBHome class is loaded on first use and then cached.
                    return (javax.ejb.EJBHome)PortableRemoteObject.narrow(_in.read_Object(), ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                } catch(ApplicationException _exception) {
                    _in = _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    throw new UnexpectedException(_exception_id);
                }
                catch(RemarshalException _exception) {
                    return getEJBHome();
                } finally {
                    _releaseReply(_in);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("_get_EJBHome", opClass != null ? opClass : (opClass = loadClass("org.objectweb.earsample.beans.secusb.Op")));
            if(_so != null) {
                try {

                    // The servant's result is copied before return so the caller never shares the
                    // servant's object.
                    return (javax.ejb.EJBHome)Util.copyObject(((Op)_so.servant).getEJBHome(), _orb());

                } catch(Throwable ex) {
                    Throwable ex2 = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            } else {
                return getEJBHome();
            }
        }
    }












    /**
     * Uses the CORBA 2.3 stream type because the Handle is read as an abstract interface, which
     * can arrive either as a value or as an object reference.
     */
    public javax.ejb.Handle getHandle() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_handle",true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // read_abstract_interface decides from the stream whether a value or a
                    // reference follows.
                    return (javax.ejb.Handle)_in.read_abstract_interface();
                } catch(ApplicationException _exception) {
                    // The cast keeps _in of the CORBA 2.3 type that its declaration needs.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    throw new UnexpectedException(_exception_id);
                }
                catch(RemarshalException _exception) {
                    return getHandle();
                } finally {
                    _releaseReply(_in);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("_get_handle", opClass != null ? opClass : (opClass = loadClass("org.objectweb.earsample.beans.secusb.Op")));
            if(_so != null) {
                try {

                    return (javax.ejb.Handle)Util.copyObject(((Op)_so.servant).getHandle(), _orb());

                } catch(Throwable ex) {
                    Throwable ex2 = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            } else {
                return getHandle();
            }
        }
    }
    /**
     * The primary key has no fixed type, so it travels as a CORBA any.
     */
    public java.lang.Object getPrimaryKey() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey",true);
                    _in = _invoke(_out);
                    // Util.readAny reads the any and returns its content as a Java object.
                    return (java.lang.Object)Util.readAny(_in);
                } catch(ApplicationException _exception) {
                    _in = _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    throw new UnexpectedException(_exception_id);
                }
                catch(RemarshalException _exception) {
                    return getPrimaryKey();
                } finally {
                    _releaseReply(_in);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("_get_primaryKey", opClass != null ? opClass : (opClass = loadClass("org.objectweb.earsample.beans.secusb.Op")));
            if(_so != null) {
                try {

                    return (java.lang.Object)Util.copyObject(((Op)_so.servant).getPrimaryKey(), _orb());

                } catch(Throwable ex) {
                    Throwable ex2 = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            } else {
                return getPrimaryKey();
            }
        }
    }
    /**
     * The argument is an EJBObject, so it is sent as a remote reference, not by value.
     */
    public boolean isIdentical(javax.ejb.EJBObject arg_0) throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("isIdentical",true);
                    // writeRemoteObject writes a reference for arg_0, exporting or converting it
                    // as needed.
                    Util.writeRemoteObject(_out, arg_0);
                    _in = _invoke(_out);
                    return _in.read_boolean();
                } catch(ApplicationException _exception) {
                    _in = _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    throw new UnexpectedException(_exception_id);
                }
                catch(RemarshalException _exception) {
                    return isIdentical(arg_0);
                } finally {
                    _releaseReply(_in);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("isIdentical", opClass != null ? opClass : (opClass = loadClass("org.objectweb.earsample.beans.secusb.Op")));
            if(_so != null) {
                try {
                    // The argument is copied before the local call so the servant cannot alter the
                    // caller's object, as with real marshalling.
                    javax.ejb.EJBObject arg_0_copy = (javax.ejb.EJBObject) Util.copyObject(arg_0, _orb());

                    return ((Op)_so.servant).isIdentical(arg_0_copy);

                } catch(Throwable ex) {
                    Throwable ex2 = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            } else {
                return isIdentical(arg_0);
            }
        }
    }
    /**
     * The IDL long reply maps to a Java int.
     */
    public int read() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("read",true);
                    _in = _invoke(_out);
                    return _in.read_long();
                } catch(ApplicationException _exception) {
                    _in = _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    throw new UnexpectedException(_exception_id);
                }
                catch(RemarshalException _exception) {
                    return read();
                } finally {
                    _releaseReply(_in);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("read", opClass != null ? opClass : (opClass = loadClass("org.objectweb.earsample.beans.secusb.Op")));
            if(_so != null) {
                try {

                    // The int result is a primitive, so unlike the object results it is returned
                    // without copying.
                    return ((Op)_so.servant).read();

                } catch(Throwable ex) {
                    Throwable ex2 = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            } else {
                return read();
            }
        }
    }
    /**
     * The only operation here with a declared application exception, RemoveException, so its error
     * path checks the exception id before failing.
     */
    public void remove() throws RemoteException, javax.ejb.RemoveException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("remove",true);
                    _invoke(_out);

                } catch(ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // This id marks a marshalled RemoveException; any other id falls through to
                    // UnexpectedException.
                    if(_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        // read_value unmarshals the exception using the RemoveException class,
                        // which is loaded on first use and then cached.
                        throw (javax.ejb.RemoveException)_in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    } else {
                        throw new UnexpectedException(_exception_id);
                    }
                }
                catch(RemarshalException _exception) {
                    remove();
                } finally {
                    _releaseReply(_in);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("remove", opClass != null ? opClass : (opClass = loadClass("org.objectweb.earsample.beans.secusb.Op")));
            if(_so != null) {
                try {

                    ((Op)_so.servant).remove();

                } catch(Throwable ex) {
                    Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                    // The declared RemoveException is rethrown as is; every other throwable is
                    // converted by wrapException.
                    if (ex2 instanceof javax.ejb.RemoveException) {
                        throw (javax.ejb.RemoveException)ex2;
                    }
                    throw Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(_so);
                }

            } else {
                remove();
            }
        }
    }
    /**
     * Class.forName failing with ClassNotFoundException is turned into NoClassDefFoundError, an
     * Error, so the stub methods need not declare it.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
