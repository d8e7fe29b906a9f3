/*
 * Client-side proxy for the StockHome interface that turns each call into a request over the
 * JRMIOptRef held in the inherited ref. Every method follows the same sequence: get a Marshaller
 * from request(), obtain the reply handle with prepareInvocation, write an int operation index and
 * then the arguments, invoke, then read the result from the UnMarshaller that listen() returns and
 * close it. The indexes 0 to 6 follow the same order as the operations table in the skeleton. A
 * ServerException carries the exception raised remotely, which is rethrown if it is unchecked or
 * declared and otherwise wrapped in UnexpectedException. Other failures become a
 * NoSuchObjectException or a MarshalException.
 */
package org.objectweb.jonas_gen.seltavex;

import java.rmi.Remote;
import java.rmi.server.RemoteRef;

import javax.ejb.EJBHome;

import org.objectweb.jeremie.binding.api.JRMIOptRef;
import org.objectweb.jeremie.stub_factories.std.OptStub;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.objectweb.jonathan.protocols.api.ServerException;

import seltavex.Stock;
import seltavex.StockHome;

/**
 * The reference every method uses is the inherited ref, cast to JRMIOptRef afresh on each call.
 */
public class JOnASStock_705992851Home_OWStub extends OptStub implements StockHome, Remote, EJBHome {
  /**
   * Constructors
   */
  public JOnASStock_705992851Home_OWStub() {
    super();
  }

