/*
 * Abstract base for the devices screen presenter that adds nothing of its own: its package-private
 * constructor passes the data manager, schedulers, view, context and analytics straight to
 * BasePresenter.
 */
package app.mydevices;

import android.content.Context;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import api.DataManager;
import analytics.AnalyticsHelper;
import presenter.BasePresenter;

public abstract class BaseMyDevicesPresenter extends BasePresenter {

    BaseMyDevicesPresenter(DataManager consumer, SchedulerProvider scheduler,
                           BaseView view, Context context,
                           AnalyticsHelper analytics) {
        super(consumer, scheduler, view, context, analytics);
    }
}
