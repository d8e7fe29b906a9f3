/*
 * Local, in-JVM business view of the Op session bean; each method wraps one call on the bean
 * instance in the container's invocation bracket. The order in each method is fixed. First an
 * EJBInvocation describing the call is built, then preInvoke opens a RequestCtx and the instance
 * bound to the current transaction is fetched. checkSecurity runs next, bmcalled is set, the bean
 * is called, and postInvoke always closes the request in finally. Failures are stored in sysExc
 * before being rethrown as EJBException, so postInvoke runs with the failure recorded.
 */
package org.objectweb.jonas_gen.org.objectweb.earsample.beans.secusb;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import org.objectweb.earsample.beans.secusb.OpBean;
import org.objectweb.earsample.beans.secusb.OpLocal;
import org.objectweb.jonas_ejb.container.JSessionContext;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionLocal;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

public class JOnASEarOp_1317676915Local extends JSessionLocal
  implements OpLocal
{
  public JOnASEarOp_1317676915Local(JSessionFactory paramJSessionFactory)
  {
    super(paramJSessionFactory);
  }

  /**
   * Returns the bean's read() result unchanged. The signature "read,Local," lists the method name,
   * the interface kind and the parameter types (none here) for the permission check.
   */
  public int read()
  {
    EJBInvocation localEJBInvocation = new EJBInvocation();
    localEJBInvocation.methodPermissionSignature = "read,Local,";
    localEJBInvocation.arguments = new Object[0];
    RequestCtx localRequestCtx = preInvoke(3);
    try {
      // currTx comes from the RequestCtx that preInvoke returned, so this lookup has to follow
      // preInvoke.
      OpBean localOpBean = (OpBean)this.bs.getICtx(localRequestCtx.currTx).getInstance();
      // The bean is set on the invocation before checkSecurity, so the check sees the actual
      // target instance.
      localEJBInvocation.bean = localOpBean; checkSecurity(localEJBInvocation);
      // bmcalled is set only after checkSecurity returns, so a denied call leaves it false.
      localRequestCtx.bmcalled = true; int result = localOpBean.read();
      return result; } catch (EJBException localEJBException) {
      // EJBException is rethrown as is, while other RuntimeExceptions and Errors are wrapped. Each
      // is stored in sysExc first so postInvoke in finally sees it.
      localRequestCtx.sysExc = localEJBException; throw localEJBException;
    } catch (RuntimeException localRuntimeException) {
      localRequestCtx.sysExc = localRuntimeException; throw new EJBException("RuntimeException thrown by an enterprise Bean", localRuntimeException);
    } catch (Error localError) {
      localRequestCtx.sysExc = localError; throw new EJBException(new StringBuffer().append("Error thrown by an enterprise Bean").append(localError).toString()); } catch (RemoteException localRemoteException) {
      // A local interface cannot declare RemoteException, so one raised inside the try is wrapped
      // in EJBException.
      localRequestCtx.sysExc = localRemoteException; throw new EJBException("Remote Exception raised:", localRemoteException); } finally {
      postInvoke(localRequestCtx);
    }
  }

  /**
   * Calls the bean's buy with paramInt. The int is boxed into arguments for the security check,
   * and the signature "buy,Local,int" names its parameter type.
   */
  public void buy(int paramInt)
  {
    EJBInvocation localEJBInvocation = new EJBInvocation();
    localEJBInvocation.methodPermissionSignature = "buy,Local,int";
    localEJBInvocation.arguments = new Object[1];
    localEJBInvocation.arguments[0] = new Integer(paramInt);
    RequestCtx localRequestCtx = preInvoke(3);
    try {
      OpBean localOpBean = (OpBean)this.bs.getICtx(localRequestCtx.currTx).getInstance();
      localEJBInvocation.bean = localOpBean; checkSecurity(localEJBInvocation);
      localRequestCtx.bmcalled = true; localOpBean.buy(paramInt); } catch (EJBException localEJBException) {
      localRequestCtx.sysExc = localEJBException; throw localEJBException;
    } catch (RuntimeException localRuntimeException) {
      localRequestCtx.sysExc = localRuntimeException; throw new EJBException("RuntimeException thrown by an enterprise Bean", localRuntimeException);
    } catch (Error localError) {
      localRequestCtx.sysExc = localError; throw new EJBException(new StringBuffer().append("Error thrown by an enterprise Bean").append(localError).toString()); } catch (RemoteException localRemoteException) {
      localRequestCtx.sysExc = localRemoteException; throw new EJBException("Remote Exception raised:", localRemoteException); } finally {
      postInvoke(localRequestCtx);
    }
  }

  /**
   * Ends the session by marking its context removed instead of calling into the bean. Unlike read
   * and buy, checkSecurity runs before the context is fetched, and no bean is set on the
   * invocation.
   */
  public void remove()
    throws RemoveException
  {
    EJBInvocation localEJBInvocation = new EJBInvocation();
    localEJBInvocation.methodPermissionSignature = "remove,Local,";
    localEJBInvocation.arguments = new Object[0];
    RequestCtx localRequestCtx = preInvoke(3);
    try {
      checkSecurity(localEJBInvocation);
      JSessionContext localJSessionContext = this.bs.getICtx(localRequestCtx.currTx);
      localRequestCtx.bmcalled = true; localJSessionContext.setRemoved(); } catch (EJBException localEJBException) {
      localRequestCtx.sysExc = localEJBException; throw localEJBException;
    } catch (RuntimeException localRuntimeException) {
      localRequestCtx.sysExc = localRuntimeException; throw new EJBException("RuntimeException thrown by an enterprise Bean", localRuntimeException);
    } catch (Error localError) {
      localRequestCtx.sysExc = localError; throw new EJBException(new StringBuffer().append("Error thrown by an enterprise Bean").append(localError).toString()); } catch (RemoteException localRemoteException) {
      localRequestCtx.sysExc = localRemoteException; throw new EJBException("Remote Exception raised:", localRemoteException); } finally {
      postInvoke(localRequestCtx);
    }
  }
}
