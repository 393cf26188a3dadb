/*
 * Abstract presenter layer for the invoice screen; its package-private constructor passes the data
 * source, schedulers, view, context and analytics straight to BasePresenter.
 */
package invoice;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class InvoiceBasePresenter extends BasePresenter {

    InvoiceBasePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView baseView, Context context, AnalyticsHelper analytics) {
        super(dataManager, schedulerProvider, baseView, context, analytics);
    }
}
