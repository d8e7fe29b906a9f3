/*
 * Receives Jeremie requests for lb.ManagerHome and runs them on the inherited target. send reads
 * an opcode (0 create, 1 getEJBMetaData, 2 getHomeHandle, 3 remove by object, 4 remove by handle),
 * then that operation's arguments, calls the target and writes any result into a reply. Opcodes
 * and argument order must stay in step with what JOnASManager500198477Home_OWStub writes.
 */
package org.objectweb.jonas_gen.lb;

import java.rmi.MarshalException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

public class JOnASManager500198477Home_OWSkel extends OptSkeleton {

  public JOnASManager500198477Home_OWSkel(){
  }

  public JOnASManager500198477Home_OWSkel(Object reference){
    super(reference);
  }

  public void send(UnMarshaller u, ReplySession r) throws JonathanException {
    try{
      // The context class loader is switched to the inherited class_loader before any argument is
      // read or the target runs.
      Thread.currentThread().setContextClassLoader(class_loader);
      switch(u.readInt()){
	case 0 : {
	  int _int_0 = u.readInt();
	  // The request is closed once its arguments are read, before the target is called.
	  u.close();
	  lb.Manager ret = ((lb.ManagerHome)target).create(_int_0);
	  Marshaller m = r.prepareReply();
	  m.writeValue(ret);
	  r.send(m);
	  r.close();
	  break;
	}
	case 1 : {
	  u.close();
	  EJBMetaData ret = ((lb.ManagerHome)target).getEJBMetaData();
	  Marshaller m = r.prepareReply();
	  m.writeValue(ret);
	  r.send(m);
	  r.close();
	  break;
	}
	case 2 : {
	  u.close();
	  HomeHandle ret = ((lb.ManagerHome)target).getHomeHandle();
	  Marshaller m = r.prepareReply();
	  m.writeValue(ret);
	  r.send(m);
	  r.close();
	  break;
	}
	case 3 : {
	  Object _Object_0 = u.readValue();
	  u.close();
	  ((lb.ManagerHome)target).remove(_Object_0);
	  Marshaller m = r.prepareReply();
	  r.send(m);
	  r.close();
	  break;
	}
	case 4 : {
	  Handle _Handle_0 = (Handle)u.readValue();
	  u.close();
	  ((lb.ManagerHome)target).remove(_Handle_0);
	  Marshaller m = r.prepareReply();
	  r.send(m);
	  r.close();
	  break;
	}
      }
    }
    catch(Exception e){
	// Any failure, including one thrown by the target, goes back to the caller as an exception
	// reply; a framework JonathanException is wrapped in MarshalException first.
	if(e instanceof JonathanException){
        e = new MarshalException("error during marshalling/unmarshalling by skeleton",e);
        }
      Marshaller m;
      try {
        m = r.prepareExceptionReply();
        m.writeValue(e);
        r.send(m);
      } catch(Exception e2) {
      // If the exception reply itself cannot be sent, the failure goes to the caller of send
      // instead.
      throw new JonathanException("error during marshalling of exception by skeleton");
      }
      r.close();
    }
  }
}
