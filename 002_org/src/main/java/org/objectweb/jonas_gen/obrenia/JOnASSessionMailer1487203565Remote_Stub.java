/*
 * Client-side RMI stub for a remote session mailer bean: each method forwards its call over the
 * inherited RemoteRef and returns the server's answer. The static initializer fills the Operation
 * table and probes RemoteRef for the four-argument invoke. When that probe and every Method lookup
 * succeed, useNewInvoke is true and each method makes a single reflective invoke with a per-method
 * hash. Otherwise each method follows the older sequence: newCall with its index in operations and
 * the interface hash, then argument marshalling, invoke, reading the result, and done. Failures
 * are either rethrown as they are, reported as marshalling or unmarshalling errors, or wrapped in
 * UnexpectedException.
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

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import obrenia.SessionMailer;

/**
 * Implements both the business interface and EJBObject, so one stub carries the five container
 * methods as well as send and setMessage.
 */
public final class JOnASSessionMailer1487203565Remote_Stub extends RemoteStub implements SessionMailer, Remote, EJBObject {
    private static final long serialVersionUID = 2L;
    /**
     * The same value is passed as a literal hash to every newCall on the legacy path; it covers
     * the interface as a whole, while the long passed to the four-argument invoke differs per
     * method.
     */
    private static final long interfaceHash = 12644844L;
    /**
     * The index in this array is the operation number each legacy call passes to newCall: 0 is
     * getEJBHome and 6 is setMessage, in the order the static block fills them.
     */
    private static final Operation[] operations = new Operation[7];
    /**
     * False by default and set back to false by any NoSuchMethodException in the static block, so
     * the legacy protocol is used unless the probe and all seven Method lookups succeed.
     */
    private static boolean useNewInvoke;
    /**
     * These Method objects are handed to RemoteRef.invoke on the new path; they may be left null
     * when useNewInvoke is false, which is why every method checks the flag before touching them.
     */
    private static Method getEJBHomeMethod;
    private static Method getHandleMethod;
    private static Method getPrimaryKeyMethod;
    private static Method isIdenticalMethod;
    private static Method removeMethod;
    private static Method sendMethod;
    private static Method setMessageMethod;
    
    static {
        JOnASSessionMailer1487203565Remote_Stub.operations[0] = new Operation("javax.ejb.EJBHome getEJBHome(");
        JOnASSessionMailer1487203565Remote_Stub.operations[1] = new Operation("javax.ejb.Handle getHandle(");
        JOnASSessionMailer1487203565Remote_Stub.operations[2] = new Operation("java.lang.Object getPrimaryKey(");
        JOnASSessionMailer1487203565Remote_Stub.operations[3] = new Operation("boolean isIdentical(javax.ejb.EJBObject");
        JOnASSessionMailer1487203565Remote_Stub.operations[4] = new Operation("void remove(");
        JOnASSessionMailer1487203565Remote_Stub.operations[5] = new Operation("void send(");
        JOnASSessionMailer1487203565Remote_Stub.operations[6] = new Operation("void setMessage(java.lang.String, java.lang.String, java.lang.String");
        try {
            // The probe works through getMethod, which throws NoSuchMethodException when RemoteRef
            // lacks invoke(Remote, Method, Object[], long); that jumps to the catch and selects
            // the legacy protocol. The returned Method itself is discarded.
            final Class refClass = loadClass("java.rmi.server.RemoteRef");
            final Class[] params = new Class[4];
            params[0] = loadClass("java.rmi.Remote");
            params[1] = loadClass("java.lang.reflect.Method");
            // This is the JVM descriptor name for Object[], which Class.forName accepts for array
            // types.
            params[2] = loadClass("[Ljava.lang.Object;");
            params[3] = Long.TYPE;
            refClass.getMethod("invoke", params);
            JOnASSessionMailer1487203565Remote_Stub.useNewInvoke = true;
            final Class baseClass = loadClass("javax.ejb.EJBObject");
            JOnASSessionMailer1487203565Remote_Stub.getEJBHomeMethod = baseClass.getMethod("getEJBHome", (Class[])new Class[0]);
            JOnASSessionMailer1487203565Remote_Stub.getHandleMethod = baseClass.getMethod("getHandle", (Class[])new Class[0]);
            JOnASSessionMailer1487203565Remote_Stub.getPrimaryKeyMethod = baseClass.getMethod("getPrimaryKey", (Class[])new Class[0]);
            final Class[] params2 = new Class[1];
            params2[0] = loadClass("javax.ejb.EJBObject");
            JOnASSessionMailer1487203565Remote_Stub.isIdenticalMethod = baseClass.getMethod("isIdentical", params2);
            JOnASSessionMailer1487203565Remote_Stub.removeMethod = baseClass.getMethod("remove", (Class[])new Class[0]);
            // send and setMessage are looked up on obrenia.SessionMailer, while the other five are
            // looked up on javax.ejb.EJBObject.
            final Class remoteClass = loadClass("obrenia.SessionMailer");
            JOnASSessionMailer1487203565Remote_Stub.sendMethod = remoteClass.getMethod("send", (Class[])new Class[0]);
            final Class[] params3 = new Class[3];
            params3[0] = loadClass("java.lang.String");
            params3[1] = loadClass("java.lang.String");
            params3[2] = loadClass("java.lang.String");
            JOnASSessionMailer1487203565Remote_Stub.setMessageMethod = remoteClass.getMethod("setMessage", params3);
        }
        catch (NoSuchMethodException ex) {
            JOnASSessionMailer1487203565Remote_Stub.useNewInvoke = false;
        }
    }
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can escape the
     * static initializer, which may not throw checked exceptions; a missing class then makes
     * loading of the stub class itself fail.
     */
    private static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    /**
     * Leaves the inherited ref unset; a remote method called before a reference is supplied would
     * dereference a null super.ref.
     */
    public JOnASSessionMailer1487203565Remote_Stub() {
    }
    
