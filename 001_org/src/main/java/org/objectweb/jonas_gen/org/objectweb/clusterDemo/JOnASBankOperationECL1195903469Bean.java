/*
 * Persists a bank-operation entity bean by extending a state class whose pa* methods hold the
 * field values. The entity switch, cast to PBinding, does each load, store, create and remove;
 * every call borrows a connection from the MedorFactory and returns it in finally.
 * setEntityContext must run first because it sets ejbContext and factory, which every other method
 * uses. Public setters mark the context dirty so that ejbStore writes only changed state, while
 * create, load and remove clear the flag themselves. The primary key is assigned automatically in
 * _ejbCreate, and the setPkAllowed flag blocks changes to the key outside that window.
 */
package org.objectweb.jonas_gen.org.objectweb.clusterDemo;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.transaction.SystemException;

import jorm.OperationtableAccessor;
import jorm.OperationtableState;

import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntitySwitch;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.container.jorm.Coder;
import org.objectweb.jonas_ejb.container.jorm.MedorFactory;
import org.objectweb.jonas_ejb.container.jorm.PObjectHome;
import org.objectweb.jonas_ejb.lib.JavaType;
import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PBinding;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.api.PExceptionExistingDSI;
import org.objectweb.jorm.naming.api.PBinder;
import org.objectweb.jorm.naming.api.PExceptionExistingName;
import org.objectweb.jorm.naming.api.PExceptionNaming;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.jorm.naming.api.PNameCoder;
import org.objectweb.jorm.naming.api.PNameGetter;
import org.objectweb.medor.api.MedorException;
import org.objectweb.util.monolog.api.BasicLevel;

