/*
 * Abstract presenter layer between BasePresenter and AddressPresenter that adds no behaviour; its
 * package-private constructor only forwards the five dependencies to BasePresenter.
 */
package alrelio.android.consumer.insurance.planPurchase;

import android.content.Context;

import analytics.AnalyticsHelper;

import api.DataManager;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class AddressPresenterBase extends BasePresenter {

    AddressPresenterBase(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView baseView, Context context, AnalyticsHelper analyticsHelper) {
        super(dataManager, schedulerProvider, baseView, context, analyticsHelper);
    }
}
