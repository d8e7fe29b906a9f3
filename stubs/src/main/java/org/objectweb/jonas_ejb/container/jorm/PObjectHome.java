// Stand-in for the EJB container's persistence side (not shipped with the project): a CMP 2.x home
// that gives the entity object of a persistent name.
package org.objectweb.jonas_ejb.container.jorm;

import org.objectweb.jorm.naming.api.PName;

public interface PObjectHome {
    PObject getPObject(PName pn);
}
