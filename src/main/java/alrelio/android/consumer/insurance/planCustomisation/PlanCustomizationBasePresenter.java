/*
 * Abstract presenter base for this package that only forwards its five dependencies to
 * BasePresenter; its package-private constructor limits subclasses to classes in the same package.
 */
package alrelio.android.consumer.insurance.planCustomisation;

import android.content.Context;

import presenter.BasePresenter;

import analytics.AnalyticsHelper;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class PlanCustomizationBasePresenter extends BasePresenter {

    PlanCustomizationBasePresenter(DataManager manager, SchedulerProvider schedulerProvider, BaseView view, Context context, AnalyticsHelper analyticsHelper) {
        super(manager, schedulerProvider, view, context, analyticsHelper);
    }
}
