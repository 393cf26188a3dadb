/*
 * Holds one int constant, zeroId, whose value is zero.
 */
package app.res.ids;

public class ZeroResIds {
    public static final int zeroId = 0;
}
