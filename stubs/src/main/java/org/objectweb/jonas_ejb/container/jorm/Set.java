// Stand-in for the EJB container's persistence side (not shipped with the project): the value of a
// multi-valued relation field of a CMP 2.x bean. It holds entity objects; the listener keeps the
// other side of the relation in step; read and write go through the relation's generic class
// mapping, to which the Set is the accessor.
package org.objectweb.jonas_ejb.container.jorm;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.objectweb.jonas_ejb.container.JEntityContext;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jorm.api.PBinding;
import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.api.PGenClassAccessor;
import org.objectweb.jorm.api.PIndexedElem;
import org.objectweb.jorm.naming.api.PBinder;
import org.objectweb.jorm.naming.api.PName;

public class Set extends AbstractSet implements PGenClassAccessor {
    /** The elements, with those removed since the last write (status ELEM_DELETED). */
    private final List<GenClassElement> elems = new ArrayList<GenClassElement>();
    private PClassMapping gcm;
    private PBinding binding;
    private JEntityContext ctx;
    private GenClassListener listener;
    private boolean modified;

    public Set() {
    }

    public void setPClassMapping(PClassMapping gcm) {
        this.gcm = gcm;
    }

    public void setEntityContext(JEntityContext ctx) {
        this.ctx = ctx;
    }

    public void setListener(GenClassListener l) {
        listener = l;
    }

    public void setPBinding(PBinding pb) {
        binding = pb;
    }

    public PBinding gcGetPBinding() {
        return binding;
    }

    public boolean gcIsModified() {
        return modified;
    }

    private List<GenClassElement> live() {
        List<GenClassElement> l = new ArrayList<GenClassElement>();
        for (GenClassElement e : elems) {
            if (e.status != PIndexedElem.ELEM_DELETED) {
                l.add(e);
            }
        }
        return l;
    }

    private GenClassElement find(Object o) {
        PName pn = ((PObject) o).getPName();
        for (GenClassElement e : live()) {
            if (e.pname.equals(pn)) {
                return e;
            }
        }
        return null;
    }

    public Iterator iterator() {
        final Iterator<GenClassElement> it = live().iterator();
        return new Iterator() {
            private GenClassElement current;

            public boolean hasNext() {
                return it.hasNext();
            }

            public Object next() {
                current = it.next();
                return current.value;
            }

            // Called before next, this throws NullPointerException, and a second call for the same
            // element returns without effect; java.util.Iterator specifies IllegalStateException
            // for both cases.
            public void remove() {
                Set.this.remove(current.value, true);
            }
        };
    }

    public int size() {
        return live().size();
    }

    public boolean contains(Object o) {
        return o instanceof PObject && find(o) != null;
    }

    public boolean add(Object o) {
        return add(o, true);
    }

    public boolean remove(Object o) {
        return o instanceof PObject && remove(o, true);
    }

    /** Adds an entity object; the listener updates the other side unless callListener is false. */
    public boolean add(Object o, boolean callListener) {
        GenClassElement e = new GenClassElement();
        e.value = o;
        if (listener != null) {
            listener.isLegalElement(e);
        }
        if (find(o) != null) {
            return false;
        }
        e.pname = ((PObject) o).getPName();
        e.status = PIndexedElem.ELEM_CREATED;
        elems.add(e);
        modified = true;
        if (callListener && listener != null) {
            listener.gcAdd(e);
        }
        return true;
    }

    public boolean remove(Object o, boolean callListener) {
        GenClassElement e = find(o);
        if (e == null) {
            return false;
        }
        drop(e);
        if (callListener && listener != null) {
            listener.gcRemove(e, false);
        }
        return true;
    }

    private void drop(GenClassElement e) {
        if (e.status == PIndexedElem.ELEM_CREATED) {
            elems.remove(e);
        } else {
            e.status = PIndexedElem.ELEM_DELETED;
        }
        modified = true;
    }

