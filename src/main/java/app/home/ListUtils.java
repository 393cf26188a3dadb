/*
 * Copies an array into a read-only list in the same order; a null array or any null element throws
 * NullPointerException.
 */
package app.home;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ListUtils {

    public static <T> List<T> asUnmodifiableList(T[] input) {
        List<T> ret = new ArrayList<>(input.length);
        for (T i : input)
            ret.add(Objects.requireNonNull(i));
        return Collections.unmodifiableList(ret);
    }
}
