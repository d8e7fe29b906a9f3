package org.objectweb.jonas_gen.com.titan.cruise;

import com.bratedex.cruise.CruiseLocal;

import java.util.Collection;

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
 * Local proxy for the Cruise entity bean. Every business method follows the same order: preInvoke,
 * fetch the bean from the context of the current transaction, security check, call the bean, and
 * postInvoke in finally. Exceptions are recorded on the request before they leave.
 */
public class JOnASCruiseEJB_940348627Local extends JEntityLocal implements PObject, CruiseLocal, JOnASCruiseEJBCoherenceHelper {
	

	public JOnASCruiseEJB_940348627Local(JEntityFactory fact) {
		super(fact); 
	}

	/* ------------------------------------------------------- */ 
	/*  Access methods for the "name" attribute                */ 
	/* ------------------------------------------------------- */ 
	public java.lang.String getName() {
		EJBInvocation invocation = new EJBInvocation();
		invocation.methodPermissionSignature = "";
		invocation.arguments = new Object[0];
		// preInvoke must run before the try block. The finally block calls postInvoke with the
		// request it returns.
		RequestCtx req = preInvoke(2);
	
		Object tempRet = null;
		try {
			// The context is looked up for the transaction taken from the request by preInvoke.
			// The accessors pass true here, while remove and the jonas* methods pass false.
			JEntityContext entityCtx = bs.getICtx(req.currTx, true);
			JOnASCruiseEJB_940348627Bean bean = (JOnASCruiseEJB_940348627Bean) entityCtx.getInstance();
			// The bean is attached to the invocation before checkSecurity so the security check
			// can see the target instance.
			invocation.bean = bean;
			// calls the security interceptor
			checkSecurity(invocation);
			// remember that we really called the bean method
			req.bmcalled = true;
			// call the bean method
			return bean.getName();
		} catch (javax.ejb.EJBException e) {
			// The failure is recorded on the request before it is rethrown so that postInvoke in
			// the finally block sees it. EJBException is caught first and rethrown unwrapped.
			// Because it is itself a RuntimeException, this catch must stay above the
			// RuntimeException one or the code will not compile.
			req.sysExc = e;
			throw e;
		} catch (java.rmi.RemoteException e) {
			// RemoteException is checked and a local interface cannot declare it, so it is wrapped
			// in the unchecked EJBException.
			req.sysExc = e;
			throw new javax.ejb.EJBException("Remote Exception raised:", e);
		} catch (RuntimeException e) {
			// Any other runtime failure from the bean is wrapped so the caller always receives an
			// EJBException.
			req.sysExc = e;
			throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
		} catch (Error e) {
			// Errors are recorded and turned into an EJBException as well. Only the text of the
			// Error is kept in the message.
			req.sysExc = e;
			throw new javax.ejb.EJBException("Error thrown by an enterprise Bean" + e);
		} finally {
			postInvoke(req);
		}
	}
	public void setName(java.lang.String newName) {
		EJBInvocation invocation = new EJBInvocation();
		invocation.methodPermissionSignature = "";
		invocation.arguments = new Object[1];
		invocation.arguments[0] = newName;
		RequestCtx req = preInvoke(2);
	
		Object tempRet = null;
		try {
			JEntityContext entityCtx = bs.getICtx(req.currTx, true);
			JOnASCruiseEJB_940348627Bean bean = (JOnASCruiseEJB_940348627Bean) entityCtx.getInstance();
			invocation.bean = bean;
			// calls the security interceptor
			checkSecurity(invocation);
			// remember that we really called the bean method
			req.bmcalled = true;
			// call the bean method
			bean.setName(newName);
		} catch (javax.ejb.EJBException e) {
			req.sysExc = e;
			throw e;
		} catch (java.rmi.RemoteException e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("Remote Exception raised:", e);
		} catch (RuntimeException e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
		} catch (Error e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("Error thrown by an enterprise Bean" + e);
		} finally {
			postInvoke(req);
		}
	}
	/* ------------------------------------------------------------- */ 
	/*  Access methods for the "reservations" relationship           */ 
	/* ------------------------------------------------------------- */ 
	public java.util.Collection getReservations() {
		EJBInvocation invocation = new EJBInvocation();
		invocation.methodPermissionSignature = "";
		invocation.arguments = new Object[0];
		RequestCtx req = preInvoke(2);
	
		Object tempRet = null;
		try {
			JEntityContext entityCtx = bs.getICtx(req.currTx, true);
			JOnASCruiseEJB_940348627Bean bean = (JOnASCruiseEJB_940348627Bean) entityCtx.getInstance();
			invocation.bean = bean;
			// calls the security interceptor
			checkSecurity(invocation);
			// remember that we really called the bean method
			req.bmcalled = true;
			// call the bean method
			return bean.getReservations();
		} catch (javax.ejb.EJBException e) {
			req.sysExc = e;
			throw e;
		} catch (java.rmi.RemoteException e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("Remote Exception raised:", e);
		} catch (RuntimeException e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
		} catch (Error e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("Error thrown by an enterprise Bean" + e);
		} finally {
			postInvoke(req);
		}
	}
	/**
	 * The collection is passed to the bean as given. It is also stored in the invocation arguments
	 * so the security check can inspect it.
	 */
	public void setReservations(java.util.Collection newReservations) {
		EJBInvocation invocation = new EJBInvocation();
		invocation.methodPermissionSignature = "";
		invocation.arguments = new Object[1];
		invocation.arguments[0] = newReservations;
		RequestCtx req = preInvoke(2);
	
		Object tempRet = null;
		try {
			JEntityContext entityCtx = bs.getICtx(req.currTx, true);
			JOnASCruiseEJB_940348627Bean bean = (JOnASCruiseEJB_940348627Bean) entityCtx.getInstance();
			invocation.bean = bean;
			// calls the security interceptor
			checkSecurity(invocation);
			// remember that we really called the bean method
			req.bmcalled = true;
			// call the bean method
			bean.setReservations(newReservations);
		} catch (javax.ejb.EJBException e) {
			req.sysExc = e;
			throw e;
		} catch (java.rmi.RemoteException e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("Remote Exception raised:", e);
		} catch (RuntimeException e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
		} catch (Error e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("Error thrown by an enterprise Bean" + e);
		} finally {
			postInvoke(req);
		}
	}
	/* ---------------------------------------------------------- */ 
	/*  Access methods for the "ship" relationship                */ 
	/* ---------------------------------------------------------- */ 
	public com.bratedex.ship.ShipLocal getShip() {
		EJBInvocation invocation = new EJBInvocation();
		invocation.methodPermissionSignature = "";
		invocation.arguments = new Object[0];
		RequestCtx req = preInvoke(2);
	
		Object tempRet = null;
		try {
			JEntityContext entityCtx = bs.getICtx(req.currTx, true);
			JOnASCruiseEJB_940348627Bean bean = (JOnASCruiseEJB_940348627Bean) entityCtx.getInstance();
			invocation.bean = bean;
			// calls the security interceptor
			checkSecurity(invocation);
			// remember that we really called the bean method
			req.bmcalled = true;
			// call the bean method
			return bean.getShip();
		} catch (javax.ejb.EJBException e) {
			req.sysExc = e;
			throw e;
		} catch (java.rmi.RemoteException e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("Remote Exception raised:", e);
		} catch (RuntimeException e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
		} catch (Error e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("Error thrown by an enterprise Bean" + e);
		} finally {
			postInvoke(req);
		}
	}
	/**
	 * The new ship is recorded as the only invocation argument before the bean is called.
	 */
	public void setShip(com.bratedex.ship.ShipLocal newShip) {
		EJBInvocation invocation = new EJBInvocation();
		invocation.methodPermissionSignature = "";
		invocation.arguments = new Object[1];
		invocation.arguments[0] = newShip;
		RequestCtx req = preInvoke(2);
	
		Object tempRet = null;
		try {
			JEntityContext entityCtx = bs.getICtx(req.currTx, true);
			JOnASCruiseEJB_940348627Bean bean = (JOnASCruiseEJB_940348627Bean) entityCtx.getInstance();
			invocation.bean = bean;
			// calls the security interceptor
			checkSecurity(invocation);
			// remember that we really called the bean method
			req.bmcalled = true;
			// call the bean method
			bean.setShip(newShip);
		} catch (javax.ejb.EJBException e) {
			req.sysExc = e;
			throw e;
		} catch (java.rmi.RemoteException e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("Remote Exception raised:", e);
		} catch (RuntimeException e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
		} catch (Error e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("Error thrown by an enterprise Bean" + e);
		} finally {
			postInvoke(req);
		}
	}


