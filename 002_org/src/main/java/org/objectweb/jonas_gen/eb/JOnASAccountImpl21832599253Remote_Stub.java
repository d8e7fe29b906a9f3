/*
 * Gives a client a local Account and EJBObject whose every method forwards the call over RMI to
 * the remote object served by the matching skeleton. Each method first checks a static flag set
 * when the class loads. If the runtime's RemoteRef offers invoke taking a Method and a per-method
 * hash, the call goes through that single call with boxed arguments. Otherwise the method opens a
 * RemoteCall with its operation index and the interface hash, writes the arguments, invokes, reads
 * the result and calls done. The indexes, signature table and hashes must match those in the
 * skeleton, and every method sorts errors the same way: runtime and remote exceptions pass
 * through, while other checked ones become UnexpectedException.
 */
package org.objectweb.jonas_gen.eb;

import eb.Account;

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

public final class JOnASAccountImpl21832599253Remote_Stub extends RemoteStub implements Account, Remote, EJBObject {
    /**
     * Set once by the static initializer. It stays true only if RemoteRef has the four-argument
     * invoke and every Method lookup succeeds.
     */
    private static boolean useNewInvoke;
    /**
     * Must equal the skeleton's interfaceHash, which the skeleton checks whenever a call arrives
     * with a nonnegative operation number.
     */
    private static final long interfaceHash = 7789321L;
    private static final long serialVersionUID = 2L;
    /**
     * Holds the same ten signatures, in the same order, as the skeleton's table; the index each
     * method passes to newCall selects an entry.
     */
    private static final Operation[] operations;
    /**
     * Filled only on the reflective path. Each Method is looked up on eb.Account or on
     * javax.ejb.EJBObject, whichever interface the static initializer names for it.
     */
    private static Method getBalanceMethod;
    private static Method getCustomerMethod;
    private static Method getEJBHomeMethod;
    private static Method getHandleMethod;
    private static Method getNumberMethod;
    private static Method getPrimaryKeyMethod;
    private static Method isIdenticalMethod;
    private static Method removeMethod;
    private static Method setBalanceMethod;
    private static Method setCustomerMethod;

    /**
     * Turns a checked ClassNotFoundException into an unchecked NoClassDefFoundError. A missing
     * class during static setup therefore fails class initialization instead of being caught by
     * the NoSuchMethodException handler.
     */
    private static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    /**
     * Passes no RemoteRef to the superclass, yet every remote method calls through ref, so an
     * instance needs one before any call.
     */
    public JOnASAccountImpl21832599253Remote_Stub() {
    }

