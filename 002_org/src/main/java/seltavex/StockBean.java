/*
 * Holds one stock record for the container to persist: the public fields stockid and stockqty are
 * the persisted state, changed only through the quantity methods, while every lifecycle callback
 * is empty and leaves loading and storing to the container.
 */
package seltavex;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Entity bean with container-managed persistence (CMP 1.x) of stockid and stockqty.
 */
public class StockBean implements EntityBean {

    public String stockid;
    public int stockqty;

    /**
     * Sets both persisted fields from the create arguments; returning null follows the CMP 1.x
     * rule that the container builds the key itself from stockid.
     */
    public String ejbCreate(String name, int quantity) throws CreateException {
        stockid = name;
        stockqty = quantity;
        return null;
    }

    public void ejbPostCreate(String name, int quantity) {
    }

    public void increaseQuantity(int n) {
        stockqty += n;
    }

    public void decreaseQuantity(int n) {
        // Nothing bounds the result, so a quantity of 2 decreased by 5 becomes -3.
        stockqty -= n;
    }

    public int getQuantity() {
        return stockqty;
    }

    public void setQuantity(int n) {
        stockqty = n;
    }

    public String getId() {
        return stockid;
    }

    public void setEntityContext(EntityContext ctx) {
    }

    public void unsetEntityContext() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void ejbLoad() {
    }

    public void ejbStore() {
    }

    public void ejbRemove() throws RemoveException {
    }
}
