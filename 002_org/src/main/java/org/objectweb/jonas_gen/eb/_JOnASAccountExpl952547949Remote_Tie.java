/*
 * Receives CORBA requests for an account remote object and turns each one into a call on the Java
 * target given to setTarget. _invoke picks the operation by its name and reads any argument from
 * the request stream. It then calls the target and writes either the result or a declared
 * exception into a reply it gets from the ResponseHandler. setTarget must run before requests
 * arrive, orb(ORB) binds the servant to a CORBA 2.3 ORB, and deactivate takes it out of its POA.
 * The static Class fields are filled lazily by __saveClass and shared by all instances.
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

public class _JOnASAccountExpl952547949Remote_Tie extends Servant implements Tie {

    /**
     * Receiver of every dispatched call. It is null until setTarget runs, and a request that
     * arrives earlier hits a NullPointerException, which _invoke reports as UnknownException.
     */
    private JOnASAccountExpl952547949Remote target = null;

    /**
     * Repository ids this servant supports, the most specific one first, followed by the generic
     * EJBObject id.
     */
    private static final java.lang.String[] _type_ids =  {
        "RMI:eb.Account:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Both arguments are ignored, so every object activated with this servant reports the same two
     * interfaces and shares the same array.
     */
    public String[] _all_interfaces (POA poa, byte[] objectId) {
        return _type_ids;
    }

    /**
     * Returns the reply stream for a known operation. An unknown name ends in BAD_OPERATION, and
     * any failure that is not a CORBA system exception is wrapped in UnknownException.
     */
    public OutputStream _invoke(final String method,
                                InputStream _input,
                                final ResponseHandler handler)
        throws SystemException {
        OutputStream _out = null;
        try {
            // The cast requires a CORBA 2.3 stream, because String arguments are read with
            // read_value.
            org.omg.CORBA_2_3.portable.InputStream _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _input;
            // dispatch on the sixth character of the operation name; unmatched names fall through
            switch (method.charAt(5)) {
            // For example, "_get_balance" and "_set_balance" both have 'b' at index 5, so one case
            // tests both names. A name shorter than six characters makes charAt throw, and the
            // Throwable branch turns that into UnknownException.
            case 'E':
                if (method.equals("_get_EJBHome")) {
                    // getEJBHome is reached through JEntityRemote, so the target must implement
                    // that type too; otherwise the ClassCastException reaches the client as
                    // UnknownException.
                    EJBHome _result = ((JEntityRemote) target).getEJBHome();
                    _out = handler.createReply();
                    // The home is written as an object reference, not as a copy of its state.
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
                // A setter reply has no body; creating it only tells the client that the call
                // finished.
                if (method.equals("_set_balance")) {
                    double balance = _in_stream.read_double();
                    target.setBalance(balance);
                    _out = handler.createReply();
                    return _out;
                }
            case 'c':
                if (method.equals("_get_customer")) {
                    String _result = target.getCustomer();
                    org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
                    // A String travels as a CORBA value type. The Class argument is cached in the
                    // static field the first time it is needed.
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
                // Only RemoveException becomes a user-exception reply; any other failure from
                // remove goes through the outer catches.
                if (method.equals("remove")) {
                    try {
                        target.remove();
                        _out = handler.createReply();
                        return _out;
                    } catch(RemoveException ex) {
                        String repId = "IDL:javax/ejb/RemoveEx:1.0";
                        org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
                        // The repository id is written before the exception value so the client
                        // can tell which exception to rebuild.
                        _out_stream.write_string(repId);
                        _out_stream.write_value(ex, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = __saveClass("javax.ejb.RemoveException")));
                        return _out_stream;
                    }
                }
            case 'h':
                if (method.equals("_get_handle")) {
                    Handle _result = target.getHandle();
                    _out = handler.createReply();
                    // A Handle is written as an abstract interface, so the stream may send it
                    // either by value or as a reference.
                    Util.writeAbstractObject(_out,_result);
                    return _out;
                }
            case 'n':
                if(method.equals("isIdentical")) {
                    // The incoming reference is narrowed to EJBObject. A reference of another type
                    // makes narrow throw ClassCastException, which reaches the client as
                    // UnknownException.
                    EJBObject ejbObj = (EJBObject)PortableRemoteObject.narrow(_in_stream.read_Object(), class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = __saveClass("javax.ejb.EJBObject")));
                    boolean _result = ((JEntityRemote) target).isIdentical(ejbObj);
                    _out = handler.createReply();
                    _out.write_boolean(_result);
                    return _out;
                }
                if (method.equals("_get_number")) {
                    int _result = target.getNumber();
                    _out = handler.createReply();
                    // write_long writes a 32-bit CORBA long, which matches a Java int.
                    _out.write_long(_result);
                    return _out;
                }
            case 'p':
                if (method.equals("_get_primaryKey")) {
                    java.lang.Object _result = ((JEntityRemote) target).getPrimaryKey();
                    _out = handler.createReply();
                    // The type of the primary key is not fixed here, so it is written as a CORBA
                    // any that carries its own type.
                    javax.rmi.CORBA.Util.writeAny(_out,_result);
                    return _out;
                }
            }
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            // CORBA system exceptions pass through unchanged, including the BAD_OPERATION thrown
            // just above.
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }
    static Class class$java$lang$String;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$EJBObject;

    /**
     * Loads a class by name for the cached Class fields. A ClassNotFoundException becomes
     * NoClassDefFoundError, which _invoke wraps in UnknownException.
     */
    static Class __saveClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * The three POA exceptions are swallowed, so this does nothing on a servant that is not active
     * or under a POA with an unsuitable policy.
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
     * Binds this servant to the given ORB through set_delegate. Any ORB that is not a CORBA 2.3
     * ORB gets BAD_PARAM.
     */
    public void orb(ORB orb) {
        try {
            ((org.omg.CORBA_2_3.ORB)orb).set_delegate(this);
        } catch (ClassCastException ex) {
            throw new BAD_PARAM("POA Servant requires an instance of org.omg.CORBA_2_3.ORB");
        }
    }

    /**
     * The cast means that passing any other Remote type fails here, with ClassCastException,
     * rather than later during dispatch.
     */
    public void setTarget(Remote target) {
        this.target = (JOnASAccountExpl952547949Remote)target;
    }

    public Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.Object thisObject() {
        return _this_object();
    }
}
