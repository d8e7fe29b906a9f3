/*
 * Server-side skeleton for the remote bean interface. send reads a method number and any argument,
 * then closes the unmarshaller. It calls the method on target cast to jms.EjbComp, writes the
 * result into a reply, sends it and closes the reply session. Failures are returned to the client
 * as an exception reply rather than thrown. Only a failure to send that reply leaves send as a
 * JonathanException.
 */
package org.objectweb.jonas_gen.jms;

import java.rmi.MarshalException;

import org.objectweb.jonathan.apis.kernel.JonathanException;

public class JOnASEjbComp_540921107Remote_OWSkel
       extends org.objectweb.jeremie.stub_factories.std.OptSkeleton {

  public JOnASEjbComp_540921107Remote_OWSkel() { }

  public JOnASEjbComp_540921107Remote_OWSkel(Object servant) {
	  super(servant);
  }

  @Override
public void send(org.objectweb.jonathan.presentation.api.UnMarshaller unmarshaller,
				   org.objectweb.jonathan.protocols.api.ReplySession replySession)
		   throws org.objectweb.jonathan.apis.kernel.JonathanException {
    try {
      // Sets the thread's context class loader to this skeleton's class_loader before any value is
      // read or the bean is called.
      Thread.currentThread().setContextClassLoader(this.class_loader);
      // Method numbers 0 to 5 follow the order of the cases below and must match the numbering the
      // client sends.
      int numMethod = unmarshaller.readInt();
      switch( numMethod )
      {
        case 0 : // getEJBHome
          {
            unmarshaller.close();
            javax.ejb.EJBHome result= ((jms.EjbComp) target).getEJBHome();
            org.objectweb.jonathan.presentation.api.Marshaller marshaller=
              replySession.prepareReply();
            marshaller.writeValue(result);
            replySession.send(marshaller);
            replySession.close();
            break;
          }
        case 1 : // getHandle
          {
            unmarshaller.close();
            javax.ejb.Handle result= ((jms.EjbComp) target).getHandle();
            org.objectweb.jonathan.presentation.api.Marshaller marshaller=
              replySession.prepareReply();
            marshaller.writeValue(result);
            replySession.send(marshaller);
            replySession.close();
            break;
          }
        case 2 : // getPrimaryKey
          {
            unmarshaller.close();
            java.lang.Object result= ((jms.EjbComp) target).getPrimaryKey();
            org.objectweb.jonathan.presentation.api.Marshaller marshaller=
              replySession.prepareReply();
            marshaller.writeValue(result);
            replySession.send(marshaller);
            replySession.close();
            break;
          }
        case 3 : // isIdentical
          {
            // The argument is read before the unmarshaller is closed. The order of reads must
            // follow the order in which the client wrote them.
            javax.ejb.EJBObject _p1 = (javax.ejb.EJBObject)unmarshaller.readValue();
            unmarshaller.close();
            boolean result= ((jms.EjbComp) target).isIdentical(_p1);
            org.objectweb.jonathan.presentation.api.Marshaller marshaller=
              replySession.prepareReply();
            // A primitive result is written with writeBoolean, while object results use
            // writeValue.
            marshaller.writeBoolean(result);
            replySession.send(marshaller);
            replySession.close();
            break;
          }
        case 4 : // remove
          {
            unmarshaller.close();
            ((jms.EjbComp) target).remove();
            // For void methods an empty reply still tells the client the call finished.
            replySession.send(replySession.prepareReply());
            replySession.close();
            break;
          }
        case 5 : // sendMsg
          {
            java.lang.String _p1 = (java.lang.String)unmarshaller.readValue();
            unmarshaller.close();
            ((jms.EjbComp) target).sendMsg(_p1);
            replySession.send(replySession.prepareReply());
            replySession.close();
            break;
          }
      }
    } catch (Exception x) {
      Exception ex;
      // Framework marshalling errors are wrapped in an RMI MarshalException. Any other exception,
      // including ones thrown by the bean method, is sent unchanged.
      if (x instanceof JonathanException) {
        ex = new MarshalException("error during marshalling/unmarshalling by skeleton", x);
      } else {
        ex = x;
      }
      try {
        org.objectweb.jonathan.presentation.api.Marshaller marshaller=
          replySession.prepareExceptionReply();
        marshaller.writeValue(ex);
        replySession.send(marshaller);
      } catch (Exception x2) {
        // Only a failure while sending the exception reply escapes send.
        throw new JonathanException("error during marshalling of exception by skeleton");
      }
      // The session is closed after the exception reply has been sent.
      replySession.close();
    }
  }

}
