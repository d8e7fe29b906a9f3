/*
 * Keeps an entity bean's state in the manacsample table through direct JDBC, one row per bean with
 * columns c_num, c_balance and c_name, where c_name holds the String primary key. The container
 * calls setEntityContext first, which fetches the DataSource that every other method needs. Each
 * method then opens a connection, runs one statement, and closes the statement and connection in
 * its finally block, logging close failures instead of throwing them. The create methods let the
 * superclass fill num, balance and name before inserting them. ejbLoad copies a row into those
 * fields before the superclass hook runs, and ejbStore runs the superclass hook before writing num
 * and balance back.
 */
package org.objectweb.jonas_gen.lb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.sql.DataSource;

import lb.ManacEC;

import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.util.monolog.api.BasicLevel;

public class JOnASManac1916203529Bean extends ManacEC {

  // Pattern members
  private JEntityContext ejbContext = null;
  /**
   * Set in setEntityContext from the context and used only to reach the DataSource; null before
   * that.
   */
  private JEntityFactory ejbFactory = null;
  /**
   * Source of every connection; a persistence method called before setEntityContext hits a
   * NullPointerException, which its catch wraps in the method's own exception type.
   */
  private DataSource datasource = null;

  // Always modified

  private boolean isModifiedData() {
    // Always true, so ejbStore always runs its superclass hook and writes the row; its early
    // return never happens.
    return true;
  }

  public String ejbCreate(int num0, String name0, int balance0) throws CreateException, DuplicateKeyException {
    // Fields are reset to defaults first, so values from an earlier use of this instance cannot
    // reach the insert if the superclass leaves a field unassigned.
    num = 0;
    balance = 0;
    name = null;
    super.ejbCreate(num0, name0, balance0);
    // The returned key is the name as the superclass left it, not necessarily the name0 argument.
    name0 = this.name;

    // All persistent : direct JDBC call
    {
      Connection cnx = null;
      PreparedStatement pstmt = null;

      try {
        // Get a connection via Pattern
        cnx = datasource.getConnection();
        // Prepare a PreparedStatement
        String str = "insert into " +
                     "manacsample" +
                     " (" +
                     "c_num" +
                     ", " +
                     "c_balance" +
                     ", " +
                     "c_name" +
                     ") values (?, ?, ?)";
        pstmt = cnx.prepareStatement(str);

        // Set fields
        pstmt.setInt(1, num);

        pstmt.setInt(2, balance);

        // A null name is stored as SQL NULL of type VARCHAR.
        if(name == null) {
          pstmt.setNull(3, Types.VARCHAR);
        } else {
          pstmt.setString(3, name);
        };
        // Jdbc STORE
        pstmt.executeUpdate();

      } catch (Exception e) {
        TraceEjb.interp.log(BasicLevel.ERROR, "failed to create bean in database", e);
        // Any failure, including a key clash rejected by the database, surfaces as CreateException
        // carrying the cause's text.
        throw new CreateException(e.toString());

      } finally {
        if (pstmt != null) {
          try {
            pstmt.close();
          } catch (Exception e) {
            TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the PreparedStatement in ejbEjbCreate", e);
          }
        }
        if (cnx != null) {
          try {
            cnx.close();
          } catch (Exception e2) {
            TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the Connection in ejbEjbCreate", e2);
          }
        }
      }

    }
    return name0;
  }

  public String ejbCreateWithDefaultName(int num0, int balance0) throws CreateException, DuplicateKeyException {
    num = 0;
    balance = 0;
    name = null;
    super.ejbCreateWithDefaultName(num0, balance0);
    // The name comes only from the superclass, since none is passed in; a null result is inserted
    // as SQL NULL.
    String name0 = this.name;

    // All persistent : direct JDBC call
    {
      Connection cnx = null;
      PreparedStatement pstmt = null;

      try {
        // Get a connection via Pattern
        cnx = datasource.getConnection();
        // Prepare a PreparedStatement
        String str = "insert into " +
                     "manacsample" +
                     " (" +
                     "c_num" +
                     ", " +
                     "c_balance" +
                     ", " +
                     "c_name" +
                     ") values (?, ?, ?)";
        pstmt = cnx.prepareStatement(str);

        // Set fields
        pstmt.setInt(1, num);

        pstmt.setInt(2, balance);

        if(name == null) {
          pstmt.setNull(3, Types.VARCHAR);
        } else {
          pstmt.setString(3, name);
        };
        // Jdbc STORE
        pstmt.executeUpdate();

      } catch (Exception e) {
        TraceEjb.interp.log(BasicLevel.ERROR, "failed to create bean in database", e);
        throw new CreateException(e.toString());

      } finally {
        if (pstmt != null) {
          try {
            pstmt.close();
          } catch (Exception e) {
            TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the PreparedStatement in ejbEjbCreateWithDefaultName", e);
          }
        }
        if (cnx != null) {
          try {
            cnx.close();
          } catch (Exception e2) {
            TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the Connection in ejbEjbCreateWithDefaultName", e2);
          }
        }
      }

    }
    return name0;
  }

