package alrelio.android.consumer.addDevice.addDeviceDetails;

import te.b_2;

public final class AddDeviceDetailsMembersInjector implements b_2<AddDeviceDetailsActivity> {
    /**
     * Sets the package-private presenter field directly.
     */
    public static void injectPresenter(AddDeviceDetailsActivity instance, AddDeviceDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
