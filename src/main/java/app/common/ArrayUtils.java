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
}
