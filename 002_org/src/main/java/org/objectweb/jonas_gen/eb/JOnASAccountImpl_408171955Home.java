/*
 * Serves the home-interface calls for Account entity beans: creating an account, finding one by
 * primary key or by number, finding all accounts, and removing one by handle or by key. Each
 * operation follows the same path: it builds an EJBInvocation with boxed arguments, opens a
 * request with preInvoke, takes a JEntityContext from the JEntityFactory, checks security against
 * that bean instance, runs the bean's ejb method, then binds the context to a JEntitySwitch for
 * the primary key and returns that switch's remote object. A flag records whether a switch has
 * taken the context; if none has, the finally block hands the context back to the factory, and
 * postInvoke always closes the request. RuntimeExceptions and Errors are recorded on the request
 * context and rethrown as RemoteException, and each RemoteException passes through RmiUtility
 * before it is rethrown.
 */
package org.objectweb.jonas_gen.eb;

import eb.Account;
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
  * Home Object implementation for Bean: Account
  */


public class JOnASAccountImpl_408171955Home extends JEntityHome implements AccountHome
{
	
	public static final String JONAS_VERSION = "4.8.5";

	public JOnASAccountImpl_408171955Home(EntityDesc desc, JEntityFactory bf) throws RemoteException
	{
		super(desc, bf);
	}

	/**
	 * Creates the bean, binds it under the Integer key that ejbCreate returns, runs ejbPostCreate,
	 * and returns the switch's remote object. For example, create(7, "x", 10.0) fills the
	 * three-slot argument array with Integer 7, "x" and Double 10.0.
	 */
	public Account create(	int numero,	String nom, double solde)
		throws RemoteException, CreateException
	{
	    try
	    {
		EJBInvocation inv = new EJBInvocation();
		inv.methodPermissionSignature = "";
		inv.arguments = new Object[1+2];
		inv.arguments[0] = new Integer(numero);
		inv.arguments[1] = nom;
		inv.arguments[2] = new Double(solde);
		JOnASAccountImpl_408171955Bean instance = null;
		// The RequestCtx returned here carries the current transaction and the error state, and
		// postInvoke receives it in the finally block on every exit path.
		RequestCtx reqCtx = preInvoke(2);
		JEntityFactory _bf = (JEntityFactory) bf;
		JEntityContext ctx = null;
		JEntitySwitch prim = null;
		boolean bmtFlag = false;
		try
		{
                     // A new switch is taken before the key exists, because the key is only known
                     // once ejbCreate returns.
                     prim = _bf.getJEntitySwitch();
                     ctx = _bf.getJContext(prim);
                     ctx.setEntitySwitch(prim);
                     
                     
                     instance = (JOnASAccountImpl_408171955Bean)ctx.getInstance();
                     inv.bean = instance;
                     // The security check runs before any bean method. An AccessLocalException
                     // from it or from the bean is turned into the RMI AccessException by the
                     // first catch below.
                     checkSecurity(inv);
                                          
                    
                    reqCtx.bmcalled = true;
                    
                    // The key returned here is what the context is rebound under in the next
                    // steps.
                    Integer pkey = instance.ejbCreate(numero, nom, solde);
                    
                    // ready state
                    ctx.setState(2);
                    
                    // The returned flag is kept only so that a failing ejbPostCreate can force the
                    // new context out of the switch.
                    boolean discard = _bf.rebindEJB(reqCtx.currTx, ctx, pkey);
                    prim.bindICtx(reqCtx.currTx, ctx);
                    // From here the switch owns the context, so the finally block must not release
                    // it back to the factory.
                    bmtFlag = true;
                    
                    ctx.setNewInstance();
                    try {
                        
                        
                         // Only an EJBException is intercepted here; any other failure goes to the
                         // outer catches with the context still bound.
                         instance.ejbPostCreate(numero, nom, solde);
                    }
                    catch (EJBException ejbE) {
                        if (discard) {
                            prim.forceDiscardICtx(reqCtx.currTx);
                            ctx = null;
                        }
                        throw ejbE;
                    }
		}
                catch(AccessLocalException se) { throw new AccessException("Security Exception thrown by an enterprise Bean", se); }
		catch(RuntimeException e)
		{
			// The failure is recorded on the request context before wrapping, so postInvoke sees
			// it as a system exception.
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
			// The context is released only when no switch took it, for example when security or
			// ejbCreate failed before the bind.
			if(!bmtFlag && ctx != null)
				_bf.releaseJContext(ctx);
			postInvoke(reqCtx);
                }
		// Reached only if no exception escaped; prim is then the switch that was bound to the new
		// key.
		return 	(Account) prim.getRemote();
	    }
	    catch (RemoteException e)
	    {
		// Each RemoteException is first handed to RmiUtility, and if that call returns, it is
		// rethrown unchanged.
		RmiUtility.rethrowRmiException(e);
		throw e;
	    }
	}

