package org.objectweb.jonas_gen.lb;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Vector;

import javax.ejb.AccessLocalException;
import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import lb.ManacLocal;
import lb.ManacLocalHome;

import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntityLocal;
import org.objectweb.jonas_ejb.container.JEntityLocalHome;
import org.objectweb.jonas_ejb.container.JEntitySwitch;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.deployment.api.EntityDesc;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

/**
 * Local home of the Manac entity bean.
 */
public class JOnASManac1916203529LocalHome extends JEntityLocalHome implements ManacLocalHome {

    /**
     * JOnAS version used by this class.
     * It is the JOnAS version when this class was generated.
     */
    public final static String JONAS_VERSION = "4.8.5";

    /**
     * Constructor of the EJBLocalHome.
     * @param deployDesc the deployment descriptor of the bean
     * @param eFact the factory
     */
    public JOnASManac1916203529LocalHome(EntityDesc deployDesc, JEntityFactory eFact) {
        // All state lives in the superclass, and the factory becomes the bf field that the methods
        // below use.
        super(deployDesc, eFact);
    }

    /**
     * Method by EJB Compiler.
     * Do all container lifecycle management.
     * @see ManacLocalHome#create(int param1, java.lang.String param2, int param3)
     * @param param1 int
     * @param param2 java.lang.String
     * @param param3 int
     * @return EJBLocal LocalObject
     * @throws CreateException if the bean cannot be created
     */

    public ManacLocal create(
            int param1, 
            java.lang.String param2, 
            int param3) 
        throws CreateException
    {
        // The primary key is a String, as returned by ejbCreate.
        String pk = null;
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[] {
        new java.lang.Integer(param1),
        param2,
        new java.lang.Integer(param3)};
        RequestCtx rctx = preInvoke(3);
        JEntityFactory bf = (JEntityFactory) this.bf;
        boolean transit = false;
        JEntitySwitch fict=null;
        JEntityContext ictx = null;
        boolean rebind=false;

        try {
            // A fresh switch and context are taken from the factory. If anything fails before
            // transit is set, the finally clause returns the context to the factory.
            fict = bf.getJEntitySwitch();
            ictx = bf.getJContext(fict);
            ictx.setEntitySwitch(fict);
            JOnASManac1916203529Bean jbean = (JOnASManac1916203529Bean) ictx.getInstance();
            inv.bean = jbean;
                // check the security
            checkSecurity(inv);

            // Keep the flag for bmlifecycle change
            rctx.bmcalled = true;

            pk = jbean.ejbCreate(param1, 
                    param2, 
                    param3);
            // State 2 is set before rebindEJB and bindICtx, so the context is already in that
            // state when it is registered under the key.
            ictx.setState(2);
            // rebindEJB reports whether the key was rebound, and that result decides whether a
            // failing ejbPostCreate forces a discard.
            rebind=bf.rebindEJB(rctx.currTx, ictx, pk);
            // the context is put in the transaction
            fict.bindICtx(rctx.currTx, ictx);
            // Once the context is bound to the transaction, transit stops the finally clause from
            // releasing it a second time.
            transit=true;
            ictx.setNewInstance();
            try {
                 jbean.ejbPostCreate(param1, param2, param3);
            } catch (EJBException e) {
                    // When the key was rebound, the context is discarded from the switch and ictx
                    // is set to null. transit is already true here, so the finally clause does not
                    // release it either way.
                    if (rebind) {
                      // guarantee this bean purged from cache
                      fict.forceDiscardICtx(rctx.currTx);
                      ictx = null;
                    }
                    throw e;
                }

        } catch (AccessLocalException sex) {
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("Security Exception thrown by an enterprise Bean",sex);

        } catch (EJBException eex) {
            rctx.sysExc = eex;
            throw eex;

        } catch (RemoteException rex) {
            rctx.sysExc = rex;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("Remote Exception raised:",rex);
        } catch (RuntimeException jrex) {
            rctx.sysExc = jrex;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("RuntimeException thrown by an enterprise Bean",jrex);
        } catch (Error err) {
            rctx.sysExc = err;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("Error thrown by an enterprise Bean" + err);
        } finally {
            // The context is released only when it was obtained but never bound to the
            // transaction.
            if ((ictx!=null)&&(!transit)) {
               bf.releaseJContext(ictx);
            }
            postInvoke(rctx);
        }

        // Get a local object corresponding to this key and the context
        return (ManacLocal) fict.getLocal();

    }

