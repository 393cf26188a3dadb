/*
 * One int constant, named for its own value in hexadecimal.
 */
package app.diagnosis.di;

public final class StringIds {
  public static final int string7f090002 = 2131296258;
}
