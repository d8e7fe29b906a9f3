/*
 * Client-side proxy for the remote bean: each method forwards its call through the RemoteRef held
 * by RemoteStub and returns the server's result. The static initializer decides once whether
 * RemoteRef offers invoke(Remote, Method, Object[], long). If it does, methods pass the reflected
 * Method and a per-method hash; otherwise they build a RemoteCall with newCall, write the
 * arguments, invoke, read the result and call done. The opnum and hash values used here must match
 * the skeleton's dispatch table. RuntimeException and RemoteException pass through unchanged,
 * remove also lets RemoveException through, and other exceptions are wrapped in
 * UnexpectedException.
 */
package org.objectweb.jonas_gen.jaasclient.beans.secusb;

import jaasclient.beans.secusb.JAASOp;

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

public final class JOnASJAASOp135728863Remote_Stub extends RemoteStub implements JAASOp, Remote, EJBObject {
    private static final long serialVersionUID = 2;
    /**
     * Sent with every newCall. The skeleton accepts an index call only when this equals its own
     * interfaceHash.
     */
    private static final long interfaceHash = 12985263L;
    /**
     * Defaults to false. It is set in the static initializer and read by every method to choose
     * the invoke path.
     */
    private static boolean useNewInvoke;
    /**
     * Kept in the same order as the skeleton's table. The index passed to newCall selects the
     * skeleton case; for example, 5 selects read.
     */
    private static final Operation[] operations;
    /**
     * The reflected methods are set only in the static initializer. If that block stops early,
     * they stay null or partly set and are unused, because useNewInvoke is then false.
     */
    private static Method $Method_buy;
    private static Method $Method_getEJBHome;
    private static Method $Method_getHandle;
    private static Method $Method_getPrimaryKey;
    private static Method $Method_isIdentical;
    private static Method $Method_read;
    private static Method $Method_remove;



