/*
 * Converts each row of a JDBC result set into a JE2_Cruise name by decoding it with
 * JE2_CruiseMapping. The cursor is driven either directly or, when prefetching is enabled, through
 * an RdbTupleCollection that also fills a prefetch buffer. Construction moves onto the first row,
 * and the iterator then stays one step ahead. The flag isForw tells whether the cursor has been
 * moved for the next row to hand out, and the flag hasNext tells whether that move succeeded. Once
 * hasNext observes the end, it closes the result set and the statement.
 */
package jorm.rdb;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.NoSuchElementException;

import org.objectweb.jorm.api.PNameIterator;
import org.objectweb.jorm.api.PPrefetchTupleCollection;
import org.objectweb.jorm.mapper.rdb.lib.RdbTupleCollection;
import org.objectweb.jorm.naming.api.PBinder;
import org.objectweb.medor.api.MedorException;
import org.objectweb.util.monolog.api.BasicLevel;
import org.objectweb.util.monolog.api.Logger;

/**
 * Iterates over query results, turning each row into a JE2_Cruise PName. It reads ahead by one
 * row: isForw true means hasNext already reflects the current cursor position.
 */
class JE2_CruiseResultIterator implements PNameIterator {

    /**
     * the JDBC ResultSet.
     */
    ResultSet rs;

    /**
     * the binder.
     */
    private PBinder binder;

    /**
     * the JE2_CruiseMapping.
     */
    private JE2_CruiseMapping pclassMapping;

    /**
     * whether a next element is available.
     */
    private boolean hasNext;

    /**
     * whether the cursor has already been moved forward.
     */
    private boolean isForw;

    /**
     * the JDBC statement
     */
    private PreparedStatement ps;

    /**
     * the logger.
     */
    private Logger logger;

    /**
     * prefetching
     */
    private boolean prefetching;

    /**
     * tuple collection for prefetching
     */
    private PPrefetchTupleCollection tc = null;

    /**
     * the oID pname field index
     */
    private int pnameIndex;

    /**
     * jorm.JE2_Cruise Iterator Constructor
     */
    JE2_CruiseResultIterator(Object ctx,
                             PreparedStatement ps,
                             ResultSet rs,
                             PBinder binder,
                             boolean prefetching,
                             boolean canUpdate,
                             Logger logger,
                             int pnameIndex,
                             JE2_CruiseMapping pclassMapping)
        throws SQLException, MedorException
    {
        this.ps = ps;
        this.binder = binder;
        this.prefetching = prefetching;
        this.rs = rs;
        this.logger = logger;
        this.pclassMapping = pclassMapping;

        if (!prefetching) {
            // In plain mode the name is decoded from column 1 no matter what pnameIndex holds.
            this.pnameIndex = 1;
        } else {
            this.pnameIndex = pnameIndex;
            // The collection shares the result set and statement and gets a reference to this
            // iterator. Subsequent advances call tc, not rs.
            tc = new RdbTupleCollection(ctx,
                                        rs,
                                        ps,
                                        this.pnameIndex,
                                        this.logger,
                                        this.pclassMapping,
                                        canUpdate,
                                        this);
        }

        // After this line hasNext is already known, and it is false for an empty result. An
        // exception here leaves the constructor.
        hasNext = !prefetching?this.rs.next():tc.next();

        // The first row is under the cursor, so the first hasNext or next skips advancing.
        isForw = true;
    }

    public void finalize()
        throws Throwable
    {
        // Releases only the resources that close and hasNext have not already nulled.
        if (rs != null)
            rs.close();
        if (ps != null)
            ps.close();
        super.finalize();
    }

    /**
     * Close the iterator ressource
     */
    public void close() {
        // Nothing is closed or reset while prefetching is on.
        if (!prefetching) {
            if (rs != null) {
                // Closing errors are dropped so the statement close and the nulling still happen.
                try {
                    rs.close();
                } catch(Exception e) {}
                rs = null;
            }
            if (ps != null) {
                try {
                    ps.close();
                } catch(Exception e) {}
                ps = null;
            }
            // Clearing both flags means a later hasNext advances a null cursor and throws a
            // RuntimeException instead of returning false.
            hasNext = false;
            isForw = false;
        }
    }

    /**
     * return if there is more elements to go
     */
    public boolean hasNext() {
        boolean b;

        // A row that has been fetched but not yet returned gives the cached answer, with no cursor
        // movement.
        if (isForw) {
            b = hasNext;
        } else {
            // Set before the advance, so a failure is not followed by a second attempt on the next
            // call.
            isForw = true;
            try {
                hasNext = !prefetching?rs.next():tc.next();
                b = hasNext;
            } catch (Exception e) {
                // Because hasNext cannot throw checked exceptions, the failure is printed, hasNext
                // is set false and the exception is rethrown unchecked.
                e.printStackTrace();
                hasNext = false;
                throw new RuntimeException("Impossible to fetch the next element: " + e.getMessage(), e);
            }
        }        
        // Both resources are freed as soon as no row remains, in either mode. The fields are
        // nulled even when a close throws.
        if (!b) {
            try {
                if (rs != null) {
                    rs.close();
                    rs = null;
                }
                if (ps != null) {
                    ps.close();
                    ps = null;
                }
            } catch (SQLException e) {
                rs = null;
                ps = null;
            }
        }
        return b;
    }

    /**
     * Iterator Remove method
     */
    public void remove()
        throws UnsupportedOperationException,
               IllegalStateException
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Iterator Next method.
     * @return the next PName.
     */
    public Object next()
        throws NoSuchElementException
    {
        try {
            // Advances only when the last next consumed the row and no hasNext has run since, so
            // next can drive the loop by itself.
            if (!isForw) {
                hasNext = !prefetching?rs.next():tc.next();
                isForw = true;
            }
            if (!hasNext)
                throw new NoSuchElementException();
            
            // The row is now consumed, so the next hasNext or next advances first.
            isForw = false;
            // The row just reached goes into the prefetch buffer before decoding when prefetching
            // is on.
            if (prefetching)
                tc.getPrefetchBuffer().addPrefetchTuple();
            
            return pclassMapping.decode(rs, pnameIndex, null);
        } catch(NoSuchElementException e) {
            // Passed through unchanged, so running past the end is not logged as a decode error.
            throw e;
        } catch(Exception e) {
            if (logger != null) {
                logger.log(BasicLevel.ERROR, "Impossible to fetch the next element", e);
            }
            // Any other exception, from the advance or from decode, is logged when a logger exists
            // and turned into NoSuchElementException with only its message.
            throw new NoSuchElementException(
                    new StringBuffer().
                        append("Impossible to decode to an ID PName: ").
                        append(e.getMessage()).toString()
                );
        }
    }
}
