// Replacement for the unserved OW remote-call protocol library (jonathan/jeremie), used by the generated *_OWStub/*_OWSkel files.
// Reads values written by StreamMarshaller; classes resolve through the thread's context class loader first
// (the skeletons set it to their target's loader).
package org.objectweb.jeremie.binding.lib;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.UnMarshaller;

public class StreamUnMarshaller implements UnMarshaller {

    private final ObjectInputStream in;

    public StreamUnMarshaller(byte[] body) throws JonathanException {
        try {
            in = new ObjectInputStream(new ByteArrayInputStream(body)) {
                protected Class<?> resolveClass(ObjectStreamClass d) throws IOException, ClassNotFoundException {
                    ClassLoader loader = Thread.currentThread().getContextClassLoader();
                    if (loader != null) {
                        try {
                            return Class.forName(d.getName(), false, loader);
                        } catch (ClassNotFoundException e) {
                            // falls back to the default resolution below
                        }
                    }
                    return super.resolveClass(d);
                }
            };
        } catch (IOException e) {
            throw new JonathanException(e);
        }
    }

    public int readInt() throws JonathanException {
        try {
            return in.readInt();
        } catch (IOException e) {
            throw new JonathanException(e);
        }
    }

    public boolean readBoolean() throws JonathanException {
        try {
            return in.readBoolean();
        } catch (IOException e) {
            throw new JonathanException(e);
        }
    }

    public double readDouble() throws JonathanException {
        try {
            return in.readDouble();
        } catch (IOException e) {
            throw new JonathanException(e);
        }
    }

    public Object readValue() throws JonathanException {
        try {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new JonathanException(e);
        }
    }

    public void close() {
    }
}
