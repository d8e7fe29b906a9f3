/*
 * Serves remote calls on one AccountExpl entity. Each accessor and mutator follows the same steps.
 * It builds an EJBInvocation and opens a request with preInvoke. It then fetches the bean instance
 * bound to the current transaction through bs.getICtx, runs checkSecurity and the bean method, and
 * closes with postInvoke in a finally block. Bean RuntimeExceptions and Errors are recorded in
 * rctx.sysExc and wrapped in RemoteException, and every RemoteException leaving a method first
 * passes through RmiUtility.rethrowRmiException. remove marks the entity context removed instead
 * of calling a bean method, and getHandle picks the handle type from the active protocol.
 */
package org.objectweb.jonas_gen.eb;

import eb.Account;
import eb.AccountExplBean;

import java.rmi.AccessException;
import java.rmi.RemoteException;

import javax.ejb.AccessLocalException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.carol.util.configuration.ConfigurationRepository;
import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntityRemote;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.jonas_ejb.svc.JHandleIIOP;

/**
 * Server-side object for one AccountExpl entity; each business method wraps the bean call in the
 * container's preInvoke and postInvoke pair.
 */
public class JOnASAccountExpl952547949Remote extends JEntityRemote implements Account
{
    /**
     * Hands the factory to JEntityRemote; no other state is set here.
     */
    public JOnASAccountExpl952547949Remote(final JEntityFactory jef) throws RemoteException {
        super(jef);
    }
    
    /**
     * Picks the handle type from the current configuration held by ConfigurationRepository. Only a
     * protocol named exactly "iiop" (a case-sensitive equals) gets a JHandleIIOP; any other name
     * gets the account-specific handle. Both handles wrap this remote object.
     */
    @Override
    public Handle getHandle() {
        if (ConfigurationRepository.getCurrentConfiguration().getProtocol().getName().equals("iiop")) {
            return new JHandleIIOP(this);
        }
        return new JOnASAccountExpl952547949Handle(this);
    }
    
    /**
     * Reads the account number from the bean instance tied to the caller's transaction. The step
     * comments below cover the shared call pattern, which getBalance, setBalance, getCustomer and
     * setCustomer repeat.
     */
    public int getNumber() throws RemoteException {
        try {
            // Holds 0 until the bean call assigns it; the value is returned only when the inner
            // try finishes without throwing.
            int ret = 0;
            final EJBInvocation currentInvocation = new EJBInvocation();
            currentInvocation.methodPermissionSignature = "";
            // There are no parameters, so checkSecurity receives an empty argument array rather
            // than null.
            currentInvocation.arguments = new Object[0];
            // preInvoke runs before the inner try so that the finally block has a RequestCtx to
            // close. If preInvoke itself throws, postInvoke is not called, because the inner try
            // has not been entered.
            final RequestCtx rctx = this.preInvoke(2);
            JEntityContext ctx = null;
            try {
                // The instance is fetched before checkSecurity because the invocation must carry
                // the bean. If getICtx fails, the catches below handle it with bmcalled still
                // false.
                ctx = this.bs.getICtx(rctx.currTx, true);
                final AccountExplBean bean = (AccountExplBean) ctx.getInstance();
                currentInvocation.bean = bean;
                this.checkSecurity(currentInvocation);
                // Set only after the security check passes, so rctx records whether the bean
                // method was actually reached.
                rctx.bmcalled = true;
                ret = bean.getNumber();
            }
            catch (AccessLocalException ale) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", (Exception)ale);
            }
            catch (RuntimeException re) {
                // Storing the failure in rctx before wrapping it makes it visible to postInvoke,
                // which runs next in finally.
                rctx.sysExc = re;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", (Throwable)re);
            }
            catch (Error er) {
                rctx.sysExc = er;
                throw new RemoteException("Error thrown by an enterprise Bean", (Throwable)er);
            }
            catch (RemoteException re) {
                // A RemoteException raised during the call keeps its own type but is still
                // recorded in rctx.
                rctx.sysExc = re;
                throw re;
            }
            finally {
                // Runs after success and after every failure once preInvoke has returned, so each
                // request opened above is closed exactly once.
                this.postInvoke(rctx);
            }
            return ret;
        }
        catch (RemoteException re) {
            // Every RemoteException reaches this point, including the AccessException and the
            // wrapped failures from the inner catches. It is passed to
            // RmiUtility.rethrowRmiException; if that call returns, the original exception is
            // rethrown unchanged.
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }
    
