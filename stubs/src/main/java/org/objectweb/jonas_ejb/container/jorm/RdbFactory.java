// Stand-in for the EJB container's persistence side (not shipped with the project): base of the
// generated RDB mappings, which are the factories of their CMP 2.x beans. Starting the bean maps
// its class through the container's mapper, which creates the tables.
package org.objectweb.jonas_ejb.container.jorm;

import javax.sql.DataSource;

import org.objectweb.jorm.api.PClassMapping;

public abstract class RdbFactory extends MedorFactory {

    public RdbFactory() {
    }

    protected void startBean() throws Exception {
        JormMapper.get((DataSource) dataSource).map((PClassMapping) this);
    }

    protected void stopBean() {
        JormMapper.release();
    }
}
