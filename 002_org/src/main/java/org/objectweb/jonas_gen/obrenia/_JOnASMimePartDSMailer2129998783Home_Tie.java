/*
 * Server-side IIOP tie that takes CORBA requests for a mail bean home and forwards them to the
 * target set through setTarget. _invoke switches on the length of the operation name and then
 * compares the full name. It reads any arguments from the stream, calls the target, and writes
 * either a normal reply or an exception reply that carries a repository id and the exception
 * value. Names it does not know end in BAD_OPERATION. Any Throwable that is not a CORBA system
 * exception is wrapped in UnknownException, including the NullPointerException raised when no
 * target has been set. Class objects used for value reads and writes are cached in static fields
 * on first use.
 */
package org.objectweb.jonas_gen.obrenia;

import javax.rmi.CORBA.Tie;

import org.omg.PortableServer.Servant;

public class _JOnASMimePartDSMailer2129998783Home_Tie extends Servant implements Tie
{
    /**
     * Stays null until setTarget is called; _invoke dereferences it for every operation.
     */
    private JOnASMimePartDSMailer2129998783Home target = null;
    /**
     * Repository ids returned by _all_interfaces: the bean's home interface first and EJBHome
     * second.
     */
    private static final String _type_ids[] = {
                "RMI:obrenia.MimePartDSMailerHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000"    };


    public _JOnASMimePartDSMailer2129998783Home_Tie ()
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
        // Switching on length narrows the candidates cheaply, and equals then confirms the exact
        // name, so another name of the same length falls through to BAD_OPERATION; for example
        // "create" has 6 characters.
        switch (method.length())   {
        case 6:   // create
            if (method.equals ("create"))
            {
                java.lang.String argument = (java.lang.String)
                in.read_value ((stringClass != null) ? stringClass : (stringClass = loadClass ("java.lang.String")));
                       org.omg.CORBA.portable.OutputStream out ;
                obrenia.MimePartDSMailer result;
                try
                {
                    result = target.create (argument);
                }
                catch (javax.ejb.CreateException ex)
                {
                        out = reply.createExceptionReply ();
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)out;
                        // An exception reply starts with the repository id string and then carries
                        // the exception as a value of the declared class.
                        _out.write_string ("IDL:javax/ejb/CreateEx:1.0");
                        _out.write_value (ex, (createExceptionClass != null) ? createExceptionClass : (createExceptionClass = loadClass ("javax.ejb.CreateException")));
                    return out;
                }
                out = reply.createReply();
                // The created bean goes back as a remote object reference rather than as a
                // serialized value.
                javax.rmi.CORBA.Util.writeRemoteObject(out,result);
                return out;
            }
            break;
        case 15:   // _get_homeHandle
            if (method.equals ("_get_homeHandle"))
            {
            
                // Home-level operations go through the container's JHome type; a target of any
                // other type fails the cast and reaches the client as UnknownException.
                javax.ejb.HomeHandle result = ((org.objectweb.jonas_ejb.container.JHome) target).getHomeHandle ();
                org.omg.CORBA.portable.OutputStream out = reply.createReply();
                javax.rmi.CORBA.Util.writeAbstractObject(out,result);
                return out;
            }
            break;
        case 16:   // _get_EJBMetaData
            if (method.equals ("_get_EJBMetaData"))
            {
            
                javax.ejb.EJBMetaData result = ((org.objectweb.jonas_ejb.container.JHome) target).getEJBMetaData ();
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
                // The metadata is sent by value, so it is cast to Serializable before write_value.
                out.write_value ((java.io.Serializable)result,(ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = loadClass ("javax.ejb.EJBMetaData")));
                return out;
            }
            break;
        // Both remove overloads have 24-character mangled names, so this case checks each of them
        // in turn.
        case 24:   // remove__javax_ejb_Handle
            if (method.equals ("remove__javax_ejb_Handle"))
            {
                javax.ejb.Handle handle = (javax.ejb.Handle)in.read_abstract_interface ();
                try
                {
                    target.remove (handle);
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
            if (method.equals ("remove__java_lang_Object"))
            {
                // The primary key arrives as a CORBA any, so its type is not fixed in advance; the
                // home must be a JSessionHome, or the cast below fails and becomes
                // UnknownException.
                java.lang.Object primaryKey = javax.rmi.CORBA.Util.readAny(in);;
                try
                {
                    ((org.objectweb.jonas_ejb.container.JSessionHome) target).remove (primaryKey);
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
        }
        // Reached for a length that matches no case, or for a name that no branch of the matched
        // case equals.
        throw new org.omg.CORBA.BAD_OPERATION ();
        }   // try
        catch (org.omg.CORBA.SystemException ex)
        {
            // System exceptions already have a CORBA form and pass through unchanged.
            throw ex;
        }   // catch
        catch (java.lang.Throwable ex)
        {
            throw new org.omg.CORBA.portable.UnknownException (ex);
        }   // catch
    }   // _invoke

    static java.lang.Class stringClass;
    static java.lang.Class createExceptionClass;
    static java.lang.Class ejbMetaDataClass;
    static java.lang.Class removeExceptionClass;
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
            // Looks up this servant's object id in its POA and deactivates it; the three POA
            // exceptions are swallowed, so calling this on a servant that is not active has no
            // visible effect.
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
        // Attaches this servant to the given ORB as its delegate, which needs the CORBA 2.3 ORB
        // API; any other ORB fails the cast and is reported as BAD_PARAM.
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
        // The cast fixes the target type when the target is bound, so passing any other Remote
        // throws ClassCastException here rather than later in _invoke.
        this.target = (JOnASMimePartDSMailer2129998783Home)target;   
    }   // setTarget


   public org.omg.CORBA.Object thisObject ()
   {
       return _this_object ();
   }   // thisObject


}   // class _JOnASMimePartDSMailer2129998783Home_Tie
