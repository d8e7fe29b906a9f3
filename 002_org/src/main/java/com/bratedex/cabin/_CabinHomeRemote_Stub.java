/*
 * Client-side proxy for the cabin home interface that turns each call into either a CORBA request
 * or a direct call on a servant in the same ORB. On the remote path a method opens a request,
 * writes its arguments, invokes, reads the reply and always releases it. Declared EJB exceptions
 * are rebuilt from the reply, and CORBA system exceptions become RemoteExceptions. On the
 * co-located path arguments, results and thrown exceptions are copied through the ORB, and each
 * `_servant_preinvoke` is paired with `_servant_postinvoke`. The static Class fields form a shared
 * cache that `class$` fills on first use.
 */
package com.bratedex.cabin;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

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
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _CabinHomeRemote_Stub extends Stub implements CabinHomeRemote {
   /**
    * Repository ids returned by `_ids`, most-derived interface first, so the ORB treats this stub
    * as both the cabin home and a plain EJBHome.
    */
   private static final String[] typeIds = new String[]{"RMI:com.bratedex.cabin.CabinHomeRemote:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
   // Class objects resolved lazily through class$
   static Class class$javax$ejb$EJBMetaData;
   static Class class$com$titan$cabin$CabinHomeRemote;
   static Class class$javax$ejb$RemoveException;
   static Class class$java$lang$Integer;
   static Class class$com$titan$cabin$CabinRemote;
   static Class class$javax$ejb$CreateException;
   static Class class$javax$ejb$FinderException;

   public String[] _ids() {
      return typeIds;
   }

   /**
    * Turns the checked ClassNotFoundException into an unchecked error, so the inline lazy lookups
    * need no try block of their own.
    */
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Remote path marshals the Integer over the wire; local path calls the servant directly but
    * copies values so both paths keep pass-by-value behaviour.
    */
   public CabinRemote create(Integer id) throws CreateException, RemoteException {
      // isLocal is true only when the target servant lives in this ORB, which selects the else
      // branch.
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;

            CabinRemote result;
            try {
               // The true flag asks for a reply; arguments must be written in the same order the
               // server side reads them.
               OutputStream out = (OutputStream)this._request("create", true);
               // The Integer is sent as a value type. The conditional resolves its Class once and
               // reuses the cached field on later calls.
               out.write_value(id, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
               in = (InputStream)this._invoke(out);
               // read_Object yields a generic reference, so it must be narrowed before it can be
               // cast to CabinRemote.
               result = (CabinRemote)PortableRemoteObject.narrow(in.read_Object(), class$com$titan$cabin$CabinRemote != null ? class$com$titan$cabin$CabinRemote : (class$com$titan$cabin$CabinRemote = class$("com.bratedex.cabin.CabinRemote")));
            } catch (ApplicationException e) {
               in = (InputStream)e.getInputStream();
               // A user exception reply starts with its repository id, and the exception body
               // follows on the same stream.
               String exceptionId = in.read_string();
               // Only the id matching CreateException is accepted. Any other id surfaces as
               // UnexpectedException, which is a RemoteException.
               if (!exceptionId.equals("IDL:javax/ejb/CreateEx:1.0")) {
                  throw new UnexpectedException(exceptionId);
               }

               throw (CreateException)in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
            } catch (RemarshalException e) {
               // RemarshalException tells the stub to send the request again, so the whole call
               // restarts with the same id.
               result = this.create(id);
            } finally {
               // Runs on every exit path. `in` is still null here if no reply stream was obtained.
               this._releaseReply(in);
            }

            return result;
         } catch (SystemException e) {
            // CORBA system exceptions are translated into the matching RemoteException subtype
            // before reaching the caller.
            throw Util.mapSystemException(e);
         }
      } else {
         // Preinvoke returns null when the servant cannot be used directly. The call then restarts
         // and isLocal is checked again.
         ServantObject servantObject = this._servant_preinvoke("create", class$com$titan$cabin$CabinHomeRemote != null ? class$com$titan$cabin$CabinHomeRemote : (class$com$titan$cabin$CabinHomeRemote = class$("com.bratedex.cabin.CabinHomeRemote")));
         if (servantObject == null) {
            return this.create(id);
         } else {
            try {
               // The servant gets its own copy of the argument, so changes it makes are not seen
               // by the caller.
               Integer idCopy = (Integer)Util.copyObject(id, this._orb());
               // The returned reference is copied back through the ORB for the same isolation.
               CabinRemote result = (CabinRemote)Util.copyObject(((CabinHomeRemote)servantObject.servant).create(idCopy), this._orb());
               return result;
            } catch (Throwable thrown) {
               // The exception is copied too. CreateException is rethrown unchanged and everything
               // else is wrapped into a RemoteException.
               Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
               if (copied instanceof CreateException) {
                  throw (CreateException)copied;
               } else {
                  throw Util.wrapException(copied);
               }
            } finally {
               // Must always follow a successful preinvoke, including when the servant throws.
               this._servant_postinvoke(servantObject);
            }
         }
      }
   }

   /**
    * Same request/reply shape as create, keyed by an Integer primary key and declaring
    * FinderException.
    */
   public CabinRemote findByPrimaryKey(Integer primaryKey) throws FinderException, RemoteException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;

            CabinRemote result;
            try {
               OutputStream out = (OutputStream)this._request("findByPrimaryKey", true);
               out.write_value(primaryKey, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
               in = (InputStream)this._invoke(out);
               result = (CabinRemote)PortableRemoteObject.narrow(in.read_Object(), class$com$titan$cabin$CabinRemote != null ? class$com$titan$cabin$CabinRemote : (class$com$titan$cabin$CabinRemote = class$("com.bratedex.cabin.CabinRemote")));
            } catch (ApplicationException e) {
               in = (InputStream)e.getInputStream();
               String exceptionId = in.read_string();
               // For example, a reply id of the FinderException type is unmarshalled and rethrown,
               // while any other id becomes UnexpectedException.
               if (!exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                  throw new UnexpectedException(exceptionId);
               }

               throw (FinderException)in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
            } catch (RemarshalException e) {
               // Retries the lookup with the same key when the ORB asks for remarshalling.
               result = this.findByPrimaryKey(primaryKey);
            } finally {
               this._releaseReply(in);
            }

            return result;
         } catch (SystemException e) {
            throw Util.mapSystemException(e);
         }
      } else {
         ServantObject servantObject = this._servant_preinvoke("findByPrimaryKey", class$com$titan$cabin$CabinHomeRemote != null ? class$com$titan$cabin$CabinHomeRemote : (class$com$titan$cabin$CabinHomeRemote = class$("com.bratedex.cabin.CabinHomeRemote")));
         if (servantObject == null) {
            // Null servant means no direct call is possible, so the lookup restarts.
            return this.findByPrimaryKey(primaryKey);
         } else {
            try {
               // Key is copied before the servant sees it, and the found reference is copied on
               // return.
               Integer keyCopy = (Integer)Util.copyObject(primaryKey, this._orb());
               CabinRemote result = (CabinRemote)Util.copyObject(((CabinHomeRemote)servantObject.servant).findByPrimaryKey(keyCopy), this._orb());
               return result;
            } catch (Throwable thrown) {
               Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
               // Only FinderException passes through as a checked exception; other throwables are
               // wrapped.
               if (copied instanceof FinderException) {
                  throw (FinderException)copied;
               } else {
                  throw Util.wrapException(copied);
               }
            } finally {
               this._servant_postinvoke(servantObject);
            }
         }
      }
   }

   /**
    * Reads a metadata value with no arguments; the operation name follows the attribute-getter
    * naming for the metadata property.
    */
   public EJBMetaData getEJBMetaData() throws RemoteException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;

            EJBMetaData result;
            try {
               in = (InputStream)this._invoke(this._request("_get_EJBMetaData", true));
               result = (EJBMetaData)in.read_value(class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData")));
            } catch (ApplicationException e) {
               in = (InputStream)e.getInputStream();
               String exceptionId = in.read_string();
               // No checked exception is declared here, so every user exception reply is
               // unexpected.
               throw new UnexpectedException(exceptionId);
            } catch (RemarshalException e) {
               result = this.getEJBMetaData();
            } finally {
               this._releaseReply(in);
            }

            return result;
         } catch (SystemException e) {
            throw Util.mapSystemException(e);
         }
      } else {
         // The co-located metadata call uses the same operation name as the remote request.
         ServantObject servantObject = this._servant_preinvoke("_get_EJBMetaData", class$com$titan$cabin$CabinHomeRemote != null ? class$com$titan$cabin$CabinHomeRemote : (class$com$titan$cabin$CabinHomeRemote = class$("com.bratedex.cabin.CabinHomeRemote")));
         if (servantObject == null) {
            return this.getEJBMetaData();
         } else {
            try {
               // The metadata value is copied so the caller cannot alter the servant's instance.
               EJBMetaData result = (EJBMetaData)Util.copyObject(((CabinHomeRemote)servantObject.servant).getEJBMetaData(), this._orb());
               return result;
            } catch (Throwable thrown) {
               Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
               throw Util.wrapException(copied);
            } finally {
               this._servant_postinvoke(servantObject);
            }
         }
      }
   }

   /**
    * Returns a handle that can later locate this home again.
    */
   public HomeHandle getHomeHandle() throws RemoteException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;

            HomeHandle result;
            try {
               in = (InputStream)this._invoke(this._request("_get_homeHandle", true));
               // HomeHandle is read as an abstract interface, which can arrive either as an object
               // reference or as a value.
               result = (HomeHandle)in.read_abstract_interface();
            } catch (ApplicationException e) {
               in = (InputStream)e.getInputStream();
               String exceptionId = in.read_string();
               // Like getEJBMetaData, no user exception is declared, so any id becomes
               // UnexpectedException.
               throw new UnexpectedException(exceptionId);
            } catch (RemarshalException e) {
               result = this.getHomeHandle();
            } finally {
               this._releaseReply(in);
            }

            return result;
         } catch (SystemException e) {
            throw Util.mapSystemException(e);
         }
      } else {
         ServantObject servantObject = this._servant_preinvoke("_get_homeHandle", class$com$titan$cabin$CabinHomeRemote != null ? class$com$titan$cabin$CabinHomeRemote : (class$com$titan$cabin$CabinHomeRemote = class$("com.bratedex.cabin.CabinHomeRemote")));
         if (servantObject == null) {
            return this.getHomeHandle();
         } else {
            try {
               // Handle returned by the servant is copied before reaching the caller.
               HomeHandle result = (HomeHandle)Util.copyObject(((CabinHomeRemote)servantObject.servant).getHomeHandle(), this._orb());
               return result;
            } catch (Throwable thrown) {
               Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
               throw Util.wrapException(copied);
            } finally {
               this._servant_postinvoke(servantObject);
            }
         }
      }
   }

   /**
    * Removes an entity by primary key; no result is read from the reply.
    */
   public void remove(Object primaryKey) throws RemoteException, RemoveException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               // The operation name carries the parameter type so the server can tell the two
               // remove overloads apart.
               org.omg.CORBA.portable.OutputStream out = this._request("remove__java_lang_Object", true);
               // The key has static type Object, so it is marshalled as a CORBA any carrying its
               // runtime type.
               Util.writeAny(out, primaryKey);
               this._invoke(out);
            } catch (ApplicationException e) {
               in = (InputStream)e.getInputStream();
               String exceptionId = in.read_string();
               // The id check is written in the opposite order from create but behaves the same: a
               // matching id rethrows RemoveException and anything else becomes
               // UnexpectedException.
               if (exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                  throw (RemoveException)in.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
               }

               throw new UnexpectedException(exceptionId);
            } catch (RemarshalException e) {
               // Retry for remarshalling; nothing is returned because the method is void.
               this.remove(primaryKey);
            } finally {
               this._releaseReply(in);
            }

         } catch (SystemException e) {
            throw Util.mapSystemException(e);
         }
      } else {
         ServantObject servantObject = this._servant_preinvoke("remove__java_lang_Object", class$com$titan$cabin$CabinHomeRemote != null ? class$com$titan$cabin$CabinHomeRemote : (class$com$titan$cabin$CabinHomeRemote = class$("com.bratedex.cabin.CabinHomeRemote")));
         if (servantObject == null) {
            // The call restarts when the servant cannot be used locally.
            this.remove(primaryKey);
         } else {
            try {
               // The key is copied so the servant cannot change the caller's object.
               Object keyCopy = Util.copyObject(primaryKey, this._orb());
               ((CabinHomeRemote)servantObject.servant).remove(keyCopy);
            } catch (Throwable thrown) {
               Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
               // RemoveException is rethrown as the declared checked type; other throwables are
               // wrapped.
               if (copied instanceof RemoveException) {
                  throw (RemoveException)copied;
               }

               throw Util.wrapException(copied);
            } finally {
               this._servant_postinvoke(servantObject);
            }

         }
      }
   }

   /**
    * Removes the entity identified by an EJB handle rather than by its key.
    */
   public void remove(Handle handle) throws RemoteException, RemoveException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               org.omg.CORBA.portable.OutputStream out = this._request("remove__javax_ejb_Handle", true);
               // The handle is written as an abstract interface, matching how handles are read
               // back elsewhere.
               Util.writeAbstractObject(out, handle);
               this._invoke(out);
            } catch (ApplicationException e) {
               in = (InputStream)e.getInputStream();
               String exceptionId = in.read_string();
               // A RemoveException reply is rebuilt and thrown; any other id becomes
               // UnexpectedException.
               if (exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                  throw (RemoveException)in.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
               }

               throw new UnexpectedException(exceptionId);
            } catch (RemarshalException e) {
               // Retry for remarshalling with the same handle.
               this.remove(handle);
            } finally {
               this._releaseReply(in);
            }

         } catch (SystemException e) {
            throw Util.mapSystemException(e);
         }
      } else {
         ServantObject servantObject = this._servant_preinvoke("remove__javax_ejb_Handle", class$com$titan$cabin$CabinHomeRemote != null ? class$com$titan$cabin$CabinHomeRemote : (class$com$titan$cabin$CabinHomeRemote = class$("com.bratedex.cabin.CabinHomeRemote")));
         if (servantObject == null) {
            // The call restarts when no usable servant was returned.
            this.remove(handle);
         } else {
            try {
               // The handle is copied before the servant receives it.
               Handle handleCopy = (Handle)Util.copyObject(handle, this._orb());
               ((CabinHomeRemote)servantObject.servant).remove(handleCopy);
            } catch (Throwable thrown) {
               Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
               // Only RemoveException keeps its type; other throwables are wrapped.
               if (copied instanceof RemoveException) {
                  throw (RemoveException)copied;
               }

               throw Util.wrapException(copied);
            } finally {
               // Pairs with the preinvoke above on every exit path.
               this._servant_postinvoke(servantObject);
            }

         }
      }
   }
}
