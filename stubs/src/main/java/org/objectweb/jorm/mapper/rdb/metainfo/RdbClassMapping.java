// Replacement for the unserved persistence RDB class mapping meta-information. Type only: the mappings cast
// RdbMapping.getClassMapping() to it and never use the result.
package org.objectweb.jorm.mapper.rdb.metainfo;

import org.objectweb.jorm.metainfo.api.ClassMapping;

public abstract class RdbClassMapping implements ClassMapping {
}
