// Stand-in for androidx.room.EmptyResultSetException of room-rxjava2 (the registry serves no
// version that fits room-runtime 2.3.0).
package androidx.room;

/**
 * Thrown by a query that must return one row (a Single) when it returned none.
 */
public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
