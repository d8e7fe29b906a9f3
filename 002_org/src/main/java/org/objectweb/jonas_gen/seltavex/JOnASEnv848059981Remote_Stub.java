/*
 * Client-side proxy for the Env remote bean and its EJBObject methods: each interface call is
 * forwarded through the inherited RemoteRef ref to the server object. The static initializer
 * checks once whether RemoteRef offers invoke(Remote, Method, Object[], long). If it does, it
 * caches one reflected Method per operation, and every call passes that Method plus a per-method
 * hash. Otherwise useNewInvoke is false and each call opens a RemoteCall by index into operations
 * with interfaceHash, writes arguments, invokes, reads any result, then calls done. All methods
 * share one exception mapping: RuntimeException and RemoteException pass through unchanged, and
 * other checked exceptions are wrapped in UnexpectedException.
 */
package org.objectweb.jonas_gen.seltavex;

import java.io.IOException;
import java.io.ObjectInput;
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

import seltavex.Env;

public final class JOnASEnv848059981Remote_Stub extends RemoteStub implements Env, Remote, EJBObject {
	/**
	 * Position in this array is the operation number each method passes to newCall (clean 0
	 * through remove 6), so reordering entries would send calls to the wrong remote operation.
	 */
	private static final Operation operations[] = {
		new Operation("void clean("),
		new Operation("javax.ejb.EJBHome getEJBHome("),
		new Operation("javax.ejb.Handle getHandle("),
		new Operation("java.lang.Object getPrimaryKey("),
		new Operation("void init("),
		new Operation("boolean isIdentical(javax.ejb.EJBObject"),
		new Operation("void remove(")
	};

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class fails class
	 * initialization as an Error instead of landing in the NoSuchMethodException handler below.
	 */
	private static Class loadClass(String s){
		try{
			return Class.forName(s);
		}catch(ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	// Use the method-based RemoteRef.invoke when the runtime provides it, else the operation-based protocol
	static {
		try{
			// The lookup result is discarded; only whether getMethod throws matters.
			loadClass("java.rmi.server.RemoteRef").getMethod("invoke", loadClass("java.rmi.Remote"), loadClass("java.lang.reflect.Method"), loadClass("[Ljava.lang.Object;"), long.class);
			// Set before the lookups below, so a NoSuchMethodException from any of them still
			// reaches the catch and resets the flag to false.
			useNewInvoke = true;
			cleanMethod = loadClass("seltavex.Env").getMethod("clean");
			getEJBHomeMethod = loadClass("javax.ejb.EJBObject").getMethod("getEJBHome");
			getHandleMethod = loadClass("javax.ejb.EJBObject").getMethod("getHandle");
			getPrimaryKeyMethod = loadClass("javax.ejb.EJBObject").getMethod("getPrimaryKey");
			initMethod = loadClass("seltavex.Env").getMethod("init");
			isIdenticalMethod = loadClass("javax.ejb.EJBObject").getMethod("isIdentical", loadClass("javax.ejb.EJBObject"));
			removeMethod = loadClass("javax.ejb.EJBObject").getMethod("remove");
		}catch(NoSuchMethodException e){
			useNewInvoke = false;
		}
	}

	/**
	 * Declared after the static block but has no initializer, so the value set there is kept;
	 * adding an initializer here would overwrite it when class initialization reaches this line.
	 */
	private static boolean useNewInvoke;
	/**
	 * Passed with every newCall on the operation-number path; unused when useNewInvoke is true.
	 */
	private static final long interfaceHash = 27817788L;
	private static final long serialVersionUID = 2L;
	/**
	 * Filled only by the static block, and only used when useNewInvoke is true; same ordering rule
	 * as useNewInvoke.
	 */
	private static Method cleanMethod;
	private static Method getEJBHomeMethod;
	private static Method getHandleMethod;
	private static Method getPrimaryKeyMethod;
	private static Method initMethod;
	private static Method isIdenticalMethod;
	private static Method removeMethod;

	public JOnASEnv848059981Remote_Stub() {
	}

	/**
	 * All calls go through this reference; it is stored as the inherited ref field.
	 */
	public JOnASEnv848059981Remote_Stub(RemoteRef remoteref) {
		super(remoteref);
	}

	public void clean()
		throws RemoteException{
		try{
			if(useNewInvoke){
				// null argument array because clean takes no parameters; the long is the hash that
				// identifies this method to the server.
				ref.invoke(this, cleanMethod, null, 5169353946557069005L);
			}else{
				RemoteCall remotecall = ref.newCall(this, operations, 0, interfaceHash);
				try{
					// The output stream is opened even though there are no arguments to write.
					ObjectOutput objectoutput = remotecall.getOutputStream();
				}catch(IOException ioexception){
					throw new MarshalException("error marshalling arguments", ioexception);
				}
				ref.invoke(remotecall);
				try{
					// done releases the call; clean returns void, so nothing is read first.
					ref.done(remotecall);
				}catch(IOException ioexception1){
					throw new UnmarshalException("error unmarshalling return", ioexception1);
				}
			}
		}catch(RuntimeException runtimeexception){
			throw runtimeexception;
		}catch(RemoteException remoteexception){
			throw remoteexception;
		}catch(Exception exception){
			// Catches any remaining checked exception, which clean does not declare.
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public EJBHome getEJBHome()
		throws RemoteException{
		try{
			if(useNewInvoke){
				Object obj = ref.invoke(this, getEJBHomeMethod, null, 3163754803894080547L);
				// A reply of the wrong type raises ClassCastException, which passes through the
				// RuntimeException clause unchanged.
				return (EJBHome) obj;
			}
			RemoteCall remotecall = ref.newCall(this, operations, 1, interfaceHash);
			try{
				ObjectOutput objectoutput = remotecall.getOutputStream();
			}catch(IOException ioexception){
				throw new MarshalException("error marshalling arguments", ioexception);
			}
			ref.invoke(remotecall);
			EJBHome ejbhome;
			try{
				ObjectInput objectinput = remotecall.getInputStream();
				// readObject can throw ClassNotFoundException, which this inner handler does not
				// catch; it falls through to the outer Exception clause and becomes
				// UnexpectedException, unlike getPrimaryKey.
				ejbhome = (EJBHome)objectinput.readObject();
				// done is called only after the result has been read from the input stream.
				ref.done(remotecall);
			}catch(IOException ioexception1){
				throw new UnmarshalException("error unmarshalling return", ioexception1);
			}
			return ejbhome;
		}catch(RuntimeException runtimeexception){
			throw runtimeexception;
		}catch(RemoteException remoteexception){
			throw remoteexception;
		}catch(Exception exception){
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public Handle getHandle()
		throws RemoteException{
		try{
			if(useNewInvoke){
				// Same path as getEJBHome; the reply is cast to Handle.
				Object obj = ref.invoke(this, getHandleMethod, null, -1299374689989208114L);
				return (Handle) obj;
			}
			RemoteCall remotecall = ref.newCall(this, operations, 2, interfaceHash);
			try{
				ObjectOutput objectoutput = remotecall.getOutputStream();
			}catch(IOException ioexception){
				throw new MarshalException("error marshalling arguments", ioexception);
			}
			ref.invoke(remotecall);
			Handle handle;
			try{
				ObjectInput objectinput = remotecall.getInputStream();
				handle = (Handle)objectinput.readObject();
				ref.done(remotecall);
			}catch(IOException ioexception1){
				throw new UnmarshalException("error unmarshalling return", ioexception1);
			}
			return handle;
		}catch(RuntimeException runtimeexception){
			throw runtimeexception;
		}catch(RemoteException remoteexception){
			throw remoteexception;
		}catch(Exception exception){
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public Object getPrimaryKey()
		throws RemoteException{
		try{
			if(useNewInvoke){
				Object obj = ref.invoke(this, getPrimaryKeyMethod, null, 4840115071604865751L);
				// Returned without a cast, since the key type is Object.
				return obj;
			}
			RemoteCall remotecall = ref.newCall(this, operations, 3, interfaceHash);
			try{
				ObjectOutput objectoutput = remotecall.getOutputStream();
			}catch(IOException ioexception){
				throw new MarshalException("error marshalling arguments", ioexception);
			}
			ref.invoke(remotecall);
			Object obj1;
			try{
				ObjectInput objectinput = remotecall.getInputStream();
				obj1 = objectinput.readObject();
				ref.done(remotecall);
			}catch(IOException ioexception1){
				throw new UnmarshalException("error unmarshalling return", ioexception1);
			}catch(ClassNotFoundException classnotfoundexception){
				throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
			}
			return obj1;
		}catch(RuntimeException runtimeexception){
			throw runtimeexception;
		}catch(RemoteException remoteexception){
			throw remoteexception;
		}catch(Exception exception){
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void init()
		throws RemoteException{
		try{
			if(useNewInvoke){
				ref.invoke(this, initMethod, null, 8836626291184730322L);
			}else{
				RemoteCall remotecall = ref.newCall(this, operations, 4, interfaceHash);
				try{
					ObjectOutput objectoutput = remotecall.getOutputStream();
				}catch(IOException ioexception){
					throw new MarshalException("error marshalling arguments", ioexception);
				}
				ref.invoke(remotecall);
				try{
					ref.done(remotecall);
				}catch(IOException ioexception1){
					throw new UnmarshalException("error unmarshalling return", ioexception1);
				}
			}
		}catch(RuntimeException runtimeexception){
			throw runtimeexception;
		}catch(RemoteException remoteexception){
			throw remoteexception;
		}catch(Exception exception){
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public boolean isIdentical(EJBObject ejbobject)
		throws RemoteException{
		try{
			if(useNewInvoke){
				// The single argument is wrapped in an Object array for the reflective invoke.
				Object obj = ref.invoke(this, isIdenticalMethod, new Object[]{
					ejbobject
				}, -5909123752501984271L);
				// On this path the boolean comes back boxed and is unboxed here.
				return ((Boolean)obj).booleanValue();
			}
			RemoteCall remotecall = ref.newCall(this, operations, 5, interfaceHash);
			try{
				ObjectOutput objectoutput = remotecall.getOutputStream();
				// The argument is written as an object, while the reply is read as a primitive
				// boolean.
				objectoutput.writeObject(ejbobject);
			}catch(IOException ioexception){
				throw new MarshalException("error marshalling arguments", ioexception);
			}
			ref.invoke(remotecall);
			boolean flag;
			try{
				ObjectInput objectinput = remotecall.getInputStream();
				// Reads the raw primitive, with no Boolean object involved on this path.
				flag = objectinput.readBoolean();
				ref.done(remotecall);
			}catch(IOException ioexception1){
				throw new UnmarshalException("error unmarshalling return", ioexception1);
			}
			return flag;
		}catch(RuntimeException runtimeexception){
			throw runtimeexception;
		}catch(RemoteException remoteexception){
			throw remoteexception;
		}catch(Exception exception){
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void remove()
		throws RemoteException, RemoveException{
		try{
			if(useNewInvoke){
				ref.invoke(this, removeMethod, null, -5013858639939630501L);
			}else{
				RemoteCall remotecall = ref.newCall(this, operations, 6, interfaceHash);
				try{
					ObjectOutput objectoutput = remotecall.getOutputStream();
				}catch(IOException ioexception){
					throw new MarshalException("error marshalling arguments", ioexception);
				}
				ref.invoke(remotecall);
				try{
					ref.done(remotecall);
				}catch(IOException ioexception1){
					throw new UnmarshalException("error unmarshalling return", ioexception1);
				}
			}
		}catch(RuntimeException runtimeexception){
			throw runtimeexception;
		}catch(RemoteException remoteexception){
			throw remoteexception;
		}catch(RemoveException removeexception){
			throw removeexception;
		}catch(Exception exception){
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
}
