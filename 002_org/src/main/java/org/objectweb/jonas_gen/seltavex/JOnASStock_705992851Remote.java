/*
 * Server-side remote object for one stock entity. Each quantity and id method runs the same
 * sequence. It records the call's arguments in an EJBInvocation and calls preInvoke to get a
 * RequestCtx. It then fetches the bean instance from the context tied to that request's
 * transaction, runs checkSecurity, marks bmcalled and calls the bean, with postInvoke in a finally
 * block. Failures are mapped to remote exceptions, with system failures recorded in the RequestCtx
 * first, and every RemoteException goes through RmiUtility.rethrowRmiException before being
 * rethrown. getHandle picks a handle class from the active protocol.
 */
package org.objectweb.jonas_gen.seltavex;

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

import seltavex.Stock;

public class JOnASStock_705992851Remote
extends JEntityRemote
implements Stock {
    /**
     * The bs field and the preInvoke, postInvoke and checkSecurity members used below are
     * inherited through JEntityRemote, which receives the factory here.
     */
    public JOnASStock_705992851Remote(JEntityFactory jEntityFactory)
    throws RemoteException {
        super(jEntityFactory);
    }

    /**
     * Chooses the handle type by the current protocol's name: exactly "iiop" gets a JHandleIIOP,
     * and any other name gets this bean's own handle class.
     */
    public Handle getHandle() {
        if (ConfigurationRepository.getCurrentConfiguration().getProtocol().getName().equals("iiop")) {
            return new JHandleIIOP(this);
        }
        return new JOnASStock_705992851Handle(this);
    }

    public void increaseQuantity(int n)
    throws RemoteException {
        try {
            RequestCtx requestCtx;
            // The invocation carries the arguments, and later the bean, for checkSecurity; the int
            // is boxed because arguments is an Object array.
            EJBInvocation eJBInvocation = new EJBInvocation();
            eJBInvocation.methodPermissionSignature = "";
            Object[] arrobject = new Object[1];
            arrobject[0] = new Integer(n);
            eJBInvocation.arguments = arrobject;
            // Runs before the inner try because the finally needs the RequestCtx it returns; if
            // preInvoke itself throws, control goes straight to the outer catch and postInvoke is
            // not called.
            requestCtx = this.preInvoke(2);
            JOnASStock_705992851Bean bean = null;
            try {
                // The transaction from preInvoke selects the context whose instance serves this
                // call, and the bean is attached to the invocation before the security check.
                bean = (JOnASStock_705992851Bean)this.bs.getICtx(requestCtx.currTx, true).getInstance();
                eJBInvocation.bean = bean;
                this.checkSecurity(eJBInvocation);
                // Marks in the RequestCtx that the bean method was reached; a failure in getICtx
                // or checkSecurity leaves it unset.
                requestCtx.bmcalled = true;
                bean.increaseQuantity(n);
                return;
            }
            catch (AccessLocalException accessLocalException) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", accessLocalException);
            }
            catch (RuntimeException runtimeException) {
                requestCtx.sysExc = runtimeException;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", runtimeException);
            }
            catch (Error error) {
                requestCtx.sysExc = error;
                throw new RemoteException("Error thrown by an enterprise Bean", error);
            }
            catch (RemoteException remoteException) {
                requestCtx.sysExc = remoteException;
                throw remoteException;
            }
            finally {
                this.postInvoke(requestCtx);
            }
        }
        catch (RemoteException remoteException) {
            RmiUtility.rethrowRmiException(remoteException);
            throw remoteException;
        }
    }

    /**
     * Same sequence as increaseQuantity, calling bean.decreaseQuantity with the same single boxed
     * int argument.
     */
    public void decreaseQuantity(int n)
    throws RemoteException {
        try {
            RequestCtx requestCtx;
            EJBInvocation eJBInvocation = new EJBInvocation();
            eJBInvocation.methodPermissionSignature = "";
            Object[] arrobject = new Object[1];
            arrobject[0] = new Integer(n);
            eJBInvocation.arguments = arrobject;
            requestCtx = this.preInvoke(2);
            JOnASStock_705992851Bean bean = null;
            try {
                bean = (JOnASStock_705992851Bean)this.bs.getICtx(requestCtx.currTx, true).getInstance();
                eJBInvocation.bean = bean;
                this.checkSecurity(eJBInvocation);
                requestCtx.bmcalled = true;
                bean.decreaseQuantity(n);
                return;
            }
            catch (AccessLocalException accessLocalException) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", accessLocalException);
            }
            catch (RuntimeException runtimeException) {
                requestCtx.sysExc = runtimeException;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", runtimeException);
            }
            catch (Error error) {
                requestCtx.sysExc = error;
                throw new RemoteException("Error thrown by an enterprise Bean", error);
            }
            catch (RemoteException remoteException) {
                requestCtx.sysExc = remoteException;
                throw remoteException;
            }
            finally {
                this.postInvoke(requestCtx);
            }
        }
        catch (RemoteException remoteException) {
            RmiUtility.rethrowRmiException(remoteException);
            throw remoteException;
        }
    }

    /**
     * No arguments, passed as an empty array rather than null; the bean's value is returned from
     * inside the try, and postInvoke still runs before the caller receives it.
     */
    public int getQuantity()
    throws RemoteException {
        try {
            RequestCtx requestCtx;
            int n = 0;
            EJBInvocation eJBInvocation = new EJBInvocation();
            eJBInvocation.methodPermissionSignature = "";
            Object[] arrobject = new Object[0];
            eJBInvocation.arguments = arrobject;
            requestCtx = this.preInvoke(2);
            JOnASStock_705992851Bean bean = null;
            try {
                bean = (JOnASStock_705992851Bean)this.bs.getICtx(requestCtx.currTx, true).getInstance();
                eJBInvocation.bean = bean;
                this.checkSecurity(eJBInvocation);
                requestCtx.bmcalled = true;
                int n2 = bean.getQuantity();
                return n2;
            }
            catch (AccessLocalException accessLocalException) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", accessLocalException);
            }
            catch (RuntimeException runtimeException) {
                requestCtx.sysExc = runtimeException;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", runtimeException);
            }
            catch (Error error) {
                requestCtx.sysExc = error;
                throw new RemoteException("Error thrown by an enterprise Bean", error);
            }
            catch (RemoteException remoteException) {
                requestCtx.sysExc = remoteException;
                throw remoteException;
            }
            finally {
                this.postInvoke(requestCtx);
            }
        }
        catch (RemoteException remoteException) {
            RmiUtility.rethrowRmiException(remoteException);
            throw remoteException;
        }
    }

    /**
     * Same sequence as increaseQuantity, calling bean.setQuantity with the boxed int.
     */
    public void setQuantity(int n)
    throws RemoteException {
        try {
            RequestCtx requestCtx;
            EJBInvocation eJBInvocation = new EJBInvocation();
            eJBInvocation.methodPermissionSignature = "";
            Object[] arrobject = new Object[1];
            arrobject[0] = new Integer(n);
            eJBInvocation.arguments = arrobject;
            requestCtx = this.preInvoke(2);
            JOnASStock_705992851Bean bean = null;
            try {
                bean = (JOnASStock_705992851Bean)this.bs.getICtx(requestCtx.currTx, true).getInstance();
                eJBInvocation.bean = bean;
                this.checkSecurity(eJBInvocation);
                requestCtx.bmcalled = true;
                bean.setQuantity(n);
                return;
            }
            catch (AccessLocalException accessLocalException) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", accessLocalException);
            }
            catch (RuntimeException runtimeException) {
                requestCtx.sysExc = runtimeException;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", runtimeException);
            }
            catch (Error error) {
                requestCtx.sysExc = error;
                throw new RemoteException("Error thrown by an enterprise Bean", error);
            }
            catch (RemoteException remoteException) {
                requestCtx.sysExc = remoteException;
                throw remoteException;
            }
            finally {
                this.postInvoke(requestCtx);
            }
        }
        catch (RemoteException remoteException) {
            RmiUtility.rethrowRmiException(remoteException);
            throw remoteException;
        }
    }

    /**
     * Same sequence as getQuantity, returning the bean's String exactly as the bean returned it,
     * null included.
     */
    public String getId()
    throws RemoteException {
        try {
            RequestCtx requestCtx;
            Object object = null;
            EJBInvocation eJBInvocation = new EJBInvocation();
            eJBInvocation.methodPermissionSignature = "";
            Object[] arrobject = new Object[0];
            eJBInvocation.arguments = arrobject;
            requestCtx = this.preInvoke(2);
            JOnASStock_705992851Bean bean = null;
            try {
                bean = (JOnASStock_705992851Bean)this.bs.getICtx(requestCtx.currTx, true).getInstance();
                eJBInvocation.bean = bean;
                this.checkSecurity(eJBInvocation);
                requestCtx.bmcalled = true;
                String string = bean.getId();
                return string;
            }
            catch (AccessLocalException accessLocalException) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", accessLocalException);
            }
            catch (RuntimeException runtimeException) {
                requestCtx.sysExc = runtimeException;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", runtimeException);
            }
            catch (Error error) {
                requestCtx.sysExc = error;
                throw new RemoteException("Error thrown by an enterprise Bean", error);
            }
            catch (RemoteException remoteException) {
                requestCtx.sysExc = remoteException;
                throw remoteException;
            }
            finally {
                this.postInvoke(requestCtx);
            }
        }
        catch (RemoteException remoteException) {
            RmiUtility.rethrowRmiException(remoteException);
            throw remoteException;
        }
    }

    /**
     * Unlike the other methods, the invocation never receives a bean, and instead of calling a
     * bean method this marks the transaction's context with setRemoved.
     */
    public void remove()
    throws RemoteException,
           RemoveException {
        try {
            RequestCtx requestCtx;
            EJBInvocation eJBInvocation = new EJBInvocation();
            eJBInvocation.methodPermissionSignature = "";
            Object[] arrobject = new Object[0];
            eJBInvocation.arguments = arrobject;
            requestCtx = this.preInvoke(2);
            JEntityContext jEntityContext = null;
            try {
                // Security is checked before the context is fetched, so a denied caller never
                // obtains it.
                this.checkSecurity(eJBInvocation);
                jEntityContext = this.bs.getICtx(requestCtx.currTx, true);
                requestCtx.bmcalled = true;
                jEntityContext.setRemoved();
                return;
            }
            catch (AccessLocalException accessLocalException) {
                throw new AccessException("Security Exception thrown by an enterprise Bean", accessLocalException);
            }
            catch (RuntimeException runtimeException) {
                requestCtx.sysExc = runtimeException;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", runtimeException);
            }
            catch (Error error) {
                requestCtx.sysExc = error;
                throw new RemoteException("Error thrown by an enterprise Bean", error);
            }
            catch (RemoteException remoteException) {
                requestCtx.sysExc = remoteException;
                throw remoteException;
            }
            finally {
                this.postInvoke(requestCtx);
            }
        }
        catch (RemoteException remoteException) {
            RmiUtility.rethrowRmiException(remoteException);
            throw remoteException;
        }
    }
}
