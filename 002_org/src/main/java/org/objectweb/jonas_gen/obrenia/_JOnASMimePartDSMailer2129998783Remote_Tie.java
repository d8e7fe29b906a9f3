/*
 * Server-side IIOP tie for a mail bean's remote object. _invoke matches the operation name first
 * by length and then by equals, reads the arguments, calls the target set through setTarget, and
 * writes a normal reply or an exception reply. send and setMessage are business calls whose
 * Exception is sent back as an exception reply; remove maps RemoveException the same way. The
 * EJBObject operations go through the container's JSessionRemote type. Unknown names end in
 * BAD_OPERATION, and any other Throwable that is not a CORBA system exception ends in
 * UnknownException.
 */
package org.objectweb.jonas_gen.obrenia;

import javax.rmi.CORBA.Tie;

import org.omg.PortableServer.Servant;

public class _JOnASMimePartDSMailer2129998783Remote_Tie extends Servant implements Tie
{
    private JOnASMimePartDSMailer2129998783Remote target = null;
    /**
     * Repository ids returned by _all_interfaces: the business interface first and EJBObject
     * second.
     */
    private static final String _type_ids[] = {
                "RMI:obrenia.MimePartDSMailer:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000"    };


    public _JOnASMimePartDSMailer2129998783Remote_Tie ()
    {
    }

