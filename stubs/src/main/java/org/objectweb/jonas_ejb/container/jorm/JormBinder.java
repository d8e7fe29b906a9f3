// Stand-in for the EJB container's persistence side (not shipped with the project): the naming of
// one persistent class (or of one relation collection). Names are Integer keys, equal by value;
// a collection is named by the key of the bean that owns it.
package org.objectweb.jonas_ejb.container.jorm;

import org.objectweb.jorm.api.PBinding;
import org.objectweb.jorm.api.PBindingCtrl;
import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.api.PStateGraph;
import org.objectweb.jorm.naming.api.PBinder;
import org.objectweb.jorm.naming.api.PExceptionNaming;
import org.objectweb.jorm.naming.api.PName;
import org.objectweb.jorm.naming.api.PNameGetter;
import org.objectweb.jorm.naming.lib.BasicPName;
import org.objectweb.jorm.naming.lib.BasicPNamingContext;
import org.objectweb.jorm.naming.lib.MapPNameGetter;
import org.objectweb.perseus.cache.api.CacheManager;

public class JormBinder extends BasicPNamingContext implements PBinder {
    private final PName nullName = new Name(this, null);
    private PClassMapping pcm;

    /** A persistent name: the key, managed by its binder. */
    static class Name extends BasicPName {
        final Integer key;

        Name(JormBinder b, Integer key) {
            pnc = b;
            this.key = key;
        }

        public boolean isNull() {
            return key == null;
        }

        public boolean equals(Object o) {
            return o instanceof Name && ((Name) o).pnc == pnc
                && (key == null ? ((Name) o).key == null : key.equals(((Name) o).key));
        }

        public int hashCode() {
            return key == null ? 0 : key.hashCode();
        }

        public String toString() {
            return String.valueOf(key);
        }
    }

    public PClassMapping getBinderClassMapping() {
        return pcm;
    }

    public void setPClassMapping(PClassMapping pcm) {
        this.pcm = pcm;
    }

    /**
     * Returns true for any coding type, though this binder implements only the Integer, String and
     * abstract codings.
     */
    public boolean codingSupported(int codingType) {
        return true;
    }

    public PName decodeOint(Integer key) {
        return key == null ? nullName : new Name(this, key);
    }

    public Integer encodeOint(PName pn) {
        return ((Name) pn).key;
    }

    public PName decodeString(String s) {
        return decodeOint(s == null ? null : Integer.valueOf(s));
    }

    public String encodeString(PName pn) {
        Integer key = encodeOint(pn);
        return key == null ? null : key.toString();
    }

    public Object encodeAbstract(PName pn) {
        MapPNameGetter png = new MapPNameGetter();
        png.set(null, encodeOint(pn));
        return png;
    }

    public PName decodeAbstract(Object png, Object ctx) throws PExceptionNaming {
        try {
            return decodeOint(((PNameGetter) png).pngetOintField(null, ctx));
        } catch (PException e) {
            throw new PExceptionNaming(e, "cannot decode " + png);
        }
    }

    public PName getNull() {
        return nullName;
    }

    /**
     * Ignores its argument: the null name stays the one with a null key that the binder builds.
     */
    public void setNullPName(Object o) {
    }

    public PName resolve(Object ctx, PName pn) {
        return pn;
    }

    public PName export(Object ctx, Object binding) throws PException {
        return export(ctx, binding, null);
    }

    /** Names the binding after hints: the key (Integer) of a new bean, or the owner's name for a collection. */
    public PName export(Object ctx, Object binding, Object hints) throws PException {
        Integer key = hints instanceof PName ? ((PName) hints).encodeOint() : (Integer) hints;
        if (key == null) {
            throw new PExceptionNaming("no key to name a new " + getPType().getJormName());
        }
        PName pn = decodeOint(key);
        PBindingCtrl b = (PBindingCtrl) binding;
        b.setPName(pn);
        b.setStatus(PStateGraph.nextStatePBinding(b.getStatus(), PBinding.ACTION_EXPORT));
        return pn;
    }

    public void unexport(Object ctx, PName pn) {
    }

    public void unexport(Object ctx, PName pn, Object binding) {
        PBindingCtrl b = (PBindingCtrl) binding;
        b.setStatus(PStateGraph.nextStatePBinding(b.getStatus(), PBinding.ACTION_UNEXPORT));
    }

    public void bind(PName pn, PBindingCtrl b) {
        b.setPName(pn);
        b.setStatus(PStateGraph.nextStatePBinding(b.getStatus(), PBinding.ACTION_BIND));
    }

    public void unbind(PBindingCtrl b) {
        b.setStatus(PBinding.LIFECYCLE_NOTBOUND);
    }

    /**
     * Always null, since this stub keeps no cache of bindings (getCacheManager gives null and
     * setCacheManager ignores its argument), where a JORM binder returns the cached binding of the
     * name.
     */
    public PBinding lookup(PName pn) {
        return null;
    }

    public CacheManager getCacheManager() {
        return null;
    }

    public void setCacheManager(CacheManager cm) {
    }
}
