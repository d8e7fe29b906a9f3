// Replacement for the unserved OW remote-call protocol library (jonathan/jeremie), used by the generated *_OWStub/*_OWSkel files.
// The reply of one call: a status and a body. Wire form: byte status, int length, body bytes.
// listen() turns it into an unmarshaller or the exception the generated stubs expect.
package org.objectweb.jeremie.binding.lib;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.rmi.MarshalException;

import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.objectweb.jonathan.protocols.api.ServerException;
import org.omg.CORBA.OBJECT_NOT_EXIST;

public class PendingReply implements ReplyInterface {

    static final byte OK = 0, EXCEPTION = 1, NO_OBJECT = 2, NO_REPLY = 3, FAILURE = 4;

    byte status = NO_REPLY;

    byte[] body;

    public UnMarshaller listen() throws JonathanException {
        switch (status) {
            case OK:
                return new StreamUnMarshaller(body);
            case EXCEPTION:
                throw new ServerException(new StreamUnMarshaller(body));
            case NO_OBJECT:
                throw new JonathanException(new OBJECT_NOT_EXIST());
            case NO_REPLY:
                throw new JonathanException(new MarshalException("no reply: unknown operation"));
            default:
                throw new JonathanException(new MarshalException("server failure: " + new String(body, StandardCharsets.UTF_8)));
        }
    }

    void read(DataInputStream in) throws IOException {
        status = in.readByte();
        body = new byte[in.readInt()];
        in.readFully(body);
    }

    void write(DataOutputStream out) throws IOException {
        out.writeByte(status);
        out.writeInt(body == null ? 0 : body.length);
        if (body != null) {
            out.write(body);
        }
    }
}
