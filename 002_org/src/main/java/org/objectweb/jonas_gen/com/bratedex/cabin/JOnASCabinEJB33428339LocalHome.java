package org.objectweb.jonas_gen.com.titan.cabin;

import com.bratedex.cabin.CabinHomeLocal;
import com.bratedex.cabin.CabinLocal;
import com.bratedex.customer.CustomerLocal;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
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
 * Local home for the Cabin entity bean. Every home method follows one pattern: preInvoke, take a
 * pooled JEntityContext, check security, call the bean, then bind or release the context, with
 * postInvoke always run in finally.
 */
public class JOnASCabinEJB33428339LocalHome extends JEntityLocalHome
        implements Coder, PObjectHome, CabinHomeLocal {

    /**
     * JOnAS build version
     */
    public static final String JONAS_VERSION = "4.8.5";

    /* ==================================================================
       Constructors - Delegation to base class
       ================================================================== */

    /**
     * the only constructor.
     * @param desc EntityDesc including graph of linked descriptors
     * @param factory JEntityFactory for bean type
     */
    public JOnASCabinEJB33428339LocalHome (EntityDesc desc, JEntityFactory factory) {
        super(desc, factory);
    }

    /* ==================================================================
       Home methods - overrides JEntityLocalHome methods
       ================================================================== */

    /**
     * jejb business method, manages parameters and transactions.
     * @param arg0
     * @return a Cabin
     * @exception CreateException raised by EJBs
     * @exception EJBException raised by EJBs to container
     */
    public CabinLocal create(Integer arg0) throws CreateException, EJBException {
        EJBInvocation __jInvocation__ = new EJBInvocation();
        __jInvocation__.methodPermissionSignature = "";
        __jInvocation__.arguments = new Object[] {arg0};
        RequestCtx __requestCtx__ = preInvoke(2);
        // EJB:BEGIN create
        Object __local__ = null;
        JEntityFactory __factory__ = (JEntityFactory) bf;
        JEntityContext __jContext__ = null;
        boolean __inTx__ = false;
        JEntitySwitch __jSwitch__ = null;
        try {
            // create.1. get JEntitySwitch and JEntityContext
            __jSwitch__ = __factory__.getJEntitySwitch();
            __jContext__ = __factory__.getJContext(__jSwitch__);
            __jContext__.setEntitySwitch(__jSwitch__);
            // create.2. call and check bean.ejbCreate(...)
            JOnASCabinEJB33428339Bean ejb = ((JOnASCabinEJB33428339Bean)(__jContext__.getInstance()));
            __jInvocation__.bean = ejb;
            // check access
            checkSecurity(__jInvocation__);
            __requestCtx__.bmcalled = true;
            // bmcalled marks that the bean method was entered, set just before the call.
            // _ejbCreate returns the PName of the new row, and that PName is the key the switch is
            // rebound under.
            PName __pName__ = ejb._ejbCreate(arg0);
            // create.3. check Id, insert in pool, bind JEntitySwitch & JEntityContext
            __jContext__.setState(2);
            // rebindEJB reports whether this call won the binding of the new PName to the switch.
            // Only the winner may discard the switch if ejbPostCreate fails, so a switch that
            // another caller already holds is never torn down.
            boolean __elected__ =
                __factory__.rebindEJB(__requestCtx__.currTx, __jContext__, __pName__);
            __jSwitch__.bindICtx(__requestCtx__.currTx, __jContext__);
            // From here the context belongs to the switch inside the transaction. Setting the flag
            // stops the finally block from handing it back to the pool, which would leave the
            // switch holding a released context.
            __inTx__ = true;
            __jContext__.setNewInstance();
            try {
                // create.4. call bean.ejbPostCreate(...)
                ejb.ejbPostCreate(arg0);
            } catch (EJBException ee) {
                if (__elected__) {
                    // discard JEntitySwitch
                    __jSwitch__.forceDiscardICtx(__requestCtx__.currTx);
                    __jContext__ = null;
                }
                throw ee;
            }
        } catch (javax.ejb.AccessLocalException t1) {
            throw new javax.ejb.EJBException("Security Exception thrown by an enterprise Bean", t1);
        } catch (EJBException ee) {
            __requestCtx__.sysExc = ee;
            throw ee;
        } catch (RuntimeException re) {
            __requestCtx__.sysExc = re;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", re);
        } catch (Error err) {
            __requestCtx__.sysExc = err;
            throw new EJBException(
                "Error thrown by an enterprise Bean"
                    + err);
        } catch (RemoteException re) {
            __requestCtx__.sysExc = re;
            throw new EJBException("Remote Exception raised:", re);
        } finally {
            // The context is released only when it was never bound to a switch. In create it is
            // also skipped when a failed post-create discarded the switch, because the context was
            // set to null in that case.
            if (!__inTx__ && __jContext__ != null) {
                __factory__.releaseJContext(__jContext__);
            }
            postInvoke(__requestCtx__);
        }
        // Get the local interface for this bean instance
        return (CabinLocal) __jSwitch__.getLocal();
        // EJB:END create
    }

    /**
     * jejb business method, manages parameters and transactions.
     * @param arg0
     * @return a Cabin
     * @exception FinderException raised by EJBs
     * @exception javax.ejb.EJBException raised by EJBs to container
     */
    public CabinLocal findByPrimaryKey(Integer arg0) throws FinderException, EJBException {
        EJBInvocation __jInvocation__ = new EJBInvocation();
        __jInvocation__.methodPermissionSignature = "";
        __jInvocation__.arguments = new Object[] {arg0};
        RequestCtx __requestCtx__ = preInvoke(2);
        // EJB:BEGIN findByPrimaryKey
        Object __local__ = null;
        JEntityFactory __factory__ = (JEntityFactory) bf;
        JEntityContext __jContext__ = null;
        boolean __inTx__ = false;
        JEntitySwitch __jSwitch__ = null;
        try {
            // findByPrimaryKey.1. get dummy JEntityContext & check security
            __jContext__ = __factory__.getJContext(null);
            JOnASCabinEJB33428339Bean ejb = (JOnASCabinEJB33428339Bean)__jContext__.getInstance();
            __jInvocation__.bean = ejb;
            // check access
            checkSecurity(__jInvocation__);
            // findByPrimaryKey.2. get dummy JEntitySwitch and call bean.ejbFindByPrimaryKey
            __jSwitch__ = __factory__.getJEntitySwitch();
            __jContext__.setEntitySwitch(__jSwitch__);
            __jContext__.setState(4);
            __requestCtx__.bmcalled = true;
            JEntitySwitch __target__;
            // The key is decoded before the cache lookup, so a key that does not decode fails with
            // the "decoding PK failed" EJBException before any finder runs.
            PName __pName__ = decode(arg0);
            // findByPrimaryKey.3. If this object is in the cache do not call bean.ejbFindByPrimaryKey
            __jContext__.setState(2);
            // If a switch for this PName already exists, it replaces the dummy switch and
            // ejbFindByPrimaryKey is skipped. A cached entity is therefore found even when the
            // finder would not be run.
            __target__= __factory__.existEJB(__pName__, __jSwitch__);
            if(__target__!=null) {
                    __jSwitch__ = __target__;
                    __jContext__.setEntitySwitch(__jSwitch__);
            }else {
                try {
                    ejb.ejbFindByPrimaryKey(arg0);
                } catch (FinderException fe) {
                    // On a finder miss the dummy switch is discarded in the current transaction,
                    // so no unbound switch is left behind before the FinderException reaches the
                    // caller.
                    __jSwitch__.forceDiscardICtx(__requestCtx__.currTx);
                    // and rethrow it
                    throw fe;
                }
            }
            // findByPrimaryKey.5. bind JEntitySwitch & JEntityContext
            __inTx__ = __jSwitch__.tryBindICtx(__requestCtx__.currTx, __jContext__,true);
        } catch (EJBException ee) {
            __requestCtx__.sysExc = ee;
            throw ee;
        } catch (RuntimeException re) {
            __requestCtx__.sysExc = re;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", re);
        } catch (Error err) {
            __requestCtx__.sysExc = err;
            throw new EJBException(
                "Error thrown by an enterprise Bean"
                    + err);
        } catch (RemoteException re) {
            __requestCtx__.sysExc = re;
            throw new EJBException("Remote Exception raised:", re);
        } catch (PException pe) {
            __requestCtx__.sysExc = pe;
            throw new EJBException("decoding PK failed", pe);
        } finally {
            if (!__inTx__ && __jContext__ != null) {
                __factory__.releaseJContext(__jContext__);
            }
            postInvoke(__requestCtx__);
        }
        // Get the local interface for this bean instance
        return (CabinLocal) __jSwitch__.getLocal();
        // EJB:END findByPrimaryKey
    }

    /**
     * jejb business method, manages parameters and transactions.
     * @param arg0
     * @return a Collection of Cabins
     * @exception FinderException raised by EJBs
     * @exception javax.ejb.EJBException raised by EJBs to container
     */
    public java.util.Collection findAllOnDeckLevel(Integer arg0) throws FinderException {
        Collection __local__ = new Vector();
        boolean __inTx__ = false;
        EJBInvocation __jInvocation__ = new EJBInvocation();
        __jInvocation__.methodPermissionSignature = "";
        __jInvocation__.arguments = new Object[] {arg0};
        RequestCtx __requestCtx__ = preInvoke(2);
        // EJB:BEGIN findAllOnDeckLevel
        JEntityFactory __factory__ = (JEntityFactory) bf;
        JEntityContext __jContext__ = null;
        try {
            // findAllOnDeckLevel.0. flush in case bean wants to see new updates in selection
            __factory__.syncForFind(__requestCtx__.currTx);
            // findAllOnDeckLevel.1. get dummy JEntityContext & JEntitySwitch and check security
            __jContext__ = __factory__.getJContext(null);
            JOnASCabinEJB33428339Bean ejb = (JOnASCabinEJB33428339Bean)__jContext__.getInstance();
            __jInvocation__.bean = ejb;
            // check access
            checkSecurity(__jInvocation__);
            // findAllOnDeckLevel.2. call bean.ejbFindAll...
            __jContext__.setState(4);
            __requestCtx__.bmcalled = true;
            Collection __pNames__ = ejb.ejbFindAllOnDeckLevel(arg0);
            // findAllOnDeckLevel.3. bind JEntitySwitch & JEntityContext
            __jContext__.setState(2);
            Iterator p = __pNames__.iterator();
            while (p.hasNext()) {
                PName __pName__ = (PName) p.next();
                // A null PName, or one that isNull, becomes a null element. The returned Vector
                // keeps one entry per finder result, nulls included.
                if (__pName__ == null || __pName__.isNull()) {
                    __local__.add(null);
                } else {
                    JEntitySwitch __jSwitch__ = __factory__.getEJB(__pName__);
                    // The dummy context is bound to at most one switch, the first non-null result.
                    // After that __inTx__ is true, so the context is neither bound again nor
                    // released. If every result is null, or there are none, it goes back to the
                    // pool.
                    if (!__inTx__) {
                        __inTx__ =
                            __jSwitch__.tryBindICtx(
                                __requestCtx__.currTx,
                                __jContext__,
                                false);
                    }
                    __local__.add(__jSwitch__.getLocal());
                }
            }
        } catch (javax.ejb.AccessLocalException t2) {
            throw new javax.ejb.EJBException("Security Exception thrown by an enterprise Bean", t2);
        } catch (EJBException ee) {
            __requestCtx__.sysExc = ee;
            throw ee;
        } catch (RuntimeException re) {
            __requestCtx__.sysExc = re;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", re);
        } catch (Error err) {
            __requestCtx__.sysExc = err;
            throw new EJBException(
                "Error thrown by an enterprise Bean"
                    + err);
        } catch (RemoteException re) {
            __requestCtx__.sysExc = re;
            throw new EJBException("Remote Exception raised:", re);
        } finally {
            if (!__inTx__ && __jContext__ != null) {
                __factory__.releaseJContext(__jContext__);
            }
            postInvoke(__requestCtx__);
        }
        return __local__;
        // EJB:END findAllOnDeckLevel
    }

    /**
     * jejb business method, manages parameters and transactions.
     * @return a Collection of Cabins
     * @exception FinderException raised by EJBs
     * @exception javax.ejb.EJBException raised by EJBs to container
     */
    public java.util.Collection findAllCabins() throws FinderException {
        Collection __local__ = new Vector();
        boolean __inTx__ = false;
        EJBInvocation __jInvocation__ = new EJBInvocation();
        __jInvocation__.methodPermissionSignature = "";
        __jInvocation__.arguments = new Object[] {};
        RequestCtx __requestCtx__ = preInvoke(2);
        // EJB:BEGIN findAllCabins
        JEntityFactory __factory__ = (JEntityFactory) bf;
        JEntityContext __jContext__ = null;
        try {
            // findAllCabins.0. flush in case bean wants to see new updates in selection
            __factory__.syncForFind(__requestCtx__.currTx);
            // findAllCabins.1. get dummy JEntityContext & JEntitySwitch and check security
            __jContext__ = __factory__.getJContext(null);
            JOnASCabinEJB33428339Bean ejb = (JOnASCabinEJB33428339Bean)__jContext__.getInstance();
            __jInvocation__.bean = ejb;
            // check access
            checkSecurity(__jInvocation__);
            // findAllCabins.2. call bean.ejbFindAll...
            __jContext__.setState(4);
            __requestCtx__.bmcalled = true;
            Collection __pNames__ = ejb.ejbFindAllCabins();
            // findAllCabins.3. bind JEntitySwitch & JEntityContext
            __jContext__.setState(2);
            Iterator p = __pNames__.iterator();
            while (p.hasNext()) {
                PName __pName__ = (PName) p.next();
                // Null or PNull names are kept as null entries rather than dropped, so the
                // collection size equals the number of names returned.
                if (__pName__ == null || __pName__.isNull()) {
                    __local__.add(null);
                } else {
                    JEntitySwitch __jSwitch__ = __factory__.getEJB(__pName__);
                    if (!__inTx__) {
                        __inTx__ =
                            __jSwitch__.tryBindICtx(
                                __requestCtx__.currTx,
                                __jContext__,
                                false);
                    }
                    __local__.add(__jSwitch__.getLocal());
                }
            }
        } catch (javax.ejb.AccessLocalException t2) {
            throw new javax.ejb.EJBException("Security Exception thrown by an enterprise Bean", t2);
        } catch (EJBException ee) {
            __requestCtx__.sysExc = ee;
            throw ee;
        } catch (RuntimeException re) {
            __requestCtx__.sysExc = re;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", re);
        } catch (Error err) {
            __requestCtx__.sysExc = err;
            throw new EJBException(
                "Error thrown by an enterprise Bean"
                    + err);
        } catch (RemoteException re) {
            __requestCtx__.sysExc = re;
            throw new EJBException("Remote Exception raised:", re);
        } finally {
            if (!__inTx__ && __jContext__ != null) {
                __factory__.releaseJContext(__jContext__);
            }
            postInvoke(__requestCtx__);
        }
        return __local__;
        // EJB:END findAllCabins
    }

    /**
     * jejb business method, manages parameters and transactions.
     * @param arg0
     * @return .
     * @exception FinderException raised by EJBs
     * @exception javax.ejb.EJBException raised by EJBs to container
     */
    public java.util.Set selectAllForCustomer(CustomerLocal arg0) throws FinderException {
        EJBInvocation __jInvocation__ = new EJBInvocation();
        __jInvocation__.methodPermissionSignature = "";
        __jInvocation__.arguments = new Object[] {arg0};
        RequestCtx __requestCtx__ = preInvoke(2);
        // EJB:BEGIN selectAllForCustomer
        JEntityFactory __factory__ = (JEntityFactory) bf;
        JEntityContext __jContext__ = null;
        try {
            // selectAllForCustomer.1. get dummy JEntityContext & JEntitySwitch and check security
            __jContext__ = __factory__.getJContext(null);
            JOnASCabinEJB33428339Bean ejb = (JOnASCabinEJB33428339Bean)__jContext__.getInstance();
            __jInvocation__.bean = ejb;
            // check access
            checkSecurity(__jInvocation__);
            // selectAllForCustomer.2. call bean.ejbHomeMethod...
            __requestCtx__.bmcalled = true;
            // A home method has no entity identity, so the context is never bound to a switch. The
            // finally block therefore always releases it, whatever the outcome.
            return ejb.ejbHomeSelectAllForCustomer(arg0);
        } catch (EJBException ee) {
            __requestCtx__.sysExc = ee;
            throw ee;
        } catch (RuntimeException re) {
            __requestCtx__.sysExc = re;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", re);
        } catch (Error err) {
            __requestCtx__.sysExc = err;
            throw new EJBException(
                "Error thrown by an enterprise Bean"
                    + err);
        } catch (RemoteException re) {
            __requestCtx__.sysExc = re;
            throw new EJBException("Remote Exception raised:", re);
        } finally {
            if (__jContext__ != null) {
                __factory__.releaseJContext(__jContext__);
            }
            postInvoke(__requestCtx__);
        }
        // EJB:END selectAllForCustomer
    }

    /**
     * jejb business method, manages parameters and transactions.
     * @param arg0
     * @exception RemoveException raised by EJBs
     * @exception javax.ejb.EJBException raised by EJBs to container
     */
    public void remove(Object arg0) throws RemoveException, EJBException {
        EJBInvocation __jInvocation__ = new EJBInvocation();
        __jInvocation__.methodPermissionSignature = "";
        __jInvocation__.arguments = new Object[] {arg0};
        RequestCtx __requestCtx__ = preInvoke(2);
        // EJB:BEGIN remove
        Object __local__ = null;
        JEntityFactory __factory__ = (JEntityFactory) bf;
        JEntityContext __jContext__ = null;
        boolean __inTx__ = false;
        try {
            // removeByPrimaryKey.1. check exists and return if not
            __factory__.dummyFinderException(true);
            // removeByPrimaryKey.2. get dummy JEntityContext
            __jContext__ = __factory__.getJContext(null);
            JOnASCabinEJB33428339Bean ejb = (JOnASCabinEJB33428339Bean)__jContext__.getInstance();
            __jInvocation__.bean = ejb;
            // check access
            checkSecurity(__jInvocation__);
            // A key that is not an Integer fails this cast with ClassCastException, which the
            // RuntimeException branch wraps. A null key decodes to the binder's null PName.
            PName pName = decode ((Integer) arg0);

            // removeByPrimaryKey.3. select the JEntitySwitch
            JEntitySwitch sw = __factory__.getEJB(pName);
            __jContext__.setEntitySwitch(sw);

            // removeByPrimaryKey.4. call ejbFindByPrimaryKey to load the bean in jContext
            // TO DO !! wrong signature : incompatible with jorm encoding except for OID
            ejb.ejbFindByPrimaryKey(pName);

            // removeByPrimaryKey.5. bind JEntitySwitch & JEntityContext
            __jContext__ = sw.getICtx(__requestCtx__.currTx, __jContext__);
            __inTx__ = true;
            // call through, may raise NoSuchObjectLocalException
            __requestCtx__.bmcalled = true;
            // Marking the context removed is what performs the removal. The row is dropped by the
            // container later, not in this call.
            __jContext__.setRemoved();
        } catch (EJBException ee) {
            __requestCtx__.sysExc = ee;
            throw ee;
        } catch (RuntimeException re) {
            __requestCtx__.sysExc = re;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", re);
        } catch (Error err) {
            __requestCtx__.sysExc = err;
            throw new EJBException(
                "Error thrown by an enterprise Bean"
                    + err);
        } catch (RemoteException re) {
            __requestCtx__.sysExc = re;
            throw new EJBException("Remote Exception raised:", re);
        } catch (PException pe) {
            __requestCtx__.sysExc = pe;
            throw new EJBException("JORM PException thrown", pe);
        } catch (FinderException e) {
            __requestCtx__.sysExc = e;
            throw new EJBException(e.toString());
        } finally {
            if (!__inTx__ && __jContext__ != null) {
                    __factory__.releaseJContext(__jContext__);
            }
            postInvoke(__requestCtx__);
        }
        // EJB:END remove
    }

    /* ------------------------------------------------------------------
       overriding methods
       ------------------------------------------------------------------ */

    /**
     * Create and return an instance of JEntityLocal (client view)
     * @return created instance
     */
    public JEntityLocal createLocalObject()  {
        // Each call builds a new client view tied to this home's factory.
        return new JOnASCabinEJB33428339Local((JEntityFactory)bf);
    }

    /* ==================================================================
       PObjectHome implementation
       ================================================================== */

    /* ------------------------------------------------------------------
       Coder methods
       ------------------------------------------------------------------ */

    /**
     * decode the keyObject into the corresponding PName.
     * @param keyObject to decode ( may be null )
     * @return corresponding PName (may be PNull to represent null)
     * @exception PException raised by mapping layer
     * @exception UnsupportedOperationException if this operation is
     * not supported in this home
     */
    public PName decode(Object keyObject) throws PException, UnsupportedOperationException {
        // A null key maps to the binder's null PName, so callers can pass a null reference through
        // decode without a special case.
        if (keyObject == null) {
            return ((PClassMapping) bf).getPBinder().getNull();
        }
        // Keys must be Integer; any other type fails this cast with ClassCastException.
        return ((PClassMapping) bf).getPBinder().decodeOint((Integer)keyObject);
    }

    /**
     * encode the PName into the corresponding keyObject.
     * @param pn to encode ( may be PNull to represent null )
     * @return corresponding keyObject (may be null)
     * @exception PException raised by mapping layer
     * @exception UnsupportedOperationException if this operation is
     * not supported in this home
     */
    public Object encode(PName pn) throws PException, UnsupportedOperationException {
        // Both a Java null and a null PName encode to null, which mirrors decode so that a null
        // key round-trips.
        if (pn == null || pn.isNull()) {
            return null;
        }
        return ((PClassMapping) bf).getPBinder().encodeOint(pn);
    }

    /* ------------------------------------------------------------------
       PObjectHome methods
       ------------------------------------------------------------------ */

    /**
     * Do the opposite of a local EJBHome lookup.
     * @param pn PName to use
     * @return corresponding PObject instance
     */
    public PObject getPObject(PName pn) {
        // This is the reverse of a key lookup. The factory's switch for the PName supplies the
        // local object, which is cast to PObject.
        JEntitySwitch js = ((JEntityFactory)bf).getEJB(pn);
        return (PObject)js.getLocal();
    }
}
