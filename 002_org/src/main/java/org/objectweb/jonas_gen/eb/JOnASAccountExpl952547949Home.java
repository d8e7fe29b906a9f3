/*
 * Remote home for the AccountExpl entity bean, whose finders are the bean's own methods. Each
 * create, find and remove method fills an EJBInvocation with its arguments, opens a request with
 * preInvoke, takes a JEntityContext from the JEntityFactory, runs checkSecurity and the bean call,
 * and ties the context to a JEntitySwitch. A finally block returns the context to the factory
 * unless it was bound (bmtFlag or cleanupFlag), then calls postInvoke. Runtime exceptions and
 * errors are stored in reqCtx.sysExc and rethrown as RemoteException, and the outer catch passes
 * each RemoteException through RmiUtility.rethrowRmiException.
 */
package org.objectweb.jonas_gen.eb;

import eb.Account;
import eb.AccountExplBean;
import eb.AccountHome;

import java.rmi.AccessException;
import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.AccessLocalException;
import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.carol.util.configuration.ConfigurationRepository;
import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntityHandle;
import org.objectweb.jonas_ejb.container.JEntityHome;
import org.objectweb.jonas_ejb.container.JEntityRemote;
import org.objectweb.jonas_ejb.container.JEntitySwitch;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.deployment.api.EntityDesc;
import org.objectweb.jonas_ejb.lib.CollectionEnum;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.jonas_ejb.svc.JHandleIIOP;

/**
  * Home Object implementation for Bean: AccountExpl (bean-managed persistence: the finders are the bean's own)
  */
public class JOnASAccountExpl952547949Home extends JEntityHome implements AccountHome
{
	
	public static final String JONAS_VERSION = "4.8.5";

	public JOnASAccountExpl952547949Home(EntityDesc desc, JEntityFactory bf) throws RemoteException
	{
		// Passes the descriptor and factory to JEntityHome; each method reads the factory back
		// from bf and casts it to JEntityFactory.
		super(desc, bf);
	}

	public Account create(	int numero,	String nom, double solde)
		throws RemoteException, CreateException
	{
	    try
	    {
		EJBInvocation inv = new EJBInvocation();
		inv.methodPermissionSignature = "";
		// One slot per parameter: create(5, x, 10.0) gives the array {Integer 5, x, Double 10.0}.
		inv.arguments = new Object[1+2];
		inv.arguments[0] = new Integer(numero);
		inv.arguments[1] = nom;
		inv.arguments[2] = new Double(solde);
		AccountExplBean instance = null;
		RequestCtx reqCtx = preInvoke(2);
		JEntityFactory _bf = (JEntityFactory) bf;
		JEntityContext ctx = null;
		JEntitySwitch prim = null;
		boolean bmtFlag = false;
		try
		{
                     // Takes a fresh switch with a context attached, since the new entity has no
                     // key until ejbCreate returns.
                     prim = _bf.getJEntitySwitch();
                     ctx = _bf.getJContext(prim);
                     ctx.setEntitySwitch(prim);
                     
                     
                     instance = (AccountExplBean)ctx.getInstance();
                     inv.bean = instance;
                     // Runs after inv.bean is set, so the check sees the instance.
                     checkSecurity(inv);
                                          
                    
                    reqCtx.bmcalled = true;
                    
                    // A CreateException from ejbCreate is not caught here; it leaves through the
                    // finally, which releases the still unbound context.
                    Integer pkey = instance.ejbCreate(numero, nom, solde);
                    
                    ctx.setState(2);
                    
                    // Registers the returned key for the current transaction; the returned flag
                    // decides whether a failing ejbPostCreate discards the context.
                    boolean discard = _bf.rebindEJB(reqCtx.currTx, ctx, pkey);
                    prim.bindICtx(reqCtx.currTx, ctx);
                    // From here the context belongs to the switch, so the finally must not release
                    // it.
                    bmtFlag = true;
                    
                    ctx.setNewInstance();
                    try {
                        
                        
                         instance.ejbPostCreate(numero, nom, solde);
                    }
                    catch (EJBException ejbE) {
                        if (discard) {
                            prim.forceDiscardICtx(reqCtx.currTx);
                            ctx = null;
                        }
                        // The rethrown EJBException is a RuntimeException, so the handler below
                        // turns it into a RemoteException.
                        throw ejbE;
                    }
		}
                catch(AccessLocalException se) { throw new AccessException("Security Exception thrown by an enterprise Bean", se); }
		catch(RuntimeException e)
		{
			reqCtx.sysExc = e;
			throw new RemoteException("RuntimeException thrown by an enterprise Bean", e);
		}
		catch(Error e)
		{
			reqCtx.sysExc = e;
			throw new RemoteException("Error thrown by an enterprise Bean", e);
		}
                catch (RemoteException e)
                {
			reqCtx.sysExc = e;
			throw e;
                }
		finally
                {
			if(!bmtFlag && ctx != null)
				_bf.releaseJContext(ctx);
			postInvoke(reqCtx);
                }
		// The remote is taken from the switch after postInvoke has run.
		return 	(Account) prim.getRemote();
	    }
	    catch (RemoteException e)
	    {
		RmiUtility.rethrowRmiException(e);
		throw e;
	    }
	}

