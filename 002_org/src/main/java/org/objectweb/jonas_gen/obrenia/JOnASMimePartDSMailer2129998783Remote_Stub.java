/*
 * Client-side RMI stub for a remote EJB object that exposes the standard EJBObject operations plus
 * the `send` and `setMessage` business calls. Each public method forwards its call through the
 * inherited `ref` (a RemoteRef) on one of two paths, chosen once by the static initializer. The
 * newer path calls `ref.invoke` with a reflected Method and a per-method hash. The legacy path
 * opens a RemoteCall by operation index, writes the arguments, invokes it, reads any result and
 * calls `done`. The `operations` table and the Method fields are shared static state that the
 * static initializer fills in before any call is made.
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

import obrenia.MimePartDSMailer;

/**
 * RMI Stub class for remote interface
 */
public final class JOnASMimePartDSMailer2129998783Remote_Stub extends RemoteStub implements MimePartDSMailer, Remote, EJBObject {

    private static final long serialVersionUID = 2;

    /**
     * Set only in the static initializer: true when RemoteRef offers the four-argument reflective
     * invoke, false otherwise, which selects the legacy RemoteCall path in every method.
     */
    private static boolean useNewInvoke;

    /**
     * Operation descriptors indexed by the opnum that each method passes to newCall: 0 is
     * getEJBHome, 1 getHandle, 2 getPrimaryKey, 3 isIdentical, 4 remove, 5 send and 6 setMessage,
     * so the static block's order must match these indices.
     */
    private static final Operation operations[] = new Operation[7];

    /**
     * Sent with every legacy newCall together with the operation index.
     */
    private static final long interfaceHash = 11463270L;

    public JOnASMimePartDSMailer2129998783Remote_Stub() {
    }

    public JOnASMimePartDSMailer2129998783Remote_Stub(RemoteRef remoteref) {
        super(remoteref);
    }

