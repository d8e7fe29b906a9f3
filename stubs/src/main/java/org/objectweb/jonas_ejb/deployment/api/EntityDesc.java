// Stand-in for the EJB container's entity bean descriptor: the host builds one per deployed entity bean.
package org.objectweb.jonas_ejb.deployment.api;

public class EntityDesc {
    private final String ejbName;

    public EntityDesc(String ejbName) {
        this.ejbName = ejbName;
    }

    public String getEjbName() {
        return ejbName;
    }
}
