/*
 * Implements the remote home of the Stock entity by turning each create, find and remove call into
 * one container request. Every method follows the same frame: it builds an EJBInvocation with the
 * arguments, opens a RequestCtx with preInvoke, takes a JEntityContext and bean instance from the
 * shared factory bf, and checks security. It then calls the bean's ejb method, binds the context
 * to a JEntitySwitch for the current transaction, and calls postInvoke in finally. The ok flag
 * records whether a switch took the context; if none did, finally hands the context back to the
 * factory. Runtime exceptions and errors are stored in reqctx.sysExc and rethrown as
 * RemoteException, and an outer catch routes each RemoteException through RmiUtility before
 * rethrowing it.
 */
package org.objectweb.jonas_gen.seltavex;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.AccessLocalException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntityHandle;
import org.objectweb.jonas_ejb.container.JEntityHome;
import org.objectweb.jonas_ejb.container.JEntityRemote;
import org.objectweb.jonas_ejb.container.JEntitySwitch;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.deployment.api.EntityDesc;
import org.objectweb.jonas_ejb.lib.CollectionEnum;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

import seltavex.Stock;
import seltavex.StockHome;

public class JOnASStock_705992851Home extends JEntityHome implements StockHome {

    public static final String JONAS_VERSION = "4.8.5";

    /**
     * The base class keeps the factory as bf; every method below casts it back to JEntityFactory.
     */
    public JOnASStock_705992851Home(EntityDesc d, JEntityFactory bf) throws java.rmi.RemoteException {
        super(d, bf);
    }

