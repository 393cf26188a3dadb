package app.address;

public final class ServiceModePresenterInjector {
    /**
     * Sets the presenter of the given {@link AddressFragment}.
     */
    public static void injectPresenter(AddressFragment instance, ServiceModePresenter presenter) {
        instance.serviceModePresenter = presenter;
    }
}
