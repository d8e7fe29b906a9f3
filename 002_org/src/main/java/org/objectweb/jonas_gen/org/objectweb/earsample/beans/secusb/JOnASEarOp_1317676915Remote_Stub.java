/*
 * Client-side RMI proxy for a remote bean that offers the Op operations buy and read plus the
 * standard EJBObject methods. Each public method forwards its call through the inherited RemoteRef
 * ref along one of two paths, chosen once by the static initializer. When useNewInvoke is true it
 * passes a reflective Method, the boxed arguments and a per-method long hash to ref.invoke.
 * Otherwise it opens a RemoteCall by index into operations with interfaceHash, writes the
 * arguments, invokes, reads any result and calls ref.done. On both paths RemoteException and
 * RuntimeException pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package org.objectweb.jonas_gen.org.objectweb.earsample.beans.secusb;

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

import org.objectweb.earsample.beans.secusb.Op;

public final class JOnASEarOp_1317676915Remote_Stub extends RemoteStub implements Op, Remote, EJBObject {

    private static final long serialVersionUID = 2;
    /**
     * Sent with every stream-path newCall together with an operation index; the reflective path
     * does not use it.
     */
    private static final long interfaceHash = 0x1b0bdc8L;
    /**
     * Indexed by position: each method's stream path passes a fixed index (buy 0 through remove
     * 6), so the order filled in the static initializer must match those indices.
     */
    private static final Operation operations[] = new Operation[7];
    /**
     * Method objects used only on the reflective path; they may be left null when the static
     * initializer settles on the stream path.
     */
    private static Method methodBuy;
    private static Method methodGetEJBHome;
    private static Method methodGetHandle;
    private static Method methodGetPrimaryKey;
    private static Method methodIsIdentical;
    private static Method methodRead;
    private static Method methodRemove;
    /**
     * Set once in the static initializer; it ends up true only when RemoteRef offers the
     * four-argument invoke and every Method lookup succeeded.
     */
    private static boolean useNewInvoke;

    /**
     * Resolves a class by name for the static initializer and turns a missing class into
     * NoClassDefFoundError, so the failure surfaces as an Error during class initialization rather
     * than as a checked exception.
     */
    private static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Leaves the inherited ref unset until a reference is supplied to the stub.
     */
    public JOnASEarOp_1317676915Remote_Stub() {
    }

    /**
     * Binds the stub to the given remote reference, which every method uses for its call.
     */
    public JOnASEarOp_1317676915Remote_Stub(RemoteRef ref) {
        super(ref);
    }
    /**
     * Sends the int argument and reads no result: the reflective path boxes it into an Integer,
     * and the stream path writes it raw with writeInt.
     */
    public void buy(int i)
        throws RemoteException {
        try {
            if(useNewInvoke) {
                // The long constant identifies this method on the reflective path; each method
                // passes its own constant.
                ref.invoke(this, methodBuy, new Object[] { new Integer(i) }, 3914631774102765454L);
                return;
            }
            // Index 0 selects the buy entry in operations.
            RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
            try {
                ObjectOutput ostream = call.getOutputStream();
                ostream.writeInt(i);
            }catch(IOException ioe)
            {
                // Failures while writing arguments are reported as MarshalException, which keeps
                // them apart from failures while reading the reply.
                throw new MarshalException("error marshalling arguments", ioe);
            }
            ref.invoke(call);
            try {
                // done ends the call after the reply has been handled; an I/O error here becomes
                // UnmarshalException.
                ref.done(call);
            }catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling return", e);
            }
        }
        catch(RemoteException remoteexception)
        {
            // Already a declared type, so it is rethrown as is instead of being wrapped by the
            // generic catch below.
            throw remoteexception;
        }
        catch(RuntimeException _ex)
        {
            throw _ex;
        }
        catch(Exception _ex)
        {
            // A checked exception outside the throws clause cannot escape, so it is wrapped here.
            throw new UnexpectedException("undeclared checked exception", _ex);
        }
    }

    public EJBHome getEJBHome()
        throws RemoteException {
        try {
            // On the reflective path the returned Object is cast straight to EJBHome.
            if(useNewInvoke)
                return (EJBHome)ref.invoke(this, methodGetEJBHome, null, 3163754803894080547L);
            RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
            try {
                // Nothing is written, but the stream is still obtained, so an I/O failure at this
                // step is reported as MarshalException, as in the methods that take arguments.
                call.getOutputStream();
            }catch(IOException ioe)
            {
                throw new MarshalException("error marshalling arguments", ioe);
            }
            ref.invoke(call);
            EJBHome ejbhome;
            try {
                ObjectInput istream = call.getInputStream();
                // The result must be read before ref.done ends the call. A ClassNotFoundException
                // from readObject is not caught here; it reaches the outer Exception handler and
                // becomes UnexpectedException.
                ejbhome = (EJBHome)istream.readObject();
                ref.done(call);
            }catch(IOException ioe)
            {
                throw new UnmarshalException("error unmarshalling return", ioe);
            }
            return ejbhome;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(RuntimeException _ex)
        {
            throw _ex;
        }
        catch(Exception _ex)
        {
            throw new UnexpectedException("undeclared checked exception", _ex);
        }
    }

    public Handle getHandle()
        throws RemoteException {
        try {
            if(useNewInvoke)
                return (Handle)ref.invoke(this, methodGetHandle, null, -1299374689989208114L);
            // Index 2 selects the getHandle entry.
            RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
            try {
                call.getOutputStream();
            }catch(IOException ioe)
            {
                throw new MarshalException("error marshalling arguments", ioe);
            }
            ref.invoke(call);
            Handle handle;
            try {
                ObjectInput istream = call.getInputStream();
                handle = (Handle)istream.readObject();
                ref.done(call);
            }catch(IOException ioe)
            {
                throw new UnmarshalException("error unmarshalling return", ioe);
            }
            return handle;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(RuntimeException _ex)
        {
            throw _ex;
        }
        catch(Exception _ex)
        {
            throw new UnexpectedException("undeclared checked exception", _ex);
        }
    }

    public Object getPrimaryKey()
        throws RemoteException {
        try {
            if(useNewInvoke)
                return (Object)ref.invoke(this, methodGetPrimaryKey, null, 4840115071604865751L);
            RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
            try {
                call.getOutputStream();
            }catch(IOException ioe)
            {
                throw new MarshalException("error marshalling arguments", ioe);
            }
            ref.invoke(call);
            Object obj;
            try {
                ObjectInput istream = call.getInputStream();
                obj = (Object)istream.readObject();
                ref.done(call);
            }catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling return", e);
            }catch(IOException ioe)
            {
                throw new UnmarshalException("error unmarshalling return", ioe);
            }
            return obj;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(RuntimeException _ex)
        {
            throw _ex;
        }
        catch(Exception _ex)
        {
            throw new UnexpectedException("undeclared checked exception", _ex);
        }
    }

    public boolean isIdentical(EJBObject ejbobject)
        throws RemoteException {
        try {
            if(useNewInvoke)
                return ((Boolean)ref.invoke(this, methodIsIdentical, new Object[] { ejbobject }, -5909123752501984271L)).booleanValue();
            RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
            try {
                ObjectOutput ostream = call.getOutputStream();
                // The argument goes out through writeObject, and the reply is a raw boolean read
                // with readBoolean.
                ostream.writeObject(ejbobject);
            }catch(IOException ioe)
            {
                throw new MarshalException("error marshalling arguments", ioe);
            }
            ref.invoke(call);
            boolean flag;
            try {
                ObjectInput istream = call.getInputStream();
                flag = istream.readBoolean();
                ref.done(call);
            }catch(IOException ioe)
            {
                throw new UnmarshalException("error unmarshalling return", ioe);
            }
            return flag;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(RuntimeException _ex)
        {
            throw _ex;
        }
        catch(Exception _ex)
        {
            throw new UnexpectedException("undeclared checked exception", _ex);
        }
    }

    public int read()
        throws RemoteException {
        try {
            if(useNewInvoke)
                return ((Integer)ref.invoke(this, methodRead, null, 7185478378342678703L)).intValue();
            RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
            try {
                call.getOutputStream();
            }catch(IOException ioe)
            {
                throw new MarshalException("error marshalling arguments", ioe);
            }
            ref.invoke(call);
            int i;
            try {
                ObjectInput istream = call.getInputStream();
                i = istream.readInt();
                ref.done(call);
            }catch(IOException ioe)
            {
                throw new UnmarshalException("error unmarshalling return", ioe);
            }
            return i;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(RuntimeException _ex)
        {
            throw _ex;
        }
        catch(Exception _ex)
        {
            throw new UnexpectedException("undeclared checked exception", _ex);
        }
    }

    /**
     * Besides RemoteException the call can raise RemoveException, which has its own catch so that
     * it is not wrapped as unexpected.
     */
    public void remove()
        throws RemoteException, RemoveException {
        try {
            if(useNewInvoke) {
                ref.invoke(this, methodRemove, null, -5013858639939630501L);
                return;
            }
            RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
            try {
                call.getOutputStream();
            }catch(IOException ioe)
            {
                throw new MarshalException("error marshalling arguments", ioe);
            }
            ref.invoke(call);
            try {
                ref.done(call);
            }catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling return", e);
            }
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(RemoveException removeexception)
        {
            throw removeexception;
        }
        catch(RuntimeException _ex)
        {
            throw _ex;
        }
        catch(Exception _ex)
        {
            throw new UnexpectedException("undeclared checked exception", _ex);
        }
    }

    /**
     * Runs once at class load. operations is filled first, so the stream path always has its
     * table. A probe for RemoteRef.invoke(Remote, Method, Object[], long) then decides the path:
     * if the method exists, useNewInvoke is set and the Method objects are looked up; if the probe
     * or any later getMethod throws NoSuchMethodException, useNewInvoke goes back to false and
     * calls use operations and interfaceHash.
     */
    static 
    {
        // Each Operation string holds the return type, the name and the parameter types; its
        // position must equal the index the matching method passes to newCall.
        operations[0] = new Operation("void buy(int");
        operations[1] = new Operation("javax.ejb.EJBHome getEJBHome(");
        operations[2] = new Operation("javax.ejb.Handle getHandle(");
        operations[3] = new Operation("java.lang.Object getPrimaryKey(");
        operations[4] = new Operation("boolean isIdentical(javax.ejb.EJBObject");
        operations[5] = new Operation("int read(");
        operations[6] = new Operation("void remove(");
        try {
            // The probe only checks that the method exists; its result is discarded.
            loadClass("java.rmi.server.RemoteRef").getMethod("invoke", new Class[] { loadClass("java.rmi.Remote"), loadClass("java.lang.reflect.Method"), loadClass("[Ljava.lang.Object;"), Long.TYPE });
            useNewInvoke = true;
            // The bean's own methods are looked up on Op, the inherited ones on EJBObject.
            methodBuy = loadClass("org.objectweb.earsample.beans.secusb.Op").getMethod("buy",
                new Class[] { Integer.TYPE });
            methodGetEJBHome = loadClass("javax.ejb.EJBObject").getMethod("getEJBHome", new Class[0]);
            methodGetHandle = loadClass("javax.ejb.EJBObject").getMethod("getHandle", new Class[0]);
            methodGetPrimaryKey = loadClass("javax.ejb.EJBObject").getMethod("getPrimaryKey", new Class[0]);
            methodIsIdentical = loadClass("javax.ejb.EJBObject").getMethod("isIdentical",
                new Class[] { loadClass("javax.ejb.EJBObject") });
            methodRead = loadClass("org.objectweb.earsample.beans.secusb.Op").getMethod("read", new Class[0]);
            methodRemove = loadClass("javax.ejb.EJBObject").getMethod("remove", new Class[0]);
        }catch(NoSuchMethodException e)
        {
            useNewInvoke = false;
        }
    }
}
