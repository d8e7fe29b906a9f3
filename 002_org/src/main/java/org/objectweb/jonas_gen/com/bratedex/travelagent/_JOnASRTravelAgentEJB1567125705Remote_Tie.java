/*
 * Server-side CORBA tie for the travel-agent remote object, dispatching each IIOP request to the
 * target set by `setTarget`. `_invoke` selects a branch by the character at index 5 of the
 * operation name, confirms it with `equals`, unmarshals arguments, calls the target and writes the
 * result into a reply from the `ResponseHandler`. The `EJBObject` operations reach the target
 * through a cast to `JSessionRemote`. Unknown names end in `BAD_OPERATION`, and any non-CORBA
 * failure becomes `UnknownException`. `Class` objects for value writes and narrowing are cached in
 * static fields after first use.
 */
package org.objectweb.jonas_gen.com.titan.travelagent;

import java.io.Serializable;

import javax.rmi.CORBA.Util;

public class _JOnASRTravelAgentEJB1567125705Remote_Tie extends org.omg.PortableServer.Servant
    implements javax.rmi.CORBA.Tie
{

    private JOnASRTravelAgentEJB1567125705Remote target = null;
    private final static String[] typeIds = {
        "RMI:com.bratedex.travelagent.RTravelAgentRemote:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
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
            
            // Index 5 distinguishes all six names: `listCabins` 'a', `remove` 'e', `_get_EJBHome`
            // 'E', `_get_handle` 'h', `isIdentical` 'n', `_get_primaryKey` 'p'. A name shorter
            // than six characters makes `charAt` throw, which ends as `UnknownException`. Cases
            // have no `break`, so a failed `equals` falls into the next test and finally exits to
            // `BAD_OPERATION`.
            switch(method.charAt(5)) {
            // a:listCabins
            case('a'): if (method.equals("listCabins")) {
                final int adminOfferId;
                // An IDL long is 32 bits and maps to a Java `int`; the two values are read in the
                // order the client wrote them.
                adminOfferId = in.read_long();
                final int cabins;
                cabins = in.read_long();
                final java.lang.String[] _jonasResult = target.listCabins(adminOfferId, cabins);
                org.omg.CORBA_2_3.portable.OutputStream _jonasOut =
                    (org.omg.CORBA_2_3.portable.OutputStream)
                    reply.createReply();
                // `String[]` is sent as a CORBA value through `castArray`, with its array class
                // loaded by name on first use.
                _jonasOut.write_value(castArray(_jonasResult), (stringArrayClass != null) ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
                return _jonasOut;
            }
            
            // e:remove
            case('e'): if (method.equals("remove")) {
                try {
                    // On success an empty reply is returned below; `RemoveException` goes back as
                    // an exception reply with its repository ID.
                    target.remove();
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
            
            // E:_get_EJBHome
            case('E'): if (method.equals("_get_EJBHome")) {
                final javax.ejb.EJBHome ___jonasResult =
                  ((org.objectweb.jonas_ejb.container.JSessionRemote)target).getEJBHome();
                org.omg.CORBA.portable.OutputStream _jonasOut =
                    reply.createReply();
                // The home is written as an object reference, not a copy.
                Util.writeRemoteObject(_jonasOut, ___jonasResult);
                return _jonasOut;
            }
            
            // h:_get_handle
            case('h'): if (method.equals("_get_handle")) {
                final javax.ejb.Handle _______jonasResult =
                  ((org.objectweb.jonas_ejb.container.JSessionRemote)target).getHandle();
                org.omg.CORBA.portable.OutputStream _jonasOut =
                    reply.createReply();
                Util.writeAbstractObject(_jonasOut, _______jonasResult);
                return _jonasOut;
            }
            
            // n:isIdentical
            case('n'): if (method.equals("isIdentical")) {
                // The argument arrives as a CORBA object reference and is narrowed to `EJBObject`
                // before the comparison; a reference that cannot be narrowed throws and becomes
                // `UnknownException`.
                java.lang.Object handle = javax.rmi.PortableRemoteObject.narrow(in.read_Object(), (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                final boolean _______jonasResult =
                  ((org.objectweb.jonas_ejb.container.JSessionRemote)target).isIdentical((javax.ejb.EJBObject)handle);
                org.omg.CORBA.portable.OutputStream _jonasOut =
                    reply.createReply();
                _jonasOut.write_boolean(_______jonasResult);
                return _jonasOut;
            }
            
            // p:_get_primaryKey
            case('p'): if (method.equals("_get_primaryKey")) {
                final java.lang.Object _jonasResult =
                  ((org.objectweb.jonas_ejb.container.JSessionRemote)target).getPrimaryKey();
                org.omg.CORBA.portable.OutputStream _jonasOut =
                    reply.createReply();
                // The primary key's type is unknown here, so it is written as a CORBA any.
                Util.writeAny(_jonasOut, _jonasResult);
                return _jonasOut;
            }
            } // end of switch
            throw new org.omg.CORBA.BAD_OPERATION();
        } catch (org.omg.CORBA.SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
    }

    /**
     * Only casts the value to `Serializable` for `write_value`; a non-serializable array would
     * throw `ClassCastException` here.
     */
    private Serializable castArray(java.lang.Object array) {
        return (Serializable)array;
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
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class stringArrayClass;

    /**
     * deactivate this servant.
     **/
    public void deactivate() {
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
        try {
            ((org.omg.CORBA_2_3.ORB)orb).set_delegate(this);
        } catch (java.lang.ClassCastException e) {
            throw new org.omg.CORBA.BAD_PARAM
                    ("POA Servant requires an instance of org.omg.CORBA_2_3.ORB");
        }
    }

    public void setTarget(java.rmi.Remote target) {
        // Casts to the remote implementation type; every operation in `_invoke` calls through this
        // field.
        this.target = (JOnASRTravelAgentEJB1567125705Remote)target;
    }

    public org.omg.CORBA.Object thisObject() {
        return _this_object();
    }
}
