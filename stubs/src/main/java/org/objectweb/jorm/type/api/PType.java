// Replacement for the unserved persistence type descriptor. A class, as the served runtime calls it with invokevirtual.
// Type codes follow the served switches: 0 boolean, 2 byte, 4 int, 7 double, 12 Integer, 15 Double, 16 String,
// 17 Date, 23 reference (persistent class or generic class; a generic class carries its element type as nested type).
package org.objectweb.jorm.type.api;

public class PType {
    private final int typeCode;
    private final String jormName;
    private final PType nestedPType;

    public PType(int typeCode, String jormName, PType nestedPType) {
        this.typeCode = typeCode;
        this.jormName = jormName;
        this.nestedPType = nestedPType;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public String getJormName() {
        return jormName;
    }

    public PType getNestedPType() {
        return nestedPType;
    }

    // No inheritance between the persistent classes here.
    public PType[] getSubTypes() {
        return new PType[0];
    }
}
