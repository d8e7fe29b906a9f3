/*
 * Local-client object for one BankOperation entity. Each business call opens a container request
 * with preInvoke and fetches the bean instance from the context bound to the caller's transaction.
 * It then runs the security check, calls the bean, and closes the request with postInvoke in a
 * finally block. Every failure is stored in the request context's sysExc before being rethrown as
 * an EJBException, so postInvoke can see it. The entity's key is held as a persistence name
 * (PName), and the local home, acting as the Coder, converts it into the Integer key that clients
 * see.
 */
package org.objectweb.jonas_gen.org.objectweb.clusterDemo;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import org.objectweb.clusterDemo.BankOperationLocal;
import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntityLocal;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.container.jorm.Coder;
import org.objectweb.jonas_ejb.container.jorm.PObject;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * The local object of the BankOperation entity bean in JOnAS.
 */
public class JOnASBankOperationECL1195903469Local
    extends JEntityLocal
    implements PObject, BankOperationLocal {

    public JOnASBankOperationECL1195903469Local(JEntityFactory bf) {
        super(bf);
    }

    public int getValue() {
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[0];
        RequestCtx ctx = null;
        Object key = null;
        // The request opened here must be closed by the postInvoke in the finally block, whichever
        // branch leaves the method.
        ctx = preInvoke(2);
        try {
            // The instance comes from the context tied to ctx.currTx, and it is put into inv
            // before checkSecurity so the check runs against a filled-in invocation.
            JOnASBankOperationECL1195903469Bean ob = (JOnASBankOperationECL1195903469Bean) bs.getICtx(ctx.currTx, true).getInstance();
            inv.bean = ob;
            checkSecurity(inv);
            // bmcalled is set only after checkSecurity returns, so it marks that the bean method
            // was really reached.
            ctx.bmcalled = true;
            return ob.getValue(); 
        } catch (EJBException e) {
            // EJBExceptions pass through unchanged, while runtime exceptions, Errors and
            // RemoteExceptions are wrapped; every branch stores the cause in sysExc first.
            ctx.sysExc = e;
            throw e;
        } catch (RuntimeException e) {
            ctx.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (Error e) {
            ctx.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        } catch (RemoteException e) {
            ctx.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        } finally {
          // Runs on success and on failure alike, pairing with the preInvoke above.
          postInvoke(ctx);
        }
    }
    
    /**
     * Same request pattern as getValue; only the delegated bean getter differs.
     */
    public java.lang.String getDate() {
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[0];
        RequestCtx ctx = null;
        Object key = null;
        ctx = preInvoke(2);
        try {
            JOnASBankOperationECL1195903469Bean ob = (JOnASBankOperationECL1195903469Bean) bs.getICtx(ctx.currTx, true).getInstance();
            inv.bean = ob;
            checkSecurity(inv);
            ctx.bmcalled = true;
            return ob.getDate(); 
        } catch (EJBException e) {
            ctx.sysExc = e;
            throw e;
        } catch (RuntimeException e) {
            ctx.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (Error e) {
            ctx.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        } catch (RemoteException e) {
            ctx.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        } finally {
          postInvoke(ctx);
        }
    }
    
    /**
     * Same request pattern as getValue, returning the bean's reason string.
     */
    public java.lang.String getReason() {
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[0];
        RequestCtx ctx = null;
        Object key = null;
        ctx = preInvoke(2);
        try {
            JOnASBankOperationECL1195903469Bean ob = (JOnASBankOperationECL1195903469Bean) bs.getICtx(ctx.currTx, true).getInstance();
            inv.bean = ob;
            checkSecurity(inv);
            ctx.bmcalled = true;
            return ob.getReason(); 
        } catch (EJBException e) {
            ctx.sysExc = e;
            throw e;
        } catch (RuntimeException e) {
            ctx.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (Error e) {
            ctx.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        } catch (RemoteException e) {
            ctx.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        } finally {
          postInvoke(ctx);
        }
    }
    
    /**
     * No bean method is called here: after the security check the context for the current
     * transaction is marked removed with setRemoved.
     */
    public void remove() throws RemoveException {
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[0];
        RequestCtx ctx = null;
        Object key = null;
        ctx = preInvoke(2);
        try {
            // Unlike the getters, inv.bean is never filled, so checkSecurity sees an invocation
            // without a bean instance.
            checkSecurity(inv);
            // false here against true in the getters, since only the context is needed, not its
            // loaded instance.
            JEntityContext itx = bs.getICtx(ctx.currTx, false);
            ctx.bmcalled = true;
            itx.setRemoved();
            return;
        } catch (EJBException e) {
            ctx.sysExc = e;
            throw e;
        } catch (RuntimeException e) {
            ctx.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (Error e) {
            ctx.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        } catch (RemoteException e) {
            ctx.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        } finally {
          postInvoke(ctx);
        }
    }

    /**
     * The stored PName goes through the local home's encode, which gives an Integer, or null for a
     * null name. Any failure is logged and rethrown as an EJBException.
     */
    public Object getPrimaryKey() {
        try {
            return ((Coder) getEJBLocalHome()).encode((PName) super.getPrimaryKey());
        } catch (Exception e) {
            TraceEjb.interp.log(BasicLevel.ERROR,
                    "Impossible to translate the PName in Primary key", e);
            throw new EJBException(
                    "Impossible to translate the PName in Primary key", e);
        }
    }

    /**
     * Raw persistence name without conversion, as the PObject interface exposes it.
     */
    public PName getPName() {
        return (PName) super.getPrimaryKey();
    }
    
}
