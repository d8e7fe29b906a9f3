/*
 * Serves calls to the EnvHome interface arriving over the Jonathan/Jeremie optimized protocol.
 * Each request starts with an operation number, followed by any arguments. The skeleton reads
 * these, invokes the matching method on the inherited target, writes the result into a reply on
 * the same session, and then closes it. Operation numbers 0 to 4 must match the numbers the stub
 * writes. Any exception is sent back as an exception reply instead of a normal one.
 */
package org.objectweb.jonas_gen.seltavex;

import java.rmi.MarshalException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

import seltavex.Env;
import seltavex.EnvHome;

/**
 * Skeleton class for EnvHome
 */
public class JOnASEnv848059981Home_OWSkel extends OptSkeleton {

    public JOnASEnv848059981Home_OWSkel() {
    }

    /**
     * Hands the lookup object to OptSkeleton, which keeps the target and class loader used in
     * send.
     */
    public JOnASEnv848059981Home_OWSkel(Object lookup) {
        super(lookup);
    }

    /**
     * Handles exactly one request per call and finishes by closing the session, whether the reply
     * is a result or an exception.
     */
    public void send(UnMarshaller unmarshaller, ReplySession session) throws JonathanException {
        int method = -1;//op_number
        try {
            //we must set the context class loader in order to be able to retrieve user classes
		Thread.currentThread().setContextClassLoader(class_loader);

            // The first value in the request selects the method, e.g. 3 means remove by primary
            // key.
            method = unmarshaller.readInt(); // op_number
            switch(method) {
                case 0: //Object create

                    // Closed before the bean runs because create takes no arguments, so nothing is
                    // left to read.
                    unmarshaller.close();

                    Env _return_57879933 = ((EnvHome) target).create();
                    Marshaller marshaller = session.prepareReply();
                    marshaller.writeValue(_return_57879933);
                    session.send(marshaller);
                    // no more message (twoway communication)
                    session.close();
                    return;

                case 1: //Object getEJBMetaData

                    unmarshaller.close();

                    EJBMetaData _return_757C54FA = ((EnvHome) target).getEJBMetaData();
                    Marshaller marshaller2 = session.prepareReply();
                    marshaller2.writeValue(_return_757C54FA);
                    session.send(marshaller2);
                    // no more message (twoway communication)
                    session.close();
                    return;

                case 2: //Object getHomeHandle

                    unmarshaller.close();

                    HomeHandle _return_3D7B5F14 = ((EnvHome) target).getHomeHandle();
                    Marshaller marshaller3 = session.prepareReply();
                    marshaller3.writeValue(_return_3D7B5F14);
                    session.send(marshaller3);
                    // no more message (twoway communication)
                    session.close();
                    return;

                case 3: //Object remove, java.lang.Object

                    // The argument must be read before closing the unmarshaller, in the same order
                    // the stub wrote it.
                    Object primaryKey_21E88A68 = unmarshaller.readValue();

                    unmarshaller.close();

                    ((EnvHome) target).remove(primaryKey_21E88A68);
                    // A void method still sends an empty reply, because the caller waits for one
                    // to know the call finished.
                    Marshaller marshaller4 = session.prepareReply();
                    session.send(marshaller4);
                    // no more message (twoway communication)
                    session.close();
                    return;

                case 4: //Object remove, javax.ejb.Handle

                    // A value that is not a Handle fails this cast, and the failure goes back to
                    // the caller as an exception reply.
                    Handle handle_FF46FAB6 = (Handle) unmarshaller.readValue();

                    unmarshaller.close();

                    ((EnvHome) target).remove(handle_FF46FAB6);
                    Marshaller marshaller5 = session.prepareReply();
                    session.send(marshaller5);
                    // no more message (twoway communication)
                    session.close();
                    return;
            }
        } catch (Exception _exception_) {
            // case of skeleton exceptions
            Exception _skelex_ = null;
            // Protocol errors are turned into MarshalException so the client sees a
            // RemoteException. Bean exceptions such as CreateException or RemoveException are sent
            // unchanged.
            if (_exception_ instanceof JonathanException) {
                _skelex_ = new MarshalException("error during marshalling/unmarshalling by skeleton", _exception_);
            } else {
                _skelex_ = _exception_;
            }

            try {
                // An exception reply reaches the stub as a ServerException that carries this
                // value.
                Marshaller marshaller = session.prepareExceptionReply();
                marshaller.writeValue(_skelex_); //user exception here
                session.send(marshaller);
            } catch (Exception _ex_) {
                // If even the exception cannot be written, the failure is raised locally instead
                // of being reported to the caller.
                throw new JonathanException("error during marshalling of exception by skeleton");
            }
            session.close();
            return;
        }
    }

}
