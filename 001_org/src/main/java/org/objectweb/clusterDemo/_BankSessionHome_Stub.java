/*
 * Client-side stub for the BankSessionHome interface over RMI-IIOP; each business method first
 * asks Util.isLocal whether the target lives in this ORB. On the remote path it builds a request,
 * invokes it, reads the reply, maps declared application exceptions by repository id, retries on
 * RemarshalException and always releases the reply. On the local path it borrows the servant
 * through _servant_preinvoke, copies arguments, results and exceptions with Util.copyObject, and
 * always pairs that with _servant_postinvoke. Class objects needed for unmarshalling are cached in
 * static fields that are filled lazily through loadClass.
 */
package org.objectweb.clusterDemo;

import java.rmi.UnexpectedException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _BankSessionHome_Stub 
	extends javax.rmi.CORBA.Stub
	implements org.objectweb.clusterDemo.BankSessionHome
{
	/**
	 * Repository ids returned by _ids, most derived interface first, so the ORB can tell which
	 * interfaces this reference supports.
	 */
	private static final String _type_ids[] = {
		"RMI:org.objectweb.clusterDemo.BankSessionHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};

	/**
	 * Lazily filled Class caches; each use site tests for null and stores the result of loadClass
	 * on first use.
	 */
	static Class class$javax$ejb$EJBMetaData;
	static Class class$org$objectweb$clusterDemo$BankSessionHome;
	static Class class$javax$ejb$RemoveException;

	static Class class$org$objectweb$clusterDemo$BankSession;

	static Class class$javax$ejb$CreateException;

	public String[] _ids ()
	{
		return _type_ids;
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the caching
	 * expressions can call this inline without their own try blocks.
	 */
	static Class loadClass(String className)
	{
		try {
			return Class.forName(className);
		} 
		catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public org.objectweb.clusterDemo.BankSession create ()
		throws javax.ejb.CreateException,java.rmi.RemoteException
	{
		// A false result means the object is in another ORB and the call goes over the wire;
		// otherwise it is dispatched directly to the servant.
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;
				try {
					// The second argument true asks for a reply, which carries either the result
					// or an exception.
					_in = (InputStream)_invoke(_request("create", true));
					// The reply holds an object reference, which must be narrowed to BankSession
					// rather than simply cast.
					org.objectweb.clusterDemo.BankSession __result = (org.objectweb.clusterDemo.BankSession)
							PortableRemoteObject.narrow(
								_in.read_Object(),
								class$org$objectweb$clusterDemo$BankSession != null ? class$org$objectweb$clusterDemo$BankSession : (class$org$objectweb$clusterDemo$BankSession = loadClass("org.objectweb.clusterDemo.BankSession")));
					return __result;
				} 
				catch (ApplicationException ex) {
					_in = (InputStream) ex.getInputStream();
					String _id = _in.read_string();
					// Only the CreateException id is turned back into a typed exception; any other
					// id becomes an UnexpectedException carrying that id.
					if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
						throw (javax.ejb.CreateException) _in.read_value(
							class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = loadClass("javax.ejb.CreateException")));
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rx) {
					// A RemarshalException tells the stub to send the request again; the retry is
					// a recursive call with no count limit.
					return create();
				} finally {
					// Runs on every exit; _in may still be null here if _invoke threw before
					// returning a stream.
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				// Converts the CORBA system exception into the matching java.rmi.RemoteException
				// subtype declared by the interface.
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("create", class$org$objectweb$clusterDemo$BankSessionHome != null ? class$org$objectweb$clusterDemo$BankSessionHome : (class$org$objectweb$clusterDemo$BankSessionHome = 
					_BankSessionHome_Stub.loadClass("org.objectweb.clusterDemo.BankSessionHome")));
			// A null ServantObject means direct dispatch is not possible right now, so the call
			// starts over and isLocal is checked again.
			if (_so == null)
			   return create();
			try {
				org.objectweb.clusterDemo.BankSession __result = null;
				__result = ((org.objectweb.clusterDemo.BankSessionHome)_so.servant).create();
				// The result is copied so the caller gets pass-by-value semantics, as over a
				// remote call, and shares no state with the servant.
				org.objectweb.clusterDemo.BankSession __return =
					(org.objectweb.clusterDemo.BankSession)Util.copyObject(__result, _orb());
				return __return;
			} catch (Throwable ex) {
				// The exception is copied too; a CreateException is rethrown as declared, and
				// anything else is wrapped by Util.wrapException.
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				if(exCopy instanceof javax.ejb.CreateException)
					throw (javax.ejb.CreateException)exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				// Every successful _servant_preinvoke must be matched by this call, even when the
				// servant throws.
				_servant_postinvoke(_so);
			}
		}
	}

	public EJBMetaData getEJBMetaData ()
		throws java.rmi.RemoteException
	{
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;
				try {
					// EJBMetaData is exposed as an attribute, so the operation name takes the
					// _get_ prefix.
					_in = (InputStream)_invoke(_request("_get_EJBMetaData", true));
					// The metadata travels as a value type, so it is read by value with its class
					// rather than as a reference.
					EJBMetaData __result = (EJBMetaData)_in.read_value(
							class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = loadClass("javax.ejb.EJBMetaData")));
					return __result;
				} 
				catch (ApplicationException ex) {
					_in = (InputStream) ex.getInputStream();
					String _id = _in.read_string();
					// No application exceptions are declared for this getter, so any id read here
					// is unexpected.
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rx) {
					return getEJBMetaData();
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("_get_EJBMetaData", class$org$objectweb$clusterDemo$BankSessionHome != null ? class$org$objectweb$clusterDemo$BankSessionHome : (class$org$objectweb$clusterDemo$BankSessionHome = 
					_BankSessionHome_Stub.loadClass("org.objectweb.clusterDemo.BankSessionHome")));
			if (_so == null)
			   return getEJBMetaData();
			try {
				EJBMetaData __result = null;
				__result = ((org.objectweb.clusterDemo.BankSessionHome)_so.servant).getEJBMetaData();
				EJBMetaData __return =
					(EJBMetaData)Util.copyObject(__result, _orb());
				return __return;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public HomeHandle getHomeHandle ()
		throws java.rmi.RemoteException
	{
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;
				try {
					_in = (InputStream)_invoke(_request("_get_homeHandle", true));
					// The handle is sent as an abstract interface, so the stream decides whether
					// it arrives as a reference or a value.
					HomeHandle __result = (HomeHandle)_in.read_abstract_interface();
					return __result;
				} 
				catch (ApplicationException ex) {
					_in = (InputStream) ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rx) {
					return getHomeHandle();
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("_get_homeHandle", class$org$objectweb$clusterDemo$BankSessionHome != null ? class$org$objectweb$clusterDemo$BankSessionHome : (class$org$objectweb$clusterDemo$BankSessionHome = 
					_BankSessionHome_Stub.loadClass("org.objectweb.clusterDemo.BankSessionHome")));
			if (_so == null)
			   return getHomeHandle();
			try {
				HomeHandle __result = null;
				__result = ((org.objectweb.clusterDemo.BankSessionHome)_so.servant).getHomeHandle();
				HomeHandle __return =
					(HomeHandle)Util.copyObject(__result, _orb());
				return __return;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public void remove (Object arg0)
		throws java.rmi.RemoteException,javax.ejb.RemoveException
	{
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;
				try {
					// The operation name carries the parameter type because remove is overloaded
					// and the wire protocol has no overloading.
					OutputStream _out = _request("remove__java_lang_Object", true);
					// A parameter of static type Object is marshalled as a CORBA any.
					Util.writeAny(_out, arg0);
					// The method returns nothing, so the reply is only checked for exceptions; on
					// success _in stays null.
					_invoke(_out);
				} 
				catch (ApplicationException ex) {
					_in = (InputStream) ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (RemoveException) _in.read_value(
							class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException")));
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rx) {
					// After the retry returns, control passes through finally and the method ends
					// normally.
					remove(arg0);
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("remove__java_lang_Object", class$org$objectweb$clusterDemo$BankSessionHome != null ? class$org$objectweb$clusterDemo$BankSessionHome : (class$org$objectweb$clusterDemo$BankSessionHome = 
					_BankSessionHome_Stub.loadClass("org.objectweb.clusterDemo.BankSessionHome")));
			if (_so == null) {
			   remove(arg0);
			   return;
			}
			try {
				// The argument is copied before the servant sees it, so the servant cannot change
				// the caller's object.
				Object arg0Copy =
					Util.copyObject(arg0, _orb());
				((org.objectweb.clusterDemo.BankSessionHome)_so.servant).remove(arg0Copy);
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				if(exCopy instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException)exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public void remove (Handle arg0)
		throws java.rmi.RemoteException,javax.ejb.RemoveException
	{
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;
				try {
					OutputStream _out = _request("remove__javax_ejb_Handle", true);
					// Handle is written as an abstract interface, matching how the server side
					// reads it.
					Util.writeAbstractObject(_out, arg0);
					_invoke(_out);
				} catch (ApplicationException ex) {
					_in = (InputStream) ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (RemoveException) _in.read_value(
							class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException")));
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rx) {
					// The retry resends the whole request with the same handle.
					remove(arg0);
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", class$org$objectweb$clusterDemo$BankSessionHome != null ? class$org$objectweb$clusterDemo$BankSessionHome : (class$org$objectweb$clusterDemo$BankSessionHome = 
					_BankSessionHome_Stub.loadClass("org.objectweb.clusterDemo.BankSessionHome")));
			if (_so == null) {
			   remove(arg0);
			   return;
			}
			try {
				// The copied handle keeps the servant from holding the caller's instance.
				Handle arg0Copy =
					(Handle)Util.copyObject(arg0, _orb());
				((org.objectweb.clusterDemo.BankSessionHome)_so.servant).remove(arg0Copy);
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				if(exCopy instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException)exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
}
