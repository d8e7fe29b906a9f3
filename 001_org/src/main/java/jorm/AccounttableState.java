package jorm;

import org.objectweb.clusterDemo.BankAccountECL;
import org.objectweb.jorm.naming.api.FieldCoder;

// This class holds the persistent state (PK included) //
public abstract class AccounttableState extends BankAccountECL implements AccounttableAccessor, FieldCoder {

    // Fields mapping the columns of the table //
    private Integer JPK_;
    /**
     * One field per table column; balance is a primitive and so defaults to 0.0, never null.
     */
    private double balance_;
    private String name_;

    // Generic field accessors //
    public void paSetJONASAUTOPKFIELD(Integer JONASAUTOPKFIELD) {
        JPK_ = JONASAUTOPKFIELD;
    }

    public Integer paGetJONASAUTOPKFIELD() {
        return JPK_;
    }

    public void paSetBalance(double balance) {
        balance_ = balance;
    }

    public double paGetBalance() {
        return balance_;
    }

    public void paSetName(String name) {
        name_ = name;
    }

    public String paGetName() {
        return name_;
    }

}
