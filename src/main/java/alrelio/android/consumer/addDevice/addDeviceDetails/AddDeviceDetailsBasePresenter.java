/*
 * Abstract presenter base for the add-device details screen; it passes its data manager, scheduler
 * provider, view, context and analytics helper straight to BasePresenter.
 */
package alrelio.android.consumer.addDevice.addDeviceDetails;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class AddDeviceDetailsBasePresenter extends BasePresenter {

    /**
     * The package-private constructor allows subclasses only in this package.
     */
    AddDeviceDetailsBasePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, Context context, AnalyticsHelper pAnalyticsHelper) {
        super(dataManager, schedulerProvider, view, context, pAnalyticsHelper);
    }
}
