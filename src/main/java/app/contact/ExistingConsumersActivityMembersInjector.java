/*
 * Assigns a ContactVerificationPresenter directly into the presenter field of a
 * ShowExistingConsumersActivity.
 */
package app.contact;

import alrelio.android.consumer.user.existingUser.ShowExistingConsumersActivity;

public final class ExistingConsumersActivityMembersInjector {
  public static void injectPresenter(ShowExistingConsumersActivity instance,
      ContactVerificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
