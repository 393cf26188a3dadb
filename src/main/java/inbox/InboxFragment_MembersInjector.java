/*
 * Sets the fragment's presenter field to the given presenter.
 */
package inbox;

public final class InboxFragment_MembersInjector {

    public static void injectPresenter(InboxFragment instance, NotificationPresenter presenter) {
        instance.presenter = presenter;
    }
}