    /**
     * This method follows the same create sequence, using the ejbCreateWithDefaultName and
     * ejbPostCreateWithDefaultName pair instead.
     */
    public ManacLocal createWithDefaultName(int param1, int param2 )
            throws CreateException
    {
        String pk = null;
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[] {
                                      new java.lang.Integer(param1),
                                      new java.lang.Integer(param2) };
        RequestCtx rctx = preInvoke(3);
        JEntityFactory bf = (JEntityFactory) this.bf;
        boolean transit = false;
        JEntitySwitch fict=null;
        JEntityContext ictx = null;
        boolean rebind=false;

        try {
            fict = bf.getJEntitySwitch();
            ictx = bf.getJContext(fict);
            ictx.setEntitySwitch(fict);
            JOnASManac1916203529Bean jbean = (JOnASManac1916203529Bean) ictx.getInstance();
            inv.bean = jbean;
                // check the security
            checkSecurity(inv);

            // Keep the flag for bmlifecycle change
            rctx.bmcalled = true;

            // The bean supplies the key from the two int arguments alone.
            pk = jbean.ejbCreateWithDefaultName(param1,param2 );
            ictx.setState(2);
            rebind=bf.rebindEJB(rctx.currTx, ictx, pk);
            // the context is put in the transaction
            fict.bindICtx(rctx.currTx, ictx);
            transit=true;
            ictx.setNewInstance();
            try {
                 jbean.ejbPostCreateWithDefaultName(param1,param2);
            } catch (EJBException e) {
                    // The same discard-on-rebind rule applies as in create.
                    if (rebind) {
                      // guarantee this bean purged from cache
                      fict.forceDiscardICtx(rctx.currTx);
                      ictx = null;
                    }
                    throw e;
                }

        } catch (AccessLocalException sex) {
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("Security Exception thrown by an enterprise Bean",sex);

        } catch (EJBException eex) {
            rctx.sysExc = eex;
            throw eex;

        } catch (RemoteException rex) {
            rctx.sysExc = rex;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("Remote Exception raised:",rex);
        } catch (RuntimeException jrex) {
            rctx.sysExc = jrex;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("RuntimeException thrown by an enterprise Bean",jrex);
        } catch (Error err) {
            rctx.sysExc = err;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("Error thrown by an enterprise Bean" + err);
        } finally {
            if ((ictx!=null)&&(!transit)) {
               bf.releaseJContext(ictx);
            }
            postInvoke(rctx);
        }

        // Get a local object corresponding to this key and the context
        return (ManacLocal) fict.getLocal();

    }

    /**
     * Method by EJB Compiler.
     * Do all container lifecycle management.
     * @see ManacLocalHome#findByNum
     * @return the EJBLocal LocalObject found
     * @throws FinderException if the bean cannot be found
     */
  
