/*
 * Local home for BankOperation entities. create, findByPrimaryKey and remove(Object) each open a
 * container request, take an instance context from the factory and run the security check. They
 * then bind, look up or mark removed an entity switch. A flag named done records whether the
 * context was handed to a switch; if it was not, the finally block releases it back to the factory
 * before postInvoke. The class also converts between Integer keys and persistence names through
 * the factory's binder, and the local objects call this for their own getPrimaryKey.
 */
package org.objectweb.jonas_gen.org.objectweb.clusterDemo;

import java.rmi.RemoteException;

import javax.ejb.AccessLocalException;
import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import org.objectweb.clusterDemo.BankOperationLocal;
import org.objectweb.clusterDemo.BankOperationLocalHome;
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
 * The local home of the BankOperation entity bean in JOnAS.
 */
public class JOnASBankOperationECL1195903469LocalHome
    extends JEntityLocalHome
    implements Coder,
               PObjectHome,
               BankOperationLocalHome {

    public static final String JONAS_VERSION = "4.8.5";
        
    public JOnASBankOperationECL1195903469LocalHome(EntityDesc ed, JEntityFactory bf) {
        super(ed, bf);
    }

    /**
     * Order matters: a new switch and context are paired, _ejbCreate returns the key, rebindEJB
     * registers that key with the factory, and the context is bound to the switch for the current
     * transaction. Only after that does ejbPostCreate run.
     */
    public BankOperationLocal
        create(int amount, java.lang.String date, java.lang.String reason)
            throws CreateException {
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[] {
            new Integer(amount),
            date,
            reason
        };
        RequestCtx ctx = null;
        Object key = null;
        ctx = preInvoke(2);
        boolean done = false;
        JEntitySwitch bs = null;
        JEntityFactory bf = (JEntityFactory) this.bf;
        JEntityContext itx = null;
        try {
            bs = bf.getJEntitySwitch();
            itx = bf.getJContext(bs);
            itx.setEntitySwitch(bs);
            JOnASBankOperationECL1195903469Bean ob = (JOnASBankOperationECL1195903469Bean) itx.getInstance();
            inv.bean = ob;
            checkSecurity(inv);
            ctx.bmcalled = true;
            key = ob._ejbCreate(amount, date, reason); 
            itx.setState(2);
            boolean wasCreated = false;
            // wasCreated keeps rebindEJB's result and decides below whether a post-create failure
            // discards the context.
            wasCreated = bf.rebindEJB(ctx.currTx,
                                 itx, key);
            bs.bindICtx(ctx.currTx, itx);
            // From here the context belongs to the switch, so the finally block no longer releases
            // it.
            done = true;
            itx.setNewInstance();
            try {ob.ejbPostCreate(amount, date, reason);}
            catch(EJBException ejbE) {
                // Only a binding made by this call is discarded; the EJBException is rethrown
                // either way, and because done is already true, itx is not released again.
                if (wasCreated) {
                    // Discard all the info 
                    bs.forceDiscardICtx(ctx.currTx);
                    itx = null;
                }
                throw ejbE;
            }
        } catch (AccessLocalException e) {
            // Security failures are wrapped without setting sysExc, unlike the branches below.
            throw new EJBException("Security Exception thrown by an enterprise Bean", e);
        } catch (EJBException e) {
            ctx.sysExc = e;
            throw e;
        } catch (RuntimeException e) {
            ctx.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (Error e) {
            ctx.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        } catch (RemoteException e) {
            ctx.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        } finally {
            // Releases contexts that never reached a switch, for example when checkSecurity or
            // _ejbCreate throws.
            if (!done && itx != null)
                bf.releaseJContext(itx);
            postInvoke(ctx);
        }
        // Reached only when nothing escaped the try block, and returns the switch's local object.
        return (BankOperationLocal) bs.getLocal();
    }
    
    /**
     * A switch already known for the decoded name is reused. Otherwise the bean finder confirms
     * the key, and a FinderException discards the current transaction's context on the fresh
     * switch before propagating.
     */
    public BankOperationLocal findByPrimaryKey(java.lang.Integer pk) throws FinderException {
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[] {pk};
        RequestCtx ctx = null;
        Object key = null;
        ctx = preInvoke(2);
        JEntityFactory bf = (JEntityFactory) this.bf;
        JEntityContext itx = null;
        JEntitySwitch bs = null;
        boolean done = false;
        try {
            // getJContext(null) gives a context with no switch yet; one is attached after the
            // security check.
            itx = bf.getJContext(null);
            JOnASBankOperationECL1195903469Bean ob = (JOnASBankOperationECL1195903469Bean) itx.getInstance();
            inv.bean = ob;
            checkSecurity(inv);
            bs = bf.getJEntitySwitch();
            itx.setEntitySwitch(bs);
            itx.setState(4);
            ctx.bmcalled = true;
            // A null pk decodes to the binder's null name, as in decode below.
            PName key2 = decode(pk);
            itx.setState(2);
            JEntitySwitch bs2 = bf.existEJB(key2, bs);
            if (bs2 != null) {
                bs = bs2;
                itx.setEntitySwitch(bs);
            } else {
                try {ob.ejbFindByPrimaryKey(pk);}
                catch (FinderException fe) {bs.forceDiscardICtx(ctx.currTx); throw fe;}
            }
            // done takes tryBindICtx's result. When the context is not bound, the finally block
            // releases it, yet the switch's local object is still returned.
            done = bs.tryBindICtx(ctx.currTx, itx, true);
        } catch (EJBException e) {
            ctx.sysExc = e;
            throw e;
        } catch (RuntimeException e) {
            ctx.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (Error e) {
            ctx.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        } catch (RemoteException e) {
            ctx.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        } catch (PException e) {
            ctx.sysExc = e;
            throw new EJBException("decoding PK failed", e);
        } finally {
            if (!done && itx != null)
                bf.releaseJContext(itx);
            postInvoke(ctx);
        }
        return (BankOperationLocal) bs.getLocal();
    }

    /**
     * The key must be an Integer, since any other type raises a ClassCastException that is
     * rethrown as an EJBException. It is decoded, its switch fetched with getEJB, and the finder
     * called with the decoded name. The context that getICtx returns for the current transaction
     * is then marked removed.
     */
    public void remove(Object pk) throws RemoveException
       ,EJBException
    {
        EJBInvocation inv = new EJBInvocation();
        inv.methodPermissionSignature = "";
        inv.arguments = new Object[] { pk };
        RequestCtx ctx = null;
        Object key = null;
        ctx = preInvoke(2);
        JEntityFactory bf = (JEntityFactory) this.bf;
        JEntityContext itx = null;
        boolean done = false;
        try {
            bf.dummyFinderException(true);
            itx = bf.getJContext(null);        
            JOnASBankOperationECL1195903469Bean ob = (JOnASBankOperationECL1195903469Bean) itx.getInstance();   
            inv.bean = ob;
            checkSecurity(inv);
            PName key2 = decode((java.lang.Integer) pk);
            JEntitySwitch bs = bf.getEJB(key2);
            itx.setEntitySwitch(bs);
            ob.ejbFindByPrimaryKey(key2);
            // itx is replaced by the transaction's context from the switch, and from then on the
            // finally block leaves it alone.
            itx = bs.getICtx(ctx.currTx, itx);
            done = true;
            ctx.bmcalled = true;
            itx.setRemoved();
        } catch (EJBException e) {
            ctx.sysExc = e;
            throw e;
        } catch (RuntimeException e) {
            ctx.sysExc = e;
            throw new EJBException("RuntimeException thrown by an enterprise Bean", e);
        } catch (Error e) {
            ctx.sysExc = e;
            throw new EJBException("Error thrown by an enterprise Bean" + e);
        } catch (RemoteException e) {
            ctx.sysExc = e;
            throw new EJBException("Remote Exception raised:", e);
        } catch (PException e) {
            ctx.sysExc = e;
            throw new EJBException("JORM PException thrown", e);
        } catch (FinderException e) {
            ctx.sysExc = e;
            throw new EJBException(e.toString());
        } finally {
            if (!done && itx != null)
                bf.releaseJContext(itx);
            postInvoke(ctx);
        }    
    }
    
    // JORM Related methods

    public JEntityLocal createLocalObject(){
        // Each call builds a new local object over the same factory.
        return new JOnASBankOperationECL1195903469Local((JEntityFactory) bf);
    }

    /**
     * null maps to the binder's null name, and any other value must be an Integer. For example,
     * Integer 42 goes through decodeOint, and a String would fail the cast.
     */
    public PName decode(Object encoded)
        throws PException, UnsupportedOperationException {
        PName res = null;
        if (encoded == null) {
            res = ((PClassMapping) bf).getPBinder().getNull();
        } else {
                res= ((PClassMapping) bf).getPBinder().decodeOint((java.lang.Integer)(encoded));
        }
        return res;
    }

    /**
     * Inverse of decode: a null reference or a null-valued name gives null, and other names go
     * through encodeOint to an Integer.
     */
    public Object encode(PName pkey)
        throws PException, UnsupportedOperationException {
        Object res = null;
        if (pkey == null || pkey.isNull()) {
            res = null;
        } else {
                res = ((PClassMapping) bf).getPBinder().encodeOint(pkey);
        }
        return res;
    }
    /**
     * Resolves a name to the local object of the switch the factory's getEJB returns for it.
     */
    public PObject getPObject(PName pkey){
        return (PObject) ((JEntityFactory) bf).getEJB(pkey).getLocal();
    }
}
