/*
 * Server-side skeleton for the remote Op object. send reads an operation number from the request,
 * decodes any argument, calls the matching method on the target and writes the reply. Each branch
 * closes the unmarshaller before replying and closes the reply session after sending. An exception
 * from decoding or from the target is sent back as an exception reply, with JonathanException
 * first wrapped in java.rmi.MarshalException.
 */
package org.objectweb.jonas_gen.org.objectweb.earsample.beans.secusb;

import java.rmi.MarshalException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import org.objectweb.earsample.beans.secusb.Op;
import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

public class JOnASEarOp_1317676915Remote_OWSkel extends OptSkeleton
{
  public JOnASEarOp_1317676915Remote_OWSkel()
  {
  }

  public JOnASEarOp_1317676915Remote_OWSkel(Object paramObject)
  {
    super(paramObject);
  }

  public void send(UnMarshaller paramUnMarshaller, ReplySession paramReplySession)
    throws JonathanException
  {
    try
    {
      // Puts the skeleton's class loader on the handling thread before any value is read, so
      // context-loader class lookups during the call go through it.
      Thread.currentThread().setContextClassLoader(this.class_loader);
      // Operation numbers: 0 buy, 1 getEJBHome, 2 getHandle, 3 getPrimaryKey, 4 isIdentical, 5
      // read, 6 remove. They must agree with the numbers the calling side writes.
      switch (paramUnMarshaller.readInt()) {
      case 0:
        int amount = paramUnMarshaller.readInt();
        // The int argument is read before close, so decoding finishes before the target runs.
        paramUnMarshaller.close();
        ((Op)this.target).buy(amount);
        // A void method still sends an empty reply so the caller learns the call completed.
        paramReplySession.send(paramReplySession.prepareReply());
        paramReplySession.close(); break;
      case 1:
        paramUnMarshaller.close();
        EJBHome localEJBHome = ((Op)this.target).getEJBHome();
        Marshaller localMarshaller4 = paramReplySession.prepareReply();
        localMarshaller4.writeValue(localEJBHome);
        paramReplySession.send(localMarshaller4);
        paramReplySession.close(); break;
      case 2:
        paramUnMarshaller.close();
        Handle localHandle = ((Op)this.target).getHandle();
        Marshaller localMarshaller3 = paramReplySession.prepareReply();
        localMarshaller3.writeValue(localHandle);
        paramReplySession.send(localMarshaller3);
        paramReplySession.close(); break;
      case 3:
        paramUnMarshaller.close();
        Object localPrimaryKey = ((Op)this.target).getPrimaryKey();
        Marshaller localMarshaller2 = paramReplySession.prepareReply();
        localMarshaller2.writeValue(localPrimaryKey);
        paramReplySession.send(localMarshaller2);
        paramReplySession.close(); break;
      case 4:
        // The only operation with an object argument; it is decoded with readValue and cast to
        // EJBObject.
        EJBObject localEJBObject = (EJBObject)paramUnMarshaller.readValue();
        paramUnMarshaller.close();
        boolean identical = ((Op)this.target).isIdentical(localEJBObject);
        Marshaller localMarshaller1 = paramReplySession.prepareReply();
        localMarshaller1.writeBoolean(identical);
        paramReplySession.send(localMarshaller1);
        paramReplySession.close(); break;
      case 5:
        paramUnMarshaller.close();
        int result = ((Op)this.target).read();
        Marshaller localMarshaller5 = paramReplySession.prepareReply();
        localMarshaller5.writeInt(result);
        paramReplySession.send(localMarshaller5);
        paramReplySession.close(); break;
      case 6:
        paramUnMarshaller.close();
        ((Op)this.target).remove();
        paramReplySession.send(paramReplySession.prepareReply());
        paramReplySession.close();
      }

    }
    catch (Exception localException)
    {
      Exception localReplyException;
      // A JonathanException is wrapped as MarshalException, while any other exception, including
      // one thrown by the target, is sent as it is.
      if ((localException instanceof JonathanException))
        localReplyException = new MarshalException("error during marshalling/unmarshalling by skeleton", localException);
      else {
        localReplyException = localException;
      }
      try
      {
        Marshaller localMarshaller6 = paramReplySession.prepareExceptionReply();
        localMarshaller6.writeValue(localReplyException);
        paramReplySession.send(localMarshaller6);
      } catch (Exception localException2) {
        // If the exception reply cannot be written, send throws a new JonathanException that does
        // not carry the original cause.
        throw new JonathanException("error during marshalling of exception by skeleton");
      }
      paramReplySession.close();
    }
  }
}
