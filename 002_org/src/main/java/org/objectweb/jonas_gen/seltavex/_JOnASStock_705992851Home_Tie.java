/*
 * Dispatches incoming CORBA requests for a stock home interface to a local target object. The POA
 * calls _invoke with an operation name, and the method reads the arguments from a CORBA 2.3 input
 * stream, calls the target and writes either a normal reply or an exception reply. setTarget must
 * run before any request arrives, because each operation branch dereferences target.
 * _all_interfaces reports the two RMI repository ids in _type_ids. Class objects needed for value
 * marshalling are looked up by name once and cached in static fields.
 */
package org.objectweb.jonas_gen.seltavex;

import java.util.Enumeration;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;
import org.omg.PortableServer.Servant;

public class _JOnASStock_705992851Home_Tie extends Servant implements javax.rmi.CORBA.Tie {

	/**
	 * Null until setTarget is called, so an earlier request fails with a NullPointerException,
	 * which _invoke wraps as UnknownException.
	 */
	private JOnASStock_705992851Home target = null;
	private static final String[] _type_ids = {
		"RMI:seltavex.StockHome:0000000000000000", 
		"RMI:javax.ejb.EJBHome:0000000000000000"};

	/**
	 * Removes this servant from its POA's active object map; policy and activation errors are
	 * swallowed, so deactivating a servant that is not active has no effect.
	 */
	public void deactivate() {
		try {
			_poa().deactivate_object(_poa().servant_to_id(this));
		} catch (WrongPolicy ex) {
		} catch (ObjectNotActive ex) {
		} catch (ServantNotActive ex) {
		}
	}

	public ORB orb() {
		return _orb();
	}

	/**
	 * Binding requires the CORBA 2.3 ORB API, and any other ORB type is reported to the caller as
	 * BAD_PARAM instead of ClassCastException.
	 */
	public void orb(ORB orb) {
		try {
			((org.omg.CORBA_2_3.ORB)orb).set_delegate(this);
		} catch (ClassCastException e) {
			throw new org.omg.CORBA.BAD_PARAM(
			"POA Servant requires an instance of org.omg.CORBA_2_3.ORB");
		}
	}

	/**
	 * The cast throws ClassCastException if the remote object is not a JOnASStock_705992851Home.
	 */
	public void setTarget(java.rmi.Remote target) {
		this.target = (JOnASStock_705992851Home)target;
	}

	public org.omg.CORBA.Object thisObject() {
		return _this_object();
	}

