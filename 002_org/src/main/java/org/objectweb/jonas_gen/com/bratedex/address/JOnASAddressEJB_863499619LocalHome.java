/*
 * Local home for the address entity bean: it routes each home call through the container and hands
 * back local objects taken from entity switches. Every method fills an EJBInvocation, opens a
 * request context with preInvoke, borrows a bean context from the factory, runs the security check
 * and calls the matching bean method. The finally block releases the context unless it was bound
 * to a switch, then calls postInvoke. Finders and create turn the Integer primary key into a
 * persistent name with decode and return the switch's local object. Container and runtime failures
 * are stored in the request context's sysExc and rethrown as EJBException.
 */
package org.objectweb.jonas_gen.com.titan.address;

import com.bratedex.address.AddressLocal;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntitySwitch;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.PName;

/**
 * Implementing Coder and PObjectHome lets the persistence layer convert keys and fetch local
 * objects through this same home.
 */
public class JOnASAddressEJB_863499619LocalHome
   extends org.objectweb.jonas_ejb.container.JEntityLocalHome
   implements org.objectweb.jonas_ejb.container.jorm.Coder, org.objectweb.jonas_ejb.container.jorm.PObjectHome, com.bratedex.address.AddressHomeLocal
{
   /**
    * The methods below cast the inherited bf field to JEntityFactory and to PClassMapping, so the
    * factory in that field must support both.
    */
   public JOnASAddressEJB_863499619LocalHome(org.objectweb.jonas_ejb.deployment.api.EntityDesc d, org.objectweb.jonas_ejb.container.JEntityFactory bf)
   {
      super(d, bf);
   }

   /**
    * Returns the local object of the switch that finally owns the context: either an existing
    * switch for the key's name, or a fresh one confirmed by the bean finder.
    */
   public com.bratedex.address.AddressLocal findByPrimaryKey(Integer obj) throws javax.ejb.FinderException
   {
      EJBInvocation __inv = new EJBInvocation();
      __inv.methodPermissionSignature = "";
      __inv.arguments = new Object[1];
      __inv.arguments[0] = obj;
      // The request context's currTx is the transaction used for every bind and discard below;
      // postInvoke in finally closes the context on every path.
      RequestCtx __ctx = preInvoke(2);
      Object __ret = null;
      JEntityFactory __bf = (JEntityFactory) bf;
      JEntityContext __ctxEJB = null;
      boolean riEJB = false;
      org.objectweb.jonas_ejb.container.JEntitySwitch riSwitch;
      try
      {
         // A null argument borrows a context that is not yet tied to any entity switch.
         __ctxEJB = __bf.getJContext(null);
         JOnASAddressEJB_863499619Bean __bean = (JOnASAddressEJB_863499619Bean) __ctxEJB.getInstance();
         __inv.bean = __bean;
         checkSecurity(__inv);
         riSwitch = __bf.getJEntitySwitch();
         __ctxEJB.setEntitySwitch(riSwitch);
         __ctxEJB.setState(4);
         __ctx.bmcalled = true;
         // A null key decodes to the binder's null name rather than failing; a decoding failure
         // surfaces as PException and is wrapped below.
         PName p = decode(obj);
         __ctxEJB.setState(2);
         // existEJB returns the switch already known for this name, or null, in which case the
         // bean finder must confirm the key before the fresh switch is used.
         org.objectweb.jonas_ejb.container.JEntitySwitch riSwitch2 = __bf.existEJB(p, riSwitch);
         if (riSwitch2 == null)
         {
            try
            {
               __bean.ejbFindByPrimaryKey(obj);
            }
            catch (javax.ejb.FinderException e)
            {
               // Discards the instance context for this transaction on the fresh switch before the
               // FinderException reaches the caller unchanged.
               riSwitch.forceDiscardICtx(__ctx.currTx);
               throw e;
            }
         }
         else
         {
            riSwitch = riSwitch2;
            __ctxEJB.setEntitySwitch(riSwitch2);
         }
         // riEJB records whether the switch took ownership of the context; the finally block uses
         // it to decide whether the context goes back to the factory.
         riEJB = riSwitch.tryBindICtx(__ctx.currTx, __ctxEJB, true);
      }
      catch (EJBException e)
      {
         __ctx.sysExc = e;
         throw e;
      }
      catch (RuntimeException e)
      {
         __ctx.sysExc = e;
         throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
      }
      catch (Error e)
      {
         __ctx.sysExc = e;
         throw new EJBException("Error thrown by an enterprise Bean" + e);
      }
      catch (RemoteException e)
      {
         __ctx.sysExc = e;
         throw new EJBException("Remote Exception raised:", e);
      }
      catch (PException e)
      {
         __ctx.sysExc = e;
         throw new EJBException("decoding PK failed", e);
      }
      finally
      {
         // Releasing a context the switch has bound would return to the pool an instance that the
         // switch still uses.
         if (riEJB == false && __ctxEJB != null)
         {
            __bf.releaseJContext(__ctxEJB);
         }
         postInvoke(__ctx);
      }
      // riSwitch is always assigned here, because any exception in the try block leaves the method
      // before this line.
      return (AddressLocal) riSwitch.getLocal();
   }
   /**
    * The switch is created before the bean runs, and the borrowed context is tied to it from the
    * start, unlike the finders, which pass null.
    */
   public com.bratedex.address.AddressLocal createAddress(String p0, String p1, String p2, String p3) throws javax.ejb.CreateException
   {
      EJBInvocation __inv = new EJBInvocation();
      __inv.methodPermissionSignature = "";
      __inv.arguments = new Object[4];
      __inv.arguments[0]= p0;
      __inv.arguments[1]= p1;
      __inv.arguments[2]= p2;
      __inv.arguments[3]= p3;
      RequestCtx __ctx = preInvoke(2);
      Object __ret = null;
      JEntityFactory __bf = (JEntityFactory) bf;
      JEntityContext __ctxEJB = null;
      boolean __ejbcreate_ok = false;
      org.objectweb.jonas_ejb.container.JEntitySwitch riSwitch;
      try
      {
         riSwitch = __bf.getJEntitySwitch();
         __ctxEJB = __bf.getJContext(riSwitch);
         __ctxEJB.setEntitySwitch(riSwitch);
         JOnASAddressEJB_863499619Bean __bean = (JOnASAddressEJB_863499619Bean) __ctxEJB.getInstance();
         __inv.bean = __bean;
         checkSecurity(__inv);
         __ctx.bmcalled = true;
         // The bean's create step returns the persistent name of the new entity, which is then
         // used to register the switch with the factory.
         PName p = __bean._ejbCreateAddress(p0, p1, p2, p3);
         __ctxEJB.setState(2);
         // rebind is true when the factory registered this switch under the new name; only then
         // does a failed post-create discard the context.
         boolean rebind = __bf.rebindEJB(__ctx.currTx, __ctxEJB, p);
         riSwitch.bindICtx(__ctx.currTx, __ctxEJB);
         __ejbcreate_ok = true;     // Check if EJB creation suceeded or not
         // The bind and setNewInstance happen before ejbPostCreateAddress, so the post-create code
         // runs against a context that is already bound.
         __ctxEJB.setNewInstance();
         try
         {
            __bean.ejbPostCreateAddress(p0, p1, p2, p3) ;
         }
         catch (EJBException e)
         {
            // When the context is discarded, nulling __ctxEJB keeps finally from also releasing
            // it; without rebind, __ejbcreate_ok already prevents the release.
            if (rebind)
            {
               // rebindable EJB: discard this context
               riSwitch.forceDiscardICtx(__ctx.currTx);
               __ctxEJB = null;
            }
            throw e;
         }
      }
      catch (javax.ejb.AccessLocalException e)
      {
         throw new EJBException("Security Exception thrown by an enterprise Bean", e);
      }
      catch (EJBException e)
      {
         __ctx.sysExc = e;
         throw e;
      }
      catch (RuntimeException e)
      {
         __ctx.sysExc = e;
         throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
      }
      catch (Error e)
      {
         __ctx.sysExc = e;
         throw new EJBException("Error thrown by an enterprise Bean" + e);
      }
      catch (RemoteException e)
      {
         __ctx.sysExc = e;
         throw new EJBException("Remote Exception raised:", e);
      }
      finally
      {
         if (__ejbcreate_ok == false && __ctxEJB != null)
         {
            __bf.releaseJContext(__ctxEJB);
         }
         postInvoke(__ctx);
      }
      return (AddressLocal) riSwitch.getLocal();
   }
   /**
    * Returns a Vector with one entry per name the bean finder yields, in finder order; an empty
    * result gives an empty Vector and the context is released.
    */
   public java.util.Collection findAllAddress() throws javax.ejb.FinderException
   {
      java.util.Vector __cret = new java.util.Vector();
      boolean bound = false;
      EJBInvocation __inv = new EJBInvocation();
      __inv.methodPermissionSignature = "";
      __inv.arguments = new Object[0];
      RequestCtx __ctx = preInvoke(2);
      Object __ret = null;
      JEntityFactory __bf = (JEntityFactory) bf;
      JEntityContext __ctxEJB = null;
      try
      {
         // Forces the sync to database before execution of find
         __bf.syncForFind(__ctx.currTx);
         __ctxEJB = __bf.getJContext(null);
         JOnASAddressEJB_863499619Bean __bean = (JOnASAddressEJB_863499619Bean) __ctxEJB.getInstance();
         __inv.bean = __bean;
         checkSecurity(__inv);
         __ctxEJB.setState(4);
         __ctx.bmcalled = true;
         java.util.Collection c = __bean.ejbFindAllAddress();
         __ctxEJB.setState(2);
         // Example: names [n1, null, n2] give [local1, null, local2]; the context is offered to
         // n1's switch, and to n2's only if n1's refused it.
         for (java.util.Iterator it = c.iterator(); it.hasNext(); )
         {
            PName p = (PName) it.next();
            // Null or null-valued names become null entries, so the Vector keeps the same size and
            // order as the finder's result.
            if (p == null || p.isNull())
            {
               __cret.addElement(null);
            }
            else
            {
               org.objectweb.jonas_ejb.container.JEntitySwitch riSwitch = __bf.getEJB(p);
               // Only one switch may take the borrowed context, so the bind is attempted until one
               // switch accepts it and then skipped.
               if (!bound)
               {
                  bound = riSwitch.tryBindICtx(__ctx.currTx, __ctxEJB, false);
               }
               __cret.addElement(riSwitch.getLocal());
            }
         }
      }
      catch (javax.ejb.AccessLocalException e)
      {
         throw new EJBException("Security Exception thrown by an enterprise Bean", e);
      }
      catch (EJBException e)
      {
         __ctx.sysExc = e;
         throw e;
      }
      catch (RuntimeException e)
      {
         __ctx.sysExc = e;
         throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
      }
      catch (Error e)
      {
         __ctx.sysExc = e;
         throw new EJBException("Error thrown by an enterprise Bean" + e);
      }
      catch (RemoteException e)
      {
         __ctx.sysExc = e;
         throw new EJBException("Remote Exception raised:", e);
      }
      finally
      {
         if (bound == false && __ctxEJB != null)
         {
            __bf.releaseJContext(__ctxEJB);
         }
         postInvoke(__ctx);
      }
      return __cret;
   }
   /**
    * Home business method: the bean's result is returned as is, and the context is never bound, so
    * finally always releases it after the return value is computed.
    */
   public java.util.Collection selectZipCodes(String p0) throws javax.ejb.FinderException
   {
      EJBInvocation __inv = new EJBInvocation();
      __inv.methodPermissionSignature = "";
      __inv.arguments = new Object[1];
      __inv.arguments[0]= p0;
      RequestCtx __ctx = preInvoke(2);
      JEntityFactory __bf = (JEntityFactory) bf;
      JEntityContext __ctxEJB = null;
      try
      {
         __ctxEJB = __bf.getJContext(null);
         JOnASAddressEJB_863499619Bean __bean = (JOnASAddressEJB_863499619Bean) __ctxEJB.getInstance();
         __inv.bean = __bean;
         checkSecurity(__inv);
         __ctx.bmcalled = true;
         java.util.Collection cret = __bean.ejbHomeSelectZipCodes(p0);
         return (java.util.Collection) cret;
      }
      catch (EJBException e)
      {
         __ctx.sysExc = e;
         throw e;
      }
      catch (RuntimeException e)
      {
         __ctx.sysExc = e;
         throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
      }
      catch (Error e)
      {
         __ctx.sysExc = e;
         throw new EJBException("Error thrown by an enterprise Bean" + e);
      }
      catch (RemoteException e)
      {
         __ctx.sysExc = e;
         throw new EJBException("Remote Exception raised:", e);
      }
      finally
      {
         if (__ctxEJB != null)
         {
            __bf.releaseJContext(__ctxEJB);
         }
         postInvoke(__ctx);
      }
   }
   /**
    * Works like selectZipCodes: the address argument is passed to the bean home method, and the
    * context is always released.
    */
   public com.bratedex.customer.CustomerLocal selectCustomer(com.bratedex.address.AddressLocal p0)
      throws javax.ejb.FinderException
   {
      EJBInvocation __inv = new EJBInvocation();
      __inv.methodPermissionSignature = "";
      __inv.arguments = new Object[1];
      __inv.arguments[0]= p0;
      RequestCtx __ctx = preInvoke(2);
      JEntityFactory __bf = (JEntityFactory) bf;
      JEntityContext __ctxEJB = null;
      try
      {
         __ctxEJB = __bf.getJContext(null);
         JOnASAddressEJB_863499619Bean __bean = (JOnASAddressEJB_863499619Bean) __ctxEJB.getInstance();
         __inv.bean = __bean;
         checkSecurity(__inv);
         __ctx.bmcalled = true;
         com.bratedex.customer.CustomerLocal cret = __bean.ejbHomeSelectCustomer(p0);
         return (com.bratedex.customer.CustomerLocal) cret;
      }
      catch (EJBException e)
      {
         __ctx.sysExc = e;
         throw e;
      }
      catch (RuntimeException e)
      {
         __ctx.sysExc = e;
         throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
      }
      catch (Error e)
      {
         __ctx.sysExc = e;
         throw new EJBException("Error thrown by an enterprise Bean" + e);
      }
      catch (RemoteException e)
      {
         __ctx.sysExc = e;
         throw new EJBException("Remote Exception raised:", e);
      }
      finally
      {
         if (__ctxEJB != null)
         {
            __bf.releaseJContext(__ctxEJB);
         }
         postInvoke(__ctx);
      }
   }
   /**
    * Looks up the entity by key and marks its instance context removed in the current transaction.
    */
   public void remove(Object primaryKey) throws javax.ejb.RemoveException, EJBException
   {
      EJBInvocation __inv = new EJBInvocation();
      __inv.methodPermissionSignature = "";
      __inv.arguments = new Object[1];
      __inv.arguments[0]= primaryKey;
      RequestCtx __ctx = preInvoke(2);
      Object __ret = null;
      JEntityFactory __bf = (JEntityFactory) bf;
      JEntityContext __ctxEJB = null;
      boolean __ejb_removed = false;
      try
      {
         __bf.dummyFinderException(true);
         // get the context
         __ctxEJB = __bf.getJContext(null);
         JOnASAddressEJB_863499619Bean __bean = (JOnASAddressEJB_863499619Bean) __ctxEJB.getInstance();
         __inv.bean = __bean;
         checkSecurity(__inv);
         // A key that is not an Integer throws ClassCastException, which the RuntimeException
         // catch wraps in an EJBException.
         PName p = decode((Integer)primaryKey);
         JEntitySwitch riSwitch = __bf.getEJB(p);
         __ctxEJB.setEntitySwitch(riSwitch);
         __bean.ejbFindByPrimaryKey((PName)p); // p may not exist!
         // The switch's context for this transaction replaces the borrowed one, and __ejb_removed
         // keeps finally from releasing it.
         __ctxEJB = riSwitch.getICtx(__ctx.currTx, __ctxEJB);
         __ejb_removed = true;
         __ctx.bmcalled = true;
         __ctxEJB.setRemoved();
      }
      catch (EJBException e)
      {
         __ctx.sysExc = e;
         throw e;
      }
      catch (RuntimeException e)
      {
         __ctx.sysExc = e;
         throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
      }
      catch (Error e)
      {
         __ctx.sysExc = e;
         throw new EJBException("Error thrown by an enterprise Bean" + e);
      }
      catch (RemoteException e)
      {
         __ctx.sysExc = e;
         throw new EJBException("Remote Exception raised:", e);
      }
      catch (PException e)
      {
         __ctx.sysExc = e;
         throw new EJBException("JORM PException thrown", e);
      }
      catch (javax.ejb.FinderException e)
      {
         __ctx.sysExc = e;
         throw new EJBException(e.toString());
      }
      finally
      {
         if (__ejb_removed == false && __ctxEJB != null)
         {
            __bf.releaseJContext(__ctxEJB);
         }
         postInvoke(__ctx);
      }
   }
   /**
    *
    * Creates a new local EJBObject
    */
   public org.objectweb.jonas_ejb.container.JEntityLocal createLocalObject()
   {
      // Each call builds a new local object bound to the factory held in bf.
      return new JOnASAddressEJB_863499619Local((JEntityFactory) bf);
   }
   /**
    * Converts an Integer key to a persistent name with the factory's binder; null maps to the
    * binder's null name, and any other type fails the cast.
    */
   public PName decode(Object in) throws org.objectweb.jorm.api.PException,
      UnsupportedOperationException
   {
      if (in == null)
      {
         return ((org.objectweb.jorm.api.PClassMapping) bf).getPBinder().getNull();
      }
      return ((org.objectweb.jorm.api.PClassMapping) bf).getPBinder().decodeOint((Integer) in);
   }
   /**
    * The inverse of decode: a null reference or a null-valued name gives null, and any other name
    * is encoded back to an Integer key.
    */
   public Object encode(PName p) throws org.objectweb.jorm.api.PException,
      UnsupportedOperationException
   {
      if (p == null || p.isNull())
      {
         return null;
      }
      return ((org.objectweb.jorm.api.PClassMapping) bf).getPBinder().encodeOint(p);
   }
   /**
    * Returns the PObject in the local representation.
    */
   public org.objectweb.jonas_ejb.container.jorm.PObject getPObject(PName o)
   {
      // Finds the switch for the name through the factory and casts its local object to PObject.
      return (org.objectweb.jonas_ejb.container.jorm.PObject) 
             ((JEntityFactory) bf).getEJB(o).getLocal();
   }
   public final static String JONAS_VERSION = "4.8.5";
}
