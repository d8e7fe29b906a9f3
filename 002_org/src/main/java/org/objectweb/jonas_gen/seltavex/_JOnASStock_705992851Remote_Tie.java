/*
 * Serves CORBA requests for a single stock entity object. _invoke decodes the operation name,
 * calls the matching method on the target installed by setTarget, and marshals the return value or
 * a RemoveException reply. Attribute access arrives as _get_ and _set_ operations for quantity,
 * id, handle, primary key and home. deactivate, orb and _all_interfaces tie the servant to its POA
 * and ORB and report the two repository ids in _type_ids.
 */
package org.objectweb.jonas_gen.seltavex;

import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;
import org.omg.PortableServer.Servant;

public class _JOnASStock_705992851Remote_Tie extends Servant implements javax.rmi.CORBA.Tie {

	/**
	 * Null until setTarget runs, so any request before that ends as an UnknownException that wraps
	 * a NullPointerException.
	 */
	private JOnASStock_705992851Remote target = null;
	private static final String[] _type_ids = {
		"RMI:seltavex.Stock:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000"};

	/**
	 * Policy and activation errors are ignored, so calling this on an inactive servant does
	 * nothing.
	 */
	public void deactivate() {
		try {
			_poa().deactivate_object(_poa().servant_to_id(this));
		} catch (WrongPolicy ex) {
		} catch (ObjectNotActive ex) {
		} catch (ServantNotActive ex) {
		}
	}

	public ORB orb() {  return _orb();  }

	public void orb(ORB orb) {
		try {
			((org.omg.CORBA_2_3.ORB)orb).set_delegate(this);
		} catch (ClassCastException e) {
			throw new org.omg.CORBA.BAD_PARAM(
			"POA Servant requires an instance of org.omg.CORBA_2_3.ORB");
		}
	}

	public void setTarget(java.rmi.Remote target) {
		this.target = (JOnASStock_705992851Remote)target;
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
	 * Cases are chosen by name length and then by full comparison. For example, "_get_quantity"
	 * and "_set_quantity" both have 13 characters. Only remove can produce an application
	 * exception reply.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws org.omg.CORBA.SystemException {
		try {
			org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_in;
			// operations are first selected by the length of their name
			switch (method.length()) {
				case 6:
					if (method.equals("remove")) {
						try {
							target.remove();
						} catch (javax.ejb.RemoveException ex) {
							String _id = "IDL:javax/ejb/RemoveEx:1.0";
							org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
							out.write_string(_id);
							out.write_value(ex,removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
							return out;
						}
						org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) reply.createReply();
						return out;

					} else {
						throw new org.omg.CORBA.BAD_OPERATION();
					}

				case 7:
					if (method.equals("_get_id")) {
						java.lang.String result = target.getId();
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
						// The id string is written as a value, using the lazily cached String
						// class.
						out.write_value(result,stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
						return out;

					} else {
						throw new org.omg.CORBA.BAD_OPERATION();
					}

				case 11:
					if  (method.equals("_get_handle")) {
						javax.ejb.Handle result = target.getHandle();
						org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) reply.createReply();
						Util.writeAbstractObject(out, result);
						return out;
					} else if (method.equals("isIdentical")) {
						// The argument arrives as a CORBA object reference and is narrowed to
						// EJBObject; narrow throws ClassCastException if the reference does not
						// support that type, and the outer handler wraps it.
						javax.ejb.EJBObject arg0 = (javax.ejb.EJBObject) PortableRemoteObject.narrow(in.read_Object(), ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
						// isIdentical, getEJBHome and getPrimaryKey are called through the
						// container type JEntityRemote, so target must implement it as well.
						boolean result = ((org.objectweb.jonas_ejb.container.JEntityRemote)target).isIdentical(arg0);
						org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) reply.createReply();
						out.write_boolean(result);
						return out;
					} else {
						throw new org.omg.CORBA.BAD_OPERATION();
					}

				case 12:
					if (method.equals("_get_EJBHome")) {
						javax.ejb.EJBHome result = ((org.objectweb.jonas_ejb.container.JEntityRemote)target).getEJBHome();
						org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) reply.createReply();
						Util.writeRemoteObject(out, result);
						return out;
					} else {
						throw new org.omg.CORBA.BAD_OPERATION();
					}

				case 13:
					if (method.equals("_get_quantity")) {
						int result = target.getQuantity();
						org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) reply.createReply();
						// The int quantity is written as a 32-bit IDL long.
						out.write_long(result);
						return out;

					} else if (method.equals("_set_quantity")) {
						// The new quantity is read as a 32-bit long, and the reply carries no
						// body.
						int arg0 = in.read_long();
						target.setQuantity(arg0);
						org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) reply.createReply();
						return out;
					} else {
						throw new org.omg.CORBA.BAD_OPERATION();
					}

				case 15:
					if (method.equals("_get_primaryKey")) {
						java.lang.Object result = ((org.objectweb.jonas_ejb.container.JEntityRemote)target).getPrimaryKey();
						org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) reply.createReply();
						// The primary key has no fixed static type, so it is written as a CORBA
						// any.
						Util.writeAny(out, result);
						return out;
					} else {
						throw new org.omg.CORBA.BAD_OPERATION();
					}

				case 16:
					// increaseQuantity and decreaseQuantity both have 16 characters. Each reads
					// one int amount and replies empty, and any limits on the amount are left to
					// the target.
					if (method.equals("increaseQuantity")) {
						int arg0 = in.read_long();
						target.increaseQuantity(arg0);
						org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) reply.createReply();
						return out;

					} else if (method.equals("decreaseQuantity")) {
						int arg0 = in.read_long();
						target.decreaseQuantity(arg0);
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
	 * A missing class is reported as NoClassDefFoundError.
	 */
	static Class classForName(String name) { 
		try { 
			return Class.forName(name); 
		} catch (ClassNotFoundException e) { 
			throw new NoClassDefFoundError(e.getMessage()); 
		}
	}

	/**
	 * Lazily filled Class caches shared by all instances; null means the class has not yet been
	 * loaded.
	 */
	static Class removeExceptionClass;
	static Class stringClass;
	static Class ejbObjectClass;
}
