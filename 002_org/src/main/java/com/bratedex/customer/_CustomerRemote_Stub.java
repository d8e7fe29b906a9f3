/*
 * Implements the customer remote interface on the caller's side over RMI-IIOP by extending the
 * CORBA Stub base. Every method follows one pattern. When Util.isLocal reports the target is not
 * in this process, the method marshals an operation name and arguments into a request, invokes it,
 * and unmarshals either the result or a declared exception. Otherwise it takes the servant
 * directly through _servant_preinvoke, copies values with Util.copyObject, and releases the
 * servant with _servant_postinvoke. The static Class fields at the bottom act as a shared cache
 * that loadClass fills on first use, and all methods read from it.
 */
package com.bratedex.customer;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Each operation string passed to _request and _servant_preinvoke must match the name the
 * receiving side dispatches on. Attribute accessors use the _get_ and _set_ prefixes, and the two
 * overloaded setAddress methods carry their parameter types in the name so the two stay distinct.
 */
public class _CustomerRemote_Stub extends Stub implements CustomerRemote {

	/**
	 * Repository IDs this stub reports, most specific first: the customer interface, then the
	 * EJBObject interface it extends.
	 */
	private static final String[] _type_ids = new String[] {
			"RMI:com.bratedex.customer.CustomerRemote:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	/**
	 * Returns the shared static array itself rather than a copy; the CORBA ObjectImpl base
	 * compares type queries such as _is_a against these IDs.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Resolves a class by name for the lazy caches. A missing class is rethrown as a
	 * NoClassDefFoundError carrying the original message, so callers handle no checked exception.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
    	throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public AddressDO getAddress() throws RemoteException {
		// Remote path: the target is outside this process, so the call is sent through the ORB.
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					// The true flag asks for a reply, so _invoke blocks and returns the reply
					// stream.
					org.omg.CORBA.portable.OutputStream out = _request(
						"_get_address", true);
					in = (InputStream) _invoke(out);
					// Reads a value type whose class comes from addressDOClass. The first call
					// loads and stores it, and later calls reuse the stored Class.
					return (AddressDO) in.read_value(
							addressDOClass != null ? addressDOClass : (addressDOClass = loadClass("com.bratedex.customer.AddressDO")));
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					// This getter declares no application exception, so any exception reply is
					// reported as an UnexpectedException whose message is the repository ID read
					// from the stream.
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					// A RemarshalException tells the client to resend. The method calls itself,
					// which re-checks locality and builds a new request from scratch.
					return getAddress();
				} finally {
					// Runs on success, exception and retry alike, so the reply stream is handed
					// back to the ORB every time.
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				// Converts a CORBA system exception, such as a communication failure, into the
				// matching RemoteException subclass for the caller.
				throw Util.mapSystemException(ex);
			}
		} else {
			// Local path: asks for the servant by operation name and by the interface type it must
			// implement.
			ServantObject _so = _servant_preinvoke(
				"_get_address", customerRemoteClass != null ? customerRemoteClass : (customerRemoteClass = loadClass("com.bratedex.customer.CustomerRemote")));
			// A null result means the servant cannot be used in-process for this call, so the
			// method restarts and may then take the remote path.
			if (_so == null) {
				return getAddress();
			}
			try {
				// The result is copied through the ORB so the caller never shares state with the
				// servant, keeping the by-value behaviour of a remote call.
				return (AddressDO) Util.copyObject(((CustomerRemote) _so.servant)
						.getAddress(), _orb());
			} catch (Throwable ex) {
				// The thrown exception is copied as well. With no checked exception declared, it
				// goes straight to wrapException, whose result is thrown as the client-side
				// exception.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				// Paired with every non-null preinvoke, whatever the servant call did.
				_servant_postinvoke(_so);
			}
		}
	}

	public EJBHome getEJBHome() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request(
							"_get_EJBHome", true);
					in = _invoke(out);
					// The reply holds an object reference, which is narrowed to EJBHome so the
					// caller receives a typed proxy rather than a bare CORBA object.
					return (EJBHome) javax.rmi.PortableRemoteObject.narrow(
							in.read_Object(), ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
				} catch (ApplicationException ex) {
					in = ex.getInputStream();
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					return getEJBHome();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"_get_EJBHome", customerRemoteClass != null ? customerRemoteClass : (customerRemoteClass = loadClass("com.bratedex.customer.CustomerRemote")));
			if (_so == null) {
				return getEJBHome();
			}
			try {
				return (EJBHome) Util.copyObject(((CustomerRemote) _so.servant)
						.getEJBHome(), _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public Handle getHandle() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request(
							"_get_handle", true);
					in = (InputStream) _invoke(out);
					// The handle is read as an abstract interface, which lets the reply carry it
					// either as a value or as an object reference.
					return (Handle) in.read_abstract_interface();
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					return getHandle();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"_get_handle", customerRemoteClass != null ? customerRemoteClass : (customerRemoteClass = loadClass("com.bratedex.customer.CustomerRemote")));
			if (_so == null) {
				return getHandle();
			}
			try {
				return (Handle) Util.copyObject(((CustomerRemote) _so.servant)
						.getHandle(), _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public boolean getHasGoodCredit() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request(
							"_get_hasGoodCredit", true);
					in = _invoke(out);
					// A primitive result is read straight off the stream and needs no class
					// lookup.
					return in.read_boolean();
				} catch (ApplicationException ex) {
					in = ex.getInputStream();
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					return getHasGoodCredit();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"_get_hasGoodCredit", customerRemoteClass != null ? customerRemoteClass : (customerRemoteClass = loadClass("com.bratedex.customer.CustomerRemote")));
			if (_so == null) {
				return getHasGoodCredit();
			}
			try {
				// The boolean result is returned without a copy, since a primitive carries no
				// shared state.
				return ((CustomerRemote) _so.servant).getHasGoodCredit();
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public Name getName() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request(
							"_get_name", true);
					in = (InputStream) _invoke(out);
					// The Name value type is unmarshalled using the cached nameClass, which
					// setName also uses for writing.
					return (Name) in.read_value(
							nameClass != null ? nameClass : (nameClass = loadClass("com.bratedex.customer.Name")));
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					return getName();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"_get_name", customerRemoteClass != null ? customerRemoteClass : (customerRemoteClass = loadClass("com.bratedex.customer.CustomerRemote")));
			if (_so == null) {
				return getName();
			}
			try {
				return (Name) Util.copyObject(((CustomerRemote) _so.servant)
						.getName(), _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public Object getPrimaryKey() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request(
							"_get_primaryKey", true);
					in = _invoke(out);
					// The primary key has no fixed type, so it travels as a CORBA any and readAny
					// rebuilds the Java object from it.
					return Util.readAny(in);
				} catch (ApplicationException ex) {
					in = ex.getInputStream();
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					return getPrimaryKey();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"_get_primaryKey", customerRemoteClass != null ? customerRemoteClass : (customerRemoteClass = loadClass("com.bratedex.customer.CustomerRemote")));
			if (_so == null) {
				return getPrimaryKey();
			}
			try {
				return Util.copyObject(((CustomerRemote) _so.servant)
						.getPrimaryKey(), _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public boolean isIdentical(javax.ejb.EJBObject _obj)
			throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request(
							"isIdentical", true);
					// The argument is written as a remote object reference rather than serialized
					// by value.
					Util.writeRemoteObject(out, _obj);
					in = _invoke(out);
					return in.read_boolean();
				} catch (ApplicationException ex) {
					in = ex.getInputStream();
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					return isIdentical(_obj);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"isIdentical", customerRemoteClass != null ? customerRemoteClass : (customerRemoteClass = loadClass("com.bratedex.customer.CustomerRemote")));
			if (_so == null) {
				return isIdentical(_obj);
			}
			try {
				// The argument is copied before the servant sees it, so any change the servant
				// makes does not reach the caller's object.
				javax.ejb.EJBObject _objCopy = (javax.ejb.EJBObject) Util
						.copyObject(_obj, _orb());
				return ((CustomerRemote) _so.servant).isIdentical(_objCopy);
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public void remove() throws RemoteException, RemoveException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request(
							"remove", true);
					// The void reply is discarded, so in stays null on success and is only set
					// when an exception reply arrives.
					_invoke(out);
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					// A declared exception is recognised by its repository ID and rebuilt from the
					// stream. Any other ID falls through to UnexpectedException.
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (RemoveException) in
								.read_value(
										removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException ex) {
					// Retry for a void method: once the recursive call completes, control falls
					// through the finally block and returns normally.
					remove();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"remove", customerRemoteClass != null ? customerRemoteClass : (customerRemoteClass = loadClass("com.bratedex.customer.CustomerRemote")));
			if (_so == null) {
				// Returning here skips the local try block, which needs a non-null servant.
				remove();
				return;
			}
			try {
				((CustomerRemote) _so.servant).remove();
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				// A declared RemoveException is rethrown as the copied instance. Anything else
				// goes through wrapException.
				if (exCopy instanceof RemoveException)
					throw (RemoveException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public void setAddress(AddressDO addr) throws RemoteException,
			CreateException, NamingException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					// The stream is cast to the CORBA_2_3 type because write_value for value types
					// is defined there.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"setAddress__com_bratedex_customer_AddressDO", true);
					out.write_value(addr,
							addressDOClass != null ? addressDOClass : (addressDOClass = loadClass("com.bratedex.customer.AddressDO")));
					_invoke(out);
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					// This method has two declared checked exceptions, checked by repository ID in
					// this order; an ID matching neither becomes UnexpectedException.
					if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (CreateException) in
								.read_value(
										createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
					} else if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
						throw (NamingException) in
								.read_value(
										namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException ex) {
					setAddress(addr);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"setAddress__com_bratedex_customer_AddressDO", customerRemoteClass != null ? customerRemoteClass : (customerRemoteClass = loadClass("com.bratedex.customer.CustomerRemote")));
			if (_so == null) {
				setAddress(addr);
				return;
			}
			try {
				// The address value is copied before the local servant receives it, so the servant
				// cannot alter the caller's instance.
				AddressDO addrCopy = (AddressDO) Util.copyObject(addr, _orb());
				((CustomerRemote) _so.servant).setAddress(addrCopy);
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof CreateException)
					throw (CreateException) exCopy;
				if (exCopy instanceof NamingException)
					throw (NamingException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public void setAddress(String street, String city, String state, String zip)
			throws RemoteException, CreateException, NamingException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"setAddress__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",
							true);
					// Each String is written as a value, matching the CORBA_WStringValue parts of
					// the operation name. All four writes reuse the one cached stringClass.
					out.write_value(street,
							stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
					out.write_value(city,
							stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
					out.write_value(state,
							stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
					out.write_value(zip,
							stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
					_invoke(out);
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (CreateException) in
								.read_value(
										createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
					} else if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
						throw (NamingException) in
								.read_value(
										namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException ex) {
					setAddress(street, city, state, zip);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"setAddress__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",
					customerRemoteClass != null ? customerRemoteClass : (customerRemoteClass = loadClass("com.bratedex.customer.CustomerRemote")));
			if (_so == null) {
				setAddress(street, city, state, zip);
				return;
			}
			try {
				((CustomerRemote) _so.servant).setAddress(street, city, state,
						zip);
			} catch (Throwable ex) {
				// In this overload the String arguments reach the servant uncopied and only the
				// thrown exception is copied. The two declared types are rethrown as they are
				// before anything else is wrapped.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof CreateException)
					throw (CreateException) exCopy;
				if (exCopy instanceof NamingException)
					throw (NamingException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public void setHasGoodCredit(boolean flag) throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request(
							"_set_hasGoodCredit", true);
					// The flag is the only argument and is written as a plain boolean, so no class
					// lookup is needed.
					out.write_boolean(flag);
					_invoke(out);
				} catch (ApplicationException ex) {
					in = ex.getInputStream();
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					setHasGoodCredit(flag);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"_set_hasGoodCredit", customerRemoteClass != null ? customerRemoteClass : (customerRemoteClass = loadClass("com.bratedex.customer.CustomerRemote")));
			if (_so == null) {
				setHasGoodCredit(flag);
				return;
			}
			try {
				((CustomerRemote) _so.servant).setHasGoodCredit(flag);
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public void setName(Name name) throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"_set_name", true);
					// The Name value is written with its class, the same cached nameClass that
					// getName reads with.
					out.write_value(name,
							nameClass != null ? nameClass : (nameClass = loadClass("com.bratedex.customer.Name")));
					_invoke(out);
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					setName(name);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"_set_name", customerRemoteClass != null ? customerRemoteClass : (customerRemoteClass = loadClass("com.bratedex.customer.CustomerRemote")));
			if (_so == null) {
				setName(name);
				return;
			}
			try {
				// Copied before the local call, like the other value-type arguments.
				Name nameCopy = (Name) Util.copyObject(name, _orb());
				((CustomerRemote) _so.servant).setName(nameCopy);
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	// Lazily resolved class references

		static Class ejbHomeClass;

		/**
		 * The interface type passed to every local _servant_preinvoke call; it is loaded once and
		 * shared by all methods.
		 */
		static Class customerRemoteClass;

		/**
		 * Used only when a remove reply carries a RemoveException.
		 */
		static Class removeExceptionClass;

		/**
		 * Shared by all four String arguments of the four-argument setAddress.
		 */
		static Class stringClass;

		/**
		 * Used by both setAddress variants when a reply carries a CreateException.
		 */
		static Class createExceptionClass;

		/**
		 * Used by both setAddress variants when a reply carries a NamingException.
		 */
		static Class namingExceptionClass;

		/**
		 * Shared by getAddress for reading and by the value-based setAddress for writing.
		 */
		static Class addressDOClass;

		/**
		 * Shared by getName for reading and setName for writing.
		 */
		static Class nameClass;

}
