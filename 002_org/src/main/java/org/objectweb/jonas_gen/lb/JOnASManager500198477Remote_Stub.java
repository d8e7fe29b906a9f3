/*
 * Client-side proxy that turns calls on the Manager and EJBObject methods into RMI calls through
 * the RemoteRef held by its RemoteStub base. A static initializer builds the same operation table
 * as the skeleton and looks up a reflective Method for each remote method. It also decides once,
 * in useNewInvoke, which of two call paths every method takes. On the index path a method opens a
 * RemoteCall with its operation number and the interface hash, writes its arguments, invokes,
 * reads any result and ends with done; on the reflective path it boxes its arguments and passes
 * the Method with a per-method hash. Each method rethrows RuntimeException and RemoteException
 * (and, for remove, RemoveException) unchanged and wraps any other checked exception in
 * UnexpectedException.
 */
package org.objectweb.jonas_gen.lb;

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

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import lb.Manager;

public final class JOnASManager500198477Remote_Stub extends RemoteStub implements Manager, Remote, EJBObject {
    /**
     * Must list methods in the same order as the skeleton's table, since the index given to
     * newCall selects the skeleton's switch case.
     */
    private static final Operation[] operations;
    /**
     * Same interface hash the skeleton checks for index-based calls; each method passes it to
     * newCall as a literal.
     */
    private static final long interfaceHash = 27582163L;
    private static final long serialVersionUID = 2L;
    /**
     * Set once in the static initializer and read by every method to choose between the reflective
     * invoke and the RemoteCall path; it is false if any lookup there fails.
     */
    private static boolean useNewInvoke;
    /**
     * Method objects resolved once in the static initializer for the reflective path, each looked
     * up on the interface that declares it, lb.Manager or javax.ejb.EJBObject.
     */
    private static Method $method_checkAccount_0;
    private static Method $method_checkAll_1;
    private static Method $method_createAll_2;
    private static Method $method_getEJBHome_3;
    private static Method $method_getHandle_4;
    private static Method $method_getPrimaryKey_5;
    private static Method $method_isIdentical_6;
    private static Method $method_movement_7;
    private static Method $method_remove_8;
    private static Method $method_setAccounts_9;
    private static Method $method_setValue_10;
    
    static {
        operations = new Operation[] {
            new Operation("boolean checkAccount(int"),
            new Operation("boolean checkAll("),
            new Operation("void createAll(int"),
            new Operation("javax.ejb.EJBHome getEJBHome("),
            new Operation("javax.ejb.Handle getHandle("),
            new Operation("java.lang.Object getPrimaryKey("),
            new Operation("boolean isIdentical(javax.ejb.EJBObject"),
            new Operation("void movement("),
            new Operation("void remove("),
            new Operation("void setAccounts(int, int"),
            new Operation("void setValue(int")
        };
        // All lookups share one try block: a NoSuchMethodException from any of them turns off the
        // reflective path, and Method fields after the failing lookup stay null, which the index
        // path never reads.
        try {
            // the reflective invoke is used only when RemoteRef supports it
            JOnASManager500198477Remote_Stub.useNewInvoke = (classForName("java.rmi.server.RemoteRef").getMethod("invoke", new Class[] { classForName("java.rmi.Remote"), classForName("java.lang.reflect.Method"), classForName("[Ljava.lang.Object;"), Long.TYPE }) != null);
            // getMethod matches by name and exact parameter types, so int parameters are given as
            // Integer.TYPE and must stay in step with the interface declarations.
            JOnASManager500198477Remote_Stub.$method_checkAccount_0 = classForName("lb.Manager").getMethod("checkAccount", Integer.TYPE);
            JOnASManager500198477Remote_Stub.$method_checkAll_1 = classForName("lb.Manager").getMethod("checkAll", (Class<?>[])new Class[0]);
            JOnASManager500198477Remote_Stub.$method_createAll_2 = classForName("lb.Manager").getMethod("createAll", Integer.TYPE);
            JOnASManager500198477Remote_Stub.$method_getEJBHome_3 = classForName("javax.ejb.EJBObject").getMethod("getEJBHome", (Class<?>[])new Class[0]);
            JOnASManager500198477Remote_Stub.$method_getHandle_4 = classForName("javax.ejb.EJBObject").getMethod("getHandle", (Class<?>[])new Class[0]);
            JOnASManager500198477Remote_Stub.$method_getPrimaryKey_5 = classForName("javax.ejb.EJBObject").getMethod("getPrimaryKey", (Class<?>[])new Class[0]);
            JOnASManager500198477Remote_Stub.$method_isIdentical_6 = classForName("javax.ejb.EJBObject").getMethod("isIdentical", classForName("javax.ejb.EJBObject"));
            JOnASManager500198477Remote_Stub.$method_movement_7 = classForName("lb.Manager").getMethod("movement", (Class<?>[])new Class[0]);
            JOnASManager500198477Remote_Stub.$method_remove_8 = classForName("javax.ejb.EJBObject").getMethod("remove", (Class<?>[])new Class[0]);
            JOnASManager500198477Remote_Stub.$method_setAccounts_9 = classForName("lb.Manager").getMethod("setAccounts", Integer.TYPE, Integer.TYPE);
            JOnASManager500198477Remote_Stub.$method_setValue_10 = classForName("lb.Manager").getMethod("setValue", Integer.TYPE);
        }
        catch (NoSuchMethodException e) {
            JOnASManager500198477Remote_Stub.useNewInvoke = false;
        }
    }
    
