/*
 * Connects the Account entity state inherited from jorm.AccountsampleState to JORM storage,
 * through the MedorFactory and through the PBinding taken from the entity context's entity switch.
 * setEntityContext must run first, because it caches the context, the factory and the
 * select-for-update flag that later callbacks rely on. _ejbCreate exports a persistent name for
 * the accno key, and ejbPostCreate writes the new row. The finders either check a decoded key or
 * run an indexed factory query that yields PNames. ejbLoad reads the row and clears the dirty
 * flag, ejbStore writes only dirty instances, and ejbRemove unexports the name and writes. Each
 * database step takes a connection from the factory and releases it in a finally block, where
 * release failures are only logged.
 */
package org.objectweb.jonas_gen.eb;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.transaction.SystemException;

import jorm.AccountsampleAccessor;

import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntitySwitch;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.container.jorm.Coder;
import org.objectweb.jonas_ejb.container.jorm.MedorFactory;
import org.objectweb.jonas_ejb.lib.JavaType;
import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PBinding;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.api.PExceptionExistingDSI;
import org.objectweb.jorm.naming.api.PExceptionExistingName;
import org.objectweb.jorm.naming.api.PExceptionNaming;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.jorm.naming.api.PNameCoder;
import org.objectweb.jorm.naming.api.PNameGetter;
import org.objectweb.jorm.type.api.PTypeSpace;
import org.objectweb.medor.api.MedorException;
import org.objectweb.medor.expression.api.ParameterOperand;
import org.objectweb.medor.expression.lib.BasicParameterOperand;
import org.objectweb.medor.tuple.api.TupleCollection;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * Persistent AccountImpl2 entity whose fields live in AccountsampleState. Plain setters raise the
 * context dirty flag so ejbStore writes only changed instances.
 */
