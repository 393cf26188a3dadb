/*
 * Sets EditPlaceActivity's package-private editPresenter field from outside the activity, as
 * dependency injection requires.
 */
package alrelio.android.consumer.user.profile.places;

import app.address2.AddressEditPresenter;

public final class EditPlaceMembersInjector {

  public static void injectEditPresenter(EditPlaceActivity instance, AddressEditPresenter addressEditPresenter) {
    instance.editPresenter = addressEditPresenter;
  }
}
