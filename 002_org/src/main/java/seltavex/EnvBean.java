/*
 * init and clean each pass one SQL update statement to execute. On every call, execute looks up
 * the data source at java:comp/env/jdbc/DataSource, runs the statement on a fresh connection, and
 * closes that connection even when the statement fails.
 */
package seltavex;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Stateless session bean preparing and emptying the Stock table through jdbc/DataSource.
 */
public class EnvBean implements SessionBean {

    public void ejbCreate() {
    }

    public void init() {
        // The if not exists clause lets init run more than once without failing after the table
        // exists.
        execute("create table if not exists seltavexStockTable"
                + " (ID varchar(255) primary key, QUANTITY integer)");
    }

    public void clean() {
        execute("delete from seltavexStockTable");
    }

    private void execute(String sql) {
        try {
            DataSource ds = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/DataSource");
            Connection con = ds.getConnection();
            try {
                Statement st = con.createStatement();
                st.executeUpdate(sql);
                st.close();
            } finally {
                con.close();
            }
        } catch (NamingException e) {
            // Lookup and SQL failures are rethrown as the unchecked EJBException, which init and
            // clean do not declare.
            throw new EJBException(e);
        } catch (SQLException e) {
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
