/*
 * Local home for the AccountImpl entity bean: it creates local objects, removes beans by primary
 * key, and translates between Integer client keys and JORM PNames through the factory's PBinder.
 * Removal borrows a free context from the factory, confirms with ejbFindByPrimaryKey that the key
 * names an existing bean, and then rebinds the context to the current transaction before marking
 * it removed. Local objects reach back to this class for encode, and getPObject resolves a PName
 * to the local object of its entity switch.
 */
package org.objectweb.jonas_gen.javax.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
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
import org.objectweb.jonas_gen.eb.JOnASAccountImpl21832599253Bean;
import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.PName;

/**
 * This class implements EJBLocalHome for the enterprise Bean AccountImpl.
 */

public class JOnASAccountImpl21832599253LocalHome extends JEntityLocalHome
    implements EJBLocalHome, Coder, PObjectHome {

  /**
   * JOnAS version
   */
  public final static String JONAS_VERSION = "4.8.5";

  /**
   * Build the container part of the local object.
   */
  public JOnASAccountImpl21832599253LocalHome(EntityDesc ed, JEntityFactory ef) {
    super(ed, ef);
  }

  //
  //  EJBLocalHome methods
  //

  public JEntityLocal createLocalObject() {
    // Each local object is built on this home's factory, cast to JEntityFactory.
    return new JOnASAccountImpl21832599253Local((JEntityFactory)bf);
  }

  /**
   * primaryKey must be an Integer because decode casts it. Any other type fails with
   * ClassCastException, which is caught as RuntimeException and wrapped in EJBException. A null
   * key decodes to the binder's null PName.
   */
  public void remove(Object primaryKey) throws RemoveException, EJBException {

    EJBInvocation invc = new EJBInvocation();
    invc.methodPermissionSignature = "";
    invc.arguments = new Object[1];
    invc.arguments[0] = primaryKey;
    RequestCtx jctx = preInvoke(2);
    PName p;

    JEntityFactory bfImpl = (JEntityFactory) bf;
    JEntityContext ictx = null;
    boolean keepICtx = false;
    try {

      // set the dummy flag on the factory
      bfImpl.dummyFinderException(true);

      // get a context from the factory
      ictx = ((JEntityFactory)bf).getJContext(null);
      // The instance is taken before checkSecurity so that invc.bean can be filled in for the
      // check.
      JOnASAccountImpl21832599253Bean bean = (JOnASAccountImpl21832599253Bean) ictx.getInstance();
      invc.bean = bean;
      checkSecurity(invc);
      p = decode((Integer)primaryKey);

      // look up the entity switch for the decoded key
      JEntitySwitch bs = bfImpl.getEJB(p);

      // attach the context to the switch and check that the bean exists
      ictx.setEntitySwitch(bs);
      // This throws FinderException if no bean has the key. That exception is reported as
      // EJBException, and because keepICtx is still false the borrowed context goes back to the
      // factory.
      bean.ejbFindByPrimaryKey(p);
      // context now bound to the current transaction
      ictx = bs.getICtx(jctx.currTx, ictx);
      // From this point the context belongs to the switch and the transaction, so the finally
      // block must not release it.
      keepICtx = true;

      // now perform the removal

      jctx.bmcalled = true;
      ictx.setRemoved();

    } catch (EJBException e) {
      jctx.sysExc = e;
      throw e;
    } catch (RuntimeException e) {
      jctx.sysExc = e;
      throw new EJBException("RuntimeException thrown by an enterprise Bean",
          e);
    } catch (Error e) {
      jctx.sysExc = e;
      throw new EJBException("Error thrown by an enterprise Bean" + e);
    } catch (RemoteException e) {
      jctx.sysExc = e;
      throw new EJBException("Remote Exception raised:", e);
    } catch (PException e) {
      jctx.sysExc = e;
      throw new EJBException("JORM PException thrown",e);
    } catch (FinderException e) {
      jctx.sysExc = e;
      throw new EJBException(e.toString());
    } finally {
      // Only a context that was never bound is returned to the factory. postInvoke runs on every
      // path after that.
      if ((!keepICtx) && (ictx != null)) {
        bfImpl.releaseJContext(ictx);
      }
      postInvoke(jctx);
    }
  }

  //
  // Coder interface
  //
  public PName decode(Object o) throws PException , UnsupportedOperationException {
    // Example: null gives the binder's null PName, and Integer 7 gives decodeOint(7). A
    // non-Integer value fails on the cast.
    if (o==null)
      return ((PClassMapping)bf).getPBinder().getNull();
    else
     return ((PClassMapping)bf).getPBinder().decodeOint((Integer)o);
  }

  public Object encode(PName p) throws PException , UnsupportedOperationException {
    // Inverse of decode: a null PName, or one whose isNull is true, maps back to a null key.
    return ((p==null)||p.isNull())?null:((PClassMapping)bf).getPBinder().encodeOint(p);
  }

  //
  // PObjectHome interface
  //

  public PObject getPObject(PName pn) {
    // Returns the local object held by the entity switch for this PName. The cast holds because
    // the local objects implement PObject.
    return (PObject) (((JEntityFactory)bf).getEJB(pn)).getLocal();
  }

}
