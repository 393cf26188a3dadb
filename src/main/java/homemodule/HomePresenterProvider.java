/*
 * Builds the same HomePresenter class as the PlansView provider, but over the module's view cast
 * to DeviceCountView. A module holding any other view type throws ClassCastException here.
 */
package homemodule;

import android.content.Context;

import alrelio.android.consumer.home.HomePresenter;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import analytics.AnalyticsHelper;
import api.DataManager;
import app.home.DeviceCountView;
import component.ChildComponent;

/** HomeActivity's presenter: it reads only the inbox badge, so its view is the DeviceCountView. */
public final class HomePresenterProvider {
    private HomePresenterProvider() {
    }

    public static HomePresenter provide(HomeModule module, DataManager dataManager, ChildComponent childComponent,
                                        SchedulerProvider schedulerProvider, Context context,
                                        AnalyticsHelper analyticsHelper, AlrelioPref pref) {
        // The parameters already arrive in the constructor's own order: analytics helper, then
        // preference store.
        return new HomePresenter(dataManager, childComponent, (DeviceCountView) module.view(), schedulerProvider,
                context, analyticsHelper, pref);
    }
}
