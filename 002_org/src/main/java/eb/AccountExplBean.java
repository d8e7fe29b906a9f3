/*
 * Account entity with bean-managed persistence. Each instance caches one row of accountexpl_ in
 * its public fields. The container's callbacks move data between those fields and the table:
 * ejbCreate inserts the row, ejbLoad reads it, ejbStore writes balance and customer back, and
 * ejbRemove deletes it. Finders return keys only. All SQL runs through the private helpers, which
 * open a connection from the DataSource per statement.
 */
package eb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Account entity bean with bean-managed persistence: it keeps its row in table accountexpl_ itself,
 * through jdbc/DataSource.
 */
public class AccountExplBean implements EntityBean {

    /**
     * Set by setEntityContext and cleared by unsetEntityContext. ejbLoad and ejbRemove read the
     * current primary key from it.
     */
    private EntityContext ctx;
    /**
     * Looked up once per instance in setEntityContext; every statement opens and closes its own
     * connection from it.
     */
    private DataSource ds;

    /**
     * These fields cache the row. The setters change only the fields; the table sees the changes
     * when the container calls ejbStore.
     */
    public Integer accno;
    public String customer;
    public double balance;

    public Integer ejbCreate(int number, String customer, double balance) throws CreateException {
        this.accno = Integer.valueOf(number);
        this.customer = customer;
        this.balance = balance;
        try {
            // The fields are set before the insert, so a failed insert, such as a duplicate
            // accno_, throws CreateException with the SQL error text. Returning accno makes it the
            // entity's primary key.
            update("insert into accountexpl_ (accno_, balance_, customer_) values (?, ?, ?)", accno, balance, customer);
        } catch (SQLException e) {
            throw new CreateException("cannot create account " + number + ": " + e);
        }
        return accno;
    }

    public void ejbPostCreate(int number, String customer, double balance) {
    }

    public Integer ejbFindByPrimaryKey(Integer pk) throws FinderException {
        // An empty result is the only miss. For key 5 with no row, this throws
        // ObjectNotFoundException("no account 5").
        if (findKeys("select accno_ from accountexpl_ where accno_ = ?", pk).isEmpty()) {
            throw new ObjectNotFoundException("no account " + pk);
        }
        return pk;
    }

    public Integer ejbFindByNumber(int number) throws FinderException {
        return ejbFindByPrimaryKey(Integer.valueOf(number));
    }

    public Enumeration ejbFindAllAccounts() throws FinderException {
        // An empty table yields an empty enumeration, not an exception.
        return Collections.enumeration(findKeys("select accno_ from accountexpl_"));
    }

    public int getNumber() {
        return accno.intValue();
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setEntityContext(EntityContext ctx) {
        this.ctx = ctx;
        try {
            ds = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/DataSource");
        } catch (NamingException e) {
            throw new EJBException(e);
        }
    }

    public void unsetEntityContext() {
        ctx = null;
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void ejbLoad() {
        // accno is reloaded from the context because a pooled instance may now represent another
        // entity. A missing row raises NoSuchEntityException.
        accno = (Integer) ctx.getPrimaryKey();
        try (Connection c = ds.getConnection();
             PreparedStatement st = prepare(c, "select balance_, customer_ from accountexpl_ where accno_ = ?", accno);
             ResultSet rs = st.executeQuery()) {
            if (!rs.next()) {
                throw new NoSuchEntityException("no account " + accno);
            }
            balance = rs.getDouble(1);
            customer = rs.getString(2);
        } catch (SQLException e) {
            throw new EJBException(e);
        }
    }

    public void ejbStore() {
        try {
            update("update accountexpl_ set balance_ = ?, customer_ = ? where accno_ = ?", balance, customer, accno);
        } catch (SQLException e) {
            throw new EJBException(e);
        }
    }

    public void ejbRemove() throws RemoveException {
        try {
            // The key to delete comes from the context, not from the accno field.
            update("delete from accountexpl_ where accno_ = ?", ctx.getPrimaryKey());
        } catch (SQLException e) {
            throw new EJBException(e);
        }
    }

    /**
     * Collects column 1 of each row as an Integer key. Resources close in reverse order, and SQL
     * errors become FinderException with the error text.
     */
    private List<Integer> findKeys(String sql, Object... params) throws FinderException {
        List<Integer> keys = new ArrayList<Integer>();
        try (Connection c = ds.getConnection();
             PreparedStatement st = prepare(c, sql, params);
             ResultSet rs = st.executeQuery()) {
            while (rs.next()) {
                keys.add(Integer.valueOf(rs.getInt(1)));
            }
        } catch (SQLException e) {
            throw new FinderException(e.toString());
        }
        return keys;
    }

    private void update(String sql, Object... params) throws SQLException {
        try (Connection c = ds.getConnection(); PreparedStatement st = prepare(c, sql, params)) {
            st.executeUpdate();
        }
    }

    /**
     * Parameters bind by position from 1. For ejbStore's (balance, customer, accno), index 1 is
     * balance_, 2 is customer_ and 3 is accno_.
     */
    private static PreparedStatement prepare(Connection c, String sql, Object... params) throws SQLException {
        PreparedStatement st = c.prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            st.setObject(i + 1, params[i]);
        }
        return st;
    }
}
