// Replacement for the unserved persistence PSerializable base class (superclass of the generated *Serializable classes).
package org.objectweb.jorm.lib;

import org.objectweb.jorm.api.PSerializable;
import org.objectweb.jorm.naming.api.PBinder;
import org.objectweb.jorm.naming.api.PExceptionNaming;
import org.objectweb.jorm.naming.api.PName;

public abstract class PSerializableImpl implements PSerializable {
    protected PName pName;

    public PSerializableImpl() {
    }

    public PName getPName(PBinder binder) throws PExceptionNaming {
        return pName;
    }

    public String setPName(PName pn) {
        pName = pn;
        return null;
    }

    public Object getMemoryInstance() {
        return this;
    }
}
