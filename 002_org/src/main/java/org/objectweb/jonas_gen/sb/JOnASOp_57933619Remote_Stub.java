/*
 * A client-side RMI stub for the remote interface sb.Op together with the EJBObject operations,
 * where each method forwards its call through the inherited RemoteRef field ref. A static
 * initializer decides once, for every instance in the JVM, whether RemoteRef offers the reflective
 * invoke(Remote, Method, Object[], long). If it does, each method passes its cached Method and its
 * own long hash. Otherwise it opens a RemoteCall that indexes into the operations table, marshals
 * the arguments, invokes, unmarshals any result and calls done. Both paths share one exception
 * rule: RuntimeException and RemoteException pass through unchanged, and other checked exceptions
 * are wrapped in UnexpectedException.
 */
package org.objectweb.jonas_gen.sb;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

import javax.ejb.EJBObject;

import sb.Op;

public final class JOnASOp_57933619Remote_Stub
    extends RemoteStub
    implements Op, Remote, EJBObject
{
    /**
     * Sent with every newCall on the operations-table path; the reflective path does not use it.
     */
    private static final long interfaceHash = 11608737L;
    private static final long serialVersionUID = 2;
    
    /**
     * True only when the probe for the reflective invoke succeeds and every Method lookup below
     * also succeeds, because a NoSuchMethodException from any of them sets it back to false.
     */
    private static boolean useNewInvoke;
    /**
     * Read only while useNewInvoke is true, so on the table path these may stay null without harm.
     */
    private static java.lang.reflect.Method $method_buy_0;
    private static java.lang.reflect.Method $method_getEJBHome_1;
    private static java.lang.reflect.Method $method_getHandle_2;
    private static java.lang.reflect.Method $method_getPrimaryKey_3;
    private static java.lang.reflect.Method $method_isIdentical_4;
    private static java.lang.reflect.Method $method_read_5;
    private static java.lang.reflect.Method $method_remove_6;
    
    // Use the reflective RemoteRef.invoke when available, otherwise fall back to the operations table.
    static {
        try {
            // Classes are resolved by name, and a missing one is fatal: the ClassNotFoundException
            // becomes NoClassDefFoundError, so this class fails to initialize.
            Class<?> remoteRefCl = Class.forName("java.rmi.server.RemoteRef");
            Class<?> remoteCl = Class.forName("java.rmi.Remote");
            Class<?> methodCl = Class.forName("java.lang.reflect.Method");
            Class<?> objCl = Class.forName("[Ljava.lang.Object;");
            // This lookup only probes the signature; the returned Method is not kept.
            remoteRefCl.getMethod("invoke",
                                  new Class<?>[] { remoteCl, methodCl, objCl, long.class });
            // Set before the business-method lookups, so any of them that fails still falls
            // through to the catch that clears it.
            useNewInvoke = true;
            $method_buy_0 = Class.forName("sb.Op").getMethod("buy",
                                                             new Class<?>[] { int.class });
            $method_getEJBHome_1 = Class.forName("javax.ejb.EJBObject").getMethod("getEJBHome", new Class<?>[] {});
            $method_getHandle_2 = Class.forName("javax.ejb.EJBObject").getMethod("getHandle", new Class<?>[] {});
            $method_getPrimaryKey_3 = Class.forName("javax.ejb.EJBObject").getMethod("getPrimaryKey", new Class<?>[] {});
            $method_isIdentical_4 = Class.forName("javax.ejb.EJBObject").getMethod("isIdentical",
                                                                                   new Class<?>[] { Class.forName("javax.ejb.EJBObject") });
            $method_read_5 = Class.forName("sb.Op").getMethod("read",
                                                              new Class<?>[] {});
            $method_remove_6 = Class.forName("javax.ejb.EJBObject").getMethod("remove", new Class<?>[] {});
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        } catch (java.lang.NoSuchMethodException ex) {
            useNewInvoke = false;
        }
    }
    
    /**
     * Positions matter: the index each method passes to newCall (0 for buy through 6 for remove)
     * must select the matching descriptor here.
     */
    private static final java.rmi.server.Operation[] operations = {
        new java.rmi.server.Operation("void buy(int"),
        new java.rmi.server.Operation("javax.ejb.EJBHome getEJBHome("),
        new java.rmi.server.Operation("javax.ejb.Handle getHandle("),
        new java.rmi.server.Operation("java.lang.Object getPrimaryKey("),
        new java.rmi.server.Operation("boolean isIdentical(javax.ejb.EJBObject"),
        new java.rmi.server.Operation("int read("),
        new java.rmi.server.Operation("void remove(")
    };
    
    /**
     * Leaves ref to be supplied later, for example when the stub is deserialized; a method called
     * before then has no ref to use.
     */
    public JOnASOp_57933619Remote_Stub() {
        super();
    }
    
    /**
     * Every remote method below sends its call through this ref.
     */
    public JOnASOp_57933619Remote_Stub(final java.rmi.server.RemoteRef ref) {
        super(ref);
    }
    
    /**
     * Has no return value, so both paths only send the argument and then finish the call.
     */
    public void buy(final int n) throws java.rmi.RemoteException {
        try {
            if (JOnASOp_57933619Remote_Stub.useNewInvoke) {
                // The int is boxed for the reflective path; the long is this method's own hash and
                // differs in every method.
                ref.invoke(this, $method_buy_0, new Object[] { new Integer(n) }, 3914631774102765454L);
            } else {
                // Index 0 selects the "void buy(int" entry in operations.
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
                try {
                    final ObjectOutput out = call.getOutputStream();
                    // Written as a raw int, so the receiving side must read exactly one int in the
                    // same position.
                    out.writeInt(n);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                // Sends the call and waits; a failure or a server-side exception surfaces here as
                // an exception.
                ref.invoke(call);
                try {
                    // Finishes the call without reading anything back, because buy returns
                    // nothing.
                    ref.done(call);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
            }
        } catch (java.lang.RuntimeException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Has no arguments, so the reflective path passes null and the table path only opens the
     * output stream before invoking.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        try {
            if (JOnASOp_57933619Remote_Stub.useNewInvoke) {
                return (javax.ejb.EJBHome) ref.invoke(this, $method_getEJBHome_1, null, 3163754803894080547L);
            }
            final java.rmi.server.RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
            } catch (java.io.IOException ex) {
                throw new java.rmi.MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                // The home arrives as a serialized object and is cast. A ClassNotFoundException
                // from readObject is not caught here, so it reaches the generic clause and becomes
                // UnexpectedException.
                final javax.ejb.EJBHome $result = (javax.ejb.EJBHome) in.readObject();
                ref.done(call);
                return $result;
            } catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
        } catch (java.lang.RuntimeException ex3) {
            throw ex3;
        } catch (java.rmi.RemoteException ex4) {
            throw ex4;
        } catch (java.lang.Exception ex5) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex5);
        }
    }
    
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        try {
            if (JOnASOp_57933619Remote_Stub.useNewInvoke) {
                // Same pattern as getEJBHome, with index 2 and the Handle type.
                return (javax.ejb.Handle) ref.invoke(this, $method_getHandle_2, null, -1299374689989208114L);
            }
            final java.rmi.server.RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
            } catch (java.io.IOException ex) {
                throw new java.rmi.MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final javax.ejb.Handle $result = (javax.ejb.Handle) in.readObject();
                ref.done(call);
                return $result;
            } catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
        } catch (java.lang.RuntimeException ex3) {
            throw ex3;
        } catch (java.rmi.RemoteException ex4) {
            throw ex4;
        } catch (java.lang.Exception ex5) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex5);
        }
    }
    
    /**
     * Unlike getEJBHome and getHandle, a ClassNotFoundException while reading the key is reported
     * as UnmarshalException, not UnexpectedException.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        try {
            if (JOnASOp_57933619Remote_Stub.useNewInvoke) {
                return (java.lang.Object) ref.invoke(this, $method_getPrimaryKey_3, null, 4840115071604865751L);
            }
            final java.rmi.server.RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
            } catch (java.io.IOException ex) {
                throw new java.rmi.MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final Object $result = in.readObject();
                ref.done(call);
                return (java.lang.Object) $result;
            } catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            } catch (java.lang.ClassNotFoundException ex2) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex2);
            }
        } catch (java.lang.RuntimeException ex3) {
            throw ex3;
        } catch (java.rmi.RemoteException ex4) {
            throw ex4;
        } catch (java.lang.Exception ex5) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex5);
        }
    }
    
    /**
     * The reflective path returns the result as a Boolean to unbox; the table path writes obj as
     * an object and reads back a primitive boolean.
     */
    public boolean isIdentical(final javax.ejb.EJBObject obj) throws java.rmi.RemoteException {
        try {
            if (JOnASOp_57933619Remote_Stub.useNewInvoke) {
                final Object $result = ref.invoke(this, $method_isIdentical_4, new Object[] { obj }, -5909123752501984271L);
                return ((Boolean) $result).booleanValue();
            }
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(obj);
            } catch (java.io.IOException ex) {
                throw new java.rmi.MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                boolean $result2;
                $result2 = in.readBoolean();
                ref.done(call);
                return $result2;
            } catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
        } catch (java.lang.RuntimeException ex3) {
            throw ex3;
        } catch (java.rmi.RemoteException ex4) {
            throw ex4;
        } catch (java.lang.Exception ex5) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex5);
        }
    }
    
    /**
     * The reflective path unboxes an Integer; the table path reads a raw int from the return
     * stream.
     */
    public int read() throws java.rmi.RemoteException {
        try {
            if (JOnASOp_57933619Remote_Stub.useNewInvoke) {
                final Object $result = ref.invoke(this, $method_read_5, null, 7185478378342678703L);
                return ((Integer) $result).intValue();
            }
            final java.rmi.server.RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
            try {
                final ObjectOutput out = call.getOutputStream();
            } catch (java.io.IOException ex) {
                throw new java.rmi.MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                int $result2;
                $result2 = in.readInt();
                ref.done(call);
                return $result2;
            } catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
            }
        } catch (java.lang.RuntimeException ex3) {
            throw ex3;
        } catch (java.rmi.RemoteException ex4) {
            throw ex4;
        } catch (java.lang.Exception ex5) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex5);
        }
    }
    
    /**
     * Also declares RemoveException, which gets its own catch before the generic clause so that it
     * reaches the caller as itself rather than wrapped.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        try {
            if (JOnASOp_57933619Remote_Stub.useNewInvoke) {
                ref.invoke(this, $method_remove_6, null, -5013858639939630501L);
            } else {
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
                try {
                    final ObjectOutput out = call.getOutputStream();
                } catch (java.io.IOException ex) {
                    throw new java.rmi.MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ref.done(call);
                } catch (java.io.IOException ex) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
                }
            }
        } catch (java.lang.RuntimeException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex2) {
            throw ex2;
        } catch (javax.ejb.RemoveException ex3) {
            throw ex3;
        } catch (java.lang.Exception ex4) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex4);
        }
    }
}