	/**
	 * Removal never calls a bean method. It only marks the entity context as removed, and the
	 * container acts on that flag.
	 */
	public void remove() throws RemoveException {
		EJBInvocation invocation = new EJBInvocation();
		invocation.methodPermissionSignature = "";
		invocation.arguments = new Object[0];
		RequestCtx req = preInvoke(2);
	
	
		Object tempRet = null;
		try {
			// calls the security interceptor
			checkSecurity(invocation);
			JEntityContext entityCtx = bs.getICtx(req.currTx, false);
			// remember that we really called the bean method
			req.bmcalled = true;
			// mark the instance as removed
			entityCtx.setRemoved();
		} catch (javax.ejb.EJBException e) {
			req.sysExc = e;
			throw e;
		} catch (java.rmi.RemoteException e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("Remote Exception raised:", e);
		} catch (RuntimeException e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
		} catch (Error e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("Error thrown by an enterprise Bean" + e);
		} finally {
			postInvoke(req);
		}
	}

/**
	  get the primary key associated with this local object.
	  @return The primary key of this proxy's bean.
	 */
	public Object getPrimaryKey() {
		try {
			// encode the PName into the primary key class
			return ((Coder) getEJBLocalHome()).encode(((PName) super.getPrimaryKey()));
		} catch (Exception e) {
			TraceEjb.interp.log(BasicLevel.ERROR, "Impossible to translate the PName in Primary key", e);
			throw new javax.ejb.EJBException("Impossible to translate the PName in Primary key", e);
		}
	}

