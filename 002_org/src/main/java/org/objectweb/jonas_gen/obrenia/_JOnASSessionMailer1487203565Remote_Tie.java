/*
 * Serves CORBA requests for one session-bean remote object. _invoke takes the operation name and
 * argument stream from the ORB, reads the arguments, calls the target given to setTarget, and
 * answers with a normal reply or an exception reply. The target must be set and the ORB bound
 * through orb(ORB) before dispatch. Class objects used to read and write values are cached in
 * static fields, which loadClass fills on first use.
 */
package org.objectweb.jonas_gen.obrenia;

import java.io.Serializable;
import java.rmi.Remote;

import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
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

public class _JOnASSessionMailer1487203565Remote_Tie extends Servant implements Tie {

    /**
     * Stays null until setTarget runs. A request that arrives earlier fails with a
     * NullPointerException, which the client sees as UnknownException.
     */
    private JOnASSessionMailer1487203565Remote target = null;
    /**
     * Repository IDs returned for every object id: the bean's remote interface first, then
     * EJBObject.
     */
    private static final String[] _type_ids = {
                "RMI:obrenia.SessionMailer:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    public String [] _all_interfaces(POA poa, byte[] objectId) {
        return _type_ids;
    }

    /**
     * The length of the operation name picks the case and equals confirms the match. For example,
     * "setMessage" has 10 characters and "_get_EJBHome" has 12. A name that matches nothing ends
     * in BAD_OPERATION.
     */
    public OutputStream _invoke(String method, InputStream _in, ResponseHandler reply) throws SystemException {
        try {
            // The CORBA 2.3 stream is needed to read value types. Any other stream fails this cast
            // and is reported as UnknownException.
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
            switch (method.length()) {
                case 4:
                    if (method.equals("send")) {
                        try {
                            this.target.send();
                        } catch(java.lang.Exception exref1) {
                            // Any Exception from send, checked or unchecked, becomes an exception
                            // reply instead of reaching the outer catch. The reply carries this
                            // repository ID, then the exception written as a value.
                            String repId = "IDL:java/lang/Ex:1.0";
                            org.omg.CORBA_2_3.portable.OutputStream writestream = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                            writestream.write_string(repId);
                            writestream.write_value((Serializable) exref1, exceptionClass != null ? exceptionClass : (exceptionClass = loadClass("java.lang.Exception")));
                            return writestream;
                        }
                        OutputStream out = reply.createReply();
                        return out;
                    }
                case 10:
                    if (method.equals("setMessage")) {
                        // The three String arguments are read in call order, each as a value type.
                        // For setMessage(a, b, c), the client must write a, then b, then c.
                        String arg0 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                        String arg1 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                        String arg2 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                        try {
                            this.target.setMessage(arg0, arg1, arg2);
                        } catch(java.lang.Exception exref1) {
                            String repId = "IDL:java/lang/Ex:1.0";
                            org.omg.CORBA_2_3.portable.OutputStream writestream = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                            writestream.write_string(repId);
                            // setMessage failures are answered the same way as send failures: the
                            // repository ID, then the exception as a value.
                            writestream.write_value((Serializable) exref1, exceptionClass != null ? exceptionClass : (exceptionClass = loadClass("java.lang.Exception")));
                            return writestream;
                        }
                        OutputStream out = reply.createReply();
                        return out;
                    }
                case 12:
                    if (method.equals("_get_EJBHome")) {
                        javax.ejb.EJBHome objectref1 = null;
                        // The home reference is written as a remote object reference, so the
                        // client receives a stub rather than a copy.
                        objectref1 = ((JSessionRemote) this.target).getEJBHome();
                        OutputStream _out = reply.createReply();
                        Util.writeRemoteObject(_out, objectref1);
                        return _out;
                    }
                    break;
                case 15:
                    if (method.equals("_get_primaryKey")) {
                        Object objectref2 = null;
                        objectref2 = ((JSessionRemote) this.target).getPrimaryKey();
                        OutputStream _out = reply.createReply();
                        // The primary key is declared as Object, so it is written as an Any that
                        // carries its runtime type.
                        Util.writeAny(_out, objectref2);
                        return _out;
                    }
                    break;
                case 6:
                    if (method.equals("remove")) {
                        try {
                            this.target.remove();
                        } catch(javax.ejb.RemoveException exref1) {
                            // A RemoveException is returned as an exception reply; other
                            // exceptions fall through to the outer catch.
                            String repId = "IDL:javax/ejb/RemoveEx:1.0";
                            org.omg.CORBA_2_3.portable.OutputStream writestream = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                            writestream.write_string(repId);
                            writestream.write_value((Serializable) exref1, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                            return writestream;
                        }
                        OutputStream out = reply.createReply();
                        return out;
                    }
                    break;
                case 11:
                    if (method.equals("isIdentical")) {
                        // The argument arrives as an object reference and is narrowed to
                        // EJBObject. A reference that cannot be narrowed throws
                        // ClassCastException, which reaches the client as UnknownException.
                        javax.ejb.EJBObject arg0 = (javax.ejb.EJBObject) PortableRemoteObject.narrow(in.read_Object(), ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                        boolean objectref3 = false;
                        objectref3 = ((JSessionRemote) this.target).isIdentical(arg0);
                        OutputStream _out = reply.createReply();
                        // The comparison result is sent as a plain CORBA boolean.
                        _out.write_boolean(objectref3);
                        return _out;
                    }
                    // isIdentical and _get_handle are both 11 characters long, so they share case
                    // 11 and equals tells them apart.
                    if (method.equals("_get_handle")) {
                        javax.ejb.Handle objectref4 = null;
                        objectref4 = ((JSessionRemote) this.target).getHandle();
                        OutputStream _out = reply.createReply();
                        // The Handle is written as an abstract object, so it can travel by value
                        // or by reference.
                        Util.writeAbstractObject(_out, objectref4);
                        return _out;
                    }
                    break;
            }
            // BAD_OPERATION is a SystemException, so the catch below rethrows it unchanged.
            throw new BAD_OPERATION();
        } catch(SystemException ex) {
            throw ex;
        } catch(Throwable ex) {
            // Anything other than a CORBA system exception, including NoClassDefFoundError from
            // loadClass, reaches the client as UnknownException.
            throw new UnknownException(ex);
        }
    }

    /**
     * Loads a class by name. A ClassNotFoundException becomes NoClassDefFoundError, which _invoke
     * reports as UnknownException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * This field and the three below it start as null, and _invoke fills each one the first time a
     * request needs it.
     */
    static Class exceptionClass;

    static Class removeExceptionClass;

    static Class stringClass;

    static Class ejbObjectClass;


    /**
     * Deactivates this servant in its POA.
     */
    public void deactivate() {
        try {
            // Finds this servant's object id in its POA, then deactivates it. The listed POA
            // exceptions are discarded, so a servant that is not active is left as it is.
            _poa().deactivate_object(_poa().servant_to_id(this));
        } catch( WrongPolicy | ObjectNotActive | ServantNotActive e ) {}
    }

    /**
     * Obtain the remote interface for the Tie.
     */
    public Remote getTarget() {
        return this.target;
    }

    /**
     * Obtain the orb for the Tie.
     */
    public ORB orb() {
        return _orb();
    }

    /**
     * Set the orb for the Tie.
     *
     *@param orb  Current ORB.
     */
    public void orb(ORB orb) {
        // Only a CORBA 2.3 ORB can take the servant as delegate. Any other ORB is refused with
        // BAD_PARAM.
        try {
            ((org.omg.CORBA_2_3.ORB)orb).set_delegate(this);
        } catch( ClassCastException e ) {
            throw new org.omg.CORBA.BAD_PARAM("POA Servant requires an instance of org.omg.CORBA_2_3.ORB");
        }
    }

    /**
     * Set the remote interface for the Tie.
     *
     *@param target  Remote interface.
     */
    public void setTarget(Remote target) {
        // Any Remote that is not the remote target type fails this cast with ClassCastException.
        this.target = (JOnASSessionMailer1487203565Remote)target;
    }

    /**
     * Obtain CORBA objectReference.
     */
    public org.omg.CORBA.Object thisObject() {
        return _this_object();
    }
}
