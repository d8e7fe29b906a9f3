// Stand-in for the EJB container's persistence side (not shipped with the project): turns a CMP 2.x
// bean's primary key into its persistent name and back; implemented by the generated homes.
package org.objectweb.jonas_ejb.container.jorm;

import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.PName;

public interface Coder {
    PName decode(Object pk) throws PException;

    Object encode(PName pn) throws PException;
}
