/*
 * Checks the seltavex stock and lb manager CMP 1.x beans over JRMP, each through its remote home,
 * and compares the bean results with the HSQLDB rows.
 */
package ejbhost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import lb.Manager;
import lb.ManagerHome;
import seltavex.Env;
import seltavex.EnvHome;
import seltavex.Stock;
import seltavex.StockHome;

/** The seltavex and lb CMP 1.x entity beans and the sessions that use them (the eb ones: EbAccountBeansTest), called over JRMP; rows in HSQLDB. */
public class EntityCmp1Test extends ServerTestBase {
    @BeforeClass
    public static void start() throws Exception {
        startServer("jrmp");
    }

    @Test
    public void seltavexStockQuantities() throws Exception {
        Env env = ((EnvHome) lookup("EnvHome")).create();
        env.init();
        StockHome home = (StockHome) lookup("StockHome");
        Stock s = home.create("bolts", 10);
        s.increaseQuantity(5);
        s.decreaseQuantity(3);
        // 10 units created, plus 5, minus 3, leaves 12, the same through the bean, through a new
        // finder call and in the QUANTITY column.
        assertEquals(12, s.getQuantity());
        assertEquals(12, home.findByPrimaryKey("bolts").getQuantity());
        assertEquals(12, row("select QUANTITY from seltavexStockTable where ID = ?", "bolts")[0]);
        env.clean();
        // After env.clean, findAllStocks returns no stock.
        assertEquals(0, count(home.findAllStocks()));
    }

    @Test
    public void lbManagerMovesMoneyBetweenItsAccounts() throws Exception {
        Manager m = ((ManagerHome) lookup("ManagerHome")).create(10);
        m.createAll(1);
        m.setAccounts(100, 50);
        // The asserts expect 10 to move: an account at 100 ends at 90, and B1 at 50 ends at 60.
        m.movement();
        assertTrue(m.checkAll());
        assertTrue(m.checkAccount(90));
        assertFalse(m.checkAccount(100));
        assertEquals(60, row("select c_balance from manacsample where c_name = ?", "B1")[0]);
    }
}
