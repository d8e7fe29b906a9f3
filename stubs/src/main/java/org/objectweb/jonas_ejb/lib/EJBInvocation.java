// Stand-in for the EJB container's invocation record (the container is not shipped with the project):
// what a generated Home/Remote/Local hands to checkSecurity.
package org.objectweb.jonas_ejb.lib;

public class EJBInvocation {
    public String methodPermissionSignature;
    public Object[] arguments;
    public Object bean;
}
