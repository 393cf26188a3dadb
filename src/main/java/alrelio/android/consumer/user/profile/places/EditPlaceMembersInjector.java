package alrelio.android.consumer.user.profile.places;

import app.address2.AddressEditPresenter;

import te.b_2;

public final class EditPlaceMembersInjector implements b_2<EditPlaceActivity> {

  /**
   * Writes the presenter field directly, so that field must stay package-visible.
   */
  public static void injectEditPresenter(EditPlaceActivity instance, AddressEditPresenter addressEditPresenter) {
    instance.editPresenter = addressEditPresenter;
  }
}
