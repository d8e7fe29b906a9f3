/*
 * Client-side RMI stub that forwards the travel-agent `listCabins` call and the five `EJBObject`
 * methods to a server through the inherited `RemoteRef`. A static initializer picks one call path,
 * once, for every instance. The newer path is `RemoteRef.invoke` with a `Method` and a per-method
 * hash. The older path builds a `RemoteCall` from an `Operation` index, writes the arguments,
 * reads the reply and calls `done`. Every method lets runtime and remote exceptions pass unchanged
 * and wraps any other checked exception in `UnexpectedException`; `remove` also passes
 * `RemoveException` through.
 */
package org.objectweb.jonas_gen.com.titan.travelagent;

import com.bratedex.travelagent.TravelAgentRemote;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.ejb.EJBObject;

public final class JOnASTravelAgentEJB588454383Remote_Stub extends RemoteStub
    implements TravelAgentRemote, Remote, EJBObject {
  private static final long serialVersionUID = 2;
  /**
   * Passed only to `newCall` on the older path; the newer path sends each method's own hash
   * instead.
   */
  private static final long interfaceHash = 5962929L;
  /**
   * Set only in the static initializer. It ends true when the four-argument `invoke` exists and
   * every later `getMethod` lookup succeeds; a `NoSuchMethodException` from any of them resets it
   * to false.
   */
  private static boolean useNewInvoke;

  /**
   * Signature table for the older path. The index each method passes to `newCall` must match its
   * slot here: 0 `getEJBHome`, 1 `getHandle`, 2 `getPrimaryKey`, 3 `isIdentical`, 4 `listCabins`,
   * 5 `remove`.
   */
  private static final Operation[] operations = new Operation[6];

  /**
   * `Method` handles read only when `useNewInvoke` is true; they may stay null otherwise.
   */
  private static Method methodGetEJBHome;
  private static Method methodGetHandle;
  private static Method methodGetPrimaryKey;
  private static Method methodIsIdentical;
  private static Method methodListCabins;
  private static Method methodRemove;

  static {
    operations[0] = new Operation("javax.ejb.EJBHome getEJBHome(");
    operations[1] = new Operation("javax.ejb.Handle getHandle(");
    operations[2] = new Operation("java.lang.Object getPrimaryKey(");
    operations[3] = new Operation("boolean isIdentical(javax.ejb.EJBObject");
    operations[4] = new Operation("java.lang.String[] listCabins(int, int");
    operations[5] = new Operation("void remove(");

    try {
      Class remoteRef = loadClass("java.rmi.server.RemoteRef");
      // The returned `Method` is discarded; the lookup only probes whether this `invoke` overload
      // exists, and throws `NoSuchMethodException` if not.
      remoteRef
        .getMethod("invoke",
                   new Class[] {
                     loadClass("java.rmi.Remote"),
                     loadClass("java.lang.reflect.Method"),
                     loadClass("[Ljava.lang.Object;"),
                     Long.TYPE });

      // Set before the remaining lookups, so the catch below can still turn it off if one of them
      // fails.
      useNewInvoke = true;

      methodGetEJBHome =
        loadClass("javax.ejb.EJBObject").getMethod("getEJBHome",
                                                                            new Class[] { });
      methodGetHandle =
        loadClass("javax.ejb.EJBObject").getMethod("getHandle",
                                                                            new Class[] { });
      methodGetPrimaryKey =
        loadClass("javax.ejb.EJBObject").getMethod("getPrimaryKey",
                                                                            new Class[] { });
      methodIsIdentical =
        loadClass("javax.ejb.EJBObject").getMethod("isIdentical",
                                                                            new Class[] { loadClass("javax.ejb.EJBObject") });
      // Looked up on `TravelAgentRemote` rather than `EJBObject`, with two `int` parameters
      // matching the signature in `operations[4]`.
      methodListCabins =
        loadClass("com.bratedex.travelagent.TravelAgentRemote").getMethod("listCabins",
                                                                            new Class[] { Integer.TYPE, Integer.TYPE });
      methodRemove =
        loadClass("javax.ejb.EJBObject").getMethod("remove",
                                                                            new Class[] { });
    } catch (NoSuchMethodException e) {
      useNewInvoke = false;
    }

  }

  /**
   * Turns `ClassNotFoundException` into `NoClassDefFoundError`, an `Error`, so a missing class is
   * not caught by the `NoSuchMethodException` handler and instead fails class initialization.
   */
  private static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public JOnASTravelAgentEJB588454383Remote_Stub() {
    super();
  }

  /**
   * The given `RemoteRef` becomes the inherited `ref` field through which every method below sends
   * its call.
   */
  public JOnASTravelAgentEJB588454383Remote_Stub(RemoteRef ref) {
    super(ref);
  }

  public javax.ejb.EJBHome getEJBHome()
    throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        // No parameters, so the argument array is null; the long constant identifies this method
        // to the server on the newer path.
        return (javax.ejb.EJBHome)ref.invoke(this, methodGetEJBHome, null, 3163754803894080547L);
      } else {
        // Older path: index 0 selects `operations[0]`. The output stream is fetched even with
        // nothing to write, so a failure there still surfaces as `MarshalException`.
        RemoteCall call = ref.newCall(this, operations, 0,
                                      interfaceHash);
        try {
          ObjectOutput out = call.getOutputStream();
        } catch (java.io.IOException ioexception) {
          throw new MarshalException("error marshalling arguments", ioexception);
        }
        // Sends the call and waits for the reply, which is read from the input stream only after
        // this returns.
        ref.invoke(call);
        try {
          ObjectInput in = call.getInputStream();
          javax.ejb.EJBHome obj = (javax.ejb.EJBHome) in.readObject();
          // Reached only after a successful read; an exception while reading leaves `done`
          // uncalled.
          ref.done(call);
          return obj;
        } catch (java.io.IOException ioexception) {
          throw new UnmarshalException("error unmarshalling return", ioexception);
        }
      }
    } catch (RuntimeException runtimeexception) {
      // Catch order matters: `MarshalException` and `UnmarshalException` are `RemoteException`s,
      // so they pass through here unchanged instead of reaching the generic wrap below.
      throw runtimeexception;
    } catch (java.rmi.RemoteException remoteexception) {
      throw remoteexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  public javax.ejb.Handle getHandle()
    throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        return (javax.ejb.Handle)ref.invoke(this, methodGetHandle, null, -1299374689989208114L);
      } else {
        RemoteCall call = ref.newCall(this, operations, 1,
                                      interfaceHash);
        try {
          ObjectOutput out = call.getOutputStream();
        } catch (java.io.IOException ioexception) {
          throw new MarshalException("error marshalling arguments", ioexception);
        }
        ref.invoke(call);
        try {
          ObjectInput in = call.getInputStream();
          javax.ejb.Handle obj = (javax.ejb.Handle) in.readObject();
          ref.done(call);
          return obj;
        } catch (java.io.IOException ioexception) {
          throw new UnmarshalException("error unmarshalling return", ioexception);
        }
      }
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (java.rmi.RemoteException remoteexception) {
      throw remoteexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  public java.lang.Object getPrimaryKey()
    throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        return (java.lang.Object)ref.invoke(this, methodGetPrimaryKey, null, 4840115071604865751L);
      } else {
        RemoteCall call = ref.newCall(this, operations, 2,
                                      interfaceHash);
        try {
          ObjectOutput out = call.getOutputStream();
        } catch (java.io.IOException ioexception) {
          throw new MarshalException("error marshalling arguments", ioexception);
        }
        ref.invoke(call);
        try {
          ObjectInput in = call.getInputStream();
          // Unlike the sibling methods, this path catches `ClassNotFoundException` itself and
          // reports it as `UnmarshalException` rather than `UnexpectedException`.
          Object obj = in.readObject();
          ref.done(call);
          return (java.lang.Object) obj;
        } catch (java.io.IOException ioexception) {
          throw new UnmarshalException("error unmarshalling return", ioexception);
        } catch (ClassNotFoundException classnotfoundexception) {
          throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
        }
      }
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (java.rmi.RemoteException remoteexception) {
      throw remoteexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  public boolean isIdentical(javax.ejb.EJBObject obj)
    throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        // The reply is unboxed from `Boolean`; a null reply would throw `NullPointerException`,
        // which passes through the `RuntimeException` catch.
        return (Boolean)ref.invoke(this, methodIsIdentical, new Object[] {obj}, -5909123752501984271L);
      } else {
        RemoteCall call = ref.newCall(this, operations, 3,
                                      interfaceHash);
        try {
          ObjectOutput out = call.getOutputStream();
          // The one argument is serialized as an object, matching the `EJBObject` parameter in
          // `operations[3]`.
          out.writeObject(obj);
        } catch (java.io.IOException ioexception) {
          throw new MarshalException("error marshalling arguments", ioexception);
        }
        ref.invoke(call);
        boolean result;
        try {
          ObjectInput in = call.getInputStream();
          // Read as a primitive, so no cast is needed, unlike the object-returning methods.
          result = in.readBoolean();
          ref.done(call);
          return result;
        } catch (java.io.IOException ioexception) {
          throw new UnmarshalException("error unmarshalling return", ioexception);
        }
      }
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (java.rmi.RemoteException remoteexception) {
      throw remoteexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  public java.lang.String[] listCabins(int sortByFloor,
                                                          int pageSize) throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        // The newer path boxes both `int`s in declared order. The older path below writes them
        // raw, e.g. `listCabins(2, 10)` writes 2 then 10, and the server must read them in that
        // order.
        return (java.lang.String[])ref.invoke(this, methodListCabins, new Object[] {new Integer(sortByFloor), new Integer(pageSize)}, 1732784183590848713L);
      } else {
        RemoteCall call = ref.newCall(this, operations, 4,
                                      interfaceHash);
        try {
          ObjectOutput out = call.getOutputStream();
          out.writeInt(sortByFloor);
          out.writeInt(pageSize);
        } catch (java.io.IOException ioexception) {
          throw new MarshalException("error marshalling arguments", ioexception);
        }
        ref.invoke(call);
        try {
          ObjectInput in = call.getInputStream();
          java.lang.String[] obj = (java.lang.String[]) in.readObject();
          ref.done(call);
          return obj;
        } catch (java.io.IOException ioexception) {
          throw new UnmarshalException("error unmarshalling return", ioexception);
        }
      }
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (java.rmi.RemoteException remoteexception) {
      throw remoteexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  public void remove()
    throws java.rmi.RemoteException, javax.ejb.RemoveException {
    try {
      if (useNewInvoke) {
        // Return value ignored because `remove` is void.
        ref.invoke(this, methodRemove, null, -5013858639939630501L);
      } else {
        RemoteCall call = ref.newCall(this, operations, 5,
                                      interfaceHash);
        try {
          ObjectOutput out = call.getOutputStream();
        } catch (java.io.IOException ioexception) {
          throw new MarshalException("error marshalling arguments", ioexception);
        }
        ref.invoke(call);
        try {
          // Nothing to read back for a void call, so only `done` is called.
          ref.done(call);
        } catch (java.io.IOException ioexception) {
          throw new UnmarshalException("error unmarshalling return", ioexception);
        }
      }
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (java.rmi.RemoteException remoteexception) {
      throw remoteexception;
    } catch (javax.ejb.RemoveException removeexception) {
      throw removeexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
}
