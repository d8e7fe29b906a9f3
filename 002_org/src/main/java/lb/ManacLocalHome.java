package lb;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Local home of the Manac entity bean, keyed by the account name.
 */
public interface ManacLocalHome extends EJBLocalHome {

    ManacLocal create(int num, String name, int balance) throws CreateException;

    /**
     * The key is derived from num, e.g. num 5 gives "manac5".
     */
    ManacLocal createWithDefaultName(int num, int balance) throws CreateException;

    ManacLocal findByNum(int num) throws FinderException;

    Collection findAll() throws FinderException;

    /**
     * The key is the account name, not num.
     */
    ManacLocal findByPrimaryKey(String name) throws FinderException;
}
