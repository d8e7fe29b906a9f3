/*
 * Client-side RMI proxy for the stock home interface. Each of its seven methods (create, the two
 * finders and the four inherited home operations) forwards the call through the RemoteRef held by
 * RemoteStub and returns the unmarshalled result. The static initializer chooses one call path for
 * all instances by setting useNewInvoke. One path is the reflective RemoteRef.invoke with a cached
 * Method and a per-method hash. The other is the older newCall, invoke and done sequence,
 * addressed by an index into the operations array plus interfaceHash. Each method rethrows its
 * declared exceptions and RuntimeException unchanged and wraps any other checked exception in
 * UnexpectedException.
 */
package org.objectweb.jonas_gen.seltavex;

import java.io.IOException;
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

import seltavex.Stock;
import seltavex.StockHome;

public final class JOnASStock_705992851Home_Stub
extends RemoteStub
implements StockHome, Remote, EJBHome {
    private static final long serialVersionUID = 2;
    /**
     * Passed to newCall on the older path only; the reflective path passes a per-method hash
     * instead.
     */
    private static final long interfaceHash = 25613444;
    /**
     * Set only by the static initializer and read by every method to choose the call path; it is
     * reset to false if any of the Method lookups after it fails.
     */
    private static boolean useNewInvoke;
    /**
     * Descriptors for the older path; each method passes its own fixed index, from create at 0 to
     * remove(Handle) at 6, so reordering this array changes which operation each method names.
     */
    private static final Operation[] operations;
    /**
     * Cached reflective handles read only when useNewInvoke is true; they may stay null on the
     * older path, which never reads them.
     */
    private static Method createMethod;
    private static Method findAllStocksMethod;
    private static Method findByPrimaryKeyMethod;
    private static Method getEJBMetaDataMethod;
    private static Method getHomeHandleMethod;
    private static Method removeObjectMethod;
    private static Method removeHandleMethod;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class escapes the
     * static initializer as an Error rather than reaching its NoSuchMethodException handler.
     */
    private static Class classForName(String string) {
        try {
            return Class.forName(string);
        }
        catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    public JOnASStock_705992851Home_Stub() {
    }

    /**
     * Binds the stub to the remote reference that every method calls through.
     */
    public JOnASStock_705992851Home_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * On the reflective path the int travels boxed as an Integer in args; on the older path it is
     * written raw after the string, e.g. create(s, 5) opens operation 0, writes s with
     * writeObject, then 5 with writeInt.
     */
    public Stock create(String string, int n)
    throws CreateException,
           RemoteException {
        try {
            // Both branches reach the same remote method; only the wire protocol differs.
            if (useNewInvoke) {
                RemoteRef remoteRef = this.ref;
                Method method = createMethod;
                Object[] args = new Object[2];
                args[0] = string;
                args[1] = new Integer(n);
                return (Stock)remoteRef.invoke(this, method, args, -3541702650145683713L);
            }
            // Arguments must be written in the same order and with the same write methods that the
            // receiving side uses to read them.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 0, interfaceHash);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                objectOutput.writeInt(n);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            // Sends the call and waits; the result is read only after this returns, and done
            // releases the call once the value has been read.
            this.ref.invoke(remoteCall);
            try {
                Stock stock = (Stock)remoteCall.getInputStream().readObject();
                this.ref.done(remoteCall);
                return stock;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
        }
        catch (CreateException | RemoteException | RuntimeException throwable) {
            throw throwable;
        }
        catch (Exception exception) {
            // Catches any other checked exception, such as ClassNotFoundException from readObject,
            // which the interface does not declare and which is therefore wrapped.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Takes no arguments, so on the older path the output stream is obtained but nothing is
     * written to it.
     */
    public Enumeration findAllStocks()
    throws RemoteException,
           FinderException {
        try {
            if (useNewInvoke) {
                return (Enumeration)this.ref.invoke(this, findAllStocksMethod, null, 7482958856490970292L);
            }
            RemoteCall remoteCall = this.ref.newCall(this, operations, 1, interfaceHash);
            try {
                // No arguments to write; an IOException while obtaining the stream still counts as
                // a marshalling failure.
                remoteCall.getOutputStream();
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                Enumeration enumeration = (Enumeration)remoteCall.getInputStream().readObject();
                this.ref.done(remoteCall);
                return enumeration;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
        }
        catch (RemoteException | FinderException | RuntimeException throwable) {
            throw throwable;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The String key is the single argument on both paths, sent at operation index 2 on the older
     * one.
     */
    public Stock findByPrimaryKey(String string)
    throws FinderException,
           RemoteException {
        try {
            if (useNewInvoke) {
                RemoteRef remoteRef = this.ref;
                Method method = findByPrimaryKeyMethod;
                Object[] args = new Object[1];
                args[0] = string;
                return (Stock)remoteRef.invoke(this, method, args, -6233945390570019109L);
            }
            RemoteCall remoteCall = this.ref.newCall(this, operations, 2, interfaceHash);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                Stock stock = (Stock)remoteCall.getInputStream().readObject();
                this.ref.done(remoteCall);
                return stock;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
        }
        catch (FinderException | RemoteException | RuntimeException throwable) {
            throw throwable;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public EJBMetaData getEJBMetaData()
    throws RemoteException {
        try {
            if (useNewInvoke) {
                return (EJBMetaData)this.ref.invoke(this, getEJBMetaDataMethod, null, 6217030353865232067L);
            }
            RemoteCall remoteCall = this.ref.newCall(this, operations, 3, interfaceHash);
            try {
                remoteCall.getOutputStream();
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                EJBMetaData eJBMetaData = (EJBMetaData)remoteCall.getInputStream().readObject();
                this.ref.done(remoteCall);
                return eJBMetaData;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
        }
        catch (RemoteException | RuntimeException throwable) {
            throw throwable;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same shape as getEJBMetaData but with operation index 4; a result of another type fails the
     * HomeHandle cast with ClassCastException, which passes through as a RuntimeException.
     */
    public HomeHandle getHomeHandle()
    throws RemoteException {
        try {
            if (useNewInvoke) {
                return (HomeHandle)this.ref.invoke(this, getHomeHandleMethod, null, -8748260460775500658L);
            }
            RemoteCall remoteCall = this.ref.newCall(this, operations, 4, interfaceHash);
            try {
                remoteCall.getOutputStream();
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                HomeHandle homeHandle = (HomeHandle)remoteCall.getInputStream().readObject();
                this.ref.done(remoteCall);
                return homeHandle;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
        }
        catch (RemoteException | RuntimeException throwable) {
            throw throwable;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * There is no return value, so after invoke the older path only calls done, and the reflective
     * path discards invoke's result.
     */
    public void remove(Object object)
    throws RemoteException,
           RemoveException {
        try {
            if (useNewInvoke) {
                RemoteRef remoteRef = this.ref;
                Method method = removeObjectMethod;
                Object[] args = new Object[1];
                args[0] = object;
                remoteRef.invoke(this, method, args, 4460578865329725433L);
                return;
            }
            RemoteCall remoteCall = this.ref.newCall(this, operations, 5, interfaceHash);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(object);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                this.ref.done(remoteCall);
                return;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
        }
        catch (RemoteException | RemoveException | RuntimeException throwable) {
            throw throwable;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Shares the name remove with the Object overload; its own index 6 and its own cached Method
     * keep the two calls apart.
     */
    public void remove(Handle handle)
    throws RemoteException,
           RemoveException {
        try {
            if (useNewInvoke) {
                RemoteRef remoteRef = this.ref;
                Method method = removeHandleMethod;
                Object[] args = new Object[1];
                args[0] = handle;
                remoteRef.invoke(this, method, args, 1121126102706750000L);
                return;
            }
            RemoteCall remoteCall = this.ref.newCall(this, operations, 6, interfaceHash);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(handle);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                this.ref.done(remoteCall);
                return;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
        }
        catch (RemoteException | RemoveException | RuntimeException throwable) {
            throw throwable;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    static {
        // Built before the try, so the older path has its descriptors whichever path is chosen
        // below.
        operations = new Operation[]{new Operation("seltavex.Stock create(java.lang.String, int"), new Operation("java.util.Enumeration findAllStocks("), new Operation("seltavex.Stock findByPrimaryKey(java.lang.String"), new Operation("javax.ejb.EJBMetaData getEJBMetaData("), new Operation("javax.ejb.HomeHandle getHomeHandle("), new Operation("void remove(java.lang.Object"), new Operation("void remove(javax.ejb.Handle")};
        try {
            // Use the reflective RemoteRef.invoke when it is available, the older call protocol otherwise
            classForName("java.rmi.server.RemoteRef").getMethod("invoke", new Class[]{classForName("java.rmi.Remote"), classForName("java.lang.reflect.Method"), classForName("[Ljava.lang.Object;"), Long.TYPE});
            // Set before the bean method lookups, so if any of them throws NoSuchMethodException
            // the catch resets the flag and every call falls back to the older path.
            useNewInvoke = true;
            createMethod = classForName("seltavex.StockHome").getMethod("create", new Class[]{classForName("java.lang.String"), Integer.TYPE});
            findAllStocksMethod = classForName("seltavex.StockHome").getMethod("findAllStocks");
            findByPrimaryKeyMethod = classForName("seltavex.StockHome").getMethod("findByPrimaryKey", new Class[]{classForName("java.lang.String")});
            // The last four lookups go through EJBHome, the interface that declares those methods.
            getEJBMetaDataMethod = classForName("javax.ejb.EJBHome").getMethod("getEJBMetaData");
            getHomeHandleMethod = classForName("javax.ejb.EJBHome").getMethod("getHomeHandle");
            removeObjectMethod = classForName("javax.ejb.EJBHome").getMethod("remove", new Class[]{classForName("java.lang.Object")});
            removeHandleMethod = classForName("javax.ejb.EJBHome").getMethod("remove", new Class[]{classForName("javax.ejb.Handle")});
        }
        catch (NoSuchMethodException noSuchMethodException) {
            useNewInvoke = false;
        }
    }
}
