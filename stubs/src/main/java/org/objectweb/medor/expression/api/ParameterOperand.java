// Replacement for the unserved query-engine query parameter ("?1", "?2", ...) passed to the finders' evaluate.
package org.objectweb.medor.expression.api;

public interface ParameterOperand extends Operand {

    String getName();
}
