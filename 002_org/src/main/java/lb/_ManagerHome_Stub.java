/*
 * Implements the lb.ManagerHome interface as an RMI-IIOP client stub that either sends each call
 * over the ORB or, when the target lives in the same process, calls the servant directly. Every
 * method first asks Util.isLocal whether the call stays in this process. On the remote path it
 * writes the arguments into a request, invokes it and reads the reply. Declared exceptions are
 * rebuilt from their repository ids, and CORBA system exceptions are mapped to RemoteException. On
 * the local path, arguments, results and exceptions are copied through Util.copyObject so that
 * caller and servant share no mutable objects, and the servant is always released in a finally
 * block.
 */
package lb;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Inherits the ORB delegate plumbing (_request, _invoke, _servant_preinvoke) from
 * javax.rmi.CORBA.Stub; every call below goes through that delegate.
 */
public class _ManagerHome_Stub
  extends javax.rmi.CORBA.Stub
  implements lb.ManagerHome
{
    
    /**
     * Repository ids for the most derived interface first, then its base, as the ORB expects for
     * type checks such as narrowing.
     */
    private static final String _type_ids[] = {
        "RMI:lb.ManagerHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    
    
    public String[] _ids()
    {
        return _type_ids;
    }
    
    /**
     * Sends the plan number and returns a Manager reference narrowed from the returned CORBA
     * object; only CreateException is rethrown as a checked exception.
     */
    public lb.Manager create(int argPlan)
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // A false result means the target is in another process, so the call is marshalled;
        // otherwise the code falls through to the in-process path below.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.OutputStream $out = null;
                InputStream  $in  = null;
                try {
                    // The true flag asks for a reply, which is needed because a Manager reference
                    // must come back.
                    $out = _request("create", true);
                    // The int is written as a 32-bit IDL long, matching Java int width.
                    $out.write_long(argPlan);
                    $in = (InputStream) _invoke($out);
                    // The class is loaded once and cached in the static field; later calls reuse
                    // it.
                    return (lb.Manager) PortableRemoteObject
                        .narrow($in.read_Object(),
                                managerClass != null ?managerClass
                                                     : (managerClass = loadClass("lb.Manager")));
                } catch(ApplicationException ex) {
                    $in = (InputStream) ex.getInputStream();
                    // A user exception's reply begins with its repository id, which must be read
                    // before the exception body to choose how to decode it.
                    String _id = $in.read_string();
                    if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw ((javax.ejb.CreateException) $in.read_value(createExceptionClass != null ?createExceptionClass
                                                                           : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
                    // Any id other than CreateException's is not declared by this method, so it
                    // surfaces as an UnexpectedException carrying the id.
                    throw new UnexpectedException(_id);
                } catch(RemarshalException ex) {
                    // The ORB asked for the request to be sent again, so the whole call is
                    // repeated from the start, including the locality check.
                    return create(argPlan);
                } finally {
                    _releaseReply($in);
                }
            } catch(SystemException _ex) {
                // Turns a CORBA system exception into the matching RemoteException so callers only
                // see the declared exception types.
                throw Util.mapSystemException(_ex);
            }
        }
        ServantObject _so = _servant_preinvoke("create",
                                               managerHomeClass != null ?managerHomeClass
                                                                        : (managerHomeClass = loadClass("lb.ManagerHome")));
        // A null servant means the in-process call cannot be made now, so the method starts over
        // and may take the remote path instead.
        if(_so == null)
            return create(argPlan);
        try {
            // The result is copied so the caller cannot change objects the servant still holds.
            return (lb.Manager) Util
                .copyObject(((lb.ManagerHome)_so.servant).create(argPlan),
                            _orb());
        } catch(Throwable _ex) {
            // The exception is copied too, keeping the servant's instance separate from the
            // caller's.
            Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
            if(_exCopy instanceof javax.ejb.CreateException)
                throw (javax.ejb.CreateException)_exCopy;
            // Anything other than the declared CreateException is turned into its client-side form
            // by wrapException.
            throw Util.wrapException(_exCopy);
        } finally {
            // Pairs with _servant_preinvoke; it runs even when the servant throws.
            _servant_postinvoke(_so);
        }
    }
    
    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
    if( !Util.isLocal( this ) ) {
            try {
                org.omg.CORBA.portable.OutputStream $out = null;
                InputStream  $in  = null;
                try {
                    // EJBMetaData is exposed as a read-only attribute, so the operation uses the
                    // _get_ attribute name rather than a method name.
                    $out = _request("_get_EJBMetaData", true);
                    $in = (InputStream) _invoke($out);
                    // The metadata comes back as a value type, read with its cached class.
                    return (javax.ejb.EJBMetaData) $in
                    .read_value(ejbMetaDataClass != null ?ejbMetaDataClass
                                                         : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
                } catch(ApplicationException ex) {
                    $in = (InputStream) ex.getInputStream();
                    String _id = $in.read_string();
                    // This method declares no user exceptions, so every application exception id
                    // becomes an UnexpectedException.
                    throw new UnexpectedException(_id);
                } catch(RemarshalException ex) {
                    return getEJBMetaData();
                } finally {
                    _releaseReply($in);
                }
            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        }
        ServantObject _so = _servant_preinvoke("_get_EJBMetaData",
                                               managerHomeClass != null ?managerHomeClass
                                                                        : (managerHomeClass = loadClass("lb.ManagerHome")));
        if(_so == null)
            return getEJBMetaData();
        try {
            return (javax.ejb.EJBMetaData) Util
            .copyObject(((lb.ManagerHome)_so.servant).getEJBMetaData(),
                        _orb());
        } catch(Throwable _ex) {
            Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
            throw Util.wrapException(_exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        if( !Util.isLocal( this ) ) {
            try {
                org.omg.CORBA.portable.OutputStream $out = null;
                InputStream  $in  = null;
                try {
                    $out = _request("_get_homeHandle", true);
                    $in = (InputStream) _invoke($out);
                    // The handle is read as an abstract interface, so the reply may carry either
                    // an object reference or a value.
                    return (javax.ejb.HomeHandle) $in.read_abstract_interface();
                } catch(ApplicationException ex) {
                    $in = (InputStream) ex.getInputStream();
                    String _id = $in.read_string();
                    throw new UnexpectedException(_id);
                } catch(RemarshalException ex) {
                    return getHomeHandle();
                } finally {
                    _releaseReply($in);
                }
            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        }
        ServantObject _so = _servant_preinvoke("_get_homeHandle",
                                               managerHomeClass != null ?managerHomeClass
                                                                        : (managerHomeClass = loadClass("lb.ManagerHome")));
        if(_so == null)
            return getHomeHandle();
        try {
            return (javax.ejb.HomeHandle) Util
                .copyObject(((lb.ManagerHome)_so.servant).getHomeHandle(),
                            _orb());
        } catch(Throwable _ex) {
            Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
            throw Util.wrapException(_exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }
    
    /**
     * Removes by primary key; the operation name carries the parameter type so the server can tell
     * this overload from the Handle one.
     */
    public void remove(Object argPrimaryKey)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                InputStream  _in  = null;
                try {
                    _out = _request("remove__java_lang_Object", true);
                    // Object has no fixed IDL type, so the key is sent as a CORBA any that carries
                    // its own type.
                    Util.writeAny(_out, argPrimaryKey);
                    // The reply of a void call is not read, so _in stays null unless an
                    // application exception arrives.
                    _invoke(_out);
                    return;
                } catch(ApplicationException _ex) {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw ((javax.ejb.RemoveException)_in
                                   .read_value(removeExceptionClass != null ?removeExceptionClass
                                                                            : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                    throw new UnexpectedException(_id);
                } catch(RemarshalException _ex) {
                    // After the retry returns, control leaves the try and reaches the return
                    // below.
                    remove(argPrimaryKey);
                } finally {
                    _releaseReply(_in);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            return;
        }
        ServantObject _so = _servant_preinvoke("remove__java_lang_Object",
                                               managerHomeClass != null ?managerHomeClass
                                                                        : (managerHomeClass = loadClass("lb.ManagerHome")));
        if(_so == null) {
            remove(argPrimaryKey);
            return;
        }
        try {
            // The key is copied before the servant sees it, so a servant that changes the key does
            // not affect the caller's object.
            Object argPrimaryKeyCopy = Util.copyObject(argPrimaryKey,
                                                                  _orb());
            ((lb.ManagerHome)_so.servant).remove(argPrimaryKeyCopy);
        } catch(Throwable _ex) {
            Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
            if(_exCopy instanceof javax.ejb.RemoveException)
                throw (javax.ejb.RemoveException)_exCopy;
            throw Util.wrapException(_exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Removes the bean named by a handle; it follows the same remote and local pattern as the
     * primary-key overload.
     */
    public void remove(javax.ejb.Handle argHandle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                InputStream  _in  = null;
                try {
                    _out = _request("remove__javax_ejb_Handle", true);
                    // A Handle may be a reference or a value, so it is written as an abstract
                    // interface.
                    Util.writeAbstractObject(_out, argHandle);
                    _invoke(_out);
                    return;
                } catch(ApplicationException _ex) {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw ((javax.ejb.RemoveException)_in
                                   .read_value(removeExceptionClass != null ?removeExceptionClass
                                                                            : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                    throw new UnexpectedException(_id);
                } catch(RemarshalException _ex) {
                    remove(argHandle);
                } finally {
                    _releaseReply(_in);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            return;
        }
        ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle",
                                               managerHomeClass != null ?managerHomeClass
                                                                        : (managerHomeClass = loadClass("lb.ManagerHome")));
        if(_so == null) {
            remove(argHandle);
            return;
        }
        try {
            // Copies the handle for the same isolation reason as the primary-key copy above.
            javax.ejb.Handle argHandleCopy = (javax.ejb.Handle)
                Util.copyObject(argHandle, _orb());
            ((lb.ManagerHome)_so.servant).remove(argHandleCopy);
        } catch(Throwable _ex) {
            Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
            if(_exCopy instanceof javax.ejb.RemoveException)
                throw (javax.ejb.RemoveException)_exCopy;
            throw Util.wrapException(_exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }
    
    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so the lazy class
     * lookups inside the stub methods need no extra throws clause.
     */
    static Class loadClass(final String className) {
        try {       
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }        
    }
    
    /**
     * Cached Class objects, each filled in on first use by loadClass and then reused; they are not
     * synchronized, so two threads may each load the same class once.
     */
    static Class ejbMetaDataClass;
    
    static Class managerHomeClass;
    
    static Class removeExceptionClass;
    
    static Class managerClass;
    
    static Class createExceptionClass;
    
    /**
     * Sets no delegate, so one must be attached before any method runs, since every request and
     * servant lookup goes through it.
     */
    public _ManagerHome_Stub() { }
}
