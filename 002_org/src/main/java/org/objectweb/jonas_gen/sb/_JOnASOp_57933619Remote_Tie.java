/*
 * A server-side RMI-IIOP tie for the remote interface sb.Op plus the EJBObject operations. The ORB
 * calls _invoke, which decodes arguments from the request stream, calls the target given through
 * setTarget and writes the reply. The target must be set first. EJBObject-level operations go
 * through a JSessionRemote cast of the target. RemoveException becomes an exception reply with a
 * repository id; SystemExceptions pass through, and any other Throwable becomes UnknownException.
 */
package org.objectweb.jonas_gen.sb;

import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.objectweb.jonas_ejb.container.JSessionRemote;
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

public class _JOnASOp_57933619Remote_Tie
    extends Servant
    implements Tie
{
    private JOnASOp_57933619Remote target = null;
    /**
     * Returned for every object id; sb.Op comes first, then javax.ejb.EJBObject.
     */
    private static final String[] _type_ids = (new String[] { "RMI:sb.Op:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" });
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$EJBObject;
    
    @Override
	public String[] _all_interfaces(final POA poa, final byte[] objectId) {
        return _type_ids;
    }
    
    @Override
	public OutputStream _invoke(final String method, final InputStream _input, final ResponseHandler handler) throws SystemException {
        try {
            final InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_input;
            // Dispatch on the operation name length first, then on the name itself.
            switch (method.length()) {
                case 3: {
                    if (method.equals("buy")) {
                        // An IDL long is 32 bits, the same width as a Java int; read uses
                        // write_long in the same way.
                        final int param0 = in.read_long();
                        this.target.buy(param0);
                        return handler.createReply();
                    }
                    break;
                }
                case 4: {
                    if (method.equals("read")) {
                        final int result = this.target.read();
                        final OutputStream out = handler.createReply();
                        out.write_long(result);
                        return out;
                    }
                    break;
                }
                case 6: {
                    if (method.equals("remove")) {
                        try {
                            this.target.remove();
                        }
                        catch (RemoveException ex) {
                            // The repository id is written before the exception value.
                            final String id = "IDL:javax/ejb/RemoveEx:1.0";
                            final org.omg.CORBA_2_3.portable.OutputStream out2 = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
                            out2.write_string(id);
                            final Class cl = (class$javax$ejb$RemoveException != null) ? class$javax$ejb$RemoveException : (_JOnASOp_57933619Remote_Tie.class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"));
                            out2.write_value(ex, cl);
                            return out2;
                        }
                        return handler.createReply();
                    }
                    break;
                }
                case 11: {
                    if (method.equals("_get_handle")) {
                        // The handle is written as an abstract interface, the same way the home
                        // tie writes its home handle.
                        final Handle result2 = ((JSessionRemote)this.target).getHandle();
                        final OutputStream out3 = handler.createReply();
                        Util.writeAbstractObject(out3, result2);
                        return out3;
                    }
                    if (method.equals("isIdentical")) {
                        final Class narrowTo = (class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (_JOnASOp_57933619Remote_Tie.class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"));
                        // The incoming object reference is narrowed to EJBObject before it is
                        // compared with this target.
                        final EJBObject param2 = (EJBObject)PortableRemoteObject.narrow(in.read_Object(), narrowTo);
                        final boolean result3 = ((JSessionRemote)this.target).isIdentical(param2);
                        final OutputStream out4 = handler.createReply();
                        out4.write_boolean(result3);
                        return out4;
                    }
                    break;
                }
                case 12: {
                    if (method.equals("_get_EJBHome")) {
                        final EJBHome result4 = ((JSessionRemote)this.target).getEJBHome();
                        final OutputStream out5 = handler.createReply();
                        // The home goes back as a remote object reference.
                        Util.writeRemoteObject(out5, result4);
                        return out5;
                    }
                    break;
                }
                case 15: {
                    if (method.equals("_get_primaryKey")) {
                        final java.lang.Object result5 = ((JSessionRemote)this.target).getPrimaryKey();
                        final OutputStream out6 = handler.createReply();
                        // The primary key is written Any-encoded, matching the readAny that the
                        // home tie uses for remove.
                        Util.writeAny(out6, result5);
                        return out6;
                    }
                    break;
                }
            }
            // Reached when no name matches, and the first catch rethrows it unchanged.
            throw new BAD_OPERATION();
        }
        catch (SystemException ex2) {
            throw ex2;
        }
        catch (Throwable ex3) {
            throw new UnknownException(ex3);
        }
    }
    
    /**
     * A missing class becomes NoClassDefFoundError, which _invoke reports as UnknownException.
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
        this.target = (JOnASOp_57933619Remote)target;
    }
    
    @Override
	public org.omg.CORBA.Object thisObject() {
        return this._this_object();
    }
}