    public java.lang.String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return (java.lang.String[])_type_ids;
    }

    public org.omg.CORBA.portable.OutputStream _invoke (java.lang.String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws org.omg.CORBA.SystemException
    {
        try {
        org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_in;
        switch (method.length())   {
        // For example "send" has 4 characters, so only this case can match it, and equals confirms
        // the exact name.
        case 4:   // send
            if (method.equals ("send"))
            {
                try
                {
                    target.send ();
                }
                catch (java.lang.Exception ex)
                {
                    org.omg.CORBA.portable.OutputStream out = reply.createExceptionReply ();
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)out;
                    _out.write_string ("IDL:java/lang/Ex:1.0");
                    _out.write_value (ex, (exceptionClass != null) ? exceptionClass : (exceptionClass = loadClass ("java.lang.Exception")));
                    
                    return out;
                }
                org.omg.CORBA.portable.OutputStream out = reply.createReply ();
                return out;
            }
            break;
        case 6:   // remove
            if (method.equals ("remove"))
            {
                try
                {
                    target.remove ();
                }
                catch (javax.ejb.RemoveException ex)
                {
                    org.omg.CORBA.portable.OutputStream out = reply.createExceptionReply ();
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)out;
                    _out.write_string ("IDL:javax/ejb/RemoveEx:1.0");
                            _out.write_value (ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass ("javax.ejb.RemoveException")));
                    return out;
                }
                org.omg.CORBA.portable.OutputStream out = reply.createReply ();
                return out;
            }
            break;
        case 10:   // setMessage
            if (method.equals ("setMessage"))
            {
                // Reads one String value from the request and passes it on as the single argument.
                java.lang.String message = (java.lang.String)
                in.read_value ((stringClass != null) ? stringClass : (stringClass = loadClass ("java.lang.String")));
                try
                {
                    target.setMessage (message);
                }
                catch (java.lang.Exception ex)
                {
                    org.omg.CORBA.portable.OutputStream out = reply.createExceptionReply ();
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)out;
                    _out.write_string ("IDL:java/lang/Ex:1.0");
                    _out.write_value (ex, (exceptionClass != null) ? exceptionClass : (exceptionClass = loadClass ("java.lang.Exception")));
                    
                    return out;
                }
                org.omg.CORBA.portable.OutputStream out = reply.createReply ();
                return out;
            }
            break;
        // "_get_handle" and "isIdentical" both have 11 characters, so this case tries both names.
        case 11:   // _get_handle
            if (method.equals ("_get_handle"))
            {
            
                // The EJBObject operations cast target to JSessionRemote; a target of any other
                // type reaches the client as UnknownException.
                javax.ejb.Handle result = ((org.objectweb.jonas_ejb.container.JSessionRemote) target).getHandle ();
                org.omg.CORBA.portable.OutputStream out = reply.createReply();
                javax.rmi.CORBA.Util.writeAbstractObject(out,result);
                return out;
            }
            if (method.equals ("isIdentical"))
            {
                // The argument arrives as a CORBA object reference and is narrowed to EJBObject
                // before the comparison; narrow throws ClassCastException when the object does not
                // fit, and the outer catch wraps it.
                javax.ejb.EJBObject object = (javax.ejb.EJBObject)javax.rmi.PortableRemoteObject.narrow (in.read_Object (), (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass ("javax.ejb.EJBObject")));;
                
                boolean result = ((org.objectweb.jonas_ejb.container.JSessionRemote) target).isIdentical (object);
                org.omg.CORBA.portable.OutputStream out = reply.createReply ();
                // The result is written as a raw boolean, not as a value.
                out.write_boolean (result);
                return out;
            }
            break;
        case 12:   // _get_EJBHome
            if (method.equals ("_get_EJBHome"))
            {
            
                javax.ejb.EJBHome result = ((org.objectweb.jonas_ejb.container.JSessionRemote) target).getEJBHome ();
                org.omg.CORBA.portable.OutputStream out = reply.createReply();
                javax.rmi.CORBA.Util.writeRemoteObject(out,result);
                return out;
            }
            break;
        case 15:   // _get_primaryKey
            if (method.equals ("_get_primaryKey"))
            {
            
                java.lang.Object result = ((org.objectweb.jonas_ejb.container.JSessionRemote) target).getPrimaryKey ();
                org.omg.CORBA.portable.OutputStream out = reply.createReply();
                // The primary key is written as a CORBA any, so the reply does not fix its type.
                javax.rmi.CORBA.Util.writeAny(out,result);
                return out;
            }
            break;
        }
        // Reached when the length matches no case, or when no name in the matched case is equal.
        throw new org.omg.CORBA.BAD_OPERATION ();
        }   // try
        catch (org.omg.CORBA.SystemException ex)
        {
            throw ex;
        }   // catch
        catch (java.lang.Throwable ex)
        {
            throw new org.omg.CORBA.portable.UnknownException (ex);
        }   // catch
    }   // _invoke

    /**
     * Class caches that the ternaries in _invoke fill on first use.
     */
    static java.lang.Class exceptionClass;
    static java.lang.Class removeExceptionClass;
    static java.lang.Class stringClass;
    static java.lang.Class ejbObjectClass;
    static java.lang.Class loadClass (java.lang.String className)
    {
        try
        {
            return java.lang.Class.forName (className);
        }   // try
        catch (java.lang.ClassNotFoundException e)
        {
            throw new java.lang.NoClassDefFoundError (e.getMessage ());
        }   // catch
    }   // loadClass


    public void deactivate ()
    {
        try
        {
            // Deactivation errors from the POA are swallowed, so calling this on an inactive
            // servant, or calling it twice, has no visible effect.
            _poa ().deactivate_object (_poa ().servant_to_id (this));
        }   // try
        catch (org.omg.PortableServer.POAPackage.WrongPolicy ex)
        {
        }   // catch
        catch (org.omg.PortableServer.POAPackage.ObjectNotActive ex)
        {
        }   // catch
        catch (org.omg.PortableServer.POAPackage.ServantNotActive ex)
        {
        }   // catch
    }   // deactivate


    public java.rmi.Remote getTarget ()
    {
        return target;   
    }   // getTarget


    public org.omg.CORBA.ORB orb ()
    {
        return _orb ();
    }   // orb


    public void orb (org.omg.CORBA.ORB orb)
    {
        // Registers this servant with the given ORB as its delegate; only a CORBA 2.3 ORB has
        // set_delegate, so any other ORB fails the cast and is reported as BAD_PARAM.
        try
        {
            ((org.omg.CORBA_2_3.ORB)orb).set_delegate (this);
        }   // try
        catch (java.lang.ClassCastException e)
        {
            throw new org.omg.CORBA.BAD_PARAM ("POA Servant requires an instance of org.omg.CORBA_2_3.ORB");
        }   // catch
    }   // orb


    public void setTarget (java.rmi.Remote target)
    {
        // The cast fixes the target type when the target is bound, so a Remote of another class
        // fails here rather than inside _invoke.
        this.target = (JOnASMimePartDSMailer2129998783Remote)target;   
    }   // setTarget


   public org.omg.CORBA.Object thisObject ()
   {
       return _this_object ();
   }   // thisObject


}   // class _JOnASMimePartDSMailer2129998783Remote_Tie
