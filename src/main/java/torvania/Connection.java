package torvania;

import java.util.List;
import java.util.concurrent.Future;

/** A connection to one database. */
public interface Connection {

    /** The database value as of the newest transaction this connection knows. */
    Object db();

    /** Submits a transaction; the future gives its tx-report. */
    Future transact(List txData);
}
