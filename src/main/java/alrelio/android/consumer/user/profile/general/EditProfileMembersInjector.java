/*
 * Sets EditProfileActivity's package-private presenter field from outside the activity, as
 * dependency injection requires.
 */
package alrelio.android.consumer.user.profile.general;

import app.profile.ProfileUpdatePresenter;

public final class EditProfileMembersInjector {

  public static void injectPresenter(EditProfileActivity instance, ProfileUpdatePresenter presenter) {
    instance.presenter = presenter;
  }
}
