/*
 * Server-side dispatcher for the mailer's remote object on the Jonathan transport. send reads an
 * operation number from the request, reads any argument and closes the unmarshaller. It then calls
 * the matching method on target, writes the result into a reply, sends it and closes the reply
 * session. Operations 0 to 6 cover the EJBObject methods and the two business methods. Any
 * Exception raised during dispatch is sent back as an exception reply instead of a normal one.
 */
package org.objectweb.jonas_gen.obrenia;

import java.rmi.MarshalException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import obrenia.MimePartDSMailer;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

public class JOnASMimePartDSMailer2129998783Remote_OWSkel extends OptSkeleton {

    public JOnASMimePartDSMailer2129998783Remote_OWSkel() {

    }

    public JOnASMimePartDSMailer2129998783Remote_OWSkel(final Object object) {
        super(object);
    }

    public void send(final UnMarshaller unMarshaller, final ReplySession replySession) throws JonathanException {
        try {
            // The context class loader is set first, so the argument reads and the target call
            // below run with class_loader as their context loader.
            Thread.currentThread().setContextClassLoader(class_loader);
            // The number selects the method: 0 getEJBHome, 1 getHandle, 2 getPrimaryKey, 3
            // isIdentical, 4 remove, 5 send, 6 setMessage. A number outside 0 to 6 matches no
            // case, and the method returns without writing a reply.
            final int methodRef = unMarshaller.readInt();
            switch (methodRef) {
                case 0: {
                    unMarshaller.close();
                    final EJBHome result = ((MimePartDSMailer) target)
                            .getEJBHome();
                    final Marshaller marshaller = replySession.prepareReply();
                    marshaller.writeValue(result);
                    replySession.send(marshaller);
                    replySession.close();
                    break;
                }
                case 1: {
                    unMarshaller.close();
                    final Handle result = ((MimePartDSMailer) target).getHandle();
                    final Marshaller marshaller = replySession.prepareReply();
                    marshaller.writeValue(result);
                    replySession.send(marshaller);
                    replySession.close();
                    break;
                }
                case 2: {
                    unMarshaller.close();
                    final Object result = ((MimePartDSMailer) target).getPrimaryKey();
                    final Marshaller marshaller = replySession.prepareReply();
                    marshaller.writeValue(result);
                    replySession.send(marshaller);
                    replySession.close();
                    break;
                }
                case 3: {
                    // Arguments are read before close, and every branch closes the unmarshaller
                    // before the target runs.
                    final EJBObject other = (EJBObject) unMarshaller.readValue();
                    unMarshaller.close();
                    final boolean result = ((MimePartDSMailer) target).isIdentical(other);
                    final Marshaller marshaller = replySession.prepareReply();
                    // The result is written with writeBoolean, not writeValue, so the reader must
                    // take it as a primitive boolean.
                    marshaller.writeBoolean(result);
                    replySession.send(marshaller);
                    replySession.close();
                    break;
                }
                case 4: {
                    unMarshaller.close();
                    ((MimePartDSMailer) target).remove();
                    // Void methods still send an empty normal reply, which tells the caller the
                    // call completed.
                    replySession.send(replySession.prepareReply());
                    replySession.close();
                    break;
                }
                case 5: {
                    unMarshaller.close();
                    ((MimePartDSMailer) target).send();
                    replySession.send(replySession.prepareReply());
                    replySession.close();
                    break;
                }
                case 6: {
                    final String message = (String) unMarshaller.readValue();
                    unMarshaller.close();
                    ((MimePartDSMailer) target).setMessage(message);
                    replySession.send(replySession.prepareReply());
                    replySession.close();
                    break;
                }
            }
        } catch (final Exception ex) {
            // A JonathanException means encoding or decoding failed, so it is wrapped as
            // java.rmi.MarshalException. Exceptions thrown by the target, such as a
            // RemoteException from the bean wrapper, are sent as they are.
            Exception exc;
            if (ex instanceof JonathanException) {
                exc = new MarshalException(
                        "error during marshalling/unmarshalling by skeleton", ex);
            } else {
                exc = ex;
            }
            try {
                final Marshaller marshaller = replySession.prepareExceptionReply();
                marshaller.writeValue(exc);
                replySession.send(marshaller);
            } catch (final Exception e2) {
                throw new JonathanException("error during marshalling of exception by skeleton");
            }
            replySession.close();
            return;
        }
    }
}
