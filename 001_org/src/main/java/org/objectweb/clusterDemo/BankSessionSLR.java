/*
 * Stateless facade that looks up local homes in the component environment on every call and acts
 * on one account entity per call. Credit and debit then create an operation entity to record the
 * movement. Checked naming, finder and create failures are rethrown as the unchecked EJBException.
 */
package org.objectweb.clusterDemo;

import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Stateless bank session: opens accounts and moves money, recording each movement as an operation.
 */
public class BankSessionSLR implements SessionBean {

    public void ejbCreate() {
    }

    public Integer createAccount(String name, int amount) {
        try {
            // The key is read from the new entity and cast to Integer, the type that
            // findByPrimaryKey expects in credit and debit.
            return (Integer) accountHome().create(amount, name).getPrimaryKey();
        } catch (CreateException e) {
            throw new EJBException(e);
        }
    }

    public void credit(Integer account, String name, int amount, String description) {
        try {
            accountHome().findByPrimaryKey(account).putMoney(amount);
            // Recording runs after the balance change, so a failed lookup or create surfaces after
            // putMoney has already run.
            record(amount, description);
        } catch (FinderException e) {
            throw new EJBException(e);
        }
    }

    public void debit(Integer account, String name, int amount, String description) {
        try {
            accountHome().findByPrimaryKey(account).getMoney(amount);
            record(amount, description);
        } catch (FinderException e) {
            throw new EJBException(e);
        }
    }

    /**
     * Stamps each movement with the current time in Date.toString form and stores the amount as
     * passed.
     */
    private void record(int amount, String description) {
        try {
            ((BankOperationLocalHome) lookup("ejb/BankOperationLocalHome"))
                    .create(amount, new Date().toString(), description);
        } catch (CreateException e) {
            throw new EJBException(e);
        }
    }

    private BankAccountLocalHome accountHome() {
        return (BankAccountLocalHome) lookup("ejb/BankAccountLocalHome");
    }

    private Object lookup(String name) {
        try {
            // Names are resolved relative to java:comp/env, with a new InitialContext for each
            // lookup.
            return new InitialContext().lookup("java:comp/env/" + name);
        } catch (NamingException e) {
            throw new EJBException(e);
        }
    }

    public void setSessionContext(SessionContext ctx) {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }
}
