package org.objectweb.jonas_gen.sb;

import java.rmi.MarshalException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

import sb.Op;
import sb.OpHome;

/**
 * This class defines the OW Skeleton of the
 * <code>Remote object</code> for the
 * <code>sb.OpHome</code> remote interface.
 *
 * This OW skeleton is in charge of receiving the requests
 * and of making the corresponding calls on the remote object.
 * 
 */
public class JOnASOp_57933619Home_OWSkel extends OptSkeleton {

    /**
     * Constructor of the OW skeleton.
     */
    public JOnASOp_57933619Home_OWSkel() {
        super();
    }

    /**
     * Constructor of the OW skeleton.
     *
     * @param remote_interface the remote object implementing this signature
     */
    public JOnASOp_57933619Home_OWSkel(Object remote_interface) {
        super(remote_interface);
    }

    /**
     * This method invokes the methods on the remote object.
     *
     * <p> It reads the call number and the arguments from the unmarshaller,
     * invokes the corresponding method on the target and sends the result.
     * Any exception is sent back as an exception reply, a
     * <code>JonathanException</code> being wrapped in a
     * <code>java.rmi.MarshalException</code>.
     */
    public void send(UnMarshaller unmarshaller, ReplySession replySession)
            throws JonathanException {

        try {
            // Use the skeleton's class loader for this thread
            Thread.currentThread().setContextClassLoader(class_loader);

            Op resop;
            int call_number;

            // Call numbers match the ones the stub writes: 0 create, 1 getEJBMetaData, 2
            // getHomeHandle, 3 remove(Object), 4 remove(Handle).
            call_number = unmarshaller.readInt();
            switch (call_number) {

                // Every case reads all its arguments and closes the unmarshaller before invoking
                // the target, and closes the reply session only after sending.
                case 0:

//////////////////////////////////////////
// Method: create
//////////////////////////////////////////
                    String str;

                    // Unmarshalls arguments

                    str = (String) unmarshaller.readValue();

                    // Closes unmarshalling
                    unmarshaller.close();

                    // Invokes
                    resop = ((OpHome)target).create(str);

                    // Reply Stub: marshalls reply
                    Marshaller marshaller = replySession.prepareReply();

                    // A CreateException or RemoteException from create skips this and is sent as
                    // an exception reply by the catch below.
                    marshaller.writeValue(resop);

                    // Sends reply
                    replySession.send(marshaller);
                    replySession.close();

                    break;

                case 1:

//////////////////////////////////////////
// Method: getEJBMetaData
//////////////////////////////////////////
                    // Closes unmarshalling
                    unmarshaller.close();

                    // Invokes
                    EJBMetaData rem_retres;

                    rem_retres =
                        ((OpHome)target).getEJBMetaData();

                    // Reply Stub: marshalls reply
                    marshaller = replySession.prepareReply();

                    marshaller.writeValue(rem_retres);


                    // Sends reply
                    replySession.send(marshaller);
                    replySession.close();

                    break;

                case 2:

//////////////////////////////////////////
// Method: getHomeHandle
//////////////////////////////////////////
                    // Closes unmarshalling
                    unmarshaller.close();

                    // Invokes
                    HomeHandle rem_retres2;

                    rem_retres2 =
                        ((OpHome)target).getHomeHandle();

                    // Reply Stub: marshalls reply
                    marshaller = replySession.prepareReply();

                    marshaller.writeValue(rem_retres2);


                    // Sends reply
                    replySession.send(marshaller);
                    replySession.close();

                    break;

                case 3:

//////////////////////////////////////////
// Method: remove
//////////////////////////////////////////
                    Object key;

                    // Unmarshalls arguments

                    key = unmarshaller.readValue();

                    // Closes unmarshalling
                    unmarshaller.close();

                    // Invokes
                    ((OpHome)target).remove(key);

                    // Sends reply
                    replySession.send(replySession.prepareReply());
                    // The void remove methods send an empty reply so the stub's listen returns.
                    replySession.close();

                    break;

                case 4:

//////////////////////////////////////////
// Method: remove
//////////////////////////////////////////
                    Handle han;

                    // Unmarshalls arguments

                    han = (Handle) unmarshaller.readValue();

                    // Closes unmarshalling
                    unmarshaller.close();

                    // Invokes
                    ((OpHome)target).remove(han);

                    // Sends reply
                    replySession.send(replySession.prepareReply());
                    replySession.close();

                    break;
                // An unknown call number is ignored: no reply is sent and the session stays open.
                default:
                    break;
            }

        } catch (Exception e) {
            Exception e_to_send = null;

            // Transport errors become a MarshalException; any other exception, including
            // application ones such as CreateException, is sent back unchanged.
            if (e instanceof JonathanException) {
                e_to_send = new MarshalException("error during marshalling/unmarshalling by skeleton", e);
            } else {
                e_to_send = e;
            }

            // If the exception reply itself fails, a JonathanException is thrown and the session
            // is not closed.
            try {
                // Replies an exception
                Marshaller marshaller = (Marshaller) replySession.prepareExceptionReply();
                marshaller.writeValue(e_to_send);
                replySession.send(marshaller);
            } catch (Exception e2) {
                throw new JonathanException("error during marshalling of exception by skeleton");
            }

            // Closes session
            replySession.close();
        }

    }

}
