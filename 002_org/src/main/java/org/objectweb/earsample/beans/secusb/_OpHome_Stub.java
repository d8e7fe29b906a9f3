/*
 * Client-side proxy for the OpHome EJB home interface, built on the javax.rmi.CORBA stub
 * machinery. Each method first asks Util.isLocal whether the target can be reached inside this
 * ORB. If not, it marshals the arguments into a request, invokes it and unmarshals the reply,
 * sending the request again whenever the ORB raises RemarshalException. If so, it fetches the
 * servant with _servant_preinvoke, calls it directly with values passed through Util.copyObject,
 * and releases it with _servant_postinvoke. The Class objects needed for marshalling are loaded
 * lazily into static fields that all methods share.
 */
package org.objectweb.earsample.beans.secusb;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _OpHome_Stub extends javax.rmi.CORBA.Stub implements org.objectweb.earsample.beans.secusb.OpHome
{

  /**
   * Repository IDs this stub claims, most-derived interface first, then the EJBHome base it
   * extends; the ORB's type checks on this stub compare against this list.
   */
  private static final java.lang.String[] _type_ids = {
    "RMI:org.objectweb.earsample.beans.secusb.OpHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000"
  };

  /**
   * Hands out the shared static array itself, so a caller that wrote into it would change the IDs
   * for every instance.
   */
  public java.lang.String[] _ids ()
  {
    return _type_ids;
  }

  /**
   * These fields stay null until first needed; each use site loads the class and stores it on
   * first use. Two threads racing there both store the same Class, so the result is the same
   * either way.
   */
  static java.lang.Class ejbMetaDataClass;
  static java.lang.Class opHomeClass;
  static java.lang.Class removeExceptionClass;
  static java.lang.Class stringClass;
  static java.lang.Class opClass;
  static java.lang.Class createExceptionClass;

  /**
   * Rethrows the checked ClassNotFoundException as an Error, so the marshalling expressions need
   * no throws clause and a missing class passes through the SystemException and
   * ApplicationException handlers untouched.
   */
  static java.lang.Class loadClass (java.lang.String className) {
    try {
      return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException ex) {
      throw new java.lang.NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * The String argument travels as a value type, and the reply is narrowed to Op. CreateException
   * is the only application exception that is rebuilt as its own type.
   */
  public org.objectweb.earsample.beans.secusb.Op create (java.lang.String value) throws javax.ejb.CreateException, java.rmi.RemoteException
  {
      if (!javax.rmi.CORBA.Util.isLocal(this)) {
          try {
              // The loop repeats only on RemarshalException; every other path returns or throws.
              while (true) {
                  InputStream in = null;
                  try {
                      // The true flag asks for a response, so _invoke waits for the reply instead
                      // of sending one-way.
                      OutputStream out = (OutputStream) this._request("create", true);
                      out.write_value(value,
                                       (stringClass != null) ? stringClass :
                                       (stringClass = _OpHome_Stub.loadClass("java.lang.String")));
                      in = (InputStream) this._invoke(out);
                      // The reply holds an object reference; narrow checks it and turns it into a
                      // typed Op proxy rather than a plain cast.
                      return (org.objectweb.earsample.beans.secusb.Op)javax.rmi.PortableRemoteObject.narrow(in.read_Object(), (opClass != null) ? opClass : (opClass = _OpHome_Stub.loadClass("org.objectweb.earsample.beans.secusb.Op")));
                  } catch(ApplicationException ex) {
                      in = (InputStream)ex.getInputStream();
                      // An application exception reply starts with the repository ID of the thrown
                      // type. Only the CreateException ID is decoded back into that type; any
                      // other ID is reported as UnexpectedException carrying the ID string.
                      java.lang.String remId = in.read_string();
                      if (remId.equals("IDL:javax/ejb/CreateEx:1.0")) {
                          throw (javax.ejb.CreateException)in.read_value((createExceptionClass != null) ? createExceptionClass : (createExceptionClass = _OpHome_Stub.loadClass("javax.ejb.CreateException")));
                      } else {
                          throw new UnexpectedException(remId);
                      }
                  } catch(RemarshalException ex) {
                      // the ORB asked for the request to be sent again
                      continue;
                  } finally {
                      // Runs on success, failure and remarshal alike, so the reply stream is
                      // handed back before the next attempt or exit; in may still be null if the
                      // request failed before a reply arrived.
                      this._releaseReply(in);
                  }
              }
          } catch (SystemException ex) {
              // Turns ORB-level failures, such as a communication fault or an unknown object, into
              // the matching RemoteException so callers see only the declared exceptions.
              throw Util.mapSystemException(ex);
          }
      } else {
          // The operation name and expected interface must match what the remote path would send,
          // so the ORB can choose and check the servant.
          ServantObject so = _servant_preinvoke("create", (_OpHome_Stub.opHomeClass != null) ? _OpHome_Stub.opHomeClass : (_OpHome_Stub.opHomeClass = _OpHome_Stub.loadClass("org.objectweb.earsample.beans.secusb.OpHome")));
          // A null result means no local servant is available for this call; calling the method
          // again re-evaluates isLocal and can take the remote path.
          if (so == null) {
              return this.create(value);
          } else {
              try {
                  java.lang.Object obj1;
                  try {
                      // colocated call: invoke the servant directly and copy the result
                      java.lang.Object obj = ((org.objectweb.earsample.beans.secusb.OpHome)so.servant).create(value);
                      // The result is copied so the caller gets the same by-value behaviour as
                      // over the wire and cannot share mutable state with the servant.
                      obj1 = (java.lang.Object)javax.rmi.CORBA.Util.copyObject(obj, _orb());
                  } catch (Throwable ex) {
                      // The thrown exception is copied as well. A CreateException keeps its
                      // declared type; anything else is wrapped by wrapException into a
                      // RemoteException form.
                      java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                      if (exCopy instanceof javax.ejb.CreateException)
                          throw (javax.ejb.CreateException)exCopy;
                      throw javax.rmi.CORBA.Util.wrapException(exCopy);
                  }
                  return (org.objectweb.earsample.beans.secusb.Op)obj1;
              } finally {
                  // Every successful preinvoke is matched here, even when the servant throws.
                  _servant_postinvoke(so);
              }
          }
      }
  }

  /**
   * Reads the metadata as the _get_EJBMetaData attribute. This method declares no application
   * exceptions, so any such reply becomes UnexpectedException.
   */
  public javax.ejb.EJBMetaData getEJBMetaData () throws java.rmi.RemoteException
  {
      if (!javax.rmi.CORBA.Util.isLocal(this)) {
          try {
              while (true) {
                  InputStream in = null;
                  try {
                      org.omg.CORBA.portable.OutputStream out = this._request("_get_EJBMetaData", true);
                      in = (InputStream) this._invoke(out);
                      // EJBMetaData is unmarshalled as a value type, so the caller receives a
                      // copy.
                      return (javax.ejb.EJBMetaData)in.read_value((ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = _OpHome_Stub.loadClass("javax.ejb.EJBMetaData")));
                  } catch(ApplicationException ex) {
                      in = (InputStream)ex.getInputStream();
                      java.lang.String remId = in.read_string();
                      throw new UnexpectedException(remId);
                  } catch(RemarshalException ex) {
                      continue;
                  } finally {
                      this._releaseReply(in);
                  }
              }
          } catch (SystemException ex) {
              throw Util.mapSystemException(ex);
          }
      } else {
          ServantObject so = _servant_preinvoke("_get_EJBMetaData", (_OpHome_Stub.opHomeClass != null) ? _OpHome_Stub.opHomeClass : (_OpHome_Stub.opHomeClass = _OpHome_Stub.loadClass("org.objectweb.earsample.beans.secusb.OpHome")));
          if (so == null) {
              return this.getEJBMetaData();
          } else {
              try {
                  java.lang.Object obj1;
                  try {
                      java.lang.Object obj = ((org.objectweb.earsample.beans.secusb.OpHome)so.servant).getEJBMetaData();
                      obj1 = (java.lang.Object)javax.rmi.CORBA.Util.copyObject(obj, _orb());
                  } catch (Throwable ex) {
                      java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                      throw javax.rmi.CORBA.Util.wrapException(exCopy);
                  }
                  return (javax.ejb.EJBMetaData)obj1;
              } finally {
                  _servant_postinvoke(so);
              }
          }
      }
  }

  /**
   * The home handle is fetched through the _get_homeHandle attribute, with the same retry and
   * exception rules as getEJBMetaData.
   */
  public javax.ejb.HomeHandle getHomeHandle () throws java.rmi.RemoteException
  {
      if (!javax.rmi.CORBA.Util.isLocal(this)) {
          try {
              while (true) {
                  InputStream in = null;
                  try {
                      org.omg.CORBA.portable.OutputStream out = this._request("_get_homeHandle", true);
                      in = (InputStream) this._invoke(out);
                      // HomeHandle is read as an abstract interface, because the wire form may be
                      // either an object reference or a value.
                      return (javax.ejb.HomeHandle)in.read_abstract_interface();
                  } catch(ApplicationException ex) {
                      in = (InputStream)ex.getInputStream();
                      java.lang.String remId = in.read_string();
                      throw new UnexpectedException(remId);
                  } catch(RemarshalException ex) {
                      continue;
                  } finally {
                      this._releaseReply(in);
                  }
              }
          } catch (SystemException ex) {
              throw Util.mapSystemException(ex);
          }
      } else {
          ServantObject so = _servant_preinvoke("_get_homeHandle", (_OpHome_Stub.opHomeClass != null) ? _OpHome_Stub.opHomeClass : (_OpHome_Stub.opHomeClass = _OpHome_Stub.loadClass("org.objectweb.earsample.beans.secusb.OpHome")));
          if (so == null) {
              return this.getHomeHandle();
          } else {
              try {
                  java.lang.Object obj1;
                  try {
                      java.lang.Object obj = ((org.objectweb.earsample.beans.secusb.OpHome)so.servant).getHomeHandle();
                      obj1 = (java.lang.Object)javax.rmi.CORBA.Util.copyObject(obj, _orb());
                  } catch (Throwable ex) {
                      java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                      throw javax.rmi.CORBA.Util.wrapException(exCopy);
                  }
                  return (javax.ejb.HomeHandle)obj1;
              } finally {
                  _servant_postinvoke(so);
              }
          }
      }
  }

  /**
   * The two remove overloads go out under operation names mangled with their parameter types, so
   * the server can tell them apart.
   */
  public void remove (java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
      if (!javax.rmi.CORBA.Util.isLocal(this)) {
          try {
              while (true) {
                  InputStream in = null;
                  try {
                      org.omg.CORBA.portable.OutputStream out = this._request("remove__java_lang_Object", true);
                      // The key's static type is Object, so writeAny tags it with its runtime type
                      // for the receiver to decode.
                      Util.writeAny(out, primaryKey);
                      this._invoke(out);
                      // A void call has no result to read, so leaving the loop after a successful
                      // invoke ends the method; the finally block releases a null in.
                      break;
                  } catch(ApplicationException ex) {
                      in = (InputStream)ex.getInputStream();
                      java.lang.String remId = in.read_string();
                      // Only RemoveException is rebuilt as its own type; any other ID becomes
                      // UnexpectedException.
                      if (remId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                          throw (javax.ejb.RemoveException)in.read_value((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = _OpHome_Stub.loadClass("javax.ejb.RemoveException")));
                      } else {
                          throw new UnexpectedException(remId);
                      }
                  } catch(RemarshalException ex) {
                      continue;
                  } finally {
                      this._releaseReply(in);
                  }
              }
          } catch (SystemException ex) {
              throw Util.mapSystemException(ex);
          }
      } else {
          ServantObject so = _servant_preinvoke("remove__java_lang_Object", (_OpHome_Stub.opHomeClass != null) ? _OpHome_Stub.opHomeClass : (_OpHome_Stub.opHomeClass = _OpHome_Stub.loadClass("org.objectweb.earsample.beans.secusb.OpHome")));
          if (so == null) {
              this.remove(primaryKey);
              return;
          } else {
              try {
                  ((org.objectweb.earsample.beans.secusb.OpHome)so.servant).remove((java.lang.Object)javax.rmi.CORBA.Util.copyObject(primaryKey, _orb()));
              } catch (Throwable ex) {
                  java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                  if (exCopy instanceof javax.ejb.RemoveException)
                      throw (javax.ejb.RemoveException)exCopy;
                  throw javax.rmi.CORBA.Util.wrapException(exCopy);
              } finally {
                  _servant_postinvoke(so);
              }
          }
      }
  }

  /**
   * Removal by EJB handle follows the same pattern as removal by key.
   */
  public void remove (javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
      if (!javax.rmi.CORBA.Util.isLocal(this)) {
          try {
              while (true) {
                  InputStream in = null;
                  try {
                      org.omg.CORBA.portable.OutputStream out = this._request("remove__javax_ejb_Handle", true);
                      // Handle is written as an abstract interface, matching how the server reads
                      // either a reference or a value.
                      Util.writeAbstractObject(out, handle);
                      this._invoke(out);
                      break;
                  } catch(ApplicationException ex) {
                      in = (InputStream)ex.getInputStream();
                      java.lang.String remId = in.read_string();
                      if (remId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                          throw (javax.ejb.RemoveException)in.read_value((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = _OpHome_Stub.loadClass("javax.ejb.RemoveException")));
                      } else {
                          throw new UnexpectedException(remId);
                      }
                  } catch(RemarshalException ex) {
                      continue;
                  } finally {
                      this._releaseReply(in);
                  }
              }
          } catch (SystemException ex) {
              throw Util.mapSystemException(ex);
          }
      } else {
          ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", (_OpHome_Stub.opHomeClass != null) ? _OpHome_Stub.opHomeClass : (_OpHome_Stub.opHomeClass = _OpHome_Stub.loadClass("org.objectweb.earsample.beans.secusb.OpHome")));
          if (so == null) {
              this.remove(handle);
              return;
          } else {
              try {
                  ((org.objectweb.earsample.beans.secusb.OpHome)so.servant).remove((javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(handle, _orb()));
              } catch (Throwable ex) {
                  java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                  if (exCopy instanceof javax.ejb.RemoveException)
                      throw (javax.ejb.RemoveException)exCopy;
                  throw javax.rmi.CORBA.Util.wrapException(exCopy);
              } finally {
                  _servant_postinvoke(so);
              }
          }
      }
  }

}
