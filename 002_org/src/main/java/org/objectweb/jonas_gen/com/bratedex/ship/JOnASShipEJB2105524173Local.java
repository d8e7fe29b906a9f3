/*
 * Local-interface proxy for a ship entity bean, through which calls reach the bean instance. Every
 * business method follows the same path: it describes the call in an EJBInvocation, opens the
 * request with preInvoke, fetches the bean through getICtx, runs checkSecurity, and then delegates
 * to the bean. Any failure is stored in RequestCtx.sysExc and surfaced as an EJBException, and
 * postInvoke always closes the request. The cabin and cruise relationship methods follow the same
 * path but pass 3 to preInvoke and false to getICtx. The primary-key methods turn the inherited
 * PName into a key through the home's Coder.
 */
package org.objectweb.jonas_gen.com.titan.ship;

import com.bratedex.ship.ShipLocal;

import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntityLocal;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.container.jorm.PObject;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.jonas_gen.com.titan.cabin.JOnASCabinEJBCoherenceHelper;
import org.objectweb.jonas_gen.com.titan.cruise.JOnASCruiseEJBCoherenceHelper;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * Declares no fields of its own, so all per-entity and per-request state lives in the JEntityLocal
 * superclass and in the RequestCtx that each call gets back from preInvoke.
 */
public class JOnASShipEJB2105524173Local extends JEntityLocal implements PObject, ShipLocal, JOnASShipEJBCoherenceHelper  {