public class JOnASBankOperationECL1195903469Bean extends
        OperationtableState implements PAccessor, OperationtableAccessor
{

    // ------------------------------------------------------
    // Implementation of PAccessor
    // ------------------------------------------------------
    protected JEntityContext ejbContext = null;

    /**
     * Set once per instance, on the first setEntityContext. It supplies connections, name coders,
     * automatic key values and the transaction manager.
     */
    private MedorFactory factory = null;

    /**
     * True only inside _ejbCreate, from the field reset until the automatic key is stored;
     * setEntityContext and ejbActivate both reset it to false.
     */
    private boolean setPkAllowed = false;

    /**
     * Read from the factory once and passed to every read in ejbLoad.
     */
    private boolean selectForUpdate = false;

    /**
     * A null name is replaced by the coder's null name, so the coder for the given prefix never
     * receives Java null.
     */
    public PNameGetter encode(String prefix, PName name) throws PExceptionNaming
    {
        PNameCoder pnc = factory.getPNameCoder(prefix);
        if (name == null)
        {
            name = pnc.getNull();
        }
        return (PNameGetter) pnc.encodeAbstract(name);
    }

    /**
     * The reverse of encode: a null getter decodes to the coder's null name rather than to Java
     * null.
     */
    public PName decode(String prefix, PNameGetter npc, Object attrs)
            throws PExceptionNaming
    {
        PNameCoder pnc = factory.getPNameCoder(prefix);
        if (npc == null)
        {
            return pnc.getNull();
        }
        return pnc.decodeAbstract(npc, attrs);
    }

    //-----------------------------------------------------

    public String getReason()
    {
        return paGetReason();
    }

    public void setReason(String re)
    {
        // The dirty flag is set on every call, even when the new value equals the old, so ejbStore
        // will write.
        ejbContext.setDirty(true);
        paSetReason(re);
    }

    public int getValue()
    {
        return paGetValue();
    }

    public void setValue(int va)
    {
        ejbContext.setDirty(true);
        paSetValue(va);
    }

    public Integer getJONASAUTOPKFIELD()
    {
        return paGetJONASAUTOPKFIELD();
    }

    public void setJONASAUTOPKFIELD(Integer vajo)
    {
        // Because only _ejbCreate opens the window, super.ejbCreate may set the key but later
        // business code cannot.
        if (!setPkAllowed)
        {
            throw new IllegalStateException(
                    "Must not reset a primary key value(paGetJONASAUTOPKFIELD() field)");
        }
        ejbContext.setDirty(true);
        paSetJONASAUTOPKFIELD(vajo);
    }

    public String getDate()
    {
        return paGetDate();
    }

    public void setDate(String da)
    {
        ejbContext.setDirty(true);
        paSetDate(da);
    }

    //-----------------------------------------------------
    // CALLBACKS METHODS
    // ----------------------------------------------------

    public void ejbPostCreate(int value, String date, String reason)
            throws CreateException
    {
        // The full state is written after super.ejbPostCreate, so values it changes are saved in
        // the same write.
        super.ejbPostCreate(value, date, reason);
        PBinding pb = (PBinding) ejbContext.getEntitySwitch();
        Object cnt = null;
        try
        {
            cnt = factory.getConnection(null);
            // The flag is cleared before the write, so an ejbStore with no further changes finds
            // nothing to write.
            ejbContext.setDirty(false);
            pb.write(cnt, this);
        } catch (Exception pe)
        {
            TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ",
                    getInnerException(pe));
            throw new EJBException("Failed to create bean: "
                    + getInnerException(pe).getMessage());
        } finally
        {
            try
            {
                if (cnt != null)
                {
                    factory.releaseConnection(cnt);
                }
            } catch (Exception pe)
            {
                TraceEjb.logger.log(BasicLevel.ERROR,
                        "Impossible to release connection", pe);
            }
        }
    }

    /**
     * Returns the name under which the new row was exported; the home uses it as the key of the
     * entity switch.
     */
    public PName _ejbCreate(int value, String date, String reason)
            throws CreateException, DuplicateKeyException
    {
        // reset all fields before creation
        paSetReason(null);

        paSetValue(0);

        paSetJONASAUTOPKFIELD(null);

        paSetDate(null);

        // The window opens only after every field is reset, so leftover values from a pooled
        // instance cannot leak into the new row.
        setPkAllowed = true;
        super.ejbCreate(value, date, reason);
        // Set after super.ejbCreate, so any key written there is overwritten by the factory's
        // automatic value.
        paSetJONASAUTOPKFIELD(new Integer(factory.calculateAutomaticPk())); //
        // setting
        // the
        // automatic pk
        setPkAllowed = false;
        PBinding pb = (PBinding) ejbContext.getEntitySwitch();
        Object cnt = null;
        try
        {
            cnt = factory.getConnection(null);
            // Exports the binding under the boxed key, then reads back the PName the binding now
            // holds.
            pb.export(cnt, JavaType.toObject(getJONASAUTOPKFIELD()));
            return pb.getPName();
        } catch (PExceptionExistingDSI pe)
        {
            throw new DuplicateKeyException(pe.getMessage());

        } catch (PExceptionExistingName pe)
        {
            throw new DuplicateKeyException(pe.getMessage());

        } catch (PExceptionNaming pen)
        {
            throw new CreateException(
                    "The pk fields has not been initialized the ejbCreate method of the bean BankOperationECL");

        } catch (Exception pe)
        {
            TraceEjb.logger.log(BasicLevel.ERROR, "Failed to create bean: ",
                    getInnerException(pe));
            throw new CreateException("Failed to create bean: "
                    + getInnerException(pe).getMessage());
        } finally
        {
            try
            {
                if (cnt != null)
                {
                    factory.releaseConnection(cnt);
                }
            } catch (Exception pe)
            {
                TraceEjb.logger.log(BasicLevel.ERROR,
                        "Impossible to release connection", pe);
            }
        }
    }

    /**
     * Prefers the local home as the Coder and falls back to the remote home when the factory has
     * no local home.
     */
    public PName ejbFindByPrimaryKey(Integer vajo) throws FinderException
    {
        PName npc;
        Coder ch = (Coder) ejbContext.getEntityFactory().getLocalHome();
        if (ch == null)
        {
            ch = (Coder) ejbContext.getEntityFactory().getHome();
        }

        // get the npc
        Object cnt = null;
        try
        {
            npc = ch.decode(vajo);
        } catch (Exception pe)
        {
            TraceEjb.logger.log(BasicLevel.ERROR,
                    "Failed to decode the primary key:" + vajo, pe);
            throw new FinderException("Failed to decode the primary key:"
                    + vajo);
        }
        return ejbFindByPrimaryKey(npc);
    }

    /**
     * Binds n and checks that it exists in storage; on a miss it unbinds first so the switch is
     * not left bound to an absent name. On success n is returned unchanged.
     */
    public PName ejbFindByPrimaryKey(PName n) throws FinderException
    {
        PBinding pb = (PBinding) ejbContext.getEntitySwitch();
        Object cnt = null;

        try
        {
            cnt = factory.getConnection(null);
            pb.bind(n);
            boolean exists = pb.exist(cnt);
            // check if the object exists on DataSource
            if (!exists)
            {
                pb.unbind();
                throw new ObjectNotFoundException(
                        "Object not found in database (ejbFindByPrimaryKey("
                                + n + "))");
            }
            return n;
        } catch (ObjectNotFoundException fe)
        {
            throw fe;
        } catch (Exception pe)
        {
            TraceEjb.logger.log(BasicLevel.ERROR,
                    "Failed to find bean from database in ejbFindByPrimaryKey"
                            + n, getInnerException(pe));
            throw new FinderException(
                    "Failed to find bean from database in ejbFindByPrimaryKey");
        } finally
        {
            try
            {
                if (cnt != null)
                {
                    factory.releaseConnection(cnt);
                }
            } catch (Exception pe)
            {
                TraceEjb.logger.log(BasicLevel.ERROR,
                        "Impossible to release connection", pe);
            }
        }
    }

    /**
     * Only the first call with a null factory caches factory and selectForUpdate; later calls
     * reuse them.
     */
    public void setEntityContext(EntityContext ec)
    {
        setPkAllowed = false;
        ejbContext = (JEntityContext) ec;
        if (factory == null)
        {
            factory = (MedorFactory) ejbContext.getEntityFactory();
            Object cnt = null;
            selectForUpdate = factory.getSelectForUpdate();
        }
        super.setEntityContext(ec);
    }

    public void ejbActivate()
    {
        setPkAllowed = false;
        super.ejbActivate();
    }

    /**
     * Binds to the switch's primary key and reads all fields within the current transaction, which
     * is null if the manager fails. It then clears the dirty flag and finally calls super.ejbLoad.
     */
    public void ejbLoad()
    {
        Object cnt = null;
        PBinding pb = (PBinding) ejbContext.getEntitySwitch();
        try
        {
            cnt = factory.getConnection(null);
            pb.bind((PName) ((JEntitySwitch) pb).getPrimaryKey());
            // read the fields of the table
            pb.read(cnt, this, jonasGetCurrentTransaction(), selectForUpdate);
            ejbContext.setDirty(false);
        } catch (Exception e)
        {
            TraceEjb.logger.log(BasicLevel.ERROR,
                    "Jorm could not load bean instance");
            throw new EJBException(getInnerException(e));
        } finally
        {
            try
            {
                if (cnt != null)
                {
                    factory.releaseConnection(cnt);
                }
            } catch (Exception pe)
            {
                TraceEjb.logger.log(BasicLevel.ERROR,
                        "Impossible to release connection", pe);
            }
        }
        // Runs after the read, so the superclass logic sees freshly loaded values.
        super.ejbLoad();
    }

    public void ejbStore()
    {
        // Called first, so setters used by the superclass mark the context dirty and their values
        // are written below.
        super.ejbStore();
        // check if dirty after super.ejbStore()
        if (ejbContext.isDirty())
        {
            Object cnt = null;
            try
            {
                Object oldCurrTX = null;
                if (ejbContext.isDirty())
                {
                    cnt = factory.getConnection(null);
                    PBinding pb = (PBinding) ejbContext.getEntitySwitch();
                    pb.bind((PName) ((JEntitySwitch) pb).getPrimaryKey());
                    // The flag is cleared before writing; a failed write still leaves it false
                    // while the EJBException propagates.
                    ejbContext.setDirty(false);
                    pb.write(cnt, this);
                }
            } catch (Exception pe)
            {
                TraceEjb.logger.log(BasicLevel.ERROR,
                        "Impossible to store", getInnerException(pe));
                throw new EJBException(pe);
            } finally
            {
                try
                {
                    if (cnt != null)
                    {
                        factory.releaseConnection(cnt);
                    }
                } catch (Exception pe)
                {
                    TraceEjb.logger.log(BasicLevel.ERROR,
                            "Impossible to release connection", pe);
                }
            }
        }
    }

    /**
     *  * used to implement a bean callback recursivity detection
     *  
     */

    private boolean ejbRemoveCalled = false;

    /**
     *  * throw a RemoveException that fails the jonas_ejb destroy method.
     *  
     */
    public void ejbRemove() throws RemoveException
    {
        // A nested ejbRemove during super.ejbRemove returns at once; the finally below resets the
        // guard even if super throws.
        if (ejbRemoveCalled)
        {
            // recursive ejbRemove call detected
            // Ignore following ejbRemove callbacks
            return;
        }
        ejbRemoveCalled = true;

        try
        {
            super.ejbRemove();
        } finally
        {
            ejbRemoveCalled = false;
        }
        // The storage removal happens only after super.ejbRemove has returned normally.
        PBinding pb = (PBinding) ejbContext.getEntitySwitch();
        Object cnt = null;
        try
        {
            cnt = factory.getConnection(null);
            PName n = (PName) ((JEntitySwitch) pb).getPrimaryKey();
            pb.bind((PName) ((JEntitySwitch) pb).getPrimaryKey());
            // The name is unexported, then the state is written through the same binding before
            // the dirty flag is cleared.
            pb.unexport(cnt);
            pb.write(cnt, this);
            ejbContext.setDirty(false);
        } catch (Exception pe)
        {
            TraceEjb.logger.log(BasicLevel.ERROR,
                    "Impossible to remove", getInnerException(pe));
            // The RemoveException keeps only the outer exception's message; the inner cause goes
            // to the log.
            throw new RemoveException(pe.getMessage());
        } finally
        {
            try
            {
                if (cnt != null)
                {
                    factory.releaseConnection(cnt);
                }
            } catch (Exception pe)
            {
                TraceEjb.logger.log(BasicLevel.ERROR,
                        "Impossible to release connection", pe);
            }
        }

    }

    /**
     * Returns null for a null or null-valued name. Otherwise it uses the factory behind the name's
     * binder and its local or remote home, chosen by the flag, to resolve the object.
     */
    private Object getPObject(PName pn, boolean local) throws PException
    {
        if (pn == null || pn.isNull())
        {
            return null;
        }
        PBinder mf = (PBinder) pn.getPNameManager();
        JEntityFactory jf = (JEntityFactory) mf.getBinderClassMapping();
        Object ph;
        if (local)
        {
            ph = (PObjectHome) jf.getLocalHome();
        } else
        {
            ph = (PObjectHome) jf.getHome();
        }
        return ((PObjectHome) ph).getPObject(pn);
    }

    public Object getMemoryInstance()
    {
        return this;
    }

    /**
     * Follows nested-exception links through PException, MedorException and EJBException until one
     * has no cause. For example, a PException wrapping a MedorException wrapping an SQLException
     * yields the SQLException.
     */
    private static Exception getInnerException(Exception e)
    {
        boolean found = false;
        Exception myExc = e;
        while (!found)
        {
            if (myExc instanceof PException
                    && ((PException) myExc).getNestedException() != null)
            {
                myExc = (Exception) ((PException) myExc).getNestedException();
            } else if (myExc instanceof MedorException
                    && ((MedorException) myExc).getNestedException() != null)
            {
                myExc = (Exception) ((MedorException) myExc)
                        .getNestedException();
            } else if (myExc instanceof EJBException
                    && ((EJBException) myExc).getCausedByException() != null)
            {
                myExc = (Exception) ((EJBException) myExc)
                        .getCausedByException();
            } else
            {
                // No inner exception
                found = true;
            }
        }
        return myExc;
    }

    private Object jonasGetCurrentTransaction()
    {

        try
        {
            // On SystemException this returns null after logging, and ejbLoad then reads without a
            // transaction.
            return factory.getTransactionManager().getTransaction();
        } catch (SystemException jte)
        {
            TraceEjb.logger.log(BasicLevel.ERROR,
                    "Cannot get the current transaction to do the read:", jte);
            return null;
        }
    }

}
