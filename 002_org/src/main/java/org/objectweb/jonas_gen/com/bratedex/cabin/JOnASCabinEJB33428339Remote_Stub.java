/*
 * Client-side RMI stub for a cabin entity bean: each CabinRemote and EJBObject call is forwarded
 * through the inherited RemoteRef to the remote object, and the result is handed back to the
 * caller. A static initializer decides once, for the whole class, which of two call paths every
 * method takes. The reflective path uses RemoteRef.invoke(Remote, Method, Object[], long) with
 * cached Method objects and per-method hashes. The older RemoteCall path writes arguments to call
 * streams, reads results back, and picks the operation by its index in the operations table. Every
 * method uses the same exception policy: runtime and remote exceptions pass through, and other
 * checked ones are wrapped.
 */
package org.objectweb.jonas_gen.com.titan.cabin;

import com.bratedex.cabin.CabinRemote;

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
import java.rmi.server.RemoteObject;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * As a RemoteStub it inherits the ref field that every method calls through, and as an
 * implementation of the cabin and EJB object interfaces it can be held by callers as either.
 */
public final class JOnASCabinEJB33428339Remote_Stub extends RemoteStub implements CabinRemote, Remote, EJBObject {

    private static final long serialVersionUID = 2;

    /**
     * Interface hash sent with each legacy newCall alongside the operation index; the reflective
     * path does not use it and passes a per-method hash instead.
     */
    private static final long interfaceHash = 27069680L;

    /**
     * Written only by the static initializer and read by every remote method to choose its call
     * path; it ends up true only if RemoteRef has the reflective invoke and all thirteen Method
     * lookups succeed.
     */
    private static boolean useNewInvoke;

    /**
     * Operation descriptors for the legacy path, sorted by signature; a method's position here is
     * the literal index it passes to newCall, so getBedCount uses 0 and setShipId uses 12, and
     * this order and those indices must change together.
     */
    private static final Operation[] operations = {
        new Operation("int getBedCount(" ), 
        new Operation("int getDeckLevel(" ), 
        new Operation("javax.ejb.EJBHome getEJBHome(" ), 
        new Operation("javax.ejb.Handle getHandle(" ), 
        new Operation("java.lang.String getName(" ), 
        new Operation("java.lang.Object getPrimaryKey(" ), 
        new Operation("int getShipId(" ), 
        new Operation("boolean isIdentical(javax.ejb.EJBObject" ), 
        new Operation("void remove(" ), 
        new Operation("void setBedCount(int" ), 
        new Operation("void setDeckLevel(int" ), 
        new Operation("void setName(java.lang.String" ), 
        new Operation("void setShipId(int" )
    };

    /**
     * Method objects for the reflective path, one per remote operation; they are read only when
     * useNewInvoke is true and otherwise may be null or only partly filled.
     */
    private static Method getBedCountMethod;
    private static Method getDeckLevelMethod;
    private static Method getEJBHomeMethod;
    private static Method getHandleMethod;
    private static Method getNameMethod;
    private static Method getPrimaryKeyMethod;
    private static Method getShipIdMethod;
    private static Method isIdenticalMethod;
    private static Method removeMethod;
    private static Method setBedCountMethod;
    private static Method setDeckLevelMethod;
    private static Method setNameMethod;
    private static Method setShipIdMethod;

