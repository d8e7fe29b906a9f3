// Replacement for the unserved persistence RDB connection wrapper. The connection handed around ("dsi") is a java.sql.Connection.
package org.objectweb.jorm.mapper.rdb.lib;

import java.sql.Connection;

public class RdbConnectionWrapper {

    public static Connection narrow2SQL(Object dsi) {
        return (Connection) dsi;
    }
}
