/*
 * Client stub for the travel agent home under the standard Java RMI stub model. A static
 * initializer checks whether RemoteRef offers the method-based invoke and, if it does, looks up a
 * Method object for each of the five remote methods. When that lookup succeeds, every call goes
 * through ref.invoke with the Method, its arguments and a per-method hash. Otherwise calls use the
 * older newCall, invoke and done sequence with an operation index and the interface hash.
 * Exceptions are passed through when they are runtime, remote or declared, and any other checked
 * exception is wrapped in UnexpectedException.
 */
package org.objectweb.jonas_gen.com.titan.travelagent;

import com.bratedex.travelagent.TravelAgentHomeRemote;

import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.RemoveException;

/**
 * RemoteStub supplies the inherited ref field that every method below invokes through.
 */
public final class JOnASTravelAgentEJB588454383Home_Stub extends RemoteStub
	implements TravelAgentHomeRemote, Remote, EJBHome {

    /** indentifier for fields serialVersionUID */
    private static final long serialVersionUID = 2L;
    /**
     * Sent on the older call path, and must equal the interfaceHash in the Skel.
     */
    private static final long interfaceHash = 25889610L;
    /**
     * Written only by the static initializer, then read on every call to choose between the two
     * invoke styles.
     */
    private static boolean useNewInvoke;
    private final static Operation[] operations = new Operation[5];
    /**
     * These Method objects are set only when the new invoke is available, and each one is passed
     * to ref.invoke together with that method's hash.
     */
    private static Method s_com_bratedex_travelagent_TravelAgentHomeRemote_create_0;
    private static Method s_javax_ejb_EJBHome_getEJBMetaData_1;
    private static Method s_javax_ejb_EJBHome_getHomeHandle_2;
    private static Method s_javax_ejb_EJBHome_remove_3;
    private static Method s_javax_ejb_EJBHome_remove_4;
    static {
	// Operation order defines the index that each method passes to newCall on the older path, and
	// it matches the Skel's table.
	operations[0] = new Operation("com.bratedex.travelagent.TravelAgentRemote create(");
	operations[1] = new Operation("javax.ejb.EJBMetaData getEJBMetaData(");
	operations[2] = new Operation("javax.ejb.HomeHandle getHomeHandle(");
	operations[3] = new Operation("void remove(java.lang.Object");
	operations[4] = new Operation("void remove(javax.ejb.Handle");

	try {
	    // Probes for RemoteRef.invoke(Remote, Method, Object[], long). If it is missing, the
	    // NoSuchMethodException skips the rest of the block and selects the older path.
	    loadClass("java.rmi.server.RemoteRef").getMethod("invoke", 
	      new Class[] {
		loadClass("java.rmi.Remote"),
		loadClass("java.lang.reflect.Method"),
		loadClass("[Ljava.lang.Object;"),
		long.class
	    });
	    // useNewInvoke is set to true before the interface methods are looked up, so a
	    // NoSuchMethodException from any of those lookups also resets it to false.
	    useNewInvoke = true;
	    s_com_bratedex_travelagent_TravelAgentHomeRemote_create_0 = loadClass("com.bratedex.travelagent.TravelAgentHomeRemote").getMethod("create", new Class[] {});
	    s_javax_ejb_EJBHome_getEJBMetaData_1 = loadClass("javax.ejb.EJBHome").getMethod("getEJBMetaData", new Class[] {});
	    s_javax_ejb_EJBHome_getHomeHandle_2 = loadClass("javax.ejb.EJBHome").getMethod("getHomeHandle", new Class[] {});
	    s_javax_ejb_EJBHome_remove_3 = loadClass("javax.ejb.EJBHome").getMethod("remove", new Class[] {loadClass("java.lang.Object")});
	    s_javax_ejb_EJBHome_remove_4 = loadClass("javax.ejb.EJBHome").getMethod("remove", new Class[] {loadClass("javax.ejb.Handle")});
	} catch (NoSuchMethodException _e) {
	    useNewInvoke = false;
	}
    }

    /**
     * A missing class becomes a NoClassDefFoundError, which fails the static initialization of the
     * stub instead of being caught by the NoSuchMethodException handler.
     */
    private static Class loadClass(String _name) {
	try {
	    return Class.forName(_name);
    	} catch (ClassNotFoundException _e) {
	    throw new NoClassDefFoundError(_e.getMessage());
	}
    }
    public JOnASTravelAgentEJB588454383Home_Stub() {
	super();
    }
    public JOnASTravelAgentEJB588454383Home_Stub(RemoteRef _ref) {
	super(_ref);
    }
    public com.bratedex.travelagent.TravelAgentRemote create()
		throws RemoteException ,
			CreateException {
	try {
	    if (useNewInvoke) {
		// Methods without parameters pass null as the argument array. The long value is the same
		// method hash that the Skel maps to operation 0.
		Object _result = ref.invoke(this,
		    s_com_bratedex_travelagent_TravelAgentHomeRemote_create_0,
		    null,
		    7131133240995222970L);
		return ((com.bratedex.travelagent.TravelAgentRemote) _result);
	    } else {
		// On the older path, the operation index and interface hash identify the method. The
		// output stream is opened even though there are no arguments, before the call is sent.
		RemoteCall _call = ref.newCall(this, operations, 0, interfaceHash);
		try {
		    _call.getOutputStream();
		} catch (java.io.IOException _e) {
		    throw new MarshalException("error marshalling arguments", _e);
		}

		ref.invoke(_call);
		com.bratedex.travelagent.TravelAgentRemote _result;
		try {
		    java.io.ObjectInput _in = _call.getInputStream();
		    _result = ((com.bratedex.travelagent.TravelAgentRemote) _in.readObject());
		    // done is called only after the result has been read, and an I/O failure in either
		    // step is reported as an UnmarshalException.
		    ref.done(_call);
		} catch (java.io.IOException _e) {
		    throw new UnmarshalException("error unmarshalling return", _e);
		}
		return _result;
	    }
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (CreateException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
	}
    }

    public javax.ejb.EJBMetaData getEJBMetaData()
		throws RemoteException {
	try {
	    if (useNewInvoke) {
		// Uses the same two paths as create, with operation index 1 and the hash that the Skel
		// maps to getEJBMetaData.
		Object _result = ref.invoke(this,
		    s_javax_ejb_EJBHome_getEJBMetaData_1,
		    null,
		    6217030353865232067L);
		return ((javax.ejb.EJBMetaData) _result);
	    } else {
		RemoteCall _call = ref.newCall(this, operations, 1, interfaceHash);
		try {
		    _call.getOutputStream();
		} catch (java.io.IOException _e) {
		    throw new MarshalException("error marshalling arguments", _e);
		}

		ref.invoke(_call);
		javax.ejb.EJBMetaData _result;
		try {
		    java.io.ObjectInput _in = _call.getInputStream();
		    _result = ((javax.ejb.EJBMetaData) _in.readObject());
		    ref.done(_call);
		} catch (java.io.IOException _e) {
		    throw new UnmarshalException("error unmarshalling return", _e);
		}
		return _result;
	    }
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
	}
    }

    public javax.ejb.HomeHandle getHomeHandle()
		throws RemoteException {
	try {
	    if (useNewInvoke) {
		// Uses the same two paths as getEJBMetaData, with operation index 2 and its own method
		// hash.
		Object _result = ref.invoke(this,
		    s_javax_ejb_EJBHome_getHomeHandle_2,
		    null,
		    -8748260460775500658L);
		return ((javax.ejb.HomeHandle) _result);
	    } else {
		RemoteCall _call = ref.newCall(this, operations, 2, interfaceHash);
		try {
		    _call.getOutputStream();
		} catch (java.io.IOException _e) {
		    throw new MarshalException("error marshalling arguments", _e);
		}

		ref.invoke(_call);
		javax.ejb.HomeHandle _result;
		try {
		    java.io.ObjectInput _in = _call.getInputStream();
		    _result = ((javax.ejb.HomeHandle) _in.readObject());
		    ref.done(_call);
		} catch (java.io.IOException _e) {
		    throw new UnmarshalException("error unmarshalling return", _e);
		}
		return _result;
	    }
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
	}
    }

    public void remove(Object $_param_Object_1)
		throws RemoteException ,
			RemoveException {
	try {
	    if (useNewInvoke) {
		// The new invoke path takes the arguments as an Object array, here holding just the one
		// parameter.
		Object[] _args = new Object[1];
		_args[0] = ($_param_Object_1);
		ref.invoke(this,
		    s_javax_ejb_EJBHome_remove_3,
		    _args,
		    4460578865329725433L);
	    } else {
		RemoteCall _call = ref.newCall(this, operations, 3, interfaceHash);
		java.io.ObjectOutput _out;
		try {
		    _out = _call.getOutputStream();
		    // The argument is written before ref.invoke sends the call, and the Skel reads it in
		    // case 3.
		    _out.writeObject($_param_Object_1);
		} catch (java.io.IOException _e) {
		    throw new MarshalException("error marshalling arguments", _e);
		}

		ref.invoke(_call);
		try {
		    // There is no return value to read, so done is called straight after invoke to end the
		    // call.
		    ref.done(_call);
		} catch (java.io.IOException _e) {
		    throw new UnmarshalException("error unmarshalling return", _e);
		}
	    }
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (RemoveException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
	}
    }

    public void remove(javax.ejb.Handle $_param_Handle_1)
		throws RemoteException ,
			RemoveException {
	try {
	    if (useNewInvoke) {
		// Follows the same steps as remove(Object), but with the Handle overload's Method, hash
		// and operation index 4.
		Object[] _args = new Object[1];
		_args[0] = ($_param_Handle_1);
		ref.invoke(this,
		    s_javax_ejb_EJBHome_remove_4,
		    _args,
		    1121126102706750000L);
	    } else {
		RemoteCall _call = ref.newCall(this, operations, 4, interfaceHash);
		java.io.ObjectOutput _out;
		try {
		    _out = _call.getOutputStream();
		    _out.writeObject($_param_Handle_1);
		} catch (java.io.IOException _e) {
		    throw new MarshalException("error marshalling arguments", _e);
		}

		ref.invoke(_call);
		try {
		    ref.done(_call);
		} catch (java.io.IOException _e) {
		    throw new UnmarshalException("error unmarshalling return", _e);
		}
	    }
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (RemoveException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
	}
    }
}
