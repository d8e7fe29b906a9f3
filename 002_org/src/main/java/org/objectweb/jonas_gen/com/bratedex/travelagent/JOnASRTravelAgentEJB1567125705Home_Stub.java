/*
 * Client-side Java RMI stub for the travel agent home interface: each of the five home methods
 * forwards its call through the inherited remote reference ref and returns the reply. The static
 * initializer decides once, at class load, which RemoteRef protocol to use. If RemoteRef offers
 * invoke(Remote, Method, Object[], long) and every reflective lookup succeeds, calls go through
 * that single invoke with a cached Method. Otherwise they use newCall with an entry of the
 * operations table, marshal the arguments, invoke the call, unmarshal the result and release the
 * call with done. Both paths pass declared and runtime exceptions through unchanged and wrap any
 * other checked exception in UnexpectedException.
 */
package org.objectweb.jonas_gen.com.titan.travelagent;

import com.bratedex.travelagent.RTravelAgentHomeRemote;

public final class JOnASRTravelAgentEJB1567125705Home_Stub
    extends java.rmi.server.RemoteStub
    implements RTravelAgentHomeRemote, java.rmi.Remote, javax.ejb.EJBHome
{
    private static final long serialVersionUID = 2;

    /**
     * Passed as the interface hash to newCall, and only on the older protocol path; the reflective
     * path sends a per-method hash instead.
     */
    private static final long interfaceHash = 6223775L;

    /**
     * Written only by the static initializer: true once the probe and every Method lookup in its
     * try block succeed, false if any of them throws NoSuchMethodException.
     */
    private static boolean useNewInvoke;
    /**
     * Indexed by the operation number each method passes to newCall: create 0, getEJBMetaData 1,
     * getHomeHandle 2, remove(Object) 3, remove(Handle) 4. Reordering these entries means changing
     * those numbers too.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("com.bratedex.travelagent.RTravelAgentRemote create("),
	new java.rmi.server.Operation("javax.ejb.EJBMetaData getEJBMetaData("),
	new java.rmi.server.Operation("javax.ejb.HomeHandle getHomeHandle("),
	new java.rmi.server.Operation("void remove(java.lang.Object"),
	new java.rmi.server.Operation("void remove(javax.ejb.Handle")
    };

    static {
	try {
	    // Probes for the reflective invoke overload; if it is absent this throws
	    // NoSuchMethodException and control jumps to the catch, skipping the Method lookups below.
	    java.rmi.server.RemoteRef.class.getMethod("invoke", new Class[] {
		java.rmi.Remote.class,
		java.lang.reflect.Method.class,
		java.lang.Object[].class,
		long.class
	    });
    	    useNewInvoke = true;
	    // These Method objects are the ones handed to ref.invoke; each lookup names the interface
	    // that declares the method, so create comes from the home interface and the rest from
	    // EJBHome.
	    $method_create_0 = class$("com.bratedex.travelagent.RTravelAgentHomeRemote").getMethod("create", new Class[] {
	    });
	    $method_getEJBMetaData_1 = class$("javax.ejb.EJBHome").getMethod("getEJBMetaData", new Class[] {
	    });
	    $method_getHomeHandle_2 = class$("javax.ejb.EJBHome").getMethod("getHomeHandle", new Class[] {
	    });
	    $method_remove_3 = class$("javax.ejb.EJBHome").getMethod("remove", new Class[] {
		class$("java.lang.Object")
	    });
	    $method_remove_4 = class$("javax.ejb.EJBHome").getMethod("remove", new Class[] {
		class$("javax.ejb.Handle")
	    });
	} 
	catch (java.lang.NoSuchMethodException e) {
	    // A failure in any later lookup also lands here, so the flag set above is cleared and
	    // every method falls back to newCall.
	    useNewInvoke = false;
	}
    }

    /**
     * Loads a class by name, turning a missing class into a NoClassDefFoundError.
     */
    private static java.lang.Class class$(java.lang.String name) {
	try {
	    return java.lang.Class.forName(name);
	}
	catch (java.lang.ClassNotFoundException e) {
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
    }

    public JOnASRTravelAgentEJB1567125705Home_Stub() {
	super();
    }

    public JOnASRTravelAgentEJB1567125705Home_Stub(java.rmi.server.RemoteRef obj) {
	super(obj);
    }

    public com.bratedex.travelagent.RTravelAgentRemote create()
	throws java.rmi.RemoteException, javax.ejb.CreateException
    {
	try {
	    if (useNewInvoke) {
		// The long argument is the method hash the reflective invoke takes; the null argument
		// array means create sends no parameters.
		Object $result = ref.invoke(this, $method_create_0, null, 387042821102178739L);
		return ((com.bratedex.travelagent.RTravelAgentRemote)$result);
	    } else {
		java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 0, interfaceHash);
		try {
		    // The output stream is obtained even though create has no arguments to write; an
		    // IOException at this point becomes a MarshalException.
		    java.io.ObjectOutput out = call.getOutputStream();
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		com.bratedex.travelagent.RTravelAgentRemote $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = (com.bratedex.travelagent.RTravelAgentRemote) in.readObject();
		    // done is called only after the return value is read, so an IOException while reading
		    // skips it and surfaces as UnmarshalException.
		    ref.done(call);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		return $result;
	    }
	}
	catch (java.rmi.RemoteException | javax.ejb.CreateException | java.lang.RuntimeException e) {
	    // Both invoke forms are declared to throw Exception, so the declared exceptions and
	    // runtime exceptions are rethrown here unchanged and only the remaining checked types
	    // reach the wrapping catch below.
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) e);
	}
    }

    public javax.ejb.EJBMetaData getEJBMetaData()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getEJBMetaData_1, null, 6217030353865232067L);
		return ((javax.ejb.EJBMetaData)$result);
	    } else {
		java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 1, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		javax.ejb.EJBMetaData $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = (javax.ejb.EJBMetaData) in.readObject();
		    ref.done(call);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		return $result;
	    }
	}
	catch (java.rmi.RemoteException | java.lang.RuntimeException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) e);
	}
    }

    public javax.ejb.HomeHandle getHomeHandle()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getHomeHandle_2, null, -8748260460775500658L);
		return ((javax.ejb.HomeHandle)$result);
	    } else {
		java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 2, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		javax.ejb.HomeHandle $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = (javax.ejb.HomeHandle) in.readObject();
		    ref.done(call);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		return $result;
	    }
	}
	catch (java.rmi.RemoteException | java.lang.RuntimeException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) e);
	}
    }

    public void remove(java.lang.Object $param_Object_1)
	throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
	try {
	    if (useNewInvoke) {
		// The single parameter travels in the argument array; the returned value is ignored
		// because remove is void.
		Object $result = ref.invoke(this, $method_remove_3, new java.lang.Object[] {$param_Object_1}, 4460578865329725433L);
	    } else {
		java.rmi.server.RemoteCall call = this.ref.newCall((java.rmi.server.RemoteObject) this, operations, 3, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Object_1);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
		    // No return value is read for a void method; done only releases the call, and an
		    // IOException from it is reported as UnmarshalException.
		    this.ref.done(call);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
	    }
	}
	catch (java.rmi.RemoteException | javax.ejb.RemoveException | java.lang.RuntimeException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) e);
	}
    }

    public void remove(javax.ejb.Handle $param_Handle_1)
	throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_remove_4, new java.lang.Object[] {$param_Handle_1}, 1121126102706750000L);
	    } else {
		java.rmi.server.RemoteCall call = this.ref.newCall((java.rmi.server.RemoteObject) this, operations, 4, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Handle_1);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
		    this.ref.done(call);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
	    }
	}
	catch (java.rmi.RemoteException | javax.ejb.RemoveException | java.lang.RuntimeException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", (java.lang.Exception) e);
	}
    }

    /**
     * Cached Method objects for the reflective path; they are read only when useNewInvoke is true,
     * which can only happen after all five have been assigned.
     */
    private static java.lang.reflect.Method $method_create_0;

    private static java.lang.reflect.Method $method_getEJBMetaData_1;

    private static java.lang.reflect.Method $method_getHomeHandle_2;

    private static java.lang.reflect.Method $method_remove_3;

    private static java.lang.reflect.Method $method_remove_4;

}
