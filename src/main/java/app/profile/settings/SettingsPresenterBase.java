/*
 * Intermediate presenter base that only forwards its arguments to BasePresenter; SettingsPresenter
 * extends it.
 */
package app.profile.settings;

import android.content.Context;

import analytics.AnalyticsHelper;
import api.DataManager;
import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class SettingsPresenterBase extends BasePresenter
{
    /**
     * Takes schedulerProvider before mView, unlike SettingsPresenter's own parameter order.
     */
    SettingsPresenterBase(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView mView, Context context,  AnalyticsHelper analyticsTracker) {
        super(dataManager, schedulerProvider, mView, context, analyticsTracker);
    }
}
