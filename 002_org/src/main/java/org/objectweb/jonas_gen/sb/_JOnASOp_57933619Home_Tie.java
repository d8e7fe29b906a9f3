/*
 * A server-side RMI-IIOP tie for the home interface of sb.Op. The ORB calls _invoke with an
 * operation name, a request stream and a response handler. The tie decodes the arguments, calls
 * the target given through setTarget, and writes either a normal reply or an exception reply.
 * setTarget must be called before any request arrives. CreateException and RemoveException become
 * exception replies that carry a repository id and the exception as a value. CORBA
 * SystemExceptions pass through, and any other Throwable becomes UnknownException. Class objects
 * used for value marshalling are looked up on first use and cached in static fields.
 */
package org.objectweb.jonas_gen.sb;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.objectweb.jonas_ejb.container.JHome;
import org.objectweb.jonas_ejb.container.JSessionHome;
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

import sb.Op;

public class _JOnASOp_57933619Home_Tie
    extends Servant
    implements Tie
{
    /**
     * Stays null until setTarget is called; a request before then throws NullPointerException,
     * which _invoke turns into UnknownException.
     */
    private JOnASOp_57933619Home target = null;
    /**
     * Returned for every object id by _all_interfaces; the home interface comes first, then
     * javax.ejb.EJBHome.
     */
    private static final String[] _type_ids = (new String[] { "RMI:sb.OpHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" });
    /**
     * Each cache is null until class$ first fills it in _invoke.
     */
    static Class class$java$lang$String;
    static Class class$javax$ejb$CreateException;
    static Class class$javax$ejb$EJBMetaData;
    static Class class$javax$ejb$RemoveException;
    
    @Override
	public String[] _all_interfaces(final POA poa, final byte[] objectId) {
        return _type_ids;
    }
    
    @Override
	public OutputStream _invoke(final String method, final InputStream _input, final ResponseHandler handler) throws SystemException {
        try {
            final org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_input;
            // Dispatch on the operation name length first, then on the name itself.
            switch (method.length()) {
                case 6: {
                    if (method.equals("create")) {
                        final Class cl = (class$java$lang$String != null) ? class$java$lang$String : (_JOnASOp_57933619Home_Tie.class$java$lang$String = class$("java.lang.String"));
                        // The String argument is read as a value type, then cast.
                        final Object obj1 = in.read_value(cl);
                        final String param0 = (String)obj1;
                        Op result;
                        try {
                            result = this.target.create(param0);
                        }
                        catch (CreateException ex) {
                            final String id = "IDL:javax/ejb/CreateEx:1.0";
                            // The exception reply carries the repository id string first and then
                            // the exception value, in that order.
                            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
                            out.write_string(id);
                            final Class cl2 = (class$javax$ejb$CreateException != null) ? class$javax$ejb$CreateException : (_JOnASOp_57933619Home_Tie.class$javax$ejb$CreateException = class$("javax.ejb.CreateException"));
                            out.write_value((Serializable)ex, cl2);
                            return out;
                        }
                        final OutputStream out2 = handler.createReply();
                        // The created Op goes back as a remote object reference, not as a
                        // serialized value.
                        Util.writeRemoteObject(out2, result);
                        return out2;
                    }
                    break;
                }
                case 15: {
                    if (method.equals("_get_homeHandle")) {
                        // The name starts with "_get_", so it is an attribute read. The target is
                        // cast to the container's JHome, and the handle is written as an abstract
                        // interface.
                        final HomeHandle result2 = ((JHome)this.target).getHomeHandle();
                        final OutputStream out2 = handler.createReply();
                        Util.writeAbstractObject(out2, result2);
                        return out2;
                    }
                    break;
                }
                case 16: {
                    if (method.equals("_get_EJBMetaData")) {
                        final EJBMetaData result3 = ((JHome)this.target).getEJBMetaData();
                        final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
                        final Class cl3 = (class$javax$ejb$EJBMetaData != null) ? class$javax$ejb$EJBMetaData : (_JOnASOp_57933619Home_Tie.class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData"));
                        // The metadata is written as a value of type EJBMetaData.
                        out.write_value((Serializable)result3, cl3);
                        return out;
                    }
                    break;
                }
                case 24: {
                    if (method.equals("remove__javax_ejb_Handle")) {
                        // The two remove overloads are told apart by their encoded names; this one
                        // reads a Handle as an abstract interface.
                        final Handle param2 = (Handle)in.read_abstract_interface();
                        try {
                            this.target.remove(param2);
                        }
                        catch (RemoveException ex2) {
                            final String id2 = "IDL:javax/ejb/RemoveEx:1.0";
                            final org.omg.CORBA_2_3.portable.OutputStream out3 = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
                            out3.write_string(id2);
                            final Class cl4 = (class$javax$ejb$RemoveException != null) ? class$javax$ejb$RemoveException : (_JOnASOp_57933619Home_Tie.class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"));
                            out3.write_value((Serializable)ex2, cl4);
                            return out3;
                        }
                        return handler.createReply();
                    }
                    if (method.equals("remove__java_lang_Object")) {
                        // The primary key arrives Any-encoded, and this overload casts the target
                        // to JSessionHome.
                        final java.lang.Object param3 = Util.readAny(in);
                        try {
                            ((JSessionHome)this.target).remove(param3);
                        }
                        catch (RemoveException ex3) {
                            final String id3 = "IDL:javax/ejb/RemoveEx:1.0";
                            final org.omg.CORBA_2_3.portable.OutputStream out4 = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
                            out4.write_string(id3);
                            final Class cl5 = (class$javax$ejb$RemoveException != null) ? class$javax$ejb$RemoveException : (_JOnASOp_57933619Home_Tie.class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"));
                            out4.write_value((Serializable)ex3, cl5);
                            return out4;
                        }
                        return handler.createReply();
                    }
                    break;
                }
            }
            // Reached when no name matches. BAD_OPERATION is a SystemException, so the first catch
            // rethrows it unchanged.
            throw new BAD_OPERATION();
        }
        catch (SystemException ex4) {
            throw ex4;
        }
        catch (Throwable ex5) {
            throw new UnknownException(ex5);
        }
    }
    
    /**
     * Resolves a class by name for the lazy caches. A missing class becomes NoClassDefFoundError,
     * which _invoke then reports as UnknownException.
     */
    static Class class$(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    @Override
	public void deactivate() {
        try {
            this._poa().deactivate_object(this._poa().servant_to_id((Servant)this));
        }
        catch (WrongPolicy wrongPolicy) {}
        catch (ObjectNotActive objectNotActive) {}
        catch (ServantNotActive servantNotActive) {}
    }
    
    @Override
	public Remote getTarget() {
        return this.target;
    }
    
    @Override
	public ORB orb() {
        return this._orb();
    }
    
    @Override
	public void orb(final ORB orb) {
        try {
            ((org.omg.CORBA_2_3.ORB)orb).set_delegate((java.lang.Object)this);
        }
        catch (ClassCastException cce) {
            throw new BAD_PARAM("POA Servant requires an instance of org.omg.CORBA_2_3.ORB");
        }
    }
    
    @Override
	public void setTarget(final Remote target) {
        // The cast means any Remote that is not a JOnASOp_57933619Home throws ClassCastException
        // here.
        this.target = (JOnASOp_57933619Home)target;
    }
    
    @Override
	public org.omg.CORBA.Object thisObject() {
        return this._this_object();
    }
}
