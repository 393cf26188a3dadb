/*
 * Abstract base that home-screen presenters extend to reach BasePresenter.
 */
package app.home;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class BaseHomePresenter extends BasePresenter {
    /**
     * Package-private; the ChildComponent argument is accepted but not forwarded, and the other
     * five arguments go to BasePresenter in a different order.
     */
    BaseHomePresenter(DataManager dataManager, component.ChildComponent serviceGraphFactory, SchedulerProvider schedulerProvider, BaseView view, Context applicationContext, analytics.AnalyticsHelper analyticsHelper) {
        super(dataManager, schedulerProvider, view, applicationContext, analyticsHelper);
    }
}
