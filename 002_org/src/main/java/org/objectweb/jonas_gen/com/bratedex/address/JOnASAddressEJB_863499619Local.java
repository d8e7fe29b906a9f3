package org.objectweb.jonas_gen.com.titan.address;

import com.bratedex.address.AddressLocal;

import java.rmi.RemoteException;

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
import org.objectweb.jonas_gen.com.titan.customer.JOnASCustomerEJBCoherenceHelper;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * This class implements the Local interface of the Address bean.
 * Call business methods after precall and before postcall.
 */

public class JOnASAddressEJB_863499619Local
    extends  JEntityLocal
    implements PObject, AddressLocal, JOnASAddressEJBCoherenceHelper
{
  
  /**
   * The constructor
   * @param ef the bean factory
   */
  public JOnASAddressEJB_863499619Local (JEntityFactory ef)
  {
    // The factory passed here supplies bs, and the later context lookups go through it.
    super(ef);
  }
  
    /** Call getState on the bean */
    public String getState()
    { // Business method
      // EJBInvocation Creation for the security
      EJBInvocation ejbInv = new EJBInvocation();
      // Pre setting for the EJBInvocation object
      ejbInv.methodPermissionSignature = "";
      // Parameters passed in the method
      ejbInv.arguments = new Object[0];
      // Precall to store the context
      RequestCtx ctx = preInvoke(2);
      // Exception if any
      Object monolog;       
      // Fetching the context, checking security and calling the bean all happen inside try, so
      // postInvoke always runs for the ctx opened by preInvoke.
      try 
      {
        // Get the instance manager context
        JEntityContext ic =  (JEntityContext) bs.getICtx(ctx.currTx, true);
        // get the instance
        JOnASAddressEJB_863499619Bean instance = (JOnASAddressEJB_863499619Bean) ic.getInstance();
        // Set the bean in the EJBInvocation object
        ejbInv.bean = instance;
        // Check the security if needed
        checkSecurity(ejbInv);      
        // To know the method has been called (detect the
        // exceptions which it does not have to wrap if any) 
        ctx.bmcalled = true;
        // Call the method 
        String ret = instance.getState();
        // The return value is taken before the finally block, so postInvoke runs after the getter
        // has finished but before the caller gets the value.
        return ret;
      
      }
      catch (EJBException e) {
        // Kept in ctx so postInvoke can see that a system exception happened. EJBException is
        // rethrown unchanged and is not wrapped again.
        ctx.sysExc = e;
        throw e;
      }
      catch (RuntimeException re) {
        // Any other runtime exception is recorded, then wrapped so the local client only receives
        // EJBException.
        ctx.sysExc = re;
        throw new EJBException("RuntimeException thrown by an enterprise Bean", re);
      }
      catch (java.lang.Error err) {
        // Errors are also turned into EJBException. The Error is joined to the message text rather
        // than passed as the cause.
        ctx.sysExc = err;
        throw new EJBException("Error thrown by an enterprise Bean" + err);
      }
      catch (java.rmi.RemoteException re) {
        // RemoteException from the bean or the container is recorded and wrapped, since the local
        // interface does not declare it.
        ctx.sysExc = re;
        throw new EJBException("Remote Exception raised:", re);
      } 
      finally 
      {
        // Postcall to clean the preCall
        postInvoke(ctx);       
      }               
    }

  
  
    /** Call setStreet on the bean */
    public void setStreet(String aString0)
    { // Business method
      // EJBInvocation Creation for the security
      EJBInvocation ejbInv = new EJBInvocation();
      // Pre setting for the EJBInvocation object
      ejbInv.methodPermissionSignature = "";
      // Parameters passed in the method
      ejbInv.arguments = new Object[1];
      // Store the parameter for the security
      ejbInv.arguments[0] = aString0;
      // Precall to store the context
      RequestCtx ctx = preInvoke(2);
      // Exception if any
      Object monolog;       
      // Same sequence as getState. The argument is placed in ejbInv.arguments before the security
      // check, so the check can see it.
      try 
      {
        // Get the instance manager context
        JEntityContext ic =  (JEntityContext) bs.getICtx(ctx.currTx, true);
        // get the instance
        JOnASAddressEJB_863499619Bean instance = (JOnASAddressEJB_863499619Bean) ic.getInstance();
        // Set the bean in the EJBInvocation object
        ejbInv.bean = instance;
        // Check the security if needed
        checkSecurity(ejbInv);      
        // To know the method has been called (detect the
        // exceptions which it does not have to wrap if any) 
        ctx.bmcalled = true;
        // Call the method 
        instance.setStreet(aString0);
      
      }
      catch (EJBException e) {
        // Same handling as in getState: record the exception in ctx, then rethrow it or wrap it as
        // EJBException.
        ctx.sysExc = e;
        throw e;
      }
      catch (RuntimeException re) {
        ctx.sysExc = re;
        throw new EJBException("RuntimeException thrown by an enterprise Bean", re);
      }
      catch (java.lang.Error err) {
        ctx.sysExc = err;
        throw new EJBException("Error thrown by an enterprise Bean" + err);
      }
      catch (java.rmi.RemoteException re) {
        ctx.sysExc = re;
        throw new EJBException("Remote Exception raised:", re);
      } 
      finally 
      {
        // Postcall to clean the preCall
        postInvoke(ctx);       
      }               
    }

  
  
    /** Call setCity on the bean */
    public void setCity(String aString0)
    { // Business method
      // EJBInvocation Creation for the security
      EJBInvocation ejbInv = new EJBInvocation();
      // Pre setting for the EJBInvocation object
      ejbInv.methodPermissionSignature = "";
      // Parameters passed in the method
      ejbInv.arguments = new Object[1];
      // Store the parameter for the security
      ejbInv.arguments[0] = aString0;
      // Precall to store the context
      RequestCtx ctx = preInvoke(2);
      // Exception if any
      Object monolog;       
      // Same sequence as setStreet, with the context fetched with true and the argument stored for
      // the security check.
      try 
      {
        // Get the instance manager context
        JEntityContext ic =  (JEntityContext) bs.getICtx(ctx.currTx, true);
        // get the instance
        JOnASAddressEJB_863499619Bean instance = (JOnASAddressEJB_863499619Bean) ic.getInstance();
        // Set the bean in the EJBInvocation object
        ejbInv.bean = instance;
        // Check the security if needed
        checkSecurity(ejbInv);      
        // To know the method has been called (detect the
        // exceptions which it does not have to wrap if any) 
        ctx.bmcalled = true;
        // Call the method 
        instance.setCity(aString0);
      
      }
      catch (EJBException e) {
        // The exception is recorded in ctx.sysExc before it is rethrown, so postInvoke sees the
        // failure.
        ctx.sysExc = e;
        throw e;
      }
      catch (RuntimeException re) {
        ctx.sysExc = re;
        throw new EJBException("RuntimeException thrown by an enterprise Bean", re);
      }
      catch (java.lang.Error err) {
        ctx.sysExc = err;
        throw new EJBException("Error thrown by an enterprise Bean" + err);
      }
      catch (java.rmi.RemoteException re) {
        ctx.sysExc = re;
        throw new EJBException("Remote Exception raised:", re);
      } 
      finally 
      {
        // Postcall to clean the preCall
        postInvoke(ctx);       
      }               
    }

  
  
    /** Call setState on the bean */
    public void setState(String aString0)
    { // Business method
      // EJBInvocation Creation for the security
      EJBInvocation ejbInv = new EJBInvocation();
      // Pre setting for the EJBInvocation object
      ejbInv.methodPermissionSignature = "";
      // Parameters passed in the method
      ejbInv.arguments = new Object[1];
      // Store the parameter for the security
      ejbInv.arguments[0] = aString0;
      // Precall to store the context
      RequestCtx ctx = preInvoke(2);
      // Exception if any
      Object monolog;       
      // Same sequence as setStreet. preInvoke(2) is the value every business method in this class
      // uses.
      try 
      {
        // Get the instance manager context
        JEntityContext ic =  (JEntityContext) bs.getICtx(ctx.currTx, true);
        // get the instance
        JOnASAddressEJB_863499619Bean instance = (JOnASAddressEJB_863499619Bean) ic.getInstance();
        // Set the bean in the EJBInvocation object
        ejbInv.bean = instance;
        // Check the security if needed
        checkSecurity(ejbInv);      
        // To know the method has been called (detect the
        // exceptions which it does not have to wrap if any) 
        ctx.bmcalled = true;
        // Call the method 
        instance.setState(aString0);
      
      }
      catch (EJBException e) {
        // Rethrown unchanged after being recorded.
        ctx.sysExc = e;
        throw e;
      }
      catch (RuntimeException re) {
        ctx.sysExc = re;
        throw new EJBException("RuntimeException thrown by an enterprise Bean", re);
      }
      catch (java.lang.Error err) {
        ctx.sysExc = err;
        throw new EJBException("Error thrown by an enterprise Bean" + err);
      }
      catch (java.rmi.RemoteException re) {
        ctx.sysExc = re;
        throw new EJBException("Remote Exception raised:", re);
      } 
      finally 
      {
        // Postcall to clean the preCall
        postInvoke(ctx);       
      }               
    }

  
  
    /** Call setZip on the bean */
    public void setZip(String aString0)
    { // Business method
      // EJBInvocation Creation for the security
      EJBInvocation ejbInv = new EJBInvocation();
      // Pre setting for the EJBInvocation object
      ejbInv.methodPermissionSignature = "";
      // Parameters passed in the method
      ejbInv.arguments = new Object[1];
      // Store the parameter for the security
      ejbInv.arguments[0] = aString0;
      // Precall to store the context
      RequestCtx ctx = preInvoke(2);
      // Exception if any
      Object monolog;       
      // Same sequence as setStreet. The bean's setZip runs only after checkSecurity passes.
      try 
      {
        // Get the instance manager context
        JEntityContext ic =  (JEntityContext) bs.getICtx(ctx.currTx, true);
        // get the instance
        JOnASAddressEJB_863499619Bean instance = (JOnASAddressEJB_863499619Bean) ic.getInstance();
        // Set the bean in the EJBInvocation object
        ejbInv.bean = instance;
        // Check the security if needed
        checkSecurity(ejbInv);      
        // To know the method has been called (detect the
        // exceptions which it does not have to wrap if any) 
        ctx.bmcalled = true;
        // Call the method 
        instance.setZip(aString0);
      
      }
      catch (EJBException e) {
        // Rethrown unchanged after being recorded.
        ctx.sysExc = e;
        throw e;
      }
      catch (RuntimeException re) {
        ctx.sysExc = re;
        throw new EJBException("RuntimeException thrown by an enterprise Bean", re);
      }
      catch (java.lang.Error err) {
        ctx.sysExc = err;
        throw new EJBException("Error thrown by an enterprise Bean" + err);
      }
      catch (java.rmi.RemoteException re) {
        ctx.sysExc = re;
        throw new EJBException("Remote Exception raised:", re);
      } 
      finally 
      {
        // Postcall to clean the preCall
        postInvoke(ctx);       
      }               
    }

  
  
    /** Call getStreet on the bean */
    public String getStreet()
    { // Business method
      // EJBInvocation Creation for the security
      EJBInvocation ejbInv = new EJBInvocation();
      // Pre setting for the EJBInvocation object
      ejbInv.methodPermissionSignature = "";
      // Parameters passed in the method
      ejbInv.arguments = new Object[0];
      // Precall to store the context
      RequestCtx ctx = preInvoke(2);
      // Exception if any
      Object monolog;       
      // Same sequence as getState, with no arguments to record.
      try 
      {
        // Get the instance manager context
        JEntityContext ic =  (JEntityContext) bs.getICtx(ctx.currTx, true);
        // get the instance
        JOnASAddressEJB_863499619Bean instance = (JOnASAddressEJB_863499619Bean) ic.getInstance();
        // Set the bean in the EJBInvocation object
        ejbInv.bean = instance;
        // Check the security if needed
        checkSecurity(ejbInv);      
        // To know the method has been called (detect the
        // exceptions which it does not have to wrap if any) 
        ctx.bmcalled = true;
        // Call the method 
        String ret = instance.getStreet();
        return ret;
      
      }
      catch (EJBException e) {
        // Rethrown unchanged after being recorded.
        ctx.sysExc = e;
        throw e;
      }
      catch (RuntimeException re) {
        ctx.sysExc = re;
        throw new EJBException("RuntimeException thrown by an enterprise Bean", re);
      }
      catch (java.lang.Error err) {
        ctx.sysExc = err;
        throw new EJBException("Error thrown by an enterprise Bean" + err);
      }
      catch (java.rmi.RemoteException re) {
        ctx.sysExc = re;
        throw new EJBException("Remote Exception raised:", re);
      } 
      finally 
      {
        // Postcall to clean the preCall
        postInvoke(ctx);       
      }               
    }

  
  
    /** Call getCity on the bean */
    public String getCity()
    { // Business method
      // EJBInvocation Creation for the security
      EJBInvocation ejbInv = new EJBInvocation();
      // Pre setting for the EJBInvocation object
      ejbInv.methodPermissionSignature = "";
      // Parameters passed in the method
      ejbInv.arguments = new Object[0];
      // Precall to store the context
      RequestCtx ctx = preInvoke(2);
      // Exception if any
      Object monolog;       
      // Same sequence as getState.
      try 
      {
        // Get the instance manager context
        JEntityContext ic =  (JEntityContext) bs.getICtx(ctx.currTx, true);
        // get the instance
        JOnASAddressEJB_863499619Bean instance = (JOnASAddressEJB_863499619Bean) ic.getInstance();
        // Set the bean in the EJBInvocation object
        ejbInv.bean = instance;
        // Check the security if needed
        checkSecurity(ejbInv);      
        // To know the method has been called (detect the
        // exceptions which it does not have to wrap if any) 
        ctx.bmcalled = true;
        // Call the method 
        String ret = instance.getCity();
        return ret;
      
      }
      catch (EJBException e) {
        // Rethrown unchanged after being recorded.
        ctx.sysExc = e;
        throw e;
      }
      catch (RuntimeException re) {
        ctx.sysExc = re;
        throw new EJBException("RuntimeException thrown by an enterprise Bean", re);
      }
      catch (java.lang.Error err) {
        ctx.sysExc = err;
        throw new EJBException("Error thrown by an enterprise Bean" + err);
      }
      catch (java.rmi.RemoteException re) {
        ctx.sysExc = re;
        throw new EJBException("Remote Exception raised:", re);
      } 
      finally 
      {
        // Postcall to clean the preCall
        postInvoke(ctx);       
      }               
    }

  
  
    /** Call getZip on the bean */
    public String getZip()
    { // Business method
      // EJBInvocation Creation for the security
      EJBInvocation ejbInv = new EJBInvocation();
      // Pre setting for the EJBInvocation object
      ejbInv.methodPermissionSignature = "";
      // Parameters passed in the method
      ejbInv.arguments = new Object[0];
      // Precall to store the context
      RequestCtx ctx = preInvoke(2);
      // Exception if any
      Object monolog;       
      // Same sequence as getState.
      try 
      {
        // Get the instance manager context
        JEntityContext ic =  (JEntityContext) bs.getICtx(ctx.currTx, true);
        // get the instance
        JOnASAddressEJB_863499619Bean instance = (JOnASAddressEJB_863499619Bean) ic.getInstance();
        // Set the bean in the EJBInvocation object
        ejbInv.bean = instance;
        // Check the security if needed
        checkSecurity(ejbInv);      
        // To know the method has been called (detect the
        // exceptions which it does not have to wrap if any) 
        ctx.bmcalled = true;
        // Call the method 
        String ret = instance.getZip();
        return ret;
      
      }
      catch (EJBException e) {
        // Rethrown unchanged after being recorded.
        ctx.sysExc = e;
        throw e;
      }
      catch (RuntimeException re) {
        ctx.sysExc = re;
        throw new EJBException("RuntimeException thrown by an enterprise Bean", re);
      }
      catch (java.lang.Error err) {
        ctx.sysExc = err;
        throw new EJBException("Error thrown by an enterprise Bean" + err);
      }
      catch (java.rmi.RemoteException re) {
        ctx.sysExc = re;
        throw new EJBException("Remote Exception raised:", re);
      } 
      finally 
      {
        // Postcall to clean the preCall
        postInvoke(ctx);       
      }               
    }

  
  
    /** Call remove on the EJB2Local object */
    public void remove()
    throws RemoveException
    { 
      // EJBInvocation Creation for the security
      EJBInvocation ejbInv = new EJBInvocation();
      // Pre setting for the EJBInvocation object
      ejbInv.methodPermissionSignature = "";
      // Parameters passed in the method
      ejbInv.arguments = new Object[0];
      // RequestCtx Creation with the TX
      RequestCtx ctx = preInvoke(2);
      // Exception if any
      Object monolog;       
      // Context is fetched with false here, while the business methods pass true. Removal only
      // marks the context as removed and never touches the bean instance.
      try 
      {
        // Unlike the business methods, remove checks security before any instance is fetched, and
        // ejbInv.bean is never set.
        checkSecurity(ejbInv);
        // Get the instance manager context
        JEntityContext ic = (JEntityContext)bs.getICtx(ctx.currTx, false);
        // To know the method has been called (detect the
        // exceptions which it does not have to wrap if any) 
        ctx.bmcalled = true;
        // Mark the instance manager context as removed
        ic.setRemoved();        
      
      }
      catch (EJBException e) {
        ctx.sysExc = e;
        throw e;
      }
      catch (RuntimeException re) {
        ctx.sysExc = re;
        throw new EJBException("RuntimeException thrown by an enterprise Bean", re);
      }
      catch (java.lang.Error err) {
        ctx.sysExc = err;
        throw new EJBException("Error thrown by an enterprise Bean" + err);
      }
      catch (java.rmi.RemoteException re) {
        ctx.sysExc = re;
        throw new EJBException("Remote Exception raised:", re);
      } 
      finally 
      {
        // Postcall to clean the preCall
        postInvoke(ctx);       
      }               
    }


    /** Translate the stored PName into the primary key */
    public Object getPrimaryKey() {
      // The stored key is a PName. The home, cast to Coder, turns it into the primary key type the
      // bean defines. If the home is not a Coder, the cast fails inside the try and is reported
      // like any other failure.
      try {
        // Convert the PName key to the PK key (user def)
        return ((Coder)getEJBLocalHome()).encode((PName)super.getPrimaryKey());
      } catch (Exception e) {
        TraceEjb.interp.log(BasicLevel.ERROR,
                            "Impossible to translate the PName in Primary key", e);
        // Every failure to convert the stored PName, whatever its kind, reaches the caller as an
        // EJBException. The cause is kept, and the failure is logged first.
        throw new EJBException("Impossible to translate the PName in Primary key", e);
      }
    }


  
    /** Inherits doc */
    public PName getPName() {
      // Explicit cast as we know that the key is a PName
      return (PName) super.getPrimaryKey();
    }

    /**
     * Container-managed relationship getter. It runs under preInvoke(3), not the preInvoke(2) used
     * by the business methods. It fetches the context with false and leaves ejbInv.arguments and
     * methodPermissionSignature unset.
     */
    public JOnASCustomerEJBCoherenceHelper jonasGetJonasCMRCustomer_Address() {
      // Exception if any
      Object monolog;       
      // the context
      JEntityContext ic = null;
      // The bean instance
      JOnASAddressEJB_863499619Bean instance = null;
      // the transaction to get the context
      RequestCtx ctx = preInvoke(3);
      try 
      {
        // Get the instance manager context
        ic = (JEntityContext)bs.getICtx(ctx.currTx, false);
        // Create the EJBInvocation for the security
        EJBInvocation ejbInv = new EJBInvocation();
        // Get the bean instance
        instance = (JOnASAddressEJB_863499619Bean)ic.getInstance();
        // Set the bean in the EJBInvocation
        ejbInv.bean = instance;
        // Check the security for the method
        checkSecurity(ejbInv);
        // Setting bmcalled only after checkSecurity means a security failure is recorded as raised
        // before the bean method was reached.
        ctx.bmcalled = true;
        // Return the CMR field
        return instance.jonasGetJonasCMRCustomer_Address();
      
      }
      catch (EJBException e) {
        ctx.sysExc = e;
        throw e;
      }
      catch (RuntimeException re) {
        ctx.sysExc = re;
        throw new EJBException("RuntimeException thrown by an enterprise Bean", re);
      }
      catch (java.lang.Error err) {
        ctx.sysExc = err;
        throw new EJBException("Error thrown by an enterprise Bean" + err);
      }
      catch (java.rmi.RemoteException re) {
        ctx.sysExc = re;
        throw new EJBException("Remote Exception raised:", re);
      } 
      finally 
      {
        // Postcall to clean the preCall
        postInvoke(ctx);       
      }               

    }
    
  
    // Set the CMR field
    public void jonasSetJonasCMRCustomer_Address( JOnASCustomerEJBCoherenceHelper customer ) {
      // the context
      JEntityContext ic = null;
      // The bean instance
      JOnASAddressEJB_863499619Bean instance = null;
      // the transaction to get the context
      RequestCtx ctx = preInvoke(3);
      // Same sequence as the getter, with preInvoke(3) and a context fetched with false. The
      // customer argument is passed to the bean as given, and is not recorded in ejbInv.arguments.
      try 
      {
        // Get the instance manager context
        ic = (JEntityContext)bs.getICtx(ctx.currTx, false);
        // Create the EJBInvocation for the security
        EJBInvocation ejbInv = new EJBInvocation();
        // Get the bean instance
        instance = (JOnASAddressEJB_863499619Bean)ic.getInstance();
        // Set the bean in the EJBInvocation
        ejbInv.bean = instance;
        // Check the security for the method
        checkSecurity(ejbInv);
        // From here on, any exception thrown by the bean is recorded as raised after the bean
        // method was called.
        ctx.bmcalled = true;
        // Set the CMR field
        instance.jonasSetJonasCMRCustomer_Address(customer);
      
      }
      catch (EJBException e) {
        ctx.sysExc = e;
        throw e;
      }
      catch (RuntimeException re) {
        ctx.sysExc = re;
        throw new EJBException("RuntimeException thrown by an enterprise Bean", re);
      }
      catch (java.lang.Error err) {
        ctx.sysExc = err;
        throw new EJBException("Error thrown by an enterprise Bean" + err);
      }
      catch (java.rmi.RemoteException re) {
        ctx.sysExc = re;
        throw new EJBException("Remote Exception raised:", re);
      } 
      finally 
      {
        // Postcall to clean the preCall
        postInvoke(ctx);       
      }               

    }
    

 
}
