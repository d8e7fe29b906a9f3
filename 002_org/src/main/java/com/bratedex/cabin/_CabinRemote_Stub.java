/*
 * Client-side RMI-IIOP stub for the CabinRemote enterprise bean, exposing its attribute getters
 * and setters plus the javax.ejb.EJBObject operations. Every method first asks Util.isLocal
 * whether the target lives in the same ORB. If it does not, the method marshals a CORBA request,
 * reads the reply and turns CORBA failures into RMI exceptions. If it does, the method calls the
 * servant directly between _servant_preinvoke and _servant_postinvoke, copying arguments, results
 * and exceptions to keep pass-by-value semantics. The only shared state is a set of lazily loaded
 * Class fields.
 */
package com.bratedex.cabin;

public class _CabinRemote_Stub extends javax.rmi.CORBA.Stub implements CabinRemote
{
  /**
   * Repository ids of the interfaces this stub claims to implement, most derived first, then
   * EJBObject; the ORB consults them when checking or narrowing the reference.
   */
  private static final java.lang.String _type_ids[] = {"RMI:com.bratedex.cabin.CabinRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};

  /**
   * Returns the shared static array itself rather than a copy, so a caller that changed an element
   * would change it for every instance of this stub.
   */
  public String[] _ids ()
  {
    return _type_ids;
  }

  /**
   * Class caches filled on first use by the ternary expressions in the methods below; they are not
   * synchronized, so two threads may each call loadClass and both assign the same looked-up class.
   */
  static java.lang.Class ejbHomeClass;
  static java.lang.Class cabinRemoteClass;
  static java.lang.Class removeExceptionClass;
  static java.lang.Class stringClass;

  @SuppressWarnings({"rawtypes","unchecked"})
  static java.lang.Class loadClass(java.lang.String className) {
    try {
      return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  @SuppressWarnings({"unchecked"})
  public int getBedCount () throws java.rmi.RemoteException
  {
        // Remote path: marshal over IIOP; the else branch handles a colocated servant in the same
        // ORB.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            	try {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
                // The true flag means a reply is expected, and the operation name follows the IDL
                // convention of prefixing attribute accessors with _get_ and _set_, so the servant
                // side must use the same names.
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_bedCount",true);
                $in = _invoke ($out);
                // An IDL long is 32 bits, matching a Java int.
                int $result = $in.read_long ();
                return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                                // The reply stream of an application exception starts with its
                                // repository id; getBedCount declares no application exceptions,
                                // so any such reply becomes UnexpectedException carrying that id
                                // as its message.
                                $in = $ex.getInputStream ();
                                throw new java.rmi.UnexpectedException ($in.read_string ());
                        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                                // The ORB asks for the request to be sent again, for example after
                                // a location forward; the method recurses, which also repeats the
                                // isLocal check, and a run of repeated remarshals would recurse
                                // once per round.
                                return getBedCount (        );
        } finally {
                // Runs on every exit, including the successful return; $in may still be null here
                // when the failure happened before a reply arrived.
                _releaseReply ($in);
        }
  } catch (org.omg.CORBA.SystemException $ex) {
                // Turns CORBA system exceptions such as COMM_FAILURE into the matching
                // java.rmi.RemoteException subclass, so callers see only the declared exception
                // type.
                throw javax.rmi.CORBA.Util.mapSystemException ($ex);
        }
} else {
        // The operation name and expected interface let the ORB find the colocated servant; a null
        // result means it cannot be used directly.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_bedCount", cabinRemoteClass != null ? cabinRemoteClass : (cabinRemoteClass = loadClass("com.bratedex.cabin.CabinRemote")));
        // Without a usable servant the call starts over, and may now take the remote branch.
        if (_so == null)
                return getBedCount (  );
        try {
                // The servant is typed as Object in ServantObject and must implement CabinRemote
                // for this cast to succeed.
                com.bratedex.cabin.CabinRemote _self = (com.bratedex.cabin.CabinRemote) _so.servant;
                return _self.getBedCount (       );
                } catch (Throwable t) {
                        // The exception is copied so the caller never shares an object with the
                        // servant, then converted by wrapException into the client-side exception
                        // that is thrown.
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(t,_orb())); 
                } finally {
                        // Must pair with the preinvoke above even when the servant throws, so it
                        // sits in finally.
                        _servant_postinvoke(_so);
                }
        }
  }

  @SuppressWarnings({"unchecked"})
  public int getDeckLevel () throws java.rmi.RemoteException
  {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            	try {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
                // Same request, reply and error handling as getBedCount, for the deckLevel
                // attribute.
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_deckLevel",true);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                                $in = $ex.getInputStream ();
                                throw new java.rmi.UnexpectedException ($in.read_string ());
                        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                                // Retry on remarshal, as in getBedCount.
                                return getDeckLevel (        );
        } finally {
                _releaseReply ($in);
        }
  } catch (org.omg.CORBA.SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException ($ex);
        }
} else {
        // Colocated path as in getBedCount; the int result needs no copy because primitives are
        // passed by value.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_deckLevel", cabinRemoteClass != null ? cabinRemoteClass : (cabinRemoteClass = loadClass("com.bratedex.cabin.CabinRemote")));
        if (_so == null)
                return getDeckLevel (  );
        try {
                com.bratedex.cabin.CabinRemote _self = (com.bratedex.cabin.CabinRemote) _so.servant;
                return _self.getDeckLevel (       );
                } catch (Throwable t) {
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(t,_orb())); 
                } finally {
                        _servant_postinvoke(_so);
                }
        }
  }

  @SuppressWarnings({"unchecked"})
  public javax.ejb.EJBHome getEJBHome () throws java.rmi.RemoteException
  {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            	try {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
                // Reads the home reference of this bean from the server.
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_EJBHome",true);
                $in = _invoke ($out);
                // read_Object yields a generic CORBA reference; narrow checks it against
                // javax.ejb.EJBHome and gives an object of that type, since a plain Java cast on
                // the raw reference might fail.
                javax.ejb.EJBHome $result = (javax.ejb.EJBHome)javax.rmi.PortableRemoteObject.narrow($in.read_Object (), ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                                $in = $ex.getInputStream ();
                                throw new java.rmi.UnexpectedException ($in.read_string ());
                        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                                return getEJBHome (        );
        } finally {
                _releaseReply ($in);
        }
  } catch (org.omg.CORBA.SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException ($ex);
        }
} else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome", cabinRemoteClass != null ? cabinRemoteClass : (cabinRemoteClass = loadClass("com.bratedex.cabin.CabinRemote")));
        if (_so == null)
                return getEJBHome (  );
        try {
                com.bratedex.cabin.CabinRemote _self = (com.bratedex.cabin.CabinRemote) _so.servant;
                // Unlike the int getters, an object result is passed through copyObject so the
                // caller receives a copy, matching what a remote call would have delivered.
                return (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject(_self.getEJBHome (),_orb());
                } catch (Throwable t) {
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(t,_orb())); 
                } finally {
                        _servant_postinvoke(_so);
                }
        }
  }

  @SuppressWarnings({"unchecked"})
  public javax.ejb.Handle getHandle () throws java.rmi.RemoteException
  {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            	try {
        // The CORBA_2_3 stream type is needed for read_abstract_interface, so the input stream is
        // cast on both the success and exception paths.
        org.omg.CORBA_2_3.portable.InputStream $in = null;
        try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_handle",true);
                $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke ($out);
                // Handle is read as an abstract interface, which on the wire may arrive either as
                // an object reference or as a serialized value.
                javax.ejb.Handle $result = (javax.ejb.Handle)$in.read_abstract_interface ();
                return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                                $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                                throw new java.rmi.UnexpectedException ($in.read_string ());
                        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                                return getHandle (        );
        } finally {
                _releaseReply ($in);
        }
  } catch (org.omg.CORBA.SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException ($ex);
        }
} else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle", cabinRemoteClass != null ? cabinRemoteClass : (cabinRemoteClass = loadClass("com.bratedex.cabin.CabinRemote")));
        if (_so == null)
                return getHandle (  );
        try {
                com.bratedex.cabin.CabinRemote _self = (com.bratedex.cabin.CabinRemote) _so.servant;
                // The handle is copied before being returned so the caller cannot change the
                // servant's object.
                return (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(_self.getHandle (),_orb());
                } catch (Throwable t) {
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(t,_orb())); 
                } finally {
                        _servant_postinvoke(_so);
                }
        }
  }

  @SuppressWarnings({"unchecked"})
  public String getName () throws java.rmi.RemoteException
  {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            	try {
        org.omg.CORBA_2_3.portable.InputStream $in = null;
        try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_name",true);
                $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke ($out);
                // The String is read as a value type tied to java.lang.String rather than as an
                // IDL string, so it must be written the same way on the other side.
                String $result = (String)$in.read_value (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                                $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                                throw new java.rmi.UnexpectedException ($in.read_string ());
                        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                                return getName (        );
        } finally {
                _releaseReply ($in);
        }
  } catch (org.omg.CORBA.SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException ($ex);
        }
} else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_name", cabinRemoteClass != null ? cabinRemoteClass : (cabinRemoteClass = loadClass("com.bratedex.cabin.CabinRemote")));
        if (_so == null)
                return getName (  );
        try {
                com.bratedex.cabin.CabinRemote _self = (com.bratedex.cabin.CabinRemote) _so.servant;
                // Returned without copyObject, unlike the reference-typed results; String is
                // immutable in Java, so the caller cannot change the servant's object.
                return _self.getName (       );
                } catch (Throwable t) {
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(t,_orb())); 
                } finally {
                        _servant_postinvoke(_so);
                }
        }
  }

  @SuppressWarnings({"unchecked"})
  public java.lang.Object getPrimaryKey () throws java.rmi.RemoteException
  {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            	try {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_primaryKey",true);
                $in = _invoke ($out);
                // The primary key type is not fixed by the interface, so it travels as a CORBA any
                // and readAny turns it back into a Java object.
                java.lang.Object $result = javax.rmi.CORBA.Util.readAny($in);
                return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                                $in = $ex.getInputStream ();
                                throw new java.rmi.UnexpectedException ($in.read_string ());
                        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                                return getPrimaryKey (        );
        } finally {
                _releaseReply ($in);
        }
  } catch (org.omg.CORBA.SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException ($ex);
        }
} else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey", cabinRemoteClass != null ? cabinRemoteClass : (cabinRemoteClass = loadClass("com.bratedex.cabin.CabinRemote")));
        if (_so == null)
                return getPrimaryKey (  );
        try {
                com.bratedex.cabin.CabinRemote _self = (com.bratedex.cabin.CabinRemote) _so.servant;
                // The key is copied so that a mutable key object held by the servant cannot be
                // changed through the caller's reference.
                return (java.lang.Object)javax.rmi.CORBA.Util.copyObject(_self.getPrimaryKey (),_orb());
                } catch (Throwable t) {
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(t,_orb())); 
                } finally {
                        _servant_postinvoke(_so);
                }
        }
  }

  @SuppressWarnings({"unchecked"})
  public int getShipId () throws java.rmi.RemoteException
  {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            	try {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_shipId",true);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                                $in = $ex.getInputStream ();
                                throw new java.rmi.UnexpectedException ($in.read_string ());
                        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                                return getShipId (        );
        } finally {
                _releaseReply ($in);
        }
  } catch (org.omg.CORBA.SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException ($ex);
        }
} else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_shipId", cabinRemoteClass != null ? cabinRemoteClass : (cabinRemoteClass = loadClass("com.bratedex.cabin.CabinRemote")));
        if (_so == null)
                return getShipId (  );
        try {
                com.bratedex.cabin.CabinRemote _self = (com.bratedex.cabin.CabinRemote) _so.servant;
                return _self.getShipId (       );
                } catch (Throwable t) {
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(t,_orb())); 
                } finally {
                        _servant_postinvoke(_so);
                }
        }
  }

  @SuppressWarnings({"unchecked"})
  public boolean isIdentical (javax.ejb.EJBObject arg0) throws java.rmi.RemoteException
  {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            	try {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
                org.omg.CORBA.portable.OutputStream $out = _request ("isIdentical",true);
                // Arguments are written to $out before _invoke sends it; writeRemoteObject encodes
                // arg0 as an object reference, not as a value.
                javax.rmi.CORBA.Util.writeRemoteObject ($out,arg0);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                                $in = $ex.getInputStream ();
                                throw new java.rmi.UnexpectedException ($in.read_string ());
                        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                                // The retry passes the same arg0, so the request is marshalled
                                // again from scratch.
                                return isIdentical (arg0        );
        } finally {
                _releaseReply ($in);
        }
  } catch (org.omg.CORBA.SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException ($ex);
        }
} else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", cabinRemoteClass != null ? cabinRemoteClass : (cabinRemoteClass = loadClass("com.bratedex.cabin.CabinRemote")));
        if (_so == null)
                return isIdentical (arg0  );
        try {
                // The argument is copied before the servant sees it, so the servant gets it as it
                // would have after crossing the wire.
                javax.ejb.EJBObject arg0_copy = (javax.ejb.EJBObject)javax.rmi.CORBA.Util.copyObject(arg0,_orb()); 
                com.bratedex.cabin.CabinRemote _self = (com.bratedex.cabin.CabinRemote) _so.servant;
                return _self.isIdentical (arg0_copy       );
                } catch (Throwable t) {
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(t,_orb())); 
                } finally {
                        _servant_postinvoke(_so);
                }
        }
  }

  @SuppressWarnings({"unchecked"})
  public void remove () throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            	try {
        // Declared as a CORBA_2_3 stream because read_value is needed to unmarshal
        // RemoveException.
        org.omg.CORBA_2_3.portable.InputStream $in = null;
        try {
                org.omg.CORBA.portable.OutputStream $out = _request ("remove",true);
                // remove returns nothing, so the reply stream is not read on success.
                _invoke ($out);
                return;
                        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                                $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                                // The repository id read first from the reply selects which
                                // declared exception, if any, to unmarshal.
                                String _id = $in.read_string ();
                                // Only this exact id is turned into a RemoveException read as a
                                // value; any other id is reported as UnexpectedException with the
                                // id as its message.
                                if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                                        throw (javax.ejb.RemoveException)$in.read_value (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                                else
                                        throw new java.rmi.UnexpectedException (_id);
                        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                                // After the retry the void method falls through the finally block
                                // and returns.
                                remove (        );
        } finally {
                _releaseReply ($in);
        }
  } catch (org.omg.CORBA.SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException ($ex);
        }
} else {
        // Colocated remove follows the same preinvoke, call, postinvoke sequence as the getters.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove", cabinRemoteClass != null ? cabinRemoteClass : (cabinRemoteClass = loadClass("com.bratedex.cabin.CabinRemote")));
        // Braces and the explicit return are needed here because the method is void; otherwise the
        // servant branch would run after the retry.
        if (_so == null) {
                remove (  );
                return;
        }
        try {
                com.bratedex.cabin.CabinRemote _self = (com.bratedex.cabin.CabinRemote) _so.servant;
                _self.remove (       );
                } catch (Throwable t) {
                        // The exception is copied before its type is tested, so the instanceof
                        // check applies to what the caller will receive.
                        Throwable t_copy = (Throwable)javax.rmi.CORBA.Util.copyObject(t,_orb()); 
                        // RemoveException is declared by remove and is rethrown unchanged; every
                        // other throwable goes through wrapException.
                        if (t_copy instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException)t_copy;
                        else throw javax.rmi.CORBA.Util.wrapException(t_copy); 
                } finally {
                        _servant_postinvoke(_so);
                }
        }
  }

  @SuppressWarnings({"unchecked"})
  public void setBedCount (int $val) throws java.rmi.RemoteException
  {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            	try {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_set_bedCount",true);
                // The new value goes into the request as a 32-bit IDL long before the request is
                // sent.
                $out.write_long ($val);
                // Only success or failure is read from the reply; no value comes back.
                _invoke ($out);
                return;
                        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                                $in = $ex.getInputStream ();
                                throw new java.rmi.UnexpectedException ($in.read_string ());
                        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                                // Retry with the same value; the setter carries no return value.
                                setBedCount ($val        );
        } finally {
                _releaseReply ($in);
        }
  } catch (org.omg.CORBA.SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException ($ex);
        }
} else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_bedCount", cabinRemoteClass != null ? cabinRemoteClass : (cabinRemoteClass = loadClass("com.bratedex.cabin.CabinRemote")));
        // Braces and return keep the servant call from also running after the retry.
        if (_so == null) {
                setBedCount ($val  );
                return;
        }
        try {
                com.bratedex.cabin.CabinRemote _self = (com.bratedex.cabin.CabinRemote) _so.servant;
                // The int needs no copy, so the value is passed to the servant as is.
                _self.setBedCount ($val       );
                } catch (Throwable t) {
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(t,_orb())); 
                } finally {
                        _servant_postinvoke(_so);
                }
        }
  }

  @SuppressWarnings({"unchecked"})
  public void setDeckLevel (int $val) throws java.rmi.RemoteException
  {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            	try {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
                // Same setter pattern as setBedCount, for the deckLevel attribute.
                org.omg.CORBA.portable.OutputStream $out = _request ("_set_deckLevel",true);
                $out.write_long ($val);
                _invoke ($out);
                return;
                        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                                $in = $ex.getInputStream ();
                                throw new java.rmi.UnexpectedException ($in.read_string ());
                        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                                // Retry on remarshal with the same value.
                                setDeckLevel ($val        );
        } finally {
                _releaseReply ($in);
        }
  } catch (org.omg.CORBA.SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException ($ex);
        }
} else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_deckLevel", cabinRemoteClass != null ? cabinRemoteClass : (cabinRemoteClass = loadClass("com.bratedex.cabin.CabinRemote")));
        // Retry without a usable servant, then return so the servant branch does not also run.
        if (_so == null) {
                setDeckLevel ($val  );
                return;
        }
        try {
                com.bratedex.cabin.CabinRemote _self = (com.bratedex.cabin.CabinRemote) _so.servant;
                _self.setDeckLevel ($val       );
                } catch (Throwable t) {
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(t,_orb())); 
                } finally {
                        _servant_postinvoke(_so);
                }
        }
  }

  @SuppressWarnings({"unchecked"})
  public void setName (String $val) throws java.rmi.RemoteException
  {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            	try {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
                // The output stream is cast to the CORBA_2_3 type because write_value is not
                // available on the base OutputStream.
                org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request ("_set_name",true);
                // The String is written as a value type with its class, matching how getName reads
                // it back.
                $out.write_value($val, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                _invoke ($out);
                return;
                        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                                $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                                throw new java.rmi.UnexpectedException ($in.read_string ());
                        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                                // Retry on remarshal with the same String.
                                setName ($val        );
        } finally {
                _releaseReply ($in);
        }
  } catch (org.omg.CORBA.SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException ($ex);
        }
} else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_name", cabinRemoteClass != null ? cabinRemoteClass : (cabinRemoteClass = loadClass("com.bratedex.cabin.CabinRemote")));
        // Retry without a usable servant, then return so the servant branch does not also run.
        if (_so == null) {
                setName ($val  );
                return;
        }
        try {
                com.bratedex.cabin.CabinRemote _self = (com.bratedex.cabin.CabinRemote) _so.servant;
                // The String is passed to the servant without copyObject; it is immutable, so
                // sharing it cannot expose later changes.
                _self.setName ($val       );
                } catch (Throwable t) {
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(t,_orb())); 
                } finally {
                        _servant_postinvoke(_so);
                }
        }
  }

  @SuppressWarnings({"unchecked"})
  public void setShipId (int $val) throws java.rmi.RemoteException
  {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            	try {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
                // Same setter pattern as setBedCount, for the shipId attribute.
                org.omg.CORBA.portable.OutputStream $out = _request ("_set_shipId",true);
                $out.write_long ($val);
                _invoke ($out);
                return;
                        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                                $in = $ex.getInputStream ();
                                throw new java.rmi.UnexpectedException ($in.read_string ());
                        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                                // Retry on remarshal with the same value.
                                setShipId ($val        );
        } finally {
                _releaseReply ($in);
        }
  } catch (org.omg.CORBA.SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException ($ex);
        }
} else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_shipId", cabinRemoteClass != null ? cabinRemoteClass : (cabinRemoteClass = loadClass("com.bratedex.cabin.CabinRemote")));
        // Retry without a usable servant, then return so the servant branch does not also run.
        if (_so == null) {
                setShipId ($val  );
                return;
        }
        try {
                com.bratedex.cabin.CabinRemote _self = (com.bratedex.cabin.CabinRemote) _so.servant;
                _self.setShipId ($val       );
                } catch (Throwable t) {
                        // Copy the exception, wrap it and throw it, as in the other setters.
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject(t,_orb())); 
                } finally {
                        _servant_postinvoke(_so);
                }
        }
  }

} // class _CabinRemote_Stub
