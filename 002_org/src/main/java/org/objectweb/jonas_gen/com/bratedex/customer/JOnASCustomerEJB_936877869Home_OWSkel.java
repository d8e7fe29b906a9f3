/*
 * Receives remote calls for the Customer home and dispatches them to target. send first reads an
 * int that selects the method, then reads that method's arguments and closes the unmarshaller. It
 * then invokes the home and writes any result into a reply on the same session. An exception from
 * any step is sent back in an exception reply, and a JonathanException is first wrapped as a
 * MarshalException.
 */
package org.objectweb.jonas_gen.com.titan.customer;

import com.bratedex.customer.CustomerHomeRemote;
import com.bratedex.customer.CustomerRemote;

import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

public class JOnASCustomerEJB_936877869Home_OWSkel extends OptSkeleton {

    /**
     * target is the home object that every case below casts to CustomerHomeRemote.
     */
    public JOnASCustomerEJB_936877869Home_OWSkel(Object target) {
        super(target);
    }

    public JOnASCustomerEJB_936877869Home_OWSkel() {
        super();
    }

    public void send(UnMarshaller unMarsh, ReplySession s) throws JonathanException {
        try {

            // The context class loader is set before anything is read from the request.
            Thread.currentThread().setContextClassLoader(class_loader);
            // Indexes 0 to 5 map to create, findByPrimaryKey, getEJBMetaData, getHomeHandle,
            // remove by key and remove by handle. Any other index matches no case, so no reply is
            // sent.
            switch (unMarsh.readInt()) {
                case 0: {
                    // Call the method
                    java.lang.Integer custId = (java.lang.Integer) unMarsh.readValue();
                    // The request is fully read and closed before the home is invoked, so the
                    // reply can then be prepared on the session.
                    unMarsh.close();
                    // Carry on invocation
                    CustomerRemote result = ((CustomerHomeRemote) target).create(custId);
                    Marshaller retMarsh = s.prepareReply();
                    retMarsh.writeValue(result);
                    s.send(retMarsh);
                    s.close();
                }
                    break;
                case 1: {
                    // Call the method
                    java.lang.Integer pk = (java.lang.Integer) unMarsh.readValue();
                    unMarsh.close();
                    // Carry on invocation
                    CustomerRemote result = ((CustomerHomeRemote) target).findByPrimaryKey(pk);
                    Marshaller retMarsh = s.prepareReply();
                    retMarsh.writeValue(result);
                    s.send(retMarsh);
                    s.close();
                }
                    break;
                case 2: {
                    // Call the method
                    unMarsh.close();
                    // Carry on invocation
                    EJBMetaData result = ((CustomerHomeRemote) target).getEJBMetaData();
                    Marshaller retMarsh = s.prepareReply();
                    retMarsh.writeValue(result);
                    s.send(retMarsh);
                    s.close();
                }
                    break;
                case 3: {
                    // Call the method
                    unMarsh.close();
                    // Carry on invocation
                    HomeHandle result = ((CustomerHomeRemote) target).getHomeHandle();
                    Marshaller retMarsh = s.prepareReply();
                    retMarsh.writeValue(result);
                    s.send(retMarsh);
                    s.close();
                }
                    break;
                case 4: {
                    // Call the method
                    java.lang.Object primaryKey = (java.lang.Object) unMarsh.readValue();
                    unMarsh.close();
                    // Carry on invocation
                    ((CustomerHomeRemote) target).remove(primaryKey);
                    // remove returns nothing, so an empty reply is sent only to tell the caller
                    // the call completed.
                    Marshaller retMarsh = s.prepareReply();
                    s.send(retMarsh);
                    s.close();
                }
                    break;
                case 5: {
                    // Call the method
                    javax.ejb.Handle h = (javax.ejb.Handle) unMarsh.readValue();
                    unMarsh.close();
                    // Carry on invocation
                    ((CustomerHomeRemote) target).remove(h);
                    Marshaller retMarsh = s.prepareReply();
                    s.send(retMarsh);
                    s.close();
                }
                    break;
            }

        } catch (java.lang.Exception e) {
            // Exceptions thrown by the home, such as RemoteException or RemoveException, are sent
            // back as they are; only marshalling errors are rewrapped.
            if (e instanceof JonathanException)
                e = new java.rmi.MarshalException(
                        "error during marshalling/unmarshalling by skeleton", e);
            try {
                Marshaller retMarsh = s.prepareExceptionReply();
                retMarsh.writeValue(e);
                s.send(retMarsh);
            } catch (Exception _e) {
                // If the exception reply cannot be sent, this JonathanException leaves send and
                // the session is not closed below.
                throw new JonathanException("error during marshalling of exception by skeleton");
            }
            s.close();
        }
    }
}
