/*
 * Serves the cabin home over IIOP: the ORB calls _invoke with an operation name and argument
 * stream, and the tie decodes the arguments, calls the matching method on the target set through
 * setTarget, and writes the result or a declared exception into a reply from the ResponseHandler.
 * Dispatch switches on the name's length first, then compares full names. Classes used for value
 * marshalling are loaded by name on first use and cached in static fields shared by all instances.
 */
package org.objectweb.jonas_gen.com.titan.cabin;

import java.rmi.Remote;

import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.objectweb.jonas_ejb.container.JHome;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * CORBA tie that dispatches IIOP requests to the cabin home.
 * @see javax.ejb.EJBHome
 */

public class _JOnASCabinEJB33428339Home_Tie extends Servant implements Tie {

    /**
     * Home that requests are forwarded to; it stays null until setTarget runs, and every dispatch
     * branch dereferences it, so setTarget must come before the first request.
     */
    private JOnASCabinEJB33428339Home target = null;

    /**
     * Returns the same repository id array for any POA and object id, so every object served by
     * this tie reports the same two interfaces.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return _type_ids;
    }

    /**
     * Each branch returns either a normal reply or an exception reply that holds a repository id
     * string followed by the exception as a value; a name that no branch matches ends in
     * BAD_OPERATION.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String opName,
            org.omg.CORBA.portable.InputStream _in, ResponseHandler handler)
            throws org.omg.CORBA.SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in =
                    (org.omg.CORBA_2_3.portable.InputStream) _in;
            // operations are dispatched on the length of their name
            switch (opName.length()) {
                // Both names in this case have 16 characters, e.g. _get_ (5) plus EJBMetaData
                // (11); a 16-character name matching neither falls through the later cases, whose
                // equals checks fail, and reaches BAD_OPERATION.
                case 16:
                    // CabinHomeRemote.findByPrimaryKey(java.lang.Integer)
                    if (opName.equals("findByPrimaryKey")) {
                        // The Integer key arrives as a value type; its class is loaded on the
                        // first call that needs it and then reused from integerClass.
                        java.lang.Integer p0 = (java.lang.Integer)
                                in.read_value(integerClass != null ? integerClass :
                                              (integerClass = loadClass("java.lang.Integer")));
                        com.bratedex.cabin.CabinRemote result = null;
                        try {
                            result = target.findByPrimaryKey(p0);
                        } catch (javax.ejb.FinderException ex) {
                            // Only FinderException becomes an exception reply here; any other
                            // failure escapes to the outer catches below.
                            java.lang.String id = "IDL:javax/ejb/FinderEx:1.0";
                            org.omg.CORBA_2_3.portable.OutputStream out =
                                    (org.omg.CORBA_2_3.portable.OutputStream)
                                    handler.createExceptionReply();
                            out.write_string(id);
                            out.write_value((java.io.Serializable) ex,
                                            finderExceptionClass != null ? finderExceptionClass :
                                            (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                            return (OutputStream) out;
                        }
                        org.omg.CORBA.portable.OutputStream out =
                                handler.createReply();
                        // The result goes out as a remote object reference, so the client receives
                        // a stub rather than a copy of the bean.
                        Util.writeRemoteObject(out, result);
                        return out;
                    }
                    // EJBHome.getEJBMetaData()
                    if (opName.equals("_get_EJBMetaData")) {
                        // The metadata getter is reached through the JHome view of the target, and
                        // its result is sent by value.
                        javax.ejb.EJBMetaData result = ((JHome) target)
                                .getEJBMetaData();
                        org.omg.CORBA_2_3.portable.OutputStream out =
                                (org.omg.CORBA_2_3.portable.OutputStream) handler
                                .createReply();
                        out.write_value((java.io.Serializable) result,
                                        ejbMetaDataClass != null ? ejbMetaDataClass :
                                        (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
                        return (OutputStream) out;
                    }
                // Only create has six characters.
                case 6:
                    // CabinHomeRemote.create(java.lang.Integer)
                    if (opName.equals("create")) {
                        java.lang.Integer p0 = (java.lang.Integer)
                                in.read_value(integerClass != null ? integerClass :
                                              (integerClass = loadClass("java.lang.Integer")));
                        com.bratedex.cabin.CabinRemote result = null;
                        try {
                            // Same pattern as findByPrimaryKey: a CreateException becomes an
                            // exception reply, and a returned bean goes out as an object
                            // reference.
                            result = target.create(p0);
                        } catch (javax.ejb.CreateException ex) {
                            java.lang.String id = "IDL:javax/ejb/CreateEx:1.0";
                            org.omg.CORBA_2_3.portable.OutputStream out =
                                    (org.omg.CORBA_2_3.portable.OutputStream)
                                    handler.createExceptionReply();
                            out.write_string(id);
                            out.write_value((java.io.Serializable) ex,
                                            createExceptionClass != null ? createExceptionClass :
                                            (createExceptionClass = loadClass("javax.ejb.CreateException")));
                            return (OutputStream) out;
                        }
                        org.omg.CORBA.portable.OutputStream out =
                                handler.createReply();
                        Util.writeRemoteObject(out, result);
                        return out;
                    }
                // The two remove overloads share one Java name, so their operation names carry the
                // mangled parameter type; both are 24 characters, e.g. remove (6) + __ (2) +
                // javax_ejb_Handle (16).
                case 24:
                    // EJBHome.remove(javax.ejb.Handle)
                    if (opName.equals("remove__javax_ejb_Handle")) {
                        // The Handle is read as an abstract interface, so it may arrive either as
                        // an object reference or as a value.
                        javax.ejb.Handle p0 = (javax.ejb.Handle)
                                in.read_abstract_interface();
                        try {
                            target.remove(p0);
                        } catch (javax.ejb.RemoveException ex) {
                            java.lang.String id = "IDL:javax/ejb/RemoveEx:1.0";
                            org.omg.CORBA_2_3.portable.OutputStream out =
                                    (org.omg.CORBA_2_3.portable.OutputStream)
                                    handler.createExceptionReply();
                            out.write_string(id);
                            out.write_value((java.io.Serializable) ex,
                                            removeExceptionClass != null ? removeExceptionClass :
                                            (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                            return (OutputStream) out;
                        }
                        return handler.createReply();
                    }
                    // EJBHome.remove(java.lang.Object)
                    if (opName.equals("remove__java_lang_Object")) {
                        // The primary key arrives as a CORBA any, which carries its own type, so
                        // the key's class need not be known here.
                        java.lang.Object p0 = Util.readAny(in);
                        try {
                            target.remove(p0);
                        } catch (javax.ejb.RemoveException ex) {
                            java.lang.String id = "IDL:javax/ejb/RemoveEx:1.0";
                            org.omg.CORBA_2_3.portable.OutputStream out =
                                    (org.omg.CORBA_2_3.portable.OutputStream)
                                    handler.createExceptionReply();
                            out.write_string(id);
                            out.write_value((java.io.Serializable) ex,
                                            removeExceptionClass != null ? removeExceptionClass :
                                            (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                            return (OutputStream) out;
                        }
                        return handler.createReply();
                    }
                // Only the home-handle getter has 15 characters: _get_ (5) plus homeHandle (10).
                case 15:
                    // EJBHome.getHomeHandle()
                    if (opName.equals("_get_homeHandle")) {
                        javax.ejb.HomeHandle result = ((JHome) target)
                                .getHomeHandle();
                        org.omg.CORBA.portable.OutputStream out =
                                handler.createReply();
                        // The HomeHandle is written as an abstract object, matching how the remove
                        // branch reads a Handle.
                        Util.writeAbstractObject(out, result);
                        return out;
                    }
            }
            // Reached when the length has no case or every equals check in its case failed.
            throw new BAD_OPERATION();
        }
        catch (org.omg.CORBA.SystemException ex) {
            // CORBA system exceptions, including the BAD_OPERATION above, pass through unchanged
            // so the client sees their real type.
            throw ex;
        }
        catch (java.lang.Throwable ex) {
            // Everything else, including unchecked exceptions from the bean, is wrapped so the ORB
            // can report it as a system exception.
            throw new UnknownException(ex);
        }
    }

    /**
     * Repository ids of the remote home interface and its EJBHome parent, returned by
     * _all_interfaces.
     */
    private static final String[] _type_ids = {
            "RMI:com.bratedex.cabin.CabinHomeRemote:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Lazily filled class caches; null means not yet loaded, and each holds the class named in the
     * loadClass call that fills it.
     */
    static java.lang.Class integerClass;
    static java.lang.Class createExceptionClass;
    static java.lang.Class finderExceptionClass;
    static java.lang.Class ejbMetaDataClass;
    static java.lang.Class removeExceptionClass;

    /**
     * A missing class becomes NoClassDefFoundError, which is not a SystemException and so, inside
     * _invoke, reaches the client as UnknownException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Removes this servant from its POA by looking up its object id; WrongPolicy, ObjectNotActive
     * and ServantNotActive are dropped, so calling it on a servant that is not active returns
     * quietly.
     */
    public void deactivate() {
        try {
            _poa().deactivate_object(_poa().servant_to_id(this));
        } catch (org.omg.PortableServer.POAPackage.WrongPolicy e) {

        } catch (org.omg.PortableServer.POAPackage.ObjectNotActive e) {

        } catch (org.omg.PortableServer.POAPackage.ServantNotActive e) {

        }
    }

    public Remote getTarget() {
        return (Remote) target;
    }

    public ORB orb() {
        return _orb();
    }

    /**
     * Attaches this servant to the given ORB as its delegate; set_delegate exists only on the
     * CORBA 2.3 ORB, so any other ORB type is reported as BAD_PARAM.
     */
    public void orb(ORB arg0) {
        try {
            ((org.omg.CORBA_2_3.ORB) arg0).set_delegate(this);
        } catch (ClassCastException ex) {
            throw new BAD_PARAM("POA Servant requires an instance of org.omg.CORBA_2_3.ORB");
        }
    }

    public void setTarget(java.rmi.Remote arg0) {
        target = (JOnASCabinEJB33428339Home) arg0;
    }

    public org.omg.CORBA.Object thisObject() {
        return _this_object();
    }
}
