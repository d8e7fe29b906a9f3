/*
 * Client-side RMI stub for the customer home interface: each home method forwards its call through
 * the inherited remote reference ref and returns the server's reply cast to the declared type. The
 * static initializer decides once, for every instance, which of two RMI call styles to use. If
 * RemoteRef offers invoke(Remote, Method, Object[], long), each method passes a cached Method, its
 * arguments and a per-method long to it. Otherwise each method uses the stream style: newCall with
 * an operation index, write the arguments, invoke, read the result, then done. Both styles rethrow
 * declared and unchecked exceptions unchanged and wrap any other checked exception in
 * UnexpectedException.
 */
package org.objectweb.jonas_gen.com.titan.customer;

import com.bratedex.customer.CustomerHomeRemote;

import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.ejb.EJBHome;

public final class JOnASCustomerEJB_936877869Home_Stub
    extends RemoteStub
    implements CustomerHomeRemote, Remote, EJBHome
{

    /**
     * Sent with every stream-style call alongside the operation index; it is read only when
     * useNewInvoke is false.
     */
    private static final long interfaceHash = 16925102L;

    /**
     * RemoteStub is serializable, so this fixes the version of this stub's serialized form.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Set once during class initialization and shared by all instances; it ends true only if the
     * probe and all six Method lookups below succeed.
     */
    private static boolean useNewInvoke;
    /**
     * Array positions 0 to 5 are the operation numbers passed to newCall, so each method's index
     * must stay in step with the descriptor stored at that position.
     */
    private static final Operation[] operations = new Operation[6];
    /**
     * These stay null if the probe fails, which does no harm because they are read only when
     * useNewInvoke is true.
     */
    private static java.lang.reflect.Method $method_create_0;
    private static java.lang.reflect.Method $method_findByPrimaryKey_1;
    private static java.lang.reflect.Method $method_getEJBMetaData_2;
    private static java.lang.reflect.Method $method_getHomeHandle_3;
    private static java.lang.reflect.Method $method_remove_4;
    private static java.lang.reflect.Method $method_remove_5;

    static {
        try
        {
            // Each descriptor gives a method's return type, name and parameter types in the same
            // order as the six home methods below.
            operations[0] = new Operation("com.bratedex.customer.CustomerRemote create(java.lang.Integer");
            operations[1] = new Operation("com.bratedex.customer.CustomerRemote findByPrimaryKey(java.lang.Integer");
            operations[2] = new Operation("javax.ejb.EJBMetaData getEJBMetaData(");
            operations[3] = new Operation("javax.ejb.HomeHandle getHomeHandle(");
            operations[4] = new Operation("void remove(java.lang.Object");
            operations[5] = new Operation("void remove(javax.ejb.Handle");

            // Is there a RemoteRef.invoke() method that takes a method?
            classFor("java.rmi.server.RemoteRef").getMethod("invoke", new Class[] {classFor("java.rmi.Remote"), classFor("java.lang.reflect.Method"), classFor("[Ljava.lang.Object;"), long.class});
            // The probe above throws NoSuchMethodException when the Method-taking invoke is
            // absent, jumping to the catch, so execution reaches this line only when that invoke
            // exists.
            useNewInvoke = true;

            // create and findByPrimaryKey are looked up on CustomerHomeRemote, while the other
            // four are looked up on EJBHome.
            $method_create_0 = classFor("com.bratedex.customer.CustomerHomeRemote").getMethod("create", new Class[] {classFor("java.lang.Integer")});
            $method_findByPrimaryKey_1 = classFor("com.bratedex.customer.CustomerHomeRemote").getMethod("findByPrimaryKey", new Class[] {classFor("java.lang.Integer")});
            $method_getEJBMetaData_2 = classFor("javax.ejb.EJBHome").getMethod("getEJBMetaData", new Class[] {});
            $method_getHomeHandle_3 = classFor("javax.ejb.EJBHome").getMethod("getHomeHandle", new Class[] {});
            $method_remove_4 = classFor("javax.ejb.EJBHome").getMethod("remove", new Class[] {classFor("java.lang.Object")});
            $method_remove_5 = classFor("javax.ejb.EJBHome").getMethod("remove", new Class[] {classFor("javax.ejb.Handle")});
        } catch (NoSuchMethodException e) {
            // A failure in any lookup, including one of the six made after useNewInvoke was set to
            // true, resets the flag, so every method falls back to the stream style.
            useNewInvoke = false;
        }
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, which is an Error, so the static
     * initializer's catch does not swallow it and class initialization fails instead.
     */
    private static Class classFor(String className)
    {
        try
        {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public JOnASCustomerEJB_936877869Home_Stub() {
        super();
    }
    /**
     * Wraps the given remote reference; every method below sends its call through it as ref.
     */
    public JOnASCustomerEJB_936877869Home_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * For example, create(42) with useNewInvoke true calls ref.invoke(this, $method_create_0,
     * {42}, its long) and casts the result; otherwise it opens call 0, writes 42, invokes, reads
     * the reply object, calls done, then casts.
     */
    public com.bratedex.customer.CustomerRemote create(java.lang.Integer customerPK) throws javax.ejb.CreateException, java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, $method_create_0, new java.lang.Object[] {customerPK}, -5621518361859387L);
                return (com.bratedex.customer.CustomerRemote) result;
            }
            RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                out.writeObject(customerPK);
            } catch (java.io.IOException e) {
                // An IOException while writing becomes MarshalException, a RemoteException
                // subclass, so the multi-catch below passes it through unchanged.
                throw new java.rmi.MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                Object result = in.readObject();
                // done releases the call once the reply is read; a ClassCastException from the
                // cast after it is a RuntimeException and reaches the caller as is.
                ref.done(call);
                return (com.bratedex.customer.CustomerRemote) result;
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            }
        } catch (javax.ejb.CreateException | java.rmi.RemoteException | java.lang.RuntimeException e) {
            // CreateException, RemoteException and unchecked exceptions keep their type, so the
            // caller sees exactly what was raised.
            throw e;
        } catch (java.lang.Exception e) {
            // Any other checked exception, such as ClassNotFoundException from readObject, is not
            // in the throws clause and is therefore wrapped.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Follows the same path as create, using operation 1 and letting FinderException through in
     * place of CreateException.
     */
    public com.bratedex.customer.CustomerRemote findByPrimaryKey(java.lang.Integer primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, $method_findByPrimaryKey_1, new java.lang.Object[] {primaryKey}, -1648312889317841786L);
                return (com.bratedex.customer.CustomerRemote) result;
            }
            RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                out.writeObject(primaryKey);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                Object result = in.readObject();
                ref.done(call);
                return (com.bratedex.customer.CustomerRemote) result;
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            }
        } catch (javax.ejb.FinderException | java.rmi.RemoteException | java.lang.RuntimeException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Having no arguments, the reflective style passes null for the argument array, and the stream
     * style opens the output stream but writes nothing before invoking operation 2.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, $method_getEJBMetaData_2, null, 6217030353865232067L);
                return (javax.ejb.EJBMetaData) result;
            }
            RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                Object result = in.readObject();
                ref.done(call);
                return (javax.ejb.EJBMetaData) result;
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            }
        } catch (java.rmi.RemoteException | java.lang.RuntimeException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same argument-free pattern as getEJBMetaData, using operation 3 and returning the server's
     * HomeHandle.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, $method_getHomeHandle_3, null, -8748260460775500658L);
                return (javax.ejb.HomeHandle) result;
            }
            RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                Object result = in.readObject();
                ref.done(call);
                return (javax.ejb.HomeHandle) result;
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            }
        } catch (java.rmi.RemoteException | java.lang.RuntimeException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Being void, the reflective style ignores invoke's return value, and the stream style reads
     * nothing back; it only calls done after invoke.
     */
    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_remove_4, new java.lang.Object[] {primaryKey}, 4460578865329725433L);
                return ;
            }
            RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                out.writeObject(primaryKey);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            try {
                // done may still fail with IOException, which is reported as UnmarshalException.
                ref.done(call);
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            }
        } catch (java.rmi.RemoteException | javax.ejb.RemoveException | java.lang.RuntimeException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Java picks this overload over remove(Object) when the argument's static type is Handle; it
     * travels as operation 5.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_remove_5, new java.lang.Object[] {handle}, 1121126102706750000L);
                return ;
            }
            RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                out.writeObject(handle);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            try {
                ref.done(call);
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            }
        } catch (java.rmi.RemoteException | javax.ejb.RemoveException | java.lang.RuntimeException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
