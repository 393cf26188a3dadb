/*
 * Assigns an IssuesPresenter to the fragment's package-private issuesPresenter field.
 */
package app.issue;

public final class AddIssuesFragmentInjector {
    public static void injectPresenter(AddIssuesFragment instance, IssuesPresenter presenter) {
        instance.issuesPresenter = presenter;
    }
}
