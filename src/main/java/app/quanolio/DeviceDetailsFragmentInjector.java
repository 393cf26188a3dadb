package app.quanolio;

import te.b_2;

public final class DeviceDetailsFragmentInjector implements b_2<DeviceDetailsFragment> {

    /**
     * Assigns the package-private presenter field directly, which is why this injector sits in the
     * same package.
     */
    public static void injectPresenter(DeviceDetailsFragment instance, ProductDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
  
}
