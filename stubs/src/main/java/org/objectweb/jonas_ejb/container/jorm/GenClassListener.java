// Stand-in for the EJB container's persistence side (not shipped with the project): the generated
// relation listeners that a Set tells about the elements added to it or removed from it.
package org.objectweb.jonas_ejb.container.jorm;

public interface GenClassListener {
    void isLegalElement(GenClassElement e) throws IllegalArgumentException;

    void gcAdd(GenClassElement e);

    void gcRemove(GenClassElement e, boolean b);
}