    /**
     * Only hands the factory to JEntityLocal, which the inherited preInvoke, checkSecurity and
     * postInvoke calls rely on.
     */
    public JOnASShipEJB2105524173Local(JEntityFactory fact) {
        super(fact);
    }

    
    /**
     * The first of six field accessors whose bodies are identical except for the delegated call.
     * getName, setName, getId, setId, getTonnage and setTonnage all pass 2 to preInvoke and true
     * to getICtx.
     */
    public java.lang.String getName() {
        // A new invocation object is built on every call, so concurrent calls never share argument
        // or bean state through it.
        final EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        // Methods with no parameters still get an empty array rather than null, so code that reads
        // inv.arguments can index it without a null check.
        inv.arguments = new java.lang.Object[0];


        // preInvoke sits outside the try block. If it throws, the finally block is never entered
        // and postInvoke is not called for this request.
        RequestCtx irc = preInvoke(2);

        java.lang.Object bean = null;
        try {
            final JEntityContext ic = bs.getICtx(irc.currTx, true);
            // The cast assumes the context holds this bean class. A mismatch throws
            // ClassCastException, which the RuntimeException handler below wraps in an
            // EJBException.
            final JOnASShipEJB2105524173Bean tmp = (JOnASShipEJB2105524173Bean)ic.getInstance();
            inv.bean = bean = tmp;
            // inv.bean is assigned before the security check, so checkSecurity sees both the
            // target instance and the arguments.
            checkSecurity(inv);
            // The flag is set only after checkSecurity returns. A rejected call therefore leaves
            // it as preInvoke set it, and the bean method is never reached.
            irc.bmcalled = true;

                return tmp.getName();
        } catch (javax.ejb.EJBException e) {
            irc.sysExc = e;
            throw e;
        } catch (java.lang.RuntimeException e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (java.lang.Error e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException(
                    "Error thrown by an enterprise Bean" + e);
        } catch (java.rmi.RemoteException e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException("Remote Exception raised:", e);
        } finally {
            // Runs after a normal return and after every handled exception. In the failure cases,
            // sysExc has already been set on irc when postInvoke reads it.
            postInvoke(irc);
        }
    }



    
    /**
     * Same path as getName. The new value is recorded in the invocation before the call and then
     * written by the bean's own setter.
     */
    public void setName(java.lang.String name) {
        final EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new java.lang.Object[1];
        // The parameter is stored unchanged, including null, so checkSecurity sees exactly what
        // the caller passed.
        inv.arguments[0] = 
                name;


        RequestCtx irc = preInvoke(2);

        java.lang.Object bean = null;
        try {
            final JEntityContext ic = bs.getICtx(irc.currTx, true);
            final JOnASShipEJB2105524173Bean tmp = (JOnASShipEJB2105524173Bean)ic.getInstance();
            inv.bean = bean = tmp;
            checkSecurity(inv);
            irc.bmcalled = true;

                // The container-side work here is only bracketing. The assignment itself happens
                // inside the bean instance fetched above.
                tmp.setName(name);
        } catch (javax.ejb.EJBException e) {
            irc.sysExc = e;
            throw e;
        } catch (java.lang.RuntimeException e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (java.lang.Error e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException(
                    "Error thrown by an enterprise Bean" + e);
        } catch (java.rmi.RemoteException e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException("Remote Exception raised:", e);
        } finally {
            postInvoke(irc);
        }
    }



    
    /**
     * Same path as getName. The value returned is whatever the bean's getId yields, with no
     * translation through the Coder used by getPrimaryKey.
     */
    public java.lang.Integer getId() {
        final EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new java.lang.Object[0];


        RequestCtx irc = preInvoke(2);

        java.lang.Object bean = null;
        try {
            final JEntityContext ic = bs.getICtx(irc.currTx, true);
            final JOnASShipEJB2105524173Bean tmp = (JOnASShipEJB2105524173Bean)ic.getInstance();
            inv.bean = bean = tmp;
            checkSecurity(inv);
            irc.bmcalled = true;

                return tmp.getId();
        } catch (javax.ejb.EJBException e) {
            irc.sysExc = e;
            throw e;
        } catch (java.lang.RuntimeException e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (java.lang.Error e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException(
                    "Error thrown by an enterprise Bean" + e);
        } catch (java.rmi.RemoteException e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException("Remote Exception raised:", e);
        } finally {
            postInvoke(irc);
        }
    }



    
    /**
     * Same path as setName. The Integer argument is passed through as is, so null reaches the bean
     * unchanged.
     */
    public void setId(java.lang.Integer id) {
        final EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new java.lang.Object[1];
        inv.arguments[0] = 
                id;


        RequestCtx irc = preInvoke(2);

        java.lang.Object bean = null;
        try {
            final JEntityContext ic = bs.getICtx(irc.currTx, true);
            final JOnASShipEJB2105524173Bean tmp = (JOnASShipEJB2105524173Bean)ic.getInstance();
            inv.bean = bean = tmp;
            checkSecurity(inv);
            irc.bmcalled = true;

                tmp.setId(id);
        } catch (javax.ejb.EJBException e) {
            irc.sysExc = e;
            throw e;
        } catch (java.lang.RuntimeException e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (java.lang.Error e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException(
                    "Error thrown by an enterprise Bean" + e);
        } catch (java.rmi.RemoteException e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException("Remote Exception raised:", e);
        } finally {
            postInvoke(irc);
        }
    }



    
    /**
     * Returns a primitive double straight from the bean. Any exception is converted before a value
     * could be produced, so no default such as 0.0 is ever returned on failure.
     */
    public double getTonnage() {
        final EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new java.lang.Object[0];


        RequestCtx irc = preInvoke(2);

        java.lang.Object bean = null;
        try {
            final JEntityContext ic = bs.getICtx(irc.currTx, true);
            final JOnASShipEJB2105524173Bean tmp = (JOnASShipEJB2105524173Bean)ic.getInstance();
            inv.bean = bean = tmp;
            checkSecurity(inv);
            irc.bmcalled = true;

                return tmp.getTonnage();
        } catch (javax.ejb.EJBException e) {
            irc.sysExc = e;
            throw e;
        } catch (java.lang.RuntimeException e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (java.lang.Error e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException(
                    "Error thrown by an enterprise Bean" + e);
        } catch (java.rmi.RemoteException e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException("Remote Exception raised:", e);
        } finally {
            postInvoke(irc);
        }
    }



    
    /**
     * Same path as setName, apart from boxing the primitive argument.
     */
    public void setTonnage(double tonnage) {
        final EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new java.lang.Object[1];
        // The arguments array holds Objects, so the double is boxed. For example, 12.5 is stored
        // as a Double with value 12.5.
        inv.arguments[0] = 
                new java.lang.Double(tonnage);


        RequestCtx irc = preInvoke(2);

        java.lang.Object bean = null;
        try {
            final JEntityContext ic = bs.getICtx(irc.currTx, true);
            final JOnASShipEJB2105524173Bean tmp = (JOnASShipEJB2105524173Bean)ic.getInstance();
            inv.bean = bean = tmp;
            checkSecurity(inv);
            irc.bmcalled = true;

                tmp.setTonnage(tonnage);
        } catch (javax.ejb.EJBException e) {
            irc.sysExc = e;
            throw e;
        } catch (java.lang.RuntimeException e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (java.lang.Error e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException(
                    "Error thrown by an enterprise Bean" + e);
        } catch (java.rmi.RemoteException e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException("Remote Exception raised:", e);
        } finally {
            postInvoke(irc);
        }
    }



    
    /**
     * Unlike the accessors, this never calls a bean method. It passes false to getICtx and flags
     * the context with setRemoved, and nothing in this body throws RemoveException directly.
     */
    public void remove()
                     throws javax.ejb.RemoveException {

		final EJBInvocation inv = new EJBInvocation();
		inv.methodPermissionSignature = "";
		inv.arguments = new java.lang.Object[0];
		// This request is declared final, unlike the others.
		final RequestCtx irc = preInvoke(2);
		java.lang.Object bean = null;
		try {
			// Here the security check runs before any context is fetched, and inv.bean is never
			// assigned, so checkSecurity sees only the empty argument array.
			checkSecurity(inv);
			JEntityContext ic = bs.getICtx(irc.currTx, false);
			irc.bmcalled = true;
			// Removal is recorded on the context rather than carried out on the bean. The flag is
			// set after bmcalled, inside the same try, so postInvoke runs afterwards.
			ic.setRemoved();
		} catch (javax.ejb.EJBException e) {
			irc.sysExc = e;
			throw e;
		} catch (java.lang.RuntimeException e) {
			irc.sysExc = e;
			throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
		} catch (java.lang.Error e) {
			irc.sysExc = e;
			throw new javax.ejb.EJBException(
					"Error thrown by an enterprise Bean" + e);
		} catch (java.rmi.RemoteException e) {
			irc.sysExc = e;
			throw new javax.ejb.EJBException("Remote Exception raised:", e);
		} finally {
			postInvoke(irc);
		}
    }
    
    
    /**
     * Does not return the inherited key directly. It treats super.getPrimaryKey() as a PName and
     * encodes it through the local home, which it casts to Coder.
     */
    public java.lang.Object getPrimaryKey() {
		try {
			// Both casts can fail with ClassCastException, and encode can throw. All of these fall
			// into the catch-all below.
			return ((org.objectweb.jonas_ejb.container.jorm.Coder) getEJBLocalHome())
					.encode((org.objectweb.jorm.naming.api.PName) super.getPrimaryKey());
		} catch (Exception e) {
			// Catches every Exception, logs it at ERROR through TraceEjb.interp, and rethrows it
			// wrapped. The caller gets an EJBException carrying the same message, with the
			// original as its cause.
			TraceEjb.interp.log(BasicLevel.ERROR,
					"Impossible to translate the PName in Primary key", e);
			throw new javax.ejb.EJBException(
					"Impossible to translate the PName in Primary key", e);
		}
    }
    
    /**
     * Returns the raw PName that getPrimaryKey encodes, with no Coder step and no exception
     * handling. A non-PName key surfaces as a plain ClassCastException.
     */
    public org.objectweb.jorm.naming.api.PName getPName() {
        return (org.objectweb.jorm.naming.api.PName) super.getPrimaryKey();
    }

    /**
     * The first of eight relationship methods, four for cabins and four for cruises. These pass 3
     * to preInvoke and false to getICtx, and create the invocation inside the try block.
     */
    public java.util.Collection jonasGetJonasCMRCabin_Ship() {
        java.lang.Object bean = null;

        RequestCtx irc = preInvoke(3);
        try {
            final JEntityContext ic = bs.getICtx(irc.currTx, false);

            // Neither methodPermissionSignature nor arguments is set on this invocation, so
            // checkSecurity receives it with only inv.bean filled in.
            EJBInvocation inv = new EJBInvocation();

            final JOnASShipEJB2105524173Bean b = (JOnASShipEJB2105524173Bean)ic.getInstance();
            inv.bean = bean = b;
            checkSecurity(inv);
            irc.bmcalled = true;
            // The collection comes back exactly as the bean returns it, with no copy or wrapping
            // at this level.
            return b.jonasGetJonasCMRCabin_Ship();

        } catch (javax.ejb.EJBException e) {
            irc.sysExc = e;
            throw e;
        } catch (java.lang.RuntimeException e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (java.lang.Error e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException(
                    "Error thrown by an enterprise Bean" + e);
		} catch (java.rmi.RemoteException e) {
			irc.sysExc = e;
			throw new javax.ejb.EJBException("Remote Exception raised:", e);
		} finally {
			postInvoke(irc);
		}
    }


    /**
     * Replaces the cabin side of the relationship by passing the caller's collection straight to
     * the bean. Unlike the getter, it keeps no separate bean variable.
     */
    public void jonasSetJonasCMRCabin_Ship(java.util.Collection target) {
        RequestCtx irc = preInvoke(3);
        try {
            final JEntityContext ic = bs.getICtx(irc.currTx, false);

            EJBInvocation inv = new EJBInvocation();

            final JOnASShipEJB2105524173Bean b = (JOnASShipEJB2105524173Bean)ic.getInstance();
            inv.bean = b;
            checkSecurity(inv);
            irc.bmcalled = true;
            // Any exception raised while the bean applies the collection is recorded in sysExc and
            // rethrown through the handlers below.
            b.jonasSetJonasCMRCabin_Ship(target);

        } catch (javax.ejb.EJBException e) {
            irc.sysExc = e;
            throw e;
        } catch (java.lang.RuntimeException e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (java.lang.Error e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException(
                    "Error thrown by an enterprise Bean" + e);
        } catch (java.rmi.RemoteException e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException("Remote Exception raised:", e);
        } finally {
            postInvoke(irc);
        }
    }



    /**
     * Adds a single cabin, identified by its coherence helper, to this ship's side of the
     * relationship. The helper is forwarded to the bean without inspection.
     */
    public void jonasAddJonasCMRCabin_Ship(JOnASCabinEJBCoherenceHelper helper) {
        RequestCtx irc = preInvoke(3);
        try {
            final JEntityContext ic = bs.getICtx(irc.currTx, false);

            EJBInvocation inv = new EJBInvocation();

            final JOnASShipEJB2105524173Bean b = (JOnASShipEJB2105524173Bean)ic.getInstance();
            inv.bean = b;
            checkSecurity(inv);
            irc.bmcalled = true;
            b.jonasAddJonasCMRCabin_Ship(helper);

        } catch (javax.ejb.EJBException e) {
            irc.sysExc = e;
            throw e;
        } catch (java.lang.RuntimeException e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (java.lang.Error e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException(
                    "Error thrown by an enterprise Bean" + e);
        } catch (java.rmi.RemoteException e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException("Remote Exception raised:", e);
        } finally {
            postInvoke(irc);
        }
    }

    /**
     * Removal counterpart of jonasAddJonasCMRCabin_Ship. It follows the same path and differs only
     * in the bean method it calls.
     */
    public void jonasRemoveJonasCMRCabin_Ship(JOnASCabinEJBCoherenceHelper helper) {
        RequestCtx irc = preInvoke(3);
        try {
            final JEntityContext ic = bs.getICtx(irc.currTx, false);

            EJBInvocation inv = new EJBInvocation();

            final JOnASShipEJB2105524173Bean b = (JOnASShipEJB2105524173Bean)ic.getInstance();
            inv.bean = b;
            checkSecurity(inv);
            irc.bmcalled = true;
            b.jonasRemoveJonasCMRCabin_Ship(helper);

        } catch (javax.ejb.EJBException e) {
            irc.sysExc = e;
            throw e;
        } catch (java.lang.RuntimeException e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (java.lang.Error e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException(
                    "Error thrown by an enterprise Bean" + e);
        } catch (java.rmi.RemoteException e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException("Remote Exception raised:", e);
        } finally {
            postInvoke(irc);
        }
    }

    /**
     * Cruise counterpart of jonasGetJonasCMRCabin_Ship, with the same request bracketing and the
     * same handling of the invocation.
     */
    public java.util.Collection jonasGetJonasCMRCruise_Ship() {
        java.lang.Object bean = null;

        RequestCtx irc = preInvoke(3);
        try {
            final JEntityContext ic = bs.getICtx(irc.currTx, false);

            EJBInvocation inv = new EJBInvocation();

            final JOnASShipEJB2105524173Bean b = (JOnASShipEJB2105524173Bean)ic.getInstance();
            inv.bean = bean = b;
            checkSecurity(inv);
            irc.bmcalled = true;
            return b.jonasGetJonasCMRCruise_Ship();

        } catch (javax.ejb.EJBException e) {
            irc.sysExc = e;
            throw e;
        } catch (java.lang.RuntimeException e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (java.lang.Error e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException(
                    "Error thrown by an enterprise Bean" + e);
		} catch (java.rmi.RemoteException e) {
			irc.sysExc = e;
			throw new javax.ejb.EJBException("Remote Exception raised:", e);
		} finally {
			postInvoke(irc);
		}
    }


    /**
     * Cruise counterpart of jonasSetJonasCMRCabin_Ship. The collection goes to the bean unchanged.
     */
    public void jonasSetJonasCMRCruise_Ship(java.util.Collection target) {
        RequestCtx irc = preInvoke(3);
        try {
            final JEntityContext ic = bs.getICtx(irc.currTx, false);

            EJBInvocation inv = new EJBInvocation();

            final JOnASShipEJB2105524173Bean b = (JOnASShipEJB2105524173Bean)ic.getInstance();
            inv.bean = b;
            checkSecurity(inv);
            irc.bmcalled = true;
            b.jonasSetJonasCMRCruise_Ship(target);

        } catch (javax.ejb.EJBException e) {
            irc.sysExc = e;
            throw e;
        } catch (java.lang.RuntimeException e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (java.lang.Error e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException(
                    "Error thrown by an enterprise Bean" + e);
        } catch (java.rmi.RemoteException e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException("Remote Exception raised:", e);
        } finally {
            postInvoke(irc);
        }
    }



    /**
     * Adds one cruise through its JOnASCruiseEJBCoherenceHelper. The container work is the same as
     * for the cabin add.
     */
    public void jonasAddJonasCMRCruise_Ship(JOnASCruiseEJBCoherenceHelper helper) {
        RequestCtx irc = preInvoke(3);
        try {
            final JEntityContext ic = bs.getICtx(irc.currTx, false);

            EJBInvocation inv = new EJBInvocation();

            final JOnASShipEJB2105524173Bean b = (JOnASShipEJB2105524173Bean)ic.getInstance();
            inv.bean = b;
            checkSecurity(inv);
            irc.bmcalled = true;
            b.jonasAddJonasCMRCruise_Ship(helper);

        } catch (javax.ejb.EJBException e) {
            irc.sysExc = e;
            throw e;
        } catch (java.lang.RuntimeException e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (java.lang.Error e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException(
                    "Error thrown by an enterprise Bean" + e);
        } catch (java.rmi.RemoteException e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException("Remote Exception raised:", e);
        } finally {
            postInvoke(irc);
        }
    }

    /**
     * Removes one cruise through its helper. As with every method here, the finally block
     * guarantees postInvoke once preInvoke has returned.
     */
    public void jonasRemoveJonasCMRCruise_Ship(JOnASCruiseEJBCoherenceHelper helper) {
        RequestCtx irc = preInvoke(3);
        try {
            final JEntityContext ic = bs.getICtx(irc.currTx, false);

            EJBInvocation inv = new EJBInvocation();

            final JOnASShipEJB2105524173Bean b = (JOnASShipEJB2105524173Bean)ic.getInstance();
            inv.bean = b;
            checkSecurity(inv);
            irc.bmcalled = true;
            b.jonasRemoveJonasCMRCruise_Ship(helper);

        } catch (javax.ejb.EJBException e) {
            irc.sysExc = e;
            throw e;
        } catch (java.lang.RuntimeException e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (java.lang.Error e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException(
                    "Error thrown by an enterprise Bean" + e);
        } catch (java.rmi.RemoteException e) {
            irc.sysExc = e;
            throw new javax.ejb.EJBException("Remote Exception raised:", e);
        } finally {
            postInvoke(irc);
        }
    }
}
