/*
 * Connects an account entity instance to the persistence mapper. It keeps the class mapping given
 * to init, the current persistent name and a status byte. Each binding, export, existence, read
 * and write request goes to that mapping or to its binder, with this object passed as the binding.
 * Every forwarding method uses the stored mapping, so init must run first; read, write, unbind and
 * unexport turn a missing mapping into a PExceptionProtocol instead.
 */
package jorm;

import org.objectweb.jonas_ejb.container.JEntitySwitchCS;
import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PBinding;
import org.objectweb.jorm.api.PBindingCtrl;
import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.api.PExceptionProtocol;
import org.objectweb.jorm.naming.api.PName;

public class AccounttableBinding extends JEntitySwitchCS implements PBinding, PBindingCtrl {
            // The PClassMapping, the status and the PName //

    protected transient byte status;
    public transient PClassMapping pClassMapping;
    protected transient PName pname;

    /**
     * If a name is already held, the binder first detaches this binding and then attaches the new
     * name; this method never assigns pname itself.
     */
    public void bind(PName pname) throws PException {
        if (this.pname != null)
            pClassMapping.getPBinder().unbind(this);
        pClassMapping.getPBinder().bind(pname, this);
    }

    /**
     * There is no initialization check here, so with no mapping set this call and both export
     * overloads fail with a NullPointerException rather than a PExceptionProtocol.
     */
    public boolean exist(Object ctx) throws PException {
        return pClassMapping.exist(this, ctx);
    }

    public PName export(Object ctx) throws PException {
        return pClassMapping.getPBinder().export(ctx, this);
    }

    public PName export(Object ctx, Object hints) throws PException {
        return pClassMapping.getPBinder().export(ctx, this, hints);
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

    public void setPName(PName pname) {
        this.pname = pname;
    }

    public void setStatus(byte status) {
        this.status = status;
    }
    
    /**
     * Stores the mapping used by every other method and sets status to 4; apart from here, status
     * changes only through setStatus.
     */
    public void init(PClassMapping pClassMapping) throws PException {
        this.pClassMapping = pClassMapping;
        status = 4;
    }
    public void read(Object ctx, PAccessor pa) throws PException {
        if (pClassMapping == null) {
            throw new PExceptionProtocol("PBinding is not initialized");
        }
        pClassMapping.read(this, ctx, pa);
    }
    public void read(Object ctx, PAccessor pa, Object user) throws PException {
        if (pClassMapping == null) {
            throw new PExceptionProtocol("PBinding is not initialized");
        }
        pClassMapping.read(this, ctx, pa, user);
    }
    public void read(Object ctx, PAccessor pa, Object user, boolean canUpdate) throws PException {
        if (pClassMapping == null) {
            throw new PExceptionProtocol("PBinding is not initialized");
        }
        pClassMapping.read(this, ctx, pa, user, canUpdate);
    }
    public void unbind() throws PException {
        if (pClassMapping == null) {
            throw new PExceptionProtocol("PBinding is not initialized");
        }
        pClassMapping.getPBinder().unbind(this);
    }
    public void unexport(Object ctx) throws PException {
        if (pClassMapping == null) {
            throw new PExceptionProtocol("PBinding is not initialized");
        }
        // Passes the name held at call time, which may be null if none was ever set.
        pClassMapping.getPBinder().unexport(ctx, this.pname, this);
    }
    public void write(Object ctx, PAccessor pa) throws PException {
        if (pClassMapping == null) {
            throw new PExceptionProtocol("PBinding is not initialized");
        }
        pClassMapping.write(this, ctx, pa);
    }
    
}
