/*
 * Acts as the local home for Cruise entity beans stored through JORM: it creates, finds and
 * removes instances, and converts between Integer primary keys and JORM PNames. The create, find
 * and remove methods share one pattern. Each builds an EJBInvocation for the security check, opens
 * a request context with preInvoke, and borrows a JEntityContext from the factory held in bf. It
 * then calls the bean's create or finder method, maps the resulting PName to a JEntitySwitch and
 * tries to bind the context to it. A per-call fromPool flag decides whether the finally block
 * hands the context back to the pool before postInvoke. Failures are recorded in reqCtx.sysExc and
 * rethrown as EJBException.
 */
package org.objectweb.jonas_gen.com.titan.cruise;

import com.bratedex.cruise.CruiseHomeLocal;
import com.bratedex.cruise.CruiseLocal;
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
 * The class implements Coder (decode and encode), PObjectHome (getPObject) and the bean's local
 * home interface, and relies on bf being both a JEntityFactory and a PClassMapping.
 */
public class JOnASCruiseEJB_940348627LocalHome extends JEntityLocalHome implements Coder, PObjectHome, CruiseHomeLocal {

    public static final String JONAS_VERSION = "4.8.5";


    /**
     *
     * JOnASCruiseEJB_940348627LocalHome constructor method.
     * @param dsc J2EE Meta-information.
     */
    public JOnASCruiseEJB_940348627LocalHome(EntityDesc dsc, JEntityFactory factory) {
        super(dsc, factory);
    }


    /**
     *
     * create method implementation.
     * @param name
     * @param ship
     * @return the newly created EJB.
     * @throws CreateException
     */
    public CruiseLocal create(java.lang.String name, com.bratedex.ship.ShipLocal ship) throws javax.ejb.CreateException {

        // The invocation carries the call arguments and, once set, the bean instance that
        // checkSecurity inspects.
        EJBInvocation ejbInv = new EJBInvocation();
        ejbInv.methodPermissionSignature = "";
        ejbInv.arguments = new Object[]{name, ship};

        // Every path out of the try block reaches postInvoke in finally, so each preInvoke here is
        // matched by exactly one postInvoke.
        RequestCtx reqCtx = preInvoke(2);
        JEntityFactory factory = (JEntityFactory) bf;
        JEntityContext ctx = null;
        // Result argument
        PName $result = null;
        JEntitySwitch localobj = null;
        // fromPool stays true until the context is handed to an entity switch; while it is true,
        // finally returns the context to the factory pool.
        boolean fromPool = true;

        try {
            // A fresh switch is taken first and linked to the context in both directions before
            // the bean instance is used.
            localobj = factory.getJEntitySwitch();
            ctx = (JEntityContext) factory.getJContext(localobj);
            ctx.setEntitySwitch(localobj);
            JOnASCruiseEJB_940348627Bean bean = (JOnASCruiseEJB_940348627Bean) ctx.getInstance();
            ejbInv.bean = bean;
            checkSecurity(ejbInv);
            reqCtx.bmcalled = true;
            // _ejbCreate returns the new identity as a PName. rebindEJB registers that identity
            // with the factory, and its boolean result is kept for the post-create failure path.
            $result = bean._ejbCreate(name, ship);
            ctx.setState(2);
            boolean rebound = factory.rebindEJB(reqCtx.currTx, ctx, (PName) $result);
            localobj.bindICtx(reqCtx.currTx, ctx);
            // From here the switch owns the context, so finally must not release it as well.
            fromPool = false;
            ctx.setNewInstance();

            // If ejbPostCreate throws EJBException after a rebind, the switch discards its context
            // and ctx is nulled so finally does not release it a second time. The exception is
            // then rethrown to the outer handler, which records it in sysExc.
            try {
                bean.ejbPostCreate(name, ship);
            } catch (EJBException e) {
                if (rebound) {
                    // the context was rebound: discard it, the instance will not be pooled
                    localobj.forceDiscardICtx(reqCtx.currTx);
                    ctx = null;
                }
                throw e;
            }
        } catch (AccessLocalException e) {
            // Unlike the other branches, a security failure is wrapped without being recorded in
            // reqCtx.sysExc.
            String msg = "Security Exception thrown by an enterprise Bean";
            throw new EJBException(msg, e);
        } catch (EJBException e) {
            reqCtx.sysExc = e;
            throw e;
        } catch (RuntimeException e) {
            reqCtx.sysExc = e;
            String msg = "RuntimeException thrown by an enterprise Bean";
            throw new EJBException(msg, e);
        } catch (Error e) {
            reqCtx.sysExc = e;
            String msg = "Error thrown by an enterprise Bean" + e;
            // Only the Error's text goes into the message; no cause is attached.
            throw new EJBException(msg);
        } catch (RemoteException e) {
            reqCtx.sysExc = e;
            String msg = "Remote Exception raised:";
            throw new EJBException(msg, e);
        } finally {
            if (fromPool && (ctx != null)) {
                factory.releaseJContext(ctx);
            }
            postInvoke(reqCtx);
        }

        // localobj is non-null here, because any failure before its assignment leaves the method
        // through an exception.
        CruiseLocal theLocal = (CruiseLocal) localobj.getLocal();
        return theLocal;
    }