    public JOnASSessionMailer1487203565Remote_Stub(final RemoteRef reference) {
        super(reference);
    }
    
    public EJBHome getEJBHome() throws RemoteException {
        try {
            if (JOnASSessionMailer1487203565Remote_Stub.useNewInvoke) {
                // New path: one reflective call with no argument array, where the long is this
                // method's own hash and not the interface hash used below.
                final Object result = super.ref.invoke((Remote)this, JOnASSessionMailer1487203565Remote_Stub.getEJBHomeMethod, (Object[])null, 3163754803894080547L);
                return (EJBHome)result;
            }
            // First legacy step: open a call for operation 0 of this interface.
            final RemoteCall call = super.ref.newCall(this, JOnASSessionMailer1487203565Remote_Stub.operations, 0, 12644844L);
            try {
                // There are no arguments to marshal, so the stream is fetched and nothing is
                // written to it.
                final ObjectOutput objectOutput = call.getOutputStream();
            }
            catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            // Sends the request and waits for the reply; a failure on the server side surfaces
            // here as an exception, which falls to the outer catches.
            super.ref.invoke(call);
            ObjectInput objectInput;
            try {
                objectInput = call.getInputStream();
                // readObject can also throw ClassNotFoundException, which the inner catch does not
                // take; it reaches the last outer catch and becomes an UnexpectedException. done
                // releases the call only after the value has been read.
                final Object returnValue = objectInput.readObject();
                super.ref.done(call);
                return (EJBHome)returnValue;
            }
            catch (IOException ex4) {
                throw new UnmarshalException("error unmarshalling return", ex4);
            }
        }
        catch (RuntimeException ex2) {
            throw ex2;
        }
        catch (RemoteException ex3) {
            throw ex3;
        }
        catch (Exception ex5) {
            throw new UnexpectedException("undeclared checked exception", ex5);
        }
    }
    
    public Handle getHandle() throws RemoteException {
        try {
            if (JOnASSessionMailer1487203565Remote_Stub.useNewInvoke) {
                final Object result = super.ref.invoke((Remote)this, JOnASSessionMailer1487203565Remote_Stub.getHandleMethod, (Object[])null, -1299374689989208114L);
                return (Handle)result;
            }
            final RemoteCall call = super.ref.newCall(this, JOnASSessionMailer1487203565Remote_Stub.operations, 1, 12644844L);
            try {
                final ObjectOutput objectOutput = call.getOutputStream();
            }
            catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            super.ref.invoke(call);
            ObjectInput objectInput;
            try {
                objectInput = call.getInputStream();
                final Object returnValue = objectInput.readObject();
                super.ref.done(call);
                return (Handle)returnValue;
            }
            catch (IOException ex4) {
                throw new UnmarshalException("error unmarshalling return", ex4);
            }
        }
        catch (RuntimeException ex2) {
            throw ex2;
        }
        catch (RemoteException ex3) {
            throw ex3;
        }
        catch (Exception ex5) {
            throw new UnexpectedException("undeclared checked exception", ex5);
        }
    }
    
    public Object getPrimaryKey() throws RemoteException {
        try {
            if (JOnASSessionMailer1487203565Remote_Stub.useNewInvoke) {
                final Object result = super.ref.invoke((Remote)this, JOnASSessionMailer1487203565Remote_Stub.getPrimaryKeyMethod, (Object[])null, 4840115071604865751L);
                return result;
            }
            final RemoteCall call = super.ref.newCall(this, JOnASSessionMailer1487203565Remote_Stub.operations, 2, 12644844L);
            try {
                final ObjectOutput objectOutput = call.getOutputStream();
            }
            catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            super.ref.invoke(call);
            ObjectInput objectInput;
            try {
                objectInput = call.getInputStream();
                final Object returnValue = objectInput.readObject();
                super.ref.done(call);
                return returnValue;
            }
            catch (IOException | ClassNotFoundException ex3) {
                throw new UnmarshalException("error unmarshalling return", (Exception)ex3);
            }
        }
        catch (RuntimeException ex2) {
            throw ex2;
        }
        catch (RemoteException ex4) {
            throw ex4;
        }
        catch (Exception ex5) {
            throw new UnexpectedException("undeclared checked exception", ex5);
        }
    }
    
