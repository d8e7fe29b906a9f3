/*
 * Client-side proxy for TravelAgentRemote over RMI-IIOP. Each method either marshals its call into
 * a CORBA request and reads the reply, or, when Util.isLocal reports that the target lives in this
 * ORB, calls the servant directly. The remote branch uses _request, _invoke and _releaseReply, and
 * maps CORBA system exceptions to RemoteException. The local branch brackets the servant call with
 * _servant_preinvoke and _servant_postinvoke, and copies arguments, results and exceptions through
 * the ORB so callers see the same by-value behaviour as a remote call. A null servant or a
 * RemarshalException makes the method call itself again.
 */
package com.bratedex.travelagent;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Request and reply plumbing comes from javax.rmi.CORBA.Stub; this class adds one marshalling
 * routine per interface method.
 */
public class _TravelAgentRemote_Stub extends javax.rmi.CORBA.Stub implements com.bratedex.travelagent.TravelAgentRemote
{

    /**
     * Repository IDs for the remote interface and its EJBObject parent, most-derived first. _ids
     * hands out this same array rather than a copy, so callers must not modify it.
     */
    private static final String _type_ids[] = {
        "RMI:com.bratedex.travelagent.TravelAgentRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    @Override  public String[] _ids()
    {
        return _type_ids;
    }

    @Override  public EJBHome getEJBHome()
        throws RemoteException
    {
        // Util.isLocal returns false when the servant is not in this ORB, so the call must go over
        // the wire.
        if(!Util.isLocal(this)) 
        {
            try
            {
                org.omg.CORBA.portable.InputStream _input = null;
                try
                {
                    // The operation name uses the IDL attribute-getter form "_get_EJBHome", and
                    // true asks for a reply.
                    org.omg.CORBA.portable.OutputStream _output = _request("_get_EJBHome", true);
                    _input = _invoke(_output);
                    // read_Object yields a generic CORBA reference, so it is narrowed to EJBHome
                    // rather than cast directly.
                    EJBHome _result = (EJBHome)PortableRemoteObject.narrow(_input.read_Object(), EJBHome.class);
                    return _result;
                }
                catch(ApplicationException _exception)
                {
                    // This operation declares no user exceptions, so any exception id found in the
                    // reply is reported as UnexpectedException.
                    _input = _exception.getInputStream();
                    String _exception_id = _input.read_string();
                    throw new UnexpectedException(_exception_id);
                }
                catch(RemarshalException _exception)
                {
                    // the ORB asked for the request to be sent again
                    return getEJBHome();
                }
                finally
                {
                    // This runs on every path, including when _input is still null because _invoke
                    // threw before a reply was read.
                    _releaseReply(_input);
                }
            }
            catch(SystemException _ex)
            {
                // CORBA system exceptions are translated into RemoteException subtypes, matching
                // the throws clause.
                throw Util.mapSystemException(_ex);
            }
        }
        // preinvoke returns the local servant, or null when the ORB cannot serve this call locally
        // right now.
        ServantObject _so = _servant_preinvoke("_get_EJBHome", TravelAgentRemote.class);
        if(_so != null) 
        {
            try
            {
                TravelAgentRemote _self = (TravelAgentRemote)_so.servant;
                EJBHome $result = _self.getEJBHome();
                // Copying the result through the ORB stops the caller from sharing the servant's
                // object, as a remote call would.
                return (EJBHome)Util.copyObject($result, _orb());
            }
            catch(Throwable _ex)
            {
                // The servant's Throwable is copied first, then turned by wrapException into what
                // the caller should receive.
                throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
            }
            finally
            {
                // Every successful preinvoke must be paired with postinvoke, so it sits in finally
                // and runs even when the servant throws.
                _servant_postinvoke(_so);
            }
        }
        // With no servant available, the method calls itself again; that call rechecks isLocal and
        // may then take the remote path.
        return getEJBHome();
    }

    @Override  public Handle getHandle()
        throws RemoteException
    {
        if(!Util.isLocal(this)) 
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _input = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _output = _request("_get_handle", true);
                    _input = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_output);
                    // Handle is an abstract interface, so it may arrive either as a reference or
                    // as a value. Reading it needs the CORBA_2_3 stream, which is why _input has
                    // that type.
                    Handle _result = (Handle)_input.read_abstract_interface();
                    return _result;
                }
                catch(ApplicationException _exception)
                {
                    _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _input.read_string();
                    throw new UnexpectedException(_exception_id);
                }
                catch(RemarshalException _exception)
                {
                    // the ORB asked for the request to be sent again
                    return getHandle();
                }
                finally
                {
                    _releaseReply(_input);
                }
            }
            catch(SystemException _ex)
            {
                throw Util.mapSystemException(_ex);
            }
        }
        // Same local pattern as getEJBHome: the handle returned by the servant is copied before it
        // reaches the caller.
        ServantObject _so = _servant_preinvoke("_get_handle", TravelAgentRemote.class);
        if(_so != null) 
        {
            try
            {
                TravelAgentRemote _self = (TravelAgentRemote)_so.servant;
                Handle $result = _self.getHandle();
                return (Handle)Util.copyObject($result, _orb());
            }
            catch(Throwable _ex)
            {
                throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        return getHandle();
    }

    @Override  public Object getPrimaryKey()
        throws RemoteException
    {
        if(!Util.isLocal(this)) 
        {
            try
            {
                org.omg.CORBA.portable.InputStream _input = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _output = _request("_get_primaryKey", true);
                    _input = _invoke(_output);
                    // The primary key may be of any serializable type, so it travels as a CORBA
                    // any and is decoded by Util.readAny.
                    Object _result = Util.readAny(_input);
                    return _result;
                }
                catch(ApplicationException _exception)
                {
                    _input = _exception.getInputStream();
                    String _exception_id = _input.read_string();
                    throw new UnexpectedException(_exception_id);
                }
                catch(RemarshalException _exception)
                {
                    // the ORB asked for the request to be sent again
                    return getPrimaryKey();
                }
                finally
                {
                    _releaseReply(_input);
                }
            }
            catch(SystemException _ex)
            {
                throw Util.mapSystemException(_ex);
            }
        }
        ServantObject _so = _servant_preinvoke("_get_primaryKey", TravelAgentRemote.class);
        if(_so != null) 
        {
            try
            {
                TravelAgentRemote _self = (TravelAgentRemote)_so.servant;
                Object $result = _self.getPrimaryKey();
                // The key object is copied so the caller cannot change the servant's own instance.
                return Util.copyObject($result, _orb());
            }
            catch(Throwable _ex)
            {
                throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        return getPrimaryKey();
    }

    @Override  public boolean isIdentical(EJBObject arg0)
        throws RemoteException
    {
        if(!Util.isLocal(this)) 
        {
            try
            {
                org.omg.CORBA.portable.InputStream _input = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _output = _request("isIdentical", true);
                    // The argument is written as a remote object reference, not by value, before
                    // the request is sent.
                    Util.writeRemoteObject(_output, arg0);
                    _input = _invoke(_output);
                    boolean _result = _input.read_boolean();
                    return _result;
                }
                catch(ApplicationException _exception)
                {
                    _input = _exception.getInputStream();
                    String _exception_id = _input.read_string();
                    throw new UnexpectedException(_exception_id);
                }
                catch(RemarshalException _exception)
                {
                    // the ORB asked for the request to be sent again
                    return isIdentical(arg0);
                }
                finally
                {
                    _releaseReply(_input);
                }
            }
            catch(SystemException _ex)
            {
                throw Util.mapSystemException(_ex);
            }
        }
        ServantObject _so = _servant_preinvoke("isIdentical", TravelAgentRemote.class);
        if(_so != null) 
        {
            try
            {
                TravelAgentRemote _self = (TravelAgentRemote)_so.servant;
                // The argument is copied before the servant sees it, so the servant cannot alter
                // the caller's object. The boolean result is a primitive and needs no copy.
                EJBObject arg0_copy = (EJBObject)Util.copyObject(arg0, _orb());
                boolean $result = _self.isIdentical(arg0_copy);
                return $result;
            }
            catch(Throwable _ex)
            {
                throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        return isIdentical(arg0);
    }

    @Override  public String[] listCabins(int arg0, int arg1)
        throws RemoteException
    {
        if(!Util.isLocal(this)) 
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _input = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _output = _request("listCabins", true);
                    // Java int maps to 32-bit IDL long. The order arg0 then arg1 must match the
                    // order in which the server reads them.
                    _output.write_long(arg0);
                    _output.write_long(arg1);
                    _input = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_output);
                    // The String array comes back as a value type, read with the CORBA_2_3
                    // read_value and cast back to String[].
                    String _result[] = (String[])_input.read_value(String[].class);
                    return _result;
                }
                catch(ApplicationException _exception)
                {
                    _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _input.read_string();
                    throw new UnexpectedException(_exception_id);
                }
                catch(RemarshalException _exception)
                {
                    // the ORB asked for the request to be sent again
                    return listCabins(arg0, arg1);
                }
                finally
                {
                    _releaseReply(_input);
                }
            }
            catch(SystemException _ex)
            {
                throw Util.mapSystemException(_ex);
            }
        }
        ServantObject _so = _servant_preinvoke("listCabins", TravelAgentRemote.class);
        if(_so != null) 
        {
            try
            {
                TravelAgentRemote _self = (TravelAgentRemote)_so.servant;
                String $result[] = _self.listCabins(arg0, arg1);
                // The returned array is copied, so changes the caller makes to it never reach the
                // servant's array.
                return(String[])Util.copyObject($result, _orb());
            }
            catch(Throwable _ex)
            {
                throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        // No servant was obtained, so the whole call is retried from the top.
        return listCabins(arg0, arg1);
    }

    @Override  public void remove()
        throws RemoteException, RemoveException
    {
        if(!Util.isLocal(this)) 
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _input = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _output = _request("remove", true);
                    // remove has no result, so the reply stream is not kept; _input stays null
                    // unless an application exception arrives.
                    _invoke(_output);
                }
                catch(ApplicationException _exception)
                {
                    _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _input.read_string();
                    // This is the only user exception the operation declares. A matching id means
                    // the RemoveException value follows in the stream and is rethrown; any other
                    // id becomes UnexpectedException.
                    if(_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)_input.read_value(RemoveException.class);
                    else
                        throw new UnexpectedException(_exception_id);
                }
                catch(RemarshalException _exception)
                {
                    // the ORB asked for the request to be sent again
                    remove();
                }
                finally
                {
                    _releaseReply(_input);
                }
            }
            catch(SystemException _ex)
            {
                throw Util.mapSystemException(_ex);
            }
            // Returning here keeps a completed remote remove from falling through into the local
            // branch.
            return;
        }
        // The local branch mirrors the remote one, but with no result to copy back.
        ServantObject _so = _servant_preinvoke("remove", TravelAgentRemote.class);
        if(_so != null) 
        {
            try
            {
                TravelAgentRemote _self = (TravelAgentRemote)_so.servant;
                _self.remove();
            }
            catch(Throwable _ex)
            {
                // The exception is copied before the instanceof test. RemoveException is rethrown
                // as-is because the interface declares it, while anything else goes through
                // wrapException.
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if(_exCopy instanceof RemoveException)
                    throw (RemoveException)_exCopy;
                else
                    throw Util.wrapException(_exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
            return;
        } else
        {
            // With no servant, the call is retried, which may choose the remote branch this time.
            remove();
            return;
        }
    }
}
