/*
 * Maps an account bean's three fields (balance, customer, accno) onto rows of the accountsample_
 * table through JDBC, with accno_ as the key column. setEntityContext must run first, because it
 * fetches the DataSource from the context's entity factory. Every other method opens a fresh
 * Connection from that DataSource and closes the statement and connection in a finally block.
 * Creation inserts a row, and the finders return keys rather than loaded state. ejbLoad fills the
 * fields from the row for the context's primary key, ejbStore writes balance and customer back,
 * and ejbRemove deletes the row. SQL failures are logged and rethrown as the EJB exception that
 * matches each method.
 */
package org.objectweb.jonas_gen.eb;

import eb.AccountImplBean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.sql.DataSource;

import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.util.monolog.api.BasicLevel;

public class JOnASAccountImpl_408171955Bean extends eb.AccountImplBean {

    /**
     * Set in setEntityContext and used by load, store and remove to get the current primary key.
     */
    private
    JEntityContext ejbContext = null;

    private
    JEntityFactory ejbFactory = null;

    /**
     * Null until setEntityContext runs, so a database method called earlier fails with
     * NullPointerException, which that method's catch block turns into its EJB exception.
     */
    private
    DataSource datasource = null;

    /*
    * The bean state is always treated as modified.
    */
    private boolean isModifiedData() {
        // Because this returns true, ejbStore issues its update on every call, even when no field
        // changed.
        return true;
    }

    /**
     * Create method
     */
    public Integer ejbCreate(
        int accno
        ,java.lang.String customer
        ,double balance
    )
    throws CreateException {
        // Fields are reset before the superclass call, so any field it leaves untouched is
        // inserted as 0.0 or SQL NULL rather than a value left over from an earlier use of this
        // instance.
        this.balance = 0.0;
        this.customer = null;
        this.accno = null;
        
        super.ejbCreate(accno
        ,customer
        ,balance
                       );

        // The returned key is whatever accno holds after super.ejbCreate, not the accno argument;
        // if it is still null, the row gets a NULL key and null is returned.
        Integer pk  = this.accno;
        Connection con = null;
        PreparedStatement st = null;
        try {
            con = datasource.getConnection();
            st = con.prepareStatement("insert into accountsample_ ("
                                      +"balance_, "
                                      +"customer_, "
                                      +"accno_) "
                                      +"values (?, ?, ?)");

            st.setDouble(1
                  , this.balance);
            // A null customer is bound with setNull and an explicit VARCHAR type, because JDBC
            // needs the SQL type to bind a null.
            if (this.customer==null) {
                st.setNull(2, java.sql.Types.VARCHAR);
            } else {
                st.setString(2
                  , this.customer);
            }
            if (this.accno==null) {
                st.setNull(3, java.sql.Types.INTEGER);
            } else {
                st.setObject(3
                  , this.accno
                  , java.sql.Types.INTEGER);
            }
            st.executeUpdate();
        } catch (Exception ex) {
            TraceEjb.interp.log(BasicLevel.ERROR,"failed to create bean in database",ex);
            // Only the exception text is kept, so any SQL error, such as a key the table rejects,
            // reaches the caller as a CreateException carrying that message.
            throw new CreateException(ex.toString());
        } finally {
            // The statement is closed before its connection, and each close has its own try, so a
            // failing statement close still lets the connection be released.
            if (st != null) {
                try {st.close();} catch (Exception _ex) {
                    TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the PreparedStatement in ejbEjbCreate",_ex);
                }
            }
            if (con != null) {
                try {con.close();} catch (Exception _ex) {
                    TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the Connection in ejbEjbCreate",_ex);
                }

            }
        }
        return pk;
    }

