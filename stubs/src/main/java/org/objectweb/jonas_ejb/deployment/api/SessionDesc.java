// Stand-in for the EJB container's session bean descriptor: the host builds one per deployed session bean.
package org.objectweb.jonas_ejb.deployment.api;

public class SessionDesc {
    private final String ejbName;

    public SessionDesc(String ejbName) {
        this.ejbName = ejbName;
    }

    public String getEjbName() {
        return ejbName;
    }
}
