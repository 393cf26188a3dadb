/*
 * Holds two int constants, firstStyleId and secondStyleId.
 */
package app.res.ids;

public final class StyleResIds {
  public static final int firstStyleId = 2131952104;
  public static final int secondStyleId = 2131952727;
}
