/*
 * Receives CORBA requests aimed at an account home and forwards each one to the Java home given to
 * setTarget. The requests cover creation, the three finders, the two remove forms, and the home's
 * metadata and handle. _invoke switches on the length of the operation name, compares the full
 * name, reads the arguments in their declared order and calls the target. It then writes either
 * the result or a declared EJB exception into the reply. setTarget must come before any request,
 * orb(ORB) binds the servant to a CORBA 2.3 ORB, and deactivate takes it out of its POA.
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
import org.omg.CORBA.BAD_PARAM;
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

public class _JOnASAccountImpl21832599253Home_Tie extends Servant implements Tie {

    /**
     * Home implementation that receives every call. It is null until setTarget runs; a call before
     * then fails with NullPointerException and reaches the client as UnknownException.
     */
    private JOnASAccountImpl21832599253Home target = null;

    /**
     * Home interface ids: the specific home first, then the generic EJBHome.
     */
    private static final java.lang.String[] _type_ids =  {
        "RMI:eb.AccountHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Gives the same shared array for every POA and object id.
     */
    public String[] _all_interfaces (POA poa, byte[] objectId) {
        return _type_ids;
    }

    /**
     * Returns the reply stream. An operation name that matches no case, or that reaches a case
     * where every equals test fails, ends in BAD_OPERATION.
     */
    public OutputStream _invoke(final String method,
                                InputStream _input,
                                final ResponseHandler handler)
        throws SystemException {
        OutputStream _out = null;
        try {
            // A CORBA 2.3 input stream is needed for read_value and read_abstract_interface.
            org.omg.CORBA_2_3.portable.InputStream _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _input;
            // dispatch on the length of the operation name; unmatched names fall through
            switch (method.length()) {
            // Both 15-character names share this case: "_get_homeHandle" has 1+3+1+10 characters
            // and "findAllAccounts" has 4+3+8.
            case 15:
                if (method.equals("_get_homeHandle")) {
                    // getHomeHandle is reached through JHome, so the target must also be a JHome.
                    HomeHandle _result = ((JHome) target).getHomeHandle();
                    _out = handler.createReply();
                    Util.writeAbstractObject(_out,_result);
                    return _out;
                }
                if (method.equals("findAllAccounts")) {
                    try {
                        Enumeration _result = target.findAllAccounts();
                        org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
                        // The enumeration is sent by value, so the object the target returns must
                        // be Serializable. If it is not, the cast fails and the client sees
                        // UnknownException.
                        _out_stream.write_value((Serializable) _result, class$java$util$Enumeration != null ? class$java$util$Enumeration : (class$java$util$Enumeration = __saveClass("java.util.Enumeration")));
                        return _out_stream;
                    } catch(FinderException ex) {
                        // The id is written before the exception value so the client can map the
                        // reply back to FinderException.
                        String repId = "IDL:javax/ejb/FinderEx:1.0";
                        org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
                        _out_stream.write_string(repId);
                        _out_stream.write_value(ex, class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = __saveClass("javax.ejb.FinderException")));
                        return _out_stream;
                    }
                }
            case 6:
                if (method.equals("create")) {
                    // The arguments are read in the order number, customer, balance, and this must
                    // match the order in which the caller wrote them; any other order misreads the
                    // stream.
                    int number = _in_stream.read_long();
                    java.lang.String customer = (java.lang.String) _in_stream.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = __saveClass("java.lang.String")));
                    double balance = _in_stream.read_double();
                    try {
                        Account _result = target.create(number, customer, balance);
                        _out = handler.createReply();
                        // The new bean goes back as an object reference through writeRemoteObject.
                        Util.writeRemoteObject(_out,_result);
                        return _out;
                    } catch(CreateException ex) {
                        // CreateException becomes a user-exception reply: the repository id first,
                        // then the exception as a value.
                        String repId = "IDL:javax/ejb/CreateEx:1.0";
                        org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
                        _out_stream.write_string(repId);
                        _out_stream.write_value(ex, class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = __saveClass("javax.ejb.CreateException")));
                        return _out_stream;
                    }
                }
            // findByNumber is the only operation name with 12 characters.
            case 12:
                if (method.equals("findByNumber")) {
                    // The account number arrives as a CORBA long and is read into a Java int.
                    int number = _in_stream.read_long();
                    try {
                        Account _result = target.findByNumber(number);
                        _out = handler.createReply();
                        Util.writeRemoteObject(_out,_result);
                        return _out;
                    } catch(FinderException ex) {
                        String repId = "IDL:javax/ejb/FinderEx:1.0";
                        org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
                        _out_stream.write_string(repId);
                        _out_stream.write_value(ex, class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = __saveClass("javax.ejb.FinderException")));
                        return _out_stream;
                    }
                }
            // Length 16 covers "_get_EJBMetaData" (1+3+1+11 characters) and "findByPrimaryKey"
            // (4+2+7+3 characters).
            case 16:
                if (method.equals("_get_EJBMetaData")) {
                    EJBMetaData _result = ((JHome) target).getEJBMetaData();
                    org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
                    // The metadata is sent by value, so the object from getEJBMetaData must be
                    // Serializable for the cast to succeed.
                    _out_stream.write_value((Serializable) _result, class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = __saveClass("javax.ejb.EJBMetaData")));
                    return _out_stream;
                }
                if (method.equals("findByPrimaryKey")) {
                    // The key is read as an Integer value type, so this home takes Integer primary
                    // keys.
                    java.lang.Integer pk = (java.lang.Integer) _in_stream.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = __saveClass("java.lang.Integer")));
                    try {
                        Account _result = target.findByPrimaryKey(pk);
                        _out = handler.createReply();
                        Util.writeRemoteObject(_out,_result);
                        return _out;
                    } catch(FinderException ex) {
                        String repId = "IDL:javax/ejb/FinderEx:1.0";
                        org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
                        _out_stream.write_string(repId);
                        _out_stream.write_value(ex, class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = __saveClass("javax.ejb.FinderException")));
                        return _out_stream;
                    }
                }
            // Both remove overloads are 24 characters long. The suffix after the double underscore
            // names the parameter type, which is the only thing that tells the two apart.
            case 24:
                if (method.equals("remove__javax_ejb_Handle")) {
                    // The handle is read as an abstract interface and then cast. An object of
                    // another type fails the cast and becomes UnknownException.
                    Handle handle = (Handle) _in_stream.read_abstract_interface();
                    try {
                        target.remove(handle);
                        _out = handler.createReply();
                        return _out;
                    } catch(RemoveException ex) {
                        String repId = "IDL:javax/ejb/RemoveEx:1.0";
                        org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
                        _out_stream.write_string(repId);
                        _out_stream.write_value(ex, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = __saveClass("javax.ejb.RemoveException")));
                        return _out_stream;
                    }
                }
                if (method.equals("remove__java_lang_Object")) {
                    // The key is read as an any, because this overload accepts a key of any type.
                    java.lang.Object primaryKey = Util.readAny(_in_stream);
                    try {
                        target.remove(primaryKey);
                        _out = handler.createReply();
                        return _out;
                    } catch(RemoveException ex) {
                        String repId = "IDL:javax/ejb/RemoveEx:1.0";
                        org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
                        _out_stream.write_string(repId);
                        _out_stream.write_value(ex, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = __saveClass("javax.ejb.RemoveException")));
                        return _out_stream;
                    }
                }
            }
            // A name with an unhandled length, or with a handled length but no matching text, ends
            // up here. Falling through from one case to the next only adds comparisons that cannot
            // succeed, because the lengths differ.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            // Runtime exceptions from the target, and errors such as NoClassDefFoundError from
            // __saveClass, reach the client wrapped as UnknownException.
            throw new UnknownException(ex);
        }
    }
    /**
     * Class objects used for value marshalling. Each one is set the first time the conditional at
     * its call site runs, and is reused after that.
     */
    static Class class$java$lang$String;
    static Class class$javax$ejb$CreateException;
    static Class class$javax$ejb$FinderException;
    static Class class$java$util$Enumeration;
    static Class class$java$lang$Integer;
    static Class class$javax$ejb$EJBMetaData;
    static Class class$javax$ejb$RemoveException;

    /**
     * Loads the named class. A ClassNotFoundException is rethrown as NoClassDefFoundError, which
     * the Throwable catch in _invoke then wraps.
     */
    static Class __saveClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * The POA exceptions are swallowed, so deactivating a servant that is not active does nothing.
     */
    public void deactivate() {
        try {
            _poa().deactivate_object(_poa().servant_to_id(this));
        } catch (WrongPolicy ex) {
        } catch (ObjectNotActive ex) {
        } catch (ServantNotActive ex) {
        }
    }

    public ORB orb() {
        return _orb();
    }

    /**
     * set_delegate ties this servant to the ORB. An ORB that is not a CORBA 2.3 ORB is rejected
     * with BAD_PARAM.
     */
    public void orb(ORB orb) {
        try {
            ((org.omg.CORBA_2_3.ORB)orb).set_delegate(this);
        } catch (ClassCastException ex) {
            throw new BAD_PARAM("POA Servant requires an instance of org.omg.CORBA_2_3.ORB");
        }
    }

    /**
     * Any Remote that is not this home type throws ClassCastException here.
     */
    public void setTarget(Remote target) {
        this.target = (JOnASAccountImpl21832599253Home)target;
    }

    public Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.Object thisObject() {
        return _this_object();
    }
}