    /**
     *
     * findByPrimaryKey method implementation.
     * @param key PK.
     * @return the found EJB.
     * @throws FinderException
     */
    public CruiseLocal findByPrimaryKey(Object key) throws javax.ejb.FinderException {

        EJBInvocation ejbInv = new EJBInvocation();
        ejbInv.methodPermissionSignature = "";
        ejbInv.arguments = new Object[]{key};

        RequestCtx reqCtx = preInvoke(2);
        JEntityFactory factory = (JEntityFactory) bf;
        JEntityContext ctx = null;
        JEntitySwitch localobj = null;
        boolean fromPool = true;

        try {
            // Passing null gives a context that is not yet tied to any switch; the switch is
            // attached only after the security check passes.
            ctx = (JEntityContext) factory.getJContext(null);
            // check security
            JOnASCruiseEJB_940348627Bean bean = (JOnASCruiseEJB_940348627Bean) ctx.getInstance();
            ejbInv.bean = bean;
            checkSecurity(ejbInv);
            localobj = factory.getJEntitySwitch();
            ctx.setEntitySwitch(localobj);
            // The context is put in state 4 for the finder phase and back in state 2 once an
            // identity is known, the same sequence findByName uses.
            ctx.setState(4);
            reqCtx.bmcalled = true;

            // A null key decodes to the binder's null name. A decoding PException is caught below
            // and reported as "decoding PK failed".
            PName pkob = decode(key);
            ctx.setState(2);
            // get the local object from oid
            JEntitySwitch srchobj = factory.existEJB((PName) pkob, localobj);
            // check that the instance with this identity exists in the database

            if (srchobj != null) {
                localobj = srchobj;
                ctx.setEntitySwitch(srchobj);
            } else {

                try {
                    // Only a FinderException from the finder is handled here: the fresh switch's
                    // context is discarded before rethrowing. No outer catch matches
                    // FinderException, so it reaches the caller unchanged after finally runs.
                    bean.ejbFindByPrimaryKey((java.lang.Integer) key);
                } catch (javax.ejb.FinderException fe) {
                    // release if a catchable exception is thrown
                    localobj.forceDiscardICtx(reqCtx.currTx);
                    throw fe;
                }
            }

            // tryBindICtx reports whether the switch accepted the context; if it refused, fromPool
            // stays true and finally releases the context.
            fromPool = !localobj.tryBindICtx(reqCtx.currTx, ctx, true);
        } catch (EJBException e) {
            reqCtx.sysExc = e;
            throw e;
        } catch (RuntimeException e) {
            reqCtx.sysExc = e;
            String msg = "RuntimeException thrown by an enterprise Bean";
            throw new EJBException(msg, e);
        } catch (Error e) {
            reqCtx.sysExc = e;
            String msg = "Error thrown by an enterprise Bean" + e;
            throw new EJBException(msg);
        } catch (RemoteException e) {
            reqCtx.sysExc = e;
            String msg = "Remote Exception raised:";
            throw new EJBException(msg, e);
        } catch (PException e) {
            reqCtx.sysExc = e;
            String msg = "decoding PK failed";
            throw new EJBException(msg, e);
        } finally {
            if (fromPool && (ctx != null)) {
                factory.releaseJContext(ctx);
            }
            postInvoke(reqCtx);
        }

        CruiseLocal theLocal = (CruiseLocal) localobj.getLocal();
        return theLocal;
    }

