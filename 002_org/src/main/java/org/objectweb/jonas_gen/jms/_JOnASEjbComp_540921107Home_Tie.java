/*
 * Receives IIOP requests for an EJB home object and passes each one to a local home target, acting
 * as a POA servant. _invoke narrows the candidate operations by the length of the operation name
 * and confirms one with an exact name match. It then reads the arguments, calls the target, and
 * writes either the result or a declared EJB exception as a user exception reply. setTarget has to
 * run before any request arrives, since every operation goes through target. Value classes used
 * for marshalling are looked up on first use and cached in static fields shared by all instances.
 */
package org.objectweb.jonas_gen.jms;

import java.io.Serializable;
import java.rmi.Remote;

import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import jms.EjbComp;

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

// This implementation inherits from Servant.


public class _JOnASEjbComp_540921107Home_Tie extends org.omg.PortableServer.Servant implements Tie {

  /**
   * Null until setTarget is called; a request before that fails with a NullPointerException, which
   * _invoke turns into UnknownException.
   */
  private JOnASEjbComp_540921107Home target = null;
  /**
   * Repository IDs the ORB reports for this servant: the home interface first, then the base EJB
   * home interface.
   */
  private static final String[] _type_ids = {
"RMI:jms.EjbCompHome:0000000000000000",
"RMI:javax.ejb.EJBHome:0000000000000000"
  };


  public String[] _all_interfaces(POA poa, byte[] objectId) {
    return _type_ids;
  }


  public OutputStream _invoke(final String _method, final InputStream _input, final ResponseHandler _reply) throws SystemException {
    try {
      org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _input;
  // Lengths split the names cheaply: "create" is 6, "_get_homeHandle" 15 and "_get_EJBMetaData"
  // 16. Both remove overloads are 24 long, so case 24 tells them apart with equals.
  switch (_method.length()) {
  case 15:
    {
      if (_method.equals("_get_homeHandle")) {
        javax.ejb.HomeHandle _result = ((org.objectweb.jonas_ejb.container.JHome)target).getHomeHandle();
        OutputStream out = _reply.createReply();
        Util.writeAbstractObject(out, _result);
        return out;
      }
      break;
    }
  case 24:
    {
      if (_method.equals("remove__javax_ejb_Handle")) {
        // The handle arrives as an abstract interface, the same form _get_homeHandle uses to write
        // one.
        javax.ejb.Handle handle = (javax.ejb.Handle) in.read_abstract_interface();
        try {
          target.remove(handle);
          return _reply.createReply();
        } catch (javax.ejb.RemoveException exception) {
          // A RemoveException goes back as a user exception: the repository ID string is written
          // first, then the exception as a value.
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_reply.createExceptionReply();
          out.write_string("IDL:javax/ejb/RemoveEx:1.0");
          // The class is looked up once and cached; two threads racing here both store the same
          // Class, so the cache stays consistent.
          out.write_value((Serializable)exception, removeExceptionClass != null 
                                             ? removeExceptionClass 
                                             : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
          return out;
        }
      }
      if (_method.equals("remove__java_lang_Object")) {
        // Reads the key as a CORBA any; the call then casts target to JSessionHome, so a target of
        // another type ends in ClassCastException, reported as UnknownException.
        java.lang.Object key = (java.lang.Object) Util.readAny(in);
        try {
          ((org.objectweb.jonas_ejb.container.JSessionHome)target).remove(key);
          return _reply.createReply();
        } catch (javax.ejb.RemoveException exception) {
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_reply.createExceptionReply();
          out.write_string("IDL:javax/ejb/RemoveEx:1.0");
          out.write_value((Serializable)exception, removeExceptionClass != null 
                                             ? removeExceptionClass 
                                             : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
          return out;
        }
      }
      break;
    }
  case 16:
    {
      if (_method.equals("_get_EJBMetaData")) {
        javax.ejb.EJBMetaData _result = ((org.objectweb.jonas_ejb.container.JHome)target).getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_reply.createReply();
        out.write_value((Serializable)_result, ejbMetaDataClass != null 
                                          ? ejbMetaDataClass 
                                          : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
        return out;
      }
      break;
    }
  case 6:
    {
      if (_method.equals("create")) {
        EjbComp _result;
        try {
          // A CreateException becomes a user exception reply; otherwise the new bean is written as
          // an object reference.
          _result = target.create();
        } catch (javax.ejb.CreateException exception) {
          String scopedName = "IDL:javax/ejb/CreateEx:1.0";
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_reply.createExceptionReply();
          out.write_string(scopedName);
          out.write_value((Serializable)exception, createExceptionClass != null 
                                               ? createExceptionClass 
                                               : (createExceptionClass = classForName("javax.ejb.CreateException")));
          return out;
        }
        OutputStream out = _reply.createReply();
        Util.writeRemoteObject(out, _result);
        return out;
      }
      break;
    }
  default:
    break;
  }
  // Reached for any unmatched name, including one whose length hits a case but whose text differs.
  throw new BAD_OPERATION();
    } catch (final SystemException ex) {
      // CORBA system exceptions pass through unchanged; any other throwable, such as a runtime
      // error from the target, is wrapped as UnknownException.
      throw ex;
    } catch (final Throwable ex) {
      throw new UnknownException(ex);
    }
  }


  // helper method
  static Class classForName(String className) {
    try {
      // Turns the checked ClassNotFoundException into an error, so the lookup can sit inside the
      // cache expressions above without a try block.
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  public ORB orb() {
    return _orb();
  }


  public void orb(ORB orb) {
    // Binds this servant to the given ORB; an ORB that is not a CORBA 2.3 ORB gives BAD_PARAM.
    try {
      ((org.omg.CORBA_2_3.ORB)orb).set_delegate(this);
    } catch (ClassCastException e) {
      throw new BAD_PARAM("POA Servant requires an instance of org.omg.CORBA_2_3.ORB");
    }
  }


  public void deactivate() {
    try {
      // Maps the servant back to its object ID in its POA and deactivates it. The POA exceptions
      // are swallowed, so calling this on a servant that is not active does nothing.
      _poa().deactivate_object(_poa().servant_to_id(this));
    } catch (WrongPolicy wrongPolicy) {
      // ignored
    } catch (ObjectNotActive objectNotActive) {
      // ignored
    } catch (ServantNotActive servantNotActive) {
      // ignored
    }
  }


  public void setTarget(Remote target) {
    // A Remote that is not the home type fails here with ClassCastException rather than at the
    // first request.
    this.target = (JOnASEjbComp_540921107Home) target;
  }


  public Remote getTarget() {
    return this.target;
  }


  public org.omg.CORBA.Object thisObject() {
    return _this_object();
  }


  // class cache
  static Class createExceptionClass;
  static Class ejbMetaDataClass;
  static Class removeExceptionClass;

}
