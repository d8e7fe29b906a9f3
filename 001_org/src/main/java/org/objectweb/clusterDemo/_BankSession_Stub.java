/*
 * Client-side RMI-IIOP stub for the BankSession remote interface: each business or EJBObject
 * method either sends a CORBA request or, when the target servant lives in the same ORB, calls it
 * directly. The remote path writes the arguments to a request stream, invokes it, reads the reply
 * and turns CORBA failures into Java RMI exceptions. The local path borrows the servant through
 * _servant_preinvoke, copies arguments, results and exceptions with Util.copyObject so the caller
 * keeps pass-by-value meaning, and always releases the servant in a finally block. The Class
 * objects needed for marshalling are looked up lazily through classForName and cached in static
 * fields that every method shares.
 */
package org.objectweb.clusterDemo;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Proxy handed to clients in place of the bank session bean; every method follows the same
 * remote-or-colocated pattern, so a change to one operation's wire format must be matched by the
 * server-side skeleton.
 */
public class _BankSession_Stub extends Stub implements BankSession {

    /**
     * Repository ids reported by _ids, most derived interface first, which the ORB uses to tell
     * which interfaces the target object supports.
     */
    private static final String[] _type_ids = {
        "RMI:org.objectweb.clusterDemo.BankSession:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };
    /**
     * These caches start null and are filled on first use by the inline ternaries; every method
     * that needs a given class reads and writes the same field.
     */
    static Class ejbHomeClass;
    static Class bankSessionClass;
    static Class removeExceptionClass;
    static Class integerClass;
    static Class stringClass;

    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Converts the checked ClassNotFoundException into an Error so the lazy cache initializers can
     * call it inside expressions without their own try blocks.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Returns the Integer the bean produced for a new account; the caller receives null if the
     * reply value is null.
     */
    public Integer createAccount(String name, int amount) throws RemoteException {
        // Util.isLocal is false when the object reference points outside this ORB, so the request
        // must be marshalled and sent.
        if (Util.isLocal(this) == false) {
            try {
                // Stays null unless a reply or exception stream is obtained, so _releaseReply in
                // the finally block can receive null when marshalling fails early.
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    // The true flag asks for a response, which the caller needs to receive the new
                    // account id.
                    OutputStream out = (OutputStream)this._request("createAccount", true);
                    // Argument order on the wire, name then amount, must match what the server
                    // side reads; name travels as a value type so null is allowed, amount as a
                    // 32-bit IDL long.
                    out.write_value(name, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                    out.write_long(amount);
                    in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                    // The reply body is a single Integer value, read with its class so the ORB can
                    // unmarshal it.
                    Integer result = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
                    return result;
                } catch (ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                    // An application exception reply starts with the repository id of the thrown
                    // exception; this method declares none, so every id ends up as an
                    // UnexpectedException carrying that id.
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // The ORB asks for the request to be sent again, so the whole call is
                    // repeated, including a fresh check of whether the target is now local.
                    Integer result = this.createAccount(name, amount);
                    return result;
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException e) {
                // CORBA system exceptions become the matching RemoteException or runtime exception
                // that RMI callers expect.
                throw Util.mapSystemException(e);
            }
        } else {
            // Asks the ORB for the colocated servant, typed as BankSession; a null answer means a
            // direct call cannot be made right now.
            ServantObject servantObject = this._servant_preinvoke("createAccount", bankSessionClass != null ? bankSessionClass : (bankSessionClass = classForName("org.objectweb.clusterDemo.BankSession")));
            if (servantObject == null) {
                // Without a servant the call is retried from the top, which checks Util.isLocal
                // again and may take the remote path.
                return this.createAccount(name, amount);
            } else {
                try {
                    // The result is copied so the caller cannot share mutable state with the
                    // servant, as if it had crossed the wire.
                    Integer result = (Integer)Util.copyObject(((BankSession)servantObject.servant).createAccount(name, amount), this._orb());
                    return result;
                } catch (Throwable e) {
                    // The thrown exception is copied the same way, then wrapException turns it
                    // into the exception a remote caller would have seen.
                    Throwable copy = (Throwable)Util.copyObject(e, this._orb());
                    throw Util.wrapException(copy);
                } finally {
                    // Every successful _servant_preinvoke must be paired with this call, on both
                    // the normal and the exceptional exit.
                    this._servant_postinvoke(servantObject);
                }
            }
        }
    }

    /**
     * Sends a credit of amount to the given account with a reference and description; nothing is
     * returned.
     */
    public void credit(Integer account, String reference, int amount, String description) throws RemoteException {
        if (Util.isLocal(this) == false) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    // Field order on the wire is account, reference, amount, description; the
                    // server must read them in exactly this order.
                    OutputStream out = (OutputStream)this._request("credit", true);
                    out.write_value(account, integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
                    out.write_value(reference, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                    out.write_long(amount);
                    out.write_value(description, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                    // The reply carries no value, so the returned stream is not kept and in stays
                    // null unless an exception reply arrives.
                    this._invoke(out);
                } catch (ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // A remarshal request repeats the whole operation; since nothing is returned,
                    // the method simply falls through afterwards.
                    this.credit(account, reference, amount, description);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        } else {
            ServantObject servantObject = this._servant_preinvoke("credit", bankSessionClass != null ? bankSessionClass : (bankSessionClass = classForName("org.objectweb.clusterDemo.BankSession")));
            if (servantObject == null) {
                // The explicit return stops execution from reaching the servant call below with a
                // null servant.
                this.credit(account, reference, amount, description);
                return;
            }

            try {
                // The three object arguments are copied in one call so that any aliasing between
                // them is kept in the copies; amount is primitive and passed as is.
                Object[] copies = Util.copyObjects(new Object[]{account, reference, description}, this._orb());
                Integer accountCopy = (Integer)copies[0];
                String referenceCopy = (String)copies[1];
                String descriptionCopy = (String)copies[2];
                ((BankSession)servantObject.servant).credit(accountCopy, referenceCopy, amount, descriptionCopy);
            } catch (Throwable e) {
                // The catch variable is reassigned to its copy before wrapping, so the servant's
                // own exception object never reaches the caller.
                e = (Throwable)Util.copyObject(e, this._orb());
                throw Util.wrapException(e);
            } finally {
                this._servant_postinvoke(servantObject);
            }

        }
    }

    /**
     * Same structure as credit, differing only in the operation name "debit" sent to the server
     * and the servant method called.
     */
    public void debit(Integer account, String reference, int amount, String description) throws RemoteException {
        if (Util.isLocal(this) == false) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    // The operation name is what selects the server-side method; argument order
                    // matches credit.
                    OutputStream out = (OutputStream)this._request("debit", true);
                    out.write_value(account, integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
                    out.write_value(reference, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                    out.write_long(amount);
                    out.write_value(description, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                    this._invoke(out);
                } catch (ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    this.debit(account, reference, amount, description);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        } else {
            // The colocated lookup uses the same operation name as the remote request.
            ServantObject servantObject = this._servant_preinvoke("debit", bankSessionClass != null ? bankSessionClass : (bankSessionClass = classForName("org.objectweb.clusterDemo.BankSession")));
            if (servantObject == null) {
                this.debit(account, reference, amount, description);
                return;
            }

            try {
                // As in credit, the object arguments are copied together and amount is passed
                // directly.
                Object[] copies = Util.copyObjects(new Object[]{account, reference, description}, this._orb());
                Integer accountCopy = (Integer)copies[0];
                String referenceCopy = (String)copies[1];
                String descriptionCopy = (String)copies[2];
                ((BankSession)servantObject.servant).debit(accountCopy, referenceCopy, amount, descriptionCopy);
            } catch (Throwable e) {
                e = (Throwable)Util.copyObject(e, this._orb());
                throw Util.wrapException(e);
            } finally {
                this._servant_postinvoke(servantObject);
            }

        }
    }

    /**
     * Returns the home interface of this bean; over the wire it is fetched as the EJBHome
     * attribute getter.
     */
    public EJBHome getEJBHome() throws RemoteException {
        if (Util.isLocal(this) == false) {
            try {
                // Only read_Object is needed here, so the plain CORBA stream type is enough.
                org.omg.CORBA.portable.InputStream in = null;

                try {
                    in = this._invoke(this._request("_get_EJBHome", true));
                    // The reply holds an object reference, which must be narrowed with
                    // PortableRemoteObject before it can be cast to EJBHome.
                    EJBHome home = (EJBHome)PortableRemoteObject.narrow(in.read_Object(), ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
                    return home;
                } catch (ApplicationException e) {
                    in = e.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    EJBHome home = this.getEJBHome();
                    return home;
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        } else {
            // The colocated result is copied, so the caller gets its own EJBHome reference rather
            // than the servant's object.
            ServantObject servantObject = this._servant_preinvoke("_get_EJBHome", bankSessionClass != null ? bankSessionClass : (bankSessionClass = classForName("org.objectweb.clusterDemo.BankSession")));
            if (servantObject == null) {
                return this.getEJBHome();
            } else {
                try {
                    EJBHome home = (EJBHome)Util.copyObject(((BankSession)servantObject.servant).getEJBHome(), this._orb());
                    return home;
                } catch (Throwable e) {
                    Throwable copy = (Throwable)Util.copyObject(e, this._orb());
                    throw Util.wrapException(copy);
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }
    }

    /**
     * Returns a serializable handle that can later rebuild a reference to this bean.
     */
    public Handle getHandle() throws RemoteException {
        if (Util.isLocal(this) == false) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(this._request("_get_handle", true));
                    // The handle is read as an abstract interface, so the reply may carry either
                    // an object reference or a value.
                    Handle handle = (Handle)in.read_abstract_interface();
                    return handle;
                } catch (ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    Handle handle = this.getHandle();
                    return handle;
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        } else {
            ServantObject servantObject = this._servant_preinvoke("_get_handle", bankSessionClass != null ? bankSessionClass : (bankSessionClass = classForName("org.objectweb.clusterDemo.BankSession")));
            if (servantObject == null) {
                return this.getHandle();
            } else {
                try {
                    Handle handle = (Handle)Util.copyObject(((BankSession)servantObject.servant).getHandle(), this._orb());
                    return handle;
                } catch (Throwable e) {
                    Throwable copy = (Throwable)Util.copyObject(e, this._orb());
                    throw Util.wrapException(copy);
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }
    }

    /**
     * Returns the bean's primary key; its type is not fixed, so it travels as a CORBA any.
     */
    public Object getPrimaryKey() throws RemoteException {
        if (Util.isLocal(this) == false) {
            try {
                org.omg.CORBA.portable.InputStream in = null;

                try {
                    in = this._invoke(this._request("_get_primaryKey", true));
                    // Util.readAny reads the type code first and then the value it describes,
                    // yielding a Java object of whatever type the server sent.
                    Object primaryKey = Util.readAny(in);
                    return primaryKey;
                } catch (ApplicationException e) {
                    in = e.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    Object primaryKey = this.getPrimaryKey();
                    return primaryKey;
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        } else {
            ServantObject servantObject = this._servant_preinvoke("_get_primaryKey", bankSessionClass != null ? bankSessionClass : (bankSessionClass = classForName("org.objectweb.clusterDemo.BankSession")));
            if (servantObject == null) {
                return this.getPrimaryKey();
            } else {
                try {
                    Object primaryKey = Util.copyObject(((BankSession)servantObject.servant).getPrimaryKey(), this._orb());
                    return primaryKey;
                } catch (Throwable e) {
                    Throwable copy = (Throwable)Util.copyObject(e, this._orb());
                    throw Util.wrapException(copy);
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }
    }

    /**
     * Asks the server whether other refers to the same bean as this stub.
     */
    public boolean isIdentical(EJBObject other) throws RemoteException {
        if (Util.isLocal(this) == false) {
            try {
                org.omg.CORBA.portable.InputStream in = null;

                try {
                    org.omg.CORBA.portable.OutputStream out = this._request("isIdentical", true);
                    // The other object is written as a remote object reference, not by value, so
                    // the server compares identities.
                    Util.writeRemoteObject(out, other);
                    in = this._invoke(out);
                    // The reply body is a single IDL boolean.
                    boolean identical = in.read_boolean();
                    return identical;
                } catch (ApplicationException e) {
                    in = e.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    boolean identical = this.isIdentical(other);
                    return identical;
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        } else {
            ServantObject servantObject = this._servant_preinvoke("isIdentical", bankSessionClass != null ? bankSessionClass : (bankSessionClass = classForName("org.objectweb.clusterDemo.BankSession")));
            if (servantObject == null) {
                return this.isIdentical(other);
            } else {
                boolean identical;
                try {
                    // Even the EJBObject argument is copied before the colocated servant sees it,
                    // keeping the same semantics as a remote call.
                    EJBObject otherCopy = (EJBObject)Util.copyObject(other, this._orb());
                    identical = ((BankSession)servantObject.servant).isIdentical(otherCopy);
                    return identical;
                } catch (Throwable e) {
                    Throwable copy = (Throwable)Util.copyObject(e, this._orb());
                    throw Util.wrapException(copy);
                } finally {
                    this._servant_postinvoke(servantObject);
                }

            }
        }
    }

    /**
     * Removes the bean; unlike the other operations it declares an application exception,
     * RemoveException.
     */
    public void remove() throws RemoteException, RemoveException {
        if (Util.isLocal(this) == false) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    // The reply carries no value, so only the exception paths read a stream.
                    this._invoke(this._request("remove", true));
                } catch (ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                    String id = in.read_string();
                    // When the reply's repository id names the RemoveException type, the value
                    // that follows is unmarshalled and rethrown as the checked exception; any
                    // other id becomes UnexpectedException.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
                    }

                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    this.remove();
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        } else {
            // The colocated path still needs _servant_postinvoke in finally, as in every other
            // method.
            ServantObject servantObject = this._servant_preinvoke("remove", bankSessionClass != null ? bankSessionClass : (bankSessionClass = classForName("org.objectweb.clusterDemo.BankSession")));
            if (servantObject == null) {
                this.remove();
                return;
            }

            try {
                ((BankSession)servantObject.servant).remove();
            } catch (Throwable e) {
                Throwable copy = (Throwable)Util.copyObject(e, this._orb());
                // A copied RemoveException is rethrown as itself, since callers must be able to
                // catch the declared checked type; everything else is wrapped like in the other
                // methods.
                if (copy instanceof RemoveException) {
                    throw (RemoveException)copy;
                }

                throw Util.wrapException(copy);
            } finally {
                this._servant_postinvoke(servantObject);
            }

        }
    }
}
