/*
 * Implements the local home for ship entities. It creates ships, finds them by primary key, all at
 * once or by tonnage, removes them by key, and converts between Integer keys and persistence
 * names. Each public operation follows one path: build an EJBInvocation holding the arguments,
 * call preInvoke to get a request context, borrow a bean context from the entity factory, run the
 * permission check, call the bean's method, then bind the context to an entity switch whose local
 * object is returned. Failures are recorded in the request context and surface as EJBException,
 * and each finally block returns an unbound context to the factory before calling postInvoke.
 */
package org.objectweb.jonas_gen.com.titan.ship;

import com.bratedex.ship.ShipHomeLocal;
import com.bratedex.ship.ShipLocal;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.AccessLocalException;
import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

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
 * JOnASShipEJB2105524173LocalHome
 *
 * @see org.objectweb.jonas_ejb.container.jorm.Coder
 * @see org.objectweb.jonas_ejb.container.jorm.PObjectHome
 * @see com.bratedex.ship.ShipHomeLocal
 */
public class JOnASShipEJB2105524173LocalHome
    extends JEntityLocalHome
    implements Coder,
               PObjectHome,
               ShipHomeLocal {

    // constants
    /**
     * Generator's version
     */
    public static final String JONAS_VERSION = "4.8.5";

    // methods
    /**
     * Set the container
     */
    public JOnASShipEJB2105524173LocalHome(EntityDesc ed, JEntityFactory bf) {
        // The factory passed here is kept by the superclass, and every method below casts it to
        // JEntityFactory or PClassMapping.
        super(ed, bf);
    }
    /**
     * EJB create method
     *
     * @return a LocalObject on the bean
     */
    public ShipLocal create(java.lang.Integer arg1, java.lang.String arg2, double arg3)
        throws CreateException {
        // RequestCtx
        EJBInvocation currInv = new EJBInvocation();
        currInv.methodPermissionSignature = "";
        // arguments
        currInv.arguments = (new Object[] {arg1, arg2, new Double(arg3)});
        // The request context's currTx is the transaction every bind or discard below is done in;
        // the finally block always pairs this call with postInvoke, even when creation fails.
        RequestCtx ri = preInvoke(2);
        JEntityFactory bf = (JEntityFactory) super.bf;
        JEntityContext ctx = null;
        JEntitySwitch oldis = null;
        // Becomes true once the context is bound to the switch; from then on the switch owns it,
        // so the finally block must not also hand it back to the factory.
        boolean toActivate = false;
        try {
            // get a new EJB and instance
            oldis = bf.getJEntitySwitch();
            // The new switch is obtained first and passed to getJContext, so the borrowed context
            // is tied to it before the bean instance is read.
            ctx = (JEntityContext) bf.getJContext(oldis);
            ctx.setEntitySwitch(oldis);
            // The factory must supply instances of the ship bean class; any other type raises
            // ClassCastException, which the RuntimeException handler wraps in an EJBException.
            JOnASShipEJB2105524173Bean ejb = (JOnASShipEJB2105524173Bean) ctx.getInstance();
            currInv.bean = ejb;
            // Checks the permissions on bean
            checkSecurity(currInv);
            // call bean
            ri.bmcalled = true;
            // The bean's create returns the persistence name of the new entity, and rebindEJB
            // registers the switch under that name.
            PName oid = ejb._ejbCreate(arg1, arg2, arg3);
            ctx.setState(2);
            // The result is kept because only when it is true does a failure in ejbPostCreate
            // force the bound context out of the transaction.
            boolean before = bf.rebindEJB(ri.currTx, ctx, oid);
            // Binding happens before ejbPostCreate, following the EJB order in which post-create
            // runs once the entity has its identity.
            oldis.bindICtx(ri.currTx, ctx);
            toActivate = true;
            // The context is marked new only after it is bound, just before the post-create step
            // runs.
            ctx.setNewInstance();
            try {
                ejb.ejbPostCreate(arg1, arg2, arg3);
            } catch (EJBException e) {
                // Discarding the context and clearing ctx leaves the switch with no instance for
                // this transaction, so the failed creation holds no context.
                if (before) {
                    // we are in tx and the instance can not be created
                    // => unbind the instance now !
                    oldis.forceDiscardICtx(ri.currTx);
                    // no more reference to ctx
                    ctx = null;
                }
                // The rethrown exception reaches the EJBException handler below, which records it
                // in the request context.
                throw e;
            }
        } catch (javax.ejb.AccessLocalException e) {
            throw new EJBException("Security Exception thrown by an enterprise Bean", e);
        } catch (EJBException e) {
            // Recording the exception in sysExc lets postInvoke see that the request ended with a
            // system exception.
            ri.sysExc = e;
            throw e;
        } catch (RuntimeException e) {
            ri.sysExc = e;
            // Unchecked failures keep their cause but reach the caller only as EJBException.
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (Error e) {
            ri.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        } catch (RemoteException e) {
            ri.sysExc = e;
            // Checked RemoteException from container calls is converted, since create declares
            // only CreateException.
            throw new EJBException("Remote Exception raised:", e);
        } finally {
            // Release the instance
            if (!toActivate && ctx != null) {
                // Runs only when the context never reached the switch, e.g. a failed permission
                // check or create; after binding, the switch keeps it.
                bf.releaseJContext(ctx);
            }
            postInvoke(ri);
        }
        // Reached only on success; the caller gets the local object of the switch obtained at the
        // start.
        return (ShipLocal) oldis.getLocal();
    }

    /**
     * EJB findByPrimaryKey method
     *
     * @return a LocalObject on the bean
     */
    public ShipLocal findByPrimaryKey(Object key) throws FinderException {
        RequestCtx ri = null;
        // RequestCtx
        EJBInvocation currInv = new EJBInvocation();
        currInv.methodPermissionSignature = "";
        // arguments
        currInv.arguments = (new Object[] {key});
        // Same request setup as create; the request context must exist before the finally block
        // uses it.
        ri = preInvoke(2);
        JEntityFactory bf = (JEntityFactory) super.bf;
        JEntityContext ctx = null;
        boolean acquired = false;
        JEntitySwitch jes = null;
        try {
            // Passing null borrows a context not yet tied to any switch; a switch is attached only
            // after the permission check.
            ctx = (JEntityContext) bf.getJContext(null);
            // get the bean
            JOnASShipEJB2105524173Bean ejb = (JOnASShipEJB2105524173Bean) ctx.getInstance();
            currInv.bean = ejb;
            // Checks the permissions on bean
            checkSecurity(currInv);
            // get the corresponding switch
            jes = bf.getJEntitySwitch();
            ctx.setEntitySwitch(jes);
            // The context is in state 4 while the key is decoded and returns to state 2
            // afterwards, the same pair used around the bean finder calls below.
            ctx.setState(4);
            ri.bmcalled = true;
            // A null key decodes to the binder's null name; a key that is not an Integer throws
            // ClassCastException inside decode, and a PException is reported as a decoding
            // failure.
            PName oid = decode(key);
            ctx.setState(2);
            // we check if the EJB exists
            JEntitySwitch jesi = bf.existEJB(oid, jes);
            if (jesi != null) {
                jes = jesi;
                ctx.setEntitySwitch(jes);
            } else {
                try {
                    // Otherwise the bean finder checks that the key exists; on FinderException the
                    // fresh switch is discarded for this transaction and the exception goes to the
                    // caller unchanged, since no handler below catches it.
                    ejb.ejbFindByPrimaryKey((java.lang.Integer) key);
                } catch (FinderException e) {
                    jes.forceDiscardICtx(ri.currTx);
                    throw e;
                }
            }
            // Passing true asks the switch to take the context; the answer decides whether the
            // finally block releases it.
            acquired = jes.tryBindICtx(ri.currTx, ctx, true);
        } catch (EJBException e) {
            ri.sysExc = e;
            throw e;
        } catch (RuntimeException e) {
            ri.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (Error e) {
            ri.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        } catch (RemoteException e) {
            ri.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        } catch (PException e) {
            ri.sysExc = e;
            throw new EJBException("decoding PK failed", e);
        } finally {
            // Release the instance
            if (!acquired && ctx != null) {
                bf.releaseJContext(ctx);
            }
            postInvoke(ri);
        }
        // The switch here is the existing one when existEJB found it, or else the fresh one.
        return (ShipLocal) jes.getLocal();
    }

    /**
     * EJB findAllShips method
     *
     * @return a Collection of LocalObject on the bean
     */
    public java.util.Collection findAllShips()
        throws FinderException {
        // result Collection
        final Vector res = new Vector();
        // Only the first non-null key tries to bind the one borrowed context; every later switch
        // only supplies its local object.
        boolean acquired = false;
        // RequestCtx
        EJBInvocation currInv = new EJBInvocation();
        currInv.methodPermissionSignature = "";
        // arguments
        currInv.arguments = (new Object[] {});
        RequestCtx ri = preInvoke(2);
        JEntityFactory bf = (JEntityFactory) super.bf;
        JEntityContext ctx = null;
        try {
            // Called with the request's transaction before the context is borrowed and the finder
            // runs.
            bf.syncForFind(ri.currTx);
            ctx = (JEntityContext) bf.getJContext(null);
            // get the bean
            JOnASShipEJB2105524173Bean ejb = (JOnASShipEJB2105524173Bean) ctx.getInstance();
            currInv.bean = ejb;
            // Checks the permissions on bean
            checkSecurity(currInv);
            // call bean
            ctx.setState(4);
            ri.bmcalled = true;
            // Each element of the result is cast to PName below, so the finder must return
            // persistence names, not plain keys.
            Collection result = ejb.ejbFindAllShips();
            ctx.setState(2);
            // transform PKs into LocalObjects
            Iterator i = result.iterator();
            while (i.hasNext()) {
                Object primaryKey = i.next();
                final PName oid = (PName) primaryKey;
                // Null or null-valued names become null entries, keeping positions: names [n1,
                // null, n2] give [local1, null, local2].
                if (oid == null || oid.isNull()) {
                    res.addElement(null);
                }
                else {
                    // get EJBswitch
                    JEntitySwitch jes = bf.getEJB(primaryKey);
                    // acquire the context
                    if (!acquired) {
                        // If no switch accepts the context, or the finder returns nothing,
                        // acquired stays false and the finally block releases it.
                        acquired = jes.tryBindICtx(ri.currTx, ctx, false);
                    }
                    res.addElement(jes.getLocal());
                }
            }
        } catch (javax.ejb.AccessLocalException e) {
            throw new EJBException("Security Exception thrown by an enterprise Bean", e);
        } catch (EJBException e) {
            ri.sysExc = e;
            throw e;
        } catch (RuntimeException e) {
            ri.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (Error e) {
            ri.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        } catch (RemoteException e) {
            ri.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        } finally {
            // Release the instance
            if (!acquired && ctx != null) {
                bf.releaseJContext(ctx);
            }
            postInvoke(ri);
        }
        // An empty finder result yields an empty Vector, not null.
        return res;
    }

    /**
     * EJB findByTonnage method
     *
     * @return a Collection of LocalObject on the bean
     */
    public java.util.Collection findByTonnage(java.lang.Double arg1)
        throws FinderException {
        // result Collection
        final Vector res = new Vector();
        boolean acquired = false;
        // RequestCtx
        EJBInvocation currInv = new EJBInvocation();
        currInv.methodPermissionSignature = "";
        // arguments
        currInv.arguments = (new Object[] {arg1});
        RequestCtx ri = preInvoke(2);
        JEntityFactory bf = (JEntityFactory) super.bf;
        JEntityContext ctx = null;
        try {
            // Same flow as findAllShips, with the tonnage argument passed through to the bean
            // finder.
            bf.syncForFind(ri.currTx);
            ctx = (JEntityContext) bf.getJContext(null);
            // get the bean
            JOnASShipEJB2105524173Bean ejb = (JOnASShipEJB2105524173Bean) ctx.getInstance();
            currInv.bean = ejb;
            // Checks the permissions on bean
            checkSecurity(currInv);
            // call bean
            ctx.setState(4);
            ri.bmcalled = true;
            // The Double argument is passed to the finder unchanged, including null.
            Collection result = ejb.ejbFindByTonnage(arg1);
            ctx.setState(2);
            // transform PKs into LocalObjects
            Iterator i = result.iterator();
            while (i.hasNext()) {
                Object primaryKey = i.next();
                final PName oid = (PName) primaryKey;
                if (oid == null || oid.isNull()) {
                    res.addElement(null);
                }
                else {
                    // get EJBswitch
                    JEntitySwitch jes = bf.getEJB(primaryKey);
                    // acquire the context
                    if (!acquired) {
                        // As in findAllShips, only the first matching switch is offered the
                        // borrowed context.
                        acquired = jes.tryBindICtx(ri.currTx, ctx, false);
                    }
                    res.addElement(jes.getLocal());
                }
            }
        } catch (javax.ejb.AccessLocalException e) {
            throw new EJBException("Security Exception thrown by an enterprise Bean", e);
        } catch (EJBException e) {
            ri.sysExc = e;
            throw e;
        } catch (RuntimeException e) {
            ri.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (Error e) {
            ri.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        } catch (RemoteException e) {
            ri.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        } finally {
            // Release the instance
            if (!acquired && ctx != null) {
                bf.releaseJContext(ctx);
            }
            postInvoke(ri);
        }
        // Result order and null entries follow the finder's collection element by element.
        return res;
    }

    /**
     * EJB findByTonnage method
     *
     * @return a Collection of LocalObject on the bean
     */
    public java.util.Collection findByTonnage(java.lang.Double arg1, java.lang.Double arg2)
        throws FinderException {
        // result Collection
        final Vector res = new Vector();
        boolean acquired = false;
        // RequestCtx
        EJBInvocation currInv = new EJBInvocation();
        currInv.methodPermissionSignature = "";
        // arguments
        currInv.arguments = (new Object[] {arg1, arg2});
        RequestCtx ri = preInvoke(2);
        JEntityFactory bf = (JEntityFactory) super.bf;
        JEntityContext ctx = null;
        try {
            // Same flow as the one-argument tonnage finder; the two bounds are passed to the bean
            // finder in the order given.
            bf.syncForFind(ri.currTx);
            ctx = (JEntityContext) bf.getJContext(null);
            // get the bean
            JOnASShipEJB2105524173Bean ejb = (JOnASShipEJB2105524173Bean) ctx.getInstance();
            currInv.bean = ejb;
            // Checks the permissions on bean
            checkSecurity(currInv);
            // call bean
            ctx.setState(4);
            ri.bmcalled = true;
            Collection result = ejb.ejbFindByTonnage(arg1, arg2);
            ctx.setState(2);
            // transform PKs into LocalObjects
            Iterator i = result.iterator();
            while (i.hasNext()) {
                Object primaryKey = i.next();
                final PName oid = (PName) primaryKey;
                if (oid == null || oid.isNull()) {
                    res.addElement(null);
                }
                else {
                    // get EJBswitch
                    JEntitySwitch jes = bf.getEJB(primaryKey);
                    // acquire the context
                    if (!acquired) {
                        // The borrowed context is offered once; later switches only add their
                        // local objects.
                        acquired = jes.tryBindICtx(ri.currTx, ctx, false);
                    }
                    res.addElement(jes.getLocal());
                }
            }
        } catch (javax.ejb.AccessLocalException e) {
            throw new EJBException("Security Exception thrown by an enterprise Bean", e);
        } catch (EJBException e) {
            ri.sysExc = e;
            throw e;
        } catch (RuntimeException e) {
            ri.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (Error e) {
            ri.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        } catch (RemoteException e) {
            ri.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        } finally {
            // Release the instance
            if (!acquired && ctx != null) {
                bf.releaseJContext(ctx);
            }
            postInvoke(ri);
        }
        // Each non-null name in the finder's result adds one local object, and each null name adds
        // one null.
        return res;
    }

    /**
     * EJB remove method
     */
    public void remove(Object key)
        throws RemoveException, EJBException {
        // RequestCtx
        EJBInvocation currInv = new EJBInvocation();
        currInv.methodPermissionSignature = "";
        // arguments
        currInv.arguments = (new Object[] {key});
        // Removal uses the same request setup, but the key must be an Integer, or the cast before
        // decoding fails.
        RequestCtx ri = preInvoke(2);
        JEntityFactory bf = (JEntityFactory) super.bf;
        JEntityContext ctx = null;
        boolean acquired = false;
        try {
            // try to find the object
            bf.dummyFinderException(true);
            ctx = (JEntityContext) bf.getJContext(null);
            // get the bean
            JOnASShipEJB2105524173Bean ejb = (JOnASShipEJB2105524173Bean) ctx.getInstance();
            currInv.bean = ejb;
            // Checks the permissions on bean
            checkSecurity(currInv);
            // decode the primary key
            PName oid = decode((java.lang.Integer) key);
            // we search the EJBContent to remove
            JEntitySwitch jes = bf.getEJB(oid);
            // The switch for the decoded name is attached before the bean finder runs, so the
            // borrowed context is tied to it.
            ctx.setEntitySwitch(jes);
            // call bean
            ejb.ejbFindByPrimaryKey((PName) oid);
            // bind the entitySwitch to the context
            ctx = (JEntityContext) jes.getICtx(ri.currTx, ctx);
            // ctx now holds the context returned by getICtx for this transaction, and acquired
            // stops the finally block from releasing it.
            acquired = true;
            // ejbRemove
            ri.bmcalled = true;
            // Removal is carried out by marking the bound context removed; no ejbRemove call is
            // made in this method.
            ctx.setRemoved();
        } catch (EJBException e) {
            ri.sysExc = e;
            throw e;
        } catch (RuntimeException e) {
            ri.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (Error e) {
            ri.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        } catch (RemoteException e) {
            ri.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        } catch (PException e) {
            ri.sysExc = e;
            // Persistence errors while decoding or looking up the key become EJBException.
            throw new EJBException("JORM PException thrown", e);
        } catch (FinderException e) {
            ri.sysExc = e;
            // A missing key reaches the caller as an EJBException carrying only the finder
            // exception's text, not as RemoveException.
            throw new EJBException(e.toString());
        } finally {
            if (!acquired && ctx != null) {
                // Only a context never handed to the switch goes back to the factory.
                bf.releaseJContext(ctx);
            }
            postInvoke(ri);
        }
    }

    // -----------------------------------------------------------------
    public JEntityLocal createLocalObject() {
        // Each call builds a new local object bound to the same factory.
        return new JOnASShipEJB2105524173Local((JEntityFactory) super.bf);
    }

    /**
     * Maps keys to persistence names through the factory's binder: a null key gives the binder's
     * null name, and an Integer such as 7 gives the name from decodeOint(7).
     */
    public PName decode(Object key) throws PException, UnsupportedOperationException {
        if (key == null) {
            return ((PClassMapping) super.bf).getPBinder().getNull();
        } else {
            return (PName) ((PClassMapping) super.bf).getPBinder().decodeOint((java.lang.Integer)key);
        }
    }

    /**
     * Inverse of decode: a null or null-valued name yields a null key, so a null key survives
     * decode then encode as null.
     */
    public Object encode(PName oid) throws PException, UnsupportedOperationException {
        if (oid == null || oid.isNull()) {
            return null;
        } else {
            return ((PClassMapping) super.bf).getPBinder().encodeOint(oid);
        }
    }

    /**
     * Resolves a name to its switch through the factory and casts the switch's local object to
     * PObject, so that local object must implement PObject.
     */
    public PObject getPObject(PName oid) {
        return (PObject) ((JEntityFactory) super.bf).getEJB(oid).getLocal();
    }
}
