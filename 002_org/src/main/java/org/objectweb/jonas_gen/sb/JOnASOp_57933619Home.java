package org.objectweb.jonas_gen.sb;

import java.rmi.RemoteException;

import javax.ejb.AccessLocalException;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.objectweb.carol.rmi.exception.RmiUtility;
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

import sb.Op;
import sb.OpBean;
import sb.OpHome;

/**
 * Home of the <code>Session Bean</code> named Op.
 * It inherits from the class
 * <code>org.objectweb.jonas_ejb.container.JSessionHome</code>.
 */
public class JOnASOp_57933619Home extends JSessionHome implements OpHome {

    /**
     * JOnAS version identifier
     */
    public static final String JONAS_VERSION = "4.8.5";

    /**
     * Constructor for a <code>JOnASOp_57933619Home</code>.
     * It builds a new
     * <code>org.objectweb.jonas_ejb.container.JSessionHome</code>.
     * 
     * @param desc
     *            the
     *            <code>org.objectweb.jonas_ejb.deployment.api.SessionDesc</code>
     *            JOnAS deployment descriptor
     * @param factory
     *            the
     *            <code>org.objectweb.jonas_ejb.container.JSessionFactory</code>
     * @throws RemoteException
     *             in case of communication error
     * 
     */
    public JOnASOp_57933619Home(SessionDesc desc, JSessionFactory factory)
            throws RemoteException {
        super(desc, factory);
    }

    /**
     * Creates an enterprise Bean
     * <code>Op</code>.
     * 
     * @return the stub to communicate with the enterprise Bean.
     * @exception CreateException
     *                the enterprise Bean can not be created.
     * @exception RemoteException
     *                communication error between the client and the container.
     * 
     */
    public Op create(String __jonas_arg0) throws CreateException,
            RemoteException {

		try {
			EJBInvocation inv = new EJBInvocation();
			inv.methodPermissionSignature = "";
			inv.arguments = new Object[] { __jonas_arg0 };
			RequestCtx ctx = preInvoke(0);
			Object res = null;
			JStatefulContext ictx;
			JSessionContext jctx = null;
			Throwable t = null;
			OpBean bean;
			JSessionFactory factory = (JSessionFactory) bf;
			JStatefulSwitch jsess;

			try {

				jsess = (JStatefulSwitch) factory.createEJB();
				// create context of this enterprise Bean
				jctx = factory.getJContext(jsess);
				ctx.ejbContext = jctx;
				// set context
				ictx = (JStatefulContext) jctx;
				jsess.bindICtx(ctx.currTx, ictx);
				bean = (OpBean) jctx.getInstance();
				inv.bean = bean;

				// DO pre-invocation
				checkSecurity(inv);

				ctx.bmcalled = true;
				// call ejbCreate(s) of the target bean
				bean.ejbCreate(__jonas_arg0);
				jctx.setState(2);

			} catch (AccessLocalException e) {
				throw new RemoteException("Security Exception thrown by an enterprise Bean", e);
			} catch (RuntimeException re1) {
				t = ctx.sysExc = re1;
				throw new RemoteException("RuntimeException thrown by an enterprise Bean", t);
			} catch (Error er1) {
				t = ctx.sysExc = er1;
				throw new RemoteException("Error thrown by an enterprise Bean", t);
			} catch (RemoteException re3) {
				t = ctx.sysExc = re3;
				throw re3;
			} finally {
				// DO post-invocation
				postInvoke(ctx);
			}

			// create the EJBObject
			return (Op) jsess.getRemote();

		} catch (RemoteException re) {
			RmiUtility.rethrowRmiException(re);
			throw re;
		}

    }

    /**
     * Removes an enterprise Bean
     * <code>Op</code>.
     * 
     * @exception RemoveException
     *                the enterprise Bean can not be removed.
     * @exception RemoteException
     *                communication error between the client and the container.
     * 
     */
    public void remove(Handle __jonas_arg0) throws RemoteException,
            RemoveException {

		try {
			EJBInvocation inv = new EJBInvocation();
			inv.methodPermissionSignature = "";
			inv.arguments = new Object[] { __jonas_arg0 };
			RequestCtx ctx = preInvoke(0);
			Object res = null;
			Throwable t = null;


			try {
				// DO pre-invocation
				checkSecurity(inv);

				EJBObject eo = __jonas_arg0.getEJBObject();
				ctx.bmcalled = true;
				eo.remove();

			} catch (AccessLocalException e) {
				throw new RemoteException("Security Exception thrown by an enterprise Bean", e);
			} catch (RuntimeException re1) {
				t = ctx.sysExc = re1;
				throw new RemoteException("RuntimeException thrown by an enterprise Bean", t);
			} catch (Error er1) {
				t = ctx.sysExc = er1;
				throw new RemoteException("Error thrown by an enterprise Bean", t);
			} catch (RemoteException re3) {
				t = ctx.sysExc = re3;
				throw re3;
			} finally {
				// DO post-invocation
				postInvoke(ctx);
			}

		} catch (RemoteException re) {
			RmiUtility.rethrowRmiException(re);
			throw re;
		}

    }

    /**
     * Creates the remote object that will be used to communicate with the
     * enterprise Bean.
     * 
     * @return the remote object to communicate with the enterprise Bean.
     * @exception RemoteException
     *                communication error between the client and the container.
     * 
     */
    public JSessionRemote createRemoteObject() throws RemoteException {

        try {
            return new JOnASOp_57933619Remote((JStatefulFactory) bf);
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

}
