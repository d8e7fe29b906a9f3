package org.objectweb.jonas_gen.obrenia;

import java.rmi.MarshalException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import obrenia.MimePartDSMailer;
import obrenia.MimePartDSMailerHome;

import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

/**
 * This class is the SkeletonJ class for the accesses to the Home interface of 
 * the <code>MimePartDSMailer</code> EJB. 
 * <p>JOnAS version: 4.8.5</p>
 * 
 */
public class JOnASMimePartDSMailer2129998783Home_OWSkel
    extends org.objectweb.jeremie.stub_factories.std.OptSkeleton {
    
    /**
     *  Constructor required by SkeletonJ.
     *  @param o object handed to the parent skeleton
     */
    public JOnASMimePartDSMailer2129998783Home_OWSkel(Object o) {
        super(o);
    }

    /**
     *  Constructor required by SkeletonJ.
     */
    public JOnASMimePartDSMailer2129998783Home_OWSkel() {
        super();
    }

    
    /**
     *  Send to the Stub_J inside the marshaller.
     * @param unm UnMarshaller (holding the operation number)
     * @param s ServerSession to reply the client with.
     * @throws JonathanException When the stream is bad ...
     */
    @Override
    public void send(UnMarshaller unm, ReplySession s) throws JonathanException {
        try {
        	// This is set before any value is read, and the loader is left in place after the call
        	// returns.
        	Thread.currentThread().setContextClassLoader(class_loader);
    	    // Get the ID of the method to call
    	    switch (unm.readInt()) {
    		
			// Operation numbers 0 to 4 must match the numbers the Home stub writes for the same
			// methods.
			case 0 :
			    // ---------------- create[String]
			    //get the parameters
			    String p1 = (String) (unm.readValue());
			    // The request stream is closed before the bean is called, and the reply is sent
			    // only after the call returns.
			    unm.close();
			    // do the call
			    MimePartDSMailer result = ((MimePartDSMailerHome) target).create(p1);
			    // send back the results
			    Marshaller m0 = s.prepareReply();
			    m0.writeValue(result);
			    s.send(m0);
			    s.close();
		    break;
			case 1 :
			    // ---------------- getEJBMetaData[]
			    //get the parameters
			    unm.close();
			    // do the call
			    EJBMetaData result0 = ((MimePartDSMailerHome) target).getEJBMetaData();
			    // send back the results
			    Marshaller m1 = s.prepareReply();
			    m1.writeValue(result0);
			    s.send(m1);
			    s.close();
		    break;
			case 2 :
			    // ---------------- getHomeHandle[]
			    //get the parameters
			    unm.close();
			    // do the call
			    HomeHandle result1 = ((MimePartDSMailerHome) target).getHomeHandle();
			    // send back the results
			    Marshaller m2 = s.prepareReply();
			    m2.writeValue(result1);
			    s.send(m2);
			    s.close();
		    break;
			case 3 :
			    // ---------------- remove[Object primaryKey]
			    //get the parameters
			    Object primaryKey = (Object) (unm.readValue());
			    unm.close();
			    // do the call
			    ((MimePartDSMailerHome) target).remove(primaryKey);
			    // send back the results
			    s.send(s.prepareReply());
                s.close();
		    break;
			case 4 :
			    // ---------------- remove[Handle handle]
			    //get the parameters
			    Handle p10 = (Handle) (unm.readValue());
			    unm.close();
			    // do the call
			    ((MimePartDSMailerHome) target).remove(p10);
			    // send back the results
			    s.send(s.prepareReply());
                s.close();
		    break;
		    // An unknown number sends no reply and does not close the session.
		    default:
			break;
		    }
	    } catch (Exception e) {
	    Exception retEx = null;
	    // Only transport errors are wrapped. Exceptions from the bean, such as CreateException, go
	    // back to the stub as thrown.
	    if (e instanceof JonathanException) {
		retEx =
		    new MarshalException("error during marshalling/unmarshalling by skeleton",
					 e);
	    } else {
		retEx = e;
	    }
	    try {
		Marshaller m = s.prepareExceptionReply();
		m.writeValue(retEx);
		s.send(m);
	    } catch (Exception e2) {
		// If the exception reply cannot be written, the session is left open and this exception
		// escapes.
		throw new JonathanException("error during marshalling of exception by skeleton");
	    }
            s.close();
	}
    }
    
}
