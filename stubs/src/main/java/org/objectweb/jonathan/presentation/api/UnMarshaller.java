// Replacement for the unserved OW remote-call protocol library (jonathan/jeremie), used by the generated *_OWStub/*_OWSkel files.
// Reads the values of a request or reply, in the order they were written.
package org.objectweb.jonathan.presentation.api;

import org.objectweb.jonathan.apis.kernel.JonathanException;

public interface UnMarshaller {

    int readInt() throws JonathanException;

    boolean readBoolean() throws JonathanException;

    double readDouble() throws JonathanException;

    Object readValue() throws JonathanException;

    void close();
}
