package org.objectweb.jonas_gen.com.titan.phone;

import com.bratedex.phone.PhoneHomeLocal;
import com.bratedex.phone.PhoneLocal;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.AccessLocalException;
import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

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
import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.PName;

/**
 * This stub extends JEntityLocalHome.
 */

public class JOnASPhoneEJB_277714135LocalHome extends JEntityLocalHome implements Coder, PObjectHome, PhoneHomeLocal
{
  /**
   * The JOnAS version number (for example "2.4.7")
   */
  public final static String JONAS_VERSION = "4.8.5";

  /**
   * constructor for home
   */
  public JOnASPhoneEJB_277714135LocalHome(EntityDesc s, JEntityFactory bf) {
    super(s, bf);
  }

/**
   * Creator method.
   */
  public PhoneLocal create(java.lang.String parm1, byte parm2)
    throws CreateException {

      // JOnAS method invocation
      org.objectweb.jonas_ejb.lib.EJBInvocation invoc = new org.objectweb.jonas_ejb.lib.EJBInvocation();
      invoc.methodPermissionSignature = "";
      invoc.arguments = new Object[] {parm1, new Byte(parm2)};

      RequestCtx ctx = preInvoke(2);
      JOnASPhoneEJB_277714135Bean b = null;
      JEntityFactory bf = (JEntityFactory)this.bf;
      JEntityContext context = null;
      boolean binded = false;
      JEntitySwitch entity = null;
      try {
          entity = bf.getJEntitySwitch();
          context = bf.getJContext(entity);
          context.setEntitySwitch(entity);

          b = (JOnASPhoneEJB_277714135Bean) context.getInstance();
          invoc.bean = b;
          checkSecurity(invoc);
          ctx.bmcalled = true;
          /* Ejb Create on persistent fields */
          PName pk = b._ejbCreate(parm1, parm2);
          // The state is set to 2 after ejbCreate has produced the key and before the instance is
          // bound to its entity switch.
          context.setState(2);
          // justCreated records whether this call bound the key to a fresh entity, so only that
          // case is undone if post-create fails.
          boolean justCreated = bf.rebindEJB(ctx.currTx, context, pk);
          entity.bindICtx(ctx.currTx, context);
          binded = true;
          // binded is set before ejbPostCreate, so a post-create failure does not release a
          // context that the entity switch already holds.
          context.setNewInstance();
          try {
              b.ejbPostCreate(parm1, parm2);
          } catch (EJBException e) {
              if (justCreated) {
                  // just created, then remove key and instance.
                  entity.forceDiscardICtx(ctx.currTx);
                  // context is cleared so the finally block does not also release the context that
                  // was just discarded.
                  context = null;
              }
              throw e;
          }
      } catch(AccessLocalException exc) {
          // A security refusal becomes an EJBException, and ctx.sysExc is left unset.
          throw(new EJBException ("Security Exception thrown by an enterprise Bean", exc));
      } catch(EJBException exc) {
          ctx.sysExc = exc;
          throw(exc);
      } catch(RuntimeException exc) {
          ctx.sysExc = exc;
          throw(new EJBException("RuntimeException thrown by an enterprise Bean", exc));
      } catch (Error exc) {
          ctx.sysExc = exc;
          throw(new EJBException("Error thrown by an enterprise Bean" + exc));
      } catch (RemoteException exc) {
          ctx.sysExc = exc;
          throw(new EJBException("Remote Exception raised:", exc));
      } finally {
          // release the context if it has not been bind to an entity
          if ((!binded) && (context != null)) {
              bf.releaseJContext(context);
          }
          postInvoke(ctx);
      }
      // This is reached only if no exception was thrown, so entity is non-null here.
      return (PhoneLocal) entity.getLocal();
  }