    /**
     * find method
     */
    public Integer ejbFindByPrimaryKey(Integer _id)
        throws FinderException {
        Connection con = null;
        PreparedStatement st = null;
        try {
            con = datasource.getConnection();
            // Only existence is checked; no column value is used, and the key passed in is
            // returned unchanged.
            st = con.prepareStatement("select accno_ from accountsample_ where accno_=?");
            st.setObject(1 , _id , java.sql.Types.INTEGER);

            ResultSet rs = st.executeQuery();
            if (!rs.next()) {
                // With a null _id the query matches nothing and toString throws
                // NullPointerException, which the generic catch turns into a FinderException.
                throw new ObjectNotFoundException("Object not found in database (ejbFindByPrimaryKey("+_id.toString()+"))");
            }
        } catch (ObjectNotFoundException _ex) {
            throw _ex;
        } catch (Exception _ex) {
            TraceEjb.interp.log(BasicLevel.ERROR,"failed to find bean from database in ejbFindByPrimaryKey",_ex);
            throw new FinderException("Failed to find bean from database in ejbFindByPrimaryKey");
        } finally {
            if (st != null) {
                try {st.close();} catch (Exception _ex) {
                    TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the PreparedStatement in ejbFindByPrimaryKey",_ex);
                }
            }
            if (con != null) {
                try {con.close();} catch (Exception _ex) {
                    TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the Connection in ejbFindByPrimaryKey",_ex);
                }
            }
        }
        
        return _id;
    }

    /**
     * Single-object finder by account number
     */
    public Integer ejbFindByNumber(
        int accno
    )
    throws FinderException {
        Integer ret = null;
        Connection con = null;
        PreparedStatement st = null;
        try {
            con = datasource.getConnection();
            st = con.prepareStatement("select accno_ from accountsample_ where accno_ = ?");

            st.setInt(1
                  , accno);
            ResultSet rs = st.executeQuery();
            if (!rs.next()) {
                // There is no row in table. The condition is not true.
                throw new ObjectNotFoundException("Object not found in database in ejbFindByNumber");
            }
            // The key is rebuilt from the row, and getInt gives 0 for a NULL accno_, so such a row
            // yields key 0.
            ret = new Integer(rs.getInt(1));

            if (rs.next()) {  // single-object finder: a second row is an error
                throw new FinderException("There is more than one object in response to the ejbFindByNumber single-object finder");
            }
        } catch (ObjectNotFoundException _ex) {
            throw _ex;
        } catch (FinderException _ex) {
            throw _ex;
        } catch (Exception _ex) {
            TraceEjb.interp.log(BasicLevel.ERROR,"failed to find bean from database in ejbFindByNumber",_ex);
            throw new FinderException("Failed to find bean from database in ejbFindByNumber");
        } finally {
            if (st != null) {
                try {st.close();} catch (Exception _ex) {
                    TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the PreparedStatement in ejbFindByNumber",_ex);
                }
            }
            if (con != null) {
                try {con.close();} catch (Exception _ex) {
                    TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the Connection in ejbFindByNumber",_ex);
                }
            }
        }
        return ret;
    }

    /**
     * finds all the rows in the table
     */
    public java.util.Enumeration ejbFindAllAccounts()
        throws FinderException {
        Collection primkeys = new ArrayList();
        Connection con = null;
        PreparedStatement st = null;
        try {
            con = datasource.getConnection();
            // There is no filter, so every row's key is collected; an empty table gives an empty
            // enumeration rather than an exception.
            st = con.prepareStatement("select accno_ from accountsample_ ");
            ResultSet rs = st.executeQuery();
            while (rs.next()) {
                primkeys.add( new Integer(rs.getInt(1)) );
            }
        } catch (Exception _ex) {
            TraceEjb.interp.log(BasicLevel.ERROR,"failed to find beans from database in ejbFindAllAccounts",_ex);
            throw new FinderException("Failed to find beans from database in ejbFindAllAccounts");
        } finally {
            if (st != null) {
                try {st.close();} catch (Exception _ex) {
                    TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the PreparedStatement in ejbFindAllAccounts",_ex);
                }
            }
            if (con != null) {
                try {con.close();} catch (Exception _ex) {
                    TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the Connection in ejbFindAllAccounts",_ex);
                }

            }
        }
        
        // The enumeration holds only keys; no bean state is loaded here.
        return Collections.enumeration(primkeys);
    }

    // Implementation methods for the EntityBean interface.

    public void setEntityContext(EntityContext _ctx) {
        // The cast requires the container to pass a JEntityContext; the data source is cached
        // before the superclass sees the context.
        ejbContext = (JEntityContext) _ctx;
        ejbFactory = ejbContext.getEntityFactory();
        datasource = (DataSource) ejbFactory.getDataSource();
        super.setEntityContext(_ctx);
    }

