package app.address2;

import te.b_2;

public final class ProfilePlacesFragmentMembersInjector implements b_2<ProfilePlacesFragment> {

  /**
   * Assigns the field directly, so presenter must stay non-private.
   */
  public static void injectPresenter(ProfilePlacesFragment instance, AddressListPresenter presenter) {
    instance.presenter = presenter;
  }
}
