package app.diagnosis.ui;

import injection.MembersInjector;

public final class DeviceConfirmationMembersInjector implements MembersInjector<DeviceConfirmationFragment> {
    /**
     * Assigns the package-private field directly, so this class must stay in app.diagnosis.ui.
     */
    public static void injectPresenter(DeviceConfirmationFragment instance, SkuDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
