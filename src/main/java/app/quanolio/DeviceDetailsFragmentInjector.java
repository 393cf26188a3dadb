/*
 * Sets the fragment's package-private presenter field directly, for dependency injection.
 */
package app.quanolio;

public final class DeviceDetailsFragmentInjector {

    public static void injectPresenter(DeviceDetailsFragment instance, ProductDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
  
}
