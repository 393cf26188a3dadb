/*
 * Static helpers that store a Glide RequestManager and an AddDevicePresenter into the imageLoader
 * and presenter3 fields of an ImeiSerialFragment.
 */
package app.adddevice;

import com.bumptech.glide.RequestManager;

public final class AddDeviceFragment_MembersInjector {

    public static void injectRequestManager(ImeiSerialFragment instance, RequestManager requestManager) {
        instance.imageLoader = requestManager;
    }

    public static void injectPresenter(ImeiSerialFragment instance, AddDevicePresenter presenter) {
        instance.presenter3 = presenter;
    }
}
