/*
 * Holds one int constant, layoutId, for lookup by name.
 */
package app.res.ids;

public final class LayoutResIds {
  public static final int layoutId = 2131034120;
}
