/*
 * Client-side RMI stub for the remote EJB component. At class load it probes RemoteRef for the
 * four-argument invoke; when present, each call passes a reflective Method, an argument array and
 * a per-method hash, the same values the skeleton maps to operation numbers. Otherwise each call
 * opens a RemoteCall with its index in the operations table and the interface hash, writes
 * arguments, invokes, reads the result and ends with done. RemoteException and RuntimeException
 * (plus RemoveException for remove) reach the caller unchanged, and any other checked exception is
 * wrapped in UnexpectedException.
 */
package org.objectweb.jonas_gen.jms;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.ejb.EJBObject;

import jms.EjbComp;

public final class JOnASEjbComp_540921107Remote_Stub
    extends RemoteStub
	implements EjbComp, Remote, EJBObject
{
    private static final long serialVersionUID = 2;

    /**
     * Sent with every call on the RemoteCall path and must equal the skeleton's interfaceHash.
     */
    private static final long interfaceHash = 21465667L;

    /**
     * Set once in the static block and read by every call to choose between the two invocation
     * paths.
     */
    private static boolean useNewInvoke;

    /**
     * Each index is the operation number passed to newCall, in the same order as the skeleton's
     * table.
     */
    private static final Operation[] operations = new Operation[6];

    /**
     * These Method fields are read only on the useNewInvoke path, so they are unused when the
     * probe below fails.
     */
    private static java.lang.reflect.Method methodGetEJBHome;
    private static java.lang.reflect.Method methodGetHandle;
    private static java.lang.reflect.Method methodGetPrimaryKey;
    private static java.lang.reflect.Method methodIsIdentical;
    private static java.lang.reflect.Method methodRemove;
    private static java.lang.reflect.Method methodSendMsg;

    static {
	operations[0] = new Operation("javax.ejb.EJBHome getEJBHome(");
	operations[1] = new Operation("javax.ejb.Handle getHandle(");
	operations[2] = new Operation("java.lang.Object getPrimaryKey(");
	operations[3] = new Operation("boolean isIdentical(javax.ejb.EJBObject");
	operations[4] = new Operation("void remove(");
	operations[5] = new Operation("void sendMsg(java.lang.String");
	try {
	    // If RemoteRef has no four-argument invoke, getMethod throws NoSuchMethodException and the
	    // catch sets useNewInvoke to false.
	    classForName("java.rmi.server.RemoteRef").getMethod("invoke",
		new Class[] { classForName("java.rmi.Remote"),
		    classForName("java.lang.reflect.Method"),
		    classForName("[Ljava.lang.Object;"),
		    Long.TYPE });
	    // Set before the Method lookups; if any later lookup throws NoSuchMethodException, the
	    // catch resets it to false, so the Method-based path is chosen only when all six lookups
	    // succeed.
	    useNewInvoke = true;
	    methodGetEJBHome = classForName("javax.ejb.EJBObject").getMethod("getEJBHome");
	    methodGetHandle = classForName("javax.ejb.EJBObject").getMethod("getHandle");
	    methodGetPrimaryKey = classForName("javax.ejb.EJBObject").getMethod("getPrimaryKey");
	    // Methods with parameters need their parameter types for lookup; sendMsg is taken from
	    // jms.EjbComp and the other five from EJBObject.
	    methodIsIdentical = classForName("javax.ejb.EJBObject").getMethod("isIdentical", new Class[] { classForName("javax.ejb.EJBObject") });
	    methodRemove = classForName("javax.ejb.EJBObject").getMethod("remove");
	    methodSendMsg = classForName("jms.EjbComp").getMethod("sendMsg", new Class[] { classForName("java.lang.String") });
	} catch (java.lang.NoSuchMethodException e) {
	    useNewInvoke = false;
	}
    }

    /**
     * A missing class becomes NoClassDefFoundError, an Error, so the static initializer needs no
     * checked-exception handling and loading of this class fails.
     */
    private static Class classForName(String name) {
	try{
	    return Class.forName(name);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
    }

    public JOnASEjbComp_540921107Remote_Stub() {
	super();
    }

    public JOnASEjbComp_540921107Remote_Stub(RemoteRef ref) {
	super(ref);
    }

    public javax.ejb.EJBHome getEJBHome() 
	throws RemoteException
    {
	java.lang.Exception ex;
	try{
	    Object result;
	    if (useNewInvoke) {
		// A null argument array stands for no arguments; the hash tells the skeleton which method
		// to run, mapping there to opnum 0.
		result = ref.invoke(this, methodGetEJBHome, null, 3163754803894080547L);
	    } else {
		// RemoteCall path: index 0 into operations plus the interface hash identify the method;
		// with no arguments the output stream is only opened.
		RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
		    "arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    result = in.readObject();
		    // done is reached only after the result has been read successfully.
		    ref.done(call);
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
		    "return", e);
		}
	    }
	    // A result of the wrong type throws ClassCastException, which the RuntimeException clause
	    // passes on unchanged.
	    return (javax.ejb.EJBHome)result;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    // Checked exceptions not handled above end here, for example a ClassNotFoundException from
	    // readObject, and become UnexpectedException.
	    ex = e;
	}
	throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
    }


    public javax.ejb.Handle getHandle() 
	throws RemoteException
    {
	java.lang.Exception ex;
	try{
	    Object result;
	    if (useNewInvoke) {
		result = ref.invoke(this, methodGetHandle, null, -1299374689989208114L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
		    "arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    result = in.readObject();
		    ref.done(call);
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
		    "return", e);
		}
	    }
	    return (javax.ejb.Handle)result;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    ex = e;
	}
	throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
    }


    public java.lang.Object getPrimaryKey() 
	throws RemoteException
    {
	java.lang.Exception ex;
	try{
	    Object result;
	    if (useNewInvoke) {
		result = ref.invoke(this, methodGetPrimaryKey, null, 4840115071604865751L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
		    "arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    // Unlike getEJBHome, a ClassNotFoundException while reading the key becomes
		    // UnmarshalException, a RemoteException, so it is rethrown as is instead of as
		    // UnexpectedException.
		    result = in.readObject();
		    ref.done(call);
		} catch (java.io.IOException|ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
		    "return", e);
		}
	    }
	    return (java.lang.Object)result;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    ex = e;
	}
	throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
    }


    public boolean isIdentical(javax.ejb.EJBObject $param_EJBObject_1) 
	throws RemoteException
    {
	java.lang.Exception ex;
	try{
	    Object result;
	    if (useNewInvoke) {
		// The one argument is wrapped in a one-element array for the reflective invoke.
		result = ref.invoke(this, methodIsIdentical, new java.lang.Object[]{$param_EJBObject_1}, -5909123752501984271L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_EJBObject_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
		    "arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    // readBoolean's value is boxed into result and unboxed by the cast at the return.
		    result = in.readBoolean();
		    ref.done(call);
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
		    "return", e);
		}
	    }
	    return (boolean)result;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    ex = e;
	}
	throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
    }


    public void remove() 
	throws RemoteException, javax.ejb.RemoveException
    {
	java.lang.Exception ex;
	try{
	    if (useNewInvoke) {
		// The return value of invoke is ignored because remove has no result.
		ref.invoke(this, methodRemove, null, -5013858639939630501L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
		    "arguments", e);
		}
		ref.invoke(call);
		try {
		    // No result to read on this path, so the call is only ended with done.
		    ref.done(call);
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
		    "return", e);
		}
	    }
	    return;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (javax.ejb.RemoveException e) {
	    // RemoveException is declared by remove, so it is passed through; this clause must come
	    // before the general Exception clause, which would otherwise wrap it in
	    // UnexpectedException.
	    throw e;
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    ex = e;
	}
	throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
    }


    public void sendMsg(java.lang.String $param_String_1) 
	throws RemoteException
    {
	java.lang.Exception ex;
	try{
	    if (useNewInvoke) {
		// The message string is wrapped in a one-element array; the hash maps to opnum 5 in the
		// skeleton.
		ref.invoke(this, methodSendMsg, new java.lang.Object[]{$param_String_1}, -6367681438840204858L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // The string is written with writeObject, matching the skeleton's readObject and cast
		    // to String.
		    out.writeObject($param_String_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
		    "arguments", e);
		}
		ref.invoke(call);
		try {
		    ref.done(call);
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
		    "return", e);
		}
	    }
	    return;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    ex = e;
	}
	// Reached only for checked exceptions other than RemoteException, which sendMsg does not
	// declare.
	throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
    }

}
