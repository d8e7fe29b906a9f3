/*
 * Client side of the Jeremie optimised protocol for lb.ManagerHome. Each method writes an opcode
 * and its arguments through the JRMIOptRef in ref, sends the request, waits on the reply and reads
 * the return value. Opcodes 0 to 4 match the cases in JOnASManager500198477Home_OWSkel.send. A
 * ServerException carries an exception marshalled by the skeleton, which is read back and
 * rethrown, while local framework failures become RemoteException subclasses. The five methods
 * share this shape and differ only in opcode, arguments and which checked exceptions pass through.
 */
package org.objectweb.jonas_gen.lb;

import java.rmi.MarshalException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

import org.objectweb.jeremie.binding.api.JRMIOptRef;
import org.objectweb.jeremie.stub_factories.std.OptStub;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.objectweb.jonathan.protocols.api.ServerException;
import org.omg.CORBA.OBJECT_NOT_EXIST;

public class JOnASManager500198477Home_OWStub extends OptStub implements lb.ManagerHome, java.rmi.Remote, javax.ejb.EJBHome{

  public JOnASManager500198477Home_OWStub(){
    super();
  }

  public JOnASManager500198477Home_OWStub(java.rmi.server.RemoteRef r){
    super(r);
  }

  public lb.Manager create(int _int_0) throws CreateException, RemoteException {
    try {
      // invocation
      JRMIOptRef ref = (JRMIOptRef)this.ref;
      Marshaller m = ref.request();
      // prepareInvocation gets the fresh marshaller before anything is written, and its
      // ReplyInterface is what later yields the reply.
      ReplyInterface ri = ref.prepareInvocation(m);
      // Opcode 0 selects create in the skeleton; the int argument follows in the order the
      // skeleton reads it.
      m.writeInt(0);
      m.writeInt(_int_0);
      // end of invocation

      ref.invoke(m);

      // dispatching
      UnMarshaller u = ri.listen();
      // The reply body is a single value; if the cast fails, the ClassCastException reaches the
      // last catch and becomes a MarshalException.
      lb.Manager ret = (lb.Manager)u.readValue();
      u.close();
      // end of dispatching
      return ret;
    }
    catch(ServerException e){
      // The skeleton has written the exception object itself into this reply.
      UnMarshaller u = e.unmarshaller;
      try
      {
        Exception ex = (Exception)u.readValue();
        u.close();
        // Throwing inside this try lets the sibling catches below sort the exception by type; a
        // JonathanException, whether raised while reading or received as the value, becomes a
        // MarshalException.
        throw ex;
      }
      catch(JonathanException jex)
      {
        throw new MarshalException("error during exception unmarshalling by stub",jex);
      }
      catch(RuntimeException ex)
      {
        // Server-side runtime exceptions and the declared CreateException or RemoteException reach
        // the caller unchanged, and any other checked exception is wrapped in UnexpectedException.
        // Exceptions thrown from these inner catches leave the method directly; the outer catches
        // below never see them.
        throw ex;
      }catch(CreateException ex){
        throw ex;
      }
      catch(RemoteException ex)
      {
        throw ex;
      }
      catch(Exception ex)
      {
        throw new UnexpectedException("undeclared checked exception",ex);
      }
    }
    catch(JonathanException e){
      // A JonathanException whose represents() is a CORBA OBJECT_NOT_EXIST is reported as
      // NoSuchObjectException; any other becomes MarshalException.
      if(e.represents() instanceof OBJECT_NOT_EXIST){
        throw new NoSuchObjectException("Object not found");
      }else{
        throw new MarshalException("error during marshalling/unmarshalling by stub",e);
      }
    }
    catch(Exception e){
      // Any other local failure, such as a failed cast, becomes MarshalException; a
      // RuntimeException raised here is wrapped, unlike one sent back by the server, which is
      // rethrown as is.
      throw new MarshalException("error during marshalling/unmarshalling by stub",e);
    }
  }

  public javax.ejb.EJBMetaData getEJBMetaData() throws RemoteException {
    try {
      // invocation
      JRMIOptRef ref = (JRMIOptRef)this.ref;
      Marshaller m = ref.request();
      ReplyInterface ri = ref.prepareInvocation(m);
      // Opcode 1, with no arguments.
      m.writeInt(1);
      // end of invocation

      ref.invoke(m);

      // dispatching
      UnMarshaller u = ri.listen();
      javax.ejb.EJBMetaData ret = (javax.ejb.EJBMetaData)u.readValue();
      u.close();
      // end of dispatching
      return ret;
    }
    catch(ServerException e){
      UnMarshaller u = e.unmarshaller;
      try
      {
        Exception ex = (Exception)u.readValue();
        u.close();
        throw ex;
      }
      catch(JonathanException jex)
      {
        throw new MarshalException("error during exception unmarshalling by stub",jex);
      }
      catch(RuntimeException ex)
      {
        throw ex;
      }catch(RemoteException ex)
      {
        throw ex;
      }
      catch(Exception ex)
      {
        throw new UnexpectedException("undeclared checked exception",ex);
      }
    }
    catch(JonathanException e){
      if(e.represents() instanceof OBJECT_NOT_EXIST){
        throw new NoSuchObjectException("Object not found");
      }else{
        throw new MarshalException("error during marshalling/unmarshalling by stub",e);
      }
    }
    catch(Exception e){
      throw new MarshalException("error during marshalling/unmarshalling by stub",e);
    }
  }

