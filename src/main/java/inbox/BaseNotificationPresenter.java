/*
 * Abstract presenter base for the inbox that adds nothing of its own; its package-private
 * constructor passes the data manager, scheduler provider, view and context to BasePresenter.
 */
package inbox;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class BaseNotificationPresenter extends BasePresenter {
    BaseNotificationPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, Context context) {
        super(dataManager, schedulerProvider, view, context);
    }
}