    /**
     * Converts ClassNotFoundException to NoClassDefFoundError so the static initializer needs no
     * checked handler; a missing class then fails initialization of this class with an error
     * instead of setting useNewInvoke to false.
     */
    private static Class classForName(final String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Leaves the inherited ref unset; every remote method dereferences this.ref, so a reference
     * must be in place before any call.
     */
    public JOnASManager500198477Remote_Stub() {
    }
    
    /**
     * Stores the remote reference through which every method sends its calls.
     */
    public JOnASManager500198477Remote_Stub(final RemoteRef ref) {
        super(ref);
    }
    
    @Override
    public boolean checkAccount(final int $param_int_1) throws RemoteException {
        try {
            // Index path: operation 0 with the interface hash, handled by case 0 in the skeleton.
            if (!JOnASManager500198477Remote_Stub.useNewInvoke) {
                final RemoteCall call = this.ref.newCall(this, JOnASManager500198477Remote_Stub.operations, 0, 27582163L);
                try {
                    final ObjectOutput out = call.getOutputStream();
                    // Written as a primitive int; the skeleton reads it back with readInt.
                    out.writeInt($param_int_1);
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", (Exception)ex);
                }
                // Sends the call and waits for the reply; exceptions thrown by the remote method
                // are raised here and reach the outer handlers.
                this.ref.invoke(call);
                try {
                    final ObjectInput in = call.getInputStream();
                    final boolean $result = in.readBoolean();
                    // done releases the call only after the result has been read; if reading
                    // fails, done is skipped and the IOException becomes UnmarshalException.
                    this.ref.done(call);
                    return $result;
                }
                catch (IOException ex2) {
                    throw new UnmarshalException("error unmarshalling return", (Exception)ex2);
                }
            }
            final RemoteRef $ref = this.ref;
            final Method $method = JOnASManager500198477Remote_Stub.$method_checkAccount_0;
            final Object[] $params = new Object[1];
            // The primitive is boxed because the reflective invoke takes an Object array; the hash
            // passed below is the one the skeleton maps to operation 0.
            $params[0] = new Integer($param_int_1);
            final Object $result2 = $ref.invoke((Remote)this, $method, $params, 9164041982787609222L);
            // The reflective invoke returns the result boxed, so it is unboxed here.
            return ((Boolean)$result2).booleanValue();
        }
        catch (RuntimeException | RemoteException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            // Any other checked exception is not declared by the interface method, so it is
            // wrapped in UnexpectedException, itself a RemoteException.
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    @Override
    public boolean checkAll() throws RemoteException {
        try {
            if (!JOnASManager500198477Remote_Stub.useNewInvoke) {
                final RemoteCall call = this.ref.newCall(this, JOnASManager500198477Remote_Stub.operations, 1, 27582163L);
                try {
                    // No arguments are written, but the output stream is still opened, matching
                    // the skeleton case that opens an input stream without reading from it.
                    call.getOutputStream();
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", (Exception)ex);
                }
                this.ref.invoke(call);
                try {
                    final ObjectInput in = call.getInputStream();
                    final boolean $result = in.readBoolean();
                    this.ref.done(call);
                    return $result;
                }
                catch (IOException ex2) {
                    throw new UnmarshalException("error unmarshalling return", (Exception)ex2);
                }
            }
            // Methods without parameters pass null as the argument array on the reflective path.
            final Object $result2 = this.ref.invoke((Remote)this, JOnASManager500198477Remote_Stub.$method_checkAll_1, null, 6214367956804065630L);
            return ((Boolean)$result2).booleanValue();
        }
        catch (RuntimeException | RemoteException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    @Override
    public void createAll(final int $param_int_1) throws RemoteException {
        try {
            if (!JOnASManager500198477Remote_Stub.useNewInvoke) {
                final RemoteCall call = this.ref.newCall(this, JOnASManager500198477Remote_Stub.operations, 2, 27582163L);
                try {
                    final ObjectOutput out = call.getOutputStream();
                    out.writeInt($param_int_1);
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", (Exception)ex);
                }
                this.ref.invoke(call);
                try {
                    // A void method reads no value, so done alone finishes the call; an
                    // IOException from it is reported as UnmarshalException.
                    this.ref.done(call);
                }
                catch (IOException ex2) {
                    throw new UnmarshalException("error unmarshalling return", (Exception)ex2);
                }
            }
            else {
                // The reflective path sits in an else branch here because the index path of a void
                // method ends without returning.
                final RemoteRef $ref = this.ref;
                final Method $method = JOnASManager500198477Remote_Stub.$method_createAll_2;
                final Object[] $params = new Object[1];
                $params[0] = new Integer($param_int_1);
                $ref.invoke((Remote)this, $method, $params, 7492563164419153375L);
            }
        }
        catch (RuntimeException | RemoteException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    @Override
    public EJBHome getEJBHome() throws RemoteException {
        try {
            if (!JOnASManager500198477Remote_Stub.useNewInvoke) {
                final RemoteCall call = this.ref.newCall(this, JOnASManager500198477Remote_Stub.operations, 3, 27582163L);
                try {
                    call.getOutputStream();
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", (Exception)ex);
                }
                this.ref.invoke(call);
                try {
                    final ObjectInput in = call.getInputStream();
                    // A ClassNotFoundException from readObject is not caught by the IOException
                    // handler below, so it reaches the outer catch and is wrapped as
                    // UnexpectedException; a result of the wrong type throws ClassCastException,
                    // which is rethrown as is.
                    final EJBHome $result = (EJBHome)in.readObject();
                    this.ref.done(call);
                    return $result;
                }
                catch (IOException ex2) {
                    throw new UnmarshalException("error unmarshalling return", (Exception)ex2);
                }
            }
            final Object $result2 = this.ref.invoke((Remote)this, JOnASManager500198477Remote_Stub.$method_getEJBHome_3, null, 3163754803894080547L);
            return (EJBHome)$result2;
        }
        catch (RuntimeException | RemoteException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    @Override
    public Handle getHandle() throws RemoteException {
        try {
            if (!JOnASManager500198477Remote_Stub.useNewInvoke) {
                final RemoteCall call = this.ref.newCall(this, JOnASManager500198477Remote_Stub.operations, 4, 27582163L);
                try {
                    call.getOutputStream();
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", (Exception)ex);
                }
                this.ref.invoke(call);
                try {
                    final ObjectInput in = call.getInputStream();
                    // Same handling as getEJBHome: only IOException is turned into
                    // UnmarshalException at this point.
                    final Handle $result = (Handle)in.readObject();
                    this.ref.done(call);
                    return $result;
                }
                catch (IOException ex2) {
                    throw new UnmarshalException("error unmarshalling return", (Exception)ex2);
                }
            }
            final Object $result2 = this.ref.invoke((Remote)this, JOnASManager500198477Remote_Stub.$method_getHandle_4, null, -1299374689989208114L);
            return (Handle)$result2;
        }
        catch (RuntimeException | RemoteException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    @Override
    public Object getPrimaryKey() throws RemoteException {
        try {
            if (!JOnASManager500198477Remote_Stub.useNewInvoke) {
                final RemoteCall call = this.ref.newCall(this, JOnASManager500198477Remote_Stub.operations, 5, 27582163L);
                try {
                    call.getOutputStream();
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", (Exception)ex);
                }
                this.ref.invoke(call);
                try {
                    final ObjectInput in = call.getInputStream();
                    final Object $result = in.readObject();
                    this.ref.done(call);
                    return $result;
                }
                catch (IOException | ClassNotFoundException ex3) {
                    throw new UnmarshalException("error unmarshalling return", ex3);
                }
            }
            final Object $result2 = this.ref.invoke((Remote)this, JOnASManager500198477Remote_Stub.$method_getPrimaryKey_5, null, 4840115071604865751L);
            return $result2;
        }
        catch (RuntimeException | RemoteException ex4) {
            throw ex4;
        }
        catch (Exception ex5) {
            throw new UnexpectedException("undeclared checked exception", ex5);
        }
    }
    
    @Override
    public boolean isIdentical(final EJBObject $param_EJBObject_1) throws RemoteException {
        try {
            if (!JOnASManager500198477Remote_Stub.useNewInvoke) {
                final RemoteCall call = this.ref.newCall(this, JOnASManager500198477Remote_Stub.operations, 6, 27582163L);
                try {
                    final ObjectOutput out = call.getOutputStream();
                    // The argument is written as an object; if it cannot be serialized,
                    // writeObject throws an IOException that is reported as MarshalException.
                    out.writeObject($param_EJBObject_1);
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", (Exception)ex);
                }
                this.ref.invoke(call);
                try {
                    final ObjectInput in = call.getInputStream();
                    final boolean $result = in.readBoolean();
                    this.ref.done(call);
                    return $result;
                }
                catch (IOException ex2) {
                    throw new UnmarshalException("error unmarshalling return", (Exception)ex2);
                }
            }
            final RemoteRef $ref = this.ref;
            final Method $method = JOnASManager500198477Remote_Stub.$method_isIdentical_6;
            final Object[] $params = new Object[1];
            // Object arguments go into the array without boxing.
            $params[0] = $param_EJBObject_1;
            final Object $result2 = $ref.invoke((Remote)this, $method, $params, -5909123752501984271L);
            return ((Boolean)$result2).booleanValue();
        }
        catch (RuntimeException | RemoteException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    @Override
    public void movement() throws RemoteException {
        try {
            if (!JOnASManager500198477Remote_Stub.useNewInvoke) {
                final RemoteCall call = this.ref.newCall(this, JOnASManager500198477Remote_Stub.operations, 7, 27582163L);
                try {
                    call.getOutputStream();
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", (Exception)ex);
                }
                this.ref.invoke(call);
                try {
                    this.ref.done(call);
                }
                catch (IOException ex2) {
                    throw new UnmarshalException("error unmarshalling return", (Exception)ex2);
                }
            }
            else {
                // Passes the method hash that the skeleton maps back to operation 7.
                this.ref.invoke((Remote)this, JOnASManager500198477Remote_Stub.$method_movement_7, null, 8135660038791011219L);
            }
        }
        catch (RuntimeException | RemoteException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    @Override
    public void remove() throws RemoteException, RemoveException {
        try {
            if (!JOnASManager500198477Remote_Stub.useNewInvoke) {
                final RemoteCall call = this.ref.newCall(this, JOnASManager500198477Remote_Stub.operations, 8, 27582163L);
                try {
                    call.getOutputStream();
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", (Exception)ex);
                }
                this.ref.invoke(call);
                try {
                    this.ref.done(call);
                }
                catch (IOException ex2) {
                    throw new UnmarshalException("error unmarshalling return", (Exception)ex2);
                }
            }
            else {
                this.ref.invoke((Remote)this, JOnASManager500198477Remote_Stub.$method_remove_8, null, -5013858639939630501L);
            }
        }
        catch (RuntimeException | RemoteException | RemoveException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    @Override
    public void setAccounts(final int $param_int_1, final int $param_int_2) throws RemoteException {
        try {
            if (!JOnASManager500198477Remote_Stub.useNewInvoke) {
                final RemoteCall call = this.ref.newCall(this, JOnASManager500198477Remote_Stub.operations, 9, 27582163L);
                try {
                    final ObjectOutput out = call.getOutputStream();
                    // Order matters because the skeleton reads the first int and then the second,
                    // e.g. setAccounts(3, 7) writes 3 then 7 and the target receives
                    // setAccounts(3, 7).
                    out.writeInt($param_int_1);
                    out.writeInt($param_int_2);
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", (Exception)ex);
                }
                this.ref.invoke(call);
                try {
                    this.ref.done(call);
                }
                catch (IOException ex2) {
                    throw new UnmarshalException("error unmarshalling return", (Exception)ex2);
                }
            }
            else {
                final RemoteRef $ref = this.ref;
                final Method $method = JOnASManager500198477Remote_Stub.$method_setAccounts_9;
                // Both ints are boxed in parameter order for the reflective invoke.
                final Object[] $params = new Object[2];
                $params[0] = new Integer($param_int_1);
                $params[1] = new Integer($param_int_2);
                $ref.invoke((Remote)this, $method, $params, -5141461922794804355L);
            }
        }
        catch (RuntimeException | RemoteException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    @Override
    public void setValue(final int $param_int_1) throws RemoteException {
        try {
            if (!JOnASManager500198477Remote_Stub.useNewInvoke) {
                // Index 10 is the last operation and must stay in step with case 10 in the
                // skeleton.
                final RemoteCall call = this.ref.newCall(this, JOnASManager500198477Remote_Stub.operations, 10, 27582163L);
                try {
                    final ObjectOutput out = call.getOutputStream();
                    out.writeInt($param_int_1);
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", (Exception)ex);
                }
                this.ref.invoke(call);
                try {
                    this.ref.done(call);
                }
                catch (IOException ex2) {
                    throw new UnmarshalException("error unmarshalling return", (Exception)ex2);
                }
            }
            else {
                final RemoteRef $ref = this.ref;
                final Method $method = JOnASManager500198477Remote_Stub.$method_setValue_10;
                final Object[] $params = new Object[1];
                $params[0] = new Integer($param_int_1);
                // Uses the method hash that the skeleton maps to operation 10.
                $ref.invoke((Remote)this, $method, $params, -5025626303433644755L);
            }
        }
        catch (RuntimeException | RemoteException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
}
