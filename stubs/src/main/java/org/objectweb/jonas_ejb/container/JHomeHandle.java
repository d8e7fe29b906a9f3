// Stand-in for the EJB container (not shipped with the project): a home handle that carries the home's stub.
package org.objectweb.jonas_ejb.container;

import javax.ejb.EJBHome;
import javax.ejb.HomeHandle;

public class JHomeHandle implements HomeHandle {
    private final EJBHome home;

    public JHomeHandle(EJBHome home) {
        this.home = home;
    }

    public EJBHome getEJBHome() {
        return home;
    }
}
