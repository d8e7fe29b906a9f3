// Replacement for the unserved persistence type space: the type constants and the registry of class types.
package org.objectweb.jorm.type.api;

import org.objectweb.jorm.api.PException;

public interface PTypeSpace {
    PType BOOLEAN = new PType(0, "boolean", null);
    PType BYTE = new PType(2, "byte", null);
    PType INT = new PType(4, "int", null);
    PType DOUBLE = new PType(7, "double", null);
    PType OBJINT = new PType(12, "java.lang.Integer", null);
    PType OBJDOUBLE = new PType(15, "java.lang.Double", null);
    PType STRING = new PType(16, "java.lang.String", null);
    PType DATE = new PType(17, "java.util.Date", null);
    PType REFTOP = new PType(23, "java.lang.Object", null);

    PType createPType(String jormClassName, String[][] superClassNames) throws PException;

    PType createPType(String[] genClassTypes, String elemClassName, String[][] elemSuperClassNames) throws PException;

    void clean();
}
