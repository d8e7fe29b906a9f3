/*
 * Lets local callers reach a cabin entity through the container. Each call for a stored field or a
 * relationship goes through the same steps. preInvoke opens a RequestCtx, and bs.getICtx picks the
 * bean context for the caller's transaction. checkSecurity then runs on an EJBInvocation that
 * describes the call, the work is handed to JOnASCabinEJB33428339Bean, and postInvoke closes the
 * context in a finally block. Failures are stored on the context and surfaced as EJBException.
 * remove never calls the bean; it only marks the context as removed, while getPrimaryKey turns the
 * stored PName into a key through the home's Coder.
 */
package org.objectweb.jonas_gen.com.titan.cabin;

import com.bratedex.cabin.CabinLocal;
import com.bratedex.ship.ShipLocal;

import java.rmi.RemoteException;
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
import org.objectweb.jonas_gen.com.titan.reservation.JOnASReservationEJBCoherenceHelper;
import org.objectweb.jonas_gen.com.titan.ship.JOnASShipEJBCoherenceHelper;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * Every public method here keeps a fixed order: preInvoke, context lookup, security check, setting
 * bmcalled, delegation, then postInvoke in finally. A new method should keep that order, because
 * postInvoke must get the same ctx that preInvoke returned.
 */
public class JOnASCabinEJB33428339Local extends JEntityLocal implements PObject, CabinLocal, JOnASCabinEJBCoherenceHelper {

    //-------------------------------------------------------------------------
    // Constructors
    //-------------------------------------------------------------------------

    public JOnASCabinEJB33428339Local(JEntityFactory _ef) {
        // The factory goes to JEntityLocal. The bs field and the preInvoke, postInvoke and
        // checkSecurity methods used below are inherited, since none of them is declared in this
        // class.
        super(_ef);
    }

    //-------------------------------------------------------------------------
    // Methods for the CMP fields
    //-------------------------------------------------------------------------

    public String getName()
        throws EJBException
        {
        // A new EJBInvocation is built on each call and kept in a local variable, so separate
        // calls never share invocation data.
        EJBInvocation invoc         = new EJBInvocation();
        invoc.methodPermissionSignature = "";
        // A getter takes no parameters, so the arguments array is empty. Each setter below puts
        // its parameter here so the invocation passed to checkSecurity carries the call's inputs.
        invoc.arguments             = new Object[] {};

		// preInvoke runs before the try block, so if it throws, there is no context and postInvoke
		// is not called.
		RequestCtx ctx     = preInvoke(2);
		// _ret is returned only when the try block completes, because every catch below rethrows.
		String _ret        = null;
		JOnASCabinEJB33428339Bean ec = null;
        try {
            // The instance is fetched before the security check because invoc.bean must hold it
            // when checkSecurity runs. The getters and setters pass true here; remove and the
            // relation methods pass false.
            ec = (JOnASCabinEJB33428339Bean) bs.getICtx(ctx.currTx, true).getInstance();
            invoc.bean = ec;
            // If the check throws, control leaves before bmcalled is set and before the bean is
            // touched.
            checkSecurity(invoc);
			// Set on ctx only after the check has passed, just before the bean method runs.
			ctx.bmcalled = true;

            _ret = ((JOnASCabinEJB33428339Bean)ec).getName();
        }
        catch (EJBException e) {
            // An EJBException is stored in ctx.sysExc and rethrown unchanged, so the caller sees
            // the bean's own exception.
            ctx.sysExc = e;
            throw e;
        } 
		catch (RuntimeException e) {
            ctx.sysExc = e;
            // Any other runtime exception is stored, then wrapped with the original as its cause,
            // so callers of the local interface only get EJBException.
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
		}
		catch (Error e) {
            ctx.sysExc = e;
            // An Error is stored as it is. The EJBException thrown carries only its text, added to
            // the message, and not the Error object as a cause.
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        }
        catch (RemoteException e) {
            ctx.sysExc = e;
            // RemoteException is a checked exception, so it is caught here, stored and wrapped
            // with its cause kept.
            throw new EJBException("Remote Exception raised:", e);
        }    
        finally {
            // Runs on success and after every catch, so the context opened by preInvoke is closed
            // on each way out.
            postInvoke(ctx);
        }
        return (_ret);
    }

