/*
 * Abstract presenter base for this package that adds no behaviour of its own. Its package-private
 * constructor passes the data manager, schedulers, view and context straight to BasePresenter.
 */
package alrelio.android.consumer.insurance.jalnoTix;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class BaseJalnoTixPresenter extends BasePresenter {

    BaseJalnoTixPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, Context context) {
        super(dataManager, schedulerProvider, view, context);
    }

}