    static {
        operations = new Operation[]{new Operation("void buy(int"), new Operation("javax.ejb.EJBHome getEJBHome("), new Operation("javax.ejb.Handle getHandle("), new Operation("java.lang.Object getPrimaryKey("), new Operation("boolean isIdentical(javax.ejb.EJBObject"), new Operation("int read("), new Operation("void remove(")};
        // Use the reflective invoke form only when RemoteRef provides it
        try {
            Class remoteRefClass = JOnASJAASOp135728863Remote_Stub.classForName("java.rmi.server.RemoteRef");
            Class[] invokeParams = new Class[4];
            invokeParams[0] = JOnASJAASOp135728863Remote_Stub.classForName("java.rmi.Remote");
            invokeParams[1] = JOnASJAASOp135728863Remote_Stub.classForName("java.lang.reflect.Method");
            invokeParams[2] = JOnASJAASOp135728863Remote_Stub.classForName("[Ljava.lang.Object;");
            invokeParams[3] = Long.TYPE;
            // Throws NoSuchMethodException if the reflective invoke is absent, which skips the
            // rest of the block.
            remoteRefClass.getMethod("invoke", invokeParams);
            // The flag is set before the Method lookups, so a missing method below also lands in
            // the catch and turns the flag back to false.
            useNewInvoke = true;
            $Method_buy = JOnASJAASOp135728863Remote_Stub.classForName("jaasclient.beans.secusb.JAASOp").getMethod("buy", Integer.TYPE);
            $Method_getEJBHome = JOnASJAASOp135728863Remote_Stub.classForName("javax.ejb.EJBObject").getMethod("getEJBHome", new Class[0]);
            $Method_getHandle = JOnASJAASOp135728863Remote_Stub.classForName("javax.ejb.EJBObject").getMethod("getHandle", new Class[0]);
            $Method_getPrimaryKey = JOnASJAASOp135728863Remote_Stub.classForName("javax.ejb.EJBObject").getMethod("getPrimaryKey", new Class[0]);
            $Method_isIdentical = JOnASJAASOp135728863Remote_Stub.classForName("javax.ejb.EJBObject").getMethod("isIdentical", JOnASJAASOp135728863Remote_Stub.classForName("javax.ejb.EJBObject"));
            $Method_read = JOnASJAASOp135728863Remote_Stub.classForName("jaasclient.beans.secusb.JAASOp").getMethod("read", new Class[0]);
            $Method_remove = JOnASJAASOp135728863Remote_Stub.classForName("javax.ejb.EJBObject").getMethod("remove", new Class[0]);
        } catch (NoSuchMethodException e) {
            // With the flag false, every method falls back to the newCall, invoke and done
            // sequence.
            useNewInvoke = false;
        }
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError. Because that is an Error, the
     * NoSuchMethodException handler does not catch it, and class initialization fails.
     */
    private static Class classForName(String className) {
        try {
            Class loaded = Class.forName(className);
            return loaded;
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public JOnASJAASOp135728863Remote_Stub() {
    }

    /**
     * Stores the reference that every method then uses as this.ref.
     */
    public JOnASJAASOp135728863Remote_Stub(RemoteRef ref) {
        super(ref);
    }

    public void buy(int value) throws RemoteException {
        try {
            if (useNewInvoke) {
                RemoteRef remoteRef = this.ref;
                Method method = $Method_buy;
                Object[] args = new Object[1];
                // The int is boxed because the reflective invoke takes an Object array.
                args[0] = new Integer(value);
                // The trailing constant is this method's hash, which the skeleton maps to case 0.
                remoteRef.invoke(this, method, args, 3914631774102765454L);
                return;
            }
            RemoteRef remoteRef = this.ref;
            // Index 0 together with interfaceHash selects case 0 in the skeleton.
            RemoteCall call = remoteRef.newCall(this, operations, 0, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                // Written in the order the skeleton reads it, with readInt.
                out.writeInt(value);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            // Exceptions thrown by this invoke go to the outer handlers below.
            this.ref.invoke(call);
            try {
                // done ends the call; nothing is read back for a void method.
                this.ref.done(call);
                return;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
        }
        catch (RuntimeException e) {
            // Runtime and remote exceptions pass unchanged. Any other checked exception, which the
            // interface does not declare, is wrapped.
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public EJBHome getEJBHome() throws RemoteException {
        try {
            if (useNewInvoke) {
                // The reflective invoke returns the result already deserialized, so only a cast is
                // needed.
                return (EJBHome)this.ref.invoke(this, $Method_getEJBHome, null, 3163754803894080547L);
            }
            RemoteRef remoteRef = this.ref;
            RemoteCall call = remoteRef.newCall(this, operations, 1, interfaceHash);
            try {
                // Nothing is written, but the output stream is still obtained before the call is
                // sent.
                call.getOutputStream();
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                // A ClassNotFoundException from readObject is not caught here; it reaches the
                // outer handler, which wraps it in UnexpectedException.
                EJBHome home = (EJBHome)in.readObject();
                // The result is read before done releases the call.
                this.ref.done(call);
                return home;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Handle getHandle() throws RemoteException {
        try {
            if (useNewInvoke) {
                // This hash maps to case 2 in the skeleton.
                return (Handle)this.ref.invoke(this, $Method_getHandle, null, -1299374689989208114L);
            }
            RemoteRef remoteRef = this.ref;
            RemoteCall call = remoteRef.newCall(this, operations, 2, interfaceHash);
            try {
                call.getOutputStream();
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                Handle handle = (Handle)in.readObject();
                this.ref.done(call);
                return handle;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Object getPrimaryKey() throws RemoteException {
        try {
            if (useNewInvoke) {
                // No cast is needed because the declared return type is Object.
                return this.ref.invoke(this, $Method_getPrimaryKey, null, 4840115071604865751L);
            }
            RemoteRef remoteRef = this.ref;
            RemoteCall call = remoteRef.newCall(this, operations, 3, interfaceHash);
            try {
                call.getOutputStream();
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                Object primaryKey = in.readObject();
                this.ref.done(call);
                return primaryKey;
            }
            catch (IOException | ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isIdentical(EJBObject other) throws RemoteException {
        try {
            if (useNewInvoke) {
                RemoteRef remoteRef = this.ref;
                Method method = $Method_isIdentical;
                Object[] args = new Object[1];
                args[0] = other;
                Object result = remoteRef.invoke(this, method, args, -5909123752501984271L);
                // The reflective invoke returns a boxed Boolean, which is unboxed for the
                // primitive return.
                return (Boolean)result;
            }
            RemoteRef remoteRef = this.ref;
            // Index 4 selects the skeleton case that reads the argument back as an EJBObject.
            RemoteCall call = remoteRef.newCall(this, operations, 4, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                // Serialized as an object; the skeleton reads it back and casts it to EJBObject.
                out.writeObject(other);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                // Matches the skeleton's writeBoolean.
                boolean identical = in.readBoolean();
                this.ref.done(call);
                return identical;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int read() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, $Method_read, null, 7185478378342678703L);
                // Unboxed from the Integer that the reflective invoke returns.
                return (Integer)result;
            }
            RemoteRef remoteRef = this.ref;
            RemoteCall call = remoteRef.newCall(this, operations, 5, interfaceHash);
            try {
                call.getOutputStream();
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                // Matches writeInt in skeleton case 5.
                int result = in.readInt();
                this.ref.done(call);
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void remove() throws RemoteException, RemoveException {
        try {
            if (useNewInvoke) {
                // This hash maps to case 6 in the skeleton, which calls remove on the bean.
                this.ref.invoke(this, $Method_remove, null, -5013858639939630501L);
                return;
            }
            RemoteRef remoteRef = this.ref;
            RemoteCall call = remoteRef.newCall(this, operations, 6, interfaceHash);
            try {
                call.getOutputStream();
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                this.ref.done(call);
                return;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (RemoveException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
