/*
 * Static factory that builds a LoginPresenter from its six dependencies, forwarding them in the
 * constructor's order; as a public method it reaches the package-private constructor for callers
 * in other packages.
 */
package alrelio.android.consumer.user.login;

import android.content.Context;

import analytics.AnalyticsHelper;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

public final class LoginPresenterFactory {
    public static LoginPresenter createLoginPresenter(DataManager dataManager, BaseView baseView, SchedulerProvider schedulerProvider, Context context, AnalyticsHelper analyticsHelper, AlrelioPref alrelioPref) {
        return new LoginPresenter(dataManager, baseView, schedulerProvider, context, analyticsHelper, alrelioPref);
    }
}
