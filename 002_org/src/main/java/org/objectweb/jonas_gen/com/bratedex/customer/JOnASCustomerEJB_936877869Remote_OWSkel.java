/*
 * Server-side dispatcher for calls on the customer remote object. send first installs the
 * skeleton's class_loader as the thread's context class loader, then reads an int operation code
 * that selects one case. Each case reads that operation's arguments in order, closes the request,
 * calls the matching method on target cast to CustomerRemote, and replies with the result, or with
 * an empty reply for void methods, before closing the session. Any exception raised along the way
 * is sent back as an exception reply instead, and protocol-level failures are wrapped first.
 */
package org.objectweb.jonas_gen.com.titan.customer;

import com.bratedex.customer.AddressDO;
import com.bratedex.customer.CustomerRemote;
import com.bratedex.customer.Name;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

public class JOnASCustomerEJB_936877869Remote_OWSkel extends OptSkeleton {

    public JOnASCustomerEJB_936877869Remote_OWSkel() {
        super();
    }

    /**
     * Every case casts target to CustomerRemote, so a target that does not implement it produces a
     * ClassCastException, which is returned to the caller as an exception reply.
     */
    public JOnASCustomerEJB_936877869Remote_OWSkel(Object target)
    {
        super(target);
    }

    public void send(UnMarshaller ump, ReplySession session)
               throws JonathanException {
        try {
            // Lets code run during this call that uses the context class loader resolve classes
            // through the skeleton's loader.
            Thread.currentThread().setContextClassLoader(this.class_loader);

            // The operation code is the first value in the request and must be read before any
            // argument values.
            switch(ump.readInt()) {
                case 0:
                {
                    // get_address
                    ump.close();

                    AddressDO result;
                    AddressDO _tmp_result_2 = ((CustomerRemote) target).getAddress();
                    result = (AddressDO) _tmp_result_2;
                    // Every non-void case replies the same way: prepare the reply, write the
                    // result, send it, then close the session.
                    Marshaller m = session.prepareReply();
                    m.writeValue(result);
                    session.send(m);
                    session.close();
                    return;
                }
                case 1:
                {
                    // get_EJBHome
                    ump.close();

                    EJBHome result;
                    EJBHome _tmp_result_2 = ((CustomerRemote) target).getEJBHome();
                    result = (EJBHome) _tmp_result_2;
                    Marshaller m = session.prepareReply();
                    m.writeValue(result);
                    session.send(m);
                    session.close();
                    return;
                }
                case 2:
                {
                    // get_Handle
                    ump.close();

                    Handle result;
                    Handle _tmp_result_2 = ((CustomerRemote) target).getHandle();
                    result = (Handle) _tmp_result_2;
                    Marshaller m = session.prepareReply();
                    m.writeValue(result);
                    session.send(m);
                    session.close();
                    return;
                }
                case 3:
                {
                    // get_hasGoodCredit
                    ump.close();

                    // A primitive boolean result is written with writeBoolean rather than
                    // writeValue, as in case 6.
                    boolean result = ((CustomerRemote) target).getHasGoodCredit();
                    Marshaller m = session.prepareReply();
                    m.writeBoolean(result);
                    session.send(m);
                    session.close();
                    return;
                }
                case 4:
                {
                    // get_name
                    ump.close();

                    Name result;
                    Name _tmp_result_2 = ((CustomerRemote) target).getName();
                    result = (Name) _tmp_result_2;
                    Marshaller m = session.prepareReply();
                    m.writeValue(result);
                    session.send(m);
                    session.close();
                    return;
                }
                case 5:
                {
                    // get_primaryKey
                    ump.close();

                    Object result;
                    Object _tmp_result_2 = ((CustomerRemote) target).getPrimaryKey();
                    result = (Object) _tmp_result_2;
                    Marshaller m = session.prepareReply();
                    m.writeValue(result);
                    session.send(m);
                    session.close();
                    return;
                }
                case 6:
                {
                    // isIdentical
                    EJBObject var_obj = (EJBObject) ump.readValue();
                    // The request is closed only after its one argument has been read, because
                    // reading depends on the still-open unmarshaller.
                    ump.close();

                    boolean result = ((CustomerRemote) target).isIdentical(var_obj);
                    Marshaller m = session.prepareReply();
                    m.writeBoolean(result);
                    session.send(m);
                    session.close();
                    return;
                }
                case 7:
                {
                    // remove
                    ump.close();

                    ((CustomerRemote) target).remove();
                    // Void operations still send an empty reply, so the caller learns that the
                    // call finished without error.
                    session.send(session.prepareReply());
                    session.close();
                    return;
                }
                case 8:
                {
                    // set_address
                    AddressDO param0 = (AddressDO)ump.readValue();

                    ump.close();

                    ((CustomerRemote) target).setAddress(param0);
                    session.send(session.prepareReply());
                    session.close();
                    return;
                }
                // The four strings are read one after another from the request and passed to
                // setAddress in that same order.
                case 9:
                {
                    // set_address
                    String param0 = (String)ump.readValue();

                    String param1 = (String)ump.readValue();

                    String param2 = (String)ump.readValue();

                    String param3 = (String)ump.readValue();

                    ump.close();

                    ((CustomerRemote) target).setAddress(param0, param1, param2, param3);
                    session.send(session.prepareReply());
                    session.close();
                    return;
                }
                // The boolean argument is read with readBoolean, so it must have been written as a
                // primitive, not as a value.
                case 10:
                {
                    // set_hasGoodCredit
                    boolean param0 = ump.readBoolean();

                    ump.close();

                    ((CustomerRemote) target).setHasGoodCredit(param0);
                    session.send(session.prepareReply());
                    session.close();
                    return;
                }
                case 11:
                {
                    // set_name
                    Name param0 = (Name)ump.readValue();

                    ump.close();

                    ((CustomerRemote) target).setName(param0);
                    session.send(session.prepareReply());
                    session.close();
                    return;
                }
            }
        } catch(Exception e) {
            // Protocol failures such as a JonathanException from reading the operation code reach
            // the caller as MarshalException, while application exceptions such as RemoveException
            // are sent unchanged.
            if (e instanceof JonathanException) {
                // protocol-level failures are reported as marshalling errors
                e = new java.rmi.MarshalException("error during marshalling/unmarshalling by skeleton", e);
            }
            try {
                // The exception reply carries the exception object itself, so the client can
                // rethrow it.
                Marshaller ms = session.prepareExceptionReply();
                ms.writeValue(e);
                session.send(ms);
            } catch(Exception _ie) {
                // If even the exception reply cannot be sent, the failure goes to send's caller as
                // a JonathanException and the close below is not reached.
                throw new JonathanException("error during marshalling of exception by skeleton");
            }
            session.close();
            return;
        }
    }

}
