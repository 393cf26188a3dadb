package app.replacement;

import te.b_2;

/**
 * Assigns the package-visible presenter field that the confirm dialog uses to submit a choice.
 */
public final class ReplacementOptionFragmentMembersInjector implements b_2<ChooseReplacementOptionFragment> {
  public static void injectPresenter(ChooseReplacementOptionFragment instance,
      ReplacementOptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
