// Replacement for the unserved OW remote-call protocol library (jonathan/jeremie), used by the generated *_OWStub/*_OWSkel files.
// The protocol's checked exception; represents() gives the wrapped cause (e.g. OBJECT_NOT_EXIST) or the exception itself.
package org.objectweb.jonathan.apis.kernel;

public class JonathanException extends Exception {

    public JonathanException(String msg) {
        super(msg);
    }

    public JonathanException(Exception cause) {
        super(cause);
    }

    public Exception represents() {
        return getCause() instanceof Exception ? (Exception) getCause() : this;
    }
}