    /**
     * Creates a new entity. A fresh switch is taken, ejbCreate supplies the String key, rebindEJB
     * registers the context under that key, and bindICtx ties the context to the switch for the
     * current transaction; the switch then supplies the returned remote.
     */
    public Stock create(String name, int quantity) throws javax.ejb.CreateException, java.rmi.RemoteException {
        try {
            org.objectweb.jonas_ejb.lib.EJBInvocation inv = new org.objectweb.jonas_ejb.lib.EJBInvocation();
            inv.methodPermissionSignature = "";
            inv.arguments = new Object[] { name, new java.lang.Integer(quantity) };

            // The request context opened here is closed by postInvoke on every path, through the
            // finally block.
            org.objectweb.jonas_ejb.container.RequestCtx reqctx = this.preInvoke(2);
            JEntityFactory bf = (JEntityFactory) super.bf;
            JEntityContext ctx = null;
            boolean ok = false;
            JEntitySwitch es;
            try {
                // get a context and a bean instance
                es = bf.getJEntitySwitch();

                // The context is obtained for the new switch and then pointed at it, so later
                // state changes and binding apply to this entity.
                ctx = (JEntityContext) bf.getJContext(es);
                ctx.setEntitySwitch(es);

                org.objectweb.jonas_gen.seltavex.JOnASStock_705992851Bean bi = (org.objectweb.jonas_gen.seltavex.JOnASStock_705992851Bean) ctx.getInstance();
                inv.bean = bi;

                // check security before calling bmcall & setting returnedData
                checkSecurity(inv);

                // Records in the request that a bean method is about to run; it is set only after
                // the security check has passed.
                reqctx.bmcalled = true;

                String key = ((org.objectweb.jonas_gen.seltavex.JOnASStock_705992851Bean) bi).ejbCreate(name, quantity);

                ctx.setState(2);

                // bind the ctx with the bean
                // the bean is now added to the table
                boolean bind = bf.rebindEJB(reqctx.currTx, ctx, key);
                // From here on the switch owns the context, so ok becomes true and finally no
                // longer releases it, even if ejbPostCreate fails.
                es.bindICtx(reqctx.currTx, ctx);
                ok = true;

                // set the newInstance Attribute
                ctx.setNewInstance();

                try {
                    ((org.objectweb.jonas_gen.seltavex.JOnASStock_705992851Bean) bi).ejbPostCreate(name, quantity);
                } catch (EJBException e) {
                    // The switch's context is discarded only when rebindEJB reported the key as
                    // bound; ctx is then nulled so that finally cannot release a context the
                    // switch has already dropped.
                    if (bind) {
                        // Attempt to remove the bean and its state from the tables
                        es.forceDiscardICtx(reqctx.currTx);
                        ctx = null;
                    }
                    throw e;
                }

            } catch (AccessLocalException e) {
                // A security refusal reaches the remote caller as java.rmi.AccessException, and
                // sysExc is not set for it.
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", e);
            } catch (RuntimeException f) {
                reqctx.sysExc = f;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean",
                        f);
            } catch (Error g) {
                reqctx.sysExc = g;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", g);
            } catch (RemoteException h) {
                reqctx.sysExc = h;
                throw h;
            } finally {
                if (!ok && ctx != null) {
                    bf.releaseJContext(ctx);
                }
                postInvoke(reqctx);
            }

            // es is always assigned here, because every catch above rethrows.
            return (seltavex.Stock) es.getRemote();
        } catch (java.rmi.RemoteException re) {
            // The outer catch wraps the whole body, postInvoke included, so a RemoteException from
            // any step passes through RmiUtility.
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * The in-memory table is checked first with existEJB. When an entity is already known, its
     * switch is reused; otherwise the bean's ejbFindByPrimaryKey must confirm the key. Either way
     * the context is bound with tryBindICtx, and ok takes its result, so an unbound context is
     * released in finally.
     */
    public Stock findByPrimaryKey(String primaryKey) throws javax.ejb.FinderException,
            java.rmi.RemoteException {
        try {

            org.objectweb.jonas_ejb.lib.EJBInvocation inv = new org.objectweb.jonas_ejb.lib.EJBInvocation();
            inv.methodPermissionSignature = "";
            inv.arguments = new Object[] { primaryKey };
            org.objectweb.jonas_ejb.container.RequestCtx reqctx = this.preInvoke(2);

            JEntityFactory bf = (JEntityFactory) super.bf;
            JEntityContext ctx = null;
            JEntitySwitch es = null;
            boolean ok = false;

            try {
                // An instance of the bean is needed for the finders
                ctx = (JEntityContext) bf.getJContext(null);
                org.objectweb.jonas_gen.seltavex.JOnASStock_705992851Bean bi = (org.objectweb.jonas_gen.seltavex.JOnASStock_705992851Bean) ctx.getInstance();
                inv.bean = bi;
                // check security before calling bmcall & setting returnedData
                this.checkSecurity(inv);
                // set a new state to the context
                es = bf.getJEntitySwitch();
                ctx.setEntitySwitch(es);

                ctx.setState(4);

                reqctx.bmcalled = true;

                String pk = (String) primaryKey;

                ctx.setState(2);
                JEntitySwitch jes = null;
                // When existEJB returns a switch, the context moves onto that existing switch and
                // the fresh one from getJEntitySwitch is left unused.
                jes = bf.existEJB(pk, es);
                if (jes != null) { // the EJB exist in the container
                    es = jes;
                    ctx.setEntitySwitch(es);
                } else {
                    try {
                        bi.ejbFindByPrimaryKey(primaryKey);
                    } catch (FinderException e) {
                        // On FinderException the fresh switch's context for this transaction is
                        // discarded. None of the handlers below catches the exception, so the
                        // caller receives it unchanged, and finally releases ctx because ok is
                        // still false.
                        es.forceDiscardICtx(reqctx.currTx);
                        throw e;
                    }
                }
                ctx.setState(2);

                // bind the tx and the Ctx
                ok = es.tryBindICtx(reqctx.currTx, ctx, true);

            } catch (AccessLocalException e) {
                throw new java.rmi.AccessException(
                        "Security Exception thrown by an enterprise Bean", e);
            } catch (RuntimeException f) {
                reqctx.sysExc = f;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean",
                        f);
            } catch (Error g) {
                reqctx.sysExc = g;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", g);
            } catch (RemoteException h) {
                reqctx.sysExc = h;
                throw h;
            } finally {
                if (!ok && ctx != null) {
                    bf.releaseJContext(ctx);
                }
                postInvoke(reqctx);
            }
            return (seltavex.Stock) es.getRemote();

        } catch (java.rmi.RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * syncForFind runs for the current transaction before the finder, and then each key from
     * ejbFindAllStocks is mapped to its switch with getEJB. The single context is bound to the
     * first switch that accepts it, and every switch's remote is collected. With no keys, ok stays
     * false, finally releases the context, and an empty CollectionEnum is returned.
     */
    public Enumeration findAllStocks() throws java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            CollectionEnum vcol = new CollectionEnum();
            boolean ok = false;

            EJBInvocation inv = new EJBInvocation();
            inv.methodPermissionSignature = "";
            inv.arguments = new Object[0];

            RequestCtx reqctx = this.preInvoke(2);

            JEntityFactory bf = (JEntityFactory) this.bf;
            JEntityContext ctx = null;
            try {

                bf.syncForFind(reqctx.currTx);

                // The one instance taken here serves only to run the finder; the entities found
                // keep their own switches.
                ctx = (JEntityContext) bf.getJContext(null);

                JOnASStock_705992851Bean bi = (JOnASStock_705992851Bean) ctx.getInstance();
                inv.bean = bi;

                this.checkSecurity(inv);

                ctx.setState(4);
                reqctx.bmcalled = true;
                java.util.Enumeration keys = bi.ejbFindAllStocks();
                ctx.setState(2);

                JEntitySwitch es = null;
                while (keys.hasMoreElements()) {
                    es = bf.getEJB(keys.nextElement());
                    // Example: for keys A, B and C, if A's switch accepts the context, ok becomes
                    // true, and B and C are only looked up and added to the result.
                    if (!ok) {
                        ok = es.tryBindICtx(reqctx.currTx, ctx, false);
                    }
                    vcol.addElement(es.getRemote());
                }

                // Returning from inside the try still runs finally, so postInvoke completes before
                // the caller receives vcol.
                return vcol;

            } catch (AccessLocalException e) {
                throw new java.rmi.AccessException(
                        "Security Exception thrown by an enterprise Bean", e);
            } catch (RuntimeException f) {
                reqctx.sysExc = f;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean",
                        f);
            } catch (Error g) {
                reqctx.sysExc = g;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", g);
            } catch (RemoteException h) {
                reqctx.sysExc = h;
                throw h;
            } finally {
                if (!ok && ctx != null) {
                    bf.releaseJContext(ctx);
                }
                postInvoke(reqctx);
            }
        } catch (java.rmi.RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Removes the entity named by a handle. The key is read from the handle, its switch is found
     * with getEJB, and the context that switch holds for the current transaction is marked
     * removed. No bean finder runs on this path.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException,
            javax.ejb.RemoveException {
        try {
            org.objectweb.jonas_ejb.lib.EJBInvocation inv = new org.objectweb.jonas_ejb.lib.EJBInvocation();
            inv.methodPermissionSignature = "";
            inv.arguments = new Object[] { handle };

            org.objectweb.jonas_ejb.container.RequestCtx reqctx = this.preInvoke(2);

            JEntityFactory bf = (JEntityFactory) super.bf;
            JEntityContext ctx = null;
            JEntityContext remctx = null;
            boolean ok = false;
            JEntitySwitch es = null;
            java.lang.Object pk = null;
            try {
                ctx = (JEntityContext) bf.getJContext(null);

                org.objectweb.jonas_gen.seltavex.JOnASStock_705992851Bean bi = (org.objectweb.jonas_gen.seltavex.JOnASStock_705992851Bean) ctx.getInstance();
                inv.bean = bi;

                // check security before calling bmcall & setting returnedData
                this.checkSecurity(inv);

                // The handle type depends on the active protocol. Under iiop the handle is a
                // JHandleIIOP and the key comes through its EJB object; otherwise it is a
                // JEntityHandle read with getPK.
                if (org.objectweb.carol.util.configuration.ConfigurationRepository.getCurrentConfiguration().getProtocol().getName().equals("iiop")) {
                    pk = ((org.objectweb.jonas_ejb.svc.JHandleIIOP) handle).getEJBObject().getPrimaryKey();
                } else {
                    pk = ((JEntityHandle) handle).getPK();
                }
                es = bf.getEJB(pk);

                remctx = es.getICtx(reqctx.currTx, ctx);
                // ok is set once getICtx succeeds, although remctx may be a different context from
                // ctx.
                ok = true;

                // call the bean method
                reqctx.bmcalled = true;

                // mark the context for remove
                remctx.setRemoved();
            } catch (AccessLocalException e) {
                throw new java.rmi.AccessException(
                        "Security Exception thrown by an enterprise Bean", e);
            } catch (RuntimeException f) {
                reqctx.sysExc = f;
                throw new java.rmi.RemoteException(f.getMessage());
            } catch (Error g) {
                reqctx.sysExc = g;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", g);
            } catch (RemoteException h) {
                reqctx.sysExc = h;
                throw h;
            } finally {
                if (!ok && ctx != null) {
                    bf.releaseJContext(ctx);
                }
                postInvoke(reqctx);

            }
        } catch (java.rmi.RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Removes the entity by key. The finder must accept the key before the switch's context for
     * this transaction is marked removed.
     */
    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException,
            javax.ejb.RemoveException {
        try {
            org.objectweb.jonas_ejb.lib.EJBInvocation inv = new org.objectweb.jonas_ejb.lib.EJBInvocation();
            inv.methodPermissionSignature = "";
            inv.arguments = new Object[] { primaryKey };

            org.objectweb.jonas_ejb.container.RequestCtx reqctx = this.preInvoke(2);

            JEntityFactory bf = (JEntityFactory) super.bf;
            JEntityContext ctx = null;
            JEntitySwitch es = null;
            JEntityContext remctx = null;
            boolean ok = false;
            try {
                bf.dummyFinderException(true);
                ctx = (JEntityContext) bf.getJContext(null);

                JOnASStock_705992851Bean bi = (JOnASStock_705992851Bean) ctx.getInstance();
                inv.bean = bi;

                // check security before calling bmcall & setting returnedData
                this.checkSecurity(inv);

                es = bf.getEJB(primaryKey);
                ctx.setEntitySwitch(es);

                // the finder can throw FinderException
                bi.ejbFindByPrimaryKey((java.lang.String) primaryKey);

                remctx = es.getICtx(reqctx.currTx, ctx);
                ok = true;

                // call the bean method
                reqctx.bmcalled = true;

                // mark the context for remove
                remctx.setRemoved();
            } catch (AccessLocalException e) {
                throw new java.rmi.AccessException(
                        "Security Exception thrown by an enterprise Bean", e);
            } catch (RuntimeException f) {
                reqctx.sysExc = f;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean",
                        f);
            } catch (Error g) {
                reqctx.sysExc = g;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", g);
            } catch (RemoteException h) {
                reqctx.sysExc = h;
                throw h;
            } catch (FinderException e2) {
                reqctx.sysExc = e2;
                throw new java.rmi.RemoteException(e2.toString());
            } finally {
                if (!ok && ctx != null) {
                    bf.releaseJContext(ctx);
                }
                postInvoke(reqctx);
            }
        } catch (java.rmi.RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Each call builds a new remote object on the same factory.
     */
    public JEntityRemote createRemoteObject() throws java.rmi.RemoteException {
        try {
            return new JOnASStock_705992851Remote((JEntityFactory) super.bf);
        } catch (java.rmi.RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

}
