/*
 * Stores the context it is given beside the base presenter, so subclasses can reach it directly.
 */
package contract;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/**
 * Base of CourierDetailPresenter: keeps the application context its requests and messages use.
 */
public abstract class CourierDetailBasePresenter extends BasePresenter {

    protected final Context appContext;

    protected CourierDetailBasePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view,
                                         Context appContext) {
        super(dataManager, schedulerProvider, view, appContext);
        // The same context also goes to the super constructor; this copy is the one subclasses
        // read as appContext.
        this.appContext = appContext;
    }
}
