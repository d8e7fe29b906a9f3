// Replacement for the unserved query-engine exception.
package org.objectweb.medor.api;

public class MedorException extends Exception {

    public MedorException(String msg) {
        super(msg);
    }

    public MedorException(Exception nested) {
        super(nested);
    }

    public MedorException(String msg, Exception nested) {
        super(msg, nested);
    }

    public Exception getNestedException() {
        return (Exception) getCause();
    }
}
