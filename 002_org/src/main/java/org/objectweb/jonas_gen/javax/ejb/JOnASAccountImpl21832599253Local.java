/*
 * Local entity-bean object for AccountImpl that keeps its primary key internally as a JORM PName.
 * remove opens a request with preInvoke and marks the bean context as removed, and postInvoke
 * always closes the request. getPrimaryKey turns the stored PName into the client-visible key
 * through the local home's Coder.
 */
package org.objectweb.jonas_gen.javax.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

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
 * This class implements the EJBLocalObject interface for the enterprise Bean
 * AccountImpl.
 */

public class JOnASAccountImpl21832599253Local extends JEntityLocal
    implements PObject, EJBLocalObject {

  /**
   * Create the local object
   * @param f factory of the entity bean
   */
  public JOnASAccountImpl21832599253Local(JEntityFactory f) {
    super(f);
  }

  //
  //  Handle EJBLocalObject interface
  //


  public void remove() throws RemoveException {
    // The invocation record carries no arguments, and checkSecurity receives it before any bean
    // state changes.
    EJBInvocation invc = new EJBInvocation();
    invc.methodPermissionSignature = "";
    invc.arguments = new Object[0];
    RequestCtx jctx = preInvoke(2);

    JEntityContext ictx = null;
    try {
      checkSecurity(invc);
      // The context is fetched for the current transaction, so the removal takes place inside it.
      // bmcalled is set only after the security check has passed.
      ictx = bs.getICtx(jctx.currTx, false);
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
    } finally {
      postInvoke(jctx);
    }
  }

  /**
   * The primary key, encoded from the PName by the local home.
   */
  public Object getPrimaryKey() {
    try {
      // The local home is cast to Coder. encode gives null for a null or null-valued PName and
      // otherwise the value from encodeOint. Any failure is logged and then rethrown as
      // EJBException.
      return((Coder)getEJBLocalHome()).encode((PName)super.getPrimaryKey());
    }
    catch (Exception pe) {
      TraceEjb.interp.log(BasicLevel.ERROR, "Impossible to translate the PName in Primary key", pe);
      throw new EJBException("Impossible to translate the PName in Primary key", pe);
    }
  }

  /**
   * Retrieve the PName from the primary key.
   */
  public PName getPName() {
    // Returns the stored PName as it is, without encoding it through the home.
    return (PName)super.getPrimaryKey();
  }

}
