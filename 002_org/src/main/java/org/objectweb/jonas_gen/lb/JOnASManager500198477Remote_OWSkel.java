/*
 * Serves remote Manager calls on the server side. send sets the thread's context class loader to
 * class_loader, reads an int that picks the method (0 to 10, in alphabetical order of method name,
 * so the calling side must use the same numbering), reads that method's arguments in order, closes
 * the request, calls target and writes the result into a reply. Void methods send an empty reply
 * to signal completion. Any exception is written back as an exception reply instead of a normal
 * one.
 */
package org.objectweb.jonas_gen.lb;

import java.rmi.MarshalException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import lb.Manager;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

public class JOnASManager500198477Remote_OWSkel extends OptSkeleton
{
  public JOnASManager500198477Remote_OWSkel () {}
  public JOnASManager500198477Remote_OWSkel (Object ref) { super(ref); }

  public void send(UnMarshaller request, ReplySession reply) throws JonathanException {
    try {
      // Set before any reading so that values unmarshalled from the request, and the target call
      // itself, resolve classes through class_loader.
      Thread.currentThread().setContextClassLoader(class_loader);
      // The method index is the first value in the request, and each case then reads its arguments
      // in the same order the caller wrote them.
      switch (request.readInt()) {
      case 0:
        {
          int id = request.readInt();
          // The request is closed once every argument has been read, before the possibly long
          // target call.
          request.close();
          boolean ret = ((Manager)target).checkAccount(id);
          Marshaller _marshaller = reply.prepareReply();
          _marshaller.writeBoolean(ret);
          reply.send(_marshaller); reply.close();
          break;
        }
      case 1:
        {
          request.close();
          boolean ret = ((Manager)target).checkAll();
          Marshaller _marshaller = reply.prepareReply();
          _marshaller.writeBoolean(ret);
          reply.send(_marshaller); reply.close();
          break;
        }
      case 2:
        {
          int id = request.readInt();
          request.close();
          ((Manager)target).createAll(id);
          Marshaller _marshaller = reply.prepareReply();
      // No value is written, so the empty reply only tells the caller that createAll finished
      // without throwing.
      reply.send(_marshaller); reply.close();
          break;
        }
      case 3:
        {
          request.close();
          EJBHome ret = ((Manager)target).getEJBHome();
          Marshaller _marshaller = reply.prepareReply();
          // Object results go through writeValue, while primitive booleans use writeBoolean.
          _marshaller.writeValue(ret);
          reply.send(_marshaller); reply.close();
          break;
        }
      case 4:
        {
          request.close();
          Handle ret = ((Manager)target).getHandle();
          Marshaller _marshaller = reply.prepareReply();
          _marshaller.writeValue(ret);
          reply.send(_marshaller); reply.close();
          break;
        }
      case 5:
        {
          request.close();
          Object ret = ((Manager)target).getPrimaryKey();
          Marshaller _marshaller = reply.prepareReply();
          _marshaller.writeValue(ret);
          reply.send(_marshaller); reply.close();
          break;
        }
      case 6:
        {
          // The argument is read as an object value and cast to EJBObject; a value of another type
          // makes the cast throw, and that error goes back as an exception reply.
          EJBObject arg1 = (EJBObject)request.readValue();
          request.close();
          boolean ret = ((Manager)target).isIdentical(arg1);
          Marshaller _marshaller = reply.prepareReply();
          _marshaller.writeBoolean(ret);
          reply.send(_marshaller); reply.close();
          break;
        }
      case 7:
        request.close();
        ((Manager)target).movement();
        Marshaller _marshaller = reply.prepareReply();
        reply.send(_marshaller); reply.close();
        break;
      case 8:
        request.close();
        ((Manager)target).remove();
        // Reuses the _marshaller declared in the unbraced case 7, which is still in scope here;
        // for the same reason cases 9 and 10 use the name _marshaller1.
        _marshaller = reply.prepareReply();
        reply.send(_marshaller); reply.close();
        break;
      case 9:
        {
          int soldeA = request.readInt();
          int soldeB = request.readInt();
          request.close();
          ((Manager)target).setAccounts(soldeA,soldeB);
          Marshaller _marshaller1 = reply.prepareReply();
          reply.send(_marshaller1); reply.close();
          break;
        }
      case 10:
        {
          int id = request.readInt();
          request.close();
          ((Manager)target).setValue(id);
          Marshaller _marshaller1 = reply.prepareReply();
          reply.send(_marshaller1); reply.close();
          break;
        }
      }
    } catch (java.lang.Exception e) {
      java.lang.Exception e2 = e;
      // A JonathanException from marshalling is wrapped in a MarshalException, so the caller
      // receives a standard RMI exception; other exceptions, including those thrown by target, are
      // sent back as they are.
      if (e2 instanceof JonathanException) e2 = new MarshalException("error during marshalling/unmarshalling by skeleton", e2);
      try {
    // The exception travels in an exception reply, so the caller can tell it apart from a normal
    // result.
    Marshaller _marshaller2 = reply.prepareExceptionReply();
        _marshaller2.writeValue(e2);
        reply.send(_marshaller2);
      } catch (java.lang.Exception ex) {
        // If even the exception reply cannot be built or sent, the original exception is dropped
        // and the failure is thrown to the transport layer.
        throw new JonathanException("error during marshalling of exception by skeleton");
      }
      // Closes the reply after the exception reply has been sent.
      reply.close();
    }
  }
}
