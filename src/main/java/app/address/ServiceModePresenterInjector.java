package app.address;

import members.MembersInjector;

public final class ServiceModePresenterInjector implements MembersInjector<AddressFragment> {
    /**
     * Sets the presenter of the given {@link AddressFragment}.
     */
    public static void injectPresenter(AddressFragment instance, ServiceModePresenter presenter) {
        instance.presenter9 = presenter;
    }
}
