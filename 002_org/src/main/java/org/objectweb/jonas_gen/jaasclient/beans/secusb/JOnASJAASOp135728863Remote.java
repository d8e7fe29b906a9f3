/*
 * Serves remote calls on a JAASOp session bean on top of JSessionRemote. read and buy fetch the
 * bean from the session context tied to the current transaction, then check security against an
 * invocation carrying that bean. remove runs the security check first and then marks the session
 * context removed. Runtime failures and Errors are stored in sysExc before wrapping, and every
 * outgoing RemoteException passes through RmiUtility.rethrowRmiException.
 */
package org.objectweb.jonas_gen.jaasclient.beans.secusb;

import jaasclient.beans.secusb.JAASOp;
import jaasclient.beans.secusb.JAASOpBean;

import java.rmi.AccessException;
import java.rmi.RemoteException;

import javax.ejb.AccessLocalException;
import javax.ejb.RemoveException;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.jonas_ejb.container.JSessionContext;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

/**
 * Remote view of JAASOp. Each call runs preInvoke, a security check, the bean method and
 * postInvoke; failures are reported as RemoteException, a security denial as
 * java.rmi.AccessException.
 */
public class JOnASJAASOp135728863Remote extends JSessionRemote
  implements JAASOp
{
  /**
   * Passes the session factory to JSessionRemote; nothing else is set.
   */
  public JOnASJAASOp135728863Remote(JSessionFactory paramJSessionFactory)
    throws RemoteException
  {
    super(paramJSessionFactory);
  }

  /**
   * Returns the bean's read result. Because the return sits inside the inner try, postInvoke in
   * finally still runs before the value reaches the caller.
   */
  public int read()
    throws RemoteException
  {
    try
    {
      EJBInvocation localEJBInvocation = new EJBInvocation();
      // The signature has the form method name, Remote, then the comma-separated parameter types.
      // Here the type list is empty because read takes none; compare "buy,Remote,int" below.
      localEJBInvocation.methodPermissionSignature = "read,Remote,";
      localEJBInvocation.arguments = new Object[0];
      RequestCtx localRequestCtx = preInvoke(3);
      try {
        // getICtx takes only the transaction here. The instance is fetched before checkSecurity
        // because the invocation must carry the bean.
        JAASOpBean localJAASOpBean = (JAASOpBean)this.bs.getICtx(localRequestCtx.currTx).getInstance();
        localEJBInvocation.bean = localJAASOpBean; checkSecurity(localEJBInvocation);
        // bmcalled becomes true only after checkSecurity returns, immediately before the bean
        // runs.
        localRequestCtx.bmcalled = true; int result = localJAASOpBean.read();
        return result; } catch (AccessLocalException localAccessLocalException) {
        // A denial becomes AccessException without touching sysExc. As a RemoteException, it then
        // lands in the outer catch.
        throw new AccessException("Security Exception thrown by an enterprise Bean", localAccessLocalException);
      } catch (RuntimeException localRuntimeException) {
        // Recorded in sysExc so postInvoke can see the failure, then wrapped in a RemoteException.
        localRequestCtx.sysExc = localRuntimeException; throw new RemoteException("RuntimeException thrown by an enterprise Bean", localRuntimeException);
      } catch (Error localError) {
        localRequestCtx.sysExc = localError; throw new RemoteException("Error thrown by an enterprise Bean", localError);
      } catch (RemoteException localRemoteException) {
        localRequestCtx.sysExc = localRemoteException; throw localRemoteException;
      } finally {
        // Closes the request after success and after failure alike.
        postInvoke(localRequestCtx);
      }
    } catch (RemoteException localRemoteException2) { RmiUtility.rethrowRmiException(localRemoteException2); throw localRemoteException2;
    }
  }

  /**
   * Forwards the amount to the bean's buy method; nothing is returned.
   */
  public void buy(int paramInt)
    throws RemoteException
  {
    try
    {
      EJBInvocation localEJBInvocation = new EJBInvocation();
      localEJBInvocation.methodPermissionSignature = "buy,Remote,int";
      localEJBInvocation.arguments = new Object[1];
      // The int is boxed as an Integer so the argument array holds objects for checkSecurity.
      localEJBInvocation.arguments[0] = new Integer(paramInt);
      RequestCtx localRequestCtx = preInvoke(3);
      try
      {
        JAASOpBean localJAASOpBean = (JAASOpBean)this.bs.getICtx(localRequestCtx.currTx).getInstance();
        localEJBInvocation.bean = localJAASOpBean; checkSecurity(localEJBInvocation);
        localRequestCtx.bmcalled = true; localJAASOpBean.buy(paramInt);
      } catch (AccessLocalException localAccessLocalException) {
        throw new AccessException("Security Exception thrown by an enterprise Bean", localAccessLocalException);
      } catch (RuntimeException localRuntimeException) {
        localRequestCtx.sysExc = localRuntimeException; throw new RemoteException("RuntimeException thrown by an enterprise Bean", localRuntimeException);
      } catch (Error localError) {
        localRequestCtx.sysExc = localError; throw new RemoteException("Error thrown by an enterprise Bean", localError);
      } catch (RemoteException localRemoteException) {
        localRequestCtx.sysExc = localRemoteException; throw localRemoteException;
      } finally {
        postInvoke(localRequestCtx);
      }
    } catch (RemoteException localRemoteException2) { RmiUtility.rethrowRmiException(localRemoteException2); throw localRemoteException2;
    }
  }

  /**
   * Checks security before fetching the session context, then marks that context removed instead
   * of calling a bean method.
   */
  public void remove()
    throws RemoteException, RemoveException
  {
    try
    {
      EJBInvocation localEJBInvocation = new EJBInvocation();
      localEJBInvocation.methodPermissionSignature = "remove,Remote,";
      localEJBInvocation.arguments = new Object[0];
      RequestCtx localRequestCtx = preInvoke(3);
      try {
        checkSecurity(localEJBInvocation);
        JSessionContext localJSessionContext = this.bs.getICtx(localRequestCtx.currTx);
        // bmcalled is set before setRemoved, so rctx shows the call as reached even if setRemoved
        // fails.
        localRequestCtx.bmcalled = true; localJSessionContext.setRemoved(); } catch (AccessLocalException localAccessLocalException) {
        throw new AccessException("Security Exception thrown by an enterprise Bean", localAccessLocalException);
      } catch (RuntimeException localRuntimeException) {
        localRequestCtx.sysExc = localRuntimeException; throw new RemoteException("RuntimeException thrown by an enterprise Bean", localRuntimeException);
      } catch (Error localError) {
        localRequestCtx.sysExc = localError; throw new RemoteException("Error thrown by an enterprise Bean", localError);
      } catch (RemoteException localRemoteException2) {
        localRequestCtx.sysExc = localRemoteException2; throw localRemoteException2;
      } finally {
        postInvoke(localRequestCtx);
      }
    } catch (RemoteException localRemoteException3) { RmiUtility.rethrowRmiException(localRemoteException3); throw localRemoteException3;
    }
  }
}
