/*
 * Forwards the five SessionMailerHome methods through the java.rmi RemoteRef held by RemoteStub. A
 * static initializer checks whether RemoteRef offers invoke(Remote, Method, Object[], long). If it
 * does, each method calls it with a cached Method and a per-method hash. Otherwise the method
 * falls back to newCall with an operation number and the shared interfaceHash, and writes the
 * arguments, invokes and reads the result itself. Both paths use the skeleton's numbering, and
 * exceptions are filtered so callers see only runtime exceptions, RemoteException or the declared
 * EJB exceptions.
 */
package org.objectweb.jonas_gen.obrenia;

/**
 * Stub for EJB home interface
 */
public final class  JOnASSessionMailer1487203565Home_Stub
    extends java.rmi.server.RemoteStub
    implements obrenia.SessionMailerHome, java.rmi.Remote, javax.ejb.EJBHome
{
    private static final long serialVersionUID = 2;
    /**
     * Set once for the class by the static initializer and read by every method to choose the
     * calling path.
     */
    private static boolean useNewInvoke;
    /**
     * Sent with every call on the operation-number path; the skeleton rejects the call if its own
     * interfaceHash differs.
     */
    private static final long interfaceHash = 8303462L;
    /**
     * Passed whole to newCall together with the index of the method being called, so the order
     * must stay create, getEJBMetaData, getHomeHandle, remove(Object), remove(Handle).
     */
    private static final java.rmi.server.Operation[] operations = new java.rmi.server.Operation[] {
            new java.rmi.server.Operation("obrenia.SessionMailer create(java.lang.String"),
            new java.rmi.server.Operation("javax.ejb.EJBMetaData getEJBMetaData("),
            new java.rmi.server.Operation("javax.ejb.HomeHandle getHomeHandle("),
            new java.rmi.server.Operation("void remove(java.lang.Object"),
            new java.rmi.server.Operation("void remove(javax.ejb.Handle"),
        };
    /**
     * These Method objects are assigned only inside the static initializer and are read only when
     * useNewInvoke is true.
     */
    private static java.lang.reflect.Method $method_create_0;
    private static java.lang.reflect.Method $method_getEJBMetaData_1;
    private static java.lang.reflect.Method $method_getHomeHandle_2;
    private static java.lang.reflect.Method $method_remove_3;
    private static java.lang.reflect.Method $method_remove_4;

    static {
        try {
            // Only the existence of this overload is tested; a NoSuchMethodException sends the
            // stub down the newCall path instead.
            java.rmi.server.RemoteRef.class.getMethod("invoke", new java.lang.Class[] {
                java.rmi.Remote.class,
                java.lang.reflect.Method.class,
                java.lang.Object[].class,
                long.class
            });
            // The flag is set before the Method lookups, so if any later getMethod fails, the
            // catch clause resets it to false and every method uses the operation-number path.
            useNewInvoke = true;
            // create is looked up on SessionMailerHome and the other four on EJBHome; each Method
            // is passed to invoke together with its hash.
            $method_create_0 = obrenia.SessionMailerHome.class.getMethod("create", new java.lang.Class[] {
                java.lang.String.class
            });
            $method_getEJBMetaData_1 = javax.ejb.EJBHome.class.getMethod("getEJBMetaData", new java.lang.Class[] {});
            $method_getHomeHandle_2 = javax.ejb.EJBHome.class.getMethod("getHomeHandle", new java.lang.Class[] {});
            $method_remove_3 = javax.ejb.EJBHome.class.getMethod("remove", new java.lang.Class[] {
                java.lang.Object.class
            });
            $method_remove_4 = javax.ejb.EJBHome.class.getMethod("remove", new java.lang.Class[] {
                javax.ejb.Handle.class
            });
        } catch (java.lang.NoSuchMethodException e) {
            useNewInvoke = false;
        }
    }

    public JOnASSessionMailer1487203565Home_Stub() {
        super();
    }
    public JOnASSessionMailer1487203565Home_Stub(final java.rmi.server.RemoteRef ref) {
        super(ref);
    }
    public obrenia.SessionMailer create(final java.lang.String _a0)
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {

        try {
            if (useNewInvoke) {
                // This long value must equal the hash the skeleton maps to operation 0, so both
                // sides agree that create is meant.
                Object $result = ref.invoke(this,  $method_create_0, new java.lang.Object[] {
                    _a0
                }, 174070831746365436L);
                return ((obrenia.SessionMailer) $result);
            } else {
                java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 0, interfaceHash);
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(_a0);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // readObject can throw ClassNotFoundException, which is not an IOException and
                    // so reaches the caller as an UnexpectedException from the outer catch.
                    java.lang.Object $result = in.readObject();
                    // done is called only after the result has been read, since it lets the
                    // reference clean up the finished call.
                    ref.done(call);
                    return ((obrenia.SessionMailer) $result);
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                }
            }
        } catch (java.lang.RuntimeException e) {
            // Runtime exceptions, including a ClassCastException on the returned object, pass
            // through unwrapped.
            throw e;
        } catch (java.rmi.RemoteException | javax.ejb.CreateException e) {
            // Declared exceptions are rethrown unchanged; any other checked exception is wrapped,
            // so the method never throws an undeclared checked exception.
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {

        try {
            if (useNewInvoke) {
                // There are no arguments, so null is passed in place of an argument array.
                Object $result = ref.invoke(this,  $method_getEJBMetaData_1,  null, 6217030353865232067L);
                return ((javax.ejb.EJBMetaData) $result);
            } else {
                java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 1, interfaceHash);
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    java.lang.Object $result = in.readObject();
                    ref.done(call);
                    return ((javax.ejb.EJBMetaData) $result);
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                }
            }
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {

        try {
            if (useNewInvoke) {
                // Same two paths as getEJBMetaData, using the hash that the skeleton maps to
                // operation 2.
                Object $result = ref.invoke(this,  $method_getHomeHandle_2,  null, -8748260460775500658L);
                return ((javax.ejb.HomeHandle) $result);
            } else {
                java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 2, interfaceHash);
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    java.lang.Object $result = in.readObject();
                    ref.done(call);
                    return ((javax.ejb.HomeHandle) $result);
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                }
            }
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Sends the key argument under operation 3 or its hash, and returns nothing.
     */
    public void remove(final java.lang.Object _a0)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {

        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this,  $method_remove_3, new java.lang.Object[] {
                    _a0
                }, 4460578865329725433L);
            } else {
                java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 3, interfaceHash);
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(_a0);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    // With no return value to read, done is called straight after invoke to
                    // complete the call.
                    ref.done(call);
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                }
            }
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException | javax.ejb.RemoveException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * This overload differs from remove(Object) only in its Method, hash and operation number 4,
     * which is how the skeleton tells the two apart.
     */
    public void remove(final javax.ejb.Handle _a0)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {

        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this,  $method_remove_4, new java.lang.Object[] {
                    _a0
                }, 1121126102706750000L);
            } else {
                java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 4, interfaceHash);
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(_a0);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ref.done(call);
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                }
            }
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException | javax.ejb.RemoveException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

}