    public void setName(java.lang.String name)
        throws EJBException
        {
        EJBInvocation invoc         = new EJBInvocation();
        invoc.methodPermissionSignature = "";
        // The new name goes into the arguments array unchanged; a null name is passed on to the
        // bean with no check here.
        invoc.arguments             = new Object[] {name};

		RequestCtx ctx     = preInvoke(2);
		JOnASCabinEJB33428339Bean ec = null;
        try {
            ec = (JOnASCabinEJB33428339Bean) bs.getICtx(ctx.currTx, true).getInstance();
            invoc.bean = ec;
            checkSecurity(invoc);        
			ctx.bmcalled = true;

            ((JOnASCabinEJB33428339Bean)ec).setName(name);
            // Returning inside the try block still runs postInvoke through finally.
            return;
        }
        catch (EJBException e) {
            ctx.sysExc = e;
            throw e;
        } 
		catch (RuntimeException e) {
            ctx.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
		}
		catch (Error e) {
            ctx.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        }
        catch (RemoteException e) {
            ctx.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        }    
        finally {
            postInvoke(ctx);
        }
    }

    /**
     * Follows the same cycle as getName, but returns an int.
     */
    public int getBedCount()
        throws EJBException
        {
        EJBInvocation invoc         = new EJBInvocation();
        invoc.methodPermissionSignature = "";
        invoc.arguments             = new Object[] {};

		RequestCtx ctx     = preInvoke(2);
		// The default 0 is never seen by a caller on failure, since each catch throws instead of
		// falling through to the return.
		int _ret           = 0;
		JOnASCabinEJB33428339Bean ec = null;
        try {
            ec = (JOnASCabinEJB33428339Bean) bs.getICtx(ctx.currTx, true).getInstance();
            invoc.bean = ec;
            checkSecurity(invoc);
			ctx.bmcalled = true;

            // If getInstance returns a different type, the cast throws ClassCastException, which
            // is caught as a RuntimeException and wrapped.
            _ret = ((JOnASCabinEJB33428339Bean)ec).getBedCount();
        }
        catch (EJBException e) {
            ctx.sysExc = e;
            throw e;
        } 
		catch (RuntimeException e) {
            ctx.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
		}
		catch (Error e) {
            ctx.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        }
        catch (RemoteException e) {
            ctx.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        }    
        finally {
            postInvoke(ctx);
        }
        return (_ret);
    }

    public int getDeckLevel()
        throws EJBException
        {
        EJBInvocation invoc         = new EJBInvocation();
        invoc.methodPermissionSignature = "";
        invoc.arguments             = new Object[] {};

		// The same steps as getBedCount, with the same argument 2 to preInvoke as every other
		// getter and setter here.
		RequestCtx ctx     = preInvoke(2);
		int _ret           = 0;
		JOnASCabinEJB33428339Bean ec = null;
        try {
            ec = (JOnASCabinEJB33428339Bean) bs.getICtx(ctx.currTx, true).getInstance();
            invoc.bean = ec;
            checkSecurity(invoc);
			ctx.bmcalled = true;

            _ret = ((JOnASCabinEJB33428339Bean)ec).getDeckLevel();
        }
        catch (EJBException e) {
            ctx.sysExc = e;
            throw e;
        } 
		catch (RuntimeException e) {
            ctx.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
		}
		catch (Error e) {
            ctx.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        }
        catch (RemoteException e) {
            ctx.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        }    
        finally {
            postInvoke(ctx);
        }
        return (_ret);
    }

    /**
     * Unlike the other getters, getShip has no throws clause. EJBException is unchecked, so the
     * same catch chain still applies.
     */
    public ShipLocal getShip()
        {
        EJBInvocation invoc         = new EJBInvocation();
        invoc.methodPermissionSignature = "";
        invoc.arguments             = new Object[] {};

		RequestCtx ctx     = preInvoke(2);
		ShipLocal _ret     = null;
		JOnASCabinEJB33428339Bean ec = null;
        try {
            ec = (JOnASCabinEJB33428339Bean) bs.getICtx(ctx.currTx, true).getInstance();
            invoc.bean = ec;
            checkSecurity(invoc);
			ctx.bmcalled = true;

            // The ShipLocal from the bean is passed back as it is; this method does not wrap or
            // check it.
            _ret = ((JOnASCabinEJB33428339Bean)ec).getShip();
        }
        catch (EJBException e) {
            ctx.sysExc = e;
            throw e;
        } 
		catch (RuntimeException e) {
            ctx.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
		}
		catch (Error e) {
            ctx.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        }
        catch (RemoteException e) {
            ctx.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        }    
        finally {
            postInvoke(ctx);
        }
        return (_ret);
    }

