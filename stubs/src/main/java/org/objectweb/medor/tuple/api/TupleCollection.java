// Replacement for the unserved query-engine tuple collection: a query result whose cursor stands on the first row
// once evaluated; the PName of a finder result is in the last column.
package org.objectweb.medor.tuple.api;

import org.objectweb.medor.api.MedorException;
import org.objectweb.medor.api.TupleStructure;

public interface TupleCollection {

    boolean isEmpty() throws MedorException;

    Tuple getTuple() throws MedorException;

    TupleStructure getMetaData() throws MedorException;

    boolean next() throws MedorException;

    boolean isLast() throws MedorException;

    void close() throws MedorException;
}
