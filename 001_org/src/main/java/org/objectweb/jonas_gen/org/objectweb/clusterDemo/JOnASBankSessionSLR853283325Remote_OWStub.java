/*
 * Client-side proxy for BankSession. Each method writes a method index and then its arguments into
 * a request taken from the JRMIOptRef held in ref, sends it, and waits for the reply. The indices
 * 0 to 7 and the order and wire type of each argument must match the switch in
 * JOnASBankSessionSLR853283325Remote_OWSkel.send. That switch reads them back in the same sequence
 * and answers with a value, an empty reply or an exception reply. Exceptions marshalled by the
 * server are rebuilt and rethrown; local transport and marshalling failures are mapped to java.rmi
 * exception types.
 */
package org.objectweb.jonas_gen.org.objectweb.clusterDemo;

import java.rmi.MarshalException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;

import org.objectweb.jeremie.binding.api.JRMIOptRef;
import org.objectweb.jeremie.stub_factories.std.OptStub;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.objectweb.jonathan.protocols.api.ServerException;
import org.omg.CORBA.OBJECT_NOT_EXIST;

/**
 * In-contexte OpenWider stub for Session Bean : BankSession
 *
 */

public class JOnASBankSessionSLR853283325Remote_OWStub extends OptStub implements org.objectweb.clusterDemo.BankSession, java.rmi.Remote,javax.ejb.EJBObject
{

  // --------------------------------------------------------------------------
  // Constructors for this stub
  // --------------------------------------------------------------------------

  
  public JOnASBankSessionSLR853283325Remote_OWStub(){
    // No reference is given here; every method below casts the inherited ref to JRMIOptRef, so ref
    // has to be set before any call.
    super();
  }

  public JOnASBankSessionSLR853283325Remote_OWStub(final RemoteRef r){
    // r becomes the inherited ref read by every call; if it is not a JRMIOptRef, each method fails
    // at the cast and reports a MarshalException.
    super(r);
  }

  //-------------------------------------------------------------------------
  // Method
  //-------------------------------------------------------------------------