    public void setShip(ShipLocal ship)
        {
        EJBInvocation invoc         = new EJBInvocation();
        invoc.methodPermissionSignature = "";
        // The ship reference goes into the arguments as it is, so the security check sees the same
        // object the bean receives.
        invoc.arguments             = new Object[] {ship};

		RequestCtx ctx     = preInvoke(2);
		JOnASCabinEJB33428339Bean ec = null;
        try {
            ec = (JOnASCabinEJB33428339Bean) bs.getICtx(ctx.currTx, true).getInstance();
            invoc.bean = ec;
            checkSecurity(invoc);        
			ctx.bmcalled = true;

            ((JOnASCabinEJB33428339Bean)ec).setShip(ship);
            // Returning here still runs postInvoke through finally.
            return;
        }
        catch (EJBException e) {
            ctx.sysExc = e;
            throw e;
        } 
		catch (RuntimeException e) {
            ctx.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
		}
		catch (Error e) {
            ctx.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        }
        catch (RemoteException e) {
            ctx.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        }    
        finally {
            postInvoke(ctx);
        }
    }

    public void setDeckLevel(int deckLevel)
        throws EJBException
        {
        EJBInvocation invoc         = new EJBInvocation();
        invoc.methodPermissionSignature = "";
        // The int is boxed because arguments is an Object array. For a deckLevel of 3 the array is
        // {Integer 3}, while the bean still gets the primitive 3.
        invoc.arguments             = new Object[] {new Integer(deckLevel)};

		RequestCtx ctx     = preInvoke(2);
		JOnASCabinEJB33428339Bean ec = null;
        try {
            ec = (JOnASCabinEJB33428339Bean) bs.getICtx(ctx.currTx, true).getInstance();
            invoc.bean = ec;
            checkSecurity(invoc);        
			ctx.bmcalled = true;

            ((JOnASCabinEJB33428339Bean)ec).setDeckLevel(deckLevel);
            return;
        }
        catch (EJBException e) {
            ctx.sysExc = e;
            throw e;
        } 
		catch (RuntimeException e) {
            ctx.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
		}
		catch (Error e) {
            ctx.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        }
        catch (RemoteException e) {
            ctx.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        }    
        finally {
            postInvoke(ctx);
        }
    }

    public void setBedCount(int bedCount)
        throws EJBException
        {
        EJBInvocation invoc         = new EJBInvocation();
        invoc.methodPermissionSignature = "";
        // Boxed in the same way as setDeckLevel: a bedCount of 2 becomes {Integer 2}.
        invoc.arguments             = new Object[] {new Integer(bedCount)};

		RequestCtx ctx     = preInvoke(2);
		JOnASCabinEJB33428339Bean ec = null;
        try {
            ec = (JOnASCabinEJB33428339Bean) bs.getICtx(ctx.currTx, true).getInstance();
            invoc.bean = ec;
            checkSecurity(invoc);        
			ctx.bmcalled = true;

            ((JOnASCabinEJB33428339Bean)ec).setBedCount(bedCount);
            return;
        }
        catch (EJBException e) {
            ctx.sysExc = e;
            throw e;
        } 
		catch (RuntimeException e) {
            ctx.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
		}
		catch (Error e) {
            ctx.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        }
        catch (RemoteException e) {
            ctx.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        }    
        finally {
            postInvoke(ctx);
        }
    }

    //-------------------------------------------------------------------------
    // Remove Method    
    //-------------------------------------------------------------------------