  	public Account findByPrimaryKey(Integer pk)
		throws RemoteException, FinderException
	{
      try
      {
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        // Size 1+0: the key is the only argument.
        inv.arguments = new Object[1+0];
        inv.arguments[0] = pk;
        AccountExplBean instance = null;
        RequestCtx reqCtx = preInvoke(2);
        JEntityFactory _bf = (JEntityFactory) bf;
        JEntityContext ctx = null;
        JEntitySwitch prim = null;
	boolean bmtFlag = false;
	try
	{
            // The context is not tied to an entity yet; here it only supplies an instance for the
            // security check and the finder.
            ctx = _bf.getJContext(null);
            instance = (AccountExplBean)ctx.getInstance();

            inv.bean =instance;
            checkSecurity(inv);
            
            prim = _bf.getJEntitySwitch();
            ctx.setEntitySwitch(prim);
            ctx.setState(4);
            reqCtx.bmcalled = true;
            JEntitySwitch existPrim;
            
            
            ctx.setState(2);
            // If the factory already holds a switch for this key, that switch is used and the
            // bean's finder is not called.
            existPrim = _bf.existEJB(pk, prim);
            if (existPrim != null)
            {
        	prim = existPrim;
        	ctx.setEntitySwitch(prim);
            }
            else
            {
		try
		{
        		// Only the finder's exception matters; its return value is not read, since the key
        		// is already known.
        		instance.ejbFindByPrimaryKey(pk);
		}
		catch(FinderException e)
		{
                    // The newly made switch is discarded, and the FinderException then reaches the
                    // caller unwrapped.
                    prim.forceDiscardICtx(reqCtx.currTx);
                    throw e;
		}
            }
                               
            ctx.setState(2);
            // tryBindICtx tells whether the switch took the context; when it did not, the finally
            // gives the context back to the factory.
            bmtFlag = prim.tryBindICtx(reqCtx.currTx, ctx, true);
        } 
	catch(AccessLocalException se) { throw new AccessException("Security Exception thrown by an enterprise Bean", se); }
	catch(RuntimeException e)
	{
            reqCtx.sysExc = e;
            throw new RemoteException("RuntimeException thrown by an enterprise Bean", e);
        }
        catch(Error e)
        {
            reqCtx.sysExc = e;
            throw new RemoteException("Error thrown by an enterprise Bean", e);
        }
        catch (RemoteException e)
        {
            reqCtx.sysExc = e;
            throw e;
        }
        finally
        {
            if (!bmtFlag && ctx != null) {
                _bf.releaseJContext(ctx);
            }
            postInvoke(reqCtx);
        }
	return 	(Account) prim.getRemote();
      }
      catch (RemoteException e)
      {
        RmiUtility.rethrowRmiException(e);
        throw e;
      }
	}

