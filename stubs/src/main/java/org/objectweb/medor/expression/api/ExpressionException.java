// Replacement for the unserved query-engine expression exception (declared by the mappings' computeExtentQuery).
package org.objectweb.medor.expression.api;

public class ExpressionException extends Exception {
}
