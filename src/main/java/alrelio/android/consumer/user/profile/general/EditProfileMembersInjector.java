package alrelio.android.consumer.user.profile.general;

import app.profile.ProfileUpdatePresenter;

import te.b_2;

public final class EditProfileMembersInjector implements b_2<EditProfileActivity> {

  /**
   * Writes the presenter field directly, so that field must stay package-visible.
   */
  public static void injectPresenter(EditProfileActivity instance, ProfileUpdatePresenter presenter) {
    instance.presenter = presenter;
  }
}
