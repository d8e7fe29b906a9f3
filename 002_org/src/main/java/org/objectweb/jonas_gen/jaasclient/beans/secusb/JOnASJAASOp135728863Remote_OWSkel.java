/*
 * Serves calls on the bean's remote interface over the Jonathan/Jeremie transport, in the same way
 * as the home skeleton. send reads an operation index, unmarshals that operation's arguments,
 * calls the matching JAASOp method on the target and replies on the ReplySession. Indices 0 to 6
 * cover buy, the EJBObject methods and read. Primitive arguments and results use readInt,
 * writeBoolean and writeInt rather than object values, so client and server must agree on each
 * operation's exact wire types.
 */
package org.objectweb.jonas_gen.jaasclient.beans.secusb;

import jaasclient.beans.secusb.JAASOp;

import java.rmi.MarshalException;

import javax.ejb.EJBObject;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

public class JOnASJAASOp135728863Remote_OWSkel extends OptSkeleton
{
    public JOnASJAASOp135728863Remote_OWSkel() {}

    /**
     * Binds the skeleton to the bean object that receives the calls.
     */
    public JOnASJAASOp135728863Remote_OWSkel(Object target)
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
            // Set before any value is read, so code on this thread that consults the context class
            // loader sees class_loader.
            Thread.currentThread().setContextClassLoader(this.class_loader);
            switch (unmarshaller.readInt()) {
            case 0: { // buy(int)
				        // The int argument is read as a raw primitive straight after the operation
				        // index.
				        int  obj1 = unmarshaller.readInt();
		          unmarshaller.close();
	    ((JAASOp)target).buy(obj1);
		          m = rs.prepareReply();
	    rs.send(m);
	    rs.close();
	    return;
      }
            case 1: { // getEJBHome()
		          Object r;
		          unmarshaller.close();
	    r = ((JAASOp)target).getEJBHome();
		          m = rs.prepareReply();
		          m.writeValue(r);
	    rs.send(m);
	    rs.close();
	    return;
      }
            case 2: { // getHandle()
		          Object r;
		          unmarshaller.close();
	    r = ((JAASOp)target).getHandle();
		          m = rs.prepareReply();
		          m.writeValue(r);
	    rs.send(m);
	    rs.close();
	    return;
      }
            case 3: { // getPrimaryKey()
		          Object r;
		          unmarshaller.close();
	    r = ((JAASOp)target).getPrimaryKey();
		          m = rs.prepareReply();
		          m.writeValue(r);
	    rs.send(m);
	    rs.close();
	    return;
      }
            case 4: { // isIdentical(javax.ejb.EJBObject)
		          boolean r;
						  EJBObject  obj1 = (EJBObject) unmarshaller.readValue();
		          unmarshaller.close();
	    r = ((JAASOp)target).isIdentical(obj1);
		          m = rs.prepareReply();
		          // The EJBObject argument of isIdentical arrives as an object value, but its
		          // boolean result is written back as a primitive.
		          m.writeBoolean(r);
	    rs.send(m);
	    rs.close();
	    return;
      }
            case 5: { // read()
		          int r;
		          unmarshaller.close();
	    r = ((JAASOp)target).read();
		          m = rs.prepareReply();
		          // The result of read is sent back as a raw int.
		          m.writeInt(r);
	    rs.send(m);
	    rs.close();
	    return;
      }
            case 6: { // remove()
		          unmarshaller.close();
	    ((JAASOp)target).remove();
		          // remove takes no arguments, and an empty reply is still sent so the client
		          // knows the call completed.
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
            // A JonathanException is wrapped in a MarshalException. Any other exception, including
            // one thrown by the bean, is returned unchanged.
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
                // If the exception reply itself fails, the error is raised to the transport, and
                // the session is not closed here.
                throw new org.objectweb.jonathan.apis.kernel.JonathanException("error during marshalling of exception by skeleton");
            }
            rs.close();
        }
    }

}
