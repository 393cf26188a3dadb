/*
 * Holds four int constants, read by name through the class's static fields.
 */
package app.res.ids;

public final class StringResIds {
  public static final int firstStringId = 2131100394;
  public static final int secondStringId = 2131100395;
  public static final int thirdStringId = 2131100397;
  public static final int fourthStringId = 2131100493;
}
