/*
 * Receives IIOP requests for one EJB remote object and passes them to a local target, as a POA
 * servant. _invoke picks the candidate operation by the sixth character of its name and confirms
 * it with an exact match. It then reads any argument, calls the target, and writes the result or a
 * declared RemoveException. The target must be set with setTarget before requests arrive; classes
 * used for marshalling are cached lazily in static fields.
 */
package org.objectweb.jonas_gen.jms;

import java.rmi.Remote;

import javax.ejb.EJBObject;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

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


public class _JOnASEjbComp_540921107Remote_Tie extends org.omg.PortableServer.Servant implements Tie {

  private JOnASEjbComp_540921107Remote target = null;
  /**
   * Repository IDs reported for this servant: the bean's remote interface, then the base EJB
   * object interface.
   */
  private static final String[] _type_ids = {
"RMI:jms.EjbComp:0000000000000000",
"RMI:javax.ejb.EJBObject:0000000000000000"
  };


  public String[] _all_interfaces(POA poa, byte[] objectId) {
    return _type_ids;
  }


  public OutputStream _invoke(final String _method, final InputStream _input, final ResponseHandler _reply) throws SystemException {
    try {
      org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _input;
  // Index 5 differs for every operation: "isIdentical" gives 'n', "_get_EJBHome" 'E', "sendMsg"
  // 's', "remove" 'e', "_get_primaryKey" 'p' and "_get_handle" 'h'. A name shorter than six
  // characters throws StringIndexOutOfBoundsException, which the catch below reports as
  // UnknownException.
  switch (_method.charAt(5)) {
  case 'n':
    {
      if (_method.equals("isIdentical")) {
        // The argument arrives as a plain object reference and is narrowed to EJBObject before the
        // comparison.
        EJBObject arg0 = (EJBObject) PortableRemoteObject.narrow(in.read_Object(), ejbObjectClass != null 
                                                                                            ? ejbObjectClass 
                                                                                            : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
        // This call and the getters below cast target to JSessionRemote, so a target of another
        // type fails with ClassCastException, reported as UnknownException.
        boolean _result = ((org.objectweb.jonas_ejb.container.JSessionRemote)target).isIdentical(arg0);
        OutputStream out = _reply.createReply();
        out.write_boolean(_result);
        return out;
      }
      break;
    }
  case 'E':
    {
      if (_method.equals("_get_EJBHome")) {
        javax.ejb.EJBHome _result = ((org.objectweb.jonas_ejb.container.JSessionRemote)target).getEJBHome();
        OutputStream out = _reply.createReply();
        Util.writeRemoteObject(out, _result);
        return out;
      }
      break;
    }
  case 's':
    {
      if (_method.equals("sendMsg")) {
        // The message is read as a value of class String, cached like the other classes.
        String arg0 = (String) in.read_value(stringClass != null 
                                               ? stringClass 
                                               : (stringClass = classForName("java.lang.String")));
        target.sendMsg(arg0);
        return _reply.createReply();
      }
      break;
    }
  case 'e':
    {
      if (_method.equals("remove")) {
        try {
          target.remove();
          return _reply.createReply();
        } catch (javax.ejb.RemoveException exception) {
          // The repository ID string is written before the exception value, as a user exception
          // reply needs.
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_reply.createExceptionReply();
          out.write_string("IDL:javax/ejb/RemoveEx:1.0");
          out.write_value(exception, removeExceptionClass != null 
                                             ? removeExceptionClass 
                                             : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
          return out;
        }
      }
      break;
    }
  case 'p':
    {
      if (_method.equals("_get_primaryKey")) {
        java.lang.Object _result = ((org.objectweb.jonas_ejb.container.JSessionRemote)target).getPrimaryKey();
        OutputStream out = _reply.createReply();
        // The primary key has no fixed type, so it is written as a CORBA any.
        Util.writeAny(out, _result);
        return out;
      }
      break;
    }
  case 'h':
    {
      if (_method.equals("_get_handle")) {
        javax.ejb.Handle _result = ((org.objectweb.jonas_ejb.container.JSessionRemote)target).getHandle();
        OutputStream out = _reply.createReply();
        // The handle is written as an abstract interface, so it can travel either as a reference
        // or as a value.
        Util.writeAbstractObject(out, _result);
        return out;
      }
      break;
    }
  default:
    break;
  }
  // Also reached when the character matches but the full name does not.
  throw new BAD_OPERATION();
    } catch (final SystemException ex) {
      throw ex;
    } catch (final Throwable ex) {
      throw new UnknownException(ex);
    }
  }


  // helper method
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  public ORB orb() {
    return _orb();
  }


  public void orb(ORB orb) {
    try {
      ((org.omg.CORBA_2_3.ORB)orb).set_delegate(this);
    } catch (ClassCastException e) {
      throw new BAD_PARAM("POA Servant requires an instance of org.omg.CORBA_2_3.ORB");
    }
  }


  public void deactivate() {
    try {
      // Deactivates this servant under the ID its POA holds for it; POA exceptions are ignored, so
      // calling it on an inactive servant does nothing.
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
    // The cast rejects any Remote that is not this bean's remote type.
    this.target = (JOnASEjbComp_540921107Remote) target;
  }


  public Remote getTarget() {
    return this.target;
  }


  public org.omg.CORBA.Object thisObject() {
    return _this_object();
  }


  // class cache
  static Class stringClass;
  static Class removeExceptionClass;
  static Class ejbObjectClass;

}
