/*
 * Serves as the local home of a bank-account entity bean. Each home method builds an
 * EJBInvocation, brackets the work with preInvoke/postInvoke, takes a context from the factory and
 * checks security. It then either hands that context to an entity switch bound in the caller's
 * transaction or gives it back to the factory in finally. create gets the persistent name from
 * _ejbCreate before ejbPostCreate runs; findByPrimaryKey queries storage only when the factory has
 * no switch for the name. The Coder methods turn Integer keys into PNames through the factory's
 * binder, so the inherited bf must be both a JEntityFactory and a PClassMapping.
 */
package org.objectweb.jonas_gen.org.objectweb.clusterDemo;

import java.rmi.RemoteException;

import javax.ejb.AccessLocalException;
import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import org.objectweb.clusterDemo.BankAccountLocal;
import org.objectweb.clusterDemo.BankAccountLocalHome;
import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntityLocal;
import org.objectweb.jonas_ejb.container.JEntityLocalHome;
import org.objectweb.jonas_ejb.container.JEntitySwitch;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.container.jorm.Coder;
import org.objectweb.jonas_ejb.container.jorm.PObject;
import org.objectweb.jonas_ejb.container.jorm.PObjectHome;
import org.objectweb.jonas_ejb.deployment.api.EntityDesc;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.PName;

/**
 * Implementing Coder and PObjectHome lets code holding this home cast it to either type for key
 * conversion or object lookup.
 */
