// Stand-in for the EJB container's persistence side (not shipped with the project): factory of a
// CMP 2.x entity bean. Its switches are the bindings the mapping creates; connections come from the
// container's data source; finder number n runs the SQL of the descriptor entry query.n; automatic
// keys go on from the largest key stored.
package org.objectweb.jonas_ejb.container.jorm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.ejb.EJBException;
import javax.sql.DataSource;

import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.container.JEntitySwitch;
import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.mapper.rdb.lib.RdbPrefetchablePCM;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.jorm.naming.api.PNameCoder;
import org.objectweb.medor.api.MedorException;
import org.objectweb.medor.expression.api.ParameterOperand;
import org.objectweb.medor.tuple.api.TupleCollection;

public abstract class MedorFactory extends JEntityFactory {
    /** The last automatic key given, -1 until the largest key stored is known. */
    private int lastPk = -1;

    public abstract PNameCoder getPNameCoder(String field);

    public abstract PClassMapping getGenClassMapping(String field);

    /** A new binding of the mapping, serving as the switch of one entity. */
    public JEntitySwitch getJEntitySwitch() {
        try {
            JEntitySwitch s = (JEntitySwitch) ((PClassMapping) this).createPBinding();
            s.initSwitch(this);
            return s;
        } catch (PException e) {
            throw new EJBException(e);
        }
    }

    public Object getConnection(Object hints) throws PException {
        try {
            return ((DataSource) dataSource).getConnection();
        } catch (SQLException e) {
            throw new PException(e, "cannot get a connection for " + ejbName);
        }
    }

    public void releaseConnection(Object conn) throws SQLException {
        ((Connection) conn).close();
    }

    public boolean getSelectForUpdate() {
        return false;
    }

    /** The next automatic key: one more than the largest key given or stored. */
    public synchronized int calculateAutomaticPk() {
        if (lastPk < 0) {
            // the key column, as table.column
            String key = ((RdbPrefetchablePCM) this).getCNId2Column().getProperty("");
            try (Connection c = (Connection) getConnection(null); Statement st = c.createStatement();
                 ResultSet rs = st.executeQuery("SELECT MAX(" + key + ") FROM " + key.substring(0, key.indexOf('.')))) {
                rs.next();
                lastPk = rs.getInt(1);
            } catch (Exception e) {
                throw new EJBException("cannot read the largest key of " + ejbName, e);
            }
        }
        return ++lastPk;
    }

    /** Instances are stored at the end of every call, so nothing is pending before a select runs. */
    public void syncForSelect() {
    }

    /**
     * Runs query.n with the parameters in order (a name as its key); the last column is the key, of
     * this bean or of the bean named by query.n.result, or a value when query.n.result is "value".
     */
    public TupleCollection evaluate(Object conn, int queryIndex, ParameterOperand[] params)
            throws PException, MedorException {
        String sql = props.get("query." + queryIndex);
        if (sql == null) {
            throw new MedorException("no query." + queryIndex + " for " + ejbName);
        }
        try (PreparedStatement ps = ((Connection) conn).prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                Object v = params[i].getObject();
                ps.setObject(i + 1, v instanceof PName ? ((PName) v).encodeOint() : v);
            }
            String result = props.get("query." + queryIndex + ".result");
            PNameCoder coder = "value".equals(result) ? null
                : ((PClassMapping) (result == null ? this : getContainer().getBeanFactory(result))).getPBinder();
            return new QueryResult(ps.executeQuery(), coder);
        } catch (SQLException e) {
            throw new MedorException("query." + queryIndex + " of " + ejbName + " failed", e);
        }
    }
}
