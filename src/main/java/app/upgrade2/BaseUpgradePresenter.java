/*
 * Shared base for the upgrade presenters; it passes data manager, scheduler, view, context and
 * analytics on to BasePresenter, while the ChildComponent argument is not passed on.
 */
package app.upgrade2;

import android.content.Context;

import api.DataManager;

import component.ChildComponent;

import presenter.BasePresenter;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class BaseUpgradePresenter extends BasePresenter {

    BaseUpgradePresenter(DataManager dataManager, ChildComponent childComponent, SchedulerProvider scheduler, BaseView view,
                                Context context, AnalyticsHelper useCase) {
        super(dataManager, scheduler, view, context, useCase);
    }

}
