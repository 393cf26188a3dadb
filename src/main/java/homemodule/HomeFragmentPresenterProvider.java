/*
 * Builds a HomePresenter for a HomeModule whose view is a PlansView, passing the module's view
 * along with the shared dependencies. If the module holds any other view type, the cast throws
 * ClassCastException.
 */
package homemodule;

import android.content.Context;

import alrelio.android.consumer.home.HomePresenter;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import analytics.AnalyticsHelper;
import api.DataManager;
import app.home.PlansView;
import component.ChildComponent;

/** HomeFragment's presenter, over the dashboard's PlansView. */
public final class HomeFragmentPresenterProvider {
    private HomeFragmentPresenterProvider() {
    }

    public static HomePresenter provide(HomeModule module, DataManager dataManager, ChildComponent childComponent,
                                        SchedulerProvider schedulerProvider, Context context, AlrelioPref pref,
                                        AnalyticsHelper analyticsHelper) {
        // The constructor takes the analytics helper before the preference store, the reverse of
        // this method's parameter order.
        return new HomePresenter(dataManager, childComponent, (PlansView) module.view(), schedulerProvider,
                context, analyticsHelper, pref);
    }
}
