/*
 * Acts as the container-side local object for one reservation entity, routing each get and set
 * accessor to the matching method of JOnASReservationEJB_632073491Bean inside the same request
 * bracket. Each accessor builds an EJBInvocation and opens a RequestCtx with preInvoke. It then
 * fetches the JEntityContext for the current transaction from bs, takes the bean instance, runs
 * checkSecurity, flags the bean as called and delegates. Once preInvoke has returned, postInvoke
 * runs in a finally block, and failures are stored in reqCtx.sysExc before being rethrown as
 * EJBException. The jonas-prefixed methods serve the coherence-helper side of the cabin, cruise
 * and customer relations, using preInvoke(3) and a context fetched with false, and primary keys
 * are kept as JORM PName values that the home's Coder encodes on request.
 */
package org.objectweb.jonas_gen.com.titan.reservation;

import com.bratedex.cruise.CruiseLocal;
import com.bratedex.reservation.ReservationLocal;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Set;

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
import org.objectweb.jonas_gen.com.titan.cabin.JOnASCabinEJBCoherenceHelper;
import org.objectweb.jonas_gen.com.titan.cruise.JOnASCruiseEJBCoherenceHelper;
import org.objectweb.jonas_gen.com.titan.customer.JOnASCustomerEJBCoherenceHelper;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * This class is the local interface into a ReservationEJB ENTITY facade.<p>
 */
