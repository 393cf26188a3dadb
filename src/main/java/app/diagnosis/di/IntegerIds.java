/*
 * Two int constants, each named for its own value in hexadecimal.
 */
package app.diagnosis.di;

public final class IntegerIds {
  public static final int integer7f110005 = 2131820549;

  public static final int integer7f11000c = 2131820556;
}
