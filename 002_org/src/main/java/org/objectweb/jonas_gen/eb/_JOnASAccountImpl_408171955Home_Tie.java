/*
 * Serves IIOP requests for the account home interface. It decodes the arguments from the CORBA
 * input stream, calls the matching method on the JOnASAccountImpl_408171955Home target, and
 * encodes either the result or a declared EJB exception into a reply. The container must call
 * setTarget before any request arrives, and must call orb to attach this servant to a CORBA 2.3
 * ORB; deactivate later removes the servant from its POA. The Class objects used to marshal value
 * types are loaded lazily into static fields that every instance shares. Any non-CORBA failure
 * during dispatch reaches the caller as UnknownException.
 */
package org.objectweb.jonas_gen.eb;

import eb.Account;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.objectweb.jonas_ejb.container.JHome;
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

/**
 * Acts as both the POA servant and the RMI-IIOP tie, so the POA hands each request straight to
 * _invoke, which forwards it to the single delegate held in target.
 */
public class _JOnASAccountImpl_408171955Home_Tie
    extends Servant
    implements Tie {

    /**
     * Delegate for every request, and null until setTarget is called. Any operation invoked while
     * it is null fails with a NullPointerException, which _invoke reports as UnknownException.
     */
    private JOnASAccountImpl_408171955Home target = null;

    /**
     * Repository ids this object advertises: the account home interface first, then EJBHome.
     */
    private static final String[] _type_ids = {
        "RMI:eb.AccountHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Returns the same static array whatever POA or object id is asked about, because every object
     * this tie serves has the same interfaces.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return _type_ids;
    }

    /**
     * Reads arguments in exactly the order the client wrote them, so any change to a remote
     * signature needs a matching change to the read sequence here. Returns the reply stream for
     * either a normal result or a declared EJB exception; an unknown operation name raises
     * BAD_OPERATION.
     */
    public OutputStream _invoke(String method, InputStream _in, ResponseHandler reply) throws SystemException {

        try {
            // The CORBA 2.3 stream type is needed for read_value and read_abstract_interface. A
            // plain stream from an older ORB fails this cast, and the caller gets
            // UnknownException.
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;

            // dispatch on the length of the operation name
            switch (method.length()) {
                // The lengths group the names: 6 is create, 12 is findByNumber, 15 is
                // _get_homeHandle or findAllAccounts, 16 is findByPrimaryKey or _get_EJBMetaData,
                // and 24 is either remove overload. Within a group, equals picks the exact name.
                case 6:
                    if (method.equals("create")) {
                        // The create arguments arrive as a CORBA long, then a String value, then a
                        // double.
                        int aone = in.read_long();
                        // The String class is loaded on first use and cached in stringClass, so
                        // later requests skip Class.forName.
                        String atwo = (String) in.read_value((Class<?>) (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                        double athree = in.read_double();
                        Account result = null;
                        try {
                            result = target.create(aone, atwo, athree);
                        } catch (CreateException ex) {
                            // A CreateException becomes an exception reply. The repository id
                            // string goes first so the client can tell which declared exception
                            // follows, and the exception itself is written next as a value.
                            String id = "IDL:javax/ejb/CreateEx:1.0";
                            org.omg.CORBA_2_3.portable.OutputStream _eout = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                            _eout.write_string(id);
                            _eout.write_value((Serializable) ex, (Class<?>) (createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
                            return _eout;
                        }

                        OutputStream out;
                        out = (OutputStream) reply.createReply();
                        // The returned Account is sent as an object reference rather than by
                        // value, so the client receives a remote stub for the bean.
                        Util.writeRemoteObject(out, result);
                        return out;
                    }
                    break;
                case 12:
                    if (method.equals("findByNumber")) {
                        int aone = in.read_long();
                        Account result = null;
                        try {
                            result = target.findByNumber(aone);
                        } catch (FinderException ex) {
                            String id = "IDL:javax/ejb/FinderEx:1.0";
                            org.omg.CORBA_2_3.portable.OutputStream _eout = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                            _eout.write_string(id);
                            _eout.write_value((Serializable) ex, (Class<?>) (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                            return _eout;
                        }

                        OutputStream out;
                        out = (OutputStream) reply.createReply();
                        Util.writeRemoteObject(out, result);
                        return out;
                    }
                    break;
                case 15:
                    if (method.equals("_get_homeHandle")) {
                        // Attribute reads appear with a _get_ prefix. This one views the target as
                        // a JHome, so a target of another type fails the cast and reaches the
                        // client as UnknownException.
                        HomeHandle result = ((JHome) target).getHomeHandle();

                        OutputStream out;
                        out = (OutputStream) reply.createReply();
                        // HomeHandle is an abstract interface type, so writeAbstractObject chooses
                        // reference or value encoding from the runtime object.
                        Util.writeAbstractObject(out, result);
                        return out;
                    } else if (method.equals("findAllAccounts")) {
                        Enumeration result = null;
                        try {
                            result = target.findAllAccounts();
                        } catch (FinderException ex) {
                            String id = "IDL:javax/ejb/FinderEx:1.0";
                            org.omg.CORBA_2_3.portable.OutputStream _eout = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                            _eout.write_string(id);
                            _eout.write_value((Serializable) ex, (Class<?>) (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                            return _eout;
                        }

                        org.omg.CORBA_2_3.portable.OutputStream out;
                        out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
                        // The enumeration of found accounts is sent by value through write_value,
                        // not as a remote reference.
                        out.write_value((Serializable) result, (Class<?>) (enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration"))));
                        return out;
                    }
                    break;
                case 16:
                    if (method.equals("findByPrimaryKey")) {
                        // The primary key is a boxed Integer read as a value type, unlike
                        // findByNumber, whose key is a primitive CORBA long.
                        Integer aone = (Integer) in.read_value((Class<?>) (integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"))));
                        Account result = null;
                        try {
                            result = target.findByPrimaryKey(aone);
                        } catch (FinderException ex) {
                            String id = "IDL:javax/ejb/FinderEx:1.0";
                            org.omg.CORBA_2_3.portable.OutputStream _eout = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                            _eout.write_string(id);
                            _eout.write_value((Serializable) ex, (Class<?>) (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                            return _eout;
                        }

                        OutputStream out;
                        out = (OutputStream) reply.createReply();
                        Util.writeRemoteObject(out, result);
                        return out;
                    } else if (method.equals("_get_EJBMetaData")) {
                        EJBMetaData result = ((JHome) target).getEJBMetaData();

                        org.omg.CORBA_2_3.portable.OutputStream out;
                        out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
                        // The metadata is sent by value, with EJBMetaData as the expected type.
                        out.write_value((Serializable) result, (Class<?>) (ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"))));
                        return out;
                    }
                    break;
                case 24:
                    // Both remove overloads have length 24. The parameter type is folded into the
                    // operation name so the two can be told apart on the wire.
                    if (method.equals("remove__javax_ejb_Handle")) {
                        // The handle is read back with the abstract-interface encoding that
                        // handles are written with.
                        Handle aone = (Handle) in.read_abstract_interface();
                        try {
                            target.remove(aone);
                        } catch (RemoveException ex) {
                            String id = "IDL:javax/ejb/RemoveEx:1.0";
                            org.omg.CORBA_2_3.portable.OutputStream _eout = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                            _eout.write_string(id);
                            _eout.write_value((Serializable) ex, (Class<?>) (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                            return _eout;
                        }

                        // A void method still needs an empty normal reply so that the client's
                        // call completes.
                        return reply.createReply();
                    } else if (method.equals("remove__java_lang_Object")) {
                        // An Object parameter travels as a CORBA any, so readAny recovers whatever
                        // key type the client sent.
                        Object aone = (Object) Util.readAny(in);
                        try {
                            target.remove(aone);
                        } catch (RemoveException ex) {
                            String id = "IDL:javax/ejb/RemoveEx:1.0";
                            org.omg.CORBA_2_3.portable.OutputStream _eout = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                            _eout.write_string(id);
                            _eout.write_value((Serializable) ex, (Class<?>) (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                            return _eout;
                        }

                        return reply.createReply();
                    }
                    break;
            }

            // Reached when no length group matches or the name within a group differs. For
            // example, "remove" has length 6 but fails equals("create").
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            UnknownException ueex = new UnknownException(ex);
            throw ueex;
        }
    }

    /**
     * Class caches used by _invoke; each starts null and is set by loadClass the first time it is
     * needed.
     */
    static java.lang.Class<?> stringClass;
    static java.lang.Class<?> createExceptionClass;
    static java.lang.Class<?> finderExceptionClass;
    static java.lang.Class<?> enumerationClass;
    static java.lang.Class<?> integerClass;
    static java.lang.Class<?> ejbMetaDataClass;
    static java.lang.Class<?> removeExceptionClass;

    /**
     * Resolves a class through Class.forName. A missing class becomes NoClassDefFoundError, which
     * is an Error, so the inline lazy lookups need no checked-exception handling.
     */
    static java.lang.Class<?> loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Looks up this servant's id in its POA and deactivates it. If the servant is already inactive
     * or the POA's policies forbid the lookup, the exception is dropped and the call returns
     * normally.
     */
    public void deactivate() {
        try {
            _poa().deactivate_object(_poa().servant_to_id(this));
        } catch (ObjectNotActive one) {
        } catch (ServantNotActive snae) {
        } catch (WrongPolicy wp) {
        }
    }

    /**
     * Returns the delegate set by setTarget, or null before that call.
     */
    public Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.Object thisObject() {
        return _this_object();
    }

    /**
     * Connects this servant to the given ORB by installing itself as the delegate. Only a CORBA
     * 2.3 ORB offers set_delegate, so any other ORB yields BAD_PARAM.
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
     * Accepts only a JOnASAccountImpl_408171955Home. Any other Remote throws ClassCastException
     * here rather than at request time.
     */
    public void setTarget(java.rmi.Remote target) {
        this.target = (JOnASAccountImpl_408171955Home) target;
    }

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

}
