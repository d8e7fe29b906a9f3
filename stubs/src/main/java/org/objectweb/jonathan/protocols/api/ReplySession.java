// Replacement for the unserved OW remote-call protocol library (jonathan/jeremie), used by the generated *_OWStub/*_OWSkel files.
// Server side: the reply of one request, as used by the skeletons.
package org.objectweb.jonathan.protocols.api;

import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;

public interface ReplySession {

    Marshaller prepareReply() throws JonathanException;

    Marshaller prepareExceptionReply() throws JonathanException;

    void send(Marshaller m) throws JonathanException;

    void close();
}
