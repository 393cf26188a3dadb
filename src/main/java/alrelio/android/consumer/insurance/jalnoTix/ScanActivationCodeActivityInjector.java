/*
 * Static setters that assign an image loader, device utilities and an activation presenter
 * directly to a ScanActivationCodeActivity's fields. Each one is a plain assignment, so a second
 * call replaces the earlier value.
 */
package alrelio.android.consumer.insurance.jalnoTix;

import com.bumptech.glide.RequestManager;

import app.insurance.plans.ActivationPresenter;

import alrelio.base.sdk.util.ReadDeviceUtils;

public final class ScanActivationCodeActivityInjector {

    public static void injectImageLoader(ScanActivationCodeActivity instance,
                                  RequestManager imageLoader) {
        instance.requestManager = imageLoader;
    }

    public static void injectDeviceUtils(ScanActivationCodeActivity instance,
                                          ReadDeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }

    public static void injectPresenter(ScanActivationCodeActivity instance, ActivationPresenter helper) {
        instance.activationPresenter = helper;
    }
}
