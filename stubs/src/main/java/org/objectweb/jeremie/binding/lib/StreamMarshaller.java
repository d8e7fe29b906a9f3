// Replacement for the unserved OW remote-call protocol library (jonathan/jeremie), used by the generated *_OWStub/*_OWSkel files.
// Writes values with Java serialisation; an exported Remote object is replaced by its OWStub.
// On the client it keeps the PendingReply of its call.
package org.objectweb.jeremie.binding.lib;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;

public class StreamMarshaller implements Marshaller {

    public PendingReply reply;

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    private final ObjectOutputStream out;

    public StreamMarshaller() throws JonathanException {
        try {
            out = new ObjectOutputStream(bytes) {
                {
                    enableReplaceObject(true);
                }

                protected Object replaceObject(Object o) {
                    return OptServer.replace(o);
                }
            };
        } catch (IOException e) {
            throw new JonathanException(e);
        }
    }

    public void writeInt(int v) throws JonathanException {
        try {
            out.writeInt(v);
        } catch (IOException e) {
            throw new JonathanException(e);
        }
    }

    public void writeBoolean(boolean v) throws JonathanException {
        try {
            out.writeBoolean(v);
        } catch (IOException e) {
            throw new JonathanException(e);
        }
    }

    public void writeDouble(double v) throws JonathanException {
        try {
            out.writeDouble(v);
        } catch (IOException e) {
            throw new JonathanException(e);
        }
    }

    public void writeValue(Object v) throws JonathanException {
        try {
            out.writeObject(v);
        } catch (IOException e) {
            throw new JonathanException(e);
        }
    }

    public byte[] toByteArray() throws JonathanException {
        try {
            out.flush();
        } catch (IOException e) {
            throw new JonathanException(e);
        }
        return bytes.toByteArray();
    }
}
