// Replacement for the unserved query-engine operand: a typed value.
package org.objectweb.medor.expression.api;

import org.objectweb.jorm.type.api.PType;

public interface Operand {

    PType getType();

    Object getObject();
}
