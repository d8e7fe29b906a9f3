// Replacement for the unserved query-engine prefetch buffer (the generated result iterators add prefetched rows to it).
package org.objectweb.medor.eval.prefetch.api;

import org.objectweb.medor.api.MedorException;

public interface PrefetchBuffer {

    void addPrefetchTuple() throws MedorException;
}
