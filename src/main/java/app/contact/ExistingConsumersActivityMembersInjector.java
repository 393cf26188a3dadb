package app.contact;

import alrelio.android.consumer.user.existingUser.ShowExistingConsumersActivity;

import te.b_2;

/**
 * Writes the ContactVerificationPresenter straight into the activity's presenter field.
 */
public final class ExistingConsumersActivityMembersInjector implements b_2<ShowExistingConsumersActivity> {
  public static void injectPresenter(ShowExistingConsumersActivity instance,
      ContactVerificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
