/*
 * Sets each injected field of the sheet by direct assignment, one static method per field,
 * whatever value is passed, null included.
 */
package alrelio.android.consumer.insurance.planPurchase;

import com.bumptech.glide.RequestManager;

import analytics.AnalyticsHelper;
import app.insurance.ui.ZipcodePresenter;

import alrelio.base.sdk.data.AlrelioPref;

/** The four members ActivityComponent gives SelectLocationBottomSheet. */
public final class SelectLocationBottomSheet_MembersInjector {
    /**
     * These methods work only because the sheet's target fields are package-private and this class
     * shares their package.
     */
    public static void injectGlide(SelectLocationBottomSheet instance, RequestManager glide) {
        instance.glide = glide;
    }

    public static void injectPresenter(SelectLocationBottomSheet instance, ZipcodePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAlrelioPref(SelectLocationBottomSheet instance, AlrelioPref alrelioPref) {
        instance.alrelioPref = alrelioPref;
    }

    public static void injectSessionManager(SelectLocationBottomSheet instance, AnalyticsHelper sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
