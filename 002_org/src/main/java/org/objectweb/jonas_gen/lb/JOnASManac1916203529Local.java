package org.objectweb.jonas_gen.lb;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import lb.ManacLocal;

import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntityLocal;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

/**
 * Local object of the Manac entity bean.
 * Each business method runs through the container interceptors.
 */
public class JOnASManac1916203529Local
        extends JEntityLocal
        implements ManacLocal {

    /**
     * Constructs the local object for the given entity factory.
     * @param eFact the entity factory
     */
    public JOnASManac1916203529Local(
            JEntityFactory eFact) {
        super(eFact);
    }

    /**
     * Interceptor method designated by EJB Compiler
     * Do all container lifecycle management.
     * @see ManacLocal#getName()
     */
    public String getName() {

        // The result is assigned only inside the try block, so every catch must throw for it to be
        // definitely assigned at the return below.
        String result;
        // The invocation record carries the arguments and the bean instance so checkSecurity can
        // evaluate this call.
        EJBInvocation inv = new EJBInvocation();
        // The permission signature is the empty string here, and the security check receives
        // exactly this value.
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[]{};
        // preInvoke must come before the try block, because the finally clause hands this same
        // request context to postInvoke.
        RequestCtx rctx = preInvoke(3);
        JEntityContext ictx = null;
        try {
                // Get the context bound to the current transaction
            ictx = bs.getICtx(rctx.currTx, true);
                // get an instance of bean from the context
            JOnASManac1916203529Bean jbean = (JOnASManac1916203529Bean) ictx.getInstance();
            // The bean must be set on the invocation before checkSecurity runs, since the check
            // reads the invocation as it stands.
            inv.bean = jbean;
                // check the security
            checkSecurity(inv);
                // Set the new bm call state for the context
            rctx.bmcalled = true;

            // The business call is made only after the security check has passed and bmcalled has
            // been set, so postInvoke sees that the bean method actually ran.
            result = jbean.getName();

        } catch (EJBException eex) {
            // Keep system exception
            rctx.sysExc = eex;
            // An EJBException is recorded and rethrown unchanged, so it is never wrapped a second
            // time.
            throw eex;
        } catch (RemoteException rex) {
            // Keep system exception
            rctx.sysExc = rex;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("Remote Exception raised:", rex);
        } catch (RuntimeException jrex) {
            // Keep system exception
            rctx.sysExc = jrex;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("RuntimeException thrown by an enterprise Bean", jrex);
        } catch (Error err) {
            // Keep system exception
            rctx.sysExc = err;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("Error thrown by an enterprise Bean" + err);
        } finally {
            // postInvoke runs on both success and failure, and any system exception recorded in
            // rctx.sysExc is visible to it.
            postInvoke(rctx);
        }
        // Return the result to the user
        return result;

    } // getName()


    /**
     * Interceptor method designated by EJB Compiler
     * Do all container lifecycle management.
     * @see ManacLocal#credit(int)
     */
    public void credit(int param1) {

        // credit uses the same sequence as getName, but with one boxed int argument and a
        // different value passed to preInvoke.
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        // The int is boxed because the invocation's argument list holds only objects.
        inv.arguments = new Object[]{new java.lang.Integer(param1)};
        // credit and debit pass 2 to preInvoke, while the getters and remove pass 3. Both methods
        // must be kept in step if this value changes.
        RequestCtx rctx = preInvoke(2);
        JEntityContext ictx = null;
        try {
                // Get the context bound to the current transaction
            ictx = bs.getICtx(rctx.currTx, true);
                // get an instance of bean from the context
            JOnASManac1916203529Bean jbean = (JOnASManac1916203529Bean) ictx.getInstance();
            inv.bean = jbean;
                // check the security
            checkSecurity(inv);
                // Set the new bm call state for the context
            rctx.bmcalled = true;

            // Any RuntimeException or Error thrown by the bean is wrapped in an EJBException by
            // the handlers below.
            jbean.credit(param1);

        } catch (EJBException eex) {
            // Keep system exception
            rctx.sysExc = eex;
            throw eex;
        } catch (RemoteException rex) {
            // Keep system exception
            rctx.sysExc = rex;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("Remote Exception raised:", rex);
        } catch (RuntimeException jrex) {
            // Keep system exception
            rctx.sysExc = jrex;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("RuntimeException thrown by an enterprise Bean", jrex);
        } catch (Error err) {
            // Keep system exception
            rctx.sysExc = err;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("Error thrown by an enterprise Bean" + err);
        } finally {
            postInvoke(rctx);
        }

    } // credit(int)


    /**
     * Interceptor method designated by EJB Compiler
     * Do all container lifecycle management.
     * @see ManacLocal#debit(int)
     */
    public void debit(int param1) {

        // This method mirrors credit exactly and differs only in the bean method it calls.
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[]{new java.lang.Integer(param1)};
        RequestCtx rctx = preInvoke(2);
        JEntityContext ictx = null;
        try {
                // Get the context bound to the current transaction
            ictx = bs.getICtx(rctx.currTx, true);
                // get an instance of bean from the context
            JOnASManac1916203529Bean jbean = (JOnASManac1916203529Bean) ictx.getInstance();
            inv.bean = jbean;
                // check the security
            checkSecurity(inv);
                // Set the new bm call state for the context
            rctx.bmcalled = true;

            // The argument is passed to the bean as received, with no range or sign check at this
            // level.
            jbean.debit(param1);

        } catch (EJBException eex) {
            // Keep system exception
            rctx.sysExc = eex;
            throw eex;
        } catch (RemoteException rex) {
            // Keep system exception
            rctx.sysExc = rex;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("Remote Exception raised:", rex);
        } catch (RuntimeException jrex) {
            // Keep system exception
            rctx.sysExc = jrex;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("RuntimeException thrown by an enterprise Bean", jrex);
        } catch (Error err) {
            // Keep system exception
            rctx.sysExc = err;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("Error thrown by an enterprise Bean" + err);
        } finally {
            postInvoke(rctx);
        }

    } // debit(int)


    /**
     * Interceptor method designated by EJB Compiler
     * Do all container lifecycle management.
     * @see ManacLocal#getBalance()
     */
    public int getBalance() {

        int result;
        // This method mirrors getName, but returns a primitive int instead.
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[]{};
        RequestCtx rctx = preInvoke(3);
        JEntityContext ictx = null;
        try {
                // Get the context bound to the current transaction
            ictx = bs.getICtx(rctx.currTx, true);
                // get an instance of bean from the context
            JOnASManac1916203529Bean jbean = (JOnASManac1916203529Bean) ictx.getInstance();
            inv.bean = jbean;
                // check the security
            checkSecurity(inv);
                // Set the new bm call state for the context
            rctx.bmcalled = true;

            // A failure in the bean leaves the result unassigned, and the method then exits
            // through one of the throws.
            result = jbean.getBalance();

        } catch (EJBException eex) {
            // Keep system exception
            rctx.sysExc = eex;
            throw eex;
        } catch (RemoteException rex) {
            // Keep system exception
            rctx.sysExc = rex;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("Remote Exception raised:", rex);
        } catch (RuntimeException jrex) {
            // Keep system exception
            rctx.sysExc = jrex;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("RuntimeException thrown by an enterprise Bean", jrex);
        } catch (Error err) {
            // Keep system exception
            rctx.sysExc = err;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("Error thrown by an enterprise Bean" + err);
        } finally {
            postInvoke(rctx);
        }
        // Return the result to the user
        return result;

    } // getBalance()


    /**
     * Interceptor method designated by EJB Compiler
     * Do all container lifecycle management.
     * @see ManacLocal#remove()
     */
    public void remove()
            throws RemoveException {

        // remove builds an invocation that has no bean instance attached.
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[]{};
        // The value 3 matches the one used by the read-only getters.
        RequestCtx rctx = preInvoke(3);
        JEntityContext ictx = null;
        // The context is looked up with false rather than true, unlike the business methods.
        try {
            // check the security
            checkSecurity(inv);
                // Get the context bound to the current transaction
            ictx = bs.getICtx(rctx.currTx, false);
                // Set the new bm call state for the context
            rctx.bmcalled = true;
            // Removal only marks the context. The bean instance is never fetched or called here.
            ictx.setRemoved();

        } catch (EJBException eex) {
            // Keep system exception
            rctx.sysExc = eex;
            throw eex;
        } catch (RemoteException rex) {
            // Keep system exception
            rctx.sysExc = rex;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("Remote Exception raised:", rex);
        } catch (RuntimeException jrex) {
            // Keep system exception
            rctx.sysExc = jrex;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("RuntimeException thrown by an enterprise Bean", jrex);
        } catch (Error err) {
            // Keep system exception
            rctx.sysExc = err;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("Error thrown by an enterprise Bean" + err);
        } finally {
            postInvoke(rctx);
        }

    } // remove()

}
