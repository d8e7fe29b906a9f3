/*
 * Forwards every cabin home operation through the RemoteRef that RemoteStub supplies, so client
 * calls run on the remote home. A static initializer fills an Operation table. If RemoteRef offers
 * the reflective invoke(Remote, Method, Object[], long) form, the initializer also resolves a
 * Method for each operation and sets useNewInvoke. Each call then takes one of two paths. One is a
 * single reflective invoke with a fixed per-method long. The other is the sequence newCall, write
 * arguments, invoke, read result, done. Declared exceptions pass through unchanged, and any other
 * checked exception is wrapped in UnexpectedException.
 */
package org.objectweb.jonas_gen.com.titan.cabin;

import com.bratedex.cabin.CabinHomeRemote;
import com.bratedex.cabin.CabinRemote;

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

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public final class JOnASCabinEJB33428339Home_Stub
        extends RemoteStub
        implements CabinHomeRemote, Remote, EJBHome {
    private static final long serialVersionUID = 2;

    /**
     * Same value as the hash literal passed to each newCall below; on the older path it goes with
     * the operation index.
     */
    private static final long interfaceHash = 33038075L;

    /**
     * Written only by the static initializer. It stays true only if the invoke signature and all
     * six Method lookups succeed.
     */
    private static boolean useNewInvoke;

    /**
     * Indexed by the opnum given to newCall: 0 create, 1 findByPrimaryKey, 2 getEJBMetaData, 3
     * getHomeHandle, 4 remove(Object), 5 remove(Handle). Reordering entries changes which
     * operation the older path requests.
     */
    private static final Operation[] operations = new Operation[6];

    /**
     * Method fields are read only when useNewInvoke is true, which happens only after all of them
     * were resolved.
     */
    private static Method removeHandleMethod;
    private static Method findByPrimaryKeyMethod;
    private static Method getEJBMetaDataMethod;
    private static Method createMethod;
    private static Method removeObjectMethod;
    private static Method getHomeHandleMethod;
    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so the static initializer needs
     * no ClassNotFoundException handling and a missing class fails class initialization.
     */
    private static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        operations[0] = new Operation("com.bratedex.cabin.CabinRemote create(java.lang.Integer");
        operations[1] = new Operation("com.bratedex.cabin.CabinRemote findByPrimaryKey(java.lang.Integer");
        operations[2] = new Operation("javax.ejb.EJBMetaData getEJBMetaData(");
        operations[3] = new Operation("javax.ejb.HomeHandle getHomeHandle(");
        operations[4] = new Operation("void remove(java.lang.Object");
        operations[5] = new Operation("void remove(javax.ejb.Handle");
        try {
            // Use the reflective invoke form when RemoteRef offers it, otherwise fall back to operation calls
            classForName("java.rmi.server.RemoteRef").getMethod("invoke", new Class[]{classForName("java.rmi.Remote"), classForName("java.lang.reflect.Method"), classForName("[Ljava.lang.Object;"), Long.TYPE});
            // Set before the Method lookups, so a NoSuchMethodException from any of them still
            // reaches the catch and clears the flag.
            useNewInvoke = true;
            createMethod = classForName("com.bratedex.cabin.CabinHomeRemote").getMethod("create", new Class[]{classForName("java.lang.Integer")});
            findByPrimaryKeyMethod = classForName("com.bratedex.cabin.CabinHomeRemote").getMethod("findByPrimaryKey", new Class[]{classForName("java.lang.Integer")});
            getEJBMetaDataMethod = classForName("javax.ejb.EJBHome").getMethod("getEJBMetaData", new Class[0]);
            getHomeHandleMethod = classForName("javax.ejb.EJBHome").getMethod("getHomeHandle", new Class[0]);
            removeObjectMethod = classForName("javax.ejb.EJBHome").getMethod("remove", new Class[]{classForName("java.lang.Object")});
            removeHandleMethod = classForName("javax.ejb.EJBHome").getMethod("remove", new Class[]{classForName("javax.ejb.Handle")});
        } catch (NoSuchMethodException e) {
            // Reached when RemoteRef lacks the four-argument invoke or a home method is not found;
            // every call then uses the Operation table.
            useNewInvoke = false;
        }
    }

    public JOnASCabinEJB33428339Home_Stub() {
    }

    /**
     * Binds the stub to the reference that carries all calls; the no-argument constructor leaves
     * ref unset here.
     */
    public JOnASCabinEJB33428339Home_Stub(RemoteRef ref) {
        super(ref);
    }

    public CabinRemote create(Integer id)
            throws CreateException, RemoteException {
        try {
            if (useNewInvoke) {
                // The long is passed to invoke as this method's fixed identifying value; changing
                // it changes which remote method is requested.
                Object result = this.ref.invoke(this, createMethod, new Object[]{id}, -1155420192364640811L);

                return (CabinRemote) result;
            }
            // Older path: opnum 0 selects operations[0], and the id must be written to the call
            // before ref.invoke sends it.
            RemoteCall call = this.ref.newCall(this, operations, 0, 33038075L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(id);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            // If invoke throws, the result is never read and done is not called.
            this.ref.invoke(call);
            try {
                Object result = (CabinRemote) call.getInputStream().readObject();
                // done is called only after the result has been read; an IOException while reading
                // skips it and surfaces as UnmarshalException.
                this.ref.done(call);
                return (CabinRemote) result;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (CreateException e) {
            throw e;
        } catch (Exception e) {
            // Any other checked exception, such as ClassNotFoundException from readObject, is
            // wrapped because the interface does not declare it.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public CabinRemote findByPrimaryKey(Integer primaryKey)
            throws FinderException, RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, findByPrimaryKeyMethod, new Object[]{primaryKey}, 4467656128868986291L);

                return (CabinRemote) result;
            }
            // Same sequence as create, with opnum 1. primaryKey is written as given, including
            // null.
            RemoteCall call = this.ref.newCall(this, operations, 1, 33038075L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(primaryKey);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                Object result = (CabinRemote) call.getInputStream().readObject();
                this.ref.done(call);
                return (CabinRemote) result;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (FinderException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public EJBMetaData getEJBMetaData()
            throws RemoteException {
        try {
            if (useNewInvoke) {
                // null is passed as the argument array because getEJBMetaData takes no parameters.
                Object result = this.ref.invoke(this, getEJBMetaDataMethod, null, 6217030353865232067L);

                return (EJBMetaData) result;
            }
            RemoteCall call = this.ref.newCall(this, operations, 2, 33038075L);
            try {
                // The stream is fetched but nothing is written, since there are no arguments; an
                // IOException here still becomes MarshalException.
                call.getOutputStream();
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                // The reply is cast to EJBMetaData; a reply of another type raises
                // ClassCastException, which the RuntimeException catch rethrows as is.
                Object result = (EJBMetaData) call.getInputStream().readObject();
                this.ref.done(call);
                return (EJBMetaData) result;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public HomeHandle getHomeHandle()
            throws RemoteException {
        try {
            if (useNewInvoke) {
                // Same pattern as getEJBMetaData, with its own fixed long and a HomeHandle result.
                Object result = this.ref.invoke(this, getHomeHandleMethod, null, -8748260460775500658L);

                return (HomeHandle) result;
            }
            // opnum 3 with no arguments, mirroring getEJBMetaData.
            RemoteCall call = this.ref.newCall(this, operations, 3, 33038075L);
            try {
                call.getOutputStream();
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                Object result = (HomeHandle) call.getInputStream().readObject();
                this.ref.done(call);
                return (HomeHandle) result;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void remove(Object primaryKey)
            throws RemoteException, RemoveException {
        try {
            if (useNewInvoke) {
                // No result is expected, so the Object returned by invoke is discarded.
                this.ref.invoke(this, removeObjectMethod, new Object[]{primaryKey}, 4460578865329725433L);
            } else {
                // opnum 4 matches the remove(java.lang.Object) entry; the key is written as an
                // object of any type.
                RemoteCall call = this.ref.newCall(this, operations, 4, 33038075L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(primaryKey);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                this.ref.invoke(call);
                try {
                    // With no return value to read, done follows invoke directly; an IOException
                    // from it is still reported as an unmarshalling failure.
                    this.ref.done(call);
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RemoveException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void remove(Handle handle)
            throws RemoteException, RemoveException {
        try {
            if (useNewInvoke) {
                // The overload is chosen by the argument's static type: a Handle comes here and
                // uses opnum 5, while remove(Object) uses opnum 4.
                this.ref.invoke(this, removeHandleMethod, new Object[]{handle}, 1121126102706750000L);
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 5, 33038075L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(handle);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                this.ref.invoke(call);
                try {
                    // Releases the call after invoke; there is no reply value to read for a void
                    // operation.
                    this.ref.done(call);
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RemoveException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

}
