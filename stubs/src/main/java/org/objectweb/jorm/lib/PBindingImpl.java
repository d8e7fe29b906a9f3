// Replacement for the unserved persistence binding class, created by the served generic class mapping (createPBinding).
// Same duty as the generated jorm/*Binding classes: status starts not bound; I/O goes to the mapping, naming to its binder.
package org.objectweb.jorm.lib;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PBindingCtrl;
import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.naming.api.PName;

public class PBindingImpl implements PBindingCtrl {
    protected byte status = LIFECYCLE_NOTBOUND;
    protected PClassMapping pClassMapping;
    protected PName pname;

    public PBindingImpl() {
    }

    public PBindingImpl(PClassMapping pcm) {
        pClassMapping = pcm;
    }

    public void init(PClassMapping pcm) throws PException {
        pClassMapping = pcm;
        status = LIFECYCLE_NOTBOUND;
    }

    public void bind(PName pn) throws PException {
        if (pname != null) {
            pClassMapping.getPBinder().unbind(this);
        }
        pClassMapping.getPBinder().bind(pn, this);
    }

    public boolean exist(Object conn) throws PException {
        return pClassMapping.exist(this, conn);
    }

    public PName export(Object conn) throws PException {
        return pClassMapping.getPBinder().export(conn, this);
    }

    public PName export(Object conn, Object hints) throws PException {
        return pClassMapping.getPBinder().export(conn, this, hints);
    }

    public PClassMapping getPClassMapping() {
        return pClassMapping;
    }

    public PName getPName() {
        return pname;
    }

    public byte getStatus() {
        return status;
    }

    public void setPName(PName pn) {
        pname = pn;
    }

    public void setStatus(byte s) {
        status = s;
    }

    public void read(Object conn, PAccessor pa) throws PException {
        pClassMapping.read(this, conn, pa);
    }

    public void read(Object conn, PAccessor pa, Object txctx) throws PException {
        pClassMapping.read(this, conn, pa, txctx);
    }

    public void read(Object conn, PAccessor pa, Object txctx, boolean forUpdate) throws PException {
        pClassMapping.read(this, conn, pa, txctx, forUpdate);
    }

    public void unbind() throws PException {
        pClassMapping.getPBinder().unbind(this);
    }

    public void unexport(Object conn) throws PException {
        pClassMapping.getPBinder().unexport(conn, pname, this);
    }

    public void write(Object conn, PAccessor pa) throws PException {
        pClassMapping.write(this, conn, pa);
    }
}
