/*
 * Client stub for lb.ManagerHome over standard Java RMI. Class initialization checks RemoteRef for
 * the reflective invoke(Remote, Method, Object[], long) and, when present, caches the five Method
 * objects so each call can pass a per-method hash. Otherwise calls fall back to newCall with an
 * operation number and interfaceHash: they write arguments to the call's stream, invoke, read the
 * result and call done. Both forms match what JOnASManager500198477Home_Skel.dispatch accepts, and
 * every method maps failures onto its declared exceptions the same way.
 */
package org.objectweb.jonas_gen.lb;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;

public final class JOnASManager500198477Home_Stub
  extends java.rmi.server.RemoteStub
  implements lb.ManagerHome, java.rmi.Remote, javax.ejb.EJBHome
{
  private static final long serialVersionUID = 2;

  /**
   * Sent only on the fallback path; the skeleton compares it with its own interfaceHash.
   */
  private static final long interfaceHash = 671035L;
  /**
   * Set once in the static initializer; every method reads it to choose the invocation form.
   */
  private static boolean useNewInvoke;
  private static final java.rmi.server.Operation[] operations;
  /**
   * These Method fields are filled only when the reflective invoke exists, and only the
   * useNewInvoke branches read them.
   */
  private static Method $method_create_0;
  private static Method $method_getEJBMetaData_1;
  private static Method $method_getHomeHandle_2;
  private static Method $method_remove_3;
  private static Method $method_remove_4;

  static {
    // use the reflective RemoteRef.invoke when the runtime provides it
    try {
      Class k = java.rmi.server.RemoteRef.class;
      Class p[] = new Class[4];
      Class c = classForName("java.rmi.Remote");
      p[0] = c;
      p[1] = classForName("java.lang.reflect.Method");
      p[2] = classForName("[Ljava.lang.Object;");
      p[3] = Long.TYPE;
      // getMethod throws NoSuchMethodException when RemoteRef lacks the four-argument invoke, and
      // the catch below turns that into the fallback.
      k.getMethod("invoke", p);
      useNewInvoke = true;
      // Each Method is looked up on the interface that declares it: create on lb.ManagerHome, the
      // rest on javax.ejb.EJBHome.
      $method_create_0 = classForName("lb.ManagerHome").getMethod("create", Integer.TYPE);
      $method_getEJBMetaData_1 = classForName("javax.ejb.EJBHome").getMethod("getEJBMetaData");
      $method_getHomeHandle_2 = classForName("javax.ejb.EJBHome").getMethod("getHomeHandle");
      $method_remove_3 = classForName("javax.ejb.EJBHome").getMethod("remove", classForName("java.lang.Object"));
      $method_remove_4 = classForName("javax.ejb.EJBHome").getMethod("remove", classForName("javax.ejb.Handle"));
    } catch (NoSuchMethodException e) {
      useNewInvoke = false;
    }

    // Built on both paths; the index is the operation number passed to newCall.
    operations = new java.rmi.server.Operation[5];
    operations[0] = new java.rmi.server.Operation("lb.Manager create(int");
    operations[1] = new java.rmi.server.Operation("javax.ejb.EJBMetaData getEJBMetaData(");
    operations[2] = new java.rmi.server.Operation("javax.ejb.HomeHandle getHomeHandle(");
    operations[3] = new java.rmi.server.Operation("void remove(java.lang.Object");
    operations[4] = new java.rmi.server.Operation("void remove(javax.ejb.Handle");
  }

  private static Class classForName(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException e) {
      // A missing class becomes NoClassDefFoundError, which escapes the static initializer and
      // fails initialization of this class.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public JOnASManager500198477Home_Stub(){}

  public JOnASManager500198477Home_Stub(java.rmi.server.RemoteRef r){
    super(r);
  }

  public lb.Manager create(int _int_0) throws javax.ejb.CreateException, java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        Object[] params = new Object[1];
        // The int is boxed because the reflective invoke takes its arguments as an Object array.
        params[0] = new Integer(_int_0);
        // This is the per-method hash that the skeleton maps back to operation 0.
        return (lb.Manager)ref.invoke(this, $method_create_0, params, 3718299389617786340L);
      } else {
        // Fallback: operation number 0 together with interfaceHash identifies create to the
        // skeleton.
        java.rmi.server.RemoteCall marshaller=ref.newCall((java.rmi.server.RemoteObject)this,operations,0,interfaceHash);
        try{
          ObjectOutput out = marshaller.getOutputStream();
          out.writeInt(_int_0);
        }catch(java.io.IOException e){
          throw new java.rmi.MarshalException("error marshalling arguments",e);
        }
        ref.invoke(marshaller);
        lb.Manager result;
        try{
          ObjectInput incoming = marshaller.getInputStream();
          result=(lb.Manager)incoming.readObject();
          // done is called only after the result has been read, ending the call.
          ref.done(marshaller);
        }
        catch(java.io.IOException e){
          throw new java.rmi.UnmarshalException("error unmarshalling return",e);
        }
        return result;
      }
    } catch (java.lang.RuntimeException e) {
      // RuntimeException and the declared checked exceptions are caught before Exception so they
      // pass through unchanged; any other checked exception, such as ClassNotFoundException from
      // readObject, becomes UnexpectedException.
      throw e;
    } catch (javax.ejb.CreateException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        // With no arguments, null is passed as the parameter array.
        return (javax.ejb.EJBMetaData)ref.invoke(this, $method_getEJBMetaData_1, null, 6217030353865232067L);
      } else {
        java.rmi.server.RemoteCall marshaller=ref.newCall((java.rmi.server.RemoteObject)this,operations,1,interfaceHash);
        try{
          // No arguments are written; the output stream is only obtained before invoke.
          ObjectOutput out = marshaller.getOutputStream();
        }catch(java.io.IOException e){
          throw new java.rmi.MarshalException("error marshalling arguments",e);
        }
        ref.invoke(marshaller);
        javax.ejb.EJBMetaData result;
        try{
          ObjectInput incoming = marshaller.getInputStream();
          result=(javax.ejb.EJBMetaData)incoming.readObject();
          ref.done(marshaller);
        }
        catch(java.io.IOException e){
          throw new java.rmi.UnmarshalException("error unmarshalling return",e);
        }
        return result;
      }
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        return (javax.ejb.HomeHandle)ref.invoke(this, $method_getHomeHandle_2, null, -8748260460775500658L);
      } else {
        java.rmi.server.RemoteCall marshaller=ref.newCall((java.rmi.server.RemoteObject)this,operations,2,interfaceHash);
        try{
          ObjectOutput out = marshaller.getOutputStream();
        }catch(java.io.IOException e){
          throw new java.rmi.MarshalException("error marshalling arguments",e);
        }
        ref.invoke(marshaller);
        javax.ejb.HomeHandle result;
        try{
          ObjectInput incoming = marshaller.getInputStream();
          result=(javax.ejb.HomeHandle)incoming.readObject();
          ref.done(marshaller);
        }
        catch(java.io.IOException e){
          throw new java.rmi.UnmarshalException("error unmarshalling return",e);
        }
        return result;
      }
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public void remove(java.lang.Object _Object_0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
    try {
      if (useNewInvoke) {
        Object[] params = new Object[1];
        params[0] = _Object_0;
        // The value returned by invoke is ignored because remove is void.
        ref.invoke(this, $method_remove_3, params, 4460578865329725433L);
        return ;
      } else {
        java.rmi.server.RemoteCall marshaller=ref.newCall((java.rmi.server.RemoteObject)this,operations,3,interfaceHash);
        try{
          ObjectOutput out = marshaller.getOutputStream();
          out.writeObject(_Object_0);
        }catch(java.io.IOException e){
          throw new java.rmi.MarshalException("error marshalling arguments",e);
        }
        ref.invoke(marshaller);
        try{
          // With no return value to read, done alone finishes the call; an IOException from it is
          // reported as UnmarshalException.
          ref.done(marshaller);
        }
        catch(java.io.IOException e){
          throw new java.rmi.UnmarshalException("error unmarshalling return",e);
        }
        return ;
      }
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (javax.ejb.RemoveException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public void remove(javax.ejb.Handle _Handle_0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
    try {
      if (useNewInvoke) {
        Object[] params = new Object[1];
        params[0] = _Handle_0;
        // This hash is the one the skeleton maps to operation 4, which keeps this overload apart
        // from remove(Object).
        ref.invoke(this, $method_remove_4, params, 1121126102706750000L);
        return ;
      } else {
        java.rmi.server.RemoteCall marshaller=ref.newCall((java.rmi.server.RemoteObject)this,operations,4,interfaceHash);
        try{
          ObjectOutput out = marshaller.getOutputStream();
          out.writeObject(_Handle_0);
        }catch(java.io.IOException e){
          throw new java.rmi.MarshalException("error marshalling arguments",e);
        }
        ref.invoke(marshaller);
        try{
          ref.done(marshaller);
        }
        catch(java.io.IOException e){
          throw new java.rmi.UnmarshalException("error unmarshalling return",e);
        }
        return ;
      }
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (javax.ejb.RemoveException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

}
