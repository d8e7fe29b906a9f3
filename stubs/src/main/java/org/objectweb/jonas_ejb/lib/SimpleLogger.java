// Stand-in for a logging implementation behind the logging API (monolog-api ships only interfaces).
// Writes to System.err the messages at or above its level (INFO by default). Loading this class assigns the
// BasicLevel values, which the API jar leaves at 0.
package org.objectweb.jonas_ejb.lib;

import org.objectweb.util.monolog.api.BasicLevel;
import org.objectweb.util.monolog.api.Level;
import org.objectweb.util.monolog.api.Logger;

public class SimpleLogger implements Logger {

    static {
        BasicLevel.DEBUG = 10;
        BasicLevel.INFO = 20;
        BasicLevel.WARN = 30;
        BasicLevel.ERROR = 40;
        BasicLevel.FATAL = 50;
    }

    private String name;
    private int level = BasicLevel.INFO;
    private boolean on = true;

    public SimpleLogger(String name) {
        this.name = name;
    }

    public void setIntLevel(int level) {
        this.level = level;
    }

    public void setLevel(Level l) {
        level = l.getIntValue();
    }

    public int getCurrentIntLevel() {
        return level;
    }

    /**
     * Returns null in this stub, while a Monolog logger returns its current Level. The level set
     * here can only be read back through getCurrentIntLevel.
     */
    public Level getCurrentLevel() {
        return null;
    }

    public boolean isLoggable(int l) {
        return on && l >= level;
    }

    public boolean isLoggable(Level l) {
        return isLoggable(l.getIntValue());
    }

    public boolean isOn() {
        return on;
    }

    public void log(int l, Object msg) {
        log(l, msg, null, null, null);
    }

    public void log(Level l, Object msg) {
        log(l.getIntValue(), msg, null, null, null);
    }

    public void log(int l, Object msg, Throwable t) {
        log(l, msg, t, null, null);
    }

    public void log(Level l, Object msg, Throwable t) {
        log(l.getIntValue(), msg, t, null, null);
    }

    public void log(int l, Object msg, Object location, Object method) {
        log(l, msg, null, location, method);
    }

    public void log(Level l, Object msg, Object location, Object method) {
        log(l.getIntValue(), msg, null, location, method);
    }

    public void log(int l, Object msg, Throwable t, Object location, Object method) {
        if (isLoggable(l)) {
            System.err.println("[" + name + "] " + msg);
            if (t != null) {
                t.printStackTrace();
            }
        }
    }

    public void log(Level l, Object msg, Throwable t, Object location, Object method) {
        log(l.getIntValue(), msg, t, location, method);
    }

    public void turnOn() {
        on = true;
    }

    public void turnOff() {
        on = false;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return "logger";
    }

    public String[] getAttributeNames() {
        return new String[0];
    }

    public Object getAttribute(String key) {
        return null;
    }

    public Object setAttribute(String key, Object value) {
        return null;
    }
}
