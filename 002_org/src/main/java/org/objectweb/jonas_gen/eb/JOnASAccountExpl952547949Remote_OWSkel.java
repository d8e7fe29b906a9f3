/*
 * Server-side dispatcher for a single account instance. The leading int code, from 0 to 9, selects
 * one of the getters, isIdentical, remove, or one of the two setters on the target cast to
 * Account. Only isIdentical and the setters take an argument, and it is read before the request is
 * closed. Primitive results are written with their typed writers and object results with
 * writeValue. The setters and remove send an empty reply, and exceptions are turned into an
 * exception reply.
 */
package org.objectweb.jonas_gen.eb;

import eb.Account;

import java.rmi.MarshalException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

public class JOnASAccountExpl952547949Remote_OWSkel extends OptSkeleton
{
    public JOnASAccountExpl952547949Remote_OWSkel() {
    }
    
    public JOnASAccountExpl952547949Remote_OWSkel(final Object target) {
        super(target);
    }
    
    public void send(final UnMarshaller unmarshaller, final ReplySession replySession) throws JonathanException {
        try {
            // Set before any decoding, so class resolution through the context loader uses the
            // skeleton's class_loader for both arguments and the target call.
            Thread.currentThread().setContextClassLoader(this.class_loader);
            // The first int of the request selects the remote operation
            switch (unmarshaller.readInt()) {
                // The codes follow the alphabetical order of the Account method names, from
                // getBalance at 0 to setCustomer at 9, and a caller must use the same numbering.
                case 0: {
                    unmarshaller.close();
                    final double returnValue = ((Account)this.target).getBalance();
                    final Marshaller marshaller = replySession.prepareReply();
                    // The double result is written with writeDouble rather than as a value, so the
                    // caller must read it with the matching primitive reader.
                    marshaller.writeDouble(returnValue);
                    replySession.send(marshaller);
                    replySession.close();
                    break;
                }
                case 1: {
                    unmarshaller.close();
                    final String returnValue = ((Account)this.target).getCustomer();
                    final Marshaller marshaller = replySession.prepareReply();
                    marshaller.writeValue(returnValue);
                    replySession.send(marshaller);
                    replySession.close();
                    break;
                }
                case 2: {
                    unmarshaller.close();
                    final EJBHome returnValue = ((Account)this.target).getEJBHome();
                    final Marshaller marshaller = replySession.prepareReply();
                    marshaller.writeValue(returnValue);
                    replySession.send(marshaller);
                    replySession.close();
                    break;
                }
                case 3: {
                    unmarshaller.close();
                    final Handle returnValue = ((Account)this.target).getHandle();
                    final Marshaller marshaller = replySession.prepareReply();
                    marshaller.writeValue(returnValue);
                    replySession.send(marshaller);
                    replySession.close();
                    break;
                }
                case 4: {
                    unmarshaller.close();
                    final int returnValue = ((Account)this.target).getNumber();
                    final Marshaller marshaller = replySession.prepareReply();
                    marshaller.writeInt(returnValue);
                    replySession.send(marshaller);
                    replySession.close();
                    break;
                }
                case 5: {
                    unmarshaller.close();
                    final Object returnValue = ((Account)this.target).getPrimaryKey();
                    final Marshaller marshaller = replySession.prepareReply();
                    marshaller.writeValue(returnValue);
                    replySession.send(marshaller);
                    replySession.close();
                    break;
                }
                case 6: {
                    // As in every case, the argument is decoded before unmarshaller.close(); here
                    // it is cast to EJBObject before the comparison runs on the target.
                    final EJBObject other = (EJBObject)unmarshaller.readValue();
                    unmarshaller.close();
                    final boolean returnValue = ((Account)this.target).isIdentical(other);
                    final Marshaller marshaller = replySession.prepareReply();
                    // The comparison result is sent as a primitive boolean.
                    marshaller.writeBoolean(returnValue);
                    replySession.send(marshaller);
                    replySession.close();
                    break;
                }
                case 7: {
                    unmarshaller.close();
                    ((Account)this.target).remove();
                    // Even though remove returns nothing, an empty reply is sent so the caller
                    // receives a completion reply.
                    final Marshaller marshaller = replySession.prepareReply();
                    replySession.send(marshaller);
                    replySession.close();
                    break;
                }
                case 8: {
                    // The new balance arrives as a primitive double, read in the same position the
                    // caller wrote it.
                    final double balance = unmarshaller.readDouble();
                    unmarshaller.close();
                    ((Account)this.target).setBalance(balance);
                    final Marshaller marshaller = replySession.prepareReply();
                    replySession.send(marshaller);
                    replySession.close();
                    break;
                }
                case 9: {
                    // The customer name is decoded as a value and cast to String, so a value of
                    // another type raises ClassCastException, which goes back as an exception
                    // reply.
                    final String customer = (String)unmarshaller.readValue();
                    unmarshaller.close();
                    ((Account)this.target).setCustomer(customer);
                    final Marshaller marshaller = replySession.prepareReply();
                    replySession.send(marshaller);
                    replySession.close();
                }
                // Codes outside 0 to 9 produce no reply at all.
                default:
                    break;
            }
        }
        catch (Exception e) {
            Exception ex = null;
            // JonathanExceptions from decoding or encoding are wrapped in a MarshalException;
            // exceptions thrown by the account itself are sent back unchanged.
            if (e instanceof JonathanException) {
                ex = new MarshalException("error during marshalling/unmarshalling by skeleton", e);
            }
            else {
                ex = e;
            }
            try {
                // If the exception reply cannot be written, a JonathanException propagates to the
                // caller and the session is left open.
                final Marshaller marshaller = replySession.prepareExceptionReply();
                marshaller.writeValue(ex);
                replySession.send(marshaller);
            }
            catch (Exception replyError) {
                throw new JonathanException("error during marshalling of exception by skeleton");
            }
            replySession.close();
        }
    }
}
