/*
 * Client-side RMI stub for the MimePartDSMailerHome interface. Each home method sends its
 * arguments through the RemoteRef it inherits from RemoteStub and casts the reply to the declared
 * return type. The static initializer decides, once per class load, which of two call paths every
 * method uses. One is the reflective RemoteRef.invoke(Remote, Method, Object[], long), chosen when
 * the runtime has it. The other is the older newCall, invoke, done sequence, which writes
 * arguments to the call's stream and reads the result back. Checked exceptions the interface does
 * not declare reach the caller wrapped in UnexpectedException.
 */
package org.objectweb.jonas_gen.obrenia;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import obrenia.MimePartDSMailer;
import obrenia.MimePartDSMailerHome;

public final class JOnASMimePartDSMailer2129998783Home_Stub extends RemoteStub implements MimePartDSMailerHome, Remote,
        EJBHome {
    private static final long serialVersionUID = 2L;
    /**
     * Passed to newCall on the older path so both ends can confirm they agree on the interface;
     * the reflective path does not use it.
     */
    private static final long interfaceHash = 22878167L;
    /**
     * Set by the static initializer; true makes every method use the reflective invoke, and false
     * makes it use the operations table.
     */
    private static boolean useNewInvoke;
    /**
     * These Method fields are looked up only when the reflective invoke exists and stay null
     * otherwise, which is harmless because only the reflective path reads them.
     */
    private static Method $method_create_0;
    private static Method $method_getEJBMetaData_1;
    private static Method $method_getHomeHandle_2;
    private static Method $method_remove_3;
    private static Method $method_remove_4;
    /**
     * Indexed by the operation number each method passes to newCall: 0 create, 1 getEJBMetaData, 2
     * getHomeHandle, 3 remove by key, 4 remove by handle. The index is what identifies the method
     * on the older path, so reordering the table changes which method the peer runs.
     */
    private static final Operation[] operations = new Operation[5];

    static {
        operations[0] = new Operation("obrenia.MimePartDSMailer create(java.lang.String");
        operations[1] = new Operation("javax.ejb.EJBMetaData getEJBMetaData(");
        operations[2] = new Operation("javax.ejb.HomeHandle getHomeHandle(");
        operations[3] = new Operation("void remove(java.lang.Object");
        operations[4] = new Operation("void remove(javax.ejb.Handle");
        // Probing for the four-argument invoke with getMethod throws NoSuchMethodException on
        // runtimes that lack it, which jumps to the catch and leaves useNewInvoke false.
        try {
            // Use the reflective invoke only if this RemoteRef provides it
            loadClass("java.rmi.server.RemoteRef")
                    .getMethod("invoke", loadClass("java.rmi.Remote"), loadClass("java.lang.reflect.Method"),
                    loadClass("[Ljava.lang.Object;"), long.class);
            useNewInvoke = true;
            // Each Method is looked up on the interface that declares it: create on the bean's
            // home interface, the other four on EJBHome.
            $method_create_0 = loadClass("obrenia.MimePartDSMailerHome").getMethod("create", loadClass("java.lang.String"));
            $method_getEJBMetaData_1 = loadClass("javax.ejb.EJBHome").getMethod("getEJBMetaData");
            $method_getHomeHandle_2 = loadClass("javax.ejb.EJBHome").getMethod("getHomeHandle");
            $method_remove_3 = loadClass("javax.ejb.EJBHome").getMethod("remove", loadClass("java.lang.Object"));
            $method_remove_4 = loadClass("javax.ejb.EJBHome").getMethod("remove", loadClass("javax.ejb.Handle"));
        } catch (NoSuchMethodException ex) {
            useNewInvoke = false;
        }
    }

    /**
     * A missing class becomes NoClassDefFoundError, an Error, so it escapes the
     * NoSuchMethodException catch in the static initializer and the class fails to initialize.
     */
    private static Class loadClass(final String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Leaves the inherited ref unset; RemoteObject's deserialization fills it in, and no call can
     * work before that.
     */
    public JOnASMimePartDSMailer2129998783Home_Stub() {

    }

    public JOnASMimePartDSMailer2129998783Home_Stub(final RemoteRef ref) {
        super(ref);
    }

    /**
     * Sends the String as the only argument and returns the reply cast to MimePartDSMailer; a
     * reply of another type fails with ClassCastException, which passes through as a
     * RuntimeException.
     */
    public MimePartDSMailer create(final String value) throws CreateException, RemoteException {
        try {
            if (useNewInvoke) {
                // The long is the method hash that the reflective invoke sends to identify this
                // exact signature on the server.
                final Object res = ref.invoke(this, $method_create_0, new Object[] { value }, -6129848737013730623L);
                return (MimePartDSMailer) res;
            } else {
                // Older path: open a call for operation 0, write the argument, run the call, then
                // read the result.
                final RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
                try {
                    final ObjectOutput out = call.getOutputStream();
                    out.writeObject(value);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    final ObjectInput in = call.getInputStream();
                    final Object result = in.readObject();
                    // done comes after readObject because it lets the reference clean up or reuse
                    // the connection that the result is read from.
                    ref.done(call);
                    return (MimePartDSMailer) result;
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                }
            }
        } catch (CreateException e) {
            throw e;
        } catch (RemoteException e1) {
            throw e1;
        } catch (RuntimeException e2) {
            throw e2;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Takes no arguments, so the reflective path passes null for the argument array, and the older
     * path opens the output stream without writing to it.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        try {
            if (useNewInvoke) {
                final Object res = ref.invoke(this, $method_getEJBMetaData_1, null, 6217030353865232067L);
                return (EJBMetaData) res;
            } else {
                final RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
                try {
                    // Nothing is written here; opening the stream is the only step that can raise
                    // the IOException reported as MarshalException.
                    call.getOutputStream();
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    final ObjectInput in = call.getInputStream();
                    final Object result = in.readObject();
                    ref.done(call);
                    return (EJBMetaData) result;
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                }
            }
        } catch (RemoteException e1) {
            throw e1;
        } catch (RuntimeException e2) {
            throw e2;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Same no-argument sequence as getEJBMetaData, using operation 2 and its own method hash, and
     * returns the reply as a HomeHandle.
     */
    public HomeHandle getHomeHandle() throws RemoteException {
        try {
            if (useNewInvoke) {
                final Object res = ref.invoke(this, $method_getHomeHandle_2, null, -8748260460775500658L);
                return (HomeHandle) res;
            } else {
                final RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
                try {
                    call.getOutputStream();
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    final ObjectInput in = call.getInputStream();
                    final Object result = in.readObject();
                    ref.done(call);
                    return (HomeHandle) result;
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                }
            }
        } catch (RemoteException e1) {
            throw e1;
        } catch (RuntimeException e2) {
            throw e2;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Void call: the reflective path ignores what invoke returns, and the older path calls done
     * without reading any return value.
     */
    public void remove(final Object primaryKey) throws RemoteException, RemoveException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_remove_3, new Object[] { primaryKey }, 4460578865329725433L);
                return;
            } else {
                final RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
                try {
                    final ObjectOutput out = call.getOutputStream();
                    out.writeObject(primaryKey);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    // Only done can raise IOException here, and it is still reported as an
                    // unmarshalling failure.
                    ref.done(call);
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                }
            }
        } catch (RemoteException e) {
            throw e;
        } catch (RemoveException e1) {
            throw e1;
        } catch (RuntimeException e2) {
            throw e2;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }

    /**
     * Same as remove by key, except that it sends the Handle as operation 4 with its own method
     * hash.
     */
    public void remove(final Handle handle) throws RemoteException, RemoveException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_remove_4, new Object[] { handle }, 1121126102706750000L);
                return;
            } else {
                final RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
                try {
                    final ObjectOutput out = call.getOutputStream();
                    out.writeObject(handle);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ref.done(call);
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                }
            }
        } catch (RemoteException e) {
            throw e;
        } catch (RemoveException e1) {
            throw e1;
        } catch (RuntimeException e2) {
            throw e2;
        } catch (Exception ex2) {
            throw new UnexpectedException("undeclared checked exception", ex2);
        }
    }
}
