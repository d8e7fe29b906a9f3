/*
 * Server-side dispatcher for a Stock target. send reads an operation number from the request and
 * then reads that operation's arguments. It closes the unmarshaller, calls the matching method on
 * the target, and writes any result into a reply prepared from the ReplySession, which it then
 * sends and closes. Any exception along the way produces an exception reply instead, with a
 * JonathanException wrapped as MarshalException.
 */
package org.objectweb.jonas_gen.seltavex;

import java.rmi.MarshalException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

import seltavex.Stock;

public class JOnASStock_705992851Remote_OWSkel
extends OptSkeleton {
    public JOnASStock_705992851Remote_OWSkel() {
    }

    public JOnASStock_705992851Remote_OWSkel(Object object) {
        super(object);
    }

    /**
     * Operation numbers 0 to 9 follow the alphabetical order of the Stock method names, from
     * decreaseQuantity to setQuantity, and a caller must use the same numbering; a number outside
     * that range matches no case, and the method returns without sending a reply.
     */
    public void send(UnMarshaller unMarshaller, ReplySession replySession) throws JonathanException {
        try {
            // Set before any value is read, so objects in the request, such as the EJBObject in
            // case 7, are resolved through this skeleton's class_loader.
            Thread.currentThread().setContextClassLoader(this.class_loader);
            switch (unMarshaller.readInt()) {
                case 0: {
                    Marshaller marshaller;
                    int n = unMarshaller.readInt();
                    // The request is fully read and closed before the target runs.
                    unMarshaller.close();
                    ((Stock)this.target).decreaseQuantity(n);
                    // Void operations still send an empty reply, so the caller learns that the
                    // call completed.
                    marshaller = replySession.prepareReply();
                    replySession.send(marshaller);
                    replySession.close();
                    break;
                }
                case 1: {
                    Marshaller marshaller;
                    unMarshaller.close();
                    EJBHome eJBHome = ((Stock)this.target).getEJBHome();
                    marshaller = replySession.prepareReply();
                    marshaller.writeValue(eJBHome);
                    replySession.send(marshaller);
                    replySession.close();
                    break;
                }
                case 2: {
                    Marshaller marshaller;
                    unMarshaller.close();
                    Handle handle = ((Stock)this.target).getHandle();
                    marshaller = replySession.prepareReply();
                    marshaller.writeValue(handle);
                    replySession.send(marshaller);
                    replySession.close();
                    break;
                }
                case 3: {
                    Marshaller marshaller;
                    unMarshaller.close();
                    String string = ((Stock)this.target).getId();
                    marshaller = replySession.prepareReply();
                    marshaller.writeValue(string);
                    replySession.send(marshaller);
                    replySession.close();
                    break;
                }
                case 4: {
                    Marshaller marshaller;
                    unMarshaller.close();
                    Object object2 = ((Stock)this.target).getPrimaryKey();
                    marshaller = replySession.prepareReply();
                    marshaller.writeValue(object2);
                    replySession.send(marshaller);
                    replySession.close();
                    break;
                }
                case 5: {
                    Marshaller marshaller;
                    unMarshaller.close();
                    int n = ((Stock)this.target).getQuantity();
                    marshaller = replySession.prepareReply();
                    // Primitive results use typed writes such as writeInt and writeBoolean, while
                    // objects go through writeValue; the reading side must use the matching call.
                    marshaller.writeInt(n);
                    replySession.send(marshaller);
                    replySession.close();
                    break;
                }
                case 6: {
                    Marshaller marshaller;
                    int n = unMarshaller.readInt();
                    unMarshaller.close();
                    ((Stock)this.target).increaseQuantity(n);
                    marshaller = replySession.prepareReply();
                    replySession.send(marshaller);
                    replySession.close();
                    break;
                }
                case 7: {
                    Marshaller marshaller;
                    // The only case whose argument is an object, so it is read with readValue and
                    // cast to EJBObject before the unmarshaller is closed.
                    EJBObject eJBObject = (EJBObject)unMarshaller.readValue();
                    unMarshaller.close();
                    boolean bl = ((Stock)this.target).isIdentical(eJBObject);
                    marshaller = replySession.prepareReply();
                    marshaller.writeBoolean(bl);
                    replySession.send(marshaller);
                    replySession.close();
                    break;
                }
                case 8: {
                    Marshaller marshaller;
                    unMarshaller.close();
                    ((Stock)this.target).remove();
                    marshaller = replySession.prepareReply();
                    replySession.send(marshaller);
                    replySession.close();
                    break;
                }
                case 9: {
                    Marshaller marshaller;
                    int n = unMarshaller.readInt();
                    unMarshaller.close();
                    ((Stock)this.target).setQuantity(n);
                    marshaller = replySession.prepareReply();
                    replySession.send(marshaller);
                    replySession.close();
                    break;
                }
            }
            return;
        }
        catch (Exception exception) {
            Exception exception2 = null;
            // Only JonathanException is wrapped; exceptions thrown by the target go back in the
            // exception reply unchanged.
            if (exception instanceof JonathanException) {
                exception2 = new MarshalException("error during marshalling/unmarshalling by skeleton", exception);
            } else {
                exception2 = exception;
            }
            Marshaller marshaller = null;
            try {
                marshaller = replySession.prepareExceptionReply();
                marshaller.writeValue(exception2);
                replySession.send(marshaller);
            }
            catch (Exception exception3) {
                throw new JonathanException("error during marshalling of exception by skeleton");
            }
            replySession.close();
            return;
        }
    }
}
