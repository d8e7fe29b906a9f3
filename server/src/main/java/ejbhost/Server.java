/*
 * Boots an in-process EJB host. run loads two classpath property files and lets system properties
 * of the same names override them. It writes the merged set to a temporary file for Carol and
 * takes the protocol and naming port from Carol's current configuration. It then starts that
 * protocol's naming service, an HSQLDB data source, a non-persistent ActiveMQ broker and a
 * GreenMail SMTP server, each given to the JContainer singleton as a resource or resolver. Last,
 * it runs each META-INF/beans.properties descriptor's schema, deploys its beans and binds every
 * home. startNaming comes first, so the registry or ORB and any exporter are in place before
 * deployment; stop shuts the services down.
 */
package ejbhost;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimePartDataSource;
import javax.rmi.PortableRemoteObject;
import javax.rmi.CORBA.Util;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQQueue;
import org.hsqldb.jdbc.JDBCDataSource;
import org.objectweb.carol.util.configuration.ConfigurationRepository;
import org.objectweb.carol.util.configuration.ProtocolConfiguration;
import org.objectweb.jeremie.binding.lib.OptServer;
import org.objectweb.jonas_ejb.container.JContainer;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.sun.corba.se.impl.naming.cosnaming.TransientNameService;

/**
 * The start: reads the settings, starts the naming service of the protocol in use, the database, the
 * JMS broker and the SMTP server, deploys every bean of the META-INF/beans.properties descriptors on
 * the classpath, binds the remote homes under their JNDI names, and serves until stopped.
 */
public class Server {
    /**
     * Filled by run: carol.properties first, then server.properties, whose keys replace equal
     * ones, then each key replaced by a system property of the same name.
     */
    private final Properties settings = new Properties();
    private String protocol;
    private int namingPort;
    /**
     * registry is set only under jrmp, orb and cosNaming only under iiop; the others stay null,
     * which stop and bind rely on.
     */
    private Registry registry;
    private ORB orb;
    private NamingContextExt cosNaming;
    private BrokerService broker;
    private GreenMail smtp;

    public static void main(String[] args) throws Exception {
        final Server server = start();
        // The hook runs stop when the JVM is told to end.
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        // Joining the current thread never returns, so main blocks and the server runs until the
        // process is stopped.
        Thread.currentThread().join();
    }

    /** Starts the server as main does and returns once it is ready. */
    public static Server start() throws Exception {
        Server s = new Server();
        s.run();
        return s;
    }

    public String getSetting(String name) {
        return settings.getProperty(name);
    }

    /** The protocol in use: jrmp, iiop or jeremie. */
    public String getProtocol() {
        return protocol;
    }

    /** The port of the protocol's naming service on 127.0.0.1. */
    public int getNamingPort() {
        return namingPort;
    }

    /** The SMTP server that holds the mail the beans sent. */
    public GreenMail getSmtp() {
        return smtp;
    }

