// Stand-in for the EJB container's loggers (the container is not shipped with the project): the
// generated beans log their errors through these two monolog loggers.
package org.objectweb.jonas_ejb.container;

import org.objectweb.jonas_ejb.lib.SimpleLogger;
import org.objectweb.util.monolog.api.Logger;

public class TraceEjb {
    public static Logger logger = new SimpleLogger("ejb");
    public static Logger interp = new SimpleLogger("ejb.interp");
}
