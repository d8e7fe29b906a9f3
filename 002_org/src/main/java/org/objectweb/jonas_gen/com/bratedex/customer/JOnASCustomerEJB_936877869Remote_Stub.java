/*
 * Forwards each customer-entity call from a client over Java RMI to the server object and returns
 * its result, through one of two invocation paths. The static initializer fills an operations
 * table for the older RemoteCall path. It also probes RemoteRef for the four-argument invoke and,
 * if every reflective Method lookup succeeds, turns on the newer path. Every public method checks
 * the shared useNewInvoke flag. The newer path passes a Method, an argument array and a fixed
 * long. The older path opens a RemoteCall by operations index, writes arguments, invokes, reads
 * the result and calls done.
 */
package org.objectweb.jonas_gen.com.titan.customer;

import com.bratedex.customer.AddressDO;
import com.bratedex.customer.CustomerRemote;
import com.bratedex.customer.Name;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.ejb.EJBObject;

/**
 * Serves as the client-side proxy for both the customer interface and the EJBObject interface;
 * each call goes through the ref field inherited from RemoteStub.
 */
public final class JOnASCustomerEJB_936877869Remote_Stub extends RemoteStub implements CustomerRemote, Remote, EJBObject
{
	
	private static final long serialVersionUID = 2;
	
	/**
	 * Used only on the older path, where it is passed to newCall together with an index into
	 * operations.
	 */
	private static final long interfaceHash = 29483827L;
	
	/**
	 * Written once, in the static initializer, and read by every remote method to pick a path; it
	 * ends true only if the probe and all twelve Method lookups succeeded.
	 */
	private static boolean useNewInvoke;
	
	/**
	 * Indexed by the same number each method passes to newCall, so entry k must describe the
	 * method that passes k: for example getAddress passes 0 and operations[0] holds its signature.
	 */
	private static final Operation[] operations = new Operation[12];
	
	/**
	 * This and the other Method fields are read only on the newer path, so they stay unused
	 * whenever useNewInvoke is false.
	 */
	private static Method $method_getAddress_0;
	
	private static Method $method_getEJBHome_1;
	
	private static Method $method_getHandle_2;
	
	private static Method $method_getHasGoodCredit_3;
	
	private static Method $method_getName_4;
	
	private static Method $method_getPrimaryKey_5;
	
	private static Method $method_isIdentical_6;
	
	private static Method $method_remove_7;
	
	private static Method $method_setAddress_8;
	
	private static Method $method_setAddress_9;
	
	private static Method $method_setHasGoodCredit_10;
	
	private static Method $method_setName_11;
	
