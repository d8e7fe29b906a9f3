/*
 * Serves as the local home for Reservation entities and runs each create, find and remove call
 * through the container. preInvoke opens a request context, the factory supplies an entity context
 * and bean instance, security is checked, the bean method runs, and postInvoke closes the request
 * on every exit path. A context that never gets bound to an entity switch is handed back to the
 * factory in the finally block, tracked by a per-method flag. Bean failures are stored on the
 * request context and rethrown as EJBException. Integer primary keys are turned into persistent
 * names and back by decode and encode through the factory's binder.
 */
package org.objectweb.jonas_gen.com.titan.reservation;

import com.bratedex.cruise.CruiseLocal;
import com.bratedex.reservation.ReservationHomeLocal;
import com.bratedex.reservation.ReservationLocal;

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
 * Plays three roles at once: the Coder that maps keys to names, the PObjectHome that maps names
 * back to local objects, and the Reservation home interface.
 */
public class JOnASReservationEJB_632073491LocalHome
    extends JEntityLocalHome
    implements Coder, PObjectHome, ReservationHomeLocal
{

    /**
     * JONAS INTERNAL
     */
    public static final String JONAS_VERSION = "4.8.5";
    
    /**
     * Every method below reads the factory back from the inherited bf field.
     */
    public JOnASReservationEJB_632073491LocalHome(EntityDesc entityDesc, JEntityFactory bf)
    {
        super(entityDesc, bf);
    }
    
    /**
     * Creates a reservation in five steps: take a fresh switch and context, run _ejbCreate to get
     * the new name, rebind the context under that name, bind it to the switch, then run
     * ejbPostCreate. The caller receives the switch's local object.
     */
    public ReservationLocal create(CruiseLocal cruise, Collection customers)
        throws CreateException
    {
        String __methodSignature = "";
        // The invocation record carries the bean and the arguments, and it must be filled before
        // checkSecurity reads it.
        EJBInvocation __m = new EJBInvocation();
        __m.methodPermissionSignature = __methodSignature;
        __m.arguments = new Object[] {
            cruise, customers 
        };
        // Called outside the try, so a failing preInvoke never reaches postInvoke, while every
        // later failure does.
        RequestCtx __reqCtx = preInvoke(2);
        JEntityFactory bf = (JEntityFactory) this.bf;
        JEntityContext entityCtx = null;
        boolean created = false;
        JEntitySwitch javaEntity;
        PName nkey;
        boolean newEjb;
        
        try
        {
            
            // BEGIN runtime checks
            javaEntity = ((JEntityFactory) bf).getJEntitySwitch();

            // The context is taken for this switch and told about it, so the rebind and the bind
            // below refer to the same switch.
            entityCtx = ((JEntityFactory) bf).getJContext(javaEntity);
            entityCtx.setEntitySwitch(javaEntity);
            
            JOnASReservationEJB_632073491Bean bean = (JOnASReservationEJB_632073491Bean) entityCtx.getInstance();
            __m.bean = bean;
            
            checkSecurity(__m);
            
            // END runtime checks
            
            // usual invocation of the ejbCreate method
            __reqCtx.bmcalled = true;
            // _ejbCreate returns the persistent name of the new entity; that name, not an Integer
            // key, drives the rebind.
            nkey = bean._ejbCreate(cruise, customers);
            
            entityCtx.setState(2);
            
            // rebind entity context to the entity
            newEjb = bf.rebindEJB(__reqCtx.currTx, entityCtx, nkey);
            
            // internally notify the rebind to the JEntitySwitch core object
            javaEntity.bindICtx(__reqCtx.currTx, entityCtx);
            
            // From here on the context belongs to the entity, so finally must not release it even
            // if ejbPostCreate fails.
            created = true;

            // when we have reach this point, the ejbPostCreate can be called 
            entityCtx.setNewInstance();
            try
            {
                bean.ejbPostCreate(cruise, customers);
            }
            catch (javax.ejb.EJBException ee)
            {
                // If the rebind reported a new binding, the half-built entity is dropped from the
                // switch for this transaction before the exception propagates.
                if (newEjb)
                    {
                    javaEntity.forceDiscardICtx(__reqCtx.currTx);
                    entityCtx = null;
                }
                throw ee;
            } 
        }
        catch (AccessLocalException ace)
        {
            // A refused security check reaches the caller as EJBException with the access
            // exception as its cause.
            throw new EJBException("Security Exception thrown by an enterprise Bean", ace);
        }
        catch (javax.ejb.EJBException ee)
        {
            // Each system failure is stored in sysExc, which postInvoke then receives, before it
            // is rethrown.
            __reqCtx.sysExc = ee;
            throw ee;
        }
        catch (java.lang.RuntimeException re)
        {
            __reqCtx.sysExc = re;
            throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", re);
        }
        catch (java.lang.Error e)
        {
            __reqCtx.sysExc = e;
            throw new javax.ejb.EJBException("Error thrown by an enterprise Bean" + e);
        }
        catch (java.rmi.RemoteException re)
        {
            __reqCtx.sysExc = re;
            throw new javax.ejb.EJBException("Remote Exception raised:", re);
        }
        finally
        {
            // release the entity context if not bound to an entity
            if (!created && (entityCtx != null))
                ((JEntityFactory) bf).releaseJContext(entityCtx);
            postInvoke(__reqCtx);
        }
        
        // Reached only on success; every failure path above throws, so javaEntity is always
        // assigned here.
        return (ReservationLocal) javaEntity.getLocal();
    }
    
    /**
     * Looks up one reservation by its Integer key. If the factory already holds a switch for the
     * decoded name, that switch is reused and the bean finder is skipped; otherwise
     * ejbFindByPrimaryKey checks that the entity exists. In both cases the context is then offered
     * to the switch.
     */
    public ReservationLocal findByPrimaryKey(Object __primKey)
        throws FinderException
    {
        String __methodSignature = "";
        EJBInvocation __m = new EJBInvocation();
        __m.methodPermissionSignature = __methodSignature;
        __m.arguments = new Object[] {
            __primKey 
        };
        RequestCtx __reqCtx = preInvoke(2);
        JEntityFactory bf = (JEntityFactory) this.bf;
        JEntityContext entityCtx = null;
        JEntitySwitch javaEntity;
        // bindOk stays false unless tryBindICtx accepts the context, so an early exit or a refused
        // bind makes finally return the context to the factory.
        boolean bindOk = false;
        
        try
        {
            
            // get an entity context for the findByPrimaryKey
            entityCtx = ((JEntityFactory) bf).getJContext(null);
            JOnASReservationEJB_632073491Bean bean = (JOnASReservationEJB_632073491Bean) entityCtx.getInstance();
            __m.bean = bean;
            
            // BEGIN runtime checks
            checkSecurity(__m);
            
            // END runtime checks
            
            javaEntity = ((JEntityFactory) bf).getJEntitySwitch();

            entityCtx.setEntitySwitch(javaEntity);
            
            entityCtx.setState(4);
            
            // decoding the primary key
            __reqCtx.bmcalled = true;
            // A null key decodes to the binder's null name; a non-Integer key fails the cast in
            // decode and ends as EJBException through the RuntimeException catch.
            PName pkey = decode(__primKey);
            
            entityCtx.setState(2);
            
            // a JEntitySwitch for this key already exists in memory:
            // the call of the ejbFind method is not necessary
            JEntitySwitch existJE = bf.existEJB(pkey, javaEntity);
            // A non-null result replaces the fresh switch, and the context is pointed at the
            // existing one before binding.
            if (existJE != null)
            {
                javaEntity = existJE;
                entityCtx.setEntitySwitch(javaEntity);
            }
            else
            {
                try
                {
                    bean.ejbFindByPrimaryKey((Integer) __primKey);
                }
                catch (javax.ejb.FinderException fe)
                {
                    // The fresh switch is dropped for this transaction, and the FinderException
                    // reaches the caller unwrapped, since none of the catches below handle it.
                    javaEntity.forceDiscardICtx(__reqCtx.currTx);
                    throw fe;
                }
            }

            // bind the EntityContext to the JavaEntity
            bindOk = javaEntity.tryBindICtx(__reqCtx.currTx, entityCtx, true);
        }
        catch (javax.ejb.EJBException ee)
        {
            __reqCtx.sysExc = ee;
            throw ee;
        }
        catch (java.lang.RuntimeException re)
        {
            __reqCtx.sysExc = re;
            throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", re);
        }
        catch (java.lang.Error e)
        {
            __reqCtx.sysExc = e;
            throw new javax.ejb.EJBException("Error thrown by an enterprise Bean" + e);
        }
        catch (java.rmi.RemoteException re)
        {
            __reqCtx.sysExc = re;
            throw new javax.ejb.EJBException("Remote Exception raised:", re);
        }
        catch (PException pe)
        {
            __reqCtx.sysExc = pe;
            throw new javax.ejb.EJBException("decoding PK failed", pe);
        }
        finally
        {
            // release the entity context if not bound to an entity
            if (!bindOk && (entityCtx != null))
                ((JEntityFactory) bf).releaseJContext(entityCtx);
            postInvoke(__reqCtx);
        }
        
        // returns the entity's Local class
        return (ReservationLocal) javaEntity.getLocal();
    }
    
    /**
     * Returns a Vector with one entry per name from the bean's finder, in the finder's order. The
     * single context is bound to at most one found switch, the first that accepts it; an empty
     * result, or no switch accepting it, sends the context back to the factory.
     */
    public java.util.Collection findAllReservations()
        throws FinderException
    {
        Vector ret = new Vector();
        boolean bindOk = false;
        String __methodSignature = "";
        EJBInvocation __m = new EJBInvocation();
        __m.methodPermissionSignature = __methodSignature;
        __m.arguments = new Object[] {};
        RequestCtx __reqCtx = preInvoke(2);
        JEntityFactory bf = (JEntityFactory) this.bf;
        JEntityContext entityCtx = null;
        
        try
        {
            bf.syncForFind(__reqCtx.currTx);
            
            entityCtx = ((JEntityFactory) bf).getJContext(null);
            JOnASReservationEJB_632073491Bean bean = (JOnASReservationEJB_632073491Bean) entityCtx.getInstance();
            __m.bean = bean;
            
            // BEGIN runtime checks
            checkSecurity(__m);
            
            // END runtime checks
            
            entityCtx.setState(4);
            
            // usual invocation of the findMethod
            __reqCtx.bmcalled = true;
            Collection ftmp = bean.ejbFindAllReservations();
            entityCtx.setState(2);
            
            // the finder's returned names are turned into Local objects,
            // all put in a Vector to be returned;
            // if a name is NULL, a NULL is put in the vector
            
            for (Iterator i = ftmp.iterator(); i.hasNext();)
            {

                PName nkey = (PName) i.next();
                
                // Example: names [n1, null, n2] yield [local(n1), null, local(n2)].
                if ((nkey == null) || nkey.isNull())
                    ret.addElement(null);
                else
                {
                    JEntitySwitch javaEntityF = bf.getEJB(nkey);
                    // Once one switch has accepted the context, no later switch is offered it;
                    // here tryBindICtx gets false, while findByPrimaryKey passes true.
                    if (!bindOk)
                        bindOk = javaEntityF.tryBindICtx(__reqCtx.currTx, entityCtx, false);
                    ret.addElement(javaEntityF.getLocal());
                }
            }
        }
        catch (AccessLocalException ace)
        {
            throw new EJBException("Security Exception thrown by an enterprise Bean", ace);
        }
        catch (javax.ejb.EJBException ee)
        {
            __reqCtx.sysExc = ee;
            throw ee;
        }
        catch (java.lang.RuntimeException re)
        {
            __reqCtx.sysExc = re;
            throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", re);
        }
        catch (java.lang.Error e)
        {
            __reqCtx.sysExc = e;
            throw new javax.ejb.EJBException("Error thrown by an enterprise Bean" + e);
        }
        catch (java.rmi.RemoteException re)
        {
            __reqCtx.sysExc = re;
            throw new javax.ejb.EJBException("Remote Exception raised:", re);
        }
        finally
        {
            // release the entity context if not bound to an entity
            if (!bindOk && (entityCtx != null))
                ((JEntityFactory) bf).releaseJContext(entityCtx);
            postInvoke(__reqCtx);
        }
        
        // returns the entity's set of Local class
        return ret;
    }
    
    /**
     * Removes the entity with the given Integer key: decode it, get its switch, run the bean
     * finder on the name, then take the switch's context for the current transaction and mark it
     * removed.
     */
    public void remove(Object __primKey)
        throws RemoveException, EJBException
    {
        String __methodSignature = "";
        EJBInvocation __m = new EJBInvocation();
        __m.methodPermissionSignature = __methodSignature;
        __m.arguments = new Object[] {
            __primKey 
        };
        RequestCtx __reqCtx = preInvoke(2);
        JEntityFactory bf = (JEntityFactory) this.bf;
        JEntityContext entityCtx = null;
        boolean isBound = false;
        
        try
        {
            bf.dummyFinderException(true);
            entityCtx = ((JEntityFactory) bf).getJContext(null);
            JOnASReservationEJB_632073491Bean bean = (JOnASReservationEJB_632073491Bean) entityCtx.getInstance();
            __m.bean = bean;
            checkSecurity(__m);
            
            // A non-Integer key fails this cast and ends as EJBException through the
            // RuntimeException catch.
            PName __pkey = decode((Integer) __primKey);
            // var initialization before the call of ejbFind
            JEntitySwitch javaEntity1 = ((JEntityFactory) bf).getEJB(__pkey);
            entityCtx.setEntitySwitch(javaEntity1);
            
            bean.ejbFindByPrimaryKey((PName)__pkey);
            
            // The returned context replaces entityCtx, and isBound keeps finally from releasing
            // it.
            entityCtx = javaEntity1.getICtx(__reqCtx.currTx, entityCtx);
            isBound = true;
            __reqCtx.bmcalled = true;
            entityCtx.setRemoved();
        }
        catch (javax.ejb.EJBException ee)
        {
            __reqCtx.sysExc = ee;
            throw ee;
        }
        catch (java.lang.RuntimeException re)
        {
            __reqCtx.sysExc = re;
            throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", re);
        }
        catch (java.lang.Error e)
        {
            __reqCtx.sysExc = e;
            throw new javax.ejb.EJBException("Error thrown by an enterprise Bean" + e);
        }
        catch (java.rmi.RemoteException re)
        {
            __reqCtx.sysExc = re;
            throw new javax.ejb.EJBException("Remote Exception raised:", re);
        }
        catch (PException pe)
        {
            __reqCtx.sysExc = pe;
            throw new javax.ejb.EJBException("JORM PException thrown", pe);
        }
        catch (javax.ejb.FinderException fe)
        {
            // Unlike in findByPrimaryKey, a missing entity here does not reach the caller as
            // FinderException; it becomes an EJBException carrying only the exception's text.
            __reqCtx.sysExc = fe;
            throw new javax.ejb.EJBException(fe.toString());
        }

        finally
        {
            // release the entity context if not bound to an entity
            if (!isBound && (entityCtx != null))
                ((JEntityFactory) bf).releaseJContext(entityCtx);
            postInvoke(__reqCtx);
        }
    }


    
    /**
     * JONAS INTERNAL: tells the JEntityFactory how to create a JEntityLocal
     */
    public JEntityLocal createLocalObject()
    {
        // Each call builds a new local object tied to the same factory.
        return (JEntityLocal)(new JOnASReservationEJB_632073491Local((JEntityFactory) bf));
    }

    /**
     * JORM INTERNAL
     *
     * @throws PException
     * @throws UnsupportedOperationException 
     */
    public PName decode(Object __pk) throws PException, UnsupportedOperationException
    {
        // Null keys map to the binder's null name instead of failing.
        if (__pk == null) {
            return ((PClassMapping)bf).getPBinder().getNull();
        }
        // Any non-null key must be an Integer; any other type raises ClassCastException here.
        return ((PClassMapping)bf).getPBinder().decodeOint((Integer)__pk);
    }
    
    /**
     * JORM INTERNAL: gets the PK from an new JEntity nkey
     *
     * @throws PException
     * @throws UnsupportedOperationException
     */
    public Object encode(PName nkey) throws PException, UnsupportedOperationException
    {
        // Both a Java null and a name that reports isNull give a null key.
        if ((nkey == null) || nkey.isNull()) {
            return null;
        }
        return ((PClassMapping)bf).getPBinder().encodeOint(nkey);
    }
    
    /**
     * @param nkey InternalName to find
     * @return PObject find
     */
    public PObject getPObject (PName nkey){
        // Resolves the name through the factory's switch, so it returns the same kind of local
        // object that create and the finders return.
        return (PObject)
            ((JEntityFactory)bf).getEJB(nkey).getLocal();
    }
}