    /**
     *
     * findByName method implementation.
     * @param name
     * @return the found EJB.
     * @throws FinderException
     */
    public CruiseLocal findByName(java.lang.String name) throws javax.ejb.FinderException {

        EJBInvocation ejbInv = new EJBInvocation();
        ejbInv.methodPermissionSignature = "";
        ejbInv.arguments = new Object[]{name};

        RequestCtx reqCtx = preInvoke(2);
        JEntityFactory factory = (JEntityFactory) bf;
        JEntityContext ctx = null;
        // Result argument
        PName $result = null;
        JEntitySwitch localobj = null;
        boolean fromPool = true;

        try {
            ((JEntityFactory) bf).syncForFind(reqCtx.currTx);
            ctx = (JEntityContext) factory.getJContext(null);
            // check security
            JOnASCruiseEJB_940348627Bean bean = (JOnASCruiseEJB_940348627Bean) ctx.getInstance();
            ejbInv.bean = bean;
            checkSecurity(ejbInv);
            localobj = factory.getJEntitySwitch();
            ctx.setEntitySwitch(localobj);
            ctx.setState(4);
            reqCtx.bmcalled = true;
            $result = bean.ejbFindByName(name);
            // A missing or null-valued name returns null from inside try. finally still runs,
            // releasing the unbound context and calling postInvoke.
            if ($result == null || $result.isNull()) {
                return null;
            }
            ctx.setState(2);
            // get the local object from oid
            JEntitySwitch srchobj = factory.existEJB((PName) $result, localobj);

            // Unlike findByPrimaryKey, no database check follows when existEJB returns null; the
            // fresh switch simply stays in localobj.
            if (srchobj != null) {
                localobj = srchobj;
                ctx.setEntitySwitch(srchobj);
            }

            fromPool = !localobj.tryBindICtx(reqCtx.currTx, ctx, true);
        } catch (EJBException e) {
            reqCtx.sysExc = e;
            throw e;
        } catch (RuntimeException e) {
            reqCtx.sysExc = e;
            String msg = "RuntimeException thrown by an enterprise Bean";
            throw new EJBException(msg, e);
        } catch (Error e) {
            reqCtx.sysExc = e;
            String msg = "Error thrown by an enterprise Bean" + e;
            throw new EJBException(msg);
        } catch (RemoteException e) {
            reqCtx.sysExc = e;
            String msg = "Remote Exception raised:";
            throw new EJBException(msg, e);
        } finally {
            if (fromPool && (ctx != null)) {
                factory.releaseJContext(ctx);
            }
            postInvoke(reqCtx);
        }

        CruiseLocal theLocal = (CruiseLocal) localobj.getLocal();
        return theLocal;
    }

    /**
     *
     * findAllCruises method implementation.
     * @return the found EJBs.
     * @throws FinderException
     */
    public java.util.Collection findAllCruises() throws javax.ejb.FinderException {

        // Results are collected in the order the finder's collection iterates, so an empty finder
        // result gives an empty Vector.
        Collection col = new Vector();
        PName obj = null;

        EJBInvocation ejbInv = new EJBInvocation();
        ejbInv.methodPermissionSignature = "";
        ejbInv.arguments = new Object[]{};

        RequestCtx reqCtx = preInvoke(2);
        JEntityFactory factory = (JEntityFactory) bf;
        JEntityContext ctx = null;
        // Result argument
        Collection $result = null;
        JEntitySwitch localobj = null;
        boolean fromPool = true;

        try {
            ((JEntityFactory) bf).syncForFind(reqCtx.currTx);
            ctx = (JEntityContext) factory.getJContext(null);
            // check security
            JOnASCruiseEJB_940348627Bean bean = (JOnASCruiseEJB_940348627Bean) ctx.getInstance();
            ejbInv.bean = bean;
            checkSecurity(ejbInv);
            ctx.setState(4);
            reqCtx.bmcalled = true;
            $result = bean.ejbFindAllCruises();
            ctx.setState(2);

            // Each non-null name becomes its switch's local object, and each null or null-valued
            // name becomes a null entry, so the output has one element per finder result. For
            // names [a, null, b] the result is [local a, null, local b].
            Iterator iter = $result.iterator();
            while (iter.hasNext()) {
                obj = (PName) iter.next();
                if (obj != null && !obj.isNull()) {
                    // get the local object from oid
                    localobj = factory.getEJB(obj);
                    // bind the context to the first entity that accepts it
                    if (fromPool) {
                        // Binding is attempted with false and only until one switch accepts; later
                        // entities are not bound. If none accepts, including the empty case,
                        // finally releases the context.
                        fromPool = !localobj.tryBindICtx(reqCtx.currTx, ctx, false);
                    }
                    col.add(localobj.getLocal());
                } else {
                    col.add(null);
                }
            }
        } catch (AccessLocalException e) {
            String msg = "Security Exception thrown by an enterprise Bean";
            throw new EJBException(msg, e);
        } catch (EJBException e) {
            reqCtx.sysExc = e;
            throw e;
        } catch (RuntimeException e) {
            reqCtx.sysExc = e;
            String msg = "RuntimeException thrown by an enterprise Bean";
            throw new EJBException(msg, e);
        } catch (Error e) {
            reqCtx.sysExc = e;
            String msg = "Error thrown by an enterprise Bean" + e;
            throw new EJBException(msg);
        } catch (RemoteException e) {
            reqCtx.sysExc = e;
            String msg = "Remote Exception raised:";
            throw new EJBException(msg, e);
        } finally {
            if (fromPool && (ctx != null)) {
                factory.releaseJContext(ctx);
            }
            postInvoke(reqCtx);
        }

        // col is built only inside try, so any caught exception leaves without returning a partial
        // collection.
        return col;
    }

