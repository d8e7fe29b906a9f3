/*
 * Server-side dispatcher for the Jeremie protocol. It reads the method number written by the
 * matching stub, unmarshals that method's arguments, calls the target as a SessionMailer and
 * writes the result into a reply. Method numbers 0 to 6 follow the same order as the stub's
 * writeInt calls. An exception from unmarshalling or from the target is sent back as an exception
 * reply, which the stub reads and rethrows.
 */
package org.objectweb.jonas_gen.obrenia;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

public class JOnASSessionMailer1487203565Remote_OWSkel extends OptSkeleton
{

  public JOnASSessionMailer1487203565Remote_OWSkel()
  {
    super();
  }

  public JOnASSessionMailer1487203565Remote_OWSkel(Object impl)
  {
    super(impl);
  }

  public void send(UnMarshaller call, ReplySession repSess)
    throws org.objectweb.jonathan.apis.kernel.JonathanException
  {
    try
    {
      Thread.currentThread().setContextClassLoader(class_loader);
      // The first int selects the method; for example 6 means setMessage, and three values follow
      // it in argument order.
      int impl_method_number=call.readInt();
      switch(impl_method_number){
      case 0://getEJBHome()
      {
        call.close();
        javax.ejb.EJBHome ImplResult =  ((obrenia.SessionMailer)target).getEJBHome();
        Marshaller repMar=repSess.prepareReply();
        repMar.writeValue(ImplResult);
        repSess.send(repMar);
        repSess.close();
        break;
      }
      case 1://getHandle()
      {
        call.close();
        javax.ejb.Handle ImplResult =  ((obrenia.SessionMailer)target).getHandle();
        Marshaller repMar=repSess.prepareReply();
        repMar.writeValue(ImplResult);
        repSess.send(repMar);
        repSess.close();
        break;
      }
      case 2://getPrimaryKey()
      {
        call.close();
        Object ImplResult =  ((obrenia.SessionMailer)target).getPrimaryKey();
        Marshaller repMar=repSess.prepareReply();
        repMar.writeValue(ImplResult);
        repSess.send(repMar);
        repSess.close();
        break;
      }
      case 3://isIdentical(javax.ejb.EJBObject impl_arg_0)
      {
        // Arguments are read in the order the stub wrote them, and before the request is closed.
        javax.ejb.EJBObject impl_arg_0=(javax.ejb.EJBObject)call.readValue();
        call.close();
        boolean ImplResult =  ((obrenia.SessionMailer)target).isIdentical(impl_arg_0);
        Marshaller repMar=repSess.prepareReply();
        repMar.writeBoolean(ImplResult);
        repSess.send(repMar);
        repSess.close();
        break;
      }
      case 4://remove()
      {
        call.close();
        ((obrenia.SessionMailer)target).remove();
        // Void methods still send an empty reply, so the caller receives a normal completion
        // rather than no answer.
        repSess.send(repSess.prepareReply());
        repSess.close();
        break;
      }
      case 5://send()
      {
        call.close();
        ((obrenia.SessionMailer)target).send();
        repSess.send(repSess.prepareReply());
        repSess.close();
        break;
      }
      case 6://setMessage(java.lang.String impl_arg_0,java.lang.String impl_arg_1,java.lang.String impl_arg_2)
      {
        java.lang.String impl_arg_0=(java.lang.String)call.readValue();
        java.lang.String impl_arg_1=(java.lang.String)call.readValue();
        java.lang.String impl_arg_2=(java.lang.String)call.readValue();
        call.close();
        ((obrenia.SessionMailer)target).setMessage(impl_arg_0,impl_arg_1,impl_arg_2);
        repSess.send(repSess.prepareReply());
        repSess.close();
        break;
      }
      }
    }
    catch (Exception e)
    {
      // A JonathanException from the protocol layer is turned into java.rmi.MarshalException; any
      // other exception, including one thrown by the bean, is sent as it is.
      Exception exc_to_be_marshalled=e;
      if (e instanceof org.objectweb.jonathan.apis.kernel.JonathanException)
        exc_to_be_marshalled=new java.rmi.MarshalException(
          "error during marshalling/unmarshalling by skeleton", e);
      try
      {
        Marshaller prepExRep=repSess.prepareExceptionReply();
        prepExRep.writeValue(exc_to_be_marshalled);
        repSess.send(prepExRep);
      }
      catch (Exception ei)
      {
        // If the exception itself cannot be written, a JonathanException is raised to the caller
        // of send instead of a reply being sent.
        throw new org.objectweb.jonathan.apis.kernel.JonathanException("error during marshalling of exception by skeleton");
      }
      repSess.close();
    }
  }

}
