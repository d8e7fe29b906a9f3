// Replacement for the unserved persistence RDB adapter interface: SQL dialect and JDBC value conversion.
// Getters return the given default on SQL NULL, and their last JDBC call is on that column (callers test wasNull()).
package org.objectweb.jorm.mapper.rdb.adapter.api;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

public interface RdbAdapter {

    String getQuery(String selectList, List joinedTables, String where, boolean b1, boolean b2);

    String getColumnAliasExpr(String alias);

    String getSqlType(int typeCode, boolean isPk, int size, int scale) throws RdbAdapterException;

    int getSqlTypeCode(int typeCode, String sqlType) throws RdbAdapterException;

    boolean existTable(Connection conn, String tableName) throws SQLException;

    int fetchResultSetSize(ResultSet rs) throws SQLException;

    boolean supportBatchPreparedStatement();

    Integer getOint(ResultSet rs, int i, Integer def) throws SQLException;

    String getString(ResultSet rs, int i, String def) throws SQLException;

    double getDouble(ResultSet rs, int i, double def) throws SQLException;

    int getInt(ResultSet rs, int i, int def) throws SQLException;

    boolean getBoolean(ResultSet rs, int i, boolean def) throws SQLException;

    byte getByte(ResultSet rs, int i, byte def) throws SQLException;

    Date getDate(ResultSet rs, int i, String sqlType, Date def) throws SQLException;

    void setOint(PreparedStatement ps, int i, Integer v) throws SQLException;

    void setString(PreparedStatement ps, int i, String v) throws SQLException;

    void setDouble(PreparedStatement ps, int i, double v) throws SQLException;

    void setInt(PreparedStatement ps, int i, int v) throws SQLException;

    void setBoolean(PreparedStatement ps, int i, boolean v) throws SQLException;

    void setByte(PreparedStatement ps, int i, byte v) throws SQLException;

    void setDate(PreparedStatement ps, int i, Date v, String sqlType) throws SQLException;

    void setNull(PreparedStatement ps, int i, int sqlTypeCode) throws SQLException;
}
