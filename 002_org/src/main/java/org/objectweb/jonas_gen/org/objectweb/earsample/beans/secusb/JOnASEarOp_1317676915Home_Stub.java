/*
 * Client-side RMI stub for the Op home interface: each home method forwards to the server through
 * the RemoteRef held by RemoteStub and returns the unmarshalled result. The static initializer
 * chooses one of two call paths once per class load. If RemoteRef has the four-argument invoke
 * that takes a Method, every call goes through it with the reflected Method and its hash.
 * Otherwise each call opens a RemoteCall by operation index, writes the arguments, invokes, reads
 * the return and calls done. The operations table, the Method fields and useNewInvoke are shared
 * static state set only in that initializer, which class initialization runs before any instance
 * method.
 */
package org.objectweb.jonas_gen.org.objectweb.earsample.beans.secusb;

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

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.objectweb.earsample.beans.secusb.Op;
import org.objectweb.earsample.beans.secusb.OpHome;

public final class JOnASEarOp_1317676915Home_Stub extends RemoteStub implements OpHome, Remote, EJBHome
{
  private static final long serialVersionUID = 2L;
  /**
   * Sent with every operation-index call on the older path to identify the interface; the
   * Method-based path does not use it.
   */
  private static final long interfaceHash = 22878167L;
  /**
   * True only when every reflective lookup in the static block succeeds; false routes all five
   * methods through the operations table.
   */
  private static boolean useNewInvoke;
  /**
   * Indexed by the number passed to newCall: 0 create, 1 getEJBMetaData, 2 getHomeHandle, 3
   * remove(Object), 4 remove(Handle). Reordering the table changes which operation the other side
   * runs.
   */
  private static final Operation[] operations = new Operation[5];
  /**
   * The Method fields are read only when useNewInvoke is true.
   */
  private static Method createMethod;
  private static Method getEJBMetaDataMethod;
  private static Method getHomeHandleMethod;
  private static Method removeObjectMethod;
  private static Method removeHandleMethod;

  /**
   * A stub built this way has no ref until one is restored, as RemoteObject does on
   * deserialization; calling a method before then fails on the missing reference.
   */
  public JOnASEarOp_1317676915Home_Stub()
  {
  }

  /**
   * Holds the live reference to the server-side home that every method below calls through.
   */
  public JOnASEarOp_1317676915Home_Stub(RemoteRef ref) {
    super(ref);
  }

