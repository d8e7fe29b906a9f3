/*
 * Implements the remote home of a stateful session bean, so clients can create bean instances and
 * remove them through a handle. Each public call follows the same pattern: record the permission
 * signature and arguments in an EJBInvocation, open a request context with preInvoke, do the work
 * under a security check, and always close the context with postInvoke in a finally block. Bean
 * failures reach the caller as RemoteException, and each RemoteException is passed to
 * RmiUtility.rethrowRmiException before it leaves. createRemoteObject supplies the remote wrapper
 * that create hands back to the client.
 */
package org.objectweb.jonas_gen.org.objectweb.earsample.beans.secusb;

import java.rmi.RemoteException;

import javax.ejb.AccessLocalException;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.earsample.beans.secusb.Op;
import org.objectweb.earsample.beans.secusb.OpBean;
import org.objectweb.earsample.beans.secusb.OpHome;
import org.objectweb.jonas_ejb.container.JSessionContext;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionHome;
import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.objectweb.jonas_ejb.container.JStatefulContext;
import org.objectweb.jonas_ejb.container.JStatefulFactory;
import org.objectweb.jonas_ejb.container.JStatefulSwitch;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.deployment.api.SessionDesc;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

public class JOnASEarOp_1317676915Home extends JSessionHome implements OpHome {

	public static final String JONAS_VERSION = "4.8.5";

	public JOnASEarOp_1317676915Home(SessionDesc sd, JSessionFactory bf)
			throws RemoteException {
		super(sd, bf);
	}

	/**
	 * Builds a new instance through the session factory, binds its context to the current
	 * transaction, runs the security check and then ejbCreate, and returns the remote reference
	 * only after postInvoke has run.
	 */
	public Op create(String arg0) throws CreateException, RemoteException {
		try {
			EJBInvocation inv = new EJBInvocation();
			inv.methodPermissionSignature = "create,Home,java.lang.String";
			inv.arguments = new Object[] { arg0 };
			// postInvoke in the finally below always closes this context, including when an
			// exception is thrown.
			RequestCtx ctx = preInvoke(0);
			JSessionFactory sf = (JSessionFactory) bf;
			JStatefulSwitch jss = null;
			OpBean b = null;
			JSessionContext jctx = null;
			try {
				jss = (JStatefulSwitch) sf.createEJB();
				jctx = sf.getJContext(jss);
				ctx.ejbContext = jctx;
				// The instance context is bound to the caller's transaction before ejbCreate runs,
				// so the create method runs inside that transaction.
				jss.bindICtx(ctx.currTx, (JStatefulContext) jctx);
				b = (OpBean) jctx.getInstance();
				inv.bean = b;
				// The check runs only after inv.bean is set. A refused call raises
				// AccessLocalException, which becomes a RemoteException without setting sysExc, so
				// postInvoke does not treat it as a system exception.
				checkSecurity(inv);
				// The flag is raised just before the bean method is entered, so postInvoke can
				// tell whether bean code ran.
				ctx.bmcalled = true;
				b.ejbCreate(arg0);
				// The state is changed only if ejbCreate returns normally. Any exception skips
				// this line.
				jctx.setState(2);
			} catch (AccessLocalException e) {
				throw new java.rmi.RemoteException(
						"Security Exception thrown by an enterprise Bean", e);
			} catch (RuntimeException re) {
				// Recording the failure on the context lets postInvoke handle it as a system
				// exception before the wrapped RemoteException reaches the client.
				ctx.sysExc = re;
				throw new java.rmi.RemoteException(
						"RuntimeException thrown by an enterprise Bean", re);
			} catch (Error e) {
				ctx.sysExc = e;
				throw new java.rmi.RemoteException(
						"Error thrown by an enterprise Bean", e);
			} catch (RemoteException e) {
				ctx.sysExc = e;
				throw e;
			} finally {
				postInvoke(ctx);
			}
			// The remote reference is read after postInvoke, so the request context is already
			// closed when the client gets it.
			return (Op) jss.getRemote();
		} catch (RemoteException e) {
			// If rethrowRmiException returns without throwing, the original exception is rethrown
			// unchanged.
			RmiUtility.rethrowRmiException(e);
			throw e;
		}
	}

	/**
	 * Checks security before resolving the handle. A null handle makes getEJBObject throw
	 * NullPointerException, which reaches the client as a RemoteException with sysExc set.
	 */
	public void remove(Handle arg0) throws RemoteException, RemoveException {
		try {
			EJBInvocation inv = new EJBInvocation();
			inv.methodPermissionSignature = "remove,Home,javax.ejb.Handle";
			inv.arguments = new Object[] { arg0 };
			RequestCtx ctx = preInvoke(0);
			EJBObject remote = null;
			try {
				checkSecurity(inv);
				remote = arg0.getEJBObject();
				ctx.bmcalled = true;
				remote.remove();
			} catch (AccessLocalException e) {
				throw new java.rmi.RemoteException(
						"Security Exception thrown by an enterprise Bean", e);
			} catch (RuntimeException re) {
				ctx.sysExc = re;
				throw new java.rmi.RemoteException(
						"RuntimeException thrown by an enterprise Bean", re);
			} catch (Error e) {
				ctx.sysExc = e;
				throw new java.rmi.RemoteException(
						"Error thrown by an enterprise Bean", e);
			} catch (RemoteException e) {
				ctx.sysExc = e;
				throw e;
			} finally {
				postInvoke(ctx);
			}

			return;
		} catch (RemoteException e) {
			RmiUtility.rethrowRmiException(e);
			throw e;
		}
	}

	/**
	 * Wraps this home's factory, cast to the stateful factory type, in a new remote object. A
	 * failing constructor goes through the same RMI rethrow path.
	 */
	public JSessionRemote createRemoteObject() throws RemoteException {
		try {
			JSessionRemote result = new JOnASEarOp_1317676915Remote(
					(JStatefulFactory) (this.bf));
			return result;
		} catch (RemoteException e) {
			RmiUtility.rethrowRmiException(e);
			throw e;
		}
	}
}
