/*
 * Sets the injected presenter on AddDeviceDetailsActivity's package-private presenter field.
 */
package alrelio.android.consumer.addDevice.addDeviceDetails;

public final class AddDeviceDetailsMembersInjector {
    public static void injectPresenter(AddDeviceDetailsActivity instance, AddDeviceDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
