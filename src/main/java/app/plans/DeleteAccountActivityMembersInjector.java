package app.plans;

import te.b_2;

import alrelio.android.consumer.user.profile.account.DeleteAccountActivity;

public final class DeleteAccountActivityMembersInjector implements b_2<DeleteAccountActivity> {
    /**
     * Assigns the presenter field directly, so that field must not be private.
     */
    public static void injectPresenter(DeleteAccountActivity instance, PurchasedPlansPresenter presenter) {
        instance.presenter = presenter;
    }
}
