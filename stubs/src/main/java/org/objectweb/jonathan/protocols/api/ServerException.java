// Replacement for the unserved OW remote-call protocol library (jonathan/jeremie), used by the generated *_OWStub/*_OWSkel files.
// Thrown by ReplyInterface.listen() for an exception reply; the unmarshaller holds the thrown exception.
package org.objectweb.jonathan.protocols.api;

import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.UnMarshaller;

public class ServerException extends JonathanException {

    public UnMarshaller unmarshaller;

    public ServerException(UnMarshaller unmarshaller) {
        super("exception reply");
        this.unmarshaller = unmarshaller;
    }
}
