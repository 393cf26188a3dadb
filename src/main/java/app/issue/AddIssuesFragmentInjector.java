package app.issue;

import te.b_2;

/**
 * Assigns the presenter directly to the package-private field.
 */
public final class AddIssuesFragmentInjector implements b_2<AddIssuesFragment> {
    public static void injectPresenter(AddIssuesFragment instance, IssuesPresenter presenter) {
        instance.issuesPresenter = presenter;
    }
}
