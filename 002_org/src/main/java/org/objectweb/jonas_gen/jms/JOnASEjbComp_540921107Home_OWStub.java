/*
 * Client-side stub for the EjbComp home interface. Each method sends one request over the
 * JRMIOptRef held in ref and turns the reply into either a return value or an exception. A call
 * writes the operation code the skeleton dispatches on (0 create, 1 getEJBMetaData, 2
 * getHomeHandle, 3 remove(Object), 4 remove(Handle)), then any single argument, then invokes and
 * reads the reply from the sink prepared beforehand. Every method uses the same exception mapping,
 * so any change to the codes or to the argument order has to be made in both stub and skeleton.
 */
package org.objectweb.jonas_gen.jms;

import java.rmi.MarshalException;
import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import jms.EjbComp;
import jms.EjbCompHome;

import org.objectweb.jeremie.binding.api.JRMIOptRef;
import org.objectweb.jeremie.stub_factories.std.OptStub;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.objectweb.jonathan.protocols.api.ServerException;
import org.omg.CORBA.OBJECT_NOT_EXIST;

/**
 * Stub for the EjbComp home interface
 */

public class JOnASEjbComp_540921107Home_OWStub
    extends OptStub
    implements EjbCompHome,
               Remote,
               EJBHome {

  /**
   *  constructor
   */

  public JOnASEjbComp_540921107Home_OWStub()
    {
    } // JOnASEjbComp_540921107Home_OWStub


  /**
   *  constructor
   */

  public JOnASEjbComp_540921107Home_OWStub(RemoteRef remoteref)
    {
      // The reference must be a JRMIOptRef, since every method casts ref to that type before
      // sending.
      super(remoteref);
    } // JOnASEjbComp_540921107Home_OWStub


  /**
   * create
   */

  public EjbComp create()
    throws RemoteException,
              CreateException
    {

      try
        {
          // prepareInvocation is called before the code is written. It returns the sink on which
          // the reply is read after invoke.
          JRMIOptRef    optref     =(JRMIOptRef)ref;
          Marshaller    marshaller =optref.request();
          ReplyInterface sink=optref.prepareInvocation(marshaller);
          // Code 0 matches case 0 in the skeleton, which calls create with no arguments.
          marshaller.writeInt(0);
          optref.invoke(marshaller);

          UnMarshaller replyUnmarshaller = sink.listen();
          // If the reply value is not an EjbComp, the ClassCastException is caught by the last
          // clause and reported as MarshalException.
          EjbComp o = (EjbComp) replyUnmarshaller.readValue();
          replyUnmarshaller.close();
          return o ;

        }
      catch(ServerException serverException)
        {
          // The server wrote its exception as the value of an exception reply. That value is read
          // back and thrown inside this inner try so the clauses below can sort it.
          UnMarshaller unmarshaller =serverException.unmarshaller;

          // rethrow the exception sent back by the server
          try
            {
              Exception exception=(Exception)unmarshaller.readValue();
              unmarshaller.close();
              // Example: a CreateException from the server is rethrown as it is, and so is a
              // RuntimeException, while a checked type that create does not declare becomes
              // UnexpectedException. Whatever these clauses throw leaves the method directly,
              // because the sibling catch clauses of the outer try do not catch it.
              throw exception;
            }
          catch(JonathanException e)
            {
              throw new MarshalException("error during exception unmarshalling by stub", e);
            }
          catch(RuntimeException e)
            {
              throw e;
            }
          catch(CreateException e)
            {
              throw e;
            }
          catch(RemoteException e)
            {
              throw e;
            }
          catch(Exception e)
            {
              throw new UnexpectedException("undeclared checked exception", e);
            }
        }
      catch(JonathanException e)
        {
          // A JonathanException that represents OBJECT_NOT_EXIST is reported as
          // NoSuchObjectException. Any other transport failure becomes MarshalException.
          if(e.represents() instanceof OBJECT_NOT_EXIST)
            throw new NoSuchObjectException("Object not found");
          throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }
      catch(Exception e)
        {
          // Any other exception raised while sending the request or reading the reply, such as a
          // failed cast, becomes MarshalException.
          throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    } // create


  /**
   * getEJBMetaData
   */

  public EJBMetaData getEJBMetaData()
    throws RemoteException
    {

      try
        {
          JRMIOptRef    optref     =(JRMIOptRef)ref;
          Marshaller    marshaller =optref.request();
          ReplyInterface sink=optref.prepareInvocation(marshaller);
          // Code 1 matches case 1 in the skeleton, and no argument follows it.
          marshaller.writeInt(1);
          optref.invoke(marshaller);

          UnMarshaller replyUnmarshaller = sink.listen();
          EJBMetaData o = (EJBMetaData) replyUnmarshaller.readValue();
          replyUnmarshaller.close();
          return o ;

        }
      catch(ServerException serverException)
        {
          UnMarshaller unmarshaller =serverException.unmarshaller;

          // rethrow the exception sent back by the server
          try
            {
              // Same mapping as create, except that no CreateException is declared. A checked
              // exception other than RemoteException therefore becomes UnexpectedException.
              Exception exception=(Exception)unmarshaller.readValue();
              unmarshaller.close();
              throw exception;
            }
          catch(JonathanException e)
            {
              throw new MarshalException("error during exception unmarshalling by stub", e);
            }
          catch(RuntimeException e)
            {
              throw e;
            }
          catch(RemoteException e)
            {
              throw e;
            }
          catch(Exception e)
            {
              throw new UnexpectedException("undeclared checked exception", e);
            }
        }
      catch(JonathanException e)
        {
          if(e.represents() instanceof OBJECT_NOT_EXIST)
            throw new NoSuchObjectException("Object not found");
          throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }
      catch(Exception e)
        {
          throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    } // getEJBMetaData


  /**
   * getHomeHandle
   */

  public HomeHandle getHomeHandle()
    throws RemoteException
    {

      try
        {
          JRMIOptRef    optref     =(JRMIOptRef)ref;
          Marshaller    marshaller =optref.request();
          ReplyInterface sink=optref.prepareInvocation(marshaller);
          // Code 2 selects getHomeHandle on the server, and no argument follows it.
          marshaller.writeInt(2);
          optref.invoke(marshaller);

          UnMarshaller replyUnmarshaller = sink.listen();
          // A reply value that is not a HomeHandle is reported as MarshalException by the last
          // catch.
          HomeHandle o = (HomeHandle) replyUnmarshaller.readValue();
          replyUnmarshaller.close();
          return o ;

        }
      catch(ServerException serverException)
        {
          UnMarshaller unmarshaller =serverException.unmarshaller;

          // rethrow the exception sent back by the server
          try
            {
              Exception exception=(Exception)unmarshaller.readValue();
              unmarshaller.close();
              throw exception;
            }
          catch(JonathanException e)
            {
              throw new MarshalException("error during exception unmarshalling by stub", e);
            }
          catch(RuntimeException e)
            {
              throw e;
            }
          catch(RemoteException e)
            {
              throw e;
            }
          catch(Exception e)
            {
              throw new UnexpectedException("undeclared checked exception", e);
            }
        }
      catch(JonathanException e)
        {
          if(e.represents() instanceof OBJECT_NOT_EXIST)
            throw new NoSuchObjectException("Object not found");
          throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }
      catch(Exception e)
        {
          throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    } // getHomeHandle


  /**
   * remove
   */

  public void remove(Object arg0)
    throws RemoteException,
           RemoveException
    {

      try
        {
          JRMIOptRef    optref     =(JRMIOptRef)ref;
          Marshaller    marshaller =optref.request();
          ReplyInterface sink=optref.prepareInvocation(marshaller);
          // Code 3 is followed by the key object, which the skeleton reads back with readValue and
          // passes to remove(Object).
          marshaller.writeInt(3);
          marshaller.writeValue(arg0);
          optref.invoke(marshaller);

          UnMarshaller replyUnmarshaller = sink.listen();
          // The reply carries no value. It is only closed, and reaching this point means the
          // server finished the call.
          replyUnmarshaller.close();
          return;

        }
      catch(ServerException serverException)
        {
          UnMarshaller unmarshaller =serverException.unmarshaller;

          // rethrow the exception sent back by the server
          try
            {
              Exception exception=(Exception)unmarshaller.readValue();
              unmarshaller.close();
              throw exception;
            }
          catch(JonathanException e)
            {
              throw new MarshalException("error during exception unmarshalling by stub", e);
            }
          catch(RuntimeException e)
            {
              throw e;
            }
          catch(RemoteException e)
            {
              throw e;
            }
          catch(RemoveException e)
            {
              // RemoveException is declared by this method and passed through unchanged, so a
              // refused removal reaches the caller with its own type.
              throw e;
            }
          catch(Exception e)
            {
              throw new UnexpectedException("undeclared checked exception", e);
            }
        }
      catch(JonathanException e)
        {
          if(e.represents() instanceof OBJECT_NOT_EXIST)
            throw new NoSuchObjectException("Object not found");
          throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }
      catch(Exception e)
        {
          throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    } // remove


  /**
   * remove
   */

  public void remove(Handle arg0)
    throws RemoteException,
           RemoveException
    {

      try
        {
          JRMIOptRef    optref     =(JRMIOptRef)ref;
          Marshaller    marshaller =optref.request();
          ReplyInterface sink=optref.prepareInvocation(marshaller);
          // Code 4 sends the handle, and the skeleton casts it back to Handle before calling
          // remove(Handle).
          marshaller.writeInt(4);
          marshaller.writeValue(arg0);
          optref.invoke(marshaller);

          UnMarshaller replyUnmarshaller = sink.listen();
          // As with code 3, an empty reply confirms completion, and a server-side failure arrives
          // instead as a ServerException.
          replyUnmarshaller.close();
          return;

        }
      catch(ServerException serverException)
        {
          UnMarshaller unmarshaller =serverException.unmarshaller;

          // rethrow the exception sent back by the server
          try
            {
              Exception exception=(Exception)unmarshaller.readValue();
              unmarshaller.close();
              throw exception;
            }
          catch(JonathanException e)
            {
              throw new MarshalException("error during exception unmarshalling by stub", e);
            }
          catch(RuntimeException e)
            {
              throw e;
            }
          catch(RemoteException e)
            {
              throw e;
            }
          catch(RemoveException e)
            {
              throw e;
            }
          catch(Exception e)
            {
              throw new UnexpectedException("undeclared checked exception", e);
            }
        }
      catch(JonathanException e)
        {
          if(e.represents() instanceof OBJECT_NOT_EXIST)
            throw new NoSuchObjectException("Object not found");
          throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }
      catch(Exception e)
        {
          throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    } // remove


  } // JOnASEjbComp_540921107Home_OWStub