  /**
   * Returns the single name whose c_num equals num0; no row gives ObjectNotFoundException and two
   * or more rows give FinderException.
   */
  public String ejbFindByNum(int num0) throws FinderException {

    Connection cnx = null;
    PreparedStatement pstmt = null;

    try {
      // Get a connection via Pattern
      cnx = datasource.getConnection();
      // Prepare a PreparedStatement
      String str = "select c_name from manacsample where c_num = ?";
      pstmt = cnx.prepareStatement(str);
      pstmt.setInt(1, num0);
      ResultSet rs = pstmt.executeQuery();

      // single-bean finder
      if (rs.next()) {
        String nameNew = rs.getString(1);
        // If there is more than just one object, throw a FinderException
        if(rs.next()) {
          // A second row means the number is not unique in the table, so the single-object finder
          // does not pick one.
          throw new FinderException("There is more than one object in response to the ejbFindByNum single-object finder");
        }
        return nameNew;

      } else {
        throw new ObjectNotFoundException("Object not found in database in ejbFindByNum");
      }

    } catch (ObjectNotFoundException phe) {
      // Both finder exceptions are rethrown unchanged, or the general catch would replace them
      // with a generic FinderException; the subclass clause has to come first.
      throw phe;

    } catch (FinderException fe) {
      throw fe;

    } catch (Exception e) {
      TraceEjb.interp.log(BasicLevel.ERROR, "failed to find bean from database in ejbFindByNum", e);
      // Other failures lose their cause here; only the log keeps the original exception.
      throw new FinderException("Failed to find bean from database in ejbFindByNum");

    } finally {
      if (pstmt != null) {
        try {
          pstmt.close();
        } catch (Exception e) {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the PreparedStatement in ejbFindByNum", e);
        }
      }
      if (cnx != null) {
        try {
          cnx.close();
        } catch (Exception e2) {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the Connection in ejbFindByNum", e2);
        }
      }
    }

  }

  public Collection ejbFindAll() throws FinderException {

    // An empty table gives an empty collection, not an exception.
    Collection multiRet = new ArrayList();
    Connection cnx = null;
    PreparedStatement pstmt = null;

    try {
      // Get a connection via Pattern
      cnx = datasource.getConnection();
      // Prepare a PreparedStatement
      String str = "select c_name from manacsample ";
      pstmt = cnx.prepareStatement(str);
      ResultSet rs = pstmt.executeQuery();

      // multi-beans finder
      while (rs.next()) {
        // Each element is a primary key; a row with a null c_name adds a null.
        multiRet.add(rs.getString(1));

      }

    } catch (Exception e) {
      TraceEjb.interp.log(BasicLevel.ERROR, "failed to find beans from database in ejbFindAll", e);
      throw new FinderException("Failed to find beans from database in ejbFindAll");

    } finally {
      if (pstmt != null) {
        try {
          pstmt.close();
        } catch (Exception e) {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the PreparedStatement in ejbFindAll", e);
        }
      }
      if (cnx != null) {
        try {
          cnx.close();
        } catch (Exception e2) {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the Connection in ejbFindAll", e2);
        }
      }
    }

    return multiRet;
  }

  /**
   * Only checks that a row with this name exists and returns the argument itself as the key; no
   * fields are loaded here.
   */
  public String ejbFindByPrimaryKey(String name0) throws FinderException {

    // All persistent : direct JDBC call
    {
      Connection cnx = null;
      PreparedStatement pstmt = null;

      try {
        // Get a connection via Pattern
        cnx = datasource.getConnection();
        // Prepare a PreparedStatement
        String str = "select c_name from manacsample" + " where c_name=?";
        pstmt = cnx.prepareStatement(str);

        // Set the primary key
        pstmt.setString(1, name0);

        // Jdbc LOAD
        if(pstmt.executeQuery().next()) {
          return name0;
        } else {
        // With a null name0 no row matches under SQL equality, and name0.toString() then throws a
        // NullPointerException, which the catch below turns into a generic FinderException.
        throw new ObjectNotFoundException("Object not found in database (ejbFindByPrimaryKey(" + name0.toString() + "))");
        }

      } catch (ObjectNotFoundException o) {
        throw o;

      } catch (Exception e) {
        TraceEjb.interp.log(BasicLevel.ERROR, "failed to find bean from database in ejbFindByPrimaryKey", e);
        throw new FinderException("Failed to find bean from database in ejbFindByPrimaryKey");

      } finally {
        if (pstmt != null) {
          try {
            pstmt.close();
          } catch (Exception e) {
            TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the PreparedStatement in ejbFindByPrimaryKey", e);
          }
        }
        if (cnx != null) {
          try {
            cnx.close();
          } catch (Exception e2) {
            TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the Connection in ejbFindByPrimaryKey", e2);
          }
        }
      }

    }
  }

