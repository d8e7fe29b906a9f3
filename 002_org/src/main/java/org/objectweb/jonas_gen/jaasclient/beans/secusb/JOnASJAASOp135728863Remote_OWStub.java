/*
 * Client side of one JAASOp bean instance, reached through the inherited ref taken as a
 * JRMIOptRef. Every method follows the same sequence: it gets a Marshaller and the reply
 * interface, writes its operation number and any argument, invokes, and listens. Methods with a
 * result then read exactly one value or primitive, while void methods only close the reply.
 * Exceptions are sorted the same way throughout: server-sent exceptions pass through if runtime or
 * declared and are otherwise wrapped in UnexpectedException, and transport failures become
 * NoSuchObjectException or MarshalException.
 */
package org.objectweb.jonas_gen.jaasclient.beans.secusb;

import java.rmi.MarshalException;
import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import jaasclient.beans.secusb.JAASOp;
import org.objectweb.jeremie.binding.api.JRMIOptRef;
import org.objectweb.jeremie.stub_factories.std.OptStub;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.objectweb.jonathan.protocols.api.ServerException;
import org.omg.CORBA.OBJECT_NOT_EXIST;

/**
 * Client stub for JAASOp over the JRMI optimized reference; each method writes an operation number,
 * then its arguments, invokes, and reads the reply in the same order the remote side expects.
 */
