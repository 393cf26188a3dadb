/*
 * Static setters that fill the presenter, context and data manager fields of FirstBootJob and
 * FirstBootService, with one overload for each class.
 */
package alrelio.android.consumer.warrantyregistration.boot;

import android.content.Context;

import alrelio.android.consumer.data.SessionStore;

/**
 * Static setters for the protected fields of the older boot job and service, which the older
 * AppComponent fills.
 */
public final class FirstBootMembersInjector {

    private FirstBootMembersInjector() {
    }

    /**
     * Plain field writes with no check, so a null argument is stored as is.
     */
    public static void injectPresenter(FirstBootJob instance, BootPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectPresenter(FirstBootService instance, BootPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectContext(FirstBootJob instance, Context context) {
        instance.context = context;
    }

    public static void injectContext(FirstBootService instance, Context context) {
        instance.context = context;
    }

    /**
     * Both classes keep the given SessionStore in their dataManager field.
     */
    public static void injectDataManager(FirstBootJob instance, SessionStore sessionStore) {
        instance.dataManager = sessionStore;
    }

    public static void injectDataManager(FirstBootService instance, SessionStore sessionStore) {
        instance.dataManager = sessionStore;
    }
}
