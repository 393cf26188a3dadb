/*
 * Abstract base for estimator presenters that adds nothing to BasePresenter. Its package-private
 * constructor passes the data manager, schedulers, view, context and analytics helper straight
 * through, so only classes in this package can extend it.
 */
package alrelio.android.consumer.service.serviceEstimator;

import android.content.Context;

import analytics.AnalyticsHelper;

import api.DataManager;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class ServiceEstimatorBasePresenter extends BasePresenter {
    ServiceEstimatorBasePresenter(DataManager dataManager, SchedulerProvider scheduler, BaseView baseView, Context context, AnalyticsHelper analyticsHelper) {
        super(dataManager, scheduler, baseView, context, analyticsHelper);
    }
}
