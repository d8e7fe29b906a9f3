/*
 * Serves CORBA requests for a session-bean home. The ORB calls _invoke with an operation name and
 * an argument stream, and the method reads the arguments, calls the target given to setTarget, and
 * writes either a normal reply or an exception reply. setTarget and orb(ORB) must run before
 * requests arrive. The Class objects needed for value marshalling are kept in static fields, which
 * loadClass fills the first time each is used.
 */
package org.objectweb.jonas_gen.obrenia;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.Handle;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import obrenia.SessionMailer;

import org.objectweb.jonas_ejb.container.JHome;
import org.objectweb.jonas_ejb.container.JSessionHome;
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

public class _JOnASSessionMailer1487203565Home_Tie extends Servant implements Tie {

    /**
     * Null until setTarget runs, and every dispatch branch dereferences it. A request that arrives
     * before that ends in a NullPointerException, which _invoke reports as UnknownException.
     */
    private JOnASSessionMailer1487203565Home target = null;
    /**
     * Repository IDs returned for any POA and object id: the home interface first, then its parent
     * EJBHome.
     */
    private static final String[] _type_ids = {
                "RMI:obrenia.SessionMailerHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    public String [] _all_interfaces(POA poa, byte[] objectId) {
        return _type_ids;
    }

    /**
     * Switches on the length of the operation name before comparing strings, so each request costs
     * at most two equals calls. For example, "create" has length 6 and only reaches case 6. A name
     * that matches no branch leaves the switch and ends in BAD_OPERATION.
     */
    public OutputStream _invoke(String method, InputStream _in, ResponseHandler reply) throws SystemException {
        try {
            // Reading values and abstract interfaces needs the CORBA 2.3 stream. Any other stream
            // fails this cast, and the ClassCastException reaches the client as UnknownException.
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
            switch (method.length()) {
                case 24:
                    // The overloaded remove operations differ only in their mangled suffix. Both
                    // names are 24 characters (6 + 2 + 16), so equals decides which one runs.
                    if (method.equals("remove__java_lang_Object")) {
                        // The argument is read as an Any. If the target is not a JSessionHome, the
                        // cast fails and the client gets UnknownException.
                        Object objectref0 = Util.readAny(in);
                        try {
                            ((JSessionHome) this.target).remove(objectref0);
                        } catch(javax.ejb.RemoveException exref1) {
                            // A RemoveException is not rethrown. The exception reply holds this
                            // repository ID followed by the exception written as a value, so the
                            // client can rebuild the exception.
                            String repId = "IDL:javax/ejb/RemoveEx:1.0";
                            org.omg.CORBA_2_3.portable.OutputStream writestream = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                            writestream.write_string(repId);
                            writestream.write_value((Serializable) exref1, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                            return writestream;
                        }
                        // The operation returns nothing, so an empty normal reply signals success.
                        OutputStream out = reply.createReply();
                        return out;
                    }
                    if (method.equals("remove__javax_ejb_Handle")) {
                        // Handles travel as abstract interfaces, which lets them arrive either by
                        // value or by reference.
                        Handle arg0 = (javax.ejb.Handle) in.read_abstract_interface();
                        try {
                            this.target.remove(arg0);
                        } catch(javax.ejb.RemoveException exref1) {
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
                case 6:
                    if (method.equals("create")) {
                        // The single String argument is read as a value type, using the cached
                        // String class.
                        String arg0 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                        SessionMailer objectref1 = null;
                        try {
                            objectref1 = this.target.create(arg0);
                        } catch(javax.ejb.CreateException exref1) {
                            String repId = "IDL:javax/ejb/CreateEx:1.0";
                            org.omg.CORBA_2_3.portable.OutputStream writestream = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                            writestream.write_string(repId);
                            writestream.write_value((Serializable) exref1, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                            return writestream;
                        }
                        OutputStream out = reply.createReply();
                        // The new bean is written as a remote object reference, not copied by
                        // value.
                        Util.writeRemoteObject(out, objectref1);
                        return out;
                    }
                    break;
                case 16:
                    // Attribute getters carry the _get_ prefix: "_get_EJBMetaData" is 5 + 11 = 16
                    // characters. No checked exception is caught here, so any failure goes to the
                    // outer catch.
                    if (method.equals("_get_EJBMetaData")) {
                        javax.ejb.EJBMetaData objectref2 = null;
                        objectref2 = ((JHome) this.target).getEJBMetaData();
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
                        _out.write_value((Serializable) objectref2, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
                        return _out;
                    }
                    break;
                case 15:
                    if (method.equals("_get_homeHandle")) {
                        javax.ejb.HomeHandle objectref3 = null;
                        objectref3 = ((JHome) this.target).getHomeHandle();
                        OutputStream _out = reply.createReply();
                        // The HomeHandle is written as an abstract object, which matches how
                        // handles are read by remove.
                        Util.writeAbstractObject(_out, objectref3);
                        return _out;
                    }
                    break;
            }
            // Reached only when no branch matched. BAD_OPERATION is a SystemException, so the next
            // catch rethrows it unchanged.
            throw new BAD_OPERATION();
        } catch(SystemException ex) {
            throw ex;
        } catch(Throwable ex) {
            // Runtime failures, NoClassDefFoundError from loadClass and failed casts are all
            // wrapped here, so the client sees a CORBA UnknownException.
            throw new UnknownException(ex);
        }
    }

    /**
     * Resolves a class by name for value marshalling. A missing class becomes
     * NoClassDefFoundError, which _invoke then turns into UnknownException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * This field and the three below it stay null until the first request that needs that class.
     */
    static Class stringClass;

    static Class createExceptionClass;

    static Class ejbMetaDataClass;

    static Class removeExceptionClass;


    /**
     * Deactivates this servant in its POA.
     */
    public void deactivate() {
        try {
            // Looks up this servant's object id, then deactivates it. The listed POA exceptions
            // are discarded, so calling this on a servant that is not active has no effect.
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
        // Binding requires a CORBA 2.3 ORB. Once set_delegate has run, _poa, _orb and _this_object
        // work through that ORB.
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
        // The cast throws ClassCastException for any Remote that is not the home target type.
        this.target = (JOnASSessionMailer1487203565Home)target;
    }

    /**
     * Obtain CORBA objectReference.
     */
    public org.omg.CORBA.Object thisObject() {
        return _this_object();
    }
}
