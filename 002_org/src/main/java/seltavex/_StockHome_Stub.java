/*
 * Client-side proxy for the StockHome home interface over RMI-IIOP. Each interface method first
 * asks Util.isLocal whether the target lives in this ORB. If it does not, the method marshals its
 * arguments into a CORBA request, invokes it, unmarshals the result and maps exceptions by
 * repository id. If it does, the method calls the servant directly, bracketed by
 * _servant_preinvoke and _servant_postinvoke, and copies results and exceptions. The static Class
 * fields at the end are a cache shared by all methods, filled through loadClass on first use.
 */
package seltavex;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/** 
 * home interface stub
 */
public class _StockHome_Stub extends Stub implements seltavex.StockHome {
    /**
     * Repository ids returned by _ids(), most derived interface first, so the ORB can tell that
     * this reference supports StockHome and its parent EJBHome.
     */
    private final static String[] _type_ids = {
        "RMI:seltavex.StockHome:0000000000000000","RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Returns the shared static array itself, not a fresh array.
     */
    @Override
	public String[] _ids() {
        return _type_ids;
    }

    // Resolves a class by name for the lazily filled class fields below.
    static java.lang.Class loadClass(java.lang.String className) {
        java.lang.Class clz;
        try {
            // Class.forName resolves through the loader that defined this stub class.
            clz = java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            // The checked ClassNotFoundException becomes an Error here, so the class-field
            // ternaries can call loadClass inline without a throws clause. Only the message is
            // carried over.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        return clz;
    }

    /**
     * Remote path writes the String as a value and the int as an IDL long. The reply is an object
     * reference that is narrowed to Stock.
     */
    @Override
	public Stock create(java.lang.String arg0 ,int arg1) throws javax.ejb.CreateException,java.rmi.RemoteException {
        // True means the target is remote, so the call is marshalled over IIOP. False means a
        // servant in this ORB can be called without marshalling.
        if (!Util.isLocal(this)) {
            try {
                final java.lang.String _opName = "create";
                InputStream _is = null;
                try {
                    // The true flag asks for a reply. The cast to the CORBA_2_3 stream is needed
                    // for write_value.
                    final OutputStream _os=(OutputStream)this._request(_opName, true);
                    // The String class is looked up once and cached in stringClass. Later calls
                    // reuse the field instead of calling loadClass.
                    _os.write_value(arg0, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    // IDL long is 32 bits, matching Java int, so arg1 crosses unchanged; for
                    // example 500 is written and read as 500.
                    _os.write_long(arg1);
                    _is=(InputStream)this._invoke(_os);
                    // read_Object yields a generic CORBA reference. PortableRemoteObject.narrow
                    // checks and converts it to the Stock type the caller expects.
                    return (Stock)PortableRemoteObject.narrow(_is.read_Object(), stockClass != null ? stockClass : (stockClass = loadClass("seltavex.Stock")));
                } catch(final ApplicationException ex){
                    // The reply stream of an ApplicationException starts with the exception's
                    // repository id. The id must be read before the exception value.
                    _is=(InputStream)ex.getInputStream();
                    final String _id=_is.read_string();
                    // Only the CreateException id is unmarshalled into its typed exception. Any
                    // other id is reported as UnexpectedException carrying that id.
                    if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (javax.ejb.CreateException)_is.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                    throw new UnexpectedException(_id);
                } catch(final RemarshalException _ex){
                    // RemarshalException tells the stub to send the request again, so the whole
                    // method is re-entered with the same arguments and its result returned.
                    return create(arg0 ,arg1);
                } finally{
                    // Runs on every exit from the inner try, whether it returns, throws or
                    // retries.
                    this._releaseReply(_is);
                }
            } catch(final SystemException ex){
                // CORBA system exceptions become the RemoteException that Util.mapSystemException
                // returns, matching the declared throws clause.
                throw Util.mapSystemException(ex);
            }
        } else{
            // Asks the ORB for the colocated servant for this operation, expecting a StockHome. A
            // null result means the servant cannot be used directly right now.
            final ServantObject _so=this._servant_preinvoke("create", stockHomeClass != null ? stockHomeClass : (stockHomeClass = loadClass("seltavex.StockHome")));
            if(_so==null){
                // Re-enters the method from the top. Util.isLocal is asked again, so this call may
                // now take the remote path.
                return (seltavex.Stock)create(arg0 ,arg1);
            } else{
                try{
                    // The result is copied through Util.copyObject with this stub's ORB, so the
                    // caller gets the same by-value result it would get over the wire.
                    return (seltavex.Stock)Util.copyObject(((seltavex.StockHome)(_so.servant)).create(arg0,arg1), this._orb());
                } catch(final java.lang.Throwable ex1){
                    // Thrown objects are copied as well. The declared CreateException is rethrown
                    // as is, and anything else is passed to Util.wrapException, whose
                    // RemoteException is thrown.
                    final java.lang.Throwable ex2=(java.lang.Throwable)Util.copyObject(ex1, this._orb());
                    if(ex2 instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)ex2;
                    throw Util.wrapException(ex2);
                } finally{
                    // Every successful _servant_preinvoke must be paired with this call, so it
                    // sits in finally and runs after returns and throws alike.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Takes no arguments, so the request stream goes straight to _invoke. The result is read as a
     * serialized Enumeration value rather than as an object reference.
     */
    @Override
	public java.util.Enumeration findAllStocks() throws java.rmi.RemoteException,javax.ejb.FinderException {
        if (!Util.isLocal(this)) {
            try {
                final java.lang.String _opName = "findAllStocks";
                InputStream _is = null;
                try {
                    _is=(InputStream)this._invoke(this._request(_opName, true));
                    return (java.util.Enumeration)_is.read_value(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
                } catch(final ApplicationException ex){
                    _is=(InputStream)ex.getInputStream();
                    final String _id=_is.read_string();
                    // FinderException is the only application exception unmarshalled by type for
                    // this operation.
                    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException)_is.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                    throw new UnexpectedException(_id);
                } catch(final RemarshalException _ex){
                    // Retries after RemarshalException by calling itself again.
                    return findAllStocks();
                } finally{
                    this._releaseReply(_is);
                }
            } catch(final SystemException ex){
                throw Util.mapSystemException(ex);
            }
        } else{
            final ServantObject _so=this._servant_preinvoke("findAllStocks", stockHomeClass != null ? stockHomeClass : (stockHomeClass = loadClass("seltavex.StockHome")));
            if(_so==null){
                // Falls back to a fresh call when no colocated servant is available, as in create.
                return (java.util.Enumeration)findAllStocks();
            } else{
                try{
                    // The Enumeration returned by the servant is copied, so the caller does not
                    // share the servant's instance.
                    return (java.util.Enumeration)Util.copyObject(((seltavex.StockHome)(_so.servant)).findAllStocks(), this._orb());
                } catch(final java.lang.Throwable ex1){
                    final java.lang.Throwable ex2=(java.lang.Throwable)Util.copyObject(ex1, this._orb());
                    if(ex2 instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)ex2;
                    throw Util.wrapException(ex2);
                } finally{
                    this._servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same flow as create with a single String key. Failures to find come back as FinderException.
     */
    @Override
	public Stock findByPrimaryKey(java.lang.String arg0) throws javax.ejb.FinderException,java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                final java.lang.String _opName = "findByPrimaryKey";
                InputStream _is = null;
                try {
                    final OutputStream _os=(OutputStream)this._request(_opName, true);
                    _os.write_value(arg0, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    _is=(InputStream)this._invoke(_os);
                    // The found bean comes back as a reference and is narrowed to Stock.
                    return (Stock)PortableRemoteObject.narrow(_is.read_Object(), stockClass != null ? stockClass : (stockClass = loadClass("seltavex.Stock")));
                } catch(final ApplicationException ex){
                    _is=(InputStream)ex.getInputStream();
                    final String _id=_is.read_string();
                    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException)_is.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                    throw new UnexpectedException(_id);
                } catch(final RemarshalException _ex){
                    // Resends the same key after a RemarshalException.
                    return findByPrimaryKey(arg0);
                } finally{
                    this._releaseReply(_is);
                }
            } catch(final SystemException ex){
                throw Util.mapSystemException(ex);
            }
        } else{
            final ServantObject _so=this._servant_preinvoke("findByPrimaryKey", stockHomeClass != null ? stockHomeClass : (stockHomeClass = loadClass("seltavex.StockHome")));
            if(_so==null){
                return (seltavex.Stock)findByPrimaryKey(arg0);
            } else{
                try{
                    // Only the result is copied; the String key is passed to the servant as is.
                    return (seltavex.Stock)Util.copyObject(((seltavex.StockHome)(_so.servant)).findByPrimaryKey(arg0), this._orb());
                } catch(final java.lang.Throwable ex1){
                    final java.lang.Throwable ex2=(java.lang.Throwable)Util.copyObject(ex1, this._orb());
                    if(ex2 instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)ex2;
                    throw Util.wrapException(ex2);
                } finally{
                    this._servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * The operation name follows the attribute-getter form _get_EJBMetaData on both paths. The
     * metadata is read back as a value.
     */
    @Override
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                final java.lang.String _opName = "_get_EJBMetaData";
                InputStream _is = null;
                try {
                    _is=(InputStream)this._invoke(this._request(_opName, true));
                    return (javax.ejb.EJBMetaData)_is.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
                } catch(final ApplicationException ex){
                    _is=(InputStream)ex.getInputStream();
                    final String _id=_is.read_string();
                    // No application exception is declared here, so any ApplicationException id
                    // ends up as UnexpectedException.
                    throw new UnexpectedException(_id);
                } catch(final RemarshalException _ex){
                    return getEJBMetaData();
                } finally{
                    this._releaseReply(_is);
                }
            } catch(final SystemException ex){
                throw Util.mapSystemException(ex);
            }
        } else{
            final ServantObject _so=this._servant_preinvoke("_get_EJBMetaData", stockHomeClass != null ? stockHomeClass : (stockHomeClass = loadClass("seltavex.StockHome")));
            if(_so==null){
                return (javax.ejb.EJBMetaData)getEJBMetaData();
            } else{
                try{
                    return (javax.ejb.EJBMetaData)Util.copyObject(((seltavex.StockHome)(_so.servant)).getEJBMetaData(), this._orb());
                } catch(final java.lang.Throwable ex1){
                    final java.lang.Throwable ex2=(java.lang.Throwable)Util.copyObject(ex1, this._orb());
                    // With no checked application exception to pass through, every copied
                    // throwable goes to Util.wrapException.
                    throw Util.wrapException(ex2);
                } finally{
                    this._servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Uses the attribute-getter operation name _get_homeHandle and returns the handle the home
     * object supplies.
     */
    @Override
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                final java.lang.String _opName = "_get_homeHandle";
                InputStream _is = null;
                try {
                    _is=(InputStream)this._invoke(this._request(_opName, true));
                    // HomeHandle is read with read_abstract_interface, which accepts either an
                    // object reference or a value on the wire.
                    return (javax.ejb.HomeHandle)_is.read_abstract_interface();
                } catch(final ApplicationException ex){
                    _is=(InputStream)ex.getInputStream();
                    final String _id=_is.read_string();
                    // Any application exception id is reported through UnexpectedException, as
                    // nothing else is declared.
                    throw new UnexpectedException(_id);
                } catch(final RemarshalException _ex){
                    return getHomeHandle();
                } finally{
                    this._releaseReply(_is);
                }
            } catch(final SystemException ex){
                throw Util.mapSystemException(ex);
            }
        } else{
            final ServantObject _so=this._servant_preinvoke("_get_homeHandle", stockHomeClass != null ? stockHomeClass : (stockHomeClass = loadClass("seltavex.StockHome")));
            if(_so==null){
                return (javax.ejb.HomeHandle)getHomeHandle();
            } else{
                try{
                    return (javax.ejb.HomeHandle)Util.copyObject(((seltavex.StockHome)(_so.servant)).getHomeHandle(), this._orb());
                } catch(final java.lang.Throwable ex1){
                    final java.lang.Throwable ex2=(java.lang.Throwable)Util.copyObject(ex1, this._orb());
                    // All copied throwables are wrapped, as in getEJBMetaData.
                    throw Util.wrapException(ex2);
                } finally{
                    this._servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * The operation name carries the parameter type, keeping this overload apart from
     * remove(Handle) on the wire.
     */
    @Override
	public void remove(java.lang.Object arg0) throws java.rmi.RemoteException,javax.ejb.RemoveException {
        if (!Util.isLocal(this)) {
            try {
                final java.lang.String _opName = "remove__java_lang_Object";
                InputStream _is = null;
                try {
                    final org.omg.CORBA.portable.OutputStream _os=this._request(_opName, true);
                    // Util.writeAny writes the argument as a CORBA any tagged with its runtime
                    // type, since the parameter is plain Object.
                    Util.writeAny(_os, arg0);
                    // The reply carries no value, so nothing is read. On success _is stays null
                    // and only the finally block touches it.
                    this._invoke(_os);
                } catch(final ApplicationException ex){
                    _is=(InputStream)ex.getInputStream();
                    final java.lang.String _id=_is.read_string();
                    // RemoveException is the only application exception unmarshalled by type.
                    if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException)_is.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    throw new UnexpectedException(_id);
                } catch(final RemarshalException _ex){
                    // Retries by calling itself again; being void, there is nothing to return.
                    remove(arg0);
                } finally{
                    this._releaseReply(_is);
                }
            } catch(final SystemException ex){
                throw Util.mapSystemException(ex);
            }
        } else{
            final ServantObject _so=this._servant_preinvoke("remove__java_lang_Object", stockHomeClass != null ? stockHomeClass : (stockHomeClass = loadClass("seltavex.StockHome")));
            if(_so==null){
                // Re-enters the method so Util.isLocal is checked again.
                remove(arg0);
            } else{
                try{
                    // The argument is copied before the servant sees it, so changes the servant
                    // makes cannot reach the caller's object.
                    final java.lang.Object arg0_copy=Util.copyObject(arg0, this._orb());
                    ((seltavex.StockHome)(_so.servant)).remove(arg0_copy);
                } catch(final java.lang.Throwable ex1){
                    final java.lang.Throwable ex2=(java.lang.Throwable)Util.copyObject(ex1, this._orb());
                    // A copied RemoveException is rethrown as is; other throwables go through
                    // Util.wrapException.
                    if(ex2 instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException)ex2;
                    throw Util.wrapException(ex2);
                } finally{
                    this._servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Overload taking a Handle, sent under its own type-tagged operation name.
     */
    @Override
	public void remove(javax.ejb.Handle arg0) throws java.rmi.RemoteException,javax.ejb.RemoveException {
        if (!Util.isLocal(this)) {
            try {
                final java.lang.String _opName = "remove__javax_ejb_Handle";
                InputStream _is = null;
                try {
                    final org.omg.CORBA.portable.OutputStream _os=this._request(_opName, true);
                    // Handle is written with writeAbstractObject, which sends either a reference
                    // or a value depending on the argument.
                    Util.writeAbstractObject(_os, arg0);
                    this._invoke(_os);
                } catch(final ApplicationException ex){
                    _is=(InputStream)ex.getInputStream();
                    final java.lang.String _id=_is.read_string();
                    // RemoveException is the only application exception unmarshalled by type.
                    if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException)_is.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    throw new UnexpectedException(_id);
                } catch(final RemarshalException _ex){
                    // Retries with the same Handle after a RemarshalException.
                    remove(arg0);
                } finally{
                    this._releaseReply(_is);
                }
            } catch(final SystemException ex){
                throw Util.mapSystemException(ex);
            }
        } else{
            final ServantObject _so=this._servant_preinvoke("remove__javax_ejb_Handle", stockHomeClass != null ? stockHomeClass : (stockHomeClass = loadClass("seltavex.StockHome")));
            if(_so==null){
                // Re-enters the method when no colocated servant is available.
                remove(arg0);
            } else{
                try{
                    // The Handle is copied before the servant is called, giving the same by-value
                    // semantics as the remote path.
                    final javax.ejb.Handle arg0_copy=(javax.ejb.Handle)Util.copyObject(arg0, this._orb());
                    ((seltavex.StockHome)(_so.servant)).remove(arg0_copy);
                } catch(final java.lang.Throwable ex1){
                    final java.lang.Throwable ex2=(java.lang.Throwable)Util.copyObject(ex1, this._orb());
                    // A copied RemoveException is rethrown directly; any other throwable is
                    // wrapped.
                    if(ex2 instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException)ex2;
                    throw Util.wrapException(ex2);
                } finally{
                    this._servant_postinvoke(_so);
                }
            }
        }
    }
    /**
     * Class cache read by the stub methods. Each field stays null until the first call that needs
     * it runs the inline ternary, which stores the result of loadClass.
     */
    static java.lang.Class ejbMetaDataClass;
    /**
     * Expected servant type passed to every _servant_preinvoke call.
     */
    static java.lang.Class stockHomeClass;
    static java.lang.Class removeExceptionClass;
    static java.lang.Class stringClass;
    static java.lang.Class stockClass;
    /**
     * Used only when create unmarshals a CreateException from a reply.
     */
    static java.lang.Class createExceptionClass;
    /**
     * Shared by both finder methods when they unmarshal a FinderException.
     */
    static java.lang.Class finderExceptionClass;
    /**
     * Value class used by findAllStocks to read its result.
     */
    static java.lang.Class enumerationClass;
}
