/*
 * Abstract base that holds an operation's mapped columns in private fields. The fields are reached
 * only through the accessor getters and setters below, which assign and return them unchanged,
 * with no checks.
 */
package jorm;

import org.objectweb.clusterDemo.BankOperationECL;
import org.objectweb.jorm.naming.api.FieldCoder;

// This class holds the persistent state (PK included) //
public abstract class OperationtableState extends BankOperationECL implements OperationtableAccessor, FieldCoder {

    // Fields mapping the columns of the table //
    private Integer JPK_;
    private String date_;
    private String reason_;
    /**
     * value_ is a primitive int, so it reads as 0 until set, while the key, date and reason start
     * as null.
     */
    private int value_;

    // Generic field accessors //
    public void paSetJONASAUTOPKFIELD(Integer JONASAUTOPKFIELD) {
        JPK_ = JONASAUTOPKFIELD;
    }

    public Integer paGetJONASAUTOPKFIELD() {
        return JPK_;
    }

    public void paSetDate(String date) {
        date_ = date;
    }

    public String paGetDate() {
        return date_;
    }

    public void paSetReason(String reason) {
        reason_ = reason;
    }

    public String paGetReason() {
        return reason_;
    }

    public void paSetValue(int value) {
        value_ = value;
    }

    public int paGetValue() {
        return value_;
    }

}