public class JOnASAccountImpl21832599253Bean extends jorm.AccountsampleState implements PAccessor , AccountsampleAccessor {
  /**
   * Assigned in setEntityContext. Nearly every other method dereferences it, so none may run
   * before the context is set.
   */
  protected JEntityContext ejbContext=null;
  /**
   * Looked up from the first context only and then kept, even when setEntityContext is called
   * again with a different context.
   */
  private MedorFactory factory=null;
  /**
   * True only while super.ejbCreate runs inside _ejbCreate. setEntityContext and ejbActivate force
   * it back to false.
   */
  private boolean setPkAllowed=false;
  /**
   * Copied from the factory once, together with the factory itself, and passed to every read in
   * ejbLoad.
   */
  private boolean selectForUpdate=false;
  /**
   * Finds the coder registered under the given name. A null PName is replaced by that coder's null
   * name, so a missing reference is still encoded by the coder rather than passed through as null.
   */
  public PNameGetter encode(String name,PName pname)throws PExceptionNaming{
    PNameCoder coder=factory.getPNameCoder(name);
    if(pname==null)pname=coder.getNull();
    return (PNameGetter)coder.encodeAbstract(pname);
  }
  /**
   * Mirrors encode: a null getter yields the coder's null PName without decoding anything.
   */
  public PName decode(String name,PNameGetter pngetter,Object trans)throws PExceptionNaming{
    PNameCoder coder=factory.getPNameCoder(name);
    if(pngetter==null)return coder.getNull();
    else return coder.decodeAbstract(pngetter,trans);
  }
  public double getBalance(){
    return paGetBalance();
  }
  public void setBalance(double x){
    ejbContext.setDirty(true);
    paSetBalance(x);
  }
  public String getCustomer(){
    return paGetCustomer();
  }
  public void setCustomer(String x){
    ejbContext.setDirty(true);
    paSetCustomer(x);
  }
  public int getAccno(){
    return paGetAccno();
  }
  public void setAccno(int x){
    // The key may only be assigned while _ejbCreate runs super.ejbCreate.
    if(!setPkAllowed)throw new IllegalStateException("Must not reset a primary key value(paGetAccno() field)");
    ejbContext.setDirty(true);
    paSetAccno(x);
  }
  public void ejbPostCreate(int arg0,String arg1,double arg2){
    // The row is written right after create. The dirty flag is cleared first because write
    // persists everything.
    super.ejbPostCreate(arg0,arg1,arg2);
    // The entity switch for this instance doubles as its PBinding, which is why it can be cast and
    // written through directly.
    PBinding pb=(PBinding)ejbContext.getEntitySwitch();
    Object trans=null;
    try{
      trans=factory.getConnection(null);
      ejbContext.setDirty(false);
      pb.write(trans,this);
    }catch(Exception e){
      // Both the log and the EJBException use the innermost cause found by getInnerException. The
      // EJBException keeps only the message text of that cause.
      TraceEjb.logger.log(BasicLevel.ERROR,"Failed to create bean: ",getInnerException(e));
      throw new EJBException("Failed to create bean: "+getInnerException(e).getMessage());
    }finally{
      try{
        if(trans!=null)
          factory.releaseConnection(trans);
      }catch(Exception e){
        TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to release connection",e);
      }
    }
  }
  public PName _ejbCreate(int arg0,String arg1,double arg2)throws CreateException{
    // All fields are reset before the bean's ejbCreate runs, so a pooled instance keeps nothing
    // from its last identity.
    paSetAccno(0);
    paSetBalance(0);
    paSetCustomer(null);
    // Opening this window is what lets the bean's own ejbCreate call setAccno without triggering
    // the IllegalStateException.
    setPkAllowed=true;
    super.ejbCreate(arg0,arg1,arg2);
    setPkAllowed=false;
    PBinding pb=(PBinding)ejbContext.getEntitySwitch();
    Object trans=null;
    try{
      trans=factory.getConnection(null);
      // The accno, boxed by JavaType.toObject, is exported as the new persistent name, and the
      // container receives the resulting PName. A name or data-store entry that already exists is
      // reported as DuplicateKeyException, and other naming failures as CreateException.
      pb.export(trans,JavaType.toObject(getAccno()));
      return pb.getPName();
    }catch(PExceptionExistingDSI pee){
      throw new DuplicateKeyException(pee.getMessage());
    }catch(PExceptionExistingName pee){
      throw new DuplicateKeyException(pee.getMessage());
    }catch(PExceptionNaming pee){
      throw new CreateException("The pk fields has not been initialized the ejbCreate method of the bean AccountImpl2");
    }catch(Exception e){
      TraceEjb.logger.log(BasicLevel.ERROR,"Failed to create bean: ",getInnerException(e));
      throw new CreateException("Failed to create bean: "+getInnerException(e).getMessage());
    }finally{
      try{
        if(trans!=null)
          factory.releaseConnection(trans);
      }catch(Exception e){
        TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to release connection",e);
      }
    }
  }
  /**
   * Finds the coder on the local home first and falls back to the remote home. The Integer key is
   * decoded into a PName and checked by the PName overload.
   */
  public PName ejbFindByPrimaryKey(Integer arg0)throws FinderException{
    Coder coder=(Coder)ejbContext.getEntityFactory().getLocalHome();
    if(coder==null)coder=(Coder)ejbContext.getEntityFactory().getHome();
    PName pk=null;
    try{
      pk=coder.decode(arg0);
    }catch(Exception e){
      TraceEjb.logger.log(BasicLevel.ERROR,"Failed to decode the primary key:"+arg0,e);
      throw new FinderException("Failed to decode the primary key:"+arg0);
    }
    return ejbFindByPrimaryKey(pk);
  }
  /**
   * Binds the name and asks the store whether it exists. A missing object unbinds first, so the
   * switch is not left bound to an absent row.
   */
  public PName ejbFindByPrimaryKey(PName pname)throws FinderException{
    PBinding pb=(PBinding)ejbContext.getEntitySwitch();
    Object trans=null;
    try{
      trans=factory.getConnection(null);
      pb.bind(pname);
      if(!pb.exist(trans)){
        pb.unbind();
        throw new ObjectNotFoundException("Object not found in database (ejbFindByPrimaryKey("+pname+"))");
      }
    }catch(ObjectNotFoundException onfe){
      throw onfe;
    }catch(Exception e){
      TraceEjb.logger.log(BasicLevel.ERROR,"Failed to find bean from database in ejbFindByPrimaryKey"+pname,getInnerException(e));
      throw new FinderException("Failed to find bean from database in ejbFindByPrimaryKey");
    }finally{
      try{
        if(trans!=null)
          factory.releaseConnection(trans);
      }catch(Exception e){
        TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to release connection",e);
      }
    }
    return pname;
  }
  public PName ejbFindByNumber(int arg1)throws FinderException{
    TupleCollection coll=null;
    Object trans=null;
    try{
      BasicParameterOperand[] p=new BasicParameterOperand[1];
      // The query's single parameter "?1" is typed as INT and carries arg1.
      p[0]=new BasicParameterOperand(PTypeSpace.INT,"?1",arg1);
      trans=factory.getConnection(null);
      // 2 is the index of the FindByNumber query in the factory
      coll=factory.evaluate(trans,2,(ParameterOperand[])p);
      // ObjectNotFoundException and the FinderException further down are neither PException nor
      // MedorException, so they pass through the catches unchanged.
      if(coll.isEmpty()){
        throw new ObjectNotFoundException("The bean was not found in the support");
      }
      PName pName=(PName)coll.getTuple().getObject(coll.getMetaData().getSize());
      // A single-object finder fails as soon as a second row exists.
      if(!coll.isLast()){
        throw new FinderException("There is more than one object in response to the FindByNumber single-object finder");
      }
      return pName;
    }catch(PException pe){
      TraceEjb.logger.log(BasicLevel.ERROR,"Problem during the evaluation of FindByNumber",pe);
      throw new FinderException("An error occured during the evaluation of the FindByNumber request:"+pe.getMessage());
    }catch(MedorException me){
      TraceEjb.logger.log(BasicLevel.ERROR,"Problem during the evaluation of FindByNumber",me);
      throw new FinderException("An error occured during the evaluation of the FindByNumber request:"+me.getMessage());
    }finally{
      // The tuple collection is closed before the connection is released. A failure to close
      // either one is logged and swallowed, so it cannot replace the finder's result or exception.
      if(coll!=null)try{
        coll.close();
      }catch(Exception e){
        TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the TupleCollection in the finder method FindByNumber",e);
      }
      if(trans!=null)try{
        factory.releaseConnection(trans);
      }catch(Exception e){
        TraceEjb.logger.log(BasicLevel.ERROR,"impossible to close a connection",e);
      }
    }
  }
  /**
   * Runs query 1 with no parameters and gathers every row's PName. An empty result yields an empty
   * list rather than an exception.
   */
  public Collection ejbFindAllAccounts()throws FinderException{
    ArrayList result=new ArrayList();
    TupleCollection coll=null;
    Object trans=null;
    try{
      BasicParameterOperand[] p=new BasicParameterOperand[0];
      trans=factory.getConnection(null);
      // 1 is the index of the FindAllAccounts query in the factory
      coll=factory.evaluate(trans,1,(ParameterOperand[])p);
      if(!coll.isEmpty())
        do{
          result.add(coll.getTuple().getObject(coll.getMetaData().getSize()));
        }while(coll.next());
    }catch(PException pe){
      TraceEjb.logger.log(BasicLevel.ERROR,"Problem during the evaluation of FindAllAccounts",pe);
      throw new FinderException("An error occured during the evaluation of the FindAllAccounts request:"+pe.getMessage());
    }catch(MedorException me){
      TraceEjb.logger.log(BasicLevel.ERROR,"Problem during the evaluation of FindAllAccounts",me);
      throw new FinderException("An error occured during the evaluation of the FindAllAccounts request:"+me.getMessage());
    }finally{
      if(coll!=null)try{
        coll.close();
      }catch(Exception e){
        TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the TupleCollection in the finder method FindAllAccounts",e);
      }
      if(trans!=null)try{
        factory.releaseConnection(trans);
      }catch(Exception e){
        TraceEjb.logger.log(BasicLevel.ERROR,"impossible to close a connection",e);
      }
    }
    return result;
  }
  public void setEntityContext(EntityContext arg0){
    setPkAllowed=false;
    ejbContext=(JEntityContext)arg0;
    if(factory==null){
      factory=(MedorFactory)ejbContext.getEntityFactory();
      selectForUpdate=factory.getSelectForUpdate();
    }
    // The superclass is told about the context only after the fields it may rely on are set.
    super.setEntityContext(arg0);
  }
  public void ejbActivate(){
    setPkAllowed=false;
    super.ejbActivate();
  }
  /**
   * Rebinds to the container's primary key and reads the row into this instance under the current
   * transaction, using select-for-update as configured. The dirty flag is cleared afterwards, and
   * super.ejbLoad runs only once the data is in place.
   */
  public void ejbLoad(){
    Object trans=null;
    PBinding pb=(PBinding)ejbContext.getEntitySwitch();
    try{
      trans=factory.getConnection(null);
      pb.bind((PName)((JEntitySwitch)pb).getPrimaryKey());
      // The transaction passed here is null whenever the transaction manager fails to return one.
      pb.read(trans,this,jonasGetCurrentTransaction(),selectForUpdate);
      ejbContext.setDirty(false);
    }catch(Exception e){
      TraceEjb.logger.log(BasicLevel.ERROR,"Jorm could not load bean instance");
      throw new EJBException(getInnerException(e));
    }finally{
      try{
        if(trans!=null)
          factory.releaseConnection(trans);
      }catch(Exception e){
        TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to release connection",e);
      }
    }
    super.ejbLoad();
  }
  public void ejbStore(){
    // The bean's own ejbStore runs first, so any setter calls it makes still count toward the
    // dirty check below.
    super.ejbStore();
    // Storage runs only when a field changed. Otherwise no connection is opened.
    if(ejbContext.isDirty()){
      Object trans=null;
      try{
        trans=factory.getConnection(null);
        PBinding pb=(PBinding)ejbContext.getEntitySwitch();
        pb.bind((PName)((JEntitySwitch)pb).getPrimaryKey());
        ejbContext.setDirty(false);
        pb.write(trans,this);
      }catch(Exception e){
        TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to store",getInnerException(e));
        throw new EJBException(e);
      }finally{
        try{
          if(trans!=null)
            factory.releaseConnection(trans);
        }catch(Exception e){
          TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to release connection",e);
        }
      }
    }
  }
  public void ejbRemove()throws RemoveException{
    // The bean's ejbRemove runs before anything is deleted, so a RemoveException it throws stops
    // the removal.
    super.ejbRemove();
    PBinding pb=(PBinding)ejbContext.getEntitySwitch();
    Object trans=null;
    try{
      trans=factory.getConnection(null);
      pb.bind((PName)((JEntitySwitch)pb).getPrimaryKey());
      // The name is unexported and written, which removes the row.
      pb.unexport(trans);
      pb.write(trans,this);
      ejbContext.setDirty(false);
    }catch(Exception e){
      TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to remove",getInnerException(e));
      // The RemoveException carries only the outer exception's message, even though the innermost
      // cause was logged.
      RemoveException re=new RemoveException(e.getMessage());
      throw re;
    }finally{
      try{
        if(trans!=null)
          factory.releaseConnection(trans);
      }catch(Exception e){
        TraceEjb.logger.log(BasicLevel.ERROR,"Impossible to release connection",e);
      }
    }
  }
  /**
   * The persistent instance is this bean object itself.
   */
  public java.lang.Object getMemoryInstance(){
    return this;
  }
  /**
   * Unwraps PException, MedorException and EJBException causes until an exception has no nested
   * cause or is of another type. For example, a PException wrapping a MedorException that wraps an
   * SQLException returns the SQLException.
   */
  private static Exception getInnerException(Exception e){
    boolean finish=false;
    Exception nd=e;
    while(!finish){
      if((nd instanceof PException)&&(((PException)nd).getNestedException()!=null)){
        nd=((PException)nd).getNestedException();
      }else if((nd instanceof MedorException)&&(((MedorException)nd).getNestedException()!=null)){
        nd=((MedorException)nd).getNestedException();
      }else if((nd instanceof EJBException)&&(((EJBException)nd).getCausedByException()!=null)){
        nd=((EJBException)nd).getCausedByException();
      }else{
        finish=true;
      }
    }
    return nd;
  }
  /**
   * Returns the factory transaction manager's current transaction. When that lookup throws
   * SystemException, it logs and returns null, and ejbLoad still performs the read.
   */
  private Object jonasGetCurrentTransaction(){
    Object result;
    try{
      result=factory.getTransactionManager().getTransaction();
    }catch(SystemException se){
      TraceEjb.logger.log(BasicLevel.ERROR,"Cannot get the current transaction to do the read:",se);
      result=null;
    }
    return result;
  }
}
