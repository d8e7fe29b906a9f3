/*
 * Client-side proxy for TravelAgentRemote: each method turns a local call into one request on the
 * JRMIOptRef held in the inherited ref, then decodes the reply. Every method follows the same
 * order: request(), prepareInvocation(out) to get the reply handle, the operation number 0 to 5,
 * the arguments in declared order, invoke(out), and listen() for the result. An exception sent
 * back by the server arrives as a ServerException whose unmarshaller holds the exception object,
 * and it is rethrown as the caller would see it locally. Transport and decoding failures become
 * java.rmi exceptions.
 */
package org.objectweb.jonas_gen.com.titan.travelagent;

import java.rmi.MarshalException;
import java.rmi.NoSuchObjectException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;

import org.objectweb.jeremie.binding.api.JRMIOptRef;
import org.objectweb.jeremie.stub_factories.std.OptStub;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.objectweb.jonathan.protocols.api.ServerException;

public class JOnASTravelAgentEJB588454383Remote_OWStub extends OptStub implements com.bratedex.travelagent.TravelAgentRemote, java.rmi.Remote, javax.ejb.EJBObject {
  public JOnASTravelAgentEJB588454383Remote_OWStub() {
    super();
  }
  public JOnASTravelAgentEJB588454383Remote_OWStub(RemoteRef ref) {
    super(ref);
  }
  //RMI wrapper
  public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
    try {
      // If ref is not a JRMIOptRef, the ClassCastException ends up in the last catch and is
      // reported as MarshalException.
      JRMIOptRef objRef = (JRMIOptRef) ref;
      Marshaller out = objRef.request();;
      // The reply handle is taken from the same marshaller before anything is written or sent;
      // listen() on it later yields the reply's unmarshaller.
      ReplyInterface rep = objRef.prepareInvocation(out);
      // Operation number 0 selects getEJBHome in the skeleton's switch; these numbers must stay in
      // step with that switch.
      out.writeInt(0);
      objRef.invoke(out);
      UnMarshaller in = rep.listen();
      javax.ejb.EJBHome ret = (javax.ejb.EJBHome)in.readValue();
      in.close();
      return ret;
    } catch(ServerException e) {
        UnMarshaller in = e.unmarshaller;
        try {
          // The skeleton writes the exception with writeValue. Throwing it inside this try lets
          // the catches below sort it by type.
          Exception excep = (Exception)in.readValue();
          in.close();
          throw excep;
        } catch(JonathanException je) {
          // A JonathanException here means the exception object itself could not be decoded.
          throw new MarshalException("error during exception unmarshalling by stub", je);
        } catch(java.lang.RuntimeException re) {
          throw re;
        } catch(java.rmi.RemoteException re) {
          // Remote and runtime exceptions pass through untouched. Any other checked exception
          // isn't declared by this method and is wrapped in UnexpectedException. Exceptions
          // leaving this block do not reach the later catches of the outer try.
          throw re;
        } catch(Exception e_) {
          throw new UnexpectedException("undeclared checked exception", e_);
        }
    } catch(JonathanException e) {
      // A failure that represents CORBA OBJECT_NOT_EXIST is reported as NoSuchObjectException. Any
      // other framework failure becomes MarshalException.
      if(e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
        throw new NoSuchObjectException("Object not found");
      }
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    } catch(Exception e) {
      // Catches the remaining failures of the exchange itself, such as the reply value failing its
      // cast.
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }


  //RMI wrapper
  public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
    try {
      JRMIOptRef objRef = (JRMIOptRef) ref;
      Marshaller out = objRef.request();;
      ReplyInterface rep = objRef.prepareInvocation(out);
      // Operation 1. It follows the same steps as getEJBHome and differs only in the number and
      // the result type.
      out.writeInt(1);
      objRef.invoke(out);
      UnMarshaller in = rep.listen();
      javax.ejb.Handle ret = (javax.ejb.Handle)in.readValue();
      in.close();
      return ret;
    } catch(ServerException e) {
        UnMarshaller in = e.unmarshaller;
        try {
          Exception excep = (Exception)in.readValue();
          in.close();
          throw excep;
        } catch(JonathanException je) {
          throw new MarshalException("error during exception unmarshalling by stub", je);
        } catch(java.lang.RuntimeException re) {
          throw re;
        } catch(java.rmi.RemoteException re) {
          throw re;
        } catch(Exception e_) {
          throw new UnexpectedException("undeclared checked exception", e_);
        }
    } catch(JonathanException e) {
      if(e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
        throw new NoSuchObjectException("Object not found");
      }
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    } catch(Exception e) {
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }


