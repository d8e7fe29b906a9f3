// Stand-in for the EJB container's persistence side (not shipped with the project): the result of a
// finder query, read at once. The cursor stands on the first row; the last column, a key, is
// given as a persistent name, or as read when there is no coder (a select of values).
package org.objectweb.jonas_ejb.container.jorm;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.objectweb.jorm.naming.api.PNameCoder;
import org.objectweb.medor.api.MedorException;
import org.objectweb.medor.api.TupleStructure;
import org.objectweb.medor.tuple.api.Tuple;
import org.objectweb.medor.tuple.api.TupleCollection;

class QueryResult implements TupleCollection, Tuple, TupleStructure {
    private final List<Object[]> rows = new ArrayList<Object[]>();
    private final int size;
    private int cursor;

    QueryResult(ResultSet rs, PNameCoder coder) throws SQLException, MedorException {
        size = rs.getMetaData().getColumnCount();
        while (rs.next()) {
            Object[] row = new Object[size];
            for (int i = 1; i < size; i++) {
                row[i - 1] = rs.getObject(i);
            }
            if (coder == null) {
                row[size - 1] = rs.getObject(size);
            } else {
                int key = rs.getInt(size);
                try {
                    row[size - 1] = coder.decodeOint(rs.wasNull() ? null : Integer.valueOf(key));
                } catch (Exception e) {
                    throw new MedorException("cannot decode the key " + key, e);
                }
            }
            rows.add(row);
        }
    }

    public boolean isEmpty() {
        return rows.isEmpty();
    }

    public Tuple getTuple() {
        return this;
    }

    public TupleStructure getMetaData() {
        return this;
    }

    public int getSize() {
        return size;
    }

    public boolean next() {
        return ++cursor < rows.size();
    }

    public boolean isLast() {
        return cursor == rows.size() - 1;
    }

    public void close() {
    }

    public Object getObject(int i) {
        return rows.get(cursor)[i - 1];
    }

    public boolean getBoolean(int i) {
        return (Boolean) getObject(i);
    }

    public byte getByte(int i) {
        return ((Number) getObject(i)).byteValue();
    }

    public Date getDate(int i) {
        return (Date) getObject(i);
    }

    public double getDouble(int i) {
        return ((Number) getObject(i)).doubleValue();
    }

    public int getInt(int i) {
        return ((Number) getObject(i)).intValue();
    }

    public String getString(int i) {
        return (String) getObject(i);
    }

    public boolean isDefined(int i) {
        return getObject(i) != null;
    }
}
