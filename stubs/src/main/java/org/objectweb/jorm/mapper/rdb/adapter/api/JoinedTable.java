// Replacement for the unserved persistence RDB joined-table description used to build FROM clauses.
// A table with its child tables; each child holds its join columns as {parentColumn, childColumn} pairs.
package org.objectweb.jorm.mapper.rdb.adapter.api;

import java.util.ArrayList;
import java.util.List;

public class JoinedTable {
    public String tableName;
    public List joinedTables = new ArrayList();
    public List joins = new ArrayList();

    public JoinedTable(String tableName) {
        this.tableName = tableName;
    }

    public JoinedTable createChildren(String childTable) {
        JoinedTable child = new JoinedTable(childTable);
        joinedTables.add(child);
        return child;
    }

    public void addJoinColumn(String parentColumn, String childColumn) {
        joins.add(new String[] {parentColumn, childColumn});
    }
}