  /**
   * Finder method.
   */
  public PhoneLocal findByPrimaryKey(java.lang.Object parm1)
    throws FinderException {

      // JOnAS method invocation
      org.objectweb.jonas_ejb.lib.EJBInvocation invoc = new org.objectweb.jonas_ejb.lib.EJBInvocation();
      invoc.methodPermissionSignature = "";
      invoc.arguments = new Object[] {parm1};

      RequestCtx ctx = preInvoke(2);
      JOnASPhoneEJB_277714135Bean b = null;
      JEntityFactory bf = (JEntityFactory)this.bf;
      JEntityContext context = null;
      JEntitySwitch entity = null;
      boolean binded = false;
      try {
          context = bf.getJContext(null);
          b = (JOnASPhoneEJB_277714135Bean) context.getInstance();
          invoc.bean = b;
          checkSecurity(invoc);

          entity = bf.getJEntitySwitch();
          context.setEntitySwitch(entity);
          // The context stays in state 4 while the key is resolved and is moved to state 2 once
          // decoding succeeds.
          context.setState(4);

          ctx.bmcalled = true;
          JEntitySwitch oldE = null;
          PName pk = decode(parm1);
          context.setState(2);
          // Call EJBFindByPrimaryKey on persistent datastore
          oldE = bf.existEJB(pk, entity);
          // If an entity switch already exists for this key, it is reused and the datastore finder
          // is skipped.
          if (oldE != null) {
              entity = oldE;
              context.setEntitySwitch(entity);
          } else {
              try {
                  // The cast requires the key to be an Integer; any other type throws
                  // ClassCastException, which the catch wraps as EJBException.
                  b.ejbFindByPrimaryKey((java.lang.Integer) parm1);
              } catch (FinderException fe) {
                  // A key that is not found discards the context bound to the fresh switch before
                  // the FinderException reaches the caller.
                  entity.forceDiscardICtx(ctx.currTx);
                  throw fe;
              }
          }
          // The context is kept only if the switch accepts it; otherwise the finally block returns
          // it to the factory.
          binded = entity.tryBindICtx(ctx.currTx, context, true);
      } catch(EJBException exc) {
       ctx.sysExc = exc;
        throw(exc);
      } catch(RuntimeException exc) {
       ctx.sysExc = exc;
        throw(new EJBException("RuntimeException thrown by an enterprise Bean", exc));
      } catch (Error exc) {
       ctx.sysExc = exc;
       throw(new EJBException("Error thrown by an enterprise Bean" + exc));
      } catch (RemoteException exc) {
       ctx.sysExc = exc;
        throw(new EJBException("Remote Exception raised:", exc));
      } catch (PException pe) {
       ctx.sysExc = pe;
       // A key that fails to decode becomes a system exception, not a FinderException.
       throw(new EJBException("decoding PK failed", pe));
      } finally {
          // release the context if it has not been bind to an entity
          if ((!binded) && (context != null)) {
              bf.releaseJContext(context);
          }
        postInvoke(ctx);
      }
      return (PhoneLocal) entity.getLocal();
  }

  /**
   * Finder method.
   */
  public java.util.Collection findAllPhones()
    throws javax.ejb.FinderException {
      Vector result = new Vector();
      boolean binded = false;

      // JOnAS method invocation
      org.objectweb.jonas_ejb.lib.EJBInvocation invoc = new org.objectweb.jonas_ejb.lib.EJBInvocation();
      invoc.methodPermissionSignature = "";
      invoc.arguments = new Object[] {};

      RequestCtx ctx = preInvoke(2);
      JOnASPhoneEJB_277714135Bean b = null;
      JEntityFactory bf = (JEntityFactory)this.bf;
      JEntityContext context = null;
      try {
          /* Synchronise with factory for entities before finder. */
          bf.syncForFind(ctx.currTx);
          context = bf.getJContext(null);
          b = (JOnASPhoneEJB_277714135Bean) context.getInstance();
          invoc.bean = b;
          checkSecurity(invoc);
          context.setState(4);

          ctx.bmcalled = true;
          // select on persistent datastore
          java.util.Collection clist = b.ejbFindAllPhones();
          context.setState(2);
          java.util.Iterator it = clist.iterator();
          while (it.hasNext()) {
              PName pk = (PName) it.next();
              // A null key from the query is kept as a null element, so the result keeps the same
              // size and order as the query's results.
              if (pk == null || pk.isNull()) {
                  result.addElement(null);
              } else {
                  JEntitySwitch entity = bf.getEJB(pk);
                  if (!binded) {
                      // The single pooled context can be bound to at most one entity; after the
                      // first successful bind the rest are only looked up.
                      binded = entity.tryBindICtx(ctx.currTx, context, false);
                  }
                  result.addElement(entity.getLocal());
              }
          }
      } catch(AccessLocalException exc) {
          throw(new EJBException ("Security Exception thrown by an enterprise Bean", exc));
      } catch(EJBException exc) {
       ctx.sysExc = exc;
        throw(exc);
      } catch(RuntimeException exc) {
       ctx.sysExc = exc;
        throw(new EJBException("RuntimeException thrown by an enterprise Bean", exc));
      } catch (Error exc) {
       ctx.sysExc = exc;
       throw(new EJBException("Error thrown by an enterprise Bean" + exc));
      } catch (RemoteException exc) {
       ctx.sysExc = exc;
        throw(new EJBException("Remote Exception raised:", exc));
      } finally {
          if ((!binded) && (context != null)) {
              bf.releaseJContext(context);
          }
        postInvoke(ctx);
      }
      return (java.util.Collection) result;
  }

