/*
 * Server-side CORBA servant that turns IIOP requests for an EJB home into calls on the home object
 * given to setTarget. _invoke finds the operation by the length of its name and then by exact
 * match. It reads arguments from the CORBA 2.3 input stream, calls the target and writes the
 * result into a reply from the ResponseHandler. CreateException and RemoveException are sent back
 * as exception replies carrying a repository id and the serialized exception. setTarget must run
 * before any request, because _invoke dereferences target.
 */
package org.objectweb.jonas_gen.seltavex;

import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;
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

import seltavex.Env;

/**
 * Tie class for EnvHome.
 */
public class _JOnASEnv848059981Home_Tie
    extends Servant
    implements javax.rmi.CORBA.Tie {
    
    /** target */
    private JOnASEnv848059981Home target = null;
    
    /** Interface ids of EJBHome implementation */
    private static final String[] _type_ids = { "RMI:seltavex.EnvHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    
    /** constructor */
    public _JOnASEnv848059981Home_Tie() {
    }
    
    /**
     * Returns the home and EJBHome repository ids whatever POA or object id is given.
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
	    
	    // Switching on length first cuts each request down to one or two string compares; an
	    // unlisted length, or a listed length that matches no name, falls through to
	    // BAD_OPERATION.
	    switch (operation.length()) {
		case 6:
		if (operation.equals("create")) {
		     		    
		    Env ret877900850;
		    try {
			ret877900850 = target.create();
		    } 
		    catch (javax.ejb.CreateException e) {
			// The exception reply begins with this id string, followed by the exception value
			// written with its class.
			String idExcCreate = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			    (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(idExcCreate);
			// The CreateException class is loaded on first use and kept in a static field for
			// later replies.
			out.write_value((java.io.Serializable)e,
				    createExceptionClass != null ? createExceptionClass : 
					(createExceptionClass = loadClass("javax.ejb.CreateException")));
			return out;
		    }
		    OutputStream out = handler.createReply();	
		    // The created bean is sent as a remote object reference, not by value.
		    Util.writeRemoteObject(out, ret877900850);
	 		       		     
		    return out;
		}		
		break;
		case 15:
		if (operation.equals("_get_homeHandle")) {
		    
		    // Relies on target also being a JHome; the handle is written as an abstract object, so
		    // it may travel by reference or by value.
		    HomeHandle ret730603592 = (HomeHandle)((JHome) target).getHomeHandle();
		    
		    OutputStream out = handler.createReply();
		    
		    Util.writeAbstractObject(out, ret730603592);
		    return out;
		}
		break;
		// Both remove variants have 24-character names, so this case tries each in turn.
		case 24:
		if (operation.equals("remove__java_lang_Object")) {	    
		    // The primary key arrives as a CORBA any and is removed through the target's
		    // JSessionHome view.
		    Object r0 = Util.readAny(in);
		    try {
			((JSessionHome) target).remove(r0);
		    } 
		    catch (javax.ejb.RemoveException e) {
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
		if (operation.equals("remove__javax_ejb_Handle")) {	    
		    // Read as an abstract interface, the same form in which _get_homeHandle writes a
		    // handle.
		    javax.ejb.Handle r0 = (javax.ejb.Handle) in.read_abstract_interface();
		    try {
			target.remove(r0);
		    } 
		    catch (javax.ejb.RemoveException e) {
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
		case 16:
		if (operation.equals("_get_EJBMetaData")) {	    
		    EJBMetaData ret = ((JHome) target).getEJBMetaData();
		    
		    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		    // The metadata is sent by value, using the EJBMetaData class cached on first use.
		    out.write_value((java.io.Serializable)ret,
			    ejbMetaDataClass != null ? ejbMetaDataClass : 
				(ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
		    return out;
		}
		break;
	    }	
	    throw new BAD_OPERATION();
	} 
	catch (SystemException sysExc) {
	    // CORBA system exceptions, including the BAD_OPERATION above, reach the client as they
	    // are.
	    throw sysExc;	
	} 
	catch (Throwable ex) {
	    // Every other throwable becomes UnknownException, including a NullPointerException when no
	    // target has been set.
	    throw new UnknownException(ex);
	}	
    }
    
    /**
     * A missing class surfaces as NoClassDefFoundError instead of a checked exception.
     */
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
	    // Looks up this servant's object id in its POA and deactivates it; the three POA
	    // exceptions are swallowed, so the call does nothing when the servant is not active.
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
    
    /**
     * Attaches this servant to the ORB as its delegate; any ORB that is not CORBA 2.3 is rejected
     * with BAD_PARAM.
     */
    public void orb(ORB orb) {
	try {
	    ((org.omg.CORBA_2_3.ORB)orb).set_delegate(this);
	} catch(ClassCastException e) {
	    throw new BAD_PARAM("POA Servant requires an instance of org.omg.CORBA_2_3.ORB");
	}
    }
    
    public void setTarget(java.rmi.Remote target) {
	// The cast ties this servant to one home type; any other Remote fails here with
	// ClassCastException.
	this.target = (JOnASEnv848059981Home) target;
    }
    
    public org.omg.CORBA.Object thisObject() {
	return _this_object();
    }    
	    
    /*Exception Types */    
    static Class createExceptionClass;
    /**
     * Filled on demand by the conditional expressions in _invoke and reused afterwards.
     */
    static Class removeExceptionClass;
    
    /*Cache fields */
    static Class ejbMetaDataClass;
}