	/** 
	 * @return the primary key of this local object in a form adequate for the JORM API.
	 */
	public PName getPName() {
		return (PName) super.getPrimaryKey();
	}



	/** 
	 * Implementation of JONAS get method for CMR fields and relationships 
	 * @return The value of reservations
	 */
	public Collection jonasGetReservations() {
		Object result = null;
		// This call uses a different preInvoke argument from the public accessors. Keep the two
		// groups distinct when editing.
		RequestCtx req = preInvoke(3);
	
		try {
			JEntityContext entityCtx = bs.getICtx(req.currTx, false);
			EJBInvocation invocation = new EJBInvocation();
			JOnASCruiseEJB_940348627Bean bean = (JOnASCruiseEJB_940348627Bean) entityCtx.getInstance();
			invocation.bean = bean;
			// calls the security interceptor
			checkSecurity(invocation);
			// remember that we really called the bean method
			req.bmcalled = true;
			// call the bean method
			return bean.jonasGetReservations();
		} catch (javax.ejb.EJBException e) {
			req.sysExc = e;
			throw e;
		} catch (java.rmi.RemoteException e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("Remote Exception raised:", e);
		} catch (RuntimeException e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
		} catch (Error e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("Error thrown by an enterprise Bean" + e);
		} finally {
			postInvoke(req);
		}
	}


