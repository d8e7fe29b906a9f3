/*
 * Each home-interface call is carried out on one of two paths, chosen per call by Util.isLocal. On
 * the remote path, _request opens an output stream for the named operation, the arguments are
 * marshalled into it, and _invoke sends it and returns the reply stream to read the result from; a
 * declared exception comes back as a repository id followed by its value. On the local path,
 * _servant_preinvoke gets the servant, arguments, results and exceptions go through
 * Util.copyObject, and _servant_postinvoke releases the servant. Class objects are cached in
 * static fields shared by all stub instances.
 */
package obrenia;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/** RMI-IIOP client stub for {@link SessionMailerHome}. */
public class _SessionMailerHome_Stub extends Stub implements SessionMailerHome
{
    /**
     * Repository ids of the interfaces this stub supports, the specific home interface first and
     * then EJBHome.
     */
    private static final String[] _type_ids = {
        "RMI:obrenia.SessionMailerHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
    };

/**
 * Returns the static array itself, so every instance hands out the same array and callers must not
 * change it.
 */
public String[] _ids()
    {
        return _type_ids;
    }

    // Class objects resolved lazily on first use for marshalling and servant lookup.
    static java.lang.Class ejbMetaDataClass;
    /**
     * Passed to _servant_preinvoke by all five remote methods as the type the local servant must
     * have; it is filled the first time any of them takes the local path.
     */
    static java.lang.Class homeClass;
    static java.lang.Class removeExceptionClass;
    static java.lang.Class stringClass;
    static java.lang.Class sessionMailerClass;
    static java.lang.Class createExceptionClass;

    /**
     * Class.forName here uses the stub's own class loader; concurrent first calls may each load a
     * class, but they store the same Class object.
     */
    static java.lang.Class loadClass (String className)
    {
        try
        {
            return java.lang.Class.forName (className);
        }
        catch (java.lang.ClassNotFoundException e)
        {
            // The checked lookup failure becomes an unchecked Error that keeps only the message,
            // so callers of the lazy fields need no try block.
            throw new java.lang.NoClassDefFoundError (e.getMessage());
        }
    }

