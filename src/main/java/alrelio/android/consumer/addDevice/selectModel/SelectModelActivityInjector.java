/*
 * Sets SelectModelActivity's package-private presenter and Glide RequestManager fields from
 * outside the activity, which works only because this class is in the same package.
 */
package alrelio.android.consumer.addDevice.selectModel;

import com.bumptech.glide.RequestManager;

public final class SelectModelActivityInjector {
    public static void injectPresenter(SelectModelActivity instance, SelectModelPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRequestManager(SelectModelActivity instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }
}
