/*
 * Receives home-interface calls over the Jonathan/Jeremie transport and runs them on a target
 * object. send reads an operation index from the request and unmarshals that operation's
 * arguments. It then calls the matching JAASOpHome method on the target inherited from OptSkeleton
 * and writes any result into a reply on the same ReplySession. Each branch closes the unmarshaller
 * before calling the target, then prepares, sends and closes the reply before returning. An
 * exception raised along the way is turned into an exception reply instead.
 */
package org.objectweb.jonas_gen.jaasclient.beans.secusb;

import jaasclient.beans.secusb.JAASOpHome;

import java.rmi.MarshalException;

import javax.ejb.Handle;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

public class JOnASJAASOp135728863Home_OWSkel extends OptSkeleton
{
    public JOnASJAASOp135728863Home_OWSkel() {}

    /**
     * Binds the skeleton to the object whose home methods it calls; the OptSkeleton superclass
     * keeps it as target.
     */
    public JOnASJAASOp135728863Home_OWSkel(Object target)
    {
        super(target);
    }

    public void send(UnMarshaller unmarshaller, ReplySession rs)
    throws JonathanException
    {
        Exception ex = null;
        Marshaller m = null;

        try
        {
            // Set before any value is read, so code run on this thread that consults the context
            // class loader, during unmarshalling or inside the home call, sees class_loader.
            Thread.currentThread().setContextClassLoader(this.class_loader);
            // The first int is the operation index: 0 is create, 1 getEJBMetaData, 2
            // getHomeHandle, and the two remove overloads are told apart as 3 (Object) and 4
            // (Handle).
            switch (unmarshaller.readInt()) {
            case 0: { // create(java.lang.String)
		          Object r;
				        java.lang.String  obj1 = (java.lang.String) unmarshaller.readValue();
		          // The unmarshaller is closed once the argument has been read and before the
		          // target call.
		          unmarshaller.close();
	    r = ((JAASOpHome)target).create(obj1);
		          m = rs.prepareReply();
		          m.writeValue(r);
	    rs.send(m);
	    rs.close();
	    return;
      }
            case 1: { // getEJBMetaData()
		          Object r;
		          unmarshaller.close();
	    r = ((JAASOpHome)target).getEJBMetaData();
		          m = rs.prepareReply();
		          m.writeValue(r);
	    rs.send(m);
	    rs.close();
	    return;
      }
            case 2: { // getHomeHandle()
		          Object r;
		          unmarshaller.close();
	    r = ((JAASOpHome)target).getHomeHandle();
		          m = rs.prepareReply();
		          m.writeValue(r);
	    rs.send(m);
	    rs.close();
	    return;
      }
            case 3: { // remove(java.lang.Object)
				        java.lang.Object  obj1 = (java.lang.Object) unmarshaller.readValue();
		          unmarshaller.close();
	    ((JAASOpHome)target).remove(obj1);
		          // A void operation still prepares and sends an empty reply, so the caller learns
		          // that the call finished.
		          m = rs.prepareReply();
	    rs.send(m);
	    rs.close();
	    return;
      }
            case 4: { // remove(javax.ejb.Handle)
				        Handle  obj1 = (Handle) unmarshaller.readValue();
		          unmarshaller.close();
	    ((JAASOpHome)target).remove(obj1);
		          m = rs.prepareReply();
	    rs.send(m);
	    rs.close();
	    return;
      }
            default:
            }
        }
        catch (Exception e)
        {
            // A JonathanException raised in the try block is wrapped in a
            // java.rmi.MarshalException. Any other exception, including one thrown by the home
            // methods, is sent back unchanged.
            if (e instanceof JonathanException)
            {
                ex = new MarshalException("error during marshalling/unmarshalling by skeleton",e);
            }
            else
            {
                ex = e;
            }
            try
            {
                m = rs.prepareExceptionReply();
                m.writeValue(ex);
                rs.send(m);
            }
            catch (Exception e2)
            {
                // If the exception reply cannot be written either, the failure goes back to the
                // transport as a JonathanException, and the session is not closed here.
                throw new org.objectweb.jonathan.apis.kernel.JonathanException("error during marshalling of exception by skeleton");
            }
            rs.close();
        }
    }

}
