/*
 * Local client view of the bank-account entity bean. Each business method follows the same
 * pipeline: build an EJBInvocation with the arguments, call preInvoke, get the instance context
 * for the request's transaction, check security, call the bean instance, and call postInvoke in a
 * finally block. Failures are recorded in reqctx.sysExc and surface as EJBException. The primary
 * key is translated from the internal PName to the client key through the local home acting as a
 * Coder.
 */
package org.objectweb.jonas_gen.org.objectweb.clusterDemo;

/**
 * Stub generated to be the local interface of the
 * Bean BankAccountECL
 */
public class JOnASBankAccountECL436662893Local extends org.objectweb.jonas_ejb.container.JEntityLocal implements org.objectweb.jonas_ejb.container.jorm.PObject, org.objectweb.clusterDemo.BankAccountLocal {
/**
 * The entity factory is passed to the container base class.
 */
public JOnASBankAccountECL436662893Local(org.objectweb.jonas_ejb.container.JEntityFactory bf) {
super(bf);
}
//
// Business methods
//
public void putMoney(int amount) {
org.objectweb.jonas_ejb.container.RequestCtx reqctx;
org.objectweb.jonas_ejb.container.JEntityContext ictx;
org.objectweb.jonas_ejb.lib.EJBInvocation ejbInv;
ejbInv = new org.objectweb.jonas_ejb.lib.EJBInvocation();
ejbInv.methodPermissionSignature = "";
// The argument is boxed because the invocation carries its arguments as Object values for the
// security check.
ejbInv.arguments = new java.lang.Object[] {new java.lang.Integer(amount)};
// Every preInvoke here is paired with postInvoke in the finally block, whatever the outcome.
reqctx = preInvoke( 2);
java.lang.Object res = null;
try {
// The bean instance is taken from the context returned for the request's current transaction.
ictx = (org.objectweb.jonas_ejb.container.JEntityContext) bs.getICtx (reqctx.currTx, true);
JOnASBankAccountECL436662893Bean _ebean = (JOnASBankAccountECL436662893Bean) ictx.getInstance();
ejbInv.bean = _ebean;
// check now client method permission
checkSecurity (ejbInv);
// Set only after the security check passes, right before the business method runs.
reqctx.bmcalled = true;
_ebean.putMoney(amount);
} catch (javax.ejb.EJBException e) {
// Recording the exception in sysExc lets postInvoke see that the call failed.
reqctx.sysExc = e;
throw e;
} catch (RuntimeException re) {
reqctx.sysExc = re;
// Runtime exceptions from the bean are wrapped, with the original as cause.
throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean",re);
} catch (java.lang.Error ex) {
reqctx.sysExc = ex;
// Errors keep only their text in the message, not a cause.
throw new javax.ejb.EJBException("Error thrown by an enterprise Bean" + ex);
} catch (java.rmi.RemoteException re) {
reqctx.sysExc = re;
throw new javax.ejb.EJBException("Remote Exception raised:",re);
} finally {
postInvoke(reqctx);
}
}
public void getMoney(int amount) {
org.objectweb.jonas_ejb.container.RequestCtx reqctx;
org.objectweb.jonas_ejb.container.JEntityContext ictx;
org.objectweb.jonas_ejb.lib.EJBInvocation ejbInv;
ejbInv = new org.objectweb.jonas_ejb.lib.EJBInvocation();
ejbInv.methodPermissionSignature = "";
ejbInv.arguments = new java.lang.Object[] {new java.lang.Integer(amount)};
reqctx = preInvoke( 2);
java.lang.Object res = null;
try {
ictx = (org.objectweb.jonas_ejb.container.JEntityContext) bs.getICtx (reqctx.currTx, true);
JOnASBankAccountECL436662893Bean _ebean = (JOnASBankAccountECL436662893Bean) ictx.getInstance();
ejbInv.bean = _ebean;
// check now client method permission
checkSecurity (ejbInv);
reqctx.bmcalled = true;
// Same pipeline as putMoney, with the amount passed to the bean's getMoney.
_ebean.getMoney(amount);
} catch (javax.ejb.EJBException e) {
reqctx.sysExc = e;
throw e;
} catch (RuntimeException re) {
reqctx.sysExc = re;
throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean",re);
} catch (java.lang.Error ex) {
reqctx.sysExc = ex;
throw new javax.ejb.EJBException("Error thrown by an enterprise Bean" + ex);
} catch (java.rmi.RemoteException re) {
reqctx.sysExc = re;
throw new javax.ejb.EJBException("Remote Exception raised:",re);
} finally {
postInvoke(reqctx);
}
}
public double getBalance() {
org.objectweb.jonas_ejb.container.RequestCtx reqctx;
org.objectweb.jonas_ejb.container.JEntityContext ictx;
org.objectweb.jonas_ejb.lib.EJBInvocation ejbInv;
ejbInv = new org.objectweb.jonas_ejb.lib.EJBInvocation();
ejbInv.methodPermissionSignature = "";
ejbInv.arguments = new java.lang.Object[] {};
reqctx = preInvoke( 2);
java.lang.Object res = null;
try {
ictx = (org.objectweb.jonas_ejb.container.JEntityContext) bs.getICtx (reqctx.currTx, true);
JOnASBankAccountECL436662893Bean _ebean = (JOnASBankAccountECL436662893Bean) ictx.getInstance();
ejbInv.bean = _ebean;
// check now client method permission
checkSecurity (ejbInv);
reqctx.bmcalled = true;
// The value is returned directly; the finally block still runs postInvoke.
return _ebean.getBalance();
} catch (javax.ejb.EJBException e) {
reqctx.sysExc = e;
throw e;
} catch (RuntimeException re) {
reqctx.sysExc = re;
throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean",re);
} catch (java.lang.Error ex) {
reqctx.sysExc = ex;
throw new javax.ejb.EJBException("Error thrown by an enterprise Bean" + ex);
} catch (java.rmi.RemoteException re) {
reqctx.sysExc = re;
throw new javax.ejb.EJBException("Remote Exception raised:",re);
} finally {
postInvoke(reqctx);
}
}

public void remove()
throws javax.ejb.RemoveException {
org.objectweb.jonas_ejb.container.RequestCtx reqctx;
org.objectweb.jonas_ejb.container.JEntityContext ictx;
org.objectweb.jonas_ejb.lib.EJBInvocation ejbInv;
ejbInv = new org.objectweb.jonas_ejb.lib.EJBInvocation();
ejbInv.methodPermissionSignature = "";
ejbInv.arguments = new java.lang.Object[] {};
reqctx = preInvoke( 2);
java.lang.Object res = null;
try {
// check now client method permission
checkSecurity (ejbInv);
// Security is checked before the context is fetched, and this call passes false where the business
// methods pass true.
ictx = (org.objectweb.jonas_ejb.container.JEntityContext) bs.getICtx (reqctx.currTx, false);
reqctx.bmcalled = true;
// The context is only marked as removed; the bean's ejbRemove is not called here.
ictx.setRemoved();
} catch (javax.ejb.EJBException e) {
reqctx.sysExc = e;
throw e;
} catch (RuntimeException re) {
reqctx.sysExc = re;
throw new javax.ejb.EJBException("RuntimeException thrown by an enterprise Bean",re);
} catch (java.lang.Error ex) {
reqctx.sysExc = ex;
throw new javax.ejb.EJBException("Error thrown by an enterprise Bean" + ex);
} catch (java.rmi.RemoteException re) {
reqctx.sysExc = re;
throw new javax.ejb.EJBException("Remote Exception raised:",re);
} finally {
postInvoke(reqctx);
}
}
public java.lang.Object getPrimaryKey() {
try {
// The PName is encoded into the client key by the local home acting as a Coder; any failure
// becomes EJBException.
return ((org.objectweb.jonas_ejb.container.jorm.Coder) getEJBLocalHome()).encode((org.objectweb.jorm.naming.api.PName) super.getPrimaryKey());
} catch (java.lang.Exception e) {
org.objectweb.jonas_ejb.container.TraceEjb.interp.log(org.objectweb.util.monolog.api.BasicLevel.ERROR, "Impossible to translate the PName in Primary key", e);
throw new javax.ejb.EJBException("Impossible to translate the PName in Primary key", e);
}
}
public org.objectweb.jorm.naming.api.PName getPName() {
// Returns the raw PName without encoding.
return (org.objectweb.jorm.naming.api.PName) super.getPrimaryKey();
}
}
