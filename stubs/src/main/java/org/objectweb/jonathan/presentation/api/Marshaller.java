// Replacement for the unserved OW remote-call protocol library (jonathan/jeremie), used by the generated *_OWStub/*_OWSkel files.
// Writes the values of a request or reply.
package org.objectweb.jonathan.presentation.api;

import org.objectweb.jonathan.apis.kernel.JonathanException;

public interface Marshaller {

    void writeInt(int v) throws JonathanException;

    void writeBoolean(boolean v) throws JonathanException;

    void writeDouble(double v) throws JonathanException;

    void writeValue(Object v) throws JonathanException;
}
