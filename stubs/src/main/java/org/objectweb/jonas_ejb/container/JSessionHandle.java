// Stand-in for the EJB container (not shipped with the project): a session handle that carries the
// session object's stub.
package org.objectweb.jonas_ejb.container;

import javax.ejb.EJBObject;
import javax.ejb.Handle;

public class JSessionHandle implements Handle {
    private final EJBObject object;

    public JSessionHandle(EJBObject object) {
        this.object = object;
    }

    public EJBObject getEJBObject() {
        return object;
    }
}
