// Stand-in for the EJB container's persistence side (not shipped with the project): one element of
// a relation Set, the entity object with its persistent name and its state since the last write
// (a PIndexedElem status).
package org.objectweb.jonas_ejb.container.jorm;

import org.objectweb.jorm.naming.api.PName;

public class GenClassElement {
    public Object value;
    PName pname;
    byte status;
}