    public void remove() throws RemoveException {

        // remove builds the invocation but never sets invoc.bean, because the check below runs
        // before any context is fetched.
        EJBInvocation invoc         = new EJBInvocation();
        invoc.methodPermissionSignature = "";
        invoc.arguments             = new Object[] {};

		// The same argument 2 is used here as for the getters and setters.
		RequestCtx ctx     = preInvoke(2);

		JOnASCabinEJB33428339Bean ec = null;
        
        try {
            // Here the security check comes first, so a refused caller never reaches the context
            // lookup.
            checkSecurity(invoc);
            // The lookup uses false, and no instance is taken from the context. The bean has no
            // method called on it during remove.
            JEntityContext bctx = bs.getICtx(ctx.currTx, false);
            ctx.bmcalled = true;

			// Simply mark the instance as removed.
			bctx.setRemoved();
        } 
		catch (EJBException e) {
            // The failure handling is the same as in the getters, so callers of remove see
            // EJBException for system failures rather than RemoveException.
            ctx.sysExc = e;
            throw e;
        } 
		catch (RuntimeException e) {
            ctx.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
		}
		catch (Error e) {
            ctx.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        }
		catch (RemoteException e) {
            ctx.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        }    
        finally {
            // Closes the context even when setRemoved or the security check fails.
            postInvoke(ctx);
        }
    }

    //-------------------------------------------------------------------------
    // getPrimaryKey method
    //-------------------------------------------------------------------------

    public Object getPrimaryKey () {
        // The superclass key is a PName. The local home is cast to Coder and encodes the PName
        // into the value returned here. There is no preInvoke or security check in this method.
        try {
            return ((Coder)getEJBLocalHome()).encode((PName) super.getPrimaryKey());
        } catch (Exception e) {
            // Any failure, such as a home that is not a Coder or a key that is not a PName, is
            // logged at ERROR before it is wrapped.
            TraceEjb.interp.log(BasicLevel.ERROR, "Impossible to translate the PName in Primary key", e);
            throw new EJBException("Impossible to translate the PName in Primary key", e);        
        }
    }

    public PName getPName () {
        // Returns the stored name without passing it through Coder, unlike getPrimaryKey. The cast
        // throws ClassCastException if the superclass key is not a PName.
        return (PName) super.getPrimaryKey();
    }

    //-------------------------------------------------------------------------
    //                        CMR fields access methods.
    //-------------------------------------------------------------------------

    //-------------------------------------------------------------------------
    // Ship relation
    //-------------------------------------------------------------------------

    public JOnASShipEJBCoherenceHelper jonasGetShip() {
        
        JOnASCabinEJB33428339Bean ec = null;
        // The relationship methods pass 3 to preInvoke instead of 2, and they fetch the context
        // with false.
        RequestCtx ctx = preInvoke(3);
        try {    
            JEntityContext bctx = bs.getICtx(ctx.currTx, false);
            // The invocation is created after the context lookup and gets only the bean; no
            // arguments or permission signature are set on it.
            EJBInvocation invoc = new EJBInvocation();
            ec = (JOnASCabinEJB33428339Bean) bctx.getInstance();
            invoc.bean = ec;
            checkSecurity(invoc);        
            ctx.bmcalled = true;
            // The helper from the bean is returned directly, and postInvoke runs in finally once
            // that value has been computed.
            return ec.jonasGetShip();
        }
        catch (EJBException e) {
            ctx.sysExc = e;
            throw e;
        }
        catch (RuntimeException e) {
            ctx.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
        }
        catch (Error e) {
            ctx.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        }
        catch (RemoteException e) {
            ctx.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        }    
        finally {
            postInvoke(ctx);
        }

    }

    public void jonasSetShip(JOnASShipEJBCoherenceHelper arg) {
        
        JOnASCabinEJB33428339Bean ec = null;
        RequestCtx ctx = preInvoke(3);
        try {    
            // If this lookup throws, the catch chain handles it before any invocation is built or
            // any check runs.
            JEntityContext bctx = bs.getICtx(ctx.currTx, false);
            EJBInvocation invoc = new EJBInvocation();
            ec = (JOnASCabinEJB33428339Bean) bctx.getInstance();
            invoc.bean = ec;
            checkSecurity(invoc);        
            ctx.bmcalled = true;
            // The helper argument is handed to the bean unchanged, with no null check here.
            ec.jonasSetShip(arg);
            return;
        }
        catch (EJBException e) {
            ctx.sysExc = e;
            throw e;
        }
        catch (RuntimeException e) {
            ctx.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
        }
        catch (Error e) {
            ctx.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        }
        catch (RemoteException e) {
            ctx.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        }    
        finally {
            postInvoke(ctx);
        }

    }