    /**
     * Same sequence as getNumber, returning the bean's balance. ret starts at 0.0 and is returned
     * only after a normal bean call.
     */
    public double getBalance() throws RemoteException {
        try {
            double ret = 0.0;
            final EJBInvocation currentInvocation = new EJBInvocation();
            currentInvocation.methodPermissionSignature = "";
            currentInvocation.arguments = new Object[0];
            final RequestCtx rctx = this.preInvoke(2);
            JEntityContext ctx = null;
            try {
                ctx = this.bs.getICtx(rctx.currTx, true);
                final AccountExplBean bean = (AccountExplBean) ctx.getInstance();
                currentInvocation.bean = bean;
                this.checkSecurity(currentInvocation);
                rctx.bmcalled = true;
                ret = bean.getBalance();
            }
            catch (AccessLocalException ale) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", (Exception)ale);
            }
            catch (RuntimeException re) {
                rctx.sysExc = re;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", (Throwable)re);
            }
            catch (Error er) {
                rctx.sysExc = er;
                throw new RemoteException("Error thrown by an enterprise Bean", (Throwable)er);
            }
            catch (RemoteException re) {
                rctx.sysExc = re;
                throw re;
            }
            finally {
                this.postInvoke(rctx);
            }
            return ret;
        }
        catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }
    
    /**
     * Same sequence with one parameter and no result.
     */
    public void setBalance(final double balance) throws RemoteException {
        try {
            final EJBInvocation currentInvocation = new EJBInvocation();
            currentInvocation.methodPermissionSignature = "";
            // balance is boxed into a Double so that the invocation's argument array, which
            // checkSecurity receives, holds the call's actual argument.
            currentInvocation.arguments = new Object[] { new Double(balance) };
            final RequestCtx rctx = this.preInvoke(2);
            JEntityContext ctx = null;
            try {
                ctx = this.bs.getICtx(rctx.currTx, true);
                final AccountExplBean bean = (AccountExplBean) ctx.getInstance();
                currentInvocation.bean = bean;
                this.checkSecurity(currentInvocation);
                rctx.bmcalled = true;
                bean.setBalance(balance);
            }
            catch (AccessLocalException ale) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", (Exception)ale);
            }
            catch (RuntimeException re) {
                rctx.sysExc = re;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", (Throwable)re);
            }
            catch (Error er) {
                rctx.sysExc = er;
                throw new RemoteException("Error thrown by an enterprise Bean", (Throwable)er);
            }
            catch (RemoteException re) {
                rctx.sysExc = re;
                throw re;
            }
            finally {
                this.postInvoke(rctx);
            }
        }
        catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }
    
    /**
     * Returns the bean's customer string. ret starts as null but is returned only after the bean
     * call completes, so a null result comes from the bean itself.
     */
    public String getCustomer() throws RemoteException {
        try {
            String ret = null;
            final EJBInvocation currentInvocation = new EJBInvocation();
            currentInvocation.methodPermissionSignature = "";
            currentInvocation.arguments = new Object[0];
            final RequestCtx rctx = this.preInvoke(2);
            JEntityContext ctx = null;
            try {
                ctx = this.bs.getICtx(rctx.currTx, true);
                final AccountExplBean bean = (AccountExplBean) ctx.getInstance();
                currentInvocation.bean = bean;
                this.checkSecurity(currentInvocation);
                rctx.bmcalled = true;
                ret = bean.getCustomer();
            }
            catch (AccessLocalException ale) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", (Exception)ale);
            }
            catch (RuntimeException re) {
                rctx.sysExc = re;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", (Throwable)re);
            }
            catch (Error er) {
                rctx.sysExc = er;
                throw new RemoteException("Error thrown by an enterprise Bean", (Throwable)er);
            }
            catch (RemoteException re) {
                rctx.sysExc = re;
                throw re;
            }
            finally {
                this.postInvoke(rctx);
            }
            return ret;
        }
        catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }
    
    public void setCustomer(final String customer) throws RemoteException {
        try {
            final EJBInvocation currentInvocation = new EJBInvocation();
            currentInvocation.methodPermissionSignature = "";
            // The customer reference goes into the argument array as it is, null included.
            currentInvocation.arguments = new Object[] { customer };
            final RequestCtx rctx = this.preInvoke(2);
            JEntityContext ctx = null;
            try {
                ctx = this.bs.getICtx(rctx.currTx, true);
                final AccountExplBean bean = (AccountExplBean) ctx.getInstance();
                currentInvocation.bean = bean;
                this.checkSecurity(currentInvocation);
                rctx.bmcalled = true;
                bean.setCustomer(customer);
            }
            catch (AccessLocalException ale) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", (Exception)ale);
            }
            catch (RuntimeException re) {
                rctx.sysExc = re;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", (Throwable)re);
            }
            catch (Error er) {
                rctx.sysExc = er;
                throw new RemoteException("Error thrown by an enterprise Bean", (Throwable)er);
            }
            catch (RemoteException re) {
                rctx.sysExc = re;
                throw re;
            }
            finally {
                this.postInvoke(rctx);
            }
        }
        catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }
    
    /**
     * Ends the entity by marking its context removed rather than calling into the bean instance.
     */
    public void remove() throws RemoteException, RemoveException {
        try {
            final EJBInvocation currentInvocation = new EJBInvocation();
            currentInvocation.methodPermissionSignature = "";
            currentInvocation.arguments = new Object[0];
            final RequestCtx rctx = this.preInvoke(2);
            JEntityContext ctx = null;
            try {
                // Unlike the business methods above, checkSecurity runs before getICtx here, and
                // the invocation carries no bean instance.
                this.checkSecurity(currentInvocation);
                ctx = this.bs.getICtx(rctx.currTx, true);
                // bmcalled is set before setRemoved, so rctx shows the call as reached even if
                // setRemoved throws.
                rctx.bmcalled = true;
                ctx.setRemoved();
            }
            catch (AccessLocalException ale) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", (Exception)ale);
            }
            catch (RuntimeException re) {
                rctx.sysExc = re;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", (Throwable)re);
            }
            catch (Error er) {
                rctx.sysExc = er;
                throw new RemoteException("Error thrown by an enterprise Bean", (Throwable)er);
            }
            catch (RemoteException re) {
                rctx.sysExc = re;
                throw re;
            }
            finally {
                this.postInvoke(rctx);
            }
        }
        catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }
}
