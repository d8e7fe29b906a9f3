/*
 * Serves one cabin entity over IIOP: _invoke maps each operation name to an attribute getter or
 * setter, or to an EJBObject method on the target set through setTarget. It decodes arguments from
 * the request stream and writes the result, or a RemoveException reply, into a stream from the
 * ResponseHandler. Dispatch switches on the name's sixth character before comparing whole names.
 * Classes used for value marshalling are loaded once by name and cached in static fields.
 */
package org.objectweb.jonas_gen.com.titan.cabin;

import java.rmi.Remote;

import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.objectweb.jonas_ejb.container.JEntityRemote;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * CORBA tie that dispatches IIOP requests to a cabin remote object.
 * @see javax.ejb.EJBObject
 */

public class _JOnASCabinEJB33428339Remote_Tie extends Servant implements Tie {

    /**
     * Cabin object that requests are forwarded to; null until setTarget runs, and every dispatch
     * branch dereferences it.
     */
    private JOnASCabinEJB33428339Remote target = null;

    /**
     * Returns the shared id array for any POA and object id.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return _type_ids;
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String opName,
            org.omg.CORBA.portable.InputStream _in, ResponseHandler handler)
            throws org.omg.CORBA.SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in =
                    (org.omg.CORBA_2_3.portable.InputStream) _in;
            // operations are dispatched on the sixth character of their name
            switch (opName.charAt(5)) {
                // Index 5 is the first character after the _get_ or _set_ prefix, e.g. E in
                // _get_EJBHome; for remove and isIdentical it is simply their sixth letter, e and
                // n.
                case 'E':
                    // EJBObject.getEJBHome()
                    if (opName.equals("_get_EJBHome")) {
                        // getEJBHome is reached through the JEntityRemote view of the target, and
                        // the home goes out as an object reference.
                        javax.ejb.EJBHome result = ((JEntityRemote) target)
                                .getEJBHome();
                        org.omg.CORBA.portable.OutputStream out =
                                handler.createReply();
                        Util.writeRemoteObject(out, result);
                        return out;
                    }
                // An unmatched name falls through into the following cases; their equals checks
                // fail, so it ends at BAD_OPERATION.
                case 'h':
                    // EJBObject.getHandle()
                    if (opName.equals("_get_handle")) {
                        javax.ejb.Handle result = target.getHandle();
                        org.omg.CORBA.portable.OutputStream out =
                                handler.createReply();
                        // The Handle is written as an abstract object, which lets it travel either
                        // as a reference or as a value.
                        Util.writeAbstractObject(out, result);
                        return out;
                    }
                case 'd':
                    // CabinRemote.getDeckLevel()
                    if (opName.equals("_get_deckLevel")) {
                        int result = target.getDeckLevel();
                        org.omg.CORBA.portable.OutputStream out =
                                handler.createReply();
                        // A Java int maps to the 32-bit IDL long, so write_long carries it without
                        // loss.
                        out.write_long(result);
                        return out;
                    }
                    // CabinRemote.setDeckLevel(int)
                    if (opName.equals("_set_deckLevel")) {
                        // read_long already returns an int, so the cast changes nothing; the
                        // setter reply carries no body.
                        int p0 = (int) in.read_long();
                        target.setDeckLevel(p0);
                        return handler.createReply();
                    }
                case 'b':
                    // CabinRemote.getBedCount()
                    if (opName.equals("_get_bedCount")) {
                        int result = target.getBedCount();
                        org.omg.CORBA.portable.OutputStream out =
                                handler.createReply();
                        out.write_long(result);
                        return out;
                    }
                    // CabinRemote.setBedCount(int)
                    if (opName.equals("_set_bedCount")) {
                        int p0 = (int) in.read_long();
                        target.setBedCount(p0);
                        return handler.createReply();
                    }
                // remove is the only operation whose sixth character is e.
                case 'e':
                    // EJBObject.remove()
                    if (opName.equals("remove")) {
                        try {
                            // Only RemoveException becomes an exception reply, written as the
                            // repository id string followed by the exception value; other failures
                            // go to the outer catches.
                            target.remove();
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
                case 's':
                    // CabinRemote.getShipId()
                    if (opName.equals("_get_shipId")) {
                        int result = target.getShipId();
                        org.omg.CORBA.portable.OutputStream out =
                                handler.createReply();
                        out.write_long(result);
                        return out;
                    }
                    // CabinRemote.setShipId(int)
                    if (opName.equals("_set_shipId")) {
                        int p0 = (int) in.read_long();
                        target.setShipId(p0);
                        return handler.createReply();
                    }
                // Three operations share n at index 5: _get_name, _set_name and isIdentical.
                case 'n':
                    // CabinRemote.getName()
                    if (opName.equals("_get_name")) {
                        java.lang.String result = target.getName();
                        org.omg.CORBA_2_3.portable.OutputStream out =
                                (org.omg.CORBA_2_3.portable.OutputStream)
                                handler.createReply();
                        // The String is marshalled with write_value as a value type and read back
                        // the same way in _set_name, both using the cached String class.
                        out.write_value((java.io.Serializable) result,
                                        stringClass != null ? stringClass :
                                        (stringClass = loadClass("java.lang.String")));
                        return (OutputStream) out;
                    }
                    // CabinRemote.setName(java.lang.String)
                    if (opName.equals("_set_name")) {
                        java.lang.String p0 = (java.lang.String)
                                in.read_value(stringClass != null ? stringClass :
                                              (stringClass = loadClass("java.lang.String")));
                        target.setName(p0);
                        return handler.createReply();
                    }
                    // EJBObject.isIdentical(javax.ejb.EJBObject)
                    if (opName.equals("isIdentical")) {
                        // read_Object yields a plain CORBA reference, and narrow converts it to an
                        // EJBObject stub before the identity check.
                        javax.ejb.EJBObject p0 = (javax.ejb.EJBObject)
                                javax.rmi.PortableRemoteObject.narrow(in.read_Object(),
                                                                  ejbObjectClass != null ? ejbObjectClass :
                                                                  (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                        boolean result = ((JEntityRemote) target)
                                .isIdentical(p0);
                        org.omg.CORBA.portable.OutputStream out =
                                handler.createReply();
                        out.write_boolean(result);
                        return out;
                    }
                case 'p':
                    // EJBObject.getPrimaryKey()
                    if (opName.equals("_get_primaryKey")) {
                        // The key type is not fixed, so it is written as a CORBA any that carries
                        // its own type.
                        java.lang.Object result = target.getPrimaryKey();
                        org.omg.CORBA.portable.OutputStream out =
                                handler.createReply();
                        Util.writeAny(out, result);
                        return out;
                    }
            }
            // Reached when no case matches the sixth character or every name check in the case
            // failed.
            throw new BAD_OPERATION();
        }
        catch (org.omg.CORBA.SystemException ex) {
            // System exceptions, including BAD_OPERATION, keep their type; any other Throwable,
            // including unchecked ones from the bean, is wrapped in UnknownException.
            throw ex;
        }
        catch (java.lang.Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    /**
     * Repository ids of the cabin remote interface and its EJBObject parent.
     */
    private static final String[] _type_ids = {
            "RMI:com.bratedex.cabin.CabinRemote:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Lazily filled class caches, null until the first call that needs each class.
     */
    static java.lang.Class removeExceptionClass;
    static java.lang.Class ejbObjectClass;
    static java.lang.Class stringClass;

    /**
     * A missing class becomes NoClassDefFoundError, which _invoke wraps in UnknownException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Looks up this servant's object id and deactivates it in its POA; the three POA exceptions
     * are dropped, so deactivating an inactive servant returns quietly.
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
     * Makes this servant the delegate of the given ORB; only a CORBA 2.3 ORB offers set_delegate,
     * so any other ORB becomes BAD_PARAM.
     */
    public void orb(ORB arg0) {
        try {
            ((org.omg.CORBA_2_3.ORB) arg0).set_delegate(this);
        } catch (ClassCastException ex) {
            throw new BAD_PARAM("POA Servant requires an instance of org.omg.CORBA_2_3.ORB");
        }
    }

    /**
     * Any Remote that is not the cabin remote type fails here with ClassCastException; this must
     * run before the first request is dispatched.
     */
    public void setTarget(java.rmi.Remote arg0) {
        target = (JOnASCabinEJB33428339Remote) arg0;
    }

    public org.omg.CORBA.Object thisObject() {
        return _this_object();
    }
}