    static {
        // Use the reflective RemoteRef.invoke API when the runtime provides it
        try {
            // Probes for the reflective invoke overload; if it is absent, NoSuchMethodException
            // skips every assignment below and the legacy path is used.
            loadClass("java.rmi.server.RemoteRef").getMethod("invoke", loadClass("java.rmi.Remote"), loadClass("java.lang.reflect.Method"), loadClass("[Ljava.lang.Object;"), long.class);
            // Set before the lookups so that a NoSuchMethodException from any later getMethod also
            // lands in the catch and resets the flag to false.
            useNewInvoke = true;
            // Each lookup names the interface that declares the method, CabinRemote for the cabin
            // accessors and EJBObject for the inherited ones, with exact parameter types such as
            // int.class, so a signature mismatch surfaces here as NoSuchMethodException.
            getBedCountMethod = loadClass("com.bratedex.cabin.CabinRemote").getMethod("getBedCount");
            getDeckLevelMethod = loadClass("com.bratedex.cabin.CabinRemote").getMethod("getDeckLevel");
            getEJBHomeMethod = loadClass("javax.ejb.EJBObject").getMethod("getEJBHome");
            getHandleMethod = loadClass("javax.ejb.EJBObject").getMethod("getHandle");
            getNameMethod = loadClass("com.bratedex.cabin.CabinRemote").getMethod("getName");
            getPrimaryKeyMethod = loadClass("javax.ejb.EJBObject").getMethod("getPrimaryKey");
            getShipIdMethod = loadClass("com.bratedex.cabin.CabinRemote").getMethod("getShipId");
            isIdenticalMethod = loadClass("javax.ejb.EJBObject").getMethod("isIdentical", loadClass("javax.ejb.EJBObject"));
            removeMethod = loadClass("javax.ejb.EJBObject").getMethod("remove");
            setBedCountMethod = loadClass("com.bratedex.cabin.CabinRemote").getMethod("setBedCount", int.class);
            setDeckLevelMethod = loadClass("com.bratedex.cabin.CabinRemote").getMethod("setDeckLevel", int.class);
            setNameMethod = loadClass("com.bratedex.cabin.CabinRemote").getMethod("setName", loadClass("java.lang.String"));
            setShipIdMethod = loadClass("com.bratedex.cabin.CabinRemote").getMethod("setShipId", int.class);
        } catch (NoSuchMethodException nsme) {
            // Fallback: from here on, all calls go through newCall, invoke(RemoteCall) and done.
            useNewInvoke = false;
        }
    }

