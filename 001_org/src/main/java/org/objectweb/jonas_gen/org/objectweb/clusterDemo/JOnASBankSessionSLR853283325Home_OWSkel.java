/*
 * Server-side dispatcher for BankSessionHome calls. send reads a method number and any argument
 * from the unmarshaller, closes the input, and invokes the matching method on target. It then
 * writes the result into a reply on the session. Any exception is returned as an exception reply,
 * with marshalling errors (JonathanException) first wrapped as a MarshalException. The thread's
 * context class loader is switched to class_loader before anything is read.
 */
package org.objectweb.jonas_gen.org.objectweb.clusterDemo;

import java.rmi.MarshalException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import org.objectweb.clusterDemo.BankSession;
import org.objectweb.clusterDemo.BankSessionHome;
import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

/**
 * Skeleton dispatching remote calls to the BankSessionHome target.
 */

public class JOnASBankSessionSLR853283325Home_OWSkel extends OptSkeleton {

    public JOnASBankSessionSLR853283325Home_OWSkel() {
        super();
    }

    public JOnASBankSessionSLR853283325Home_OWSkel(Object o) {
        super(o);
    }

    public void send(UnMarshaller __in, ReplySession session) throws JonathanException {
        Marshaller __out = null;
        try {
            Thread.currentThread().setContextClassLoader(class_loader);
            // 0 to 4 select create, getEJBMetaData, getHomeHandle, remove(Object) and
            // remove(Handle). In each case the input is closed before the target is called.
            switch (__in.readInt()) {
            case 0: // create
                {
                    __in.close();
                    BankSession __res0 = null;
                    __res0 = ((BankSessionHome)target).create();
                    __out = session.prepareReply();
                    __out.writeValue(__res0);
                    session.send(__out);
                    session.close();
                    return;
                }
            case 1: // getEJBMetaData
                {
                    __in.close();
                    EJBMetaData __res0 = null;
                    __res0 = ((BankSessionHome)target).getEJBMetaData();
                    __out = session.prepareReply();
                    __out.writeValue(__res0);
                    session.send(__out);
                    session.close();
                    return;
                }
            case 2: // getHomeHandle
                {
                    __in.close();
                    HomeHandle __res0 = null;
                    __res0 = ((BankSessionHome)target).getHomeHandle();
                    __out = session.prepareReply();
                    __out.writeValue(__res0);
                    session.send(__out);
                    session.close();
                    return;
                }
            case 3: // remove
                {
                    // Cases 3 and 4 differ only in the argument's static type: a plain Object
                    // selects remove(Object), and a cast to Handle selects remove(Handle). Both
                    // answer with an empty reply.
                    Object arg0 = null;
                    arg0 = __in.readValue();
                    __in.close();
                    ((BankSessionHome)target).remove(arg0);
                    session.send(session.prepareReply());
                    session.close();
                    return;
                }
            case 4: // remove
                {
                    Handle arg0 = null;
                    // A value that is not a Handle raises a ClassCastException, which goes back to
                    // the caller as an exception reply.
                    arg0 = (Handle)__in.readValue();
                    __in.close();
                    ((BankSessionHome)target).remove(arg0);
                    session.send(session.prepareReply());
                    session.close();
                    return;
                }
            }	
        } catch (Exception e) {
            Exception __e = null;
            // Only marshalling failures are wrapped; exceptions from the target itself are sent
            // back as they are.
            if (e instanceof JonathanException) {
                __e = new MarshalException("error during marshalling/unmarshalling by skeleton", e);
            } else {
               __e = e;
            }
            try {
                __out = session.prepareExceptionReply();
                __out.writeValue(__e);
                session.send(__out);
            } catch (Exception marshallException) {
                // If the exception reply itself cannot be sent, this throws, and session.close
                // below is skipped.
                throw new JonathanException("error during marshalling of exception by skeleton");
            }
            session.close();
            return;
        }
    }	
}
