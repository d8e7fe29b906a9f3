package lb;

import javax.ejb.EJBLocalObject;

/**
 * Local interface of a Manac account.
 */
public interface ManacLocal extends EJBLocalObject {

    /**
     * Local calls run in the caller's JVM and declare no RemoteException.
     */
    String getName();

    void credit(int amount);

    void debit(int amount);

    int getBalance();
}
