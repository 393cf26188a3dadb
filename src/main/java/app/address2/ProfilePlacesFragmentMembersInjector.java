/*
 * Sets the fragment's package-visible presenter field, which onViewCreated later passes to the
 * base fragment and uses for loading.
 */
package app.address2;

public final class ProfilePlacesFragmentMembersInjector {

  public static void injectPresenter(ProfilePlacesFragment instance, AddressListPresenter presenter) {
    instance.presenter = presenter;
  }
}
