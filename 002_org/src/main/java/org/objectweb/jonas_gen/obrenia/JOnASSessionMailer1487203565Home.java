/*
 * Home for a stateful session bean: it creates bean instances and removes them by handle for
 * remote callers. Both `create` and `remove` run inside a container request context. That context
 * is opened with `preInvoke`, always closed with `postInvoke` in a finally block, and receives any
 * system exception as `sysExc`. For a create call, the factory builds a switch object and binds
 * its context to the current transaction. The bean's `ejbCreate` is then called, and the switch's
 * remote reference is returned to the caller. `createRemoteObject` builds the remote object for a
 * given factory, which must be a JStatefulFactory.
 */
package org.objectweb.jonas_gen.obrenia;

import java.rmi.RemoteException;

import javax.ejb.AccessLocalException;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import obrenia.SessionMailer;
import obrenia.SessionMailerBean;
import obrenia.SessionMailerHome;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.jonas_ejb.container.JSessionContext;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionHome;
import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.objectweb.jonas_ejb.container.JStatefulContext;
import org.objectweb.jonas_ejb.container.JStatefulFactory;
import org.objectweb.jonas_ejb.container.JStatefulSwitch;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.deployment.api.SessionDesc;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

/**
 *         Home for stateful session bean
 */
public class JOnASSessionMailer1487203565Home extends JSessionHome implements SessionMailerHome {

    public static final String JONAS_VERSION = "4.8.5";

    public JOnASSessionMailer1487203565Home(SessionDesc sessionDesc, JSessionFactory com) throws RemoteException {
        super(sessionDesc,com);
    }

    /**
     * Builds an EJBInvocation with the single argument for the security check; the bean field is
     * filled in only after the instance exists.
     */
    public SessionMailer create(String param0)
        throws CreateException, RemoteException
    {
        try{

            EJBInvocation invocation = new EJBInvocation();
            invocation.methodPermissionSignature = "";
            Object[] arguments = new Object[1];
            arguments[0] = param0;
            invocation.arguments = arguments;
            JStatefulSwitch jss = null;
            RequestCtx currentCtx = preInvoke(0);

            // bf is cast to JSessionFactory here; a factory of any other type fails with
            // ClassCastException.
            JSessionFactory factory = (JSessionFactory) bf;
            try{
                // create a stateful session: home creates the switch proxy
                jss = (JStatefulSwitch) factory.createEJB();
                JSessionContext jContext = factory.getJContext(jss);
                // Put this EJBSession object in the current
                //context
                currentCtx.ejbContext = jContext;
                // The stateful context is bound to the request's current transaction before
                // ejbCreate runs.
                jss.bindICtx(currentCtx.currTx, (JStatefulContext) jContext);
                SessionMailerBean instance = (SessionMailerBean) jContext.getInstance();
                //again update the EJBInvocation with the
                //correct Session Bean.
                invocation.bean = instance;

                //check this is from a secured client
                checkSecurity(invocation);
                // bmcalled is set just before the bean method is called, so postInvoke sees that
                // bean code was entered.
                currentCtx.bmcalled = true;
                instance.ejbCreate(param0);
                // setState(2) is reached only if ejbCreate returns normally.
                jContext.setState(2);

            }catch(AccessLocalException se){
                throw new java.rmi.RemoteException("Security Exception thrown by an enterprise Bean", se);
            }catch(RuntimeException re){
                // Runtime exceptions and errors are stored as sysExc before they are wrapped, so
                // postInvoke can see that a system failure occurred.
                currentCtx.sysExc = re;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", re);
            }catch(Error e){
                currentCtx.sysExc = e;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", e);
            }catch(RemoteException re){
                currentCtx.sysExc = re;
                throw re;
            }finally{
                postInvoke(currentCtx);
            }

            // return the remote reference on the switch because
            //stateful (state MUST be maintained)
            return (SessionMailer)jss.getRemote();
        }catch(RemoteException re){
            // Every RemoteException leaving the method is passed to RmiUtility first and then
            // rethrown, if that call does not throw.
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        try{
            EJBInvocation invocation = new EJBInvocation();
            invocation.methodPermissionSignature = "";
            Object[] arguments = new Object[1];
            arguments[0] = handle;
            invocation.arguments = arguments;
            RequestCtx currentCtx = preInvoke(0);

            try{
                //check this is from a secured client
                checkSecurity(invocation);
                // A null handle throws NullPointerException here, which is recorded in sysExc and
                // wrapped as RemoteException.
                EJBObject ejbobject = handle.getEJBObject();
                currentCtx.bmcalled = true;
                ejbobject.remove();
            }catch(AccessLocalException se){
                throw new java.rmi.RemoteException("Security Exception thrown by an enterprise Bean", se);
            }catch(RuntimeException re){
                currentCtx.sysExc = re;
                throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", re);
            }catch(Error e){
                currentCtx.sysExc = e;
                throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", e);
            }catch(RemoteException re){
                currentCtx.sysExc = re;
                throw re;
            }finally{
                postInvoke(currentCtx);
            }
        }catch(RemoteException re){
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    public JSessionRemote createRemoteObject()
        throws RemoteException
    {
        JSessionRemote remote = null;
        try{
            // A new remote object is built on each call, and bf must be a JStatefulFactory.
            remote = new JOnASSessionMailer1487203565Remote((JStatefulFactory) bf);
        }catch(RemoteException re){
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
        return remote;
    }

}
