/*
 * Local object for the Phone entity: each business method runs the call on the bean instance held
 * in the context bound to the caller's transaction. Every wrapper follows one sequence: preInvoke
 * opens a RequestCtx, bs.getICtx finds the context for ctx.currTx, checkSecurity checks the
 * EJBInvocation, the bean method runs, and postInvoke in finally closes the request. Each failure
 * is stored in ctx.sysExc before it is rethrown, and anything that is not already an EJBException
 * is wrapped in one. Primary keys are kept internally as JORM PName values and converted to
 * external keys through the home acting as Coder.
 */
package org.objectweb.jonas_gen.com.titan.phone;

import com.bratedex.phone.PhoneLocal;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntityLocal;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.container.jorm.Coder;
import org.objectweb.jonas_ejb.container.jorm.PObject;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.jonas_gen.com.titan.customer.JOnASCustomerEJBCoherenceHelper;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * This stub extends JEntityLocal.
 */


public class JOnASPhoneEJB_277714135Local extends JEntityLocal implements
        PObject, PhoneLocal,JOnASPhoneEJBCoherenceHelper
{




  /**
   * Constructor for a EJBLocalObject.
   */
  public JOnASPhoneEJB_277714135Local(JEntityFactory factory) {
    super(factory);
  }

  /**
   * Interface define in the Bean class
   *
   */

      public  byte getType() {
      
	    // JOnAS method invocation
	org.objectweb.jonas_ejb.lib.EJBInvocation invoc = new org.objectweb.jonas_ejb.lib.EJBInvocation();
	invoc.methodPermissionSignature = "";
	// The getter takes no parameters, so the argument array handed to the security check is empty.
	invoc.arguments = new Object[] { };

	     RequestCtx ctx = preInvoke(2);
	     try
	     {
	       JEntityContext context = null;

	       // The bean instance is taken from the context for the current transaction, so the same
	       // caller transaction always reaches the same instance.
	       context = bs.getICtx(ctx.currTx,true);
	       JOnASPhoneEJB_277714135Bean b = (JOnASPhoneEJB_277714135Bean) context.getInstance();
   	     // invoc.bean is filled before checkSecurity so that the check sees which bean is
   	     // targeted.
   	     invoc.bean = b;
   	     checkSecurity(invoc);
       	       Object result = null;
	       // This flag is set only after checkSecurity returns, so a rejected call leaves it unset
	       // when postInvoke runs.
	       ctx.bmcalled = true;
       	       result = b.getType();
       	       
		  
       	      // The byte from the bean is boxed into the Object result and unboxed again here.
       	      return ((Byte) result).byteValue();
      	     
	      } catch (EJBException exc) {	       
	        // An EJBException passes through unchanged; it is only recorded so that postInvoke can
	        // see the failure.
	        ctx.sysExc = exc;        
	        throw exc;       
	      } catch (RuntimeException exc) {        
	        ctx.sysExc = exc;        
	        // A runtime exception from the bean is wrapped with its cause kept.
	        throw new EJBException("RuntimeException thrown by an enterprise Bean", exc);
	      } catch (Error exc) {        
	        ctx.sysExc = exc;        
	            // An Error is not chained as a cause; only its string form is kept, appended to
	            // the message.
	            throw new EJBException("Error thrown by an enterprise Bean" + exc);
	      } catch (RemoteException exc) {        
	        ctx.sysExc = exc;        
	        // The method declares no checked exceptions, so a RemoteException from the calls above
	        // is turned into an unchecked EJBException.
	        throw new EJBException("Remote Exception raised:", exc);
	      } finally {	
	     // postInvoke runs on success and on every exception path, so each preInvoke above is
	     // paired with exactly one postInvoke.
	     postInvoke(ctx); 
	    }
	
    }

      public  java.lang.String getNumber() {
      
	    // JOnAS method invocation
	org.objectweb.jonas_ejb.lib.EJBInvocation invoc = new org.objectweb.jonas_ejb.lib.EJBInvocation();
	invoc.methodPermissionSignature = "";
	invoc.arguments = new Object[] { };

	     RequestCtx ctx = preInvoke(2);
	     try
	     {
	       JEntityContext context = null;

	       context = bs.getICtx(ctx.currTx,true);
	       JOnASPhoneEJB_277714135Bean b = (JOnASPhoneEJB_277714135Bean) context.getInstance();
   	     invoc.bean = b;
   	     checkSecurity(invoc);
       	       Object result = null;
	       ctx.bmcalled = true;
       	       result = b.getNumber();
       	       
		  
       	      return (java.lang.String) result;
      	     
	      } catch (EJBException exc) {	       
	        ctx.sysExc = exc;        
	        throw exc;       
	      } catch (RuntimeException exc) {        
	        ctx.sysExc = exc;        
	        throw new EJBException("RuntimeException thrown by an enterprise Bean", exc);
	      } catch (Error exc) {        
	        ctx.sysExc = exc;        
	            throw new EJBException("Error thrown by an enterprise Bean" + exc);
	      } catch (RemoteException exc) {        
	        ctx.sysExc = exc;        
	        throw new EJBException("Remote Exception raised:", exc);
	      } finally {	
	     postInvoke(ctx); 
	    }
	
    }

      public  void setType(byte parm1) {
      
	    // JOnAS method invocation
	org.objectweb.jonas_ejb.lib.EJBInvocation invoc = new org.objectweb.jonas_ejb.lib.EJBInvocation();
	invoc.methodPermissionSignature = "";
	// The byte parameter is boxed into a Byte because the argument array holds objects.
	invoc.arguments = new Object[] { new Byte( parm1 ) };

	     RequestCtx ctx = preInvoke(2);
	     try
	     {
	       JEntityContext context = null;

	       context = bs.getICtx(ctx.currTx,true);
	       JOnASPhoneEJB_277714135Bean b = (JOnASPhoneEJB_277714135Bean) context.getInstance();
   	     invoc.bean = b;
   	     checkSecurity(invoc);
	       ctx.bmcalled = true;
      	       b.setType(parm1);
      	       
		  
	    } catch (EJBException exc) {	       
	        ctx.sysExc = exc;        
	        throw exc;       
	      } catch (RuntimeException exc) {        
	        ctx.sysExc = exc;        
	        throw new EJBException("RuntimeException thrown by an enterprise Bean", exc);
	      } catch (Error exc) {        
	        ctx.sysExc = exc;        
	            throw new EJBException("Error thrown by an enterprise Bean" + exc);
	      } catch (RemoteException exc) {        
	        ctx.sysExc = exc;        
	        throw new EJBException("Remote Exception raised:", exc);
	      } finally {	
	     postInvoke(ctx); 
	    }
	  
    }

      public  void setNumber(java.lang.String parm1) {
      
	    // JOnAS method invocation
	org.objectweb.jonas_ejb.lib.EJBInvocation invoc = new org.objectweb.jonas_ejb.lib.EJBInvocation();
	invoc.methodPermissionSignature = "";
	// The string is stored as given; a null number reaches both the security check and the bean
	// unchanged.
	invoc.arguments = new Object[] { parm1 };

	     RequestCtx ctx = preInvoke(2);
	     try
	     {
	       JEntityContext context = null;

	       context = bs.getICtx(ctx.currTx,true);
	       JOnASPhoneEJB_277714135Bean b = (JOnASPhoneEJB_277714135Bean) context.getInstance();
   	     invoc.bean = b;
   	     checkSecurity(invoc);
	       ctx.bmcalled = true;
      	       b.setNumber(parm1);
      	       
		  
	    } catch (EJBException exc) {	       
	        ctx.sysExc = exc;        
	        throw exc;       
	      } catch (RuntimeException exc) {        
	        ctx.sysExc = exc;        
	        throw new EJBException("RuntimeException thrown by an enterprise Bean", exc);
	      } catch (Error exc) {        
	        ctx.sysExc = exc;        
	            throw new EJBException("Error thrown by an enterprise Bean" + exc);
	      } catch (RemoteException exc) {        
	        ctx.sysExc = exc;        
	        throw new EJBException("Remote Exception raised:", exc);
	      } finally {	
	     postInvoke(ctx); 
	    }
	  
    }

  

  /**
   * Implementation of EJBLocalObject.remove().
   * @exception RemoveException Deletion of Object not allowed
   */
  public void remove()
    throws javax.ejb.RemoveException {
      // JOnAS method invocation
      org.objectweb.jonas_ejb.lib.EJBInvocation invoc = new org.objectweb.jonas_ejb.lib.EJBInvocation();
      invoc.methodPermissionSignature = "";
      invoc.arguments = new Object[] {};

      RequestCtx ctx = preInvoke(2);
      try {
          // Unlike the business methods, the security check here runs before any context is
          // fetched, and invoc.bean is never set.
          checkSecurity(invoc);
          JEntityContext ic = null;
          ic = bs.getICtx(ctx.currTx,false);
          ctx.bmcalled = true;
          // No bean method runs in this stub; removal is expressed only by flagging the context,
          // and the flag is set after bmcalled.
          ic.setRemoved();
      } catch(EJBException exc) {
          ctx.sysExc = exc;
          throw(exc);
      } catch(RuntimeException exc) {
          ctx.sysExc = exc;
          throw(new EJBException("RuntimeException thrown by an enterprise Bean", exc));
      } catch(Error exc) {
          ctx.sysExc = exc;
          throw(new EJBException ("Error thrown by an enterprise Bean" + exc));
      } catch(RemoteException exc) {
          ctx.sysExc = exc;
          throw(new EJBException("Remote Exception raised:", exc));
      } finally {
          postInvoke(ctx);
      }
  }

  public Object getPrimaryKey() {
    try {
      // The superclass holds the key as a PName, and the home must implement Coder to turn it into
      // the external key. The local home in this document does: its encode returns null for a null
      // PName and otherwise the Integer key from the PBinder.
      return ((Coder) getEJBLocalHome()).encode((PName) super.getPrimaryKey());
    } catch (Exception e) {
      // Any failure in the cast or in encoding is logged at ERROR level and then rethrown as an
      // EJBException carrying the same message.
      TraceEjb.interp.log(BasicLevel.ERROR, "Impossible to translate the PName in Primary key", e);
      throw new EJBException("Impossible to translate the PName in Primary key", e);
    }
  }

  /**
   * Return the internal primary key, or a null PName with PName.isNull set
   * to true.
   */
  public PName getPName() {
    // Unlike getPrimaryKey, this returns the internal PName without encoding it, so no home lookup
    // or conversion error can occur here.
    return (PName) super.getPrimaryKey();
  }



  /**
   * Relation accessor for the customer side: the helper the bean stores for this relation is
   * returned as is.
   */
  public JOnASCustomerEJBCoherenceHelper jonasGetJonasCMRCustomer_Phones()
  {
    JOnASPhoneEJB_277714135Bean b = null;
    // This uses a different preInvoke argument from the business methods, and the EJBInvocation
    // gets neither a permission signature nor arguments.
    RequestCtx ctx = preInvoke(3);
    try {
        // The second argument is false here, as in remove, whereas the business methods pass true.
        JEntityContext context = bs.getICtx(ctx.currTx,false);
        EJBInvocation invoc = new EJBInvocation();
        b = (JOnASPhoneEJB_277714135Bean) context.getInstance();
        invoc.bean = b;
        checkSecurity(invoc);
        ctx.bmcalled = true;
         return b.jonasGetJonasCMRCustomer_Phones();
       } catch(EJBException exc) {
         ctx.sysExc = exc;
         throw(exc);
       } catch(RuntimeException exc) {
         ctx.sysExc = exc;
         throw(new EJBException("RuntimeException thrown by an enterprise Bean", exc));
       } catch(Error exc) {
         ctx.sysExc = exc;
        throw(new EJBException ("Error thrown by an enterprise Bean" + exc));
       } catch(RemoteException exc) {
         ctx.sysExc = exc;
         throw(new EJBException("Remote Exception raised:", exc));
       } finally {
           postInvoke(ctx);
       }
  }

  public void jonasSetJonasCMRCustomer_Phones(JOnASCustomerEJBCoherenceHelper parm1)
  {
    JOnASPhoneEJB_277714135Bean b = null;
    RequestCtx ctx = preInvoke(3);
    try {
        JEntityContext context = bs.getICtx(ctx.currTx,false);
        EJBInvocation invoc = new EJBInvocation();
        b = (JOnASPhoneEJB_277714135Bean) context.getInstance();
        invoc.bean = b;
        checkSecurity(invoc);
        ctx.bmcalled = true;
        // The helper is passed straight to the bean; this wrapper adds no null check and no update
        // of the other side of the relation.
        b.jonasSetJonasCMRCustomer_Phones(parm1);
       } catch(EJBException exc) {
         ctx.sysExc = exc;
         throw(exc);
       } catch(RuntimeException exc) {
         ctx.sysExc = exc;
         throw(new EJBException("RuntimeException thrown by an enterprise Bean", exc));
       } catch(Error exc) {
         ctx.sysExc = exc;
        throw(new EJBException ("Error thrown by an enterprise Bean" + exc));
       } catch(RemoteException exc) {
         ctx.sysExc = exc;
         throw(new EJBException("Remote Exception raised:", exc));
       } finally {
           postInvoke(ctx);
       }
  }



}
