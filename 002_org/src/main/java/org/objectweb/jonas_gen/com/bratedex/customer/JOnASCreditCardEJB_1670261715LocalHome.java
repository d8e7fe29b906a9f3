/*
 * Local home for the credit card entity. Each of create, findByPrimaryKey, findAllCreditCards and
 * remove opens a request context with preInvoke, takes a context and bean instance from the
 * factory, checks security and runs the bean method. It then binds the context to an entity switch
 * and returns that switch's local object. A finally block returns the context to the factory when
 * it was never bound and always calls postInvoke. decode and encode convert Integer keys to and
 * from persistence names through the factory's binder; findByPrimaryKey and remove rely on decode.
 */
package org.objectweb.jonas_gen.com.titan.customer;

import com.bratedex.customer.CreditCardHomeLocal;
import com.bratedex.customer.CreditCardLocal;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.AccessLocalException;
import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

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
 *  Implementation of the CreditCardHomeLocal interface. 
 * 
 */
public class JOnASCreditCardEJB_1670261715LocalHome
     
            extends JEntityLocalHome
    implements Coder, PObjectHome
     
     , CreditCardHomeLocal 
{  

    public static final String JONAS_VERSION = "4.8.5";

    /* Constructors */

    public JOnASCreditCardEJB_1670261715LocalHome(EntityDesc d, JEntityFactory bf) {
     super(d, bf);
    }

    /* Create method */


    public CreditCardLocal create(Date expiryDate, String number, String type, String name)  

        throws CreateException {
     // B records whether ctx has been handed to an entity switch; while it is false, the finally
     // block releases ctx back to the factory.
     boolean B = false;
     JEntityContext ctx = null;

     EJBInvocation invoc = new EJBInvocation();
     invoc.methodPermissionSignature = "";
     invoc.arguments = new Object[] {expiryDate,number,type,name};

 Object unit = null; 

 // rctx supplies the current transaction and collects any system exception; postInvoke(rctx) in
 // the finally block closes it on every path.
 RequestCtx rctx = preInvoke(2);

 JEntityFactory bf = (JEntityFactory)this.bf;

 JEntitySwitch es = null; 
 try { 
       // A new entity switch is linked to the context before the bean creates its state, so the
       // new entity is handled through that switch.
       es = bf.getJEntitySwitch();
       ctx = (JEntityContext) bf.getJContext(es);
       ctx.setEntitySwitch(es);
       JOnASCreditCardEJB_1670261715Bean bean = (JOnASCreditCardEJB_1670261715Bean)ctx.getInstance();
       invoc.bean = bean;
       checkSecurity(invoc);


       rctx.bmcalled = true;

       // _ejbCreate returns the persistence name of the new entity. rebindEJB registers the switch
       // under that name and reports whether it did, which decides the cleanup if ejbPostCreate
       // fails.
       PName pk = bean._ejbCreate(expiryDate,number,type,name);
       ctx.setState(2);
       boolean rebound = bf.rebindEJB(rctx.currTx, ctx, pk);
       es.bindICtx(rctx.currTx, ctx);
       // From here the switch holds ctx, so the finally block must not release it.
       B = true;

       ctx.setNewInstance();

       try{
        bean.ejbPostCreate(expiryDate,number,type,name);

       } catch(EJBException ex){
              // If the entity was registered, its context for this transaction is discarded from
              // the switch before the exception propagates.
              if (rebound) {
                  es.forceDiscardICtx(rctx.currTx);
                  ctx = null;
              }
              throw ex;
           }

    } catch (AccessLocalException sex) {
        // This branch wraps the exception without recording it in rctx.sysExc, unlike the branches
        // below.
        throw new EJBException("Security Exception thrown by an enterprise Bean", sex);

     } catch (javax.ejb.EJBException ex) {
       rctx.sysExc = ex;
       throw ex;

     } catch (java.lang.RuntimeException e) {
       rctx.sysExc = e;
       throw new EJBException("RuntimeException thrown by an enterprise Bean", e);

     } catch (java.lang.Error e2) {
       rctx.sysExc = e2;
       // The Error is appended to the message as text rather than attached as the cause.
       throw new EJBException("Error thrown by an enterprise Bean"+e2);

     } catch (RemoteException e3) {
       rctx.sysExc = e3;
       throw new EJBException("Remote Exception raised:", e3);

     } finally {

       if (!B && ctx != null) {
          bf.releaseJContext(ctx);
       }

        postInvoke(rctx);
      }
     // Reached only when no exception escaped; es is the switch created above.
     return (CreditCardLocal)es.getLocal();
     }
    
    /* Finder methods */


    public CreditCardLocal findByPrimaryKey(Object arg0)  

        throws FinderException {
     boolean B = false;
     JEntityContext ctx = null;
     EJBInvocation invoc = new EJBInvocation();
     invoc.methodPermissionSignature = "";
     invoc.arguments = new Object[] {arg0};
     Object unit = null; 

     RequestCtx rctx = preInvoke(2);
     JEntityFactory bf = (JEntityFactory)this.bf;
     JEntitySwitch es = null;

     try {
       // The context is taken without a switch; the bean is used only for the security check and
       // the finder call.
       ctx = (JEntityContext) bf.getJContext(null);
       JOnASCreditCardEJB_1670261715Bean bean = (JOnASCreditCardEJB_1670261715Bean)ctx.getInstance();
       invoc.bean = bean;
       checkSecurity(invoc);

       es = bf.getJEntitySwitch();
          ctx.setEntitySwitch(es);

       ctx.setState(4);
       rctx.bmcalled=true;
       // A null key decodes to the binder's null name; any non-Integer key fails the cast and is
       // rethrown as an EJBException.
       PName pko = decode(arg0);
       ctx.setState(2);

       JEntitySwitch esh = null;

       // If a switch is already registered for this name, the bean finder is skipped; otherwise
       // ejbFindByPrimaryKey checks that the entity exists.
       esh = bf.existEJB(pko, es);
       if (esh != null) {
           es = esh;
           ctx.setEntitySwitch(es);
       } else {
           try {
               bean.ejbFindByPrimaryKey((Integer)arg0);
       } catch (FinderException fex) {
           // The FinderException is not caught below, so it reaches the caller unwrapped after the
           // finally block runs.
           es.forceDiscardICtx(rctx.currTx);
               throw fex;
           }
          }

       // If the switch refuses the binding, B stays false and the finally block releases ctx.
       B = es.tryBindICtx(rctx.currTx, ctx, true);

     } catch (javax.ejb.EJBException ex) {
       rctx.sysExc = ex;
       throw ex;

     } catch (java.lang.RuntimeException e) {
       rctx.sysExc = e;
       throw new EJBException("RuntimeException thrown by an enterprise Bean", e);

     } catch (java.lang.Error e2) {
       rctx.sysExc = e2;
       throw new EJBException("Error thrown by an enterprise Bean"+e2);

     } catch (RemoteException e3) {
       rctx.sysExc = e3;
       throw new EJBException("Remote Exception raised:", e3);


     } catch (PException pe) {
       rctx.sysExc = pe;
       // PException can only come from decode here.
       throw new EJBException("decoding PK failed",pe);

     } finally {


       if (!B && ctx != null) {
          bf.releaseJContext(ctx);
       }

      postInvoke(rctx);
     }
     return (CreditCardLocal)es.getLocal();
    }
    
    /* FindAll method */


    public Collection findAllCreditCards()  

        throws FinderException {
     boolean B = false;
     JEntityContext ctx = null;
     Vector ev = new Vector();

     EJBInvocation invoc = new EJBInvocation();
     invoc.methodPermissionSignature = "";
     invoc.arguments = new Object[] {};

 Object unit = null; 

 RequestCtx rctx = preInvoke(2);
 JEntityFactory bf = (JEntityFactory)this.bf;

 JEntitySwitch es = null;
 try {
      // finder sync point
       bf.syncForFind(rctx.currTx);
       ctx = (JEntityContext) bf.getJContext(null);
       JOnASCreditCardEJB_1670261715Bean bean = (JOnASCreditCardEJB_1670261715Bean)ctx.getInstance();
       invoc.bean = bean;
       checkSecurity(invoc);

       ctx.setState(4);
       rctx.bmcalled=true;

       // The finder yields persistence names. A null or null-valued name becomes a null element,
       // so the result keeps the finder's order and size; for example, names [n1, null, n2] give
       // [local1, null, local2].
       Collection lcoll = bean.ejbFindAllCreditCards();
       ctx.setState(2);

       for (Iterator it = lcoll.iterator(); it.hasNext();) {
           PName pk = (PName) it.next();
           if ((pk == null) || (pk.isNull())) {
               ev.addElement(null);
               continue;
           }

           es = bf.getEJB(pk);
           // Only the first entity whose switch accepts the binding takes the context; later
           // entities reuse nothing from it.
           if (!B) {
               // the context is bound to the first entity only
               B = es.tryBindICtx(rctx.currTx, ctx, false);
           }
           ev.addElement(es.getLocal());
           es = null;
       }

      

     } catch (AccessLocalException sex) {
         throw new EJBException("Security Exception thrown by an enterprise Bean", sex);

     } catch (javax.ejb.EJBException ex) {
       rctx.sysExc = ex;
       throw ex;

     } catch (java.lang.RuntimeException e) {
       rctx.sysExc = e;
       throw new EJBException("RuntimeException thrown by an enterprise Bean", e);

     } catch (java.lang.Error e2) {
       rctx.sysExc = e2;
       throw new EJBException("Error thrown by an enterprise Bean"+e2);

     } catch (RemoteException e3) {
       rctx.sysExc = e3;
       throw new EJBException("Remote Exception raised:", e3);

     } finally {


       if (!B && ctx != null) {
          bf.releaseJContext(ctx);
       }

        postInvoke(rctx);
      }
     // With no names returned, the Vector is empty, B stays false, and ctx has already been
     // released.
     return ev;
       }
    
    /* Remove methods */


    public void remove(Object primaryKey)  

        throws RemoveException, EJBException {
     boolean B = false;
     JEntityContext ctx = null;
     EJBInvocation invoc = new EJBInvocation();
     invoc.methodPermissionSignature = "";
     invoc.arguments = new Object[] {primaryKey};
 Object unit = null; 

 RequestCtx rctx = preInvoke(2);
 JEntityFactory bf = (JEntityFactory)this.bf;
 try {
       // Called before the lookup so that the bean finder can run inside remove.
       bf.dummyFinderException(true);
       ctx = (JEntityContext)bf.getJContext(null);
       JOnASCreditCardEJB_1670261715Bean bean = (JOnASCreditCardEJB_1670261715Bean)ctx.getInstance();
       invoc.bean = bean;
       checkSecurity(invoc);

       // A non-Integer key fails this cast and comes back as an EJBException.
       PName pko = decode((Integer)primaryKey);
       JEntitySwitch es = bf.getEJB(pko);
       ctx.setEntitySwitch(es);
       // The bean finder confirms the entity exists. A FinderException is turned into an
       // EJBException carrying only its text.
       bean.ejbFindByPrimaryKey((PName)pko);
       // The switch's context for this transaction replaces the pooled one, and ownership passes
       // to the switch, hence B = true.
       ctx = es.getICtx(rctx.currTx, ctx);
       B = true;

       rctx.bmcalled = true;

       ctx.setRemoved();

    } catch (javax.ejb.EJBException ex) {
             rctx.sysExc = ex;
             throw ex;
          } catch (java.lang.RuntimeException e) {
             rctx.sysExc = e;
             throw new EJBException("RuntimeException thrown by an enterprise Bean", e);

          } catch (java.lang.Error e2) {
             rctx.sysExc = e2;
             throw new EJBException("Error thrown by an enterprise Bean"+e2);

          } catch (RemoteException e3) {
             rctx.sysExc = e3;
             throw new EJBException("Remote Exception raised:", e3);

        } catch (org.objectweb.jorm.api.PException pe) {
            rctx.sysExc = pe;
            throw new EJBException("JORM PException thrown", pe);

       } catch (javax.ejb.FinderException e) {
             rctx.sysExc = e;
             throw new EJBException(e.toString());

             } finally {
               if (!B && ctx != null) {
                   bf.releaseJContext(ctx);
               }
                postInvoke(rctx);
             }
         }

    public JEntityLocal createLocalObject() {
      // Each call builds a new local object bound to the same factory.
      return new JOnASCreditCardEJB_1670261715Local((JEntityFactory)bf);
    }    

    public PName decode(Object o)  throws PException, UnsupportedOperationException{
      // A null key maps to the binder's null name; any other key must be an Integer.
      return (o==null?
              ((PClassMapping)bf).getPBinder().getNull():
               ((PClassMapping)bf).getPBinder().decodeOint((Integer)o));
    }
    public Object encode(PName n)  throws PException, UnsupportedOperationException{
     // Mirrors decode: a null reference or a null-valued name gives null, and any other name is
     // encoded back through encodeOint.
     return (n==null || n.isNull()?
              null:
              ((PClassMapping)bf).getPBinder().encodeOint(n));
    }    

    public PObject getPObject(PName k) {
      // Looks up the switch registered for k and returns its local object as a PObject.
      return (PObject)((JEntityFactory)bf).getEJB(k).getLocal();
    }

}