public class JOnASJAASOp135728863Remote_OWStub
  extends OptStub
  implements JAASOp, Remote, EJBObject
{
  public JOnASJAASOp135728863Remote_OWStub () { super () ; }
  public JOnASJAASOp135728863Remote_OWStub (RemoteRef ref) { super(ref); }
  public void buy (int arg0)
    throws RemoteException
  {
    try {
      JRMIOptRef   eto = (JRMIOptRef) ref ;
      Marshaller   out = eto.request() ;
      // Obtaining the reply interface before writing and invoking ties the later listen to this
      // request; every method keeps this order.
      ReplyInterface reply = eto.prepareInvocation(out) ;
  
      // Operation 0 is buy, and its quantity follows as a raw int, so the receiving side must read
      // two ints in this order.
      out.writeInt(0);
      out.writeInt(arg0);
      eto.invoke(out) ;
      // buy returns nothing, so the reply is only awaited and closed; a normal reply means the
      // call completed.
      UnMarshaller in = reply.listen() ;
      in.close();
      return ;
    } catch (ServerException se) {
      UnMarshaller in = se.unmarshaller;
      try {
        // The server's exception is rethrown inside this try only so that the catch clauses below
        // can sort it by type; a value that is not an Exception fails the cast and passes through
        // as a ClassCastException.
        Exception ex = (Exception) in.readValue();
        in.close();
        throw ex;
      } catch (JonathanException ume) {
        throw new MarshalException("error during exception unmarshalling by stub", (Exception) ume);
      } catch (RuntimeException re) {
        throw (RuntimeException) re;
      } catch (RemoteException re) {
        throw (RemoteException) re;
      } catch (Exception e) {
        // buy declares only RemoteException, so any other checked exception from the server is
        // wrapped in UnexpectedException, which keeps the original as its cause.
        throw new UnexpectedException("undeclared checked exception", e);
      }
    } catch (JonathanException ce) {
      // A transport failure that represents CORBA OBJECT_NOT_EXIST is reported as
      // NoSuchObjectException without a cause; any other transport failure keeps its cause inside
      // a MarshalException.
      if(ce.represents() instanceof OBJECT_NOT_EXIST) {
        throw new NoSuchObjectException("Object not found");
      };
      throw new MarshalException("error during marshalling/unmarshalling by stub", (Exception) ce);
    } catch (Exception e) {
      // Runtime exceptions raised in the try block, for example a failed cast of a reply value,
      // land here and are reported as MarshalException.
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }
  
  public EJBHome getEJBHome ()
    throws RemoteException
  {
    try {
      JRMIOptRef   eto = (JRMIOptRef) ref ;
      Marshaller   out = eto.request() ;
      ReplyInterface reply = eto.prepareInvocation(out) ;
  
      // Operation 1 has no arguments and answers with the bean's home, sent as a value.
      out.writeInt(1);
      eto.invoke(out) ;
      UnMarshaller in = reply.listen() ;
      EJBHome ret$ = (EJBHome) in.readValue() ;
      in.close();
      return ret$;
    } catch (ServerException se) {
      UnMarshaller in = se.unmarshaller;
      try {
        Exception ex = (Exception) in.readValue();
        in.close();
        throw ex;
      } catch (JonathanException ume) {
        throw new MarshalException("error during exception unmarshalling by stub", (Exception) ume);
      } catch (RuntimeException re) {
        throw (RuntimeException) re;
      } catch (RemoteException re) {
        throw (RemoteException) re;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    } catch (JonathanException ce) {
      if(ce.represents() instanceof OBJECT_NOT_EXIST) {
        throw new NoSuchObjectException("Object not found");
      };
      throw new MarshalException("error during marshalling/unmarshalling by stub", (Exception) ce);
    } catch (Exception e) {
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }
  
  public Handle getHandle ()
    throws RemoteException
  {
    try {
      JRMIOptRef   eto = (JRMIOptRef) ref ;
      Marshaller   out = eto.request() ;
      ReplyInterface reply = eto.prepareInvocation(out) ;
  
      // Operation 2 returns the handle as a value; getPrimaryKey below uses operation 3 the same
      // way, with an untyped Object result.
      out.writeInt(2);
      eto.invoke(out) ;
      UnMarshaller in = reply.listen() ;
      Handle ret$ = (Handle) in.readValue() ;
      in.close();
      return ret$;
    } catch (ServerException se) {
      UnMarshaller in = se.unmarshaller;
      try {
        Exception ex = (Exception) in.readValue();
        in.close();
        throw ex;
      } catch (JonathanException ume) {
        throw new MarshalException("error during exception unmarshalling by stub", (Exception) ume);
      } catch (RuntimeException re) {
        throw (RuntimeException) re;
      } catch (RemoteException re) {
        throw (RemoteException) re;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    } catch (JonathanException ce) {
      if(ce.represents() instanceof OBJECT_NOT_EXIST) {
        throw new NoSuchObjectException("Object not found");
      };
      throw new MarshalException("error during marshalling/unmarshalling by stub", (Exception) ce);
    } catch (Exception e) {
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }
  
  public Object getPrimaryKey ()
    throws RemoteException
  {
    try {
      JRMIOptRef   eto = (JRMIOptRef) ref ;
      Marshaller   out = eto.request() ;
      ReplyInterface reply = eto.prepareInvocation(out) ;
  
      out.writeInt(3);
      eto.invoke(out) ;
      UnMarshaller in = reply.listen() ;
      Object ret$ = (Object) in.readValue() ;
      in.close();
      return ret$;
    } catch (ServerException se) {
      UnMarshaller in = se.unmarshaller;
      try {
        Exception ex = (Exception) in.readValue();
        in.close();
        throw ex;
      } catch (JonathanException ume) {
        throw new MarshalException("error during exception unmarshalling by stub", (Exception) ume);
      } catch (RuntimeException re) {
        throw (RuntimeException) re;
      } catch (RemoteException re) {
        throw (RemoteException) re;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    } catch (JonathanException ce) {
      if(ce.represents() instanceof OBJECT_NOT_EXIST) {
        throw new NoSuchObjectException("Object not found");
      };
      throw new MarshalException("error during marshalling/unmarshalling by stub", (Exception) ce);
    } catch (Exception e) {
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }
  
  public boolean isIdentical (EJBObject arg0)
    throws RemoteException
  {
    try {
      JRMIOptRef   eto = (JRMIOptRef) ref ;
      Marshaller   out = eto.request() ;
      ReplyInterface reply = eto.prepareInvocation(out) ;
  
      // Operation 4 sends the other EJB object as a value. The comparison happens on the server,
      // and only its boolean outcome comes back, read with readBoolean rather than readValue.
      out.writeInt(4);
      out.writeValue(arg0);
      eto.invoke(out) ;
      UnMarshaller in = reply.listen() ;
      boolean ret$ = (boolean) in.readBoolean() ;
      in.close();
      return ret$;
    } catch (ServerException se) {
      UnMarshaller in = se.unmarshaller;
      try {
        Exception ex = (Exception) in.readValue();
        in.close();
        throw ex;
      } catch (JonathanException ume) {
        throw new MarshalException("error during exception unmarshalling by stub", (Exception) ume);
      } catch (RuntimeException re) {
        throw (RuntimeException) re;
      } catch (RemoteException re) {
        throw (RemoteException) re;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    } catch (JonathanException ce) {
      if(ce.represents() instanceof OBJECT_NOT_EXIST) {
        throw new NoSuchObjectException("Object not found");
      };
      throw new MarshalException("error during marshalling/unmarshalling by stub", (Exception) ce);
    } catch (Exception e) {
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }
  
  public int read ()
    throws RemoteException
  {
    try {
      JRMIOptRef   eto = (JRMIOptRef) ref ;
      Marshaller   out = eto.request() ;
      ReplyInterface reply = eto.prepareInvocation(out) ;
  
      out.writeInt(5);
      eto.invoke(out) ;
      UnMarshaller in = reply.listen() ;
      // Operation 5 answers with a raw int, so the reply is read with readInt, matching how the
      // result was written.
      int ret$ = (int) in.readInt() ;
      in.close();
      return ret$;
    } catch (ServerException se) {
      UnMarshaller in = se.unmarshaller;
      try {
        Exception ex = (Exception) in.readValue();
        in.close();
        throw ex;
      } catch (JonathanException ume) {
        throw new MarshalException("error during exception unmarshalling by stub", (Exception) ume);
      } catch (RuntimeException re) {
        throw (RuntimeException) re;
      } catch (RemoteException re) {
        throw (RemoteException) re;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    } catch (JonathanException ce) {
      if(ce.represents() instanceof OBJECT_NOT_EXIST) {
        throw new NoSuchObjectException("Object not found");
      };
      throw new MarshalException("error during marshalling/unmarshalling by stub", (Exception) ce);
    } catch (Exception e) {
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }
  
  public void remove ()
    throws RemoteException, RemoveException
  {
    try {
      JRMIOptRef   eto = (JRMIOptRef) ref ;
      Marshaller   out = eto.request() ;
      ReplyInterface reply = eto.prepareInvocation(out) ;
  
      // Operation 6 removes the bean instance; like buy it has no result, so a normal reply only
      // confirms that it completed.
      out.writeInt(6);
      eto.invoke(out) ;
      UnMarshaller in = reply.listen() ;
      in.close();
      return ;
    } catch (ServerException se) {
      UnMarshaller in = se.unmarshaller;
      try {
        Exception ex = (Exception) in.readValue();
        in.close();
        throw ex;
      } catch (JonathanException ume) {
        throw new MarshalException("error during exception unmarshalling by stub", (Exception) ume);
      } catch (RuntimeException re) {
        throw (RuntimeException) re;
      } catch (RemoteException re) {
        throw (RemoteException) re;
      } catch (RemoveException re) {
        throw (RemoveException) re;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    } catch (JonathanException ce) {
      if(ce.represents() instanceof OBJECT_NOT_EXIST) {
        throw new NoSuchObjectException("Object not found");
      };
      throw new MarshalException("error during marshalling/unmarshalling by stub", (Exception) ce);
    } catch (Exception e) {
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }
  
}
