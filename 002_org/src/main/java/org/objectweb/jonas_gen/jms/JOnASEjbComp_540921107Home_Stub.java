/*
 * Client-side proxy for the home interface, sending each call through the inherited remote
 * reference ref. The static initializer picks the call path once. If RemoteRef has the reflective
 * invoke(Remote, Method, Object[], long), each method passes its cached Method, its arguments and
 * a per-method hash. Otherwise it opens a call by operation index and interfaceHash, writes the
 * arguments, invokes, reads any return value and calls done. Declared checked exceptions and
 * runtime exceptions pass through unchanged, while any other checked exception is wrapped in
 * UnexpectedException. The indices and hashes match the skeleton's.
 */
package org.objectweb.jonas_gen.jms;

public final class JOnASEjbComp_540921107Home_Stub extends java.rmi.server.RemoteStub
	implements jms.EjbCompHome,
	    java.rmi.Remote, javax.ejb.EJBHome
{
	private static final long serialVersionUID = 2L;

	private static final long interfaceHash = 181086L;

	/**
	 * Written only by the static initializer and read by every remote method to choose the call
	 * path.
	 */
	private static boolean useNewInvoke;
    private static final java.rmi.server.Operation[] operations = new java.rmi.server.Operation[5];

    static {
	operations[0] = new java.rmi.server.Operation("jms.EjbComp create(");
	operations[1] = new java.rmi.server.Operation("javax.ejb.EJBMetaData getEJBMetaData(");
	operations[2] = new java.rmi.server.Operation("javax.ejb.HomeHandle getHomeHandle(");
	operations[3] = new java.rmi.server.Operation("void remove(java.lang.Object");
	operations[4] = new java.rmi.server.Operation("void remove(javax.ejb.Handle");
	// Probes for the reflective invoke method. NoSuchMethodException sends every call through the
	// index-based path, and then the Method fields below stay unset, which is fine because only
	// the reflective path reads them.
	try {
	    java.rmi.server.RemoteRef.class.getMethod("invoke",
						      new java.lang.Class[] {
						java.rmi.Remote.class,
						java.lang.reflect.Method.class,
						  java.lang.Object[].class,
						  long.class
					    });
	    useNewInvoke = true;
		// Each Method is looked up on the interface that declares it, so the reflective invoke
		// carries that interface's Method.
		methodCreate = classForName("jms.EjbCompHome").getMethod("create", new java.lang.Class[] {});
	    methodGetEJBMetaData = classForName("javax.ejb.EJBHome").getMethod("getEJBMetaData", new java.lang.Class[] {});
	    methodGetHomeHandle = classForName("javax.ejb.EJBHome").getMethod("getHomeHandle", new java.lang.Class[] {});
	    methodRemoveObject = classForName("javax.ejb.EJBHome").getMethod("remove", new java.lang.Class[] {classForName("java.lang.Object")});
		methodRemoveHandle = classForName("javax.ejb.EJBHome").getMethod("remove", new java.lang.Class[] {classForName("javax.ejb.Handle")});
	} catch (java.lang.NoSuchMethodException e) {
	    useNewInvoke = false;
	}
    }

    /**
     * Filled in only when useNewInvoke is true.
     */
    private static java.lang.reflect.Method methodCreate, methodGetEJBMetaData, methodGetHomeHandle,
		methodRemoveObject, methodRemoveHandle;

	/**
	 * Turns the checked ClassNotFoundException into an Error, so it can leave the static
	 * initializer.
	 */
	private static java.lang.Class classForName(java.lang.String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException ex) {
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}

    public JOnASEjbComp_540921107Home_Stub() {
	super();
    }

    public JOnASEjbComp_540921107Home_Stub(java.rmi.server.RemoteRef ref) {
	super(ref);
    }

    public jms.EjbComp create()
					 throws javax.ejb.CreateException,
	    java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		// null arguments because create takes none. The hash tells the skeleton which method to
		// run.
		Object $result = ref.invoke(this, methodCreate, null, 1484036057248171363L);
		return (jms.EjbComp) $result;
	    } else {
		// Operation index 0 is create in both this table and the skeleton's.
		java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 0, interfaceHash);
		try {
		    // The output stream is obtained even though there are no arguments to write.
		    java.io.ObjectOutput out = call.getOutputStream();
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		jms.EjbComp ret;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    ret = (jms.EjbComp) in.readObject();
		    // done runs only after the return value has been read successfully.
		    ref.done(call);
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} 
		return ret;
	    }
	} catch (javax.ejb.CreateException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    public javax.ejb.EJBMetaData getEJBMetaData() 
					 throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, methodGetEJBMetaData, null, 6217030353865232067L);
		return (javax.ejb.EJBMetaData) $result;
	    } else {
		// Operation index 1 is getEJBMetaData in both tables.
		java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 1,	interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		javax.ejb.EJBMetaData ret;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    ret = (javax.ejb.EJBMetaData) in.readObject();
		    ref.done(call);
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} 
		return (javax.ejb.EJBMetaData) ret;
	    }
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    public javax.ejb.HomeHandle getHomeHandle()
					throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, methodGetHomeHandle, null, -8748260460775500658L);
		return (javax.ejb.HomeHandle) $result;
	    } else {
		// Operation index 2 is getHomeHandle in both tables.
		java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 2,  interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		javax.ejb.HomeHandle ret;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    ret = (javax.ejb.HomeHandle) in.readObject();
		    ref.done(call);
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		} 
		return (javax.ejb.HomeHandle) ret;
	    }
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    public void remove(java.lang.Object $param_Object_1)
					throws java.rmi.RemoteException,
	    javax.ejb.RemoveException {
	try {
	    if (useNewInvoke) {
		// The single argument is put into a one-element array. The hash separates this overload
		// from remove(Handle).
		ref.invoke(this, methodRemoveObject, new java.lang.Object[] {$param_Object_1}, 4460578865329725433L);
	    } else {
		java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 3, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // The argument must be written before ref.invoke sends the call.
		    out.writeObject($param_Object_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    // There is no return value to read, so done only completes the call.
		    ref.done(call);
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
	    }
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (javax.ejb.RemoveException e) {
	    throw e;
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    public void remove(javax.ejb.Handle $param_Handle_1)
					throws java.rmi.RemoteException,
	    javax.ejb.RemoveException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, methodRemoveHandle, new java.lang.Object[] {$param_Handle_1}, 1121126102706750000L);
	    } else {
		// Operation index 4 is the Handle overload of remove.
		java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 4, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Handle_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ref.done(call);
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
	    }
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (javax.ejb.RemoveException e) {
	    throw e;
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

}
