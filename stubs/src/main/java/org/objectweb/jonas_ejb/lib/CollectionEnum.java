// Stand-in for the EJB container's serializable enumeration returned by remote multi-object finders.
package org.objectweb.jonas_ejb.lib;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.NoSuchElementException;

public class CollectionEnum implements Enumeration, Serializable {
    private final List elements = new ArrayList();
    private int next = 0;

    public void addElement(Object o) {
        elements.add(o);
    }

    public boolean hasMoreElements() {
        return next < elements.size();
    }

    public Object nextElement() {
        if (!hasMoreElements()) {
            throw new NoSuchElementException();
        }
        return elements.get(next++);
    }
}
