/*
 * Client-side RMI stub for the OpHome home interface, forwarding create, getEJBMetaData,
 * getHomeHandle and both remove overloads to the remote object held in the inherited ref. The
 * static initializer picks one of two call styles for the whole class: the reflective
 * RemoteRef.invoke(Remote, Method, Object[], long) when it exists, or the stream-based
 * newCall/invoke/done sequence keyed by an operation index and interfaceHash. Each method follows
 * the same shape on either path, marshalling arguments, invoking and unmarshalling a result.
 * Runtime exceptions and the declared checked exceptions reach the caller unchanged, and any other
 * checked exception is wrapped in UnexpectedException.
 */
package org.objectweb.jonas_gen.sb;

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

import sb.Op;
import sb.OpHome;

public final class JOnASOp_57933619Home_Stub extends RemoteStub implements OpHome, Remote, EJBHome {

    private static final long serialVersionUID = 2;

    /**
     * Passed with every stream-based newCall alongside the operation index; it is not used on the
     * reflective path.
     */
    private static final long interfaceHash = 13359904L;

    /**
     * Decided once in the static initializer and read by every method to choose a call style; it
     * ends true only if the reflective invoke exists and all five Method lookups succeed.
     */
    private static boolean useNewInvoke;

    /**
     * The array position is the operation index given to newCall, so the order must stay 0 create,
     * 1 getEJBMetaData, 2 getHomeHandle, 3 remove(Object), 4 remove(Handle).
     */
    private static final Operation[] operations = new Operation[5];

    /**
     * This field and the four below stay null when useNewInvoke is false, and only the reflective
     * branch reads them.
     */
    private static Method createMethod;

    private static Method getEJBMetaDataMethod;

    private static Method getHomeHandleMethod;

    private static Method removeByObjectMethod;

    private static Method removeByHandleMethod;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so a missing class fails
     * class initialization with an Error instead of needing a checked handler in the static block.
     */
    private static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        operations[0] = new Operation("sb.Op create(java.lang.String");
        operations[1] = new Operation("javax.ejb.EJBMetaData getEJBMetaData(");
        operations[2] = new Operation("javax.ejb.HomeHandle getHomeHandle(");
        operations[3] = new Operation("void remove(java.lang.Object");
        operations[4] = new Operation("void remove(javax.ejb.Handle");
        // useNewInvoke is set to true before the Method lookups, so a NoSuchMethodException from
        // any of them also lands in the catch and switches the class back to the stream path.
        try {
            // The reflective invoke is used only when RemoteRef provides it
            classForName("java.rmi.server.RemoteRef").getMethod("invoke",
            new Class<?>[] { classForName("java.rmi.Remote"), classForName("java.lang.reflect.Method"), classForName("[Ljava.lang.Object;"), Long.TYPE });
            useNewInvoke = true;
            createMethod = classForName("sb.OpHome").getMethod("create", new Class<?>[] { classForName("java.lang.String")});
            getEJBMetaDataMethod = classForName("javax.ejb.EJBHome").getMethod("getEJBMetaData", new Class<?>[0]);
            getHomeHandleMethod = classForName("javax.ejb.EJBHome").getMethod("getHomeHandle", new Class<?>[0]);
            removeByObjectMethod = classForName("javax.ejb.EJBHome").getMethod("remove", new Class<?>[] { classForName("java.lang.Object")});
            removeByHandleMethod = classForName("javax.ejb.EJBHome").getMethod("remove", new Class<?>[] { classForName("javax.ejb.Handle")});
        } catch (NoSuchMethodException e) {
            useNewInvoke = false;
        }
    }

    public JOnASOp_57933619Home_Stub() {
        super();
    }

    public JOnASOp_57933619Home_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Both branches return the Op reference produced by the remote home; a CreateException raised
     * remotely is rethrown as is by the catch chain.
     */
    public Op create(java.lang.String $param_String_1) throws CreateException, RemoteException {
        try {
            if (useNewInvoke) {
                RemoteRef ref = this.ref;
                Method method = createMethod;
                Object[] args = new Object[] { $param_String_1 };
                // The long literal is a per-method hash sent in place of the operation index and
                // interfaceHash used by the stream path.
                Object result = ref.invoke(this, method, args, 3182622308952920723L);
                return (Op)result;
            } else {
                // Stream path: index 0 selects the create operation, the String argument is
                // written, the call is executed, and the reply object is read and cast to Op.
                RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject($param_String_1);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                // Executes the call and waits for the reply; a failure reported by the server
                // comes out of this call before anything is read.
                ref.invoke(call);
                Op $result;
                try {
                    ObjectInput in = call.getInputStream();
                    // readObject can also throw ClassNotFoundException, which is not an
                    // IOException, so it skips the UnmarshalException wrap and is wrapped by the
                    // outer catch as UnexpectedException.
                    Object $result$ = in.readObject();
                    $result = (Op)$result$;
                    // done releases the call only after the result has been read without error.
                    ref.done(call);
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }
                return $result;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (CreateException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public javax.ejb.EJBMetaData getEJBMetaData() throws RemoteException {
        try {
            if (useNewInvoke) {
                RemoteRef ref = this.ref;
                Method method = getEJBMetaDataMethod;
                // No arguments, so null is passed rather than an empty array.
                Object[] args = null;
                Object result = ref.invoke(this, method, args, 6217030353865232067L);
                return (EJBMetaData)result;
            } else {
                RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
                try {
                    // The output stream is still opened though nothing is written, keeping the
                    // same call sequence as the methods that do send arguments.
                    ObjectOutput out = call.getOutputStream();
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                EJBMetaData $result;
                try {
                    ObjectInput in = call.getInputStream();
                    Object $result$ = in.readObject();
                    $result = (EJBMetaData)$result$;
                    ref.done(call);
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }
                return $result;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public javax.ejb.HomeHandle getHomeHandle() throws RemoteException {
        try {
            if (useNewInvoke) {
                RemoteRef ref = this.ref;
                Method method = getHomeHandleMethod;
                Object[] args = null;
                Object result = ref.invoke(this, method, args, -8748260460775500658L);
                return (HomeHandle)result;
            } else {
                RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                HomeHandle $result;
                try {
                    ObjectInput in = call.getInputStream();
                    Object $result$ = in.readObject();
                    $result = (HomeHandle)$result$;
                    ref.done(call);
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }
                return $result;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void remove(java.lang.Object $param_Object_1) throws RemoteException, RemoveException {
        try {
            if (useNewInvoke) {
                RemoteRef ref = this.ref;
                Method method = removeByObjectMethod;
                Object[] args = new Object[] { $param_Object_1 };
                // The returned value is ignored because remove returns void.
                Object result = ref.invoke(this, method, args, 4460578865329725433L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject($param_Object_1);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    // With no return value to read, done is the only step left after the call, and
                    // an IOException from it is reported as an unmarshalling failure.
                    ref.done(call);
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RemoveException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void remove(javax.ejb.Handle $param_Handle_1) throws RemoteException, RemoveException {
        try {
            if (useNewInvoke) {
                RemoteRef ref = this.ref;
                Method method = removeByHandleMethod;
                Object[] args = new Object[] { $param_Handle_1 };
                Object result = ref.invoke(this, method, args, 1121126102706750000L);
            } else {
                // Index 4 picks the Handle overload of remove, distinct from index 3 used by
                // remove(Object).
                RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject($param_Handle_1);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ref.done(call);
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RemoveException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

}