  	public Account findByNumber(int numero)
		throws RemoteException, FinderException
	{
      try
      {
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[1+0];
        inv.arguments[0] = new Integer(numero);
        AccountExplBean instance = null;
        RequestCtx reqCtx = preInvoke(2);
        JEntityFactory _bf = (JEntityFactory) bf;
        JEntityContext ctx = null;
        JEntitySwitch prim = null;
	boolean bmtFlag = false;
	try
	{
            // Called with the current transaction before the finder runs, unlike in
            // findByPrimaryKey.
            _bf.syncForFind(reqCtx.currTx);                    
            ctx = _bf.getJContext(null);
            instance = (AccountExplBean)ctx.getInstance();

            inv.bean =instance;
            checkSecurity(inv);
            
            prim = _bf.getJEntitySwitch();
            ctx.setEntitySwitch(prim);
            ctx.setState(4);
            reqCtx.bmcalled = true;
            JEntitySwitch existPrim;
            // The bean's finder maps the number to a key; a FinderException from it is not handled
            // here and reaches the caller unwrapped.
            Integer pk = instance.ejbFindByNumber(numero);
            
            ctx.setState(2);
            // An existing switch for the key replaces the one made above; otherwise the new switch
            // is kept.
            existPrim = _bf.existEJB(pk, prim);
            if (existPrim != null)
            {
        	prim = existPrim;
        	ctx.setEntitySwitch(prim);
            }
                               
            ctx.setState(2);
            bmtFlag = prim.tryBindICtx(reqCtx.currTx, ctx, true);
        } 
	catch(AccessLocalException se) { throw new AccessException("Security Exception thrown by an enterprise Bean", se); }
	catch(RuntimeException e)
	{
            reqCtx.sysExc = e;
            throw new RemoteException("RuntimeException thrown by an enterprise Bean", e);
        }
        catch(Error e)
        {
            reqCtx.sysExc = e;
            throw new RemoteException("Error thrown by an enterprise Bean", e);
        }
        catch (RemoteException e)
        {
            reqCtx.sysExc = e;
            throw e;
        }
        finally
        {
            if (!bmtFlag && ctx != null) {
                _bf.releaseJContext(ctx);
            }
            postInvoke(reqCtx);
        }
	return 	(Account) prim.getRemote();
      }
      catch (RemoteException e)
      {
        RmiUtility.rethrowRmiException(e);
        throw e;
      }
	}

  	public Enumeration findAllAccounts()
		throws RemoteException, FinderException
	{
      try
      {
        // Collects the remotes in finder order; an empty enumeration yields an empty result, and
        // the unbound context is then released.
        CollectionEnum ret = new CollectionEnum();
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[0];

        AccountExplBean instance = null;
        RequestCtx reqCtx = preInvoke(2);
        JEntityFactory _bf = (JEntityFactory) bf;
        JEntityContext ctx = null;
        JEntitySwitch prim = null;
	boolean bmtFlag = false;
	try
	{
            _bf.syncForFind(reqCtx.currTx);                    

            ctx = _bf.getJContext(null);
            instance = (AccountExplBean)ctx.getInstance();

            inv.bean =instance;
            checkSecurity(inv);
            
            ctx.setState(4);
            reqCtx.bmcalled = true;

            Enumeration fe = instance.ejbFindAllAccounts();
            ctx.setState(2);

            while(fe.hasMoreElements()) {
                // Each key returned by the bean becomes a switch through getEJB.
                prim = _bf.getEJB(fe.nextElement());
                if(!bmtFlag) {
                    // The context is offered to switches only until one accepts it; after that
                    // bmtFlag stays true and later switches are not asked.
                    bmtFlag = prim.tryBindICtx(reqCtx.currTx, ctx, false);
                }
                ret.addElement(prim.getRemote());
            }
        }
	catch(AccessLocalException se) { throw new AccessException("Security Exception thrown by an enterprise Bean", se); }
	catch(RuntimeException e)
	{
            reqCtx.sysExc = e;
            throw new RemoteException("RuntimeException thrown by an enterprise Bean", e);
        }
        catch(Error e)
        {
            reqCtx.sysExc = e;
            throw new RemoteException("Error thrown by an enterprise Bean", e);
        }
        catch (RemoteException e)
        {
            reqCtx.sysExc = e;
            throw e;
        }
        finally
        {
            if (!bmtFlag && ctx != null) {
                _bf.releaseJContext(ctx);
            }
            postInvoke(reqCtx);
        }
	return 	ret;
      }
      catch (RemoteException e)
      {
        RmiUtility.rethrowRmiException(e);
        throw e;
      }
	}

   
    
