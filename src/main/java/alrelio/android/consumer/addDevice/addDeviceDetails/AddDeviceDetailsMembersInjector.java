package alrelio.android.consumer.addDevice.addDeviceDetails;

import injection.MembersInjector;

public final class AddDeviceDetailsMembersInjector implements MembersInjector<AddDeviceDetailsActivity> {
    /**
     * Sets the package-private presenter field directly.
     */
    public static void injectPresenter(AddDeviceDetailsActivity instance, AddDeviceDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
