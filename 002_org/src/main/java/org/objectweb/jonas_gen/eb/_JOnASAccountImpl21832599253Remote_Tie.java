/*
 * Maps CORBA requests on an account remote object to calls on the Java target stored by setTarget.
 * _invoke uses the sixth character of the operation name to reach a small group of candidates. It
 * confirms the exact name, reads any argument and calls the target. It then fills a reply from the
 * ResponseHandler with the result or with a RemoveException. The target must be set before
 * requests come in, orb(ORB) attaches the servant to a CORBA 2.3 ORB, and deactivate withdraws it
 * from its POA.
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

public class _JOnASAccountImpl21832599253Remote_Tie extends Servant implements Tie {

    /**
     * All calls go to this object. While it is still null, any request fails with
     * NullPointerException and reaches the client as UnknownException.
     */
    private JOnASAccountImpl21832599253Remote target = null;

    /**
     * Supported repository ids, with the account interface listed before EJBObject.
     */
    private static final java.lang.String[] _type_ids =  {
        "RMI:eb.Account:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Returns the one static array whatever the POA or object id.
     */
    public String[] _all_interfaces (POA poa, byte[] objectId) {
        return _type_ids;
    }

    /**
     * Known operations return their reply stream. Unknown names produce BAD_OPERATION, and other
     * non-CORBA failures are wrapped in UnknownException.
     */
    public OutputStream _invoke(final String method,
                                InputStream _input,
                                final ResponseHandler handler)
        throws SystemException {
        OutputStream _out = null;
        try {
            // read_value for String arguments needs the CORBA 2.3 stream type.
            org.omg.CORBA_2_3.portable.InputStream _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _input;
            // dispatch on the sixth character of the operation name; unmatched names fall through
            switch (method.charAt(5)) {
            // "_get_EJBHome" has 'E' at index 5. Names shorter than six characters throw inside
            // charAt and reach the client as UnknownException.
            case 'E':
                if (method.equals("_get_EJBHome")) {
                    // Only this call and isIdentical go through JEntityRemote, so the target has
                    // to implement it as well.
                    EJBHome _result = ((JEntityRemote) target).getEJBHome();
                    _out = handler.createReply();
                    Util.writeRemoteObject(_out,_result);
                    return _out;
                }
            case 'b':
                if (method.equals("_get_balance")) {
                    double _result = target.getBalance();
                    _out = handler.createReply();
                    _out.write_double(_result);
                    return _out;
                }
                if (method.equals("_set_balance")) {
                    double balance = _in_stream.read_double();
                    // The new balance is a CORBA double read straight into the setter, and the
                    // reply carries no body.
                    target.setBalance(balance);
                    _out = handler.createReply();
                    return _out;
                }
            case 'c':
                if (method.equals("_get_customer")) {
                    String _result = target.getCustomer();
                    org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
                    // The customer name is written as a CORBA value; the String Class is loaded
                    // once and cached.
                    _out_stream.write_value(_result, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = __saveClass("java.lang.String")));
                    return _out_stream;
                }
                if (method.equals("_set_customer")) {
                    java.lang.String customer = (java.lang.String) _in_stream.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = __saveClass("java.lang.String")));
                    target.setCustomer(customer);
                    _out = handler.createReply();
                    return _out;
                }
            case 'e':
                // "remove" is six characters long, and its last character, 'e', selects this case.
                if (method.equals("remove")) {
                    try {
                        target.remove();
                        _out = handler.createReply();
                        return _out;
                    } catch(RemoveException ex) {
                        // The client uses this repository id, written ahead of the exception
                        // value, to recreate RemoveException.
                        String repId = "IDL:javax/ejb/RemoveEx:1.0";
                        org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
                        _out_stream.write_string(repId);
                        _out_stream.write_value(ex, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = __saveClass("javax.ejb.RemoveException")));
                        return _out_stream;
                    }
                }
            case 'h':
                if (method.equals("_get_handle")) {
                    Handle _result = target.getHandle();
                    _out = handler.createReply();
                    // The handle is written as an abstract interface, leaving the stream to choose
                    // between value and reference.
                    Util.writeAbstractObject(_out,_result);
                    return _out;
                }
            case 'n':
                // "isIdentical" has 'n' at index 5, so it shares this case with "_get_number".
                if(method.equals("isIdentical")) {
                    // The argument is narrowed to EJBObject; a reference of another type throws
                    // ClassCastException during narrowing.
                    EJBObject ejbObj = (EJBObject)PortableRemoteObject.narrow(_in_stream.read_Object(), class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = __saveClass("javax.ejb.EJBObject")));
                    boolean _result = ((JEntityRemote) target).isIdentical(ejbObj);
                    _out = handler.createReply();
                    _out.write_boolean(_result);
                    return _out;
                }
                if (method.equals("_get_number")) {
                    int _result = target.getNumber();
                    _out = handler.createReply();
                    // The Java int goes out as a 32-bit CORBA long.
                    _out.write_long(_result);
                    return _out;
                }
            case 'p':
                if (method.equals("_get_primaryKey")) {
                    java.lang.Object _result = target.getPrimaryKey();
                    _out = handler.createReply();
                    // Because the key's type is open, it is written as an any that carries its
                    // type code.
                    javax.rmi.CORBA.Util.writeAny(_out,_result);
                    return _out;
                }
            }
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            // CORBA system exceptions, BAD_OPERATION included, are rethrown as they are.
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }
    static Class class$java$lang$String;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$EJBObject;

    /**
     * Resolves a class name for the cached Class fields, rethrowing a missing class as
     * NoClassDefFoundError.
     */
    static Class __saveClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Errors from the POA about policy or activation state are ignored, so this is a no-op for a
     * servant that is not active.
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
     * Registers this servant with the ORB through set_delegate. Only a CORBA 2.3 ORB is accepted;
     * any other gets BAD_PARAM.
     */
    public void orb(ORB orb) {
        try {
            ((org.omg.CORBA_2_3.ORB)orb).set_delegate(this);
        } catch (ClassCastException ex) {
            throw new BAD_PARAM("POA Servant requires an instance of org.omg.CORBA_2_3.ORB");
        }
    }

    /**
     * The cast rejects a Remote of the wrong type right away with ClassCastException.
     */
    public void setTarget(Remote target) {
        this.target = (JOnASAccountImpl21832599253Remote)target;
    }

    public Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.Object thisObject() {
        return _this_object();
    }
}
