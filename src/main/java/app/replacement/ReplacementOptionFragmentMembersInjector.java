/*
 * Assigns a ReplacementOptionPresenter into the package-private presenter field of a
 * ChooseReplacementOptionFragment.
 */
package app.replacement;

public final class ReplacementOptionFragmentMembersInjector {
  public static void injectPresenter(ChooseReplacementOptionFragment instance,
      ReplacementOptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
