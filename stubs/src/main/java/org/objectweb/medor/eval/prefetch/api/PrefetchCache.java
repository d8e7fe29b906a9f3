// Replacement for the unserved query-engine prefetch cache. The mappings ask it for prefetched rows; with no cache
// (mapper returns null) they read through SQL.
package org.objectweb.medor.eval.prefetch.api;

import org.objectweb.medor.api.MedorException;
import org.objectweb.medor.tuple.api.Tuple;

public interface PrefetchCache {

    Tuple getPrefetchTuple(Object pname, Object pcm, Object ctx) throws MedorException;
}
