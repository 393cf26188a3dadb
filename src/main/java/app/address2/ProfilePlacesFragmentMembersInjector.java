package app.address2;

import dagger.MembersInjector;

public final class ProfilePlacesFragmentMembersInjector implements MembersInjector<ProfilePlacesFragment> {

  /**
   * Assigns the field directly, so presenter must stay non-private.
   */
  public static void injectPresenter(ProfilePlacesFragment instance, AddressListPresenter presenter) {
    instance.presenter = presenter;
  }
}
