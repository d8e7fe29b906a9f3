/*
 * Exposes one customer entity to local callers by running every business call through the
 * container's invocation steps before it reaches the bean instance. Each business accessor repeats
 * one sequence. preInvoke opens a request context, then the entity context for that context's
 * transaction supplies the bean instance. checkSecurity runs, bmcalled is set, the call is
 * delegated, and postInvoke closes the context in a finally block. Failures are stored in the
 * request context's sysExc and leave as EJBException. The jonas-prefixed methods follow the same
 * steps for relationship fields held as coherence helpers. getPrimaryKey turns the container's
 * persistent name into a primary key through the home's Coder.
 */
package org.objectweb.jonas_gen.com.titan.customer;

import com.bratedex.address.AddressLocal;
import com.bratedex.customer.CreditCardLocal;
import com.bratedex.customer.CustomerLocal;
import com.bratedex.customer.Name;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntityLocal;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.container.jorm.Coder;
import org.objectweb.jonas_ejb.container.jorm.PObject;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.jonas_gen.com.titan.address.JOnASAddressEJBCoherenceHelper;
import org.objectweb.jonas_gen.com.titan.phone.JOnASPhoneEJBCoherenceHelper;
import org.objectweb.jonas_gen.com.titan.reservation.JOnASReservationEJBCoherenceHelper;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * Serves as the local object held for one customer entity. It declares no fields of its own and
 * reaches the bean only through the contexts that the inherited bs field returns for a
 * transaction. Implementing PObject and the coherence-helper interface puts getPName and the
 * jonas-prefixed methods into its contract.
 */