  public JOnASStock_705992851Home_OWStub(RemoteRef ref) {
    super(ref);
  }
  public Stock create(java.lang.String arg0, int arg1) throws javax.ejb.CreateException, java.rmi.RemoteException{
    try{
      // A ref that is not a JRMIOptRef makes this cast throw ClassCastException, which reaches the
      // last catch and is reported as a MarshalException.
      JRMIOptRef optRef = (JRMIOptRef)ref;
      Marshaller marsh = optRef.request();
      // The reply handle is taken before any argument is written; after invoke it is the only way
      // to read what comes back.
      ReplyInterface opt = optRef.prepareInvocation(marsh);
      // Operation index 0 goes first so the receiver knows which home method is meant before
      // reading arguments; the arguments then follow in declaration order, the String before the
      // int.
      marsh.writeInt(0);
      marsh.writeValue(arg0);
      marsh.writeInt(arg1);
      optRef.invoke(marsh);
    // listen() supplies the UnMarshaller for the reply; the result is read from it and the stream
    // closed before returning.
    UnMarshaller un = opt.listen();
      Stock result = (Stock)un.readValue();
      un.close();
      return result;
    }catch(ServerException e){
      // The exception's unmarshaller holds the exception raised on the other side, which is read
      // back here so the caller sees that original failure.
      UnMarshaller un = e.unmarshaller;
      try{
        Exception e2 = (Exception)un.readValue();
        un.close();
        // Throwing e2 inside this try sends it through the catch clauses below, which sort it by
        // type: unchecked and declared exceptions pass through unchanged, so a remote
        // CreateException reaches the caller as a CreateException, while any other checked
        // exception, such as an IOException, is wrapped in UnexpectedException.
        throw e2;
      }catch(JonathanException ee){
        // The remote exception could not be decoded, so the caller gets a MarshalException instead
        // of the original failure.
        throw new java.rmi.MarshalException("error during exception unmarshalling by stub",ee);
      }catch(java.lang.RuntimeException ex){
        throw ex;
      }catch (javax.ejb.CreateException ex){
        throw ex;
      }catch(java.rmi.RemoteException ex){
        throw ex;
      }catch(Exception ex){
        throw new java.rmi.UnexpectedException("undeclared checked exception",ex);
      }
    }catch(JonathanException e){
      // A failure that represents CORBA OBJECT_NOT_EXIST is reported as NoSuchObjectException, so
      // callers can tell a missing target from an encoding or transport error.
      if(e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)throw new java.rmi.NoSuchObjectException("Object not found");
      else
        throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    }
    catch(Exception e){
      // Any other exception from the request, including a ClassCastException from the cast of ref,
      // becomes a MarshalException.
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    }
  }
  public java.util.Enumeration findAllStocks() throws java.rmi.RemoteException,javax.ejb.FinderException{
    try{
      JRMIOptRef optRef = (JRMIOptRef)ref;
      Marshaller marsh = optRef.request();
      ReplyInterface opt = optRef.prepareInvocation(marsh);
      // Index 1 with no arguments; the reply value is cast to Enumeration.
      marsh.writeInt(1);
      optRef.invoke(marsh);
    UnMarshaller un = opt.listen();
      java.util.Enumeration result = (java.util.Enumeration)un.readValue();
      un.close();
      return result;
    }catch(ServerException e){
      UnMarshaller un = e.unmarshaller;
      try{
        Exception e2 = (Exception)un.readValue();
        un.close();
        throw e2;
      }catch(JonathanException ee){
        throw new java.rmi.MarshalException("error during exception unmarshalling by stub",ee);
      }catch(java.lang.RuntimeException ex){
        throw ex;
      }catch(java.rmi.RemoteException ex){
        throw ex;
      }catch (javax.ejb.FinderException ex){
        // FinderException is declared by this method, so a remote FinderException passes through
        // rather than being wrapped.
        throw ex;
      }catch(Exception ex){
        throw new java.rmi.UnexpectedException("undeclared checked exception",ex);
      }
    }catch(JonathanException e){
      if(e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)throw new java.rmi.NoSuchObjectException("Object not found");
      else
        throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    }
    catch(Exception e){
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    }
  }
  public Stock findByPrimaryKey(java.lang.String arg0) throws javax.ejb.FinderException, java.rmi.RemoteException{
    try{
      JRMIOptRef optRef = (JRMIOptRef)ref;
      Marshaller marsh = optRef.request();
      ReplyInterface opt = optRef.prepareInvocation(marsh);
      // Index 2, followed by the primary key string as the single argument.
      marsh.writeInt(2);
      marsh.writeValue(arg0);
      optRef.invoke(marsh);
    UnMarshaller un = opt.listen();
      Stock result = (Stock)un.readValue();
      un.close();
      return result;
    }catch(ServerException e){
      UnMarshaller un = e.unmarshaller;
      try{
        Exception e2 = (Exception)un.readValue();
        un.close();
        throw e2;
      }catch(JonathanException ee){
        throw new java.rmi.MarshalException("error during exception unmarshalling by stub",ee);
      }catch(java.lang.RuntimeException ex){
        throw ex;
      }catch (javax.ejb.FinderException ex){
        throw ex;
      }catch(java.rmi.RemoteException ex){
        throw ex;
      }catch(Exception ex){
        throw new java.rmi.UnexpectedException("undeclared checked exception",ex);
      }
    }catch(JonathanException e){
      if(e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)throw new java.rmi.NoSuchObjectException("Object not found");
      else
        throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    }
    catch(Exception e){
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    }
  }
  public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException{
    try{
      JRMIOptRef optRef = (JRMIOptRef)ref;
      Marshaller marsh = optRef.request();
      ReplyInterface opt = optRef.prepareInvocation(marsh);
      // Index 3, no arguments; the reply holds the EJBMetaData.
      marsh.writeInt(3);
      optRef.invoke(marsh);
    UnMarshaller un = opt.listen();
      javax.ejb.EJBMetaData result = (javax.ejb.EJBMetaData)un.readValue();
      un.close();
      return result;
    }catch(ServerException e){
      UnMarshaller un = e.unmarshaller;
      try{
        Exception e2 = (Exception)un.readValue();
        un.close();
        throw e2;
      }catch(JonathanException ee){
        throw new java.rmi.MarshalException("error during exception unmarshalling by stub",ee);
      }catch(java.lang.RuntimeException ex){
        throw ex;
      }catch(java.rmi.RemoteException ex){
        throw ex;
      }catch(Exception ex){
        throw new java.rmi.UnexpectedException("undeclared checked exception",ex);
      }
    }catch(JonathanException e){
      if(e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)throw new java.rmi.NoSuchObjectException("Object not found");
      else
        throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    }
    catch(Exception e){
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    }
  }
  public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException{
    try{
      JRMIOptRef optRef = (JRMIOptRef)ref;
      Marshaller marsh = optRef.request();
      ReplyInterface opt = optRef.prepareInvocation(marsh);
      // Index 4, no arguments; the reply holds a HomeHandle.
      marsh.writeInt(4);
      optRef.invoke(marsh);
    UnMarshaller un = opt.listen();
      javax.ejb.HomeHandle result = (javax.ejb.HomeHandle)un.readValue();
      un.close();
      return result;
    }catch(ServerException e){
      UnMarshaller un = e.unmarshaller;
      try{
        Exception e2 = (Exception)un.readValue();
        un.close();
        throw e2;
      }catch(JonathanException ee){
        throw new java.rmi.MarshalException("error during exception unmarshalling by stub",ee);
      }catch(java.lang.RuntimeException ex){
        throw ex;
      }catch(java.rmi.RemoteException ex){
        throw ex;
      }catch(Exception ex){
        throw new java.rmi.UnexpectedException("undeclared checked exception",ex);
      }
    }catch(JonathanException e){
      if(e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)throw new java.rmi.NoSuchObjectException("Object not found");
      else
        throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    }
    catch(Exception e){
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    }
  }
  public void remove(java.lang.Object arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException{
    try{
      JRMIOptRef optRef = (JRMIOptRef)ref;
      Marshaller marsh = optRef.request();
      ReplyInterface opt = optRef.prepareInvocation(marsh);
      // Index 5 selects remove by primary key; the key object is written as a value.
      marsh.writeInt(5);
      marsh.writeValue(arg0);
      optRef.invoke(marsh);
    UnMarshaller un = opt.listen();
      // A void reply has nothing to read, but it is still obtained with listen() and closed before
      // returning.
      un.close();
      return;
    }catch(ServerException e){
      UnMarshaller un = e.unmarshaller;
      try{
        Exception e2 = (Exception)un.readValue();
        un.close();
        throw e2;
      }catch(JonathanException ee){
        throw new java.rmi.MarshalException("error during exception unmarshalling by stub",ee);
      }catch(java.lang.RuntimeException ex){
        throw ex;
      }catch(java.rmi.RemoteException ex){
        throw ex;
      }catch (javax.ejb.RemoveException ex){
        // RemoveException is declared here, so a remote RemoveException reaches the caller
        // unchanged.
        throw ex;
      }catch(Exception ex){
        throw new java.rmi.UnexpectedException("undeclared checked exception",ex);
      }
    }catch(JonathanException e){
      if(e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)throw new java.rmi.NoSuchObjectException("Object not found");
      else
        throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    }
    catch(Exception e){
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    }
  }
  public void remove(javax.ejb.Handle arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException{
    try{
      JRMIOptRef optRef = (JRMIOptRef)ref;
      Marshaller marsh = optRef.request();
      ReplyInterface opt = optRef.prepareInvocation(marsh);
      // Index 6 is all that separates this overload from remove(Object) at index 5; both send a
      // single value argument.
      marsh.writeInt(6);
      marsh.writeValue(arg0);
      optRef.invoke(marsh);
    UnMarshaller un = opt.listen();
      un.close();
      return;
    }catch(ServerException e){
      UnMarshaller un = e.unmarshaller;
      try{
        Exception e2 = (Exception)un.readValue();
        un.close();
        throw e2;
      }catch(JonathanException ee){
        throw new java.rmi.MarshalException("error during exception unmarshalling by stub",ee);
      }catch(java.lang.RuntimeException ex){
        throw ex;
      }catch(java.rmi.RemoteException ex){
        throw ex;
      }catch (javax.ejb.RemoveException ex){
        throw ex;
      }catch(Exception ex){
        throw new java.rmi.UnexpectedException("undeclared checked exception",ex);
      }
    }catch(JonathanException e){
      if(e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)throw new java.rmi.NoSuchObjectException("Object not found");
      else
        throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    }
    catch(Exception e){
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    }
  }
}