  public void remove(Object k)
    throws javax.ejb.RemoveException, EJBException {

      // JOnAS method invocation
      org.objectweb.jonas_ejb.lib.EJBInvocation invoc = new org.objectweb.jonas_ejb.lib.EJBInvocation();
      invoc.methodPermissionSignature = "";
      invoc.arguments = new Object[] {k};

      RequestCtx ctx = preInvoke(2);
      JOnASPhoneEJB_277714135Bean b = null;
      JEntityFactory bf = (JEntityFactory)this.bf;
      JEntityContext context = null;
      boolean ok = false;
      try {
          // This call runs before the lookup, with true as its argument.
          bf.dummyFinderException(true);
          context = bf.getJContext(null);
          b = (JOnASPhoneEJB_277714135Bean) context.getInstance();
          invoc.bean = b;
          checkSecurity(invoc);

          PName pk = decode((java.lang.Integer) k);
          JEntitySwitch entity = bf.getEJB(pk);
          context.setEntitySwitch(entity);
          // Call EJBFindByPrimaryKey on persistent datastore
          b.ejbFindByPrimaryKey(pk);
          context = entity.getICtx(ctx.currTx, context);
          // force to write this context with the remove flag.
          ok = true;
          ctx.bmcalled = true;
          context.setRemoved();
       } catch(EJBException exc) {
       ctx.sysExc = exc;
        throw(exc);
      } catch(RuntimeException exc) {
       ctx.sysExc = exc;
        throw(new EJBException("RuntimeException thrown by an enterprise Bean", exc));
      } catch (Error exc) {
       ctx.sysExc = exc;
       throw(new EJBException("Error thrown by an enterprise Bean" + exc));
      } catch (RemoteException exc) {
       ctx.sysExc = exc;
        throw(new EJBException("Remote Exception raised:", exc));
      } catch (PException pe) {
       ctx.sysExc = pe;
       throw(new EJBException("JORM PException thrown", pe));
      } catch (javax.ejb.FinderException fe) {
       ctx.sysExc = fe;
       // A missing entity is reported as EJBException, carrying only the message text of the
       // FinderException.
       throw(new EJBException(fe.toString()));
      } finally {
          if ((!ok) && (context != null)) {
              bf.releaseJContext(context);
          }
        postInvoke(ctx);
      }
  }

  /**
   * Return a new implementation of JEntityLocal corresponding to this bean.
   * @return A JEntityLocal object used to implement EJBLocalObject for this bean.
   */
  public JEntityLocal createLocalObject() {
    return (new JOnASPhoneEJB_277714135Local((JEntityFactory)bf));
  }

  /**
   * Decode a primary key Object into its PName counterpart.
   * Use the PBinder associated with the class represented by this PClassWrapper.
   * @param pk an object representing the primary key as externally defined in the home,
   *           or null which will be decoded into a null PName.
   * @return a PName corresponding to the internal representation of pk.
   */
  public PName decode(Object pk) throws PException, UnsupportedOperationException {
    if (pk == null) {
      // A null key decodes to the binder's null PName rather than to null itself, which is what
      // getPName relies on.
      return ((PClassMapping) bf).getPBinder().getNull();
    }

      // Keys must be Integers; any other type throws ClassCastException.
      return ((PClassMapping) bf).getPBinder().decodeOint((java.lang.Integer) pk);
  }

  /**
   * Encode a PName created by JORM into its primary key object counterpart
   * @param name The object created by Jorm.
   * @return an Object representing the primary key.
   */
  public Object encode(PName name)
    throws PException, UnsupportedOperationException {
    // Null and null-valued PNames both encode to a null key, the reverse of decode.
    if (name == null || name.isNull()) {
      return null;
    }

      return ((PClassMapping) bf).getPBinder().encodeOint(name);
  }

  /**
   * Return the local object of the entity identified by the given PName.
   * @param name The internal PName associated with the requested entity.
   * @return an Object corresponding to the implementation of the EJBLocalObject interface
   *         for the requested entity.
   */
  public PObject getPObject(PName name) {
    // The factory lookup by name comes before the switch's local object is cast to PObject, which
    // the local class implements.
    JEntitySwitch entity = ((JEntityFactory) bf).getEJB(name);
    return (PObject) entity.getLocal();
  }


}
