package app.diagnosis.ui;

import te.b_2;

public final class DeviceConfirmationMembersInjector implements b_2<DeviceConfirmationFragment> {
    /**
     * Assigns the package-private field directly, so this class must stay in app.diagnosis.ui.
     */
    public static void injectPresenter(DeviceConfirmationFragment instance, SkuDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
