/*
 * Abstract presenter base for the issue screens that adds no behaviour. Its package-private
 * constructor forwards all five dependencies to BasePresenter, so only classes in this package can
 * extend it.
 */
package app.issue;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class BaseIssuePresenter extends BasePresenter {

    BaseIssuePresenter(DataManager dataManager,
                       SchedulerProvider schedulerProvider,
                       BaseView view,
                       Context context,
                       AnalyticsHelper analyticsHelper) {
        super(dataManager, schedulerProvider, view, context, analyticsHelper);
    }
}
