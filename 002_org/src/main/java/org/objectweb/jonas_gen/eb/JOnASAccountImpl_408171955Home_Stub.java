/*
 * Client-side RMI stub for the account home: each home method forwards one call through the
 * inherited RemoteRef and returns the decoded result. The static initializer checks whether
 * RemoteRef offers the reflective invoke(Remote, Method, Object[], long). If it does, it caches a
 * Method handle per home method and every call passes that handle, its arguments and a per-method
 * hash. Otherwise each method falls back to the operation-table protocol: newCall with an
 * operation index and the interface hash, write the arguments, invoke, read the result, done.
 * Declared and unchecked exceptions pass through unchanged, and any other checked exception is
 * wrapped in UnexpectedException.
 */
package org.objectweb.jonas_gen.eb;

import eb.Account;
import eb.AccountHome;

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
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public final class JOnASAccountImpl_408171955Home_Stub extends RemoteStub implements AccountHome, Remote, EJBHome
{
    /**
     * Fixed so serialization checks this value instead of computing one from the class shape.
     */
    private static final long serialVersionUID = 2;
    /**
     * Set only in the static initializer; when true, every method takes the reflective invoke path
     * and never touches the operation table.
     */
    private static boolean useNewInvoke;
    /**
     * Position in this array is the operation index: the numbers 0 to 7 passed to newCall below
     * must match this order, e.g. findByNumber is entry 2.
     */
    private static final Operation[] operations;
    /**
     * Interface hash for the fallback protocol; each fallback newCall passes the same value as a
     * literal.
     */
    private static final long interfaceHash = 1693359;
    /**
     * Reflective handles resolved in the static initializer; they are read only on the
     * useNewInvoke path, so they are never used while unresolved.
     */
    private static Method createMethod;
    private static Method findAllAccountsMethod;
    private static Method findByNumberMethod;
    private static Method findByPrimaryKeyMethod;
    private static Method getEJBMetaDataMethod;
    private static Method getHomeHandleMethod;
    private static Method removeByKeyMethod;
    private static Method removeByHandleMethod;
    
    static {
        // remove(Object) and remove(Handle) get separate entries, 6 and 7, so the overloads differ
        // on the wire by index.
        operations = new Operation[] { new Operation("eb.Account create(int, java.lang.String, double"), new Operation("java.util.Enumeration findAllAccounts("), new Operation("eb.Account findByNumber(int"), new Operation("eb.Account findByPrimaryKey(java.lang.Integer"), new Operation("javax.ejb.EJBMetaData getEJBMetaData("), new Operation("javax.ejb.HomeHandle getHomeHandle("), new Operation("void remove(java.lang.Object"), new Operation("void remove(javax.ejb.Handle") };
        try {
            // The reflective invoke API is only used when the runtime provides it
            final Class cl = loadClass("java.rmi.server.RemoteRef");
            // getMethod throws NoSuchMethodException when the four-argument invoke is absent, and
            // the catch below then selects the fallback path.
            cl.getMethod("invoke", loadClass("java.rmi.Remote"), loadClass("java.lang.reflect.Method"), loadClass("[Ljava.lang.Object;"), Long.TYPE);
            // Set before the lookups below; if any of them throws NoSuchMethodException, the catch
            // resets the flag, so a half-filled set of Method fields is never used.
            JOnASAccountImpl_408171955Home_Stub.useNewInvoke = true;
            // Parameter types must match the interface signature exactly (int, String, double) or
            // getMethod fails and the stub falls back.
            JOnASAccountImpl_408171955Home_Stub.createMethod = loadClass("eb.AccountHome").getMethod("create", Integer.TYPE, loadClass("java.lang.String"), Double.TYPE);
            JOnASAccountImpl_408171955Home_Stub.findAllAccountsMethod = loadClass("eb.AccountHome").getMethod("findAllAccounts", (Class<?>[])new Class[0]);
            JOnASAccountImpl_408171955Home_Stub.findByNumberMethod = loadClass("eb.AccountHome").getMethod("findByNumber", Integer.TYPE);
            JOnASAccountImpl_408171955Home_Stub.findByPrimaryKeyMethod = loadClass("eb.AccountHome").getMethod("findByPrimaryKey", loadClass("java.lang.Integer"));
            JOnASAccountImpl_408171955Home_Stub.getEJBMetaDataMethod = loadClass("javax.ejb.EJBHome").getMethod("getEJBMetaData", (Class<?>[])new Class[0]);
            JOnASAccountImpl_408171955Home_Stub.getHomeHandleMethod = loadClass("javax.ejb.EJBHome").getMethod("getHomeHandle", (Class<?>[])new Class[0]);
            JOnASAccountImpl_408171955Home_Stub.removeByKeyMethod = loadClass("javax.ejb.EJBHome").getMethod("remove", loadClass("java.lang.Object"));
            JOnASAccountImpl_408171955Home_Stub.removeByHandleMethod = loadClass("javax.ejb.EJBHome").getMethod("remove", loadClass("javax.ejb.Handle"));
        }
        catch (NoSuchMethodException e) {
            // A missing method, whether on RemoteRef or on the home interfaces, leaves the stub on
            // the operation-table path for all calls.
            JOnASAccountImpl_408171955Home_Stub.useNewInvoke = false;
        }
    }
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so the static initializer needs no
     * handler for it and a missing class fails initialization of this stub.
     */
    private static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    public JOnASAccountImpl_408171955Home_Stub() {
    }
    
    public JOnASAccountImpl_408171955Home_Stub(final RemoteRef ref) {
        // RemoteStub keeps the reference as this.ref, which every method below calls through.
        super(ref);
    }
    
    /**
     * Both paths send the same three values in parameter order: boxed into an Object array for
     * reflective invoke, or written as int, object, double for the fallback.
     */
    public Account create(final int number, final String customer, final double balance) throws RemoteException, CreateException {
        try {
            if (JOnASAccountImpl_408171955Home_Stub.useNewInvoke) {
                // The long literal identifies this method to the remote reference and differs per
                // method; the result is only cast, not checked.
                final Object result = this.ref.invoke(this, JOnASAccountImpl_408171955Home_Stub.createMethod, new Object[] { new Integer(number), customer, new Double(balance) }, -5064844224890602805L);
                return (Account)result;
            }
            // Index 0 selects the create entry of operations.
            final RemoteCall call = this.ref.newCall(this, JOnASAccountImpl_408171955Home_Stub.operations, 0, 1693359L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(number);
                out.writeObject(customer);
                out.writeDouble(balance);
            }
            catch (IOException e) {
                // Wrapping in MarshalException, a RemoteException, lets it pass the outer catch
                // unchanged instead of becoming UnexpectedException.
                throw new MarshalException("error marshalling arguments", e);
            }
            // Sends the call and waits for the reply; exceptions raised on the server surface from
            // here.
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final Account result = (Account)in.readObject();
                // done runs only after the result is read, so a read failure leaves through the
                // UnmarshalException below without it.
                this.ref.done(call);
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
        }
        catch (RemoteException | CreateException | RuntimeException ex) {
            throw ex;
        }
        catch (Exception ex) {
            // For example, the ClassNotFoundException that readObject may throw for an unknown
            // result class ends up here.
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public Enumeration findAllAccounts() throws RemoteException, FinderException {
        try {
            if (JOnASAccountImpl_408171955Home_Stub.useNewInvoke) {
                // A no-argument method passes null instead of an empty array.
                final Object result = this.ref.invoke(this, JOnASAccountImpl_408171955Home_Stub.findAllAccountsMethod, null, 7168161347537891186L);
                return (Enumeration)result;
            }
            // Index 1 takes no arguments, yet the output stream is still obtained before invoke.
            final RemoteCall call = this.ref.newCall(this, JOnASAccountImpl_408171955Home_Stub.operations, 1, 1693359L);
            try {
                final ObjectOutput out = call.getOutputStream();
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final Enumeration result = (Enumeration)in.readObject();
                this.ref.done(call);
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
        }
        catch (RemoteException | FinderException | RuntimeException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public Account findByNumber(final int number) throws RemoteException, FinderException {
        try {
            if (JOnASAccountImpl_408171955Home_Stub.useNewInvoke) {
                // The int is boxed into an Integer for the reflective path; the fallback below
                // writes it as a raw int.
                final Object result = this.ref.invoke(this, JOnASAccountImpl_408171955Home_Stub.findByNumberMethod, new Object[] { new Integer(number) }, -5295589286273382700L);
                return (Account)result;
            }
            final RemoteCall call = this.ref.newCall(this, JOnASAccountImpl_408171955Home_Stub.operations, 2, 1693359L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeInt(number);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final Account result = (Account)in.readObject();
                this.ref.done(call);
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
        }
        catch (RemoteException | FinderException | RuntimeException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public Account findByPrimaryKey(final Integer primaryKey) throws RemoteException, FinderException {
        try {
            if (JOnASAccountImpl_408171955Home_Stub.useNewInvoke) {
                // The key is passed as it is, so a null key is sent as null on both paths.
                final Object result = this.ref.invoke(this, JOnASAccountImpl_408171955Home_Stub.findByPrimaryKeyMethod, new Object[] { primaryKey }, -3954329710818208395L);
                return (Account)result;
            }
            final RemoteCall call = this.ref.newCall(this, JOnASAccountImpl_408171955Home_Stub.operations, 3, 1693359L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(primaryKey);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final Account result = (Account)in.readObject();
                this.ref.done(call);
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
        }
        catch (RemoteException | FinderException | RuntimeException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public EJBMetaData getEJBMetaData() throws RemoteException {
        try {
            if (JOnASAccountImpl_408171955Home_Stub.useNewInvoke) {
                final Object result = this.ref.invoke(this, JOnASAccountImpl_408171955Home_Stub.getEJBMetaDataMethod, null, 6217030353865232067L);
                return (EJBMetaData)result;
            }
            // Index 4; like the other no-argument calls, only the result is read.
            final RemoteCall call = this.ref.newCall(this, JOnASAccountImpl_408171955Home_Stub.operations, 4, 1693359L);
            try {
                final ObjectOutput out = call.getOutputStream();
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final EJBMetaData result = (EJBMetaData)in.readObject();
                this.ref.done(call);
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
        }
        catch (RemoteException | RuntimeException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public HomeHandle getHomeHandle() throws RemoteException {
        try {
            if (JOnASAccountImpl_408171955Home_Stub.useNewInvoke) {
                final Object result = this.ref.invoke(this, JOnASAccountImpl_408171955Home_Stub.getHomeHandleMethod, null, -8748260460775500658L);
                return (HomeHandle)result;
            }
            final RemoteCall call = this.ref.newCall(this, JOnASAccountImpl_408171955Home_Stub.operations, 5, 1693359L);
            try {
                final ObjectOutput out = call.getOutputStream();
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                final HomeHandle result = (HomeHandle)in.readObject();
                this.ref.done(call);
                return result;
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
        }
        catch (RemoteException | RuntimeException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void remove(final Object primaryKey) throws RemoteException, RemoveException {
        try {
            if (JOnASAccountImpl_408171955Home_Stub.useNewInvoke) {
                // The return value of invoke is dropped because remove returns nothing.
                this.ref.invoke(this, JOnASAccountImpl_408171955Home_Stub.removeByKeyMethod, new Object[] { primaryKey }, 4460578865329725433L);
                return;
            }
            final RemoteCall call = this.ref.newCall(this, JOnASAccountImpl_408171955Home_Stub.operations, 6, 1693359L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(primaryKey);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                // No result is read for a void method; done still ends the call, and an
                // IOException from it is reported as an UnmarshalException.
                this.ref.done(call);
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
        }
        catch (RemoteException | RemoveException | RuntimeException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void remove(final Handle handle) throws RemoteException, RemoveException {
        try {
            if (JOnASAccountImpl_408171955Home_Stub.useNewInvoke) {
                // Uses the Method resolved for remove(Handle), so the server tells the overloads
                // apart by handle and hash as well as by index.
                this.ref.invoke(this, JOnASAccountImpl_408171955Home_Stub.removeByHandleMethod, new Object[] { handle }, 1121126102706750000L);
                return;
            }
            final RemoteCall call = this.ref.newCall(this, JOnASAccountImpl_408171955Home_Stub.operations, 7, 1693359L);
            try {
                final ObjectOutput out = call.getOutputStream();
                out.writeObject(handle);
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                this.ref.done(call);
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
        }
        catch (RemoteException | RemoveException | RuntimeException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
}
