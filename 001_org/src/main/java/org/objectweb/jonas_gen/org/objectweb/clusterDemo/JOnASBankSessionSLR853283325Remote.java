/*
 * Server-side remote object for the BankSession session bean. credit, debit and createAccount each
 * follow the same sequence: wrap the arguments in an EJBInvocation, call preInvoke, fetch a
 * context and bean instance from bs for the current transaction, run checkSecurity, then call the
 * matching BankSessionSLR method. Bean failures are recorded in the RequestCtx and converted into
 * RMI exceptions. Once preInvoke has returned, the finally block runs postInvoke(rctx). remove
 * uses the same frame but marks the context removed instead of calling the bean.
 */
package org.objectweb.jonas_gen.org.objectweb.clusterDemo;

import java.rmi.RemoteException;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.clusterDemo.BankSession;
import org.objectweb.clusterDemo.BankSessionSLR;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

/**
 * In-contexte Remote Interface for Session Bean : BankSession
 */
public class JOnASBankSessionSLR853283325Remote extends JSessionRemote implements BankSession{


//-------------------------------------------------------------------------
// Constructor
//-------------------------------------------------------------------------
 public JOnASBankSessionSLR853283325Remote(final JSessionFactory sFactory)
    throws RemoteException {

  // The factory goes to JSessionRemote; bs, used by every method below, is inherited and not
  // assigned in this class.
  super(sFactory);
 }


public void credit(final java.lang.Integer _id, final java.lang.String _name, final int _pasdeger, final java.lang.String _descr) throws RemoteException
  {
   try {
     EJBInvocation ejbInv = new EJBInvocation();
     ejbInv.methodPermissionSignature = "";
     // The int amount is boxed so the invocation record holds only objects; credit(7, "a", 50,
     // "x") gives args {7, "a", Integer 50, "x"}.
     Object[] args = { (Object)_id, (Object)_name, (Object)new Integer(_pasdeger), (Object)_descr};
     ejbInv.arguments = args;
     // preInvoke runs outside the inner try, so if it throws, no RequestCtx exists and postInvoke
     // is not called.
     RequestCtx rctx = preInvoke(2);

     try {
       // The context is resolved on each call from the transaction held in rctx, and the bean
       // instance is then taken from that context.
       rctx.ejbContext = bs.getICtx(rctx.currTx);
       BankSessionSLR instance = (BankSessionSLR) rctx.ejbContext.getInstance();
       ejbInv.bean = instance;
       // Security is checked after the bean is attached to ejbInv, but before bmcalled is set and
       // the business method runs, so a rejected call never reaches the bean.
       checkSecurity(ejbInv);
       rctx.bmcalled = true;
       instance.credit(_id, _name, _pasdeger, _descr);
     } catch (javax.ejb.AccessLocalException sxe) {
       // AccessLocalException extends RuntimeException through EJBException, so this clause must
       // come before the RuntimeException one; it becomes java.rmi.AccessException and, unlike the
       // cases below, is not stored in sysExc.
       throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", sxe);
     } catch (java.lang.RuntimeException lre) {
       // Recording the failure before the finally block lets postInvoke(rctx) see that the call
       // ended with a system exception.
       rctx.sysExc = lre;
       throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", lre);
     } catch (java.lang.Error le) {
       rctx.sysExc = le;
       throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", le);
     } catch (java.rmi.RemoteException lre) {
       rctx.sysExc = lre;
       // Remote exceptions are recorded but rethrown unchanged rather than wrapped.
       throw lre;
     } finally {
       postInvoke(rctx);
     }
  } catch(RemoteException jre) {
    // If rethrowRmiException returns normally, the throw below still ends the method with the
    // original exception.
    RmiUtility.rethrowRmiException(jre);
    throw jre;
  }
}

public void debit(final java.lang.Integer _id, final java.lang.String _name, final int _amount, final java.lang.String _descr) throws RemoteException
  {
   try {
     EJBInvocation ejbInv = new EJBInvocation();
     ejbInv.methodPermissionSignature = "";
     Object[] args = { (Object)_id, (Object)_name, (Object)new Integer(_amount), (Object)_descr};
     ejbInv.arguments = args;
     RequestCtx rctx = preInvoke(2);

     try {
       rctx.ejbContext = bs.getICtx(rctx.currTx);
       BankSessionSLR instance = (BankSessionSLR) rctx.ejbContext.getInstance();
       ejbInv.bean = instance;
       checkSecurity(ejbInv);
       rctx.bmcalled = true;
       // debit follows exactly the same frame as credit, differing only in the bean method called.
       instance.debit(_id, _name, _amount, _descr);
     } catch (javax.ejb.AccessLocalException sxe) {
       throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", sxe);
     } catch (java.lang.RuntimeException lre) {
       rctx.sysExc = lre;
       throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", lre);
     } catch (java.lang.Error le) {
       rctx.sysExc = le;
       throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", le);
     } catch (java.rmi.RemoteException lre) {
       rctx.sysExc = lre;
       throw lre;
     } finally {
       postInvoke(rctx);
     }
  } catch(RemoteException jre) {
    RmiUtility.rethrowRmiException(jre);
    throw jre;
  }
}

public java.lang.Integer createAccount(final java.lang.String _name, final int _monDeger) throws RemoteException
  {
   java.lang.Integer ret = null;
   try {
     EJBInvocation ejbInv = new EJBInvocation();
     ejbInv.methodPermissionSignature = "";
     Object[] args = { (Object)_name, (Object)new Integer(_monDeger)};
     ejbInv.arguments = args;
     RequestCtx rctx = preInvoke(2);

     try {
       rctx.ejbContext = bs.getICtx(rctx.currTx);
       BankSessionSLR instance = (BankSessionSLR) rctx.ejbContext.getInstance();
       ejbInv.bean = instance;
       checkSecurity(ejbInv);
       rctx.bmcalled = true;
       // The value is returned from inside the try, so postInvoke in the finally block runs before
       // the caller receives the new Integer.
       return ret = instance.createAccount(_name, _monDeger);
     } catch (javax.ejb.AccessLocalException sxe) {
       throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", sxe);
     } catch (java.lang.RuntimeException lre) {
       rctx.sysExc = lre;
       throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", lre);
     } catch (java.lang.Error le) {
       rctx.sysExc = le;
       throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", le);
     } catch (java.rmi.RemoteException lre) {
       rctx.sysExc = lre;
       throw lre;
     } finally {
       postInvoke(rctx);
     }
  } catch(RemoteException jre) {
    RmiUtility.rethrowRmiException(jre);
    throw jre;
  }
}



//--------------------------------------------------------------------------
// Methodes EJBObject :
//--------------------------------------------------------------------------

/**
 *
 * Implemented Method from EJBObject Interface
 */
public void remove() throws RemoteException, javax.ejb.RemoveException
{
 try {
  EJBInvocation ejbInv = new EJBInvocation();
  ejbInv.methodPermissionSignature = "";
  Object[] args = {};
  ejbInv.arguments = args;

  RequestCtx rctx = preInvoke(2);
  try {
    // Unlike the business methods, remove checks security before fetching the context, and
    // ejbInv.bean stays unset because no bean instance is taken.
    checkSecurity(ejbInv);
    rctx.ejbContext = bs.getICtx(rctx.currTx);
    rctx.bmcalled = true;
    // No bean method is invoked; the context is only flagged as removed, after bmcalled has been
    // set.
    rctx.ejbContext.setRemoved();
  }  catch (javax.ejb.AccessLocalException sxe) {
    throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", sxe);
  } catch (java.lang.RuntimeException lre) {
    rctx.sysExc = lre;
    throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", lre);
  } catch (java.lang.Error le) {
    rctx.sysExc = le;
    throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", le);
  } catch (java.rmi.RemoteException lre) {
    rctx.sysExc = lre;
    throw lre;
  } finally {
      postInvoke(rctx);
  }

} catch(RemoteException jre) {
  RmiUtility.rethrowRmiException(jre);
  throw jre;
}
}

}
