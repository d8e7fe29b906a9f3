/*
 * Server-side skeleton that decodes an incoming request, calls the matching method on the target
 * Op object and writes the reply. The first int read selects the operation, its arguments are
 * read, the unmarshaller is closed, and then the target is invoked. Results go back through a
 * reply prepared on the same ReplySession, which is closed after sending. Exceptions from decoding
 * or from the target are sent back as an exception reply, with transport-layer JonathanException
 * wrapped in MarshalException.
 */
package org.objectweb.jonas_gen.sb;

import java.rmi.MarshalException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

import sb.Op;

public class JOnASOp_57933619Remote_OWSkel extends OptSkeleton {

    public JOnASOp_57933619Remote_OWSkel() {
        super();
    }

    public JOnASOp_57933619Remote_OWSkel(final Object target) {
        super(target);
    }

    public void send(final UnMarshaller _unmarsh, final ReplySession _replySession) throws JonathanException {
        try {
            // The context class loader is switched to the inherited class_loader before any value
            // is unmarshalled or the target is called.
            Thread.currentThread().setContextClassLoader(class_loader);
            // Operation numbers: 0 buy, 1 getEJBHome, 2 getHandle, 3 getPrimaryKey, 4 isIdentical,
            // 5 read, 6 remove.
            switch (_unmarsh.readInt()) {
                case 0:
                    // Arguments must be read before the unmarshaller is closed, which happens
                    // before the target runs.
                    final int quantity = _unmarsh.readInt();
                    _unmarsh.close();
                    ((Op) target).buy(quantity);
                    // Void operations still send an empty prepared reply so the caller receives a
                    // completion.
                    _replySession.send(_replySession.prepareReply());
                    _replySession.close();
                    break;
                case 1:
                    _unmarsh.close();
                    final EJBHome home = ((Op) target).getEJBHome();
                    final Marshaller homeReply = _replySession.prepareReply();
                    homeReply.writeValue(home);
                    _replySession.send(homeReply);
                    _replySession.close();
                    break;
                case 2:
                    _unmarsh.close();
                    final Handle handle = ((Op) target).getHandle();
                    final Marshaller handleReply = _replySession.prepareReply();
                    handleReply.writeValue(handle);
                    _replySession.send(handleReply);
                    _replySession.close();
                    break;
                case 3:
                    _unmarsh.close();
                    final Object primaryKey = ((Op) target).getPrimaryKey();
                    final Marshaller keyReply = _replySession.prepareReply();
                    keyReply.writeValue(primaryKey);
                    _replySession.send(keyReply);
                    _replySession.close();
                    break;
                case 4:
                    // A value that is not an EJBObject raises ClassCastException, which the catch
                    // below returns to the caller as an exception reply.
                    final EJBObject other = (EJBObject) _unmarsh.readValue();
                    _unmarsh.close();
                    final boolean identical = ((Op) target).isIdentical(other);
                    final Marshaller identicalReply = _replySession.prepareReply();
                    identicalReply.writeBoolean(identical);
                    _replySession.send(identicalReply);
                    _replySession.close();
                    break;
                case 5:
                    _unmarsh.close();
                    final int $result = ((Op) target).read();
                    final Marshaller readReply = _replySession.prepareReply();
                    readReply.writeInt($result);
                    _replySession.send(readReply);
                    _replySession.close();
                    break;
                case 6:
                    _unmarsh.close();
                    ((Op) target).remove();
                    _replySession.send(_replySession.prepareReply());
                    _replySession.close();
                    break;
            }
        } catch (final Exception e) {
            Exception _toSendExc = null;
            // Transport-layer failures are reported to the client as MarshalException, while
            // exceptions from the target are sent unchanged.
            if (e instanceof JonathanException) {
                _toSendExc = new MarshalException("error during marshalling/unmarshalling by skeleton", e);
            } else {
                _toSendExc = e;
            }
            try {
                final Marshaller _marsh = _replySession.prepareExceptionReply();
                _marsh.writeValue(_toSendExc);
                _replySession.send(_marsh);
            } catch (final Exception e2) {
                // If the exception reply itself cannot be sent, the failure is raised locally
                // without the cause attached, and the session is not closed.
                throw new JonathanException("error during marshalling of exception by skeleton");
            }
            _replySession.close();
        }
    }

}