    public void remove(Handle handle)
        throws RemoteException, RemoveException {
      try
      {
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[1+0];
        inv.arguments[0] = handle;
        RequestCtx reqCtx = preInvoke(2);
        AccountExplBean instance = null;
        JEntitySwitch prim = null;
        Object pk = null;
        JEntityFactory _bf = (JEntityFactory) bf;
        JEntityContext ctx = null;
        boolean cleanupFlag = false;

        try
        {
            ctx = _bf.getJContext(null);
            instance = (AccountExplBean)ctx.getInstance();

            inv.bean = instance;
            checkSecurity(inv);
            // The handle type depends on the configured protocol: with iiop the key is read
            // through the handle's EJB object, otherwise directly from the JEntityHandle.
            if (ConfigurationRepository.getCurrentConfiguration().getProtocol().getName().equals("iiop")) {
                pk = ((JHandleIIOP)handle).getEJBObject().getPrimaryKey();
            } else {
                pk = ((JEntityHandle)handle).getPK();
            }
            prim = _bf.getEJB(pk);
            // The switch returns the context to use in this transaction, which replaces the one
            // taken above; the finally then leaves it alone.
            ctx = prim.getICtx(reqCtx.currTx, ctx);
            cleanupFlag = true;
            reqCtx.bmcalled = true;
            ctx.setRemoved();
        }
        catch(AccessLocalException se) { throw new AccessException("Security Exception thrown by an enterprise Bean", se); }
        catch(RuntimeException e)
        {
            reqCtx.sysExc = e;
            // This handler keeps only the exception message, not the exception itself.
            throw new RemoteException(e.getMessage());
        }
        catch(Error e)
        {
            reqCtx.sysExc = e;
            throw new RemoteException("Error thrown by an enterprise Bean", e);
        }
        catch (RemoteException e)
        {
            reqCtx.sysExc = e;
            throw e;
        }
        finally
        {
            if (!cleanupFlag && ctx != null) {
                _bf.releaseJContext(ctx);
            }
            postInvoke(reqCtx);
        }
      }
      catch (RemoteException e)
      {
        RmiUtility.rethrowRmiException(e);
        throw e;
      }
    }

    public void remove(java.lang.Object primaryKey)
        throws RemoteException, RemoveException {
      try
      {
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[1+0];
        inv.arguments[0] = primaryKey;
        RequestCtx reqCtx = preInvoke(2);
        AccountExplBean instance = null;
        JEntitySwitch prim = null;
        JEntityFactory _bf = (JEntityFactory) bf;
        JEntityContext ctx = null;
        boolean cleanupFlag = false;

        try
        {
            _bf.dummyFinderException(true);
            ctx = _bf.getJContext(null);
            instance = (AccountExplBean)ctx.getInstance();

            inv.bean = instance;
            checkSecurity(inv);
            prim = _bf.getEJB(primaryKey);
            ctx.setEntitySwitch(prim);
            // Checks through the bean that the key exists before the removal; a key that is not an
            // Integer fails the cast and is reported as a RemoteException.
            instance.ejbFindByPrimaryKey((Integer)primaryKey);
            ctx = prim.getICtx(reqCtx.currTx, ctx);
            cleanupFlag = true;
            reqCtx.bmcalled = true;
            ctx.setRemoved();
        }
        catch(AccessLocalException se) { throw new AccessException("Security Exception thrown by an enterprise Bean", se); }
        catch(RuntimeException e)
        {
            reqCtx.sysExc = e;
            throw new RemoteException("RuntimeException thrown by an enterprise Bean", e);
        }
        catch(Error e)
        {
            reqCtx.sysExc = e;
            throw new RemoteException("Error thrown by an enterprise Bean", e);
        }
        catch (RemoteException e)
        {
            reqCtx.sysExc = e;
            throw e;
        }
        catch (FinderException e)
        {
            reqCtx.sysExc = e;
            // A missing entity is reported as a RemoteException built from the FinderException's
            // text, not as a FinderException.
            throw new RemoteException(e.toString());
        }
        finally
        {
            if (!cleanupFlag && ctx != null) {
                _bf.releaseJContext(ctx);
            }
            postInvoke(reqCtx);
        }
      }
      catch (RemoteException e)
      {
        RmiUtility.rethrowRmiException(e);
        throw e;
      }
    }

    public JEntityRemote createRemoteObject() throws RemoteException {
        JEntityRemote ret = null;

        try {
            // Each remote object is made for this home's factory; a RemoteException is passed
            // through RmiUtility before it is rethrown.
            ret = new JOnASAccountExpl952547949Remote((JEntityFactory)bf);
        }
        catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }

        return ret;
    }

}
