/*
 * Local home for the Op session bean. create builds a new session object, binds its context to the
 * caller's transaction, initializes the bean with ejbCreate and returns the session's local view.
 * The steps sit inside the same preInvoke, checkSecurity and postInvoke bracket as the business
 * methods, with the new context kept on the RequestCtx. createLocalObject supplies the local view
 * class for a session.
 */
package org.objectweb.jonas_gen.org.objectweb.earsample.beans.secusb;

import java.rmi.RemoteException;

import javax.ejb.AccessLocalException;
import javax.ejb.CreateException;
import javax.ejb.EJBException;

import org.objectweb.earsample.beans.secusb.OpBean;
import org.objectweb.earsample.beans.secusb.OpLocal;
import org.objectweb.earsample.beans.secusb.OpLocalHome;
import org.objectweb.jonas_ejb.container.JSessionContext;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionLocal;
import org.objectweb.jonas_ejb.container.JSessionLocalHome;
import org.objectweb.jonas_ejb.container.JStatefulContext;
import org.objectweb.jonas_ejb.container.JStatefulFactory;
import org.objectweb.jonas_ejb.container.JStatefulSwitch;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.deployment.api.SessionDesc;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

public class JOnASEarOp_1317676915LocalHome extends JSessionLocalHome
  implements OpLocalHome
{
  public static final String JONAS_VERSION = "4.8.5";

  public JOnASEarOp_1317676915LocalHome(SessionDesc paramSessionDesc, JSessionFactory paramJSessionFactory)
  {
    super(paramSessionDesc, paramJSessionFactory);
  }

  /**
   * Returns the local view of a new session once ejbCreate(paramString) has run on its instance.
   * Every failure in the try leaves by an exception, including a CreateException from ejbCreate
   * that no handler catches. In those cases the final return is never reached.
   */
  public OpLocal create(String paramString)
    throws CreateException
  {
    EJBInvocation localEJBInvocation = new EJBInvocation();
    localEJBInvocation.methodPermissionSignature = "create,LocalHome,java.lang.String";
    localEJBInvocation.arguments = new Object[1];
    localEJBInvocation.arguments[0] = paramString;
    RequestCtx localRequestCtx = preInvoke(0);

    // bf must be a JSessionFactory here, or the cast throws before the try is entered.
    JSessionFactory localJSessionFactory = (JSessionFactory)this.bf;
    JStatefulSwitch localJStatefulSwitch;
    try {
      localJStatefulSwitch = (JStatefulSwitch)localJSessionFactory.createEJB();
      // ejbContext is filled as soon as the context exists, before the later steps that can fail.
      JSessionContext localJSessionContext = localJSessionFactory.getJContext(localJStatefulSwitch); localRequestCtx.ejbContext = localJSessionContext;
      // The context is bound to the caller's transaction before the bean instance is touched.
      localJStatefulSwitch.bindICtx(localRequestCtx.currTx, (JStatefulContext)localJSessionContext);
      OpBean localOpBean = (OpBean)localJSessionContext.getInstance(); localEJBInvocation.bean = localOpBean; checkSecurity(localEJBInvocation);
      // setState(2) runs only after ejbCreate returns normally, so a failing ejbCreate leaves the
      // state unchanged.
      localRequestCtx.bmcalled = true; localOpBean.ejbCreate(paramString); localJSessionContext.setState(2); } catch (AccessLocalException localAccessLocalException) {
      // AccessLocalException is a subclass of EJBException, so this handler must come before the
      // EJBException one to take effect.
      throw new EJBException("Security Exception thrown by an enterprise Bean", localAccessLocalException);
    } catch (EJBException localEJBException) {
      localRequestCtx.sysExc = localEJBException; throw localEJBException;
    } catch (RuntimeException localRuntimeException) {
      localRequestCtx.sysExc = localRuntimeException; throw new EJBException("RuntimeException thrown by an enterprise Bean", localRuntimeException);
    } catch (Error localError) {
      localRequestCtx.sysExc = localError; throw new EJBException(new StringBuffer().append("Error thrown by an enterprise Bean").append(localError).toString()); } catch (RemoteException localRemoteException) {
      localRequestCtx.sysExc = localRemoteException; throw new EJBException("Remote Exception raised:", localRemoteException); } finally {
      postInvoke(localRequestCtx);
    }
    // Reached only when the try completed, after postInvoke has already closed the request.
    return (OpLocal)localJStatefulSwitch.getLocal();
  }

  /**
   * Builds the local view class for this home's factory; the cast requires bf to be a
   * JStatefulFactory.
   */
  public JSessionLocal createLocalObject()
  {
    return new JOnASEarOp_1317676915Local((JStatefulFactory)this.bf);
  }
}