public class JOnASBankAccountECL436662893LocalHome extends JEntityLocalHome implements Coder,
        PObjectHome, BankAccountLocalHome {
    public final static String JONAS_VERSION = "4.8.5";

    public JOnASBankAccountECL436662893LocalHome(EntityDesc ddesc, JEntityFactory factory) {
        super(ddesc, factory);
    }

    public BankAccountLocal create(int balance, String name) throws CreateException
    {
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[] { new Integer(balance), name };
        // The RequestCtx carries the current transaction (currTx) and any system exception
        // (sysExc) through to postInvoke in finally, which runs on every path.
        RequestCtx req = preInvoke(2);
        JEntitySwitch sw = null;
        JEntityFactory f = (JEntityFactory) bf;
        JEntityContext ctx = null;
        // Stays false until bindICtx succeeds; while false, finally gives ctx back to the factory,
        // and after that the switch owns it.
        boolean internalOK = false;
        PName key;

        try {
            sw = f.getJEntitySwitch();
            ctx = f.getJContext(sw);
            ctx.setEntitySwitch(sw);
            JOnASBankAccountECL436662893Bean beanIns = (JOnASBankAccountECL436662893Bean) ctx
                    .getInstance();
            inv.bean = beanIns;
            checkSecurity(inv);

            req.bmcalled = true;
            // _ejbCreate returns the persistent name, which rebindEJB then uses as the key of the
            // switch.
            key = beanIns._ejbCreate(balance, name);
            ctx.setState(2);
            boolean isVolatileImp = f.rebindEJB(req.currTx, ctx, key);
            sw.bindICtx(req.currTx, ctx); //bind instance in TX
            internalOK = true; // means that ctx has been binded in this TX
            // ejbPostCreate runs only after the context is bound in the transaction, so a failure
            // there must undo the binding as done below.
            ctx.setNewInstance();
            try {
                beanIns.ejbPostCreate(balance, name);
            } catch (EJBException t) {
                if (isVolatileImp) { // the created instance was new to the pool
                    // ==> discard its ctx
                    sw.forceDiscardICtx(req.currTx);
                    ctx = null;
                }
                throw t;
            }
        } catch (AccessLocalException e) {
            throw new EJBException("Security Exception thrown by an enterprise Bean", e);
        } catch (EJBException t) {
            req.sysExc = t;
            throw t;
        } catch (RuntimeException e) {
            req.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (Error e) {
            req.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        } catch (RemoteException e) {
            req.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        } finally {
            if (!internalOK) {
                if (ctx != null)
                    f.releaseJContext(ctx);
            }
            postInvoke(req);
        }
        // Read after finally, so it is reached only when nothing was thrown and sw was set.
        return (BankAccountLocal) sw.getLocal();
    }

    public BankAccountLocal findByPrimaryKey(Integer primaryKey)
            throws FinderException
    {

        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[] { primaryKey };
        RequestCtx req = preInvoke(2);
        PName name = null;
        JEntitySwitch sw = null;
        JEntityFactory f = (JEntityFactory) bf;
        JEntityContext ctx = null;
        boolean binded = false;

        try {
            // The context is taken without a switch; a switch is attached only after the security
            // check passes.
            ctx = f.getJContext(null);
            JOnASBankAccountECL436662893Bean beanInstance = (JOnASBankAccountECL436662893Bean) ctx
                    .getInstance();
            inv.bean = beanInstance;
            checkSecurity(inv);

            sw = f.getJEntitySwitch();
            ctx.setEntitySwitch(sw);
            ctx.setState(4);
            req.bmcalled = true;
            name = decode(primaryKey);
            ctx.setState(2);
            // A non-null result is an existing switch for the name, which is reused without
            // querying storage; otherwise the bean's finder checks storage and, on a miss, the
            // context is discarded before rethrowing.
            JEntitySwitch new_sw = f.existEJB(name, sw);
            if (new_sw != null) { // not volatile
                sw = new_sw;
                ctx.setEntitySwitch(sw);
            } else { // volatile ==> select data
                try {
                    beanInstance.ejbFindByPrimaryKey(primaryKey);
                } catch (FinderException fe) {
                    sw.forceDiscardICtx(req.currTx);
                    throw fe;
                }
            }
            // When binding fails, binded stays false and finally releases ctx, but the local
            // object is still taken from sw.
            binded = sw.tryBindICtx(req.currTx, ctx, true);
        } catch (EJBException t) {
            req.sysExc = t;
            throw t;
        } catch (RuntimeException e) {
            req.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (Error e) {
            req.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        } catch (RemoteException e) {
            req.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        } catch (PException e) {
            req.sysExc = e;
            throw new EJBException("decoding PK failed", e);
        } finally {
            if (!binded)
                if (ctx != null)
                    f.releaseJContext(ctx);
            postInvoke(req);
        }
        return (BankAccountLocal) sw.getLocal();
    }

    public void remove(Object key) throws RemoveException, EJBException {
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[] { key };
        RequestCtx req = preInvoke(2);
        JEntityFactory f = (JEntityFactory) bf;
        JEntityContext ctx = null;
        boolean binded = false;

        try {
            f.dummyFinderException(true);
            ctx = f.getJContext(null);
            JOnASBankAccountECL436662893Bean beanIns = (JOnASBankAccountECL436662893Bean) ctx
                    .getInstance();
            inv.bean = beanIns;
            checkSecurity(inv);

            // The key must be an Integer; any other type fails the cast and is wrapped by the
            // RuntimeException branch.
            PName name = decode((Integer) key);
            JEntitySwitch ejb = f.getEJB(name);
            ctx.setEntitySwitch(ejb);
            beanIns.ejbFindByPrimaryKey((PName) name);
            // getICtx returns the context bound in the transaction, which replaces ctx; from here
            // finally no longer releases it.
            ctx = ejb.getICtx(req.currTx, ctx);
            binded = true;
            req.bmcalled = true;
            ctx.setRemoved();
        } catch (EJBException t) {
            req.sysExc = t;
            throw t;
        } catch (RuntimeException e) {
            req.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (Error e) {
            req.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        } catch (RemoteException e) {
            req.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        } catch (PException e) {
            req.sysExc = e;
            throw new EJBException("JORM PException thrown", e);
        } catch (FinderException re) {
            req.sysExc = re;
            throw new EJBException(re.toString());
        } finally {
            if (!binded) // not binded => release ctx
                if (ctx != null)
                    f.releaseJContext(ctx);
            postInvoke(req);
        }

    }

    /**
     * Builds a local object tied to the same factory that this home uses.
     */
    public JEntityLocal createLocalObject() {
        return new JOnASBankAccountECL436662893Local((JEntityFactory) bf);
    }

    // ------------------------------------------------------
    // Implementation of Coder
    // ------------------------------------------------------

    public PName decode(Object o) throws PException, UnsupportedOperationException {
        // A null key maps to the binder's null name, and encode maps a null name back to null, so
        // null survives a round trip.
        if (o == null) {
            return ((PClassMapping) bf).getPBinder().getNull();
        }
        return ((PClassMapping) bf).getPBinder().decodeOint((Integer) o);
    }

    public Object encode(PName pn) throws PException, UnsupportedOperationException {
        // Both a Java null and a PName whose isNull is true encode to null.
        if (pn == null || pn.isNull()) {
            return null;
        }
        return ((PClassMapping) bf).getPBinder().encodeOint(pn);
    }

    public PObject getPObject(PName n) {
        // Returns the local object of the factory's switch for n, which must therefore implement
        // PObject.
        return (PObject) ((JEntityFactory) bf).getEJB(n).getLocal();
    }
}
