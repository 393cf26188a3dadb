package inbox;

import te.b_2;

public final class InboxFragment_MembersInjector implements b_2<InboxFragment> {

    /**
     * Assigns the field directly, so presenter must not be private.
     */
    public static void injectPresenter(InboxFragment instance, NotificationPresenter presenter) {
        instance.presenter = presenter;
    }
}
