/*
 * Server-side CORBA skeleton for a bean's remote object; _invoke dispatches incoming requests to
 * the object held in target. Operations declared on Op, buy and read, are called on target
 * directly, while the EJBObject operations first cast target to JSessionRemote. Results go back
 * through the ResponseHandler's reply stream, and a RemoveException goes back as an exception
 * reply. setTarget must run before any request arrives.
 */
package org.objectweb.jonas_gen.org.objectweb.earsample.beans.secusb;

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

public class _JOnASEarOp_1317676915Remote_Tie extends Servant implements Tie {

    /**
     * Must also be a JSessionRemote, because the EJBObject operations in _invoke cast it to that
     * type.
     */
    private JOnASEarOp_1317676915Remote target = null;
    /**
     * Returned by _all_interfaces: the Op interface first, then EJBObject.
     */
    private static final String _type_ids[] = { 
        "RMI:org.objectweb.earsample.beans.secusb.Op:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };
    /**
     * Class objects filled by class$ on first use and reused afterwards.
     */
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$EJBObject;

    public OutputStream _invoke(String opName, InputStream _in, ResponseHandler handler)
        throws SystemException 
    {
        try 
        {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_in;
            // The length narrows the candidates before the exact equals check; for example
            // "_get_handle" and "isIdentical" both have 11 characters and share a case.
            switch(opName.length())
            {
            case 12:
                if(opName.equals("_get_EJBHome"))
                {
                    // The home is written as a remote object reference.
                    EJBHome result = ((JSessionRemote)target).getEJBHome();
                    OutputStream out = handler.createReply();
                    Util.writeRemoteObject(out, result);
                    return out;
                }
                break;

            case 11:
                if(opName.equals("_get_handle"))
                {
                    // The handle is written as an abstract interface value, in the same way the
                    // home skeleton writes its home handle.
                    Handle result = ((JSessionRemote)target).getHandle();
                    OutputStream out = handler.createReply();
                    Util.writeAbstractObject(out, result);
                    return out;
                }
                if(opName.equals("isIdentical"))
                {
                    // The incoming object reference is narrowed to EJBObject before the
                    // comparison.
                    EJBObject a0 = (EJBObject)PortableRemoteObject.narrow(in.read_Object(), (class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    boolean result = ((JSessionRemote)target).isIdentical(a0);
                    OutputStream out = handler.createReply();
                    out.write_boolean(result);
                    return out;
                }
                // fall through

            case 3:
                // A name that fails an earlier check falls through into the later cases. Each
                // equals compares the full name, so only an exact match runs, and anything else
                // ends at the break and BAD_OPERATION.
                if(opName.equals("buy"))
                {
                    // A CORBA long is 32 bits, matching the Java int parameter of buy.
                    int arg0 = in.read_long();
                    target.buy(arg0);
                    return handler.createReply();
                }
                // fall through

            case 15:
                if(opName.equals("_get_primaryKey"))
                {
                    Object result = ((JSessionRemote)target).getPrimaryKey();
                    OutputStream out = handler.createReply();
                    // The primary key may be any object, so it is written as a CORBA any.
                    Util.writeAny(out, result);
                    return out;
                }
                // fall through

            case 4:
                if(opName.equals("read"))
                {
                    int result = target.read();
                    OutputStream out = handler.createReply();
                    // The int result is sent as a 32-bit CORBA long.
                    out.write_long(result);
                    return out;
                }
                // fall through

            case 6:
                if(opName.equals("remove"))
                {
                    try 
                    {
                        target.remove();
                    }
                    catch(RemoveException ex)
                    {
                        // Same exception reply layout as the home skeleton: repository id string,
                        // then the exception value.
                        String id = "IDL:javax/ejb/RemoveEx:1.0";
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
                        out.write_string(id);
                        out.write_value(ex, (class$javax$ejb$RemoveException != null) ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                        return out;
                    }
                    return handler.createReply();
                }
                break;

            default:
                break;
            }
            throw new BAD_OPERATION();
        }
        catch(SystemException ex)
        {
            throw ex;
        }
        catch(Throwable ex)
        {
            // Non-system throwables, including a RemoteException thrown by the target, become
            // UnknownException.
            throw new UnknownException(ex);
        }
    }

    public String[] _all_interfaces(POA poa, byte objectId[])
    {
        return _type_ids;
    }

    static Class class$(String x0)
    {
        try 
        {
            return Class.forName(x0);
        }
        catch(ClassNotFoundException x1)
        {
            throw new NoClassDefFoundError(x1.getMessage());
        }
    }

    /**
     * The POA exceptions are swallowed, so a deactivation that fails reports nothing.
     */
    public void deactivate()
    {
        try 
        {
            _poa().deactivate_object(_poa().servant_to_id(this));
        }
        catch(WrongPolicy wrongpolicy)
        {
        }
        catch(ObjectNotActive objectnotactive)
        {
        }
        catch(ServantNotActive servantnotactive)
        {
        }
    }

    public Remote getTarget()
    {
        return target;
    }

    public ORB orb()
    {
        return _orb();
    }

    /**
     * set_delegate needs the CORBA 2.3 ORB type; any other ORB raises BAD_PARAM.
     */
    public void orb(ORB orb)
    {
        try 
        {
            ((org.omg.CORBA_2_3.ORB)orb).set_delegate(this);
            return;
        }
        catch(ClassCastException ex)
        {
            throw new BAD_PARAM("POA Servant requires an instance of org.omg.CORBA_2_3.ORB");
        }
    }

    /**
     * A target that is not of the remote type fails here with ClassCastException.
     */
    public void setTarget(Remote target)
    {
        this.target = (JOnASEarOp_1317676915Remote)target;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return _this_object();
    }


}
