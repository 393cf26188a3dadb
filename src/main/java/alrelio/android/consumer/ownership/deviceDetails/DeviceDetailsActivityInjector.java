/*
 * Static setters that place a RequestManager and a DeviceDetailsPresenter straight into the
 * activity's package-visible injected fields, one method for each field.
 */
package alrelio.android.consumer.ownership.deviceDetails;

import com.bumptech.glide.RequestManager;

public final class DeviceDetailsActivityInjector {

    public static void injectRequestManager(DeviceDetailsActivity instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectPresenter(DeviceDetailsActivity instance, DeviceDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
