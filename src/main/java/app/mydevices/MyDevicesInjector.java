/*
 * Static setters that place a Glide RequestManager and a MyDevicesPresenter into the fragment's
 * package-private fields for later use.
 */
package app.mydevices;

import com.bumptech.glide.RequestManager;

public final class MyDevicesInjector {

    public static void injectRequestManager(final MyDevicesFragment instance, final RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectPresenter(final MyDevicesFragment instance, final MyDevicesPresenter presenter) {
        instance.presenter = presenter;
    }
}
