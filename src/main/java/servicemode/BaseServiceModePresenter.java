/*
 * Abstract base for service-mode presenters that only passes the data manager, schedulers, view,
 * context and analytics helper on to BasePresenter. Its package-private constructor limits
 * subclasses to this package.
 */
package servicemode;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;
import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class BaseServiceModePresenter extends BasePresenter {
    BaseServiceModePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, Context context, AnalyticsHelper analyticsHelper) {
        super(dataManager, schedulerProvider, view, context, analyticsHelper);
    }
}
