/*
 * Client-side proxy for an eb.Account that is also an EJBObject. Each method turns a call into a
 * request over the inherited ref, cast to JRMIOptRef, and decodes the answer. Every method follows
 * the same order: get a marshaller from request, call prepareInvocation for the reply handle,
 * write the method code and any argument, invoke, then listen and read the reply. Method codes and
 * value order must match the switch in the skeleton's send. Failures are mapped so callers see
 * only RemoteException subclasses, runtime exceptions, or RemoveException for remove.
 */
package org.objectweb.jonas_gen.eb;

import java.rmi.server.RemoteRef;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

public class JOnASAccountImpl21832599253Remote_OWStub extends org.objectweb.jeremie.stub_factories.std.OptStub implements eb.Account,java.rmi.Remote,EJBObject {

  public JOnASAccountImpl21832599253Remote_OWStub() {}

  /**
   * Every method casts this ref to JRMIOptRef. A ref of another type makes each call fail with
   * MarshalException, because the ClassCastException lands in the last catch clause.
   */
  public JOnASAccountImpl21832599253Remote_OWStub(RemoteRef ref) {super(ref);}


  /**
   * Sends method code 0 with no arguments and reads the balance back as a double, matching case 0
   * of the skeleton.
   */
  public double getBalance() throws java.rmi.RemoteException {
    try {
      org.objectweb.jeremie.binding.api.JRMIOptRef rref=(org.objectweb.jeremie.binding.api.JRMIOptRef) this.ref;
      org.objectweb.jonathan.protocols.api.ReplyInterface ri=null;
      org.objectweb.jonathan.presentation.api.UnMarshaller um=null;
      org.objectweb.jonathan.presentation.api.Marshaller marshaller=null;

      marshaller = rref.request();
      // prepareInvocation is called before anything is written, so the reply handle it returns
      // belongs to this request; its listen later yields the answer.
      ri=rref.prepareInvocation(marshaller);
      // The method code goes first and any arguments after it, the same order in which the
      // skeleton reads them.
      marshaller.writeInt(0);
      // invoke sends the request. From here the skeleton's send decodes the code and calls the
      // target.
      rref.invoke(marshaller);

      // A normal reply is read from this unmarshaller. When the server answers with an exception
      // reply, the ServerException branch below reads the exception from e.unmarshaller instead.
      um=ri.listen();
      // The result is read with the primitive type the skeleton wrote: writeDouble there,
      // readDouble here.
      double value=(double)um.readDouble();

      um.close();

      return value;
    } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
      // This unmarshaller holds the exception the skeleton wrote with writeValue after
      // prepareExceptionReply.
      org.objectweb.jonathan.presentation.api.UnMarshaller um=(org.objectweb.jonathan.presentation.api.UnMarshaller)e.unmarshaller;
      try {
        Exception ex=(Exception)um.readValue();
        um.close();
        // Throwing ex inside this try sends it to the catch clauses just below, which sort it by
        // kind.
        throw ex;
      } catch (org.objectweb.jonathan.apis.kernel.JonathanException ee) {
        // A JonathanException here means the exception itself could not be read, so it is reported
        // as a MarshalException.
        throw new java.rmi.MarshalException("error during exception unmarshalling by stub",ee);
      } catch(RuntimeException | java.rmi.RemoteException ee) {
        // Runtime and remote exceptions reach the caller unchanged. This includes the
        // MarshalException the skeleton builds from its own marshalling errors.
        throw ee;
      } catch(Exception ee) {
         // Any other checked exception is not declared by this method, so it is wrapped in
         // UnexpectedException. Exceptions thrown from this branch are not caught by the sibling
         // catch clauses that follow.
         throw new java.rmi.UnexpectedException(
                            "undeclared checked exception", ee);
      }
    } catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
      // A JonathanException that represents CORBA OBJECT_NOT_EXIST is reported as
      // NoSuchObjectException; every other kernel error becomes a MarshalException.
      if (e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
        throw new java.rmi.NoSuchObjectException("Object not found");
      }
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    } catch (Exception e) {
      // Remaining exceptions from the request path, such as a ClassCastException when ref is not a
      // JRMIOptRef, are wrapped in MarshalException.
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    }

  }

  /**
   * Same sequence with code 1. The String is read through readValue and a cast, matching
   * writeValue in case 1 of the skeleton. A value of another type would fail the cast and end in
   * MarshalException through the last catch.
   */
  public String getCustomer() throws java.rmi.RemoteException {
    try {
      org.objectweb.jeremie.binding.api.JRMIOptRef rref=(org.objectweb.jeremie.binding.api.JRMIOptRef) this.ref;
      org.objectweb.jonathan.protocols.api.ReplyInterface ri=null;
      org.objectweb.jonathan.presentation.api.UnMarshaller um=null;
      org.objectweb.jonathan.presentation.api.Marshaller marshaller=null;

      marshaller = rref.request();
      ri=rref.prepareInvocation(marshaller);
      marshaller.writeInt(1);
      rref.invoke(marshaller);

      um=ri.listen();
      String value=(String)um.readValue();

      um.close();

      return value;
    } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
      org.objectweb.jonathan.presentation.api.UnMarshaller um=(org.objectweb.jonathan.presentation.api.UnMarshaller)e.unmarshaller;
      try {
        Exception ex=(Exception)um.readValue();
        um.close();
        throw ex;
      } catch (org.objectweb.jonathan.apis.kernel.JonathanException ee) {
        throw new java.rmi.MarshalException("error during exception unmarshalling by stub",ee);
      } catch(RuntimeException | java.rmi.RemoteException ee) {
        throw ee;
      } catch(Exception ee) {
         throw new java.rmi.UnexpectedException(
                            "undeclared checked exception", ee);
      }
    } catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
      if (e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
        throw new java.rmi.NoSuchObjectException("Object not found");
      }
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    } catch (Exception e) {
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    }

  }

  /**
   * Code 2. The home reference travels as an object value and is cast to EJBHome after reading.
   */
  public EJBHome getEJBHome() throws java.rmi.RemoteException {
    try {
      org.objectweb.jeremie.binding.api.JRMIOptRef rref=(org.objectweb.jeremie.binding.api.JRMIOptRef) this.ref;
      org.objectweb.jonathan.protocols.api.ReplyInterface ri=null;
      org.objectweb.jonathan.presentation.api.UnMarshaller um=null;
      org.objectweb.jonathan.presentation.api.Marshaller marshaller=null;

      marshaller = rref.request();
      ri=rref.prepareInvocation(marshaller);
      marshaller.writeInt(2);
      rref.invoke(marshaller);

      um=ri.listen();
      EJBHome value=(EJBHome)um.readValue();

      um.close();

      return value;
    } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
      org.objectweb.jonathan.presentation.api.UnMarshaller um=(org.objectweb.jonathan.presentation.api.UnMarshaller)e.unmarshaller;
      try {
        Exception ex=(Exception)um.readValue();
        um.close();
        throw ex;
      } catch (org.objectweb.jonathan.apis.kernel.JonathanException ee) {
        throw new java.rmi.MarshalException("error during exception unmarshalling by stub",ee);
      } catch(RuntimeException | java.rmi.RemoteException ee) {
        throw ee;
      } catch(Exception ee) {
         throw new java.rmi.UnexpectedException(
                            "undeclared checked exception", ee);
      }
    } catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
      if (e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
        throw new java.rmi.NoSuchObjectException("Object not found");
      }
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    } catch (Exception e) {
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    }

  }

  /**
   * Code 3. The handle travels as an object value and is cast to Handle after reading.
   */
  public Handle getHandle() throws java.rmi.RemoteException {
    try {
      org.objectweb.jeremie.binding.api.JRMIOptRef rref=(org.objectweb.jeremie.binding.api.JRMIOptRef) this.ref;
      org.objectweb.jonathan.protocols.api.ReplyInterface ri=null;
      org.objectweb.jonathan.presentation.api.UnMarshaller um=null;
      org.objectweb.jonathan.presentation.api.Marshaller marshaller=null;

      marshaller = rref.request();
      ri=rref.prepareInvocation(marshaller);
      marshaller.writeInt(3);
      rref.invoke(marshaller);

      um=ri.listen();
      Handle value=(Handle)um.readValue();

      um.close();

      return value;
    } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
      org.objectweb.jonathan.presentation.api.UnMarshaller um=(org.objectweb.jonathan.presentation.api.UnMarshaller)e.unmarshaller;
      try {
        Exception ex=(Exception)um.readValue();
        um.close();
        throw ex;
      } catch (org.objectweb.jonathan.apis.kernel.JonathanException ee) {
        throw new java.rmi.MarshalException("error during exception unmarshalling by stub",ee);
      } catch(RuntimeException | java.rmi.RemoteException ee) {
        throw ee;
      } catch(Exception ee) {
         throw new java.rmi.UnexpectedException(
                            "undeclared checked exception", ee);
      }
    } catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
      if (e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
        throw new java.rmi.NoSuchObjectException("Object not found");
      }
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    } catch (Exception e) {
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    }

  }

  /**
   * Code 4. The number travels as a raw int, so writeInt in the skeleton and readInt here must
   * stay paired.
   */
  public int getNumber() throws java.rmi.RemoteException {
    try {
      org.objectweb.jeremie.binding.api.JRMIOptRef rref=(org.objectweb.jeremie.binding.api.JRMIOptRef) this.ref;
      org.objectweb.jonathan.protocols.api.ReplyInterface ri=null;
      org.objectweb.jonathan.presentation.api.UnMarshaller um=null;
      org.objectweb.jonathan.presentation.api.Marshaller marshaller=null;

      marshaller = rref.request();
      ri=rref.prepareInvocation(marshaller);
      marshaller.writeInt(4);
      rref.invoke(marshaller);

      um=ri.listen();
      int value=(int)um.readInt();

      um.close();

      return value;
    } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
      org.objectweb.jonathan.presentation.api.UnMarshaller um=(org.objectweb.jonathan.presentation.api.UnMarshaller)e.unmarshaller;
      try {
        Exception ex=(Exception)um.readValue();
        um.close();
        throw ex;
      } catch (org.objectweb.jonathan.apis.kernel.JonathanException ee) {
        throw new java.rmi.MarshalException("error during exception unmarshalling by stub",ee);
      } catch(RuntimeException | java.rmi.RemoteException ee) {
        throw ee;
      } catch(Exception ee) {
         throw new java.rmi.UnexpectedException(
                            "undeclared checked exception", ee);
      }
    } catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
      if (e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
        throw new java.rmi.NoSuchObjectException("Object not found");
      }
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    } catch (Exception e) {
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    }

  }

  /**
   * Code 5. The key is returned without a cast, as whatever object readValue yields.
   */
  public Object getPrimaryKey() throws java.rmi.RemoteException {
    try {
      org.objectweb.jeremie.binding.api.JRMIOptRef rref=(org.objectweb.jeremie.binding.api.JRMIOptRef) this.ref;
      org.objectweb.jonathan.protocols.api.ReplyInterface ri=null;
      org.objectweb.jonathan.presentation.api.UnMarshaller um=null;
      org.objectweb.jonathan.presentation.api.Marshaller marshaller=null;

      marshaller = rref.request();
      ri=rref.prepareInvocation(marshaller);
      marshaller.writeInt(5);
      rref.invoke(marshaller);

      um=ri.listen();
      Object value=um.readValue();

      um.close();

      return value;
    } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
      org.objectweb.jonathan.presentation.api.UnMarshaller um=(org.objectweb.jonathan.presentation.api.UnMarshaller)e.unmarshaller;
      try {
        Exception ex=(Exception)um.readValue();
        um.close();
        throw ex;
      } catch (org.objectweb.jonathan.apis.kernel.JonathanException ee) {
        throw new java.rmi.MarshalException("error during exception unmarshalling by stub",ee);
      } catch(RuntimeException | java.rmi.RemoteException ee) {
        throw ee;
      } catch(Exception ee) {
         throw new java.rmi.UnexpectedException(
                            "undeclared checked exception", ee);
      }
    } catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
      if (e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
        throw new java.rmi.NoSuchObjectException("Object not found");
      }
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    } catch (Exception e) {
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    }

  }

  /**
   * Code 6 is the only query with an argument: obj follows the code, and the skeleton reads it
   * back as an EJBObject before closing the request.
   */
  public boolean isIdentical(EJBObject obj) throws java.rmi.RemoteException {
    try {
      org.objectweb.jeremie.binding.api.JRMIOptRef rref=(org.objectweb.jeremie.binding.api.JRMIOptRef) this.ref;
      org.objectweb.jonathan.protocols.api.ReplyInterface ri=null;
      org.objectweb.jonathan.presentation.api.UnMarshaller um=null;
      org.objectweb.jonathan.presentation.api.Marshaller marshaller=null;

      marshaller = rref.request();
      ri=rref.prepareInvocation(marshaller);
      marshaller.writeInt(6);
      // Written after the code because the skeleton reads the int code first and the argument
      // second.
      marshaller.writeValue(obj);
      rref.invoke(marshaller);

      um=ri.listen();
      boolean value=(boolean)um.readBoolean();

      um.close();

      return value;
    } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
      org.objectweb.jonathan.presentation.api.UnMarshaller um=(org.objectweb.jonathan.presentation.api.UnMarshaller)e.unmarshaller;
      try {
        Exception ex=(Exception)um.readValue();
        um.close();
        throw ex;
      } catch (org.objectweb.jonathan.apis.kernel.JonathanException ee) {
        throw new java.rmi.MarshalException("error during exception unmarshalling by stub",ee);
      } catch(RuntimeException | java.rmi.RemoteException ee) {
        throw ee;
      } catch(Exception ee) {
         throw new java.rmi.UnexpectedException(
                            "undeclared checked exception", ee);
      }
    } catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
      if (e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
        throw new java.rmi.NoSuchObjectException("Object not found");
      }
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    } catch (Exception e) {
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    }

  }

  /**
   * Code 7. Nothing is read from the reply, but listen still waits for the skeleton's empty reply,
   * so the call returns only after the server side has answered.
   */
  public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
    try {
      org.objectweb.jeremie.binding.api.JRMIOptRef rref=(org.objectweb.jeremie.binding.api.JRMIOptRef) this.ref;
      org.objectweb.jonathan.protocols.api.ReplyInterface ri=null;
      org.objectweb.jonathan.presentation.api.UnMarshaller um=null;
      org.objectweb.jonathan.presentation.api.Marshaller marshaller=null;

      marshaller = rref.request();
      ri=rref.prepareInvocation(marshaller);
      marshaller.writeInt(7);
      rref.invoke(marshaller);

      um=ri.listen();
      um.close();

      return;
    } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
      org.objectweb.jonathan.presentation.api.UnMarshaller um=(org.objectweb.jonathan.presentation.api.UnMarshaller)e.unmarshaller;
      try {
        Exception ex=(Exception)um.readValue();
        um.close();
        throw ex;
      } catch (org.objectweb.jonathan.apis.kernel.JonathanException ee) {
        throw new java.rmi.MarshalException("error during exception unmarshalling by stub",ee);
      } catch(RuntimeException | java.rmi.RemoteException | javax.ejb.RemoveException ee) {
        // remove declares RemoveException, so it is passed through here instead of being wrapped
        // in UnexpectedException.
        throw ee;
      } catch(Exception ee) {
         throw new java.rmi.UnexpectedException(
                            "undeclared checked exception", ee);
      }
    } catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
      if (e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
        throw new java.rmi.NoSuchObjectException("Object not found");
      }
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    } catch (Exception e) {
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    }

  }

  /**
   * Code 8 followed by the new balance as a raw double, which case 8 of the skeleton reads with
   * readDouble.
   */
  public void setBalance(double balance) throws java.rmi.RemoteException {
    try {
      org.objectweb.jeremie.binding.api.JRMIOptRef rref=(org.objectweb.jeremie.binding.api.JRMIOptRef) this.ref;
      org.objectweb.jonathan.protocols.api.ReplyInterface ri=null;
      org.objectweb.jonathan.presentation.api.UnMarshaller um=null;
      org.objectweb.jonathan.presentation.api.Marshaller marshaller=null;

      marshaller = rref.request();
      ri=rref.prepareInvocation(marshaller);
      marshaller.writeInt(8);
      marshaller.writeDouble(balance);
      rref.invoke(marshaller);

      um=ri.listen();
      um.close();

      return;
    } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
      org.objectweb.jonathan.presentation.api.UnMarshaller um=(org.objectweb.jonathan.presentation.api.UnMarshaller)e.unmarshaller;
      try {
        Exception ex=(Exception)um.readValue();
        um.close();
        throw ex;
      } catch (org.objectweb.jonathan.apis.kernel.JonathanException ee) {
        throw new java.rmi.MarshalException("error during exception unmarshalling by stub",ee);
      } catch(RuntimeException | java.rmi.RemoteException ee) {
        throw ee;
      } catch(Exception ee) {
         throw new java.rmi.UnexpectedException(
                            "undeclared checked exception", ee);
      }
    } catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
      if (e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
        throw new java.rmi.NoSuchObjectException("Object not found");
      }
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    } catch (Exception e) {
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    }

  }

  /**
   * Code 9 followed by the customer name as an object value. The skeleton reads it with readValue
   * and casts it to String.
   */
  public void setCustomer(String customer) throws java.rmi.RemoteException {
    try {
      org.objectweb.jeremie.binding.api.JRMIOptRef rref=(org.objectweb.jeremie.binding.api.JRMIOptRef) this.ref;
      org.objectweb.jonathan.protocols.api.ReplyInterface ri=null;
      org.objectweb.jonathan.presentation.api.UnMarshaller um=null;
      org.objectweb.jonathan.presentation.api.Marshaller marshaller=null;

      marshaller = rref.request();
      ri=rref.prepareInvocation(marshaller);
      marshaller.writeInt(9);
      marshaller.writeValue(customer);
      rref.invoke(marshaller);

      um=ri.listen();
      um.close();

      return;
    } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
      org.objectweb.jonathan.presentation.api.UnMarshaller um=(org.objectweb.jonathan.presentation.api.UnMarshaller)e.unmarshaller;
      try {
        Exception ex=(Exception)um.readValue();
        um.close();
        throw ex;
      } catch (org.objectweb.jonathan.apis.kernel.JonathanException ee) {
        throw new java.rmi.MarshalException("error during exception unmarshalling by stub",ee);
      } catch(RuntimeException | java.rmi.RemoteException ee) {
        throw ee;
      } catch(Exception ee) {
         throw new java.rmi.UnexpectedException(
                            "undeclared checked exception", ee);
      }
    } catch (org.objectweb.jonathan.apis.kernel.JonathanException e) {
      if (e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
        throw new java.rmi.NoSuchObjectException("Object not found");
      }
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    } catch (Exception e) {
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub",e);
    }

  }
}
