/*
 * Server-side remote object for the travel agent session bean. Each remote method wraps the call
 * in an EJBInvocation and opens a request context with preInvoke. It then obtains the instance
 * context for the request's current transaction from bs, runs the security check and the bean
 * work, and closes with postInvoke in a finally block. Bean exceptions are turned into
 * RemoteException or AccessException. Any RemoteException leaving a method first goes through
 * RmiUtility.rethrowRmiException before it is rethrown.
 */
package org.objectweb.jonas_gen.com.titan.travelagent;

import com.bratedex.travelagent.RTravelAgentBean;
import com.bratedex.travelagent.RTravelAgentRemote;

import java.rmi.AccessException;
import java.rmi.RemoteException;

import javax.ejb.AccessLocalException;

import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

public class JOnASRTravelAgentEJB1567125705Remote extends JSessionRemote implements RTravelAgentRemote{

    public JOnASRTravelAgentEJB1567125705Remote(JSessionFactory stubFactory) throws RemoteException{
        super(stubFactory);
    }

    public java.lang.String[] listCabins(int bedCount, int pBedCount) throws java.rmi.RemoteException
    {
       try{
           java.lang.String[] _jres_=null;
           EJBInvocation _jinv_=new EJBInvocation();
           _jinv_.methodPermissionSignature="";
           // Primitive arguments are boxed to fit the invocation's Object array, which
           // checkSecurity receives with the rest of _jinv_.
           _jinv_.arguments=new java.lang.Object[]{new java.lang.Integer(bedCount),new java.lang.Integer(pBedCount)};
           RequestCtx bmc= preInvoke(2);
           try{
               bmc.ejbContext = this.bs.getICtx(bmc.currTx);
               RTravelAgentBean _jbean_=(RTravelAgentBean)bmc.ejbContext.getInstance();
               // The bean is fetched and stored on the invocation before checkSecurity runs, so
               // the check receives it; remove below runs its check before any context is fetched.
               _jinv_.bean=_jbean_;
               checkSecurity(_jinv_);
               // bmcalled is set only after checkSecurity returns, so a failed check reaches
               // postInvoke without it having been set here.
               bmc.bmcalled=true;
               _jres_=_jbean_.listCabins(bedCount,pBedCount);
               } catch (AccessLocalException J_E){
               // Security failures are not recorded in sysExc, unlike the runtime exceptions,
               // errors and remote exceptions below, which are stored on the context before
               // postInvoke runs.
               throw new AccessException("Security Exception thrown by an enterprise Bean", J_E);
               } catch (java.lang.RuntimeException J_E){
               bmc.sysExc = J_E;
               throw new RemoteException("RuntimeException thrown by an enterprise Bean", J_E);
               } catch (java.lang.Error J_E){
               bmc.sysExc = J_E;
               throw new RemoteException("Error thrown by an enterprise Bean" , J_E);
               } catch (RemoteException ex){
               bmc.sysExc = ex;
               throw ex;
               } finally {
               postInvoke(bmc);
           }
	       return (java.lang.String[])_jres_;
       }catch (java.rmi.RemoteException J_E0){
           org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(J_E0);
           throw J_E0;
       }

    }

    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
       try{
           EJBInvocation _jinv_=new EJBInvocation();
           _jinv_.methodPermissionSignature="";
           _jinv_.arguments=new java.lang.Object[]{};
           RequestCtx bmc= preInvoke(2);
           try{
               checkSecurity(_jinv_);
               bmc.ejbContext = this.bs.getICtx(bmc.currTx);
               bmc.bmcalled=true;
               // Removal is recorded on the instance context; no bean method is called here.
               bmc.ejbContext.setRemoved();
               } catch (AccessLocalException J_E){
               throw new AccessException("Security Exception thrown by an enterprise Bean", J_E);
               } catch (java.lang.RuntimeException J_E){
               bmc.sysExc = J_E;
               throw new RemoteException("RuntimeException thrown by an enterprise Bean", J_E);
               } catch (java.lang.Error J_E){
               bmc.sysExc = J_E;
               throw new RemoteException("Error thrown by an enterprise Bean" , J_E);
               } catch (RemoteException ex){
               bmc.sysExc = ex;
               throw ex;
               } finally {
               postInvoke(bmc);
           }
       }catch (java.rmi.RemoteException J_E0){
           org.objectweb.carol.rmi.exception.RmiUtility.rethrowRmiException(J_E0);
           throw J_E0;
       }

    }

}
