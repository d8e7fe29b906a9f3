/*
 * Implements the bank session home on the client over standard RMI, using one of two call paths
 * chosen once when the class loads. If RemoteRef offers the four-argument invoke, each method
 * passes a reflected Method, an argument array and that method's own hash. Otherwise it opens a
 * RemoteCall with an operation number and the shared interface hash, writes the arguments itself,
 * invokes, reads the result and calls done. These hashes and operation numbers are the ones the
 * skeleton maps in dispatch. Declared and runtime exceptions reach the caller unchanged, and any
 * other checked exception is wrapped in UnexpectedException.
 */
package org.objectweb.jonas_gen.org.objectweb.clusterDemo;

/**
 * Client-side RMI stub for the bank session home.
 */
public final class JOnASBankSessionSLR853283325Home_Stub
    extends java.rmi.server.RemoteStub
    implements org.objectweb.clusterDemo.BankSessionHome, java.rmi.Remote, javax.ejb.EJBHome {
    private static final long serialVersionUID = 2;
    
    /**
     * Filled only by the static initializer and read only when useNewInvoke is true.
     */
    private static java.lang.reflect.Method $method_create_0;
    private static java.lang.reflect.Method $method_getEJBMetaData_1;
    private static java.lang.reflect.Method $method_getHomeHandle_2;
    private static java.lang.reflect.Method $method_remove_3;
    private static java.lang.reflect.Method $method_remove_4;
    
    private static final long interfaceHash = 8814537L;
    /**
     * Set once in the static initializer; decides for every method which call path runs.
     */
    private static boolean useNewInvoke;
    /**
     * A signature's position in this table is the operation number passed to newCall on the older
     * path.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("org.objectweb.clusterDemo.BankSession create("),
	new java.rmi.server.Operation("javax.ejb.EJBMetaData getEJBMetaData("),
	new java.rmi.server.Operation("javax.ejb.HomeHandle getHomeHandle("),
	new java.rmi.server.Operation("void remove(java.lang.Object"),
	new java.rmi.server.Operation("void remove(javax.ejb.Handle")
    };
    
    static {
	try {
	    // Probes for RemoteRef.invoke(Remote, Method, Object[], long); if it is absent,
	    // NoSuchMethodException lands in the catch and the older path is used.
	    Class<?> remoteRefClass = classFor("java.rmi.server.RemoteRef");
	    remoteRefClass.getMethod("invoke",
				     classFor("java.rmi.Remote"),
				     classFor("java.lang.reflect.Method"),
				     classFor("[Ljava.lang.Object;"),
				     long.class);
	    // Set before the Method lookups, so if any lookup below throws NoSuchMethodException, the
	    // flag is reset to false and the Method fields are not used.
	    useNewInvoke = true;
	    // create is looked up on BankSessionHome and the other four on EJBHome, where each is
	    // declared.
	    $method_create_0 = classFor("org.objectweb.clusterDemo.BankSessionHome").getMethod("create");
	    $method_getEJBMetaData_1 = classFor("javax.ejb.EJBHome").getMethod("getEJBMetaData");
	    $method_getHomeHandle_2 = classFor("javax.ejb.EJBHome").getMethod("getHomeHandle");
	    $method_remove_3 = classFor("javax.ejb.EJBHome").getMethod("remove", classFor("java.lang.Object"));
	    $method_remove_4 = classFor("javax.ejb.EJBHome").getMethod("remove", classFor("javax.ejb.Handle"));
	} catch (NoSuchMethodException e) {
	    useNewInvoke = false;
	}
    }

    /**
     * A class that cannot be loaded becomes NoClassDefFoundError, so class initialization fails
     * instead of the stub running without that class.
     */
    private static Class<?> classFor(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException cnfe) {
	    throw new NoClassDefFoundError(cnfe.getMessage());
	}
    }

    /** Creates a new <code>JOnASBankSessionSLR853283325Home_Stub</code>. */
    public JOnASBankSessionSLR853283325Home_Stub() {
	super();
    }

    /** Creates a new <code>JOnASBankSessionSLR853283325Home_Stub</code>. */
    public JOnASBankSessionSLR853283325Home_Stub(java.rmi.server.RemoteRef ref) {
	super(ref);
    }

    public org.objectweb.clusterDemo.BankSession create()
	throws javax.ejb.CreateException, java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Null stands for an empty argument list; the long is the per-method hash that the
		// skeleton maps to operation 0.
		Object $result = ref.invoke(this, $method_create_0, null, 692228943762228472L);
		return ((org.objectweb.clusterDemo.BankSession) $result);
	    } else {
		java.rmi.server.RemoteCall call = ref.newCall(this, operations, 0, interfaceHash); try {
	// Nothing is written for a call with no arguments, but the output stream is still obtained
	// before invoke.
	call.getOutputStream (); } catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
	    try {
			java.io.ObjectInput in = call.getInputStream();
	    // done is called only after the result has been read and cast; a ClassNotFoundException
	    // from readObject is not an IOException, so it is wrapped as UnexpectedException by the
	    // outer handler.
	    org.objectweb.clusterDemo.BankSession $result = (org.objectweb.clusterDemo.BankSession) in.readObject (); ref.done(call);
		return $result;
			} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
			}
	    }
	} catch (javax.ejb.CreateException | java.rmi.RemoteException | RuntimeException ex) {
	    // CreateException passes through because create declares it; the Exception catch below
	    // covers anything else the call throws.
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    public javax.ejb.EJBMetaData getEJBMetaData()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getEJBMetaData_1, null, 6217030353865232067L);
		return ((javax.ejb.EJBMetaData) $result);
	    } else {
		java.rmi.server.RemoteCall call = ref.newCall(this, operations, 1, interfaceHash); try {
	call.getOutputStream (); } catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
	    try {
			java.io.ObjectInput in = call.getInputStream();
	    javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData) in.readObject (); ref.done(call);
		return $result;
			} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
			}
	    }
	} catch (java.rmi.RemoteException | RuntimeException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    public javax.ejb.HomeHandle getHomeHandle()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getHomeHandle_2, null, -8748260460775500658L);
		return ((javax.ejb.HomeHandle) $result);
	    } else {
		java.rmi.server.RemoteCall call = ref.newCall(this, operations, 2, interfaceHash); try {
	call.getOutputStream (); } catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
	    try {
			java.io.ObjectInput in = call.getInputStream();
	    javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle) in.readObject (); ref.done(call);
		return $result;
			} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
			}
	    }
	} catch (java.rmi.RemoteException | RuntimeException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    public void remove(java.lang.Object $param_Object_1)
	throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
	try {
	    if (useNewInvoke) {
		// The primary key is sent as the single element of the argument array, together with this
		// overload's hash.
		ref.invoke(this, $method_remove_3, new Object[] {$param_Object_1}, 4460578865329725433L);
	    } else {
		java.rmi.server.RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
		    try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Object_1);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
			try {
			    // RemoteException is an IOException, so a failure in done on this void path is
			    // reported as UnmarshalException.
			    ref.done(call);
			} catch (java.io.IOException ex) {
			    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
			}
	    }
	} catch (java.rmi.RemoteException | javax.ejb.RemoveException | RuntimeException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    public void remove(javax.ejb.Handle $param_Handle_2)
	throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
	try {
	    if (useNewInvoke) {
		// Same as remove(Object) except for the Method, operation number 4 and its hash, which
		// keep the two overloads apart.
		ref.invoke(this, $method_remove_4, new Object[] {$param_Handle_2}, 1121126102706750000L);
	    } else {
		java.rmi.server.RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
		    try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Handle_2);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
			try {
			    ref.done(call);
			} catch (java.io.IOException ex) {
			    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
			}
	    }
	} catch (java.rmi.RemoteException | javax.ejb.RemoveException | RuntimeException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
}