    public ManacLocal findByNum(
            int param1) 
        throws FinderException
    {
        String pk = null;
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[] {
        new java.lang.Integer(param1)};
        RequestCtx rctx = preInvoke(3);
        JEntityFactory bf = (JEntityFactory) this.bf;
        JEntityContext ictx = null;
        JEntitySwitch fict=null;
        JEntitySwitch cacheUserData=null;
        boolean transit=false;
        try {
            // Pending state for the transaction is synchronised before the finder runs, so the
            // finder sees updates that have not been written yet.
            bf.syncForFind(rctx.currTx);
            // A context is taken with no switch attached, just to host the finder call.
            ictx=bf.getJContext(null);
            JOnASManac1916203529Bean jbean = (JOnASManac1916203529Bean) ictx.getInstance();
            inv.bean = jbean;
            // Check security permission
            checkSecurity(inv);

            fict = bf.getJEntitySwitch();
            ictx.setEntitySwitch(fict); // could be change in next
            // State 4 is held only while the finder runs, and is reset to 2 once the finder
            // returns.
            ictx.setState(4);

            // Keep the flag for bmlifecycle change
            rctx.bmcalled = true;
            pk = jbean.ejbFindByNum(param1);
            ictx.setState(2);
            // When the key already has a switch, that switch is reused so one key never ends up
            // with two switches. The newly created switch is then left unused.
            cacheUserData=bf.existEJB(pk,fict);
            if (cacheUserData != null) {
                // this pk already has a switch: bind to that one
                // instead of the newly created one
              fict=cacheUserData;
              ictx.setEntitySwitch(fict);
            }
            // tryBindICtx reports whether the context was taken. If it was not, the finally clause
            // returns it to the pool.
            transit = fict.tryBindICtx(rctx.currTx, ictx, true);

        } catch (EJBException eex) {
            rctx.sysExc = eex;
            throw eex;

        } catch (RemoteException rex) {
            rctx.sysExc = rex;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("Remote Exception raised:",rex);
        } catch (RuntimeException jrex) {
            rctx.sysExc = jrex;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("RuntimeException thrown by an enterprise Bean",jrex);
        } catch (Error err) {
            rctx.sysExc = err;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("Error thrown by an enterprise Bean" + err);
        } finally {
            if ((!transit)&&(ictx!=null)) {
               // put in pool;
               bf.releaseJContext(ictx);
            }
            postInvoke(rctx);
        }

        // Return the result to the user
        return (ManacLocal) fict.getLocal();

    }

  
    public Collection findAll() 
        throws FinderException
    {
        // An empty key collection yields an empty Vector, and the context is then released because
        // nothing bound it.
        Vector localObjects = new Vector();
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[] {
        };
        RequestCtx rctx = preInvoke(3);
        JEntityFactory bf = (JEntityFactory) this.bf;

        JEntityContext ictx = null;
        JEntitySwitch fict=null;
        boolean transit=false;

        try {
            // As in findByNum, state is synchronised before the finder query.
            bf.syncForFind(rctx.currTx);

            ictx = bf.getJContext(null);
            JOnASManac1916203529Bean jbean = (JOnASManac1916203529Bean) ictx.getInstance();
            inv.bean = jbean;

            // Check security permission
            checkSecurity(inv);
            ictx.setState(4);
            // Keep the flag for bmlifecycle change
            rctx.bmcalled = true;

            // Get the primary keys of the found beans
            Collection pks = jbean.ejbFindAll();

            ictx.setState(2);
            java.util.Iterator itt = pks.iterator();

            while ( itt.hasNext() ) {
                // getEJB maps each key to its switch, and a local object is added for every key.
                fict = bf.getEJB(itt.next());
                // the context is bound to the first switch only
                if (!transit)
                    transit = fict.tryBindICtx(rctx.currTx, ictx, false);

                // Get a local object corresponding to the context
                localObjects.addElement(fict.getLocal());
            }

        } catch (AccessLocalException sex) {
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("Security Exception thrown by an enterprise Bean",sex);
        } catch (EJBException eex) {
            rctx.sysExc = eex;
            throw eex;
        } catch (RemoteException rex) {
            rctx.sysExc = rex;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("Remote Exception raised:", rex);
        } catch (RuntimeException jrex) {
            rctx.sysExc = jrex;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("RuntimeException thrown by an enterprise Bean", jrex);
        } catch (Error err) {
            rctx.sysExc = err;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("Error thrown by an enterprise Bean" + err);
        } finally {
            if ((!transit)&&(ictx!=null)) {
                bf.releaseJContext(ictx);
            }
            postInvoke(rctx);
        }

        // Return the result collection to the user
        return localObjects;

    }

  
    public ManacLocal findByPrimaryKey(
            java.lang.String param1) 
        throws FinderException
    {
        String pk = null;
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[] {
        param1};
        RequestCtx rctx = preInvoke(3);
        JEntityFactory bf = (JEntityFactory) this.bf;
        JEntityContext ictx = null;
        JEntitySwitch fict=null;
        JEntitySwitch cacheUserData=null;
        boolean transit=false;
        try {
            ictx=bf.getJContext(null);
            JOnASManac1916203529Bean jbean = (JOnASManac1916203529Bean) ictx.getInstance();
            inv.bean = jbean;
            // Check security permission
            checkSecurity(inv);

            fict = bf.getJEntitySwitch();
            ictx.setEntitySwitch(fict); // could be change in next
            ictx.setState(4);

            // Keep the flag for bmlifecycle change
            rctx.bmcalled = true;

            // The argument itself is the key, and the bean finder is consulted only when no cached
            // switch exists.
            pk = param1;
            ictx.setState(2);
            cacheUserData=bf.existEJB(pk,fict);
            if (cacheUserData != null) {
                // this pk already has a switch: bind to that one
                // instead of the newly created one
              fict=cacheUserData;
              ictx.setEntitySwitch(fict);
            } else {
                 try {
                    // The result of ejbFindByPrimaryKey is ignored, because the call serves only
                    // to confirm that the key exists.
                    jbean.ejbFindByPrimaryKey(param1);
                 } catch (FinderException e) {
                     // When the finder fails, the unused new switch is discarded before the
                     // exception propagates.
                     fict.forceDiscardICtx(rctx.currTx);
                     throw e;
                 }
            }
            transit = fict.tryBindICtx(rctx.currTx, ictx, true);
        } catch (EJBException eex) {
            rctx.sysExc = eex;
            throw eex;

        } catch (RemoteException rex) {
            rctx.sysExc = rex;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("Remote Exception raised:",rex);
        } catch (RuntimeException jrex) {
            rctx.sysExc = jrex;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("RuntimeException thrown by an enterprise Bean",jrex);
        } catch (Error err) {
            rctx.sysExc = err;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("Error thrown by an enterprise Bean" + err);
        } finally {
            if ((!transit)&&(ictx!=null)) {
               // put in pool;
               bf.releaseJContext(ictx);
            }
            postInvoke(rctx);
        }

        // Return the result to the user
        return (ManacLocal) fict.getLocal();

    }

