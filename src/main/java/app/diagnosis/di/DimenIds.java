/*
 * Three int constants, each named for its own value in hexadecimal.
 */
package app.diagnosis.di;

public final class DimenIds {
  public static final int dimen7f07034e = 2131166030;

  public static final int dimen7f07034f = 2131166031;

  public static final int dimen7f070351 = 2131166033;
}