	public java.rmi.Remote getTarget() {
		return target;
	}

	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return _type_ids;
	}

	/**
	 * Names sharing a length share a case and are then compared in full: "findByPrimaryKey" and
	 * "_get_EJBMetaData" both have 16 characters. A name with a known length but no match reaches
	 * that case's else branch and throws BAD_OPERATION. Application exceptions become exception
	 * replies carrying an IDL id string followed by the exception value.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws org.omg.CORBA.SystemException {
		try {
			org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
			// operations are first selected by the length of their name
			switch (method.length()) {
				case 6: // 'create'
					if (method.equals("create")) {
						// The Class is cached in stringClass on first use, so later requests skip
						// Class.forName.
						java.lang.String arg0 = (java.lang.String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
						// read_long reads a 32-bit IDL long, which maps to a Java int.
						int arg1 = in.read_long();
						seltavex.Stock result;
						try {
							result = target.create(arg0,arg1);
						} catch (javax.ejb.CreateException ex) {
							// The exception reply body is the repository id string first and then
							// the exception written as a value.
							String _id = "IDL:javax/ejb/CreateEx:1.0";
							org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
							out.write_string(_id);
							out.write_value(ex,createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
							return out;
						}
						org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) reply.createReply();
						// The created Stock is sent as a remote object reference, not copied by
						// value.
						Util.writeRemoteObject(out, result);
						return out;
					} else {
						throw new org.omg.CORBA.BAD_OPERATION();
					}

				case 13: // 'findAllStocks'
					if (method.equals("findAllStocks")) {
						Enumeration result;
						try {
							result = target.findAllStocks();
						} catch (javax.ejb.FinderException ex) {
							String _id = "IDL:javax/ejb/FinderEx:1.0";
							org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
							out.write_string(_id);
							out.write_value(ex,finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
							return out;
						}
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
						// The enumeration is cast to Serializable and sent by value. A
						// non-serializable enumeration raises ClassCastException, and the outer
						// handler turns it into UnknownException.
						out.write_value((java.io.Serializable)result, enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
						return out;

					} else {
						throw new org.omg.CORBA.BAD_OPERATION();
					}

				case 15: // '_get_homeHandle'
					if (method.equals("_get_homeHandle")) {
						// The home handle and metadata come from the container type JHome, so
						// target must also be a JHome. These getters have no exception-reply path.
						javax.ejb.HomeHandle result = ((org.objectweb.jonas_ejb.container.JHome)target).getHomeHandle();
						org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) reply.createReply();
						Util.writeAbstractObject(out, result);
						return out;
					} else {
						throw new org.omg.CORBA.BAD_OPERATION();
					}

				case 16: // 'findByPrimaryKey' or '_get_EJBMetaData'
					if (method.equals("findByPrimaryKey")) {
						java.lang.String arg0 = (java.lang.String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
						seltavex.Stock result;
						try {
							result = target.findByPrimaryKey(arg0);
						} catch (javax.ejb.FinderException ex) {
							String _id = "IDL:javax/ejb/FinderEx:1.0";
							org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
							out.write_string(_id);
							out.write_value(ex,finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
							return out;
						}
						org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) reply.createReply();
						Util.writeRemoteObject(out, result);
						return out;

					} else if (method.equals("_get_EJBMetaData")) {
						javax.ejb.EJBMetaData result = ((org.objectweb.jonas_ejb.container.JHome)target).getEJBMetaData();
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
						out.write_value((java.io.Serializable)result,ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));		  
						return out;
					} else {
						throw new org.omg.CORBA.BAD_OPERATION();
					}

				// The overloaded remove methods are told apart by a suffix that names the
				// parameter type, and both names have 24 characters.
				case 24: // 'remove__javax_ejb_Handle' or 'remove__java_lang_Object'
					if (method.equals("remove__javax_ejb_Handle")) {
						// The handle arrives as an abstract interface, while the Object variant at
						// the else branch is read with readAny.
						javax.ejb.Handle arg0 = (javax.ejb.Handle)in.read_abstract_interface();
						try {
							target.remove(arg0);
						} catch (javax.ejb.RemoveException ex) {
							String _id = "IDL:javax/ejb/RemoveEx:1.0";
							org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
							out.write_string(_id);
							out.write_value(ex,removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
							return out;
						}
						org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) reply.createReply();
						// Void operations answer with an empty normal reply.
						return out;
					} else if (method.equals("remove__java_lang_Object")) {
						java.lang.Object arg0 = Util.readAny(in);
						try {
							target.remove(arg0);
						} catch (javax.ejb.RemoveException ex) {
							String _id = "IDL:javax/ejb/RemoveEx:1.0";
							org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
							out.write_string(_id);
							out.write_value(ex,removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
							return out;
						}
						org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) reply.createReply();
						return out;
					} else {
						throw new org.omg.CORBA.BAD_OPERATION();
					}
				default:
					throw new org.omg.CORBA.BAD_OPERATION();
			}
		} catch(org.omg.CORBA.SystemException ex) {
			throw ex;
		} catch(Throwable ex) {
			throw new org.omg.CORBA.portable.UnknownException(ex);
		}
	}

	/**
	 * A missing class becomes NoClassDefFoundError; inside _invoke that error is wrapped as
	 * UnknownException.
	 */
	static Class classForName(String name) { 
		try { 
			return Class.forName(name); 
		} catch (ClassNotFoundException e) { 
			throw new NoClassDefFoundError(e.getMessage()); 
		}
	}

	/**
	 * Static caches filled lazily by the _invoke branches and shared by all instances; null means
	 * the class has not yet been looked up.
	 */
	static Class stringClass;
	static Class createExceptionClass;
	static Class finderExceptionClass;
	static Class enumerationClass;
	static Class ejbMetaDataClass;
	static Class removeExceptionClass;
}
