/*
 * Builds the HomePresenter from the app.home package, a different class from the one the other two
 * providers build, over the module's view cast to HomeView. Any other view type throws
 * ClassCastException.
 */
package homemodule;

import android.content.Context;

import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import analytics.AnalyticsHelper;
import api.DataManager;
import app.home.HomePresenter;
import app.home.HomeView;
import component.ChildComponent;

/** HomeFragment2's presenter (the web-style home), over its HomeView. */
public final class HomeViewPresenterProvider {
    private HomeViewPresenterProvider() {
    }

    public static HomePresenter provide(HomeModule module, DataManager dataManager, ChildComponent childComponent,
                                        SchedulerProvider schedulerProvider, Context context, AlrelioPref pref,
                                        AnalyticsHelper analyticsHelper) {
        // The preference store and the analytics helper swap places between this method's
        // parameters and the constructor call.
        return new HomePresenter(dataManager, childComponent, (HomeView) module.view(), schedulerProvider,
                context, analyticsHelper, pref);
    }
}
