/*
 * Abstract base for the address presenters that adds no behaviour and forwards its dependencies to
 * BasePresenter.
 */
package app.address;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;
import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class AddressPresenterBase extends BasePresenter {

    /**
     * Package-private, so only classes in app.address can call this constructor.
     */
    AddressPresenterBase(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView baseView, Context context, AnalyticsHelper analyticsHelper) {
        super(dataManager, schedulerProvider, baseView, context, analyticsHelper);
    }
}
