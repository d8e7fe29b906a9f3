package org.objectweb.jonas_gen.org.objectweb.clusterDemo;

import java.rmi.MarshalException;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

/**
 * In-contexte OpenWider skeleton for Session Bean : BankSession
 *
 */

public class JOnASBankSessionSLR853283325Remote_OWSkel extends OptSkeleton {

  public JOnASBankSessionSLR853283325Remote_OWSkel()
  {
    super();
  }

  public JOnASBankSessionSLR853283325Remote_OWSkel(Object implementation)
  {
    super(implementation);
  }

  /**
   * @see org.objectweb.jeremie.stub_factories.std.OptSkeleton
   */
  public void send(UnMarshaller um, ReplySession rs) throws JonathanException
  {
    try
    {

      // Set the context class loader to the class loader of the skeleton
      // (itself)
      
      Thread.currentThread().setContextClassLoader(class_loader);

      // The leading int selects the method, and it must match the number written by the stub: 0
      // createAccount, 1 credit, 2 debit, 3 getEJBHome, 4 getHandle, 5 getPrimaryKey, 6
      // isIdentical, 7 remove. An unknown number matches no case and sends no reply.
      switch(um.readInt()){
      case 0:
        {
          //Calling createAccount
          //unmarshalling the arguments
          java.lang.String _name = (java.lang.String) um.readValue();
          // Arguments are read in exactly the order the stub wrote them; ints use readInt, objects
          // use readValue.
          int _monDeger = um.readInt();
          // The request unmarshaller is closed before the target is invoked, so the bean call does
          // not hold the input.
          um.close();
          java.lang.Integer result = null;
          //Invoking the real method on the implementation part
          result = (java.lang.Integer)((org.objectweb.clusterDemo.BankSession)target).createAccount(_name, _monDeger);
          // marshalling the result
          Marshaller m = rs.prepareReply();
          m.writeValue(result);
          rs.send(m);
          rs.close();
          break;
        }
      case 1:
        {
          //Calling credit
          //unmarshalling the arguments
          java.lang.Integer _id = (java.lang.Integer) um.readValue();
          java.lang.String _name = (java.lang.String) um.readValue();
          int _pasdeger = um.readInt();
          java.lang.String _descr = (java.lang.String) um.readValue();
          um.close();
          //Invoking the real method on the implementation part
          ((org.objectweb.clusterDemo.BankSession)target).credit(_id, _name, _pasdeger, _descr);
          // sending an empty reply
          Marshaller m = rs.prepareReply();
          // Void methods still send an empty reply, because the stub waits for one before
          // returning.
          rs.send(m);
          rs.close();
          break;
        }
      case 2:
        {
          //Calling debit
          //unmarshalling the arguments
          java.lang.Integer _id = (java.lang.Integer) um.readValue();
          java.lang.String _name = (java.lang.String) um.readValue();
          int _amount = um.readInt();
          java.lang.String _descr = (java.lang.String) um.readValue();
          um.close();
          //Invoking the real method on the implementation part
          ((org.objectweb.clusterDemo.BankSession)target).debit(_id, _name, _amount, _descr);
          // sending an empty reply
          Marshaller m = rs.prepareReply();
          rs.send(m);
          rs.close();
          break;
        }
      case 3:
        {
          //Calling getEJBHome
          um.close();
          javax.ejb.EJBHome result = null;
          //Invoking the real method on the implementation part
          result = (javax.ejb.EJBHome)((org.objectweb.clusterDemo.BankSession)target).getEJBHome();
          // marshalling the result
          Marshaller m = rs.prepareReply();
          m.writeValue(result);
          rs.send(m);
          rs.close();
          break;
        }
      case 4:
        {
          //Calling getHandle
          um.close();
          javax.ejb.Handle result = null;
          //Invoking the real method on the implementation part
          result = (javax.ejb.Handle)((org.objectweb.clusterDemo.BankSession)target).getHandle();
          // marshalling the result
          Marshaller m = rs.prepareReply();
          m.writeValue(result);
          rs.send(m);
          rs.close();
          break;
        }
      case 5:
        {
          //Calling getPrimaryKey
          um.close();
          java.lang.Object result = null;
          //Invoking the real method on the implementation part
          result = (java.lang.Object)((org.objectweb.clusterDemo.BankSession)target).getPrimaryKey();
          // marshalling the result
          Marshaller m = rs.prepareReply();
          m.writeValue(result);
          rs.send(m);
          rs.close();
          break;
        }
      case 6:
        {
          //Calling isIdentical
          //unmarshalling the arguments
          javax.ejb.EJBObject _obj = (javax.ejb.EJBObject) um.readValue();
          um.close();
          boolean result = false;
          //Invoking the real method on the implementation part
          result = (boolean)((org.objectweb.clusterDemo.BankSession)target).isIdentical(_obj);
          // marshalling the result
          Marshaller m = rs.prepareReply();
          // The boolean result is written raw, matching the stub's readBoolean.
          m.writeBoolean(result);
          rs.send(m);
          rs.close();
          break;
        }
      case 7:
        {
          //Calling remove
          um.close();
          //Invoking the real method on the implementation part
          ((org.objectweb.clusterDemo.BankSession)target).remove();
          // sending an empty reply
          Marshaller m = rs.prepareReply();
          rs.send(m);
          rs.close();
          break;
        }
      }
    }
    catch (Exception javaex){
      Exception ex = null;
      // Protocol failures are wrapped as a MarshalException; any other exception, including one
      // thrown by the bean, is sent back as it stands.
      if(javaex instanceof JonathanException){
        ex = new MarshalException("error during marshalling/unmarshalling by skeleton",javaex);
      }
      else
        ex = javaex;
      // marshalling the exception
      try {
        Marshaller m = rs.prepareExceptionReply();
        m.writeValue(ex); 
        rs.send(m);
      } catch (Exception ex2) {
        // If even the exception reply cannot be sent, the caller gets a JonathanException and rs
        // is not closed here.
        throw new JonathanException("error during marshalling of exception by skeleton");
      }
      rs.close();
    }
  }
}