    public void ejbLoad() {
        Connection con = null;
        PreparedStatement st = null;
        try {
            // The key comes from the context, not from accno, because accno is only filled in by
            // this load.
            Integer _id = (Integer) ejbContext.getPrimaryKey();
            con = datasource.getConnection();
            st = con.prepareStatement("select balance_, customer_, accno_ from accountsample_ where accno_=?");
            st.setObject(1 , _id , java.sql.Types.INTEGER);

            ResultSet rs = st.executeQuery();
            if (!rs.next()) {
                TraceEjb.interp.log(BasicLevel.ERROR,"failed to load bean from database");
                // This EJBException is itself caught by the catch below and wrapped again, so a
                // missing row is logged twice.
                throw new EJBException("Failed to load bean from database");
            }
            balance=rs.getDouble(1);
            customer=rs.getString(2);
            // getInt returns 0 for SQL NULL, so wasNull must be checked straight after it: a
            // stored 0 leaves accno as Integer 0, while a NULL leaves it null.
            accno=new Integer(rs.getInt(3));
            if (rs.wasNull()) accno = null; //if accno_ is null, set to null
        } catch (Exception _ex) {
            TraceEjb.interp.log(BasicLevel.ERROR,"failed to load bean from database",_ex);
            throw new EJBException(_ex);
        } finally {
            if (st != null) {
                try {st.close();} catch (Exception _ex) {
                    TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the PreparedStatement in ejbLoad",_ex);
                }
            }
            if (con != null) {
                try {con.close();} catch (Exception _ex) {
                    TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the Connection in ejbLoad",_ex);
                }
            }
        }
        
        // The superclass hook runs only after the fields hold the database values.
        super.ejbLoad();
    }

    public void ejbStore() {
        if (isModifiedData()) {
            // The superclass hook runs before the update, so any field changes it makes are
            // included in the write.
            super.ejbStore();
            Connection con = null;
            PreparedStatement st = null;
            try {
                Integer _id = (Integer) ejbContext.getPrimaryKey();
                con = datasource.getConnection();
                // accno_ is not in the SET list; the row is addressed by the context's primary
                // key, so a changed accno field is never written.
                st = con.prepareStatement("update accountsample_ set balance_=?, customer_=? where accno_=?");

                st.setDouble(1 , balance);

                if (customer==null) {
                    st.setNull(2 , java.sql.Types.VARCHAR);
                } else {
                    st.setString(2 , customer);
                }

                st.setObject(3 , _id , java.sql.Types.INTEGER);
                st.executeUpdate();
            } catch (Exception _ex) {
                TraceEjb.interp.log(BasicLevel.ERROR,"failed to store bean to database",_ex);
                throw new EJBException(_ex);
            } finally {
                if (st != null) {
                    try {st.close();} catch (Exception _ex) {
                        TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the PreparedStatement in ejbStore",_ex);
                    }
                }
                if (con != null) {
                    try {con.close();} catch (Exception _ex) {
                        TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the Connection in ejbStore",_ex);
                    }
                }
            }
        }
    }

    public void ejbRemove() throws RemoveException {
        // The superclass runs first; if it throws RemoveException, the delete is never attempted.
        super.ejbRemove();
        Connection con = null;
        PreparedStatement st = null;
        try {

            Integer _id = (Integer) ejbContext.getPrimaryKey();
            con = datasource.getConnection();
            st = con.prepareStatement("delete from accountsample_ where accno_=?");
            st.setObject(1 , _id , java.sql.Types.INTEGER);
            st.executeUpdate();
        } catch (Exception _ex) {
            TraceEjb.interp.log(BasicLevel.ERROR,"failed to delete bean in database",_ex);
            // Only the message is passed on; the original exception is not attached as a cause.
            throw new RemoveException(_ex.getMessage());
        } finally {
            if (st != null) {
                try {st.close();} catch (Exception _ex) {
                    TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the PreparedStatement in ejbRemove",_ex);
                }
            }
            if (con != null) {
                try {con.close();} catch (Exception _ex) {
                    TraceEjb.interp.log(BasicLevel.ERROR,"failed to close the Connection in ejbRemove",_ex);
                }
            }
        }

    }
}
