// Replacement for the unserved persistence RDB adapter for HSQLDB.
// getSqlType returns string literals, so the same instance for a type every time: the served Column.merge compares them with ==.
package org.objectweb.jorm.mapper.rdb.adapter.hsqldb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.objectweb.jorm.mapper.rdb.adapter.api.JoinedTable;
import org.objectweb.jorm.mapper.rdb.adapter.api.RdbAdapter;
import org.objectweb.jorm.mapper.rdb.adapter.api.RdbAdapterException;

public class HsqldbAdapter implements RdbAdapter {

    // SELECT list FROM t1 [LEFT OUTER JOIN child ON t1.p = child.c ...], t2 ... [WHERE where]. The callers always pass
    // false for both flags; they append " FOR UPDATE" themselves.
    public String getQuery(String selectList, List joinedTables, String where, boolean b1, boolean b2) {
        StringBuffer sb = new StringBuffer("SELECT ").append(selectList).append(" FROM ");
        for (int i = 0; i < joinedTables.size(); i++) {
            JoinedTable jt = (JoinedTable) joinedTables.get(i);
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(jt.tableName);
            appendJoins(sb, jt);
        }
        if (where != null) {
            sb.append(" WHERE ").append(where);
        }
        return sb.toString();
    }

    // Outer joins: a row without a matching child row must still be read.
    private void appendJoins(StringBuffer sb, JoinedTable parent) {
        for (Iterator it = parent.joinedTables.iterator(); it.hasNext();) {
            JoinedTable child = (JoinedTable) it.next();
            sb.append(" LEFT OUTER JOIN ").append(child.tableName).append(" ON ");
            for (int k = 0; k < child.joins.size(); k++) {
                String[] cols = (String[]) child.joins.get(k);
                if (k > 0) {
                    sb.append(" AND ");
                }
                sb.append(parent.tableName).append('.').append(cols[0]).append(" = ")
                    .append(child.tableName).append('.').append(cols[1]);
            }
            appendJoins(sb, child);
        }
    }

    public String getColumnAliasExpr(String alias) {
        return " AS " + alias;
    }

    /**
     * This stub ignores isPk, size and scale, so every string column becomes VARCHAR(255),
     * whatever length the mapping asks for.
     */
    public String getSqlType(int typeCode, boolean isPk, int size, int scale) throws RdbAdapterException {
        switch (getSqlTypeCode(typeCode, null)) {
        case Types.BOOLEAN:
            return "BOOLEAN";
        case Types.TINYINT:
            return "TINYINT";
        case Types.INTEGER:
            return "INTEGER";
        case Types.DOUBLE:
            return "DOUBLE";
        case Types.VARCHAR:
            return "VARCHAR(255)";
        default: // Types.TIMESTAMP
            return "TIMESTAMP";
        }
    }

    public int getSqlTypeCode(int typeCode, String sqlType) throws RdbAdapterException {
        switch (typeCode) {
        case 0:
            return Types.BOOLEAN;
        case 2:
            return Types.TINYINT;
        case 4:
        case 12:
            return Types.INTEGER;
        case 7:
        case 15:
            return Types.DOUBLE;
        case 16:
            return Types.VARCHAR;
        case 17:
            return Types.TIMESTAMP;
        default:
            throw new RdbAdapterException("Unsupported type code: " + typeCode);
        }
    }

    // Unquoted names are stored in upper case.
    public boolean existTable(Connection conn, String tableName) throws SQLException {
        ResultSet rs = conn.getMetaData().getTables(null, null, tableName.toUpperCase(), null);
        try {
            return rs.next();
        } finally {
            rs.close();
        }
    }

    public int fetchResultSetSize(ResultSet rs) throws SQLException {
        return -1;
    }

    public boolean supportBatchPreparedStatement() {
        return false;
    }

    public Integer getOint(ResultSet rs, int i, Integer def) throws SQLException {
        int v = rs.getInt(i);
        return rs.wasNull() ? def : Integer.valueOf(v);
    }

    public String getString(ResultSet rs, int i, String def) throws SQLException {
        String v = rs.getString(i);
        return v == null ? def : v;
    }

    public double getDouble(ResultSet rs, int i, double def) throws SQLException {
        double v = rs.getDouble(i);
        return rs.wasNull() ? def : v;
    }

    public int getInt(ResultSet rs, int i, int def) throws SQLException {
        int v = rs.getInt(i);
        return rs.wasNull() ? def : v;
    }

    public boolean getBoolean(ResultSet rs, int i, boolean def) throws SQLException {
        boolean v = rs.getBoolean(i);
        return rs.wasNull() ? def : v;
    }

    public byte getByte(ResultSet rs, int i, byte def) throws SQLException {
        byte v = rs.getByte(i);
        return rs.wasNull() ? def : v;
    }

    /**
     * This stub ignores sqlType and reads every date column as a TIMESTAMP.
     */
    public Date getDate(ResultSet rs, int i, String sqlType, Date def) throws SQLException {
        Timestamp v = rs.getTimestamp(i);
        return v == null ? def : new Date(v.getTime());
    }

    public void setOint(PreparedStatement ps, int i, Integer v) throws SQLException {
        if (v == null) {
            ps.setNull(i, Types.INTEGER);
        } else {
            ps.setInt(i, v.intValue());
        }
    }

    public void setString(PreparedStatement ps, int i, String v) throws SQLException {
        ps.setString(i, v);
    }

    public void setDouble(PreparedStatement ps, int i, double v) throws SQLException {
        ps.setDouble(i, v);
    }

    public void setInt(PreparedStatement ps, int i, int v) throws SQLException {
        ps.setInt(i, v);
    }

    public void setBoolean(PreparedStatement ps, int i, boolean v) throws SQLException {
        ps.setBoolean(i, v);
    }

    public void setByte(PreparedStatement ps, int i, byte v) throws SQLException {
        ps.setByte(i, v);
    }

    /**
     * This stub ignores sqlType and writes every date as a TIMESTAMP, or as a TIMESTAMP-typed
     * null.
     */
    public void setDate(PreparedStatement ps, int i, Date v, String sqlType) throws SQLException {
        if (v == null) {
            ps.setNull(i, Types.TIMESTAMP);
        } else {
            ps.setTimestamp(i, new Timestamp(v.getTime()));
        }
    }

    public void setNull(PreparedStatement ps, int i, int sqlTypeCode) throws SQLException {
        ps.setNull(i, sqlTypeCode);
    }
}
