/*
 * Client-side proxy for the AccountHome interface over RMI-IIOP, taking every call down one of two
 * paths. When Util.isLocal reports the target lives in this ORB, it brackets a direct call on the
 * servant between _servant_preinvoke and _servant_postinvoke and copies values across with
 * Util.copyObject. Otherwise it builds a request with _request, writes the arguments, sends it
 * with _invoke, reads the reply and releases it with _releaseReply. Declared EJB exceptions are
 * recognised by repository id, CORBA system exceptions become RemoteExceptions, and the static
 * Class fields are filled lazily through loadClass and shared by all instances.
 */
package eb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extending javax.rmi.CORBA.Stub supplies the ORB delegate behind _request, _invoke, _orb and the
 * servant calls; implementing AccountHome lets callers use this object wherever the remote home
 * interface is expected.
 */
public class _AccountHome_Stub extends Stub implements AccountHome
{

    /**
     * No delegate is set here; _request, _invoke, _orb and the servant calls all depend on one
     * being attached to this object before any business method runs.
     */
    public _AccountHome_Stub()
    {
    }

    /**
     * Returns the shared static array itself rather than a copy, so callers must treat it as
     * read-only or they change the answer for every instance.
     */
    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the inline
     * cache expressions below can call it without their own try blocks.
     */
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            // Only the message survives; the original exception is not attached as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Cache for Class objects, filled on first use by expressions of the form field != null ?
     * field : (field = loadClass(name)); the check is unsynchronised, so two threads may both look
     * a class up, but each stores the result of the same lookup.
     */
    static Class class$java$util$Enumeration;
    static Class class$java$lang$String;
    static Class class$javax$ejb$FinderException;
    static Class class$javax$ejb$EJBMetaData;
    static Class class$eb$AccountHome;
    static Class class$eb$Account;
    static Class class$javax$ejb$CreateException;
    static Class class$java$lang$Integer;
    static Class class$javax$ejb$RemoveException;