    private void run() throws Exception {
        // Both files must be on the classpath: a missing one gives a null stream, and load then
        // throws.
        for (String file : new String[] {"carol.properties", "server.properties"}) {
            try (InputStream in = Server.class.getResourceAsStream("/" + file)) {
                settings.load(in);
            }
        }
        // Only keys already in the files can be overridden: a -D of a key in server.properties
        // replaces its value, while a -D of any other name is not added.
        for (String name : settings.stringPropertyNames()) {
            settings.setProperty(name, System.getProperty(name, settings.getProperty(name)));
        }
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        // Carol is initialised from a URL, so the merged settings, overrides included, are written
        // to a file that is removed when the JVM exits.
        File carol = File.createTempFile("carol", ".properties");
        carol.deleteOnExit();
        try (OutputStream out = new FileOutputStream(carol)) {
            settings.store(out, null);
        }
        ConfigurationRepository.init(carol.toURI().toURL());
        ProtocolConfiguration conf = ConfigurationRepository.getCurrentConfiguration();
        // The protocol name picks the branch taken in startNaming and in bind.
        protocol = conf.getProtocol().getName();
        namingPort = conf.getPort();
        startNaming();

        JContainer container = JContainer.getInstance();
        JDBCDataSource ds = new JDBCDataSource();
        ds.setUrl(settings.getProperty("db.url"));
        // The same data source runs each descriptor's schema further down.
        container.setResource("datasource", ds);

        // The broker listens on this URL and the client factory given to the beans connects to it,
        // both on jms.port.
        String jmsUrl = "tcp://127.0.0.1:" + settings.getProperty("jms.port");
        broker = new BrokerService();
        // Messages stay in memory, JMX is off, and the broker has no shutdown hook of its own, so
        // only stop ends it.
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.setUseShutdownHook(false);
        broker.addConnector(jmsUrl);
        broker.start();
        container.setResource("jms-factory", new ActiveMQConnectionFactory(jmsUrl));
        container.setResolver("queue", ActiveMQQueue::new);

        // A missing or non-numeric smtp.port throws NumberFormatException here and aborts startup.
        int smtpPort = Integer.parseInt(settings.getProperty("smtp.port"));
        smtp = new GreenMail(new ServerSetup(smtpPort, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        smtp.start();
        Properties mail = new Properties();
        mail.setProperty("mail.smtp.host", "127.0.0.1");
        mail.setProperty("mail.smtp.port", String.valueOf(smtpPort));
        mail.setProperty("mail.from", settings.getProperty("mail.from"));
        // Mail sent through this session goes to the GreenMail server started above, with
        // mail.from as the default sender.
        final Session mailSession = Session.getInstance(mail);
        container.setResource("mail-session", mailSession);
        // mime-part:recipient;subject -> a message data source with its sender, recipient and subject set
        container.setResolver("mime-part", arg -> {
            try {
                // With limit 2, "bob@host;Hi;there" gives the recipient "bob@host" and the subject
                // "Hi;there"; an argument with no ';' has one part, so parts[1] throws and is
                // rethrown as IllegalStateException.
                String[] parts = arg.split(";", 2);
                MimeMessage m = new MimeMessage(mailSession);
                m.setFrom(new InternetAddress(settings.getProperty("mail.from")));
                m.setRecipients(Message.RecipientType.TO, InternetAddress.parse(parts[0]));
                m.setSubject(parts[1]);
                return new MimePartDataSource(m);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        ClassLoader cl = Server.class.getClassLoader();
        // Every jar or directory on the classpath can contribute a descriptor, and each one is
        // handled in the order the class loader returns them.
        Enumeration<URL> descriptors = cl.getResources("META-INF/beans.properties");
        while (descriptors.hasMoreElements()) {
            URL descriptor = descriptors.nextElement();
            // The schema resolves beside the descriptor, META-INF/beans.properties to
            // META-INF/schema.sql, and runs before deploy so the tables exist when the beans are
            // deployed.
            runSchema(new URL(descriptor, "schema.sql"), ds);
            for (String line : container.deploy(descriptor, cl)) {
                System.out.println("deployed " + line);
            }
        }
        // Homes are bound only after every descriptor is deployed; rebind replaces any earlier
        // binding of the same name.
        for (Map.Entry<String, Remote> home : container.getHomes().entrySet()) {
            bind(home.getKey(), home.getValue());
        }
        System.out.println("ready");
    }

    private void startNaming() throws Exception {
        if (protocol.equals("jrmp")) {
            registry = LocateRegistry.createRegistry(namingPort);
        } else if (protocol.equals("jeremie")) {
            // Under jeremie, OptServer runs the registry on namingPort and performs every export,
            // stub and unexport for the container.
            OptServer.startRegistry(namingPort);
            JContainer.setExporter(new JContainer.Exporter() {
                public Remote export(Remote impl) throws RemoteException {
                    return OptServer.export(impl);
                }

                public Remote toStub(Remote impl) throws RemoteException {
                    return OptServer.toStub(impl);
                }

                public void unexport(Remote impl) {
                    OptServer.unexport(impl);
                }
            });
        } else if (protocol.equals("iiop")) {
            // Generated stubs and ties where they exist, the ORB's dynamic ones elsewhere (IiopStubs).
            System.setProperty("com.sun.CORBA.ORBUseDynamicStub", "true");
            System.setProperty("com.sun.CORBA.ORBDynamicStubFactoryFactoryClass", IiopStubs.class.getName());
            Properties p = new Properties();
            p.setProperty("com.sun.CORBA.ORBServerHost", "127.0.0.1");
            p.setProperty("com.sun.CORBA.POA.ORBServerId", "1");
            p.setProperty("com.sun.CORBA.POA.ORBPersistentServerPort", String.valueOf(namingPort));
            orb = ORB.init(new String[0], p);
            // The ORB's own CosNaming, registered as its initial reference NameService
            new TransientNameService((com.sun.corba.se.spi.orb.ORB) orb);
            // The NameService reference is narrowed to NamingContextExt so bind can turn a string
            // name into a CosNaming name with to_name.
            cosNaming = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
            JContainer.setExporter(new JContainer.Exporter() {
                public Remote export(Remote impl) throws RemoteException {
                    PortableRemoteObject.exportObject(impl);
                    Util.getTie(impl).orb(orb); // connected now, so a JHandleIIOP can write its IOR
                    // The stub returned is what the container hands out and binds in place of the
                    // implementation.
                    return PortableRemoteObject.toStub(impl);
                }

                public Remote toStub(Remote impl) throws RemoteException {
                    return PortableRemoteObject.toStub(impl);
                }

                public void unexport(Remote impl) {
                    try {
                        PortableRemoteObject.unexportObject(impl);
                    } catch (NoSuchObjectException e) {
                        // already gone
                    }
                }
            });
        } else {
            // Any other protocol name stops startup before a service is started.
            throw new IllegalArgumentException("protocol not served: " + protocol);
        }
    }

    private void bind(String name, Remote stub) throws Exception {
        if (protocol.equals("jrmp")) {
            registry.rebind(name, stub);
        } else if (protocol.equals("iiop")) {
            // to_name parses the string, so a name containing '/' becomes several components.
            cosNaming.rebind(cosNaming.to_name(name), (org.omg.CORBA.Object) stub);
        } else {
            // Only jeremie reaches here, as startNaming has already rejected every other protocol.
            OptServer.bind(name, stub);
        }
    }

    /** Runs the plain CMP 1.x schema that ships beside a descriptor, if there is one. */
    private static void runSchema(URL schema, JDBCDataSource ds) throws Exception {
        String sql;
        try (InputStream in = schema.openStream(); Scanner sc = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes the whole file one token; an empty file has no token and
            // gives "".
            sql = sc.useDelimiter("\\A").hasNext() ? sc.next() : "";
        } catch (java.io.IOException absent) {
            // A descriptor with no schema.sql beside it fails to open, and the schema step is
            // skipped.
            return;
        }
        try (Connection c = ds.getConnection(); Statement st = c.createStatement()) {
            // Each ';' ends a statement: "create table a(x int);\n" splits into "create table a(x
            // int)" and "\n", and the blank piece is skipped.
            for (String statement : sql.split(";")) {
                if (!statement.trim().isEmpty()) {
                    st.execute(statement);
                }
            }
        }
    }

    /** Stops the beans and the services. */
    public void stop() {
        // Beans are undeployed first, while the broker and mail server they use are still running.
        JContainer.getInstance().undeployAll();
        try {
            // A failure here is printed so the SMTP server, registry and ORB are still stopped.
            broker.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        smtp.stop();
        if (registry != null) {
            try {
                // true forces unexport even while calls are in progress.
                UnicastRemoteObject.unexportObject(registry, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (orb != null) {
            // Waits for pending requests to finish before the ORB is destroyed.
            orb.shutdown(true);
            orb.destroy();
        }
    }
}
