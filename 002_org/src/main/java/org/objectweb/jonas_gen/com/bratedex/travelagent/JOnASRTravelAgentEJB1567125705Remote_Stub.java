/*
 * Client-side proxy for the remote bean: every method forwards its call through the RemoteRef
 * inherited from RemoteStub. A static initializer checks whether RemoteRef offers the reflective
 * invoke(Remote, Method, Object[], long). If it does, each call passes a cached Method and a
 * per-method hash. Otherwise each call falls back to the stream protocol: newCall with the
 * operation index and interfaceHash, write arguments, invoke, read the result, then done. Hashes,
 * indexes and argument order must match the server dispatcher. Runtime and remote exceptions pass
 * through unchanged, and other checked exceptions a method does not declare are wrapped in
 * UnexpectedException.
 */
package org.objectweb.jonas_gen.com.titan.travelagent;

import com.bratedex.travelagent.RTravelAgentRemote;

import java.io.IOException;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public final class JOnASRTravelAgentEJB1567125705Remote_Stub extends RemoteStub
    implements RTravelAgentRemote, Remote, EJBObject
{
    private static final long serialVersionUID = 2L;
    
    /**
     * Sent with every index-based call; the dispatcher rejects the call unless its own value is
     * equal.
     */
    private static final long interfaceHash = 25455341L;
    
    /**
     * Set once by the static initializer; it selects the protocol for every call made through this
     * class.
     */
    private static boolean useNewInvoke;
    
    /**
     * The position of each entry is the index passed to newCall and must match the dispatcher's
     * table.
     */
    private static final Operation[] operations = {
	new Operation("javax.ejb.EJBHome getEJBHome("),
	new Operation("javax.ejb.Handle getHandle("),
	new Operation("java.lang.Object getPrimaryKey("),
	new Operation("boolean isIdentical(javax.ejb.EJBObject"),
	new Operation("java.lang.String[] listCabins(int, int"),
	new Operation("void remove(")
    };
    
    /**
     * Filled in the same try block, after useNewInvoke is set; they are read only on the
     * reflective path.
     */
    private static Method $method_getEJBHome_0;
    private static Method $method_getHandle_1;
    private static Method $method_getPrimaryKey_2;
    private static Method $method_isIdentical_3;
    private static Method $method_listCabins_4;
    private static Method $method_remove_5;
    
    public JOnASRTravelAgentEJB1567125705Remote_Stub() {}
    public JOnASRTravelAgentEJB1567125705Remote_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError so the lookups in the static
     * initializer need no checked-exception handling.
     */
    private static Class classForName(String className) 
    {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    
    static {
	try {
	    // Only the presence of the four-argument invoke is probed; NoSuchMethodException selects
	    // the stream path for all calls.
	    RemoteRef.class.getMethod("invoke",   new Class[] {classForName("java.rmi.Remote"),classForName("java.lang.reflect.Method"),classForName("[Ljava.lang.Object;"), Long.TYPE});
	    useNewInvoke = true;
	    
	    // Each Method is looked up on the interface that declares it, EJBObject or the remote
	    // interface, with its exact parameter types.
	    $method_getEJBHome_0 = classForName("javax.ejb.EJBObject").getMethod("getEJBHome", new Class[]{});
	    $method_getHandle_1 = classForName("javax.ejb.EJBObject").getMethod("getHandle", new Class[]{});
	    $method_getPrimaryKey_2 = classForName("javax.ejb.EJBObject").getMethod("getPrimaryKey", new Class[]{});
	    $method_isIdentical_3 = classForName("javax.ejb.EJBObject").getMethod("isIdentical", new Class[] { classForName("javax.ejb.EJBObject")});
	    $method_listCabins_4 = classForName("com.bratedex.travelagent.RTravelAgentRemote").getMethod("listCabins", new Class[] { java.lang.Integer.TYPE,java.lang.Integer.TYPE});
	    $method_remove_5 = classForName("javax.ejb.EJBObject").getMethod("remove", new Class[]{});
	} catch (NoSuchMethodException e) {
	    useNewInvoke = false;
	}
    }
    
    
    // methods from javax.ejb.EJBObject
    public EJBHome getEJBHome()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// A no-argument method passes null as the argument array; the hash must equal the one the
		// dispatcher maps to opnum 0.
		return (EJBHome) ref.invoke(this,
					    $method_getEJBHome_0, null, 3163754803894080547L);
	    }
	    // Index 0 selects getEJBHome in the dispatcher's table.
	    RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
	    try {
		// There is nothing to write, but the output stream is opened before ref.invoke, as the
		// stream protocol expects.
		call.getOutputStream();
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    EJBHome $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$result = (EJBHome) in.readObject();
		// done is called only after the result has been read; if the read fails, done is not
		// reached.
		ref.done(call);
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    }
	    return $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public Handle getHandle()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return (Handle) ref.invoke(this,
					   $method_getHandle_1, null, -1299374689989208114L);
	    }
	    RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
	    try {
		call.getOutputStream();
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    Handle $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$result = (Handle) in.readObject();
		ref.done(call);
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    }
	    return $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public java.lang.Object getPrimaryKey()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return (java.lang.Object) ref.invoke(this,
						     $method_getPrimaryKey_2, null, 4840115071604865751L);
	    }
	    RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
	    try {
		call.getOutputStream();
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    java.lang.Object $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$result = (java.lang.Object) in.readObject();
		ref.done(call);
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    }
	    return $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public boolean isIdentical(EJBObject $param_EJBObject_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The reflective path returns the result boxed as a Boolean, which is unwrapped here.
		return ((Boolean) ref.invoke(this,
					     $method_isIdentical_3, new Object[] { $param_EJBObject_1}, -5909123752501984271L)).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject($param_EJBObject_1);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    boolean $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		// Read as a primitive to match the dispatcher's writeBoolean.
		$result = in.readBoolean();
		ref.done(call);
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    }
	    return $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // methods from com.bratedex.travelagent.RTravelAgentRemote
    public java.lang.String[] listCabins(int $param_int_1, int $param_int_2)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return (java.lang.String[]) ref.invoke(this,
						       $method_listCabins_4, new Object[] { new Integer($param_int_1), new Integer($param_int_2)}, 1732784183590848713L);
	    }
	    RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		// Write order fixes argument order, since the dispatcher reads the first int as the first
		// argument.
		out.writeInt($param_int_1);
		out.writeInt($param_int_2);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    java.lang.String[] $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$result = (java.lang.String[]) in.readObject();
		ref.done(call);
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    }
	    return $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // methods from javax.ejb.EJBObject
    public void remove()
	throws RemoteException, RemoveException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this,
			   $method_remove_5, null, -5013858639939630501L);
		// The method is void, so the value returned by invoke is ignored.
		return;
	    }
	    RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
	    try {
		call.getOutputStream();
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    try {
		// There is no result to read, so done completes the call; an IOException from done is
		// reported as UnmarshalException.
		ref.done(call);
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (RemoveException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