	static
	{
		// The slots are filled in no particular order; only the index each string lands in
		// matters, and all twelve slots, 0 to 11, are filled.
		JOnASCustomerEJB_936877869Remote_Stub.operations[1] = new Operation("javax.ejb.EJBHome getEJBHome(");
		JOnASCustomerEJB_936877869Remote_Stub.operations[2] = new Operation("javax.ejb.Handle getHandle(");
		JOnASCustomerEJB_936877869Remote_Stub.operations[9] =
				new Operation(
						"void setAddress(java.lang.String, java.lang.String, java.lang.String, java.lang.String");
		JOnASCustomerEJB_936877869Remote_Stub.operations[4] = new Operation("com.bratedex.customer.Name getName(");
		JOnASCustomerEJB_936877869Remote_Stub.operations[5] = new Operation("java.lang.Object getPrimaryKey(");
		JOnASCustomerEJB_936877869Remote_Stub.operations[6] = new Operation("boolean isIdentical(javax.ejb.EJBObject");
		JOnASCustomerEJB_936877869Remote_Stub.operations[3] = new Operation("boolean getHasGoodCredit(");
		JOnASCustomerEJB_936877869Remote_Stub.operations[8] = new Operation("void setAddress(com.bratedex.customer.AddressDO");
		JOnASCustomerEJB_936877869Remote_Stub.operations[10] = new Operation("void setHasGoodCredit(boolean");
		JOnASCustomerEJB_936877869Remote_Stub.operations[11] = new Operation("void setName(com.bratedex.customer.Name");
		JOnASCustomerEJB_936877869Remote_Stub.operations[7] = new Operation("void remove(");
		JOnASCustomerEJB_936877869Remote_Stub.operations[0] = new Operation("com.bratedex.customer.AddressDO getAddress(");

		try
		{
			// Looks up invoke(Remote, Method, Object[], long); if RemoteRef lacks it,
			// NoSuchMethodException skips every lookup below and the stub uses only newCall.
			final Class $remoteref_class = classForName("java.rmi.server.RemoteRef");
			$remoteref_class.getMethod("invoke", new Class[] { classForName("java.rmi.Remote"),
			        classForName("java.lang.reflect.Method"), classForName("[Ljava.lang.Object;"),
			        Long.TYPE });
			// Set to true before the Method lookups; if any later getMethod throws
			// NoSuchMethodException, the catch resets it to false, so the newer path runs only
			// with all Method fields filled.
			JOnASCustomerEJB_936877869Remote_Stub.useNewInvoke = true;
			JOnASCustomerEJB_936877869Remote_Stub.$method_getAddress_0 =
					classForName("com.bratedex.customer.CustomerRemote")
					        .getMethod("getAddress", new Class[] {});
			JOnASCustomerEJB_936877869Remote_Stub.$method_getEJBHome_1 =
					classForName("javax.ejb.EJBObject").getMethod("getEJBHome", new Class[] {});
			JOnASCustomerEJB_936877869Remote_Stub.$method_getHandle_2 =
					classForName("javax.ejb.EJBObject").getMethod("getHandle", new Class[] {});
			JOnASCustomerEJB_936877869Remote_Stub.$method_getHasGoodCredit_3 =
					classForName("com.bratedex.customer.CustomerRemote").getMethod("getHasGoodCredit",
					        new Class[] {});
			JOnASCustomerEJB_936877869Remote_Stub.$method_getName_4 =
					classForName("com.bratedex.customer.CustomerRemote").getMethod("getName",
					        new Class[] {});
			JOnASCustomerEJB_936877869Remote_Stub.$method_getPrimaryKey_5 =
					classForName("javax.ejb.EJBObject").getMethod("getPrimaryKey", new Class[] {});
			JOnASCustomerEJB_936877869Remote_Stub.$method_isIdentical_6 =
					classForName("javax.ejb.EJBObject").getMethod("isIdentical",
					        new Class[] { classForName("javax.ejb.EJBObject") });
			JOnASCustomerEJB_936877869Remote_Stub.$method_remove_7 =
					classForName("javax.ejb.EJBObject").getMethod("remove", new Class[] {});
			// The two setAddress overloads are told apart only by parameter types: this one takes
			// AddressDO and maps to index 8, the four-String form to index 9.
			JOnASCustomerEJB_936877869Remote_Stub.$method_setAddress_8 =
					classForName("com.bratedex.customer.CustomerRemote").getMethod(
					        "setAddress",
					        new Class[] { classForName("com.bratedex.customer.AddressDO") });
			JOnASCustomerEJB_936877869Remote_Stub.$method_setAddress_9 =
					classForName("com.bratedex.customer.CustomerRemote").getMethod(
					        "setAddress",
					        new Class[] { classForName("java.lang.String"),
					                classForName("java.lang.String"), classForName("java.lang.String"),
					                classForName("java.lang.String") });
			// Boolean.TYPE selects the primitive boolean parameter, so the lookup matches
			// setHasGoodCredit(boolean) and not a Boolean overload.
			JOnASCustomerEJB_936877869Remote_Stub.$method_setHasGoodCredit_10 =
					classForName("com.bratedex.customer.CustomerRemote").getMethod("setHasGoodCredit",
					        new Class[] { Boolean.TYPE });
			JOnASCustomerEJB_936877869Remote_Stub.$method_setName_11 =
					classForName("com.bratedex.customer.CustomerRemote").getMethod(
					        "setName",
					        new Class[] { classForName("com.bratedex.customer.Name") });
		}
		catch (final NoSuchMethodException nsme)
		{
			useNewInvoke = false;	// Don't use new invoke method
		}
	}


	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, an Error; the initializer catches
	 * only NoSuchMethodException, so a missing class fails class initialization instead of falling
	 * back.
	 */
	private static Class classForName(final String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (final ClassNotFoundException cnfe)
		{
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}


	/**
	 * Takes no RemoteRef; every remote method below calls through ref.
	 */
	public JOnASCustomerEJB_936877869Remote_Stub()
	{
	}


	/**
	 * Stores the reference that every remote method delegates to on either path.
	 */
	public JOnASCustomerEJB_936877869Remote_Stub(final RemoteRef ref)
	{
		super(ref);
	}


	// Method from CustomerRemote
	public AddressDO getAddress() throws java.rmi.RemoteException
	{
		try
		{
			// Branch taken on every call; the flag never changes after class initialization.
			if (useNewInvoke)
			{
				// Passes null as the argument array because getAddress has no parameters.
				return (AddressDO) ref.invoke(this,
						JOnASCustomerEJB_936877869Remote_Stub.$method_getAddress_0, null,
						-5555288139513740191L);
			}
			else
			{
				// Index 0 must match the getAddress entry in operations.
				final RemoteCall $call = ref.newCall(this, operations, 0, interfaceHash);
				try
				{
					// Obtained even though nothing is written, keeping the same
					// marshal-then-invoke order as the methods that take arguments.
					$call.getOutputStream();
				}
				catch (final java.io.IOException $e)
				{
					throw new MarshalException("error marshalling arguments", $e);
				}
				// Sends the call and waits for the reply; a failure thrown here is handled by the
				// outer catch clauses, not by the local IOException handlers.
				ref.invoke($call);
				try
				{
					final ObjectInput $istream = $call.getInputStream();
					// A ClassNotFoundException from readObject is not caught locally here, so it
					// reaches the outer Exception clause and becomes UnexpectedException;
					// getPrimaryKey instead maps it to UnmarshalException.
					final AddressDO $result = (AddressDO) $istream.readObject();
					// Called only after the result has been read; if reading throws, done is
					// skipped for this call.
					ref.done($call);
					return $result;
				}
				catch (final java.io.IOException $e)
				{
					throw new UnmarshalException("error unmarshalling return", $e);
				}
			}
		}
		catch (final RuntimeException $e)
		{
			// RuntimeExceptions pass through unchanged; this clause must come before the general
			// Exception clause or they would be wrapped.
			throw $e;
		}
		catch (final java.rmi.RemoteException $e)
		{
			// MarshalException and UnmarshalException are RemoteException subclasses, so they also
			// leave the method unchanged here.
			throw $e;
		}
		catch (final Exception $e)
		{
			// Any remaining checked exception, for example ClassNotFoundException from the older
			// read path, is wrapped because the method declares only RemoteException.
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}


	// Method from EJBObject
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
	{
		try
		{
			if (useNewInvoke)
			{
				return (javax.ejb.EJBHome) ref.invoke(this,
						JOnASCustomerEJB_936877869Remote_Stub.$method_getEJBHome_1, null,
						3163754803894080547L);
			}
			else
			{
				// Index 1 matches the getEJBHome entry in operations.
				final RemoteCall $call = ref.newCall(this, operations, 1, interfaceHash);
				try
				{
					$call.getOutputStream();
				}
				catch (final java.io.IOException $e)
				{
					throw new MarshalException("error marshalling arguments", $e);
				}
				ref.invoke($call);
				try
				{
					final ObjectInput $istream = $call.getInputStream();
					final javax.ejb.EJBHome $result = (javax.ejb.EJBHome) $istream.readObject();
					ref.done($call);
					return $result;
				}
				catch (final java.io.IOException $e)
				{
					throw new UnmarshalException("error unmarshalling return", $e);
				}
			}
		}
		catch (final RuntimeException $e)
		{
			throw $e;
		}
		catch (final java.rmi.RemoteException $e)
		{
			throw $e;
		}
		catch (final Exception $e)
		{
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}


	// Method from EJBObject
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
	{
		try
		{
			if (useNewInvoke)
			{
				return (javax.ejb.Handle) ref.invoke(this,
						JOnASCustomerEJB_936877869Remote_Stub.$method_getHandle_2, null,
						-1299374689989208114L);
			}
			else
			{
				// Index 2 matches the getHandle entry in operations.
				final RemoteCall $call = ref.newCall(this, operations, 2, interfaceHash);
				try
				{
					$call.getOutputStream();
				}
				catch (final java.io.IOException $e)
				{
					throw new MarshalException("error marshalling arguments", $e);
				}
				ref.invoke($call);
				try
				{
					final ObjectInput $istream = $call.getInputStream();
					final javax.ejb.Handle $result = (javax.ejb.Handle) $istream.readObject();
					ref.done($call);
					return $result;
				}
				catch (final java.io.IOException $e)
				{
					throw new UnmarshalException("error unmarshalling return", $e);
				}
			}
		}
		catch (final RuntimeException $e)
		{
			throw $e;
		}
		catch (final java.rmi.RemoteException $e)
		{
			throw $e;
		}
		catch (final Exception $e)
		{
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}


	// Method from CustomerRemote
	public boolean getHasGoodCredit() throws java.rmi.RemoteException
	{

		try
		{
			if (useNewInvoke)
			{
				// The newer path returns the boolean boxed as a Boolean, which is unboxed on the
				// next line.
				final Boolean $result =
						(Boolean) ref.invoke(this,
								JOnASCustomerEJB_936877869Remote_Stub.$method_getHasGoodCredit_3,
								null, -8753398476316697320L);
				return $result.booleanValue();
			}
			else
			{
				final RemoteCall $call = ref.newCall(this, operations, 3, interfaceHash);
				try
				{
					$call.getOutputStream();
				}
				catch (final java.io.IOException $e)
				{
					throw new MarshalException("error marshalling arguments", $e);
				}
				ref.invoke($call);
				try
				{
					final ObjectInput $istream = $call.getInputStream();
					// The older path reads a primitive boolean from the stream instead of an
					// object, matching how the result comes back on that path.
					final boolean $result = $istream.readBoolean();
					ref.done($call);
					return $result;
				}
				catch (final java.io.IOException $e)
				{
					throw new UnmarshalException("error unmarshalling return", $e);
				}
			}
		}
		catch (final RuntimeException $e)
		{
			throw $e;
		}
		catch (final java.rmi.RemoteException $e)
		{
			throw $e;
		}
		catch (final Exception $e)
		{
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}


	// Method from CustomerRemote
	public Name getName() throws java.rmi.RemoteException
	{

		try
		{
			if (useNewInvoke)
			{
				return (Name) ref.invoke(this,
						JOnASCustomerEJB_936877869Remote_Stub.$method_getName_4, null,
						9100280653667083111L);
			}
			else
			{
				// Index 4 matches the getName entry in operations.
				final RemoteCall $call = ref.newCall(this, operations, 4, interfaceHash);
				try
				{
					$call.getOutputStream();
				}
				catch (final java.io.IOException $e)
				{
					throw new MarshalException("error marshalling arguments", $e);
				}
				ref.invoke($call);
				try
				{
					final ObjectInput $istream = $call.getInputStream();
					final Name $result = (Name) $istream.readObject();
					ref.done($call);
					return $result;
				}
				catch (final java.io.IOException $e)
				{
					throw new UnmarshalException("error unmarshalling return", $e);
				}
			}
		}
		catch (final RuntimeException $e)
		{
			throw $e;
		}
		catch (final java.rmi.RemoteException $e)
		{
			throw $e;
		}
		catch (final Exception $e)
		{
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}


	// Method from EJBObject
	public Object getPrimaryKey() throws java.rmi.RemoteException
	{
		try
		{
			if (useNewInvoke)
			{
				// The result is returned as Object with no cast, since the primary key can be of
				// any type.
				return ref.invoke(this,
						JOnASCustomerEJB_936877869Remote_Stub.$method_getPrimaryKey_5, null,
						4840115071604865751L);
			}
			else
			{
				final RemoteCall $call = ref.newCall(this, operations, 5, interfaceHash);
				try
				{
					$call.getOutputStream();
				}
				catch (final java.io.IOException $e)
				{
					throw new MarshalException("error marshalling arguments", $e);
				}
				ref.invoke($call);
				try
				{
					final ObjectInput $istream = $call.getInputStream();
					final Object $result = $istream.readObject();
					ref.done($call);
					return $result;
				}
				catch (final java.io.IOException $e)
				{
					throw new UnmarshalException("error unmarshalling return", $e);
				}
				catch (final ClassNotFoundException $e)
				{
					throw new UnmarshalException("error unmarshalling return", $e);
				}
			}
		}
		catch (final RuntimeException $e)
		{
			throw $e;
		}
		catch (final java.rmi.RemoteException $e)
		{
			throw $e;
		}
		catch (final Exception $e)
		{
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}


	// Method from EJBObject
	public boolean isIdentical(final javax.ejb.EJBObject $param_EJBObject_1)
			throws java.rmi.RemoteException
	{

		try
		{
			if (useNewInvoke)
			{
				// The EJBObject argument goes in a one-element array, and the Boolean result is
				// unboxed below.
				final Boolean $result =
						(Boolean) ref.invoke(this,
								JOnASCustomerEJB_936877869Remote_Stub.$method_isIdentical_6,
								new java.lang.Object[] { $param_EJBObject_1 }, -5909123752501984271L);
				return $result.booleanValue();
			}
			else
			{
				final RemoteCall $call = ref.newCall(this, operations, 6, interfaceHash);
				try
				{
					final ObjectOutput $ostream = $call.getOutputStream();
					// The only argument is written as an object before invoke; the remote side
					// reads it in the same position.
					$ostream.writeObject($param_EJBObject_1);
				}
				catch (final java.io.IOException $e)
				{
					throw new MarshalException("error marshalling arguments", $e);
				}
				ref.invoke($call);
				try
				{
					final ObjectInput $istream = $call.getInputStream();
					final boolean $result = $istream.readBoolean();
					ref.done($call);
					return $result;
				}
				catch (final java.io.IOException $e)
				{
					throw new UnmarshalException("error unmarshalling return", $e);
				}
			}
		}
		catch (final RuntimeException $e)
		{
			throw $e;
		}
		catch (final java.rmi.RemoteException $e)
		{
			throw $e;
		}
		catch (final Exception $e)
		{
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}


	// Method from EJBObject
	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		try
		{
			if (useNewInvoke)
			{
				ref.invoke(this, JOnASCustomerEJB_936877869Remote_Stub.$method_remove_7, null,
						-5013858639939630501L);
			}
			else
			{
				// Index 7 matches the remove entry in operations.
				final RemoteCall $call = ref.newCall(this, operations, 7, interfaceHash);
				try
				{
					$call.getOutputStream();
				}
				catch (final java.io.IOException $e)
				{
					throw new MarshalException("error marshalling arguments", $e);
				}
				ref.invoke($call);
				try
				{
					// No result is read for a void method; done just completes the call.
					ref.done($call);
				}
				catch (final java.io.IOException $e)
				{
					throw new UnmarshalException("error unmarshalling return", $e);
				}
			}
		}
		catch (final RuntimeException $e)
		{
			throw $e;
		}
		catch (final java.rmi.RemoteException $e)
		{
			throw $e;
		}
		catch (final javax.ejb.RemoveException $e)
		{
			// RemoveException is declared by remove, so it is rethrown as is instead of being
			// wrapped.
			throw $e;
		}
		catch (final Exception $e)
		{
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}


	// Method from CustomerRemote
	public void setAddress(final AddressDO $param_AddressDO_1) throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.naming.NamingException
	{

		try
		{
			if (useNewInvoke)
			{
				ref.invoke(this, JOnASCustomerEJB_936877869Remote_Stub.$method_setAddress_8,
						new java.lang.Object[] { $param_AddressDO_1 }, -3762533730895652886L);
			}
			else
			{
				// Index 8 selects the AddressDO overload; the four-String overload uses 9.
				final RemoteCall $call = ref.newCall(this, operations, 8, interfaceHash);
				try
				{
					final ObjectOutput $ostream = $call.getOutputStream();
					$ostream.writeObject($param_AddressDO_1);
				}
				catch (final java.io.IOException $e)
				{
					throw new MarshalException("error marshalling arguments", $e);
				}
				ref.invoke($call);
				try
				{
					ref.done($call);
				}
				catch (final java.io.IOException $e)
				{
					throw new UnmarshalException("error unmarshalling return", $e);
				}
			}
		}
		catch (final RuntimeException $e)
		{
			throw $e;
		}
		catch (final java.rmi.RemoteException $e)
		{
			throw $e;
		}
		catch (final javax.ejb.CreateException $e)
		{
			// CreateException and NamingException are declared by this method, so both pass
			// through unwrapped.
			throw $e;
		}
		catch (final javax.naming.NamingException $e)
		{
			throw $e;
		}
		catch (final Exception $e)
		{
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}


	// Method from CustomerRemote
	public void setAddress(final java.lang.String $param_String_1,
			final java.lang.String $param_String_2, final java.lang.String $param_String_3,
			final java.lang.String $param_String_4) throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.naming.NamingException
	{

		try
		{
			if (useNewInvoke)
			{
				// The four Strings go into the array in parameter order, and that order is the
				// order the remote method receives them in.
				ref.invoke(this, JOnASCustomerEJB_936877869Remote_Stub.$method_setAddress_9,
						new java.lang.Object[] { $param_String_1, $param_String_2, $param_String_3,
								$param_String_4 }, -2359228235852448787L);
			}
			else
			{
				final RemoteCall $call = ref.newCall(this, operations, 9, interfaceHash);
				try
				{
					final ObjectOutput $ostream = $call.getOutputStream();
					// Write order must match parameter order: the first String is written first,
					// and so on through the fourth.
					$ostream.writeObject($param_String_1);
					$ostream.writeObject($param_String_2);
					$ostream.writeObject($param_String_3);
					$ostream.writeObject($param_String_4);
				}
				catch (final java.io.IOException $e)
				{
					throw new MarshalException("error marshalling arguments", $e);
				}
				ref.invoke($call);
				try
				{
					ref.done($call);
				}
				catch (final java.io.IOException $e)
				{
					throw new UnmarshalException("error unmarshalling return", $e);
				}
			}
		}
		catch (final RuntimeException $e)
		{
			throw $e;
		}
		catch (final java.rmi.RemoteException $e)
		{
			throw $e;
		}
		catch (final javax.ejb.CreateException $e)
		{
			throw $e;
		}
		catch (final javax.naming.NamingException $e)
		{
			throw $e;
		}
		catch (final Exception $e)
		{
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}


	// Method from CustomerRemote
	public void setHasGoodCredit(final boolean $param_boolean_1) throws java.rmi.RemoteException
	{

		try
		{
			if (useNewInvoke)
			{
				// The primitive is boxed for the Object[] on the newer path, while the older path
				// below writes it as a raw boolean.
				ref.invoke(this, JOnASCustomerEJB_936877869Remote_Stub.$method_setHasGoodCredit_10,
						new java.lang.Object[] { new Boolean($param_boolean_1) },
						8317784605812972267L);
			}
			else
			{
				final RemoteCall $call = ref.newCall(this, operations, 10, interfaceHash);
				try
				{
					final ObjectOutput $ostream = $call.getOutputStream();
					// Written with writeBoolean, not writeObject, to match the primitive parameter
					// type.
					$ostream.writeBoolean($param_boolean_1);
				}
				catch (final java.io.IOException $e)
				{
					throw new MarshalException("error marshalling arguments", $e);
				}
				ref.invoke($call);
				try
				{
					ref.done($call);
				}
				catch (final java.io.IOException $e)
				{
					throw new UnmarshalException("error unmarshalling return", $e);
				}
			}
		}
		catch (final RuntimeException $e)
		{
			throw $e;
		}
		catch (final java.rmi.RemoteException $e)
		{
			throw $e;
		}
		catch (final Exception $e)
		{
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}


	// Method from CustomerRemote
	public void setName(final Name $param_Name_1) throws java.rmi.RemoteException
	{

		try
		{
			if (useNewInvoke)
			{
				ref.invoke(this, JOnASCustomerEJB_936877869Remote_Stub.$method_setName_11,
						new java.lang.Object[] { $param_Name_1 }, -8854801590171631396L);
			}
			else
			{
				// Index 11 matches the setName entry in operations.
				final RemoteCall $call = ref.newCall(this, operations, 11, interfaceHash);
				try
				{
					final ObjectOutput $ostream = $call.getOutputStream();
					$ostream.writeObject($param_Name_1);
				}
				catch (final java.io.IOException $e)
				{
					throw new MarshalException("error marshalling arguments", $e);
				}
				ref.invoke($call);
				try
				{
					ref.done($call);
				}
				catch (final java.io.IOException $e)
				{
					throw new UnmarshalException("error unmarshalling return", $e);
				}
			}
		}
		catch (final RuntimeException $e)
		{
			throw $e;
		}
		catch (final java.rmi.RemoteException $e)
		{
			throw $e;
		}
		catch (final Exception $e)
		{
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}
}
