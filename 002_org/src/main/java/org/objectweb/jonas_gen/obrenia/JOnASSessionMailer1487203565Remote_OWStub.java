/*
 * Client-side proxy for SessionMailer over Jeremie. Each method opens a request on its JRMIOptRef,
 * writes a method number and its arguments, invokes, and reads the reply. Numbers 0 through 6
 * match the cases in the skeleton's switch. Failures are mapped in three tiers. An exception the
 * server sent back arrives as ServerException and is unmarshalled and rethrown. A protocol
 * JonathanException becomes NoSuchObjectException or MarshalException. Anything else that goes
 * wrong during the exchange becomes MarshalException.
 */
package org.objectweb.jonas_gen.obrenia;

import obrenia.SessionMailer;

import org.objectweb.jeremie.binding.api.JRMIOptRef;
import org.objectweb.jeremie.stub_factories.std.OptStub;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;

/**
 * Implements EJBObject and Remote besides SessionMailer, so it can be handed out wherever an EJB
 * remote reference is expected.
 */
public class JOnASSessionMailer1487203565Remote_OWStub extends OptStub implements SessionMailer,java.rmi.Remote,javax.ejb.EJBObject
{

  public JOnASSessionMailer1487203565Remote_OWStub()
  {
    super();
  }

  /**
   * ref is read by every method and cast to JRMIOptRef on each call; a reference of another kind
   * fails at that cast, and the failure surfaces as MarshalException.
   */
  public JOnASSessionMailer1487203565Remote_OWStub(java.rmi.server.RemoteRef ref)
  {
    super(ref);
  }

  /**
   * Method number 0 with no arguments; the reply holds a single value, which is cast to EJBHome.
   */
  public javax.ejb.EJBHome getEJBHome()
    throws java.rmi.RemoteException

