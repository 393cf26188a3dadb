/*
 * Abstract base that passes all five dependencies unchanged to BasePresenter. Its constructor is
 * package-private, so subclasses must live in this package.
 */
package alrelio.android.consumer.insurance.jalnoTix;

import android.content.Context;

import api.DataManager;
import presenter.BasePresenter;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

 public abstract class BaseJalnoTixPresenter2 extends BasePresenter {

    BaseJalnoTixPresenter2(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, Context context, analytics.AnalyticsHelper analyticsHelper) {
        super(dataManager, schedulerProvider, view, context, analyticsHelper);
    }
}
