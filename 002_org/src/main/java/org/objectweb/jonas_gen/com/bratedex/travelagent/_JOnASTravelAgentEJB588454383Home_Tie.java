/*
 * Receives CORBA requests for the travel agent home object and turns each one into a call on the
 * target home, which setTarget must supply before any request arrives. _invoke picks the operation
 * by name and reads its arguments from the CORBA 2.3 input stream. It then calls the target and
 * writes either the result or a declared EJB exception into a reply made by the response handler.
 * Any other failure leaves as a CORBA system exception.
 */
package org.objectweb.jonas_gen.com.titan.travelagent;

import com.bratedex.travelagent.TravelAgentRemote;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.objectweb.jonas_ejb.container.JHome;
import org.objectweb.jonas_ejb.container.JSessionHome;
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

public class _JOnASTravelAgentEJB588454383Home_Tie extends Servant
        implements Tie {

  // CONSTRUCTOR

  public _JOnASTravelAgentEJB588454383Home_Tie() {
    // The target stays null until setTarget is called, so an earlier request fails with a
    // NullPointerException that _invoke wraps as UnknownException.
    target = null;
  }

  public String[] _all_interfaces(POA poa, byte objectId[]) {
    // The same shared array is returned for every object id: the home interface id first, then the
    // EJBHome id.
    return _type_ids;
  }

  public OutputStream _invoke(String method, InputStream _input, ResponseHandler _handler)
      throws SystemException {
    try {
      org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _input;
      // dispatch on the operation name length first, then on the exact name
      switch (method.length()) {
      // Cases fall through. When the length matches but the name does not, control runs into the
      // next case, whose name test also fails, until break leads to BAD_OPERATION. For example,
      // "remove__javax_ejb_Handle" has 24 characters, so it lands in case 24.
      case 6:
        if (method.equals("create")) {
          TravelAgentRemote result;
          try {
            result = target.create();
          } catch (CreateException ex) {
            // A CreateException becomes an exception reply that holds the repository id string
            // first and then the exception sent as a value.
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex,
                class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException
                : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
            return out;
          }
          OutputStream out = _handler.createReply();
          // The new remote object is written as an object reference.
          Util.writeRemoteObject(out, result);
          return out;
        }
      case 15:
        if (method.equals("_get_homeHandle")) {
          // Home handle and metadata are reached through a cast to JHome.
          HomeHandle result = ((JHome) target).getHomeHandle();
          OutputStream out = _handler.createReply();
          // The handle is written as an abstract interface, the same form that remove reads
          // handles in below.
          Util.writeAbstractObject(out, result);
          return out;
        }
      case 16:
        if (method.equals("_get_EJBMetaData")) {
          EJBMetaData result = ((JHome) target).getEJBMetaData();
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _handler.createReply();
          // The metadata is cast to Serializable and sent by value, with its class taken from the
          // cached field.
          out.write_value((Serializable) result,
              class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData
              : (class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData")));
          return out;
        }
      case 24:
        if (method.equals("remove__javax_ejb_Handle")) {
          // The argument is read as an abstract interface and cast to Handle; a value of another
          // type fails the cast and comes back as UnknownException.
          Handle handle = (Handle) in.read_abstract_interface();
          try {
            target.remove(handle);
          } catch (RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex,
                class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException
                : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
            return out;
          }
          // remove returns nothing, so success sends an empty normal reply.
          return _handler.createReply();
        }
        if (method.equals("remove__java_lang_Object")) {
          // The key is read as a CORBA any, and removal by key goes through the JSessionHome cast.
          Object key = Util.readAny(in);
          try {
            ((JSessionHome) target).remove(key);
          } catch (RemoveException ex) {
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
        break;
      default:
        break;
      }
      // Reached only when no case returned, because either the length or the exact name matched
      // nothing.
      throw new BAD_OPERATION();
    } catch (SystemException ex) {
      // System exceptions pass through unchanged; anything else, including failed casts, is
      // wrapped in UnknownException.
      throw ex;
    } catch (Throwable ex) {
      throw new UnknownException(ex);
    }
  }

  public void deactivate() {
    try {
      // The object id is looked up from this servant in its POA. If the servant is not active or
      // the POA policy forbids the lookup, the exception is dropped and the method simply returns.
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
      // set_delegate exists only on the CORBA 2.3 ORB, so an ORB of another type is rejected with
      // BAD_PARAM.
      throw new BAD_PARAM("POA Servant requires an instance of org.omg.CORBA_2_3.ORB");
    }
  }

  public void setTarget(Remote target) {
    // The cast makes a Remote of the wrong type fail here with ClassCastException instead of at
    // the first request.
    this.target = (JOnASTravelAgentEJB588454383Home) target;
  }

  public org.omg.CORBA.Object thisObject() {
    return _this_object();
  }

  private JOnASTravelAgentEJB588454383Home target;
  private static final String _type_ids[] = { "RMI:com.bratedex.travelagent.TravelAgentHomeRemote:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };
  /**
   * These fields are filled on first use by class$ and reused by the later write_value calls.
   */
  static Class class$javax$ejb$CreateException;
  static Class class$javax$ejb$RemoveException;
  static Class class$javax$ejb$EJBMetaData;

    static Class class$(String class_name) {
        try {
            // A class that cannot be found turns into NoClassDefFoundError carrying the lookup
            // message.
            return Class.forName(class_name);
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