  //RMI wrapper
  public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
    try {
      JRMIOptRef objRef = (JRMIOptRef) ref;
      Marshaller out = objRef.request();;
      ReplyInterface rep = objRef.prepareInvocation(out);
      // Operation 2. The primary key comes back as a plain Object and is not cast any further.
      out.writeInt(2);
      objRef.invoke(out);
      UnMarshaller in = rep.listen();
      java.lang.Object ret = (java.lang.Object)in.readValue();
      in.close();
      return ret;
    } catch(ServerException e) {
        UnMarshaller in = e.unmarshaller;
        try {
          Exception excep = (Exception)in.readValue();
          in.close();
          throw excep;
        } catch(JonathanException je) {
          throw new MarshalException("error during exception unmarshalling by stub", je);
        } catch(java.lang.RuntimeException re) {
          throw re;
        } catch(java.rmi.RemoteException re) {
          throw re;
        } catch(Exception e_) {
          throw new UnexpectedException("undeclared checked exception", e_);
        }
    } catch(JonathanException e) {
      if(e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
        throw new NoSuchObjectException("Object not found");
      }
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    } catch(Exception e) {
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }


  //RMI wrapper
  public boolean isIdentical(javax.ejb.EJBObject arg0) throws java.rmi.RemoteException {
    try {
      JRMIOptRef objRef = (JRMIOptRef) ref;
      Marshaller out = objRef.request();;
      ReplyInterface rep = objRef.prepareInvocation(out);
      out.writeInt(3);
      // The argument follows the operation number and is written with writeValue, matching the
      // skeleton's readValue in case 3.
      out.writeValue(arg0);
      objRef.invoke(out);
      UnMarshaller in = rep.listen();
      // The primitive result is read with readBoolean, pairing with the skeleton's writeBoolean
      // rather than writeValue.
      boolean ret = (boolean)in.readBoolean();
      in.close();
      return ret;
    } catch(ServerException e) {
        UnMarshaller in = e.unmarshaller;
        try {
          Exception excep = (Exception)in.readValue();
          in.close();
          throw excep;
        } catch(JonathanException je) {
          throw new MarshalException("error during exception unmarshalling by stub", je);
        } catch(java.lang.RuntimeException re) {
          throw re;
        } catch(java.rmi.RemoteException re) {
          throw re;
        } catch(Exception e_) {
          throw new UnexpectedException("undeclared checked exception", e_);
        }
    } catch(JonathanException e) {
      if(e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
        throw new NoSuchObjectException("Object not found");
      }
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    } catch(Exception e) {
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }


  //RMI wrapper
  public java.lang.String[] listCabins(int arg0,int arg1) throws java.rmi.RemoteException {
    try {
      JRMIOptRef objRef = (JRMIOptRef) ref;
      Marshaller out = objRef.request();;
      ReplyInterface rep = objRef.prepareInvocation(out);
      out.writeInt(4);
      // Example: listCabins(3, 7) sends 4, 3, 7. The skeleton reads the two ints in the same
      // order, so swapping these writes would swap the parameters on the server.
      out.writeInt(arg0);
      out.writeInt(arg1);
      objRef.invoke(out);
      UnMarshaller in = rep.listen();
      java.lang.String[] ret = (java.lang.String[])in.readValue();
      in.close();
      return ret;
    } catch(ServerException e) {
        UnMarshaller in = e.unmarshaller;
        try {
          Exception excep = (Exception)in.readValue();
          in.close();
          throw excep;
        } catch(JonathanException je) {
          throw new MarshalException("error during exception unmarshalling by stub", je);
        } catch(java.lang.RuntimeException re) {
          throw re;
        } catch(java.rmi.RemoteException re) {
          throw re;
        } catch(Exception e_) {
          throw new UnexpectedException("undeclared checked exception", e_);
        }
    } catch(JonathanException e) {
      if(e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
        throw new NoSuchObjectException("Object not found");
      }
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    } catch(Exception e) {
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }


  //RMI wrapper
  public void remove() throws java.rmi.RemoteException,javax.ejb.RemoveException {
    try {
      JRMIOptRef objRef = (JRMIOptRef) ref;
      Marshaller out = objRef.request();;
      ReplyInterface rep = objRef.prepareInvocation(out);
      out.writeInt(5);
      objRef.invoke(out);
      UnMarshaller in = rep.listen();
      // A void reply carries no value, so the unmarshaller is only closed.
      in.close();
      return;
    } catch(ServerException e) {
        UnMarshaller in = e.unmarshaller;
        try {
          Exception excep = (Exception)in.readValue();
          in.close();
          throw excep;
        } catch(JonathanException je) {
          throw new MarshalException("error during exception unmarshalling by stub", je);
        } catch(java.lang.RuntimeException re) {
          throw re;
        } catch(java.rmi.RemoteException re) {
          throw re;
        } catch(javax.ejb.RemoveException re) {
          throw re;
        } catch(Exception e_) {
          throw new UnexpectedException("undeclared checked exception", e_);
        }
    } catch(JonathanException e) {
      if(e.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
        throw new NoSuchObjectException("Object not found");
      }
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    } catch(Exception e) {
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }


}