  public void setEntityContext(EntityContext ec) {
    // Pattern
    ejbContext = (JEntityContext) ec;
    // The context must be the container's JEntityContext; the cast fails on any other
    // implementation.
    ejbFactory = ejbContext.getEntityFactory();
    datasource = (DataSource) ejbFactory.getDataSource();
    // The superclass receives the context only after the DataSource is ready.
    super.setEntityContext(ec);
  }

  public void ejbLoad() {

    Connection cnx = null;
    PreparedStatement pstmt = null;

    try {
      // The key is taken from the context, not from the name field, so it identifies the row this
      // instance stands for.
      String name0 = (String) ejbContext.getPrimaryKey();
      // Get a connection via Pattern
      cnx = datasource.getConnection();
      // Prepare a PreparedStatement
      String str = "select c_num, c_balance, c_name from manacsample" + " where c_name=?";
      pstmt = cnx.prepareStatement(str);
      pstmt.setString(1, name0);

      // Jdbc LOAD
      ResultSet rs = pstmt.executeQuery();
      if (!rs.next()) {
        TraceEjb.interp.log(BasicLevel.ERROR, "failed to load bean from database");
        // Thrown inside the try, so the catch below logs it again and wraps it in a second
        // EJBException.
        throw new EJBException("Failed to load bean from database");
      }
      // Columns are read by index in select-list order: 1 is c_num, 2 is c_balance and 3 is
      // c_name.
      int i = 0;
      // Declaration order
      num = rs.getInt(++i);

      balance = rs.getInt(++i);

      name = rs.getString(++i);

    } catch (Exception e) {
      TraceEjb.interp.log(BasicLevel.ERROR, "failed to load bean from database", e);
      throw new EJBException(e);

    } finally {
      if (pstmt != null) {
        try {
          pstmt.close();
        } catch (Exception e) {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the PreparedStatement in ejbLoad", e);
        }
      }
      if (cnx != null) {
        try {
          cnx.close();
        } catch (Exception e2) {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the Connection in ejbLoad", e2);
        }
      }
    }


    // Runs only after the fields are filled; a failed load throws before reaching it.
    super.ejbLoad();
  }

  public void ejbStore() {

    if(isModifiedData() == true) {
      // The superclass hook runs before the update, so any changes it makes to num or balance are
      // written too.
      super.ejbStore();
    } else {
      return;
    }

    Connection cnx = null;
    PreparedStatement pstmt = null;

    try {
      String name0 = (String) ejbContext.getPrimaryKey();
      // Get a connection via Pattern
      cnx = datasource.getConnection();
      // Prepare a PreparedStatement
      String str = "update manacsample set c_num=?, c_balance=? where c_name=?";

      // c_name is not in the SET list, so the name field is never written back; an update matching
      // no row raises no error.
      pstmt = cnx.prepareStatement(str);
      // Set fields
      pstmt.setInt(1, num);

      pstmt.setInt(2, balance);

      pstmt.setString(3, name0);

      // Jdbc STORE
      pstmt.executeUpdate();

    } catch (Exception e) {
      TraceEjb.interp.log(BasicLevel.ERROR, "failed to store bean to database", e);
      throw new EJBException(e);

    } finally {
      if (pstmt != null) {
        try {
          pstmt.close();
        } catch (Exception e) {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the PreparedStatement in ejbStore", e);
        }
      }
      if (cnx != null) {
        try {
          cnx.close();
        } catch (Exception e2) {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the Connection in ejbStore", e2);
        }
      }
    }
  }

  public void ejbRemove() throws RemoveException {

    // The superclass runs first; if it throws RemoveException, the row is not deleted.
    super.ejbRemove();

    Connection cnx = null;
    PreparedStatement pstmt = null;

    try {
      String name0 = (String) ejbContext.getPrimaryKey();
      // Get a connection via Pattern
      cnx = datasource.getConnection();
      // Prepare a PreparedStatement
      String str = "delete from manacsample where c_name=?";
      pstmt = cnx.prepareStatement(str);
      // Deleting by a key that matches no row raises no error.
      pstmt.setString(1, name0);

      // Jdbc REMOVE
      pstmt.executeUpdate();

    } catch (Exception e) {
      TraceEjb.interp.log(BasicLevel.ERROR, "failed to delete bean in database", e);
      // Any JDBC failure is reported as RemoveException carrying only the cause's message.
      throw new RemoveException(e.getMessage());

    } finally {
      if (pstmt != null) {
        try {
          pstmt.close();
        } catch (Exception e) {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the PreparedStatement in ejbRemove", e);
        }
      }
      if (cnx != null) {
        try {
          cnx.close();
        } catch (Exception e2) {
          TraceEjb.interp.log(BasicLevel.ERROR, "failed to close the Connection in ejbRemove", e2);
        }
      }
    }

  }
}
