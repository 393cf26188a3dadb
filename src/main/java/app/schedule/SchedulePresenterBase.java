/*
 * Abstract presenter base for the schedule package. Its package-private constructor passes the
 * data manager, scheduler provider, view, context and analytics helper unchanged to BasePresenter.
 */
package app.schedule;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class SchedulePresenterBase extends BasePresenter {
    SchedulePresenterBase(DataManager dataManager, SchedulerProvider mSchedulerProvider, BaseView mBaseView, Context context, AnalyticsHelper analyticsHelper) {
        super(dataManager, mSchedulerProvider, mBaseView, context, analyticsHelper);
    }
}
