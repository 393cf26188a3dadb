/*
 * Holds one int constant, drawableId, for lookup by name.
 */
package app.res.ids;

public final class DrawableResIds {
  public static final int drawableId = 2131165890;
}
