// Replacement for the unserved OW remote-call protocol library (jonathan/jeremie), used by the generated *_OWStub/*_OWSkel files.
// The remote reference held by an OWStub: loopback host, port and object id of the exported object.
// getRefClass() returns null, so RemoteObject serialises this reference as itself and stubs travel in any stream.
package org.objectweb.jeremie.binding.api;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteObject;
import java.rmi.server.RemoteRef;

import org.objectweb.jeremie.binding.lib.OptServer;
import org.objectweb.jeremie.binding.lib.PendingReply;
import org.objectweb.jeremie.binding.lib.StreamMarshaller;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;

public class JRMIOptRef implements RemoteRef {

    private String host;

    private int port;

    private long id;

    public JRMIOptRef() {
    }

    public JRMIOptRef(String host, int port, long id) {
        this.host = host;
        this.port = port;
        this.id = id;
    }

    public Marshaller request() throws JonathanException {
        return new StreamMarshaller();
    }

    public ReplyInterface prepareInvocation(Marshaller m) throws JonathanException {
        return ((StreamMarshaller) m).reply = new PendingReply();
    }

    public void invoke(Marshaller m) throws JonathanException {
        StreamMarshaller sm = (StreamMarshaller) m;
        OptServer.call(host, port, id, sm.toByteArray(), sm.reply);
    }

    public String getRefClass(ObjectOutput out) {
        return null;
    }

    public int remoteHashCode() {
        return (int) id ^ port;
    }

    public boolean remoteEquals(RemoteRef o) {
        return o instanceof JRMIOptRef && ((JRMIOptRef) o).id == id && ((JRMIOptRef) o).port == port
            && ((JRMIOptRef) o).host.equals(host);
    }

    public String remoteToString() {
        return host + ":" + port + "#" + id;
    }

    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeUTF(host);
        out.writeInt(port);
        out.writeLong(id);
    }

    public void readExternal(ObjectInput in) throws IOException {
        host = in.readUTF();
        port = in.readInt();
        id = in.readLong();
    }

    public Object invoke(Remote obj, Method method, Object[] params, long opnum) {
        throw new UnsupportedOperationException();
    }

    public RemoteCall newCall(RemoteObject obj, Operation[] op, int opnum, long hash) {
        throw new UnsupportedOperationException();
    }

    public void invoke(RemoteCall call) {
        throw new UnsupportedOperationException();
    }

    public void done(RemoteCall call) {
        throw new UnsupportedOperationException();
    }
}
