/*
 * Client-side RMI proxy for a Stock bean: each Stock or EJBObject method forwards the call through
 * the inherited RemoteRef and returns the decoded reply. A static initializer picks one call path
 * for the whole class. If RemoteRef offers invoke(Remote, Method, Object[], long) and every
 * interface Method resolves, calls use that single reflective invoke. Otherwise each method opens
 * a RemoteCall by operation index, writes its arguments, invokes, reads the result and calls done.
 * Both paths rethrow RuntimeException and RemoteException unchanged and wrap any other checked
 * exception in UnexpectedException.
 */
package org.objectweb.jonas_gen.seltavex;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.ejb.EJBObject;

import seltavex.Stock;

/**
 * RMI stub for the Stock remote interface.
 */
public final class JOnASStock_705992851Remote_Stub
    extends RemoteStub
    implements Stock, Remote, EJBObject
{
    // This class implements the following stubs:
    /*** seltavex.Stock ***/
    /*** javax/ejb/EJBObject ***/
    
    private static final long serialVersionUID = 2;
    
    /**
     * Passed to newCall only on the stream path; the reflective path sends a per-method hash
     * instead.
     */
    private static final long interfaceHash = 16617866L;
    /**
     * Set once by the static initializer and read by every remote method to choose a path; it ends
     * up false whenever any reflective lookup failed.
     */
    private static boolean useNewInvoke;
    /**
     * Positional table: each method passes its own index to newCall, from 0 for decreaseQuantity
     * to 9 for setQuantity, so reordering entries without changing those indexes would send calls
     * to the wrong operation.
     */
    private static final Operation[] operations = { 
	new Operation("void decreaseQuantity(int"), 			// 0
	new Operation("javax.ejb.EJBHome getEJBHome(") , 		// 1
	new Operation("javax.ejb.Handle getHandle("), 			// 2
	new Operation("java.lang.String getId("), 			// 3
	new Operation("java.lang.Object getPrimaryKey("), 		// 4
	new Operation("int getQuantity("), 				// 5
	new Operation("void increaseQuantity(int"),			// 6
	new Operation("boolean isIdentical(javax.ejb.EJBObject"), 	// 7
	new Operation("void remove("), 					// 8
	new Operation("void setQuantity(int")				// 9
    };
    
    /**
     * Method handles for the reflective path; they are assigned and used only when useNewInvoke
     * ends up true.
     */
    private static java.lang.reflect.Method decreaseQuantityMethod;
    private static java.lang.reflect.Method getEJBHomeMethod;
    private static java.lang.reflect.Method getHandleMethod;
    private static java.lang.reflect.Method getIdMethod;
    private static java.lang.reflect.Method getPrimaryKeyMethod;
    private static java.lang.reflect.Method getQuantityMethod;
    private static java.lang.reflect.Method increaseQuantityMethod;
    private static java.lang.reflect.Method isIdenticalMethod;
    private static java.lang.reflect.Method removeMethod;
    private static java.lang.reflect.Method setQuantityMethod;

    /**
     * Resolves a class by name and turns a missing class into NoClassDefFoundError, so the static
     * initializer needs no checked handler for it.
     */
    private static Class loadClass(String s) {
	try {
	    return Class.forName(s);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    static {
	// The first getMethod probes RemoteRef for the four-argument invoke; if it is absent,
	// NoSuchMethodException skips every assignment below and the flag stays false.
	try {
	    // Use the Method-based invoke when RemoteRef provides it
	    loadClass("java.rmi.server.RemoteRef")
		    .getMethod("invoke",
			    new Class[] { loadClass("java.rmi.Remote"),
					loadClass("java.lang.reflect.Method"),
					loadClass("[Ljava.lang.Object;"),
					Long.TYPE
				    });
	    // Set before the interface lookups, so a lookup that fails afterwards has to be undone by
	    // the catch below.
	    useNewInvoke = true;
	    decreaseQuantityMethod = loadClass("seltavex.Stock").getMethod("decreaseQuantity", new Class[] {
		Integer.TYPE 
	    });
	    		    
	    getEJBHomeMethod = loadClass("javax.ejb.EJBObject").getMethod("getEJBHome", new Class[] {
	    });
	    		    
	    getHandleMethod = loadClass("javax.ejb.EJBObject").getMethod("getHandle", new Class[] {
	    });
	    		    
	    getIdMethod = loadClass("seltavex.Stock").getMethod("getId", new Class[] {
	    });
	    		    
	    getPrimaryKeyMethod = loadClass("javax.ejb.EJBObject").getMethod("getPrimaryKey", new Class[] {
	    });
	    		    
	    getQuantityMethod = loadClass("seltavex.Stock").getMethod("getQuantity", new Class[] {
	    });
	    		    
	    increaseQuantityMethod = loadClass("seltavex.Stock").getMethod("increaseQuantity", new Class[] {
		Integer.TYPE 
	    });
	    		    
	    isIdenticalMethod = loadClass("javax.ejb.EJBObject").getMethod("isIdentical", new Class[] {
		loadClass("javax.ejb.EJBObject") 
	    });
	    		    
	    removeMethod = loadClass("javax.ejb.EJBObject").getMethod("remove", new Class[] {
	    });
	    		    
	    setQuantityMethod = loadClass("seltavex.Stock").getMethod("setQuantity", new Class[] {
		Integer.TYPE 
	    });
	    } 
	    catch (NoSuchMethodException e) {
	    // Also reached when RemoteRef has the new invoke but a Stock or EJBObject method cannot be
	    // found, which sends all methods down the stream path.
	    useNewInvoke = false;
	}
    }
    
    
    /**
     * The remote methods all dereference ref, so a stub built this way needs a reference before it
     * is used.
     */
    public JOnASStock_705992851Remote_Stub() {
	super();
    }
    
    /**
     * Binds the stub to the reference that every remote method invokes through.
     */
    public JOnASStock_705992851Remote_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /** Stock.decreaseQuantity(amount) */
    public void decreaseQuantity(int amount)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// Arguments travel as an Object array, so the int is boxed; the trailing long is the
		// method hash that this invoke overload takes.
		ref.invoke(this, decreaseQuantityMethod ,  new Object[] {
		    new Integer(amount) }, 2072506603170729800L);
		 return;		
	    }
	    // Stream path: index 0 selects the decreaseQuantity entry in operations.
	    RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		// Written as a raw int rather than as an object.
		out.writeInt(amount);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    try {
		// Called even though there is no return value, so the reference can clean up or reuse the
		// connection; an IOException here becomes UnmarshalException.
		ref.done(call);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
	    }	
	} catch (RuntimeException | RemoteException e) {
	    // Declared exceptions pass through unchanged; any other checked exception, such as one
	    // from invoke(call), is wrapped below.
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /** EJBObject.getEJBHome() */
    public javax.ejb.EJBHome getEJBHome()
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// With no parameters, null is passed as the argument array, and the Object result is cast
		// to the return type.
		return (javax.ejb.EJBHome) ref.invoke(this, getEJBHomeMethod, null, 3163754803894080547L);	
	    }
	    RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
	    try {
		// Opened even though nothing is written, so the call goes out with no arguments.
		call.getOutputStream();
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    try {
		java.io.ObjectInput in = call.getInputStream();
		// readObject can throw ClassNotFoundException, which is not an IOException; it reaches the
		// outer handler and is wrapped in UnexpectedException.
		java.lang.Object obj = in.readObject();
		javax.ejb.EJBHome ret = (javax.ejb.EJBHome) obj;
		ref.done(call);
		return ret;
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
	    }
	} catch (RuntimeException |RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /** EJBObject.getHandle() */
    public javax.ejb.Handle getHandle()
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		return (javax.ejb.Handle) ref.invoke(this, getHandleMethod, null, -1299374689989208114L);	
	    }
	    RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
	    try {
		call.getOutputStream();
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    try {
		java.io.ObjectInput in = call.getInputStream();
		java.lang.Object obj = in.readObject();
		javax.ejb.Handle ret = (javax.ejb.Handle) obj;
		ref.done(call);
		return ret;
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
	    }
	} catch (RuntimeException |RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /** Stock.getId() */
    public java.lang.String getId()
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		return (java.lang.String) ref.invoke(this, getIdMethod, null, -2624672516422252640L);		
	    }
	    RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
	    try {
		call.getOutputStream();
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    try {
		java.io.ObjectInput in = call.getInputStream();
		java.lang.Object obj = in.readObject();
		java.lang.String ret = (java.lang.String) obj;
		ref.done(call);
		return ret;
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
	    }
	} catch (RuntimeException |RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /** EJBObject.getPrimaryKey() */
    public Object getPrimaryKey()
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		return (java.lang.Object) ref.invoke(this, getPrimaryKeyMethod, null, 4840115071604865751L);		
	    }
	    RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
	    try {
		call.getOutputStream();
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    try {
		java.io.ObjectInput in = call.getInputStream();
		java.lang.Object obj = in.readObject();
		java.lang.Object ret = (java.lang.Object) obj;
		ref.done(call);
		return ret;
	    } catch (java.io.IOException | ClassNotFoundException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
	    }
	} catch (RuntimeException |RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /** Stock.getQuantity() */
    public int getQuantity()
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The reflective invoke returns the int boxed as an Integer, which is unwrapped here.
		return ((java.lang.Integer)ref.invoke(this, getQuantityMethod, null, 4099019735809545244L)).intValue();	
	    }
	    RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
	    try {
		call.getOutputStream();
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    try {
		java.io.ObjectInput in = call.getInputStream();
		// The stream path reads a primitive int directly, with no boxing.
		int ret = in.readInt();
		ref.done(call);
		return ret;
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
	    }		  
	} catch (RuntimeException |RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /** Stock.increaseQuantity(amount) */
    public void increaseQuantity(int amount)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// Same shape as decreaseQuantity, with its own method hash here and operation index 6 on
		// the stream path.
		ref.invoke(this, increaseQuantityMethod,  new Object[] {
		    new Integer(amount) }, -2590562977298095670L);	
		 return;	
	    }
	    RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeInt(amount);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    try {
		ref.done(call);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
	    }	
	} catch (RuntimeException |RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /** EJBObject.isIdentical(obj) */
    public boolean isIdentical(javax.ejb.EJBObject obj)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The EJBObject argument goes into the array as is, and the boxed Boolean result is
		// unwrapped.
		return ((java.lang.Boolean)ref.invoke(this, isIdenticalMethod,  new Object[] {
		    obj }, -5909123752501984271L)).booleanValue();		
	    }
	    RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		// Written with writeObject because the argument is an object reference, not a primitive.
		out.writeObject(obj);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    try {
		java.io.ObjectInput in = call.getInputStream();
		// Reads a primitive boolean on the stream path.
		boolean ret = in.readBoolean();
		ref.done(call);
		return ret;
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
	    }
	} catch (RuntimeException |RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /** EJBObject.remove() */
    public void remove()
	throws RemoteException ,javax.ejb.RemoveException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, removeMethod, null, -5013858639939630501L);	
		return;
	    }
	    RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
	    try {
		call.getOutputStream();
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    try {
		ref.done(call);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
	    }	
	} catch (RuntimeException |RemoteException | javax.ejb.RemoveException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /** Stock.setQuantity(val) */
    public void setQuantity(int val)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// Boxed like the other int arguments; the stream path below uses index 9.
		ref.invoke(this, setQuantityMethod,  new Object[] {
		    new Integer(val) }, 4165573225765201446L);	
		 return;	
	    }
	    RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeInt(val);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    try {
		ref.done(call);
	    } catch (java.io.IOException ex) {
		throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
	    }
	} catch (RuntimeException |RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