  public java.lang.Integer createAccount(final java.lang.String
_name, final int _monDeger) throws java.rmi.RemoteException
  {
    java.lang.Integer ret = null;
    try {
      // If ref is still null, my_ref.request() throws a NullPointerException, which the last catch
      // turns into MarshalException.
      JRMIOptRef my_ref = (JRMIOptRef) ref;
      Marshaller m = my_ref.request();
      // The reply handle is taken from the request before anything is written or sent, so the
      // reply can be collected with listen after invoke.
      ReplyInterface ri = my_ref.prepareInvocation(m);
      // Index 0 selects createAccount in the skeleton's switch; changing an index here needs the
      // same change there.
      m.writeInt(0);
      // Arguments go out in declaration order: the name as a value, then the amount as a raw int,
      // matching the skeleton's readValue followed by readInt.
      m.writeValue(_name);
      m.writeInt(_monDeger);
      my_ref.invoke(m);
      UnMarshaller ur = ri.listen();
      // The cast pairs with the skeleton writing the Integer result with writeValue; any other
      // type raises ClassCastException, which ends as MarshalException.
      ret = (java.lang.Integer) ur.readValue();
      ur.close();
      return ret;
    } catch (ServerException e) {
      UnMarshaller um = e.unmarshaller;
      try {
        // An exception reply carries the exception the skeleton wrote with writeValue; it is read
        // back and thrown so the clauses below can sort it by type.
        Exception ex = (Exception) um.readValue();
        um.close();
        throw ex;
      } catch (JonathanException e2) {
        // If the exception itself cannot be decoded, a MarshalException is thrown; because it
        // leaves a catch clause, the outer JonathanException and Exception clauses never see it.
        throw new MarshalException("error during exception unmarshalling by stub", e2);
      } catch (java.lang.RuntimeException excep) {
        // Runtime and remote exceptions pass through unchanged, including the MarshalException the
        // skeleton builds from a JonathanException.
        throw excep;
      } catch (java.rmi.RemoteException excep) {
        throw excep;
      }catch (Exception excep) {
        // Any other checked exception is not declared by createAccount, so it is wrapped in
        // UnexpectedException.
        throw new UnexpectedException("undeclared checked exception", excep);
      }
    } catch (JonathanException e) {
      // A local JonathanException representing CORBA OBJECT_NOT_EXIST is reported as
      // NoSuchObjectException; any other Jonathan error falls through to MarshalException.
      if (e.represents() instanceof OBJECT_NOT_EXIST) {
        throw new java.rmi.NoSuchObjectException("Object not found");
      }
      
      
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    } catch (Exception e) {
      // Other exceptions raised in the try body, such as a ClassCastException from one of the
      // casts, become MarshalException.
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  public void credit(final java.lang.Integer _id, final java.lang.String
_name, final int _pasdeger, final java.lang.String _descr) throws java.rmi.RemoteException
  {
    try {
      JRMIOptRef my_ref = (JRMIOptRef) ref;
      Marshaller m = my_ref.request();
      ReplyInterface ri = my_ref.prepareInvocation(m);
      // Index 1 is credit; the four arguments are written in the order the skeleton's case 1 reads
      // them, with the amount as a raw int.
      m.writeInt(1);
      m.writeValue(_id);
      m.writeValue(_name);
      m.writeInt(_pasdeger);
      m.writeValue(_descr);
      my_ref.invoke(m);
      // credit returns nothing, so the empty reply is only awaited and closed; waiting still means
      // a server exception reaches the caller before the method returns.
      UnMarshaller ur = ri.listen();
      ur.close();
    } catch (ServerException e) {
      UnMarshaller um = e.unmarshaller;
      try {
        Exception ex = (Exception) um.readValue();
        um.close();
        throw ex;
      } catch (JonathanException e2) {
        throw new MarshalException("error during exception unmarshalling by stub", e2);
      } catch (java.lang.RuntimeException excep) {
        throw excep;
      } catch (java.rmi.RemoteException excep) {
        throw excep;
      }catch (Exception excep) {
        throw new UnexpectedException("undeclared checked exception", excep);
      }
    } catch (JonathanException e) {
      if (e.represents() instanceof OBJECT_NOT_EXIST) {
        throw new java.rmi.NoSuchObjectException("Object not found");
      }
      
      
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    } catch (Exception e) {
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  public void debit(final java.lang.Integer _id, final java.lang.String
_name, final int _amount, final java.lang.String _descr) throws java.rmi.RemoteException
  {
    try {
      JRMIOptRef my_ref = (JRMIOptRef) ref;
      Marshaller m = my_ref.request();
      ReplyInterface ri = my_ref.prepareInvocation(m);
      // Index 2 is debit, encoded exactly like credit so that the skeleton's case 2 reads the same
      // sequence.
      m.writeInt(2);
      m.writeValue(_id);
      m.writeValue(_name);
      m.writeInt(_amount);
      m.writeValue(_descr);
      my_ref.invoke(m);
      UnMarshaller ur = ri.listen();
      ur.close();
    } catch (ServerException e) {
      UnMarshaller um = e.unmarshaller;
      try {
        Exception ex = (Exception) um.readValue();
        um.close();
        throw ex;
      } catch (JonathanException e2) {
        throw new MarshalException("error during exception unmarshalling by stub", e2);
      } catch (java.lang.RuntimeException excep) {
        throw excep;
      } catch (java.rmi.RemoteException excep) {
        throw excep;
      }catch (Exception excep) {
        throw new UnexpectedException("undeclared checked exception", excep);
      }
    } catch (JonathanException e) {
      if (e.represents() instanceof OBJECT_NOT_EXIST) {
        throw new java.rmi.NoSuchObjectException("Object not found");
      }
      
      
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    } catch (Exception e) {
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
  {
    javax.ejb.EJBHome ret = null;
    try {
      JRMIOptRef my_ref = (JRMIOptRef) ref;
      Marshaller m = my_ref.request();
      ReplyInterface ri = my_ref.prepareInvocation(m);
      // getEJBHome, getHandle and getPrimaryKey send only their index (3, 4 and 5) and read a
      // single value back.
      m.writeInt(3);
      my_ref.invoke(m);
      UnMarshaller ur = ri.listen();
      ret = (javax.ejb.EJBHome) ur.readValue();
      ur.close();
      return ret;
    } catch (ServerException e) {
      UnMarshaller um = e.unmarshaller;
      try {
        Exception ex = (Exception) um.readValue();
        um.close();
        throw ex;
      } catch (JonathanException e2) {
        throw new MarshalException("error during exception unmarshalling by stub", e2);
      } catch (java.lang.RuntimeException excep) {
        throw excep;
      } catch (java.rmi.RemoteException excep) {
        throw excep;
      }catch (Exception excep) {
        throw new UnexpectedException("undeclared checked exception", excep);
      }
    } catch (JonathanException e) {
      if (e.represents() instanceof OBJECT_NOT_EXIST) {
        throw new java.rmi.NoSuchObjectException("Object not found");
      }
      
      
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    } catch (Exception e) {
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
  {
    javax.ejb.Handle ret = null;
    try {
      JRMIOptRef my_ref = (JRMIOptRef) ref;
      Marshaller m = my_ref.request();
      ReplyInterface ri = my_ref.prepareInvocation(m);
      m.writeInt(4);
      my_ref.invoke(m);
      UnMarshaller ur = ri.listen();
      ret = (javax.ejb.Handle) ur.readValue();
      ur.close();
      return ret;
    } catch (ServerException e) {
      UnMarshaller um = e.unmarshaller;
      try {
        Exception ex = (Exception) um.readValue();
        um.close();
        throw ex;
      } catch (JonathanException e2) {
        throw new MarshalException("error during exception unmarshalling by stub", e2);
      } catch (java.lang.RuntimeException excep) {
        throw excep;
      } catch (java.rmi.RemoteException excep) {
        throw excep;
      }catch (Exception excep) {
        throw new UnexpectedException("undeclared checked exception", excep);
      }
    } catch (JonathanException e) {
      if (e.represents() instanceof OBJECT_NOT_EXIST) {
        throw new java.rmi.NoSuchObjectException("Object not found");
      }
      
      
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    } catch (Exception e) {
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
  {
    java.lang.Object ret = null;
    try {
      JRMIOptRef my_ref = (JRMIOptRef) ref;
      Marshaller m = my_ref.request();
      ReplyInterface ri = my_ref.prepareInvocation(m);
      m.writeInt(5);
      my_ref.invoke(m);
      UnMarshaller ur = ri.listen();
      ret = (java.lang.Object) ur.readValue();
      ur.close();
      return ret;
    } catch (ServerException e) {
      UnMarshaller um = e.unmarshaller;
      try {
        Exception ex = (Exception) um.readValue();
        um.close();
        throw ex;
      } catch (JonathanException e2) {
        throw new MarshalException("error during exception unmarshalling by stub", e2);
      } catch (java.lang.RuntimeException excep) {
        throw excep;
      } catch (java.rmi.RemoteException excep) {
        throw excep;
      }catch (Exception excep) {
        throw new UnexpectedException("undeclared checked exception", excep);
      }
    } catch (JonathanException e) {
      if (e.represents() instanceof OBJECT_NOT_EXIST) {
        throw new java.rmi.NoSuchObjectException("Object not found");
      }
      
      
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    } catch (Exception e) {
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  public boolean isIdentical(final javax.ejb.EJBObject _obj) throws java.rmi.RemoteException
  {
    boolean ret = false;
    try {
      JRMIOptRef my_ref = (JRMIOptRef) ref;
      Marshaller m = my_ref.request();
      ReplyInterface ri = my_ref.prepareInvocation(m);
      // isIdentical sends the other EJBObject as a value and reads the answer with readBoolean,
      // matching the skeleton's writeBoolean.
      m.writeInt(6);
      m.writeValue(_obj);
      my_ref.invoke(m);
      UnMarshaller ur = ri.listen();
      ret = (boolean) ur.readBoolean();
      ur.close();
      return ret;
    } catch (ServerException e) {
      UnMarshaller um = e.unmarshaller;
      try {
        Exception ex = (Exception) um.readValue();
        um.close();
        throw ex;
      } catch (JonathanException e2) {
        throw new MarshalException("error during exception unmarshalling by stub", e2);
      } catch (java.lang.RuntimeException excep) {
        throw excep;
      } catch (java.rmi.RemoteException excep) {
        throw excep;
      }catch (Exception excep) {
        throw new UnexpectedException("undeclared checked exception", excep);
      }
    } catch (JonathanException e) {
      if (e.represents() instanceof OBJECT_NOT_EXIST) {
        throw new java.rmi.NoSuchObjectException("Object not found");
      }
      
      
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    } catch (Exception e) {
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    try {
      JRMIOptRef my_ref = (JRMIOptRef) ref;
      Marshaller m = my_ref.request();
      ReplyInterface ri = my_ref.prepareInvocation(m);
      // Index 7 is remove, which sends no arguments and expects an empty reply.
      m.writeInt(7);
      my_ref.invoke(m);
      UnMarshaller ur = ri.listen();
      ur.close();
    } catch (ServerException e) {
      UnMarshaller um = e.unmarshaller;
      try {
        Exception ex = (Exception) um.readValue();
        um.close();
        throw ex;
      } catch (JonathanException e2) {
        throw new MarshalException("error during exception unmarshalling by stub", e2);
      } catch (java.lang.RuntimeException excep) {
        throw excep;
      } catch (java.rmi.RemoteException excep) {
        throw excep;
      } catch (javax.ejb.RemoveException excep) {
        throw excep;
      }catch (Exception excep) {
        throw new UnexpectedException("undeclared checked exception", excep);
      }
    } catch (JonathanException e) {
      if (e.represents() instanceof OBJECT_NOT_EXIST) {
        throw new java.rmi.NoSuchObjectException("Object not found");
      }
      
      
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    } catch (Exception e) {
      throw new MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }
}
