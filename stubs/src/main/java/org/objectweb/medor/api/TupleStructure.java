// Replacement for the unserved query-engine tuple structure (column count of a query result).
package org.objectweb.medor.api;

public interface TupleStructure {

    int getSize();
}
