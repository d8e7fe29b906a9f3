/*
 * Client-side proxy for the Account entity, forwarding each Account and EJBObject call over the
 * reference inherited from OptStub, which every method casts to JRMIOptRef. Each call follows the
 * same sequence: get a Marshaller from request(), register for the reply with prepareInvocation,
 * write an integer operation index and then any arguments, send with invoke, and block on listen()
 * to read the typed result. Indices run from 0 to 9 in the order the methods appear, and they are
 * the only thing that tells the far end which operation is wanted. Failures are translated into
 * java.rmi exceptions. An exception raised on the remote side arrives as a ServerException and is
 * rethrown when the method may throw it. Transport errors become NoSuchObjectException or
 * MarshalException.
 */
package org.objectweb.jonas_gen.eb;

import eb.Account;

import java.rmi.MarshalException;
import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.objectweb.jeremie.binding.api.JRMIOptRef;
import org.objectweb.jeremie.stub_factories.std.OptStub;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.objectweb.jonathan.protocols.api.ServerException;
import org.omg.CORBA.OBJECT_NOT_EXIST;

public class JOnASAccountExpl952547949Remote_OWStub extends OptStub implements Account, Remote, EJBObject {
    public JOnASAccountExpl952547949Remote_OWStub() {
        super();
    }
    /**
     * Wraps the given remote reference. Every method casts it to JRMIOptRef inside its try block,
     * so a reference of another type makes each call fail with a ClassCastException, which the
     * final catch reports as MarshalException.
     */
    public JOnASAccountExpl952547949Remote_OWStub(final RemoteRef ref) {
        super(ref);
    }
    /**
     * Operation index 0 with no arguments. The reply is a primitive double read with readDouble,
     * so no cast or null handling is involved.
     */
    public double getBalance() throws RemoteException {
        try {
            {
                final JRMIOptRef __ref = (JRMIOptRef) this.ref;
                final Marshaller __m = __ref.request();
                // The reply handle is obtained from the fresh marshaller before anything is
                // written or sent, so the listener exists before invoke puts the request on the
                // wire.
                final ReplyInterface __r = __ref.prepareInvocation(__m);
                // The operation index must be the first value in the request. Arguments, if any,
                // follow it in parameter order.
                __m.writeInt(0);
                __ref.invoke(__m);
                // listen() waits for the reply. A reply that carries a remote exception shows up
                // as a ServerException and is handled by the first catch.
                final UnMarshaller __u = __r.listen();
                final double __reply = __u.readDouble();
                // The unmarshaller is closed only after the single reply value has been read into
                // a local variable.
                __u.close();
                return __reply;
            }
        } catch (final ServerException __se) {
            // The ServerException carries its own unmarshaller, positioned on the exception object
            // that the remote side raised.
            final UnMarshaller __u = __se.unmarshaller;
            final Exception __re;
            try {
                __re = (Exception) __u.readValue();
                __u.close();
            } catch (final JonathanException __ee) {
                // If the exception value itself cannot be decoded, the caller gets a
                // MarshalException whose cause is the decoding error.
                throw new MarshalException(
                        "error during exception unmarshalling by stub",
                        __ee);
            }
            // Unchecked exceptions and RemoteException are rethrown unchanged because getBalance
            // declares only RemoteException. Any other checked exception, such as a
            // FinderException, is wrapped as the cause of an UnexpectedException.
            if (__re instanceof RuntimeException)
                throw (RuntimeException) __re;
            else if (__re instanceof RemoteException)
                throw (RemoteException) __re;
            throw new UnexpectedException("undeclared checked exception",
                    __re);
        } catch (final JonathanException __e) {
            // represents() exposes the CORBA system exception behind the failure. OBJECT_NOT_EXIST
            // means the target object is gone, and it is reported as NoSuchObjectException so
            // callers can tell it apart from a broken transport.
            if (__e.represents() instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", __e);
        } catch (final Exception __e) {
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", __e);
        }
    }
    /**
     * Operation index 1 with no arguments. The reply is read as a generic value and cast to
     * String.
     */
    public String getCustomer() throws RemoteException {
        try {
            {
                final JRMIOptRef __ref = (JRMIOptRef) this.ref;
                final Marshaller __m = __ref.request();
                final ReplyInterface __r = __ref.prepareInvocation(__m);
                __m.writeInt(1);
                __ref.invoke(__m);
                final UnMarshaller __u = __r.listen();
                // readValue returns Object. A reply holding another type fails the cast, and the
                // catch-all turns that failure into MarshalException.
                final String __reply = (String) __u.readValue();
                __u.close();
                return __reply;
            }
        } catch (final ServerException __se) {
            final UnMarshaller __u = __se.unmarshaller;
            final Exception __re;
            try {
                __re = (Exception) __u.readValue();
                __u.close();
            } catch (final JonathanException __ee) {
                throw new MarshalException(
                        "error during exception unmarshalling by stub",
                        __ee);
            }
            if (__re instanceof RuntimeException)
                throw (RuntimeException) __re;
            else if (__re instanceof RemoteException)
                throw (RemoteException) __re;
            throw new UnexpectedException("undeclared checked exception",
                    __re);
        } catch (final JonathanException __e) {
            if (__e.represents() instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", __e);
        } catch (final Exception __e) {
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", __e);
        }
    }
    /**
     * Operation index 2. The home is read as a marshalled value and cast to EJBHome.
     */
    public EJBHome getEJBHome() throws RemoteException {
        try {
            {
                final JRMIOptRef __ref = (JRMIOptRef) this.ref;
                final Marshaller __m = __ref.request();
                final ReplyInterface __r = __ref.prepareInvocation(__m);
                __m.writeInt(2);
                __ref.invoke(__m);
                final UnMarshaller __u = __r.listen();
                // The home object comes back by value through readValue, so the caller receives
                // whatever the unmarshaller rebuilds from the stream.
                final EJBHome __reply = (EJBHome) __u.readValue();
                __u.close();
                return __reply;
            }
        } catch (final ServerException __se) {
            final UnMarshaller __u = __se.unmarshaller;
            final Exception __re;
            try {
                __re = (Exception) __u.readValue();
                __u.close();
            } catch (final JonathanException __ee) {
                throw new MarshalException(
                        "error during exception unmarshalling by stub",
                        __ee);
            }
            if (__re instanceof RuntimeException)
                throw (RuntimeException) __re;
            else if (__re instanceof RemoteException)
                throw (RemoteException) __re;
            throw new UnexpectedException("undeclared checked exception",
                    __re);
        } catch (final JonathanException __e) {
            if (__e.represents() instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", __e);
        } catch (final Exception __e) {
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", __e);
        }
    }
    /**
     * Operation index 3. The handle is read with readValue and cast to Handle.
     */
    public Handle getHandle() throws RemoteException {
        try {
            {
                final JRMIOptRef __ref = (JRMIOptRef) this.ref;
                final Marshaller __m = __ref.request();
                final ReplyInterface __r = __ref.prepareInvocation(__m);
                __m.writeInt(3);
                __ref.invoke(__m);
                final UnMarshaller __u = __r.listen();
                final Handle __reply = (Handle) __u.readValue();
                __u.close();
                return __reply;
            }
        } catch (final ServerException __se) {
            final UnMarshaller __u = __se.unmarshaller;
            final Exception __re;
            try {
                __re = (Exception) __u.readValue();
                __u.close();
            } catch (final JonathanException __ee) {
                throw new MarshalException(
                        "error during exception unmarshalling by stub",
                        __ee);
            }
            if (__re instanceof RuntimeException)
                throw (RuntimeException) __re;
            else if (__re instanceof RemoteException)
                throw (RemoteException) __re;
            throw new UnexpectedException("undeclared checked exception",
                    __re);
        } catch (final JonathanException __e) {
            if (__e.represents() instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", __e);
        } catch (final Exception __e) {
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", __e);
        }
    }
    /**
     * Operation index 4. The result is a primitive int read with readInt.
     */
    public int getNumber() throws RemoteException {
        try {
            {
                final JRMIOptRef __ref = (JRMIOptRef) this.ref;
                final Marshaller __m = __ref.request();
                final ReplyInterface __r = __ref.prepareInvocation(__m);
                __m.writeInt(4);
                __ref.invoke(__m);
                final UnMarshaller __u = __r.listen();
                final int __reply = __u.readInt();
                __u.close();
                return __reply;
            }
        } catch (final ServerException __se) {
            final UnMarshaller __u = __se.unmarshaller;
            final Exception __re;
            try {
                __re = (Exception) __u.readValue();
                __u.close();
            } catch (final JonathanException __ee) {
                throw new MarshalException(
                        "error during exception unmarshalling by stub",
                        __ee);
            }
            if (__re instanceof RuntimeException)
                throw (RuntimeException) __re;
            else if (__re instanceof RemoteException)
                throw (RemoteException) __re;
            throw new UnexpectedException("undeclared checked exception",
                    __re);
        } catch (final JonathanException __e) {
            if (__e.represents() instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", __e);
        } catch (final Exception __e) {
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", __e);
        }
    }
    /**
     * Operation index 5. The key is returned as whatever object readValue produces; the Object
     * cast never fails.
     */
    public Object getPrimaryKey() throws RemoteException {
        try {
            {
                final JRMIOptRef __ref = (JRMIOptRef) this.ref;
                final Marshaller __m = __ref.request();
                final ReplyInterface __r = __ref.prepareInvocation(__m);
                __m.writeInt(5);
                __ref.invoke(__m);
                final UnMarshaller __u = __r.listen();
                final Object __reply = (Object) __u.readValue();
                __u.close();
                return __reply;
            }
        } catch (final ServerException __se) {
            final UnMarshaller __u = __se.unmarshaller;
            final Exception __re;
            try {
                __re = (Exception) __u.readValue();
                __u.close();
            } catch (final JonathanException __ee) {
                throw new MarshalException(
                        "error during exception unmarshalling by stub",
                        __ee);
            }
            if (__re instanceof RuntimeException)
                throw (RuntimeException) __re;
            else if (__re instanceof RemoteException)
                throw (RemoteException) __re;
            throw new UnexpectedException("undeclared checked exception",
                    __re);
        } catch (final JonathanException __e) {
            if (__e.represents() instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", __e);
        } catch (final Exception __e) {
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", __e);
        }
    }
    /**
     * Operation index 6 with one argument. The comparison happens remotely, and the stub only
     * relays the boolean answer.
     */
    public boolean isIdentical(final EJBObject theEJBObject)
            throws RemoteException {
        try {
            {
                final JRMIOptRef __ref = (JRMIOptRef) this.ref;
                final Marshaller __m = __ref.request();
                final ReplyInterface __r = __ref.prepareInvocation(__m);
                __m.writeInt(6);
                // The EJBObject argument is written with writeValue after the index, so the far
                // end sees index 6 and then the object to compare.
                __m.writeValue(theEJBObject);
                __ref.invoke(__m);
                final UnMarshaller __u = __r.listen();
                final boolean __reply = __u.readBoolean();
                __u.close();
                return __reply;
            }
        } catch (final ServerException __se) {
            final UnMarshaller __u = __se.unmarshaller;
            final Exception __re;
            try {
                __re = (Exception) __u.readValue();
                __u.close();
            } catch (final JonathanException __ee) {
                throw new MarshalException(
                        "error during exception unmarshalling by stub",
                        __ee);
            }
            if (__re instanceof RuntimeException)
                throw (RuntimeException) __re;
            else if (__re instanceof RemoteException)
                throw (RemoteException) __re;
            throw new UnexpectedException("undeclared checked exception",
                    __re);
        } catch (final JonathanException __e) {
            if (__e.represents() instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", __e);
        } catch (final Exception __e) {
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", __e);
        }
    }
    /**
     * Operation index 7 with no arguments. This is the only method that declares a second checked
     * exception, RemoveException.
     */
    public void remove() throws RemoteException, RemoveException {
        try {
            {
                final JRMIOptRef __ref = (JRMIOptRef) this.ref;
                final Marshaller __m = __ref.request();
                final ReplyInterface __r = __ref.prepareInvocation(__m);
                __m.writeInt(7);
                __ref.invoke(__m);
                final UnMarshaller __u = __r.listen();
                // There is no result to read, but listen() is still awaited, so remove returns
                // only after the reply arrives or a failure is raised.
                __u.close();
                return;
            }
        } catch (final ServerException __se) {
            final UnMarshaller __u = __se.unmarshaller;
            final Exception __re;
            try {
                __re = (Exception) __u.readValue();
                __u.close();
            } catch (final JonathanException __ee) {
                throw new MarshalException(
                        "error during exception unmarshalling by stub",
                        __ee);
            }
            // Compared with the other methods, this chain adds a RemoveException branch, so a
            // remote removal refusal reaches the caller as itself instead of being wrapped in
            // UnexpectedException.
            if (__re instanceof RuntimeException)
                throw (RuntimeException) __re;
            else if (__re instanceof RemoteException)
                throw (RemoteException) __re;
            else if (__re instanceof RemoveException)
                throw (RemoveException) __re;
            throw new UnexpectedException("undeclared checked exception",
                    __re);
        } catch (final JonathanException __e) {
            if (__e.represents() instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", __e);
        } catch (final Exception __e) {
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", __e);
        }
    }
    /**
     * Operation index 8, followed by the new balance written as a primitive double.
     */
    public void setBalance(final double aBalance) throws RemoteException {
        try {
            {
                final JRMIOptRef __ref = (JRMIOptRef) this.ref;
                final Marshaller __m = __ref.request();
                final ReplyInterface __r = __ref.prepareInvocation(__m);
                __m.writeInt(8);
                __m.writeDouble(aBalance);
                __ref.invoke(__m);
                final UnMarshaller __u = __r.listen();
                __u.close();
                // An empty reply still has to be received and closed. An exception from the remote
                // setter therefore surfaces here as ServerException.
                return;
            }
        } catch (final ServerException __se) {
            final UnMarshaller __u = __se.unmarshaller;
            final Exception __re;
            try {
                __re = (Exception) __u.readValue();
                __u.close();
            } catch (final JonathanException __ee) {
                throw new MarshalException(
                        "error during exception unmarshalling by stub",
                        __ee);
            }
            if (__re instanceof RuntimeException)
                throw (RuntimeException) __re;
            else if (__re instanceof RemoteException)
                throw (RemoteException) __re;
            throw new UnexpectedException("undeclared checked exception",
                    __re);
        } catch (final JonathanException __e) {
            if (__e.represents() instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", __e);
        } catch (final Exception __e) {
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", __e);
        }
    }
    /**
     * Operation index 9, followed by the customer name written with writeValue. A null name is
     * handed to the marshaller as is.
     */
    public void setCustomer(final String aCustomer) throws RemoteException {
        try {
            {
                final JRMIOptRef __ref = (JRMIOptRef) this.ref;
                final Marshaller __m = __ref.request();
                final ReplyInterface __r = __ref.prepareInvocation(__m);
                __m.writeInt(9);
                __m.writeValue(aCustomer);
                __ref.invoke(__m);
                final UnMarshaller __u = __r.listen();
                __u.close();
                return;
            }
        } catch (final ServerException __se) {
            final UnMarshaller __u = __se.unmarshaller;
            final Exception __re;
            try {
                __re = (Exception) __u.readValue();
                __u.close();
            } catch (final JonathanException __ee) {
                throw new MarshalException(
                        "error during exception unmarshalling by stub",
                        __ee);
            }
            if (__re instanceof RuntimeException)
                throw (RuntimeException) __re;
            else if (__re instanceof RemoteException)
                throw (RemoteException) __re;
            throw new UnexpectedException("undeclared checked exception",
                    __re);
        } catch (final JonathanException __e) {
            if (__e.represents() instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", __e);
        } catch (final Exception __e) {
            throw new MarshalException(
                    "error during marshalling/unmarshalling by stub", __e);
        }
    }
}
