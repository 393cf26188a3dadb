/*
 * Abstract base for repair-request presenters; its package-private constructor passes all five
 * dependencies unchanged to BasePresenter, so only classes in this package can extend it.
 */
package repairrequest;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class RepairRequestBasePresenter extends BasePresenter {
    RepairRequestBasePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view,
                                      Context context, AnalyticsHelper AnalyticsHelper) {
        super(dataManager, schedulerProvider, view, context, AnalyticsHelper);
    }
}
