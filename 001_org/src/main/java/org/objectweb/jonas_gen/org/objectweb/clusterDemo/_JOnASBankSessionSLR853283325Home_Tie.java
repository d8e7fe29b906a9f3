/*
 * A server-side RMI-IIOP tie for a bank-session EJB home, through which the POA delivers each
 * remote call to _invoke. _invoke picks the operation first by the length of its name and then by
 * exact match, reads any arguments from the CORBA stream, and calls the home held in target. It
 * writes either the result or a declared EJB exception into the reply. setTarget must run before
 * calls arrive, and the Class objects used for value marshalling are cached lazily in static
 * fields that all instances share.
 */
package org.objectweb.jonas_gen.org.objectweb.clusterDemo;

import javax.rmi.CORBA.Util;

public class _JOnASBankSessionSLR853283325Home_Tie
extends org.omg.PortableServer.Servant
implements javax.rmi.CORBA.Tie
{
    /**
     * Null until setTarget runs; a call that arrives earlier hits a NullPointerException, which
     * the Throwable catch in _invoke turns into UnknownException.
     */
    private org.objectweb.jonas_gen.org.objectweb.clusterDemo.JOnASBankSessionSLR853283325Home target = null;
    /**
     * Repository ids reported for every POA and object id: the bean's home interface first, then
     * the base EJBHome.
     */
    private static final String [] _type_ids = {
         "RMI:org.objectweb.clusterDemo.BankSessionHome:0000000000000000"
         , "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    public java.lang.String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return _type_ids;
    }

    public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_input;
            // The length is a cheap first filter, and equals then confirms the name; for example
            // "create" has 6 characters and lands in case 6. Names of equal length share one case
            // and are tried in turn.
            switch (method.length()) {
                case 15:
                    if (method.equals("_get_homeHandle")) {
                        {
                            javax.ejb.HomeHandle result = ((org.objectweb.jonas_ejb.container.JHome)target).getHomeHandle();
                            org.omg.CORBA.portable.OutputStream out = handler.createReply();
                            // The home handle is written as an abstract object, so it can travel
                            // either as a remote reference or as a value.
                            Util.writeAbstractObject(out, result);
                            return out;
                        }
                    }
                    break;
                case 6:
                    if (method.equals("create")) {
                        {
                            org.objectweb.clusterDemo.BankSession result;
                            try {
                                result = target.create();
                            } catch (javax.ejb.CreateException ex) {
                                String id = "IDL:javax/ejb/CreateEx:1.0";
                                // An exception reply carries the repository id string first and
                                // then the exception value, which lets the client tell which
                                // declared exception to raise.
                                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
                                out.write_string(id);
                                // The first use loads the class and stores it in the static field,
                                // and later replies reuse it.
                                out.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
                                return out;
                            }
                            org.omg.CORBA.portable.OutputStream out = handler.createReply();
                            // The new session object goes back as a remote reference, not by
                            // value.
                            Util.writeRemoteObject(out, result);
                            return out;
                        }
                    }
                    break;
                case 16:
                    if (method.equals("_get_EJBMetaData")) {
                        {
                            javax.ejb.EJBMetaData result = ((org.objectweb.jonas_ejb.container.JHome)target).getEJBMetaData();
                            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
                            out.write_value((java.io.Serializable)result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
                            return out;
                        }
                    }
                    break;
                case 24:
                    // The two overloads of remove are told apart by their mangled names, which are
                    // both 24 characters long.
                    if (method.equals("remove__javax_ejb_Handle")) {
                        {
                            // The argument comes in as an abstract interface; if it is not a
                            // Handle, the cast throws ClassCastException, which is reported as
                            // UnknownException.
                            java.lang.Object arg0 = in.read_abstract_interface(); // javax.ejb.Handle
                            try {
                                target.remove((javax.ejb.Handle)arg0);
                            } catch (javax.ejb.RemoveException ex) {
                                String id = "IDL:javax/ejb/RemoveEx:1.0";
                                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
                                out.write_string(id);
                                out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
                                return out;
                            }
                            // A void success sends an empty normal reply.
                            return handler.createReply();
                        }
                    }
                    if (method.equals("remove__java_lang_Object")) {
                        {
                            // The key arrives as a CORBA any, and this overload needs the target
                            // to also be a JSessionHome.
                            java.lang.Object arg0 = Util.readAny(in); // java.lang.Object
                            try {
                                ((org.objectweb.jonas_ejb.container.JSessionHome)target).remove(arg0);
                            } catch (javax.ejb.RemoveException ex) {
                                String id = "IDL:javax/ejb/RemoveEx:1.0";
                                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
                                out.write_string(id);
                                out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
                                return out;
                            }
                            return handler.createReply();
                        }
                    }
                    break;
            }
            // Reached when no case matched or when a name of matching length was not one of the
            // known operations.
            throw new org.omg.CORBA.BAD_OPERATION();
        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions are rethrown as they are, so the catch-all below does not wrap
            // them.
            throw ex;
        } catch (java.lang.Throwable ex) {
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
    }

    // For dynamically loaded classes:
    static java.lang.Class classForName(String name){
        try {
            return Class.forName(name);
        }catch(java.lang.ClassNotFoundException e){
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Caches filled on first use by _invoke and left null until then.
     */
    static Class createExceptionClass;
    static Class ejbMetaDataClass;
    static Class removeExceptionClass;

    /*
     * Tie methods.
     */
    public void deactivate() {
        try {
            // Looks up this servant's own object id in its POA and deactivates it; the three POA
            // exceptions are ignored, so an inactive servant leaves this with no effect.
            _poa().deactivate_object(_poa().servant_to_id(this));
        } catch (org.omg.PortableServer.POAPackage.WrongPolicy ex) {
        } catch (org.omg.PortableServer.POAPackage.ObjectNotActive ex) {
        } catch (org.omg.PortableServer.POAPackage.ServantNotActive ex) {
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
        } catch (ClassCastException ex) {
            throw new org.omg.CORBA.BAD_PARAM("POA Servant requires an instance of org.omg.CORBA_2_3.ORB");
        }
    }

    public void setTarget(java.rmi.Remote target) {
        // A Remote of any other type fails here with ClassCastException instead of later during a
        // call.
        this.target = (org.objectweb.jonas_gen.org.objectweb.clusterDemo.JOnASBankSessionSLR853283325Home)target;
    }

    public org.omg.CORBA.Object thisObject() {
        return _this_object();
    }
}
