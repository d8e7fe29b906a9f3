/*
 * Serves one entity bean's remote interface on the server side: each business method wraps a call
 * to the bean instance in the container's invocation protocol. The flow is the same throughout:
 * preInvoke returns a RequestCtx carrying the current transaction, the entity context for that
 * transaction supplies the bean instance, the call is made, and postInvoke then runs in a finally
 * block. Client-facing getters, setters and remove also build an EJBInvocation for checkSecurity
 * and report failures as RemoteException. The jonas-prefixed relationship methods skip the
 * security check, pass a different code to preInvoke and a different flag to getICtx, and report
 * failures as unchecked EJBException. Primary keys are held as JORM PName values and encoded on
 * the way out.
 */
package org.objectweb.jonas_gen.com.titan.cabin;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.carol.util.configuration.ConfigurationRepository;
import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntityRemote;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

/**
 * Implements both the client remote interface and the coherence-helper interface on one object, so
 * client business calls and relationship maintenance go through the same preInvoke/postInvoke
 * wrapping and reach the bean through the same inherited bs field.
 */
public class JOnASCabinEJB33428339Remote extends JEntityRemote implements org.objectweb.jonas_ejb.container.jorm.PObject, com.bratedex.cabin.CabinRemote, org.objectweb.jonas_gen.com.titan.cabin.JOnASCabinEJBCoherenceHelper{
	
	/**
	 * Holds no state of its own; the factory is handed to JEntityRemote, and the bs field every
	 * method uses to reach the entity context is inherited.
	 */
	public JOnASCabinEJB33428339Remote(JEntityFactory jef) throws java.rmi.RemoteException {
		super(jef);
	}
	
	/**
	 * Picks the handle type from the current Carol configuration: a protocol name exactly equal to
	 * "iiop" (case-sensitive) yields the IIOP handle, and any other protocol name yields this
	 * bean's own handle class.
	 */
	public javax.ejb.Handle getHandle() {
		if (ConfigurationRepository.getCurrentConfiguration().getProtocol().getName().equals("iiop")) {
			return new org.objectweb.jonas_ejb.svc.JHandleIIOP(this);
		} else {
			return new JOnASCabinEJB33428339Handle(this);
		}
	}
	
