package alrelio.android.consumer.user.login;

import com.bumptech.glide.RequestManager;

/**
 * Assigns fields directly, so those SelectCountryActivity fields must stay non-private. The
 * presenter goes into its presenter field.
 */
public final class SelectCountryActivityMembersInjector {
    public static void injectGlideRequestManager(SelectCountryActivity instance, RequestManager glideRequestManager) {
        instance.requestManager = glideRequestManager;
    }

    public static void injectPresenter(SelectCountryActivity instance, CountryPresenter presenter) {
        instance.presenter = presenter;
    }
}
