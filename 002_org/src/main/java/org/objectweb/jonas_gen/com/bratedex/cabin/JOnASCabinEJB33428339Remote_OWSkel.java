/*
 * Server side of remote calls on a cabin bean: send reads an int method number from the request,
 * decodes that method's arguments, calls the matching CabinRemote method on the inherited target,
 * and writes the result into a reply on the ReplySession. Case numbers and argument order must
 * match what the companion stub writes. Any Exception from decoding, the bean call or encoding
 * goes back to the caller as an exception reply instead of a normal one.
 */
package org.objectweb.jonas_gen.com.titan.cabin;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

public class JOnASCabinEJB33428339Remote_OWSkel extends OptSkeleton {

    public JOnASCabinEJB33428339Remote_OWSkel() {
        super();
    }

    /**
     * Every case casts target to CabinRemote, so the object the skeleton dispatches to must
     * implement it, or each call fails with ClassCastException and returns to the caller as an
     * exception reply.
     */
    public JOnASCabinEJB33428339Remote_OWSkel(java.lang.Object o) {
        super(o);
    }

    /**
     * Handles one request per call: number, then arguments, then close the request stream, then
     * invoke, then reply. A number outside 0 to 12 matches no case, so nothing is invoked and no
     * reply is written here.
     */
    public void send(UnMarshaller uu, ReplySession invok) throws JonathanException {
        try {
            // Set before any argument is read or the bean is called, so both run with the
            // skeleton's class_loader as the thread's context loader.
            Thread.currentThread().setContextClassLoader(class_loader);
            // This int is the first value the stub writes, and it selects the case.
            int method_num = uu.readInt();

            switch (method_num) {

                case 0: {
                    // closing parameter(s)
                    uu.close();
                    // The request stream is closed before the bean call, so any reading must come
                    // first. Primitive results use writeInt or writeBoolean; object results use
                    // writeValue.
                    int res = ((com.bratedex.cabin.CabinRemote) target).getBedCount();
                    Marshaller mm = invok.prepareReply();
                    mm.writeInt(res);
                    invok.send(mm);
                    invok.close();
                    break;
                }

                case 1: {
                    // closing parameter(s)
                    uu.close();
                    int res = ((com.bratedex.cabin.CabinRemote) target).getDeckLevel();
                    Marshaller mm = invok.prepareReply();
                    mm.writeInt(res);
                    invok.send(mm);
                    invok.close();
                    break;
                }

                case 2: {
                    // closing parameter(s)
                    uu.close();
                    javax.ejb.EJBHome res = ((com.bratedex.cabin.CabinRemote) target).getEJBHome();
                    Marshaller mm = invok.prepareReply();
                    mm.writeValue(res);
                    invok.send(mm);
                    invok.close();
                    break;
                }

                case 3: {
                    // closing parameter(s)
                    uu.close();
                    javax.ejb.Handle res = ((com.bratedex.cabin.CabinRemote) target).getHandle();
                    Marshaller mm = invok.prepareReply();
                    mm.writeValue(res);
                    invok.send(mm);
                    invok.close();
                    break;
                }

                case 4: {
                    // closing parameter(s)
                    uu.close();
                    java.lang.String res = ((com.bratedex.cabin.CabinRemote) target).getName();
                    Marshaller mm = invok.prepareReply();
                    mm.writeValue(res);
                    invok.send(mm);
                    invok.close();
                    break;
                }

                case 5: {
                    // closing parameter(s)
                    uu.close();
                    java.lang.Object res = ((com.bratedex.cabin.CabinRemote) target).getPrimaryKey();
                    Marshaller mm = invok.prepareReply();
                    mm.writeValue(res);
                    invok.send(mm);
                    invok.close();
                    break;
                }

                case 6: {
                    // closing parameter(s)
                    uu.close();
                    int res = ((com.bratedex.cabin.CabinRemote) target).getShipId();
                    Marshaller mm = invok.prepareReply();
                    mm.writeInt(res);
                    invok.send(mm);
                    invok.close();
                    break;
                }

                // Parameters are read in the same order the stub wrote them; reading out of order
                // would decode the wrong bytes.
                case 7: {
                    // reading parameter(s)
                    javax.ejb.EJBObject obj = (javax.ejb.EJBObject) uu.readValue();
                    // closing parameter(s)
                    uu.close();
                    boolean res = ((com.bratedex.cabin.CabinRemote) target).isIdentical(obj);
                    Marshaller mm = invok.prepareReply();
                    mm.writeBoolean(res);
                    invok.send(mm);
                    invok.close();
                    break;
                }

                case 8: {
                    // closing parameter(s)
                    uu.close();
                    ((com.bratedex.cabin.CabinRemote) target).remove();
                    // For void methods an empty reply is still sent, so the waiting stub gets its
                    // reply stream and returns normally.
                    Marshaller mm = invok.prepareReply();
                    invok.send(mm);
                    invok.close();
                    break;
                }

                case 9: {
                    // reading parameter(s)
                    int bedCount = uu.readInt();
                    // closing parameter(s)
                    uu.close();
                    ((com.bratedex.cabin.CabinRemote) target).setBedCount(bedCount);
                    Marshaller mm = invok.prepareReply();
                    invok.send(mm);
                    invok.close();
                    break;
                }

                // Example: a client call setDeckLevel(3) arrives as int 10 then int 3, so this
                // case reads 3 and calls setDeckLevel(3).
                case 10: {
                    // reading parameter(s)
                    int deckLevel = uu.readInt();
                    // closing parameter(s)
                    uu.close();
                    ((com.bratedex.cabin.CabinRemote) target).setDeckLevel(deckLevel);
                    Marshaller mm = invok.prepareReply();
                    invok.send(mm);
                    invok.close();
                    break;
                }

                case 11: {
                    // reading parameter(s)
                    java.lang.String name = (java.lang.String) uu.readValue();
                    // closing parameter(s)
                    uu.close();
                    ((com.bratedex.cabin.CabinRemote) target).setName(name);
                    Marshaller mm = invok.prepareReply();
                    invok.send(mm);
                    invok.close();
                    break;
                }

                case 12: {
                    // reading parameter(s)
                    int shipId = uu.readInt();
                    // closing parameter(s)
                    uu.close();
                    ((com.bratedex.cabin.CabinRemote) target).setShipId(shipId);
                    Marshaller mm = invok.prepareReply();
                    invok.send(mm);
                    invok.close();
                    break;
                }

            }
        } catch (Exception e) {
            // Transport-level failures are turned into java.rmi.MarshalException so the client
            // sees a standard RMI type; other exceptions, including the bean's own, are sent as
            // they are.
            if (e instanceof JonathanException) {
                e = new java.rmi.MarshalException("error during marshalling/unmarshalling by skeleton", e);
            }

            Marshaller mm;
            try {

                // The exception is written as a value into an exception reply, which the stub
                // reads from ServerException.unmarshaller and rethrows.
                mm = invok.prepareExceptionReply();
                mm.writeValue(e);
                invok.send(mm);
            } catch (Exception ee) {
                // If the exception itself cannot be sent, this throw skips invok.close below and
                // leaves the failure to the caller of send.
                throw new JonathanException("error during marshalling of exception by skeleton");
            }
            invok.close();
        }
    }

}
