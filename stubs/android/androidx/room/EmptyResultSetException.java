/*
 * Stand-in for androidx.room:room-rxjava2 (EmptyResultSetException); see RxRoom.java for why.
 */
package androidx.room;

/** Thrown by a Single query that found no row. */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
