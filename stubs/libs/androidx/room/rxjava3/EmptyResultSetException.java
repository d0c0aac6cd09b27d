// Stand-in for Room's RxJava 3 EmptyResultSetException (androidx.room:room-rxjava3, not served
// here): thrown when a query that must return a row returns none.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