    /**
     * Returns the home of the remote bean by casting the deserialized reply; there are no
     * arguments, so only the reply is marshalled.
     */
    public EJBHome getEJBHome()
        throws RemoteException
        {
            try {
                if (useNewInvoke) {
                    Object aobj[] = null;
                    // A null argument array stands for a no-argument method; the long literal is
                    // the method hash that accompanies methodGetEJBHome.
                    Object obj = ref.invoke(this, methodGetEJBHome, aobj, 3163754803894080547L);
                    return (EJBHome)obj;
                }
                // Legacy path: opnum 0 selects operations[0], the getEJBHome descriptor.
                RemoteCall remotecall = ref.newCall(this, operations, 0, interfaceHash);
                try {
                    // The output stream is obtained although nothing is written; an IOException
                    // here is reported as MarshalException instead of UnmarshalException.
                    remotecall.getOutputStream();
                }catch (IOException ioexception){
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
                ref.invoke(remotecall);
                try {
                    ObjectInput objectinput = remotecall.getInputStream();
                    Object result = objectinput.readObject();
                    // done is reached only after the result has been read successfully, and it
                    // releases the call before the value is returned.
                    ref.done(remotecall);
                    return (EJBHome)result;
                }catch (IOException ioexception){
                    throw new UnmarshalException("error unmarshalling return", ioexception);
                }
            }catch (RuntimeException _ex){
                throw _ex;
            }catch (RemoteException _ex){
                throw _ex;
            }catch (Exception exception){
                throw new UnexpectedException("undeclared checked exception", exception);
            }
        }

    public Handle getHandle()
        throws RemoteException
        {
            try {
                if (useNewInvoke) {
                    Object aobj[] = null;
                    Object obj = ref.invoke(this, methodGetHandle, aobj, -1299374689989208114L);
                    return (Handle)obj;
                }
                // Same call sequence as getEJBHome, using opnum 1.
                RemoteCall remotecall = ref.newCall(this, operations, 1, interfaceHash);
                try {
                    remotecall.getOutputStream();
                }catch (IOException ioexception){
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
                ref.invoke(remotecall);
                try {
                    ObjectInput objectinput = remotecall.getInputStream();
                    Object result = objectinput.readObject();
                    ref.done(remotecall);
                    return (Handle)result;
                }catch (IOException ioexception){
                    throw new UnmarshalException("error unmarshalling return", ioexception);
                }
            }catch (RuntimeException _ex){
                throw _ex;
            }catch (RemoteException _ex){
                throw _ex;
            }catch (Exception exception){
                throw new UnexpectedException("undeclared checked exception", exception);
            }
        }

    public Object getPrimaryKey()
        throws RemoteException
        {
            try {
                if (useNewInvoke) {
                    Object aobj[] = null;
                    Object obj = ref.invoke(this, methodGetPrimaryKey, aobj, 4840115071604865751L);
                    return (Object)obj;
                }
                // Same sequence again with opnum 2; the result is returned uncast as an Object.
                RemoteCall remotecall = ref.newCall(this, operations, 2, interfaceHash);
                try {
                    remotecall.getOutputStream();
                }catch (IOException ioexception){
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
                ref.invoke(remotecall);
                try {
                    ObjectInput objectinput = remotecall.getInputStream();
                    Object result = objectinput.readObject();
                    ref.done(remotecall);
                    return (Object)result;
                }catch (IOException ioexception){
                    throw new UnmarshalException("error unmarshalling return", ioexception);
                }catch (ClassNotFoundException classnotfoundexception){
                    throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
                }
            }catch (RuntimeException _ex){
                throw _ex;
            }catch (RemoteException _ex){
                throw _ex;
            }catch (Exception exception){
                throw new UnexpectedException("undeclared checked exception", exception);
            }
        }

    /**
     * Asks the remote side whether the given EJBObject is the same bean; the argument itself is
     * serialized and sent.
     */
    public boolean isIdentical(EJBObject ejbobject)
        throws RemoteException
        {
            try {
                if (useNewInvoke) {
                    Object aobj[] = new Object[1];
                    aobj[0] = ejbobject;
                    Object obj = ref.invoke(this, methodIsIdentical, aobj, -5909123752501984271L);
                    // On the reflective path the result arrives boxed and is unboxed here; the
                    // legacy path reads a primitive boolean instead.
                    return ((Boolean)obj).booleanValue();
                }
                RemoteCall remotecall = ref.newCall(this, operations, 3, interfaceHash);
                try {
                    ObjectOutput objectoutput = remotecall.getOutputStream();
                    // The single argument is written as an object, in the same position as aobj[0]
                    // on the reflective path.
                    objectoutput.writeObject(ejbobject);
                }catch (IOException ioexception){
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
                ref.invoke(remotecall);
                try {
                    ObjectInput objectinput = remotecall.getInputStream();
                    boolean result = objectinput.readBoolean();
                    ref.done(remotecall);
                    return result;
                }catch (IOException ioexception){
                    throw new UnmarshalException("error unmarshalling return", ioexception);
                }
            }catch (RuntimeException _ex){
                throw _ex;
            }catch (RemoteException _ex){
                throw _ex;
            }catch (Exception exception){
                throw new UnexpectedException("undeclared checked exception", exception);
            }
        }

    /**
     * Void call: neither path reads a result, and the legacy path goes straight from invoke to
     * done.
     */
    public void remove()
        throws RemoteException, RemoveException
        {
            try {
                if (useNewInvoke) {
                    Object aobj[] = null;
                    ref.invoke(this, methodRemove, aobj, -5013858639939630501L);
                }else{
                    RemoteCall remotecall = ref.newCall(this, operations, 4, interfaceHash);
                    try {
                        remotecall.getOutputStream();
                    }catch (IOException ioexception){
                        throw new MarshalException("error marshalling arguments", ioexception);
                    }
                    ref.invoke(remotecall);
                    try {
                        ref.done(remotecall);
                    }catch (IOException ioexception){
                        throw new UnmarshalException("error unmarshalling return", ioexception);
                    }
                }
            }catch (RuntimeException _ex){
                throw _ex;
            }catch (RemoteException _ex){
                throw _ex;
            }catch (RemoveException _ex){
                throw _ex;
            }catch (Exception exception){
                throw new UnexpectedException("undeclared checked exception", exception);
            }
        }
    /**
     * Business call with no arguments and no result; it uses opnum 5 on the legacy path.
     */
    public void send()
        throws Exception
        {
            try {
                if (useNewInvoke) {
                    Object aobj[] = null;
                    ref.invoke(this, methodSend, aobj, -2836014267521044871L);
                }else{
                    RemoteCall remotecall = ref.newCall(this, operations, 5, interfaceHash);
                    try {
                        remotecall.getOutputStream();
                    }catch (IOException ioexception){
                        throw new MarshalException("error marshalling arguments", ioexception);
                    }
                    ref.invoke(remotecall);
                    try {
                        ref.done(remotecall);
                    }catch (IOException ioexception){
                        throw new UnmarshalException("error unmarshalling return", ioexception);
                    }
                }
            }catch (Exception exception){
                throw exception;
            }
        }
    /**
     * Sends messageID as the single argument; it uses opnum 6 on the legacy path.
     */
    public void setMessage(java.lang.String messageID)
        throws Exception
        {
            try {
                if (useNewInvoke) {
                    Object aobj[] = new Object[1];
                    aobj[0] = messageID;
                    ref.invoke(this, methodSetMessage, aobj, -6512708111504182638L);
                }else {
                    RemoteCall remotecall = ref.newCall(this, operations, 6, interfaceHash);
                    try {
                        ObjectOutput objectoutput = remotecall.getOutputStream();
                        objectoutput.writeObject(messageID);
                    }catch (IOException ioexception){
                        throw new MarshalException("error marshalling arguments", ioexception);
                    }
                    ref.invoke(remotecall);
                    try {
                        ref.done(remotecall);
                    }catch (IOException ioexception){
                        throw new UnmarshalException("error unmarshalling return", ioexception);
                    }
                }
            }catch (Exception exception){
                throw exception;
            }
        }

    private static Method methodGetEJBHome;
    private static Method methodGetHandle;
    private static Method methodGetPrimaryKey;
    private static Method methodIsIdentical;
    private static Method methodRemove;
    private static Method methodSend;
    private static Method methodSetMessage;

    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError, so the static
     * initializer can look up classes by name without handling a checked exception; a missing
     * class makes initialization of this stub fail.
     */
    private static Class classForName(String s) {
        try{
            return Class.forName(s);
        }catch(ClassNotFoundException classnotfoundexception){
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    static {
        operations[0] = new Operation("javax.ejb.EJBHome getEJBHome(");
        operations[1] = new Operation("javax.ejb.Handle getHandle(");
        operations[2] = new Operation("java.lang.Object getPrimaryKey(");
        operations[3] = new Operation("boolean isIdentical(javax.ejb.EJBObject");
        operations[4] = new Operation("void remove(");
        operations[5] = new Operation("void send(");
        operations[6] = new Operation ("void setMessage(java.lang.String");
        try{
            // Probes for RemoteRef.invoke(Remote, Method, Object[], long); if it is absent,
            // getMethod throws NoSuchMethodException and the statements that follow are skipped.
            classForName("java.rmi.server.RemoteRef").getMethod("invoke",  classForName("java.rmi.Remote"),
                    classForName("java.lang.reflect.Method"),
                    classForName("[Ljava.lang.Object;"), Long.TYPE);
            // Set only after the probe succeeds; the Method lookups below are needed only on this
            // path.
            useNewInvoke = true;
            // EJBObject operations are resolved on javax.ejb.EJBObject, and the two business
            // methods on obrenia.MimePartDSMailer.
            methodGetEJBHome = classForName("javax.ejb.EJBObject").getMethod("getEJBHome");
            methodGetHandle = classForName("javax.ejb.EJBObject").getMethod("getHandle");
            methodGetPrimaryKey = classForName("javax.ejb.EJBObject").getMethod("getPrimaryKey");
            methodIsIdentical = classForName("javax.ejb.EJBObject").getMethod("isIdentical", classForName("javax.ejb.EJBObject"));
            methodRemove = classForName("javax.ejb.EJBObject").getMethod("remove");
            methodSend = classForName("obrenia.MimePartDSMailer").getMethod("send");
            methodSetMessage = classForName("obrenia.MimePartDSMailer").getMethod("setMessage", classForName("java.lang.String"));
        }catch(NoSuchMethodException _ex){
            // Any NoSuchMethodException in this block, whether from the probe or from a later
            // lookup, leaves the stub on the legacy RemoteCall path.
            useNewInvoke = false;
        }
    }

}
