/*
 * Abstract presenter between BasePresenter and AddDevicePresenter that adds no members. Its
 * package-private constructor passes the five shared dependencies straight to BasePresenter.
 */
package app.adddevice;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;
import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class BaseAddDevicePresenter extends BasePresenter {

    BaseAddDevicePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, Context context, AnalyticsHelper analyticsHelper) {
        super(dataManager, schedulerProvider, view, context, analyticsHelper);
    }
}
