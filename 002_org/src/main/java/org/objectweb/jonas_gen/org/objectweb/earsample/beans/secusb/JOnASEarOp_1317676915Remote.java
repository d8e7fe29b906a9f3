/*
 * Server-side remote business view of the Op session bean, serving callers that arrive over RMI.
 * Each call follows the local view's order: build an EJBInvocation, preInvoke, fetch the instance
 * for the transaction, checkSecurity, set bmcalled, call the bean, and postInvoke in finally.
 * Errors are mapped for remote callers. A security denial becomes java.rmi.AccessException, while
 * runtime failures and Errors become RemoteException with sysExc recorded. Every RemoteException
 * leaving a method is first passed to RmiUtility.rethrowRmiException.
 */
package org.objectweb.jonas_gen.org.objectweb.earsample.beans.secusb;

import java.rmi.AccessException;
import java.rmi.RemoteException;

import javax.ejb.AccessLocalException;
import javax.ejb.RemoveException;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.earsample.beans.secusb.Op;
import org.objectweb.earsample.beans.secusb.OpBean;
import org.objectweb.jonas_ejb.container.JSessionContext;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

public class JOnASEarOp_1317676915Remote extends JSessionRemote
  implements Op
{
  public JOnASEarOp_1317676915Remote(JSessionFactory paramJSessionFactory)
    throws RemoteException
  {
    super(paramJSessionFactory);
  }

  /**
   * Returns the bean's read() result. The signature "read,Remote," marks this as a
   * remote-interface call for the permission check.
   */
  public int read()
    throws RemoteException
  {
    // The outer try exists to pass every outgoing RemoteException, including the AccessException
    // built below, to RmiUtility.rethrowRmiException. If that call returns, the same exception is
    // rethrown.
    try
    {
      EJBInvocation localEJBInvocation = new EJBInvocation();
      localEJBInvocation.methodPermissionSignature = "read,Remote,";
      localEJBInvocation.arguments = new Object[0];
      RequestCtx localRequestCtx = preInvoke(3);
      try {
        OpBean localOpBean = (OpBean)this.bs.getICtx(localRequestCtx.currTx).getInstance();
        localEJBInvocation.bean = localOpBean; checkSecurity(localEJBInvocation);
        localRequestCtx.bmcalled = true; int result = localOpBean.read();
        // AccessLocalException is an EJBException and therefore a RuntimeException. Catching it
        // first keeps security denials from being reported as generic RemoteExceptions.
        return result; } catch (AccessLocalException localAccessLocalException) {
        throw new AccessException("Security Exception thrown by an enterprise Bean", localAccessLocalException);
      } catch (RuntimeException localRuntimeException) {
        localRequestCtx.sysExc = localRuntimeException; throw new RemoteException("RuntimeException thrown by an enterprise Bean", localRuntimeException);
      } catch (Error localError) {
        localRequestCtx.sysExc = localError; throw new RemoteException("Error thrown by an enterprise Bean", localError);
      } catch (RemoteException localRemoteException) {
        // A RemoteException raised inside is recorded in sysExc and rethrown unchanged.
        localRequestCtx.sysExc = localRemoteException; throw localRemoteException;
      } finally {
        postInvoke(localRequestCtx);
      }
    } catch (RemoteException localRemoteException2) { RmiUtility.rethrowRmiException(localRemoteException2); throw localRemoteException2;
    }
  }

  /**
   * Boxes paramInt into the invocation arguments for the check under signature "buy,Remote,int",
   * then calls the bean's buy. Exceptions are mapped as in read.
   */
  public void buy(int paramInt)
    throws RemoteException
  {
    try
    {
      EJBInvocation localEJBInvocation = new EJBInvocation();
      localEJBInvocation.methodPermissionSignature = "buy,Remote,int";
      localEJBInvocation.arguments = new Object[1];
      localEJBInvocation.arguments[0] = new Integer(paramInt);
      RequestCtx localRequestCtx = preInvoke(3);
      try
      {
        OpBean localOpBean = (OpBean)this.bs.getICtx(localRequestCtx.currTx).getInstance();
        localEJBInvocation.bean = localOpBean; checkSecurity(localEJBInvocation);
        localRequestCtx.bmcalled = true; localOpBean.buy(paramInt);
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
   * Marks the session context removed without calling a bean method. As in the local remove,
   * security is checked before the context is fetched.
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
