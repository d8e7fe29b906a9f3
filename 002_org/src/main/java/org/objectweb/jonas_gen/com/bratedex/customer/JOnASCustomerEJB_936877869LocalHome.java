/*
 * Serves as the local home of a Customer entity bean on the JOnAS EJB container with JORM
 * persistence: it creates, finds and removes bean instances and hands back their local objects.
 * Each public operation follows one frame: build an EJBInvocation, call preInvoke, borrow a
 * JEntityContext and its bean instance from the factory in bf, run checkSecurity, call the bean's
 * create or finder callback, then bind the context to a JEntitySwitch and return that switch's
 * local object. A franchise flag records whether the context was handed to a switch, and the
 * finally block releases the context only when it was not, then always calls postInvoke.
 * Collection finders turn each PName the bean returns into a local object, while decode and encode
 * convert between Integer keys and PNames through the factory's binder.
 */
package org.objectweb.jonas_gen.com.titan.customer;

import com.bratedex.cruise.CruiseLocal;
import com.bratedex.customer.CustomerHomeLocal;
import com.bratedex.customer.CustomerLocal;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntityLocal;
import org.objectweb.jonas_ejb.container.JEntityLocalHome;
import org.objectweb.jonas_ejb.container.JEntitySwitch;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.container.jorm.Coder;
import org.objectweb.jonas_ejb.container.jorm.PObject;
import org.objectweb.jonas_ejb.container.jorm.PObjectHome;
import org.objectweb.jonas_ejb.deployment.api.EntityDesc;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.PName;

/**
 * Extends JEntityLocalHome, which supplies preInvoke, postInvoke, checkSecurity and bf to every
 * method here, and implements Coder and PObjectHome through decode, encode and getPObject at the
 * end of the class, alongside the CustomerHomeLocal operations.
 */
