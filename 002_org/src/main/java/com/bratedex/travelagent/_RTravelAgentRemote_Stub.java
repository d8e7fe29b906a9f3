/*
 * Provides a client-side RMI-IIOP proxy for a remote EJB object, covering the EJBObject operations
 * (home, handle, primary key, identity check, removal) plus listCabins. Every method first asks
 * Util.isLocal whether the target servant lives in the same ORB; if so it calls the servant
 * directly and copies arguments, results and exceptions through Util.copyObject to keep
 * remote-call value semantics. Otherwise it marshals arguments into a request stream, invokes it,
 * and unmarshals the reply. In both paths, CORBA-level failures are turned into java.rmi
 * exceptions, and a RemarshalException or a null servant makes the method call itself again.
 */
package com.bratedex.travelagent;

import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;

public class _RTravelAgentRemote_Stub extends javax.rmi.CORBA.Stub implements
    com.bratedex.travelagent.RTravelAgentRemote {
  
  /**
   * Repository ids for the interfaces this reference supports, the remote interface first and then
   * EJBObject; the ORB reads them through _ids.
   */
  private final static java.lang.String[] _type_ids = {
    "RMI:com.bratedex.travelagent.RTravelAgentRemote:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000"
  };
  
  /**
   * Hands out the shared static array itself, so a caller that changes an element changes it for
   * every stub.
   */
  public java.lang.String[] _ids() {
    return _type_ids;
  }
  
  public javax.ejb.EJBHome getEJBHome(
    ) throws java.rmi.RemoteException {
    // The in-process path skips marshalling entirely when the object's servant is reachable in
    // this ORB.
    if (javax.rmi.CORBA.Util.isLocal(this)) {
      // The operation name and the expected interface are passed so the ORB can check the servant
      // can serve this call locally; a null result means it cannot right now.
      final org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
        "_get_EJBHome", 
        com.bratedex.travelagent.RTravelAgentRemote.class);
      // With no servant, the method calls itself again, which re-tests isLocal and may take the
      // marshalled path instead.
      if ($so == null) {
        return getEJBHome(
        );
      }
      try {
        // The result is copied against the stub's ORB so the caller never shares a mutable object
        // with the servant, just as if it had crossed the wire.
        return (javax.ejb.EJBHome)
          javax.rmi.CORBA.Util.copyObject(
            ((com.bratedex.travelagent.RTravelAgentRemote) $so.servant).getEJBHome(
            ), _orb());
      } catch (java.lang.Throwable ex) {
        // Any throwable from the servant is copied first, then converted by wrapException into the
        // exception this method may throw.
        throw javax.rmi.CORBA.Util.wrapException(
          (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb()));
      } finally {
        // The servant must be released whether the call returned or threw, so this sits in
        // finally.
        _servant_postinvoke($so);
      }
    }
    try {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        // The getter is sent under the attribute form "_get_EJBHome", and true asks for a reply.
        org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBHome", 
          true);
        $in = _invoke($out);
        // The reply holds an object reference, which narrow checks and converts to the EJBHome
        // type.
        return (javax.ejb.EJBHome)
          PortableRemoteObject.narrow(
            $in.read_Object(
            ), 
            javax.ejb.EJBHome.class);
      } catch (ApplicationException ex) {
        // An application exception's reply stream starts with the exception's repository id; since
        // this method declares none, any id is reported as unexpected.
        $in = ex.getInputStream(
        );
        throw new java.rmi.UnexpectedException($in.read_string(
        ));
      } catch (RemarshalException ex) {
        // A remarshal request means the ORB wants the call sent again, so the whole method is
        // retried; finally still releases the current reply first.
        return getEJBHome(
        );
      } finally {
        // $in stays null when _request or _invoke threw before any reply, and _releaseReply is
        // called with that null.
        _releaseReply($in);
      }
    } catch (SystemException ex) {
      // CORBA system exceptions, such as a lost connection, are mapped to the matching
      // RemoteException subclass.
      throw Util.mapSystemException(ex);
    }
  }
  public javax.ejb.Handle getHandle(
    ) throws java.rmi.RemoteException {
    if (javax.rmi.CORBA.Util.isLocal(this)) {
      final org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
        "_get_handle", 
        com.bratedex.travelagent.RTravelAgentRemote.class);
      if ($so == null) {
        return getHandle(
        );
      }
      try {
        return (javax.ejb.Handle)
          javax.rmi.CORBA.Util.copyObject(
            ((com.bratedex.travelagent.RTravelAgentRemote) $so.servant).getHandle(
            ), _orb());
      } catch (java.lang.Throwable ex) {
        throw javax.rmi.CORBA.Util.wrapException(
          (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb()));
      } finally {
        _servant_postinvoke($so);
      }
    }
    try {
      // A CORBA_2_3 stream is needed because a Handle is read as an abstract interface, which may
      // arrive as either a value or a reference.
      org.omg.CORBA_2_3.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request("_get_handle", 
          true);
        $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
        return (javax.ejb.Handle)
          $in.read_abstract_interface(
          );
      } catch (ApplicationException ex) {
        $in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream(
        );
        throw new java.rmi.UnexpectedException($in.read_string(
        ));
      } catch (RemarshalException ex) {
        return getHandle(
        );
      } finally {
        _releaseReply($in);
      }
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }
  public java.lang.Object getPrimaryKey(
    ) throws java.rmi.RemoteException {
    if (javax.rmi.CORBA.Util.isLocal(this)) {
      final org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
        "_get_primaryKey", 
        com.bratedex.travelagent.RTravelAgentRemote.class);
      if ($so == null) {
        return getPrimaryKey(
        );
      }
      try {
        return javax.rmi.CORBA.Util.copyObject(
            ((com.bratedex.travelagent.RTravelAgentRemote) $so.servant).getPrimaryKey(
            ), _orb());
      } catch (java.lang.Throwable ex) {
        throw javax.rmi.CORBA.Util.wrapException(
          (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb()));
      } finally {
        _servant_postinvoke($so);
      }
    }
    try {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request(
          "_get_primaryKey", true);
        $in = _invoke($out);
        // The key is declared as Object, so it is read as a CORBA any carrying whatever concrete
        // type the server sent.
        return javax.rmi.CORBA.Util.readAny(
          $in);
      } catch (ApplicationException ex) {
        $in = ex.getInputStream(
        );
        throw new java.rmi.UnexpectedException($in.read_string(
        ));
      } catch (RemarshalException ex) {
        return getPrimaryKey(
        );
      } finally {
        _releaseReply($in);
      }
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }
  public boolean isIdentical(
    final javax.ejb.EJBObject obj) throws java.rmi.RemoteException {
    if (javax.rmi.CORBA.Util.isLocal(this)) {
      final org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
        "isIdentical", 
        com.bratedex.travelagent.RTravelAgentRemote.class);
      if ($so == null) {
        return isIdentical(
          obj);
      }
      try {
        // The argument is copied before reaching the servant, so the servant sees its own instance
        // as a remote server would.
        return ((com.bratedex.travelagent.RTravelAgentRemote) $so.servant
          ).isIdentical(
            (javax.ejb.EJBObject)
              javax.rmi.CORBA.Util.copyObject(obj, 
              _orb())
          );
      } catch (java.lang.Throwable ex) {
        throw javax.rmi.CORBA.Util.wrapException(
          (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb()));
      } finally {
        _servant_postinvoke($so);
      }
    }
    try {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request("isIdentical", 
          true);
        // The argument goes out as a remote object reference, not as a serialized value.
        Util.writeRemoteObject($out, obj);
        $in = _invoke($out);
        return ($in.read_boolean(
        ));
      } catch (ApplicationException ex) {
        $in = ex.getInputStream(
        );
        throw new java.rmi.UnexpectedException($in.read_string(
        ));
      } catch (RemarshalException ex) {
        return isIdentical(
          obj);
      } finally {
        _releaseReply($in);
      }
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }
  public void remove(
    ) throws java.rmi.RemoteException, javax.ejb.RemoveException {
    if (javax.rmi.CORBA.Util.isLocal(this)) {
      final org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
        "remove", 
        com.bratedex.travelagent.RTravelAgentRemote.class);
      if ($so == null) {
        remove(
        );
        return;
      }
      try {
        ((com.bratedex.travelagent.RTravelAgentRemote) $so.servant
          ).remove(
          );
      } catch (java.lang.Throwable ex) {
        // Copying happens before the type test so that a checked RemoveException is rethrown as
        // itself and only other throwables are wrapped.
        java.lang.Throwable copied = (java.lang.Throwable)
          javax.rmi.CORBA.Util.copyObject(ex, _orb());
        if (copied instanceof javax.ejb.RemoveException) {
          throw (javax.ejb.RemoveException) copied;
        }
        throw javax.rmi.CORBA.Util.wrapException(copied);
      } finally {
        _servant_postinvoke($so);
      }
      return;
    }
    try {
      org.omg.CORBA_2_3.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request("remove", 
          true);
        // The method returns void, so the reply body is not read and $in is set only on the
        // exception path.
        _invoke($out);
      } catch (ApplicationException ex) {
        $in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream(
        );
        String id = $in.read_string(
        );
        // A RemoveException raised by the server is unmarshalled and rethrown as is
        if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
          // The exception body follows the id in the same stream and is read as a value of the
          // RemoveException class.
          throw ((javax.ejb.RemoveException)$in.read_value(
                javax.ejb.RemoveException.class));
        }
        throw new java.rmi.UnexpectedException(id);
      } catch (RemarshalException ex) {
        // The retry's outcome is the call's outcome; with no value to return, control falls
        // through after finally and the method ends normally.
        remove(
        );
      } finally {
        _releaseReply($in);
      }
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }
  
  public java.lang.String[] listCabins(
    final int paramInt1, 
    final int paramInt2) throws java.rmi.RemoteException{
    if (javax.rmi.CORBA.Util.isLocal(this)) {
      final org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
        "listCabins", 
        com.bratedex.travelagent.RTravelAgentRemote.class);
      if ($so == null) {
        return listCabins(
          paramInt1, paramInt2);
      }
      try {
        return (java.lang.String[])
          javax.rmi.CORBA.Util.copyObject(
            ((com.bratedex.travelagent.RTravelAgentRemote) $so.servant
            ).listCabins(
              paramInt1, paramInt2
            ), _orb());
      } catch (java.lang.Throwable ex) {
        throw javax.rmi.CORBA.Util.wrapException(
          (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb()));
      } finally {
        _servant_postinvoke($so);
      }
    }
    try {
      org.omg.CORBA_2_3.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request("listCabins", 
          true);
        // Each int goes out as a 32-bit IDL long, and the two must be written in parameter order
        // for the server to read them back correctly.
        $out.write_long(paramInt1);
        $out.write_long(paramInt2);
        $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
        // The cabin list comes back as a serialized value of type String[], not as a reference.
        return (java.lang.String[])$in.read_value(
          java.lang.String[].class);
      } catch (ApplicationException ex) {
        $in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream(
        );
        throw new java.rmi.UnexpectedException($in.read_string(
        ));
      } catch (RemarshalException ex) {
        return listCabins(
          paramInt1, paramInt2);
      } finally {
        _releaseReply($in);
      }
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }
  
}
