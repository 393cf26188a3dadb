/*
 * Abstract base for the login presenters that adds no behaviour and passes every dependency to
 * BasePresenter; its package-private constructor limits subclasses to app.login.
 */
package app.login;

import android.content.Context;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import api.DataManager;

import analytics.AnalyticsHelper;

public abstract class AuthBasePresenter extends BasePresenter
{
    AuthBasePresenter(DataManager apiManager, SchedulerProvider schedulerProvider,
                      BaseView baseView, Context context, AnalyticsHelper analyticsHelper)
    {
        super(apiManager, schedulerProvider, baseView, context, analyticsHelper);
    }
}
