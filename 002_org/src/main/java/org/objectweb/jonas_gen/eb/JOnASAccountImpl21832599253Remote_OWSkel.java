/*
 * Serves remote calls on the server side. send reads an int method code from the request, casts
 * the inherited target to eb.Account, calls the matching method and writes its result into the
 * reply. Codes 0 to 9, and the order of arguments and results, must stay in step with what the
 * matching stub writes and reads. Any failure is sent back as an exception reply.
 */
package org.objectweb.jonas_gen.eb;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;

public class JOnASAccountImpl21832599253Remote_OWSkel extends OptSkeleton {

  public JOnASAccountImpl21832599253Remote_OWSkel() {
    super();
  }

  public JOnASAccountImpl21832599253Remote_OWSkel(java.lang.Object implobj) {
    super(implobj);
  }

  public void send(org.objectweb.jonathan.presentation.api.UnMarshaller unmarshaller, org.objectweb.jonathan.protocols.api.ReplySession reply) throws org.objectweb.jonathan.apis.kernel.JonathanException
    {
      int metcode = 0;
      double retour0;
      String retour1;
      EJBHome retour2;
      Handle retour3;
      int retour4;
      Object retour5;
      boolean retour6;
      org.objectweb.jonathan.presentation.api.Marshaller marshaller = null;
      try {
        // The inherited class_loader is installed as the thread's context loader before anything
        // is read, so unmarshalling and the target call both run under it.
        java.lang.Thread.currentThread().setContextClassLoader(class_loader);
        // The method code is always the first value of a request; the stub writes 0 for getBalance
        // up to 9 for setCustomer.
        metcode = unmarshaller.readInt();
        switch (metcode) {
          case 0: 
            // Methods without arguments close the request at once, so the target is called only
            // after the request has been fully consumed.
            unmarshaller.close();
            retour0 = ((eb.Account) target).getBalance(
            );
            // The reply is prepared only after the target returns. An exception from the call
            // therefore reaches the catch block and becomes an exception reply rather than a
            // half-built normal one.
            marshaller = reply.prepareReply();
            marshaller.writeDouble(retour0);
            reply.send(marshaller);
            reply.close();
            break;
          case 1: 
            unmarshaller.close();
            retour1 = ((eb.Account) target).getCustomer(
            );
            marshaller = reply.prepareReply();
            marshaller.writeValue(retour1);
            reply.send(marshaller);
            reply.close();
            break;
          case 2: 
            unmarshaller.close();
            retour2 = ((eb.Account) target).getEJBHome(
            );
            marshaller = reply.prepareReply();
            marshaller.writeValue(retour2);
            reply.send(marshaller);
            reply.close();
            break;
          case 3: 
            unmarshaller.close();
            retour3 = ((eb.Account) target).getHandle(
            );
            marshaller = reply.prepareReply();
            marshaller.writeValue(retour3);
            reply.send(marshaller);
            reply.close();
            break;
          case 4: 
            unmarshaller.close();
            retour4 = ((eb.Account) target).getNumber(
            );
            marshaller = reply.prepareReply();
            marshaller.writeInt(retour4);
            reply.send(marshaller);
            reply.close();
            break;
          case 5: 
            unmarshaller.close();
            retour5 = ((eb.Account) target).getPrimaryKey(
            );
            marshaller = reply.prepareReply();
            marshaller.writeValue(retour5);
            reply.send(marshaller);
            reply.close();
            break;
          case 6: 
            // Arguments are read before close, in the same order the stub wrote them after the
            // method code.
            EJBObject arg0_6=(EJBObject) unmarshaller.readValue();
            unmarshaller.close();
            retour6 = ((eb.Account) target).isIdentical(
            arg0_6
            );
            marshaller = reply.prepareReply();
            marshaller.writeBoolean(retour6);
            reply.send(marshaller);
            reply.close();
            break;
          case 7: 
            unmarshaller.close();
            ((eb.Account) target).remove(
            );
            // Void methods still send an empty reply, which the stub's listen waits for.
            marshaller = reply.prepareReply();
            reply.send(marshaller);
            reply.close();
            break;
          case 8: 
            double arg0_8=unmarshaller.readDouble();
            unmarshaller.close();
            ((eb.Account) target).setBalance(
            arg0_8
            );
            marshaller = reply.prepareReply();
            reply.send(marshaller);
            reply.close();
            break;
          case 9: 
            String arg0_9=(String) unmarshaller.readValue();
            unmarshaller.close();
            ((eb.Account) target).setCustomer(
            arg0_9
            );
            marshaller = reply.prepareReply();
            reply.send(marshaller);
            reply.close();
            break;
          default:
        }
      } catch (Exception e) {
        // Transport and marshalling errors are wrapped in java.rmi.MarshalException, so the client
        // receives a RemoteException. Other exceptions, including those thrown by the target, are
        // sent unchanged.
        if (e instanceof org.objectweb.jonathan.apis.kernel.JonathanException){
          e = new java.rmi.MarshalException("error during marshalling/unmarshalling by skeleton",e);
        }

        try {
          marshaller=reply.prepareExceptionReply();
          marshaller.writeValue(e);
          reply.send(marshaller);
        } catch (Exception ee) {
          // If the exception reply itself cannot be sent, the failure is raised to the caller of
          // send and the reply.close below is skipped.
          throw new org.objectweb.jonathan.apis.kernel.JonathanException("error during marshalling of exception by skeleton");
        }

        reply.close();
      }
    }
}
