/*
 * Receives CORBA requests for the customer home and turns each one into a call on a home target
 * object, writing the result or exception into the reply stream. _invoke selects the operation by
 * first switching on the length of its name and then comparing the full name. It reads arguments
 * with the matching CORBA read call, calls target, and returns the reply. Checked EJB exceptions
 * become exception replies carrying a repository id. setTarget must supply the target before any
 * request is dispatched, and the class objects used for value marshalling are loaded lazily into
 * static fields.
 */
package org.objectweb.jonas_gen.com.titan.customer;

import com.bratedex.customer.CustomerRemote;

import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;

import org.objectweb.jonas_ejb.container.JHome;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;
import org.omg.PortableServer.Servant;

public class _JOnASCustomerEJB_936877869Home_Tie extends Servant implements Tie
{
	/**
	 * Null until setTarget runs; _invoke dereferences it for every operation.
	 */
	private JOnASCustomerEJB_936877869Home target = null;

	/**
	 * Returned by _all_interfaces for any poa and objectId, so every object this servant serves
	 * reports the same two interfaces.
	 */
	private static final String[] typeIds = {
		"RMI:com.bratedex.customer.CustomerHomeRemote:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};

	public String[] _all_interfaces(final POA poa, final byte[] objectId)
	{
		return typeIds;
	}

	/**
	 * These static fields start null and are filled on first use by the ternaries in _invoke, so
	 * each class is looked up at most once unless threads race, in which case the lookup merely
	 * repeats.
	 */
	static Class integerClass;
	static Class createExceptionClass;
	static Class finderExceptionClass;
	static Class ejbMetaDataClass;
	static Class removeExceptionClass;

	public org.omg.CORBA.portable.OutputStream _invoke(final String method, final InputStream in, final ResponseHandler reply) throws SystemException
	{
		try
		{
			final org.omg.CORBA_2_3.portable.InputStream is = (org.omg.CORBA_2_3.portable.InputStream)in;
			final org.omg.CORBA_2_3.portable.OutputStream out;

			// Switching on length first narrows the string comparisons: "create" has 6 characters,
			// so only case 6 tests it. A name of a listed length that matches nothing falls
			// through the later cases, whose equals tests cannot match a name of a different
			// length, and ends at BAD_OPERATION.
			switch (method.length())
			{
				case 15: // _get_homeHandle
					if (method.equals("_get_homeHandle"))
					{
						// Home-handle and metadata requests are handled by casting target to
						// JHome.
						final javax.ejb.HomeHandle result = ((JHome)target).getHomeHandle();
						final OutputStream replyOut = reply.createReply();
						javax.rmi.CORBA.Util.writeAbstractObject(replyOut, result);
						return replyOut;
					}
				case 16: // findByPrimaryKey, _get_EJBMetaData
					if (method.equals("findByPrimaryKey"))
					{

						// The key arrives as a value type, read against the cached Integer class.
						final Integer arg0 = (Integer)is.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));

						CustomerRemote result;
						try
						{
							result = target.findByPrimaryKey(arg0);
						}
						catch (final FinderException ex)
						{
							// An exception reply first holds the repository id string and then the
							// exception value, so the client can choose its exception type before
							// reading the body.
							final String repid = "IDL:javax/ejb/FinderEx:1.0";
							out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
							out.write_string(repid);
							out.write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
							return out;
						}
						final OutputStream replyOut = reply.createReply();
						javax.rmi.CORBA.Util.writeRemoteObject(replyOut, result);
						return replyOut;
					}
					else if (method.equals("_get_EJBMetaData"))
					{
						final EJBMetaData result = ((JHome)target).getEJBMetaData();
						out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
						out.write_value((java.io.Serializable)result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
						return out;
					}
				case 6: // create
					if (method.equals("create"))
					{

						final Integer arg0 = (Integer)is.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));

						CustomerRemote result;
						try
						{
							result = target.create(arg0);
						}
						catch (final CreateException ex)
						{
							final String repid = "IDL:javax/ejb/CreateEx:1.0";
							out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
							out.write_string(repid);
							out.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
							return out;
						}
						final OutputStream replyOut = reply.createReply();
						javax.rmi.CORBA.Util.writeRemoteObject(replyOut, result);
						return replyOut;
					}
				case 24: // remove__javax_ejb_Handle, remove__java_lang_Object
					if (method.equals("remove__javax_ejb_Handle"))
					{

						// The Handle is read as an abstract interface, while the Object overload
						// below uses readAny because its type is unknown.
						final javax.ejb.Handle arg0 = (javax.ejb.Handle)is.read_abstract_interface();

						try
						{
							target.remove(arg0);
						}
						catch (final RemoveException ex)
						{
							final String repid = "IDL:javax/ejb/RemoveEx:1.0";
							out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
							out.write_string(repid);
							out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
							return out;
						}
						return reply.createReply();
					}
					else if (method.equals("remove__java_lang_Object"))
					{

						final Object arg0 = javax.rmi.CORBA.Util.readAny(is);

						try
						{
							target.remove(arg0);
						}
						catch (final RemoveException ex)
						{
							final String repid = "IDL:javax/ejb/RemoveEx:1.0";
							out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
							out.write_string(repid);
							out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
							return out;
						}
						return reply.createReply();
					}
			}
			// Reached for any name not matched above.
			throw new BAD_OPERATION();
		}
		catch (final SystemException ex)
		{
			// CORBA system exceptions, including the BAD_OPERATION above, go back unchanged; any
			// other Throwable is wrapped in UnknownException.
			throw ex;
		}
		catch (final Throwable ex)
		{
			throw new UnknownException(ex);
		}
	}

	static Class classForName(final String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (final ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public void deactivate()
	{
		try
		{
			// Looks up this servant's id in its own POA and deactivates it; the listed POA
			// exceptions are swallowed, so deactivating an inactive servant has no effect.
			this._poa().deactivate_object(this._poa().servant_to_id(this));
		}
		catch (final WrongPolicy | ObjectNotActive | ServantNotActive ex)
		{
		}
	}

	public Remote getTarget()
	{
		return target;
	}

	public org.omg.CORBA.ORB orb()
	{
		return _orb();
	}

	public void orb(final org.omg.CORBA.ORB orb)
	{
		try
		{
			((org.omg.CORBA_2_3.ORB)orb).set_delegate(this);
		}
		catch (final ClassCastException ex)
		{
			// Any ORB that is not a CORBA_2_3 ORB is rejected with BAD_PARAM, because set_delegate
			// is needed to attach this servant.
			throw new org.omg.CORBA.BAD_PARAM("POA Servant requires an instance of org.omg.CORBA_2_3.ORB");
		}
	}

	public void setTarget(final Remote target)
	{
		// A target that is not the customer home type fails here with ClassCastException.
		this.target = (JOnASCustomerEJB_936877869Home)target;
	}

	public org.omg.CORBA.Object thisObject()
	{
		return _this_object();
	}
}
