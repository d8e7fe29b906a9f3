// Stand-in for the EJB container's type helper: hands a primary key field value on as an object.
package org.objectweb.jonas_ejb.lib;

public class JavaType {
    public static Object toObject(Object o) {
        return o;
    }
}
