/*
 * Base for the home presenters. Its package-private constructor forwards data access, scheduling,
 * view, context and analytics to BasePresenter, so only classes in this package can extend it.
 */
package alrelio.android.consumer.home;

import android.content.Context;

import analytics.AnalyticsHelper;
import component.ChildComponent;
import api.DataManager;
import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class BaseHomePresenter extends BasePresenter {
    BaseHomePresenter(DataManager dataManager, ChildComponent pref,
            SchedulerProvider schedulerProvider, BaseView baseView,
            Context context, AnalyticsHelper analyticsHelper) {
        super(dataManager, schedulerProvider, baseView, context, analyticsHelper);
    }
}