  /**
   * Asks the remote home to create an Op for paramString and returns its remote reference. On the
   * older path the argument is written, the call executed, the Op read back and the call released
   * with done. IO failures while writing become MarshalException, and IO failures while reading
   * become UnmarshalException.
   */
  public Op create(String paramString)
    throws CreateException, RemoteException
  {
    try
    {
      Op localOp;
      if (useNewInvoke) {
        Object[] args = { paramString };
        // The fixed long identifies create(String) to the server in this form of invoke.
        localOp = (Op)this.ref.invoke(this, createMethod, args, 7571773381450430816L);
        return localOp; }RemoteCall localRemoteCall = this.ref.newCall(this, operations, 0, interfaceHash);
      try
      {
        ObjectOutput localObjectOutput = localRemoteCall.getOutputStream();
        localObjectOutput.writeObject(paramString);
      } catch (IOException localIOException1) {
        throw new MarshalException("error marshalling arguments", localIOException1);
      }
      // Sends the call and waits for the reply; an exception thrown on the server, such as
      // CreateException, surfaces from this call rather than from readObject.
      this.ref.invoke(localRemoteCall);
      try {
        ObjectInput localObjectInput = localRemoteCall.getInputStream();
        localOp = (Op)localObjectInput.readObject();
        // Releases the call once the return value has been read.
        this.ref.done(localRemoteCall);
      } catch (IOException localIOException2) {
        throw new UnmarshalException("error unmarshalling return", localIOException2);
      }
      // Catch order matters. Unchecked and declared exceptions pass through unchanged, and only a
      // checked exception the interface does not declare is wrapped in UnexpectedException, for
      // example ClassNotFoundException from readObject.
      return localOp; } catch (RuntimeException localRuntimeException) {
    throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
    throw localRemoteException;
    } catch (CreateException localCreateException) {
    throw localCreateException;
    } catch (Exception localException) {
    throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Fetches the bean's EJBMetaData from the remote home. It has no arguments, so on the older path
   * nothing is written before invoke. Errors are mapped as in create, minus CreateException.
   */
  public EJBMetaData getEJBMetaData()
    throws RemoteException
  {
    try
    {
      EJBMetaData localEJBMetaData;
      if (useNewInvoke) {
        localEJBMetaData = (EJBMetaData)this.ref.invoke(this, getEJBMetaDataMethod, null, 6217030353865232067L);
        return localEJBMetaData; }RemoteCall localRemoteCall = this.ref.newCall(this, operations, 1, interfaceHash);
      try {
        // Nothing is written, but the stream is still obtained, so an IO failure in opening it is
        // reported as a marshalling error.
        localRemoteCall.getOutputStream();
      } catch (IOException localIOException1) {
        throw new MarshalException("error marshalling arguments", localIOException1);
      }
      this.ref.invoke(localRemoteCall);
      try {
        ObjectInput localObjectInput = localRemoteCall.getInputStream();
        localEJBMetaData = (EJBMetaData)localObjectInput.readObject();
        this.ref.done(localRemoteCall);
      } catch (IOException localIOException2) {
        throw new UnmarshalException("error unmarshalling return", localIOException2);
      }
      return localEJBMetaData; } catch (RuntimeException localRuntimeException) {
    throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
    throw localRemoteException;
    } catch (Exception localException) {
    throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns a HomeHandle for the remote home, following the same no-argument pattern as
   * getEJBMetaData with operation index 2.
   */
  public HomeHandle getHomeHandle()
    throws RemoteException
  {
    try
    {
      HomeHandle localHomeHandle;
      if (useNewInvoke) {
        localHomeHandle = (HomeHandle)this.ref.invoke(this, getHomeHandleMethod, null, -8748260460775500658L);
        return localHomeHandle; }RemoteCall localRemoteCall = this.ref.newCall(this, operations, 2, interfaceHash);
      try {
        localRemoteCall.getOutputStream();
      } catch (IOException localIOException1) {
        throw new MarshalException("error marshalling arguments", localIOException1);
      }
      this.ref.invoke(localRemoteCall);
      try {
        ObjectInput localObjectInput = localRemoteCall.getInputStream();
        localHomeHandle = (HomeHandle)localObjectInput.readObject();
        this.ref.done(localRemoteCall);
      } catch (IOException localIOException2) {
        throw new UnmarshalException("error unmarshalling return", localIOException2);
      }
      return localHomeHandle; } catch (RuntimeException localRuntimeException) {
    throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
    throw localRemoteException;
    } catch (Exception localException) {
    throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Asks the remote home to remove the bean identified by paramObject. No value comes back, so
   * after invoke the call is only released with done. A RemoveException raised on the server is
   * rethrown as is.
   */
  public void remove(Object paramObject)
    throws RemoteException, RemoveException
  {
    try
    {
      if (useNewInvoke) {
        Object[] args = { paramObject };
        this.ref.invoke(this, removeObjectMethod, args, 4460578865329725433L);
        return; }RemoteCall localRemoteCall = this.ref.newCall(this, operations, 3, interfaceHash);
      try
      {
        ObjectOutput localObjectOutput = localRemoteCall.getOutputStream();
        localObjectOutput.writeObject(paramObject);
      } catch (IOException localIOException1) {
        throw new MarshalException("error marshalling arguments", localIOException1);
      }
      this.ref.invoke(localRemoteCall);
      try {
        // RemoteException extends IOException, so a RemoteException from done is caught here and
        // rewrapped as UnmarshalException.
        this.ref.done(localRemoteCall); } catch (IOException localIOException2) {
        throw new UnmarshalException("error unmarshalling return", localIOException2); } return;
    } catch (RuntimeException localRuntimeException) {
    throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
    throw localRemoteException;
    } catch (RemoveException localRemoveException) {
    throw localRemoveException;
    } catch (Exception localException) {
    throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Same as remove(Object) but with a Handle argument. On the wire the two overloads are told
   * apart only by their Method hash or their operation index (3 versus 4).
   */
  public void remove(Handle paramHandle)
    throws RemoteException, RemoveException
  {
    try
    {
      if (useNewInvoke) {
        Object[] args = { paramHandle };
        this.ref.invoke(this, removeHandleMethod, args, 1121126102706750000L);
        return; }RemoteCall localRemoteCall = this.ref.newCall(this, operations, 4, interfaceHash);
      try
      {
        ObjectOutput localObjectOutput = localRemoteCall.getOutputStream();
        localObjectOutput.writeObject(paramHandle);
      } catch (IOException localIOException1) {
        throw new MarshalException("error marshalling arguments", localIOException1);
      }
      this.ref.invoke(localRemoteCall);
      try {
        this.ref.done(localRemoteCall); } catch (IOException localIOException2) {
        throw new UnmarshalException("error unmarshalling return", localIOException2); } return;
    } catch (RuntimeException localRuntimeException) {
    throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
    throw localRemoteException;
    } catch (RemoveException localRemoveException) {
    throw localRemoveException;
    } catch (Exception localException) {
    throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Resolves a class by name and turns a missing class into NoClassDefFoundError. This unchecked
   * error lets the static block call it without handling ClassNotFoundException; it surfaces when
   * the class is initialized.
   */
  private static Class loadClass(String paramString)
  {
    try
    {
      return Class.forName(paramString);
    } catch (ClassNotFoundException localClassNotFoundException) {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }

  /**
   * Fills the operations table first, so the older path has it even if the reflection below fails.
   */
  static
  {
    operations[0] = 
      new Operation("org.objectweb.earsample.beans.secusb.Op create(java.lang.String");
    operations[1] = 
      new Operation("javax.ejb.EJBMetaData getEJBMetaData(");
    operations[2] = 
      new Operation("javax.ejb.HomeHandle getHomeHandle(");
    operations[3] = 
      new Operation("void remove(java.lang.Object");
    operations[4] = 
      new Operation("void remove(javax.ejb.Handle");
    try
    {
      // Probes whether RemoteRef has invoke(Remote, Method, Object[], long); the returned Method
      // is discarded, and only success or NoSuchMethodException matters. "[Ljava.lang.Object;" is
      // the name Class.forName uses for Object[].
      loadClass("java.rmi.server.RemoteRef").getMethod("invoke", 
        new Class[] { loadClass("java.rmi.Remote"), loadClass("java.lang.reflect.Method"), loadClass("[Ljava.lang.Object;"), Long.TYPE });
      // Set before the Method lookups. If any later lookup throws NoSuchMethodException the catch
      // resets it, so true means all five Method fields were filled.
      useNewInvoke = true;
      createMethod = 
        loadClass("org.objectweb.earsample.beans.secusb.OpHome").getMethod("create", 
        new Class[] { loadClass("java.lang.String") });
      // These four are looked up on EJBHome, where they are declared, rather than on OpHome.
      getEJBMetaDataMethod = loadClass("javax.ejb.EJBHome").getMethod("getEJBMetaData", 
        new Class[0]);
      getHomeHandleMethod = loadClass("javax.ejb.EJBHome").getMethod("getHomeHandle", 
        new Class[0]);
      removeObjectMethod = loadClass("javax.ejb.EJBHome").getMethod("remove", 
        new Class[] { loadClass("java.lang.Object") });
      removeHandleMethod = loadClass("javax.ejb.EJBHome").getMethod("remove", 
        new Class[] { loadClass("javax.ejb.Handle") });
    }
    catch (NoSuchMethodException localNoSuchMethodException)
    {
      useNewInvoke = false;
    }
  }
}