    /**
     * Removes the entity identified by the given primary key.
     * @param key Object
     * @throws RemoveException
     * @throws EJBException
     */
    public void remove(Object key)
        throws RemoveException, EJBException {

        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature="";
        inv.arguments = new Object[] {key};
        RequestCtx rctx = preInvoke(3);
        JEntityFactory bf = (JEntityFactory) this.bf;

        JEntityContext ictx = null;
        JEntitySwitch fict;
        boolean transit=false;

        try {
            // The dummyFinderException(true) call is made before the context is obtained.
            bf.dummyFinderException(true);
            ictx = bf.getJContext(null);
            JOnASManac1916203529Bean jbean = (JOnASManac1916203529Bean) ictx.getInstance();
            inv.bean = jbean;
            // Check security permission
            checkSecurity(inv);

            // Register the bean in the temp cache
            fict = bf.getEJB(key);
            ictx.setEntitySwitch(fict);

             // The cast requires the key to be a String. Any other type causes a
             // ClassCastException, which is wrapped as an EJBException.
             jbean.ejbFindByPrimaryKey((String)key);
             // The context bound to the transaction replaces the pooled one, so transit is set and
             // the pooled one is not released in finally.
             ictx = fict.getICtx(rctx.currTx, ictx);
             transit = true;

            // Keep the flag for bmlifecycle change
            rctx.bmcalled = true;

            // Do the application remove call
             ictx.setRemoved();
        } catch (EJBException eex) {
            rctx.sysExc = eex;
            throw eex;

        } catch (RemoteException rex) {
            rctx.sysExc = rex;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("Remote Exception raised:",rex);
        } catch (RuntimeException jrex) {
            rctx.sysExc = jrex;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("RuntimeException thrown by an enterprise Bean",jrex);
        } catch (Error err) {
            rctx.sysExc = err;
            // Wrap it in a javax.ejb.EJBException and convert to an unchecked exception
            throw new EJBException("Error thrown by an enterprise Bean" + err);
        } catch (FinderException fe) {
            rctx.sysExc = fe;
           // A missing key is reported as an EJBException built from the finder message alone.
           throw new EJBException(fe.toString());
        }
        finally {
            if ((!transit)&&(ictx!=null)) {
               // put in pool;
               bf.releaseJContext(ictx);
            }
            postInvoke(rctx);
        }

    }

    /**
     * @return EJBLocalObject containing the stud business methods.
     */
    public JEntityLocal createLocalObject() {
        // Each call creates a new local object that shares this home's factory.
        return new JOnASManac1916203529Local((JEntityFactory)bf);
    }
}
