/*
 * Abstract base for the consumer presenters in this package that only forwards its dependencies to
 * BasePresenter. Its constructor is package-private, so subclasses must live in
 * app.insurance.plans.
 */
package app.insurance.plans;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;
import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class AbstractConsumerPresenter extends BasePresenter {
    AbstractConsumerPresenter(DataManager apiService, SchedulerProvider schedulerProvider, BaseView baseView, Context context, AnalyticsHelper mAnalyticsHelper) {
        super(apiService, schedulerProvider, baseView, context, mAnalyticsHelper);
    }
}
