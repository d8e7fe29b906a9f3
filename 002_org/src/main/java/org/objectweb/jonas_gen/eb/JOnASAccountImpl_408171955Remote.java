/*
 * Server-side remote object for one account entity, implementing the Account business methods on
 * top of the container base class. Each method builds an EJBInvocation with its arguments, calls
 * preInvoke to get a RequestCtx, fetches the entity context for that request's transaction from
 * bs, runs checkSecurity, sets bmcalled and then calls the bean or marks the entity removed.
 * postInvoke runs in finally once preInvoke has returned. Runtime exceptions and errors are stored
 * in rctx.sysExc and wrapped in RemoteException, security failures become AccessException, and
 * every RemoteException that leaves passes through RmiUtility.rethrowRmiException first.
 */
package org.objectweb.jonas_gen.eb;

import eb.Account;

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

public class JOnASAccountImpl_408171955Remote extends JEntityRemote implements Account
{
    public JOnASAccountImpl_408171955Remote(final JEntityFactory jef) throws RemoteException {
        // The entity factory goes to JEntityRemote, which supplies bs, preInvoke, postInvoke and
        // checkSecurity used below.
        super(jef);
    }
    
    @Override
    public Handle getHandle() {
        // The handle type follows the protocol of the current Carol configuration: exactly "iiop"
        // gives an IIOP handle, any other protocol name gives the account-specific handle.
        if (ConfigurationRepository.getCurrentConfiguration().getProtocol().getName().equals("iiop")) {
            return new JHandleIIOP(this);
        }
        return new JOnASAccountImpl_408171955Handle(this);
    }
    
    public int getNumber() throws RemoteException {
        try {
            // Initial value only for definite assignment; it is returned only when the bean call
            // completed.
            int ret = 0;
            final EJBInvocation currentInvocation = new EJBInvocation();
            currentInvocation.methodPermissionSignature = "";
            // A getter has no arguments; the setters below box theirs, and this invocation,
            // arguments included, is what checkSecurity receives.
            currentInvocation.arguments = new Object[0];
            // The returned RequestCtx carries the current transaction used by getICtx and must be
            // handed back to postInvoke.
            final RequestCtx rctx = this.preInvoke(2);
            JEntityContext ctx = null;
            try {
                // Resolves the entity context for the caller's transaction; the bean instance is
                // taken from it, not from a field.
                ctx = this.bs.getICtx(rctx.currTx, true);
                final JOnASAccountImpl_408171955Bean bean = (JOnASAccountImpl_408171955Bean) ctx.getInstance();
                currentInvocation.bean = bean;
                // Security is checked after the bean is attached to the invocation, since
                // currentInvocation.bean is set just above.
                this.checkSecurity(currentInvocation);
                // Set just before the business call, so a failure in getICtx or checkSecurity
                // reaches postInvoke without this method having set it.
                rctx.bmcalled = true;
                ret = bean.getNumber();
            }
            catch (AccessLocalException ale) {
                // Not stored in sysExc; as a RemoteException subclass it goes on to the outer
                // catch.
                throw new AccessException("Security Exception thrown by an enterprise Bean", (Exception)ale);
            }
            catch (RuntimeException re) {
                // Recording the exception lets postInvoke see that a system exception occurred
                // before it runs.
                rctx.sysExc = re;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", (Throwable)re);
            }
            catch (Error er) {
                rctx.sysExc = er;
                throw new RemoteException("Error thrown by an enterprise Bean", (Throwable)er);
            }
            catch (RemoteException re) {
                // A RemoteException from the container or bean is recorded but rethrown unwrapped.
                rctx.sysExc = re;
                throw re;
            }
            finally {
                // Runs on success and on every failure after preInvoke, pairing each preInvoke
                // with one postInvoke.
                this.postInvoke(rctx);
            }
            return ret;
        }
        catch (RemoteException re) {
            // Every RemoteException from the block, wrapped ones included, passes here; if
            // rethrowRmiException returns normally, the original is thrown.
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }
    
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
                final JOnASAccountImpl_408171955Bean bean = (JOnASAccountImpl_408171955Bean) ctx.getInstance();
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
    
    public void setBalance(final double balance) throws RemoteException {
        try {
            final EJBInvocation currentInvocation = new EJBInvocation();
            currentInvocation.methodPermissionSignature = "";
            // The double is boxed so the invocation's argument array can hold it.
            currentInvocation.arguments = new Object[] { new Double(balance) };
            final RequestCtx rctx = this.preInvoke(2);
            JEntityContext ctx = null;
            try {
                ctx = this.bs.getICtx(rctx.currTx, true);
                final JOnASAccountImpl_408171955Bean bean = (JOnASAccountImpl_408171955Bean) ctx.getInstance();
                currentInvocation.bean = bean;
                this.checkSecurity(currentInvocation);
                rctx.bmcalled = true;
                // No return value; rctx and postInvoke handle this exactly as in the getters.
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
                final JOnASAccountImpl_408171955Bean bean = (JOnASAccountImpl_408171955Bean) ctx.getInstance();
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
            // A null customer is passed on as it is to both the invocation and the bean.
            currentInvocation.arguments = new Object[] { customer };
            final RequestCtx rctx = this.preInvoke(2);
            JEntityContext ctx = null;
            try {
                ctx = this.bs.getICtx(rctx.currTx, true);
                final JOnASAccountImpl_408171955Bean bean = (JOnASAccountImpl_408171955Bean) ctx.getInstance();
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
     * Unlike the other methods, remove runs checkSecurity before fetching the context and never
     * places a bean instance in the invocation.
     */
    public void remove() throws RemoteException, RemoveException {
        try {
            final EJBInvocation currentInvocation = new EJBInvocation();
            currentInvocation.methodPermissionSignature = "";
            currentInvocation.arguments = new Object[0];
            final RequestCtx rctx = this.preInvoke(2);
            JEntityContext ctx = null;
            try {
                this.checkSecurity(currentInvocation);
                ctx = this.bs.getICtx(rctx.currTx, true);
                rctx.bmcalled = true;
                // Removal is recorded on the entity context rather than done through a bean
                // method, within the request's transaction.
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
