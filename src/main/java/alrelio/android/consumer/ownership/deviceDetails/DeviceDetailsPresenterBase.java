/*
 * Abstract presenter base with no logic of its own. Its package-private constructor passes the
 * data manager, scheduler provider, view, context and analytics helper to BasePresenter, so only
 * classes in this package can extend it.
 */
package alrelio.android.consumer.ownership.deviceDetails;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class DeviceDetailsPresenterBase extends BasePresenter {

    DeviceDetailsPresenterBase(DataManager dataManager,
                               SchedulerProvider schedulerProvider,
                               BaseView view,
                               Context context, AnalyticsHelper analyticsHelper) {
        super(dataManager, schedulerProvider, view, context, analyticsHelper);
    }
}
