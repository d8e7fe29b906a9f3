/*
 * Exercises the bratedex beans in one JRMP server started for the class. Remote homes come from
 * lookup, local homes from JContainer.resolve with a "local:" name. Each test checks bean answers
 * against the HSQLDB rows read with row, and the tests use different keys, so they share one
 * database without clashing.
 */
package ejbhost;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;

import org.junit.BeforeClass;
import org.junit.Test;
import org.objectweb.jonas_ejb.container.JContainer;

import com.bratedex.address.AddressHomeLocal;
import com.bratedex.cabin.CabinHomeRemote;
import com.bratedex.cabin.CabinRemote;
import com.bratedex.customer.AddressDO;
import com.bratedex.customer.CreditCardHomeLocal;
import com.bratedex.customer.CustomerHomeLocal;
import com.bratedex.customer.CustomerHomeRemote;
import com.bratedex.customer.CustomerLocal;
import com.bratedex.customer.CustomerRemote;
import com.bratedex.customer.Name;
import com.bratedex.ship.ShipHomeLocal;
import com.bratedex.travelagent.RTravelAgentHomeRemote;
import com.bratedex.travelagent.TravelAgentHomeRemote;

/** The bratedex cruise line (CMP 2.x entities with relations, two stateless travel agents) over JRMP; rows in HSQLDB. */
public class BratedexTest extends ServerTestBase {
    @BeforeClass
    public static void start() throws Exception {
        startServer("jrmp");
    }

    /**
     * The deck level is the id divided by 100, so cabin 202 is on deck 2 and cabin 101 on deck 1.
     */
    private static void cabin(CabinHomeRemote home, int id, int ship, int beds) throws Exception {
        CabinRemote cabin = home.create(id);
        cabin.setName("Cabin " + id);
        cabin.setDeckLevel(id / 100);
        cabin.setBedCount(beds);
        cabin.setShipId(ship);
    }

    @Test
    public void cabinsOfAShipAreListedByTheTravelAgents() throws Exception {
        // The local ship home is resolved from the container rather than looked up by a JNDI name.
        ShipHomeLocal ships = (ShipHomeLocal) JContainer.getInstance().resolve("local:ShipEJB");
        ships.create(1, "Paradise", 40000.0);
        ships.create(2, "Bounty", 20000.0);
        CabinHomeRemote cabins = lookup("CabinHomeRemote", CabinHomeRemote.class);
        cabin(cabins, 101, 1, 2);
        cabin(cabins, 202, 1, 3);
        cabin(cabins, 103, 2, 2);
        assertEquals(1, cabins.findByPrimaryKey(202).getShipId());
        // The ship relation is stored in the JE2_Ship_id_ column of the cabin row: 1 for cabin
        // 202, beside its 3 beds.
        assertArrayEquals(new Object[] {1, 3}, row("select JE2_Ship_id_, bedCount_ from JE2_CABIN_ where id_ = ?", 202));

        // Each entry reads id, name and deck level; on ship 1 only cabin 101 has at most 2 beds,
        // while cabin 103 with 2 beds is on ship 2.
        String[] upTo2 = lookup("TravelAgentHomeRemote", TravelAgentHomeRemote.class).create().listCabins(1, 2);
        assertArrayEquals(new String[] {"101,Cabin 101,1"}, upTo2);
        String[] upTo3 = lookup("TravelAgentHomeRemote", TravelAgentHomeRemote.class).create().listCabins(1, 3);
        // Compared as sets because the order of the two cabins is not fixed.
        assertEquals(new HashSet<String>(Arrays.asList("101,Cabin 101,1", "202,Cabin 202,2")),
            new HashSet<String>(Arrays.asList(upTo3)));
        String[] exactly3 = lookup("RTravelAgentHomeRemote", RTravelAgentHomeRemote.class).create().listCabins(1, 3);
        // RTravelAgent lists only cabins with exactly 3 beds, so cabin 101 with 2 beds drops out.
        assertArrayEquals(new String[] {"202,Cabin 202,2"}, exactly3);
    }

    @Test
    public void customerKeepsNameAndAddress() throws Exception {
        CustomerRemote created = lookup("CustomerHomeRemote", CustomerHomeRemote.class).create(7);
        created.setName(new Name("Smith", "John"));
        created.setAddress("1 Main St", "Austin", "TX", "78701");

        CustomerRemote found = lookup("CustomerHomeRemote", CustomerHomeRemote.class).findByPrimaryKey(7);
        assertEquals("John", found.getName().getFirstName());
        assertEquals("Smith", found.getName().getLastName());
        AddressDO addr = found.getAddress();
        assertEquals(Arrays.asList("1 Main St", "Austin", "TX", "78701"),
            Arrays.asList(addr.getStreet(), addr.getCity(), addr.getState(), addr.getZip()));
        // The address is a row of its own, reached through the customer's JE2_Address_JPK_ column.
        assertArrayEquals(new Object[] {"John", "Smith", "Austin", "78701"}, row("select c.firstName_, c.lastName_, a.city_, a.zip_"
            + " from JE2_CUSTOMER_ c join JE2_ADDRESS_ a on c.JE2_Address_JPK_ = a.JPK_ where c.id_ = ?", 7));

        // finders and selects of other beans' keys and of values
        CustomerHomeLocal customers = (CustomerHomeLocal) JContainer.getInstance().resolve("local:CustomerEJB");
        AddressHomeLocal addresses = (AddressHomeLocal) JContainer.getInstance().resolve("local:AddressEJB");
        // Customer 7 is the only one whose address is Austin, TX.
        assertEquals(1, customers.findByCity("Austin", "TX").size());
        // selectCustomer goes from customer 7's home address back to that customer, whose key is
        // 7.
        assertEquals(7, addresses.selectCustomer(customers.findByPrimaryKey(7).getHomeAddress()).getPrimaryKey());
        assertEquals(Collections.singleton("78701"), new HashSet<Object>(addresses.selectZipCodes("TX")));
    }

    @Test
    public void creditCardAndPhonesOfACustomer() throws Exception {
        CustomerHomeLocal customers = (CustomerHomeLocal) JContainer.getInstance().resolve("local:CustomerEJB");
        CreditCardHomeLocal cards = (CreditCardHomeLocal) JContainer.getInstance().resolve("local:CreditCardEJB");
        CustomerLocal customer = customers.create(8);
        customer.setCreditCard(cards.create(new Date(), "Visa", "Jane Doe", "4111"));
        customer.addPhoneNumber("555-0100", (byte) 1);
        customer.addPhoneNumber("555-0101", (byte) 2);

        CustomerLocal found = customers.findByPrimaryKey(8);
        assertEquals("4111", found.getCreditCard().getNumber());
        assertEquals("Jane Doe", found.getCreditCard().getNameOnCard());
        assertEquals(new HashSet<Object>(Arrays.asList("555-0100,1", "555-0101,2")), new HashSet<Object>(found.getPhoneList()));
        assertArrayEquals(new Object[] {"4111"}, row("select k.number_ from JE2_CUSTOMER_ c"
            + " join JE2_CREDITCARD_ k on c.JE2_CreditCard_JPK_ = k.JPK_ where c.id_ = ?", 8));
        // count(*) comes back from HSQLDB as a Long, hence 2L for the two phone numbers added.
        assertArrayEquals(new Object[] {2L}, row("select count(*) from JE2_PHONE_ where JE2_Customer_id_ = ?", 8));
    }
}
