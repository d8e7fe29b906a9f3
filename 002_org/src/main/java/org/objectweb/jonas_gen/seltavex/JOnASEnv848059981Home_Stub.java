/*
 * Acts as the client-side proxy for EnvHome and forwards each call over the RemoteRef inherited
 * from RemoteStub. The static initializer picks one of two calling styles once, for all instances.
 * If RemoteRef has invoke(Remote, Method, Object[], long), it caches the reflected Method of each
 * home operation and every call goes through that single call. Otherwise each call opens a
 * RemoteCall by index into the operation table, then marshals arguments, invokes and unmarshals
 * the result by hand. Both paths pass runtime, remote and declared EJB exceptions through
 * unchanged and wrap any other checked exception in UnexpectedException.
 */
package org.objectweb.jonas_gen.seltavex;

import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.ejb.EJBHome;

import seltavex.Env;
import seltavex.EnvHome;

public final
class JOnASEnv848059981Home_Stub
    extends RemoteStub
    implements EnvHome, Remote, EJBHome
{
    private static final long serialVersionUID = 2;
    
    /**
     * These reflected methods are handed to the single-call invoke. They are set only in the
     * static initializer and stay null if an earlier lookup in that block fails.
     */
    private static java.lang.reflect.Method $method_create_0;
    private static java.lang.reflect.Method $method_getEJBMetaData_1;
    private static java.lang.reflect.Method $method_getHomeHandle_2;
    private static java.lang.reflect.Method $method_remove_3;
    private static java.lang.reflect.Method $method_remove_4;
    
    static {
	try {
	    Class remoteRefClass = Class.forName("java.rmi.server.RemoteRef");
	    Class[] paramTypes = new Class[4];
	    paramTypes[0] = Class.forName("java.rmi.Remote");
	    paramTypes[1] = Class.forName("java.lang.reflect.Method");
	    paramTypes[2] = Class.forName("[Ljava.lang.Object;");
	    paramTypes[3] = Long.TYPE;
	    Class[] emptyparam = new Class[0];
	    // Probes RemoteRef for the four-argument invoke. getMethod throws NoSuchMethodException
	    // when that invoke is absent, which sends control to the catch that selects the RemoteCall
	    // path.
	    remoteRefClass.getMethod("invoke",paramTypes);
	    
	    // The flag is set true before the Method lookups below, so a NoSuchMethodException from
	    // any of them turns it back to false and the stub uses the RemoteCall path.
	    $useNewInvoke = true;
	    $method_create_0 = Class.forName("seltavex.EnvHome").getMethod("create", emptyparam);
	    $method_getEJBMetaData_1 = Class.forName("javax.ejb.EJBHome").getMethod("getEJBMetaData", emptyparam);
	    $method_getHomeHandle_2 = Class.forName("javax.ejb.EJBHome").getMethod("getHomeHandle", emptyparam);
	    $method_remove_3 = Class.forName("javax.ejb.EJBHome").getMethod("remove", new Class[] {Class.forName("java.lang.Object")});
	    $method_remove_4 = Class.forName("javax.ejb.EJBHome").getMethod("remove", new Class[] {Class.forName("javax.ejb.Handle")});
	} catch(NoSuchMethodException e) {
	    $useNewInvoke = false;
	} catch(ClassNotFoundException e) {
	    // A missing class is turned into an error that stops this class from initializing.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    /**
     * This field is declared after the static block but has no initializer, so the value assigned
     * there is kept. Adding '= false' here would run after the block and overwrite it.
     */
    private static boolean $useNewInvoke;
    
    /**
     * This is the operation table for the RemoteCall path. The position of each entry is the index
     * passed to newCall (create is 0, remove(Handle) is 4), so reordering it changes which
     * operation a call names.
     */
    private static Operation[] $operations = new Operation[] {
	new Operation("seltavex.Env create("),
	new Operation("javax.ejb.EJBMetaData getEJBMetaData("),
	new Operation("javax.ejb.HomeHandle getHomeHandle("),
	new Operation("void remove(java.lang.Object"),
	new Operation("void remove(javax.ejb.Handle")
    };
    
    /**
     * Used only by newCall on the RemoteCall path; the single-call path passes a per-method
     * constant instead.
     */
    private static final long $interfaceHash = 1744155L;
    
    public JOnASEnv848059981Home_Stub() {
	super();
    }
    
    public JOnASEnv848059981Home_Stub(RemoteRef ref) {
	super(ref);
    }
    
    // Implementation of seltavex.Env create(.
    public seltavex.Env create()
	throws
	    javax.ejb.CreateException,
	    java.rmi.RemoteException
    {
	try {
	    if ($useNewInvoke) {
		// With no arguments, null is passed as the argument array, and the returned object is cast
		// to Env.
		return (Env)ref.invoke(this,$method_create_0,null,3741492286399862176L);
	    } else {
		RemoteCall call = ref.newCall(this,$operations,0,$interfaceHash);
		try {
		    // create takes no arguments, so the output stream is obtained but nothing is written
		    // to it. An IOException while obtaining it becomes a MarshalException.
		    call.getOutputStream();
		}
		catch(java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments",e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Env result = (Env)in.readObject();
		    // done is reached only after the result has been read successfully.
		    ref.done(call);
		    return result;
		}
		catch(java.io.IOException e) {
		    throw new java.rmi.UnmarshalException(
			    "error unmarshalling return",e);
		}
	    }
	} catch(RuntimeException e) {
	    // Runtime exceptions are caught first so that the final catch of Exception does not wrap
	    // them.
	    throw e;
	} catch(java.rmi.RemoteException e) {
	    // The MarshalException and UnmarshalException thrown above are RemoteExceptions, so they
	    // leave here unchanged rather than being wrapped.
	    throw e;
	} catch(javax.ejb.CreateException e) {
	    throw e;
	} catch(Exception e) {
	    // Any other checked exception is wrapped, for example a ClassNotFoundException from
	    // readObject, which is not an IOException.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // Implementation of javax.ejb.EJBMetaData getEJBMetaData(.
    public javax.ejb.EJBMetaData getEJBMetaData()
	throws java.rmi.RemoteException
    {
	try {
	    if ($useNewInvoke) {
		// Uses the same two paths as create with table index 1. Only RemoteException is declared,
		// so there is no EJB exception to pass through.
		return (javax.ejb.EJBMetaData)ref.invoke(this,$method_getEJBMetaData_1,null,6217030353865232067L);
	    } else {
		RemoteCall call = ref.newCall(this,$operations,1,$interfaceHash);
		try {
		    call.getOutputStream();
		}
		catch(java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments",e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    javax.ejb.EJBMetaData result = (javax.ejb.EJBMetaData)in.readObject();
		    ref.done(call);
		    return result;
		}
		catch(java.io.IOException e) {
		    throw new java.rmi.UnmarshalException(
			    "error unmarshalling return",e);
		}
	    }
	} catch(RuntimeException e) {
	    throw e;
	} catch(java.rmi.RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // Implementation of javax.ejb.HomeHandle getHomeHandle(.
    public javax.ejb.HomeHandle getHomeHandle()
	throws java.rmi.RemoteException
    {
	try {
	    if ($useNewInvoke) {
		// Same pattern with table index 2; the result is cast to HomeHandle.
		return (javax.ejb.HomeHandle)ref.invoke(this,$method_getHomeHandle_2,null,-8748260460775500658L);
	    } else {
		RemoteCall call = ref.newCall(this,$operations,2,$interfaceHash);
		try {
		    call.getOutputStream();
		}
		catch(java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments",e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    javax.ejb.HomeHandle result = (javax.ejb.HomeHandle)in.readObject();
		    ref.done(call);
		    return result;
		}
		catch(java.io.IOException e) {
		    throw new java.rmi.UnmarshalException(
			    "error unmarshalling return",e);
		}
	    }
	} catch(RuntimeException e) {
	    throw e;
	} catch(java.rmi.RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // Implementation of void remove(java.lang.Object.
    public void remove(Object par1)
	throws
	    java.rmi.RemoteException,
	    javax.ejb.RemoveException
    {
	try {
	    if ($useNewInvoke) {
		// The single argument travels in a one-element array, and the value returned by invoke is
		// ignored.
		ref.invoke(this,$method_remove_3,new Object[] {par1},4460578865329725433L);
	    } else {
		RemoteCall call = ref.newCall(this,$operations,3,$interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // The key is written with writeObject, so on this path it must be serializable. A
		    // failure while writing becomes a MarshalException.
		    out.writeObject(par1);
		}
		catch(java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments",e);
		}
		ref.invoke(call);
		try {
		    // Nothing is read back because there is no return value. done still ends the call, and
		    // an IOException from it is reported as an UnmarshalException.
		    ref.done(call);
		}
		catch(java.io.IOException e) {
		    throw new java.rmi.UnmarshalException(
			    "error unmarshalling return",e);
		}
	    }
	} catch(RuntimeException e) {
	    throw e;
	} catch(java.rmi.RemoteException e) {
	    throw e;
	} catch(javax.ejb.RemoveException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // Implementation of void remove(javax.ejb.Handle.
    public void remove(javax.ejb.Handle par1)
	throws
	    java.rmi.RemoteException,
	    javax.ejb.RemoveException
    {
	try {
	    if ($useNewInvoke) {
		// Same as remove(Object), but uses the Method taking a Handle and table index 4.
		ref.invoke(this,$method_remove_4,new Object[] {par1},1121126102706750000L);
	    } else {
		RemoteCall call = ref.newCall(this,$operations,4,$interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(par1);
		}
		catch(java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments",e);
		}
		ref.invoke(call);
		try {
		    ref.done(call);
		}
		catch(java.io.IOException e) {
		    throw new java.rmi.UnmarshalException(
			    "error unmarshalling return",e);
		}
	    }
	} catch(RuntimeException e) {
	    throw e;
	} catch(java.rmi.RemoteException e) {
	    throw e;
	} catch(javax.ejb.RemoveException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
