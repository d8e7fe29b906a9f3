/*
 * Wraps a credit card entity behind its local interface, so that every call from a local client
 * passes through the container before it reaches the bean instance that holds the data. Each
 * accessor runs the same steps: build an EJBInvocation, obtain a RequestCtx from preInvoke, fetch
 * the instance context for the current transaction from bs, cast its instance to the bean class,
 * run checkSecurity, set bmcalled, delegate to the bean, and call postInvoke in a finally block.
 * Any failure is recorded in ctx.sysExc, the context that postInvoke receives, and then surfaces
 * as an EJBException. The jonas-prefixed pair exposes the customer relationship through the
 * coherence helper types, and getPrimaryKey and getPName return the stored PName either encoded or
 * raw.
 */
package org.objectweb.jonas_gen.com.titan.customer;

import com.bratedex.customer.CreditCardLocal;
import com.bratedex.customer.CustomerLocal;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBException;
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
 * Extends JEntityLocal, which supplies preInvoke, postInvoke, checkSecurity, bs and the raw
 * primary key used throughout, and implements both the client-facing CreditCardLocal and the
 * helper interface called from the customer side.
 */
public class JOnASCreditCardEJB_1670261715Local
  extends JEntityLocal
  implements PObject, CreditCardLocal, JOnASCreditCardEJBCoherenceHelper
{

  /**
   * Entity constructor
   */
  public JOnASCreditCardEJB_1670261715Local(JEntityFactory ef) {
    // Hands the factory to JEntityLocal, which owns the container state that the later calls rely
    // on.
    super( ef);
  }


  /**
   * Business method
   * @see CreditCardLocal#getNumber
   */
  public String getNumber() {
    // Collects what checkSecurity inspects: the bean instance and the call's arguments.
    EJBInvocation ejbi = new EJBInvocation();
    ejbi.methodPermissionSignature = "";
    String res = null;
    JEntityContext ic = null;
    // The getter takes no parameters, so the argument array is empty; each setter instead wraps
    // its single parameter.
    ejbi.arguments = new Object[0];
    // preInvoke runs before the try, so if it throws, no RequestCtx exists and postInvoke is not
    // called for this request.
    RequestCtx ctx = preInvoke(2);

    try {
      // Looks up the instance context for the transaction that preInvoke recorded in ctx; remove
      // and the jonas methods pass false here instead of true.
      ic = bs.getICtx(ctx.currTx, true);
      // If the instance is not of the bean class, the ClassCastException is a RuntimeException and
      // is wrapped by the handler below.
      JOnASCreditCardEJB_1670261715Bean bean
        = (JOnASCreditCardEJB_1670261715Bean)ic.getInstance();
      ejbi.bean = bean;
      // Security is checked with the bean already set on ejbi and before any bean code runs; if it
      // throws, the bean is never called and bmcalled stays false.
      checkSecurity(ejbi);
      // Set only after security passes, so ctx shows whether the bean method was actually reached.
      ctx.bmcalled = true;

      /** start application code **/

      res = bean.getNumber();

      /** end application code **/
      return res;
    } catch (EJBException e) {
      // This catch must come before the RuntimeException catch: EJBException is itself a
      // RuntimeException and would otherwise be wrapped a second time. It is recorded and rethrown
      // unchanged.
      ctx.sysExc = e;
      throw e;
    } catch (RuntimeException re) {
      ctx.sysExc = re;
      // Any other unchecked exception becomes an EJBException with the original kept as its cause.
      throw new EJBException("RuntimeException thrown by an enterprise Bean",
                             re);
    } catch (Error err) {
      ctx.sysExc = err;
      // The Error's text is appended to the message rather than chained as a cause, so its stack
      // trace is not carried by the new exception.
      throw new EJBException("Error thrown by an enterprise Bean" + err);
    } catch (RemoteException re) {
      // RemoteException is checked and getNumber declares no throws clause, so it has to be
      // translated into the unchecked EJBException.
      ctx.sysExc = re;
      throw new EJBException("Remote Exception raised:", re);
    } finally {
      // Runs on the normal return and on every rethrow above, after ctx.sysExc has been set.
      postInvoke(ctx);
    }
  }


  /**
   * Business method
   * @see CreditCardLocal#setNumber
   */
  public void setNumber(String number) {
    EJBInvocation ejbi = new EJBInvocation();
    ejbi.methodPermissionSignature = "";
    JEntityContext ic = null;
    // The new number is the only argument that checkSecurity sees; the call then follows the same
    // steps as getNumber.
    ejbi.arguments = new Object[] {number};
    RequestCtx ctx = preInvoke(2);

    try {
      ic = bs.getICtx(ctx.currTx, true);
      JOnASCreditCardEJB_1670261715Bean bean
        = (JOnASCreditCardEJB_1670261715Bean)ic.getInstance();
      ejbi.bean = bean;
      checkSecurity(ejbi);
      ctx.bmcalled = true;

      /** start application code **/

      bean.setNumber(number);

      /** end application code **/
    } catch (EJBException e) {
      ctx.sysExc = e;
      throw e;
    } catch (RuntimeException re) {
      ctx.sysExc = re;
      throw new EJBException("RuntimeException thrown by an enterprise Bean",
                             re);
    } catch (Error err) {
      ctx.sysExc = err;
      throw new EJBException("Error thrown by an enterprise Bean" + err);
    } catch (RemoteException re) {
      ctx.sysExc = re;
      throw new EJBException("Remote Exception raised:", re);
    } finally {
      postInvoke(ctx);
    }
  }


  /**
   * Business method
   * @see CreditCardLocal#getExpirationDate
   */
  public Date getExpirationDate() {
    EJBInvocation ejbi = new EJBInvocation();
    ejbi.methodPermissionSignature = "";
    Date res = null;
    JEntityContext ic = null;
    ejbi.arguments = new Object[0];
    // Returns whatever Date the bean hands back; the steps and exception mapping match getNumber.
    RequestCtx ctx = preInvoke(2);

    try {
      ic = bs.getICtx(ctx.currTx, true);
      JOnASCreditCardEJB_1670261715Bean bean
        = (JOnASCreditCardEJB_1670261715Bean)ic.getInstance();
      ejbi.bean = bean;
      checkSecurity(ejbi);
      ctx.bmcalled = true;

      /** start application code **/

      res = bean.getExpirationDate();

      /** end application code **/
      return res;
    } catch (EJBException e) {
      ctx.sysExc = e;
      throw e;
    } catch (RuntimeException re) {
      ctx.sysExc = re;
      throw new EJBException("RuntimeException thrown by an enterprise Bean",
                             re);
    } catch (Error err) {
      ctx.sysExc = err;
      throw new EJBException("Error thrown by an enterprise Bean" + err);
    } catch (RemoteException re) {
      ctx.sysExc = re;
      throw new EJBException("Remote Exception raised:", re);
    } finally {
      postInvoke(ctx);
    }
  }


  /**
   * Business method
   * @see CreditCardLocal#setExpirationDate
   */
  public void setExpirationDate(Date date) {
    EJBInvocation ejbi = new EJBInvocation();
    ejbi.methodPermissionSignature = "";
    JEntityContext ic = null;
    // The date is the only element of the argument array.
    ejbi.arguments = new Object[] {date};
    RequestCtx ctx = preInvoke(2);

    try {
      ic = bs.getICtx(ctx.currTx, true);
      JOnASCreditCardEJB_1670261715Bean bean
        = (JOnASCreditCardEJB_1670261715Bean)ic.getInstance();
      ejbi.bean = bean;
      checkSecurity(ejbi);
      ctx.bmcalled = true;

      /** start application code **/

      bean.setExpirationDate(date);

      /** end application code **/
    } catch (EJBException e) {
      ctx.sysExc = e;
      throw e;
    } catch (RuntimeException re) {
      ctx.sysExc = re;
      throw new EJBException("RuntimeException thrown by an enterprise Bean",
                             re);
    } catch (Error err) {
      ctx.sysExc = err;
      throw new EJBException("Error thrown by an enterprise Bean" + err);
    } catch (RemoteException re) {
      ctx.sysExc = re;
      throw new EJBException("Remote Exception raised:", re);
    } finally {
      postInvoke(ctx);
    }
  }


  /**
   * Business method
   * @see CreditCardLocal#getNameOnCard
   */
  public String getNameOnCard() {
    EJBInvocation ejbi = new EJBInvocation();
    ejbi.methodPermissionSignature = "";
    String res = null;
    JEntityContext ic = null;
    ejbi.arguments = new Object[0];
    // Same steps as getNumber; only the delegated bean getter differs.
    RequestCtx ctx = preInvoke(2);

    try {
      ic = bs.getICtx(ctx.currTx, true);
      JOnASCreditCardEJB_1670261715Bean bean
        = (JOnASCreditCardEJB_1670261715Bean)ic.getInstance();
      ejbi.bean = bean;
      checkSecurity(ejbi);
      ctx.bmcalled = true;

      /** start application code **/

      res = bean.getNameOnCard();

      /** end application code **/
      return res;
    } catch (EJBException e) {
      ctx.sysExc = e;
      throw e;
    } catch (RuntimeException re) {
      ctx.sysExc = re;
      throw new EJBException("RuntimeException thrown by an enterprise Bean",
                             re);
    } catch (Error err) {
      ctx.sysExc = err;
      throw new EJBException("Error thrown by an enterprise Bean" + err);
    } catch (RemoteException re) {
      ctx.sysExc = re;
      throw new EJBException("Remote Exception raised:", re);
    } finally {
      postInvoke(ctx);
    }
  }


  /**
   * Business method
   * @see CreditCardLocal#setNameOnCard
   */
  public void setNameOnCard(String nameOnCard) {
    EJBInvocation ejbi = new EJBInvocation();
    ejbi.methodPermissionSignature = "";
    JEntityContext ic = null;
    // nameOnCard is passed to checkSecurity as the only argument and then on to the bean
    // unchanged.
    ejbi.arguments = new Object[] {nameOnCard};
    RequestCtx ctx = preInvoke(2);

    try {
      ic = bs.getICtx(ctx.currTx, true);
      JOnASCreditCardEJB_1670261715Bean bean
        = (JOnASCreditCardEJB_1670261715Bean)ic.getInstance();
      ejbi.bean = bean;
      checkSecurity(ejbi);
      ctx.bmcalled = true;

      /** start application code **/

      bean.setNameOnCard(nameOnCard);

      /** end application code **/
    } catch (EJBException e) {
      ctx.sysExc = e;
      throw e;
    } catch (RuntimeException re) {
      ctx.sysExc = re;
      throw new EJBException("RuntimeException thrown by an enterprise Bean",
                             re);
    } catch (Error err) {
      ctx.sysExc = err;
      throw new EJBException("Error thrown by an enterprise Bean" + err);
    } catch (RemoteException re) {
      ctx.sysExc = re;
      throw new EJBException("Remote Exception raised:", re);
    } finally {
      postInvoke(ctx);
    }
  }


  /**
   * Business method
   * @see CreditCardLocal#getCreditOrganization
   */
  public String getCreditOrganization() {
    EJBInvocation ejbi = new EJBInvocation();
    ejbi.methodPermissionSignature = "";
    String res = null;
    JEntityContext ic = null;
    ejbi.arguments = new Object[0];
    // Reads the credit organization through the same preInvoke, security check and postInvoke
    // sequence.
    RequestCtx ctx = preInvoke(2);

    try {
      ic = bs.getICtx(ctx.currTx, true);
      JOnASCreditCardEJB_1670261715Bean bean
        = (JOnASCreditCardEJB_1670261715Bean)ic.getInstance();
      ejbi.bean = bean;
      checkSecurity(ejbi);
      ctx.bmcalled = true;

      /** start application code **/

      res = bean.getCreditOrganization();

      /** end application code **/
      return res;
    } catch (EJBException e) {
      ctx.sysExc = e;
      throw e;
    } catch (RuntimeException re) {
      ctx.sysExc = re;
      throw new EJBException("RuntimeException thrown by an enterprise Bean",
                             re);
    } catch (Error err) {
      ctx.sysExc = err;
      throw new EJBException("Error thrown by an enterprise Bean" + err);
    } catch (RemoteException re) {
      ctx.sysExc = re;
      throw new EJBException("Remote Exception raised:", re);
    } finally {
      postInvoke(ctx);
    }
  }


  /**
   * Business method
   * @see CreditCardLocal#setCreditOrganization
   */
  public void setCreditOrganization(String creditOrganization) {
    EJBInvocation ejbi = new EJBInvocation();
    ejbi.methodPermissionSignature = "";
    JEntityContext ic = null;
    // Wraps the new organization value as the only argument.
    ejbi.arguments = new Object[] {creditOrganization};
    RequestCtx ctx = preInvoke(2);

    try {
      ic = bs.getICtx(ctx.currTx, true);
      JOnASCreditCardEJB_1670261715Bean bean
        = (JOnASCreditCardEJB_1670261715Bean)ic.getInstance();
      ejbi.bean = bean;
      checkSecurity(ejbi);
      ctx.bmcalled = true;

      /** start application code **/

      bean.setCreditOrganization(creditOrganization);

      /** end application code **/
    } catch (EJBException e) {
      ctx.sysExc = e;
      throw e;
    } catch (RuntimeException re) {
      ctx.sysExc = re;
      throw new EJBException("RuntimeException thrown by an enterprise Bean",
                             re);
    } catch (Error err) {
      ctx.sysExc = err;
      throw new EJBException("Error thrown by an enterprise Bean" + err);
    } catch (RemoteException re) {
      ctx.sysExc = re;
      throw new EJBException("Remote Exception raised:", re);
    } finally {
      postInvoke(ctx);
    }
  }


  /**
   * Business method
   * @see CreditCardLocal#getCustomer
   */
  public CustomerLocal getCustomer() {
    // Returns the related customer's local interface as the bean supplies it, so callers navigate
    // the relationship through the container.
    EJBInvocation ejbi = new EJBInvocation();
    ejbi.methodPermissionSignature = "";
    CustomerLocal res = null;
    JEntityContext ic = null;
    ejbi.arguments = new Object[0];
    RequestCtx ctx = preInvoke(2);

    try {
      ic = bs.getICtx(ctx.currTx, true);
      JOnASCreditCardEJB_1670261715Bean bean
        = (JOnASCreditCardEJB_1670261715Bean)ic.getInstance();
      ejbi.bean = bean;
      checkSecurity(ejbi);
      ctx.bmcalled = true;

      /** start application code **/

      res = bean.getCustomer();

      /** end application code **/
      return res;
    } catch (EJBException e) {
      ctx.sysExc = e;
      throw e;
    } catch (RuntimeException re) {
      ctx.sysExc = re;
      throw new EJBException("RuntimeException thrown by an enterprise Bean",
                             re);
    } catch (Error err) {
      ctx.sysExc = err;
      throw new EJBException("Error thrown by an enterprise Bean" + err);
    } catch (RemoteException re) {
      ctx.sysExc = re;
      throw new EJBException("Remote Exception raised:", re);
    } finally {
      postInvoke(ctx);
    }
  }


  /**
   * Business method
   * @see CreditCardLocal#setCustomer
   */
  public void setCustomer(CustomerLocal customer) {
    EJBInvocation ejbi = new EJBInvocation();
    ejbi.methodPermissionSignature = "";
    JEntityContext ic = null;
    // The customer reference, which may be any CustomerLocal the caller passes, is the only
    // argument checked before the bean sets the relationship.
    ejbi.arguments = new Object[] {customer};
    RequestCtx ctx = preInvoke(2);

    try {
      ic = bs.getICtx(ctx.currTx, true);
      JOnASCreditCardEJB_1670261715Bean bean
        = (JOnASCreditCardEJB_1670261715Bean)ic.getInstance();
      ejbi.bean = bean;
      checkSecurity(ejbi);
      ctx.bmcalled = true;

      /** start application code **/

      bean.setCustomer(customer);

      /** end application code **/
    } catch (EJBException e) {
      ctx.sysExc = e;
      throw e;
    } catch (RuntimeException re) {
      ctx.sysExc = re;
      throw new EJBException("RuntimeException thrown by an enterprise Bean",
                             re);
    } catch (Error err) {
      ctx.sysExc = err;
      throw new EJBException("Error thrown by an enterprise Bean" + err);
    } catch (RemoteException re) {
      ctx.sysExc = re;
      throw new EJBException("Remote Exception raised:", re);
    } finally {
      postInvoke(ctx);
    }
  }


  /**
   * Remove method
   */
  public void remove()
    throws RemoveException {
    // Builds an invocation with no arguments, since remove takes no parameters.
    EJBInvocation ejbi = new EJBInvocation();
    ejbi.methodPermissionSignature = "";
    JEntityContext ic = null;
    ejbi.arguments = new Object[0];
    // remove uses the same preInvoke code as the business methods. Unlike them, it runs
    // checkSecurity without a bean set on ejbi.
    RequestCtx ctx = preInvoke(2);

    try {
      // Security is checked before the context is fetched, so a refused call never looks up the
      // instance.
      checkSecurity(ejbi);
      // Passes false, unlike the business methods, and never casts or calls the bean instance.
      ic = bs.getICtx(ctx.currTx, false);

      /** start application code **/

      ctx.bmcalled = true;

      // Marks the instance context as removed; the bean class itself runs no code on this path.
      ic.setRemoved();

      /** end application code **/
    } catch (EJBException e) {
      ctx.sysExc = e;
      throw e;
    } catch (RuntimeException re) {
      ctx.sysExc = re;
      throw new EJBException("RuntimeException thrown by an enterprise Bean",
                             re);
    } catch (Error err) {
      ctx.sysExc = err;
      throw new EJBException("Error thrown by an enterprise Bean" + err);
    } catch (RemoteException re) {
      ctx.sysExc = re;
      throw new EJBException("Remote Exception raised:", re);
    } finally {
      postInvoke(ctx);
    }
  }


  /**
   * get the primary key, encoded from the PName
   */
  public Object getPrimaryKey() {
    // Any failure below, including a failed cast of the home, is logged and then rethrown as an
    // EJBException.
    try {
      // The local home is cast to Coder, which converts the internal PName into the key that
      // clients see.
      Coder c = (Coder)getEJBLocalHome();
      // The key kept by JEntityLocal is a PName; only the encoded form leaves this method.
      return c.encode((PName)super.getPrimaryKey());
    } catch (Exception e) {
      // Logs at ERROR before throwing, so the failure is recorded even if a caller catches the
      // EJBException.
      TraceEjb.interp.log(BasicLevel.ERROR, 
                          "Impossible to translate the PName in Primary key",e);
      throw new EJBException("Impossible to translate the PName in Primary key",
                             e);
    }
  } // getPrimaryKey ()

  /**
   * get the Pname
   */
  public PName getPName() {
    // Returns the raw PName without encoding and without exception handling, so a failed cast
    // propagates directly.
    return (PName)super.getPrimaryKey();
  }

  /**
   * Returns the bean's customer relationship as a coherence helper, for use by the customer side
   * rather than by ordinary clients.
   */
  public JOnASCustomerEJBCoherenceHelper jonasGetCustomer()
  {
    JEntityContext ec = null;
    EJBInvocation ejbi = new EJBInvocation();
    // Uses preInvoke(3) instead of the 2 used by the business methods; the rest of the sequence is
    // unchanged.
    RequestCtx ctx = preInvoke(3);
    try {
      // Passes false to getICtx, as remove does.
      ec = bs.getICtx(ctx.currTx, false);
      JOnASCreditCardEJB_1670261715Bean inst = (JOnASCreditCardEJB_1670261715Bean)ec.getInstance();

      // Only the bean is set on ejbi; the permission signature and argument array are left as the
      // constructor made them.
      ejbi.bean = inst;
      checkSecurity(ejbi);
      ctx.bmcalled = true;
      // The value is returned from inside the try, so postInvoke still runs in finally afterwards.
      return inst.jonasGetCustomer ();
    }
    catch (EJBException e) {
      ctx.sysExc = e;
      throw e;
    }
    catch (RuntimeException re) {
      ctx.sysExc = re;
      throw new EJBException("RuntimeException thrown by an enterprise Bean",re);
    }
    catch (Error err) {
      ctx.sysExc = err;
      throw new EJBException("Error thrown by an enterprise Bean"+err);
    }
    catch (RemoteException re) {
      ctx.sysExc = re;
      throw new EJBException("Remote Exception raised:",re);
    }
    finally {
      postInvoke(ctx);
    }
  }

  /**
   * Sets the customer relationship from a helper passed in from the customer side, following the
   * same steps as jonasGetCustomer.
   */
  public void jonasSetCustomer(JOnASCustomerEJBCoherenceHelper helper)
  {
    JEntityContext ec = null;
    EJBInvocation ejbi = new EJBInvocation();
    // Also passes 3, matching jonasGetCustomer.
    RequestCtx ctx = preInvoke(3);
    try {
      ec = bs.getICtx(ctx.currTx, false);
      JOnASCreditCardEJB_1670261715Bean inst = (JOnASCreditCardEJB_1670261715Bean)ec.getInstance();

      ejbi.bean = inst;
      checkSecurity(ejbi);
      ctx.bmcalled = true;
      // The helper reaches the bean only after checkSecurity passes; any failure is mapped exactly
      // as in the business methods.
      inst.jonasSetCustomer(helper);
    }
    catch (EJBException e) {
      ctx.sysExc = e;
      throw e;
    }
    catch (RuntimeException re) {
      ctx.sysExc = re;
      throw new EJBException("RuntimeException thrown by an enterprise Bean",re);
    }
    catch (Error err) {
      ctx.sysExc = err;
      throw new EJBException("Error thrown by an enterprise Bean"+err);
    }
    catch (RemoteException re) {
      ctx.sysExc = re;
      throw new EJBException("Remote Exception raised:",re);
    }
    finally {
      postInvoke(ctx);
    }
  }

}