    /**
     * Returns the new Account as a reference; a CreateException from the bean reaches the caller
     * unchanged, while other failures arrive as RemoteException subtypes.
     */
    public Account create(int id1, String s, double d)
        throws RemoteException, CreateException
    {
        // Collocated object: call the servant directly
        if(Util.isLocal(this))
        {
            // servant preinvoke
            ServantObject _servant = _servant_preinvoke("create", (class$eb$AccountHome != null ? class$eb$AccountHome : (class$eb$AccountHome = loadClass("eb.AccountHome"))));
            // No servant: retry the call
            if(_servant == null)
                return create(id1, s, d);
            // The int and String arguments go to the servant as they are, because a primitive is
            // passed by value and a String cannot be changed.
            try
            {
                Object result = null;
                result = ((AccountHome)_servant.servant).create(id1, s, d);
                // Copying the result through the ORB gives the caller the same pass-by-value
                // behaviour it would get over the wire, so it never shares the servant's own
                // object.
                Account $newObj = (Account) Util.copyObject(result, _orb());

                return $newObj;
            }
            catch(Throwable $exopt)
            {
                // The exception is copied for the same reason, then only CreateException, the one
                // declared checked type, is rethrown as it is; anything else goes through
                // Util.wrapException and that result is thrown.
                Throwable $ex = (Throwable) Util.copyObject($exopt, _orb());

                if($ex instanceof CreateException)
                    throw (CreateException)$ex;
                else
                    throw Util.wrapException($ex);
            }
            finally
            {
                // Runs after success and failure alike, so each preinvoke is matched by exactly
                // one postinvoke.
                _servant_postinvoke(_servant);
            }
        }
        else
        {
            try
            {
                InputStream streamin = null;
                try
                {
                    // The true flag asks for a reply, which _invoke then waits for; the argument
                    // order written below must match the order the server reads, id1, s, then d.
                    OutputStream streamout = (OutputStream) _request("create", true);

                    // A Java int travels as an IDL long, a 32-bit value, so every int value fits.
                    streamout.write_long(id1);

                    java.io.Serializable $tmp0 = s;
                    // The String is written as a value type, with String.class as the expected
                    // type, rather than as an IDL string.
                    streamout.write_value($tmp0, (Class)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String"))));
                    streamout.write_double(d);
                    // _invoke sends the request and returns the reply stream, or throws
                    // ApplicationException for a declared exception or RemarshalException when the
                    // ORB wants the request sent again.
                    streamin = (InputStream) _invoke(streamout);

                    java.lang.Object $tmp0Value = streamin.read_Object();
                    // read_Object yields an untyped CORBA reference, so a plain cast to Account
                    // could fail; narrow gives a reference of the Account type first.
                    $tmp0Value = PortableRemoteObject.narrow($tmp0Value, (class$eb$Account != null ? class$eb$Account : (class$eb$Account = loadClass("eb.Account"))));

                    Account $newObj = (Account)$tmp0Value;
                    return $newObj;
                }
                catch(ApplicationException applicationexception)
                {
                    // An application exception reply starts with the exception's repository id, so
                    // the id is read before the value and both are read from the exception's
                    // stream.
                    streamin = (InputStream)applicationexception.getInputStream();
                    String s1 = streamin.read_string();
                    // Only CreateException's id is matched; any other id is reported as
                    // UnexpectedException with that id as its message.
                    if(s1.equals("IDL:javax/ejb/CreateEx:1.0"))
                    {
                        throw (CreateException)streamin.read_value((Class)(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = loadClass("javax.ejb.CreateException"))));
                    }
                    else
                    {
                        throw new UnexpectedException(s1);
                    }
                }
                catch(RemarshalException remarshalexception)
                {
                    // On RemarshalException the whole call is redone from the start, with
                    // Util.isLocal checked again and a fresh request built, because the first
                    // request stream cannot be reused.
                    Account account3 = create(id1, s, d);
                    return account3;
                }
                finally
                {
                    // When the call fails before a reply is read, streamin is still null here.
                    _releaseReply(streamin);
                }
            }
            catch(SystemException systemexception)
            {
                // CORBA system exceptions are unchecked, so they are mapped to a RemoteException
                // subtype to fit the throws clause.
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Unlike the finders that return one Account, the result comes back as a serialised
     * Enumeration value rather than a remote reference.
     */
    public Enumeration findAllAccounts()
        throws RemoteException, FinderException
    {
        // Collocated object: call the servant directly
        if(Util.isLocal(this))
        {
            // servant preinvoke
            ServantObject _servant = _servant_preinvoke("findAllAccounts", (class$eb$AccountHome != null ? class$eb$AccountHome : (class$eb$AccountHome = loadClass("eb.AccountHome"))));
            // No servant: retry the call
            if(_servant == null)
                return findAllAccounts();
            try
            {
                Enumeration enumeration1 = null;
                enumeration1 = ((AccountHome)_servant.servant).findAllAccounts();
                // The whole Enumeration is copied, so the caller's iteration cannot disturb the
                // servant's own object.
                Enumeration $newObj = (Enumeration) Util.copyObject(enumeration1, _orb());

                return $newObj;
            }
            catch(Throwable $exopt)
            {
                Throwable $ex = (Throwable) Util.copyObject($exopt, _orb());

                if($ex instanceof FinderException)
                    throw (FinderException)$ex;
                else
                    throw Util.wrapException($ex);
            }
            finally
            {
                _servant_postinvoke(_servant);
            }
        }
        else
        {
            try
            {
                InputStream streamin = null;
                try
                {
                    // The operation takes no arguments, so the request is sent as soon as it is
                    // created.
                    org.omg.CORBA.portable.OutputStream streamout = _request("findAllAccounts", true);
                    streamin = (InputStream) _invoke(streamout);

                    // Read with read_value and Enumeration as the expected type, because the
                    // result crosses as a value, not an object reference.
                    java.lang.Object $tmp0Value = streamin.read_value((class$java$util$Enumeration != null ? class$java$util$Enumeration : (class$java$util$Enumeration = loadClass("java.util.Enumeration"))));

                    Enumeration $newObj = (Enumeration)$tmp0Value;
                    return $newObj;
                }
                catch(ApplicationException applicationexception)
                {
                    streamin = (InputStream)applicationexception.getInputStream();
                    String s = streamin.read_string();
                    if(s.equals("IDL:javax/ejb/FinderEx:1.0"))
                    {
                        throw (FinderException)streamin.read_value((Class)(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException"))));
                    }
                    else
                    {
                        // FinderException is the only declared application exception here; any
                        // other id becomes UnexpectedException.
                        throw new UnexpectedException(s);
                    }
                }
                catch(RemarshalException remarshalexception)
                {
                    Enumeration enumeration2 = findAllAccounts();
                    return enumeration2;
                }
                finally
                {
                    _releaseReply(streamin);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Looks an Account up by an int; the reply handling matches create, a narrowed Account
     * reference or a FinderException.
     */
    public Account findByNumber(int id1)
        throws RemoteException, FinderException
    {
        // Collocated object: call the servant directly
        if(Util.isLocal(this))
        {
            // servant preinvoke
            ServantObject _servant = _servant_preinvoke("findByNumber", (class$eb$AccountHome != null ? class$eb$AccountHome : (class$eb$AccountHome = loadClass("eb.AccountHome"))));
            // No servant: retry the call
            if(_servant == null)
                return findByNumber(id1);
            try
            {
                Object result = null;
                // No argument copy is needed because id1 is a primitive.
                result = ((AccountHome)_servant.servant).findByNumber(id1);
                Account $newObj = (Account) Util.copyObject(result, _orb());

                return $newObj;
            }
            catch(Throwable $exopt)
            {
                Throwable $ex = (Throwable) Util.copyObject($exopt, _orb());

                if($ex instanceof FinderException)
                    throw (FinderException)$ex;
                else
                    throw Util.wrapException($ex);
            }
            finally
            {
                _servant_postinvoke(_servant);
            }
        }
        else
        {
            try
            {
                InputStream streamin = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream streamout = _request("findByNumber", true);
                    // The single int argument is written as an IDL long, as create does.
                    streamout.write_long(id1);
                    streamin = (InputStream) _invoke(streamout);

                    java.lang.Object $tmp0Value = streamin.read_Object();
                    $tmp0Value = PortableRemoteObject.narrow($tmp0Value, (class$eb$Account != null ? class$eb$Account : (class$eb$Account = loadClass("eb.Account"))));

                    Account $newObj = (Account)$tmp0Value;
                    return $newObj;
                }
                catch(ApplicationException applicationexception)
                {
                    streamin = (InputStream)applicationexception.getInputStream();
                    String s = streamin.read_string();
                    if(s.equals("IDL:javax/ejb/FinderEx:1.0"))
                    {
                        throw (FinderException)streamin.read_value((Class)(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException"))));
                    }
                    else
                    {
                        throw new UnexpectedException(s);
                    }
                }
                catch(RemarshalException remarshalexception)
                {
                    // Resent from scratch after RemarshalException, with the same id1.
                    Account account3 = findByNumber(id1);
                    return account3;
                }
                finally
                {
                    _releaseReply(streamin);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Unlike findByNumber, the key is an object, so the local path must copy it as well as the
     * result.
     */
    public Account findByPrimaryKey(Integer integer)
        throws RemoteException, FinderException
    {
        // Collocated object: call the servant directly
        if(Util.isLocal(this))
        {
            // servant preinvoke
            ServantObject _servant = _servant_preinvoke("findByPrimaryKey", (class$eb$AccountHome != null ? class$eb$AccountHome : (class$eb$AccountHome = loadClass("eb.AccountHome"))));
            // No servant: retry the call
            if(_servant == null)
                return findByPrimaryKey(integer);
            try
            {
                Object result = null;

                java.lang.Object $tmpHash0 = integer;
                // The Integer key is copied before it reaches the servant, so the servant and the
                // caller never hold the same argument object.
                java.lang.Object $tmpHash0Value = (java.lang.Object) Util.copyObject($tmpHash0, _orb());
                Integer integer1 = (Integer) $tmpHash0Value;
                result = ((AccountHome)_servant.servant).findByPrimaryKey(integer1);
                Account $newObj = (Account) Util.copyObject(result, _orb());

                return $newObj;
            }
            catch(Throwable $exopt)
            {
                Throwable $ex = (Throwable) Util.copyObject($exopt, _orb());

                if($ex instanceof FinderException)
                    throw (FinderException)$ex;
                else
                    throw Util.wrapException($ex);
            }
            finally
            {
                _servant_postinvoke(_servant);
            }
        }
        else
        {
            try
            {
                InputStream streamin = null;

                try
                {
                    OutputStream streamout = (OutputStream) _request("findByPrimaryKey", true);

                    java.io.Serializable $tmp0 = integer;
                    // The key goes as a value type with Integer.class as its expected type, so the
                    // server gets an Integer rather than a bare IDL long.
                    streamout.write_value($tmp0, (Class)(class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = loadClass("java.lang.Integer"))));
                    streamin = (InputStream) _invoke(streamout);

                    java.lang.Object $tmp0Value = streamin.read_Object();
                    // Narrowing is needed for the same reason as in create, since read_Object
                    // gives no typed Account.
                    $tmp0Value = PortableRemoteObject.narrow($tmp0Value, (class$eb$Account != null ? class$eb$Account : (class$eb$Account = loadClass("eb.Account"))));

                    Account $newObj = (Account)$tmp0Value;
                    return $newObj;
                }
                catch(ApplicationException applicationexception)
                {
                    streamin = (InputStream)applicationexception.getInputStream();
                    String s = streamin.read_string();
                    if(s.equals("IDL:javax/ejb/FinderEx:1.0"))
                    {
                        throw (FinderException)streamin.read_value((Class)(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException"))));
                    }
                    else
                    {
                        throw new UnexpectedException(s);
                    }
                }
                catch(RemarshalException remarshalexception)
                {
                    Account account3 = findByPrimaryKey(integer);
                    return account3;
                }
                finally
                {
                    _releaseReply(streamin);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * The operation name _get_EJBMetaData is the IDL attribute getter for the EJBMetaData
     * property, not a plain method name.
     */
    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        // Collocated object: call the servant directly
        if(Util.isLocal(this))
        {
            // servant preinvoke
            ServantObject _servant = _servant_preinvoke("_get_EJBMetaData", (class$eb$AccountHome != null ? class$eb$AccountHome : (class$eb$AccountHome = loadClass("eb.AccountHome"))));
            // No servant: retry the call
            if(_servant == null)
                return getEJBMetaData();
            try
            {
                EJBMetaData metaData = null;
                metaData = ((AccountHome)_servant.servant).getEJBMetaData();
                EJBMetaData $newObj = (EJBMetaData) Util.copyObject(metaData, _orb());

                return $newObj;
            }
            catch(Throwable $exopt)
            {
                Throwable $ex = (Throwable) Util.copyObject($exopt, _orb());
                // No checked exception is declared besides RemoteException, so every servant
                // failure goes through Util.wrapException.
                throw Util.wrapException($ex);
            }
            finally
            {
                _servant_postinvoke(_servant);
            }
        }
        else
        {
            try
            {
                InputStream streamin = null;
                try
                {
                    // With no arguments, the request goes straight into _invoke without being held
                    // in a variable.
                    streamin = (InputStream) _invoke(_request("_get_EJBMetaData", true));

                    // The metadata crosses as a serialised value, read with EJBMetaData as its
                    // expected type.
                    java.lang.Object $tmp0Value = streamin.read_value((class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = loadClass("javax.ejb.EJBMetaData"))));

                    EJBMetaData $newObj = (EJBMetaData)$tmp0Value;
                    return $newObj;
                }
                catch(ApplicationException applicationexception)
                {
                    // With no declared application exceptions, any id in such a reply ends as
                    // UnexpectedException.
                    streamin = (InputStream)applicationexception.getInputStream();
                    String s = streamin.read_string();
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    EJBMetaData ejbmetadata = getEJBMetaData();
                    return ejbmetadata;
                }
                finally
                {
                    _releaseReply(streamin);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Uses the attribute getter name _get_homeHandle, as getEJBMetaData uses _get_EJBMetaData.
     */
    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        // Collocated object: call the servant directly
        if(Util.isLocal(this))
        {
            // servant preinvoke
            ServantObject _servant = _servant_preinvoke("_get_homeHandle", (class$eb$AccountHome != null ? class$eb$AccountHome : (class$eb$AccountHome = loadClass("eb.AccountHome"))));
            // No servant: retry the call
            if(_servant == null)
                return getHomeHandle();
            try
            {
                HomeHandle handle = null;
                handle = ((AccountHome)_servant.servant).getHomeHandle();
                // The handle is copied so the caller gets its own HomeHandle, as it would over the
                // wire.
                HomeHandle $newObj = (HomeHandle) Util.copyObject(handle, _orb());

                return $newObj;
            }
            catch(Throwable $exopt)
            {
                Throwable $ex = (Throwable) Util.copyObject($exopt, _orb());
                throw Util.wrapException($ex);
            }
            finally
            {
                _servant_postinvoke(_servant);
            }
        }
        else
        {
            try
            {
                InputStream streamin = null;
                try
                {
                    streamin = (InputStream) _invoke(_request("_get_homeHandle", true));

                    // HomeHandle is read as an abstract interface, so the reply may carry it
                    // either as an object reference or as a serialised value.
                    HomeHandle $newObj = (HomeHandle) streamin.read_abstract_interface();
                    return $newObj;
                }
                catch(ApplicationException applicationexception)
                {
                    streamin = (InputStream)applicationexception.getInputStream();
                    String s = streamin.read_string();
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    HomeHandle homehandle = getHomeHandle();
                    return homehandle;
                }
                finally
                {
                    _releaseReply(streamin);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * The operation name carries the parameter type, remove__java_lang_Object, so the server can
     * tell this overload from remove(Handle).
     */
    public void remove(java.lang.Object obj)
        throws RemoteException, RemoveException
    {
        // Collocated object: call the servant directly
        if(Util.isLocal(this))
        {
            // servant preinvoke
            ServantObject _servant = _servant_preinvoke("remove__java_lang_Object", (class$eb$AccountHome != null ? class$eb$AccountHome : (class$eb$AccountHome = loadClass("eb.AccountHome"))));
            // No servant: retry the call
            if(_servant == null)
            {
                // The call is redone from the top, so Util.isLocal is checked again and the retry
                // may take the remote path.
                remove(obj);
                return;
            }
            try
            {
                java.lang.Object $tmpHash0 = obj;
                // The argument is copied before the servant sees it, so the servant cannot change
                // the caller's object.
                java.lang.Object $tmpHash0Value = (java.lang.Object) Util.copyObject($tmpHash0, _orb());
                java.lang.Object copy = $tmpHash0Value;

                ((AccountHome)_servant.servant).remove(copy);
            }
            catch(Throwable $exopt)
            {
                Throwable $ex = (Throwable) Util.copyObject($exopt, _orb());

                if($ex instanceof RemoveException)
                    throw (RemoveException)$ex;
                else
                    throw Util.wrapException($ex);
            }
            finally
            {
                _servant_postinvoke(_servant);
            }
        }
        else
        {
            try
            {
                InputStream streamin = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream streamout = _request("remove__java_lang_Object", true);

                    java.lang.Object $tmpAny0 = obj;
                    // Because the declared type is Object, the argument is written as a CORBA any,
                    // which carries its own type code for the server to decode.
                    Util.writeAny(streamout, $tmpAny0);
                    // No result is read, so on success streamin stays null and the finally block
                    // releases nothing read from a reply.
                    _invoke(streamout);
                }
                catch(ApplicationException applicationexception)
                {
                    streamin = (InputStream)applicationexception.getInputStream();
                    String s = streamin.read_string();
                    if(s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    {
                        // RemoveException is the only declared application exception; its value
                        // follows the repository id in the reply stream.
                        throw (RemoveException)streamin.read_value((Class)(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException"))));
                    }
                    else
                    {
                        throw new UnexpectedException(s);
                    }
                }
                catch(RemarshalException remarshalexception)
                {
                    // After the resent call returns, control falls through to the finally block
                    // and the method ends normally.
                    remove(obj);
                }
                finally
                {
                    _releaseReply(streamin);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Named remove__javax_ejb_Handle to keep it apart from the Object overload on the server side.
     */
    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        // Collocated object: call the servant directly
        if(Util.isLocal(this))
        {
            // servant preinvoke
            ServantObject _servant = _servant_preinvoke("remove__javax_ejb_Handle", (class$eb$AccountHome != null ? class$eb$AccountHome : (class$eb$AccountHome = loadClass("eb.AccountHome"))));
            // No servant: retry the call
            if(_servant == null)
            {
                // Same retry as the Object overload: the call starts over and Util.isLocal decides
                // the path again.
                remove(handle);
                return;
            }
            try
            {
                java.lang.Object $tmpHash0 = handle;
                java.lang.Object $tmpHash0Value = (java.lang.Object) Util.copyObject($tmpHash0, _orb());
                // The copy is typed as Object and cast back to Handle at the servant call, the
                // type the servant's remove(Handle) overload expects.
                java.lang.Object copy = $tmpHash0Value;

                ((AccountHome)_servant.servant).remove((Handle)copy);
            }
            catch(Throwable $exopt)
            {
                Throwable $ex = (Throwable) Util.copyObject($exopt, _orb());

                if($ex instanceof RemoveException)
                    throw (RemoveException)$ex;
                else
                    throw Util.wrapException($ex);
            }
            finally
            {
                _servant_postinvoke(_servant);
            }
        }
        else
        {
            try
            {
                InputStream streamin = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream streamout = _request("remove__javax_ejb_Handle", true);

                    java.io.Serializable $tmpAbstract0 = handle;
                    // The Handle is written as an abstract object, so the stream may carry it
                    // either as a reference or as a value, matching how HomeHandle is read.
                    Util.writeAbstractObject(streamout, $tmpAbstract0);
                    _invoke(streamout);
                }
                catch(ApplicationException applicationexception)
                {
                    streamin = (InputStream)applicationexception.getInputStream();
                    String s = streamin.read_string();
                    if(s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    {
                        throw (RemoveException)streamin.read_value((Class)(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException"))));
                    }
                    else
                    {
                        throw new UnexpectedException(s);
                    }
                }
                catch(RemarshalException remarshalexception)
                {
                    // The whole remove is resent from the start with the same handle.
                    remove(handle);
                }
                finally
                {
                    _releaseReply(streamin);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Repository ids returned by _ids, AccountHome first and then the EJBHome interface it
     * extends, so the ORB knows which types this reference supports.
     */
    private static final String __ids[] = {
        "RMI:eb.AccountHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"
    };
}
