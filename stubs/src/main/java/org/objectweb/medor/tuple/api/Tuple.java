// Replacement for the unserved query-engine tuple: one result row, columns numbered from 1.
package org.objectweb.medor.tuple.api;

import java.util.Date;

import org.objectweb.medor.api.MedorException;

public interface Tuple {

    Object getObject(int i) throws MedorException;

    boolean getBoolean(int i) throws MedorException;

    byte getByte(int i) throws MedorException;

    Date getDate(int i) throws MedorException;

    double getDouble(int i) throws MedorException;

    int getInt(int i) throws MedorException;

    String getString(int i) throws MedorException;

    boolean isDefined(int i);
}