    // remove methods (local interface)

    /**
     *
     * remove method implementation.
     * @param pk PK of the EJB to remove.
     * @throws RemoveException
     * @throws EJBException
     */
    public void remove(Object pk) throws javax.ejb.RemoveException, javax.ejb.EJBException {

        EJBInvocation ejbInv = new EJBInvocation();
        ejbInv.methodPermissionSignature = "";
        ejbInv.arguments = new Object[]{pk};

        RequestCtx reqCtx = preInvoke(2);
        JEntityFactory factory = (JEntityFactory) bf;
        JEntityContext ctx = null;
        JEntitySwitch soisw = null;
        boolean fromPool = true;

        try {
            ((JEntityFactory) bf).dummyFinderException(true);
            ctx = (JEntityContext) factory.getJContext(null);
            // check security
            JOnASCruiseEJB_940348627Bean bean = (JOnASCruiseEJB_940348627Bean) ctx.getInstance();
            ejbInv.bean = bean;
            checkSecurity(ejbInv);

            // The key is cast to Integer before decoding, so a key of another type raises
            // ClassCastException and goes out through the RuntimeException branch as an
            // EJBException.
            PName pkob = decode((Integer) pk);
            // get the local object from oid
            soisw = factory.getEJB((PName) pkob);
            ctx.setEntitySwitch(soisw);
            bean.ejbFindByPrimaryKey((PName) pkob);
            // The switch's context for the current transaction replaces the borrowed one. Since
            // ctx now belongs to the switch, finally must not release it.
            ctx = (JEntityContext) soisw.getICtx(reqCtx.currTx, ctx);
            fromPool = false;

            reqCtx.bmcalled = true;
            // The context is only marked removed here; nothing else in this method acts on the
            // removal.
            ctx.setRemoved();
        } catch (EJBException e) {
            reqCtx.sysExc = e;
            throw e;
        } catch (RuntimeException e) {
            reqCtx.sysExc = e;
            String msg = "RuntimeException thrown by an enterprise Bean";
            throw new EJBException(msg, e);
        } catch (Error e) {
            reqCtx.sysExc = e;
            String msg = "Error thrown by an enterprise Bean" + e;
            throw new EJBException(msg);
        } catch (RemoteException e) {
            reqCtx.sysExc = e;
            String msg = "Remote Exception raised:";
            throw new EJBException(msg, e);
        } catch (PException e) {
            reqCtx.sysExc = e;
            String msg = "JORM PException thrown";
            throw new EJBException(msg, e);
        } catch (FinderException e) {
            reqCtx.sysExc = e;
            // A FinderException from the lookup becomes an EJBException carrying only its text, so
            // callers see a system exception rather than a finder failure.
            throw new EJBException(e.toString());
        } finally {
            if (fromPool && (ctx != null)) {
                factory.releaseJContext(ctx);
            }
            postInvoke(reqCtx);
        }
    }

    /**
     *
     * createLocalObject method implentation from JEntityLocalHome.
     * @return the newly created EJB local object.
     */
    public JEntityLocal createLocalObject() {
        // Each call makes a new local object bound to this home's factory.
        return (JEntityLocal) new JOnASCruiseEJB_940348627Local((JEntityFactory) bf);
    }

    /**
     *
     * decode method implementation from coder.
     * @param coded
     * @return the decoded primary key.
     */
    public PName decode(Object coded) throws PException, UnsupportedOperationException {
        // A null key maps to the binder's null name; any other value must be an Integer, or the
        // cast throws ClassCastException.
        if (coded == null) {
            return (PName) ((PClassMapping) bf).getPBinder().getNull();
        } else {
            return (PName) ((PClassMapping) bf).getPBinder().decodeOint((java.lang.Integer) coded);
        }
    }

    /**
     *
     * encode method implementation from coder.
     * @param uncoded
     * @return the encoded primary key.
     */
    public Object encode(PName uncoded) throws PException, UnsupportedOperationException {
        // encode is the inverse of decode: a null reference or a null-valued name gives null, so
        // decode(null) followed by encode returns null.
        if (uncoded == null || uncoded.isNull()) {
            return null;
        } else {
            return ((PClassMapping) bf).getPBinder().encodeOint(uncoded);
        }
    }

    /**
     *
     * getPObject method implementation from POBjectHome.
     * @param pk
     * @return the implementation of the PObject for the given primary key.
     */
    public PObject getPObject(PName pk) {
        // The factory's switch for pk supplies its local object, which is cast to PObject.
        return (PObject) ((JEntityFactory) bf).getEJB(pk).getLocal();
    }

}
