/*
 * Abstract BasePresenter subclass with no members of its own; its package-private constructor
 * forwards data manager, schedulers, view, context and analytics helper, so any subclass must live
 * in this package.
 */
package alrelio.android.consumer.user.login;

import android.content.Context;

import analytics.AnalyticsHelper;

import api.DataManager;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class AbstractSsoLoginPresenter extends BasePresenter {

    AbstractSsoLoginPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView baseView, Context context, AnalyticsHelper analyticsHelper) {
        super(dataManager, schedulerProvider, baseView, context, analyticsHelper);
    }

}