    //-------------------------------------------------------------------------
    // Reservation relation
    //-------------------------------------------------------------------------

    public Set jonasGetJonasCMRCabin_Reservation() {
        
        JOnASCabinEJB33428339Bean ec = null;
        RequestCtx ctx = preInvoke(3);
        try {    
            JEntityContext bctx = bs.getICtx(ctx.currTx, false);
            EJBInvocation invoc = new EJBInvocation();
            ec = (JOnASCabinEJB33428339Bean) bctx.getInstance();
            invoc.bean = ec;
            checkSecurity(invoc);        
            ctx.bmcalled = true;
            // Returns the bean's Set directly; this method adds no copy or wrapper around it.
            return ec.jonasGetJonasCMRCabin_Reservation();
        }
        catch (EJBException e) {
            ctx.sysExc = e;
            throw e;
        }
        catch (RuntimeException e) {
            ctx.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
        }
        catch (Error e) {
            ctx.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        }
        catch (RemoteException e) {
            ctx.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        }    
        finally {
            postInvoke(ctx);
        }

    }

    public void jonasSetJonasCMRCabin_Reservation(Set arg) {
        
        JOnASCabinEJB33428339Bean ec = null;
        RequestCtx ctx = preInvoke(3);
        try {    
            JEntityContext bctx = bs.getICtx(ctx.currTx, false);
            EJBInvocation invoc = new EJBInvocation();
            ec = (JOnASCabinEJB33428339Bean) bctx.getInstance();
            invoc.bean = ec;
            checkSecurity(invoc);        
            ctx.bmcalled = true;
            // The whole Set goes to the bean as it is, so any checks on its contents are left to
            // the bean.
            ec.jonasSetJonasCMRCabin_Reservation(arg);
            return;
        }
        catch (EJBException e) {
            ctx.sysExc = e;
            throw e;
        }
        catch (RuntimeException e) {
            ctx.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
        }
        catch (Error e) {
            ctx.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        }
        catch (RemoteException e) {
            ctx.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        }    
        finally {
            postInvoke(ctx);
        }

    }

    public void jonasAddJonasCMRCabin_Reservation(JOnASReservationEJBCoherenceHelper arg) {
        
        JOnASCabinEJB33428339Bean ec = null;
        RequestCtx ctx = preInvoke(3);
        try {    
            JEntityContext bctx = bs.getICtx(ctx.currTx, false);
            EJBInvocation invoc = new EJBInvocation();
            ec = (JOnASCabinEJB33428339Bean) bctx.getInstance();
            invoc.bean = ec;
            checkSecurity(invoc);        
            ctx.bmcalled = true;
            // Adds one reservation helper through the bean, after the same context and security
            // steps as the set method.
            ec.jonasAddJonasCMRCabin_Reservation(arg);
            return;
        }
        catch (EJBException e) {
            ctx.sysExc = e;
            throw e;
        }
        catch (RuntimeException e) {
            ctx.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
        }
        catch (Error e) {
            ctx.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        }
        catch (RemoteException e) {
            ctx.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        }    
        finally {
            postInvoke(ctx);
        }

    }

    public void jonasRemoveJonasCMRCabin_Reservation(JOnASReservationEJBCoherenceHelper arg) {
        
        JOnASCabinEJB33428339Bean ec = null;
        RequestCtx ctx = preInvoke(3);
        try {    
            JEntityContext bctx = bs.getICtx(ctx.currTx, false);
            EJBInvocation invoc = new EJBInvocation();
            ec = (JOnASCabinEJB33428339Bean) bctx.getInstance();
            invoc.bean = ec;
            checkSecurity(invoc);        
            ctx.bmcalled = true;
            // Removal of one helper is left to the bean. This method does not check whether the
            // helper is in the relation.
            ec.jonasRemoveJonasCMRCabin_Reservation(arg);
            return;
        }
        catch (EJBException e) {
            ctx.sysExc = e;
            throw e;
        }
        catch (RuntimeException e) {
            ctx.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
        }
        catch (Error e) {
            ctx.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        }
        catch (RemoteException e) {
            ctx.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        }    
        finally {
            // As in every method here, the context is closed after success or failure of the bean
            // call.
            postInvoke(ctx);
        }

    }

}
