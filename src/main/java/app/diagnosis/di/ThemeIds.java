/*
 * Two consecutive int constants, each named for its value in hexadecimal.
 */
package app.diagnosis.di;

public final class ThemeIds {
  public static final int theme7f03000c = 2130903052;

  public static final int theme7f03000d = 2130903053;
}
