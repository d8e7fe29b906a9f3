// Replacement for the unserved persistence RDB mapping meta-information, reached by the mappings' getPNameIterator
// through the meta-information manager. Holds only a class mapping (null is fine: the mappings never use it).
package org.objectweb.jorm.mapper.rdb.metainfo;

import java.util.Collection;
import java.util.Collections;

import org.objectweb.jorm.metainfo.api.ClassMapping;
import org.objectweb.jorm.metainfo.api.GenClassMapping;
import org.objectweb.jorm.metainfo.api.Mapping;
import org.objectweb.jorm.metainfo.api.MetaObject;

public class RdbMapping implements Mapping {
    private MetaObject parent;
    private String mapperName;
    private ClassMapping classMapping;

    public MetaObject getParent() {
        return parent;
    }

    public void setParent(MetaObject parent) {
        this.parent = parent;
    }

    public String getMapperName() {
        return mapperName;
    }

    public void setMapperName(String mapperName) {
        this.mapperName = mapperName;
    }

    public ClassMapping getClassMapping() {
        return classMapping;
    }

    public void setClassMapping(ClassMapping classMapping) {
        this.classMapping = classMapping;
    }

    public GenClassMapping getGenClassMapping(String name) {
        return null;
    }

    public Collection getGenClassMappings() {
        return Collections.EMPTY_LIST;
    }

    public void addGenClassMapping(String name, GenClassMapping gcm) {
        throw new UnsupportedOperationException();
    }

    public ClassMapping createClassMapping(String ruleName) {
        throw new UnsupportedOperationException();
    }
}
