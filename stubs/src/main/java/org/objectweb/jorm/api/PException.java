// Replacement for the unserved persistence exception base class (the served jorm-api exceptions extend it).
package org.objectweb.jorm.api;

public class PException extends Exception {

    public PException() {
    }

    public PException(String msg) {
        super(msg);
    }

    public PException(Exception nested) {
        super(nested);
    }

    public PException(Exception nested, String msg) {
        super(msg, nested);
    }

    public Exception getNestedException() {
        return (Exception) getCause();
    }
}
