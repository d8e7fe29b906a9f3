/*
 * Server-side CORBA skeleton that receives requests for a bean's home and forwards them to the
 * home object held in target. _invoke picks a branch by the length of the operation name, confirms
 * the exact name, reads arguments from the CORBA 2.3 input stream, calls the target and writes the
 * result, or a declared exception, into a reply built by the ResponseHandler. setTarget must run
 * before requests arrive, because _invoke calls target directly. The remaining methods expose the
 * servant's ORB, its POA deactivation and its repository ids.
 */
package org.objectweb.jonas_gen.org.objectweb.earsample.beans.secusb;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.objectweb.earsample.beans.secusb.Op;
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

public class _JOnASEarOp_1317676915Home_Tie extends Servant implements Tie {

    /**
     * Set through setTarget. _invoke also casts it to JHome or JSessionHome for some operations,
     * so the object passed in must be of those types as well.
     */
    private JOnASEarOp_1317676915Home target = null;
    /**
     * Repository ids returned by _all_interfaces, most specific first: the bean's home interface,
     * then EJBHome.
     */
    private static final String _type_ids[] = { 
        "RMI:org.objectweb.earsample.beans.secusb.OpHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    /**
     * Class objects loaded by class$ on first use and cached here for later read_value and
     * write_value calls.
     */
    static Class class$java$lang$String;
    static Class class$javax$ejb$CreateException;
    static Class class$javax$ejb$EJBMetaData;
    static Class class$javax$ejb$RemoveException;

    /**
     * Dispatch switches on opName.length() and then compares the full name; for example "create"
     * has 6 characters and "remove__javax_ejb_Handle" has 24. Any name that matches no branch
     * reaches the BAD_OPERATION throw after the switch.
     */
    public OutputStream _invoke(String opName, InputStream _in, ResponseHandler handler)
        throws SystemException 
    {
        try 
        {
            // The 2.3 stream type provides read_value with a Class argument; a stream of another
            // type fails this cast, and the Throwable handler below turns that into
            // UnknownException.
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_in;
            switch(opName.length())
            {
            case 15:
                if(opName.equals("_get_homeHandle"))
                {
                    // Attribute reads arrive with the _get_ prefix; the handle is written as an
                    // abstract interface value.
                    HomeHandle result = ((JHome)target).getHomeHandle();
                    OutputStream out = handler.createReply();
                    Util.writeAbstractObject(out, result);
                    return out;
                }
                break;

            case 16:
                if(opName.equals("_get_EJBMetaData"))
                {
                    EJBMetaData result = ((JHome)target).getEJBMetaData();
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
                    // EJBMetaData is sent as a value type, typed by its Class.
                    out.write_value((Serializable)result, (class$javax$ejb$EJBMetaData != null) ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData")));
                    return out;
                }
                break;

            case 6:
                if(opName.equals("create"))
                {
                    // The create argument is a String read as a value type.
                    String arg0 = (String)in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    Op result;
                    try 
                    {
                        result = target.create(arg0);
                    }
                    catch(CreateException ex)
                    {
                        // An exception reply carries the repository id string first and then the
                        // exception as a value.
                        String id = "IDL:javax/ejb/CreateEx:1.0";
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
                        out.write_string(id);
                        out.write_value(ex, (class$javax$ejb$CreateException != null) ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                        return out;
                    }
                    OutputStream out = handler.createReply();
                    // The created Op is written as a remote object reference, not as a copy.
                    Util.writeRemoteObject(out, result);
                    return out;
                }
                // fall through

            case 24:
                // A 6-character name other than create falls through to here; both remove names
                // have 24 characters, so such a name reaches the break and BAD_OPERATION.
                if(opName.equals("remove__javax_ejb_Handle"))
                {
                    // The two remove overloads share a length, so the parameter type encoded in
                    // the name tells them apart.
                    Handle arg0 = (Handle)in.read_abstract_interface();
                    try 
                    {
                        target.remove(arg0);
                    }
                    catch(RemoveException ex)
                    {
                        String id = "IDL:javax/ejb/RemoveEx:1.0";
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
                        out.write_string(id);
                        out.write_value(ex, (class$javax$ejb$RemoveException != null) ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                        return out;
                    }
                    return handler.createReply();
                }
                if(opName.equals("remove__java_lang_Object"))
                {
                    // The primary key arrives as a CORBA any and goes to the home cast to
                    // JSessionHome.
                    Object arg0 = Util.readAny(in);
                    try 
                    {
                        ((JSessionHome)target).remove(arg0);
                    }
                    catch(RemoveException ex)
                    {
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
            // Reached for unknown names and for names whose length matched a case but whose text
            // did not.
            throw new BAD_OPERATION();
        }
        catch(SystemException ex)
        {
            // CORBA system exceptions pass through unchanged; any other Throwable, including
            // unchecked ones from the target, is wrapped in UnknownException.
            throw ex;
        }
        catch(Throwable ex)
        {
            throw new UnknownException(ex);
        }
    }

    /**
     * Returns the same static array whatever POA and object id are given.
     */
    public String[] _all_interfaces(POA poa, byte objectId[])
    {
        return _type_ids;
    }

    /**
     * Loads a class for the cached Class fields and turns ClassNotFoundException into
     * NoClassDefFoundError.
     */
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
     * Removes this servant from its POA by looking up its own object id; the three POA exceptions
     * are caught and ignored.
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
     * Associates this servant with the given ORB through set_delegate, which needs the CORBA 2.3
     * ORB type; any other ORB yields BAD_PARAM.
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
     * Casts to the home type, so a Remote of another type fails here with ClassCastException.
     */
    public void setTarget(Remote target)
    {
        this.target = (JOnASEarOp_1317676915Home)target;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return _this_object();
    }


}
