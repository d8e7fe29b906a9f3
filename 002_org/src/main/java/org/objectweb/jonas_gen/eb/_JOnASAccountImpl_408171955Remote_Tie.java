/*
 * Serves IIOP requests for a single account entity by mapping each operation name to a call on the
 * JOnASAccountImpl_408171955Remote target and writing the result into the reply. Bean properties
 * arrive as _get_ and _set_ attribute operations. The EJBObject operations for the home, primary
 * key and identity check go through the target viewed as a JEntityRemote, while the handle comes
 * from the target directly. As with the home tie, setTarget and orb must be called before requests
 * arrive, Class objects for value marshalling are cached in static fields, and non-CORBA failures
 * come back as UnknownException.
 */
package org.objectweb.jonas_gen.eb;

import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.objectweb.jonas_ejb.container.JEntityRemote;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;
import org.omg.PortableServer.Servant;

public class _JOnASAccountImpl_408171955Remote_Tie
    extends Servant
    implements Tie {

    /**
     * Delegate for all operations. It stays null until setTarget is called, and a request that
     * arrives before then fails with UnknownException.
     */
    private JOnASAccountImpl_408171955Remote target = null;

    /**
     * Advertised as the Account remote interface first, then EJBObject.
     */
    private static final String[] _type_ids = {
        "RMI:eb.Account:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return _type_ids;
    }

    public OutputStream _invoke(String method, InputStream _in, ResponseHandler reply) throws SystemException {

        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;

            // dispatch on the sixth character of the operation name
            switch (method.charAt(5)) {
                // Index 5 groups the names: 'E' is _get_EJBHome, 'b' the balance getter and
                // setter, 'c' the customer getter and setter, 'e' remove, 'h' _get_handle, 'n'
                // isIdentical or _get_number, and 'p' _get_primaryKey. A name shorter than six
                // characters makes charAt throw, and the Throwable handler reports that as
                // UnknownException.
                case 'E':
                    if (method.equals("_get_EJBHome")) {
                        EJBHome result = null;
                        // getEJBHome is reached through the JEntityRemote view of the target, and
                        // the home is returned as a remote reference.
                        result = ((JEntityRemote) target).getEJBHome();

                        OutputStream out;
                        out = (OutputStream) reply.createReply();
                        Util.writeRemoteObject(out, result);
                        return out;
                    }
                    break;
                case 'b':
                    if (method.equals("_get_balance")) {
                        double result = target.getBalance();

                        OutputStream out;
                        out = (OutputStream) reply.createReply();
                        // The balance travels as a CORBA double, so no value type or class lookup
                        // is needed.
                        out.write_double(result);
                        return out;
                    } else if (method.equals("_set_balance")) {
                        // A setter reads its single argument and returns an empty reply, because
                        // the attribute write has no return value.
                        double aone = in.read_double();
                        target.setBalance(aone);

                        return reply.createReply();
                    }
                    break;
                case 'c':
                    if (method.equals("_get_customer")) {
                        String result = target.getCustomer();

                        org.omg.CORBA_2_3.portable.OutputStream out;
                        out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
                        // The customer String is sent as a value type, using the cached String
                        // class as the expected type.
                        out.write_value(result, (Class<?>) (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                        return out;
                    } else if (method.equals("_set_customer")) {
                        String aone = (String) in.read_value((Class<?>) (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                        target.setCustomer(aone);

                        return reply.createReply();
                    }
                    break;
                case 'e':
                    // In remove, index 5 is the final 'e' of the name, which is why it sits under
                    // case 'e'.
                    if (method.equals("remove")) {
                        try {
                            target.remove();
                        } catch (RemoveException ex) {
                            // On RemoveException the repository id is written before the exception
                            // value so the client can rebuild the right exception type.
                            String id = "IDL:javax/ejb/RemoveEx:1.0";
                            org.omg.CORBA_2_3.portable.OutputStream _eout = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                            _eout.write_string(id);
                            _eout.write_value(ex, (Class<?>) (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                            return _eout;
                        }

                        return reply.createReply();
                    }
                    break;
                case 'h':
                    if (method.equals("_get_handle")) {
                        Handle result = null;
                        result = target.getHandle();

                        OutputStream out;
                        out = (OutputStream) reply.createReply();
                        // The handle is written as an abstract object, so its encoding depends on
                        // whether the runtime object is a remote reference or a serializable
                        // value.
                        Util.writeAbstractObject(out, result);
                        return out;
                    }
                    break;
                case 'n':
                    if (method.equals("isIdentical")) {
                        // The other EJBObject arrives as a plain object reference and must be
                        // narrowed to EJBObject before isIdentical can compare it.
                        EJBObject aone = (EJBObject) PortableRemoteObject.narrow(in.read_Object(), (Class<?>) (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
                        boolean result = ((JEntityRemote) target).isIdentical(aone);

                        OutputStream out;
                        out = (OutputStream) reply.createReply();
                        out.write_boolean(result);
                        return out;
                    } else if (method.equals("_get_number")) {
                        int result = target.getNumber();

                        OutputStream out;
                        out = (OutputStream) reply.createReply();
                        // The int number is sent as a CORBA long, which is 32 bits, so every int
                        // value fits.
                        out.write_long(result);
                        return out;
                    }
                    break;
                case 'p':
                    if (method.equals("_get_primaryKey")) {
                        Object result = ((JEntityRemote) target).getPrimaryKey();

                        OutputStream out;
                        out = (OutputStream) reply.createReply();
                        // The primary key's type is not fixed here, so it is sent as an any that
                        // carries its own type description.
                        Util.writeAny(out, result);
                        return out;
                    }
                    break;
            }

            // Names that match nothing end here. For example, "_get_bonus" passes case 'b' but
            // equals neither balance operation.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            UnknownException ueex = new UnknownException(ex);
            throw ueex;
        }
    }

    static java.lang.Class<?> stringClass;
    static java.lang.Class<?> removeExceptionClass;
    static java.lang.Class<?> ejbObjectClass;

    /**
     * Loads a class by name and turns a missing class into NoClassDefFoundError, so the inline
     * lazy lookups in _invoke need no try block.
     */
    static java.lang.Class<?> loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Removes this servant from its POA. The three POA exceptions are dropped, so calling this on
     * an inactive servant does nothing.
     */
    public void deactivate() {
        try {
            _poa().deactivate_object(_poa().servant_to_id(this));
        } catch (ObjectNotActive one) {
        } catch (ServantNotActive snae) {
        } catch (WrongPolicy wp) {
        }
    }

    public Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.Object thisObject() {
        return _this_object();
    }

    /**
     * Needs a CORBA 2.3 ORB to install itself as the delegate; any other ORB gets BAD_PARAM.
     */
    public void orb(org.omg.CORBA.ORB orb) {
        try {
            ((org.omg.CORBA_2_3.ORB) orb).set_delegate(this);
        } catch (ClassCastException cce) {
            throw new org.omg.CORBA.BAD_PARAM(
                    "POA Servant requires an instance of org.omg.CORBA_2_3.ORB");
        }

    }

    /**
     * Casts to JOnASAccountImpl_408171955Remote, so passing any other Remote fails immediately
     * with ClassCastException.
     */
    public void setTarget(java.rmi.Remote target) {
        this.target = (JOnASAccountImpl_408171955Remote) target;
    }

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

}