public class JOnASCustomerEJB_936877869Local extends
    JEntityLocal
    implements PObject, CustomerLocal, JOnASCustomerEJBCoherenceHelper {

  /**
   * The factory goes straight to JEntityLocal and nothing else is set up, so all per-call state
   * comes from preInvoke and the entity context.
   */
  public JOnASCustomerEJB_936877869Local(JEntityFactory jef) {
    super(jef);
  }

  /**
   * Returns whatever the bean instance for the current transaction holds. Every business method
   * below repeats these steps, so they are described once here.
   */
  public Name getName() {

    EJBInvocation _jonas_ivk = new EJBInvocation();
    // checkSecurity receives the invocation with an empty permission signature and a zero-length
    // argument array, not null.
    _jonas_ivk.methodPermissionSignature = "";
    _jonas_ivk.arguments = new Object[0];
    // preInvoke sits before the try, so postInvoke in the finally block only runs once a request
    // context exists; if preInvoke itself throws, nothing is closed.
    RequestCtx _jonas_ctx   = preInvoke(2);
    javax.transaction.Transaction _jonas_oldTx = null;
    try {
      // The instance context is looked up for the transaction that preInvoke bound to this
      // request. The business methods pass true here, while remove and the jonas-prefixed methods
      // pass false.
      JEntityContext _jonas_ic =  bs.getICtx(_jonas_ctx.currTx,true);
      JOnASCustomerEJB_936877869Bean _jonas_ri =   (JOnASCustomerEJB_936877869Bean) _jonas_ic.getInstance();
      // The bean is attached before checkSecurity, so the check receives the same instance that
      // will then handle the call.
      _jonas_ivk.bean = _jonas_ri;
      checkSecurity(_jonas_ivk);
      // The flag is set only after checkSecurity returns, so a call rejected by the check never
      // sets it before postInvoke runs.
      _jonas_ctx.bmcalled = true;
      return _jonas_ri.getName();
    } catch (EJBException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
      throw _jonas_x;
    } catch (RuntimeException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("RuntimeException thrown by an enterprise Bean",_jonas_x);
    } catch (java.lang.Error _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Error thrown by an enterprise Bean" + _jonas_x);
    } catch (RemoteException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Remote Exception raised:",_jonas_x);
    } finally {
       // postInvoke runs on success and after each caught failure alike, and it is the only place
       // in this class where the request context is closed.
       postInvoke(_jonas_ctx);
    }
  }

  public void setName(Name a_name) {

    EJBInvocation _jonas_ivk = new EJBInvocation();
    _jonas_ivk.methodPermissionSignature = "";
    // The new Name goes into the argument array as well as to the bean, so checkSecurity sees the
    // exact object about to be stored.
    _jonas_ivk.arguments = new Object[]{a_name};
    RequestCtx _jonas_ctx   = preInvoke(2);
    javax.transaction.Transaction _jonas_oldTx = null;
    try {
      JEntityContext _jonas_ic =  bs.getICtx(_jonas_ctx.currTx,true);
      JOnASCustomerEJB_936877869Bean _jonas_ri =   (JOnASCustomerEJB_936877869Bean) _jonas_ic.getInstance();
      _jonas_ivk.bean = _jonas_ri;
      checkSecurity(_jonas_ivk);
      _jonas_ctx.bmcalled = true;
      // Nothing is returned, so a failure in the bean's setter reaches the caller only through the
      // catch clauses below.
      _jonas_ri.setName(a_name);
    } catch (EJBException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
      throw _jonas_x;
    } catch (RuntimeException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("RuntimeException thrown by an enterprise Bean",_jonas_x);
    } catch (java.lang.Error _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Error thrown by an enterprise Bean" + _jonas_x);
    } catch (RemoteException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Remote Exception raised:",_jonas_x);
    } finally {
       postInvoke(_jonas_ctx);
    }
  }

  public boolean getHasGoodCredit() {

    EJBInvocation _jonas_ivk = new EJBInvocation();
    _jonas_ivk.methodPermissionSignature = "";
    _jonas_ivk.arguments = new Object[0];
    RequestCtx _jonas_ctx   = preInvoke(2);
    javax.transaction.Transaction _jonas_oldTx = null;
    try {
      JEntityContext _jonas_ic =  bs.getICtx(_jonas_ctx.currTx,true);
      JOnASCustomerEJB_936877869Bean _jonas_ri =   (JOnASCustomerEJB_936877869Bean) _jonas_ic.getInstance();
      _jonas_ivk.bean = _jonas_ri;
      checkSecurity(_jonas_ivk);
      _jonas_ctx.bmcalled = true;
      // The boolean is returned unboxed straight from the bean; with no arguments, the security
      // check gets an empty array.
      return _jonas_ri.getHasGoodCredit();
    } catch (EJBException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
      throw _jonas_x;
    } catch (RuntimeException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("RuntimeException thrown by an enterprise Bean",_jonas_x);
    } catch (java.lang.Error _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Error thrown by an enterprise Bean" + _jonas_x);
    } catch (RemoteException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Remote Exception raised:",_jonas_x);
    } finally {
       postInvoke(_jonas_ctx);
    }
  }

  public void setHasGoodCredit(boolean a_hasGoodCredit) {

    EJBInvocation _jonas_ivk = new EJBInvocation();
    _jonas_ivk.methodPermissionSignature = "";
    // The primitive must be boxed to fit the Object array. Boolean.valueOf returns the shared TRUE
    // or FALSE instance instead of a new object.
    _jonas_ivk.arguments = new Object[]{Boolean.valueOf(a_hasGoodCredit)};
    RequestCtx _jonas_ctx   = preInvoke(2);
    javax.transaction.Transaction _jonas_oldTx = null;
    try {
      JEntityContext _jonas_ic =  bs.getICtx(_jonas_ctx.currTx,true);
      JOnASCustomerEJB_936877869Bean _jonas_ri =   (JOnASCustomerEJB_936877869Bean) _jonas_ic.getInstance();
      _jonas_ivk.bean = _jonas_ri;
      checkSecurity(_jonas_ivk);
      _jonas_ctx.bmcalled = true;
      _jonas_ri.setHasGoodCredit(a_hasGoodCredit);
    } catch (EJBException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
      throw _jonas_x;
    } catch (RuntimeException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("RuntimeException thrown by an enterprise Bean",_jonas_x);
    } catch (java.lang.Error _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Error thrown by an enterprise Bean" + _jonas_x);
    } catch (RemoteException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Remote Exception raised:",_jonas_x);
    } finally {
       postInvoke(_jonas_ctx);
    }
  }

  /**
   * Unlike the other business methods, this one declares NamingException and CreateException. No
   * catch clause here matches either, so they reach the caller unchanged: postInvoke still runs,
   * but sysExc is never set for them.
   */
  public void addPhoneNumber(String number, byte type)
    throws NamingException, CreateException {

    EJBInvocation _jonas_ivk = new EJBInvocation();
    _jonas_ivk.methodPermissionSignature = "";
    // The byte is boxed with new Byte, so a call such as addPhoneNumber("x", 1) gives
    // checkSecurity the array {"x", Byte 1}.
    _jonas_ivk.arguments = new Object[]{number,new Byte(type)};
    RequestCtx _jonas_ctx   = preInvoke(2);
    javax.transaction.Transaction _jonas_oldTx = null;
    try {
      JEntityContext _jonas_ic =  bs.getICtx(_jonas_ctx.currTx,true);
      JOnASCustomerEJB_936877869Bean _jonas_ri =   (JOnASCustomerEJB_936877869Bean) _jonas_ic.getInstance();
      _jonas_ivk.bean = _jonas_ri;
      checkSecurity(_jonas_ivk);
      _jonas_ctx.bmcalled = true;
      _jonas_ri.addPhoneNumber(number,type);
    } catch (EJBException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
      throw _jonas_x;
    } catch (RuntimeException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("RuntimeException thrown by an enterprise Bean",_jonas_x);
    } catch (java.lang.Error _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Error thrown by an enterprise Bean" + _jonas_x);
    } catch (RemoteException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Remote Exception raised:",_jonas_x);
    } finally {
       postInvoke(_jonas_ctx);
    }
  }

  public void removePhoneNumber(byte type) {

    EJBInvocation _jonas_ivk = new EJBInvocation();
    _jonas_ivk.methodPermissionSignature = "";
    // Only the type byte is sent, boxed as a Byte. The argument array therefore has one element,
    // against two for add and update.
    _jonas_ivk.arguments = new Object[]{new Byte(type)};
    RequestCtx _jonas_ctx   = preInvoke(2);
    javax.transaction.Transaction _jonas_oldTx = null;
    try {
      JEntityContext _jonas_ic =  bs.getICtx(_jonas_ctx.currTx,true);
      JOnASCustomerEJB_936877869Bean _jonas_ri =   (JOnASCustomerEJB_936877869Bean) _jonas_ic.getInstance();
      _jonas_ivk.bean = _jonas_ri;
      checkSecurity(_jonas_ivk);
      _jonas_ctx.bmcalled = true;
      // This method adds no check of its own on the type, for example for a type with no matching
      // entry; the outcome is left entirely to the bean.
      _jonas_ri.removePhoneNumber(type);
    } catch (EJBException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
      throw _jonas_x;
    } catch (RuntimeException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("RuntimeException thrown by an enterprise Bean",_jonas_x);
    } catch (java.lang.Error _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Error thrown by an enterprise Bean" + _jonas_x);
    } catch (RemoteException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Remote Exception raised:",_jonas_x);
    } finally {
       postInvoke(_jonas_ctx);
    }
  }

  /**
   * Uses the same two-element argument layout as addPhoneNumber but declares no checked
   * exceptions. Any failure raised inside the try block therefore leaves as an EJBException.
   */
  public void updatePhoneNumber(String number, byte type) {

    EJBInvocation _jonas_ivk = new EJBInvocation();
    _jonas_ivk.methodPermissionSignature = "";
    _jonas_ivk.arguments = new Object[]{number,new Byte(type)};
    RequestCtx _jonas_ctx   = preInvoke(2);
    javax.transaction.Transaction _jonas_oldTx = null;
    try {
      JEntityContext _jonas_ic =  bs.getICtx(_jonas_ctx.currTx,true);
      JOnASCustomerEJB_936877869Bean _jonas_ri =   (JOnASCustomerEJB_936877869Bean) _jonas_ic.getInstance();
      _jonas_ivk.bean = _jonas_ri;
      checkSecurity(_jonas_ivk);
      _jonas_ctx.bmcalled = true;
      _jonas_ri.updatePhoneNumber(number,type);
    } catch (EJBException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
      throw _jonas_x;
    } catch (RuntimeException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("RuntimeException thrown by an enterprise Bean",_jonas_x);
    } catch (java.lang.Error _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Error thrown by an enterprise Bean" + _jonas_x);
    } catch (RemoteException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Remote Exception raised:",_jonas_x);
    } finally {
       postInvoke(_jonas_ctx);
    }
  }

  public Vector getPhoneList() {

    EJBInvocation _jonas_ivk = new EJBInvocation();
    _jonas_ivk.methodPermissionSignature = "";
    _jonas_ivk.arguments = new Object[0];
    RequestCtx _jonas_ctx   = preInvoke(2);
    javax.transaction.Transaction _jonas_oldTx = null;
    try {
      JEntityContext _jonas_ic =  bs.getICtx(_jonas_ctx.currTx,true);
      JOnASCustomerEJB_936877869Bean _jonas_ri =   (JOnASCustomerEJB_936877869Bean) _jonas_ic.getInstance();
      _jonas_ivk.bean = _jonas_ri;
      checkSecurity(_jonas_ivk);
      _jonas_ctx.bmcalled = true;
      // The cast to Vector is checked at run time. If the bean returned another collection type,
      // the ClassCastException would be caught below as a RuntimeException and rethrown wrapped in
      // an EJBException. A null passes the cast unchanged.
      return (java.util.Vector) _jonas_ri.getPhoneList();
    } catch (EJBException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
      throw _jonas_x;
    } catch (RuntimeException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("RuntimeException thrown by an enterprise Bean",_jonas_x);
    } catch (java.lang.Error _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Error thrown by an enterprise Bean" + _jonas_x);
    } catch (RemoteException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Remote Exception raised:",_jonas_x);
    } finally {
       postInvoke(_jonas_ctx);
    }
  }

  public AddressLocal getHomeAddress() {

    EJBInvocation _jonas_ivk = new EJBInvocation();
    _jonas_ivk.methodPermissionSignature = "";
    _jonas_ivk.arguments = new Object[0];
    RequestCtx _jonas_ctx   = preInvoke(2);
    javax.transaction.Transaction _jonas_oldTx = null;
    try {
      JEntityContext _jonas_ic =  bs.getICtx(_jonas_ctx.currTx,true);
      JOnASCustomerEJB_936877869Bean _jonas_ri =   (JOnASCustomerEJB_936877869Bean) _jonas_ic.getInstance();
      _jonas_ivk.bean = _jonas_ri;
      checkSecurity(_jonas_ivk);
      _jonas_ctx.bmcalled = true;
      // A null address from the bean passes the cast and reaches the caller as null; no lookup is
      // made here to replace it.
      return (com.bratedex.address.AddressLocal) _jonas_ri.getHomeAddress();
    } catch (EJBException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
      throw _jonas_x;
    } catch (RuntimeException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("RuntimeException thrown by an enterprise Bean",_jonas_x);
    } catch (java.lang.Error _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Error thrown by an enterprise Bean" + _jonas_x);
    } catch (RemoteException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Remote Exception raised:",_jonas_x);
    } finally {
       postInvoke(_jonas_ctx);
    }
  }

  public void setHomeAddress(AddressLocal a_homeAddress) {

    EJBInvocation _jonas_ivk = new EJBInvocation();
    _jonas_ivk.methodPermissionSignature = "";
    _jonas_ivk.arguments = new Object[]{a_homeAddress};
    RequestCtx _jonas_ctx   = preInvoke(2);
    javax.transaction.Transaction _jonas_oldTx = null;
    try {
      JEntityContext _jonas_ic =  bs.getICtx(_jonas_ctx.currTx,true);
      JOnASCustomerEJB_936877869Bean _jonas_ri =   (JOnASCustomerEJB_936877869Bean) _jonas_ic.getInstance();
      _jonas_ivk.bean = _jonas_ri;
      checkSecurity(_jonas_ivk);
      _jonas_ctx.bmcalled = true;
      // The AddressLocal goes to the bean as is, and the bean alone decides how the stored
      // relationship changes.
      _jonas_ri.setHomeAddress(a_homeAddress);
    } catch (EJBException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
      throw _jonas_x;
    } catch (RuntimeException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("RuntimeException thrown by an enterprise Bean",_jonas_x);
    } catch (java.lang.Error _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Error thrown by an enterprise Bean" + _jonas_x);
    } catch (RemoteException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Remote Exception raised:",_jonas_x);
    } finally {
       postInvoke(_jonas_ctx);
    }
  }

  public CreditCardLocal getCreditCard() {

    EJBInvocation _jonas_ivk = new EJBInvocation();
    _jonas_ivk.methodPermissionSignature = "";
    _jonas_ivk.arguments = new Object[0];
    RequestCtx _jonas_ctx   = preInvoke(2);
    javax.transaction.Transaction _jonas_oldTx = null;
    try {
      JEntityContext _jonas_ic =  bs.getICtx(_jonas_ctx.currTx,true);
      JOnASCustomerEJB_936877869Bean _jonas_ri =   (JOnASCustomerEJB_936877869Bean) _jonas_ic.getInstance();
      _jonas_ivk.bean = _jonas_ri;
      checkSecurity(_jonas_ivk);
      _jonas_ctx.bmcalled = true;
      // Follows the shape of getHomeAddress, casting the bean's result to CreditCardLocal; null
      // passes through unchanged.
      return (com.bratedex.customer.CreditCardLocal) _jonas_ri.getCreditCard();
    } catch (EJBException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
      throw _jonas_x;
    } catch (RuntimeException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("RuntimeException thrown by an enterprise Bean",_jonas_x);
    } catch (java.lang.Error _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Error thrown by an enterprise Bean" + _jonas_x);
    } catch (RemoteException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Remote Exception raised:",_jonas_x);
    } finally {
       postInvoke(_jonas_ctx);
    }
  }

  public void setCreditCard(CreditCardLocal a_creditCard) {

    EJBInvocation _jonas_ivk = new EJBInvocation();
    _jonas_ivk.methodPermissionSignature = "";
    _jonas_ivk.arguments = new Object[]{a_creditCard};
    RequestCtx _jonas_ctx   = preInvoke(2);
    javax.transaction.Transaction _jonas_oldTx = null;
    try {
      JEntityContext _jonas_ic =  bs.getICtx(_jonas_ctx.currTx,true);
      JOnASCustomerEJB_936877869Bean _jonas_ri =   (JOnASCustomerEJB_936877869Bean) _jonas_ic.getInstance();
      _jonas_ivk.bean = _jonas_ri;
      checkSecurity(_jonas_ivk);
      _jonas_ctx.bmcalled = true;
      // The card reference is passed to the bean unchanged; as with every setter here, the
      // argument also travels in the invocation for checkSecurity.
      _jonas_ri.setCreditCard(a_creditCard);
    } catch (EJBException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
      throw _jonas_x;
    } catch (RuntimeException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("RuntimeException thrown by an enterprise Bean",_jonas_x);
    } catch (java.lang.Error _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Error thrown by an enterprise Bean" + _jonas_x);
    } catch (RemoteException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Remote Exception raised:",_jonas_x);
    } finally {
       postInvoke(_jonas_ctx);
    }
  }

  public java.util.Collection getPhoneNumbers() {

    EJBInvocation _jonas_ivk = new EJBInvocation();
    _jonas_ivk.methodPermissionSignature = "";
    _jonas_ivk.arguments = new Object[0];
    RequestCtx _jonas_ctx   = preInvoke(2);
    javax.transaction.Transaction _jonas_oldTx = null;
    try {
      JEntityContext _jonas_ic =  bs.getICtx(_jonas_ctx.currTx,true);
      JOnASCustomerEJB_936877869Bean _jonas_ri =   (JOnASCustomerEJB_936877869Bean) _jonas_ic.getInstance();
      _jonas_ivk.bean = _jonas_ri;
      checkSecurity(_jonas_ivk);
      _jonas_ctx.bmcalled = true;
      // The collection is returned exactly as the bean supplies it. No copy is made in this
      // method, so changes a caller makes act on that same object.
      return (java.util.Collection) _jonas_ri.getPhoneNumbers();
    } catch (EJBException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
      throw _jonas_x;
    } catch (RuntimeException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("RuntimeException thrown by an enterprise Bean",_jonas_x);
    } catch (java.lang.Error _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Error thrown by an enterprise Bean" + _jonas_x);
    } catch (RemoteException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Remote Exception raised:",_jonas_x);
    } finally {
       postInvoke(_jonas_ctx);
    }
  }

  public void setPhoneNumbers(java.util.Collection a_phoneNumbers) {

    EJBInvocation _jonas_ivk = new EJBInvocation();
    _jonas_ivk.methodPermissionSignature = "";
    _jonas_ivk.arguments = new Object[]{a_phoneNumbers};
    RequestCtx _jonas_ctx   = preInvoke(2);
    javax.transaction.Transaction _jonas_oldTx = null;
    try {
      JEntityContext _jonas_ic =  bs.getICtx(_jonas_ctx.currTx,true);
      JOnASCustomerEJB_936877869Bean _jonas_ri =   (JOnASCustomerEJB_936877869Bean) _jonas_ic.getInstance();
      _jonas_ivk.bean = _jonas_ri;
      checkSecurity(_jonas_ivk);
      _jonas_ctx.bmcalled = true;
      // The given collection goes to the bean unchanged; any check on its contents, or on null, is
      // left to the bean.
      _jonas_ri.setPhoneNumbers(a_phoneNumbers);
    } catch (EJBException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
      throw _jonas_x;
    } catch (RuntimeException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("RuntimeException thrown by an enterprise Bean",_jonas_x);
    } catch (java.lang.Error _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Error thrown by an enterprise Bean" + _jonas_x);
    } catch (RemoteException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Remote Exception raised:",_jonas_x);
    } finally {
       postInvoke(_jonas_ctx);
    }
  }

  /**
   * Removal differs from the business accessors in three ways. The security check runs with no
   * bean attached to the invocation. The context is fetched with false. No bean method is called;
   * the context is only flagged as removed.
   */
  public void  remove()  throws  RemoveException {

    EJBInvocation _jonas_ivk = new EJBInvocation();
    _jonas_ivk.methodPermissionSignature = "";
    _jonas_ivk.arguments = new Object[0];
    RequestCtx _jonas_ctx   = preInvoke(2);
    javax.transaction.Transaction _jonas_oldTx = null;
    try {
      // checkSecurity runs before getICtx here, so a denied removal never looks up the entity
      // context.
      checkSecurity(_jonas_ivk);
      JEntityContext _jonas_ic =  bs.getICtx(_jonas_ctx.currTx,false);
      _jonas_ctx.bmcalled = true;
      // setRemoved only marks the context. Nothing else of the bean's state is changed in this
      // method.
      _jonas_ic.setRemoved();
    } catch (EJBException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
      throw _jonas_x;
    } catch (RuntimeException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("RuntimeException thrown by an enterprise Bean",_jonas_x);
    } catch (java.lang.Error _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Error thrown by an enterprise Bean" + _jonas_x);
    } catch (RemoteException _jonas_x) {
       _jonas_ctx.sysExc = _jonas_x;
       throw new EJBException("Remote Exception raised:",_jonas_x);
    } finally {
       postInvoke(_jonas_ctx);
    }
  }

  /**
   * Converts the container's persistent name into the bean's primary key. super.getPrimaryKey
   * yields a PName, the local home is cast to Coder, and encode performs the translation.
   */
  public Object getPrimaryKey() {
    try {
      return (Object) ((Coder) getEJBLocalHome()).encode((PName) super.getPrimaryKey());
    } catch(Exception jx) {
      TraceEjb.interp.log(BasicLevel.ERROR, "Impossible to translate the PName in Primary key", jx);
      throw new EJBException("Impossible to translate the PName in Primary key",jx);
    }
  }

  /**
   * Returns the same object getPrimaryKey starts from, without encoding it, for callers that work
   * with persistent names directly.
   */
  public PName getPName() {
    return (PName) super.getPrimaryKey();
  }

  /**
   * The relationship accessors differ from the business methods in three ways. preInvoke gets 3
   * instead of 2, getICtx gets false, and the invocation is created after the context lookup
   * without setting its arguments or its permission signature.
   */
  public java.util.Collection jonasGetReservations() {

    // The context variable is declared before the try but is only read inside it; the lookup's
    // failures are recorded in sysExc just like the bean's.
    JEntityContext _jonas_ic = null;
    RequestCtx _jonas_ctx   = preInvoke(3);
    javax.transaction.Transaction _jonas_oldTx = null;
    try {
      _jonas_ic = bs.getICtx(_jonas_ctx.currTx,false);
      // Only bean is filled in before checkSecurity; every other field of this invocation keeps
      // whatever EJBInvocation starts it with.
      EJBInvocation _jonas_ivk = new EJBInvocation();
      JOnASCustomerEJB_936877869Bean _jonas_ri =   (JOnASCustomerEJB_936877869Bean) _jonas_ic.getInstance();
      _jonas_ivk.bean = _jonas_ri;
      checkSecurity(_jonas_ivk);
      _jonas_ctx.bmcalled = true;
      // The bean's reservations come back after a cast to Collection; a null passes the cast
      // unchanged.
      return (java.util.Collection) _jonas_ri.jonasGetReservations();
    } catch (EJBException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw _jonas_x;
    } catch (RuntimeException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("RuntimeException thrown by an enterprise Bean",_jonas_x);
    } catch (java.lang.Error _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("Error thrown by an enterprise Bean" + _jonas_x);
    } catch (RemoteException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("Remote Exception raised:",_jonas_x);
    } finally {
      postInvoke(_jonas_ctx);
    }
  }

  /**
   * The collection goes to the bean unchanged. checkSecurity sees an invocation without this
   * argument, since the arguments field is never set.
   */
  public void jonasSetReservations(java.util.Collection reservations) {

    JEntityContext _jonas_ic = null;
    RequestCtx _jonas_ctx   = preInvoke(3);
    try {
      _jonas_ic = bs.getICtx(_jonas_ctx.currTx,false);
      EJBInvocation _jonas_ivk = new EJBInvocation();
      JOnASCustomerEJB_936877869Bean _jonas_ri =   (JOnASCustomerEJB_936877869Bean) _jonas_ic.getInstance();
      _jonas_ivk.bean = _jonas_ri;
      checkSecurity(_jonas_ivk);
      _jonas_ctx.bmcalled = true;
      _jonas_ri.jonasSetReservations(reservations);
    } catch (EJBException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw _jonas_x;
    } catch (RuntimeException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("RuntimeException thrown by an enterprise Bean",_jonas_x);
    } catch (java.lang.Error _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("Error thrown by an enterprise Bean" + _jonas_x);
    } catch (RemoteException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("Remote Exception raised:",_jonas_x);
    } finally {
      postInvoke(_jonas_ctx);
    }
  }

  /**
   * Takes a single related object in its helper form rather than a collection. The bean performs
   * the add, and any exception it throws is recorded and wrapped like any other.
   */
  public void jonasAddReservations(JOnASReservationEJBCoherenceHelper reservations) {

    JEntityContext _jonas_ic = null;
    RequestCtx _jonas_ctx   = preInvoke(3);
    try {
      _jonas_ic = bs.getICtx(_jonas_ctx.currTx,false);
      EJBInvocation _jonas_ivk = new EJBInvocation();
      JOnASCustomerEJB_936877869Bean _jonas_ri =   (JOnASCustomerEJB_936877869Bean) _jonas_ic.getInstance();
      _jonas_ivk.bean = _jonas_ri;
      checkSecurity(_jonas_ivk);
      _jonas_ctx.bmcalled = true;
      _jonas_ri.jonasAddReservations(reservations);
    } catch (EJBException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw _jonas_x;
    } catch (RuntimeException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("RuntimeException thrown by an enterprise Bean",_jonas_x);
    } catch (java.lang.Error _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("Error thrown by an enterprise Bean" + _jonas_x);
    } catch (RemoteException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("Remote Exception raised:",_jonas_x);
    } finally {
      postInvoke(_jonas_ctx);
    }
  }

  /**
   * Mirrors jonasAddReservations: the same single-helper argument and the same preInvoke and
   * getICtx values, delegating to the bean's removal method instead.
   */
  public void jonasRemoveReservations(JOnASReservationEJBCoherenceHelper reservations) {

    JEntityContext _jonas_ic = null;
    RequestCtx _jonas_ctx   = preInvoke(3);
    try {
      _jonas_ic = bs.getICtx(_jonas_ctx.currTx,false);
      EJBInvocation _jonas_ivk = new EJBInvocation();
      JOnASCustomerEJB_936877869Bean _jonas_ri =   (JOnASCustomerEJB_936877869Bean) _jonas_ic.getInstance();
      _jonas_ivk.bean = _jonas_ri;
      checkSecurity(_jonas_ivk);
      _jonas_ctx.bmcalled = true;
      _jonas_ri.jonasRemoveReservations(reservations);
    } catch (EJBException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw _jonas_x;
    } catch (RuntimeException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("RuntimeException thrown by an enterprise Bean",_jonas_x);
    } catch (java.lang.Error _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("Error thrown by an enterprise Bean" + _jonas_x);
    } catch (RemoteException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("Remote Exception raised:",_jonas_x);
    } finally {
      postInvoke(_jonas_ctx);
    }
  }

  /**
   * Reaches the phone numbers by the relationship path, so it uses preInvoke(3) and
   * getICtx(false), while getPhoneNumbers uses 2 and true.
   */
  public java.util.Collection jonasGetPhoneNumbers() {

    JEntityContext _jonas_ic = null;
    RequestCtx _jonas_ctx   = preInvoke(3);
    javax.transaction.Transaction _jonas_oldTx = null;
    try {
      _jonas_ic = bs.getICtx(_jonas_ctx.currTx,false);
      EJBInvocation _jonas_ivk = new EJBInvocation();
      JOnASCustomerEJB_936877869Bean _jonas_ri =   (JOnASCustomerEJB_936877869Bean) _jonas_ic.getInstance();
      _jonas_ivk.bean = _jonas_ri;
      checkSecurity(_jonas_ivk);
      _jonas_ctx.bmcalled = true;
      return (java.util.Collection) _jonas_ri.jonasGetPhoneNumbers();
    } catch (EJBException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw _jonas_x;
    } catch (RuntimeException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("RuntimeException thrown by an enterprise Bean",_jonas_x);
    } catch (java.lang.Error _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("Error thrown by an enterprise Bean" + _jonas_x);
    } catch (RemoteException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("Remote Exception raised:",_jonas_x);
    } finally {
      postInvoke(_jonas_ctx);
    }
  }

  /**
   * Passes the whole collection to the bean in one call; the phone numbers never enter the
   * invocation that checkSecurity inspects.
   */
  public void jonasSetPhoneNumbers(java.util.Collection phoneNumbers) {

    JEntityContext _jonas_ic = null;
    RequestCtx _jonas_ctx   = preInvoke(3);
    try {
      _jonas_ic = bs.getICtx(_jonas_ctx.currTx,false);
      EJBInvocation _jonas_ivk = new EJBInvocation();
      JOnASCustomerEJB_936877869Bean _jonas_ri =   (JOnASCustomerEJB_936877869Bean) _jonas_ic.getInstance();
      _jonas_ivk.bean = _jonas_ri;
      checkSecurity(_jonas_ivk);
      _jonas_ctx.bmcalled = true;
      _jonas_ri.jonasSetPhoneNumbers(phoneNumbers);
    } catch (EJBException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw _jonas_x;
    } catch (RuntimeException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("RuntimeException thrown by an enterprise Bean",_jonas_x);
    } catch (java.lang.Error _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("Error thrown by an enterprise Bean" + _jonas_x);
    } catch (RemoteException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("Remote Exception raised:",_jonas_x);
    } finally {
      postInvoke(_jonas_ctx);
    }
  }

  /**
   * Adds one phone in its helper form. Neither this method nor the container calls shown here
   * check for duplicates; that is left to the bean.
   */
  public void jonasAddPhoneNumbers(JOnASPhoneEJBCoherenceHelper phoneNumbers) {

    JEntityContext _jonas_ic = null;
    RequestCtx _jonas_ctx   = preInvoke(3);
    try {
      _jonas_ic = bs.getICtx(_jonas_ctx.currTx,false);
      EJBInvocation _jonas_ivk = new EJBInvocation();
      JOnASCustomerEJB_936877869Bean _jonas_ri =   (JOnASCustomerEJB_936877869Bean) _jonas_ic.getInstance();
      _jonas_ivk.bean = _jonas_ri;
      checkSecurity(_jonas_ivk);
      _jonas_ctx.bmcalled = true;
      _jonas_ri.jonasAddPhoneNumbers(phoneNumbers);
    } catch (EJBException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw _jonas_x;
    } catch (RuntimeException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("RuntimeException thrown by an enterprise Bean",_jonas_x);
    } catch (java.lang.Error _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("Error thrown by an enterprise Bean" + _jonas_x);
    } catch (RemoteException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("Remote Exception raised:",_jonas_x);
    } finally {
      postInvoke(_jonas_ctx);
    }
  }

  /**
   * Removes one phone in its helper form, with the same container steps and exception handling as
   * jonasAddPhoneNumbers.
   */
  public void jonasRemovePhoneNumbers(JOnASPhoneEJBCoherenceHelper phoneNumbers) {

    JEntityContext _jonas_ic = null;
    RequestCtx _jonas_ctx   = preInvoke(3);
    try {
      _jonas_ic = bs.getICtx(_jonas_ctx.currTx,false);
      EJBInvocation _jonas_ivk = new EJBInvocation();
      JOnASCustomerEJB_936877869Bean _jonas_ri =   (JOnASCustomerEJB_936877869Bean) _jonas_ic.getInstance();
      _jonas_ivk.bean = _jonas_ri;
      checkSecurity(_jonas_ivk);
      _jonas_ctx.bmcalled = true;
      _jonas_ri.jonasRemovePhoneNumbers(phoneNumbers);
    } catch (EJBException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw _jonas_x;
    } catch (RuntimeException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("RuntimeException thrown by an enterprise Bean",_jonas_x);
    } catch (java.lang.Error _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("Error thrown by an enterprise Bean" + _jonas_x);
    } catch (RemoteException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("Remote Exception raised:",_jonas_x);
    } finally {
      postInvoke(_jonas_ctx);
    }
  }

  /**
   * Returns the related credit card in its helper form, unlike getCreditCard, which returns
   * CreditCardLocal. A null from the bean reaches the caller as null.
   */
  public JOnASCreditCardEJBCoherenceHelper jonasGetCreditCard() {

    JEntityContext _jonas_ic = null;
    RequestCtx _jonas_ctx   = preInvoke(3);
    javax.transaction.Transaction _jonas_oldTx = null;
    try {
      _jonas_ic = bs.getICtx(_jonas_ctx.currTx,false);
      EJBInvocation _jonas_ivk = new EJBInvocation();
      JOnASCustomerEJB_936877869Bean _jonas_ri =   (JOnASCustomerEJB_936877869Bean) _jonas_ic.getInstance();
      _jonas_ivk.bean = _jonas_ri;
      checkSecurity(_jonas_ivk);
      _jonas_ctx.bmcalled = true;
      return (JOnASCreditCardEJBCoherenceHelper) _jonas_ri.jonasGetCreditCard();
    } catch (EJBException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw _jonas_x;
    } catch (RuntimeException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("RuntimeException thrown by an enterprise Bean",_jonas_x);
    } catch (java.lang.Error _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("Error thrown by an enterprise Bean" + _jonas_x);
    } catch (RemoteException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("Remote Exception raised:",_jonas_x);
    } finally {
      postInvoke(_jonas_ctx);
    }
  }

  /**
   * Sets the credit card relationship from its helper form. The argument goes only to the bean and
   * never into the invocation that checkSecurity inspects.
   */
  public void jonasSetCreditCard(JOnASCreditCardEJBCoherenceHelper creditCard) {

    JEntityContext _jonas_ic = null;
    RequestCtx _jonas_ctx   = preInvoke(3);
    try {
      _jonas_ic = bs.getICtx(_jonas_ctx.currTx,false);
      EJBInvocation _jonas_ivk = new EJBInvocation();
      JOnASCustomerEJB_936877869Bean _jonas_ri =   (JOnASCustomerEJB_936877869Bean) _jonas_ic.getInstance();
      _jonas_ivk.bean = _jonas_ri;
      checkSecurity(_jonas_ivk);
      _jonas_ctx.bmcalled = true;
      _jonas_ri.jonasSetCreditCard(creditCard);
    } catch (EJBException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw _jonas_x;
    } catch (RuntimeException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("RuntimeException thrown by an enterprise Bean",_jonas_x);
    } catch (java.lang.Error _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("Error thrown by an enterprise Bean" + _jonas_x);
    } catch (RemoteException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("Remote Exception raised:",_jonas_x);
    } finally {
      postInvoke(_jonas_ctx);
    }
  }

  /**
   * Returns the home address in its helper form after a runtime cast. A wrong type from the bean
   * would surface as an EJBException through the RuntimeException clause.
   */
  public JOnASAddressEJBCoherenceHelper jonasGetHomeAddress() {

    JEntityContext _jonas_ic = null;
    RequestCtx _jonas_ctx   = preInvoke(3);
    javax.transaction.Transaction _jonas_oldTx = null;
    try {
      _jonas_ic = bs.getICtx(_jonas_ctx.currTx,false);
      EJBInvocation _jonas_ivk = new EJBInvocation();
      JOnASCustomerEJB_936877869Bean _jonas_ri =   (JOnASCustomerEJB_936877869Bean) _jonas_ic.getInstance();
      _jonas_ivk.bean = _jonas_ri;
      checkSecurity(_jonas_ivk);
      _jonas_ctx.bmcalled = true;
      return (JOnASAddressEJBCoherenceHelper) _jonas_ri.jonasGetHomeAddress();
    } catch (EJBException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw _jonas_x;
    } catch (RuntimeException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("RuntimeException thrown by an enterprise Bean",_jonas_x);
    } catch (java.lang.Error _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("Error thrown by an enterprise Bean" + _jonas_x);
    } catch (RemoteException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("Remote Exception raised:",_jonas_x);
    } finally {
      postInvoke(_jonas_ctx);
    }
  }

  /**
   * Sets the home address from its helper form. Like the other relationship setters it records
   * failures in sysExc and always closes the request context in finally.
   */
  public void jonasSetHomeAddress(JOnASAddressEJBCoherenceHelper homeAddress) {

    JEntityContext _jonas_ic = null;
    RequestCtx _jonas_ctx   = preInvoke(3);
    try {
      _jonas_ic = bs.getICtx(_jonas_ctx.currTx,false);
      EJBInvocation _jonas_ivk = new EJBInvocation();
      JOnASCustomerEJB_936877869Bean _jonas_ri =   (JOnASCustomerEJB_936877869Bean) _jonas_ic.getInstance();
      _jonas_ivk.bean = _jonas_ri;
      checkSecurity(_jonas_ivk);
      _jonas_ctx.bmcalled = true;
      _jonas_ri.jonasSetHomeAddress(homeAddress);
    } catch (EJBException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw _jonas_x;
    } catch (RuntimeException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("RuntimeException thrown by an enterprise Bean",_jonas_x);
    } catch (java.lang.Error _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("Error thrown by an enterprise Bean" + _jonas_x);
    } catch (RemoteException _jonas_x) {
      _jonas_ctx.sysExc = _jonas_x;
      throw new EJBException("Remote Exception raised:",_jonas_x);
    } finally {
      postInvoke(_jonas_ctx);
    }
  }

}