  {
    try
    {
      JRMIOptRef optRef=(JRMIOptRef)ref;
      Marshaller mrsh=optRef.request();
      // prepareInvocation is called before anything is written to the marshaller, and the
      // ReplyInterface it returns is what later yields the reply.
      ReplyInterface repItf=optRef.prepareInvocation(mrsh);
      mrsh.writeInt(0);//getEJBHome()
      optRef.invoke(mrsh);
      // The reply unmarshaller is closed only after the result has been read from it.
      UnMarshaller unmrsh=repItf.listen();
      javax.ejb.EJBHome obj_res=(javax.ejb.EJBHome)unmrsh.readValue();
      unmrsh.close();
      return obj_res;
    }
    catch (org.objectweb.jonathan.protocols.api.ServerException sex)
    {
      java.lang.Exception marsh_ex;
      // The ServerException's unmarshaller holds the exception the skeleton wrote in its exception
      // reply; it is read here and thrown.
      UnMarshaller impl_unmarshaller=sex.unmarshaller;
      try
      {
        marsh_ex=(java.lang.Exception)impl_unmarshaller.readValue();
        impl_unmarshaller.close();
        // An exception thrown inside this handler is not caught by the outer catch clauses below,
        // so it leaves the method unless one of the inner catches matches it.
        throw marsh_ex;
      }
      catch (org.objectweb.jonathan.apis.kernel.JonathanException jex)
      {
        throw new java.rmi.MarshalException(
          "error during exception unmarshalling by stub", jex);
      }
      catch (java.lang.RuntimeException re)
      {
        // RuntimeException and RemoteException are rethrown unchanged; any other checked exception
        // is not declared by this method and is wrapped in UnexpectedException.
        throw re;
      }
      catch (java.rmi.RemoteException re)
      {
        throw re;
      }
      catch (java.lang.Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
    }
    catch (org.objectweb.jonathan.apis.kernel.JonathanException jex)
    {
      // A protocol failure that represents OBJECT_NOT_EXIST is reported as NoSuchObjectException,
      // and every other JonathanException as MarshalException.
      if (jex.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
        throw new java.rmi.NoSuchObjectException("Object not found");
      else
        throw new java.rmi.MarshalException(
          "error during marshalling/unmarshalling by stub", jex);
    }
    catch (java.lang.Exception ex)
    {
      // Catches remaining failures of the exchange, such as a ClassCastException on ref or on the
      // result.
      throw new java.rmi.MarshalException(
        "error during marshalling/unmarshalling by stub", ex);
    }
  }

  /**
   * Same exchange as getEJBHome, using method number 1 and a Handle result.
   */
  public javax.ejb.Handle getHandle()
    throws java.rmi.RemoteException

  {
    try
    {
      JRMIOptRef optRef=(JRMIOptRef)ref;
      Marshaller mrsh=optRef.request();
      ReplyInterface repItf=optRef.prepareInvocation(mrsh);
      mrsh.writeInt(1);//getHandle()
      optRef.invoke(mrsh);
      UnMarshaller unmrsh=repItf.listen();
      javax.ejb.Handle obj_res=(javax.ejb.Handle)unmrsh.readValue();
      unmrsh.close();
      return obj_res;
    }
    catch (org.objectweb.jonathan.protocols.api.ServerException sex)
    {
      java.lang.Exception marsh_ex;
      UnMarshaller impl_unmarshaller=sex.unmarshaller;
      try
      {
        marsh_ex=(java.lang.Exception)impl_unmarshaller.readValue();
        impl_unmarshaller.close();
        throw marsh_ex;
      }
      catch (org.objectweb.jonathan.apis.kernel.JonathanException jex)
      {
        throw new java.rmi.MarshalException(
          "error during exception unmarshalling by stub", jex);
      }
      catch (java.lang.RuntimeException re)
      {
        throw re;
      }
      catch (java.rmi.RemoteException re)
      {
        throw re;
      }
      catch (java.lang.Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
    }
    catch (org.objectweb.jonathan.apis.kernel.JonathanException jex)
    {
      if (jex.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
        throw new java.rmi.NoSuchObjectException("Object not found");
      else
        throw new java.rmi.MarshalException(
          "error during marshalling/unmarshalling by stub", jex);
    }
    catch (java.lang.Exception ex)
    {
      throw new java.rmi.MarshalException(
        "error during marshalling/unmarshalling by stub", ex);
    }
  }

  /**
   * Method number 2; the result is returned as a plain Object with no further type check.
   */
  public java.lang.Object getPrimaryKey()
    throws java.rmi.RemoteException

  {
    try
    {
      JRMIOptRef optRef=(JRMIOptRef)ref;
      Marshaller mrsh=optRef.request();
      ReplyInterface repItf=optRef.prepareInvocation(mrsh);
      mrsh.writeInt(2);//getPrimaryKey()
      optRef.invoke(mrsh);
      UnMarshaller unmrsh=repItf.listen();
      java.lang.Object obj_res=(java.lang.Object)unmrsh.readValue();
      unmrsh.close();
      return obj_res;
    }
    catch (org.objectweb.jonathan.protocols.api.ServerException sex)
    {
      java.lang.Exception marsh_ex;
      UnMarshaller impl_unmarshaller=sex.unmarshaller;
      try
      {
        marsh_ex=(java.lang.Exception)impl_unmarshaller.readValue();
        impl_unmarshaller.close();
        throw marsh_ex;
      }
      catch (org.objectweb.jonathan.apis.kernel.JonathanException jex)
      {
        throw new java.rmi.MarshalException(
          "error during exception unmarshalling by stub", jex);
      }
      catch (java.lang.RuntimeException re)
      {
        throw re;
      }
      catch (java.rmi.RemoteException re)
      {
        throw re;
      }
      catch (java.lang.Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
    }
    catch (org.objectweb.jonathan.apis.kernel.JonathanException jex)
    {
      if (jex.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
        throw new java.rmi.NoSuchObjectException("Object not found");
      else
        throw new java.rmi.MarshalException(
          "error during marshalling/unmarshalling by stub", jex);
    }
    catch (java.lang.Exception ex)
    {
      throw new java.rmi.MarshalException(
        "error during marshalling/unmarshalling by stub", ex);
    }
  }

  /**
   * Method number 3; the argument is written as a value, and the answer is read with readBoolean
   * to match the skeleton's writeBoolean.
   */
  public boolean isIdentical(javax.ejb.EJBObject impl_arg_0)
    throws java.rmi.RemoteException

  {
    try
    {
      JRMIOptRef optRef=(JRMIOptRef)ref;
      Marshaller mrsh=optRef.request();
      ReplyInterface repItf=optRef.prepareInvocation(mrsh);
      mrsh.writeInt(3);//isIdentical(javax.ejb.EJBObject impl_arg_0)
      mrsh.writeValue(impl_arg_0);
      optRef.invoke(mrsh);
      UnMarshaller unmrsh=repItf.listen();
      boolean obj_res=(boolean)unmrsh.readBoolean();
      unmrsh.close();
      return obj_res;
    }
    catch (org.objectweb.jonathan.protocols.api.ServerException sex)
    {
      java.lang.Exception marsh_ex;
      UnMarshaller impl_unmarshaller=sex.unmarshaller;
      try
      {
        marsh_ex=(java.lang.Exception)impl_unmarshaller.readValue();
        impl_unmarshaller.close();
        throw marsh_ex;
      }
      catch (org.objectweb.jonathan.apis.kernel.JonathanException jex)
      {
        throw new java.rmi.MarshalException(
          "error during exception unmarshalling by stub", jex);
      }
      catch (java.lang.RuntimeException re)
      {
        throw re;
      }
      catch (java.rmi.RemoteException re)
      {
        throw re;
      }
      catch (java.lang.Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
    }
    catch (org.objectweb.jonathan.apis.kernel.JonathanException jex)
    {
      if (jex.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
        throw new java.rmi.NoSuchObjectException("Object not found");
      else
        throw new java.rmi.MarshalException(
          "error during marshalling/unmarshalling by stub", jex);
    }
    catch (java.lang.Exception ex)
    {
      throw new java.rmi.MarshalException(
        "error during marshalling/unmarshalling by stub", ex);
    }
  }

  /**
   * Method number 4; the reply carries no value, so its unmarshaller is only closed.
   * RemoveException is added to the types rethrown unchanged because remove declares it.
   */
  public void remove()
    throws java.rmi.RemoteException,javax.ejb.RemoveException

  {
    try
    {
      JRMIOptRef optRef=(JRMIOptRef)ref;
      Marshaller mrsh=optRef.request();
      ReplyInterface repItf=optRef.prepareInvocation(mrsh);
      mrsh.writeInt(4);//remove()
      optRef.invoke(mrsh);
      UnMarshaller unmrsh=repItf.listen();
      unmrsh.close();
    }
    catch (org.objectweb.jonathan.protocols.api.ServerException sex)
    {
      java.lang.Exception marsh_ex;
      UnMarshaller impl_unmarshaller=sex.unmarshaller;
      try
      {
        marsh_ex=(java.lang.Exception)impl_unmarshaller.readValue();
        impl_unmarshaller.close();
        throw marsh_ex;
      }
      catch (org.objectweb.jonathan.apis.kernel.JonathanException jex)
      {
        throw new java.rmi.MarshalException(
          "error during exception unmarshalling by stub", jex);
      }
      catch (java.lang.RuntimeException re)
      {
        throw re;
      }
      catch (java.rmi.RemoteException re)
      {
        throw re;
      }
      catch (javax.ejb.RemoveException re)
      {
        throw re;
      }
      catch (java.lang.Exception e)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
    }
    catch (org.objectweb.jonathan.apis.kernel.JonathanException jex)
    {
      if (jex.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
        throw new java.rmi.NoSuchObjectException("Object not found");
      else
        throw new java.rmi.MarshalException(
          "error during marshalling/unmarshalling by stub", jex);
    }
    catch (java.lang.Exception ex)
    {
      throw new java.rmi.MarshalException(
        "error during marshalling/unmarshalling by stub", ex);
    }
  }

  /**
   * Method number 5. Because the method declares Exception, any exception read from the server's
   * reply is thrown as it is, with no UnexpectedException wrapping.
   */
  public void send()
    throws java.rmi.RemoteException,java.lang.Exception

  {
    try
    {
      JRMIOptRef optRef=(JRMIOptRef)ref;
      Marshaller mrsh=optRef.request();
      ReplyInterface repItf=optRef.prepareInvocation(mrsh);
      mrsh.writeInt(5);//send()
      optRef.invoke(mrsh);
      UnMarshaller unmrsh=repItf.listen();
      unmrsh.close();
    }
    catch (org.objectweb.jonathan.protocols.api.ServerException sex)
    {
      java.lang.Exception marsh_ex;
      UnMarshaller impl_unmarshaller=sex.unmarshaller;
      try
      {
        marsh_ex=(java.lang.Exception)impl_unmarshaller.readValue();
        impl_unmarshaller.close();
        throw marsh_ex;
      }
      catch (org.objectweb.jonathan.apis.kernel.JonathanException jex)
      {
        throw new java.rmi.MarshalException(
          "error during exception unmarshalling by stub", jex);
      }
    }
    catch (org.objectweb.jonathan.apis.kernel.JonathanException jex)
    {
      if (jex.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
        throw new java.rmi.NoSuchObjectException("Object not found");
      else
        throw new java.rmi.MarshalException(
          "error during marshalling/unmarshalling by stub", jex);
    }
    catch (java.lang.Exception ex)
    {
      throw new java.rmi.MarshalException(
        "error during marshalling/unmarshalling by stub", ex);
    }
  }

  /**
   * Method number 6 followed by the three strings in argument order; for example
   * setMessage("a","b","c") writes 6, "a", "b", "c", and the skeleton's case 6 reads them back in
   * that order.
   */
  public void setMessage(java.lang.String impl_arg_0,java.lang.String impl_arg_1,java.lang.String impl_arg_2)
    throws java.rmi.RemoteException,java.lang.Exception

  {
    try
    {
      JRMIOptRef optRef=(JRMIOptRef)ref;
      Marshaller mrsh=optRef.request();
      ReplyInterface repItf=optRef.prepareInvocation(mrsh);
      mrsh.writeInt(6);//setMessage(java.lang.String impl_arg_0,java.lang.String impl_arg_1,java.lang.String impl_arg_2)
      mrsh.writeValue(impl_arg_0);
      mrsh.writeValue(impl_arg_1);
      mrsh.writeValue(impl_arg_2);
      optRef.invoke(mrsh);
      UnMarshaller unmrsh=repItf.listen();
      unmrsh.close();
    }
    catch (org.objectweb.jonathan.protocols.api.ServerException sex)
    {
      java.lang.Exception marsh_ex;
      UnMarshaller impl_unmarshaller=sex.unmarshaller;
      try
      {
        // As in send, the server's exception leaves the method unchanged, since setMessage
        // declares Exception.
        marsh_ex=(java.lang.Exception)impl_unmarshaller.readValue();
        impl_unmarshaller.close();
        throw marsh_ex;
      }
      catch (org.objectweb.jonathan.apis.kernel.JonathanException jex)
      {
        throw new java.rmi.MarshalException(
          "error during exception unmarshalling by stub", jex);
      }
    }
    catch (org.objectweb.jonathan.apis.kernel.JonathanException jex)
    {
      if (jex.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
        throw new java.rmi.NoSuchObjectException("Object not found");
      else
        throw new java.rmi.MarshalException(
          "error during marshalling/unmarshalling by stub", jex);
    }
    catch (java.lang.Exception ex)
    {
      throw new java.rmi.MarshalException(
        "error during marshalling/unmarshalling by stub", ex);
    }
  }

}