public class JOnASReservationEJB_632073491Local
  extends JEntityLocal
  implements PObject, ReservationLocal, JOnASReservationEJBCoherenceHelper {


 /**
  * Construct a JOnASReservationEJB_632073491Local object linked to the factory "fact"
  */
  public JOnASReservationEJB_632073491Local(JEntityFactory fact) {
    // Passes the factory up to JEntityLocal; bs, preInvoke, postInvoke and checkSecurity, used
    // throughout, are not declared in this class and come from its supertypes.
    super(fact);
  }

 /** 
  * Get accessor for persistent attribute 'date'.
  */
  public Date getDate() {
    // The invocation record is what checkSecurity inspects; here it gets an empty permission
    // signature and an empty, non-null argument array because the getter has no parameters.
    EJBInvocation ejbInvoc = new EJBInvocation();
    ejbInvoc.methodPermissionSignature = "";
    Object[] args = new Object[]{};
    ejbInvoc.arguments = (Object[]) args;
    JEntityContext ctx = null;
    // Opens the request bracket; the returned RequestCtx carries the current transaction, the
    // bmcalled flag and any system exception, and the same object must reach postInvoke in the
    // finally block.
    RequestCtx reqCtx = preInvoke(2);
    JOnASReservationEJB_632073491Bean ejb = null;

    try {
      // Looks up the entity context for the caller's transaction; the get and set accessors pass
      // true here, while remove and the jonas methods pass false.
      ctx = bs.getICtx(reqCtx.currTx, true);

      // Get the instance
      ejb = (JOnASReservationEJB_632073491Bean) ctx.getInstance();
      // The bean is attached to the invocation before the security check runs, so the check sees
      // which instance the call targets.
      ejbInvoc.bean = ejb;

      // Authorization
      this.checkSecurity(ejbInvoc);

      Date retVal;

      // bmcalled is raised only after the context lookup and security check have succeeded, so a
      // failure in either step leaves the flag as preInvoke left it.
      reqCtx.bmcalled = true;
      retVal = ejb.getDate();
      // Returning from inside try still runs the finally block, so postInvoke happens after the
      // date has been read from the bean and before the caller receives it.
      return retVal;

    } catch (EJBException ex) {
      // EJBException is caught ahead of RuntimeException because it is a subclass; in the reverse
      // order the compiler would reject this clause as unreachable. It is recorded and rethrown as
      // is.
      reqCtx.sysExc = ex;
      throw ex;
    } catch (RuntimeException ex) {
      reqCtx.sysExc= ex;
      // Other unchecked exceptions are stored unwrapped in sysExc, while the caller receives them
      // as the cause of a new EJBException.
      throw new EJBException("RuntimeException thrown by an enterprise Bean", ex);
    } catch (Error er) {
      reqCtx.sysExc = er;
      // Errors are caught as well so the failure is still recorded; the thrown EJBException
      // carries the Error only as text joined to its message, not as a chained cause.
      throw new EJBException("Error thrown by an enterprise Bean" + er);
    } catch (RemoteException re) {
      reqCtx.sysExc = re;
      // RemoteException is checked, and Java accepts this clause only because some call in the try
      // block declares it; a local caller receives it wrapped in EJBException.
      throw new EJBException("Remote Exception raised:", re);
    } finally {
      // Runs on the normal path and on each exception path, closing the bracket opened by
      // preInvoke(2).
      postInvoke(reqCtx);
    }
  }
 /**
  * Set accessor for persistent attribute: date.
  */
    public  void setDate
    (Date date){
    EJBInvocation ejbInvoc = new EJBInvocation();
    ejbInvoc.methodPermissionSignature = "";
    // The new date is put into the argument array so checkSecurity sees the call's parameter; a
    // null date is passed along without any check here.
    Object[] args = new Object[]{date};
    ejbInvoc.arguments = (Object[]) args;
    JEntityContext ctx = null;
    RequestCtx reqCtx = preInvoke(2);
    JOnASReservationEJB_632073491Bean ejb = null;

    try {
      ctx = bs.getICtx(reqCtx.currTx, true);

      // Get the instance
      ejb = (JOnASReservationEJB_632073491Bean) ctx.getInstance();
      ejbInvoc.bean = ejb;

      // Authorization
      this.checkSecurity(ejbInvoc);

      reqCtx.bmcalled = true;
      // Delegates the write to the bean instance obtained for this transaction; this layer
      // validates nothing about the value.
      ejb.setDate( date);

    } catch (EJBException ex) {
      reqCtx.sysExc = ex;
      throw ex;
    } catch (RuntimeException ex) {
      reqCtx.sysExc= ex;
      throw new EJBException("RuntimeException thrown by an enterprise Bean", ex);
    } catch (Error er) {
      reqCtx.sysExc = er;
      throw new EJBException("Error thrown by an enterprise Bean" + er);
    } catch (RemoteException re) {
      reqCtx.sysExc = re;
      throw new EJBException("Remote Exception raised:", re);
    } finally {
      postInvoke(reqCtx);
    }
  }

 /** 
  * Get accessor for persistent attribute 'amountPaid'.
  */
  public double getAmountPaid() {
    EJBInvocation ejbInvoc = new EJBInvocation();
    ejbInvoc.methodPermissionSignature = "";
    Object[] args = new Object[]{};
    ejbInvoc.arguments = (Object[]) args;
    JEntityContext ctx = null;
    RequestCtx reqCtx = preInvoke(2);
    JOnASReservationEJB_632073491Bean ejb = null;

    try {
      ctx = bs.getICtx(reqCtx.currTx, true);

      // Get the instance
      ejb = (JOnASReservationEJB_632073491Bean) ctx.getInstance();
      ejbInvoc.bean = ejb;

      // Authorization
      this.checkSecurity(ejbInvoc);

      double retVal;

      reqCtx.bmcalled = true;
      // The primitive double comes straight from the bean, so unlike the object-typed getters this
      // one has no null result at this layer.
      retVal = ejb.getAmountPaid();
      return retVal;

    } catch (EJBException ex) {
      reqCtx.sysExc = ex;
      throw ex;
    } catch (RuntimeException ex) {
      reqCtx.sysExc= ex;
      throw new EJBException("RuntimeException thrown by an enterprise Bean", ex);
    } catch (Error er) {
      reqCtx.sysExc = er;
      throw new EJBException("Error thrown by an enterprise Bean" + er);
    } catch (RemoteException re) {
      reqCtx.sysExc = re;
      throw new EJBException("Remote Exception raised:", re);
    } finally {
      postInvoke(reqCtx);
    }
  }
 /**
  * Set accessor for persistent attribute: amountPaid.
  */
    public  void setAmountPaid
    (double amountPaid){
    EJBInvocation ejbInvoc = new EJBInvocation();
    ejbInvoc.methodPermissionSignature = "";
    // Object[] cannot hold a primitive, so the amount is boxed; for example 125.5 becomes a Double
    // holding 125.5 for the security check to read.
    Object[] args = new Object[]{new Double(amountPaid)};
    ejbInvoc.arguments = (Object[]) args;
    JEntityContext ctx = null;
    RequestCtx reqCtx = preInvoke(2);
    JOnASReservationEJB_632073491Bean ejb = null;

    try {
      ctx = bs.getICtx(reqCtx.currTx, true);

      // Get the instance
      ejb = (JOnASReservationEJB_632073491Bean) ctx.getInstance();
      ejbInvoc.bean = ejb;

      // Authorization
      this.checkSecurity(ejbInvoc);

      reqCtx.bmcalled = true;
      // Zero or negative amounts reach the bean unchanged; no range check is applied in this
      // wrapper.
      ejb.setAmountPaid( amountPaid);

    } catch (EJBException ex) {
      reqCtx.sysExc = ex;
      throw ex;
    } catch (RuntimeException ex) {
      reqCtx.sysExc= ex;
      throw new EJBException("RuntimeException thrown by an enterprise Bean", ex);
    } catch (Error er) {
      reqCtx.sysExc = er;
      throw new EJBException("Error thrown by an enterprise Bean" + er);
    } catch (RemoteException re) {
      reqCtx.sysExc = re;
      throw new EJBException("Remote Exception raised:", re);
    } finally {
      postInvoke(reqCtx);
    }
  }

 /**
  * Local accessor for field "cruise".
  */
    public CruiseLocal getCruise() {
    EJBInvocation ejbInvoc = new EJBInvocation();
    ejbInvoc.methodPermissionSignature = "";
    Object[] args = new Object[]{};
    ejbInvoc.arguments = (Object[]) args;
    JEntityContext ctx = null;
    RequestCtx reqCtx = preInvoke(2);
    JOnASReservationEJB_632073491Bean ejb = null;

    try {
      ctx = bs.getICtx(reqCtx.currTx, true);

      // Get the instance
      ejb = (JOnASReservationEJB_632073491Bean) ctx.getInstance();
      ejbInvoc.bean = ejb;

      // Authorization
      this.checkSecurity(ejbInvoc);
      CruiseLocal retVal;

      reqCtx.bmcalled = true;
      // The related cruise is returned exactly as the bean's relation getter gives it; this
      // wrapper neither replaces nor inspects the value.
      retVal = ejb.getCruise();
      return retVal;

    } catch (EJBException ex) {
      reqCtx.sysExc = ex;
      throw ex;
    } catch (RuntimeException ex) {
      reqCtx.sysExc= ex;
      throw new EJBException("RuntimeException thrown by an enterprise Bean", ex);
    } catch (Error er) {
      reqCtx.sysExc = er;
      throw new EJBException("Error thrown by an enterprise Bean" + er);
    } catch (RemoteException re) {
      reqCtx.sysExc = re;
      throw new EJBException("Remote Exception raised:", re);
    } finally {
      postInvoke(reqCtx);
    }
  }
 /**
  * Local setter for "cruise".
  */
    public  void setCruise
    (CruiseLocal cruise){
    EJBInvocation ejbInvoc = new EJBInvocation();
    ejbInvoc.methodPermissionSignature = "";
    Object[] args = new Object[]{cruise};
    ejbInvoc.arguments = (Object[]) args;
    JEntityContext ctx = null;
    RequestCtx reqCtx = preInvoke(2);
    JOnASReservationEJB_632073491Bean ejb = null;

    try {
      ctx = bs.getICtx(reqCtx.currTx, true);

      // Get the instance
      ejb = (JOnASReservationEJB_632073491Bean) ctx.getInstance();
      ejbInvoc.bean = ejb;

      // Authorization
      this.checkSecurity(ejbInvoc);

      reqCtx.bmcalled = true;
      // The CruiseLocal, including a null one, is forwarded unchanged to the bean's relation
      // setter.
      ejb.setCruise( cruise);

    } catch (EJBException ex) {
      reqCtx.sysExc = ex;
      throw ex;
    } catch (RuntimeException ex) {
      reqCtx.sysExc= ex;
      throw new EJBException("RuntimeException thrown by an enterprise Bean", ex);
    } catch (Error er) {
      reqCtx.sysExc = er;
      throw new EJBException("Error thrown by an enterprise Bean" + er);
    } catch (RemoteException re) {
      reqCtx.sysExc = re;
      throw new EJBException("Remote Exception raised:", re);
    } finally {
      postInvoke(reqCtx);
    }
  }

 /**
  * Local accessor for collection field "cabins".
  */
    public Set getCabins() {
    EJBInvocation ejbInvoc = new EJBInvocation();
    ejbInvoc.methodPermissionSignature = "";
    Object[] args = new Object[]{};
    ejbInvoc.arguments = (Object[]) args;
    JEntityContext ctx = null;
    RequestCtx reqCtx = preInvoke(2);
    JOnASReservationEJB_632073491Bean ejb = null;

    try {
      ctx = bs.getICtx(reqCtx.currTx, true);

      // Get the instance
      ejb = (JOnASReservationEJB_632073491Bean) ctx.getInstance();
      ejbInvoc.bean = ejb;

      // Authorization
      this.checkSecurity(ejbInvoc);

      Set retVal;

      reqCtx.bmcalled = true;
      // The Set is handed back as the same reference the bean returned, with no copy made here, so
      // what the caller does to it acts on that object.
      retVal = ejb.getCabins();
      return retVal;

    } catch (EJBException ex) {
      reqCtx.sysExc = ex;
      throw ex;
    } catch (RuntimeException ex) {
      reqCtx.sysExc= ex;
      throw new EJBException("RuntimeException thrown by an enterprise Bean", ex);
    } catch (Error er) {
      reqCtx.sysExc = er;
      throw new EJBException("Error thrown by an enterprise Bean" + er);
    } catch (RemoteException re) {
      reqCtx.sysExc = re;
      throw new EJBException("Remote Exception raised:", re);
    } finally {
      postInvoke(reqCtx);
    }
  }
 /**
  * Local modifier for "cabins".
  */
    public  void setCabins
    (Set cabins){
    EJBInvocation ejbInvoc = new EJBInvocation();
    ejbInvoc.methodPermissionSignature = "";
    Object[] args = new Object[]{cabins};
    ejbInvoc.arguments = (Object[]) args;
    JEntityContext ctx = null;
    RequestCtx reqCtx = preInvoke(2);
    JOnASReservationEJB_632073491Bean ejb = null;

    try {
      ctx = bs.getICtx(reqCtx.currTx, true);

      // Get the instance
      ejb = (JOnASReservationEJB_632073491Bean) ctx.getInstance();
      ejbInvoc.bean = ejb;

      // Authorization
      this.checkSecurity(ejbInvoc);

      reqCtx.bmcalled = true;
      // The caller's Set reference goes to the bean as is; any copying or membership handling is
      // left to the bean.
      ejb.setCabins( cabins);

    } catch (EJBException ex) {
      reqCtx.sysExc = ex;
      throw ex;
    } catch (RuntimeException ex) {
      reqCtx.sysExc= ex;
      throw new EJBException("RuntimeException thrown by an enterprise Bean", ex);
    } catch (Error er) {
      reqCtx.sysExc = er;
      throw new EJBException("Error thrown by an enterprise Bean" + er);
    } catch (RemoteException re) {
      reqCtx.sysExc = re;
      throw new EJBException("Remote Exception raised:", re);
    } finally {
      postInvoke(reqCtx);
    }
  }

 /**
  * Local accessor for collection field "customers".
  */
    public Set getCustomers() {
    EJBInvocation ejbInvoc = new EJBInvocation();
    ejbInvoc.methodPermissionSignature = "";
    Object[] args = new Object[]{};
    ejbInvoc.arguments = (Object[]) args;
    JEntityContext ctx = null;
    RequestCtx reqCtx = preInvoke(2);
    JOnASReservationEJB_632073491Bean ejb = null;

    try {
      ctx = bs.getICtx(reqCtx.currTx, true);

      // Get the instance
      ejb = (JOnASReservationEJB_632073491Bean) ctx.getInstance();
      ejbInvoc.bean = ejb;

      // Authorization
      this.checkSecurity(ejbInvoc);

      Set retVal;

      reqCtx.bmcalled = true;
      // Same delegation as getCabins: the customers Set is returned as the same reference the bean
      // produced, with no copy made in this wrapper.
      retVal = ejb.getCustomers();
      return retVal;

    } catch (EJBException ex) {
      reqCtx.sysExc = ex;
      throw ex;
    } catch (RuntimeException ex) {
      reqCtx.sysExc= ex;
      throw new EJBException("RuntimeException thrown by an enterprise Bean", ex);
    } catch (Error er) {
      reqCtx.sysExc = er;
      throw new EJBException("Error thrown by an enterprise Bean" + er);
    } catch (RemoteException re) {
      reqCtx.sysExc = re;
      throw new EJBException("Remote Exception raised:", re);
    } finally {
      postInvoke(reqCtx);
    }
  }
 /**
  * Local modifier for "customers".
  */
    public  void setCustomers
    (Set customers){
    EJBInvocation ejbInvoc = new EJBInvocation();
    ejbInvoc.methodPermissionSignature = "";
    Object[] args = new Object[]{customers};
    ejbInvoc.arguments = (Object[]) args;
    JEntityContext ctx = null;
    RequestCtx reqCtx = preInvoke(2);
    JOnASReservationEJB_632073491Bean ejb = null;

    try {
      ctx = bs.getICtx(reqCtx.currTx, true);

      // Get the instance
      ejb = (JOnASReservationEJB_632073491Bean) ctx.getInstance();
      ejbInvoc.bean = ejb;

      // Authorization
      this.checkSecurity(ejbInvoc);

      reqCtx.bmcalled = true;
      // The customers Set is forwarded unchanged to the bean; a null or empty set is not treated
      // specially here.
      ejb.setCustomers( customers);

    } catch (EJBException ex) {
      reqCtx.sysExc = ex;
      throw ex;
    } catch (RuntimeException ex) {
      reqCtx.sysExc= ex;
      throw new EJBException("RuntimeException thrown by an enterprise Bean", ex);
    } catch (Error er) {
      reqCtx.sysExc = er;
      throw new EJBException("Error thrown by an enterprise Bean" + er);
    } catch (RemoteException re) {
      reqCtx.sysExc = re;
      throw new EJBException("Remote Exception raised:", re);
    } finally {
      postInvoke(reqCtx);
    }
  }

 /**
  * The remove() method (for a Local object).
  */
  public void remove() 
    throws RemoveException {

    EJBInvocation ejbInvoc = new EJBInvocation();
    ejbInvoc.methodPermissionSignature = "";
    Object[] args = new Object[]{};
    ejbInvoc.arguments = (Object[]) args;

    JEntityContext ctx = null;
    // Unlike the accessors, remove never fetches a bean instance, so ejbInvoc.bean stays unset and
    // checkSecurity runs before the context lookup rather than after it.
    RequestCtx reqCtx = preInvoke(2);

    try {
      checkSecurity(ejbInvoc);
      // The context is obtained with false rather than the accessors' true and is used only to
      // mark the entity.
      ctx = bs.getICtx(reqCtx.currTx, false);

      reqCtx.bmcalled = true;
      // Removal works by flagging the context instead of calling a bean method, with bmcalled
      // raised just before so the bracket records that the operation was reached.
      ctx.setRemoved();

    } catch (EJBException ex) {
      reqCtx.sysExc = ex;
      throw ex;
    } catch (RuntimeException ex) {
      reqCtx.sysExc= ex;
      throw new EJBException("RuntimeException thrown by an enterprise Bean", ex);
    } catch (Error er) {
      reqCtx.sysExc = er;
      throw new EJBException("Error thrown by an enterprise Bean" + er);
    } catch (RemoteException re) {
      reqCtx.sysExc = re;
      throw new EJBException("Remote Exception raised:", re);
    } finally {
      postInvoke(reqCtx);
    }
  }

  /**
   * Translates the PName held by this object into the primary key.
   */
  public Object getPrimaryKey() {
    try {
      // The inherited key is a PName; the local home, cast to Coder, encodes it into the
      // application-level primary key. A home that is not a Coder fails the cast, and the catch
      // below handles that too.
      return ((Coder) getEJBLocalHome()).encode((PName) super.getPrimaryKey());
    } catch (Exception e) {
      // Any exception from the cast or the encoding is logged at ERROR level through the EJB trace
      // logger and then rethrown as EJBException with the original as cause.
      TraceEjb.interp.log(BasicLevel.ERROR, "Impossible to translate the PName in Primary key", e);
      throw (new EJBException("Impossible to translate the PName in Primary key", e));
    }
  }

  /**
   * get the PName of the JLocal
   */
  public PName getPName() {
    // Returns the inherited key as a raw PName, skipping the Coder step that getPrimaryKey
    // applies.
    return (PName) super.getPrimaryKey();
  }

  /**
   * Reads the customers relation for the coherence-helper interface, with preInvoke(3) instead of
   * 2 and a context fetched with false. The invocation gets no permission signature or arguments,
   * only its bean, before checkSecurity.
   */
  public Set jonasGetCustomers() {
      Set retVal = null;
      RequestCtx reqCtx = preInvoke(3);
      JOnASReservationEJB_632073491Bean ejb = null;
      try {
         // Authorization
         JEntityContext ctx = (JEntityContext)bs.getICtx(reqCtx.currTx, false);
         // Here the invocation is created after the context lookup, unlike in the accessors, and
         // only its bean field is filled before the check.
         EJBInvocation ejbInvoc = new EJBInvocation();
         ejb = (JOnASReservationEJB_632073491Bean)ctx.getInstance();
         ejbInvoc.bean = ejb;
         this.checkSecurity(ejbInvoc);        
         // bmcalled is set only once the lookup and check have passed, the same ordering as in the
         // accessors.
         reqCtx.bmcalled = true;
         // The result comes from the bean's own coherence getter, not from getCustomers, and is
         // returned as the same reference.
         retVal = ejb.jonasGetCustomers();
         return retVal;
      } catch (EJBException ex) {
         reqCtx.sysExc = ex;
         throw ex;
      } catch (RuntimeException ex) {
         reqCtx.sysExc = ex;
         throw new EJBException("RuntimeException thrown by an enterprise Bean",ex);
      } catch (Error er) {
         reqCtx.sysExc = er;
         throw new EJBException("Error thrown by an enterprise Bean" + er);
      } catch (RemoteException re) {
         reqCtx.sysExc = re;
         throw new EJBException("Remote Exception raised:",re);
      } finally {
         // Closes the bracket opened by preInvoke(3), including when the return above has already
         // computed its value.
         postInvoke(reqCtx);
      }
   }


 
  /**
   * Replaces the customers relation through the bean's coherence setter, with the same bracket as
   * jonasGetCustomers; the Set is passed to the bean unchanged and is not placed in the
   * invocation's arguments.
   */
  public void jonasSetCustomers( Set customers ) {
      RequestCtx reqCtx = preInvoke(3);
      JOnASReservationEJB_632073491Bean ejb = null;
      try {
         // Authorization
         JEntityContext ctx = (JEntityContext)bs.getICtx(reqCtx.currTx, false);
         EJBInvocation ejbInvoc = new EJBInvocation();
         ejb = (JOnASReservationEJB_632073491Bean)ctx.getInstance();
         ejbInvoc.bean = ejb;
         this.checkSecurity(ejbInvoc);        
         reqCtx.bmcalled = true;
         // Delegation to the bean happens last, so a failed context lookup or security check means
         // the relation is never touched.
         ejb.jonasSetCustomers(customers);
      } catch (EJBException ex) {
         reqCtx.sysExc = ex;
         throw ex;
      } catch (RuntimeException ex) {
         reqCtx.sysExc = ex;
         throw new EJBException("RuntimeException thrown by an enterprise Bean",ex);
      } catch (Error er) {
         reqCtx.sysExc = er;
         throw new EJBException("Error thrown by an enterprise Bean" + er);
      } catch (RemoteException re) {
         reqCtx.sysExc = re;
         throw new EJBException("Remote Exception raised:",re);
      } finally {
         postInvoke(reqCtx);
      }
   }


 
  /**
   * Forwards one customer helper to the bean for adding to the customers relation; the argument is
   * not recorded in the invocation, so checkSecurity sees only the target bean.
   */
  public void jonasAddCustomers(JOnASCustomerEJBCoherenceHelper newCustomers ) {
      RequestCtx reqCtx = preInvoke(3);
      JOnASReservationEJB_632073491Bean ejb = null;
      try {
         // Authorization
         JEntityContext ctx = (JEntityContext)bs.getICtx(reqCtx.currTx, false);
         EJBInvocation ejbInvoc = new EJBInvocation();
         ejb = (JOnASReservationEJB_632073491Bean)ctx.getInstance();
         ejbInvoc.bean = ejb;
         this.checkSecurity(ejbInvoc);        
         reqCtx.bmcalled = true;
         // A null helper is forwarded as is; how the bean treats a duplicate or missing customer
         // is decided there, not here.
         ejb.jonasAddCustomers(newCustomers);
      } catch (EJBException ex) {
         reqCtx.sysExc = ex;
         throw ex;
      } catch (RuntimeException ex) {
         reqCtx.sysExc = ex;
         throw new EJBException("RuntimeException thrown by an enterprise Bean",ex);
      } catch (Error er) {
         reqCtx.sysExc = er;
         throw new EJBException("Error thrown by an enterprise Bean" + er);
      } catch (RemoteException re) {
         reqCtx.sysExc = re;
         throw new EJBException("Remote Exception raised:",re);
      } finally {
         postInvoke(reqCtx);
      }
   }


 
  /**
   * Forwards one customer helper to the bean for removal from the customers relation, with the
   * same bracket and security ordering as jonasAddCustomers.
   */
  public void jonasRemoveCustomers(JOnASCustomerEJBCoherenceHelper oldCustomers ) {
      RequestCtx reqCtx = preInvoke(3);
      JOnASReservationEJB_632073491Bean ejb = null;
      try {
         // Authorization
         JEntityContext ctx = (JEntityContext)bs.getICtx(reqCtx.currTx, false);
         EJBInvocation ejbInvoc = new EJBInvocation();
         ejb = (JOnASReservationEJB_632073491Bean)ctx.getInstance();
         ejbInvoc.bean = ejb;
         this.checkSecurity(ejbInvoc);        
         reqCtx.bmcalled = true;
         ejb.jonasRemoveCustomers(oldCustomers);
      } catch (EJBException ex) {
         reqCtx.sysExc = ex;
         throw ex;
      } catch (RuntimeException ex) {
         reqCtx.sysExc = ex;
         throw new EJBException("RuntimeException thrown by an enterprise Bean",ex);
      } catch (Error er) {
         reqCtx.sysExc = er;
         throw new EJBException("Error thrown by an enterprise Bean" + er);
      } catch (RemoteException re) {
         reqCtx.sysExc = re;
         throw new EJBException("Remote Exception raised:",re);
      } finally {
         postInvoke(reqCtx);
      }
   }


 

  /**
   * Reads the cabins relation through the bean's coherence getter under preInvoke(3), with a
   * context fetched with false; the Set is returned as the same reference the bean gave.
   */
  public Set jonasGetCabins() {
      Set retVal = null;
      RequestCtx reqCtx = preInvoke(3);
      JOnASReservationEJB_632073491Bean ejb = null;
      try {
         // Authorization
         JEntityContext ctx = (JEntityContext)bs.getICtx(reqCtx.currTx, false);
         EJBInvocation ejbInvoc = new EJBInvocation();
         ejb = (JOnASReservationEJB_632073491Bean)ctx.getInstance();
         ejbInvoc.bean = ejb;
         this.checkSecurity(ejbInvoc);        
         reqCtx.bmcalled = true;
         retVal = ejb.jonasGetCabins();
         return retVal;
      } catch (EJBException ex) {
         reqCtx.sysExc = ex;
         throw ex;
      } catch (RuntimeException ex) {
         reqCtx.sysExc = ex;
         throw new EJBException("RuntimeException thrown by an enterprise Bean",ex);
      } catch (Error er) {
         reqCtx.sysExc = er;
         throw new EJBException("Error thrown by an enterprise Bean" + er);
      } catch (RemoteException re) {
         reqCtx.sysExc = re;
         throw new EJBException("Remote Exception raised:",re);
      } finally {
         postInvoke(reqCtx);
      }
   }


 
  /**
   * Replaces the cabins relation through the bean's coherence setter; the Set reaches the bean
   * unchanged and is not recorded in the invocation.
   */
  public void jonasSetCabins( Set cabins ) {
      RequestCtx reqCtx = preInvoke(3);
      JOnASReservationEJB_632073491Bean ejb = null;
      try {
         // Authorization
         JEntityContext ctx = (JEntityContext)bs.getICtx(reqCtx.currTx, false);
         EJBInvocation ejbInvoc = new EJBInvocation();
         ejb = (JOnASReservationEJB_632073491Bean)ctx.getInstance();
         ejbInvoc.bean = ejb;
         this.checkSecurity(ejbInvoc);        
         reqCtx.bmcalled = true;
         ejb.jonasSetCabins(cabins);
      } catch (EJBException ex) {
         reqCtx.sysExc = ex;
         throw ex;
      } catch (RuntimeException ex) {
         reqCtx.sysExc = ex;
         throw new EJBException("RuntimeException thrown by an enterprise Bean",ex);
      } catch (Error er) {
         reqCtx.sysExc = er;
         throw new EJBException("Error thrown by an enterprise Bean" + er);
      } catch (RemoteException re) {
         reqCtx.sysExc = re;
         throw new EJBException("Remote Exception raised:",re);
      } finally {
         postInvoke(reqCtx);
      }
   }


 
  /**
   * Passes one cabin helper to the bean for adding to the cabins relation; only the bean, not the
   * argument, is attached to the invocation before checkSecurity.
   */
  public void jonasAddCabins(JOnASCabinEJBCoherenceHelper newCabins ) {
      RequestCtx reqCtx = preInvoke(3);
      JOnASReservationEJB_632073491Bean ejb = null;
      try {
         // Authorization
         JEntityContext ctx = (JEntityContext)bs.getICtx(reqCtx.currTx, false);
         EJBInvocation ejbInvoc = new EJBInvocation();
         ejb = (JOnASReservationEJB_632073491Bean)ctx.getInstance();
         ejbInvoc.bean = ejb;
         this.checkSecurity(ejbInvoc);        
         reqCtx.bmcalled = true;
         ejb.jonasAddCabins(newCabins);
      } catch (EJBException ex) {
         reqCtx.sysExc = ex;
         throw ex;
      } catch (RuntimeException ex) {
         reqCtx.sysExc = ex;
         throw new EJBException("RuntimeException thrown by an enterprise Bean",ex);
      } catch (Error er) {
         reqCtx.sysExc = er;
         throw new EJBException("Error thrown by an enterprise Bean" + er);
      } catch (RemoteException re) {
         reqCtx.sysExc = re;
         throw new EJBException("Remote Exception raised:",re);
      } finally {
         postInvoke(reqCtx);
      }
   }


 
  /**
   * Passes one cabin helper to the bean for removal from the cabins relation, using the same
   * context lookup, check and exception recording as jonasAddCabins.
   */
  public void jonasRemoveCabins(JOnASCabinEJBCoherenceHelper oldCabins ) {
      RequestCtx reqCtx = preInvoke(3);
      JOnASReservationEJB_632073491Bean ejb = null;
      try {
         // Authorization
         JEntityContext ctx = (JEntityContext)bs.getICtx(reqCtx.currTx, false);
         EJBInvocation ejbInvoc = new EJBInvocation();
         ejb = (JOnASReservationEJB_632073491Bean)ctx.getInstance();
         ejbInvoc.bean = ejb;
         this.checkSecurity(ejbInvoc);        
         reqCtx.bmcalled = true;
         ejb.jonasRemoveCabins(oldCabins);
      } catch (EJBException ex) {
         reqCtx.sysExc = ex;
         throw ex;
      } catch (RuntimeException ex) {
         reqCtx.sysExc = ex;
         throw new EJBException("RuntimeException thrown by an enterprise Bean",ex);
      } catch (Error er) {
         reqCtx.sysExc = er;
         throw new EJBException("Error thrown by an enterprise Bean" + er);
      } catch (RemoteException re) {
         reqCtx.sysExc = re;
         throw new EJBException("Remote Exception raised:",re);
      } finally {
         postInvoke(reqCtx);
      }
   }


 

  /**
   * Returns the cruise relation as a coherence helper rather than a CruiseLocal, read through the
   * bean's own coherence getter instead of getCruise.
   */
  public JOnASCruiseEJBCoherenceHelper jonasGetCruise() {
      JOnASCruiseEJBCoherenceHelper retVal = null;
      RequestCtx reqCtx = preInvoke(3);
      JOnASReservationEJB_632073491Bean ejb = null;
      try {
         // Authorization
         JEntityContext ctx = (JEntityContext)bs.getICtx(reqCtx.currTx, false);
         EJBInvocation ejbInvoc = new EJBInvocation();
         ejb = (JOnASReservationEJB_632073491Bean)ctx.getInstance();
         ejbInvoc.bean = ejb;
         this.checkSecurity(ejbInvoc);        
         reqCtx.bmcalled = true;
         // retVal is assigned only here, so any failure earlier in the try leaves the method by a
         // thrown EJBException, never by returning the initial null.
         retVal = ejb.jonasGetCruise();
         return retVal;
      } catch (EJBException ex) {
         reqCtx.sysExc = ex;
         throw ex;
      } catch (RuntimeException ex) {
         reqCtx.sysExc = ex;
         throw new EJBException("RuntimeException thrown by an enterprise Bean",ex);
      } catch (Error er) {
         reqCtx.sysExc = er;
         throw new EJBException("Error thrown by an enterprise Bean" + er);
      } catch (RemoteException re) {
         reqCtx.sysExc = re;
         throw new EJBException("Remote Exception raised:",re);
      } finally {
         postInvoke(reqCtx);
      }
   }


 
  /**
   * Sets the cruise relation from a coherence helper by way of the bean's coherence setter; a null
   * helper is forwarded unchanged.
   */
  public void jonasSetCruise( JOnASCruiseEJBCoherenceHelper cruise ) {
      RequestCtx reqCtx = preInvoke(3);
      JOnASReservationEJB_632073491Bean ejb = null;
      try {
         // Authorization
         JEntityContext ctx = (JEntityContext)bs.getICtx(reqCtx.currTx, false);
         EJBInvocation ejbInvoc = new EJBInvocation();
         ejb = (JOnASReservationEJB_632073491Bean)ctx.getInstance();
         ejbInvoc.bean = ejb;
         this.checkSecurity(ejbInvoc);        
         reqCtx.bmcalled = true;
         // The bean call is the last step in try, so sysExc and the exception mapping below cover
         // failures from the lookup, the check and the bean alike.
         ejb.jonasSetCruise(cruise);
      } catch (EJBException ex) {
         reqCtx.sysExc = ex;
         throw ex;
      } catch (RuntimeException ex) {
         reqCtx.sysExc = ex;
         throw new EJBException("RuntimeException thrown by an enterprise Bean",ex);
      } catch (Error er) {
         reqCtx.sysExc = er;
         throw new EJBException("Error thrown by an enterprise Bean" + er);
      } catch (RemoteException re) {
         reqCtx.sysExc = re;
         throw new EJBException("Remote Exception raised:",re);
      } finally {
         postInvoke(reqCtx);
      }
   }


 
}