    public boolean isIdentical(final EJBObject obj) throws RemoteException {
        try {
            if (JOnASSessionMailer1487203565Remote_Stub.useNewInvoke) {
                final Object result = super.ref.invoke((Remote)this, JOnASSessionMailer1487203565Remote_Stub.isIdenticalMethod, new Object[] { obj }, -5909123752501984271L);
                // The new path returns the primitive result boxed, and the cast unboxes it.
                return (boolean)result;
            }
            final RemoteCall call = super.ref.newCall(this, JOnASSessionMailer1487203565Remote_Stub.operations, 3, 12644844L);
            try {
                final ObjectOutput objectOutput = call.getOutputStream();
                // The argument goes out as an object, but the reply is read as a raw boolean
                // rather than as an object.
                objectOutput.writeObject(obj);
            }
            catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            super.ref.invoke(call);
            ObjectInput objectInput;
            try {
                objectInput = call.getInputStream();
                final boolean returnValue = objectInput.readBoolean();
                super.ref.done(call);
                return returnValue;
            }
            catch (IOException ex2) {
                throw new UnmarshalException("error unmarshalling return", ex2);
            }
        }
        catch (RuntimeException ex3) {
            throw ex3;
        }
        catch (RemoteException ex5) {
            throw ex5;
        }
        catch (Exception ex6) {
            throw new UnexpectedException("undeclared checked exception", ex6);
        }
    }
    
    public void remove() throws RemoteException, RemoveException {
        try {
            if (JOnASSessionMailer1487203565Remote_Stub.useNewInvoke) {
                // invoke returns nothing useful for a void method, so its result is ignored.
                super.ref.invoke((Remote)this, JOnASSessionMailer1487203565Remote_Stub.removeMethod, (Object[])null, -5013858639939630501L);
                return;
            }
            final RemoteCall call = super.ref.newCall(this, JOnASSessionMailer1487203565Remote_Stub.operations, 4, 12644844L);
            try {
                final ObjectOutput objectOutput = call.getOutputStream();
            }
            catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            super.ref.invoke(call);
            // There is no return value to read, so done alone finishes the call; RemoteException
            // is an IOException, so a failure reported by done is rethrown as UnmarshalException.
            try {
                super.ref.done(call);
            }
            catch (IOException ex5) {
                throw new UnmarshalException("error unmarshalling return", ex5);
            }
        }
        catch (RuntimeException ex2) {
            throw ex2;
        }
        catch (RemoteException ex3) {
            throw ex3;
        }
        catch (RemoveException ex4) {
            throw ex4;
        }
        catch (Exception ex6) {
            throw new UnexpectedException("undeclared checked exception", ex6);
        }
    }
    
    public void send() throws Exception {
        try {
            if (JOnASSessionMailer1487203565Remote_Stub.useNewInvoke) {
                super.ref.invoke((Remote)this, JOnASSessionMailer1487203565Remote_Stub.sendMethod, (Object[])null, -2836014267521044871L);
                return;
            }
            final RemoteCall call = super.ref.newCall(this, JOnASSessionMailer1487203565Remote_Stub.operations, 5, 12644844L);
            try {
                final ObjectOutput objectOutput = call.getOutputStream();
            }
            catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            super.ref.invoke(call);
            try {
                super.ref.done(call);
            }
            catch (IOException ex5) {
                throw new UnmarshalException("error unmarshalling return", ex5);
            }
        }
        catch (Exception ex6) {
            throw ex6;
        }
    }
    
    public void setMessage(final String to, final String subject, final String body) throws Exception {
        try {
            if (JOnASSessionMailer1487203565Remote_Stub.useNewInvoke) {
                // The arguments travel in declaration order as one Object array.
                super.ref.invoke((Remote)this, JOnASSessionMailer1487203565Remote_Stub.setMessageMethod, new Object[] { to, subject, body }, 5721403746655533896L);
                return;
            }
            final RemoteCall call = super.ref.newCall(this, JOnASSessionMailer1487203565Remote_Stub.operations, 6, 12644844L);
            try {
                final ObjectOutput objectOutput = call.getOutputStream();
                // The stream carries no names, so the order to, subject, body is what identifies
                // each argument.
                objectOutput.writeObject(to);
                objectOutput.writeObject(subject);
                objectOutput.writeObject(body);
            }
            catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            super.ref.invoke(call);
            try {
                super.ref.done(call);
            }
            catch (IOException ex5) {
                throw new UnmarshalException("error unmarshalling return", ex5);
            }
        }
        catch (Exception ex6) {
            throw ex6;
        }
    }
}
