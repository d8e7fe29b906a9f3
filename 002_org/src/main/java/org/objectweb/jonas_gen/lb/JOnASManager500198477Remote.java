/*
 * Exposes the Manager operations to remote clients by forwarding each call to a ManagerSF bean
 * instance held by the session container. Every business method follows the same steps: it packs
 * the call arguments into an EJBInvocation, opens a RequestCtx with preInvoke, picks the session
 * context for the request's current transaction, fetches the bean, runs checkSecurity, marks the
 * bean as called, delegates, and always closes with postInvoke. Failures are turned into RMI
 * exceptions: AccessLocalException becomes AccessException, while RuntimeException and Error are
 * stored in the RequestCtx and wrapped in RemoteException. remove differs in that it marks the
 * session context as removed instead of calling the bean.
 */
package org.objectweb.jonas_gen.lb;

import java.rmi.AccessException;
import java.rmi.RemoteException;

import javax.ejb.AccessLocalException;
import javax.ejb.RemoveException;

import lb.Manager;
import lb.ManagerSF;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.jonas_ejb.container.JSessionContext;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

public class JOnASManager500198477Remote extends JSessionRemote
    implements Manager {

    /**
     * Hands the session factory to JSessionRemote; this class keeps no state of its own.
     */
    public JOnASManager500198477Remote(JSessionFactory clhome)
        throws RemoteException {
        super(clhome);
    }

    /**
     * Delegates setValue to the bean; the int is boxed into ji.arguments so checkSecurity sees the
     * call's arguments as objects.
     */
    public void setValue(int id) throws RemoteException {
        try { 
            // Acces a l'indirection =on recupere l'instance
            // et on appelle la methode.
            EJBInvocation ji = 
                new EJBInvocation();
            ji.methodPermissionSignature="";
// Begin Generated method code
ji.arguments = new Object[] {new Integer(id)};
// preInvoke runs outside the inner try, so if it throws, postInvoke is never called for a context
// that was never opened.
RequestCtx reqCtx = preInvoke(3);
try {
    // The session context is picked by the transaction recorded in reqCtx, so calls made under
    // different transactions can be given different contexts.
    JSessionContext ctx = bs.getICtx(reqCtx.currTx);
    ManagerSF bean = (ManagerSF)ctx.getInstance();

    ji.bean = bean;

    // The security check runs only after ji.bean and ji.arguments are filled in, and before
    // bmcalled is set, so a refused call leaves bmcalled as preInvoke left it.
    checkSecurity(ji);
    reqCtx.bmcalled = true;
    bean.setValue(id);
} catch (AccessLocalException ex) {                
    // Unlike the branches below, this one does not record sysExc; since AccessException is itself
    // a RemoteException, the outer catch still passes it through RmiUtility.
    throw new AccessException("Security Exception thrown by an enterprise Bean", ex);
} catch (RuntimeException ex) { 
    // Recording the failure in sysExc lets postInvoke see that the bean call failed before the
    // wrapped RemoteException reaches the caller.
    reqCtx.sysExc = ex;
    throw new RemoteException("RuntimeException thrown by an enterprise Bean", ex);

} catch (java.lang.Error ex) { 
    reqCtx.sysExc = ex;
    throw new RemoteException("Error thrown by an enterprise Bean", ex);

} catch (RemoteException remoteEx) { 
    reqCtx.sysExc = remoteEx;
    throw remoteEx;

} finally {
    // Runs on every path after preInvoke succeeded, whether the bean call returned or any of the
    // catches above threw.
    postInvoke(reqCtx);
}

// End Generated method code
        } catch (RemoteException t) {
            // Gives RmiUtility the chance to throw its own exception for t; if it returns
            // normally, the original exception is rethrown unchanged.
            RmiUtility.rethrowRmiException(t);
            throw t;
        }
    }

    /**
     * Same path as setValue, apart from the value passed to preInvoke and the bean method called.
     */
    public void createAll(int id) throws RemoteException {
        try { 
            // Acces a l'indirection =on recupere l'instance
            // et on appelle la methode.
            EJBInvocation ji = 
                new EJBInvocation();
            ji.methodPermissionSignature="";
// Begin Generated method code
ji.arguments = new Object[] {new Integer(id)};
RequestCtx reqCtx = preInvoke(1);
try {
    JSessionContext ctx = bs.getICtx(reqCtx.currTx);
    ManagerSF bean = (ManagerSF)ctx.getInstance();

    ji.bean = bean;

    checkSecurity(ji);
    reqCtx.bmcalled = true;
    bean.createAll(id);
} catch (AccessLocalException ex) {                
    throw new AccessException("Security Exception thrown by an enterprise Bean", ex);
} catch (RuntimeException ex) { 
    reqCtx.sysExc = ex;
    throw new RemoteException("RuntimeException thrown by an enterprise Bean", ex);

} catch (java.lang.Error ex) { 
    reqCtx.sysExc = ex;
    throw new RemoteException("Error thrown by an enterprise Bean", ex);

} catch (RemoteException remoteEx) { 
    reqCtx.sysExc = remoteEx;
    throw remoteEx;

} finally {
    postInvoke(reqCtx);
}

// End Generated method code
        } catch (RemoteException t) {
            RmiUtility.rethrowRmiException(t);
            throw t;
        }
    }

    /**
     * Both balances are boxed in the order they are passed, so ji.arguments holds soldeA first and
     * soldeB second.
     */
    public void setAccounts(int soldeA, int soldeB)
        throws RemoteException {
        try { 
            // Acces a l'indirection =on recupere l'instance
            // et on appelle la methode.
            EJBInvocation ji = 
                new EJBInvocation();
            ji.methodPermissionSignature="";
// Begin Generated method code
ji.arguments = new Object[] {new Integer(soldeA), new Integer(soldeB)};
RequestCtx reqCtx = preInvoke(3);
try {
    JSessionContext ctx = bs.getICtx(reqCtx.currTx);
    ManagerSF bean = (ManagerSF)ctx.getInstance();

    ji.bean = bean;

    checkSecurity(ji);
    reqCtx.bmcalled = true;
    bean.setAccounts(soldeA, soldeB);
} catch (AccessLocalException ex) {                
    throw new AccessException("Security Exception thrown by an enterprise Bean", ex);
} catch (RuntimeException ex) { 
    reqCtx.sysExc = ex;
    throw new RemoteException("RuntimeException thrown by an enterprise Bean", ex);

} catch (java.lang.Error ex) { 
    reqCtx.sysExc = ex;
    throw new RemoteException("Error thrown by an enterprise Bean", ex);

} catch (RemoteException remoteEx) { 
    reqCtx.sysExc = remoteEx;
    throw remoteEx;

} finally {
    postInvoke(reqCtx);
}

// End Generated method code
        } catch (RemoteException t) {
            RmiUtility.rethrowRmiException(t);
            throw t;
        }
    }

    /**
     * Takes no arguments, so ji.arguments is an empty array rather than null.
     */
    public void movement() throws RemoteException {
        try { 
            // Acces a l'indirection =on recupere l'instance
            // et on appelle la methode.
            EJBInvocation ji = 
                new EJBInvocation();
            ji.methodPermissionSignature="";
// Begin Generated method code
ji.arguments = new Object[] {};
RequestCtx reqCtx = preInvoke(2);
try {
    JSessionContext ctx = bs.getICtx(reqCtx.currTx);
    ManagerSF bean = (ManagerSF)ctx.getInstance();

    ji.bean = bean;

    checkSecurity(ji);
    reqCtx.bmcalled = true;
    bean.movement();
} catch (AccessLocalException ex) {                
    throw new AccessException("Security Exception thrown by an enterprise Bean", ex);
} catch (RuntimeException ex) { 
    reqCtx.sysExc = ex;
    throw new RemoteException("RuntimeException thrown by an enterprise Bean", ex);

} catch (java.lang.Error ex) { 
    reqCtx.sysExc = ex;
    throw new RemoteException("Error thrown by an enterprise Bean", ex);

} catch (RemoteException remoteEx) { 
    reqCtx.sysExc = remoteEx;
    throw remoteEx;

} finally {
    postInvoke(reqCtx);
}

// End Generated method code
        } catch (RemoteException t) {
            RmiUtility.rethrowRmiException(t);
            throw t;
        }
    }

    public boolean checkAll() throws RemoteException {
        try { 
            // Acces a l'indirection =on recupere l'instance
            // et on appelle la methode.
            EJBInvocation ji = 
                new EJBInvocation();
            ji.methodPermissionSignature="";
            // The false start value only makes ret definitely assigned; any failure throws before
            // the return, so false is sent back only when the bean itself returns false.
            boolean ret = false;
// Begin Generated method code
ji.arguments = new Object[] {};
RequestCtx reqCtx = preInvoke(2);
try {
    JSessionContext ctx = bs.getICtx(reqCtx.currTx);
    ManagerSF bean = (ManagerSF)ctx.getInstance();

    ji.bean = bean;

    checkSecurity(ji);
    reqCtx.bmcalled = true;
    ret=bean.checkAll();
} catch (AccessLocalException ex) {                
    throw new AccessException("Security Exception thrown by an enterprise Bean", ex);
} catch (RuntimeException ex) { 
    reqCtx.sysExc = ex;
    throw new RemoteException("RuntimeException thrown by an enterprise Bean", ex);

} catch (java.lang.Error ex) { 
    reqCtx.sysExc = ex;
    throw new RemoteException("Error thrown by an enterprise Bean", ex);

} catch (RemoteException remoteEx) { 
    reqCtx.sysExc = remoteEx;
    throw remoteEx;

} finally {
    postInvoke(reqCtx);
}

// Reached only when bean.checkAll returned normally and postInvoke has already run in the finally.
return ret;

// End Generated method code
        } catch (RemoteException t) {
            RmiUtility.rethrowRmiException(t);
            throw t;
        }
    }

    /**
     * Same path as checkAll, with soldeA boxed as the single argument and the bean's boolean
     * result returned.
     */
    public boolean checkAccount(int soldeA) throws RemoteException {
        try { 
            // Acces a l'indirection =on recupere l'instance
            // et on appelle la methode.
            EJBInvocation ji = 
                new EJBInvocation();
            ji.methodPermissionSignature="";
            boolean ret = false;
// Begin Generated method code
ji.arguments = new Object[] {new Integer(soldeA)};
RequestCtx reqCtx = preInvoke(2);
try {
    JSessionContext ctx = bs.getICtx(reqCtx.currTx);
    ManagerSF bean = (ManagerSF)ctx.getInstance();

    ji.bean = bean;

    checkSecurity(ji);
    reqCtx.bmcalled = true;
    ret=bean.checkAccount(soldeA);
} catch (AccessLocalException ex) {                
    throw new AccessException("Security Exception thrown by an enterprise Bean", ex);
} catch (RuntimeException ex) { 
    reqCtx.sysExc = ex;
    throw new RemoteException("RuntimeException thrown by an enterprise Bean", ex);

} catch (java.lang.Error ex) { 
    reqCtx.sysExc = ex;
    throw new RemoteException("Error thrown by an enterprise Bean", ex);

} catch (RemoteException remoteEx) { 
    reqCtx.sysExc = remoteEx;
    throw remoteEx;

} finally {
    postInvoke(reqCtx);
}

return ret;

// End Generated method code
        } catch (RemoteException t) {
            RmiUtility.rethrowRmiException(t);
            throw t;
        }
    }

    /**
     * Ends the session for this remote object instead of calling a bean business method.
     */
    public void remove()
        throws RemoteException, RemoveException {
        try { 
            // Acces a l'indirection =on recupere l'instance
            // et on appelle la methode.
            EJBInvocation ji = 
                new EJBInvocation();
            ji.methodPermissionSignature="";
// Begin Generated method code
ji.arguments = new Object[] {};
// Unlike the business methods, no bean instance is fetched.
RequestCtx reqCtx = preInvoke(3);
JSessionContext ctx=null;
try {
    // Here the security check comes before the context lookup and runs with ji.bean unset, so a
    // refused caller never reaches the context.
    checkSecurity(ji);
    ctx=bs.getICtx(reqCtx.currTx);
    reqCtx.bmcalled = true;
    // Only marks the context as removed; bmcalled is set just before, so postInvoke treats the
    // removal as a completed call.
    ctx.setRemoved();
} catch (AccessLocalException ex) {                
    throw new AccessException("Security Exception thrown by an enterprise Bean", ex);
} catch (RuntimeException ex) { 
    reqCtx.sysExc = ex;
    throw new RemoteException("RuntimeException thrown by an enterprise Bean", ex);

} catch (java.lang.Error ex) { 
    reqCtx.sysExc = ex;
    throw new RemoteException("Error thrown by an enterprise Bean", ex);

} catch (RemoteException remoteEx) { 
    reqCtx.sysExc = remoteEx;
    throw remoteEx;

} finally {
    postInvoke(reqCtx);
}
// End Generated method code
        } catch (RemoteException t) {
            RmiUtility.rethrowRmiException(t);
            throw t;
        }
    }
}
