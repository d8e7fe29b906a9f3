package ejbhost;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.rmi.registry.LocateRegistry;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Enumeration;

import javax.rmi.PortableRemoteObject;

import org.junit.AfterClass;
import org.objectweb.jeremie.binding.lib.OptServer;
import org.omg.CORBA.ORB;

/** Starts the server as its main does (one per test class), then the tests act as its clients. */
public abstract class ServerTestBase {
    /**
     * OUT is never cleared, so printed() also matches text from earlier servers in this JVM.
     */
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    protected static Server server;

    /** Starts the server over the protocol given (a system property, as on the command line). */
    protected static void startServer(String protocol) throws Exception {
        // Set before Server.start, as if given on the command line.
        System.setProperty("carol.protocols", protocol);
        final PrintStream console = System.out;
        // Every byte goes both to the console and to OUT. Server threads write while printed()
        // reads, so access to OUT is synchronized.
        System.setOut(new PrintStream(new OutputStream() {
            public void write(int b) {
                console.write(b);
                synchronized (OUT) {
                    OUT.write(b);
                }
            }
        }, true));
        server = Server.start();
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** Looks a remote home up in the naming service of the protocol in use. */
    protected static Object lookup(String name) throws Exception {
        // jeremie has its own name registry. All other protocols except iiop use an RMI registry
        // on the naming port.
        if (server.getProtocol().equals("jeremie")) {
            return OptServer.lookup("127.0.0.1", server.getNamingPort(), name);
        }
        return LocateRegistry.getRegistry("127.0.0.1", server.getNamingPort()).lookup(name);
    }

    /** As lookup(name), narrowed to the home interface (over iiop, a CosNaming lookup). */
    protected static <T> T lookup(String name, Class<T> home) throws Exception {
        if (!server.getProtocol().equals("iiop")) {
            return home.cast(lookup(name));
        }
        String url = "corbaname:iiop:1.2@127.0.0.1:" + server.getNamingPort() + "#" + name;
        // A corbaname URL resolves through CosNaming. The reference must be narrowed before it can
        // be cast to the home. Each call initialises a new ORB.
        return home.cast(PortableRemoteObject.narrow(ORB.init(new String[0], null).string_to_object(url), home));
    }

    /** Waits up to ten seconds for the server to print the text. */
    protected static boolean printed(String text) throws InterruptedException {
        // 100 tries of 100 ms make the ten seconds.
        for (int i = 0; i < 100; i++) {
            synchronized (OUT) {
                if (OUT.toString().contains(text)) {
                    return true;
                }
            }
            Thread.sleep(100);
        }
        return false;
    }

    /** The first row that sql with its one parameter selects in the server's database, or null. */
    protected static Object[] row(String sql, Object param) throws Exception {
        // Opens a new connection as SA with an empty password on each call. Only the first row is
        // returned.
        try (Connection c = DriverManager.getConnection(server.getSetting("db.url"), "SA", "");
             PreparedStatement ps = c.prepareStatement(sql)) {
            ps.setObject(1, param);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    return null;
                }
                Object[] r = new Object[rs.getMetaData().getColumnCount()];
                for (int i = 0; i < r.length; i++) {
                    r[i] = rs.getObject(i + 1);
                }
                return r;
            }
        }
    }

    /** How many elements the enumeration gives (a finder's result). */
    protected static int count(Enumeration e) {
        int n = 0;
        // Consumes the enumeration, so it cannot be read again afterwards.
        for (; e.hasMoreElements(); e.nextElement()) {
            n++;
        }
        return n;
    }
}
