/*
 * Serves incoming calls on a remote TravelAgentRemote target. send reads an operation number from
 * the request, reads that operation's arguments in order, calls the target and writes its result
 * into a reply. The numbers 0 to 5 and the argument order must match what the companion stub
 * writes, for example 4 followed by two ints for listCabins. Any exception, whether from reading
 * the request or from the target, is sent back through an exception reply instead of a normal one.
 */
package org.objectweb.jonas_gen.com.titan.travelagent;

import java.rmi.MarshalException;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

public class JOnASTravelAgentEJB588454383Remote_OWSkel extends OptSkeleton {
  public JOnASTravelAgentEJB588454383Remote_OWSkel() {
  }
  public JOnASTravelAgentEJB588454383Remote_OWSkel(Object o) {
    super(o);
  }

  public void send(UnMarshaller in, ReplySession d) throws JonathanException {
    try {
      Marshaller out;
      // Done before any value is read or the target is called, so both run with the inherited
      // class_loader as the thread's context loader.
      Thread.currentThread().setContextClassLoader(class_loader);
      switch(in.readInt()) {
        case 0: {
          // Input is closed once every argument has been read and before the target runs;
          // operations without parameters close it at once.
          in.close();
          javax.ejb.EJBHome ret = ((com.bratedex.travelagent.TravelAgentRemote)target).getEJBHome();
          out = d.prepareReply();
          out.writeValue(ret);
          d.send(out);
          d.close();
          return;
        }
        case 1: {
          in.close();
          javax.ejb.Handle ret = ((com.bratedex.travelagent.TravelAgentRemote)target).getHandle();
          out = d.prepareReply();
          out.writeValue(ret);
          d.send(out);
          d.close();
          return;
        }
        case 2: {
          in.close();
          java.lang.Object ret = ((com.bratedex.travelagent.TravelAgentRemote)target).getPrimaryKey();
          out = d.prepareReply();
          out.writeValue(ret);
          d.send(out);
          d.close();
          return;
        }
        case 3: {
          javax.ejb.EJBObject arg0=(javax.ejb.EJBObject)in.readValue();
          in.close();
          boolean ret = ((com.bratedex.travelagent.TravelAgentRemote)target).isIdentical(arg0);
          out = d.prepareReply();
          out.writeBoolean(ret);
          d.send(out);
          d.close();
          return;
        }
        case 4: {
          int arg0=in.readInt();
          int arg1=in.readInt();
          in.close();
          java.lang.String[] ret = ((com.bratedex.travelagent.TravelAgentRemote)target).listCabins(arg0,arg1);
          out = d.prepareReply();
          out.writeValue(ret);
          d.send(out);
          d.close();
          return;
        }
        case 5: {
          in.close();
          ((com.bratedex.travelagent.TravelAgentRemote)target).remove();
          out = d.prepareReply();
          d.send(out);
          d.close();
          return;
        }
      }
    } catch(Exception e) {
      Exception e2 = null;
      Exception repliedException = e;
      // Framework decoding failures become java.rmi.MarshalException, with the original kept as
      // cause; any other exception, including one thrown by the target, is replied unchanged.
      if(e instanceof JonathanException) {
        e2 = e;
        repliedException = new MarshalException("error during marshalling/unmarshalling by skeleton", e2);
      }
      try {
        Marshaller out = d.prepareExceptionReply();
        out.writeValue(repliedException);
        d.send(out);
      } catch(Exception ee) {
        throw new JonathanException("error during marshalling of exception by skeleton");
      }
      d.close();
      return;
    }
  }
}
