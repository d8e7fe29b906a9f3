// Replacement for the unserved OW remote-call protocol library (jonathan/jeremie), used by the generated *_OWStub/*_OWSkel files.
// Host side: exports objects (<Class>_OWSkel on the server, <Class>_OWStub handed out), serves calls over TCP on the
// loopback address (request: long object id, int length, body), dispatches them to the skeletons, and holds a tiny
// name registry (object id 0). Calls to this JVM's own listener are dispatched in-process.
package org.objectweb.jeremie.binding.lib;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.rmi.NoSuchObjectException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.ExportException;
import java.rmi.server.RemoteRef;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.objectweb.jeremie.binding.api.JRMIOptRef;
import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.objectweb.jonathan.protocols.api.ReplySession;
import org.objectweb.jonathan.protocols.api.ServerException;

public final class OptServer {

    private static final String HOST = InetAddress.getLoopbackAddress().getHostAddress();

    private static final Map<Long, OptSkeleton> skels = new ConcurrentHashMap<>();

    private static final Map<String, Remote> names = new ConcurrentHashMap<>();

    private static final Map<Remote, Remote> stubs = new IdentityHashMap<>();

    private static final Map<Remote, Long> ids = new IdentityHashMap<>();

    private static long nextId = 1;

    private static int localPort;

    static {
        skels.put(0L, new OptSkeleton() {
            public void send(UnMarshaller u, ReplySession rs) throws JonathanException {
                Object name = u.readValue();
                Remote stub = names.get(name);
                Marshaller m = stub == null ? rs.prepareExceptionReply() : rs.prepareReply();
                m.writeValue(stub == null ? new NotBoundException(String.valueOf(name)) : stub);
                rs.send(m);
            }
        });
    }

    private OptServer() {
    }

    /** Exports impl (once) and returns its OWStub. */
    public static synchronized Remote export(Remote impl) throws RemoteException {
        Remote stub = stubs.get(impl);
        if (stub != null) {
            return stub;
        }
        Class<?> c = impl.getClass();
        while (!declaresRemote(c)) {
            c = c.getSuperclass();
        }
        try {
            if (localPort == 0) {
                listen(0);
            }
            long id = nextId++;
            OptSkeleton skel = (OptSkeleton) Class.forName(c.getName() + "_OWSkel", true, c.getClassLoader())
                .getConstructor(Object.class).newInstance(impl);
            stub = (Remote) Class.forName(c.getName() + "_OWStub", true, c.getClassLoader())
                .getConstructor(RemoteRef.class).newInstance(new JRMIOptRef(HOST, localPort, id));
            skels.put(id, skel);
            ids.put(impl, id);
            stubs.put(impl, stub);
            return stub;
        } catch (Exception e) {
            throw new ExportException("cannot export " + c.getName(), e);
        }
    }

    private static boolean declaresRemote(Class<?> c) {
        for (Class<?> i : c.getInterfaces()) {
            if (Remote.class.isAssignableFrom(i)) {
                return true;
            }
        }
        return false;
    }

    /** Later calls to impl's stub get NoSuchObjectException. */
    public static synchronized void unexport(Remote impl) {
        Long id = ids.remove(impl);
        if (id != null) {
            skels.remove(id);
            stubs.remove(impl);
        }
    }

    public static synchronized Remote toStub(Remote impl) throws NoSuchObjectException {
        Remote stub = stubs.get(impl);
        if (stub == null) {
            throw new NoSuchObjectException("not exported: " + impl);
        }
        return stub;
    }

    /** Marshalling: an exported object travels as its stub. */
    static synchronized Object replace(Object o) {
        Remote stub = stubs.get(o);
        return stub == null ? o : stub;
    }

    /** Serves the registry (and the exported objects) on port of the loopback address too. */
    public static synchronized void startRegistry(int port) throws IOException {
        if (port != localPort) {
            listen(port);
        }
    }

    public static void bind(String name, Remote stub) {
        names.put(name, stub);
    }

    public static Object lookup(String host, int port, String name) throws RemoteException, NotBoundException {
        JRMIOptRef ref = new JRMIOptRef(host, port, 0);
        try {
            Marshaller m = ref.request();
            ReplyInterface r = ref.prepareInvocation(m);
            m.writeValue(name);
            ref.invoke(m);
            try {
                return r.listen().readValue();
            } catch (ServerException e) {
                throw (NotBoundException) e.unmarshaller.readValue();
            }
        } catch (JonathanException e) {
            throw new RemoteException("lookup of " + name + " failed", e);
        }
    }

    private static void listen(int port) throws IOException {
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        if (localPort == 0) {
            localPort = server.getLocalPort();
        }
        daemon(() -> {
            try {
                while (true) {
                    Socket s = server.accept();
                    daemon(() -> serve(s));
                }
            } catch (IOException e) {
                // listener closed
            }
        });
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "ow-protocol");
        t.setDaemon(true);
        t.start();
    }

    private static void serve(Socket s) {
        try (Socket c = s) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(c.getInputStream()));
            long id = in.readLong();
            byte[] body = new byte[in.readInt()];
            in.readFully(body);
            PendingReply reply = new PendingReply();
            dispatch(id, body, reply);
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(c.getOutputStream()));
            reply.write(out);
            out.flush();
        } catch (IOException e) {
            // the caller sees the broken connection
        }
    }

    /** Client side of one call: in-process when the reference is this JVM's listener, else one TCP connection. */
    public static void call(String host, int port, long id, byte[] body, PendingReply reply) throws JonathanException {
        if (port == localPort) {
            dispatch(id, body, reply);
            return;
        }
        try (Socket s = new Socket(host, port)) {
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
            out.writeLong(id);
            out.writeInt(body.length);
            out.write(body);
            out.flush();
            reply.read(new DataInputStream(new BufferedInputStream(s.getInputStream())));
        } catch (IOException e) {
            throw new JonathanException(e);
        }
    }

    static void dispatch(long id, byte[] body, PendingReply reply) {
        OptSkeleton skel = skels.get(id);
        if (skel == null) {
            reply.status = PendingReply.NO_OBJECT;
            return;
        }
        Thread t = Thread.currentThread();
        ClassLoader saved = t.getContextClassLoader();
        try {
            skel.send(new StreamUnMarshaller(body), new ReplySession() {
                private Marshaller ex;

                public Marshaller prepareReply() throws JonathanException {
                    return new StreamMarshaller();
                }

                public Marshaller prepareExceptionReply() throws JonathanException {
                    return ex = new StreamMarshaller();
                }

                public void send(Marshaller m) throws JonathanException {
                    if (reply.body != null) {
                        throw new JonathanException("reply already sent");
                    }
                    reply.status = m == ex ? PendingReply.EXCEPTION : PendingReply.OK;
                    reply.body = ((StreamMarshaller) m).toByteArray();
                }

                public void close() {
                }
            });
        } catch (Exception e) {
            reply.status = PendingReply.FAILURE;
            reply.body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        } finally {
            t.setContextClassLoader(saved);
        }
    }
}