    /** Removes every element, telling the listener (b: the owner is being removed). */
    public void gcClear(boolean b) {
        for (GenClassElement e : live()) {
            drop(e);
            if (listener != null) {
                listener.gcRemove(e, b);
            }
        }
    }

    /** Empties the Set without telling anyone (a new state is about to be loaded). */
    public void reset() {
        elems.clear();
        modified = false;
    }

    /**
     * Loads the elements of the collection pn (on a connection of its own when conn is null); a
     * collection not named yet (a new bean's) is empty.
     */
    public void read(PName pn, Object conn, Object tx) throws PException {
        if (pn == null || pn.isNull()) {
            reset();
            return;
        }
        MedorFactory f = (MedorFactory) ctx.getEntityFactory();
        Object c = conn == null ? f.getConnection(null) : conn;
        try {
            reset();
            bindTo(pn);
            gcm.read(binding, c, this, tx);
        } finally {
            if (conn == null) {
                try {
                    f.releaseConnection(c);
                } catch (Exception e) {
                    throw new PException(e, "cannot release a connection");
                }
            }
        }
    }

    /** Writes the changes (or the removal) of the collection pn. */
    public void write(PName pn, Object conn) throws PException {
        bindTo(pn);
        gcm.write(binding, conn, this);
        for (Iterator<GenClassElement> it = elems.iterator(); it.hasNext();) {
            GenClassElement e = it.next();
            if (e.status == PIndexedElem.ELEM_DELETED) {
                it.remove();
            } else {
                e.status = PIndexedElem.ELEM_UNMODIFIED;
            }
        }
        modified = false;
    }

    // Binds the binding to pn unless it already stands for pn (exported, or unexported for removal).
    private void bindTo(PName pn) throws PException {
        if (binding.getStatus() == PBinding.LIFECYCLE_NOTBOUND || !pn.equals(binding.getPName())) {
            binding.bind(pn);
        }
    }

    // PGenClassAccessor: the generic class mapping reads and writes the elements through these.

    public Object getMemoryInstance() {
        return this;
    }

    public boolean paDeltaSupported() {
        return true;
    }

    public int paGetNbElem() {
        return elems.size();
    }

    public void paSetNbElem(int n) {
    }

    public Iterator paIterator() {
        List<PIndexedElem> l = new ArrayList<PIndexedElem>();
        for (GenClassElement e : elems) {
            l.add(indexed(e));
        }
        return l.iterator();
    }

    public PIndexedElem createPIndexedElem() {
        return indexed(new GenClassElement());
    }

    /** Adds an element read from the database; its entity object comes from the home of its class. */
    public void paAdd(PIndexedElem pie, Object conn) throws PException {
        GenClassElement e = ((Indexed) Proxy.getInvocationHandler(pie)).e;
        JEntityFactory f = (JEntityFactory) ((PBinder) e.pname.getPNameManager()).getBinderClassMapping();
        Object home = f.getLocalHome() != null ? f.getLocalHome() : f.getHome();
        e.value = ((PObjectHome) home).getPObject(e.pname);
        e.status = PIndexedElem.ELEM_UNMODIFIED;
        elems.add(e);
    }

    private static PIndexedElem indexed(GenClassElement e) {
        return (PIndexedElem) Proxy.newProxyInstance(PIndexedElem.class.getClassLoader(),
            new Class[] {PIndexedElem.class}, new Indexed(e));
    }

    /** An element as the mapping sees it: its name as the reference, and its status. */
    private static class Indexed implements InvocationHandler {
        final GenClassElement e;

        Indexed(GenClassElement e) {
            this.e = e;
        }

        public Object invoke(Object proxy, Method m, Object[] args) {
            String n = m.getName();
            if (n.equals("pieSetRefElem")) {
                e.pname = (PName) args[0];
                return null;
            } else if (n.equals("pieGetRefElem")) {
                return e.pname;
            } else if (n.equals("getElemStatus")) {
                return e.status;
            }
            throw new UnsupportedOperationException(n);
        }
    }
}
