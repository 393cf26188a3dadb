/*
 * Abstract presenter that adds nothing of its own; it only forwards its five dependencies to
 * BasePresenter so plan screens share one base type.
 */
package app.insurance.ui;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class BasePlanPresenter extends BasePresenter {
    /**
     * Package-private, so only subclasses in this package can extend it.
     */
    BasePlanPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, Context context, AnalyticsHelper analyticsHelper) {
        super(dataManager, schedulerProvider, view, context, analyticsHelper);
    }

}