  public javax.ejb.HomeHandle getHomeHandle() throws RemoteException {
    try {
      // invocation
      JRMIOptRef ref = (JRMIOptRef)this.ref;
      Marshaller m = ref.request();
      ReplyInterface ri = ref.prepareInvocation(m);
      // Opcode 2, with no arguments; the reply holds the HomeHandle.
      m.writeInt(2);
      // end of invocation

      ref.invoke(m);

      // dispatching
      UnMarshaller u = ri.listen();
      javax.ejb.HomeHandle ret = (javax.ejb.HomeHandle)u.readValue();
      u.close();
      // end of dispatching
      return ret;
    }
    catch(ServerException e){
      UnMarshaller u = e.unmarshaller;
      try
      {
        Exception ex = (Exception)u.readValue();
        u.close();
        throw ex;
      }
      catch(JonathanException jex)
      {
        throw new MarshalException("error during exception unmarshalling by stub",jex);
      }
      catch(RuntimeException ex)
      {
        throw ex;
      }catch(RemoteException ex)
      {
        throw ex;
      }
      catch(Exception ex)
      {
        throw new UnexpectedException("undeclared checked exception",ex);
      }
    }
    catch(JonathanException e){
      if(e.represents() instanceof OBJECT_NOT_EXIST){
        throw new NoSuchObjectException("Object not found");
      }else{
        throw new MarshalException("error during marshalling/unmarshalling by stub",e);
      }
    }
    catch(Exception e){
      throw new MarshalException("error during marshalling/unmarshalling by stub",e);
    }
  }

  public void remove(java.lang.Object _Object_0) throws RemoteException, RemoveException {
    try {
      // invocation
      JRMIOptRef ref = (JRMIOptRef)this.ref;
      Marshaller m = ref.request();
      ReplyInterface ri = ref.prepareInvocation(m);
      // Opcode 3, followed by the object passed to remove.
      m.writeInt(3);
      m.writeValue(_Object_0);
      // end of invocation

      ref.invoke(m);

      // dispatching
      UnMarshaller u = ri.listen();
      // There is no return value, but listen still waits for the reply, so an exception reply
      // still surfaces here as ServerException.
      u.close();
      // end of dispatching
      return ;
    }
    catch(ServerException e){
      UnMarshaller u = e.unmarshaller;
      try
      {
        Exception ex = (Exception)u.readValue();
        u.close();
        throw ex;
      }
      catch(JonathanException jex)
      {
        throw new MarshalException("error during exception unmarshalling by stub",jex);
      }
      catch(RuntimeException ex)
      {
        throw ex;
      }catch(RemoteException ex)
      {
        throw ex;
      }catch(RemoveException ex)
      {
        // RemoveException is declared by this method, so it passes through like RemoteException.
        throw ex;
      }
      catch(Exception ex)
      {
        throw new UnexpectedException("undeclared checked exception",ex);
      }
    }
    catch(JonathanException e){
      if(e.represents() instanceof OBJECT_NOT_EXIST){
        throw new NoSuchObjectException("Object not found");
      }else{
        throw new MarshalException("error during marshalling/unmarshalling by stub",e);
      }
    }
    catch(Exception e){
      throw new MarshalException("error during marshalling/unmarshalling by stub",e);
    }
  }

  public void remove(javax.ejb.Handle _Handle_0) throws RemoteException, RemoveException {
    try {
      // invocation
      JRMIOptRef ref = (JRMIOptRef)this.ref;
      Marshaller m = ref.request();
      ReplyInterface ri = ref.prepareInvocation(m);
      // Opcode 4 keeps this overload apart from remove(Object), which uses opcode 3.
      m.writeInt(4);
      m.writeValue(_Handle_0);
      // end of invocation

      ref.invoke(m);

      // dispatching
      UnMarshaller u = ri.listen();
      u.close();
      // end of dispatching
      return ;
    }
    catch(ServerException e){
      UnMarshaller u = e.unmarshaller;
      try
      {
        Exception ex = (Exception)u.readValue();
        u.close();
        throw ex;
      }
      catch(JonathanException jex)
      {
        throw new MarshalException("error during exception unmarshalling by stub",jex);
      }
      catch(RuntimeException ex)
      {
        throw ex;
      }catch(RemoteException ex)
      {
        throw ex;
      }catch(RemoveException ex)
      {
        throw ex;
      }
      catch(Exception ex)
      {
        throw new UnexpectedException("undeclared checked exception",ex);
      }
    }
    catch(JonathanException e){
      if(e.represents() instanceof OBJECT_NOT_EXIST){
        throw new NoSuchObjectException("Object not found");
      }else{
        throw new MarshalException("error during marshalling/unmarshalling by stub",e);
      }
    }
    catch(Exception e){
      throw new MarshalException("error during marshalling/unmarshalling by stub",e);
    }
  }

}
