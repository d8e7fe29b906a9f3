/*
 * Receives CORBA requests for one travel agent bean object and forwards each one to the target
 * remote object given through setTarget. _invoke picks the operation by the character at index 5
 * of its name and then by the exact name. It unmarshals the arguments, calls the target, and
 * writes the result, or a RemoveException as an exception reply, into the handler's reply. Other
 * failures come out as CORBA system exceptions.
 */
package org.objectweb.jonas_gen.com.titan.travelagent;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.objectweb.jonas_ejb.container.JSessionRemote;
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
import org.omg.PortableServer.Servant;

public class _JOnASTravelAgentEJB588454383Remote_Tie extends Servant
        implements Tie {

  // CONSTRUCTOR

  public _JOnASTravelAgentEJB588454383Remote_Tie() {
    // Until setTarget runs the target is null, and any request then fails inside _invoke and comes
    // back as UnknownException.
    target = null;
  }

  public String[] _all_interfaces(POA poa, byte objectId[]) {
    // The same array is returned for any object id: the bean's remote interface id, then the
    // EJBObject id.
    return _type_ids;
  }

  public OutputStream _invoke(String method, InputStream _input, ResponseHandler _handler)
      throws SystemException {
    try {
      InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _input;
      // dispatch on the sixth character of the operation name, then on the exact name
      switch (method.charAt(5)) {
      // Cases fall through as in the home servant. As examples, "listCabins" has 'a' at index 5,
      // "remove" has 'e', and "isIdentical" has 'n'.
      case 'E':
        if (method.equals("_get_EJBHome")) {
          // The EJB home is reached through a cast to JSessionRemote and is sent back as a remote
          // reference.
          EJBHome result = ((JSessionRemote) target).getEJBHome();
          OutputStream out = _handler.createReply();
          Util.writeRemoteObject(out, result);
          return out;
        }
      case 'a':
        if (method.equals("listCabins")) {
          // Both ints arrive as CORBA longs, which are 32-bit, in the order listCabins takes them.
          int firstArg = in.read_long();
          int secondArg = in.read_long();
          String[] result = target.listCabins(firstArg, secondArg);
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _handler.createReply();
          // The String array goes out as a value of type String[]; cast_array changes only the
          // static type.
          out.write_value(cast_array(result),
              class$java$lang$String$ != null ? class$java$lang$String$
              : (class$java$lang$String$ = class$("[Ljava.lang.String;")));
          return out;
        }
      case 'e':
        if (method.equals("remove")) {
          try {
            target.remove();
          } catch (RemoveException ex) {
            // The exception reply carries the repository id string and then the exception as a
            // value.
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex,
                class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException
                : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
            return out;
          }
          return _handler.createReply();
        }
      case 'h':
        if (method.equals("_get_handle")) {
          Handle result = ((JSessionRemote) target).getHandle();
          OutputStream out = _handler.createReply();
          // The handle is written as an abstract interface.
          Util.writeAbstractObject(out, result);
          return out;
        }
      case 'n':
        if (method.equals("isIdentical")) {
          // The incoming reference is narrowed to EJBObject before the comparison. A reference
          // that cannot be narrowed raises ClassCastException, which ends up wrapped as
          // UnknownException.
          EJBObject other = (EJBObject) PortableRemoteObject.narrow(in.read_Object(),
              class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
              : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
          boolean result = ((JSessionRemote) target).isIdentical(other);
          OutputStream out = _handler.createReply();
          out.write_boolean(result);
          return out;
        }
      case 'p':
        if (method.equals("_get_primaryKey")) {
          Object result = ((JSessionRemote) target).getPrimaryKey();
          OutputStream out = _handler.createReply();
          // The primary key is written as a CORBA any.
          Util.writeAny(out, result);
          return out;
        }
        break;
      default:
        break;
      }
      // Reached when the character at index 5 or the exact name matches no operation.
      throw new BAD_OPERATION();
    } catch (SystemException ex) {
      // System exceptions are rethrown as they are; any other Throwable is wrapped in
      // UnknownException.
      throw ex;
    } catch (Throwable ex) {
      throw new UnknownException(ex);
    }
  }

  public void deactivate() {
    try {
      // If the servant is not active or the POA policy forbids the id lookup, the exception is
      // dropped and nothing is deactivated.
      _poa().deactivate_object(_poa().servant_to_id(this));
    } catch (WrongPolicy _wp) {
    } catch (ObjectNotActive _onap) {
    } catch (ServantNotActive _sna) {
    }
  }

  public Remote getTarget() {
    return target;
  }

  public ORB orb() {
    return _orb();
  }

  public void orb(ORB arg0) {
    try {
      ((org.omg.CORBA_2_3.ORB) arg0).set_delegate(this);
    } catch (ClassCastException cce) {
      // Only a CORBA 2.3 ORB provides set_delegate, so any other ORB is refused with BAD_PARAM.
      throw new BAD_PARAM("POA Servant requires an instance of org.omg.CORBA_2_3.ORB");
    }
  }

  public void setTarget(Remote target) {
    // A Remote of the wrong type fails here with ClassCastException.
    this.target = (JOnASTravelAgentEJB588454383Remote) target;
  }

  public org.omg.CORBA.Object thisObject() {
    return _this_object();
  }

  private JOnASTravelAgentEJB588454383Remote target;
  private static final String _type_ids[] = { "RMI:com.bratedex.travelagent.TravelAgentRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
  static Class class$javax$ejb$RemoveException;
  static Class class$java$lang$String$;
  static Class class$javax$ejb$EJBObject;

  private Serializable cast_array(Object obj) {
    // The cast only satisfies write_value's Serializable parameter; the object itself is not
    // changed.
    return (Serializable) obj;
  }

    static Class class$(String class_name) {
        try {
            // A class that is not found is turned into NoClassDefFoundError with the lookup
            // message.
            return Class.forName(class_name);
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
