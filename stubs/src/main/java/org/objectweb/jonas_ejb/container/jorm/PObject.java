// Stand-in for the EJB container's persistence side (not shipped with the project): a CMP 2.x
// entity object (generated Local or Remote) that knows its persistent name.
package org.objectweb.jonas_ejb.container.jorm;

import org.objectweb.jorm.naming.api.PName;

public interface PObject {
    PName getPName();
}
