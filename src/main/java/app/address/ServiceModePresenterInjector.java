package app.address;

import te.b_2;

public final class ServiceModePresenterInjector implements b_2<AddressFragment> {
    /**
     * Sets the presenter of the given {@link AddressFragment}.
     */
    public static void injectPresenter(AddressFragment instance, ServiceModePresenter presenter) {
        instance.serviceModePresenter = presenter;
    }
}
