/*
 * Server-side dispatcher for the home interface, working over a marshaller-based transport rather
 * than RMI streams. send reads an int method number, reads any argument, closes the unmarshaller
 * and calls the matching method on the inherited target. It then writes the result into a
 * marshaller from the reply session, sends it and closes the reply. Any exception is returned as
 * an exception reply instead, with JonathanException wrapped as MarshalException.
 */
package org.objectweb.jonas_gen.com.titan.travelagent;

import com.bratedex.travelagent.TravelAgentHomeRemote;
import com.bratedex.travelagent.TravelAgentRemote;

import java.rmi.MarshalException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

public class JOnASTravelAgentEJB588454383Home_OWSkel extends OptSkeleton 
{
    public JOnASTravelAgentEJB588454383Home_OWSkel() {
	super();
    }
    public JOnASTravelAgentEJB588454383Home_OWSkel(Object obj) {
	super(obj);
    }
    
    public void send(UnMarshaller unmarshaller,
		     ReplySession reply) throws JonathanException {
        try {
	    // The context class loader is switched to the inherited class_loader before any value is
	    // read or the target is called.
	    Thread.currentThread().setContextClassLoader(class_loader);
	    // Numbers 0 to 4 select create, getEJBMetaData, getHomeHandle, remove(Object) and
	    // remove(Handle) in that order.
	    switch(unmarshaller.readInt()) {
	    case 0:
		unmarshaller.close();
		TravelAgentRemote res0 = ((TravelAgentHomeRemote)target).create();
		Marshaller marshaller0 = reply.prepareReply();
		marshaller0.writeValue(res0);
		reply.send(marshaller0);
		reply.close();
		break;
		
	    case 1:
		unmarshaller.close();
		EJBMetaData res1 = ((TravelAgentHomeRemote)target).getEJBMetaData();
		Marshaller marshaller1 = reply.prepareReply();
		marshaller1.writeValue(res1);
		reply.send(marshaller1);
		reply.close();
		break;
		
	    case 2:
		unmarshaller.close();
		HomeHandle res2 = ((TravelAgentHomeRemote)target).getHomeHandle();
		Marshaller marshaller2 = reply.prepareReply();
		marshaller2.writeValue(res2);
		reply.send(marshaller2);
		reply.close();
		break;
		
	    case 3:
		// Each argument is read before the unmarshaller is closed, and in every case the close
		// comes before the target call.
		java.lang.Object arg0 = unmarshaller.readValue();
		unmarshaller.close();
		((TravelAgentHomeRemote)target).remove(arg0);
		// Void methods answer with an empty prepared reply so the caller still gets a completion.
		reply.send(reply.prepareReply());
		reply.close();
		break;
		
	    case 4:
		Handle arg1 = (Handle)unmarshaller.readValue();
		unmarshaller.close();
		((TravelAgentHomeRemote)target).remove(arg1);
		reply.send(reply.prepareReply());
		reply.close();
		break;
	    }
	} catch (Exception e) { 
	    Exception e2 = e;
	    // Transport errors become MarshalException; other exceptions, including those thrown by
	    // the target, are sent unchanged.
	    if (e instanceof JonathanException) 
		e2 = new MarshalException("error during marshalling/unmarshalling by skeleton", e);
	    try {
		Marshaller marshaller = reply.prepareExceptionReply();
		marshaller.writeValue(e2);
		reply.send(marshaller);
	    } catch (Exception ex) {
		// If the exception reply itself cannot be sent, a new JonathanException is thrown without
		// the original cause, and the reply is not closed on this path.
		throw new JonathanException("error during marshalling of exception by skeleton");
	    }
	    reply.close();
	}
    }
}