	/**
	 * Reads the name through the pattern every client method below shares: describe the call for
	 * the security check, enter the container, fetch the instance bound to the caller's
	 * transaction, check permission, invoke, and turn failures into RemoteException or its
	 * subclasses.
	 */
	public java.lang.String getName()
		throws java.rmi.RemoteException {
		try{
			javax.naming.Context initialcontext = null;
			// The invocation describes this call to checkSecurity; it carries no arguments here,
			// and its bean field is filled in only once the instance is known.
			EJBInvocation m = new EJBInvocation();
			m.methodPermissionSignature = "";
			m.arguments = new Object[0];
			// preInvoke sits outside the inner try, so if it throws, postInvoke is not called and
			// the RemoteException goes straight to the outer handler; once it returns, the finally
			// block pairs it with a postInvoke.
			RequestCtx ric = preInvoke(2);
			Object tx = null;
			try{
				// The context is looked up for ric.currTx with the flag true, as in every client
				// method here, while the relationship methods pass false; the cast requires the
				// context to hold this bean's concrete class.
				JOnASCabinEJB33428339Bean bus = (JOnASCabinEJB33428339Bean) bs.getICtx(ric.currTx, true).getInstance();
				m.bean = bus;
				// Permission is checked after m.bean is set and before the bean method runs, so a
				// denied call never reaches the bean.
				checkSecurity(m);
				// call the bean method !!
				ric.bmcalled = true;
				// Reached only after checkSecurity passes, just after bmcalled is set to true; the
				// value returns through the finally block, so postInvoke runs before the caller
				// sees it.
				return bus.getName();
			}catch(javax.ejb.AccessLocalException ae){
				// AccessLocalException is itself a RuntimeException, so this catch must stay ahead
				// of the RuntimeException one; a denial becomes java.rmi.AccessException without
				// being recorded in ric.sysExc, unlike the failures below.
				throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ae);
			}catch(java.lang.RuntimeException e) {
				// since the exception is a runtime exception
				// the bean object must be discarded and the remote will throw
				// a RemoteException.
				ric.sysExc = e;
				// The original is kept as cause; this new RemoteException is not caught by the
				// sibling RemoteException catch, but it does reach the outer handler.
				throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", e);
			}catch(java.lang.Error e) {
				ric.sysExc = e;
				throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", e);
			}catch(java.rmi.RemoteException e) {
				ric.sysExc = e;
				// A RemoteException from getICtx or the bean is recorded and passed on unchanged.
				throw e;
			}finally{
				// Runs on every exit once preInvoke has returned, including a normal return, so it
				// sees any sysExc set by the catches above.
				postInvoke(ric);
			}
		}catch(java.rmi.RemoteException e){
			// Every RemoteException leaving this method, whether from preInvoke, postInvoke or the
			// catches above (the AccessException included), goes through RmiUtility first; if that
			// call returns, the same exception is rethrown.
			RmiUtility.rethrowRmiException(e);
			throw e;
		}

	}
	
	/**
	 * Same wrapping as getName, with one argument passed to the bean.
	 */
	public void setName(java.lang.String str)
		throws java.rmi.RemoteException {
		try{
			javax.naming.Context initialcontext = null;
			EJBInvocation m = new EJBInvocation();
			m.methodPermissionSignature = "";
			// The argument array holds str itself, null included, so checkSecurity sees the same
			// value the bean will receive.
			m.arguments = new Object[] {str};
			RequestCtx ric = preInvoke(2);
			Object tx = null;
			try{
				JOnASCabinEJB33428339Bean bus = (JOnASCabinEJB33428339Bean) bs.getICtx(ric.currTx, true).getInstance();
				m.bean = bus;
				checkSecurity(m);
				// call the bean method !!
				ric.bmcalled = true;
				bus.setName(str);
				return;
			}catch(javax.ejb.AccessLocalException ae){
				throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ae);
			}catch(java.lang.RuntimeException e) {
				// since the exception is a runtime exception
				// the bean object must be discarded and the remote will throw
				// a RemoteException.
				ric.sysExc = e;
				throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", e);
			}catch(java.lang.Error e) {
				ric.sysExc = e;
				throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", e);
			}catch(java.rmi.RemoteException e) {
				ric.sysExc = e;
				throw e;
			}finally{
				postInvoke(ric);
			}
		}catch(java.rmi.RemoteException e){
			RmiUtility.rethrowRmiException(e);
			throw e;
		}

	}
	
	/**
	 * Like getName, but with a primitive result that the bean's value is returned as directly from
	 * inside the inner try.
	 */
	public int getBedCount()
		throws java.rmi.RemoteException {
		try{
			int result = 0;
			javax.naming.Context initialcontext = null;
			EJBInvocation m = new EJBInvocation();
			m.methodPermissionSignature = "";
			m.arguments = new Object[0];
			RequestCtx ric = preInvoke(2);
			Object tx = null;
			try{
				JOnASCabinEJB33428339Bean bus = (JOnASCabinEJB33428339Bean) bs.getICtx(ric.currTx, true).getInstance();
				m.bean = bus;
				checkSecurity(m);
				// call the bean method !!
				ric.bmcalled = true;
				return bus.getBedCount();
			}catch(javax.ejb.AccessLocalException ae){
				throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ae);
			}catch(java.lang.RuntimeException e) {
				// since the exception is a runtime exception
				// the bean object must be discarded and the remote will throw
				// a RemoteException.
				ric.sysExc = e;
				throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", e);
			}catch(java.lang.Error e) {
				ric.sysExc = e;
				throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", e);
			}catch(java.rmi.RemoteException e) {
				ric.sysExc = e;
				throw e;
			}finally{
				postInvoke(ric);
			}
		}catch(java.rmi.RemoteException e){
			RmiUtility.rethrowRmiException(e);
			throw e;
		}

	}
	
	/**
	 * Same pattern as getBedCount, for the deck level.
	 */
	public int getDeckLevel()
		throws java.rmi.RemoteException {
		try{
			int result = 0;
			javax.naming.Context initialcontext = null;
			EJBInvocation m = new EJBInvocation();
			m.methodPermissionSignature = "";
			m.arguments = new Object[0];
			RequestCtx ric = preInvoke(2);
			Object tx = null;
			try{
				JOnASCabinEJB33428339Bean bus = (JOnASCabinEJB33428339Bean) bs.getICtx(ric.currTx, true).getInstance();
				m.bean = bus;
				checkSecurity(m);
				// call the bean method !!
				ric.bmcalled = true;
				return bus.getDeckLevel();
			}catch(javax.ejb.AccessLocalException ae){
				throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ae);
			}catch(java.lang.RuntimeException e) {
				// since the exception is a runtime exception
				// the bean object must be discarded and the remote will throw
				// a RemoteException.
				ric.sysExc = e;
				throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", e);
			}catch(java.lang.Error e) {
				ric.sysExc = e;
				throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", e);
			}catch(java.rmi.RemoteException e) {
				ric.sysExc = e;
				throw e;
			}finally{
				postInvoke(ric);
			}
		}catch(java.rmi.RemoteException e){
			RmiUtility.rethrowRmiException(e);
			throw e;
		}

	}
	
	/**
	 * Same pattern, for the ship id; a failure in the bean reaches the client as RemoteException,
	 * never as the raw runtime exception.
	 */
	public int getShipId()
		throws java.rmi.RemoteException {
		try{
			int result = 0;
			javax.naming.Context initialcontext = null;
			EJBInvocation m = new EJBInvocation();
			m.methodPermissionSignature = "";
			m.arguments = new Object[0];
			RequestCtx ric = preInvoke(2);
			Object tx = null;
			try{
				JOnASCabinEJB33428339Bean bus = (JOnASCabinEJB33428339Bean) bs.getICtx(ric.currTx, true).getInstance();
				m.bean = bus;
				checkSecurity(m);
				// call the bean method !!
				ric.bmcalled = true;
				return bus.getShipId();
			}catch(javax.ejb.AccessLocalException ae){
				throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ae);
			}catch(java.lang.RuntimeException e) {
				// since the exception is a runtime exception
				// the bean object must be discarded and the remote will throw
				// a RemoteException.
				ric.sysExc = e;
				throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", e);
			}catch(java.lang.Error e) {
				ric.sysExc = e;
				throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", e);
			}catch(java.rmi.RemoteException e) {
				ric.sysExc = e;
				throw e;
			}finally{
				postInvoke(ric);
			}
		}catch(java.rmi.RemoteException e){
			RmiUtility.rethrowRmiException(e);
			throw e;
		}

	}
	
	/**
	 * Sets the deck level through the same wrapping as setName.
	 */
	public void setDeckLevel(int i)
		throws java.rmi.RemoteException {
		try{
			javax.naming.Context initialcontext = null;
			EJBInvocation m = new EJBInvocation();
			m.methodPermissionSignature = "";
			// The int is boxed so it fits the Object[] given to checkSecurity; for i = 3 the array
			// is {Integer 3}.
			m.arguments = new Object[] {new java.lang.Integer(i)};
			RequestCtx ric = preInvoke(2);
			Object tx = null;
			try{
				JOnASCabinEJB33428339Bean bus = (JOnASCabinEJB33428339Bean) bs.getICtx(ric.currTx, true).getInstance();
				m.bean = bus;
				checkSecurity(m);
				// call the bean method !!
				ric.bmcalled = true;
				bus.setDeckLevel(i);
				return;
			}catch(javax.ejb.AccessLocalException ae){
				throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ae);
			}catch(java.lang.RuntimeException e) {
				// since the exception is a runtime exception
				// the bean object must be discarded and the remote will throw
				// a RemoteException.
				ric.sysExc = e;
				throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", e);
			}catch(java.lang.Error e) {
				ric.sysExc = e;
				throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", e);
			}catch(java.rmi.RemoteException e) {
				ric.sysExc = e;
				throw e;
			}finally{
				postInvoke(ric);
			}
		}catch(java.rmi.RemoteException e){
			RmiUtility.rethrowRmiException(e);
			throw e;
		}

	}
	
	/**
	 * Same as setDeckLevel, for the ship id.
	 */
	public void setShipId(int i)
		throws java.rmi.RemoteException {
		try{
			javax.naming.Context initialcontext = null;
			EJBInvocation m = new EJBInvocation();
			m.methodPermissionSignature = "";
			m.arguments = new Object[] {new java.lang.Integer(i)};
			RequestCtx ric = preInvoke(2);
			Object tx = null;
			try{
				JOnASCabinEJB33428339Bean bus = (JOnASCabinEJB33428339Bean) bs.getICtx(ric.currTx, true).getInstance();
				m.bean = bus;
				checkSecurity(m);
				// call the bean method !!
				ric.bmcalled = true;
				bus.setShipId(i);
				return;
			}catch(javax.ejb.AccessLocalException ae){
				throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ae);
			}catch(java.lang.RuntimeException e) {
				// since the exception is a runtime exception
				// the bean object must be discarded and the remote will throw
				// a RemoteException.
				ric.sysExc = e;
				throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", e);
			}catch(java.lang.Error e) {
				ric.sysExc = e;
				throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", e);
			}catch(java.rmi.RemoteException e) {
				ric.sysExc = e;
				throw e;
			}finally{
				postInvoke(ric);
			}
		}catch(java.rmi.RemoteException e){
			RmiUtility.rethrowRmiException(e);
			throw e;
		}

	}
	
	/**
	 * Same as setDeckLevel, for the bed count.
	 */
	public void setBedCount(int i)
		throws java.rmi.RemoteException {
		try{
			javax.naming.Context initialcontext = null;
			EJBInvocation m = new EJBInvocation();
			m.methodPermissionSignature = "";
			m.arguments = new Object[] {new java.lang.Integer(i)};
			RequestCtx ric = preInvoke(2);
			Object tx = null;
			try{
				JOnASCabinEJB33428339Bean bus = (JOnASCabinEJB33428339Bean) bs.getICtx(ric.currTx, true).getInstance();
				m.bean = bus;
				checkSecurity(m);
				// call the bean method !!
				ric.bmcalled = true;
				bus.setBedCount(i);
				return;
			}catch(javax.ejb.AccessLocalException ae){
				throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ae);
			}catch(java.lang.RuntimeException e) {
				// since the exception is a runtime exception
				// the bean object must be discarded and the remote will throw
				// a RemoteException.
				ric.sysExc = e;
				throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", e);
			}catch(java.lang.Error e) {
				ric.sysExc = e;
				throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", e);
			}catch(java.rmi.RemoteException e) {
				ric.sysExc = e;
				throw e;
			}finally{
				postInvoke(ric);
			}
		}catch(java.rmi.RemoteException e){
			RmiUtility.rethrowRmiException(e);
			throw e;
		}

	}
	
	/**
	 * Removes the entity through its context instead of calling a bean method, sharing the
	 * exception handling of the getters and setters.
	 */
	public void remove()
		throws java.rmi.RemoteException, javax.ejb.RemoveException {
		try{
			javax.naming.Context initialcontext = null;
			EJBInvocation m = new EJBInvocation();
			m.methodPermissionSignature = "";
			m.arguments = new Object[0];
			RequestCtx ric = preInvoke(2);
			Object tx = null;
			try{
				// In this method the security check runs before any context is fetched, and m.bean
				// is never set.
				checkSecurity(m);
				JEntityContext ctx = bs.getICtx(ric.currTx, true);
				ric.bmcalled = true;
				// Only the context is marked; the bean instance is never fetched in this method.
				ctx.setRemoved();
			}catch(javax.ejb.AccessLocalException ae){
				throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ae);
			}catch(java.lang.RuntimeException e) {
				// since the exception is a runtime exception
				// the bean object must be discarded and the remote will throw
				// a RemoteException.
				ric.sysExc = e;
				throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", e);
			}catch(java.lang.Error e) {
				ric.sysExc = e;
				throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", e);
			}catch(java.rmi.RemoteException e) {
				ric.sysExc = e;
				throw e;
			}finally{
				postInvoke(ric);
			}
		}catch(java.rmi.RemoteException e){
			RmiUtility.rethrowRmiException(e);
			throw e;
		}
	}
	/**
	 * Converts the stored key for callers: super.getPrimaryKey() is cast to a PName, and the home,
	 * cast to the JORM Coder, encodes it into the bean's primary-key form.
	 */
	public java.lang.Object getPrimaryKey() {
		try{
			return ((org.objectweb.jonas_ejb.container.jorm.Coder) getEJBHome()).encode((org.objectweb.jorm.naming.api.PName) super.getPrimaryKey());
		} catch (Exception e) {
			TraceEjb.interp.log(org.objectweb.util.monolog.api.BasicLevel.ERROR,
					"Impossible to translate the PName in Primary key", e);
			throw new javax.ejb.EJBException("Impossible to translate the PName in Primary key", e);
		}
	}
	
	/**
	 * Returns the stored PName as is, without the encoding getPrimaryKey applies.
	 */
	public org.objectweb.jorm.naming.api.PName getPName(){
		return (org.objectweb.jorm.naming.api.PName) super.getPrimaryKey();
	}
	
	/**
	 * Returns the bean's reservation relationship set. Relationship methods pass 3 to preInvoke
	 * instead of 2, fetch the context with the flag false, build no EJBInvocation and make no
	 * checkSecurity call, and, declaring no checked exceptions, report every failure as
	 * EJBException.
	 */
	public java.util.Set jonasGetJonasCMRCabin_Reservation(){
		com.bratedex.cabin.CabinLocal ejbLocalObjectSessionControl = null;
		RequestCtx ric = null;
		com.bratedex.cabin.CabinRemote ejbRemoteObjectSessionControl = null;
		try{
			// ric starts as null and is set here; if preInvoke throws, the inner try is skipped
			// and postInvoke is not called.
			ric = preInvoke(3);
			try{
				// No security check sits between fetching the instance and the call, so bmcalled
				// is set right away.
				JOnASCabinEJB33428339Bean bus = (JOnASCabinEJB33428339Bean) bs.getICtx(ric.currTx, false).getInstance();
				ric.bmcalled = true;
				return bus.jonasGetJonasCMRCabin_Reservation();
			}catch(javax.ejb.EJBException e) {
				// EJBException is caught before the broader RuntimeException so it is rethrown
				// unchanged instead of being wrapped twice; it is still recorded in sysExc.
				ric.sysExc = e;
				throw e;
			}catch(java.lang.RuntimeException e) {
				ric.sysExc = e;
				throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
			}catch(java.lang.Error e){
				ric.sysExc = e;
				throw new javax.ejb.EJBException("Error thrown by an enterprise Bean" + e);
			}catch(java.rmi.RemoteException e){
				ric.sysExc = e;
				// A RemoteException from getICtx is recorded and converted to EJBException with
				// the original as cause.
				throw new javax.ejb.EJBException("Remote Exception raised:", e);
			}finally{
				postInvoke(ric);
			}
		}catch(java.rmi.RemoteException postex){
			// Only a RemoteException from preInvoke or postInvoke arrives here; it is wrapped
			// without touching ric, which is still null if preInvoke failed.
			throw new javax.ejb.EJBException("Remote Exception raised:", postex);
		}
	}
	
	/**
	 * Replaces the reservation relationship set with s through the same unchecked wrapping; s goes
	 * to the bean as given.
	 */
	public void jonasSetJonasCMRCabin_Reservation(java.util.Set s){
		com.bratedex.cabin.CabinLocal ejbLocalObjectSessionControl = null;
		RequestCtx ric = null;
		com.bratedex.cabin.CabinRemote ejbRemoteObjectSessionControl = null;
		try{
			ric = preInvoke(3);
			try{
				JOnASCabinEJB33428339Bean bus = (JOnASCabinEJB33428339Bean) bs.getICtx(ric.currTx, false).getInstance();
				ric.bmcalled = true;
				bus.jonasSetJonasCMRCabin_Reservation(s);
				return;
			}catch(javax.ejb.EJBException e) {
				ric.sysExc = e;
				throw e;
			}catch(java.lang.RuntimeException e) {
				ric.sysExc = e;
				throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
			}catch(java.lang.Error e){
				ric.sysExc = e;
				throw new javax.ejb.EJBException("Error thrown by an enterprise Bean" + e);
			}catch(java.rmi.RemoteException e){
				ric.sysExc = e;
				throw new javax.ejb.EJBException("Remote Exception raised:", e);
			}finally{
				postInvoke(ric);
			}
		}catch(java.rmi.RemoteException postex){
			throw new javax.ejb.EJBException("Remote Exception raised:", postex);
		}
	}
	
	/**
	 * Adds one reservation helper to the relationship through the same wrapping as
	 * jonasSetJonasCMRCabin_Reservation.
	 */
	public void jonasAddJonasCMRCabin_Reservation(org.objectweb.jonas_gen.com.titan.reservation.JOnASReservationEJBCoherenceHelper helper){
		com.bratedex.cabin.CabinLocal ejbLocalObjectSessionControl = null;
		RequestCtx ric = null;
		com.bratedex.cabin.CabinRemote ejbRemoteObjectSessionControl = null;
		try{
			ric = preInvoke(3);
			try{
				JOnASCabinEJB33428339Bean bus = (JOnASCabinEJB33428339Bean) bs.getICtx(ric.currTx, false).getInstance();
				ric.bmcalled = true;
				bus.jonasAddJonasCMRCabin_Reservation(helper);
				return;
			}catch(javax.ejb.EJBException e) {
				ric.sysExc = e;
				throw e;
			}catch(java.lang.RuntimeException e) {
				ric.sysExc = e;
				throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
			}catch(java.lang.Error e){
				ric.sysExc = e;
				throw new javax.ejb.EJBException("Error thrown by an enterprise Bean" + e);
			}catch(java.rmi.RemoteException e){
				ric.sysExc = e;
				throw new javax.ejb.EJBException("Remote Exception raised:", e);
			}finally{
				postInvoke(ric);
			}
		}catch(java.rmi.RemoteException postex){
			throw new javax.ejb.EJBException("Remote Exception raised:", postex);
		}
	}
	
	/**
	 * Removes one reservation helper from the relationship in the same order: preInvoke(3), fetch
	 * the instance, call, postInvoke in finally.
	 */
	public void jonasRemoveJonasCMRCabin_Reservation(org.objectweb.jonas_gen.com.titan.reservation.JOnASReservationEJBCoherenceHelper helper){
		com.bratedex.cabin.CabinLocal ejbLocalObjectSessionControl = null;
		RequestCtx ric = null;
		com.bratedex.cabin.CabinRemote ejbRemoteObjectSessionControl = null;
		try{
			ric = preInvoke(3);
			try{
				JOnASCabinEJB33428339Bean bus = (JOnASCabinEJB33428339Bean) bs.getICtx(ric.currTx, false).getInstance();
				ric.bmcalled = true;
				bus.jonasRemoveJonasCMRCabin_Reservation(helper);
				return;
			}catch(javax.ejb.EJBException e) {
				ric.sysExc = e;
				throw e;
			}catch(java.lang.RuntimeException e) {
				ric.sysExc = e;
				throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
			}catch(java.lang.Error e){
				ric.sysExc = e;
				throw new javax.ejb.EJBException("Error thrown by an enterprise Bean" + e);
			}catch(java.rmi.RemoteException e){
				ric.sysExc = e;
				throw new javax.ejb.EJBException("Remote Exception raised:", e);
			}finally{
				postInvoke(ric);
			}
		}catch(java.rmi.RemoteException postex){
			throw new javax.ejb.EJBException("Remote Exception raised:", postex);
		}
	}
	
	/**
	 * Returns the bean's ship-side helper for the ship relationship; a failure anywhere reaches
	 * the caller as EJBException.
	 */
	public org.objectweb.jonas_gen.com.titan.ship.JOnASShipEJBCoherenceHelper jonasGetShip(){
		com.bratedex.cabin.CabinLocal ejbLocalObjectSessionControl = null;
		RequestCtx ric = null;
		com.bratedex.cabin.CabinRemote ejbRemoteObjectSessionControl = null;
		try{
			ric = preInvoke(3);
			try{
				JOnASCabinEJB33428339Bean bus = (JOnASCabinEJB33428339Bean) bs.getICtx(ric.currTx, false).getInstance();
				ric.bmcalled = true;
				return bus.jonasGetShip();
			}catch(javax.ejb.EJBException e) {
				ric.sysExc = e;
				throw e;
			}catch(java.lang.RuntimeException e) {
				ric.sysExc = e;
				throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
			}catch(java.lang.Error e){
				ric.sysExc = e;
				throw new javax.ejb.EJBException("Error thrown by an enterprise Bean" + e);
			}catch(java.rmi.RemoteException e){
				ric.sysExc = e;
				throw new javax.ejb.EJBException("Remote Exception raised:", e);
			}finally{
				postInvoke(ric);
			}
		}catch(java.rmi.RemoteException postex){
			throw new javax.ejb.EJBException("Remote Exception raised:", postex);
		}
	}
	
	/**
	 * Hands helper to the bean's ship relationship with the same unchecked wrapping as
	 * jonasGetShip, and postInvoke runs before returning.
	 */
	public void jonasSetShip(org.objectweb.jonas_gen.com.titan.ship.JOnASShipEJBCoherenceHelper helper){
		com.bratedex.cabin.CabinLocal ejbLocalObjectSessionControl = null;
		RequestCtx ric = null;
		com.bratedex.cabin.CabinRemote ejbRemoteObjectSessionControl = null;
		try{
			ric = preInvoke(3);
			try{
				JOnASCabinEJB33428339Bean bus = (JOnASCabinEJB33428339Bean) bs.getICtx(ric.currTx, false).getInstance();
				ric.bmcalled = true;
				bus.jonasSetShip(helper);
				return;
			}catch(javax.ejb.EJBException e) {
				ric.sysExc = e;
				throw e;
			}catch(java.lang.RuntimeException e) {
				ric.sysExc = e;
				throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
			}catch(java.lang.Error e){
				ric.sysExc = e;
				throw new javax.ejb.EJBException("Error thrown by an enterprise Bean" + e);
			}catch(java.rmi.RemoteException e){
				ric.sysExc = e;
				throw new javax.ejb.EJBException("Remote Exception raised:", e);
			}finally{
				postInvoke(ric);
			}
		}catch(java.rmi.RemoteException postex){
			// As in the other relationship methods, a RemoteException from preInvoke or postInvoke
			// surfaces here as EJBException with the original as cause.
			throw new javax.ejb.EJBException("Remote Exception raised:", postex);
		}
	}
	
}