	/** 
	 * Implementation of JONAS set method for CMR fields and relationships 
	 * @param newReservations The value of reservations
	 */
	public void jonasSetReservations(Collection newReservations) {
		RequestCtx req = preInvoke(3);
	
		try {
			JEntityContext entityCtx = bs.getICtx(req.currTx, false);
			EJBInvocation invocation = new EJBInvocation();
			JOnASCruiseEJB_940348627Bean bean = (JOnASCruiseEJB_940348627Bean) entityCtx.getInstance();
			invocation.bean = bean;
			// calls the security interceptor
			checkSecurity(invocation);
			// remember that we really called the bean method
			req.bmcalled = true;
			// call the bean method
			bean.jonasSetReservations(newReservations);
		} catch (javax.ejb.EJBException e) {
			req.sysExc = e;
			throw e;
		} catch (java.rmi.RemoteException e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("Remote Exception raised:", e);
		} catch (RuntimeException e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
		} catch (Error e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("Error thrown by an enterprise Bean" + e);
		} finally {
			postInvoke(req);
		}
	}
	/** 
	 * Implementation of JONAS add method for CMR fields and relationships 
	 * @param newReservations The reservation to add
	 */
	public void jonasAddReservations(JOnASReservationEJBCoherenceHelper newReservations) {
		RequestCtx req = preInvoke(3);
	
		try {
			JEntityContext entityCtx = bs.getICtx(req.currTx, false);
			EJBInvocation invocation = new EJBInvocation();
			JOnASCruiseEJB_940348627Bean bean = (JOnASCruiseEJB_940348627Bean) entityCtx.getInstance();
			invocation.bean = bean;
			// calls the security interceptor
			checkSecurity(invocation);
			// remember that we really called the bean method
			req.bmcalled = true;
			// call the bean method
			bean.jonasAddReservations(newReservations);
		} catch (javax.ejb.EJBException e) {
			req.sysExc = e;
			throw e;
		} catch (java.rmi.RemoteException e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("Remote Exception raised:", e);
		} catch (RuntimeException e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
		} catch (Error e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("Error thrown by an enterprise Bean" + e);
		} finally {
			postInvoke(req);
		}
	}
	/** 
	 * Implementation of JONAS remove method for CMR fields and relationships 
	 * @param newReservations The reservation to remove
	 */
	public void jonasRemoveReservations(JOnASReservationEJBCoherenceHelper newReservations) {
		RequestCtx req = preInvoke(3);
	
		try {
			JEntityContext entityCtx = bs.getICtx(req.currTx, false);
			EJBInvocation invocation = new EJBInvocation();
			JOnASCruiseEJB_940348627Bean bean = (JOnASCruiseEJB_940348627Bean) entityCtx.getInstance();
			invocation.bean = bean;
			// calls the security interceptor
			checkSecurity(invocation);
			// remember that we really called the bean method
			req.bmcalled = true;
			// call the bean method
			bean.jonasRemoveReservations(newReservations);
		} catch (javax.ejb.EJBException e) {
			req.sysExc = e;
			throw e;
		} catch (java.rmi.RemoteException e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("Remote Exception raised:", e);
		} catch (RuntimeException e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
		} catch (Error e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("Error thrown by an enterprise Bean" + e);
		} finally {
			postInvoke(req);
		}
	}

	/** 
	 * Implementation of JONAS get method for CMR fields and relationships 
	 * @return The value of ship
	 */
	public JOnASShipEJBCoherenceHelper jonasGetShip() {
		Object result = null;
		RequestCtx req = preInvoke(3);
	
		try {
			JEntityContext entityCtx = bs.getICtx(req.currTx, false);
			EJBInvocation invocation = new EJBInvocation();
			JOnASCruiseEJB_940348627Bean bean = (JOnASCruiseEJB_940348627Bean) entityCtx.getInstance();
			invocation.bean = bean;
			// calls the security interceptor
			checkSecurity(invocation);
			// remember that we really called the bean method
			req.bmcalled = true;
			// call the bean method
			return bean.jonasGetShip();
		} catch (javax.ejb.EJBException e) {
			req.sysExc = e;
			throw e;
		} catch (java.rmi.RemoteException e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("Remote Exception raised:", e);
		} catch (RuntimeException e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
		} catch (Error e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("Error thrown by an enterprise Bean" + e);
		} finally {
			postInvoke(req);
		}
	}


	/** 
	 * Implementation of JONAS set method for CMR fields and relationships 
	 * @param newShip The value of ship
	 */
	public void jonasSetShip(JOnASShipEJBCoherenceHelper newShip) {
		RequestCtx req = preInvoke(3);
	
		try {
			JEntityContext entityCtx = bs.getICtx(req.currTx, false);
			EJBInvocation invocation = new EJBInvocation();
			JOnASCruiseEJB_940348627Bean bean = (JOnASCruiseEJB_940348627Bean) entityCtx.getInstance();
			invocation.bean = bean;
			// calls the security interceptor
			checkSecurity(invocation);
			// remember that we really called the bean method
			req.bmcalled = true;
			// call the bean method
			bean.jonasSetShip(newShip);
		} catch (javax.ejb.EJBException e) {
			req.sysExc = e;
			throw e;
		} catch (java.rmi.RemoteException e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("Remote Exception raised:", e);
		} catch (RuntimeException e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean", e);
		} catch (Error e) {
			req.sysExc = e;
			throw new javax.ejb.EJBException("Error thrown by an enterprise Bean" + e);
		} finally {
			postInvoke(req);
		}
	}

}
