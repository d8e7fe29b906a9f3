/*
 * Server-side CORBA servant that passes IIOP requests for an Env bean object to the remote object
 * given to setTarget. _invoke finds the operation by name length and then by exact match. It calls
 * init, clean and remove directly on the target and reaches the other EJBObject methods through a
 * JSessionRemote cast. Each result is written into a reply from the ResponseHandler, and
 * RemoveException goes back as an exception reply. CORBA system exceptions propagate, and every
 * other throwable becomes UnknownException.
 */
package org.objectweb.jonas_gen.seltavex;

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

/**
 * Tie class for Env.
 */
public class _JOnASEnv848059981Remote_Tie
    extends Servant
    implements javax.rmi.CORBA.Tie {
    
    /** target */
    private JOnASEnv848059981Remote target = null;
    
    /** Interface ids of EJBObject implementation */
    private static final String[] _type_ids = { "RMI:seltavex.Env:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };
    
    /** constructor */
    public _JOnASEnv848059981Remote_Tie() {
    }
    
    /**
     * Returns the Env and EJBObject repository ids for every POA and object id.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId) {
	return _type_ids;
    }
		
    /** dispatch Remote call */
    public OutputStream _invoke(final String operation,
	    final InputStream _is,
	    final ResponseHandler handler)
	    throws SystemException {
	
	try {
	    org.omg.CORBA_2_3.portable.InputStream in = 
		(org.omg.CORBA_2_3.portable.InputStream) _is;			
	    
	    // Length first, then exact name; any unmatched operation ends at BAD_OPERATION below.
	    switch (operation.length()) {
		case 4:
		if (operation.equals("init")) {
   		     		    
		    // Neither init nor clean takes arguments or returns a value, so the reply stays empty.
		    target.init();
		    OutputStream out = handler.createReply();
		     
		    return out;
		}
		break;
		case 5:
		if (operation.equals("clean")) {
   		     		    
		    target.clean();
		    OutputStream out = handler.createReply();
		     
		    return out;
		}
		break;
		case 6:
		if (operation.equals("remove")) {
   		     		    
		    try {
			target.remove();
		    } 
		    catch (javax.ejb.RemoveException e) {
			// Exception replies start with this repository id and then carry the serialized
			// exception.
			String idExcRemove = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			    (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(idExcRemove);
			out.write_value((java.io.Serializable)e,
				    removeExceptionClass != null ? removeExceptionClass : 
					(removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return out;
		    }
		    OutputStream out = handler.createReply();
		     
		    return out;
		}
		break;
		// _get_handle and isIdentical both have 11 characters, so both are tested here.
		case 11:
		if (operation.equals("_get_handle")) {
   		     		    
		    // The handle goes out as an abstract object, which lets the ORB pick reference or
		    // value.
		    javax.ejb.Handle ret1070944243 = (javax.ejb.Handle)((JSessionRemote) target).getHandle();
		    
		    OutputStream out = handler.createReply();
		    
		    Util.writeAbstractObject(out, ret1070944243);
		    return out;
		}
		if (operation.equals("isIdentical")) {
   		     		    
		    // The peer is read as a CORBA object reference and narrowed to EJBObject before
		    // comparison; narrow throws ClassCastException if the reference does not support that
		    // interface.
		    javax.ejb.EJBObject r0 = (javax.ejb.EJBObject)PortableRemoteObject.narrow(in.read_Object(), ejbObjectClass != null ?
			    ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
		    boolean ret1329873713 = ((JSessionRemote) target).isIdentical(r0);
		    
		    OutputStream out = handler.createReply();
		    
		    out.write_boolean(ret1329873713);
		    return out;
		}
		break;
		case 12:
		if (operation.equals("_get_EJBHome")) {
   		     		    
		    javax.ejb.EJBHome ret227373109 = ((JSessionRemote) target).getEJBHome();
		    OutputStream out = handler.createReply();
		    // The home is sent back as a remote object reference.
		    Util.writeRemoteObject(out, ret227373109);
		    return out;
		}
		break;
		case 15:
		if (operation.equals("_get_primaryKey")) {
   		     		    
		    Object ret790270299 = ((JSessionRemote) target).getPrimaryKey();
		    OutputStream out = handler.createReply();
		    // The primary key has no fixed type, so it is written as an any.
		    Util.writeAny(out, ret790270299);
		    return out;
		}
		break;
	    }	
	    throw new BAD_OPERATION();
	} 
	catch (SystemException sysExc) {
	    throw sysExc;	
	} 
	catch (Throwable ex) {
	    // Non-system throwables, including a NullPointerException when target is unset, reach the
	    // client as UnknownException.
	    throw new UnknownException(ex);
	}	
    }
    
    static Class loadClass(String s) {
	try {
	    return Class.forName(s);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    /* POA methods */
    public void deactivate() {
	try {
	    // Deactivating a servant that is not active is a no-op, because the POA exceptions are
	    // swallowed.
	    _poa().deactivate_object(_poa().servant_to_id(this));
	} catch (ServantNotActive ex) {
	} catch (WrongPolicy ex) {
	} catch (ObjectNotActive ex) {
	} 
    }
    
    public java.rmi.Remote getTarget() {
	return target;
    }
    
    public ORB orb() {
	return _orb();
    }
    
    public void orb(ORB orb) {
	// Only a CORBA 2.3 ORB can take this servant as its delegate; any other ORB gives BAD_PARAM.
	try {
	    ((org.omg.CORBA_2_3.ORB)orb).set_delegate(this);
	} catch(ClassCastException e) {
	    throw new BAD_PARAM("POA Servant requires an instance of org.omg.CORBA_2_3.ORB");
	}
    }
    
    public void setTarget(java.rmi.Remote target) {
	// Accepts only the Env remote type; any other Remote fails with ClassCastException.
	this.target = (JOnASEnv848059981Remote) target;
    }
    
    public org.omg.CORBA.Object thisObject() {
	return _this_object();
    }    
	    
    /* Cached classes */
    static Class removeExceptionClass;
    /**
     * Loaded on first isIdentical call and reused for later narrowing.
     */
    static Class ejbObjectClass;
}
