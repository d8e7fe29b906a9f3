/*
 * Remote home for the stateful session bean EjbComp. create builds a new bean instance and returns
 * its remote object, and remove(Handle) removes the bean a handle points to. Both run their work
 * between preInvoke and postInvoke, record system failures in the request context, and convert
 * those failures to RemoteException. An outer catch passes every RemoteException through
 * RmiUtility.rethrowRmiException before rethrowing it.
 */
package org.objectweb.jonas_gen.jms;

import java.rmi.RemoteException;

import javax.ejb.AccessLocalException;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import jms.EjbComp;
import jms.EjbCompBean;
import jms.EjbCompHome;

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

/**
 * This class implements the EJBHome interface for
 * the enterprise Bean EjbComp.
 */

public class JOnASEjbComp_540921107Home
  extends JSessionHome implements EjbCompHome {

  /**
   * JOnAS version
   */
  public final static String JONAS_VERSION = "4.8.5";

  /**
   * Build the container part of the remote object.
   */
  public JOnASEjbComp_540921107Home(SessionDesc ed, JSessionFactory ef)
    throws RemoteException {
    super(ed, ef);
  }

  /**
   * Create method.
   */
  public EjbComp create()
    throws CreateException, RemoteException  {

    try {

      EJBInvocation invc = new EJBInvocation();
      invc.methodPermissionSignature = "";
      invc.arguments = new Object[0];
      RequestCtx jctx = preInvoke(0);

      JSessionFactory bf = (JSessionFactory) super.bf;
      JStatefulSwitch jds;
      try {
      // Order matters here. A new stateful switch is created, a context is taken for it, stored in
      // the request context, and bound to the current transaction, all before the bean instance is
      // read from that context.
      jds = (JStatefulSwitch) bf.createEJB();
      JSessionContext ctx = (JSessionContext) bf.getJContext(jds);
      jctx.ejbContext = ctx;
      // bind the context to the current transaction
      jds.bindICtx(jctx.currTx, (JStatefulContext) ctx);

      EjbCompBean bean = (EjbCompBean) ctx.getInstance();
      invc.bean = bean;
      // Security is checked after invc.bean is set and before ejbCreate runs, so a refused caller
      // never reaches the bean's create logic. An AccessLocalException from the check becomes
      // RemoteException.
      checkSecurity(invc);
      jctx.bmcalled = true;
      bean.ejbCreate();

      // update the context state
      ctx.setState(2);

    } catch (AccessLocalException e) {
      throw new RemoteException("Security Exception thrown by an enterprise Bean",
          e);
    } catch (RuntimeException e) {
      jctx.sysExc = e;
      throw new RemoteException("RuntimeException thrown by an enterprise Bean",
          e);

    } catch (Error e) {
      jctx.sysExc = e;
      throw new RemoteException("Error thrown by an enterprise Bean",
          e);

    } catch (RemoteException e) {
      jctx.sysExc = e;
      throw e;
    } finally {
      postInvoke(jctx);
    }
      // This is reached only when the body succeeded and postInvoke has finished, and the client
      // receives the switch's remote object.
      return (EjbComp) jds.getRemote();
    } catch (RemoteException e) {
      // Every RemoteException, including the ones built in the inner catches, goes through
      // RmiUtility before it is rethrown.
      RmiUtility.rethrowRmiException(e);
      throw e;
    }
  }

  public void remove(Handle h) throws RemoteException, RemoveException {

    try {
    EJBInvocation invc = new EJBInvocation();
    invc.methodPermissionSignature = "";
    invc.arguments = new Object[1];
    invc.arguments[0] = h;

    RequestCtx jctx = preInvoke(0);


    try {
        checkSecurity(invc);
        // The handle resolves to the remote object, and the removal goes through that object. A
        // RemoveException it throws is not caught here, so it reaches the caller after postInvoke.
        EJBObject eo = h.getEJBObject();
        jctx.bmcalled = true;
        eo.remove();

    } catch (AccessLocalException e) {
      throw new RemoteException("Security Exception thrown by an enterprise Bean",
          e);
    } catch (RuntimeException e) {
      jctx.sysExc = e;
      throw new RemoteException("RuntimeException thrown by an enterprise Bean",
          e);

    } catch (Error e) {
      jctx.sysExc = e;
      throw new RemoteException("Error thrown by an enterprise Bean",
          e);

    } catch (RemoteException e) {
      jctx.sysExc = e;
      throw e;
    } finally {
      postInvoke(jctx);
    }
    }  catch (RemoteException e) {
      RmiUtility.rethrowRmiException(e);
      throw e;
    }
  }

  /**
   * Remote creation
   */
  public JSessionRemote createRemoteObject()
    throws RemoteException {
    try {
    // Each remote object is built on this home's factory, cast to JStatefulFactory.
    return new JOnASEjbComp_540921107Remote((JStatefulFactory)super.bf);
    }  catch (RemoteException e) {
      RmiUtility.rethrowRmiException(e);
      throw e;
    }
  }
}
