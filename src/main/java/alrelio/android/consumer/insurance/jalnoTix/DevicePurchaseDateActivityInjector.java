/*
 * Static helpers that assign a Glide request manager, a QuanoLioPresenter and device utilities
 * directly to fields of a DevicePurchaseDateActivity, so those fields must stay visible to this
 * package.
 */
package alrelio.android.consumer.insurance.jalnoTix;

import com.bumptech.glide.RequestManager;

import alrelio.base.sdk.util.ReadDeviceUtils;

import app.insurance.plans.QuanoLioPresenter;

public final class DevicePurchaseDateActivityInjector {

    public static void injectRequestManager(DevicePurchaseDateActivity instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    /**
     * The QuanoLioPresenter is stored in the activity's field named eligibilityPresenter.
     */
    public static void injectPresenter(DevicePurchaseDateActivity instance, QuanoLioPresenter presenter) {
        instance.eligibilityPresenter = presenter;
    }

    public static void injectDeviceUtils(DevicePurchaseDateActivity instance, ReadDeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }
}
