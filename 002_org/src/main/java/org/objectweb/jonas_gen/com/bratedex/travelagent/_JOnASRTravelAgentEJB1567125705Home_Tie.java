/*
 * Server-side CORBA tie that takes IIOP requests for the travel-agent home and dispatches them to
 * the home object given by `setTarget`. `_invoke` selects a branch by the length of the operation
 * name, confirms it with `equals`, reads any argument from the CORBA input stream and calls the
 * target. It then writes the result, or a declared EJB exception, into a reply created by the
 * `ResponseHandler`. `Class` objects needed for value writes are loaded on first use and cached in
 * static fields. `setTarget` must run before requests arrive; otherwise `target` is null and calls
 * fail as `UnknownException`.
 */
package org.objectweb.jonas_gen.com.titan.travelagent;

import com.bratedex.travelagent.RTravelAgentRemote;

import java.io.Serializable;

import javax.rmi.CORBA.Util;

public class _JOnASRTravelAgentEJB1567125705Home_Tie extends org.omg.PortableServer.Servant
    implements javax.rmi.CORBA.Tie
{

    /**
     * Assigned through a cast in `setTarget`, so passing a `Remote` of another type fails there
     * with `ClassCastException`.
     */
    private JOnASRTravelAgentEJB1567125705Home target = null;
    /**
     * Repository IDs reported for any POA and object id: the travel-agent home interface first,
     * then `EJBHome`.
     */
    private final static String[] typeIds = {
        "RMI:com.bratedex.travelagent.RTravelAgentHomeRemote:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    public java.lang.String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId) {
        return typeIds;
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method,
                                                       final org.omg.CORBA.portable.InputStream _in,
                                                       final org.omg.CORBA.portable.ResponseHandler reply)
        throws org.omg.CORBA.SystemException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream in =
                (org.omg.CORBA_2_3.portable.InputStream) _in;

            // Name lengths: `"create"` is 6, `"_get_homeHandle"` 15, `"_get_EJBMetaData"` 16, and
            // both remove variants 24. The cases have no `break`, so when `equals` fails control
            // falls into the next case's test, and an unmatched name ends at `default`.
            switch(method.length()) {
            case 6:
                if (method.equals("create")) {
                    RTravelAgentRemote _jonasResult = null;
                    try {
                        _jonasResult = target.create();
                    } catch (javax.ejb.CreateException _jonasEx) {
                        // A declared exception is sent as an exception reply: the repository ID
                        // string first, then the exception as a value, so the client can pick the
                        // exception type from the ID.
                        String id = "IDL:javax/ejb/CreateEx:1.0";
                        org.omg.CORBA_2_3.portable.OutputStream _jonasOut =
                            (org.omg.CORBA_2_3.portable.OutputStream)
                            reply.createExceptionReply();
                        _jonasOut.write_string(id);
                        // The class is loaded by name on first use and kept in the static field
                        // for later replies.
                        _jonasOut.write_value
                          (_jonasEx, (createExceptionClass != null) ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                        return _jonasOut;
                    }
                    org.omg.CORBA.portable.OutputStream _jonasOut =
                        reply.createReply();
                    // Written as an object reference, not by value, so the client gets a remote
                    // handle to the created bean.
                    Util.writeRemoteObject(_jonasOut, _jonasResult);
                    return _jonasOut;
                }
            case 15:
                if (method.equals("_get_homeHandle")) {
                    final javax.ejb.HomeHandle ______jonasResult =
                      ((org.objectweb.jonas_ejb.container.JHome)target).getHomeHandle();
                    org.omg.CORBA.portable.OutputStream _jonasOut =
                        reply.createReply();
                    // A `Handle` is an abstract interface, so it is written with
                    // `writeAbstractObject`, which lets it go by reference or by value.
                    Util.writeAbstractObject(_jonasOut, ______jonasResult);
                    return _jonasOut;
                }
            case 16:
                if (method.equals("_get_EJBMetaData")) {
                    final javax.ejb.EJBMetaData ____jonasResult =
                      ((org.objectweb.jonas_ejb.container.JHome)target).getEJBMetaData();
                    org.omg.CORBA_2_3.portable.OutputStream _jonasOut =
                        (org.omg.CORBA_2_3.portable.OutputStream)
                        reply.createReply();
                    // The metadata is cast to `Serializable` so it can be sent as a CORBA value of
                    // type `EJBMetaData`.
                    _jonasOut.write_value
                      ((Serializable) ____jonasResult, (ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
                    return _jonasOut;
                }
            case 24:
                // The two overloads of `remove` share a length and are told apart by the parameter
                // type encoded in the name.
                if (method.equals("remove__javax_ejb_Handle")) {
                    javax.ejb.Handle handle =
                            (javax.ejb.Handle) in.read_abstract_interface();
                    try {
                        target.remove(handle);
                    } catch (javax.ejb.RemoveException _jonasEx) {
                        String id = "IDL:javax/ejb/RemoveEx:1.0";
                        org.omg.CORBA_2_3.portable.OutputStream _jonasOut =
                            (org.omg.CORBA_2_3.portable.OutputStream)
                            reply.createExceptionReply();
                        _jonasOut.write_string(id);
                        _jonasOut.write_value
                          (_jonasEx, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                        return _jonasOut;
                    }
                    // An empty normal reply signals that the void `remove` succeeded.
                    return reply.createReply();
                }
                if (method.equals("remove__java_lang_Object")) {
                    // An `Object` parameter arrives as a CORBA any; the target is then cast to
                    // `JSessionHome`.
                    java.lang.Object handle = Util.readAny(in);
                    try {
                        ((org.objectweb.jonas_ejb.container.JSessionHome)target).remove((java.lang.Object)handle);
                    } catch (javax.ejb.RemoveException _jonasEx) {
                        String id = "IDL:javax/ejb/RemoveEx:1.0";
                        org.omg.CORBA_2_3.portable.OutputStream _jonasOut =
                            (org.omg.CORBA_2_3.portable.OutputStream)
                            reply.createExceptionReply();
                        _jonasOut.write_string(id);
                        _jonasOut.write_value
                          (_jonasEx, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                        return _jonasOut;
                    }
                    return reply.createReply();
                }
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // CORBA system exceptions, including `BAD_OPERATION` from `default`, pass unchanged;
            // any other `Throwable` is wrapped in `UnknownException`.
            throw ex;
        } catch (Throwable ex) {
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }

    }

    static Class loadClass(String className)
    {
        try {
            return Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    static Class removeExceptionClass;
    static Class createExceptionClass;
    static Class ejbMetaDataClass;

    /**
     * deactivate this servant.
     **/
    public void deactivate() {
        // The POA exceptions are ignored, so deactivating a servant that is not active does
        // nothing.
        try {
            _poa().deactivate_object(_poa().servant_to_id(this));
        } catch (org.omg.PortableServer.POAPackage.WrongPolicy impossible) {
        } catch (org.omg.PortableServer.POAPackage.ObjectNotActive impossible) {
        } catch (org.omg.PortableServer.POAPackage.ServantNotActive impossible) {
        }
    }

    public java.rmi.Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    public void orb(org.omg.CORBA.ORB orb) {
        // Only a CORBA 2.3 ORB can take this servant as delegate; any other ORB becomes
        // `BAD_PARAM`.
        try {
            ((org.omg.CORBA_2_3.ORB)orb).set_delegate(this);
        } catch (java.lang.ClassCastException e) {
            throw new org.omg.CORBA.BAD_PARAM
                    ("POA Servant requires an instance of org.omg.CORBA_2_3.ORB");
        }
    }

    public void setTarget(java.rmi.Remote target) {
        this.target = (JOnASRTravelAgentEJB1567125705Home)target;
    }

    public org.omg.CORBA.Object thisObject() {
        return _this_object();
    }
}
