// Replacement for the unserved query-engine query tree; only the type of always-null fields in the mappings.
package org.objectweb.medor.query.api;

public interface QueryTree {
}