  	/**
  	 * Reuses the switch the factory already holds for pk when there is one; only for an unknown
  	 * key does it call the bean's ejbFindByPrimaryKey to confirm that the row exists.
  	 */
  	public Account findByPrimaryKey(Integer pk)
		throws RemoteException, FinderException
	{
      try
      {
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[1+0];
        inv.arguments[0] = pk;
        JOnASAccountImpl_408171955Bean instance = null;
        RequestCtx reqCtx = preInvoke(2);
        JEntityFactory _bf = (JEntityFactory) bf;
        JEntityContext ctx = null;
        JEntitySwitch prim = null;
	boolean bmtFlag = false;
	try
	{
            // The context is taken with no switch, because which switch will own it is decided
            // only after existEJB.
            ctx = _bf.getJContext(null);
            instance = (JOnASAccountImpl_408171955Bean)ctx.getInstance();

            inv.bean =instance;
            checkSecurity(inv);
            
            prim = _bf.getJEntitySwitch();
            ctx.setEntitySwitch(prim);
            // busy state while the bean method runs
            ctx.setState(4);
            reqCtx.bmcalled = true;
            JEntitySwitch existPrim;
            
            
            ctx.setState(2);
            // existEJB receives the fresh switch as well as the key; a non-null result is an
            // existing switch for pk, which replaces the fresh one.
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
        		instance.ejbFindByPrimaryKey(pk);
		}
		catch(FinderException e)
		{
                    // On a failed lookup the fresh switch's context is dropped for this
                    // transaction before the FinderException reaches the caller.
                    prim.forceDiscardICtx(reqCtx.currTx);
                    throw e;
		}
            }
                               
            ctx.setState(2);
            // The context is offered to the switch, and the returned flag decides whether the
            // finally block still has to release it.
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

  	/**
  	 * Lets the bean's ejbFindByNumber map the account number to an Integer key, then resolves that
  	 * key to a switch the same way findByPrimaryKey does.
  	 */
  	public Account findByNumber(int numero)
		throws RemoteException, FinderException
	{
      try
      {
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[1+0];
        inv.arguments[0] = new Integer(numero);
        JOnASAccountImpl_408171955Bean instance = null;
        RequestCtx reqCtx = preInvoke(2);
        JEntityFactory _bf = (JEntityFactory) bf;
        JEntityContext ctx = null;
        JEntitySwitch prim = null;
	boolean bmtFlag = false;
	try
	{
            // syncForFind is given the current transaction before the bean's finder runs.
            _bf.syncForFind(reqCtx.currTx);                    
            ctx = _bf.getJContext(null);
            instance = (JOnASAccountImpl_408171955Bean)ctx.getInstance();

            inv.bean =instance;
            checkSecurity(inv);
            
            prim = _bf.getJEntitySwitch();
            ctx.setEntitySwitch(prim);
            ctx.setState(4);
            reqCtx.bmcalled = true;
            JEntitySwitch existPrim;
            Integer pk = instance.ejbFindByNumber(numero);
            
            ctx.setState(2);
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

  	/**
  	 * Runs the bean's finder once and returns a CollectionEnum of remote objects, one for each key
  	 * the finder yields. An empty result gives an empty enumeration, and the context is released
  	 * because no switch took it.
  	 */
  	public Enumeration findAllAccounts()
		throws RemoteException, FinderException
	{
      try
      {
        CollectionEnum ret = new CollectionEnum();
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[0];

        JOnASAccountImpl_408171955Bean instance = null;
        RequestCtx reqCtx = preInvoke(2);
        JEntityFactory _bf = (JEntityFactory) bf;
        JEntityContext ctx = null;
        JEntitySwitch prim = null;
	boolean bmtFlag = false;
	try
	{
            _bf.syncForFind(reqCtx.currTx);                    

            ctx = _bf.getJContext(null);
            instance = (JOnASAccountImpl_408171955Bean)ctx.getInstance();

            inv.bean =instance;
            checkSecurity(inv);
            
            ctx.setState(4);
            reqCtx.bmcalled = true;

            Enumeration fe = instance.ejbFindAllAccounts();
            ctx.setState(2);

            while(fe.hasMoreElements()) {
                // getEJB maps each key to its switch; the remote object is added whether or not
                // the context was bound there.
                prim = _bf.getEJB(fe.nextElement());
                // The single context is offered to each switch only until one accepts it, so at
                // most one switch holds it.
                if(!bmtFlag) {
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

   
    
    /**
     * Method for removing an EJB given its Handle.
     * <p>&nbsp;</p>
     * <p>
     * <code>public void remove(javax.ejb.Handle handle) throws RemoteException, RemoveException;</code>
     * </p>
     *
     * @param handle an EJB Handle
     */
    public void remove(Handle handle)
        throws RemoteException, RemoveException {
      try
      {
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[1+0];
        inv.arguments[0] = handle;
        RequestCtx reqCtx = preInvoke(2);
        JOnASAccountImpl_408171955Bean instance = null;
        JEntitySwitch prim = null;
        Object pk = null;
        JEntityFactory _bf = (JEntityFactory) bf;
        JEntityContext ctx = null;
        boolean cleanupFlag = false;

        try
        {
            ctx = _bf.getJContext(null);
            instance = (JOnASAccountImpl_408171955Bean)ctx.getInstance();

            inv.bean = instance;
            checkSecurity(inv);
            // An IIOP handle gives the key through its EJBObject, while any other protocol expects
            // a JEntityHandle that carries the key. A handle of the other class fails the cast and
            // comes back as a RemoteException.
            if (ConfigurationRepository.getCurrentConfiguration().getProtocol().getName().equals("iiop")) {
                pk = ((JHandleIIOP)handle).getEJBObject().getPrimaryKey();
            } else {
                pk = ((JEntityHandle)handle).getPK();
            }
            prim = _bf.getEJB(pk);
            // The switch may return a context other than the one passed in; cleanupFlag then stops
            // the finally block from releasing either of them.
            ctx = prim.getICtx(reqCtx.currTx, ctx);
            cleanupFlag = true;
            reqCtx.bmcalled = true;
            ctx.setRemoved();
        }
        catch(AccessLocalException se) { throw new AccessException("Security Exception thrown by an enterprise Bean", se); }
        catch(RuntimeException e)
        {
            reqCtx.sysExc = e;
            // Unlike the other methods, only the message is kept here; the RuntimeException is not
            // attached as a cause.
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

    /**
     * Method for removing an EJB given its primary key.
     * <p>&nbsp;</p>
     * <p>
     * <code>public void remove(java.lang.Object primaryKey) throws RemoteException, RemoveException;</code>
     * </p>
     *
     * @param primaryKey an EJB primary key
     */
    public void remove(java.lang.Object primaryKey)
        throws RemoteException, RemoveException {
      // Checks that the key exists with ejbFindByPrimaryKey before taking the switch's context for
      // the current transaction and marking it removed.
      try
      {
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[1+0];
        inv.arguments[0] = primaryKey;
        RequestCtx reqCtx = preInvoke(2);
        JOnASAccountImpl_408171955Bean instance = null;
        JEntitySwitch prim = null;
        JEntityFactory _bf = (JEntityFactory) bf;
        JEntityContext ctx = null;
        boolean cleanupFlag = false;

        // We do not accept to discard a context which is bound to
        // a transaction
        try
        {
            _bf.dummyFinderException(true);
            ctx = _bf.getJContext(null);
            instance = (JOnASAccountImpl_408171955Bean)ctx.getInstance();

            inv.bean = instance;
            checkSecurity(inv);
            prim = _bf.getEJB(primaryKey);
            ctx.setEntitySwitch(prim);
            // A key that is not an Integer fails this cast, and the ClassCastException is returned
            // to the caller as a RemoteException.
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
            // A failed lookup is reported as a RemoteException that holds only the
            // FinderException's text.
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

    /**
     * Builds the remote object for one entity, tied to this home's factory; a RemoteException from
     * its constructor passes through RmiUtility first.
     */
    public JEntityRemote createRemoteObject() throws RemoteException {
        JEntityRemote ret = null;

        try {
            ret = new JOnASAccountImpl_408171955Remote((JEntityFactory)bf);
        }
        catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }

        return ret;
    }

}