    public JOnASAccountImpl21832599253Remote_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }

    public double getBalance() throws RemoteException {
        try {
            // Reflective path: there are no arguments, so null is passed as the argument array,
            // together with the same hash the skeleton maps to operation 0. The result arrives
            // boxed and is unboxed on return, so a null result would throw NullPointerException.
            if (useNewInvoke) {
                Object[] objectArray = null;
                Object object = this.ref.invoke((Remote)this, getBalanceMethod, objectArray, -2614907215963920938L);
                return (Double)object;
            }
            // Fallback path: operation 0 plus the interface hash lets the skeleton pick case 0 and
            // check the hash.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 0, interfaceHash);
            try {
                // The output stream is opened even though getBalance sends no arguments; a failure
                // here becomes MarshalException.
                ObjectOutput objectOutput = remoteCall.getOutputStream();
            } catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            // Sends the call and waits for the reply before any result is read.
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // readDouble matches the skeleton's writeDouble; any other read method would
                // misread the stream.
                double balance = objectInput.readDouble();
                // done ends the call, so it comes only after the result has been read.
                this.ref.done(remoteCall);
                return balance;
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            UnexpectedException unexpectedException = new UnexpectedException("undeclared checked exception", exception);
            throw unexpectedException;
        }
    }

    public String getCustomer() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object[] objectArray = null;
                Object object = this.ref.invoke((Remote)this, getCustomerMethod, objectArray, 1895291950526659914L);
                return (String)object;
            }
            RemoteCall remoteCall = this.ref.newCall(this, operations, 1, interfaceHash);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
            } catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // ClassNotFoundException from readObject is not caught by the inner block, so it
                // reaches the outer handler and is reported as UnexpectedException.
                Object value = objectInput.readObject();
                // A reply of the wrong type throws ClassCastException, which passes through as a
                // RuntimeException.
                String string = (String)value;
                this.ref.done(remoteCall);
                return string;
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            UnexpectedException unexpectedException = new UnexpectedException("undeclared checked exception", exception);
            throw unexpectedException;
        }
    }

    @Override
    public EJBHome getEJBHome() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object[] objectArray = null;
                Object object = this.ref.invoke((Remote)this, getEJBHomeMethod, objectArray, 3163754803894080547L);
                return (EJBHome)object;
            }
            RemoteCall remoteCall = this.ref.newCall(this, operations, 2, interfaceHash);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
            } catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                Object value = objectInput.readObject();
                EJBHome ejbHome = (EJBHome)value;
                this.ref.done(remoteCall);
                return ejbHome;
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            UnexpectedException unexpectedException = new UnexpectedException("undeclared checked exception", exception);
            throw unexpectedException;
        }
    }

    @Override
    public Handle getHandle() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object[] objectArray = null;
                Object object = this.ref.invoke((Remote)this, getHandleMethod, objectArray, -1299374689989208114L);
                return (Handle)object;
            }
            RemoteCall remoteCall = this.ref.newCall(this, operations, 3, interfaceHash);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
            } catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                Object value = objectInput.readObject();
                Handle handle = (Handle)value;
                this.ref.done(remoteCall);
                return handle;
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            UnexpectedException unexpectedException = new UnexpectedException("undeclared checked exception", exception);
            throw unexpectedException;
        }
    }

    public int getNumber() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object[] objectArray = null;
                Object object = this.ref.invoke((Remote)this, getNumberMethod, objectArray, 5998997548272342179L);
                // The boxed Integer is unboxed on return, mirroring readInt on the fallback path.
                return (Integer)object;
            }
            RemoteCall remoteCall = this.ref.newCall(this, operations, 4, interfaceHash);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
            } catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                int number = objectInput.readInt();
                this.ref.done(remoteCall);
                return number;
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            UnexpectedException unexpectedException = new UnexpectedException("undeclared checked exception", exception);
            throw unexpectedException;
        }
    }

    @Override
    public Object getPrimaryKey() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object[] objectArray = null;
                Object object = this.ref.invoke((Remote)this, getPrimaryKeyMethod, objectArray, 4840115071604865751L);
                return object;
            }
            RemoteCall remoteCall = this.ref.newCall(this, operations, 5, interfaceHash);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
            } catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                Object object = objectInput.readObject();
                this.ref.done(remoteCall);
                return object;
            } catch (IOException | ClassNotFoundException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            UnexpectedException unexpectedException = new UnexpectedException("undeclared checked exception", exception);
            throw unexpectedException;
        }
    }

    public boolean isIdentical(EJBObject ejbObject) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The single argument goes into a one-element array, matching the Method's one
                // EJBObject parameter.
                Object[] objectArray = new Object[1];
                objectArray[0] = ejbObject;
                Object object = this.ref.invoke((Remote)this, isIdenticalMethod, objectArray, -5909123752501984271L);
                return (Boolean)object;
            }
            RemoteCall remoteCall = this.ref.newCall(this, operations, 6, interfaceHash);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // Serialized with writeObject; the skeleton reads it back with readObject and
                // casts it to EJBObject.
                objectOutput.writeObject(ejbObject);
            } catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // readBoolean matches the skeleton's writeBoolean for operation 6.
                boolean identical = objectInput.readBoolean();
                this.ref.done(remoteCall);
                return identical;
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            UnexpectedException unexpectedException = new UnexpectedException("undeclared checked exception", exception);
            throw unexpectedException;
        }
    }

    @Override
    public void remove() throws RemoteException, RemoveException {
        try {
            if (useNewInvoke) {
                Object[] objectArray = null;
                Object object = this.ref.invoke((Remote)this, removeMethod, objectArray, -5013858639939630501L);
                // For void methods the value returned by invoke is ignored.
                return;
            }
            RemoteCall remoteCall = this.ref.newCall(this, operations, 7, interfaceHash);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
            } catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                // There is no result to read, but done still finishes the call.
                this.ref.done(remoteCall);
                return;
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RemoveException removeException) {
            throw removeException;
        } catch (Exception exception) {
            UnexpectedException unexpectedException = new UnexpectedException("undeclared checked exception", exception);
            throw unexpectedException;
        }
    }

    public void setBalance(double balance) throws RemoteException {
        try {
            if (useNewInvoke) {
                Object[] objectArray = new Object[1];
                // The primitive is boxed because the argument array holds Objects, so the
                // reflective invoke receives a Double.
                objectArray[0] = new Double(balance);
                Object object = this.ref.invoke((Remote)this, setBalanceMethod, objectArray, -6796815587208266696L);
                return;
            }
            RemoteCall remoteCall = this.ref.newCall(this, operations, 8, interfaceHash);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // writeDouble matches the skeleton's readDouble for operation 8.
                objectOutput.writeDouble(balance);
            } catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                this.ref.done(remoteCall);
                return;
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            UnexpectedException unexpectedException = new UnexpectedException("undeclared checked exception", exception);
            throw unexpectedException;
        }
    }

    public void setCustomer(String customer) throws RemoteException {
        try {
            if (useNewInvoke) {
                Object[] objectArray = new Object[1];
                objectArray[0] = customer;
                Object object = this.ref.invoke((Remote)this, setCustomerMethod, objectArray, -6906595212609920266L);
                return;
            }
            RemoteCall remoteCall = this.ref.newCall(this, operations, 9, interfaceHash);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // A null customer is sent as a null reference, which the skeleton's String cast
                // accepts.
                objectOutput.writeObject(customer);
            } catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                this.ref.done(remoteCall);
                return;
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            UnexpectedException unexpectedException = new UnexpectedException("undeclared checked exception", exception);
            throw unexpectedException;
        }
    }

    static {
        operations = new Operation[10];
        operations[0] = new Operation("double getBalance(");
        operations[1] = new Operation("java.lang.String getCustomer(");
        operations[2] = new Operation("javax.ejb.EJBHome getEJBHome(");
        operations[3] = new Operation("javax.ejb.Handle getHandle(");
        operations[4] = new Operation("int getNumber(");
        operations[5] = new Operation("java.lang.Object getPrimaryKey(");
        operations[6] = new Operation("boolean isIdentical(javax.ejb.EJBObject");
        operations[7] = new Operation("void remove(");
        operations[8] = new Operation("void setBalance(double");
        operations[9] = new Operation("void setCustomer(java.lang.String");
        // use the reflective RemoteRef.invoke when the runtime provides it
        try {
            // The returned Method is discarded; all that matters is whether getMethod throws
            // NoSuchMethodException.
            class$("java.rmi.server.RemoteRef").getMethod("invoke", class$("java.rmi.Remote"), class$("java.lang.reflect.Method"), class$("[Ljava.lang.Object;"), Long.TYPE);
            // Set before the Method lookups, so a failed lookup below still resets it to false in
            // the catch.
            useNewInvoke = true;
            getBalanceMethod = class$("eb.Account").getMethod("getBalance", new Class[0]);
            getCustomerMethod = class$("eb.Account").getMethod("getCustomer", new Class[0]);
            getEJBHomeMethod = class$("javax.ejb.EJBObject").getMethod("getEJBHome", new Class[0]);
            getHandleMethod = class$("javax.ejb.EJBObject").getMethod("getHandle", new Class[0]);
            getNumberMethod = class$("eb.Account").getMethod("getNumber", new Class[0]);
            getPrimaryKeyMethod = class$("javax.ejb.EJBObject").getMethod("getPrimaryKey", new Class[0]);
            isIdenticalMethod = class$("javax.ejb.EJBObject").getMethod("isIdentical", class$("javax.ejb.EJBObject"));
            removeMethod = class$("javax.ejb.EJBObject").getMethod("remove", new Class[0]);
            setBalanceMethod = class$("eb.Account").getMethod("setBalance", Double.TYPE);
            setCustomerMethod = class$("eb.Account").getMethod("setCustomer", class$("java.lang.String"));
        } catch (NoSuchMethodException noSuchMethodException) {
            // Method fields set before a failed lookup stay set but are never read, because every
            // method tests useNewInvoke first and then uses newCall with the operations table.
            useNewInvoke = false;
        }
    }
}
