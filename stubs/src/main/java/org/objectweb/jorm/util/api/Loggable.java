// Replacement for the unserved persistence Loggable interface (implemented by the mappings and the served generic class mapping).
package org.objectweb.jorm.util.api;

import org.objectweb.util.monolog.api.Logger;
import org.objectweb.util.monolog.api.LoggerFactory;

public interface Loggable {

    void setLogger(Logger logger);

    void setLoggerFactory(LoggerFactory loggerFactory);

    Logger getLogger();

    LoggerFactory getLoggerFactory();
}
