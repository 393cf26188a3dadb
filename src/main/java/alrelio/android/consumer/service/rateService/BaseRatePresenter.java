/*
 * Abstract presenter base for the rating screen that passes its five dependencies unchanged to
 * BasePresenter and adds no state of its own.
 */
package alrelio.android.consumer.service.rateService;

import android.content.Context;

import analytics.AnalyticsHelper;

import api.DataManager;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class BaseRatePresenter extends BasePresenter {

    /**
     * Package-private, so only presenters in this package can extend it.
     */
    BaseRatePresenter(final DataManager dataManager, final SchedulerProvider schedulerProvider, final BaseView view, final Context context, final AnalyticsHelper analyticsInteractor) {
        super(dataManager, schedulerProvider, view, context, analyticsInteractor);
    }
}
