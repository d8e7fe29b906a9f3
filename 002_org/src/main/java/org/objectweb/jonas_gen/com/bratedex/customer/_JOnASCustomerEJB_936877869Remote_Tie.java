/*
 * Dispatches CORBA requests for one customer entity's remote interface to a Java target object.
 * The ORB calls _invoke with an operation name. A switch on the name's length narrows the
 * candidates, and equals picks the operation. Arguments are read from the CORBA 2.3 input stream,
 * the call goes to _target, and the result or a declared exception is written into a reply stream.
 * The target must be set through setTarget, and the ORB through orb(ORB), before requests arrive.
 * Class objects used for value marshalling are loaded on first use and cached in static fields
 * shared by all instances.
 */
package org.objectweb.jonas_gen.com.titan.customer;

import com.bratedex.customer.AddressDO;
import com.bratedex.customer.Name;

import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;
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

public class _JOnASCustomerEJB_936877869Remote_Tie
    extends Servant
    implements Tie
{

    /**
     * Repository IDs returned by _all_interfaces, with the customer remote interface first and
     * EJBObject second.
     */
    private static final String __repository_ids[] = {
        "RMI:com.bratedex.customer.CustomerRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"
    };
    /**
     * Receives every dispatched call and is null until setTarget runs, so a request that arrives
     * earlier fails with a NullPointerException, which _invoke reports as UnknownException.
     */
    private JOnASCustomerEJB_936877869Remote _target;

    public _JOnASCustomerEJB_936877869Remote_Tie()
    {
        _target = null;
    }


    /**
     * Both arguments are ignored, so every object ID under any POA reports the same two
     * interfaces.
     */
    public String[] _all_interfaces(POA poa, byte objectId[])
    {
        return __repository_ids;
    }


    public OutputStream _invoke(String method, InputStream _in, ResponseHandler reply)
        throws SystemException
    {
        // Valuetype reads need the CORBA 2.3 stream; a stream of another kind throws
        // ClassCastException, which the catch below reports as UnknownException.
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try
        {
            in = (org.omg.CORBA_2_3.portable.InputStream)_in;
            // Only names of the matching length are compared. Each case falls through into later
            // cases, whose names have other lengths and cannot match, so an unknown name reaches
            // default. For example, "_get_name" has 9 characters and lands in case 9.
            switch (method.length())
            {

            case 9:
                if (method.equals("_get_name"))
                {
                    Name _result = _target.getName();
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
                    // The class argument tells write_value which valuetype to marshal; the ternary
                    // loads the class once and keeps it in nameClass for later calls.
                    out.write_value(_result, nameClass != null ? nameClass : (nameClass = loadClass("com.bratedex.customer.Name")));
                    return out;
                }
                if (method.equals("_set_name"))
                {
                    Name _name = (Name)in.read_value(nameClass != null ? nameClass : (nameClass = loadClass("com.bratedex.customer.Name")));
                    _target.setName(_name);
                    // Setters send an empty normal reply once the target has accepted the value.
                    return reply.createReply();
                }
                // fall through

            case 6:
                if (method.equals("remove"))
                {
                    try
                    {
                        _target.remove();
                    }
                    catch (RemoveException _except)
                    {
                       // A declared exception goes back as an exception reply: the identifier
                       // string is written first, then the exception itself as a value.
                       String repoId = "IDL:javax/ejb/RemoveEx:1.0";
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
                        out.write_string(repoId);
                        out.write_value(_except, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                        return out;
                    }
                    return reply.createReply();
                }
                // fall through

            case 11:
                if (method.equals("isIdentical"))
                {
                    // The argument arrives as an object reference and is narrowed to EJBObject.
                    // This branch and _get_EJBHome cast _target to JEntityRemote, so the target
                    // must implement that type too.
                    EJBObject object = (EJBObject)PortableRemoteObject.narrow(in.read_Object(), ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                    boolean _result = ((JEntityRemote)_target).isIdentical(object);
                    OutputStream _out = reply.createReply();
                    _out.write_boolean(_result);
                    return _out;
                }
                if (method.equals("_get_handle"))
                {
                    Handle _result = _target.getHandle();
                    OutputStream _out = reply.createReply();
                    // The handle is written as an abstract interface, so it can travel either as a
                    // reference or as a value.
                    Util.writeAbstractObject(_out, _result);
                    return _out;
                }
                // fall through

            case 15:
                if (method.equals("_get_primaryKey"))
                {
                    Object _result = _target.getPrimaryKey();
                    OutputStream _out = reply.createReply();
                    // The primary key has no fixed type, so it is sent as an any that carries its
                    // own type code.
                    Util.writeAny(_out, _result);
                    return _out;
                }
                // fall through

            case 43:
                // Each overload of setAddress gets its own name that spells out its parameter
                // types. This one has 10 + 2 + 3 + 1 + 8 + 1 + 8 + 1 + 9 = 43 characters.
                if (method.equals("setAddress__com_bratedex_customer_AddressDO"))
                {
                    AddressDO _address = (AddressDO)in.read_value(addressDOClass != null ? addressDOClass : (addressDOClass = loadClass("com.bratedex.customer.AddressDO")));
                    try
                    {
                        _target.setAddress(_address);
                    }
                    catch (CreateException _except)
                    {
                       String repoId = "IDL:javax/ejb/CreateEx:1.0";
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
                        out.write_string(repoId);
                        out.write_value(_except, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                        return out;
                    }
                    catch (NamingException _except)
                    {
                       // NamingException uses the same reply layout as CreateException above, with
                       // its own identifier and cached class.
                       String repoId = "IDL:javax/naming/NamingEx:1.0";
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
                        out.write_string(repoId);
                        out.write_value(_except, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
                        return out;
                    }
                    return reply.createReply();
                }
                // fall through

            case 18:
                if (method.equals("_get_hasGoodCredit"))
                {
                    boolean _result = _target.getHasGoodCredit();
                    OutputStream _out = reply.createReply();
                    _out.write_boolean(_result);
                    return _out;
                }
                if (method.equals("_set_hasGoodCredit"))
                {
                    // A primitive boolean is read directly, with no class lookup.
                    boolean _hasGoodCredit = in.read_boolean();
                    _target.setHasGoodCredit(_hasGoodCredit);
                    return reply.createReply();
                }
                // fall through

            case 12:
                if (method.equals("_get_address"))
                {
                    AddressDO _result = _target.getAddress();
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
                    out.write_value(_result, addressDOClass != null ? addressDOClass : (addressDOClass = loadClass("com.bratedex.customer.AddressDO")));
                    return out;
                }
                if (method.equals("_get_EJBHome"))
                {
                    EJBHome _result = ((JEntityRemote)_target).getEJBHome();
                    OutputStream _out = reply.createReply();
                    // The home is a remote object, so it is written as an object reference, not
                    // copied by value.
                    Util.writeRemoteObject(_out, _result);
                    return _out;
                }
                // fall through

            case 90:
                if (method.equals("setAddress__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue"))
                {
                    // The four strings are read in the order street, city, state, zip. This must
                    // match both the client's write order and the parameter order of the target
                    // call.
                    String street = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    String city = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    String state = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    String zip = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    try
                    {
                        _target.setAddress(street, city, state, zip);
                    }
                    catch (CreateException _except)
                    {
                       String repoId = "IDL:javax/ejb/CreateEx:1.0";
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
                        out.write_string(repoId);
                        out.write_value(_except, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                        return out;
                    }
                    catch (NamingException _except)
                    {
                       String repoId = "IDL:javax/naming/NamingEx:1.0";
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
                        out.write_string(repoId);
                        out.write_value(_except, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
                        return out;
                    }
                    return reply.createReply();
                }
                // fall through

            default:
                // Reached for any name that no case matched, including names whose length has no
                // case.
                throw new BAD_OPERATION();
            }
        }
        catch (SystemException ex)
        {
            // CORBA system exceptions, including BAD_OPERATION from default, pass through
            // unchanged.
            throw ex;
        }
        catch (Throwable ex)
        {
            // Any other throwable is wrapped in UnknownException for the client. This covers a
            // runtime exception from the target and the NoClassDefFoundError from loadClass.
            throw new UnknownException(ex);
        }
    }

    /**
     * Resolves a class with Class.forName and turns a missing class into NoClassDefFoundError.
     * That error is unchecked, so the lazy ternaries in _invoke need no try block.
     */
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public void deactivate()
    {
        try
        {
            // Looks up this servant's ID in its POA and deactivates it. If the policy forbids the
            // lookup, or the servant or object is not active, the method returns without effect.
            _poa().deactivate_object(_poa().servant_to_id(this));
        }
        catch (WrongPolicy wrongpolicy) { }
        catch (ObjectNotActive objectnotactive) { }
        catch (ServantNotActive servantnotactive) { }
    }

    public Remote getTarget()
    {
        return _target;
    }

    public ORB orb()
    {
        return _orb();
    }



    /**
     * Registers this servant with the given ORB through set_delegate. Only a CORBA 2.3 ORB
     * supports this; any other ORB is refused with BAD_PARAM.
     */
    public void orb(ORB orb)
    {
        try
        {
            ((org.omg.CORBA_2_3.ORB)orb).set_delegate(this);
        }
        catch (ClassCastException cce)
        {
            throw new BAD_PARAM("POA Servant requires an instance of org.omg.CORBA_2_3.ORB");
        }
    }

    public void setTarget(Remote target)
    {
        // Any Remote is accepted, but a target of the wrong type fails here with
        // ClassCastException rather than later at dispatch.
        _target = (JOnASCustomerEJB_936877869Remote)target;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return _this_object();
    }

    /**
     * Class caches filled lazily by the ternaries in _invoke. Being static, each loaded class
     * serves every tie instance.
     */
    static Class removeExceptionClass;
    static Class nameClass;
    static Class ejbObjectClass;
    static Class addressDOClass;
    static Class createExceptionClass;
    static Class namingExceptionClass;
    static Class stringClass;
}
