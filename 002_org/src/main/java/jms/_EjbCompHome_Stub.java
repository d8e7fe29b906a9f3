/*
 * Acts as the client-side RMI-IIOP proxy for EjbCompHome. Each home call becomes either a remote
 * CORBA request or a direct call on a servant in the same process. Every method first asks
 * Util.isLocal. On the remote path it builds a request with _request, sends it with _invoke, reads
 * the reply, maps application and system exceptions back to Java types, and resends when the ORB
 * signals a remarshal. On the local path it gets the servant with _servant_preinvoke and copies
 * arguments, results and thrown exceptions through Util.copyObject to keep remote-call value
 * semantics. It then hands the servant back with _servant_postinvoke. Class objects needed for
 * narrowing and value reads are resolved lazily and cached in static fields shared by all
 * instances.
 */
package jms;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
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
 * Implements EjbCompHome through the inherited Stub machinery, so an instance needs its delegate
 * set by the ORB before any method can send a request.
 */
public class _EjbCompHome_Stub
    extends Stub
    implements EjbCompHome
{

    /**
     * Leaves the stub unconnected; the delegate is supplied afterwards, for example when a
     * reference is unmarshalled or narrowed.
     */
    public _EjbCompHome_Stub()
    {
    }

    /**
     * Returns the repository ids this stub claims, most derived interface first, which the ORB
     * consults for type checks and narrowing; the shared array is returned directly, so callers
     * must not modify it.
     */
    public String[] _ids()
    {
        return _ejb_ids;
    }

    /**
     * Loads a class by name; used to fill the cached class fields below.
     */
    static Class class$(String s)
    {
        try
        {
            // Turning the checked ClassNotFoundException into NoClassDefFoundError lets the lazy
            // cache expressions call this inline without a throws clause; a missing class surfaces
            // as an Error on first use.
            return Class.forName(s);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public jms.EjbComp create()
        throws CreateException, RemoteException
    {
        // Decided per call, so one stub can take the colocated path in one call and the remote
        // path in another.
        if(!Util.isLocal(this)) {
            try
            {
                // Declared outside the inner try so the finally block can release whatever reply
                // stream was obtained; it stays null if _request or _invoke throws before a reply
                // is read.
                InputStream _in_stream = null;
                try
                {
                    // The true flag asks for a two-way call, so _invoke waits for the server's
                    // reply or exception.
                    OutputStream _out_stream = (OutputStream) _request("create", true);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                    // The reply holds an object reference; narrow checks it against EjbComp, with
                    // that Class cached on first use.
                    return (EjbComp)PortableRemoteObject.narrow(
                        _in_stream.read_Object(), class$jms$EjbComp != null ? class$jms$EjbComp : (class$jms$EjbComp = class$("jms.EjbComp"))
                    );
                }
                catch(ApplicationException ex)
                {
                    // A declared exception arrives as an ApplicationException whose stream starts
                    // with the exception's repository id, which is read first to decide how to
                    // unmarshal the rest.
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String _id = _in_stream.read_string();
                    // Only CreateException is declared for create, so just that id is rebuilt as a
                    // value and rethrown; any other id becomes an UnexpectedException carrying the
                    // id.
                    if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException)_in_stream.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                    else
                        throw new UnexpectedException(_id);
                }
                catch(RemarshalException _ex)
                {
                    // RemarshalException means the ORB wants the request sent again, as after a
                    // location forward; calling create again rebuilds the request from scratch.
                    return create();
                }
                finally
                {
                    // Runs after the result is read or the exception built, handing the reply
                    // buffer back to the ORB.
                    _releaseReply(_in_stream);
                }
            }
            catch(SystemException ex)
            {
                // CORBA system exceptions such as COMM_FAILURE are mapped to RemoteException
                // types, matching the throws clause callers rely on.
                throw Util.mapSystemException(ex);
            }
        } else {

            // Asks the ORB for the colocated servant for this operation, naming the interface it
            // must implement.
            ServantObject so = _servant_preinvoke("create", class$jms$EjbCompHome != null ? class$jms$EjbCompHome : (class$jms$EjbCompHome = class$("jms.EjbCompHome")));
            // Without a ServantObject the local call cannot go ahead, so the method is entered
            // again and isLocal is asked anew.
            if(so == null)
                return create();
            try {
                // The result is copied through the ORB so the caller gets its own instance, as it
                // would after a remote call.
                java.lang.Object _value = Util.copyObject(((EjbCompHome)so.servant).create(), _orb());
                return(EjbComp)_value;
            }
            catch(Throwable throwable) {
                // Exceptions are copied too; a CreateException is rethrown as declared, and
                // anything else is turned by wrapException into the matching client-side
                // exception.
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                if(throwable1 instanceof CreateException)
                    throw (CreateException)throwable1;
                else
                    throw Util.wrapException(throwable1);
            }
            finally {
                // Balances _servant_preinvoke and must run even when the servant throws.
                _servant_postinvoke(so);
            }
        }
    }

    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        if(!Util.isLocal(this)) {
            try
            {
                InputStream _in_stream = null;
                try
                {
                    // The getter is sent under the attribute-read name _get_EJBMetaData used by
                    // the RMI-IIOP mapping, so the server treats it as an attribute get.
                    OutputStream _out_stream = (OutputStream) _request("_get_EJBMetaData", true);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                    // Metadata comes back as a serialized value, not a reference, so it is read
                    // with read_value instead of being narrowed.
                    return (EJBMetaData)_in_stream.read_value(
                        class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData"))
                    );
                }
                catch(ApplicationException ex)
                {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String _id = _in_stream.read_string();
                    // No application exceptions are declared here, so any id received becomes an
                    // UnexpectedException.
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _ex)
                {
                    return getEJBMetaData();
                }
                finally
                {
                    _releaseReply(_in_stream);
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        } else {

            ServantObject so = _servant_preinvoke("_get_EJBMetaData", class$jms$EjbCompHome != null ? class$jms$EjbCompHome : (class$jms$EjbCompHome = class$("jms.EjbCompHome")));
            if(so == null)
                return getEJBMetaData();
            try {
                java.lang.Object _value = Util.copyObject(((EjbCompHome)so.servant).getEJBMetaData(), _orb());
                return(EJBMetaData)_value;
            }
            catch(Throwable throwable) {
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                // Every servant exception is wrapped, since this method declares only
                // RemoteException.
                throw Util.wrapException(throwable1);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        if(!Util.isLocal(this)) {
            try
            {
                InputStream _in_stream = null;
                try
                {
                    // Also an attribute-read name, derived from the getHomeHandle getter.
                    OutputStream _out_stream = (OutputStream) _request("_get_homeHandle", true);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                    // HomeHandle is an abstract interface, so the reply may hold either a
                    // reference or a value; read_abstract_interface decodes whichever was sent.
                    return (HomeHandle)_in_stream.read_abstract_interface();
                }
                catch(ApplicationException ex)
                {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _ex)
                {
                    return getHomeHandle();
                }
                finally
                {
                    _releaseReply(_in_stream);
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        } else {

            ServantObject so = _servant_preinvoke("_get_homeHandle", class$jms$EjbCompHome != null ? class$jms$EjbCompHome : (class$jms$EjbCompHome = class$("jms.EjbCompHome")));
            if(so == null)
                return getHomeHandle();
            try {
                java.lang.Object _value = Util.copyObject(((EjbCompHome)so.servant).getHomeHandle(), _orb());
                return(HomeHandle)_value;
            }
            catch(Throwable throwable) {
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    public void remove(java.lang.Object obj)
        throws RemoteException, RemoveException
    {
        if(!Util.isLocal(this)) {
            try
            {
                InputStream _in_stream = null;
                // The void remove calls resend in a loop instead of by recursion; the flag starts
                // true to force one attempt and is set again only on RemarshalException.
                boolean _doRemarshal = true;
                while(_doRemarshal) {
                    _doRemarshal = false;
                    try
                    {
                        // Each overload has its own operation name so the server can tell
                        // remove(Object) from remove(Handle).
                        OutputStream _out_stream = (OutputStream) _request("remove__java_lang_Object", true);
                        // An argument of type Object is marshalled as a CORBA any, carrying its
                        // runtime type with the value.
                        Util.writeAny(_out_stream, obj);
                        // Nothing is read from a void reply, so on success no stream is kept.
                        _invoke(_out_stream);
                    }
                    catch(ApplicationException ex)
                    {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String _id = _in_stream.read_string();
                        // Only RemoveException is declared, so just that id is rebuilt as a value;
                        // any other id becomes an UnexpectedException.
                        if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (RemoveException)_in_stream.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                        else
                            throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException _ex)
                    {
                        _doRemarshal = true;
                    }
                    finally
                    {
                        // Releases the reply stream taken while handling an application exception.
                        _releaseReply(_in_stream);
                    }
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        } else {

            ServantObject so = _servant_preinvoke("remove__java_lang_Object", class$jms$EjbCompHome != null ? class$jms$EjbCompHome : (class$jms$EjbCompHome = class$("jms.EjbCompHome")));
            if(so == null) {
                // Without a servant the call is repeated from the top, then the method returns
                // since remove has no result.
                remove(obj);
                return;
            }
            try
            {
                // The argument is copied before the servant sees it, so changes made on the server
                // side do not reach the caller's object.
                java.lang.Object value = Util.copyObject(obj, _orb());
                ((EjbCompHome)so.servant).remove(value);
            }
            catch(Throwable throwable)
            {
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                // Keeps the declared RemoveException type; other throwables are wrapped as
                // client-side exceptions.
                if(throwable1 instanceof RemoveException)
                    throw (RemoveException)throwable1;
                else
                    throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        if(!Util.isLocal(this)) {
            try
            {
                InputStream _in_stream = null;
                boolean _doRemarshal = true;
                while(_doRemarshal) {
                    _doRemarshal = false;
                    try
                    {
                        OutputStream _out_stream = (OutputStream) _request("remove__javax_ejb_Handle", true);
                        // The handle is written as an abstract object, encoded as a reference or a
                        // value depending on its runtime type.
                        Util.writeAbstractObject(_out_stream, handle);
                        _invoke(_out_stream);
                    }
                    catch(ApplicationException ex)
                    {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String _id = _in_stream.read_string();
                        if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (RemoveException)_in_stream.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                        else
                            throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException _ex)
                    {
                        _doRemarshal = true;
                    }
                    finally
                    {
                        _releaseReply(_in_stream);
                    }
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        } else {

            ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", class$jms$EjbCompHome != null ? class$jms$EjbCompHome : (class$jms$EjbCompHome = class$("jms.EjbCompHome")));
            if(so == null) {
                remove(handle);
                return;
            }
            try
            {
                // The copy is cast back to Handle so the servant's remove(Handle) overload is
                // chosen, not remove(Object).
                Handle value = (Handle)Util.copyObject(handle, _orb());
                ((EjbCompHome)so.servant).remove(value);
            }
            catch(Throwable throwable)
            {
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                if(throwable1 instanceof RemoveException)
                    throw (RemoveException)throwable1;
                else
                    throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Order matters: the first id is the most derived interface, followed by EJBHome, and _ids
     * returns this array as is.
     */
    private static final String _ejb_ids[] = {
        "RMI:jms.EjbCompHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    /**
     * Cached Class objects filled on first use through class$; they are unsynchronized, so two
     * threads may both load one, and each still gets the same class.
     */
    static Class class$javax$ejb$EJBMetaData;
    static Class class$jms$EjbCompHome;
    static Class class$javax$ejb$RemoveException;
    static Class class$jms$EjbComp;
    static Class class$javax$ejb$CreateException;

}
