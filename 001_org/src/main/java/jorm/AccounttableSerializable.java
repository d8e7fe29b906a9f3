/*
 * Detached copy of an account record's fields: the auto key, the balance and the name, kept as
 * plain fields. read pushes these values into a given accessor and write pulls them back from one,
 * so state moves between the mapper and a persistent object in either direction.
 */
package jorm;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.lib.PSerializableImpl;

public class AccounttableSerializable extends PSerializableImpl implements AccounttableAccessor {
    
    protected Integer JONASAUTOPKFIELD;
    protected double balance;
    protected String name;
    
    public String getClassName() {
        return "jorm.Accounttable";
    }
            
    /**
     * The context argument is ignored; both setter overloads just assign the field, as do the
     * balance and name pairs.
     */
    public void paSetJONASAUTOPKFIELD(Integer jONASAUTOPKFIELD, Object context) {
        this.JONASAUTOPKFIELD = jONASAUTOPKFIELD;
    }

    public void paSetJONASAUTOPKFIELD(Integer jONASAUTOPKFIELD) {
        this.JONASAUTOPKFIELD = jONASAUTOPKFIELD;
    }

    public Integer paGetJONASAUTOPKFIELD() {
        return JONASAUTOPKFIELD;
    }

    public void paSetBalance(double balance, Object context) {
        this.balance = balance;
    }

    public void paSetBalance(double balance) {
        this.balance = balance;
    }

    public double paGetBalance() {
        return balance;
    }

    public void paSetName(String name, Object context) {
        this.name = name;
    }

    public void paSetName(String name) {
        this.name = name;
    }

    public String paGetName() {
        return name;
    }
    
    public String toString() {
        // Values are joined with no separator before the inherited pName, so key 7, balance 10.0
        // and name ab print as data(710.0ab, ...).
        return "data(" + JONASAUTOPKFIELD + balance  + this.name + ", " + pName + ")";
    }
    // for read //////////////////////////////////////////////////////////////
    public void read(PClassMapping pcm, PAccessor pa) throws PException {
        boolean b = pa instanceof AccounttableAccessor;
        // The cast throws ClassCastException when the accessor is not an AccounttableAccessor, and
        // the same holds in write.
        AccounttableAccessor aa = (AccounttableAccessor) pa;
        aa.paSetJONASAUTOPKFIELD(this.paGetJONASAUTOPKFIELD());
        aa.paSetBalance(this.paGetBalance());
        aa.paSetName(this.paGetName());
    }
    // for write //////////////////////////////////////////////////////////////
    public void write(PClassMapping pcm, PAccessor pa) throws PException {
        boolean b = pa instanceof AccounttableAccessor;
        AccounttableAccessor aa = (AccounttableAccessor) pa;
        this.paSetJONASAUTOPKFIELD(aa.paGetJONASAUTOPKFIELD());
        this.paSetBalance(aa.paGetBalance());
        this.paSetName(aa.paGetName());
    }
}
