package app.common;

public class ArrayUtils {

    /**
     * The array must not be null. An empty array gives false.
     */
    public static boolean contains(final int[] array, final int key) {
        for (final int i : array) {
            if (i == key) {
                return true;
            }
        }
        return false;
    }

    /** The same for boxed values (e.g. a field's valid lengths); null entries never match. */
    public static boolean contains(final Integer[] array, final int key) {
        for (final Integer i : array) {
            if (i != null && i == key) {
                return true;
            }
        }
        return false;
    }
}