    /**
     * Resolves a class by name, including array types such as the Object array descriptor used
     * above, and turns ClassNotFoundException into NoClassDefFoundError. Being an Error, this
     * escapes the NoSuchMethodException handler, so a missing class stops the stub from
     * initializing instead of falling back.
     */
    private static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError
                (ex.getMessage());
        }
    }

    
    /**
     * Builds a stub with no remote reference, so ref stays null until one is supplied, for example
     * when RemoteObject deserialization restores it; until then any remote method throws
     * NullPointerException on ref.
     */
    public JOnASCabinEJB33428339Remote_Stub()
    {
        super();
    }

    /**
     * Binds the stub to the given reference, which every method then uses to reach the remote
     * object.
     */
    public JOnASCabinEJB33428339Remote_Stub(RemoteRef ref)
    {
        super(ref);
    }

        /**
         * Returns the remote bed count. This flow is repeated by every other method, which differ
         * only in the Method, hash, operation index, and how arguments and results are marshalled.
         */
        public int getBedCount() 
                    throws RemoteException {
            try {
            if (useNewInvoke) {
                // The reflective call takes the stub, the cached Method, null for no arguments and
                // this method's hash, and returns the result as an Object.
                Object $result = ref.invoke(this, getBedCountMethod, null, 4446651461178327154L);
                // Primitive results arrive boxed, so the int is recovered by casting to Integer
                // and unboxing.
                return ((Integer) $result).intValue();
            } else {
                // Opens a call for operation 0, which is "int getBedCount(" in the operations
                // table, tagged with interfaceHash.
                RemoteCall call = ref.newCall((RemoteObject) this, operations, 0, interfaceHash);
                try {
                    // Nothing is written because the method has no arguments; an IOException while
                    // obtaining the stream is reported as MarshalException.
                    ObjectOutput out = call.getOutputStream();
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                // Sends the call and waits for the reply; the result can be read from the call's
                // input stream only after this returns.
                ref.invoke(call);

                try {
                    ObjectInput in = call.getInputStream();
                    // readInt matches the int return type; an IOException here becomes
                    // UnmarshalException.
                    int $result = in.readInt();

                    // Releases the call after the result has been read and before it is returned.
                    ref.done(call);
                    return $result;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }  
            }
            } catch (RuntimeException ex) {
                // Runtime and remote exceptions, including the Marshal and Unmarshal exceptions
                // built above, are rethrown unchanged. Any other checked exception is wrapped in
                // UnexpectedException, because the signature declares only RemoteException.
                throw ex;
            } catch (RemoteException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new UnexpectedException("undeclared checked exception", ex);
            }
    }

        public int getDeckLevel() 
                    throws RemoteException {
            try {
            if (useNewInvoke) {
                // Same flow as getBedCount, with this method's own Method, hash and operation
                // index 1.
                Object $result = ref.invoke(this, getDeckLevelMethod, null, -5593234324304024647L);
                return ((Integer) $result).intValue();
            } else {
                RemoteCall call = ref.newCall((RemoteObject) this, operations, 1, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                ref.invoke(call);

                try {
                    ObjectInput in = call.getInputStream();
                    int $result = in.readInt();

                    ref.done(call);
                    return $result;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }  
            }
            } catch (RuntimeException ex) {
                throw ex;
            } catch (RemoteException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new UnexpectedException("undeclared checked exception", ex);
            }
    }

        public EJBHome getEJBHome() 
                    throws RemoteException {
            try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, getEJBHomeMethod, null, 3163754803894080547L);
                // Object results need only a cast, with no unboxing.
                return ((EJBHome) $result);
            } else {
                RemoteCall call = ref.newCall((RemoteObject) this, operations, 2, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                ref.invoke(call);

                try {
                    ObjectInput in = call.getInputStream();
                    // readObject can also throw ClassNotFoundException, which the inner catch does
                    // not handle, so on this path it reaches the outer handler and surfaces as
                    // UnexpectedException.
                    EJBHome $result = (EJBHome) in.readObject();

                    ref.done(call);
                    return $result;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }  
            }
            } catch (RuntimeException ex) {
                throw ex;
            } catch (RemoteException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new UnexpectedException("undeclared checked exception", ex);
            }
    }

        public Handle getHandle() 
                    throws RemoteException {
            try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, getHandleMethod, null, -1299374689989208114L);
                return ((Handle) $result);
            } else {
                RemoteCall call = ref.newCall((RemoteObject) this, operations, 3, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                ref.invoke(call);

                try {
                    ObjectInput in = call.getInputStream();
                    Handle $result = (Handle) in.readObject();

                    ref.done(call);
                    return $result;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }  
            }
            } catch (RuntimeException ex) {
                throw ex;
            } catch (RemoteException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new UnexpectedException("undeclared checked exception", ex);
            }
    }

        public String getName() 
                    throws RemoteException {
            try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, getNameMethod, null, 6317137956467216454L);
                return ((String) $result);
            } else {
                RemoteCall call = ref.newCall((RemoteObject) this, operations, 4, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                ref.invoke(call);

                try {
                    ObjectInput in = call.getInputStream();
                    String $result = (String) in.readObject();

                    ref.done(call);
                    return $result;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }  
            }
            } catch (RuntimeException ex) {
                throw ex;
            } catch (RemoteException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new UnexpectedException("undeclared checked exception", ex);
            }
    }

        public Object getPrimaryKey() 
                    throws RemoteException {
            try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, getPrimaryKeyMethod, null, 4840115071604865751L);
                // The primary key is returned as it is, with no cast, because the declared type is
                // Object.
                return $result;
            } else {
                RemoteCall call = ref.newCall((RemoteObject) this, operations, 5, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                ref.invoke(call);

                try {
                    ObjectInput in = call.getInputStream();
                    Object $result = in.readObject();

                    ref.done(call);
                    return $result;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    // Unlike the other object-returning methods, this one reports a
                    // ClassNotFoundException as UnmarshalException rather than
                    // UnexpectedException.
                    throw new UnmarshalException("error unmarshalling return", e);
                }  
            }
            } catch (RuntimeException ex) {
                throw ex;
            } catch (RemoteException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new UnexpectedException("undeclared checked exception", ex);
            }
    }

        public int getShipId() 
                    throws RemoteException {
            try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, getShipIdMethod, null, 7187414767560485105L);
                return ((Integer) $result).intValue();
            } else {
                RemoteCall call = ref.newCall((RemoteObject) this, operations, 6, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                ref.invoke(call);

                try {
                    ObjectInput in = call.getInputStream();
                    int $result = in.readInt();

                    ref.done(call);
                    return $result;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }  
            }
            } catch (RuntimeException ex) {
                throw ex;
            } catch (RemoteException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new UnexpectedException("undeclared checked exception", ex);
            }
    }

        /**
         * Forwards arg0 so that the remote side decides whether it refers to the same bean; the
         * stub does no comparison itself.
         */
        public boolean isIdentical(EJBObject arg0) 
                    throws RemoteException {
            try {
            if (useNewInvoke) {
                // Arguments are passed as an Object array in declaration order.
                Object $result = ref.invoke(this, isIdenticalMethod, new Object[] {arg0}, -5909123752501984271L);
                return ((Boolean) $result).booleanValue();
            } else {
                RemoteCall call = ref.newCall((RemoteObject) this, operations, 7, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // The argument is serialized with writeObject, which writes a null arg0 as a
                    // null reference.
                    out.writeObject(arg0);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                ref.invoke(call);

                try {
                    ObjectInput in = call.getInputStream();
                    // readBoolean matches the primitive boolean return type.
                    boolean $result = in.readBoolean();

                    ref.done(call);
                    return $result;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }  
            }
            } catch (RuntimeException ex) {
                throw ex;
            } catch (RemoteException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new UnexpectedException("undeclared checked exception", ex);
            }
    }

        /**
         * Removes the remote bean without reading any result; RemoveException is declared, so it
         * is rethrown as it is rather than wrapped.
         */
        public void remove() 
                    throws RemoteException, RemoveException {
            try {
            if (useNewInvoke) {
                // The returned Object is ignored because remove is void.
                ref.invoke(this, removeMethod, null, -5013858639939630501L);
            } else {
                RemoteCall call = ref.newCall((RemoteObject) this, operations, 8, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                ref.invoke(call);

                try {
                    // With no return value, done follows invoke directly, and an IOException from
                    // it is still reported as an unmarshalling error.
                    ref.done(call);
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }  
            }
            } catch (RuntimeException ex) {
                throw ex;
            } catch (RemoteException ex) {
                throw ex;
            } catch (RemoveException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new UnexpectedException("undeclared checked exception", ex);
            }
    }

        public void setBedCount(int arg0) 
                    throws RemoteException {
            try {
            if (useNewInvoke) {
                // The int is boxed into an Integer because the reflective invoke takes its
                // arguments as Objects.
                ref.invoke(this, setBedCountMethod, new Object[] {new Integer(arg0)}, 6831447819573311453L);
            } else {
                RemoteCall call = ref.newCall((RemoteObject) this, operations, 9, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // writeInt matches the int parameter.
                    out.writeInt(arg0);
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
            } catch (RuntimeException ex) {
                throw ex;
            } catch (RemoteException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new UnexpectedException("undeclared checked exception", ex);
            }
    }

        public void setDeckLevel(int arg0) 
                    throws RemoteException {
            try {
            if (useNewInvoke) {
                // Same as setBedCount, with setDeckLevel's Method, hash and operation index 10.
                ref.invoke(this, setDeckLevelMethod, new Object[] {new Integer(arg0)}, 6128880431608641505L);
            } else {
                RemoteCall call = ref.newCall((RemoteObject) this, operations, 10, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeInt(arg0);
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
            } catch (RuntimeException ex) {
                throw ex;
            } catch (RemoteException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new UnexpectedException("undeclared checked exception", ex);
            }
    }

        public void setName(String arg0) 
                    throws RemoteException {
            try {
            if (useNewInvoke) {
                // The String goes into the argument array unchanged, with no boxing.
                ref.invoke(this, setNameMethod, new Object[] {arg0}, 1344297395548290975L);
            } else {
                RemoteCall call = ref.newCall((RemoteObject) this, operations, 11, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // writeObject is used instead of writeInt because the parameter is a reference
                    // type.
                    out.writeObject(arg0);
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
            } catch (RuntimeException ex) {
                throw ex;
            } catch (RemoteException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new UnexpectedException("undeclared checked exception", ex);
            }
    }

        public void setShipId(int arg0) 
                    throws RemoteException {
            try {
            if (useNewInvoke) {
                ref.invoke(this, setShipIdMethod, new Object[] {new Integer(arg0)}, 6491143653707386290L);
            } else {
                // Operation index 12 is the last entry of the operations table.
                RemoteCall call = ref.newCall((RemoteObject) this, operations, 12, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeInt(arg0);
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
            } catch (RuntimeException ex) {
                throw ex;
            } catch (RemoteException ex) {
                throw ex;
            } catch (Exception ex) {
                // Setters declare only RemoteException, so any other checked exception from the
                // call is wrapped here.
                throw new UnexpectedException("undeclared checked exception", ex);
            }
    }


}
