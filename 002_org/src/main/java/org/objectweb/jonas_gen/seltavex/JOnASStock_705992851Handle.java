/*
 * Entity handle for a Stock bean: the constructor records the primary key of the given remote
 * object, and getEJBObject rebuilds the reference by narrowing homehandle's home to StockHome and
 * calling findByPrimaryKey with that key.
 */
package org.objectweb.jonas_gen.seltavex;

import javax.ejb.EJBObject;

import org.objectweb.jonas_ejb.container.JEntityHandle;

import seltavex.StockHome;

public class JOnASStock_705992851Handle extends JEntityHandle {

	public JOnASStock_705992851Handle (JOnASStock_705992851Remote curr) {
		super(curr);
		try{
			pk = (String)curr.getPrimaryKey();
		}catch(Exception e){
			// If the key cannot be read, pk stays null and is later passed to the finder.
			pk = null;
		}
	}

	public EJBObject getEJBObject() throws java.rmi.RemoteException{
		EJBObject ejbobject = null;
		try{
			try {
				// The StockHome class is loaded once and cached in stockHomeClass.
				Object home = javax.rmi.PortableRemoteObject.narrow (homehandle.getEJBHome(), stockHomeClass == null ? ( stockHomeClass = loadClass ("seltavex.StockHome")) : stockHomeClass);
				ejbobject = ((StockHome) home).findByPrimaryKey((String)pk);
			} catch (Exception e) {
				throw new java.rmi.RemoteException(  "JOnASStock_705992851Handle.getEJBObject(): " + e,e);
			}
			return ejbobject;
		}catch(java.rmi.RemoteException e){
			// The exception first goes to RmiUtility.rethrowRmiException; if that returns, the
			// original is thrown.
			org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(e);
			throw e;
		}
	}

	static Class loadClass(String s){
		try{
			return Class.forName(s);
		}catch(ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static Class stockHomeClass;
}
