/*
 * Gives document presenters a shared abstract base over BasePresenter, passing the data manager,
 * schedulers, view, context and analytics helper straight through to its constructor.
 */
package app.documentupload;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class AbstractDocumentPresenter extends BasePresenter {
    AbstractDocumentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, Context context, AnalyticsHelper analyticsHelper) {
        super(dataManager, schedulerProvider, view, context, analyticsHelper);
    }
}
