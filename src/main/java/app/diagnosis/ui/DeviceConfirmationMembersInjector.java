/*
 * Assigns a SkuDetailsPresenter to the package-private presenter field of a
 * DeviceConfirmationFragment.
 */
package app.diagnosis.ui;

public final class DeviceConfirmationMembersInjector {
    public static void injectPresenter(DeviceConfirmationFragment instance, SkuDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
