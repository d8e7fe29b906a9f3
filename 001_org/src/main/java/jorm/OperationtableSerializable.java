/*
 * Detached copy of an operation record's fields: the auto key, the date kept as a String, the
 * reason and the int value. read pushes these values into a given accessor and write pulls them
 * back from one, so state moves between the mapper and a persistent object in either direction.
 */
package jorm;

import org.objectweb.jorm.api.PAccessor;
import org.objectweb.jorm.api.PClassMapping;
import org.objectweb.jorm.api.PException;
import org.objectweb.jorm.lib.PSerializableImpl;

public class OperationtableSerializable extends PSerializableImpl implements OperationtableAccessor {
    
    protected Integer JONASAUTOPKFIELD;
    protected String date;
    protected String reason;
    protected int value;
    
    public String getClassName() {
        return "jorm.Operationtable";
    }
            
    /**
     * The context argument is ignored; both setter overloads just assign the field, as do the
     * date, reason and value pairs.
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

    public void paSetDate(String date, Object context) {
        this.date = date;
    }

    public void paSetDate(String date) {
        this.date = date;
    }

    public String paGetDate() {
        return date;
    }

    public void paSetReason(String reason, Object context) {
        this.reason = reason;
    }

    public void paSetReason(String reason) {
        this.reason = reason;
    }

    public String paGetReason() {
        return reason;
    }

    public void paSetValue(int value, Object context) {
        this.value = value;
    }

    public void paSetValue(int value) {
        this.value = value;
    }

    public int paGetValue() {
        return value;
    }
    
    public String toString() {
        // Values are joined with no separator before the inherited pName, so key 3, date d, reason
        // fee and value 5 print as data(3dfee5, ...).
        return "data(" + JONASAUTOPKFIELD + date  + this.reason + value + ", " + pName + ")";
    }
    // for read //////////////////////////////////////////////////////////////
    public void read(PClassMapping pcm, PAccessor pa) throws PException {
        boolean b = pa instanceof OperationtableAccessor;
        // The cast throws ClassCastException when the accessor is not an OperationtableAccessor,
        // and the same holds in write.
        OperationtableAccessor aa = (OperationtableAccessor) pa;
        aa.paSetJONASAUTOPKFIELD(this.paGetJONASAUTOPKFIELD());
        aa.paSetDate(this.paGetDate());
        aa.paSetReason(this.paGetReason());
        aa.paSetValue(this.paGetValue());
    }
    // for write //////////////////////////////////////////////////////////////
    public void write(PClassMapping pcm, PAccessor pa) throws PException {
        boolean b = pa instanceof OperationtableAccessor;
        OperationtableAccessor aa = (OperationtableAccessor) pa;
        // Copies every field, the key included, so the accessor's null or default values overwrite
        // what this copy held.
        this.paSetJONASAUTOPKFIELD(aa.paGetJONASAUTOPKFIELD());
        this.paSetDate(aa.paGetDate());
        this.paSetReason(aa.paGetReason());
        this.paSetValue(aa.paGetValue());
    }
}