public class JOnASCustomerEJB_936877869LocalHome extends JEntityLocalHome
	implements Coder, PObjectHome, CustomerHomeLocal 
{

        public static final String JONAS_VERSION = "4.8.5";

    
    

   /**
    * Constructor
    */
    public JOnASCustomerEJB_936877869LocalHome
	(EntityDesc desc, JEntityFactory factory)
    {
        // Every method below casts the inherited bf to JEntityFactory, and decode, encode and
        // getPObject also cast it to PClassMapping or JEntityFactory, so the object held in bf
        // must be of both types or those calls fail with ClassCastException.
        super(desc, factory);
    }

   /**
    * Implementation of the create method(s) on the EJBLocalHome interface.
    */
    public CustomerLocal create( java.lang.Integer p0 )
        throws CreateException
        
        
    {
        // create runs ejbCreate on a fresh instance tied to a new switch, registers the resulting
        // PName, binds the context to the current transaction and only then runs ejbPostCreate.
        // franchise turns true right after bindICtx, so any failure before that point leaves the
        // context to be released in finally.
        boolean franchise = false;
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature="";
        // The arguments are wrapped in an Object array so that checkSecurity sees them together
        // with the bean instance attached at inv.bean further down.
        inv.arguments = new Object[] {p0};

        // preInvoke returns the RequestCtx whose currTx is the transaction every binding call
        // below uses and whose sysExc the catch blocks fill; postInvoke in finally receives this
        // same object.
        RequestCtx ctx = preInvoke(2);
        JOnASCustomerEJB_936877869Bean bean = null;
        JEntityFactory bf = (JEntityFactory) this.bf;
        JEntitySwitch s = null;
        JEntityContext ctx2 = null;
        try {
            // Get a new.instance of the ctx
            s = bf.getJEntitySwitch();
            // Unlike the finders, create asks for a context tied to a specific switch with
            // getJContext(s) instead of a temporary one from getJContext(null), and then records
            // that switch on the context.
            ctx2 = bf.getJContext(s);
            ctx2.setEntitySwitch(s);
            bean = (JOnASCustomerEJB_936877869Bean)ctx2.getInstance();
            inv.bean = bean;

            // Warn the security manager.
            checkSecurity(inv);

            // Call the ejbCreate callback on it
            ctx.bmcalled = true;
            // _ejbCreate returns the JORM name of the new entity; that name, not the Integer
            // argument, is what rebindEJB receives together with the context and the transaction.
            PName pname = bean._ejbCreate((java.lang.Integer)p0);
            ctx2.setState(2);
            // The boolean result is kept for the ejbPostCreate failure path below, where only a
            // true value leads to forceDiscardICtx for the current transaction.
            boolean rebound = bf.rebindEJB(ctx.currTx, ctx2, pname);
            s.bindICtx(ctx.currTx, ctx2);
            // From here on the context is owned by the switch, so finally no longer releases it,
            // even if ejbPostCreate fails afterwards.
            franchise = true;
            // Set state
            ctx2.setNewInstance();

            // ejbPostCreate runs only after the context is bound and marked new; an EJBException
            // from it is rethrown after the optional discard, while other exception kinds go
            // straight to the outer catches without any discard.
            try {
                // Call the ejbPostCreate
                bean.ejbPostCreate((java.lang.Integer)p0);
            } catch (javax.ejb.EJBException e) {
                if (rebound) {
                    s.forceDiscardICtx(ctx.currTx);
                    // The discarded context must not be released in finally
                    ctx2 = null;
                } 
                // The rethrown exception is caught again by the outer EJBException branch, which
                // stores it in ctx.sysExc before it leaves the method.
                throw e;
            }

        } 
        catch (javax.ejb.AccessLocalException t) {
            // AccessLocalException is a subclass of EJBException, so this branch has to stay above
            // the EJBException branch to be reached; it wraps the exception without setting
            // ctx.sysExc.
            throw new EJBException("Security Exception thrown by an enterprise Bean" , t);
        } 
        catch (EJBException t) {
            // Container and bean failures are stored in ctx.sysExc, the RequestCtx that postInvoke
            // receives in finally; an EJBException is rethrown unchanged rather than wrapped a
            // second time.
            ctx.sysExc = t;
            throw t;
        }
        catch (RuntimeException t) {
            ctx.sysExc = t;
            // Unchecked exceptions from the bean or the container are wrapped in EJBException with
            // the original kept as cause.
            throw new EJBException("RuntimeException thrown by an enterprise Bean" , t);
        }
        catch (Error t) {
            ctx.sysExc = t;
            // An Error becomes an EJBException whose message holds the Error's text; the Error
            // itself is not attached as cause.
            throw new EJBException("Error thrown by an enterprise Bean" + t);
        }
        catch (java.rmi.RemoteException t) {
            ctx.sysExc = t;
            // RemoteException is checked, so it is wrapped into the unchecked EJBException with
            // the original as cause.
            throw new EJBException("Remote Exception raised:", t);
        } finally {
            // Release only an unowned context. Example: if _ejbCreate throws, franchise is still
            // false and ctx2 goes back to the factory; once bindICtx has succeeded, franchise is
            // true and the switch keeps it.
            if (!franchise) {
                if (ctx2 != null) {
                    bf.releaseJContext(ctx2);
                }
            }
            // postInvoke runs after any release, on the normal path and on every exception path
            // alike.
            postInvoke(ctx);
        }

        
        
        // s is assigned on the first line of the try block, so whenever this line is reached it
        // holds the new switch, and its local object is the reference handed to the caller.
        return (CustomerLocal)s.getLocal();
    }

   /**
    * Implementation of the findByPrimaryKey method(s) on the EJBLocalHome interface.
    */
    public CustomerLocal findByPrimaryKey( java.lang.Integer p0 )
        throws FinderException
    {
        // findByPrimaryKey decodes the Integer key to a PName and reuses an existing switch for
        // that name if the factory has one; only for a name without a switch does it ask the bean
        // to confirm the entity with ejbFindByPrimaryKey. Unlike the other single-object finders
        // it does not call syncForFind first.
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature="";
        inv.arguments = new Object[] {p0};

        RequestCtx ctx = preInvoke(2);
        JOnASCustomerEJB_936877869Bean bean = null;
        JEntityFactory bf = (JEntityFactory) this.bf;
        JEntitySwitch s = null;
        JEntityContext ctx2 = null;
        boolean franchise = false;
        try {
            // Get a temporary instance of the ctx
            ctx2 = (JEntityContext) bf.getJContext(null);     
            // The context from getJContext(null) is not yet attached to any switch; it is attached
            // below once the candidate switch exists.
            bean = (JOnASCustomerEJB_936877869Bean)ctx2.getInstance();
            inv.bean = bean;

            // Warn the security manager.
            checkSecurity(inv);

            // create a new competitor
            s = bf.getJEntitySwitch();
            ctx2.setEntitySwitch(s);
            // Set finder state
            ctx2.setState(4);

            // Decode Id
            ctx.bmcalled = true;
            // decode maps a null key to the binder's null name instead of throwing; a PException
            // raised while decoding ends in the PException branch below.
            PName pname = decode(p0);

            // Set DB state
            ctx2.setState(2);
            // Search bean
            JEntitySwitch oldSwitch = bf.existEJB(pname, s);
            if (oldSwitch != null) {
                // Search successful: reference it
                s = oldSwitch;
                ctx2.setEntitySwitch(s);
            } else {
                // Execute the finder method on it if it was actually a new bean
                try {
                    // This check runs only when no switch was found. Example: for key 42 with no
                    // known switch the bean's finder is called, and if it reports FinderException,
                    // forceDiscardICtx is called on s for the current transaction and the
                    // exception reaches the caller unwrapped, since no catch below handles
                    // FinderException.
                    bean.ejbFindByPrimaryKey((java.lang.Integer)p0);
                } catch (javax.ejb.FinderException e) {
                    // The bean has not been found!! 
                    s.forceDiscardICtx(ctx.currTx);
                    throw e;
                }
            }

            // Bind bean i.e. state is now bound in the factory
            franchise = s.tryBindICtx(ctx.currTx, ctx2, true);

        } 
        catch (EJBException t) {
            ctx.sysExc = t;
            throw t;
        }
        catch (RuntimeException t) {
            ctx.sysExc = t;
            throw new EJBException("RuntimeException thrown by an enterprise Bean" , t);
        }
        catch (Error t) {
            ctx.sysExc = t;
            throw new EJBException("Error thrown by an enterprise Bean" + t);
        }
        catch (java.rmi.RemoteException t) {
            ctx.sysExc = t;
            throw new EJBException("Remote Exception raised:", t);
        }
        catch (PException t) {
            // A PException, such as one from decode, surfaces as EJBException with the JORM
            // exception kept as cause.
            ctx.sysExc = t;
            throw new EJBException("decoding PK failed", t);
        } finally {
            if (!franchise) {
                if (ctx2 != null) {
                    bf.releaseJContext(ctx2);
                }
            }
            postInvoke(ctx);
        }

        
        
        // s is either the switch returned by existEJB or the fresh one after a successful
        // ejbFindByPrimaryKey; the caller gets its local object.
        return (CustomerLocal)s.getLocal();
    }

   /**
    * Implementation of the findAllCustomers method(s) on the EJBLocalHome interface.
    */
    public java.util.Collection findAllCustomers()
        throws FinderException
    {
        // findAllCustomers, like every collection finder here, runs the bean's query on a
        // temporary instance, then maps each returned PName to a local object, in the result's
        // order, inside a new Vector.
        java.util.Vector coll = new Vector();
        EJBInvocation inv = new EJBInvocation();
        boolean franchise = false;
        inv.methodPermissionSignature="";
        inv.arguments = new Object[] {};

        RequestCtx ctx = preInvoke(2);
        JOnASCustomerEJB_936877869Bean bean = null;
        JEntityFactory bf = (JEntityFactory) this.bf;
        JEntityContext ctx2 = null;
        JEntitySwitch s = null;;
        try {
            // syncForFind is called with the current transaction before any context is borrowed,
            // so if it throws, ctx2 is still null and finally only runs postInvoke.
            bf.syncForFind(ctx.currTx);

            // Get a temporary instance of the ctx
            ctx2 = (JEntityContext) bf.getJContext(null);     
            bean = (JOnASCustomerEJB_936877869Bean)ctx2.getInstance();
            inv.bean = bean;

            // Warn the security manager.
            checkSecurity(inv);

            // Execute the finder method on the fake bean
            ctx2.setState(4);

            ctx.bmcalled = true;
            // The bean returns PNames, not keys or local objects; each element is cast to PName
            // below, so any other element type ends in a ClassCastException wrapped by the
            // RuntimeException branch.
            Collection result = bean.ejbFindAllCustomers();

            // Set DB state
            ctx2.setState(2);

            Iterator it = result.iterator();
            PName pname;
            while (it.hasNext()) {
                pname = (PName) it.next();
                // Null or null-valued names keep their position as null entries, so the Vector has
                // one element per result item: for [A, null, B] the caller gets [local of A, null,
                // local of B].
                if (pname == null || pname.isNull()) {
                    coll.addElement(null);
                    continue;
                } else {
                    // getEJB turns each name directly into a switch; no further finder call is
                    // made for collection results.
                    s = bf.getEJB(pname);
                }
                // The one temporary context can go to at most one switch: after the first
                // tryBindICtx that returns true, later items skip binding. If every call returns
                // false, or the result is empty, finally releases the context.
                if (!franchise) {
                    franchise = s.tryBindICtx(ctx.currTx, ctx2, false);
                }
                coll.addElement(s.getLocal());
            }

        } 
        catch (javax.ejb.AccessLocalException t) {
            throw new EJBException("Security Exception thrown by an enterprise Bean" , t);
        } 
        catch (EJBException t) {
            ctx.sysExc = t;
            throw t;
        }
        catch (RuntimeException t) {
            ctx.sysExc = t;
            throw new EJBException("RuntimeException thrown by an enterprise Bean" , t);
        }
        catch (Error t) {
            ctx.sysExc = t;
            throw new EJBException("Error thrown by an enterprise Bean" + t);
        }
        catch (java.rmi.RemoteException t) {
            ctx.sysExc = t;
            throw new EJBException("Remote Exception raised:", t);
        } finally {
            if (!franchise) {
                if (ctx2 != null) {
                    bf.releaseJContext(ctx2);
                }
            }
            postInvoke(ctx);
        }

        
        // An empty query result yields an empty Vector, not null.
        return coll;
    }

   /**
    * Implementation of the findByName method(s) on the EJBLocalHome interface.
    */
    public java.util.Collection findByName( java.lang.String p0, java.lang.String p1 )
        throws FinderException
    {
        // findByName passes both strings unchanged to ejbFindByName; the name-to-local-object
        // mapping and the release rule are the same as in findAllCustomers.
        java.util.Vector coll = new Vector();
        EJBInvocation inv = new EJBInvocation();
        boolean franchise = false;
        inv.methodPermissionSignature="";
        inv.arguments = new Object[] {p0,p1};

        RequestCtx ctx = preInvoke(2);
        JOnASCustomerEJB_936877869Bean bean = null;
        JEntityFactory bf = (JEntityFactory) this.bf;
        JEntityContext ctx2 = null;
        JEntitySwitch s = null;;
        try {
            bf.syncForFind(ctx.currTx);

            // Get a temporary instance of the ctx
            ctx2 = (JEntityContext) bf.getJContext(null);     

            bean = (JOnASCustomerEJB_936877869Bean)ctx2.getInstance();
            inv.bean = bean;

            // Warn the security manager.
            checkSecurity(inv);


            // Execute the finder method on the fake bean
            ctx2.setState(4);

            ctx.bmcalled = true;
            // A FinderException thrown by the bean's query is not caught by any branch below and
            // reaches the caller unchanged, while finally still releases the context and calls
            // postInvoke.
            Collection result = bean.ejbFindByName((java.lang.String)p0,(java.lang.String)p1);

            // Set DB state
            ctx2.setState(2);

            Iterator it = result.iterator();
            PName pname;
            while (it.hasNext()) {
                pname = (PName) it.next();

                // A result such as [null] gives a one-element Vector holding null; since no switch
                // was bound, franchise stays false and ctx2 is released.
                if (pname == null || pname.isNull()) {
                    coll.addElement(null);
                    continue;
                } else {
                    s = bf.getEJB(pname);
                }

                if (!franchise) {
                    // Example: with three names where the first bind returns false and the second
                    // true, the second switch keeps the context and no bind is attempted for the
                    // third.
                    franchise = s.tryBindICtx(ctx.currTx, ctx2, false);
                }
                coll.addElement(s.getLocal());
            }

        } 
        catch (javax.ejb.AccessLocalException t) {
            throw new EJBException("Security Exception thrown by an enterprise Bean" , t);
        } 
        catch (EJBException t) {
            ctx.sysExc = t;
            throw t;
        }
        catch (RuntimeException t) {
            ctx.sysExc = t;
            throw new EJBException("RuntimeException thrown by an enterprise Bean" , t);
        }
        catch (Error t) {
            ctx.sysExc = t;
            throw new EJBException("Error thrown by an enterprise Bean" + t);
        }
        catch (java.rmi.RemoteException t) {
            ctx.sysExc = t;
            throw new EJBException("Remote Exception raised:", t);
        } finally {
            if (!franchise) {
                if (ctx2 != null) {
                    bf.releaseJContext(ctx2);
                }
            }
            postInvoke(ctx);
        }

        
        return coll;
    }

   /**
    * Implementation of the findByExactName method(s) on the EJBLocalHome interface.
    */
    public CustomerLocal findByExactName( java.lang.String p0, java.lang.String p1 )
        throws FinderException
    {
        // findByExactName returns one local object or null: when the bean's finder yields a null
        // or null-valued PName, the method returns null and finally releases the context because
        // no switch took it.
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature="";
        inv.arguments = new Object[] {p0,p1};

        RequestCtx ctx = preInvoke(2);
        JOnASCustomerEJB_936877869Bean bean = null;
        JEntityFactory bf = (JEntityFactory) this.bf;
        JEntitySwitch s = null;
        JEntityContext ctx2 = null;
        boolean franchise = false;
        try {
            // Unlike findByPrimaryKey, this single-object finder calls syncForFind before running
            // the query.
            bf.syncForFind(ctx.currTx);

            // Get a temporary instance of the ctx
            ctx2 = (JEntityContext) bf.getJContext(null);     
            bean = (JOnASCustomerEJB_936877869Bean)ctx2.getInstance();
            inv.bean = bean;

            // Warn the security manager.
            checkSecurity(inv);

            // create a new competitor
            s = bf.getJEntitySwitch();
            // The fresh switch is attached before the query so that, if the factory knows no
            // switch for the found name, this one can be bound without another lookup.
            ctx2.setEntitySwitch(s);
            // Set finder state
            ctx2.setState(4);

            // Execute the finder method
            ctx.bmcalled = true;
            // The bean's finder returns a PName directly, so no decode step is needed here.
            PName pname = bean.ejbFindByExactName((java.lang.String)p0, (java.lang.String)p1);

            // Id == null means findByExactName has found no data
            if (pname == null || pname.isNull()) {
                return null;
            }
            // Set DB state
            ctx2.setState(2);

            // Search bean
            JEntitySwitch oldSwitch = bf.existEJB(pname, s);
            // When the factory already has a switch for the name it replaces the fresh one;
            // otherwise the fresh switch s is used as is, with no extra ejbFind call as in
            // findByPrimaryKey.
            if (oldSwitch != null) {
                // Search successful: reference it
                s = oldSwitch;
                ctx2.setEntitySwitch(s);
            }

            // Bind bean i.e. state is now bound in the factory
            franchise = s.tryBindICtx(ctx.currTx, ctx2, true);

        } 
        catch (EJBException t) {
            // There is no PException branch in this method; exceptions not matched by these
            // branches, such as FinderException, propagate unchanged after finally has run.
            ctx.sysExc = t;
            throw t;
        }
        catch (RuntimeException t) {
            ctx.sysExc = t;
            throw new EJBException("RuntimeException thrown by an enterprise Bean" , t);
        }
        catch (Error t) {
            ctx.sysExc = t;
            throw new EJBException("Error thrown by an enterprise Bean" + t);
        }
        catch (java.rmi.RemoteException t) {
            ctx.sysExc = t;
            throw new EJBException("Remote Exception raised:", t);
        } finally {
            if (!franchise) {
                if (ctx2 != null) {
                    bf.releaseJContext(ctx2);
                }
            }
            postInvoke(ctx);
        }

        
        
        // Reached only after tryBindICtx; the early null return above never gets here.
        return (CustomerLocal)s.getLocal();
    }

   /**
    * Implementation of the findByNameAndState method(s) on the EJBLocalHome interface.
    */
    public java.util.Collection findByNameAndState( java.lang.String p0, java.lang.String p1, java.lang.String p2 )
        throws FinderException
    {
        // findByNameAndState forwards three strings to the bean's query and builds the result
        // Vector the same way as the other collection finders.
        java.util.Vector coll = new Vector();
        boolean franchise = false;
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature="";
        inv.arguments = new Object[] {p0,p1,p2};

        RequestCtx ctx = preInvoke(2);
        JOnASCustomerEJB_936877869Bean bean = null;
        JEntityFactory bf = (JEntityFactory) this.bf;
        JEntityContext ctx2 = null;
        JEntitySwitch s = null;;
        try {
            // The sync call sits before getJContext here as in each collection finder, so a
            // failure in it leaves nothing to release.
            bf.syncForFind(ctx.currTx);

            // Get a temporary instance of the ctx
            ctx2 = (JEntityContext) bf.getJContext(null);     

            bean = (JOnASCustomerEJB_936877869Bean)ctx2.getInstance();
            inv.bean = bean;

            // Warn the security manager.
            checkSecurity(inv);


            // Execute the finder method on the fake bean
            ctx2.setState(4);

            ctx.bmcalled = true;
            // All three arguments also travel in inv.arguments, so checkSecurity above saw the
            // same values the query receives.
            Collection result = bean.ejbFindByNameAndState((java.lang.String)p0,(java.lang.String)p1,(java.lang.String)p2);

            // Set DB state
            ctx2.setState(2);

            Iterator it = result.iterator();
            PName pname;
            while (it.hasNext()) {
                pname = (PName) it.next();
                // Null-valued names become null entries, keeping the result one-to-one with the
                // bean's collection.
                if (pname == null || pname.isNull()) {
                    coll.addElement(null);
                    continue;
                } else {
                    s = bf.getEJB(pname);
                }

                if (!franchise) {
                    // Collection finders pass false as the last tryBindICtx argument, while the
                    // single-object finders pass true.
                    franchise = s.tryBindICtx(ctx.currTx, ctx2, false);
                }
                coll.addElement(s.getLocal());
            }

        } 
        catch (javax.ejb.AccessLocalException t) {
            throw new EJBException("Security Exception thrown by an enterprise Bean" , t);
        } 
        catch (EJBException t) {
            ctx.sysExc = t;
            throw t;
        }
        catch (RuntimeException t) {
            ctx.sysExc = t;
            throw new EJBException("RuntimeException thrown by an enterprise Bean" , t);
        }
        catch (Error t) {
            ctx.sysExc = t;
            throw new EJBException("Error thrown by an enterprise Bean" + t);
        }
        catch (java.rmi.RemoteException t) {
            ctx.sysExc = t;
            throw new EJBException("Remote Exception raised:", t);
        } finally {
            if (!franchise) {
                if (ctx2 != null) {
                    bf.releaseJContext(ctx2);
                }
            }
            postInvoke(ctx);
        }

        
        return coll;
    }

   /**
    * Implementation of the findSmith90 method(s) on the EJBLocalHome interface.
    */
    public CustomerLocal findSmith90()
        throws FinderException
    {
        // findSmith90 takes no arguments and follows findByExactName step by step: one PName from
        // the bean, null when nothing is found, otherwise the local object of the existing or
        // fresh switch.
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature="";
        inv.arguments = new Object[] {};

        RequestCtx ctx = preInvoke(2);
        JOnASCustomerEJB_936877869Bean bean = null;
        JEntityFactory bf = (JEntityFactory) this.bf;
        JEntitySwitch s = null;
        JEntityContext ctx2 = null;
        boolean franchise = false;
        try {
            // syncForFind precedes the query here as in the other finders except findByPrimaryKey.
            bf.syncForFind(ctx.currTx);

            // Get a temporary instance of the ctx
            ctx2 = (JEntityContext) bf.getJContext(null);     
            bean = (JOnASCustomerEJB_936877869Bean)ctx2.getInstance();
            inv.bean = bean;

            // Warn the security manager.
            checkSecurity(inv);

            // create a new competitor
            s = bf.getJEntitySwitch();
            ctx2.setEntitySwitch(s);
            // Set finder state
            ctx2.setState(4);

            // Execute the finder method
            ctx.bmcalled = true;
            PName pname = bean.ejbFindSmith90();

            // Id == null means findSmith90 has found no data
            if (pname == null || pname.isNull()) {
                // Returning here skips binding; franchise is still false, so finally hands ctx2
                // back to the factory and then calls postInvoke.
                return null;
            }
            // Set DB state
            ctx2.setState(2);

            // Search bean
            JEntitySwitch oldSwitch = bf.existEJB(pname, s);
            if (oldSwitch != null) {
                // Search successful: reference it
                s = oldSwitch;
                // Both the local variable and the context must point to the same switch before
                // binding, or tryBindICtx would be called on a different switch than the one
                // recorded on the context.
                ctx2.setEntitySwitch(s);
            }

            // Bind bean i.e. state is now bound in the factory
            franchise = s.tryBindICtx(ctx.currTx, ctx2, true);

        } 
        catch (EJBException t) {
            ctx.sysExc = t;
            throw t;
        }
        catch (RuntimeException t) {
            ctx.sysExc = t;
            throw new EJBException("RuntimeException thrown by an enterprise Bean" , t);
        }
        catch (Error t) {
            ctx.sysExc = t;
            throw new EJBException("Error thrown by an enterprise Bean" + t);
        }
        catch (java.rmi.RemoteException t) {
            ctx.sysExc = t;
            throw new EJBException("Remote Exception raised:", t);
        } finally {
            if (!franchise) {
                if (ctx2 != null) {
                    bf.releaseJContext(ctx2);
                }
            }
            postInvoke(ctx);
        }

        
        
        // s is the found or fresh switch; its local object goes to the caller.
        return (CustomerLocal)s.getLocal();
    }

   /**
    * Implementation of the findByGoodCredit method(s) on the EJBLocalHome interface.
    */
    public java.util.Collection findByGoodCredit()
        throws FinderException
    {
        // findByGoodCredit has no arguments; inv.arguments is still an empty array rather than
        // null when it reaches checkSecurity.
        java.util.Vector coll = new Vector();
        boolean franchise = false;
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature="";
        inv.arguments = new Object[] {};

        RequestCtx ctx = preInvoke(2);
        JOnASCustomerEJB_936877869Bean bean = null;
        JEntityFactory bf = (JEntityFactory) this.bf;
        JEntityContext ctx2 = null;
        JEntitySwitch s = null;;
        try {
            bf.syncForFind(ctx.currTx);

            // Get a temporary instance of the ctx
            ctx2 = (JEntityContext) bf.getJContext(null);     
            bean = (JOnASCustomerEJB_936877869Bean)ctx2.getInstance();
            inv.bean = bean;

            // Warn the security manager.
            checkSecurity(inv);


            // Execute the finder method on the fake bean
            ctx2.setState(4);

            ctx.bmcalled = true;
            // The collection from ejbFindByGoodCredit is iterated once and not kept; only the
            // local objects built from it are returned.
            Collection result = bean.ejbFindByGoodCredit();

            // Set DB state
            ctx2.setState(2);

            Iterator it = result.iterator();
            PName pname;
            while (it.hasNext()) {
                pname = (PName) it.next();
                if (pname == null || pname.isNull()) {
                    coll.addElement(null);
                    continue;
                } else {
                    // Each non-null name gets its switch from getEJB, and s then refers to the
                    // switch of the latest item.
                    s = bf.getEJB(pname);
                }

                if (!franchise) {
                    franchise = s.tryBindICtx(ctx.currTx, ctx2, false);
                }
                coll.addElement(s.getLocal());
            }

        } 
        catch (javax.ejb.AccessLocalException t) {
            throw new EJBException("Security Exception thrown by an enterprise Bean" , t);
        } 
        catch (EJBException t) {
            ctx.sysExc = t;
            throw t;
        }
        catch (RuntimeException t) {
            ctx.sysExc = t;
            throw new EJBException("RuntimeException thrown by an enterprise Bean" , t);
        }
        catch (Error t) {
            ctx.sysExc = t;
            throw new EJBException("Error thrown by an enterprise Bean" + t);
        }
        catch (java.rmi.RemoteException t) {
            ctx.sysExc = t;
            throw new EJBException("Remote Exception raised:", t);
        } finally {
            if (!franchise) {
                if (ctx2 != null) {
                    bf.releaseJContext(ctx2);
                }
            }
            postInvoke(ctx);
        }

        
        // The Vector is returned as the Collection type declared by the method.
        return coll;
    }

   /**
    * Implementation of the findByCity method(s) on the EJBLocalHome interface.
    */
    public java.util.Collection findByCity( java.lang.String p0, java.lang.String p1 )
        throws FinderException
    {
        // findByCity passes two strings to ejbFindByCity and maps the result as the other
        // collection finders do.
        java.util.Vector coll = new Vector();
        boolean franchise = false;
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature="";
        inv.arguments = new Object[] {p0,p1};

        RequestCtx ctx = preInvoke(2);
        JOnASCustomerEJB_936877869Bean bean = null;
        JEntityFactory bf = (JEntityFactory) this.bf;
        JEntityContext ctx2 = null;
        JEntitySwitch s = null;;
        try {
            bf.syncForFind(ctx.currTx);

            // Get a temporary instance of the ctx
            ctx2 = (JEntityContext) bf.getJContext(null);     

            bean = (JOnASCustomerEJB_936877869Bean)ctx2.getInstance();
            inv.bean = bean;

            // Warn the security manager.
            checkSecurity(inv);


            // Execute the finder method on the fake bean
            ctx2.setState(4);

            ctx.bmcalled = true;
            // Like every bean finder call here, ctx.bmcalled is set to true just before it, so the
            // flag is already set if the query throws.
            Collection result = bean.ejbFindByCity((java.lang.String)p0,(java.lang.String)p1);

            // Set DB state
            ctx2.setState(2);

            Iterator it = result.iterator();
            PName pname;
            while (it.hasNext()) {
                pname = (PName) it.next();

                if (pname == null || pname.isNull()) {
                    coll.addElement(null);
                    continue;
                } else {
                    s = bf.getEJB(pname);
                }

                if (!franchise) {
                    franchise = s.tryBindICtx(ctx.currTx, ctx2, false);
                }
                // Each element appended is the local object of the item's switch, never the PName
                // itself.
                coll.addElement(s.getLocal());
            }

        } 
        catch (javax.ejb.AccessLocalException t) {
            throw new EJBException("Security Exception thrown by an enterprise Bean" , t);
        } 
        catch (EJBException t) {
            ctx.sysExc = t;
            throw t;
        }
        catch (RuntimeException t) {
            ctx.sysExc = t;
            throw new EJBException("RuntimeException thrown by an enterprise Bean" , t);
        }
        catch (Error t) {
            ctx.sysExc = t;
            throw new EJBException("Error thrown by an enterprise Bean" + t);
        }
        catch (java.rmi.RemoteException t) {
            ctx.sysExc = t;
            throw new EJBException("Remote Exception raised:", t);
        } finally {
            if (!franchise) {
                if (ctx2 != null) {
                    bf.releaseJContext(ctx2);
                }
            }
            postInvoke(ctx);
        }

        
        return coll;
    }

   /**
    * Implementation of the findInHotStates method(s) on the EJBLocalHome interface.
    */
    public java.util.Collection findInHotStates()
        throws FinderException
    {
        // findInHotStates takes no arguments and maps the bean's result as the other collection
        // finders do.
        java.util.Vector coll = new Vector();
        boolean franchise = false;
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature="";
        inv.arguments = new Object[] {};

        RequestCtx ctx = preInvoke(2);
        JOnASCustomerEJB_936877869Bean bean = null;
        JEntityFactory bf = (JEntityFactory) this.bf;
        JEntityContext ctx2 = null;
        JEntitySwitch s = null;;
        try {
            bf.syncForFind(ctx.currTx);

            // Get a temporary instance of the ctx
            ctx2 = (JEntityContext) bf.getJContext(null);     
            bean = (JOnASCustomerEJB_936877869Bean)ctx2.getInstance();
            inv.bean = bean;

            // Warn the security manager.
            checkSecurity(inv);


            // Execute the finder method on the fake bean
            ctx2.setState(4);

            ctx.bmcalled = true;
            // A null collection from the bean would fail at iterator() and surface through the
            // RuntimeException branch as EJBException.
            Collection result = bean.ejbFindInHotStates();

            // Set DB state
            ctx2.setState(2);

            Iterator it = result.iterator();
            PName pname;
            while (it.hasNext()) {
                pname = (PName) it.next();

                if (pname == null || pname.isNull()) {
                    coll.addElement(null);
                    continue;
                } else {
                    s = bf.getEJB(pname);
                }

                if (!franchise) {
                    franchise = s.tryBindICtx(ctx.currTx, ctx2, false);
                }
                coll.addElement(s.getLocal());
            }

        } 
        catch (javax.ejb.AccessLocalException t) {
            throw new EJBException("Security Exception thrown by an enterprise Bean" , t);
        } 
        catch (EJBException t) {
            ctx.sysExc = t;
            throw t;
        }
        catch (RuntimeException t) {
            ctx.sysExc = t;
            throw new EJBException("RuntimeException thrown by an enterprise Bean" , t);
        }
        catch (Error t) {
            ctx.sysExc = t;
            throw new EJBException("Error thrown by an enterprise Bean" + t);
        }
        catch (java.rmi.RemoteException t) {
            ctx.sysExc = t;
            throw new EJBException("Remote Exception raised:", t);
        } finally {
            if (!franchise) {
                if (ctx2 != null) {
                    bf.releaseJContext(ctx2);
                }
            }
            postInvoke(ctx);
        }

        
        return coll;
    }

   /**
    * Implementation of the findWithNoReservations method(s) on the EJBLocalHome interface.
    */
    public java.util.Collection findWithNoReservations()
        throws FinderException
    {
        // findWithNoReservations follows the same no-argument collection pattern as
        // findInHotStates.
        java.util.Vector coll = new Vector();
        boolean franchise = false;
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature="";
        inv.arguments = new Object[] {};

        RequestCtx ctx = preInvoke(2);
        JOnASCustomerEJB_936877869Bean bean = null;
        JEntityFactory bf = (JEntityFactory) this.bf;
        JEntityContext ctx2 = null;
        JEntitySwitch s = null;;
        try {
            bf.syncForFind(ctx.currTx);

            // Get a temporary instance of the ctx
            ctx2 = (JEntityContext) bf.getJContext(null);     
            bean = (JOnASCustomerEJB_936877869Bean)ctx2.getInstance();
            inv.bean = bean;

            // Warn the security manager.
            checkSecurity(inv);


            // Execute the finder method on the fake bean
            ctx2.setState(4);

            ctx.bmcalled = true;
            // The query runs on the temporary instance; that instance is not returned to the
            // caller in any form.
            Collection result = bean.ejbFindWithNoReservations();

            // Set DB state
            ctx2.setState(2);

            Iterator it = result.iterator();
            PName pname;
            while (it.hasNext()) {
                pname = (PName) it.next();

                if (pname == null || pname.isNull()) {
                    coll.addElement(null);
                    continue;
                } else {
                    s = bf.getEJB(pname);
                }

                if (!franchise) {
                    franchise = s.tryBindICtx(ctx.currTx, ctx2, false);
                }
                coll.addElement(s.getLocal());
            }

        } 
        catch (javax.ejb.AccessLocalException t) {
            throw new EJBException("Security Exception thrown by an enterprise Bean" , t);
        } 
        catch (EJBException t) {
            ctx.sysExc = t;
            throw t;
        }
        catch (RuntimeException t) {
            ctx.sysExc = t;
            throw new EJBException("RuntimeException thrown by an enterprise Bean" , t);
        }
        catch (Error t) {
            ctx.sysExc = t;
            throw new EJBException("Error thrown by an enterprise Bean" + t);
        }
        catch (java.rmi.RemoteException t) {
            ctx.sysExc = t;
            throw new EJBException("Remote Exception raised:", t);
        } finally {
            if (!franchise) {
                if (ctx2 != null) {
                    bf.releaseJContext(ctx2);
                }
            }
            postInvoke(ctx);
        }

        
        return coll;
    }

   /**
    * Implementation of the findOnCruise method(s) on the EJBLocalHome interface.
    */
    public java.util.Collection findOnCruise( CruiseLocal p0 )
        throws FinderException
    {
        // findOnCruise passes a CruiseLocal reference, not a key, to the bean's query; it is also
        // placed in inv.arguments so checkSecurity sees it.
        java.util.Vector coll = new Vector();
        boolean franchise = false;
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature="";
        inv.arguments = new Object[] {p0};

        RequestCtx ctx = preInvoke(2);
        JOnASCustomerEJB_936877869Bean bean = null;
        JEntityFactory bf = (JEntityFactory) this.bf;
        JEntityContext ctx2 = null;
        JEntitySwitch s = null;;
        try {
            bf.syncForFind(ctx.currTx);

            // Get a temporary instance of the ctx
            ctx2 = (JEntityContext) bf.getJContext(null);     
            bean = (JOnASCustomerEJB_936877869Bean)ctx2.getInstance();
            inv.bean = bean;

            // Warn the security manager.
            checkSecurity(inv);


            // Execute the finder method on the fake bean
            ctx2.setState(4);

            ctx.bmcalled = true;
            // The cast repeats the declared parameter type and leaves the reference unchanged.
            Collection result = bean.ejbFindOnCruise((CruiseLocal)p0);

            // Set DB state
            ctx2.setState(2);

            Iterator it = result.iterator();
            PName pname;
            while (it.hasNext()) {
                pname = (PName) it.next();

                if (pname == null || pname.isNull()) {
                    coll.addElement(null);
                    continue;
                } else {
                    s = bf.getEJB(pname);
                }

                if (!franchise) {
                    franchise = s.tryBindICtx(ctx.currTx, ctx2, false);
                }
                coll.addElement(s.getLocal());
            }

        } 
        catch (javax.ejb.AccessLocalException t) {
            throw new EJBException("Security Exception thrown by an enterprise Bean" , t);
        } 
        catch (EJBException t) {
            ctx.sysExc = t;
            throw t;
        }
        catch (RuntimeException t) {
            ctx.sysExc = t;
            throw new EJBException("RuntimeException thrown by an enterprise Bean" , t);
        }
        catch (Error t) {
            ctx.sysExc = t;
            throw new EJBException("Error thrown by an enterprise Bean" + t);
        }
        catch (java.rmi.RemoteException t) {
            ctx.sysExc = t;
            throw new EJBException("Remote Exception raised:", t);
        } finally {
            if (!franchise) {
                if (ctx2 != null) {
                    bf.releaseJContext(ctx2);
                }
            }
            postInvoke(ctx);
        }

        
        return coll;
    }

   /**
    * Implementation of the findByState method(s) on the EJBLocalHome interface.
    */
    public java.util.Collection findByState( java.lang.String p0 )
        throws FinderException
    {
        // findByState passes one string to ejbFindByState and maps the result as the other
        // collection finders do.
        java.util.Vector coll = new Vector();
        boolean franchise = false;
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature="";
        inv.arguments = new Object[] {p0};

        RequestCtx ctx = preInvoke(2);
        JOnASCustomerEJB_936877869Bean bean = null;
        JEntityFactory bf = (JEntityFactory) this.bf;
        JEntityContext ctx2 = null;
        JEntitySwitch s = null;;
        try {
            bf.syncForFind(ctx.currTx);

            // Get a temporary instance of the ctx
            ctx2 = (JEntityContext) bf.getJContext(null);     

            bean = (JOnASCustomerEJB_936877869Bean)ctx2.getInstance();
            inv.bean = bean;

            // Warn the security manager.
            checkSecurity(inv);


            // Execute the finder method on the fake bean
            ctx2.setState(4);

            ctx.bmcalled = true;
            Collection result = bean.ejbFindByState((java.lang.String)p0);

            // Set DB state
            ctx2.setState(2);

            Iterator it = result.iterator();
            PName pname;
            while (it.hasNext()) {
                pname = (PName) it.next();

                if (pname == null || pname.isNull()) {
                    coll.addElement(null);
                    continue;
                } else {
                    s = bf.getEJB(pname);
                }
                // As in each collection finder, only the first successful tryBindICtx keeps the
                // temporary context.
                if (!franchise) {
                    franchise = s.tryBindICtx(ctx.currTx, ctx2, false);
                }
                coll.addElement(s.getLocal());
            }

        } 
        catch (javax.ejb.AccessLocalException t) {
            throw new EJBException("Security Exception thrown by an enterprise Bean" , t);
        } 
        catch (EJBException t) {
            ctx.sysExc = t;
            throw t;
        }
        catch (RuntimeException t) {
            ctx.sysExc = t;
            throw new EJBException("RuntimeException thrown by an enterprise Bean" , t);
        }
        catch (Error t) {
            ctx.sysExc = t;
            throw new EJBException("Error thrown by an enterprise Bean" + t);
        }
        catch (java.rmi.RemoteException t) {
            ctx.sysExc = t;
            throw new EJBException("Remote Exception raised:", t);
        } finally {
            if (!franchise) {
                if (ctx2 != null) {
                    bf.releaseJContext(ctx2);
                }
            }
            postInvoke(ctx);
        }

        
        return coll;
    }

    /**
     * remove takes an Integer primary key, resolves its switch, checks it with ejbFindByPrimaryKey
     * and then marks the transaction's context removed. A key of another type fails at the Integer
     * cast and is wrapped by the RuntimeException branch.
     */
    public void remove(Object p0)
        throws RemoveException, EJBException
        
    {
        boolean franchise = false;
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature="";
        inv.arguments = new Object[] {p0};

        RequestCtx ctx = preInvoke(2);
        JOnASCustomerEJB_936877869Bean bean = null;
        JEntityFactory bf = (JEntityFactory) this.bf;
        JEntitySwitch s = null;
        JEntityContext ctx2 = null;

        try {
            bf.dummyFinderException(true);
            // A temporary context not tied to any switch; it is attached to the key's switch once
            // the name is resolved.
            ctx2 = (JEntityContext)bf.getJContext(null);
            bean = (JOnASCustomerEJB_936877869Bean)ctx2.getInstance();
            inv.bean = bean;

            // Warn the security manager.
            checkSecurity(inv);

            // Decode Id 
            PName pname = decode((java.lang.Integer)p0);
            // getEJB yields the switch for the decoded name, and it is recorded on the temporary
            // context before the finder call.
            s = bf.getEJB(pname);
            ctx2.setEntitySwitch(s);

            // Call previous finder code
            bean.ejbFindByPrimaryKey(pname);

            // Call previous code only if Bean has been found
            // get current context associated with current tx
            ctx2 = s.getICtx(ctx.currTx, ctx2);
            // ctx2 now holds what getICtx returns for the current transaction given the temporary
            // context; franchise true keeps finally from releasing it, while a finder failure
            // before this point leaves franchise false so the temporary context is released.
            franchise = true;

            // Set state
            ctx.bmcalled = true;
            // setRemoved is the last step and is reached only after the finder call has returned
            // normally.
            ctx2.setRemoved();

        }
        catch (EJBException t) {
            ctx.sysExc = t;
            throw t;
        }
        catch (RuntimeException t) {
            ctx.sysExc = t;
            throw new EJBException("RuntimeException thrown by an enterprise Bean" , t);
        }
        catch (Error t) {
            ctx.sysExc = t;
            throw new EJBException("Error thrown by an enterprise Bean" + t);
        }
        catch (java.rmi.RemoteException t) {
            ctx.sysExc = t;
            throw new EJBException("Remote Exception raised:", t);
        }
        catch (PException t) {
            ctx.sysExc = t;
            // Decoding failures become EJBException with the PException as cause.
            throw new EJBException("JORM PException thrown", t);
        } catch (FinderException t) {
            ctx.sysExc = t;
            // A FinderException, for instance for a key with no entity, is rethrown as
            // EJBException carrying only its text, so callers of remove never see FinderException
            // itself.
            throw new EJBException(t.toString());
        } finally {
            if (!franchise) {
                if (ctx2 != null) {
                    bf.releaseJContext(ctx2);
                }
            }
            postInvoke(ctx);
        }

        
        
    }

    /**
     * Each call builds a new local object on the factory taken from bf; nothing is cached in this
     * class.
     */
    public JEntityLocal createLocalObject() {
      return new JOnASCustomerEJB_936877869Local((JEntityFactory) this.bf);
    }

    /**
     * A null key maps to the binder's null name, so decode(null) returns getNull() instead of
     * throwing; any other key must be an Integer and goes through decodeOint, while a key of
     * another type fails the cast with ClassCastException.
     */
    public PName decode(Object key) throws PException, UnsupportedOperationException {
        if (key == null) {
            return ((PClassMapping) bf).getPBinder().getNull();
        }
        return ((PClassMapping) bf).getPBinder().decodeOint((java.lang.Integer) key);

    }

    /**
     * The reverse of decode: a null reference or a null-valued name gives a null key, any other
     * name goes through encodeOint.
     */
    public Object encode(PName pName) throws PException, UnsupportedOperationException {
        if (pName == null || pName.isNull()) {
            return null;
        }
        return ((PClassMapping) bf).getPBinder().encodeOint(pName);
    }

    /**
     * getEJB yields the switch for the name and its local object is cast to PObject, so the local
     * objects of this home must implement PObject or this call throws ClassCastException.
     */
    public PObject getPObject(PName pName) {
        return (PObject) ((JEntityFactory) bf).getEJB(pName).getLocal();
    }

}