    /**
     * Sends operation "create" with the String argument written as a value type and reads back an
     * object reference; CreateException is the only application exception turned back into its own
     * type.
     */
    public obrenia.SessionMailer create(String arg) throws RemoteException, javax.ejb.CreateException
{try {
        // A false result means the target lives in another ORB or process and must be reached by
        // marshalling.
        if (!Util.isLocal(this)) {
            try {
            InputStream _in = null;
            try {
                // The true flag makes this a two-way request, so _invoke waits for and returns a
                // reply stream.
                OutputStream _out = (OutputStream) _request("create", true);
                _out.write_value(arg, (stringClass != null)
                                         ? stringClass
                                         : (stringClass = loadClass("java.lang.String")));
                // _invoke throws ApplicationException for a declared exception and
                // RemarshalException when the request has to be sent again.
                _in = (InputStream) _invoke(_out);
                // narrow checks that the received reference really supports SessionMailer before
                // the cast; a reference of another type fails here.
                obrenia.SessionMailer _result = (obrenia.SessionMailer) PortableRemoteObject.narrow(_in.read_Object(), (sessionMailerClass != null)
                                                                 ? sessionMailerClass
                                                                 : (sessionMailerClass = loadClass("obrenia.SessionMailer")));
                return _result;
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                // The reply for an application exception starts with its repository id; only the
                // CreateException id is read back as that type, and any other id becomes an
                // UnexpectedException carrying that id.
                String _id = _in.read_string();
                if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                       throw (javax.ejb.CreateException) _in.read_value((createExceptionClass != null)
                                                                          ? createExceptionClass
                                                                          : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                else
                    throw new UnexpectedException(_id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex) {
                // The request is rebuilt from the same argument by calling create again, which
                // again asks Util.isLocal which path to take.
                return create(arg);
            }
            finally {
                // Runs on every exit from the block, including when _invoke failed and _in is
                // still null.
                this._releaseReply(_in);
            }
            }
            catch (SystemException _ex) {
                // CORBA system exceptions are mapped to their RemoteException form so callers see
                // only the declared types.
                throw Util.mapSystemException(_ex);
            }
        } else {
            // A null result means no usable local servant of the home type is available, and the
            // call is retried through create.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create", (homeClass != null)
                                                         ? homeClass
                                                         : (homeClass = loadClass("obrenia.SessionMailerHome")));
            if (_so == null )
                return create(arg);
            try {
                obrenia.SessionMailer _result = ((SessionMailerHome) _so.servant).create(arg);
                // The caller gets a copy of the result, so the servant's object and the caller's
                // never alias across the local call.
                obrenia.SessionMailer _result_copy = (obrenia.SessionMailer) Util.copyObject(_result, _orb());
                return _result_copy;
            }
            catch (Throwable _ex) {
                // The exception is copied like a result; a CreateException is rethrown as
                // declared, and Util.wrapException turns anything else into its client-side form.
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                if (_exception instanceof javax.ejb.CreateException)
                    throw (javax.ejb.CreateException)_exception;
                else
                    throw Util.wrapException(_exception);
            }
            finally {
                // Each successful _servant_preinvoke is matched by this release, whether the
                // servant call returns or throws.
                this._servant_postinvoke(_so);
            }
        }
    } catch (Throwable thrown) {
        // Every throwable from either path passes through rethrow0, which always throws, so the
        // throw here never runs and exists only to end the method for the compiler.
        throw rethrow0(thrown);
    }
}

/**
 * Uses operation "_get_EJBMetaData" with no arguments and reads the result as a value of the
 * EJBMetaData class; since no application exception is declared, any repository id becomes an
 * UnexpectedException.
 */
public javax.ejb.EJBMetaData getEJBMetaData() throws RemoteException
{try {
        if (!Util.isLocal(this)) {
            try {
            InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBMetaData", true);
                _in = (InputStream) _invoke(_out);
                javax.ejb.EJBMetaData _result = (javax.ejb.EJBMetaData) _in.read_value((ejbMetaDataClass != null)
                                                                 ? ejbMetaDataClass
                                                                 : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
                return _result;
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex) {
                return getEJBMetaData();
            }
            finally {
                this._releaseReply(_in);
            }
            }
            catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData", (homeClass != null)
                                                         ? homeClass
                                                         : (homeClass = loadClass("obrenia.SessionMailerHome")));
            if (_so == null )
                return getEJBMetaData();
            try {
                javax.ejb.EJBMetaData _result = ((SessionMailerHome) _so.servant).getEJBMetaData();
                javax.ejb.EJBMetaData _result_copy = (javax.ejb.EJBMetaData) Util.copyObject(_result, _orb());
                return _result_copy;
            }
            catch (Throwable _ex) {
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exception);
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    } catch (Throwable thrown) {
        throw rethrow1(thrown);
    }
}

/**
 * Uses operation "_get_homeHandle"; the reply is read with read_abstract_interface, which accepts
 * either an object reference or a value.
 */
public javax.ejb.HomeHandle getHomeHandle() throws RemoteException
{try {
        if (!Util.isLocal(this)) {
            try {
            InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("_get_homeHandle", true);
                _in = (InputStream) _invoke(_out);
                javax.ejb.HomeHandle _result = (javax.ejb.HomeHandle) _in.read_abstract_interface();
                return _result;
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex) {
                return getHomeHandle();
            }
            finally {
                this._releaseReply(_in);
            }
            }
            catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle", (homeClass != null)
                                                         ? homeClass
                                                         : (homeClass = loadClass("obrenia.SessionMailerHome")));
            if (_so == null )
                return getHomeHandle();
            try {
                javax.ejb.HomeHandle _result = ((SessionMailerHome) _so.servant).getHomeHandle();
                javax.ejb.HomeHandle _result_copy = (javax.ejb.HomeHandle) Util.copyObject(_result, _orb());
                return _result_copy;
            }
            catch (Throwable _ex) {
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exception);
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    } catch (Throwable thrown) {
        throw rethrow2(thrown);
    }
}

/**
 * The suffix in "remove__java_lang_Object" tells this overload apart from the Handle one on the
 * wire; the key is written as a CORBA any, and no result is read, so _in is set only when an
 * exception comes back.
 */
public void remove(Object primaryKey) throws RemoteException, javax.ejb.RemoveException
{
        if (!Util.isLocal(this)) {
            try {
            InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("remove__java_lang_Object", true);
                Util.writeAny(_out, primaryKey);
                _invoke(_out);
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                       throw (javax.ejb.RemoveException) _in.read_value((removeExceptionClass != null)
                                                                          ? removeExceptionClass
                                                                          : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                else
                    throw new UnexpectedException(_id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex) {
                // Sends the call again after a remarshal request; since the method is void,
                // control then leaves normally after the finally block.
                remove(primaryKey);
            }
            finally {
                this._releaseReply(_in);
            }
            }
            catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object", (homeClass != null)
                                                         ? homeClass
                                                         : (homeClass = loadClass("obrenia.SessionMailerHome")));
            if (_so == null )
                remove(primaryKey);
            else try {
                // The key is copied before the servant sees it, so the servant cannot change the
                // caller's object.
                java.lang.Object primaryKeyCopy=(java.lang.Object)Util.copyObject(primaryKey, _orb());
                ((SessionMailerHome) _so.servant).remove(primaryKeyCopy);
            }
            catch (Throwable _ex) {
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                if (_exception instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException)_exception;
                else
                    throw Util.wrapException(_exception);
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

/**
 * Uses operation "remove__javax_ejb_Handle" and writes the handle as an abstract interface, which
 * marshals either a reference or a value; exceptions follow the same rules as the Object overload.
 */
public void remove(javax.ejb.Handle handle) throws RemoteException, javax.ejb.RemoveException
{
        if (!Util.isLocal(this)) {
            try {
            InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("remove__javax_ejb_Handle", true);
                Util.writeAbstractObject(_out, handle);
                _invoke(_out);
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                       throw (javax.ejb.RemoveException) _in.read_value((removeExceptionClass != null)
                                                                          ? removeExceptionClass
                                                                          : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                else
                    throw new UnexpectedException(_id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex) {
                remove(handle);
            }
            finally {
                this._releaseReply(_in);
            }
            }
            catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", (homeClass != null)
                                                         ? homeClass
                                                         : (homeClass = loadClass("obrenia.SessionMailerHome")));
            if (_so == null )
                remove(handle);
            else try {
                javax.ejb.Handle handleCopy=(javax.ejb.Handle)Util.copyObject(handle, _orb());
                ((SessionMailerHome) _so.servant).remove(handleCopy);
            }
            catch (Throwable _ex) {
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                if (_exception instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException)_exception;
                else
                    throw Util.wrapException(_exception);
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    // Rethrows the given throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow0(Throwable $ex) throws RemoteException,CreateException,T {
        // Checks run in declared order: RemoteException, then CreateException, then
        // RuntimeException, each rethrown under its own type.
        if ($ex instanceof RemoteException)
            throw (RemoteException)$ex;
        if ($ex instanceof CreateException)
            throw (CreateException)$ex;
        if ($ex instanceof RuntimeException)
            throw (RuntimeException)$ex;
        // Anything left, such as an Error, reaches this cast to T, which the runtime does not
        // check, so the original object is thrown unchanged; at the call site T is inferred as
        // RuntimeException, so the caller need not declare it.
        throw (T)$ex;
    }

    /**
     * Used only by getEJBMetaData; like rethrow0 but without the CreateException case, since that
     * method declares only RemoteException.
     */
    private static <T extends Throwable> RuntimeException rethrow1(Throwable $ex) throws RemoteException,T {
        if ($ex instanceof RemoteException)
            throw (RemoteException)$ex;
        if ($ex instanceof RuntimeException)
            throw (RuntimeException)$ex;
        throw (T)$ex;
    }

    /**
     * Used only by getHomeHandle; its body matches rethrow1, so both methods declare just
     * RemoteException and let anything else through unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow2(Throwable $ex) throws RemoteException,T {
        if ($ex instanceof RemoteException)
            throw (RemoteException)$ex;
        if ($ex instanceof RuntimeException)
            throw (RuntimeException)$ex;
        throw (T)$ex;
    }
}
