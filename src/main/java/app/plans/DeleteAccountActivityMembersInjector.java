/*
 * Sets a DeleteAccountActivity's presenter field to the given PurchasedPlansPresenter by direct
 * assignment, so the field must be accessible from this package.
 */
package app.plans;

import alrelio.android.consumer.user.profile.account.DeleteAccountActivity;

public final class DeleteAccountActivityMembersInjector {
    public static void injectPresenter(DeleteAccountActivity instance, PurchasedPlansPresenter presenter) {
        instance.presenter = presenter;
    }
}
