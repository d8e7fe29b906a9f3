// Replacement for the unserved persistence typing exception (thrown and declared by the served generic class mapping).
package org.objectweb.jorm.type.api;

import org.objectweb.jorm.api.PException;

public class PExceptionTyping extends PException {

    public PExceptionTyping(String msg) {
        super(msg);
    }
}
