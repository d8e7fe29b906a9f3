package org.objectweb.jonas_gen.com.titan.travelagent;

import java.rmi.MarshalException;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

/**
 * Server-side dispatcher; the int read first selects the method, and these numbers must match the
 * ones the stub writes.
 */
public class JOnASRTravelAgentEJB1567125705Remote_OWSkel extends OptSkeleton {

    public JOnASRTravelAgentEJB1567125705Remote_OWSkel() {
        super();
    }

    public JOnASRTravelAgentEJB1567125705Remote_OWSkel(Object obj) {
        super(obj);
    }

    @Override
	public void send(UnMarshaller um, ReplySession rs) throws JonathanException {
        try {
            // set Thread context class loader
            Thread thread = Thread.currentThread();
            // Requests are handled with the skeleton's own class loader, so classes in the request
            // resolve against the bean's loader.
            thread.setContextClassLoader(this.class_loader);
            // get the ID of the method
            int id = um.readInt();
            // dispatch on the target service method and process it
            switch (id) {
                // Arguments are read before um.close frees the request buffer, so every read must
                // come before close.
                case 0: {
                    // getEJBHome
                    um.close();
                    javax.ejb.EJBHome _jresult_ = ((com.bratedex.travelagent.RTravelAgentRemote)
                             target).getEJBHome();

                    // marshal results
                    Marshaller marsh = rs.prepareReply();
                    marsh.writeValue(_jresult_);
                    // send the reply
                    rs.send(marsh);
                    // close the session
                    rs.close();
                    // exit the switch
                    break;
               }
                // Index 1 is getHandle; the matching stub method writes 1.
                case 1: {
                    // getHandle
                    um.close();
                    javax.ejb.Handle _jresult_ = ((com.bratedex.travelagent.RTravelAgentRemote)
                             target).getHandle();

                    // marshal results
                    Marshaller marsh = rs.prepareReply();
                    marsh.writeValue(_jresult_);
                    // send the reply
                    rs.send(marsh);
                    // close the session
                    rs.close();
                    // exit the switch
                    break;
               }
                // Index 2 is getPrimaryKey; the matching stub method writes 2.
                case 2: {
                    // getPrimaryKey
                    um.close();
                    java.lang.Object _jresult_ = ((com.bratedex.travelagent.RTravelAgentRemote)
                             target).getPrimaryKey();

                    // marshal results
                    Marshaller marsh = rs.prepareReply();
                    marsh.writeValue(_jresult_);
                    // send the reply
                    rs.send(marsh);
                    // close the session
                    rs.close();
                    // exit the switch
                    break;
               }
                // Index 3 is isIdentical; the EJBObject argument is read before the buffer is
                // closed.
                case 3: {
                    // isIdentical
                    // extract args
                    javax.ejb.EJBObject obj = (javax.ejb.EJBObject) um.readValue();
                    // free the request buffer
                    um.close();
                    // invoke on the target
                    boolean _jresult_ = ((com.bratedex.travelagent.RTravelAgentRemote)
                             target).isIdentical(obj);
                    // marshal results
                    Marshaller marsh = rs.prepareReply();
                    // The result is written as a raw boolean, so the stub must read it back with
                    // readBoolean.
                    marsh.writeBoolean(_jresult_);
                    // send the reply
                    rs.send(marsh);
                    // close the session
                    rs.close();
                    // exit the switch
                    break;
               }
                // Index 4 is listCabins; the two ints are read in the same order the stub writes
                // them.
                case 4: {
                    // listCabins
                    // extract args
                    int arg0 = um.readInt();
                    int arg1 = um.readInt();
                    // free the request buffer
                    um.close();
                    // invoke on the target
                    java.lang.String[] _jresult_ = ((com.bratedex.travelagent.RTravelAgentRemote)
                             target).listCabins(arg0, arg1);
                    // marshal results
                    Marshaller marsh = rs.prepareReply();
                    marsh.writeValue(_jresult_);
                    // send the reply
                    rs.send(marsh);
                    // close the session
                    rs.close();
                    // exit the switch
                    break;
               }
                // Index 5 is remove; a void call still sends an empty reply, so the client stops
                // waiting.
                case 5: {
                    // remove
                    um.close();
                    ((com.bratedex.travelagent.RTravelAgentRemote)
                             target).remove();

                    // The reply holds no value; sending it tells the client the call is done.
                    Marshaller marsh = rs.prepareReply();
                    rs.send(marsh);
                    rs.close();
                    // An unknown index matches no case, so no reply is sent at all.
                    break;
               }
            }
        } catch (Exception e) {
            // This variable is never used in the handler below.
            JonathanException je = null;
            Exception exc = e;
            // wrap Jonathan exceptions as marshalling errors
            if (e instanceof JonathanException) {
            	// Protocol-level failures are wrapped as MarshalException, so the client receives
            	// an RMI exception type.
            	exc = new MarshalException("error during marshalling/unmarshalling by skeleton", e);
            }

            try {
                // The exception goes back as an exception reply; the stub reads it back as a
                // ServerException.
                Marshaller marsh = rs.prepareExceptionReply();
                marsh.writeValue(exc);
                rs.send(marsh);
            } catch (Exception ex) {
                // If the exception itself cannot be marshalled, the error escapes and the session
                // is not closed here.
                throw new JonathanException("error during marshalling of exception by skeleton");
            }
            // close the session
            rs.close();
        }
    }

}
