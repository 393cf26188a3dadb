/*
 * Abstract presenter base for the select-model screen that adds no behaviour of its own. Its
 * package-private constructor passes the data manager, schedulers, view, context and analytics
 * helper to BasePresenter, so only subclasses in this package can extend it.
 */
package alrelio.android.consumer.addDevice.selectModel;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract
class SelectModelBasePresenter extends BasePresenter {
    SelectModelBasePresenter(DataManager dataManager,
                             SchedulerProvider schedulerProvider,
                             BaseView baseView,
                             Context context,
                             AnalyticsHelper analyticsHelper) {
        super(dataManager, schedulerProvider, baseView, context, analyticsHelper);
    }
}
