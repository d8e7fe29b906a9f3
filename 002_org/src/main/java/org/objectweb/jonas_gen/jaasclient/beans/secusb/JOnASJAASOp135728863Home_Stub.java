/*
 * A client-side proxy for the home interface. Each JAASOpHome or EJBHome method forwards its call
 * through the RemoteRef held by RemoteStub and returns the remote result. A static initializer
 * checks once whether RemoteRef offers the reflective invoke(Remote, Method, Object[], long). If
 * it does, every method calls that invoke with a cached Method and a per-method hash. If not, each
 * method uses the newCall, invoke and done sequence with an operation index and the interface
 * hash. Declared exceptions and runtime exceptions are rethrown unchanged, and any other checked
 * exception is wrapped in UnexpectedException.
 */
package org.objectweb.jonas_gen.jaasclient.beans.secusb;

import jaasclient.beans.secusb.JAASOp;
import jaasclient.beans.secusb.JAASOpHome;

import java.io.IOException;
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

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public final class JOnASJAASOp135728863Home_Stub extends RemoteStub
    implements JAASOpHome, Remote, EJBHome {

    private static final long serialVersionUID = 2L;
    /**
     * Must match the skeleton's interfaceHash, or calls made by index are refused with
     * SkeletonMismatchException.
     */
    private static final long interfaceHash = 17938704L;

    /**
     * Set once in the static initializer and read by every call to choose the invocation style.
     */
    private static boolean useNewInvoke;

    /**
     * These are filled only on the reflective path. They are read only when useNewInvoke is true,
     * so they are never used while still null.
     */
    static private Method createMethod;
    static private Method getEJBMetaDataMethod;
    static private Method getHomeHandleMethod;
    static private Method removeObjectMethod;
    static private Method removeHandleMethod;

    /**
     * Indices into this array are the operation numbers sent with newCall, and they must line up
     * with the skeleton's table.
     */
    private static final Operation[] operations = {
        new Operation("jaasclient.beans.secusb.JAASOp create(java.lang.String"), new Operation("javax.ejb.EJBMetaData getEJBMetaData("), new Operation("javax.ejb.HomeHandle getHomeHandle("), new Operation("void remove(java.lang.Object"), new Operation("void remove(javax.ejb.Handle")
    };

    static {
      // Use the reflective RemoteRef.invoke when the runtime provides it
      try {
          // The method is probed by name: if RemoteRef lacks the four-argument invoke, getMethod
          // throws NoSuchMethodException and the catch selects the older path.
          Class c = classForName("java.rmi.server.RemoteRef");
          c.getMethod("invoke", new Class[] {classForName("java.rmi.Remote"), classForName("java.lang.reflect.Method"), classForName("[Ljava.lang.Object;"), Long.TYPE});
          // Set before the Method lookups. A NoSuchMethodException from any of those lookups also
          // lands in the catch, which resets the flag to false, so the flag is never left true
          // with a Method missing.
          useNewInvoke = true;
          createMethod = classForName("jaasclient.beans.secusb.JAASOpHome").getMethod("create",
              new Class[] {classForName("java.lang.String")});
          // The inherited home methods are looked up on javax.ejb.EJBHome, the interface that
          // declares them.
          getEJBMetaDataMethod = classForName("javax.ejb.EJBHome").getMethod("getEJBMetaData", new Class[] {});
          getHomeHandleMethod = classForName("javax.ejb.EJBHome").getMethod("getHomeHandle", new Class[] {});
          removeObjectMethod = classForName("javax.ejb.EJBHome").getMethod("remove",
              new Class[] {classForName("java.lang.Object")});
          removeHandleMethod = classForName("javax.ejb.EJBHome").getMethod("remove",
              new Class[] {classForName("javax.ejb.Handle")});
      } catch (NoSuchMethodException e) {
          useNewInvoke = false;
      }
    }

    /**
     * Turns a missing class into NoClassDefFoundError. Because that is an Error, the static
     * initializer's catch for NoSuchMethodException does not absorb it.
     */
    private static Class classForName(String className) {
    	try {
    		return Class.forName(className);
    	} catch (ClassNotFoundException ex) {
    		throw new NoClassDefFoundError(ex.getMessage());
    	}
    }

    public JOnASJAASOp135728863Home_Stub()
    {
    }

    /**
     * Wraps the remote reference that every method uses to reach the server.
     */
    public JOnASJAASOp135728863Home_Stub(RemoteRef ref)
    {
        super(ref);
    }

    public JAASOp create(String s)
        throws CreateException, RemoteException
    {
        try {
		    if (useNewInvoke) {
		    	// On the server this hash is mapped back to operation 0 by the skeleton, which is
		    	// how it knows to call create.
		    	return (JAASOp)ref.invoke(this, createMethod, new Object[] {s}, 2396566958069909433L);
		    } else {
		    	// On the older path, operation 0 names create in operations, and the interface
		    	// hash lets the server check that both tables agree.
		    	RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
		    	try {
		    		java.io.ObjectOutput out = call.getOutputStream();
		    		out.writeObject(s);
		    	} catch (IOException e) {
		    		throw new MarshalException("error marshalling arguments", e);
		    	}
		    	// invoke sends the call and waits for the reply. An exception thrown on the server
		    	// surfaces from this call rather than from reading the result.
		    	ref.invoke(call);
		    	JAASOp $result;
		    	try {
			    	java.io.ObjectInput in = call.getInputStream();
			    	$result = (JAASOp) in.readObject();
			    	ref.done(call);
	        	} catch (IOException e) {
	        		throw new UnmarshalException("error unmarshalling return", e);
		        }
		        return $result;
		    }
        } catch (CreateException e) {
        	throw e;
        } catch (RemoteException e) {
        	throw e;
        } catch (RuntimeException e) {
        	throw e;
        } catch (Exception e) {
        	// Any other checked exception, such as ClassNotFoundException from readObject, becomes
        	// UnexpectedException because the interface does not declare it.
        	throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        try {
		    if (useNewInvoke) {
		    	// There are no arguments, so null is passed as the argument array.
		    	return (EJBMetaData)ref.invoke(this, getEJBMetaDataMethod, null, 6217030353865232067L);
		    } else {
		    	RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
		    	try {
		    		// The output stream is requested even though nothing is written, so the call
		    		// sequence matches the methods that do take arguments.
		    		call.getOutputStream();
		    	} catch (IOException e) {
		    		throw new MarshalException("error marshalling arguments", e);
		    	}
		    	ref.invoke(call);
		    	EJBMetaData $result;
		    	try {
			    	java.io.ObjectInput in = call.getInputStream();
			    	$result = (EJBMetaData) in.readObject();
			    	ref.done(call);
	        	} catch (IOException e) {
	        		throw new UnmarshalException("error unmarshalling return", e);
		        }
		        return $result;
		    }
        } catch (RemoteException e) {
    		throw e;
        } catch (RuntimeException e) {
        	throw e;
        } catch (Exception e) {
        	throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        try {
		    if (useNewInvoke) {
		    	return (HomeHandle)ref.invoke(this, getHomeHandleMethod, null, -8748260460775500658L);
		    } else {
		    	RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
		    	try {
		    		call.getOutputStream();
		    	} catch (IOException e) {
		    		throw new MarshalException("error marshalling arguments", e);
		    	}
		    	ref.invoke(call);
		    	HomeHandle $result;
		    	try {
			    	java.io.ObjectInput in = call.getInputStream();
			    	$result = (HomeHandle) in.readObject();
			    	ref.done(call);
	        	} catch (IOException e) {
	        		throw new UnmarshalException("error unmarshalling return", e);
		        }
		        return $result;
		    }
        } catch (RemoteException e) {
    		throw e;
        } catch (RuntimeException e) {
        	throw e;
        } catch (Exception e) {
        	throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void remove(Object obj)
        throws RemoteException, RemoveException
    {
        try {
		    if (useNewInvoke) {
		    	// The value returned by invoke is ignored because remove returns nothing.
		    	ref.invoke(this, removeObjectMethod, new Object[] {obj}, 4460578865329725433L);
		    } else {
		    	RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
		    	try {
		    		java.io.ObjectOutput out = call.getOutputStream();
		    		out.writeObject(obj);
		    	} catch (IOException e) {
		    		throw new MarshalException("error marshalling arguments", e);
		    	}
		    	ref.invoke(call);
		    	try {
			    	// There is no return value to read, so calling done alone completes the call.
			    	ref.done(call);
	        	} catch (IOException e) {
	        		throw new UnmarshalException("error unmarshalling return", e);
		        }
		    }
        } catch (RemoteException e) {
    		throw e;
        } catch (RemoveException e) {
        	throw e;
        } catch (RuntimeException e) {
        	throw e;
        } catch (Exception e) {
        	throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        try {
		    if (useNewInvoke) {
		    	// Uses the Handle overload's Method and hash, so the server runs remove(Handle)
		    	// and not remove(Object).
		    	ref.invoke(this, removeHandleMethod, new Object[] {handle}, 1121126102706750000L);
		    } else {
		    	RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
		    	try {
		    		java.io.ObjectOutput out = call.getOutputStream();
		    		out.writeObject(handle);
		    	} catch (IOException e) {
		    		throw new MarshalException("error marshalling arguments", e);
		    	}
		    	ref.invoke(call);
		    	try {
			    	ref.done(call);
	        	} catch (IOException e) {
	        		throw new UnmarshalException("error unmarshalling return", e);
		        }
		    }
        } catch (RemoteException e) {
    		throw e;
        } catch (RemoveException e) {
        	throw e;
        } catch (RuntimeException e) {
        	throw e;
        } catch (Exception e) {
        	throw new UnexpectedException("undeclared checked exception", e);
        }
    }

}
