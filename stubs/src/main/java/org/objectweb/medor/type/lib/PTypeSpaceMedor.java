// Replacement for the unserved query-engine type space: the type of PName-valued finder parameters.
package org.objectweb.medor.type.lib;

import org.objectweb.jorm.type.api.PType;

public class PTypeSpaceMedor {
    public static final PType PNAME = new PType(24, "pname", null);
}
