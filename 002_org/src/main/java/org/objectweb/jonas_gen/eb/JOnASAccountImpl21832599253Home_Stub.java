/*
 * Client-side RMI stub for the account home interface: each of its eight methods forwards one call
 * through the inherited remote reference and returns the server's reply. A static initializer
 * chooses one of two wire paths once for the whole class. If RemoteRef offers invoke with a Method
 * and a long, calls pass reflected Method objects and boxed arguments. Otherwise each call opens a
 * RemoteCall by operation index, writes the arguments in parameter order, reads the result and
 * releases the call with done. Both paths share one exception mapping: declared and unchecked
 * exceptions pass through, and any other checked exception is wrapped.
 */
package org.objectweb.jonas_gen.eb;

public final class JOnASAccountImpl21832599253Home_Stub
    extends java.rmi.server.RemoteStub
    implements eb.AccountHome, java.rmi.Remote, javax.ejb.EJBHome
{
    private static final long serialVersionUID = 2;
    
    /**
     * Reflected interface methods for the hash-based path; they are read only when $useNewInvoke
     * is true.
     */
    private static java.lang.reflect.Method $method_create_0;
    private static java.lang.reflect.Method $method_findAllAccounts_1;
    private static java.lang.reflect.Method $method_findByNumber_2;
    private static java.lang.reflect.Method $method_findByPrimaryKey_3;
    private static java.lang.reflect.Method $method_getEJBMetaData_4;
    private static java.lang.reflect.Method $method_getHomeHandle_5;
    private static java.lang.reflect.Method $method_remove_6;
    private static java.lang.reflect.Method $method_remove_7;
    
    static {
	try {
	    // Only checks that the four-argument invoke exists and discards the Method it returns; a
	    // NoSuchMethodException here skips every assignment below.
	    forName("java.rmi.server.RemoteRef").getMethod("invoke",
			     new Class [] {
				 forName("java.rmi.Remote"),
				 forName("java.lang.reflect.Method"),
				 forName("[Ljava.lang.Object;"),
				 long.class
			     });
	    // Set before the lookups, so a NoSuchMethodException from any later getMethod still
	    // reaches the catch and turns the flag back off, putting every call on the operation-index
	    // path.
	    $useNewInvoke = true;
	    // Parameter types must match the interface exactly, with int and double as primitives, or
	    // getMethod throws and the stub falls back.
	    $method_create_0 = forName("eb.AccountHome").getMethod("create", new Class []{int.class, forName("java.lang.String"), double.class});
	    $method_findAllAccounts_1 = forName("eb.AccountHome").getMethod("findAllAccounts", new Class []{});
	    $method_findByNumber_2 = forName("eb.AccountHome").getMethod("findByNumber", new Class []{int.class});
	    $method_findByPrimaryKey_3 = forName("eb.AccountHome").getMethod("findByPrimaryKey", new Class []{forName("java.lang.Integer")});
	    // These four methods are looked up on EJBHome, the interface that declares them.
	    $method_getEJBMetaData_4 = forName("javax.ejb.EJBHome").getMethod("getEJBMetaData", new Class []{});
	    $method_getHomeHandle_5 = forName("javax.ejb.EJBHome").getMethod("getHomeHandle", new Class []{});
	    // The two remove overloads differ only in parameter type, Object here and Handle on the
	    // next line, so each needs its own Method.
	    $method_remove_6 = forName("javax.ejb.EJBHome").getMethod("remove", new Class []{forName("java.lang.Object")});
	    $method_remove_7 = forName("javax.ejb.EJBHome").getMethod("remove", new Class []{forName("javax.ejb.Handle")});
	} catch (java.lang.NoSuchMethodException e) {
	    $useNewInvoke = false;
	}
    }
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an Error the static initializer does
     * not catch, so a missing class makes class initialization fail instead of falling back.
     */
    private static java.lang.Class forName(String classname) {
	try {
	    return java.lang.Class.forName(classname);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
    }
    
    /**
     * Declared after the static block but has no initializer, so the value written there is kept;
     * every method reads it to pick its path.
     */
    private static boolean $useNewInvoke;
    
    // constructors
    public JOnASAccountImpl21832599253Home_Stub() {
	super();
    }
    
    /**
     * The only constructor here that supplies the ref every remote method calls through.
     */
    public JOnASAccountImpl21832599253Home_Stub(java.rmi.server.RemoteRef ref) {
	super((ref));
    }
    
    /**
     * Entries are indexed by the opnum each method passes to newCall: create is 0, findAllAccounts
     * 1, and so on up to the Handle remove at 7. Reordering entries without changing those indices
     * would send calls to the wrong operation.
     */
    private static final java.rmi.server.Operation[] $operations = new java.rmi.server.Operation[] {
	new java.rmi.server.Operation("eb.Account create(int, java.lang.String, double"),
	new java.rmi.server.Operation("java.util.Enumeration findAllAccounts("),
	new java.rmi.server.Operation("eb.Account findByNumber(int"),
	new java.rmi.server.Operation("eb.Account findByPrimaryKey(java.lang.Integer"),
	new java.rmi.server.Operation("javax.ejb.EJBMetaData getEJBMetaData("),
	new java.rmi.server.Operation("javax.ejb.HomeHandle getHomeHandle("),
	new java.rmi.server.Operation("void remove(java.lang.Object"),
	new java.rmi.server.Operation("void remove(javax.ejb.Handle")
    };
    /**
     * Sent with every newCall on the operation-index path only; the hash-based path passes a
     * per-method long instead.
     */
    private static final long $interfaceHash = 2870450L;

    // methods
    public eb.Account create(int $param_int_1, java.lang.String $param_String_2, double $param_double_3) throws java.rmi.RemoteException, java.rmi.RemoteException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.CreateException {
	try {
	    if ($useNewInvoke) {
		// On this path the int and double are boxed, so create(7, s, 10.5) sends {Integer 7, s,
		// Double 10.5}; the trailing long identifies this method's signature to the server.
		java.lang.Object $result = ref.invoke(this, $method_create_0, new java.lang.Object[] {
		    new java.lang.Integer($param_int_1),
		    $param_String_2,
		    new java.lang.Double($param_double_3)
		}, -5064844224890602805L);
		return ((eb.Account) $result);
	    } else {
		// Opnum 0 selects the create entry in $operations.
		java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, $operations, 0, $interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // Written as raw primitives in parameter order, so the reading side must take int,
		    // object, double in that same order.
		    out.writeInt($param_int_1);
		    out.writeObject($param_String_2);
		    out.writeDouble($param_double_3);
		} catch (java.io.IOException e) {
		    // MarshalException is itself a RemoteException, so the outer catch passes it on
		    // unchanged.
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		// Sends the call and waits; a server-side exception is thrown from here into the outer
		// catches.
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result = in.readObject();
		    // done releases the call once the reply has been read.
		    ref.done(call);
		    return ((eb.Account) $result);
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
	    }
	} catch (java.rmi.RemoteException $rt_1) {
	    throw $rt_1;
	} catch (javax.ejb.CreateException $rt_2) {
	    throw $rt_2;
	} catch (java.lang.RuntimeException $rt_3) {
	    throw $rt_3;
	} catch (java.lang.Exception $ex_4) {
	    // Any other checked exception is wrapped, for example a ClassNotFoundException from
	    // readObject, which is not an IOException and so skips the unmarshalling catch.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $ex_4);
	}
    }

    public java.util.Enumeration findAllAccounts() throws java.rmi.RemoteException, java.rmi.RemoteException, javax.ejb.FinderException, java.rmi.RemoteException, javax.ejb.FinderException {
	try {
	    if ($useNewInvoke) {
		// A method without parameters passes null instead of an argument array.
		java.lang.Object $result = ref.invoke(this, $method_findAllAccounts_1, null, 7168161347537891186L);
		return ((java.util.Enumeration) $result);
	    } else {
		// Opnum 1; no arguments are written, but the output stream is still requested before
		// ref.invoke(call).
		java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, $operations, 1, $interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result = in.readObject();
		    ref.done(call);
		    // A reply of another type fails the cast with ClassCastException, which the
		    // RuntimeException catch rethrows unchanged.
		    return ((java.util.Enumeration) $result);
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
	    }
	} catch (java.rmi.RemoteException $rt_1) {
	    throw $rt_1;
	} catch (javax.ejb.FinderException $rt_2) {
	    throw $rt_2;
	} catch (java.lang.RuntimeException $rt_3) {
	    throw $rt_3;
	} catch (java.lang.Exception $ex_4) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $ex_4);
	}
    }

    public eb.Account findByNumber(int $param_int_1) throws java.rmi.RemoteException, java.rmi.RemoteException, javax.ejb.FinderException, java.rmi.RemoteException, javax.ejb.FinderException {
	try {
	    if ($useNewInvoke) {
		// The int is boxed to Integer for the reflective call, whereas the RemoteCall path below
		// writes it with writeInt.
		java.lang.Object $result = ref.invoke(this, $method_findByNumber_2, new java.lang.Object[] {new java.lang.Integer($param_int_1)}, -5295589286273382700L);
		return ((eb.Account) $result);
	    } else {
		java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, $operations, 2, $interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result = in.readObject();
		    ref.done(call);
		    return ((eb.Account) $result);
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
	    }
	} catch (java.rmi.RemoteException $rt_1) {
	    throw $rt_1;
	} catch (javax.ejb.FinderException $rt_2) {
	    throw $rt_2;
	} catch (java.lang.RuntimeException $rt_3) {
	    throw $rt_3;
	} catch (java.lang.Exception $ex_4) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $ex_4);
	}
    }

    public eb.Account findByPrimaryKey(java.lang.Integer $param_Integer_1) throws java.rmi.RemoteException, java.rmi.RemoteException, javax.ejb.FinderException, java.rmi.RemoteException, javax.ejb.FinderException {
	try {
	    if ($useNewInvoke) {
		// The Integer key goes out as is, so a null key is sent as null on both paths.
		java.lang.Object $result = ref.invoke(this, $method_findByPrimaryKey_3, new java.lang.Object[] {$param_Integer_1}, -3954329710818208395L);
		return ((eb.Account) $result);
	    } else {
		java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, $operations, 3, $interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Integer_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result = in.readObject();
		    ref.done(call);
		    return ((eb.Account) $result);
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
	    }
	} catch (java.rmi.RemoteException $rt_1) {
	    throw $rt_1;
	} catch (javax.ejb.FinderException $rt_2) {
	    throw $rt_2;
	} catch (java.lang.RuntimeException $rt_3) {
	    throw $rt_3;
	} catch (java.lang.Exception $ex_4) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $ex_4);
	}
    }

    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException, java.rmi.RemoteException {
	try {
	    if ($useNewInvoke) {
		java.lang.Object $result = ref.invoke(this, $method_getEJBMetaData_4, null, 6217030353865232067L);
		return ((javax.ejb.EJBMetaData) $result);
	    } else {
		java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, $operations, 4, $interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result = in.readObject();
		    ref.done(call);
		    return ((javax.ejb.EJBMetaData) $result);
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
	    }
	} catch (java.rmi.RemoteException $rt_1) {
	    throw $rt_1;
	} catch (java.lang.RuntimeException $rt_2) {
	    throw $rt_2;
	} catch (java.lang.Exception $ex_3) {
	    // Only RemoteException is declared here, so every checked exception other than that
	    // becomes UnexpectedException.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $ex_3);
	}
    }

    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException, java.rmi.RemoteException {
	try {
	    if ($useNewInvoke) {
		java.lang.Object $result = ref.invoke(this, $method_getHomeHandle_5, null, -8748260460775500658L);
		return ((javax.ejb.HomeHandle) $result);
	    } else {
		java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, $operations, 5, $interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result = in.readObject();
		    ref.done(call);
		    return ((javax.ejb.HomeHandle) $result);
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
	    }
	} catch (java.rmi.RemoteException $rt_1) {
	    throw $rt_1;
	} catch (java.lang.RuntimeException $rt_2) {
	    throw $rt_2;
	} catch (java.lang.Exception $ex_3) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $ex_3);
	}
    }

    public void remove(java.lang.Object $param_Object_1) throws java.rmi.RemoteException, java.rmi.RemoteException, javax.ejb.RemoveException, java.rmi.RemoteException, javax.ejb.RemoveException {
	try {
	    if ($useNewInvoke) {
		// void operation: the value returned by invoke is ignored.
		ref.invoke(this, $method_remove_6, new java.lang.Object[] {$param_Object_1}, 4460578865329725433L);
		return;
	    } else {
		java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, $operations, 6, $interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Object_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    // No return value is read; done alone completes the call.
		    ref.done(call);
		    return;
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
	    }
	} catch (java.rmi.RemoteException $rt_1) {
	    throw $rt_1;
	} catch (javax.ejb.RemoveException $rt_2) {
	    throw $rt_2;
	} catch (java.lang.RuntimeException $rt_3) {
	    throw $rt_3;
	} catch (java.lang.Exception $ex_4) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $ex_4);
	}
    }

    public void remove(javax.ejb.Handle $param_Handle_1) throws java.rmi.RemoteException, java.rmi.RemoteException, javax.ejb.RemoveException, java.rmi.RemoteException, javax.ejb.RemoveException {
	try {
	    if ($useNewInvoke) {
		ref.invoke(this, $method_remove_7, new java.lang.Object[] {$param_Handle_1}, 1121126102706750000L);
		return;
	    } else {
		// Same flow as the Object overload, using opnum 7 and the Handle method.
		java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, $operations, 7, $interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Handle_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ref.done(call);
		    return;
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
	    }
	} catch (java.rmi.RemoteException $rt_1) {
	    throw $rt_1;
	} catch (javax.ejb.RemoveException $rt_2) {
	    throw $rt_2;
	} catch (java.lang.RuntimeException $rt_3) {
	    throw $rt_3;
	} catch (java.lang.Exception $ex_4) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $ex_4);
	}
    }

}
