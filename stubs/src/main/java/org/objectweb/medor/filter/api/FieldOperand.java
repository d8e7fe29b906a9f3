// Replacement for the unserved query-engine field operand; only the type of always-null fields in the mappings.
package org.objectweb.medor.filter.api;

public interface FieldOperand {
}
