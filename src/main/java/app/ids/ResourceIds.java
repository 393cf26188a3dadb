/*
 * Holds two fixed integer resource ids, set once in the static initializer.
 */
package app.ids;

public final class ResourceIds {

    public static final int layoutRes;
    public static final int idRes;

    static {
        layoutRes = 2131362451;
        idRes = 2131362994;
    }
}
