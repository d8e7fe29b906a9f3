/*
 * Handles incoming home calls on the server side of the Jeremie transport. It reads a method
 * number and its arguments, calls the matching OpHome method on the target, and writes the result
 * into a reply. Numbers 0 to 4 line up with the stub's writeInt values, and remove gets separate
 * numbers for its Object and Handle forms. Any failure, including an exception thrown by the
 * target, is sent back as an exception reply. Jonathan-level errors are first wrapped in
 * MarshalException.
 */
package org.objectweb.jonas_gen.org.objectweb.earsample.beans.secusb;

import java.rmi.MarshalException;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

/**
 * Jeremie skeleton for EJBHome interface org.objectweb.earsample.beans.secusb.OpHome.
 */
public class JOnASEarOp_1317676915Home_OWSkel extends OptSkeleton {

	public JOnASEarOp_1317676915Home_OWSkel() {
		super();
	}

	public JOnASEarOp_1317676915Home_OWSkel(Object o) {
		super(o);
	}

	public void send(UnMarshaller um, ReplySession rs) throws JonathanException {
		Marshaller m = null;
		try {
			// The context class loader is set before any argument is read, so the argument values
			// are read with class_loader in place.
			Thread.currentThread().setContextClassLoader(class_loader);
			// The method number must be read first, because the stub writes it before any
			// arguments.
			int methodNumber = um.readInt();
			switch (methodNumber) {
			case 0: // method create.
			{
				java.lang.String arg0 = (java.lang.String) um.readValue();
				// The request unmarshaller is closed once the arguments are read and before the
				// target runs.
				um.close();
				org.objectweb.earsample.beans.secusb.Op result = ((org.objectweb.earsample.beans.secusb.OpHome) target)
						.create(arg0);
				m = rs.prepareReply();
				m.writeValue(result);
				rs.send(m);
				break;
			}
			case 1: // method getEJBMetaData.
			{
				um.close();
				javax.ejb.EJBMetaData result = ((org.objectweb.earsample.beans.secusb.OpHome) target)
						.getEJBMetaData();
				m = rs.prepareReply();
				m.writeValue(result);
				rs.send(m);
				break;
			}
			case 2: // method getHomeHandle.
			{
				um.close();
				javax.ejb.HomeHandle result = ((org.objectweb.earsample.beans.secusb.OpHome) target)
						.getHomeHandle();
				m = rs.prepareReply();
				m.writeValue(result);
				rs.send(m);
				break;
			}
			case 3: // method remove.
			{
				// Number 3 is remove with an Object argument and number 4 is remove with a Handle
				// argument. The separate numbers keep the two overloads apart on the wire.
				Object arg0 = um.readValue();
				um.close();
				((org.objectweb.earsample.beans.secusb.OpHome) target)
						.remove(arg0);
				m = rs.prepareReply();
				rs.send(m);
				break;
			}
			case 4: // method remove.
			{
				javax.ejb.Handle arg1 = (javax.ejb.Handle) um.readValue();
				um.close();
				((org.objectweb.earsample.beans.secusb.OpHome) target)
						.remove(arg1);
				m = rs.prepareReply();
				rs.send(m);
				break;
			}
			default:
				// An unknown method number is reported to the caller as an exception reply.
				um.close();
				throw new JonathanException("unknown method number " + methodNumber);
			}
			// The session is closed here only on success. The catch block closes it on its own
			// path.
			rs.close();
		} catch (Exception e) {
			// Jonathan errors are reported to the caller as marshalling failures
			Exception e2;
			// Only JonathanException is wrapped. Exceptions thrown by the target, such as
			// CreateException or RemoteException, go back unchanged so the stub can rethrow them
			// as declared.
			if (e instanceof JonathanException)
				e2 = new MarshalException(
						"error during marshalling/unmarshalling by skeleton", e);
			else
				e2 = e;
			try {
				m = rs.prepareExceptionReply();
				m.writeValue(e2);
				rs.send(m);
			} catch (Exception ee) {
				// If even the exception reply cannot be written, the failure escapes send as a
				// JonathanException, and rs.close below is skipped.
				throw new JonathanException(
						"error during marshalling of exception by skeleton");
			}
			rs.close();
		}

	}

}
