// Stand-in for the EJB container (not shipped with the project): the meta-data a remote Home gives out.
package org.objectweb.jonas_ejb.container;

import java.io.Serializable;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;

public class JMetaData implements EJBMetaData, Serializable {
    private final EJBHome home;
    private final Class homeIface;
    private final Class remoteIface;
    private final Class pkClass;
    private final boolean session;
    private final boolean stateless;

    JMetaData(EJBHome home, Class homeIface, Class remoteIface, Class pkClass, boolean session, boolean stateless) {
        this.home = home;
        this.homeIface = homeIface;
        this.remoteIface = remoteIface;
        this.pkClass = pkClass;
        this.session = session;
        this.stateless = stateless;
    }

    public EJBHome getEJBHome() {
        return home;
    }

    public Class getHomeInterfaceClass() {
        return homeIface;
    }

    public Class getRemoteInterfaceClass() {
        return remoteIface;
    }

    public Class getPrimaryKeyClass() {
        return pkClass;
    }

    public boolean isSession() {
        return session;
    }

    public boolean isStatelessSession() {
        return stateless;
    }
}
