package alrelio.android.consumer.base.adapter;

/**
 * Thrown by a list adapter asked for a view type (or item type) it has no row for.
 */
public class TypeNotSupportedException extends RuntimeException {

    private TypeNotSupportedException(String message) {
        super(message);
    }

    /** The exception to throw, with its message: {@code throw TypeNotSupportedException.create("...")}. */
    public static TypeNotSupportedException create(String message) {
        return new TypeNotSupportedException(message);
    }
}
