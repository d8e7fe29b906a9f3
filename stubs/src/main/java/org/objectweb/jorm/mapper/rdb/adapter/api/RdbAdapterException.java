// Replacement for the unserved persistence RDB adapter exception.
package org.objectweb.jorm.mapper.rdb.adapter.api;

public class RdbAdapterException extends Exception {

    public RdbAdapterException(String msg) {
        super(msg);
    }
}
